// Stand-in: a time picker part.
package com.google.android.material.timepicker;

public class e_2 {
    public int a;

    public void g() {
        a++;
    }
}
