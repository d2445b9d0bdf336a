/*
 * Sets RecyclerView grid item offsets so that single-span cells in a row, or in a column when
 * horizontal, get equal dividerSize gaps between them and none at the outer edges. Cells spanning
 * more than one span get a plain right and bottom gap. Values come from the nested Builder and are
 * fixed once create() runs, and layout managers other than GridLayoutManager get only the default
 * offsets.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SplitLineDecoration extends RecyclerView.ItemDecoration {
    /**
     * 分割线的尺寸
     */
    private int dividerSize;

    /**
     * 网格数
     */
    private int gridCount;

    /**
     * 排列方向
     */
    @RecyclerView.Orientation
    private int orientation;

    public SplitLineDecoration(Builder builder) {
        this.dividerSize = builder.dividerSize;
        this.gridCount = builder.gridCount;
        this.orientation = builder.orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // For any other layout manager, outRect keeps what super set.
        if (layoutManager instanceof GridLayoutManager) {
            // 获取span大小配置
            GridLayoutManager.SpanSizeLookup spanSizeLookup = ((GridLayoutManager) layoutManager).getSpanSizeLookup();
            // position
            int position = parent.getChildAdapterPosition(view);
            // index 和 span大小
            int index = spanSizeLookup.getSpanIndex(position, gridCount);
            // gridCount, not the layout manager's own span count, is passed to the lookup, so the
            // two are expected to match; it is also a divisor below and must not be 0.
            int spanSize = spanSizeLookup.getSpanSize(position);

            int top = 0;
            int bottom = 0;
            int left = 0;
            int right = 0;

            if (orientation != GridLayoutManager.HORIZONTAL) {
                // 不占满一行
                int oddCount = 1;
                if (spanSize == oddCount) {
                    bottom = dividerSize;
                    // 计算出该item占有的宽
                    int itemWidth = ((gridCount - 1) * dividerSize) / gridCount;
                    // Each cell's side offsets total itemWidth =
                    // (gridCount-1)*dividerSize/gridCount, split so neighbours add up to
                    // dividerSize. With gridCount 3 and dividerSize 30, itemWidth is 20, and
                    // columns 0, 1 and 2 get left/right 0/20, 10/10 and 20/0. That gives 30 px
                    // inner gaps and 0 at both edges; the result is exact only when the division
                    // is even.
                    left = index % gridCount * (dividerSize - itemWidth);
                    right = itemWidth - left;
                } else {
                    // Multi-span cells skip the split and take a full divider on the right and
                    // below.
                    right = dividerSize;
                    bottom = dividerSize;
                }
            } else {
                // 不占满一行
                int oddCount = 1;
                if (spanSize == oddCount) {
                    right = dividerSize;
                    // 计算出该item占有的高
                    int itemHeigth = ((gridCount - 1) * dividerSize) / gridCount;
                    // Same split as the vertical case, but index sets top and bottom, and right is
                    // always a full divider.
                    top = index % gridCount * (dividerSize - itemHeigth);
                    bottom = itemHeigth - top;
                } else {
                    right = dividerSize;
                    bottom = dividerSize;
                }
            }

            outRect.set(left, top, right, bottom);
        }
    }

    /**
     * orientation defaults to vertical, while dividerSize and gridCount start at 0, so gridCount
     * has to be set before create().
     */
    public static class Builder {
        /**
         * 分割线的尺寸
         */
        private int dividerSize;

        /**
         * 网格数
         */
        private int gridCount;

        /**
         * 排列方向
         */
        @RecyclerView.Orientation
        private int orientation = RecyclerView.VERTICAL;

        public Builder setDividerSize(int dividerSize) {
            this.dividerSize = dividerSize;
            return this;
        }

        public Builder setGridCount(int gridCount) {
            this.gridCount = gridCount;
            return this;
        }

        public Builder setOrientation(@RecyclerView.Orientation int orientation) {
            this.orientation = orientation;
            return this;
        }

        public SplitLineDecoration create() {
            return new SplitLineDecoration(this);
        }
    }
}
