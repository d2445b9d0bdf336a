/*
 * A plain two-text row with no icon. The constructor inflates the layout, then applies colors,
 * sizes and initial texts from XML attributes; the two setters replace the texts later.
 */
package com.mivaro.mobile.lsy.order.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.order.R;

public class OrderDetailOrderInfoItem extends RelativeLayout {

    private TextView rightView;
    private TextView leftView;

    public OrderDetailOrderInfoItem(Context context) {
        this(context, null);
    }

    public OrderDetailOrderInfoItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors chain here, and initViews must come first so that both TextViews
     * exist before styling.
     */
    public OrderDetailOrderInfoItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();

        // Both colors fall back to pub_color_999999 when the attribute is not set.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.lsy_order_OrderDetailOrderInfoItem, defStyleAttr, 0);
        int right_textColor = typedArray.getColor(R.styleable.lsy_order_OrderDetailOrderInfoItem_lsy_order_right_text_color, getResources().getColor(R.color.pub_color_999999));
        rightView.setTextColor(right_textColor);
        int left_textColor = typedArray.getColor(R.styleable.lsy_order_OrderDetailOrderInfoItem_lsy_order_left_text_color, getResources().getColor(R.color.pub_color_999999));
        leftView.setTextColor(left_textColor);

        // The fallback size of 24 is a raw pixel value, applied with COMPLEX_UNIT_PX.
        int right_textSize = typedArray.getDimensionPixelSize(R.styleable.lsy_order_OrderDetailOrderInfoItem_lsy_order_right_text_size, 24);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, right_textSize);
        int left_textSize = typedArray.getDimensionPixelSize(R.styleable.lsy_order_OrderDetailOrderInfoItem_lsy_order_left_text_size, 24);
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_PX, left_textSize);

        // getString returns null for an unset attribute, which shows as empty text.
        String rightText = typedArray.getString(R.styleable.lsy_order_OrderDetailOrderInfoItem_lsy_order_right_text_value);
        rightView.setText(rightText);
        String leftText = typedArray.getString(R.styleable.lsy_order_OrderDetailOrderInfoItem_lsy_order_left_text_value);
        leftView.setText(leftText);
        // Recycled after the last read, because a recycled TypedArray must not be read again.
        typedArray.recycle();
    }

    /**
     * Inflates into this view, so findViewById below searches the row's own children.
     */
    private void initViews() {
        View.inflate(getContext(), R.layout.lsy_order_view_orderdetail_order_info_item, this);
        this.rightView = (TextView) findViewById(R.id.right_view);
        this.leftView = (TextView) findViewById(R.id.left_view);
    }


    public void setLeftText(String leftText) {
        leftView.setText(leftText);
    }

    public void setRightText(String rightText) {
        rightView.setText(rightText);
    }
}
