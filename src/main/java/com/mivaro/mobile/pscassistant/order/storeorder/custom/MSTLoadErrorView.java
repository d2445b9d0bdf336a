/*
 * Shows a placeholder over its area for two outcomes, a failed load and an empty result, or hides
 * it for any other status. Callers first store an optional custom message, button label and image
 * through the setters, and then call setStatus. setStatus picks the default string and drawable
 * for the chosen state, and showError passes each default, together with the stored custom value,
 * to updateText or updateImage, which decide what appears. Both states share the custom values,
 * and they are read only when setStatus runs, so a setter called afterwards has no visible effect
 * until the next setStatus. The retry button reports the last status back through
 * OnLoadRetryListener.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.order.R;

/**
 * @description 可显示加载失败、无数据UI及功能的自定义view
 *              支持配置默认显示内容，支持配置重新加载的监听事件回调
 */

public class MSTLoadErrorView extends FrameLayout {

    //加载失败
    public static final int STATUS_LOAD_FAIL = 3;

    //正常状态
    public static final int STATUS_NORMAL = 1;

    //加载无数据
    public static final int STATUS_NO_DATA = 2;

    private LinearLayout container;

    private ImageView errorImage;

    private TextView errorContent;

    /**
     * Public so callers can reach the button; initView sets its click listener, and replacing that
     * listener stops onLoadRetry from being called.
     */
    public TextView retryButton;

    private String errorContentText;

    private String retryButtonText;

    //错误占位图id
    private int errorImageRes;

    //未配置内容时是否显示默认内容
    private boolean defaultConfigEnabled = true;

    private OnLoadRetryListener retryListener;

    /**
     * Holds the last value given to setStatus, and is 0 before the first call; the retry click
     * passes it on so the listener can tell a failed load from an empty result.
     */
    private int status;

    public MSTLoadErrorView(Context context) {
        super(context);
        initView(context);
    }

    public MSTLoadErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MSTLoadErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pos_order_layout_cart1_error, this);
        container = findViewById(R.id.ll_cart1_load_fail);
        retryButton = container.findViewById(R.id.btn_cart1_load_retry);
        errorImage = container.findViewById(R.id.error_img);
        errorContent = container.findViewById(R.id.error_content);

        retryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (retryListener != null) {
                    retryListener.onLoadRetry(status);
                }
            }
        });
    }

    /**
     * 控制图片的显示
     * @param defaultRes
     * @param res
     * @param container
     */
    private void updateImage(int defaultRes, int res, ImageView container) {
        // An id of 0 or below counts as unset, and 0 is the field's value until setErrorImage is
        // called; defaultConfigEnabled then chooses between the default drawable and hiding the
        // image. The parameter named container is the image view, not the field.
        if (res <= 0) {
            //没有配置错误占位图
            if (defaultConfigEnabled) {
                showView(container);
                container.setImageResource(defaultRes);
            } else {
                hideView(container);
            }
        } else {
            showView(container);
            container.setImageResource(res);
        }
    }

    /**
     * 控制文字的显示
     * @param defaultStr
     * @param str
     * @param container
     */
    private void updateText(String defaultStr, String str, TextView container) {
        // TextUtils.isEmpty treats null and "" alike. Example: with defaultConfigEnabled false and
        // no button text set, retryButton is hidden, so no retry can be requested.
        if (TextUtils.isEmpty(str)) {
            //没有配置错误内容
            if (defaultConfigEnabled) {
                showView(container);
                container.setText(defaultStr);
            } else {
                hideView(container);
            }
        } else {
            showView(container);
            container.setText(str);
        }
    }

    private void showLoadFail() {
        showError(getContext().getString(R.string.pos_order_act_cart1_load_fail),
                getContext().getString(R.string.pos_order_act_cart1_load_retry), R.drawable.pos_order_psc_load_error);
    }

    private void showNoData() {
        showError(getContext().getString(R.string.pos_order_psc_act_cart1_no_product),
                getContext().getString(R.string.pos_order_psc_act_cart1_go_to_browse),
                R.drawable.pos_order_psc_bg_cart1_empty);
    }

    private void showError(String errorContentStr, String retryButtonTxt, int errorImageRs) {
        // Each view falls back on its own. After only setErrorContent("x") and setStatus(2), the
        // content shows x, while the button and image use the no-data defaults.
        updateText(errorContentStr, errorContentText, errorContent);
        updateText(retryButtonTxt, retryButtonText, retryButton);
        updateImage(errorImageRs, errorImageRes, errorImage);
    }

    public void hideView(View view) {
        if (view.getVisibility() != GONE)
            view.setVisibility(GONE);
    }

    /**
     * 设置是否开启默认配置
     * @param enable
     */
    public void setDefaultConfigEnable(boolean enable) {
        this.defaultConfigEnabled = enable;
    }

    /**
     * 设置错误内容
     * @param content
     */
    public void setErrorContent(String content) {
        this.errorContentText = content;
    }

    /**
     * 设置错误内容占位图
     * @param image
     */
    public void setErrorImage(int image) {
        this.errorImageRes = image;
    }

    /**
     * 设置重新加载监听事件回调
     * @param listener
     */
    public void setOnLoadRetryListener(OnLoadRetryListener listener) {
        this.retryListener = listener;
    }

    /**
     * 重新加载按钮显示内容
     * @param button
     */
    public void setRetryButton(String button) {
        this.retryButtonText = button;
    }

    /**
     * 设置自定义错误页面显示状态
     * @param status
     *             加载无数据 STATUS_NO_DATA = 2 加载失败 STATUS_LOAD_FAIL =
     *             3 其它状态均隐藏
     */
    public void setStatus(int status) {
        this.status = status;
        // Any status other than 2 or 3, including STATUS_NORMAL, hides the whole container, but it
        // is still stored for the retry callback.
        if (status == STATUS_NO_DATA) {
            showView(container);
            showNoData();
        } else if (status == STATUS_LOAD_FAIL) {
            showView(container);
            showLoadFail();
        } else {
            hideView(container);
        }
    }

    public void showView(View view) {
        if (view.getVisibility() != VISIBLE)
            view.setVisibility(VISIBLE);
    }

    public interface OnLoadRetryListener {

        void onLoadRetry(int status);
    }
}
