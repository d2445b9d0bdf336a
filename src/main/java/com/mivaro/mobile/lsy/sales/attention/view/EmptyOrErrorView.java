/*
 * Placeholder panel for empty lists and load failures. setStatus records a status code and shows
 * or hides the whole view. When default configuration is on, it also fills in a message, an image
 * and a button label for that code. Button taps go to OnLoadRetryListener with the last status, so
 * one callback can act per state. With defaults off, setStatus only toggles visibility and the
 * caller fills content through setErrorContent, setErrorImage and setRetryButton.
 */
package com.mivaro.mobile.lsy.sales.attention.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;

/**
 * <p>Package名称：com.mivaro.mobile.lsy.sales.attention.view</p>
 * <p>类描述：EmptyOrErrorView</p>
 */
public class EmptyOrErrorView extends FrameLayout {
    /**
     * 隐藏 保持content
     */
    public static final int STATUS_HIDE = 1;
    /**
     * 暂无降价商品
     */
    public static final int STATUS_PRICE_REDUCTION_NOTICE = 9;
    /**
     * 没有购买商品
     */
    public static final int STATUS_BOUGHT_NOTHING = 8;
    /**
     * 获取商品分类失败
     */
    public static final int STATUS_CATEGORY_ERROR = 7;

    /**
     * 没有到货商品
     */
    public static final int STATUS_ARRIVAL_NOTICE_NO_DATA = 6;

    /**
     * 网络请求错误
     */
    public static final int STATUS_NETWORK_ERROR = 5;

    /**
     * 无商店数据
     */
    public static final int STATUS_STORE_NO_DATA = 4;

    /**
     * 搜索商品为空
     */
    public static final int STATUS_SEARCH_GOODS_NO_DATA = 3;

    /**
     * 无商品数据
     */
    public static final int STATUS_GOODS_NO_DATA = 2;

    private LinearLayout contentLayout;
    /**
     * Public, so callers can reach the button directly; hideButton and some states set it to GONE.
     */
    public TextView retryButton;
    private ImageView errorImageView;
    private TextView errorContentView;
    private View rootView;
    /**
     * Last value passed to setStatus, including STATUS_HIDE or unrecognised codes; it is handed
     * back through onLoadRetry.
     */
    private int status;
    private OnLoadRetryListener loadRetryListener;
    /**
     * 默认配置开关
     */
    private boolean defaultConfigEnabled = true;


    public EmptyOrErrorView(Context context) {
        super(context);
        initView(context);
    }

    public EmptyOrErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EmptyOrErrorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * inflate with this as root attaches the layout and returns this view. rootView is therefore
     * the panel itself, and showView or hideView on it toggles the whole component. The child
     * views are looked up inside contentLayout.
     */
    private void initView(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.lsy_sales_layout_attention_empty_or_error, this);
        contentLayout = (LinearLayout) findViewById(R.id.ll_cart1_load_fail);
        retryButton = (TextView) contentLayout.findViewById(R.id.btn_cart1_load_retry);
        errorImageView = (ImageView) contentLayout.findViewById(R.id.error_img);
        errorContentView = (TextView) contentLayout.findViewById(R.id.error_content);

