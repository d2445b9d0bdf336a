/*
 * A popup that shows coupon rules and closes when the tv_see view is tapped. initViews binds that
 * view, and initEvents then attaches the click handler, so that order is required. The constructor
 * inflates the rules layout and applies the fade animation.
 */
package com.mivaro.mobile.lsy.order.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.order.R;

public class CouponRulePopupWindow extends BasePopupWindow implements View.OnClickListener {

    private TextView tvSee;

    @Override
    public void initEvents() {
        tvSee.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        tvSee = (TextView) findViewById(R.id.tv_see);
    }

    @Override
    public void init() {

    }

    @Override
    public void onClick(View view) {
        // Taps on any other view that reaches this handler leave the popup open.
        if (view.getId() == R.id.tv_see) {
            dismiss();
        }
    }

    public CouponRulePopupWindow(Context context, int width, int height) {
        super(LayoutInflater.from(context).inflate(R.layout.lsy_order_coupon_rule_pop, null)
                , width, height);
        super.setAnimationStyle(R.style.lsy_order_Popup_Animation_Alpha);
    }

}
