/*
 * A RelativeLayout that inflates a placeholder layout holding a text and an image, and fills
 * itself with it. All three constructors go through init, which keeps the context for resource
 * lookups and binds the two child views. The setters then change the text or the image.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.order.R;

/**
 * 占位图<br>
 * 当不显示内容时在中间显示占位图
 */

public class EmptyView extends RelativeLayout {
    private LinearLayout container;

    private TextView emptyText;

    private ImageView emptyImage;

    private Context context;

    public EmptyView(Context context) {
        super(context);
        init(context);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * 初始化
     *
     * @param context
     */
    private void init(Context context) {
        this.context = context;
        // Inflating with a null parent drops the root's layout params from the XML, so
        // match-parent params are set by hand before the view is added.
        container = (LinearLayout) LayoutInflater.from(context).inflate(
                R.layout.pos_order_layout_empty_view, null);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        container.setLayoutParams(params);
        addView(container);
        bindViews();
    }

    /**
     * 绑定视图对象
     */
    private void bindViews() {
        emptyText = (TextView) container.findViewById(R.id.tv_empty);
        emptyImage = (ImageView) container.findViewById(R.id.iv_empty);
    }

    /**
     * 设置文本描述内容
     *
     * @param text
     */
    public void setEmptyText(String text) {
        // Null or empty text clears the label.
        if (TextUtils.isEmpty(text)) {
            emptyText.setText("");
        } else {
            emptyText.setText(text);
        }
    }

    /**
     * 设置文本描述内容
     *
     * @param text 资源ID
     */
    public void setEmptyText(int text) {
        // Resolves the string with the stored context; an unknown id throws
        // Resources.NotFoundException.
        setEmptyText(context.getString(text));
    }

    /**
     * 设置图片
     *
     * @param res 资源ID
     */
    public void setImage(int res) {
        // Sets the image content, unlike CustomsEmptyView, which sets the background.
        emptyImage.setImageResource(res);
    }

}
