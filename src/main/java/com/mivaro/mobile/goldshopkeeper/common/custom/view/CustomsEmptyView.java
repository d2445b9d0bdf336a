/*
 * Empty-state view that inflates its own layout of a message, an image and a retry button into
 * itself. Every constructor ends in initView, so the child references are set before any setter
 * runs, though the setters still skip work when a child is null. Retry clicks go to whichever
 * OnLoadRetryListener was set last, and nothing happens while none is set.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;

/*
 * 通用的空视图，带重试按钮
 */
public class CustomsEmptyView extends LinearLayout {

    private TextView messageView;
    private ImageView imageView;
    public TextView retryButton;
    private OnLoadRetryListener retryListener;

    public CustomsEmptyView(Context context) {
        // Chains to the three-argument constructor with default style 0, so code and XML creation
        // share one init path.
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
        // Passing this as the root makes the layout's views children of this LinearLayout, which
        // the findViewById calls below depend on.
        View.inflate(getContext(), R.layout.view_custom_miningsales_emptyview,
                this);
        messageView = (TextView) findViewById(R.id.empty_error_message);
        imageView = (ImageView) findViewById(R.id.image);
        retryButton = (TextView) findViewById(R.id.btn_cart1_load_retry);
        retryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after construction still takes
                // effect.
                if (retryListener != null) {
                    retryListener.onLoadRetry();
                }
            }
        });
    }

    public String getEmptyMesage() {
        // Returns an empty string rather than null when the message view is absent.
        return messageView != null ? messageView.getText().toString() : "";
    }

    public void hideRetryBetton() {
        if (retryButton != null) {
            retryButton.setVisibility(View.GONE);
        }
    }

    public void setEmptyMessage(String message) {
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    public void setImage(int drawable) {
        if (imageView != null) {
            // Sets the background of the ImageView, not its image source; drawable is a resource
            // id.
            imageView.setBackgroundResource(drawable);
        }

    }

    public void setOnLoadRetryListener(OnLoadRetryListener retryListener) {
        this.retryListener = retryListener;
    }

    public void setRetryBettonMessage(String message) {
        if (retryButton != null) {
            retryButton.setText(message);
        }
    }

    /**
     * Reverses hideRetryBetton, whose GONE state also removes the button's space from the layout.
     */
    public void showRetryBetton() {
        if (retryButton != null) {
            retryButton.setVisibility(View.VISIBLE);
        }
    }

    public interface OnLoadRetryListener {
        public void onLoadRetry();
    }
}
