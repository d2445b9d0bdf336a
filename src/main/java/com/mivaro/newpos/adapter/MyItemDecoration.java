/*
 * Adds fixed pixel insets around every RecyclerView item; the four sides are set once in the
 * constructor and applied the same way to every item.
 */
package com.mivaro.newpos.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class MyItemDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int right;
    private final int top;
    private final int bottom;

    public MyItemDecoration(int left, int right, int top, int bottom){
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base implementation clears the rect first, so any side that is not overwritten below
        // stays at zero.
        super.getItemOffsets(outRect, view, parent, state);
        // Only positive values are applied, so passing 0 or a negative number leaves that side
        // with no gap.
        if(left > 0)
            outRect.left = left;
        if(right > 0)
            outRect.right = right;
        if(top > 0)
            outRect.top = top;
        if(bottom > 0)
            outRect.bottom = bottom;
    }
}
