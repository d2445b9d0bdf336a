/*
 * LinearLayoutManager that can lock vertical scrolling, suppress smooth scrolls and smooth-scroll
 * a target to the centre at a fixed pace. setCanScrollVertically and enableSmoothScroll only flip
 * flags, which canScrollVertically and smoothScrollToPosition read. One SpeedSmoothScroller, made
 * in the constructor, is reused for every smooth scroll.
 */
package com.mivaro.mobile.psc.cshop.cshop.shopnative.scoller;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CShopScrollSpeedLayoutManager extends LinearLayoutManager {

    private boolean smoothScrollEnabled = true;
    private boolean scrollEnabled = true;
    private RecyclerView.SmoothScroller smoothScroller;

    public CShopScrollSpeedLayoutManager(Context context) {
        super(context);
        this.smoothScroller = new SpeedSmoothScroller(context);
    }

    /**
     * @return false:RecyclerView不可以被滚动 true:RecyclerView可以被滚动
     */
    @Override
    public boolean canScrollVertically() {
        // Both the flag and the base orientation check must allow scrolling, so a horizontal
        // manager stays non-scrollable vertically whatever the flag says.
        return scrollEnabled && super.canScrollVertically();
    }

    /**
     * 控制是否启用平滑滚动
     */
    public void enableSmoothScroll(boolean enable) {
        smoothScrollEnabled = enable;
    }

    /**
     * 是否可以竖直滚动
     */
    public void setCanScrollVertically(boolean hasScrollable) {
        scrollEnabled = hasScrollable;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        // The target is set even when smooth scrolling is disabled, but no scroll starts in that
        // case.
        smoothScroller.setTargetPosition(position);
        if (smoothScrollEnabled) {
            startSmoothScroll(smoothScroller);
        }
    }

    @Override
    protected int getExtraLayoutSpace(RecyclerView.State state) {
        // Lays out 500 extra pixels beyond the visible area.
        return 500;
    }


    private class SpeedSmoothScroller extends LinearSmoothScroller {

        SpeedSmoothScroller(Context context) {
            super(context);
        }

        // 将子项滚动到可视区域的中间位置
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd,
                                    int snapPreference) {
            // Moves the view's centre onto the box centre: a box of 0 to 1000 and a view of 100 to
            // 300 give 500 - 200 = 300.
            int rv = boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2);
            return rv;
        }

        //控制平滑滚动的速度
        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Milliseconds per pixel, fixed whatever the screen density, so a 1000 px scroll takes
            // about 200 ms.
            return 0.2f;
        }

        //平滑滚动是否从子项的起始位置开始
        @Override
        protected int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }
    }
}
