/*
 * Grid item decoration that shares one divider among the single-span cells of a row or column, so
 * each cell gets the same total inset and stays the same size. The Builder's values are copied
 * once by the constructor. Offsets are only set under a GridLayoutManager, and the first adapter
 * item's top inset is replaced by one divider.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * @desc 分割线
 */
public class SplitLineDecoration extends RecyclerView.ItemDecoration {

    private int dividerSize;
    private int gridCount;
    private int orientation;

    public SplitLineDecoration(Builder builder) {
        this.dividerSize = builder.dividerSize;
        this.gridCount = builder.gridCount;
        this.orientation = builder.orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager.SpanSizeLookup sizeLookup = ((GridLayoutManager) layoutManager).getSpanSizeLookup();
            int pos = parent.getChildAdapterPosition(view);
            // gridCount is passed as the span count and later used as a divisor, so it must match
            // the layout manager's and be above zero.
            int spanIndex = sizeLookup.getSpanIndex(pos, gridCount);
            int spanSize = sizeLookup.getSpanSize(pos);

            int left = 0;
            int right = 0;
            int top = 0;
            int bottom = 0;
            if (orientation == StaggeredGridLayoutManager.HORIZONTAL) {

                if (spanSize == 1) {
                    // Vertical split along the rows: a divider of 12 over 3 rows gives mean 8 and
                    // top/bottom pairs of (0,8), (4,4) and (8,0), while right is a full divider.
                    int mean = (dividerSize * (gridCount - 1)) / gridCount;
                    top = spanIndex % gridCount * (dividerSize - mean);
                    bottom = mean - top;
                    right = dividerSize;
                } else {
                    // Cells spanning several slots skip the split and take a full divider on the
                    // right and bottom.
                    right = bottom = dividerSize;
                }
            } else {

                if (spanSize == 1) {
                    // Here mean is each cell's share. A divider of 12 over 3 columns gives mean 4
                    // and left/right pairs of (0,8), (4,4) and (8,0), so each gap totals 12 and
                    // every cell loses 8.
                    int mean = dividerSize - (dividerSize * (gridCount - 1)) / gridCount;
                    left = spanIndex % gridCount * mean;
                    right = dividerSize - mean - left;
                    bottom = dividerSize;
                } else {
                    right = bottom = dividerSize;
                }
            }

            // 第一项的上边距固定为分割线宽度
            if (pos == 0) {
                outRect.set(left, dividerSize, right, bottom);
            } else {
                outRect.set(left, top, right, bottom);
            }
        }
    }

    public static class Builder {

        private int dividerSize;
        private int gridCount;
        private int orientation = StaggeredGridLayoutManager.VERTICAL;

        public Builder() {
        }

        public Builder setDividerSize(int dividerSize) {
            this.dividerSize = dividerSize;
            return this;
        }

        public Builder setGridCount(int gridCount) {
            this.gridCount = gridCount;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public SplitLineDecoration create() {
            return new SplitLineDecoration(this);
        }
    }
}
