/*
 * Shows an empty-state panel: a LinearLayout that inflates a layout holding a message text and an
 * image, then lets callers set the text, its color and the image. All three constructors end in
 * the three-argument one, which calls initViews, so the child views are looked up before any
 * setter can run.
 */
package com.mivaro.mobile.pscassistant.order.miningsales.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.order.R;

/**
 * 自定义空布局
 */
public class CustomsEmptyView extends LinearLayout {
    /**
     * 失败的子view文字显示
     */
    private TextView messageView;

    private ImageView imageView;

    public CustomsEmptyView(Context context) {
        this(context,null);
    }

    /**
     * 初始化view
     */
    private void initViews(){
        // Passing this as the root attaches the inflated children under this view, so the
        // findViewById calls below search them.
        inflate(getContext(),R.layout.pos_order_view_custom_miningsales_emptyview,this);
        messageView = (TextView) findViewById(R.id.empty_error_message);
        imageView = (ImageView) findViewById(R.id.image);
    }


    /**
     * 设置空文案
     * @param strId
     */
    public void setEmptyMessage(String strId){
        // Each setter does nothing if its child view was not found in the inflated layout, instead
        // of throwing.
        if(messageView != null){
            messageView.setText(strId);
        }
    }

    /**
     * 设置提示文字颜色
     *
     * @param color
     */
    public void setEmptyMessageColor(int color) {
        if (messageView != null) {
            messageView.setTextColor(color);
        }
    }
    /**
     * 设置图片
     *
     * @param srcId
     */
    public void setImage(int srcId){
        if (imageView != null){
            // This sets the view's background, not its image source, so the drawable is stretched
            // to the view's bounds.
            imageView.setBackgroundResource(srcId);
        }
    }

    public CustomsEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomsEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }
}
