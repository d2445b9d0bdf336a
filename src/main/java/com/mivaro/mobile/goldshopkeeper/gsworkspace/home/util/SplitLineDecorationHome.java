/*
 * Grid item decoration that gives each cell one divider of inset on the left and right and two
 * below, plus one divider above the first adapter item. It acts only when the RecyclerView uses a
 * GridLayoutManager, with the size taken from the Builder.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class SplitLineDecorationHome extends RecyclerView.ItemDecoration {
    private int dividerSize;

    public SplitLineDecorationHome(Builder builder) {
        this.dividerSize = builder.dividerSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {
            int pos = parent.getChildAdapterPosition(view);
            // Only position 0 gets a top inset, so the other cells of the first row start flush
            // with the top.
            if (pos == 0) {
                outRect.top = dividerSize;
            }
            outRect.left = dividerSize;
            outRect.right = dividerSize;
            // The doubled bottom inset spaces rows 2×dividerSize apart, matching the gap formed by
            // the left and right insets of neighbouring cells.
            outRect.bottom = dividerSize * 2;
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

        public SplitLineDecorationHome create() {
            return new SplitLineDecorationHome(this);
        }
    }
}
