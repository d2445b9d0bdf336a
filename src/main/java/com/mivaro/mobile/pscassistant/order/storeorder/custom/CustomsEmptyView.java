/*
 * A vertical placeholder made of an image, a message and a retry button, inflated from a layout
 * into itself on construction. Callers set or hide each piece. A tap on the retry button calls the
 * registered OnLoadRetryListener when one is set.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.order.R;

/**
 * description: 自定义空页面
 */


public class CustomsEmptyView extends LinearLayout {

    private ImageView imageView;

    private TextView messageView;

    /**
     * Public so callers can change the button directly; its click handler is set in initView.
     */
    public TextView retryButton;

    private OnLoadRetryListener retryListener;

    private OnApplyListener applyListener;

    public CustomsEmptyView(Context context) {
        this(context, null);
    }

    public CustomsEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomsEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Passing this as the root attaches the layout's contents as children of this
        // LinearLayout.
        inflate(getContext(), R.layout.pos_order_view_custom_miningsales_emptyview, this);
        messageView = (TextView) findViewById(R.id.empty_error_message);
        imageView = (ImageView) findViewById(R.id.image);
        retryButton = (TextView) findViewById(R.id.btn_cart1_load_retry);
        retryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before a listener is registered are ignored.
                if (retryListener != null) {
                    retryListener.onLoadRetry();
                }
            }
        });
    }


    public void hideImageTag() {
        // The null checks cover a layout that lacks one of these ids.
        if (imageView != null) {
            imageView.setVisibility(GONE);
        }
    }

    /**
     * 隐藏重试按钮
     */
    public void hideRetryBetton() {
        if (retryButton != null) {
            retryButton.setVisibility(GONE);
        }
    }

    /**
     * 隐藏消息提示
     */
    public void hideTestMsg() {
        if (messageView != null) {
            messageView.setVisibility(GONE);
        }
    }

    /**
     * 设置消息
     *
     * @param msg
     */
    public void setEmptyMessage(String msg) {
        if (messageView != null) {
            messageView.setText(msg);
        }
    }

    public void setImage(int id) {
        if (imageView != null) {
            // The resource is set as the background rather than the image content, so it is drawn
            // across the view's full bounds.
            imageView.setBackgroundResource(id);
        }
    }

    public void setOnApplyListener(OnApplyListener listener) {
        this.applyListener = listener;
    }

    public void setOnLoadRetryListener(OnLoadRetryListener l) {
        // Replaces any earlier listener; null turns retry handling off.
        this.retryListener = l;
    }

    /**
     * 显示重试按钮
     */
    public void showRetryBetton() {
        if (retryButton != null) {
            // Reverses hideRetryBetton.
            retryButton.setVisibility(VISIBLE);
        }
    }

    public interface OnApplyListener {
        /**
         * 执行操作
         */
        void onApply();
    }

    public interface OnLoadRetryListener {
        /**
         * 重新加载
         */
        void onLoadRetry();
    }

}
