/*
 * A FrameLayout that shows one shared panel (image, message and button) for the "no data" and
 * "load failed" states and hides it for any other status. The button's text can be changed, and it
 * can be hidden. setStatus records the status, shows or hides the panel and, unless defaults are
 * turned off, refills the panel with that state's standard text and image. A click on the button
 * reports the last recorded status to the retry listener, so one button serves both states. Custom
 * content set before setStatus is overwritten while defaults are on, so set it afterwards or call
 * setDefaultConfigEnable(false) first.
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

/**
 * 错误页面
 */
public class MSTCart1ErrorView extends FrameLayout {
    /** 正常 */
    public static final int STATUS_NORMAL = 1;
    /** 没有数据 */
    public static final int STATUS_NO_DATA = 2;
    /** 加载错误 */
    public static final int STATUS_LOAD_FAIL = 3;
    /**
     * The single panel that both non-normal statuses reuse; setStatus changes only its visibility
     * and its contents.
     */
    private LinearLayout loadFailLayout;
    /**
     * Once hideButton sets this to GONE, setStatus does not make it visible again; the caller must
     * restore it.
     */
    public TextView retryButton;
    private ImageView errorImage;
    private TextView errorContent;
    private OnLoadRetryListener loadRetryListener;
    /**
     * The last value passed to setStatus. It stays 0, matching no constant, until setStatus is
     * first called.
     */
    private int status;
    /**
     * While true, every setStatus call with a no-data or fail status overwrites the message, the
     * button text and the image.
     */
    private boolean isUseDefalutConfig = true;

    public interface OnLoadRetryListener {
        void onLoadRetry(int status);
    }

    /**
     * Each of the three constructors calls init, so the child views exist however the view is
     * created.
     */
    public MSTCart1ErrorView(Context context) {
        super(context);
        init(context);
    }

    public MSTCart1ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MSTCart1ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /***
     * 是否使用默认配置
     * @param flag
     */
    public void setDefaultConfigEnable(boolean flag) {
        this.isUseDefalutConfig = flag;
    }

    /**
     * 隐藏按钮
     */
    public void hideButton() {
        retryButton.setVisibility(GONE);
    }

    /**
     * 设置错误页面内容
     *
     * @param content 内容
     */
    public void setErrorContent(String content) {
        if (errorContent != null) {
            errorContent.setText(content);
        }
    }

    /**
     * 设置错误页面图片
     *
     * @param imageRes 图片资源
     */
    public void setErrorImage(int imageRes) {
        if (errorImage != null) {
            // This sets the image as the view's background rather than its source, so it is scaled
            // to the view's bounds.
            errorImage.setBackgroundResource(imageRes);
        }
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the root attaches the inflated children to this FrameLayout, which the
        // findViewById calls below rely on.
        inflater.inflate(R.layout.lsy_pos_sales_layout_cart1_error, this);
        loadFailLayout = (LinearLayout) findViewById(R.id.ll_cart1_load_fail);
        retryButton = (TextView) loadFailLayout.findViewById(R.id.btn_cart1_load_retry);
        errorImage = (ImageView) loadFailLayout.findViewById(R.id.error_img);
        errorContent = (TextView) loadFailLayout.findViewById(R.id.error_content);
        // The listener field is read at click time, so setOnLoadRetryListener may be called before
        // or after init.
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
     * 设置重试按钮
     *
     * @param retry 内容
     */
    public void setRetryButton(String retry) {
        if (retryButton != null) {
            retryButton.setText(retry);
        }
    }


    /**
     * For example, STATUS_NO_DATA (2) shows the panel with the empty-cart defaults. Any value
     * other than 2 or 3, including STATUS_NORMAL and 0, hides the panel.
     */
    public void setStatus(int status) {
        this.status = status;
        if (status == STATUS_NO_DATA) {
            showView(loadFailLayout);
            showDefaultNoDataView();
        } else if (status == STATUS_LOAD_FAIL) {
            showView(loadFailLayout);
            showDefaultErrorView();
        } else {
            hideView(loadFailLayout);
        }
    }

    public void hideView(View view) {
        // Visibility is set only when it actually changes; showView does the same for VISIBLE.
        if (view.getVisibility() != GONE) {
            view.setVisibility(GONE);
        }
    }

    public void showView(View view) {
        if (view.getVisibility() != VISIBLE) {
            view.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置加载重试监听
     *
     * @param listener 监听
     */
    public void setOnLoadRetryListener(OnLoadRetryListener listener) {
        this.loadRetryListener = listener;
    }


    /**
     * When defaults are disabled, the panel keeps whatever content the caller last set.
     */
    private void showDefaultErrorView() {
        if (isUseDefalutConfig) {
            this.setErrorContent(getContext().getString(R.string.lsy_transaction_act_cart1_load_fail));
            this.setRetryButton(getContext().getString(R.string.lsy_transaction_act_cart1_load_retry));
            this.setErrorImage(R.drawable.lsy_transaction_psc_load_error);
        }
    }

    /**
     * Shows the empty-cart text and image; the button text becomes a browse prompt, but clicks
     * still go to the same retry listener.
     */
    private void showDefaultNoDataView() {
        if (isUseDefalutConfig) {
            this.setErrorContent(getContext().getString(R.string.lsy_transaction_empty_cart));
            this.setRetryButton(getContext().getString(R.string.lsy_transaction_psc_act_cart1_go_to_browse));
            this.setErrorImage(R.mipmap.lsy_transaction_empty_cart);
        }
    }
}
