package com.mivaro.mobile.market.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Labels laid out in rows that wrap (the home module's flow layout).
 */
public class LabelFlowLayout extends com.mivaro.mobile.home.view.LabelFlowLayout {

    public LabelFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
