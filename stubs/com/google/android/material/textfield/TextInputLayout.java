// Stand-in.
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Extends FrameLayout here, whereas Material's TextInputLayout extends LinearLayout.
 */
public class TextInputLayout extends FrameLayout {
    public final FrameLayout d;

    public TextInputLayout(Context context) {
        super(context);
        d = new FrameLayout(context);
        addView(d);
    }
}
