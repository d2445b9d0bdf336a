package com.mivaro.mobile.paysdk.pay.qpayfirst;

import android.os.Bundle;

import com.mivaro.mobile.paysdk.pay.password.MobilePayPwdActivity;

/**
 * 支付成功并引导设置易付密码：extras 带 payOrderId、uuid 与实付金额 totalFee，交给设置密码流程
 */
public class PaySuccessActivity extends MobilePayPwdActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeadTitle("支付成功");
    }
}
