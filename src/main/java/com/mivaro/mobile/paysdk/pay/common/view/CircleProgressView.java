package com.mivaro.mobile.paysdk.pay.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 一点即付渠道轮询时使用的环形加载视图
 */
public class CircleProgressView {

    /**
     * 不确定进度的环形加载
     */
    public static class CircleProgressBar extends ProgressBar {

        public CircleProgressBar(Context context) {
            super(context);
            setIndeterminate(true);
        }

        public CircleProgressBar(Context context, AttributeSet attrs) {
            super(context, attrs);
            setIndeterminate(true);
        }
    }
}
