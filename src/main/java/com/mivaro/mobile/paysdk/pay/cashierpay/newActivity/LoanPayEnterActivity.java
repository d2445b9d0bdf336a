package com.mivaro.mobile.paysdk.pay.cashierpay.newActivity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.paysdk.kernel.utils.IfaaSdkHelper;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.PayBaseSheetActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.loanpay.CashierLoanResponseInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.newFragment.loanPay.LoanDenseFragment;
import com.mivaro.mobile.paysdk.pay.cashierpay.newFragment.loanPay.LoanFingerFragment;
import com.mivaro.mobile.paysdk.pay.cashierpay.newFragment.loanPay.LoanPayFragment;
import com.mivaro.mobile.paysdk.pay.cashierpay.newFragment.loanPay.LoanSimpleFragment;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.utils.fragmentBackManager.BackHandlerHelper;

/**
 * 贷款（任性贷）支付：免密（simplePass 3/4）、指纹或密码支付页
 */
public class LoanPayEnterActivity extends PayBaseSheetActivity {

    private CashierLoanResponseInfoBean cashierBean;
    private boolean findPwdDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = savedInstanceState == null ? getIntent().getExtras() : savedInstanceState;
        cashierBean = extras != null ? (CashierLoanResponseInfoBean) extras.getParcelable("cashierBean") : null;
        if (cashierBean == null) {
            SDKUtils.exitSDK(SNPay.SDKResult.ERROR);
            return;
        }
        if (savedInstanceState != null) {
            return;
        }
        String simplePass = cashierBean.getSimplePass();
        if ("3".equals(simplePass) || "4".equals(simplePass)) {
            show(new LoanPayFragment());
        } else if (!TextUtils.isEmpty(cashierBean.getIfaaServerResponse()) && IfaaSdkHelper.isSupported(1)) {
            show(new LoanFingerFragment());
        } else {
            showPwdFragment(simplePass);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("cashierBean", cashierBean);
    }

    /**
     * 密码支付页：simplePass 为 1 时用六位简易密码，否则用复杂密码
     */
    public void showPwdFragment(String simplePass) {
        show("1".equals(simplePass) ? new LoanSimpleFragment() : new LoanDenseFragment());
    }

    private void show(Fragment fragment) {
        Bundle args = new Bundle();
        args.putParcelable("cashierBean", cashierBean);
        fragment.setArguments(args);
        replaceFragment(fragment, fragment.getClass().getSimpleName(), false);
    }

    public void findPwdSuccess() {
        findPwdDone = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (findPwdDone) {
            findPwdDone = false;
            showPwdFragment(cashierBean.getSimplePass());
        }
    }

    @Override
    public void onBackPressed() {
        if (!BackHandlerHelper.handleFastPayBackPress(this)) {
            SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
        }
    }
}
