/*
 * Shows a price row of two text views from its own OrderDetailPriceInfoItem styleable, read by raw
 * index. Both sides default to color 999999 and a size of 24 px. The right side's attributes sit
 * at different positions from those in the order info rows.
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
 * 订单详情价格信息条目
 */
public class OrderDetailPriceInfoItem extends RelativeLayout {

    private TextView leftTextView;
    private TextView rightTextView;

    public OrderDetailPriceInfoItem(Context context) {
        this(context, null);
    }

    public OrderDetailPriceInfoItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public OrderDetailPriceInfoItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Must come first, because the attribute steps below style the TextViews it assigns.
        initView();
        // Reads by position: index 0 is left color, 1 left size, 2 left text, 3 right color, 4
        // right size and 5 right text. This differs from the 6 and 7 used in
        // OrderDetailOrderInfoItem.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.OrderDetailPriceInfoItem, defStyle, 0);

        int rightviewcolor = ta.getColor(3,
                getResources().getColor(R.color.pub_color_999999));
        rightTextView.setTextColor(rightviewcolor);


        int leftviewcolor = ta.getColor(0, getResources().getColor(R.color.pub_color_999999));
        leftTextView.setTextColor(leftviewcolor);

        // The default of 24 is applied in raw pixels through COMPLEX_UNIT_PX.
        int rightviewsize = ta.getDimensionPixelSize(4, 24);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightviewsize);

        int leftviewsize = ta.getDimensionPixelSize(1, 24);
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftviewsize);

        // Null when the attribute is absent, which leaves the text empty.
        String rightviewtext = ta.getString(5);
        rightTextView.setText(rightviewtext);

        String leftviewtext = ta.getString(2);
        leftTextView.setText(leftviewtext);
        // Freed after the last read.
        ta.recycle();

    }

    private void initView() {
        inflate(getContext(), R.layout.view_orderdetail_price_info_item, this);
        rightTextView = (TextView) findViewById(R.id.right_view);
        leftTextView = (TextView) findViewById(R.id.left_view);
    }


    public void setLeftText(String str) {
        leftTextView.setText(str);
    }

    /**
     * Replaces the XML-supplied value text.
     */
    public void setRightText(String str) {
        rightTextView.setText(str);
    }
}
