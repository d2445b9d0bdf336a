/*
 * Shows an empty-state panel with a message, an image and a retry button, inflated from a layout
 * into this LinearLayout. A click on the retry button is passed to the registered
 * OnLoadRetryListener, if there is one. Callers set the text and image and show or hide the retry
 * button after construction.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;

public class CustomsEmptyView extends LinearLayout {

    /**
     * Public, so callers can reach the button directly. It is assigned in initView, and the null
     * checks in show and hide guard against a layout without that ID.
     */
    public TextView retryButton;
    private ImageView emptyImage;
    private TextView emptyMessageText;
    /**
     * May be null; a retry click then does nothing.
     */
    private OnLoadRetryListener loadRetryListener;

    /**
     * All three constructors end in the three-argument one, so initView runs once for each new
     * view.
     */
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
        // Inflating with this view as the root adds the layout as its children, which lets the
        // findViewById calls below find them.
        inflate(getContext(), R.layout.view_custom_miningsales_emptyview, this);
        emptyMessageText = (TextView) findViewById(R.id.empty_error_message);
        emptyImage = (ImageView) findViewById(R.id.image);
        retryButton = (TextView) findViewById(R.id.btn_cart1_load_retry);
        // The listener is read at click time, so one set after construction still receives clicks.
        retryButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (loadRetryListener != null) {
                    loadRetryListener.onLoadRetry();
                }
            }
        });
    }

    public void hideRetryBetton() {
        if (null != retryButton) {
            retryButton.setVisibility(View.GONE);
        }
    }

    public void setEmptyMessage(String emptyText) {
        if (null != emptyMessageText) {
            emptyMessageText.setText(emptyText);
        }

    }

    /**
     * Sets the drawable as the view's background through setBackgroundResource, not as the image
     * content.
     */
    public void setImage(int drawbleResID) {
        if (null != emptyImage) {
            emptyImage.setBackgroundResource(drawbleResID);
        }

    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public void setOnLoadRetryListener(OnLoadRetryListener listener) {
        loadRetryListener = listener;
    }

    public void showRetryBetton() {
        if (null != retryButton) {
            retryButton.setVisibility(View.VISIBLE);
        }
    }

    public interface OnLoadRetryListener {
        void onLoadRetry();
    }

}
