/*
 * Overlay for the shopping cart that shows either a load-failure panel or an empty-cart panel, or
 * hides the panel, depending on the status passed to setStatus. setStatus stores that status and,
 * unless default config is disabled, fills in the matching message, button label and image. The
 * retry button reports the last stored status to the listener, so one button serves both retrying
 * and the empty-cart action.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.transaction.R;

/**
 * 加载异常布局【购物车1】
 */
public class MSTCart1ErrorView extends FrameLayout {
    /**
     * Only STATUS_NO_DATA and STATUS_LOAD_FAIL show the panel. STATUS_NORMAL and any other value
     * hide it.
     */
    public static final int STATUS_LOAD_FAIL = 3;
    public static final int STATUS_NORMAL = 1;
    public static final int STATUS_NO_DATA = 2;
    private LinearLayout loadFailLayout;
    private TextView errorContent;
    private ImageView errorImage;
    public TextView retryButton;
    private OnLoadRetryListener retryListener;
    private int status;
    /**
     * When this is false, setStatus only toggles visibility and keeps whatever text and image the
     * public setters applied.
     */
    private boolean defaultConfigEnabled = true;

    public MSTCart1ErrorView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public MSTCart1ErrorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MSTCart1ErrorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Every constructor calls this. The layout is inflated into this view, so the ids below are
     * looked up inside it.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.lsy_transaction_layout_cart1_error, this);

        loadFailLayout = findViewById(R.id.ll_cart1_load_fail);
        retryButton = loadFailLayout.findViewById(R.id.btn_cart1_load_retry);
        errorImage = loadFailLayout.findViewById(R.id.error_img);
        errorContent = loadFailLayout.findViewById(R.id.error_content);

        retryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (retryListener != null) {
                    // status is the last value given to setStatus, or 0 if setStatus was never
                    // called.
                    retryListener.onLoadRetry(status);
                }
            }
        });
    }

    private void applyLoadFailConfig() {
        if (!defaultConfigEnabled) {
            return;
        }
        setErrorContent(getContext().getString(R.string.lsy_transaction_act_cart1_load_fail));
        setRetryButton(getContext().getString(R.string.lsy_transaction_act_cart1_load_retry));
        setErrorImage(R.drawable.lsy_transaction_psc_load_error);
    }

    private void applyEmptyCartConfig() {
        if (!defaultConfigEnabled) {
            return;
        }
        setErrorContent(getContext().getString(R.string.lsy_transaction_empty_cart));
        setRetryButton(getContext().getString(R.string.lsy_transaction_psc_act_cart1_go_to_browse));
        setErrorImage(R.mipmap.lsy_transaction_empty_cart);
    }

    /**
     * setStatus never changes the button's visibility, so once hidden it stays hidden.
     */
    public void hideButton() {
        retryButton.setVisibility(View.GONE);
    }

    public void hideView(View v) {
        // The visibility check skips redundant setVisibility calls.
        if (v.getVisibility() != View.GONE) {
            v.setVisibility(View.GONE);
        }
    }

    public void setDefaultConfigEnable(boolean enable) {
        this.defaultConfigEnabled = enable;
    }

    public void setErrorContent(String content) {
        if (errorContent != null) {
            errorContent.setText(content);
        }
    }

    public void setErrorImage(int resourceId) {
        if (errorImage != null) {
            errorImage.setBackgroundResource(resourceId);
        }
    }

    public void setOnLoadRetryListener(OnLoadRetryListener listener) {
        this.retryListener = listener;
    }

    public void setRetryButton(String content) {
        if (retryButton != null) {
            retryButton.setText(content);
        }
    }

    /**
     * 根据状态设置界面
     *
     * @param status 状态
     */
    public void setStatus(int status) {
        this.status = status;
        if (status == STATUS_NO_DATA) {
            showView(loadFailLayout);
            applyEmptyCartConfig();
        } else if (status == STATUS_LOAD_FAIL) {
            showView(loadFailLayout);
            applyLoadFailConfig();
        } else {
            hideView(loadFailLayout);
        }
    }

    public void showView(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            v.setVisibility(View.VISIBLE);
        }
    }

    public interface OnLoadRetryListener {
        void onLoadRetry(int errorStatus);
    }
}
