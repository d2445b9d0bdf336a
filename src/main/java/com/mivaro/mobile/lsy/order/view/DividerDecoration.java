/*
 * A RecyclerView decoration that leaves a blank gap below every item, with a height in pixels. The
 * default is 1.
 */
package com.mivaro.mobile.lsy.order.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    private int height = 1;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom offset is set, so the gap shows the RecyclerView background. A height of
        // 0 removes the gap.
        outRect.set(0,0,0,height);
    }

    /**
     * Offsets are not recalculated here, so a new height takes effect only when the RecyclerView
     * next lays out its items.
     */
    public void setHeight(int height) {
        this.height = height;
    }
}
