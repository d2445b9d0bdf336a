package com.mivaro.mobile.paysdk.pay.faceverify;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.paysdk.pay.cashierpay.FrontCashierSmsFragment;
import com.mivaro.mobile.paysdk.pay.cashierpay.SMSCheckActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.SingleClickPaySmsFragment;
import com.mivaro.mobile.paysdk.pay.common.BaseActivity;
import com.mivaro.mobile.paysdk.pay.common.faceverify.PaySdkFaceVerifyManager;

/**
 * 人脸核验中转页：人脸核身通过后，用核验token完成本次支付（extras带isFaceMode、faceVerifyToken等）。
 * 单品（无痛）支付、前置收银台、标准收银台分别由各自的验证页处理；返回则放弃人脸、改用其他付款方式
 */
public class PayFaceVerifyActivity extends BaseActivity {

    private Bundle paramBundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paramBundle = savedInstanceState == null ? getIntent().getExtras() : savedInstanceState.getBundle("paramBundle");
        if (paramBundle == null) {
            paramBundle = new Bundle();
        }
        Fragment fragment;
        if (paramBundle.getBoolean("isFromSinglePay", false)) {
            fragment = new SingleClickPaySmsFragment();
        } else if (paramBundle.getBoolean("isFrontCashier", false)) {
            fragment = new FrontCashierSmsFragment();
        } else {
            fragment = new SMSCheckActivity.StandardSmsFragment();
        }
        fragment.setArguments(paramBundle);
        initFragment(fragment);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle("paramBundle", paramBundle);
    }

    @Override
    public void onBackPressed() {
        new PaySdkFaceVerifyManager().failToChangePayAays(this, paramBundle);
        finish();
    }
}
