package com.mivaro.mobile.lsy.base.util.refresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's default pull-to-refresh header of SmartRefreshLayout (see AbstractLsyApplication).
 */
public class SuningRefreshHeader extends com.scwang.smart.refresh.header.ClassicsHeader {

    public SuningRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }
}
