/*
 * An overlay that shows an image, a message and a retry button for a no-data or network-error
 * state, and hides itself for any other state. setStatus drives it: it records the status, makes
 * the widget visible and fills in the default text and image. If default config is off, the caller
 * supplies these through the setters and getters instead. A retry click passes the recorded status
 * to OnLoadRetryListener, so one listener can tell which failure to retry.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.pos_sales.R;

public class EmptyOrErrorView extends FrameLayout {
    /**
     * setStatus matches only STATUS_NO_DATA and STATUS_NETWORK_ERROR. STATUS_HIDE and every other
     * value, 3 for example, fall to the branch that hides the view.
     */
    public static final int STATUS_HIDE = 1;    // 隐藏
    public static final int STATUS_NO_DATA = 2; // 无数据
    public static final int STATUS_NETWORK_ERROR = 5; // 网络异常

    private ImageView errorImage;
    private TextView errorContent;
    public TextView retryButton ;
    /**
     * Starts at 0 and changes only through setStatus. The retry listener receives it as it is, so
     * a retry before any setStatus call reports 0.
     */
    private int status;
    /**
     * When false, setStatus still shows or hides the widget but leaves the text, button label and
     * image to the caller.
     */
    private boolean isUseDefalutConfig = true;
    private View rootView;
    private LinearLayout loadFailLayout;
    private OnLoadRetryListener loadRetryListener;

    public EmptyOrErrorView(Context context) {
        super(context);
        init(context);
    }

    public EmptyOrErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EmptyOrErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this view as the parent attaches the layout and returns this view itself.
        // rootView is therefore the whole widget, and hiding it hides everything.
        rootView = LayoutInflater.from(context).inflate(R.layout.lsy_pos_sales_empty_or_error, this);
        loadFailLayout =  findViewById(R.id.ll_cart1_load_fail);
        // The button, image and message are looked up inside the fail layout, so they must sit
        // under that container in the layout file.
        retryButton = loadFailLayout.findViewById(R.id.btn_cart1_load_retry);
        errorImage = loadFailLayout.findViewById(R.id.error_img);
        errorContent = loadFailLayout.findViewById(R.id.error_content);
        retryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (loadRetryListener != null) {
                    loadRetryListener.onLoadRetry(status);
                }
            }
        });
    }

    private void showDefaultErrorView() {
        if (isUseDefalutConfig) {
            setErrorContent(getContext().getString(R.string.lsy_pos_sales_tips_load_error));
            setRetryButton(getContext().getString(R.string.lsy_pos_sales_content_click_to_retry));
            setErrorImage(R.drawable.lsy_pos_sales_icon_load_error);
        }
    }

    /**
     * Hides the retry button. setRetryButton later changes only its label, so the button stays
     * gone until the caller sets its visibility again, for example through getRetryButton.
     */
    private void showDefaultErrorViewWithoutButton() {
        if (isUseDefalutConfig) {
            hideButton();
            setErrorContent(getContext().getString(R.string.lsy_pos_sales_list_tv_no_data));
            setErrorImage(R.drawable.lsy_pos_sales_icon_load_error);
        }
    }

    private void showDefaultNetErrorView() {
        if (isUseDefalutConfig) {
            setErrorContent(getContext().getString(R.string.lsy_pos_sales_tips_net_error));
            setRetryButton(getContext().getString(R.string.lsy_pos_sales_content_click_to_retry));
            setErrorImage(R.drawable.lsy_pos_sales_icon_net_error);
        }
    }

    private void showNoDataView() {
        if (isUseDefalutConfig) {
            setErrorContent(getContext().getString(R.string.lsy_pos_sales_list_tv_no_data));
            setRetryButton(getContext().getString(R.string.lsy_pos_sales_content_click_to_retry));
            setErrorImage(R.drawable.lsy_pos_sales_icon_no_result);
        }
    }

    public TextView getErrorContent() {
        return errorContent;
    }

    public ImageView getErrorImage() {
        return errorImage;
    }

    public TextView getRetryButton() {
        return retryButton;
    }

    public void hideButton() {
    	retryButton.setVisibility(GONE);
    }

    public void hideView(View view) {
        if (view.getVisibility() != GONE)
            view.setVisibility(GONE);
    }

    /**
     * Set this before setStatus, since the flag is read only when a status is applied and turning
     * it off does not clear earlier content.
     */
    public void setDefaultConfigEnable(boolean isUseDefalutConfig) {
        this.isUseDefalutConfig = isUseDefalutConfig;
    }

    public void setErrorContent(String errorContent) {
        if (this.errorContent != null)
            this.errorContent.setText(errorContent);
    }

    public void setErrorContentTextColor(int color){
        if(errorContent != null)
            errorContent.setTextColor(color);
    }

    /**
     * Uses TextView's default unit, scaled pixels; the overload below takes an explicit unit.
     */
    public void setErrorContentTextSize(float size){
        if(errorContent != null)
            errorContent.setTextSize(size);
    }
    /**
     * 按指定单位设置文字大小
     *
     * @param unit 尺寸单位
     * @param size 文字大小
     */
    public void setErrorContentTextSize(int unit, float size) {
        if (errorContent != null)
            errorContent.setTextSize(unit, size);
    }

    /**
     * Sets the drawable as the image view's background rather than its source, so it is drawn to
     * the view's bounds.
     */
    public void setErrorImage(int resId) {
        if (this.errorImage != null)
            this.errorImage.setBackgroundResource(resId);
    }

    public void setOnLoadRetryListener(OnLoadRetryListener loadRetryListener) {
        this.loadRetryListener = loadRetryListener;
    }

    public void setRetryButton(String retryButtonText) {
        if (this.retryButton != null)
            this.retryButton.setText(retryButtonText);
    }

    /**
     * For example, setStatus(5) stores 5, makes the widget visible and, with default config on,
     * shows the network-error text, the retry label and the network-error image. setStatus(1)
     * stores 1 and hides the widget, leaving the previous text in place.
     */
    public void setStatus(int status) {
        this.status = status;
        switch (status) {
            case STATUS_NO_DATA:
                showView(rootView);
                showNoDataView();
                break;

            case STATUS_NETWORK_ERROR:
                showView(rootView);
                showDefaultNetErrorView();
                break;

            default:
                hideView(rootView);
                break;
        }
    }

    public void showView(View view) {
        if (view.getVisibility() != VISIBLE)
            view.setVisibility(VISIBLE);
    }

    /**
     * Receives the status stored by the last setStatus call.
     */
    public interface OnLoadRetryListener {
        void onLoadRetry(int status);
    }
}
