/*
 * A full-size overlay that shows a loading indicator and swallows touches. initView inflates the
 * layout into this view, installs a touch listener that consumes every event, and gives the
 * CydlLoadingView a new Circle as its indeterminate drawable.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.loading.Circle;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.loading.CydlLoadingView;

/**
 * 加载
 */
public class FullScreenLoadingView extends RelativeLayout {

    public FullScreenLoadingView(Context context) {
        this(context, null);
    }

    public FullScreenLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullScreenLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view =
                LayoutInflater.from(context).inflate(R.layout.cydl_full_loading_view_layout, this, true);
        // Returning true marks each touch as handled here, so while the overlay covers other
        // views, taps on it do not reach them.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        CydlLoadingView loadingView =
                (CydlLoadingView) view.findViewById(R.id.loading);
        Circle circle = new Circle();
        loadingView.setIndeterminateDrawable(circle);
    }
}
