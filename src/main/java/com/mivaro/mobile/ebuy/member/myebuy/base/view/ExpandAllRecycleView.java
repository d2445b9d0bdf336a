package com.mivaro.mobile.ebuy.member.myebuy.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that is as tall as all its items, for use inside a scrolling parent.
 */
public class ExpandAllRecycleView extends RecyclerView {

    public ExpandAllRecycleView(Context context) {
        super(context);
    }

    public ExpandAllRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
