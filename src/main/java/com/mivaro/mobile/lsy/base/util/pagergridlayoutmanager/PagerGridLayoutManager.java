package com.mivaro.mobile.lsy.base.util.pagergridlayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal pages of rows x columns items: item i is on page i / (rows * columns), filled row by
 * row. The list scrolls sideways and settles on whole pages.
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager {

    private final int rows;
    private final int columns;
    private int offsetX;
    private RecyclerView recyclerView;

    public PagerGridLayoutManager(int rows, int columns) {
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
    }

    public int getRows() {
        return rows;
    }

    public int getColumns() {
        return columns;
    }

    private int pageSize() {
        return rows * columns;
    }

    public int getPageCount() {
        return getItemCount() == 0 ? 0 : (getItemCount() + pageSize() - 1) / pageSize();
    }

    /** Page shown (the one covering most of the view). */
    public int getCurrentPage() {
        int width = pageWidth();
        return width == 0 ? 0 : Math.round(offsetX / (float) width);
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        view.setOnFlingListener(null);
        new androidx.recyclerview.widget.PagerSnapHelper() {
            @Override
            public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
                int target = Math.round(offsetX / (float) Math.max(1, pageWidth())) * pageWidth();
                return new int[]{target - offsetX, 0};
            }

            @Override
            public View findSnapView(RecyclerView.LayoutManager layoutManager) {
                return getChildCount() > 0 ? getChildAt(0) : null;
            }
        }.attachToRecyclerView(view);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        recyclerView = null;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0 || state.isPreLayout()) {
            offsetX = 0;
            return;
        }
        int maxOffset = Math.max(0, (getPageCount() - 1) * pageWidth());
        offsetX = Math.max(0, Math.min(offsetX, maxOffset));
        int cellWidth = pageWidth() / columns;
        int cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / rows;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, pageWidth() - cellWidth, Math.max(0, getHeight() - getPaddingTop() - getPaddingBottom() - cellHeight));
            int page = i / pageSize();
            int inPage = i % pageSize();
            int row = inPage / columns;
            int col = inPage % columns;
            int left = getPaddingLeft() + page * pageWidth() + col * cellWidth - offsetX;
            int top = getPaddingTop() + row * cellHeight;
            layoutDecoratedWithMargins(child, left, top, left + cellWidth, top + cellHeight);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, (getPageCount() - 1) * pageWidth());
        int target = Math.max(0, Math.min(maxOffset, offsetX + dx));
        int consumed = target - offsetX;
        offsetX = target;
        offsetChildrenHorizontal(-consumed);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        offsetX = (position / pageSize()) * pageWidth();
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView rv, RecyclerView.State state, int position) {
        int target = (position / pageSize()) * pageWidth();
        rv.smoothScrollBy(target - offsetX, 0);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return false;
    }
}
