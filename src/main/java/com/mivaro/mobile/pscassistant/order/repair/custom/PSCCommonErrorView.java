/*
 * FrameLayout that shows an error panel for empty or failed loads and hides it otherwise.
 * setStatus records the status and toggles the panel; while default configuration is enabled it
 * also fills in stock text, button title and image for that case. Callers can switch defaults off
 * and set these themselves. The retry button hands the last status to the listener so the caller
 * decides what retrying means.
 */
package com.mivaro.mobile.pscassistant.order.repair.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.order.R;

public class PSCCommonErrorView extends FrameLayout {
    /**
     * Status codes for setStatus; any value other than 2, 3 or 4, STATUS_NORMAL included, hides
     * the error panel.
     */
    public static final int STATUS_NORMAL = 1;
    public static final int STATUS_NO_DATA = 2;
    public static final int STATUS_LOAD_FAIL = 3;
    public static final int STATUS_NETWORK_ERROR = 4;
    private LinearLayout errorLayout;
    private TextView errorContent;
    public TextView retryButton;
    private ImageView errorImage;
    /**
     * Last value passed to setStatus, 0 until then, reported back on retry.
     */
    private int status;
    /**
     * When false, setStatus only shows or hides the panel and leaves text and image as the caller
     * set them.
     */
    private boolean defaultConfigEnabled = true;
    private OnLoadRetryListener retryListener;

    public PSCCommonErrorView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pos_order_layout_commom_error, this);
        errorLayout = (LinearLayout) findViewById(R.id.ll_cart1_load_fail);
        // Public so callers can restyle or hide the button directly.
        retryButton = (TextView) errorLayout.findViewById(R.id.btn_cart1_load_retry);
        errorImage = (ImageView) errorLayout.findViewById(R.id.error_img);
        errorContent = (TextView) errorLayout.findViewById(R.id.error_content);
        retryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != retryListener) {
                    retryListener.onLoadRetry(status);
                }
            }
        });
    }

    private void showLoadFailState() {
        if (defaultConfigEnabled) {
            setErrorContent(getContext().getString(R.string.pos_order_act_cart1_load_fail));
            setRetryButton(getContext().getString(R.string.pos_order_act_cart1_load_retry));
            setErrorImage(R.drawable.pos_order_psc_load_error);
        }
    }

    /**
     * Unlike the load-fail case, no image is set, so whatever image was shown before remains.
     */
    private void showNoDataState() {
        if (defaultConfigEnabled) {
            setErrorContent(getContext().getString(R.string.pos_order_psc_act_cart1_no_product));
            setRetryButton(getContext().getString(R.string.pos_order_psc_act_cart1_go_to_browse));
        }
    }

    public void hideButton() {
        retryButton.setVisibility(View.GONE);
    }

    /**
     * Visibility is written only when it differs from the current value.
     */
    public void hideView(View view) {
        if (view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
    }

    public void setDefaultConfigEnable(boolean enable) {
        defaultConfigEnabled = enable;
    }

    public void setErrorContent(String errorString) {
        if (null != errorContent) {
            errorContent.setText(errorString);
        }
    }

    public void setErrorImage(int resId) {
        if (null != errorImage) {
            errorImage.setBackgroundResource(resId);
        }
    }

    public void setOnLoadRetryListener(OnLoadRetryListener retryListener) {
        this.retryListener = retryListener;
    }

    public void setRetryButton(String buttonTitle) {
        if (null != retryButton) {
            retryButton.setText(buttonTitle);
        }
    }

    public void setStatus(int status) {
        this.status = status;
        if (status == STATUS_NO_DATA) {
            showView(errorLayout);
            showNoDataState();
        } else if (status == STATUS_LOAD_FAIL || status == STATUS_NETWORK_ERROR) {
            showView(errorLayout);
            showLoadFailState();
        } else {
            hideView(errorLayout);
        }
    }

    public void showView(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public PSCCommonErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PSCCommonErrorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public interface OnLoadRetryListener {
        void onLoadRetry(int retryStatus);
    }
}
