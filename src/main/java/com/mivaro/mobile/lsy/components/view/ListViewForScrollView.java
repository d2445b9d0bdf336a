package com.mivaro.mobile.lsy.components.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A list as tall as all its rows, for use inside a ScrollView (the goldshopkeeper one).
 */
public class ListViewForScrollView extends com.mivaro.mobile.goldshopkeeper.common.custom.view.ListViewForScrollView {

    public ListViewForScrollView(Context context) {
        super(context);
    }

    public ListViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
