/*
 * A two-text row for price lines: a RelativeLayout that inflates its own layout with a left and a
 * right TextView and styles them from its own styleable. Like the order-info row, colors default
 * to a shared gray, sizes to 24 pixels and missing texts to empty. It reads no margin attribute
 * and has setters only for the two texts.
 */
package com.mivaro.mobile.pscassistant.order.miningsales.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.order.R;

public class OrderDetailPriceInfoItem extends RelativeLayout {

    private TextView rightView;
    private TextView leftView;

    public OrderDetailPriceInfoItem(Context context) {
        this(context,null);
    }

    /**
     * 初始化view
     */
    private void initViews(){
        inflate(getContext(),R.layout.pos_order_view_orderdetail_price_info_item,this);
        rightView = (TextView) findViewById(R.id.right_view);
        leftView = (TextView) findViewById(R.id.left_view);
    }


    /**
     * Neither text setter checks for null; both rely on initViews having found the views.
     */
    public void setLeftText(String text){
        leftView.setText(text);
    }

    public void setRightText(String text){
        rightView.setText(text);
    }

    public OrderDetailPriceInfoItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderDetailPriceInfoItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        // defStyleAttr comes from the constructor chain, and 0 means no fallback style resource.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pos_order_OrderDetailPriceInfoItem, defStyleAttr, 0);
        //获取右边的文案颜色
        int rightTextColor = a.getColor(R.styleable.pos_order_OrderDetailPriceInfoItem_pos_order_right_text_color, getResources().getColor(R.color.pub_color_999999));
        rightView.setTextColor(rightTextColor);

        //获取左边文案颜色
        int leftTextColor = a.getColor(R.styleable.pos_order_OrderDetailPriceInfoItem_pos_order_left_text_color, getResources().getColor(R.color.pub_color_999999));
        leftView.setTextColor(leftTextColor);


        //获取右边文案文字大小
        int rightTextSize = a.getDimensionPixelSize(R.styleable.pos_order_OrderDetailPriceInfoItem_pos_order_right_text_size,24);
        // The size is already in pixels, so it is applied in px units; the fallback 24 is raw
        // pixels.
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);

        //获取左边文案文字大小
        int leftTextSize = a.getDimensionPixelSize(R.styleable.pos_order_OrderDetailPriceInfoItem_pos_order_left_text_size,24);
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);



        //获取右边文字的值
        String rightText = a.getString(R.styleable.pos_order_OrderDetailPriceInfoItem_pos_order_right_text_value);
        // A missing text attribute gives null, which leaves the text empty.
        rightView.setText(rightText);

        //获取左边文字的值
        String leftText = a.getString(R.styleable.pos_order_OrderDetailPriceInfoItem_pos_order_left_text_value);
        leftView.setText(leftText);
        // Recycled after the last attribute read.
        a.recycle();
    }
}
