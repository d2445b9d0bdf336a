/*
 * Gives grid items even spacing in a RecyclerView. getItemOffsets works out each item's column
 * from its adapter position. Every item gets right and bottom spacing. Only items in the first row
 * also get top spacing, and only items in the first column also get left spacing, so no gap
 * between neighbours is counted twice.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 单号页面 RecyclerView的分割线
 */

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final String TAG = "GridSpaceItemDecoration";
    private int mSpanCount;
    private int mRowSpacing; //行距
    private int mColumnSpacing; //列距

    /**
     *
     * @param SpanCount 几列？
     * @param RowSpacing 每行之间间距
     * @param ColumnSpacing 每列之间的间距
     */
    public GridSpaceItemDecoration(int SpanCount, int RowSpacing, int ColumnSpacing) {
        mSpanCount = SpanCount;
        mRowSpacing = RowSpacing;
        mColumnSpacing = ColumnSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // For example, with a span count of 3, position 3 is column 0 and gets a left offset,
        // while position 4 is column 1 and gets none.
        int column = position % mSpanCount; //列数

        if (position < mSpanCount) {
            //第一行时设置top
            outRect.top = mRowSpacing;
        }

        if (column == 0) {
            outRect.left = mColumnSpacing;
        }

        //每列右边间距
        outRect.right = mColumnSpacing;

        //每列下边间距
        outRect.bottom = mRowSpacing;
    }
}
