// Stand-in: the image library's helper, with stubs/server.py's URLs.
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;

import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public class c_2 {
    public static String server = "http://127.0.0.1:8765/";
    public static String icons = server + "images/";
    public static String images = server + "images/";

    public static MappedByteBuffer M(Context context, Uri uri) {
        try (RandomAccessFile file = new RandomAccessFile(uri.getPath(), "r")) {
            return file.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
        } catch (Exception e) {
            return null;
        }
    }
}
