/*
 * A FrameLayout that inflates an error panel holding an image, a message and a retry button, and
 * switches the panel by an integer status. setStatus stores the status, then shows and fills the
 * panel for STATUS_NO_DATA, STATUS_LOAD_FAIL or STATUS_NET_CONNECT_FAIL, and hides it for any
 * other value. The default texts and images are applied only while defaultConfigEnabled is true.
 * If callers turn it off before calling setStatus, setStatus only toggles the panel, and they fill
 * it through the public setters. A retry tap passes the stored status to the registered
 * OnLoadRetryListener.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monitor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;

public class ErrorView extends FrameLayout {
    /**
     * Values for setStatus. Any value other than 2, 3 or 4 hides the panel, so 1 and unknown codes
     * behave the same.
     */
    public static final int STATUS_NORMAL = 1;
    public static final int STATUS_NO_DATA = 2;
    public static final int STATUS_LOAD_FAIL = 3;
    public static final int STATUS_NET_CONNECT_FAIL = 4;
    /**
     * 是否启用默认配置（默认开启）
     */
    private boolean defaultConfigEnabled = true;
    private LinearLayout errorLayout;
    private TextView errorContentView;
    private ImageView errorImage;
    /**
     * Public, so callers can reach the button directly besides using setRetryButton, showButton
     * and hideButton.
     */
    public TextView retryButton;

    /**
     * The last value given to setStatus, 0 until the first call; it is handed to the retry
     * listener so the caller knows which failure was on screen.
     */
    private int status;

    private ErrorView.OnLoadRetryListener retryListener;

    public ErrorView(Context context) {
        super(context);
        initViews(context);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * All three constructors call this, so the panel is built however the view is created. The
     * children are looked up inside errorLayout, so the layout must nest them under
     * ll_error_load_fail.
     */
    private void initViews(Context context) {
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.gs_layout_error, this);
        errorLayout = (LinearLayout) findViewById(R.id.ll_error_load_fail);
        retryButton = (TextView) errorLayout.findViewById(R.id.btn_error_load_retry);
        errorImage = (ImageView) errorLayout.findViewById(R.id.error_img);
        errorContentView = (TextView) errorLayout.findViewById(R.id.error_content);
        retryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, retry taps do nothing.
                if (retryListener != null) {
                    retryListener.onLoadRetry(status);
                }
            }
        });
    }

    /**
     * 显示加载错误
     */
    private void showLoadFailed() {
        if (defaultConfigEnabled) {
            setErrorContent("数据获取失败");
            setRetryButton("立即刷新");
            showButton();
            setErrorImage(R.drawable.gs_load_error);
        }
    }

    /**
     * Reuses the load-failure message but switches the image to the empty one and hides retry.
     */
    private void showNoData() {
        if (defaultConfigEnabled) {
            setErrorContent("数据获取失败");
            // showLoadFailed and showNetworkError show the button again.
            hideButton();
            setErrorImage(R.drawable.bg_empty);
        }
    }

    private void showNetworkError() {
        if (defaultConfigEnabled) {
            setErrorContent("网络连接异常");
            setRetryButton("立即刷新");
            showButton();
            setErrorImage(R.drawable.gs_load_error);
        }
    }

    public void hideButton() {
        retryButton.setVisibility(View.GONE);
    }

    /**
     * Visibility is set only when it would change.
     */
    public void hideView(final View view) {
        if (view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 设置是否启用默认配置
     *
     * @param enable
     */
    public void setDefaultConfigEnable(boolean enable) {
        this.defaultConfigEnabled = enable;
    }

    /**
     * 设置错误提示信息
     *
     * @param content
     */
    public void setErrorContent(String content) {
        // These setters skip silently when the view was not found in the inflated layout.
        if (errorContentView != null) {
            errorContentView.setText(content);
        }
    }

    /**
     * 设置错误提示信息显示隐藏
     *
     * @param visible
     */
    public void setErrorContentVisibility(boolean visible) {
        if (errorContentView != null) {
            if (visible) {
                errorContentView.setVisibility(View.VISIBLE);
            } else {
                errorContentView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置默认错误图片
     *
     * @param imgRes
     */
    public void setErrorImage(int imgRes) {
        if (errorImage != null) {
            // Applied as the view's background rather than its image source.
            errorImage.setBackgroundResource(imgRes);
        }
    }

    /**
     * 设置重新加载回调接口
     *
     * @param listener
     */
    public void setOnLoadRetryListener(ErrorView.OnLoadRetryListener listener) {
        this.retryListener = listener;
    }

    public void setRetryButton(String text) {
        if (retryButton != null) {
            retryButton.setText(text);
        }
    }

    /**
     * 设置错误布局的显示
     *
     * @param status
     */
    public void setStatus(int status) {
        // Stored before the panel updates, so a retry tap reports the status currently shown.
        this.status = status;
        // Example: setStatus(4) shows the panel with the network message, retry text and error
        // image. A later setStatus(1) hides the panel and keeps those texts until the next show
        // overwrites them.
        if (status == STATUS_NO_DATA) {
            showView(errorLayout);
            showNoData();
        } else if (status == STATUS_LOAD_FAIL) {
            showView(errorLayout);
            showLoadFailed();
        } else if (status == STATUS_NET_CONNECT_FAIL) {
            showView(errorLayout);
            showNetworkError();
        } else {
            hideView(errorLayout);
        }
    }

    public void showButton() {
        retryButton.setVisibility(View.VISIBLE);
    }

    public void showView(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Callback for the retry button; it receives the code from the most recent setStatus call.
     */
    public interface OnLoadRetryListener {
        /**
         * 重新加载数据
         *
         * @param status
         */
        void onLoadRetry(int status);
    }
}