        // Reads status and the listener at click time, so the callback gets whichever status was
        // set most recently.
        retryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadRetryListener != null) {
                    loadRetryListener.onLoadRetry(status);
                }
            }
        });
    }

    /**
     * Used for STATUS_ARRIVAL_NOTICE_NO_DATA. Like each show method here, it changes nothing while
     * defaultConfigEnabled is false.
     */
    private void showNoDataState() {
        if (defaultConfigEnabled) {
            setErrorContent(getContext().getString(R.string.lsy_sales_purchase_list_tv_no_notice));
            setRetryButton(getContext().getString(R.string.lsy_sales_btn_to_browse));
            setErrorImage(R.drawable.lsy_sales_icon_purchase_no_result);
        }
    }

    private void showNoBoughtState() {
        if (defaultConfigEnabled) {
            setErrorContent(getContext().getString(R.string.lsy_sales_purchase_list_tv_no_bought));
            setRetryButton(getContext().getString(R.string.lsy_sales_btn_to_browse));
            setErrorImage(R.drawable.lsy_sales_icon_purchase_no_result);
        }
    }

    private void showLoadErrorState() {
        if (defaultConfigEnabled) {
            setErrorContent(getContext().getString(R.string.lsy_sales_purchase_tips_load_error));
            setRetryButton(getContext().getString(R.string.lsy_sales_purchase_content_reload));
            setErrorImage(R.drawable.lsy_sales_icon_purchase_load_error);
        }
    }

    /**
     * Used for STATUS_CATEGORY_ERROR. Unlike most states, it hides the button and sets no label.
     */
    private void showAttentionLoadFailState() {
        if (defaultConfigEnabled) {
            hideButton();
            setErrorContent(getContext().getString(R.string.lsy_sales_attention_load_fail));
            setErrorImage(R.drawable.lsy_sales_psc_load_error);
        }
    }

    private void showNoAttentionState() {
        if (defaultConfigEnabled) {
            setErrorContent(getContext().getString(R.string.lsy_sales_purchase_list_tv_no_attention));
            setRetryButton(getContext().getString(R.string.lsy_sales_btn_to_browse));
            setErrorImage(R.drawable.lsy_sales_icon_purchase_no_result);
        }
    }

    /**
     * Used for STATUS_PRICE_REDUCTION_NOTICE. The message is a literal rather than a string
     * resource, and the button is hidden.
     */
    private void showNoPriceReductionState() {
        if (defaultConfigEnabled) {
            setErrorContent("您暂时还没有降价通知的商品哦");
            retryButton.setVisibility(GONE);
            setErrorImage(R.drawable.lsy_sales_icon_purchase_no_result);
        }
    }

    private void showSearchNoResultState() {
        if (defaultConfigEnabled) {
            setErrorContent(getContext().getString(R.string.lsy_sales_purchase_list_tv_search_no_result));
            setRetryButton(getContext().getString(R.string.lsy_sales_btn_to_browse));
            setErrorImage(R.drawable.lsy_sales_icon_purchase_search_no_result);
        }
    }

    private void showNoAttentionShopState() {
        if (defaultConfigEnabled) {
            setErrorContent(getContext().getString(R.string.lsy_sales_purchase_list_tv_no_attention_shop));
            setRetryButton(getContext().getString(R.string.lsy_sales_btn_to_browse));
            setErrorImage(R.drawable.lsy_sales_icon_purchase_no_result);
        }
    }

    public void hideButton() {
        retryButton.setVisibility(View.GONE);
    }

    /**
     * Writes visibility only when it actually changes.
     */
    public void hideView(View view) {
        if (view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 使用默认的配置
     *
     * @param enable
     */
    public void setDefaultConfigEnable(boolean enable) {
        // Takes effect on the next setStatus; content already shown is left as it is.
        this.defaultConfigEnabled = enable;
    }

    public void setErrorContent(String errorContent) {
        if (this.errorContentView != null) {
            this.errorContentView.setText(errorContent);
        }
    }

    /**
     * Sets the drawable as the ImageView background, not as its image source.
     */
    public void setErrorImage(int resId) {
        if (this.errorImageView != null) {
            this.errorImageView.setBackgroundResource(resId);
        }
    }

    public void setOnLoadRetryListener(OnLoadRetryListener onLoadRetryListener) {
        loadRetryListener = onLoadRetryListener;
    }

    /**
     * Changes only the text, so the button's visibility stays as an earlier state or hideButton
     * left it. For example, after STATUS_CATEGORY_ERROR, a later STATUS_NETWORK_ERROR sets the
     * reload label on a button that is still GONE.
     */
    public void setRetryButton(String retryButtonCon) {
        if (this.retryButton != null) {
            this.retryButton.setText(retryButtonCon);
        }
    }

    /**
     * Codes 2 to 9 each map to a content state and make the panel visible; STATUS_HIDE (1) and any
     * other value hide it. Example: setStatus(STATUS_CATEGORY_ERROR) stores 7, shows the panel
     * and, with defaults on, sets the load-fail text and image with no button. setStatus(1) stores
     * 1 and hides the panel.
     */
    public void setStatus(int status) {
        this.status = status;
        if (status == STATUS_GOODS_NO_DATA) {
            showView(rootView);
            // STATUS_GOODS_NO_DATA uses the no-attention message and image.
            showNoAttentionState();
        } else if (status == STATUS_SEARCH_GOODS_NO_DATA) {
            showView(rootView);
            showSearchNoResultState();
        } else if (status == STATUS_STORE_NO_DATA) {
            showView(rootView);
            showNoAttentionShopState();
        } else if (status == STATUS_ARRIVAL_NOTICE_NO_DATA) {
            showView(rootView);
            showNoDataState();
        } else if (status == STATUS_NETWORK_ERROR) {
            showView(rootView);
            showLoadErrorState();
        } else if (status == STATUS_CATEGORY_ERROR) {
            showView(rootView);
            showAttentionLoadFailState();
        } else if (status == STATUS_BOUGHT_NOTHING) {
            showView(rootView);
            showNoBoughtState();
        } else if (status == STATUS_PRICE_REDUCTION_NOTICE) {//暂无降价通知商品
            showView(rootView);
            showNoPriceReductionState();
        } else {
            hideView(rootView);
        }
    }

    public void showView(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives the status recorded when the button was tapped.
     */
    public interface OnLoadRetryListener {
        void onLoadRetry(int status);
    }

    ;
}
