package com.mivaro.mobile.lsy.pos_sales.cutprice.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps for a grid of spanCount columns: aroundSpace at both side edges and between the
 * columns, verticalSpace between the rows.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int aroundSpace;
    private final int verticalSpace;

    public GridDividerItemDecoration(int spanCount, int aroundSpace, int verticalSpace) {
        this.spanCount = spanCount;
        this.aroundSpace = aroundSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        // Each column gives up the same share of the spanCount + 1 gaps, so all cells stay equal.
        outRect.left = aroundSpace - column * aroundSpace / spanCount;
        outRect.right = (column + 1) * aroundSpace / spanCount;
        outRect.top = position < spanCount ? 0 : verticalSpace;
    }
}
