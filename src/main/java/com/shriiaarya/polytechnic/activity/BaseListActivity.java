/*
 * A shared list screen that binds the loader, the error view and the list from activity_list, and
 * turns a row tap into open(position) on the subclass. A subclass fills its own list and then
 * calls showList on the UI thread. showList shows each item's toString beside an icon fetched from
 * imageUrl(position), so both methods must index the list in the order passed. Nothing in this
 * class changes errorView's visibility.
 */
package com.shriiaarya.polytechnic.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.core.widget.ContentLoadingProgressBar;

import com.shriiaarya.polytechnic.R;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/** A list screen: the loader, the error view, then the rows. */
public abstract class BaseListActivity extends Activity {
    public ContentLoadingProgressBar loader;
    public View errorView;
    public ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        loader = findViewById(R.id.loader);
        errorView = findViewById(R.id.errorView);
        listView = findViewById(R.id.list);
        listView.setOnItemClickListener((parent, view, position, id) -> open(position));
    }

    /**
     * By default this returns no URL, so showList starts no download for any row unless a subclass
     * overrides it.
     */
    String imageUrl(int position) {
        return null;
    }

    abstract void open(int position);

    public void showList(ArrayList<?> list) {
        Bitmap[] images = new Bitmap[list.size()];
        // activity_list_item holds an icon and text1, and ArrayAdapter fills text1 from each
        // item's toString. The caller's list is copied, so later changes to it do not reach the
        // adapter.
        ArrayAdapter<Object> adapter = new ArrayAdapter<Object>(
                this, android.R.layout.activity_list_item, android.R.id.text1, new ArrayList<>(list)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                ((ImageView) row.findViewById(android.R.id.icon)).setImageBitmap(images[position]);
                return row;
            }
        };
        listView.setAdapter(adapter);
        // Images load once, off the UI thread
        for (int i = 0; i < images.length; i++) {
            int position = i;
            String url = imageUrl(position);
            if (url != null) {
                new Thread(() -> {
                    try (InputStream in = new URL(url).openStream()) {
                        // decodeStream gives null for bytes it cannot decode, which leaves the row
                        // blank. Any fetch failure is only printed, and that row keeps no icon.
                        Bitmap bitmap = BitmapFactory.decodeStream(in);
                        runOnUiThread(() -> {
                            images[position] = bitmap;
                            adapter.notifyDataSetChanged();
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).start();
            }
        }
        // This runs as soon as the downloads have started, so the text rows show while the icons
        // are still arriving.
        loader.hide();
    }
}
