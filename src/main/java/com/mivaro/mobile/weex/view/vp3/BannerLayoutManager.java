package com.mivaro.mobile.weex.view.vp3;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Lays the items out as pages in a row (or column): the current page in the centre, the others
 * itemSpace apart at both sides. The centre page is drawn at centerScale, its neighbours at
 * sideScale. With infinite the pages repeat endlessly at both ends. Scrolling moves the pages by
 * moveSpeed times the finger's distance.
 */
public class BannerLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private int orientation;
    private int itemSpace;
    private float centerScale = 1f;
    private float sideScale = 1f;
    private float moveSpeed = 1f;
    private boolean infinite = true;
    /** Scroll position: page index times the page distance. */
    private float offset;
    private int itemWidth;
    private int itemHeight;
    private int pendingPosition = RecyclerView.NO_POSITION;
    private int lastSelected = RecyclerView.NO_POSITION;
    private OnPageChangeListener onPageChangeListener;

    public BannerLayoutManager(Context context, int orientation) {
        this.orientation = orientation;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        if (this.orientation != orientation) {
            this.orientation = orientation;
            removeAllViews();
            requestLayout();
        }
    }

    public void setItemSpace(int itemSpace) {
        this.itemSpace = itemSpace;
        requestLayout();
    }

    public void setCenterScale(float centerScale) {
        this.centerScale = centerScale;
        requestLayout();
    }

    public void setSideScale(float sideScale) {
        this.sideScale = sideScale;
        requestLayout();
    }

    public void setMoveSpeed(float moveSpeed) {
        this.moveSpeed = moveSpeed > 0 ? moveSpeed : 1f;
    }

    public void setInfinite(boolean infinite) {
        if (this.infinite != infinite) {
            this.infinite = infinite;
            requestLayout();
        }
    }

    public boolean getInfinite() {
        return infinite;
    }

    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    /** Caps the fling speed of the recycler view (px per second). */
    public void setMaxFlingVelocity(RecyclerView recyclerView, int velocity) {
        try {
            Field field = RecyclerView.class.getDeclaredField("mMaxFlingVelocity");
            field.setAccessible(true);
            field.setInt(recyclerView, velocity);
        } catch (ReflectiveOperationException e) {
            // the recycler view keeps its own limit
        }
    }

    /** Distance between the centres of two neighbouring pages. */
    private float interval() {
        int size = orientation == HORIZONTAL ? itemWidth : itemHeight;
        return Math.max(1f, size * (centerScale + sideScale) / 2f + itemSpace);
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        removeAllViews();
        offset = 0;
        itemWidth = 0;
        itemHeight = 0;
        lastSelected = RecyclerView.NO_POSITION;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            return;
        }
        if (itemWidth == 0 || itemHeight == 0) {
            View first = recycler.getViewForPosition(0);
            measureChildWithMargins(first, 0, 0);
            itemWidth = getDecoratedMeasuredWidth(first);
            itemHeight = getDecoratedMeasuredHeight(first);
            recycler.recycleView(first);
        }
        if (pendingPosition != RecyclerView.NO_POSITION) {
            offset = pendingPosition * interval();
            pendingPosition = RecyclerView.NO_POSITION;
        }
        if (!infinite) {
            offset = Math.max(0, Math.min(offset, (getItemCount() - 1) * interval()));
        }
        fill(recycler);
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        if (count == 0) {
            return;
        }
        float interval = interval();
        int center = Math.round(offset / interval);
        float space = orientation == HORIZONTAL ? getWidth() : getHeight();
        int span = (int) Math.ceil(space / 2f / interval) + 1;
        // the farthest pages first, so that nearer pages are drawn over them
        for (int d = span; d >= 0; d--) {
            layoutPage(recycler, center - d, interval);
            if (d != 0) {
                layoutPage(recycler, center + d, interval);
            }
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    private void layoutPage(RecyclerView.Recycler recycler, int index, float interval) {
        int count = getItemCount();
        if (!infinite && (index < 0 || index >= count)) {
            return;
        }
        View view = recycler.getViewForPosition(mod(index, count));
        addView(view);
        measureChildWithMargins(view, 0, 0);
        int w = getDecoratedMeasuredWidth(view);
        int h = getDecoratedMeasuredHeight(view);
        float distance = index * interval - offset;
        int left;
        int top;
        if (orientation == HORIZONTAL) {
            left = (getWidth() - w) / 2 + Math.round(distance);
            top = (getHeight() - h) / 2;
        } else {
            left = (getWidth() - w) / 2;
            top = (getHeight() - h) / 2 + Math.round(distance);
        }
        layoutDecorated(view, left, top, left + w, top + h);
        transformPage(view, distance / interval);
    }

    /**
     * Draws a page by its distance from the centre in pages (negative: before it): scaled from
     * centerScale at the centre to sideScale one page away.
     */
    protected void transformPage(View page, float pages) {
        float scale = centerScale + (sideScale - centerScale) * Math.min(1f, Math.abs(pages));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return orientation == HORIZONTAL ? scrollBy(dx, recycler) : 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return orientation == VERTICAL ? scrollBy(dy, recycler) : 0;
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        if (getItemCount() == 0 || delta == 0) {
            return 0;
        }
        float target = offset + delta * moveSpeed;
        if (!infinite) {
            target = Math.max(0, Math.min(target, (getItemCount() - 1) * interval()));
        }
        int consumed = Math.round((target - offset) / moveSpeed);
        offset = target;
        fill(recycler);
        if (onPageChangeListener != null) {
            onPageChangeListener.onScrolled(delta > 0);
        }
        return consumed;
    }

    /** Index of the page nearest the centre. */
    public int getCurrentPosition() {
        int count = getItemCount();
        if (count == 0) {
            return 0;
        }
        int index = Math.round(offset / interval());
        return infinite ? mod(index, count) : Math.max(0, Math.min(index, count - 1));
    }

    /** Scroll distance (px) that brings the page to the centre; the shorter way on endless pages. */
    public int getOffsetToPosition(int position) {
        float interval = interval();
        int target = position;
        if (infinite) {
            int current = Math.round(offset / interval);
            target = current + (position - mod(current, Math.max(1, getItemCount())));
        }
        return Math.round((target * interval - offset) / moveSpeed);
    }

    /** Adapter position of a laid out page. */
    public int getLayoutPositionOfView(View view) {
        return getPosition(view);
    }

    @Override
    public void scrollToPosition(int position) {
        if (getItemCount() == 0 || itemWidth == 0) {
            pendingPosition = position;
        } else {
            offset += getOffsetToPosition(position) * moveSpeed;
        }
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        int distance = getOffsetToPosition(position);
        if (orientation == HORIZONTAL) {
            recyclerView.smoothScrollBy(distance, 0);
        } else {
            recyclerView.smoothScrollBy(0, distance);
        }
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int direction = getOffsetToPosition(targetPosition) < 0 ? -1 : 1;
        return orientation == HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (onPageChangeListener == null) {
            return;
        }
        onPageChangeListener.onPageScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            int position = getCurrentPosition();
            if (position != lastSelected) {
                lastSelected = position;
                onPageChangeListener.onPageSelected(position);
            }
        }
    }

    private static int mod(int value, int count) {
        int m = value % count;
        return m < 0 ? m + count : m;
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);

        /** isLeft: the pages move towards the start (left / up). */
        void onScrolled(boolean isLeft);
    }
}
