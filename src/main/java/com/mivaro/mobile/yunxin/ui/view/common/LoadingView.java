package com.mivaro.mobile.yunxin.ui.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Loading indicator: a spinner with a line of text below it.
 */
public class LoadingView extends LinearLayout {

    private static final String DEFAULT_TEXT = "加载中...";
    private final TextView mTextView;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        addView(new ProgressBar(context));
        mTextView = new TextView(context);
        mTextView.setGravity(Gravity.CENTER);
        addView(mTextView);
    }

    public void show() {
        show(DEFAULT_TEXT);
    }

    public void show(String text) {
        mTextView.setText(text);
        setVisibility(VISIBLE);
    }
}
