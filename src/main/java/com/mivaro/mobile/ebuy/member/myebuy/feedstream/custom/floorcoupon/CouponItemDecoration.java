/*
 * Spaces coupon rows in a RecyclerView. Every item gets the full spacing on its left and right and
 * half of it above and below, except that the first row has no top gap and the last row has no
 * bottom gap.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorcoupon;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CouponItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public CouponItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        outRect.left = spacing;
        outRect.right = spacing;
        // The shift halves with truncation, so a spacing of 9 gives 4 above and 4 below.
        outRect.bottom = spacing >>1;
        outRect.top = spacing >>1;

        int position = parent.getChildAdapterPosition(view);
        // The checks are exclusive, so with a single item only its top is zeroed and its bottom
        // keeps the half spacing.
        if(position == 0)
            outRect.top = 0;
        else if(position == parent.getAdapter().getItemCount() - 1)
            outRect.bottom = 0;


    }
}
