/*
 * Staggered grid layout manager that lets a RecyclerView shrink to its content height. onMeasure()
 * measures the first item of each row through measureItemSize() and sums those heights plus
 * padding. It uses that sum when it is below the available height, and otherwise falls back to the
 * standard measurement. onLayoutChildren() prints and drops any exception thrown by the parent
 * layout.
 */
package com.mivaro.mobile.lsy.order.custom;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 瀑布流自适应高度的GridLayoutManager
 */
public class WrapStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    /**
     * Scratch output for measureItemSize(): [0] is the width and [1] the height, each including
     * decorations and margins; it is reused on every call.
     */
    private int[] childSize = new int[2];
    private int spanCount;


    public WrapStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
        this.spanCount = spanCount;
    }

    /**
     * Gets the view for a position from the recycler and measures it against the given specs minus
     * padding and decoration insets. It writes the decorated size plus margins into size, then
     * hands the view back to the recycler.
     */
    private void measureItemSize(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] size) {
        View view = recycler.getViewForPosition(position);
        super.measureChildWithMargins(view, 0, 0);

        if (view != null) {
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
            int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight() + getDecoratedLeft(view) +
                    getDecoratedRight(view), p.width);
            int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom() +
                            getDecoratedTop(view) + getDecoratedBottom(view),
                    p.height);
            view.measure(childWidthSpec, childHeightSpec);
            size[0] = getDecoratedMeasuredWidth(view) + p.leftMargin + p.rightMargin;
            size[1] = getDecoratedMeasuredHeight(view) + p.bottomMargin + p.topMargin;
            // Returning the view lets the real layout pass reuse it instead of leaving it
            // detached.
            recycler.recycleView(view);
        }

    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // A failing layout is logged and skipped, leaving children as they were rather than
            // crashing the app.
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        super.onMeasure(recycler, state, widthSpec, heightSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        int height = 0;
        // Steps by spanCount: with 2 spans and 5 items, positions 0, 2 and 4 are measured, one per
        // row. Only the first item of each row counts toward the height.
        for (int i = 0; i < getItemCount(); i += spanCount) {
            measureItemSize(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), childSize);
            height += childSize[1];
        }
        height += getPaddingBottom() + getPaddingTop();
        // With EXACTLY the given height is kept; otherwise the sum is used. For example, AT_MOST
        // 800 with rows of 100 and 120 plus 20 padding gives 240.
        if (height < heightSize) {
            this.setMeasuredDimension(widthSize, heightMode == View.MeasureSpec.EXACTLY ? heightSize : height);
        } else {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
        }
    }

}
