package com.mivaro.mobile.paysdk.pay.cashierpay.newActivity;

import android.os.Bundle;

import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.PayBaseSheetActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.CashierResponseInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.newFragment.directPay.DirectPayDenseFragment;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.utils.fragmentBackManager.BackHandlerHelper;

/**
 * 直接支付（前置收银台）的密码支付页
 */
public class DirectPayEnteryActivity extends PayBaseSheetActivity {

    private CashierResponseInfoBean cashierBean;
    private boolean findPwdDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = savedInstanceState == null ? getIntent().getExtras() : savedInstanceState;
        cashierBean = extras != null ? (CashierResponseInfoBean) extras.getParcelable("cashierBean") : null;
        if (cashierBean == null) {
            SDKUtils.exitSDK(SNPay.SDKResult.ERROR);
            return;
        }
        if (savedInstanceState == null) {
            showPwd();
        }
    }

    private void showPwd() {
        DirectPayDenseFragment fragment = new DirectPayDenseFragment();
        Bundle args = new Bundle();
        args.putParcelable("cashierPrepaResponseInfoBean", cashierBean);
        fragment.setArguments(args);
        replaceFragment(fragment, DirectPayDenseFragment.class.getSimpleName(), false);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("cashierBean", cashierBean);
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
        if (!BackHandlerHelper.handleFastPayBackPress(this)) {
            SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
        }
    }
}
