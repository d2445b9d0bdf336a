/*
 * Placeholder layout for empty or failed content. It inflates its own layout into itself in every
 * constructor, then routes clicks on the retry text to an optional listener.
 */
package com.mivaro.mobile.study.common.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.study.R;

@SuppressWarnings("unused")
public class EmptyView extends RelativeLayout {

    private Context mContext;
    private TextView tvEmpty;
    private TextView retry;
    private OnLoadRetryListener loadRetryListener;

    public EmptyView(Context context) {
        super(context);
        init(context);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context mContext) {
        this.mContext = mContext;
        // Passing this as the root attaches the inflated children directly, so findViewById in
        // initView finds them on this view.
        LayoutInflater.from(mContext)
                .inflate(R.layout.lsystudy_layout_empty_view, this);
        initView();
    }

    private void initView() {
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
        retry = (TextView) findViewById(R.id.tv_retry);
        retry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks made before a listener is set are ignored.
                if (loadRetryListener != null){
                    loadRetryListener.onLoadRetry();
                }
            }
        });
    }

    /**
     * Only one listener is kept; setting another replaces it.
     */
    public void setOnLoadRetryListener(OnLoadRetryListener loadRetryListener) {
        this.loadRetryListener = loadRetryListener;
    }

    public interface OnLoadRetryListener {
        void onLoadRetry();
    }
}
