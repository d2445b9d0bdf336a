/*
 * Replaces the layout manager's smooth scroll with a LinearSmoothScroller whose speed is fixed by
 * screen density, so a scroll of the same physical length takes the same time on any screen.
 */
package com.jalririo.chatlib.view;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {
    public ScrollSpeedLinearLayoutManger(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller smoothScroller =
                new LinearSmoothScroller(recyclerView.getContext()) {
                    //这里可以改变滑动速度(参考:LinearSmoothScroller.java)
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Milliseconds per pixel, which works out to 450 ms per inch; at 450 dpi
                        // each pixel takes 1 ms, so 1000 px take about one second.
                        return 450f / displayMetrics.densityDpi;
                    }
                };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
