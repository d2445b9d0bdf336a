package com.mivaro.mobile.paysdk.pay.sdkllogin_pay;

import android.os.Bundle;

import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.common.BaseActivity;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;

/**
 * 登录支付成功页：展示支付金额并询问是否绑定账户（extras：payMoney、bindSmsSwitch）。
 * 支付已成功，返回键同样以SUCCESS结束
 */
public class LoginPaySuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dismissHeadLeftBtn();
        LoginPaySuccessFragment fragment = new LoginPaySuccessFragment();
        fragment.setArguments(getIntent().getExtras());
        initFragment(fragment, LoginPaySuccessFragment.TAG);
    }

    @Override
    public void onBackPressed() {
        SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
    }
}
