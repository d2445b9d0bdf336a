package com.mivaro.mobile.lsy.components.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A grid as tall as all its rows, for use inside a ScrollView (the goldshopkeeper one).
 */
public class MyGridView extends com.mivaro.mobile.goldshopkeeper.common.custom.view.MyGridView {

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
