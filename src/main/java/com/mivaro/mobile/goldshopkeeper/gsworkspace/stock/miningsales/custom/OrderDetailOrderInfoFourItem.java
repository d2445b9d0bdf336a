/*
 * Shows a row of two text views, a left label and a right value, inflated from a layout. The
 * constructor reads color, pixel size and text for each side from the OrderDetailOrderInfoItem
 * styleable by raw index. It falls back to colors 333333 and 999999 and a size of 24 px. Setters
 * overwrite either text later.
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
public class OrderDetailOrderInfoFourItem extends RelativeLayout {

    private TextView leftTextView;
    private TextView rightTextView;


    public OrderDetailOrderInfoFourItem(Context context) {
        this(context, null);
    }

    public OrderDetailOrderInfoFourItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public OrderDetailOrderInfoFourItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Must run before the attributes are read, because it assigns the two TextViews they are
        // applied to.
        initView();

        // Reuses the OrderDetailOrderInfoItem styleable and reads it by position. Index 0 is left
        // color, 1 left size, 2 left text, 3 right color, 6 right size and 7 right text.
        // Reordering the styleable shifts every value.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.OrderDetailOrderInfoItem, defStyle, 0);

        int rightviewcolor = ta.getColor(3,
                getResources().getColor(R.color.pub_color_333333));
        rightTextView.setTextColor(rightviewcolor);


        int leftviewcolor = ta.getColor(0,
                getResources().getColor(R.color.pub_color_999999));
        leftTextView.setTextColor(leftviewcolor);

        // The default 24 is raw pixels, because the size is applied with COMPLEX_UNIT_PX. It does
        // not scale with screen density.
        int rightviewsize = ta.getDimensionPixelSize(6, 24);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightviewsize);

        int leftviewsize = ta.getDimensionPixelSize(1, 24);
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftviewsize);

        // Null when the attribute is absent, which leaves the text empty.
        String rightviewtext = ta.getString(7);
        rightTextView.setText(rightviewtext);


        String leftviewtext = ta.getString(2);
        leftTextView.setText(leftviewtext);
        // Released only after the last read; reading from it after recycle is not allowed.
        ta.recycle();

    }

    private void initView() {
        inflate(getContext(), R.layout.gs_view_orderdetail_order_info_four_item, this);
        rightTextView = (TextView) findViewById(R.id.right_view);
        leftTextView = (TextView) findViewById(R.id.left_view);
    }

    /**
     * Overwrites any text set from XML.
     */
    public void setLeftText(String str) {
        leftTextView.setText(str);
    }

    public void setRightText(String str) {
        rightTextView.setText(str);
    }
}
