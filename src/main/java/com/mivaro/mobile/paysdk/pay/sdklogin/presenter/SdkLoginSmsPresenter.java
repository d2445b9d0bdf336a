package com.mivaro.mobile.paysdk.pay.sdklogin.presenter;

import android.os.Bundle;

import com.android.volley.VolleyError;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.CashierResponseInfoBean;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.sdklogin.model.NewSdkLoginNetHelper;
import com.mivaro.mobile.paysdk.pay.sdklogin.model.bean.SdkLoginRiskControlBean;
import com.mivaro.mobile.paysdk.pay.sdklogin.model.bean.SdkLoginSmsBean;

/**
 * 短信登录：发码前的风控校验、获取短信/语音验证码、验证码登录并展示收银台。
 * 验证码类型：1 短信，2 语音
 */
public class SdkLoginSmsPresenter {

    private static final int REQUEST_RISK_CONTROL = 1028;
    private static final int REQUEST_PHONE_CODE = 1020;
    private static final int REQUEST_CODE_LOGIN = 1021;

    public interface SdkLoginRiskControlPresenterCallback {
        void onRiskControlSuccess(SdkLoginRiskControlBean sdkLoginRiskControlBean);

        void onRiskControlError(String errCode, String errMsg);

        void onNetError(VolleyError volleyError);
    }

    public interface SdkLoginSmsPresenterCallback {
        void onGetSmsError(String errCode, String errMsg);

        /**
         * @param smsCode 服务端随应答下发的验证码（仅测试环境有），没有时为空串
         */
        void onGetSmsSuccess(SdkLoginSmsBean sdkLoginSmsBean, String smsCode);

        void onLoginError(String errCode, String errMsg);

        void onLoginSuccess(CashierResponseInfoBean cashierResponseInfoBean);
    }

    private final NewSdkLoginNetHelper<SdkLoginRiskControlBean> riskHelper = new NewSdkLoginNetHelper<>();
    private final NewSdkLoginNetHelper<SdkLoginSmsBean> smsHelper = new NewSdkLoginNetHelper<>();
    private final NewSdkLoginNetHelper<CashierResponseInfoBean> loginHelper = new NewSdkLoginNetHelper<>();

    private static String smsValidateType(boolean smsCode) {
        return smsCode ? "1" : "2";
    }

    public void sendPwdRiskControlReq(String phoneNo, boolean smsCode, final SdkLoginRiskControlPresenterCallback callback) {
        Bundle args = new Bundle();
        args.putString("eppAccountName", phoneNo);
        args.putString("smsValidateType", smsValidateType(smsCode));
        riskHelper.sendNetRequest(args, REQUEST_RISK_CONTROL, new NetDataListener<CashierBean>() {
            @Override
            public void onUpdate(CashierBean bean) {
                if (bean != null && bean.getError() != null) {
                    callback.onNetError(bean.getError());
                } else if (bean == null || bean.getResponseData() == null) {
                    callback.onRiskControlError("", ResUtil.getString(R.string.paysdk2_server_wrong));
                } else if ("0000".equals(bean.getResponseCode())) {
                    callback.onRiskControlSuccess((SdkLoginRiskControlBean) bean.getResponseData());
                } else {
                    callback.onRiskControlError(bean.getResponseCode(), bean.getResponseMsg());
                }
            }
        }, SdkLoginRiskControlBean.class);
    }

    public void sendGetPhoneCodeReq(String phoneNo, boolean smsCode, final SdkLoginSmsPresenterCallback callback) {
        Bundle args = new Bundle();
        args.putString("userAlias", phoneNo);
        args.putString("smsValidateType", smsValidateType(smsCode));
        smsHelper.sendNetRequest(args, REQUEST_PHONE_CODE, new NetDataListener<CashierBean>() {
            @Override
            public void onUpdate(CashierBean bean) {
                if (bean == null || bean.getResponseData() == null) {
                    callback.onGetSmsError("", ResUtil.getString(R.string.paysdk2_server_wrong));
                } else if ("0000".equals(bean.getResponseCode())) {
                    String code = bean.getJsonObject() == null ? "" : bean.getJsonObject().optString("smsCode");
                    callback.onGetSmsSuccess((SdkLoginSmsBean) bean.getResponseData(), code);
                } else {
                    callback.onGetSmsError(bean.getResponseCode(), bean.getResponseMsg());
                }
            }
        }, SdkLoginSmsBean.class);
    }

    public void sendPhoneCodeLoginReq(String phoneNo, String code, boolean smsCode, final SdkLoginSmsPresenterCallback callback) {
        Bundle args = new Bundle();
        args.putString("memberID", phoneNo);
        args.putString("code", code);
        args.putString("smsValidateType", smsValidateType(smsCode));
        loginHelper.sendNetRequest(args, REQUEST_CODE_LOGIN, new NetDataListener<CashierBean>() {
            @Override
            public void onUpdate(CashierBean bean) {
                if (bean == null || bean.getResponseData() == null) {
                    callback.onLoginError("", ResUtil.getString(R.string.paysdk2_server_wrong));
                } else if ("0000".equals(bean.getResponseCode())) {
                    callback.onLoginSuccess((CashierResponseInfoBean) bean.getResponseData());
                } else {
                    callback.onLoginError(bean.getResponseCode(), bean.getResponseMsg());
                }
            }
        }, CashierResponseInfoBean.class);
    }
}
