/*
 * Shows a fail layout with text, image and retry button, or hides it, depending on the status
 * passed to setStatus. For the no-data, load-fail and network-fail statuses, setStatus makes the
 * layout visible. While the default config is enabled, it also fills in stock text, image and
 * button visibility; any other status hides the layout. Clicking retry reports the last status
 * given to setStatus to the registered listener. With defaults enabled, custom text or an image
 * must be applied after setStatus, because setStatus overwrites them.
 */
package com.mivaro.mobile.study.list.customview;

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

import com.mivaro.mobile.study.R;

public class ErrorView extends FrameLayout {
    /**
     * Only the values 2 to 4 show the fail layout; STATUS_NORMAL, like any unknown value, hides
     * it.
     */
    public static final int STATUS_NORMAL = 1;
    public static final int STATUS_NO_DATA = 2;
    public static final int STATUS_LOAD_FAIL = 3;
    public static final int STATUS_NET_CONNECT_FAIL = 4;

    private LinearLayout loadFailLayout;
    private boolean isUseDefalutConfig = true;
    private OnLoadRetryListener loadRetryListener;
    private TextView errorContent;
    private ImageView errorImage;
    public TextView retryButton;
    /**
     * Last value given to setStatus, or 0 before the first call; the retry click passes it to the
     * listener.
     */
    private int status;


    public ErrorView(@NonNull Context context) {
        super(context);
        init(context);
    }

    /**
     * Every constructor runs this. The child views are looked up inside loadFailLayout, so the
     * inflated layout must nest them there.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.lsystudy_lsy_search_layout_cart1_error, this);
        loadFailLayout = findViewById(R.id.ll_cart1_load_fail);
        retryButton = loadFailLayout.findViewById(R.id.btn_cart1_load_retry);
        errorImage = loadFailLayout.findViewById(R.id.error_img);
        errorContent = loadFailLayout.findViewById(R.id.error_content);
        retryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads status at click time: after setStatus(STATUS_NET_CONNECT_FAIL), a click
                // calls onLoadRetry(4).
                if (loadRetryListener != null) {
                    loadRetryListener.onLoadRetry(status);
                }

            }
        });
    }


    /**
     * 重置为默认缺省图配置
     */
    private void showDefaultErrorView() {
        // With defaults disabled nothing is touched, so the text, image and button keep whatever
        // was set last.
        if (isUseDefalutConfig) {
            setErrorContent(getContext().getString(R.string.lsy_search_act_cart1_load_fail));
            setRetryButton(getContext().getString(R.string.lsy_search_act_cart1_load_retry));
            retryButton.setVisibility(View.VISIBLE);
            setErrorImage(R.mipmap.lsystudy_empty_icon);
        }
    }

    /**
     * This hides the retry button. The fail views make it visible again when the default config
     * is in use.
     */
    private void showDefaultNoDataView() {
        if (isUseDefalutConfig) {
            setErrorContent(getContext().getString(R.string.lsy_search_no_product));
            retryButton.setVisibility(View.GONE);
            setErrorImage(R.mipmap.lsystudy_empty_icon);
        }
    }

    private void showNetErrorView() {
        if (isUseDefalutConfig) {
            setErrorContent(getContext().getString(R.string.lsy_search_act_cart1_net_connect_fail));
            setRetryButton(getContext().getString(R.string.lsy_search_act_cart1_load_retry));
            retryButton.setVisibility(View.VISIBLE);
            setErrorImage(R.mipmap.lsystudy_empty_icon);
        }
    }

    /**
     * Only affects later setStatus calls; what is already shown stays as it is.
     */
    public void setDefaultConfigEnable(boolean enable) {
        isUseDefalutConfig = enable;
    }

    public void setErrorContent(String errorContent) {
        if (this.errorContent != null) {
            this.errorContent.setText(errorContent);
        }

    }

    public void setErrorImage(int resId) {
        if (errorImage != null) {
            // Sets the background, so an image source set elsewhere on this view would still draw
            // on top of it.
            errorImage.setBackgroundResource(resId);
        }

    }

    public void setOnLoadRetryListener(OnLoadRetryListener loadRetryListener) {
        this.loadRetryListener = loadRetryListener;
    }

    public void setRetryButton(String buttonText) {
        if (retryButton != null) {
            retryButton.setText(buttonText);
        }
    }

    /**
     * A later setStatus with defaults enabled resets the button's visibility, so call this or
     * hideButton after it.
     */
    public void showButton() {
        retryButton.setVisibility(View.VISIBLE);
    }

    public void hideButton() {

        retryButton.setVisibility(View.GONE);
    }

    public void setStatus(int status) {
        // Stored before branching, so even a hiding status replaces the value that retry would
        // report.
        this.status = status;
        if (status == STATUS_NO_DATA) {
            showView(loadFailLayout);
            showDefaultNoDataView();
        } else if (status == STATUS_LOAD_FAIL) {
            showView(loadFailLayout);
            showDefaultErrorView();
        } else if (status == STATUS_NET_CONNECT_FAIL) {
            showView(loadFailLayout);
            showNetErrorView();
        } else {
            hideView(loadFailLayout);
        }
    }

    public void showView(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public void hideView(View view) {
        if (view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
    }

    public interface OnLoadRetryListener {
        void onLoadRetry(int resultStatus);
    }

    public ErrorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ErrorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

}
