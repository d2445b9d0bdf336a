/*
 * Switches one load-fail layout between hidden and several error presentations. setStatus records
 * the status and shows or hides the layout. While defaultConfigEnabled is true, it also fills in
 * that status's default message, image and retry button. With it false, only visibility changes,
 * and text, image and button set through the public setters stay as they were. A tap on the retry
 * button reports the last status given to setStatus to the registered OnLoadRetryListener.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * 错误提示view
 *
 */
public class ErrorView extends FrameLayout {

    /**
     * Values accepted by setStatus; the stored value is handed back unchanged to onLoadRetry.
     */
    public static final int STATUS_NORMAL = 1;// 正常显示
    public static final int STATUS_NO_DATA = 2;// 暂无数据
    public static final int STATUS_LOAD_FAIL = 3;// 数据加载失败
    public static final int STATUS_NET_CONNECT_FAIL = 4;// 网络异常


    private LinearLayout loadFailLayout;// 数据加载失败时的布局
    public TextView retryButton;//重试的button
    public TextView errorTitle;//这是提示话题
    private TextView errorContent;//错误信息
    private ImageView errorImage;//重试界面的图片

    private OnLoadRetryListener retryListener;
    /**
     * Stays 0 until setStatus is first called, so a retry tap before that reports 0.
     */
    private int status;// 状态
    /**
     * Read inside setStatus, so it must be set before the setStatus call it should affect.
     */
    private boolean defaultConfigEnabled = true;//默认的一些显示信息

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


    private void initViews(Context context) {
        // The layout attaches to this view, so ll_error_load_fail is found here; the remaining
        // views are looked up inside that layout.
        LayoutInflater.from(context).inflate(R.layout.gs_layout_error_add_title, this);
        loadFailLayout = findViewById(R.id.ll_error_load_fail);
        retryButton = loadFailLayout.findViewById(R.id.btn_error_load_retry);
        errorImage = loadFailLayout.findViewById(R.id.error_img);
        errorContent = loadFailLayout.findViewById(R.id.error_content);
        errorTitle = loadFailLayout.findViewById(R.id.error_title);
        retryButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // With no listener registered, the tap does nothing.
                if (retryListener != null) {
                    retryListener.onLoadRetry(status);
                }
            }
        });

    }


    /**
     * 设置状态
     *
     * @param status 状态
     */
    public void setStatus(int status) {
        this.status = status;
        switch (status) {
            // STATUS_NORMAL and any unlisted value, including 0, hide the whole layout.
            case STATUS_NORMAL:// 正常显示。隐藏所有子view
            default:
                hideView(loadFailLayout);
                break;
            case STATUS_NO_DATA:// 暂无数据
                showView(loadFailLayout);
                // The no-data case hides the retry button. The two failure cases show it again
                // with its text.
                showNoDataStatus();
                break;
            case STATUS_LOAD_FAIL:// 数据加载失败
                showView(loadFailLayout);
                showLoadFailStatus();
                break;
            case STATUS_NET_CONNECT_FAIL:// 网络异常
                showView(loadFailLayout);
                showNetErrorStatus();
                break;
        }
    }


    /**
     * 显示重试按钮
     */
    public void showButton() {
        retryButton.setVisibility(VISIBLE);
    }

    public void hideButton() {
        retryButton.setVisibility(GONE);
    }

    /**
     * 显示view
     */
    public void showView(View view) {
        // Visibility is written only when it differs from the current state.
        if (view.getVisibility() != VISIBLE) {
            view.setVisibility(VISIBLE);
        }
    }

    /**
     * 隐藏view
     */
    public void hideView(View view) {
        if (view.getVisibility() != GONE) {
            view.setVisibility(GONE);
        }
    }

    /**
     * 显示暂无数据
     */
    private void showNoDataStatus() {
        if (defaultConfigEnabled) {
            setErrorContent("暂无数据");
            hideButton();
            setErrorImage(R.drawable.gs_icon_purchase_no_result);
        }

    }

    /**
     * 显示数据加载失败
     */
    private void showLoadFailStatus() {
        if (defaultConfigEnabled) {
            setErrorContent("数据获取失败");
            setRetryButton("立即刷新");
            showButton();
            setErrorImage(R.drawable.gs_icon_purchase_net_error);
        }
    }

    /**
     * 显示网络连接异常
     */
    private void showNetErrorStatus() {
        if (defaultConfigEnabled) {
            setErrorContent("网络连接异常");
            setRetryButton("立即刷新");
            showButton();
            setErrorImage(R.drawable.gs_icon_purchase_net_error);
        }
    }

    /**
     * 设置重试的回调
     *
     * @param retryListener 重试监听
     */
    public void setOnLoadRetryListener(OnLoadRetryListener retryListener) {
        this.retryListener = retryListener;
    }

    /**
     * 重试监听
     */
    public interface OnLoadRetryListener {

        /**
         * 被重试时调用
         *
         * @param status 加载错误的类型
         */
        void onLoadRetry(int status);
    }


    /**
     * 设置错误信息
     *
     * @param content 错误的信息
     */
    public void setErrorContent(String content) {
        if (errorContent != null) {
            errorContent.setText(content);
        }
    }

    /**
     * 设置重试布局的图片
     *
     * @param id 图片的resourceid
     */
    public void setErrorImage(int id) {
        if (errorImage != null) {
            // The image is applied as the view's background, not as its image drawable.
            errorImage.setBackgroundResource(id);
        }
    }

    /**
     * 设置重试按钮的内容
     *
     * @param content 重试的文案
     */
    public void setRetryButton(String content) {
        if (retryButton != null) {
            retryButton.setText(content);
        }
    }

    /**
     * Affects only later setStatus calls; content already shown is not reset.
     */
    public void setDefaultConfigEnable(boolean enabled) {
        this.defaultConfigEnabled = enabled;
    }

    /**
     * True shows the content text; false uses GONE so it takes no space.
     */
    public void setErrorContentVisibility(boolean visibility) {
        if (errorContent != null) {
            if (visibility) {
                errorContent.setVisibility(VISIBLE);
            } else {
                errorContent.setVisibility(GONE);
            }
        }

    }
}
