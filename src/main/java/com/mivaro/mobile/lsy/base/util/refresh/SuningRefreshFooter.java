package com.mivaro.mobile.lsy.base.util.refresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's default pull-to-refresh footer of SmartRefreshLayout (see AbstractLsyApplication).
 */
public class SuningRefreshFooter extends com.scwang.smart.refresh.footer.ClassicsFooter {

    public SuningRefreshFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }
}
