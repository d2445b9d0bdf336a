/*
 * An overlay that shows either an empty-cart page or a load-failure page, chosen by setStatus.
 * setStatus stores the status, shows or hides the inner container and, while defaultConfigEnabled
 * is true, fills the message, button text and image from resources. The retry button reports the
 * stored status to the OnLoadRetryListener, so one callback can tell the two pages apart. For
 * custom content, call setDefaultConfigEnable(false) before setStatus, or set the content after
 * setStatus.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.order.R;

/**
 *
 * <p>  Cart1出错页面</>
 *  */


public class MSTCart1ErrorView extends FrameLayout {

    public static final int STATUS_NORMAL = 1;

    public static final int STATUS_NO_DATA = 2;

    public static final int STATUS_LOAD_FAIL = 3;

    private LinearLayout container;

    private ImageView errorImage;

    private TextView errorContent;
    public TextView retryButton;


    /**
     * The last value given to setStatus; it is 0 until then and is passed as is to the retry
     * listener.
     */
    private int status;

    private OnLoadRetryListener retryListener;

    /**
     * While true, each setStatus for the empty or failure page overwrites content set earlier
     * through the setters.
     */
    private boolean defaultConfigEnabled = true;

    public MSTCart1ErrorView(Context context) {
        super(context);
        initView(context);
    }

    public MSTCart1ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MSTCart1ErrorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pos_order_layout_cart1_error, this);
        container = (LinearLayout) findViewById(R.id.ll_cart1_load_fail);
        // The button, image and message are looked up inside the container, so setStatus hides or
        // shows all of them together.
        retryButton = (TextView) container.findViewById(R.id.btn_cart1_load_retry);
        errorImage = (ImageView) container.findViewById(R.id.error_img);
        errorContent = (TextView) container.findViewById(R.id.error_content);
        retryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (retryListener != null) {
                    // Reports the current status, so the same button can mean browse on the empty
                    // page and reload on the failure page.
                    retryListener.onLoadRetry(status);
                }
            }
        });
    }

    private void applyLoadFailConfig() {
        if (defaultConfigEnabled) {
            setErrorContent(getContext().getString(R.string.pos_order_act_cart1_load_fail));
            setRetryButton(getContext().getString(R.string.pos_order_act_cart1_load_retry));
            setErrorImage(R.drawable.pos_order_psc_load_error);
        }
    }

    private void applyEmptyConfig() {
        if (defaultConfigEnabled) {
            setErrorContent(getContext().getString(R.string.pos_order_empty_cart));
            setRetryButton(getContext().getString(R.string.pos_order_psc_act_cart1_go_to_browse));
            setErrorImage(R.mipmap.pos_order_empty_cart);
        }
    }

    /**
     * 隐藏retryButton
     */
    public void hideButton() {
        // setStatus never shows the button again, so once hidden it stays hidden across status
        // changes.
        this.retryButton.setVisibility(View.GONE);
    }

    /**
     * view 隐藏
     * @param view
     */

    public void hideView(View view) {
        // The check avoids setting a visibility the view already has.
        if (view.getVisibility() != GONE) {
            view.setVisibility(GONE);
        }
    }

    /**
     * 设置是否使用默认配置
     * @param defaultConfigEnabled
     */
    public void setDefaultConfigEnable(boolean defaultConfigEnabled) {
        // Affects only later setStatus calls; content already applied stays.
        this.defaultConfigEnabled = defaultConfigEnabled;
    }

    /**
     * 设置错误内容
     * @param content
     */
    public void setErrorContent(String content) {
        if (errorContent != null) {
            this.errorContent.setText(content);
        }
    }

    /**
     * 设置错误图片
     * @param id
     */
    public void setErrorImage(int id) {
        if (errorImage != null) {
            this.errorImage.setBackgroundResource(id);
        }
    }

    /**
     * 重载监听
     * @param l
     */
    public void setOnLoadRetryListener(OnLoadRetryListener l) {
        this.retryListener = l;
    }

    /**
     *  设置重试按钮上的内容
     * @param content
     */
    public void setRetryButton(String content) {
        if (retryButton != null) {
            this.retryButton.setText(content);
        }
    }

    /**
     * 设置状态位
     * @param status
     */
    public void setStatus(int status) {
        this.status = status;
        // STATUS_NO_DATA shows the empty-cart message, the browse label and the empty image.
        // STATUS_LOAD_FAIL shows the failure message, the retry label and the error image.
        // STATUS_NORMAL or any other value hides the container but leaves this view itself
        // visible.
        if (status == STATUS_NO_DATA) {
            //空数据页面
            showView(container);
            applyEmptyConfig();
        } else if (status == STATUS_LOAD_FAIL) {
            //数据加载失败页面
            showView(container);
            applyLoadFailConfig();
        } else {
            hideView(container);
        }
    }

    /**
     * view 显示
     * @param view
     */
    public void showView(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 重载监听
     */
    public interface OnLoadRetryListener {
        /**
         * status is the value last set, for example 2 for the empty page, so the handler can act
         * differently for each page.
         */
        void onLoadRetry(int status);
    }


}
