/*
 * A LinearLayout that shows a network-error placeholder with a refresh action. Each constructor
 * calls initView, which inflates pos_order_layout_error_view to fill this view, looks up the
 * image, description and refresh views, and then attaches the refresh click handler. The setters
 * change the image and texts, and a tap on the refresh text calls whichever
 * OnRefreshBtnClickListener is registered at that moment.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.order.R;

public class NetErrorView extends LinearLayout {

    private Context context;

    /**
     * 布局文件的父容器
     */
    private LinearLayout container;
    /**
     * 显示错误的图片
     */
    private ImageView errorImage;
    /**
     * 显示错误的文本
     */
    private TextView errorText;
    /**
     * 显示刷新按钮的文本
     */
    private TextView refreshText;

    /**
     * 构造方法，完成相关初始化工作
     */
    public NetErrorView(Context context) {
        super(context);
        initView(context);
    }

    public NetErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NetErrorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * 根据目录/res/layout/pos_order_layout_error_view.xml初始化整个布局信息
     */
    private void initView(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // With a null parent the XML root's layout params are dropped, hence the explicit
        // MATCH_PARENT params that follow.
        container = (LinearLayout) inflater.inflate(R.layout.pos_order_layout_error_view, null);
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        container.setLayoutParams(params);
        this.addView(container);
        findViews();
        // findViews must run first, because the click handler is attached to refreshText, which it
        // looks up.
        bindRefreshClick();
    }

    /**
     * 绑定刷新按钮的点击事件
     */
    private void bindRefreshClick() {
        refreshText.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it can be set or replaced after
                // construction; with none set, the tap does nothing.
                if (refreshListener != null) {
                    refreshListener.refreshBtnClick();
                }
            }
        });
    }

    /**
     * 初始化layout中的各个控件
     */
    private void findViews() {
        errorImage = (ImageView) container.findViewById(R.id.iv_error);
        errorText = (TextView) container.findViewById(R.id.tv_error_describe);
        refreshText = (TextView) container.findViewById(R.id.tv_refresh);
    }

    /**
     * 设置错误图片
     */
    public void setErrorImg(int imageResId) {
        errorImage.setImageResource(imageResId);
    }

    /**
     * 设置错误文本
     */
    public void setErrorText(String text) {
        // Null or empty text clears the description instead of passing null to setText.
        if (TextUtils.isEmpty(text)) {
            errorText.setText("");
        } else {
            errorText.setText(text);
        }
    }

    /**
     * 设置错误文本
     */
    public void setErrorText(int textResId) {
        // The resource id is resolved through the context saved in initView.
        setErrorText(context.getString(textResId));
    }

    /**
     * 设置刷新按钮的提示语
     */
    public void setRefreshBtnText(String text) {
        if (TextUtils.isEmpty(text)) {
            // An empty button text leaves the refresh view in place and still clickable.
            refreshText.setText("");
        } else {
            refreshText.setText(text);
        }
    }

    /**
     * 设置刷新按钮的提示语
     */
    public void setRefreshBtnText(int textResId) {
        setRefreshBtnText(context.getString(textResId));
    }

    /**
     * Holds at most one listener; the interface is declared at the end of this class.
     */
    private OnRefreshBtnClickListener refreshListener;

    /**
     * 设置刷新按钮点击事件监听器
     */
    public void setOnRefreshBtnClickListener(OnRefreshBtnClickListener listener) {
        // A later call replaces the earlier listener, and passing null stops refresh taps from
        // reaching anyone.
        this.refreshListener = listener;
    }

    /**
     * 定义刷新按钮点击事件监听器
     */
    public interface OnRefreshBtnClickListener {
        void refreshBtnClick();
    }

}
