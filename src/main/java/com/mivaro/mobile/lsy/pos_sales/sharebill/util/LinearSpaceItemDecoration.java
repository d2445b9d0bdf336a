/*
 * Gives each item of a list the same left, right and bottom offsets, and adds a top offset only to
 * the item at adapter position 0. The row spacing therefore appears once above the first item and
 * once between each pair of items.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 单号页面 RecyclerView的分割线
 */

public class LinearSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final String TAG = "GridSpaceItemDecoration";
    private int mRowSpacing; //行间距
    private int leftSpacing;
    private int rightSpacing;

    /**
     * @param RowSpacing         每行之间间距
     */
    public LinearSpaceItemDecoration(int RowSpacing, int leftSpacing, int rightSpacing) {
        mRowSpacing = RowSpacing;
        this.leftSpacing = leftSpacing;
        this.rightSpacing = rightSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The first item is chosen by its adapter position, so the top offset follows the data
        // order rather than where the item sits on screen.
        int position = parent.getChildAdapterPosition(view);

        //position equals 0 说明是第一个item
        if (position == 0) {
            //第一行时设置top
            outRect.top = mRowSpacing;
        }
        //每行的下边间距
        outRect.bottom = mRowSpacing;
        //每列左边间距
        outRect.left = leftSpacing;
        //每列右边间距
        outRect.right = rightSpacing;
    }
}
