// Stand-in: the typeface loader.
package C;

import android.content.Context;
import android.graphics.Typeface;

import H.k_2;

public class h_2 {
    public static final h_2 a = new h_2();

    public Typeface o(Context context, k_2[] fonts, int style) {
        return Typeface.create(Typeface.createFromFile(fonts[0].a.getPath()), style);
    }
}
