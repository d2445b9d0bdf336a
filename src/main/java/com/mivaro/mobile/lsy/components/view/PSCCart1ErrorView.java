/*
 * Shows a cart loading-failure panel inside a FrameLayout and switches it by status code between
 * hidden and three failure looks: no data, load failed and network failed. init, called by every
 * constructor, inflates the layout and finds the panel and its image, text and retry button once.
 * setStatus stores the code, shows or hides the panel, and fills in default text, image and button
 * unless setDefaultConfigEnable(false) was called; in that case callers fill the panel through the
 * public setters. The retry button passes the last stored status to the OnLoadRetryListener.
 */
package com.mivaro.mobile.lsy.components.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.components.R;

/**
 * 加载异常
 */
public class PSCCart1ErrorView extends FrameLayout {
    /**
     * Any code other than 2, 3 or 4, including STATUS_NORMAL, makes setStatus hide the panel.
     */
    public static final int STATUS_LOAD_FAIL = 3;
    public static final int STATUS_NET_CONNECT_FAIL = 4;
    public static final int STATUS_NORMAL = 1;
    public static final int STATUS_NO_DATA = 2;
    private TextView errorContent;
    private ImageView errorImage;
    private LinearLayout loadFailLayout;
    private OnLoadRetryListener loadRetryListener;
    public TextView retryButton;
    /**
     * Last code given to setStatus; it stays 0 until the first call, so a retry click before then
     * reports 0.
     */
    private int status;
    /**
     * When false, setStatus only toggles the panel's visibility and leaves its content to the
     * caller.
     */
    private boolean isUseDefalutConfig = true;

    public PSCCart1ErrorView(Context context) {
        super(context);
        init(context);
    }

    public PSCCart1ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PSCCart1ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Passing this as root attaches the layout as this view's child. The layout must contain
        // ll_cart1_load_fail, because the next three lookups run inside that panel.
        LayoutInflater.from(context).inflate(R.layout.lsy_cpt_layout_cart1_error, this);
        loadFailLayout = findViewById(R.id.ll_cart1_load_fail);
        retryButton = loadFailLayout.findViewById(R.id.btn_cart1_load_retry);
        errorImage = loadFailLayout.findViewById(R.id.error_img);
        errorContent = loadFailLayout.findViewById(R.id.error_content);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PSCCart1ErrorView.this.loadRetryListener != null) {
                    // The status is read at click time, so the listener learns which failure the
                    // user is retrying.
                    PSCCart1ErrorView.this.loadRetryListener.onLoadRetry(PSCCart1ErrorView.this.status);
                }
            }
        });
    }

    private void showDefaultErrorView() {
        if (isUseDefalutConfig) {
            setErrorContent("数据获取失败");
            setRetryButton("立即刷新");
            setErrorImage(R.drawable.lsy_cpt_gs_icon_purchase_load_error);
        }
    }

    private void showDefaultNoDataView() {
        if (isUseDefalutConfig) {
            setErrorContent("您的购物车没有商品，您可以");
            // The error states below only change the button text, so showButton is needed to bring
            // the button back after this.
            retryButton.setVisibility(View.GONE);
            setErrorImage(R.drawable.lsy_cpt_gs_icon_purchase_no_result);
        }
    }

    private void showNetErrorView() {
        if (isUseDefalutConfig) {
            setErrorContent("网络连接异常");
            setRetryButton("立即刷新");
            setErrorImage(R.drawable.lsy_cpt_gs_icon_purchase_net_error);
        }
    }

    public void hideButton() {
        retryButton.setVisibility(View.GONE);
    }

    public void hideView(View view) {
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        if (view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
    }

    public void setDefaultConfigEnable(boolean isUseDefalutConfig) {
        this.isUseDefalutConfig = isUseDefalutConfig;
    }

    public void setErrorContent(String content) {
        TextView textView = this.errorContent;
        // findViewById returns null when an id is missing from the layout, and these guarded
        // setters then do nothing.
        if (textView != null) {
            textView.setText(content);
        }
    }

    public void setErrorContentVisibility(boolean visibility) {
        TextView textView = this.errorContent;
        if (textView != null) {
            if (visibility) {
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }

    public void setErrorImage(int resId) {
        ImageView imageView = this.errorImage;
        if (imageView != null) {
            // The drawable is set as the background, so it is stretched to the ImageView's bounds
            // rather than scaled as image content.
            imageView.setBackgroundResource(resId);
        }
    }

    public void setOnLoadRetryListener(OnLoadRetryListener loadRetryListener) {
        this.loadRetryListener = loadRetryListener;
    }

    public void setRetryButton(String buttonText) {
        TextView textView = this.retryButton;
        if (textView != null) {
            textView.setText(buttonText);
        }
    }

    /**
     * Example: setStatus(STATUS_NET_CONNECT_FAIL) shows the panel with the network text, the 立即刷新
     * button text and the net-error image. A following setStatus(STATUS_NORMAL) hides the panel,
     * keeps its content and stores 1.
     */
    public void setStatus(int status) {
        this.status = status;
        if (status == STATUS_NO_DATA) {
            showView(this.loadFailLayout);
            showDefaultNoDataView();
        } else if (status == STATUS_LOAD_FAIL) {
            showView(this.loadFailLayout);
            showDefaultErrorView();
        } else if (status == STATUS_NET_CONNECT_FAIL) {
            showView(this.loadFailLayout);
            showNetErrorView();
        } else {
            hideView(this.loadFailLayout);
        }
    }

    public void showButton() {
        this.retryButton.setVisibility(View.VISIBLE);
    }

    public void showView(View view) {
        // The visibility is written only when it differs, so repeated setStatus calls with the
        // same panel state change nothing.
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public interface OnLoadRetryListener {
        void onLoadRetry(int status);
    }
}
