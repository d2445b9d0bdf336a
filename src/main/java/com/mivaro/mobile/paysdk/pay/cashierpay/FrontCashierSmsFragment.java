package com.mivaro.mobile.paysdk.pay.cashierpay;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.utils.ActivityUtil;
import com.mivaro.mobile.paysdk.kernel.utils.EpaInputRuleUtil;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.sms.SmsResponseInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkFrontCashierNetHelper;
import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkNetDataHelperBuilder;
import com.mivaro.mobile.paysdk.pay.common.BaseActivity;
import com.mivaro.mobile.paysdk.pay.common.utils.CashierPayErrorHandler;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.common.view.ProgressView;
import com.mivaro.mobile.paysdk.pay.common.view.SdkPopWindow;
import com.mivaro.mobile.paysdk.pay.config.ConfigNetwork;
import com.mivaro.mobile.paysdk.pay.qpayfirst.model.QuickPaymentResponse;

/**
 * 直接支付（前置收银台）的短信验证支付页。参数为下单时的支付参数；
 * 带 smsInfo 时验证码已发出，否则进入页面即发送
 */
public class FrontCashierSmsFragment extends SmsBaseFragment implements View.OnClickListener {

    private SdkNetDataHelperBuilder netHelper;
    private NetDataListener<CashierBean> mPaymentObserver;
    private Bundle payParams;

    /**
     * 本页使用的请求类，子类替换为各自收银台的请求类
     */
    protected SdkNetDataHelperBuilder createNetHelper() {
        return new SdkFrontCashierNetHelper();
    }

    protected int getSendSmsCode() {
        return 1002;
    }

    protected int getSmsPayCode() {
        return 1003;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payParams = new Bundle(getArguments());
        smsBean = payParams.getParcelable("smsInfo");
        if (smsBean != null && smsBean.getSmsInfo() != null) {
            isFirstSendSuccess = true;
            hidePhone = smsBean.getSmsInfo().getHidePhone();
        }
        if (!payParams.containsKey("smsType")) {
            payParams.putString("smsType", "SVS");
        }
        mBaseActivity = (BaseActivity) getActivity();
        netHelper = createNetHelper();
        mSmsObserver = new SmsObserver();
        mPaymentObserver = new PaymentObserver();
    }

    @Override
    protected void initData() {
        super.initData();
        showPhoneTip();
        mBtnGetSmsCode.setOnClickListener(this);
        mBtnNext.setOnClickListener(this);
        mProtocolView.setOnClickListener(this);
        if (!isFirstSendSuccess) {
            sendSms();
        }
    }

    private void putValidateType(Bundle bundle) {
        bundle.putString("smsValidateType", isSmsCodeType ? "1" : "2");
    }

    private void sendSms() {
        if (popWindow != null) {
            popWindow.setCanChangeSwitch(false);
        }
        ProgressView.getInstance().showProgressView(getActivity(), ResUtil.getString(R.string.paysdk_loading));
        Bundle bundle = new Bundle(payParams);
        putValidateType(bundle);
        netHelper.sendNetRequest(bundle, getSendSmsCode(), mSmsObserver, SmsResponseInfo.class);
    }

    private void sendSmsPay() {
        ProgressView.getInstance().showProgressView(getActivity(), ResUtil.getString(R.string.paysdk_paying_str));
        Bundle bundle = new Bundle(payParams);
        bundle.putString("smsCode", mCode);
        putValidateType(bundle);
        if (smsBean != null && smsBean.getSmsInfo() != null) {
            bundle.putString("smsSessionId", smsBean.getSmsInfo().getSmsSessionId());
            bundle.putString("paySerialNum", smsBean.getSmsInfo().getPaySerialNum());
        }
        netHelper.sendNetRequest(bundle, getSmsPayCode(), mPaymentObserver, QuickPaymentResponse.class);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.epp_getsms_code) {
            hideNewPaySafeKeyboardPopWindow();
            sendSms();
        } else if (id == R.id.next) {
            hideNewPaySafeKeyboardPopWindow();
            mCode = mEditTextSmsCode.getText().toString().trim();
            if (!EpaInputRuleUtil.isDigits(mCode)) {
                ToastUtil.showMessage(R.string.paysdk_sms_error_tip);
            } else if (EpaInputRuleUtil.isVerifyCode(mCode)) {
                sendSmsPay();
            } else {
                ToastUtil.showMessage(ResUtil.getString(R.string.paysdk2_sms_error_tip));
            }
        } else if (id == R.id.paysdk2_no_sms_protoy) {
            if (popWindow == null) {
                popWindow = new SdkPopWindow(mBaseActivity, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                popWindow.initCustomPop(ConfigNetwork.getInstance().smsUrl, ResUtil.getString(R.string.paysdk_no_sms_tip),
                        "3".equals(codeType), isSmsCodeType, mBtnGetSmsCode.isEnabled(), new SdkPopWindow.SdkPopWindowSwitchListener() {
                            @Override
                            public void onPopCodeSwitch() {
                                isSmsCodeType = !isSmsCodeType;
                                codeType = isSmsCodeType ? "1" : "2";
                                sendSms();
                                popWindow.showCodeSwitchTips(isSmsCodeType);
                                showPhoneTip();
                            }
                        });
            }
            popWindow.showPopWindow(rootView);
        }
    }

    @Override
    public void changeSwitch() {
        if (popWindow != null) {
            popWindow.setCanChangeSwitch(true);
        }
    }

    /**
     * 短信验证支付结果：成功退出收银台，失败交给错误处理
     */
    private class PaymentObserver implements NetDataListener<CashierBean> {
        @Override
        public void onUpdate(CashierBean bean) {
            ProgressView.getInstance().dismissProgress();
            if (ActivityUtil.isFragmentDestory(getActivity(), FrontCashierSmsFragment.this)) {
                return;
            }
            if (bean == null || bean.getError() != null) {
                ToastUtil.showMessage(ResUtil.getString(R.string.paysdk2_server_wrong));
                return;
            }
            if ("0000".equals(bean.getResponseCode())) {
                QuickPaymentResponse response = (QuickPaymentResponse) bean.getResponseData();
                if (response != null) {
                    SNPay.getInstance().setPaySuccessUrl(response.getPaySuccessUrl());
                }
                SDKUtils.exitSDK(SNPay.SDKResult.SUCCESS);
            } else {
                new CashierPayErrorHandler(FrontCashierSmsFragment.this, mBaseActivity)
                        .handleFastPaySmsError(bean.getResponseCode(), bean.getResponseMsg());
            }
        }
    }
}
