/*
 * A placeholder view that switches between two mutually exclusive states: a plain no-content
 * message, or an error panel with a description and a retry button whose click listener the caller
 * supplies. Each show method hides the other state's views.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.newpos.R;

/**
* <p>刷新页面UI
*/

public class EmptyPageView extends LinearLayout {
    private LinearLayout exLayout;
    private TextView emptyTv, errMsgDesTv;
    private TextView refreshBtn;

    public EmptyPageView( Context context) {
        super(context);
        initView(context);
    }

    public EmptyPageView( Context context,  @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context){
        // Inflates the layout into this view itself, so the lookups below search its new children.
        LayoutInflater.from(context).inflate(R.layout.pos_view_refresh_page, this);
        exLayout = (LinearLayout) findViewById(R.id.layout_exception);
        emptyTv = (TextView) findViewById(R.id.tv_no_content);
        errMsgDesTv = (TextView) findViewById(R.id.tv_error_des);
        refreshBtn = (TextView) findViewById(R.id.btn_refresh_again);
    }

    public void showEmptyView(String msg){
        emptyTv.setVisibility(VISIBLE);
        emptyTv.setText(msg);
        exLayout.setVisibility(GONE);
    }

    public void showExceptionView(String msg,View.OnClickListener listener){
        emptyTv.setVisibility(GONE);
        exLayout.setVisibility(VISIBLE);
        errMsgDesTv.setText(msg);
        // The listener is replaced on each call, so only the latest one runs.
        refreshBtn.setOnClickListener(listener);
    }
}
