package com.mivaro.mobile.study.base.main.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Tab host whose tabs show fragments (the widget module's), asking OnPreTabChangeListener first.
 */
public class SuningTabHost extends com.mivaro.mobile.widget.SuningTabHost {

    public SuningTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
