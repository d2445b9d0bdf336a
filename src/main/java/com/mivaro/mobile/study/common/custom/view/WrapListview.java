package com.mivaro.mobile.study.common.custom.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * List that shows all its rows inside a scroll view.
 */
public class WrapListview extends ListViewForScrollView {

    public WrapListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
