/*
 * Gives every RecyclerView item fixed side and bottom gaps.
 */
package com.mivaro.mobile.psc.cshop.cshop.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * recyclerView的grid间隔设置
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int horizontalSpace;//左右间隔
    private int verticalSpace;//底部间隔
    public SpaceItemDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }
    /**
     * Every item gets horizontalSpace on both sides and verticalSpace only below, and no top
     * offset is set. Neighbours therefore end up 2 × horizontalSpace apart: a value of 8 gives 16
     * between items and 8 at the outer edges.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = horizontalSpace;
        outRect.right = horizontalSpace;
        outRect.bottom = verticalSpace;
    }
}
