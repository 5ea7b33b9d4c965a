// Stand-in.
package com.google.android.material.sidesheet;

/**
 * Not a CoordinatorLayout.Behavior here, unlike Material's SideSheetBehavior.
 */
public class SideSheetBehavior {
    public S.e_2 i;
    public int h;

    public void r(int state) {
        h = state;
    }
}
