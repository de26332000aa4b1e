/*
 * Builds a horizontal LinearLayoutManager whose smoothScrollToPosition centers the target item in
 * the RecyclerView instead of only bringing it into view, and scrolls at a fixed pace. Plain
 * scrollToPosition keeps the default behavior.
 */
package com.raldetix.xingpanapp.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class LayoutManagerUtils {

    public static LinearLayoutManager horizontalLayoutManager(Context context){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView,
                                               RecyclerView.State state, int position) {
                RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(
                        recyclerView.getContext()) {

                    @Override
                    public int calculateDtToFit(int viewStart, int viewEnd,
                                                int boxStart, int boxEnd, int snapPreference) {
                        // Distance from the child's center to the box center; e.g. box 0..1000 and
                        // child 800..1000 give 500 - 900 = -400, moving the child 400 px toward
                        // the start.
                        return (boxStart + (boxEnd - boxStart) / 2)
                                - (viewStart + (viewEnd - viewStart) / 2);
                    }

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Milliseconds per pixel, which comes to 100 ms per inch of screen, so at
                        // 400 dpi each pixel takes 0.25 ms.
                        return 100f / displayMetrics.densityDpi;
                    }
                };

                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        };

        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

        return linearLayoutManager;
    }

}
