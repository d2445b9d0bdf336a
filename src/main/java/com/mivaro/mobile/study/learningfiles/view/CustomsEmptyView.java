/*
 * Placeholder view for empty or failed states: every constructor ends in init, which inflates an
 * error-message text, an image and a retry button into this layout. Callers toggle those parts
 * with the hide and show methods, set the message and image, and register an OnLoadRetryListener
 * to receive retry taps.
 */
package com.mivaro.mobile.study.learningfiles.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.study.R;

public class CustomsEmptyView extends LinearLayout {
    private OnLoadRetryListener loadRetryListener;
    private TextView vTextView;
    private ImageView image;
    /**
     * Public, so callers can reach the retry button directly besides using the show and hide
     * methods.
     */
    public TextView retryButton;

    public CustomsEmptyView(Context context) {
        this(context, null);
    }

    public CustomsEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomsEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Must run before any setter so the three child fields are bound; each setter checks for null
     * in case the inflated layout lacks that id.
     */
    private void init() {
        View.inflate(getContext(), R.layout.lsystudy_lsxy_view_custom_emptyview, this);
        vTextView = (TextView) findViewById(R.id.empty_error_message);
        image = (ImageView) findViewById(R.id.image);
        retryButton = (TextView) findViewById(R.id.btn_cart1_load_retry);
        retryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is set are ignored.
                if (loadRetryListener != null) {
                    loadRetryListener.onLoadRetry();
                }
            }
        });
    }

    public void hideImageTag() {
        if (image != null) {
            image.setVisibility(View.GONE);
        }
    }

    public void hideRetryBetton() {
        if (retryButton != null) {
            retryButton.setVisibility(View.GONE);
        }
    }

    public void hideTestMsg() {
        if (vTextView != null) {
            vTextView.setVisibility(View.GONE);
        }
    }

    public void setEmptyMessage(String msg) {
        if (vTextView != null) {
            vTextView.setText(msg);

        }
    }

    /**
     * Sets the resource as the image view's background, not its source drawable.
     */
    public void setImage(int res) {
        if (image != null) {
            image.setBackgroundResource(res);
        }
    }

    public void setOnLoadRetryListener(OnLoadRetryListener listener) {
        this.loadRetryListener = listener;
    }

    public void showRetryBetton() {
        if (retryButton != null) {
            retryButton.setVisibility(View.VISIBLE);
        }
    }

    public interface OnLoadRetryListener {
        void onLoadRetry();
    }
}
