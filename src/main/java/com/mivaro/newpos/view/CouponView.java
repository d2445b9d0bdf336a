/*
 * Shows one settlement coupon line as a group name beside its value. Either constructor inflates
 * the layout into this view, so it works from code or from XML. setData replaces both texts at
 * once and does no formatting, so callers pass display-ready strings.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.newpos.R;

/**
 * Descrip:自定义结算券展示框
 *
 */
public class CouponView extends LinearLayout {

    private TextView couponGroupNameTv;
    private TextView couponValueTv;

    public CouponView(Context context) {
        super(context);
        initView(context);
    }

    public CouponView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_coupon_balance, this);
        couponGroupNameTv = findViewById(R.id.textview_coupon_name);
        couponValueTv = findViewById(R.id.textview_coupon_value);
    }

    public void setData(String couponGroupName, String couponValue) {
        couponGroupNameTv.setText(couponGroupName);
        couponValueTv.setText(couponValue);
    }
}
