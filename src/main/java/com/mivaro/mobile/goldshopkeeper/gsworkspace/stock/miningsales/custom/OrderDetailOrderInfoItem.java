/*
 * Shows a row of two text views, a left label and a right value, styled from the
 * OrderDetailOrderInfoItem attributes. It reads the attributes by raw index and falls back to
 * colors 444444 and 999999 and a size of 26 px. Apart from those defaults and the layout it
 * inflates, it matches OrderDetailOrderInfoFourItem.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * 订单详情基本信息单列控件
 */
public class OrderDetailOrderInfoItem extends RelativeLayout {

    private TextView leftTextView;
    private TextView rightTextView;

    public OrderDetailOrderInfoItem(Context context) {
        this(context, null);
    }

    public OrderDetailOrderInfoItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public OrderDetailOrderInfoItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Runs before the attributes are read, so both TextViews exist when styling is applied.
        initView();
        // Reads by position: index 0 is left color, 1 left size, 2 left text, 3 right color, 6
        // right size and 7 right text.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.OrderDetailOrderInfoItem, defStyle, 0);

        int rightviewcolor = ta.getColor(3,
                getResources().getColor(R.color.pub_color_444444));
        rightTextView.setTextColor(rightviewcolor);

        int leftviewcolor = ta.getColor(0,
                getResources().getColor(R.color.pub_color_999999));
        leftTextView.setTextColor(leftviewcolor);

        // The default of 26 is applied as raw pixels through COMPLEX_UNIT_PX, with no density
        // scaling.
        int rightviewsize = ta.getDimensionPixelSize(6, 26);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightviewsize);

        int leftviewsize = ta.getDimensionPixelSize(1, 26);
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftviewsize);

        // Null when the attribute is absent, which leaves the view with no text.
        String rightviewtext = ta.getString(7);
        rightTextView.setText(rightviewtext);

        String leftviewtext = ta.getString(2);
        leftTextView.setText(leftviewtext);
        // Freed after the last attribute read.
        ta.recycle();

    }

    private void initView() {
        inflate(getContext(), R.layout.view_gs_orderdetail_order_info_item, this);
        rightTextView = (TextView) findViewById(R.id.right_view);
        leftTextView = (TextView) findViewById(R.id.left_view);
    }

    /**
     * Replaces the text set from XML attributes.
     */
    public void setLeftText(String str) {
        leftTextView.setText(str);
    }

    public void setRightText(String str) {
        rightTextView.setText(str);
    }
}
