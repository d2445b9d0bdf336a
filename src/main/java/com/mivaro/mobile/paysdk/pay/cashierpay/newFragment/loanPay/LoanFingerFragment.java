/*
 * Fingerprint check page for a loan payment, drawn over a transparent layout. When the view is
 * built, it opens the fingerprint dialog with the IFAA server response from the "cashierBean"
 * argument. A non-empty success result is stored in the inherited ifaaMessage field, and the
 * payment is sent through prepareParam and sendLoanPayRequest behind a progress view. An empty
 * result or a switch request moves the host LoanPayEnterActivity to the password page, and cancel
 * aborts the SDK. Errors dismiss the progress view and, when they carry a code, go to
 * CashierNewPayErrorHandler.
 */
package com.mivaro.mobile.paysdk.pay.cashierpay.newFragment.loanPay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivaro.mobile.paysdk.kernel.fingerprint.PaySdkFingerprintPayUtil;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.loanpay.CashierLoanResponseInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkLoanNetHelper;
import com.mivaro.mobile.paysdk.pay.cashierpay.newActivity.LoanPayEnterActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.newFragment.NewPayHandlerFragment;
import com.mivaro.mobile.paysdk.pay.common.utils.CashierNewPayErrorHandler;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.view.ProgressView;

/**
 * 功能:贷款支付指纹验证界面
 */
public class LoanFingerFragment extends NewPayHandlerFragment {
    /**
     * Never set to true in this class, so interceptBackPressed always returns true and every back
     * press is intercepted.
     */
    private boolean isBackAble = false;
    private CashierLoanResponseInfoBean cashierPrepaResponseInfoBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            cashierPrepaResponseInfoBean = getArguments().getParcelable("cashierBean");
        }
        loanPayNetDataHelperBuilder = new SdkLoanNetHelper();
        loanPaymentObserver = new LoanPaymentObserver();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.paysdk2_fragment_transparent, null);
        interceptViewClickListener(root);
        initView();
        return root;
    }

    private void initView() {
        // Needs the cashier bean from the arguments: it supplies the IFAA response here and the
        // simple-pass value later.
        PaySdkFingerprintPayUtil.getInstance().showFpPayVerifyDialog(getActivity(), cashierPrepaResponseInfoBean.getIfaaServerResponse(), new PaySdkFingerprintPayUtil.FpPayVerifyListener() {
            @Override
            public void cancel(int i) {
                SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
            }

            @Override
            public void gotoPwd() {
                ((LoanPayEnterActivity) baseSheetActivity).showPwdFragment(cashierPrepaResponseInfoBean.getSimplePass());
            }

            @Override
            public void fail(String s) {

            }

            @Override
            public void success(String s) {
                // An empty fingerprint result falls back to password entry instead of sending a
                // payment.
                if (TextUtils.isEmpty(s)) {
                    ((LoanPayEnterActivity) baseSheetActivity).showPwdFragment(cashierPrepaResponseInfoBean.getSimplePass());
                } else {
                    ProgressView.getInstance().showSheetProgressView(getActivity(), ResUtil.getString(R.string.paysdk_paying_str), false);
                    // The result is stored before prepareParam runs, and the same value is passed
                    // to the error handler if the request fails.
                    ifaaMessage = s;
                    prepareParam(cashierPrepaResponseInfoBean);
                    sendLoanPayRequest();
                }
            }
        });
    }


    @Override
    protected void onErrorResponse(String errorCode, String error) {
        super.onErrorResponse(errorCode, error);
        ProgressView.getInstance().dismissProgress();
        // An empty error code only dismisses the progress view.
        if (!errorCode.equals("")) {
            handlerError(errorCode, error);
        }
    }

    private void handlerError(String errorCode, String error) {
        CashierNewPayErrorHandler helper = new CashierNewPayErrorHandler(this, baseSheetActivity, cashierPrepaResponseInfoBean);
        helper.handleWillPayError(errorCode, error, ifaaMessage);
    }

    @Override
    public boolean interceptBackPressed() {
        return !isBackAble;
    }
}
