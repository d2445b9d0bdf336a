/*
 * Adds a fixed 7 dp gap to the right of every RecyclerView item, whatever its position or layout
 * manager; the other sides keep their default offsets.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class VisibleParamDecoration extends RecyclerView.ItemDecoration {
    private int rightOffset;

    public VisibleParamDecoration(Context context) {
        // density converts dp to px and the cast truncates, so at density 2.75 the gap is 19 px.
        this.rightOffset = (int) (context.getResources().getDisplayMetrics().density * 7);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.right = rightOffset;
    }
}
