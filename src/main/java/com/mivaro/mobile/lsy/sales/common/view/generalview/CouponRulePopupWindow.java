/*
 * Popup that inflates the coupon usage-rule layout at the given size and closes itself when its
 * tv_see view is tapped.
 */
package com.mivaro.mobile.lsy.sales.common.view.generalview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;

/**
 * 优惠券使用规则弹框
 */

public class CouponRulePopupWindow extends BasePopupWindow implements View.OnClickListener {
    private TextView vSee;

    public CouponRulePopupWindow(Context context, int width, int height) {
        super(LayoutInflater.from(context).inflate(R.layout.lsy_sales_coupon_rule_pop, null), width, height);
        // The popup's enter and exit animations come from this style resource.
        setAnimationStyle(R.style.lsy_sales_Popup_Animation_Alpha);
    }

    @Override
    public void initEvents() {
        // vSee is filled in initViews, so initViews must run before this method or the click
        // wiring fails.
        vSee.setOnClickListener(this);
    }

    @Override
    public void init() {
    }

    @Override
    public void initViews() {
        vSee = (TextView) findViewById(R.id.tv_see);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_see) {
            dismiss();
        }
    }
}
