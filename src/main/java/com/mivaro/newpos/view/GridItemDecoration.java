package com.mivaro.newpos.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a gap of dividerDp dp on the right and bottom of every grid cell.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int divider;

    public GridItemDecoration(Context context, int dividerDp) {
        divider = (int) (dividerDp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, divider, divider);
    }
}
