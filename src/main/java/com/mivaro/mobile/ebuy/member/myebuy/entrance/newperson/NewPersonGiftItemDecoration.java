package com.mivaro.mobile.ebuy.member.myebuy.entrance.newperson;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.service.ebuy.utils.DimenUtils;

/**
 * Horizontal gap (in dp) between the items of the gift floor; none before the first.
 */
public class NewPersonGiftItemDecoration extends RecyclerView.ItemDecoration {
    private final int spaceDp;

    public NewPersonGiftItemDecoration(int spaceDp) {
        this.spaceDp = spaceDp;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = DimenUtils.dip2px(view.getContext(), spaceDp);
        }
    }
}
