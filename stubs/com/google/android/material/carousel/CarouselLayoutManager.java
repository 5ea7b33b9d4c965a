// Stand-in.
package com.google.android.material.carousel;

/**
 * A plain class here; Material's CarouselLayoutManager extends RecyclerView.LayoutManager.
 */
public class CarouselLayoutManager {
    public int a;

    public void l0() {
        a++;
    }
}
