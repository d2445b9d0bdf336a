/*
 * Shows a fixed payment-success screen: after the base onCreate it sets the result layout, the
 * title "缴费成功" and hides the satellite menu. It reads no intent data.
 */
package com.mivaro.mobile.lsy.base.pay;

import android.os.Bundle;

import com.mivaro.mobile.lsy.base.R;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

/**
 * 缴费结果页
 */


public class PaymentBaseSuccessActivity extends SuningLsyBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_base_activity_payment_result, true);
        setHeaderTitle("缴费成功");
        setSatelliteMenuVisible(false);
    }
}
