package com.mivaro.mobile.paysdk.pay.cashierpay.newActivity;

import android.os.Bundle;

import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.PayBaseSheetActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.newFragment.singleclickpay.SingleClickPayDenseFragment;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.utils.fragmentBackManager.BackHandlerHelper;
import com.mivaro.mobile.paysdk.pay.fastpay.SNFastPayManager;

/**
 * 一点即付的密码校验页
 */
public class SingleClickPayEnteryActivity extends PayBaseSheetActivity {

    private Bundle arguments;
    private boolean findPwdDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = savedInstanceState == null ? getIntent().getExtras() : savedInstanceState.getBundle("arguments");
        if (arguments == null) {
            SDKUtils.exitSDK(SNPay.SDKResult.ERROR);
            return;
        }
        if (savedInstanceState == null) {
            showPwd();
        }
    }

    private void showPwd() {
        SingleClickPayDenseFragment fragment = new SingleClickPayDenseFragment();
        fragment.setArguments(new Bundle(arguments));
        replaceFragment(fragment, SingleClickPayDenseFragment.class.getSimpleName(), false);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle("arguments", arguments);
    }

    public void findPwdSuccess() {
        findPwdDone = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (findPwdDone) {
            findPwdDone = false;
            showPwd();
        }
    }

    @Override
    public void onBackPressed() {
        if (BackHandlerHelper.handleFastPayBackPress(this)) {
            return;
        }
        if (arguments.getBoolean("payToVerify", false)) {
            SNFastPayManager.getInstance().finish(KernelConfig.SDKResult.ABORT, arguments);
            finish();
        } else {
            SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
        }
    }
}
