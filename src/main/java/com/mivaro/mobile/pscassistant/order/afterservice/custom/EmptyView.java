/*
 * A RelativeLayout that shows a placeholder for empty content. Each constructor calls initView,
 * which inflates pos_order_layout_empty_view, adds it to fill this view, and looks up the text and
 * image views that the setters change afterwards.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.order.R;

public class EmptyView extends RelativeLayout {
    /**
     * 布局文件的父容器
     */
    private LinearLayout container;
    /**
     * 空图片
     */
    private ImageView emptyImage;
    /**
     * 空文本
     */
    private TextView emptyText;

    private Context context;

    /**
     * 构造方法，完成相关初始化工作
     */
    public EmptyView(Context context) {
        super(context);
        initView(context);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * 根据目录/res/layout/pos_order_layout_empty_view.xml初始化整个布局信息
     */
    private void initView(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with a null parent drops the XML root's layout params, so MATCH_PARENT params
        // are applied just below.
        container = (LinearLayout) inflater.inflate(R.layout.pos_order_layout_empty_view, null);
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        container.setLayoutParams(params);
        this.addView(container);
        findViews();
    }

    /**
     * 初始化layout中的各个控件
     */
    private void findViews() {
        emptyText = (TextView) container.findViewById(R.id.tv_empty);
        emptyImage = (ImageView) container.findViewById(R.id.iv_empty);
    }

    /**
     * 设置空文本的显示提示语
     */
    public void setEmptyText(String text) {
        // Null or empty input is shown as an empty string, so setText never receives null.
        if (TextUtils.isEmpty(text)) {
            emptyText.setText("");
        } else {
            emptyText.setText(text);
        }
    }

    /**
     * 设置空文本的显示提示语
     */
    public void setEmptyText(int textResId) {
        // The resource id is resolved through the context saved by initView.
        setEmptyText(context.getString(textResId));
    }

    /**
     * 设置空视图显示图片
     */
    public void setImage(int drawable) {
        // The argument is a drawable resource id, not a Drawable object.
        emptyImage.setImageResource(drawable);
    }

}
