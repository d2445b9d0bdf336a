/*
 * Placeholder view for the purchase list that shows an empty-list or error picture, a message and
 * a single action button, chosen by integer status codes. setStatus records the code, makes the
 * placeholder visible and fills message, button text and picture for that code, or hides it for
 * STATUS_HIDE and any unknown code. The same button serves as retry and as browse; a click passes
 * the current status to OnLoadRetryListener so the handler can tell them apart. Turning off the
 * default configuration keeps only the show and hide part and leaves content to the caller.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;

public class EmptyOrErrorViewNewPurchase extends FrameLayout {
    public static final int STATUS_HIDE = 1;                     // 正常完成，隐藏自己
    public static final int STATUS_GOODS_NO_DATA = 2;            // 关注的商品列表无数据
    public static final int STATUS_SEARCH_GOODS_NO_DATA = 3;     // 关注的搜索商品列表无数据
    public static final int STATUS_STORE_NO_DATA = 4;            // 关注的门店列表无数据
    public static final int STATUS_NETWORK_ERROR = 5;            // 显示网络错误信息
    public static final int STATUS_ARRIVAL_NOTICE_NO_DATA = 6;   // 到货通知列表无数据
    public static final int STATUS_CATEGORY_ERROR = 7;           // 分类加载出错
    public static final int STATUS_BOUGHT_NOTHING = 8;           // 关注的已购列表无数据
    public static final int STATUS_PRICE_REDUCTION_NOTICE = 9;   // 关注的降价通知列表无数据

    /**
     * When false, setStatus neither reshows the button nor fills text and picture, since every
     * private state method checks it.
     */
    private boolean defaultConfigEnabled = true;      // 是否启用默认显示配置
    /**
     * Last value given to setStatus; reported to the retry listener on click.
     */
    private int status;
    private OnLoadRetryListener retryListener;
    private LinearLayout loadFailLayout;
    private View rootView;
    private ImageView errorImage;
    private TextView errorContent;
    public TextView retryButton;

    public EmptyOrErrorViewNewPurchase(Context context) {
        super(context);
        initViews(context);
    }

    public EmptyOrErrorViewNewPurchase(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public EmptyOrErrorViewNewPurchase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater factory = LayoutInflater.from(context);
        // With a root given, inflate attaches the layout to this view and returns this view, so
        // rootView is the placeholder itself and hiding it hides the whole placeholder.
        rootView = factory.inflate(R.layout.lsy_sales_layout_purchase_new_empty_or_error, this);
        loadFailLayout = (LinearLayout) findViewById(R.id.ll_cart1_load_fail);
        retryButton = (TextView) loadFailLayout.findViewById(R.id.btn_cart1_load_retry);
        errorImage = (ImageView) loadFailLayout.findViewById(R.id.error_img);
        errorContent = (TextView) loadFailLayout.findViewById(R.id.error_content);
        // Example: after setStatus(5) a click reports 5 so the listener can reload; after
        // setStatus(8) it reports 8 for the browse action.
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
     * 获取错误内容视图
     *
     * @return 错误内容视图
     */
    public TextView getErrorContent() {
        return errorContent;
    }
    /**
     * 获取错误图片视图
     *
     * @return 错误图片视图
     */
    public ImageView getErrorImage() {
        return errorImage;
    }
    /**
     * 获取点击重试按钮
     *
     * @return 点击重试按钮
     */
    public TextView getRetryButton() {
        return retryButton;
    }
    /**
     * 隐藏按钮
     *
     */
    public void hideButton() {
        // While the default configuration is enabled, setStatus shows the button again before
        // applying a status; otherwise it stays hidden until the caller shows it.
        retryButton.setVisibility(View.GONE);
    }
    /**
     * 隐藏视图
     *
     * @param view 需要隐藏的视图
     */
    public void hideView(View view) {
        if (view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
    }
    /**
     * 设置是否启用默认显示配置
     *
     * @param enabled 是否启用默认显示配置
     */
    public void setDefaultConfigEnable(boolean enabled) {
        defaultConfigEnabled = enabled;
    }
    /**
     * 设置错误提示内容
     *
     * @param content 错误提示内容
     */
    public void setErrorContent(String content) {
        if (errorContent != null) {
            errorContent.setText(content);
        }
    }
    /**
     * 设置错误提示内容字体颜色
     *
     * @param color 错误提示内容字体颜色
     */
    public void setErrorContentTextColor(int color) {
        if (errorContent != null) {
            errorContent.setTextColor(color);
        }
    }
    /**
     * 设置错误提示内容字体大小
     *
     * @param errorContentTextSize 错误提示内容字体大小
     */
    public void setErrorContentTextSize(float errorContentTextSize) {
        if (errorContent != null) {
            // This overload uses TextView's default unit, scaled pixels; the two-argument version
            // takes another unit.
            errorContent.setTextSize(errorContentTextSize);
        }
    }
    /**
     * 设置错误提示图片
     *
     * @param resId 错误提示图片资源id
     */
    public void setErrorImage(int resId) {
        if (errorImage != null) {
            // Sets the background of the image view, not its image source.
            errorImage.setBackgroundResource(resId);
        }
    }
    /**
     * 设置重试监听
     *
     * @param listener 重试监听
     */
    public void setOnLoadRetryListener(OnLoadRetryListener listener) {
        this.retryListener = listener;
    }
    /**
     * 设置重试按钮文字
     *
     * @param content 重试按钮文字
     */
    public void setRetryButton(String content) {
        if (retryButton != null) {
            retryButton.setText(content);
        }
    }
    /**
     * 显示错误或空类型提示
     *
     * @param status 错误或空类型
     */
    public void setStatus(int status) {
        this.status = status;
        if (defaultConfigEnabled) {
            // Reshowing first undoes a hide from an earlier status, e.g. setStatus(7) hides the
            // button and a later setStatus(5) brings it back.
            showView(retryButton);
        }
        if (status == STATUS_GOODS_NO_DATA) {
            showView(rootView);
            showNoAttentionState();
        } else if (status == STATUS_SEARCH_GOODS_NO_DATA) {
            showView(rootView);
            showSearchNoResultState();
        } else if (status == STATUS_STORE_NO_DATA) {
            showView(rootView);
            showNoAttentionShopState();
        } else if (status == STATUS_ARRIVAL_NOTICE_NO_DATA) {
            showView(rootView);
            showNoResultState();
        } else if (status == STATUS_NETWORK_ERROR) {
            showView(rootView);
            showNetErrorState();
        } else if (status == STATUS_CATEGORY_ERROR) {
            showView(rootView);
            showLoadFailState();
        } else if (status == STATUS_BOUGHT_NOTHING) {
            showView(rootView);
            showNoBoughtState();
        } else if (status == STATUS_PRICE_REDUCTION_NOTICE) {
            showView(rootView);
            showNoPriceReductionState();
        } else {
            // Covers STATUS_HIDE (1) and every undefined value; content set earlier stays in place
            // for the next show.
            hideView(rootView);
        }

    }
    /**
     * 显示视图
     *
     * @param view 待显示的视图
     */
    public void showView(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }
    /**
     * 设置错误提示内容字体大小
     * @param unit 尺寸单位
     * @param errorContentTextSize 错误提示内容字体大小
     */
    public void setErrorContentTextSize(int unit,float errorContentTextSize) {
        if (errorContent != null) {
            errorContent.setTextSize(unit,errorContentTextSize);
        }
    }
    // 无到货通知时整个视图的显示设置
    private void showNoResultState() {
        if (defaultConfigEnabled) {
            setErrorContent(getContext().getString(R.string.lsy_sales_purchase_list_tv_no_notice));
            setRetryButton(getContext().getString(R.string.lsy_sales_btn_to_browse));
            setErrorImage(R.drawable.lsy_sales_icon_purchase_no_result);
        }

    }
    // 未购买时整个视图的显示设置
    private void showNoBoughtState() {
        if (defaultConfigEnabled) {
            setErrorContent(getContext().getString(R.string.lsy_sales_purchase_list_tv_no_bought));
            setRetryButton(getContext().getString(R.string.lsy_sales_btn_to_browse));
            setErrorImage(R.drawable.lsy_sales_icon_purchase_no_result);
        }
    }

    private void showLoadFailState() {
        if (defaultConfigEnabled) {
            // A load failure offers no action, so the button is hidden again after setStatus
            // showed it.
            hideButton();
            setErrorContent(getContext().getString(R.string.lsy_sales_attention_load_fail));
            setErrorImage(R.drawable.lsy_sales_psc_load_error);
        }
    }

    // 未关注商品时整个视图的显示设置
    private void showNoAttentionState() {
        if (defaultConfigEnabled) {
            setErrorContent(getContext().getString(R.string.lsy_sales_purchase_list_tv_no_attention));
            setRetryButton(getContext().getString(R.string.lsy_sales_btn_to_browse));
            setErrorImage(R.drawable.lsy_sales_icon_purchase_no_result);
        }
    }

    // 无网络时整个视图的显示设置
    private void showNetErrorState() {
        if (defaultConfigEnabled) {
            setErrorContent(getContext().getString(R.string.lsy_sales_purchase_tips_net_error));
            setRetryButton(getContext().getString(R.string.lsy_sales_purchase_content_click_to_retry));
            setErrorImage(R.drawable.lsy_sales_icon_purchase_net_error);
        }
    }

    // 无降价通知时整个视图的显示设置
    private void showNoPriceReductionState() {
        if (defaultConfigEnabled) {
            setErrorContent("您暂时还没有降价通知的商品哦");
            // This empty state offers no browse action either, and its message is a literal rather
            // than a string resource.
            retryButton.setVisibility(View.GONE);
            setErrorImage(R.drawable.lsy_sales_icon_purchase_no_result);
        }
    }

    // 商品搜索无结果时整个视图的显示设置
    private void showSearchNoResultState() {
        if (defaultConfigEnabled) {
            setErrorContent(getContext().getString(R.string.lsy_sales_purchase_list_tv_search_no_result));
            setRetryButton(getContext().getString(R.string.lsy_sales_btn_to_browse));
            setErrorImage(R.drawable.lsy_sales_icon_purchase_search_no_result);
        }
    }

    // 未关注门店时整个视图的显示设置
    private void showNoAttentionShopState(){
        if (defaultConfigEnabled) {
            setErrorContent(getContext().getString(R.string.lsy_sales_purchase_list_tv_no_attention_shop));
            setRetryButton(getContext().getString(R.string.lsy_sales_btn_to_browse));
            setErrorImage(R.drawable.lsy_sales_icon_purchase_no_result);

        }
    }

    /**
     * Receives the status that was active when the button was clicked.
     */
    public interface OnLoadRetryListener {
        void onLoadRetry(int status);
    }
}
