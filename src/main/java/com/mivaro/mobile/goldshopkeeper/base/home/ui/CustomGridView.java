package com.mivaro.mobile.goldshopkeeper.base.home.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A grid as tall as all its rows, for use inside scrolling pages (the home module's grid).
 */
public class CustomGridView extends com.mivaro.mobile.home.ui.CustomGridView {

    public CustomGridView(Context context) {
        super(context);
    }

    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
