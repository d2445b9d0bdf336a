package com.mivaro.mobile.lsy.order.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Horizontally scrolling list of the order follow-up images (the components' horizontal list).
 */
public class HorizontalListView extends com.mivaro.mobile.lsy.components.view.HorizontalListView {

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
