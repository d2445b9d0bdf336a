/*
 * A placeholder for the cart that shows either an empty-cart panel or a load-failure panel, each
 * with an image, a message and one action button. setStatus picks the state, and unless default
 * config has been turned off it also fills the image, message and button text from built-in
 * resources. Custom texts or images must therefore be set after setStatus, or after disabling the
 * defaults. The button reports the status current at click time to the registered listener, so one
 * listener can tell a retry from a browse action.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.order.R;

/**
 * 购物车1失败view
 */
public class PSCCart1ErrorView extends FrameLayout {

    private LinearLayout loadFailLayout;
    private ImageView errorImage;
    public TextView retryButton;
    private TextView errorContent;
    public static final int STATUS_NORMAL = 1;
    public static final int STATUS_NO_DATA = 2;
    public static final int STATUS_LOAD_FAIL = 3;
    /**
     * Last value passed to setStatus; the button's click handler reads it.
     */
    private int status;

    private OnLoadRetryListener retryListener;
    /**
     * While true, each setStatus call overwrites any custom image, message and button text with
     * the defaults for that status.
     */
    private boolean defaultConfigEnabled = true;

    public interface OnLoadRetryListener {
        public void onLoadRetry(int status);
    }

    private void setLoadFailConfig() {
        if (defaultConfigEnabled) {
            setErrorContent(getContext().getString(R.string.pos_order_act_cart1_load_fail));
            setRetryButton(getContext().getString(R.string.pos_order_act_cart1_load_retry));
            setErrorImage(R.drawable.pos_order_psc_load_error);
        }
    }

    private void setNoDataConfig() {
        if (defaultConfigEnabled) {
            setErrorContent(getContext().getString(R.string.pos_order_psc_act_cart1_no_product));
            setRetryButton(getContext().getString(R.string.pos_order_psc_act_cart1_go_to_browse));
            setErrorImage(R.drawable.pos_order_psc_bg_cart1_empty);
        }
    }

    /**
     * @param status STATUS_NORMAL,STATUS_NO_DATA,STATUS_LOAD_FAIL
     */
    public void setStatus(int status) {
        this.status = status;
        // Both non-normal states share one panel and differ only in their default content; any
        // other value, including STATUS_NORMAL or an unknown number, hides the panel.
        if (status == STATUS_NO_DATA) {
            showView(loadFailLayout);
            setNoDataConfig();
        } else if (status == STATUS_LOAD_FAIL) {
            showView(loadFailLayout);
            setLoadFailConfig();
        } else {
            hideView(loadFailLayout);
        }
    }

    public void setDefaultConfigEnable(boolean enable) {
        this.defaultConfigEnabled = enable;
    }

    /**
     * @param resId drawable resId
     */
    public void setErrorImage(int resId) {
        if (errorImage != null) {
            // Set as the background rather than the image source, so the drawable stretches to the
            // view bounds.
            errorImage.setBackgroundResource(resId);
        }
    }

    public void setErrorContent(String content) {
        if (errorContent != null) {
            errorContent.setText(content);
        }
    }

    public void setRetryButton(String btnText) {
        if (retryButton != null) {
            retryButton.setText(btnText);
        }
    }

    public void setOnLoadRetryListener(OnLoadRetryListener retryListener) {
        this.retryListener = retryListener;
    }

    public void hideView(View view) {
        if (view.getVisibility() != GONE) {
            view.setVisibility(GONE);
        }
    }

    public void showView(View view) {
        if (view.getVisibility() != VISIBLE) {
            view.setVisibility(VISIBLE);
        }
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pos_order_layout_cart1_error, this);
        loadFailLayout = (LinearLayout) findViewById(R.id.ll_cart1_load_fail);
        // Children are looked up inside the panel; the button is used below without a null check,
        // so the layout has to contain it.
        retryButton = (TextView) loadFailLayout.findViewById(R.id.btn_cart1_load_retry);
        errorImage = (ImageView) loadFailLayout.findViewById(R.id.error_img);
        errorContent = (TextView) loadFailLayout.findViewById(R.id.error_content);
        retryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (retryListener != null) {
                    // Sends the status field as it is at the moment of the click, not as it was
                    // when the listener was registered.
                    retryListener.onLoadRetry(status);
                }
            }
        });
    }

    /**
     * Hides only the button; a later setStatus sets its text but does not make it visible again.
     */
    public void hideButton() {
        retryButton.setVisibility(GONE);
    }

    public PSCCart1ErrorView(Context context) {
        super(context);
        initView(context);
    }

    public PSCCart1ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PSCCart1ErrorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }
}
