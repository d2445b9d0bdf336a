/*
 * Shows the coupon preview screen: onCreate sets the preview layout and then runs initView
 * followed by initData.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.ui;

import android.os.Bundle;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.pos_sales.R;

/****
 * 优惠券预览页面
 */
public class MSTCouponPreviewActivity extends SuningLsyBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_act_coupon_preview);
        initView();
        initData();
    }

    private void initData() {
    }

    private void initView() {
    }
}
