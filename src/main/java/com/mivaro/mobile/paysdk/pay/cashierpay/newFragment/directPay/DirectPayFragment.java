package com.mivaro.mobile.paysdk.pay.cashierpay.newFragment.directPay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivaro.mobile.paysdk.kernel.fingerprint.PaySdkFingerprintPayUtil;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkFrontCashierNetHelper;
import com.mivaro.mobile.paysdk.pay.cashierpay.newActivity.DirectPayEnteryActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.newFragment.NewPayHandlerFragment;
import com.mivaro.mobile.paysdk.pay.common.utils.CashierDirectPayErrorHandler;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.view.ProgressView;

/**
 * 直接支付的免密（simplePass 3/4）或指纹支付：无界面，失败或选择密码时转密码支付页
 */
public class DirectPayFragment extends NewPayHandlerFragment {

    private boolean isFingerprint;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        frontPayNetDataHelperBuilder = new SdkFrontCashierNetHelper<>();
        mPaymentObserver = new PaymentObserver();
        cashierPrepaResponseInfoBean = getArguments().getParcelable("cashierPrepaResponseInfoBean");
        isFingerprint = getArguments().getBoolean("isFingerprint", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.paysdk2_fragment_transparent, null);
        interceptViewClickListener(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        if (isFingerprint) {
            PaySdkFingerprintPayUtil.getInstance().showFpPayVerifyDialog(getActivity(), cashierPrepaResponseInfoBean.getIfaaServerResponse(),
                    new PaySdkFingerprintPayUtil.FpPayVerifyListener() {
                        @Override
                        public void success(String data) {
                            if (TextUtils.isEmpty(data)) {
                                toPwd();
                            } else {
                                ifaaMessage = data;
                                pay("");
                            }
                        }

                        @Override
                        public void fail(String errMsg) {
                        }

                        @Override
                        public void cancel(int cancelType) {
                            SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
                        }

                        @Override
                        public void gotoPwd() {
                            toPwd();
                        }
                    });
        } else {
            pay(cashierPrepaResponseInfoBean.getSimplePass());
        }
    }

    private void pay(String simplePass) {
        ProgressView.getInstance().showSheetProgressView(getActivity(), ResUtil.getString(R.string.paysdk_paying_str), false);
        setPwdParam("", simplePass);
        sendFrontCashierPayRequest(cashierPrepaResponseInfoBean);
    }

    private void toPwd() {
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), DirectPayEnteryActivity.class);
        intent.putExtra("cashierBean", cashierPrepaResponseInfoBean);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    protected void onErrorResponse(String errorCode, String errorMsg) {
        super.onErrorResponse(errorCode, errorMsg);
        ProgressView.getInstance().dismissProgress();
        if (getActivity() == null) {
            return;
        }
        CashierDirectPayErrorHandler handler = new CashierDirectPayErrorHandler(getActivity(), cashierPrepaResponseInfoBean);
        handler.setHandlerInterface(new CashierDirectPayErrorHandler.DirectPayErrorHandlerInterface() {
            @Override
            public void onLeftListener() {
                toPwd();
            }
        });
        handler.handleDirectPayError(getFragmentManager(), ifaaMessage, errorCode, errorMsg);
    }

    @Override
    public boolean interceptBackPressed() {
        return true;
    }
}
