/*
 * Builds a network-error panel by inflating an error layout into this LinearLayout, then exposes
 * setters for the image, message and button text and forwards taps on the refresh button to an
 * optional listener.
 */
package com.mivaro.mobile.lsy.pos_sales.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.pos_sales.R;

/**
 * 网络异常界面
 */

public class NetErrorView extends LinearLayout{
    private LinearLayout rootLayout;
    private ImageView errorImage;
    private TextView errorDescribe;
    private TextView refreshButton;
    private OnRefreshBtnClickListener refreshListener;
    private Context context;
    public NetErrorView(Context context) {
        super(context);
        initView(context);
    }

    public NetErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NetErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * All three constructors run this; the layout is inflated with no parent, so its root gets
     * MATCH_PARENT params explicitly before being added. findViews needs the inflated root, and
     * initListeners needs refreshButton from findViews.
     */
    private void initView(Context context) {
        this.context = context;
        rootLayout = (LinearLayout)LayoutInflater.from(context).inflate(R.layout.lsy_pos_sales_layout_error_view, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootLayout.setLayoutParams(layoutParams);
        addView(rootLayout);
        findViews();
        initListeners();
    }

    public void setErrorImg(int drawableId) {
        errorImage.setImageResource(drawableId);
    }

    /**
     * Resolves the id with getString through the context stored in initView, then applies the
     * String overload's empty check.
     */
    public void setErrorText(int drawableId) {
        setErrorText(context.getString(drawableId));
    }

    /**
     * A null or empty status is shown as empty text, so a previous message is cleared rather than
     * kept.
     */
    public void setErrorText(String status) {
        if (TextUtils.isEmpty(status)) {
            errorDescribe.setText("");
        } else {
            errorDescribe.setText(status);
        }
    }

    public void setOnRefreshBtnClickListener(OnRefreshBtnClickListener onRefreshBtnClickListener) {
        refreshListener = onRefreshBtnClickListener;
    }

    public void setRefreshBtnText(int drawableId) {
        setRefreshBtnText(context.getString(drawableId));
    }

    public void setRefreshBtnText(String status) {
        if (TextUtils.isEmpty(status)) {
            refreshButton.setText("");
        } else {
            refreshButton.setText(status);
        }
    }

    private void initListeners() {
        // The listener is read at click time, so one set after construction takes effect, and taps
        // before any is set do nothing.
        refreshButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (refreshListener != null) {
                    refreshListener.refreshBtnClick();
                }
            }
        });
    }

    private void findViews() {
        errorImage = rootLayout.findViewById(R.id.iv_error);
        errorDescribe = rootLayout.findViewById(R.id.tv_error_describe);
        refreshButton = rootLayout.findViewById(R.id.tv_refresh);
    }

    public interface OnRefreshBtnClickListener{
        void refreshBtnClick();
    }
}
