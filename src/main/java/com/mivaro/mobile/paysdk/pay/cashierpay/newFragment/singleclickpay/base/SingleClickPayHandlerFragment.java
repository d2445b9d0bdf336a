package com.mivaro.mobile.paysdk.pay.cashierpay.newFragment.singleclickpay.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.utils.ActivityUtil;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.SingleClickPaySmsCheckActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.CashierResponseInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPayFailInfoList;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPayPwdInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPayResult;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.fastpay.versiontwo.SingleClickPaymentResponse;
import com.mivaro.mobile.paysdk.pay.cashierpay.newFragment.NewPayBaseFragment;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.fastpay.SNFastPayManager;
import com.mivaro.mobile.paysdk.pay.fastpay.net.NewFastPayNetHelper;

/**
 * 一点即付校验页基类（指纹/密码）：提交校验支付并处理结果
 */
public class SingleClickPayHandlerFragment extends NewPayBaseFragment {

    private static final String TAG = "SingleClickPayHandlerFragment";

    protected NewFastPayNetHelper<SingleClickPaymentResponse> payNetDataHelperBuilder;
    protected NetDataListener<CashierBean> mPaymentObserver;
    protected CashierResponseInfoBean cashierPrepaResponseInfoBean;
    protected SingleClickPayPwdInfo singleClickPayPwdInfo;
    protected Bundle mBundle;
    protected String ifaaMessage;
    protected boolean isPreEbuy;
    protected boolean isEbuy;
    protected boolean payToVerify;

    private String pwd;
    private String pwdType;

    /**
     * 收银台数据（cashierBean 或 cashierPrepaResponseInfoBean）与指纹/密码信息
     */
    protected void prepareData(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        cashierPrepaResponseInfoBean = bundle.getParcelable("cashierBean");
        if (cashierPrepaResponseInfoBean == null) {
            cashierPrepaResponseInfoBean = bundle.getParcelable("cashierPrepaResponseInfoBean");
        }
        singleClickPayPwdInfo = bundle.getParcelable("singleClickPayPwdInfo");
        if (singleClickPayPwdInfo == null && cashierPrepaResponseInfoBean != null
                && cashierPrepaResponseInfoBean.getSingleClickPayResult() != null
                && cashierPrepaResponseInfoBean.getSingleClickPayResult().getSecurity() != null) {
            singleClickPayPwdInfo = cashierPrepaResponseInfoBean.getSingleClickPayResult().getSecurity().getOcpayPwd();
        }
        isPreEbuy = bundle.getBoolean("isPreEbuy", false);
        isEbuy = bundle.getBoolean("isEbuy", false);
        payToVerify = bundle.getBoolean("payToVerify", false);
    }

    protected void setPwdParam(String pwd, String type) {
        this.pwd = pwd;
        this.pwdType = type;
    }

    protected void sendPayRequest() {
        Bundle bundle = new Bundle();
        bundle.putString("payOrderId", SNPay.getInstance().getPayOrderId());
        if (cashierPrepaResponseInfoBean != null) {
            bundle.putString("cyclePayModeKey", cashierPrepaResponseInfoBean.getPayModeKey());
        }
        if (!TextUtils.isEmpty(ifaaMessage)) {
            bundle.putString("ifaaMessage", ifaaMessage);
        } else {
            bundle.putString("payPwd", pwd);
            bundle.putString("pwdType", pwdType);
        }
        payNetDataHelperBuilder.sendNetRequest(bundle, 1040, mPaymentObserver, SingleClickPaymentResponse.class);
    }

    /**
     * 失败（空code表示网络或服务异常），子类负责恢复页面并展示错误
     */
    protected void onErrorResponse(String errorCode, String errorMsg) {
        LogUtils.d(TAG, "onErrorResponse " + errorCode + " " + errorMsg);
    }

    public void initPwdCommonView(View view) {
        if (view != null) {
            TextView tip = (TextView) view.findViewById(R.id.sheet_pay_iffa_tip);
            if (tip != null) {
                tip.setText(TextUtils.isEmpty(PayKernelApplication.getIffaPayCacheMsg()) ? ""
                        : "\u672c\u6b21\u6821\u9a8c\u6307\u7eb9\u4e0e\u5f00\u901a\u65f6\u5f55\u5165\u6307\u7eb9\u4e0d\u4e00\u81f4\uff0c\u6307\u7eb9\u652f\u4ed8\u6682\u65f6\u9501\u5b9a\uff0c\u652f\u4ed8\u6210\u529f\u540e\u91cd\u65b0\u542f\u7528");
            }
        }
    }

    /**
     * 校验支付结果：1 成功，3 失败，4 需短信，6 超时
     */
    public class PaymentObserver implements NetDataListener<CashierBean> {
        @Override
        public void onUpdate(CashierBean bean) {
            if (directBaseActivity == null && ActivityUtil.isFragmentDestory(baseSheetActivity, SingleClickPayHandlerFragment.this)) {
                return;
            }
            if (bean == null || bean.getError() != null) {
                onErrorResponse("", ResUtil.getString(R.string.paysdk2_server_wrong));
                return;
            }
            if (!"0000".equals(bean.getResponseCode())) {
                onErrorResponse(bean.getResponseCode(), bean.getResponseMsg());
                return;
            }
            SingleClickPaymentResponse response = (SingleClickPaymentResponse) bean.getResponseData();
            String scene = response != null ? response.getPayResultScene() : null;
            SingleClickPayResult result = response != null ? response.getSingleClickPayResult() : null;
            if ("1".equals(scene)) {
                PayKernelApplication.setIffaPayCacheMsg(null);
                SNPay.getInstance().setPaySuccessUrl(response.getPaySuccessUrl());
                if (payToVerify && !isEbuy) {
                    SNFastPayManager.getInstance().finish(KernelConfig.SDKResult.SUCCESS, mBundle);
                }
                SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
            } else if ("4".equals(scene) && result != null && result.getSecurity() != null) {
                Intent intent = new Intent(getActivity(), SingleClickPaySmsCheckActivity.class);
                intent.putExtra("singleClickPaySmsInfo", result.getSecurity().getOcpaySms());
                intent.putExtra("payToVerify", payToVerify);
                intent.putExtra("isEbuy", isEbuy);
                intent.putExtra("isPreEbuy", isPreEbuy);
                startActivity(intent);
                if (getActivity() != null) {
                    getActivity().finish();
                }
            } else if ("6".equals(scene)) {
                SDKUtils.exitSDK(SNPay.SDKResult.CONTINUE_PAY_TIMEOUT);
            } else {
                if (response != null && !TextUtils.isEmpty(response.getShowCashierSerialNo())) {
                    SNPay.getInstance().lastShowCashierSerialNo = response.getShowCashierSerialNo();
                }
                String desc = "";
                if (result != null && result.getCyclePayFailInfo() != null
                        && result.getCyclePayFailInfo().getCyclePayFailDetailList() != null
                        && !result.getCyclePayFailInfo().getCyclePayFailDetailList().isEmpty()) {
                    SingleClickPayFailInfoList fail = result.getCyclePayFailInfo().getCyclePayFailDetailList().get(0);
                    desc = fail.getCyclePayFailChannel() + fail.getCyclePayFaiDesc();
                }
                onErrorResponse(bean.getResponseCode(), TextUtils.isEmpty(desc) ? ResUtil.getString(R.string.paysdk_fastpay_failed) : desc);
            }
        }
    }
}
