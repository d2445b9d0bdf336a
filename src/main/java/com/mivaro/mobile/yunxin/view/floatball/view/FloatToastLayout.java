package com.mivaro.mobile.yunxin.view.floatball.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.view.floatball.bean.FloatBeans;

/**
 * The bubble beside the robot float ball with the float's title.
 */
public class FloatToastLayout extends FrameLayout {

    private final TextView mText;

    public FloatToastLayout(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.yx_view_float_toast, this);
        mText = (TextView) findViewById(R.id.tv_float_toast);
    }

    /**
     * Shows the float's title; without one the bubble is hidden.
     */
    public void setViewInfo(FloatBeans floatBeans) {
        String title = floatBeans == null ? null : floatBeans.getTile();
        mText.setText(title);
        setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
    }
}
