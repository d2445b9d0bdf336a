package com.mivaro.newpos.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the given drawable as the cut line between the cells of a grid of spanCount columns:
 * under every row and, with more than one column, between the columns.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private Drawable divider;

    public GridItemDecoration(Context context, int spanCount) {
        this.spanCount = Math.max(1, spanCount);
    }

    public void setDrawable(Drawable drawable) {
        divider = drawable;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        boolean lastColumn = (position + 1) % spanCount == 0;
        outRect.set(0, 0, lastColumn ? 0 : divider.getIntrinsicWidth(), divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int bottom = child.getBottom();
            divider.setBounds(child.getLeft(), bottom, child.getRight(), bottom + divider.getIntrinsicHeight());
            divider.draw(c);
            if (spanCount > 1 && (parent.getChildAdapterPosition(child) + 1) % spanCount != 0) {
                int right = child.getRight();
                divider.setBounds(right, child.getTop(), right + divider.getIntrinsicWidth(), bottom);
                divider.draw(c);
            }
        }
    }
}
