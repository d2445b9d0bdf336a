/*
 * Placeholder view for an empty or failed state. It inflates its own layout and exposes a message,
 * an image, a retry control and an apply button. Retry and apply clicks go to listeners set later;
 * while no listener is set, clicks do nothing. The hide, show and set methods only change one part
 * each, so the caller decides what appears.
 */
package com.mivaro.mobile.lsy.order.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.order.R;

public class CustomsEmptyView extends LinearLayout {

    private TextView messageView;

    private ImageView imageView;

    /**
     * Public, so callers can change it directly as well as through the show and hide methods and
     * getRetryButton.
     */
    public TextView retryButton;

    public Button applyButton;

    private OnLoadRetryListener retryListener;

    private OnApplyListener applyListener;

    public CustomsEmptyView(Context context) {
        this(context, null);
    }

    public CustomsEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomsEmptyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        // Using this as the root attaches the inflated views here, so the findViewById calls below
        // find them.
        inflate(getContext(), R.layout.lsy_order_view_custom_miningsales_emptyview, this);

        messageView = (TextView) findViewById(R.id.empty_error_message);
        imageView = (ImageView) findViewById(R.id.image);

        retryButton = (TextView) findViewById(R.id.btn_cart1_load_retry);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (retryListener != null) {
                    retryListener.onLoadRetry();
                }
            }
        });

        applyButton = (Button) findViewById(R.id.btn_apply_show);
        applyButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (applyListener != null) {
                    applyListener.onApply();
                }
            }
        });
    }

    public TextView getRetryButton() {
        return retryButton;
    }

    public void hideImageTag() {
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
    }

    public void hideRetryBetton() {
        if (retryButton != null) {
            retryButton.setVisibility(View.GONE);
        }
    }

    public void hideTestMsg() {
        if (messageView != null) {
            messageView.setVisibility(View.GONE);
        }
    }

    public void setEmptyMessage(String message) {
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    /**
     * Sets the resource as the image view's background, not its source drawable.
     */
    public void setImage(final int resId) {
        if (imageView != null) {
            imageView.setBackgroundResource(resId);

        }
    }

    public void setOnLoadRetryListener(OnLoadRetryListener listener) {
        this.retryListener = listener;
    }

    public void setOnApplyListener(OnApplyListener listener) {
        this.applyListener = listener;
    }

    /**
     * Its starting visibility comes from the layout; no method here hides it again.
     */
    public void showApplyBetton() {
        if (applyButton != null) {
            applyButton.setVisibility(View.VISIBLE);
        }
    }

    public void showRetryBetton() {
        if (retryButton != null) {
            retryButton.setVisibility(View.VISIBLE);
        }
    }

    public interface OnLoadRetryListener {
        void onLoadRetry();
    }

    public interface OnApplyListener {
        void onApply();
    }
}
