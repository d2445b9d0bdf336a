/*
 * Shows the coupon preview layout; initView and initData are empty, so the screen only displays
 * that static layout.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.ui;

import android.os.Bundle;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

/**
 * 优惠券预览
 */
public class GSCouponPreviewActivity extends SuningLsyBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_preview);
        initView();
        initData();
    }

    private void initData() {

    }

    private void initView() {

    }
}
