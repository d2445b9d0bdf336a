/*
 * Builds an empty-state panel by inflating a layout into this LinearLayout and caching its message
 * text, image, retry control and apply button. Taps on the retry and apply controls are forwarded
 * to whichever listener is registered at tap time, so listeners can be set after construction or
 * replaced later. The other methods change the text, background image or visibility of the cached
 * children, and each skips the change when that child reference is null.
 */
package com.mivaro.mobile.user.receipt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.user.R;

/**
 * @ClassName CustomsEmptyView
 * @Description 报关记录回单EmptyView
 */
public class CustomsEmptyView extends LinearLayout {

    private TextView emptyMessageView;
    private ImageView imageView;
    /**
     * Public so callers can reach the controls directly; retry is held as a TextView, so any
     * TextView in the layout with that id fits the cast.
     */
    public TextView retryButton;
    public Button applyButton;
    private OnLoadRetryListener loadRetryListener;
    private OnApplyListener applyListener;

    public interface OnLoadRetryListener {
        void onLoadRetry();
    }

    public interface OnApplyListener {
        void onApply();
    }

    public void setOnLoadRetryListener(OnLoadRetryListener listener) {
        this.loadRetryListener = listener;
    }

    public void setOnApplyListener(OnApplyListener listener) {
        this.applyListener = listener;
    }

    /**
     * Every constructor chains to the three-argument one, so initViews runs once per instance.
     */
    public CustomsEmptyView(Context context) {
        this(context, null);
    }

    public CustomsEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomsEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Inflating with this as the root attaches the layout's views as children, which is why
        // the findViewById calls below can find them.
        inflate(getContext(), R.layout.user_rebate_action_emptyview, this);
        emptyMessageView = (TextView) findViewById(R.id.empty_error_message);
        imageView = (ImageView) findViewById(R.id.image);
        retryButton = (TextView) findViewById(R.id.btn_cart1_load_retry);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so a tap before any listener is set does
                // nothing.
                if (loadRetryListener != null) {
                    loadRetryListener.onLoadRetry();
                }
            }
        });
        applyButton = (Button) findViewById(R.id.btn_apply_show);
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (applyListener != null) {
                    applyListener.onApply();
                }
            }
        });
    }

    public void hideImageTag(){
        if(imageView!=null) {
            imageView.setVisibility(GONE);
        }
    }

    public void setEmptyMessage(String emptyMessage) {
        if(emptyMessageView!=null) {
            emptyMessageView.setText(emptyMessage);
        }
    }

    public void hideTestMsg(){
        if(emptyMessageView!=null) {
            emptyMessageView.setVisibility(GONE);
        }
    }

    public void setImage(int res){
        if(imageView!=null) {
            // Sets the background rather than the image content, so the drawable is scaled to the
            // view's bounds.
            imageView.setBackgroundResource(res);
        }
    }

    public void hideRetryBetton(){
        if(retryButton!=null) {
            retryButton.setVisibility(GONE);
        }
    }

    public void showRetryBetton(){
        if(retryButton!=null) {
            retryButton.setVisibility(VISIBLE);
        }
    }

    public void showApplyBetton(){
        if(applyButton!=null) {
            applyButton.setVisibility(VISIBLE);
        }
    }
}
