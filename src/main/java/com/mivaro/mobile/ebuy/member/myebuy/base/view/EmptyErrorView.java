package com.mivaro.mobile.ebuy.member.myebuy.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.member.R;

/**
 * Placeholder for a list that failed to load or is empty: picture, texts and a retry button.
 */
public class EmptyErrorView extends LinearLayout {

    public interface RetryListener {
        void onUpdateAtOnce();
    }

    private final ImageView imageView;
    private final TextView titleView;
    private final TextView descView;
    private final TextView updateButton;
    private RetryListener retryListener;

    public EmptyErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.myebuy_view_empty_error, this, true);
        imageView = (ImageView) findViewById(R.id.iv_empty_error);
        titleView = (TextView) findViewById(R.id.tv_empty_error_title);
        descView = (TextView) findViewById(R.id.tv_empty_error_desc);
        updateButton = (TextView) findViewById(R.id.tv_empty_error_update);
        updateButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (retryListener != null) {
                    retryListener.onUpdateAtOnce();
                }
            }
        });
    }

    public void setUpdateAtOnceListener(RetryListener listener) {
        this.retryListener = listener;
    }

    public void setUpdateVisible(boolean visible) {
        updateButton.setVisibility(visible ? VISIBLE : GONE);
    }

    /** The load failed: title and description texts with the network picture. */
    public void showError(int titleRes, int descRes) {
        imageView.setImageResource(R.drawable.myebuy_no_net);
        titleView.setVisibility(VISIBLE);
        titleView.setText(titleRes);
        descView.setText(descRes);
    }

    /** Nothing to show: a description and its picture. */
    public void showEmpty(int descRes, int imageRes) {
        imageView.setImageResource(imageRes);
        titleView.setVisibility(GONE);
        descView.setText(descRes);
    }
}
