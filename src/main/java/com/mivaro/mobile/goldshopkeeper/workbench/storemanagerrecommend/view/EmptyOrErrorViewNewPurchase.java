/*
 * A full-size placeholder for the purchase screens that shows an icon, a message and a button for
 * "no data" and error states, or hides itself. A caller picks the state with setStatus. Each known
 * code makes the widget visible and, by default, fills in that code's text and image. STATUS_HIDE
 * and any unknown code hide it instead. With setDefaultConfigEnable(false), the text and image are
 * left to the public setters. A tap on the button reports the current status code to the
 * registered OnLoadRetryListener, so one listener can handle both "retry" and "go browse" actions.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;

public class EmptyOrErrorViewNewPurchase extends FrameLayout {

    /**
     * Codes are compared by value in setStatus, so they must stay distinct. STATUS_HIDE, like any
     * value not listed here, makes setStatus hide the whole widget.
     */
    public static final int STATUS_HIDE = 1;

    public static final int STATUS_GOODS_NO_DATA = 2;

    public static final int STATUS_SEARCH_GOODS_NO_DATA = 3;

    public static final int STATUS_STORE_NO_DATA = 4;

    public static final int STATUS_NETWORK_ERROR = 5;

    public static final int STATUS_ARRIVAL_NOTICE_NO_DATA = 6;

    public static final int STATUS_CATEGORY_ERROR = 7;

    public static final int STATUS_BOUGHT_NOTHING = 8;


    /**
     * Receives the code from the last setStatus call. For example, after
     * setStatus(STATUS_NETWORK_ERROR) a tap calls onLoadRetry(5).
     */
    public interface OnLoadRetryListener {
        void onLoadRetry(int status);
    }

    /**
     * Stays 0 until setStatus is first called, so a tap before that reports 0.
     */
    private int status;
    private OnLoadRetryListener retryListener;

    private ImageView errorImage;
    private TextView errorContent;

    public TextView retryButton;
    public LinearLayout loadFailLayout;
    public TextView tvError;
    /**
     * inflate with a non-null root attaches the layout and returns that root, so this is the
     * widget itself. showView and hideView on it toggle the entire placeholder.
     */
    private View layoutView;
    /**
     * When false, the show methods change nothing, so setStatus only toggles visibility and keeps
     * whatever text and image the caller set.
     */
    private boolean defaultConfigEnabled = true;

    public EmptyOrErrorViewNewPurchase(Context context) {
        super(context);
        initView(context);
    }

    public EmptyOrErrorViewNewPurchase(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EmptyOrErrorViewNewPurchase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
       layoutView = LayoutInflater.from(context).inflate(R.layout.lsy_apptools_gs_layout_purchase_new_empty_or_error, this);
        loadFailLayout = (LinearLayout) findViewById(R.id.ll_cart1_load_fail);
        retryButton = (TextView) loadFailLayout.findViewById(R.id.btn_cart1_load_retry);
        errorImage = (ImageView) loadFailLayout.findViewById(R.id.error_img);
        errorContent = (TextView) loadFailLayout.findViewById(R.id.error_content);
        // The listener field is read at click time, so setOnLoadRetryListener may be called after
        // construction.
        retryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (retryListener != null) {
                    retryListener.onLoadRetry(status);
                }
            }
        });
        tvError = (TextView) loadFailLayout.findViewById(R.id.tv_error);
    }

    private void showArrivalNoticeNoData() {
        if (defaultConfigEnabled) {
            setErrorContent(getContext().getString(R.string.gs_purchase_list_tv_no_notice));
            setRetryButton(getContext().getString(R.string.gs_btn_to_browse));
            setErrorImage(R.drawable.gs_icon_purchase_no_result);
        }

    }

    private void showBoughtNothing() {
        if (defaultConfigEnabled) {
            setErrorContent(getContext().getString(R.string.gs_purchase_list_tv_no_bought));
            setRetryButton(getContext().getString(R.string.gs_btn_to_browse));
            setErrorImage(R.drawable.gs_icon_purchase_no_result);
        }
    }

    /**
     * The category-error state hides the retry button, because it offers no action.
     */
    private void showLoadFailed() {
        if (defaultConfigEnabled) {
            hideButton();
            setErrorContent(getContext().getString(R.string.gs_attention_load_fail));
            setErrorImage(R.drawable.gs_psc_load_error);
        }
    }

    private void showNoAttention() {
        if (defaultConfigEnabled) {
            setErrorContent(getContext().getString(R.string.gs_purchase_list_tv_no_attention));
            setRetryButton(getContext().getString(R.string.gs_btn_to_browse));
            setErrorImage(R.drawable.gs_icon_purchase_no_result);
        }
    }

    private void showNetworkError() {
        if (defaultConfigEnabled) {
            setErrorContent(getContext().getString(R.string.gs_purchase_tips_net_error));
            setRetryButton(getContext().getString(R.string.gs_purchase_content_click_to_retry));
            setErrorImage(R.drawable.gs_icon_purchase_net_error);
        }

    }

    private void showSearchNoResult() {
        if (defaultConfigEnabled) {
            setErrorContent(getContext().getString(R.string.gs_purchase_list_tv_search_no_result));
            setRetryButton(getContext().getString(R.string.gs_btn_to_browse));
            setErrorImage(R.drawable.gs_icon_purchase_search_no_result);
        }
    }

    private void showNoAttentionShop() {
        if (defaultConfigEnabled) {
            setErrorContent(getContext().getString(R.string.gs_purchase_list_tv_no_attention_shop));
            setRetryButton(getContext().getString(R.string.gs_btn_to_browse));
            setErrorImage(R.drawable.gs_icon_purchase_no_result);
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

    /**
     * Checking first skips a visibility change when the view is already gone.
     */
    public void hideView(View view) {
        if (view.getVisibility() != GONE) {
            view.setVisibility(GONE);
        }
    }

    /**
     * Takes effect on the next setStatus call, so call it before setStatus to keep custom content.
     */
    public void setDefaultConfigEnable(boolean defaultConfig) {
        this.defaultConfigEnabled = defaultConfig;
    }

    /**
     * The null checks cover a layout that lacks the expected child ids.
     */
    public void setErrorContent(String content) {
        if (errorContent != null) {
            errorContent.setText(content);
        }
    }

    public void setErrorContentTextColor(int color) {
        if (errorContent != null) {
            errorContent.setTextColor(color);
        }
    }

    /**
     * This single-argument form follows TextView.setTextSize(float), which treats the value as
     * scaled pixels (sp).
     */
    public void setErrorContentTextSize(float size) {
        if (errorContent != null) {
            errorContent.setTextSize(size);
        }
    }

    /**
     * The unit is a TypedValue COMPLEX_UNIT_* constant, for example COMPLEX_UNIT_PX for raw
     * pixels.
     */
    public void setErrorContentTextSize(int unit, float size) {
        if (errorContent != null) {
            errorContent.setTextSize(unit, size);
        }
    }

    /**
     * Sets the background drawable rather than the image source, so the drawable stretches to the
     * ImageView's bounds.
     */
    public void setErrorImage(int resource) {
        if (errorImage != null) {
            errorImage.setBackgroundResource(resource);
        }
    }

    public void setOnLoadRetryListener(OnLoadRetryListener listener) {
        retryListener = listener;
    }

    public void setRetryButton(String retryText) {
        if (retryButton != null) {
            retryButton.setText(retryText);
        }
    }

    /**
     * Every listed code first makes the widget visible, then applies its default content. For
     * example, setStatus(5) shows the network-error text with the click-to-retry label.
     * setStatus(1) or setStatus(9) hides the widget, but the status is still stored.
     */
    public void setStatus(int status) {
        this.status = status;
        if (status == STATUS_GOODS_NO_DATA) {
            showView(layoutView);
            showNoAttention();
        } else if (status == STATUS_SEARCH_GOODS_NO_DATA) {
            showView(layoutView);
            showSearchNoResult();
        } else if (status == STATUS_STORE_NO_DATA) {
            showView(layoutView);
            showNoAttentionShop();
        } else if (status == STATUS_ARRIVAL_NOTICE_NO_DATA) {
            showView(layoutView);
            showArrivalNoticeNoData();
        } else if (status == STATUS_NETWORK_ERROR) {
            showView(layoutView);
            showNetworkError();
        } else if (status == STATUS_CATEGORY_ERROR) {
            showView(layoutView);
            showLoadFailed();
        }else if (status == STATUS_BOUGHT_NOTHING) {
            showView(layoutView);
            showBoughtNothing();
        } else {
            hideView(layoutView);
        }
    }

    public void showView(View view) {
        if (view.getVisibility() != VISIBLE) {
            view.setVisibility(VISIBLE);
        }
    }
}
