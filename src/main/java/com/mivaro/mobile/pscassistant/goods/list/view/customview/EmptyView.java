/*
 * Placeholder for empty states: it inflates pos_layout_empty_view, stretches it to fill this
 * RelativeLayout, and offers setters for the message text and the image.
 */
package com.mivaro.mobile.pscassistant.goods.list.view.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.goods.R;

public class EmptyView extends RelativeLayout {

    private Context context;
    private LinearLayout contentLayout;//主view
    private TextView emptyText;//描述信息
    private ImageView emptyImage;//图片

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

    private void initView(Context context) {
        this.context = context;
        // Inflating with a null root drops the layout's own root parameters, so MATCH_PARENT
        // parameters are set before addView to make the content fill this view.
        contentLayout = (LinearLayout) LayoutInflater.from(context).inflate(
                R.layout.pos_layout_empty_view, null);
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        contentLayout.setLayoutParams(layoutParams);
        addView(contentLayout);
        // bindViews searches contentLayout, so it can only run after the inflate above.
        bindViews();
    }

    private void bindViews() {
        //描述信息
        emptyText = (TextView) contentLayout.findViewById(R.id.tv_empty);
        //图片
        emptyImage = (ImageView) contentLayout.findViewById(R.id.iv_empty);
    }

    public void setEmptyText(int descId) {
        // Resolves the string resource through the stored context and reuses the String overload.
        String message = context.getString(descId);
        setEmptyText(message);
    }

    public void setEmptyText(String descMessage) {
        // Null and empty text both show as an empty label, so a null message never reaches
        // setText.
        if (TextUtils.isEmpty(descMessage)) {
            emptyText.setText("");
        } else {
            emptyText.setText(descMessage);
        }
    }

    public void setImage(int resId) {
        emptyImage.setImageResource(resId);
    }
}
