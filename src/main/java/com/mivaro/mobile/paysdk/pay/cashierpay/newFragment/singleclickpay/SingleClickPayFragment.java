/*
 * Runs the fingerprint step of the one-tap small payment behind a transparent view. onCreate sets
 * the fast-pay net helper and observer, loads pay data and at once shows the fingerprint dialog
 * built from singleClickPayPwdInfo. A non-empty verification message is stored in ifaaMessage and
 * sent with the pay request under a progress view. An empty message, or a choice to use the
 * password, opens SingleClickPayEnteryActivity with the same flags, and cancelling exits the SDK
 * with ABORT. Error responses close the progress view and go either to the error handler or, for
 * an empty code, to a dialog whose button ends the flow.
 */
package com.mivaro.mobile.paysdk.pay.cashierpay.newFragment.singleclickpay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.fingerprint.PaySdkFingerprintPayUtil;
import com.mivaro.mobile.paysdk.kernel.view.CustomDialog;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.newActivity.SingleClickPayEnteryActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.newFragment.singleclickpay.base.SingleClickPayHandlerFragment;
import com.mivaro.mobile.paysdk.pay.common.utils.CashierSingleClickPayErrorHandler;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.view.ProgressView;
import com.mivaro.mobile.paysdk.pay.fastpay.SNFastPayManager;
import com.mivaro.mobile.paysdk.pay.fastpay.net.NewFastPayNetHelper;

public class SingleClickPayFragment extends SingleClickPayHandlerFragment {
    /**
     * Nothing in this class sets it true, so interceptBackPressed swallows back for the whole life
     * of this screen.
     */
    private boolean isBackAble = false;

    @Override
    public boolean interceptBackPressed() {
        return !isBackAble;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payNetDataHelperBuilder = new NewFastPayNetHelper();
        mPaymentObserver = new PaymentObserver();
        prepareData(getArguments());
        // Runs after prepareData because it reads singleClickPayPwdInfo, which must be set by
        // then.
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.paysdk2_fragment_transparent, null);
        interceptViewClickListener(view);
        mBundle = getArguments();
        // Read after the dialog is shown in onCreate, but before any of its callbacks can use them
        // for switching or exiting.
        payToVerify = mBundle.getBoolean("payToVerify", false);
        isEbuy = mBundle.getBoolean("isEbuy", false);
        return view;
    }


    /**
     * 弹出指纹验证
     */
    private void initData() {

        PaySdkFingerprintPayUtil.getInstance().showFpPayVerifyDialog(getActivity(),singleClickPayPwdInfo.getIfaaServerResponse(), new PaySdkFingerprintPayUtil.FpPayVerifyListener() {
            @Override
            public void success(String iffaMessage) {
                // An empty verification message falls back to the password screen instead of
                // sending a request.
                if (TextUtils.isEmpty(iffaMessage)) {
                    switchActivity();
                } else {
                    // Kept so the pay request and the error handler both receive the verification
                    // message.
                    ifaaMessage = iffaMessage;
                    ProgressView.getInstance().showProgressView(getActivity(), ResUtil.getString(R.string.paysdk_paying_str), false, null );

                    sendPayRequest();
                }
            }

            @Override
            public void gotoPwd() {
                switchActivity();
            }

            @Override
            public void cancel(int reason) {
                SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
            }

            @Override
            public void fail(String msg) {
            }
        });
    }



    @Override
    protected void onErrorResponse(String errorCode, String errorMsg) {
        super.onErrorResponse(errorCode, errorMsg);
        // The progress shown before sendPayRequest is closed on every error before anything else
        // appears.
        ProgressView.getInstance().dismissProgress();
        if (!errorCode.equals("")) {
            handlerError(errorCode, errorMsg);
        } else {
            // An empty error code is shown as a dialog carrying errorMsg, not sent to the error
            // handler.
            showNetError(errorMsg);
        }
    }


    // 根据接口返回值处理错误
    private void handlerError(String errorCode, String errorMsg) {
        new CashierSingleClickPayErrorHandler(directBaseActivity, cashierPrepaResponseInfoBean).
                handleFastPayAniError(getFragmentManager(), ifaaMessage, errorCode, errorMsg, isPreEbuy, payToVerify);
    }



    /**
     * 前往密码输入页面
     */
    private void switchActivity() {

        Intent intent = new Intent(getActivity(), SingleClickPayEnteryActivity.class);
        // The password screen receives the same cashier bean and flags, so it can exit the same
        // way this screen would.
        intent.putExtra("cashierBean", cashierPrepaResponseInfoBean);
        intent.putExtra("isPreEbuy", isPreEbuy);
        intent.putExtra("payToVerify", payToVerify);
        intent.putExtra("isEbuy", isEbuy);
        startActivity(intent);
        // Outside pay-to-verify this activity is finished, leaving only the password screen; in
        // pay-to-verify it stays below it.
        if (!payToVerify) {
            getActivity().finish();
        }
    }

    private void showNetError(String errorContent) {
        Bundle bundle = new Bundle();
        CustomDialog.setLeftBtnTxt(bundle, R.string.paysdk_front_back);
        CustomDialog.setContent(bundle, errorContent);
        CustomDialog.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomDialog.dismissDialog();
                // Same exit rule as the password sheet's close button: pay-to-verify reports the
                // result and finishes this activity, otherwise the SDK exits with ABORT.
                if (payToVerify) {
                    if (isEbuy) {
                        SDKUtils.singleClickError(ResUtil.getString(R.string.paysdk_gitup_pay), true);
                    } else {
                        SNFastPayManager.getInstance().finish(KernelConfig.SDKResult.ABORT, mBundle);
                    }
                    getActivity().finish();
                } else {
                    SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                }

            }
        });

        bundle.putBoolean("isCancelable", false);
        CustomDialog.show(getFragmentManager(), bundle);
    }




}
