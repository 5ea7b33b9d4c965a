// Stand-in: the emoji font loader.
package androidx.emoji2.text;

import android.content.Context;

import H.k_2;

public class s_2 {
    public final Context a;
    public final Object d = new Object();
    public com.bumptech.glide.d_2 h;
    private final k_2 font;

    public s_2(Context a, k_2 font, com.bumptech.glide.d_2 h) {
        this.a = a;
        this.font = font;
        this.h = h;
    }

    public k_2 d() {
        return font;
    }

    public void b() {
        synchronized (d) {
            h = null;
        }
    }
}
