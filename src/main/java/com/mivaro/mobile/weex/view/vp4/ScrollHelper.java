/*
 * Smoothly scrolls a RecyclerView that uses a CarouselLayoutManager to a given item or view. The
 * layout manager reports the pixel distance for that position, and the RecyclerView animates by
 * that amount along the axis that matches its orientation.
 */
package com.mivaro.mobile.weex.view.vp4;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollHelper {
    @SuppressLint("WrongConstant")
    static void smoothScrollToPosition(RecyclerView recyclerView, CarouselLayoutManager layoutManager, int position) {
        // The sign of this pixel distance sets the scroll direction, because it is passed straight
        // to smoothScrollBy.
        int distance = layoutManager.getOffsetToPosition(position);
        if (layoutManager.getOrientation() == LinearLayout.VERTICAL) {
            recyclerView.smoothScrollBy(0, distance);
        } else {
            // Horizontal scrolls use a fast-out, linear-in curve, while vertical ones keep
            // RecyclerView's default interpolator.
            recyclerView.smoothScrollBy(distance, 0, new FastOutLinearInInterpolator());
        }
    }

    public static void smoothScrollToTargetView(RecyclerView recyclerView, View targetView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // With any other layout manager this does nothing, since only the carousel reports the
        // offset.
        if (!(layoutManager instanceof CarouselLayoutManager)) {
            return;
        }

        CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) layoutManager;
        int position = carouselLayoutManager.getLayoutPositionOfView(targetView);
        smoothScrollToPosition(recyclerView, carouselLayoutManager, position);
    }
}
