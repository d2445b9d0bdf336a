/*
 * A two-text row for order details: a RelativeLayout that inflates a layout with a left and a
 * right TextView, styles them from XML attributes, and lets callers change them through setters.
 * The constructors chain into the three-argument one, which inflates first and then reads the
 * attributes, so the child views exist before they are styled. Colors default to a shared gray
 * resource, text sizes to 24 pixels and the right text's left margin to 0. A missing text
 * attribute leaves that text empty.
 */
package com.mivaro.mobile.pscassistant.order.miningsales.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.order.R;

public class OrderDetailOrderInfoItem extends RelativeLayout {

    private TextView rightView;
    private TextView leftView;

    public OrderDetailOrderInfoItem(Context context) {
        this(context,null);
    }

    /**
     * 初始化view
     */
    private void initViews(){
        inflate(getContext(),R.layout.pos_order_view_orderdetail_order_info_item,this);
        rightView = (TextView) findViewById(R.id.right_view);
        leftView = (TextView) findViewById(R.id.left_view);
    }


    /**
     * The setters do no null check; they rely on initViews having found both ids in the layout.
     */
    public void setLeftText(String text){
        leftView.setText(text);
    }
    public void setLeftTextColor(int color){
        leftView.setTextColor(color);
    }

    public void setRightText(String text){
        rightView.setText(text);
    }

    public void setRightTextColor(int color){
        rightView.setTextColor(color);
    }

    public OrderDetailOrderInfoItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderDetailOrderInfoItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        // Passing defStyleAttr lets a theme style supply defaults, and 0 as the last argument
        // means no fallback style resource.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pos_order_OrderDetailOrderInfoItem, defStyleAttr, 0);
        //获取右边的文案颜色
        int rightTextColor = a.getColor(R.styleable.pos_order_OrderDetailOrderInfoItem_pos_order_right_text_color, getResources().getColor(R.color.pub_color_999999));
        rightView.setTextColor(rightTextColor);

        //获取右边的文案左距离视图距离
        int marginLeft = a.getDimensionPixelSize(R.styleable.pos_order_OrderDetailOrderInfoItem_pos_order_right_text_marginLeft_value, 0);
        // The cast assumes the right view carries RelativeLayout.LayoutParams. setMargins replaces
        // all four margins, so any top, right or bottom margin set in XML becomes 0.
        LayoutParams layoutParams = (LayoutParams) rightView.getLayoutParams();
        layoutParams.setMargins(marginLeft,0,0,0);
        // The params are set back on the view so the new margin is applied to its layout.
        rightView.setLayoutParams(layoutParams);

        //获取左边文案颜色
        int leftTextColor = a.getColor(R.styleable.pos_order_OrderDetailOrderInfoItem_pos_order_left_text_color, getResources().getColor(R.color.pub_color_999999));
        leftView.setTextColor(leftTextColor);


        //获取右边文案文字大小
        int rightTextSize = a.getDimensionPixelSize(R.styleable.pos_order_OrderDetailOrderInfoItem_pos_order_right_text_size,24);
        // getDimensionPixelSize already returns pixels, so the size is applied in px units to
        // avoid scaling it twice. The fallback 24 is therefore raw pixels, not sp.
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);

        //获取左边文案文字大小
        int leftTextSize = a.getDimensionPixelSize(R.styleable.pos_order_OrderDetailOrderInfoItem_pos_order_left_text_size,24);
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);



        //获取右边文字的值
        String rightText = a.getString(R.styleable.pos_order_OrderDetailOrderInfoItem_pos_order_right_text_value);
        rightView.setText(rightText);

        //获取左边文字的值
        String leftText = a.getString(R.styleable.pos_order_OrderDetailOrderInfoItem_pos_order_left_text_value);
        leftView.setText(leftText);
        // The TypedArray is recycled only after its last read; reading from it after this point is
        // not allowed.
        a.recycle();
    }
}
