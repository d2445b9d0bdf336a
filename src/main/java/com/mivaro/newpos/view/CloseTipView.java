/*
 * Dismissible tip bar that inflates its own layout, shows a description text and exposes the close
 * area's click, so callers decide what closing does. showTipView and closeTipView change
 * visibility only when it differs from the current state.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.utils.StringUtil;

public class CloseTipView extends LinearLayout {
    private TextView tvDes;
    private RelativeLayout closeRl;

    public CloseTipView(Context context) {
        super(context);
        initView(context);
    }

    public CloseTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void closeTipView() {
        if (getVisibility() != GONE)
            setVisibility(GONE);
    }

    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pos_close_tip_view, this);
        tvDes = findViewById(R.id.tv_des);
        closeRl = findViewById(R.id.close_rl);
    }

    public void setCloseClickListener(View.OnClickListener listener) {
        // Every constructor runs initView first, so closeRl exists here; tapping close does not
        // hide the view unless the listener calls closeTipView.
        closeRl.setOnClickListener(listener);
    }

    public void setTvDes(String des) {
        tvDes.setText(StringUtil.nullToString(des));
    }

    public void showTipView() {
        if (getVisibility() != VISIBLE)
            setVisibility(VISIBLE);
    }
}
