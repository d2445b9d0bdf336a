/*
 * Empty-state panel that inflates its own layout into this LinearLayout, then finds the message
 * text, the image, the retry control and the apply button inside it. Every constructor chains to
 * the three-argument one, so init runs once per instance. Clicks on the two buttons are passed to
 * listener fields that callers fill later through the setters. The show, hide and set methods only
 * change the visibility, text or background of the found children.
 */
package com.mivaro.mobile.lsy.sales.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;

public class CustomsEmptyView extends LinearLayout {
    private TextView vTextView;
    public Button applyButton;
    public TextView retryButton;
    private ImageView image;
    private OnLoadRetryListener loadRetryListener;
    private OnApplyListener mApplyListener;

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

    private void init() {
        // Passing this as the root attaches the inflated views as children of this layout, which
        // is why the findViewById calls that follow can reach them.
        inflate(getContext(), R.layout.lsy_sales_rebate_action_emptyview, this);
        vTextView = (TextView) findViewById(R.id.empty_error_message);
        image = (ImageView) findViewById(R.id.image);
        retryButton = findViewById(R.id.btn_cart1_load_retry);
        // The listener field is read at click time rather than captured, so a listener set after
        // construction takes effect, and a click with none set does nothing.
        retryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadRetryListener != null) {
                    loadRetryListener.onLoadRetry();
                }
            }
        });
        applyButton = findViewById(R.id.btn_apply_show);
        applyButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mApplyListener != null) {
                    mApplyListener.onApply();
                }
            }
        });
    }

    public void hideImageTag() {
        // Does nothing when the layout has no view with the image id.
        if (image != null) {
            image.setVisibility(GONE);
        }
    }

    public void hideRetryBetton() {
        if (retryButton != null) {
            retryButton.setVisibility(GONE);
        }
    }

    public void hideTestMsg() {
        if (vTextView != null) {
            vTextView.setVisibility(GONE);
        }
    }

    public void setEmptyMessage(String text) {
        if (vTextView != null) {
            vTextView.setText(text);
        }
    }

    public void setImage(int resid) {
        if (image != null) {
            // This sets the view's background resource, not its image source, so the picture is
            // drawn behind any source already on the ImageView.
            image.setBackgroundResource(resid);
        }
    }

    public void setOnApplyListener(OnApplyListener l) {
        mApplyListener = l;
    }

    public void setOnLoadRetryListener(OnLoadRetryListener l) {
        loadRetryListener = l;
    }

    public void showApplyBetton() {
        if (applyButton != null) {
            applyButton.setVisibility(VISIBLE);
        }
    }

    public void showRetryBetton() {
        if (retryButton != null) {
            retryButton.setVisibility(VISIBLE);
        }
    }

    public interface OnLoadRetryListener {
        void onLoadRetry();
    }

    public interface OnApplyListener {
        void onApply();
    }
}
