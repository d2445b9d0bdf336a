/*
 * A label-and-value row with a left text, a right text and a reduction icon. The constructor
 * inflates the layout, then styles both texts from XML attributes. The setters change the texts
 * later, and showRightIcon and hideRightIcon toggle the icon while keeping the public flag in step
 * with it.
 */
package com.mivaro.mobile.lsy.order.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.order.R;

public class OrderDetailItemView extends RelativeLayout {

    private TextView rightView;
    private TextView leftView;
    /**
     * Mirrors the icon state only through showRightIcon and hideRightIcon; it starts false
     * whatever the icon's visibility is in the layout.
     */
    public boolean flag = false;
    private ImageView reductionIcon;

    public OrderDetailItemView(Context context) {
        this(context, null);
    }

    public OrderDetailItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors chain here. initViews must run first because the attribute values
     * below are applied to the inflated child views.
     */
    public OrderDetailItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.lsy_order_OrderDetailItemView, defStyleAttr, 0);
        // When the attribute is absent the color falls back to pub_color_999999, for both sides.
        int right_textColor = typedArray.getColor(R.styleable.lsy_order_OrderDetailItemView_lsy_order_right_text_color, getResources().getColor(R.color.pub_color_999999));
        rightView.setTextColor(right_textColor);
        int left_textColor = typedArray.getColor(R.styleable.lsy_order_OrderDetailItemView_lsy_order_left_text_color, getResources().getColor(R.color.pub_color_999999));
        leftView.setTextColor(left_textColor);

        // The fallback of 24 is a raw pixel count, and COMPLEX_UNIT_PX applies it without density
        // scaling.
        int right_textSize = typedArray.getDimensionPixelSize(R.styleable.lsy_order_OrderDetailItemView_lsy_order_right_text_size, 24);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, right_textSize);
        int left_textSize = typedArray.getDimensionPixelSize(R.styleable.lsy_order_OrderDetailItemView_lsy_order_left_text_size, 24);
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_PX, left_textSize);

        // getString returns null when the attribute is not set, which leaves the TextView empty.
        String rightText = typedArray.getString(R.styleable.lsy_order_OrderDetailItemView_lsy_order_right_text_value);
        rightView.setText(rightText);
        String leftText = typedArray.getString(R.styleable.lsy_order_OrderDetailItemView_lsy_order_left_text_value);
        leftView.setText(leftText);
        // Recycled only after the last read, because the TypedArray must not be used once
        // recycled.
        typedArray.recycle();
    }

    private void initViews() {
        View.inflate(getContext(), R.layout.lsy_order_view_order_detail_item, this);
        this.rightView = (TextView) findViewById(R.id.right_view);
        this.leftView = (TextView) findViewById(R.id.left_view);
        this.reductionIcon = (ImageView) findViewById(R.id.iv_reduction);
    }

    public void hideRightIcon() {
        flag = false;
        reductionIcon.setVisibility(GONE);
    }

    public void setLeftText(String leftText) {
        leftView.setText(leftText);
    }

    public void setRightText(String rightText) {
        rightView.setText(rightText);
    }

    /**
     * Keeps the right value on one line and cuts long text with a trailing ellipsis.
     */
    public void setvRightValueSinline() {
        rightView.setSingleLine(true);
        rightView.setMaxLines(1);
        rightView.setEllipsize(TextUtils.TruncateAt.END);
    }

    public void showRightIcon() {
        flag = true;
        reductionIcon.setVisibility(VISIBLE);
    }
}
