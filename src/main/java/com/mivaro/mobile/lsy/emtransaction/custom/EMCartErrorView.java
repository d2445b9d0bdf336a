/*
 * A FrameLayout that inflates a cart error panel (image, message and button) and switches it by a
 * status code. STATUS_NO_DATA shows the empty-cart texts, STATUS_LOAD_FAIL or STATUS_NETWORK_ERROR
 * shows the load-failure texts, and any other value hides the panel. The default texts and image
 * are applied only while defaultConfigEnabled is true; otherwise the caller fills them in through
 * the setters after calling setStatus. The button passes the current status to the listener, so
 * one callback can handle both the retry case and the empty-cart case.
 */
package com.mivaro.mobile.lsy.emtransaction.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.emtransaction.R;

public class EMCartErrorView extends FrameLayout {

    /**
     * 正常状态
     */
    public static final int STATUS_NORMAL = 1;

    /**
     * 空状态
     */
    public static final int STATUS_NO_DATA = 2;

    /**
     * 数据加载失败
     */
    public static final int STATUS_LOAD_FAIL = 3;

    /**
     * 网络错误或者无网络
     */
    public static final int STATUS_NETWORK_ERROR = 4;
    /**
     * In the empty state this same button carries the browse label instead of the retry label.
     */
    public TextView retryButton;
    private LinearLayout errorLayout;
    private ImageView errorImage;
    private TextView errorContent;
    private OnLoadRetryListener retryListener;
    /**
     * Holds the last value passed to setStatus. It is 0 until the first call, and that is what the
     * listener receives if the button is tapped before then.
     */
    private int status;
    private boolean defaultConfigEnabled = true;

    public EMCartErrorView(Context context) {
        super(context);
        initView(context);
    }

    public EMCartErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EMCartErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // The inflated layout is attached to this view. The lookups that follow assume it contains
        // these ids.
        LayoutInflater.from(context).inflate(R.layout.lsy_transaction_layout_cart_error, this);

        errorLayout = (LinearLayout) findViewById(R.id.ll_cart1_load_fail);
        retryButton = (TextView) errorLayout.findViewById(R.id.btn_cart1_load_retry);
        errorImage = (ImageView) errorLayout.findViewById(R.id.error_img);
        errorContent = (TextView) errorLayout.findViewById(R.id.error_content);

        retryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps made before a listener is registered are ignored.
                if (retryListener != null) {
                    retryListener.onLoadRetry(EMCartErrorView.this.status);
                }
            }
        });
    }

    /**
     * 设置缺省数据是否生效
     *
     * @param enabled 为true时，界面状态变化时，会使用缺省的页面显示文字及图标，如果需要自行定制，需要传入false并自行设置文字，标题、图标
     */
    public void setDefaultConfigEnable(boolean enabled) {
        // This only affects later setStatus calls. Texts and the image already applied are left as
        // they are.
        defaultConfigEnabled = enabled;
    }

    private void showLoadFailState() {
        if (defaultConfigEnabled) {
            setErrorContent(getContext().getString(R.string.lsy_em_act_cart1_load_fail));
            setRetryButton(getContext().getString(R.string.lsy_em_act_cart1_load_retry));
            setErrorImage(R.drawable.lsy_transaction_psc_load_error);
        }
    }

    private void showEmptyState() {
        if (defaultConfigEnabled) {
            setErrorContent(getContext().getString(R.string.lsy_em_psc_act_cart1_no_product));
            setRetryButton(getContext().getString(R.string.lsy_em_psc_act_cart1_go_to_browse));
            setErrorImage(R.drawable.lsy_transaction_psc_bg_cart_empty);
        }
    }

    public void hideButton() {
        // Nothing in this class makes the button visible again, so it stays hidden across later
        // status changes.
        retryButton.setVisibility(GONE);
    }

    public void setErrorContent(String s) {
        if (errorContent != null) {
            errorContent.setText(s);
        }
    }

    public void setErrorImage(int resImg) {
        if (errorImage != null) {
            // The picture is set as the ImageView's background, not as its image source.
            errorImage.setBackgroundResource(resImg);
        }
    }

    /**
     * 显示按钮名称
     */
    public void setRetryButton(String s) {
        if (retryButton != null) {
            retryButton.setText(s);
        }
    }

    public void setOnLoadRetryListener(OnLoadRetryListener retryListener) {
        this.retryListener = retryListener;
    }

    /**
     * 设置状态
     */
    public void setStatus(int status) {
        // The status is stored before the panel is updated, so a button tap always reports the
        // state currently on screen.
        this.status = status;

        if (status == STATUS_NO_DATA) {
            showView(errorLayout);
            showEmptyState();
        } else if (status == STATUS_LOAD_FAIL || status == STATUS_NETWORK_ERROR) {
            showView(errorLayout);
            showLoadFailState();
        } else {
            // STATUS_NORMAL and any unrecognised value hide the panel.
            hideView(errorLayout);
        }
    }

    public void hideView(View errorView) {
        if (errorView.getVisibility() != GONE) {
            errorView.setVisibility(GONE);
        }
    }

    public void showView(View errorView) {
        if (errorView.getVisibility() != View.VISIBLE) {
            errorView.setVisibility(View.VISIBLE);
        }
    }

    public interface OnLoadRetryListener {

        void onLoadRetry(int status);
    }
}
