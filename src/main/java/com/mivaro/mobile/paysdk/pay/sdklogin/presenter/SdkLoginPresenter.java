package com.mivaro.mobile.paysdk.pay.sdklogin.presenter;

import android.os.Bundle;

import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.CashierResponseInfoBean;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.sdklogin.model.NewSdkLoginNetHelper;

/**
 * 密码登录：账号密码登录并展示收银台，以及登录前的滑块验证（取ticket、校验ticket）
 */
public class SdkLoginPresenter {

    private static final int REQUEST_PWD_LOGIN = 1019;
    private static final int REQUEST_SLIDING_REGISTER = 1048;
    private static final int REQUEST_SLIDING_VALIDATE = 1049;

    public interface SdkLoginPresenterCallback {
        void onLoginError(String errCode, String errMsg);

        void onLoginSuccess(CashierResponseInfoBean cashierResponseInfoBean);
    }

    private final NewSdkLoginNetHelper<CashierResponseInfoBean> netHelper = new NewSdkLoginNetHelper<>();

    public void sendPwdLoginReq(String account, String password, SdkLoginPresenterCallback callback) {
        Bundle args = new Bundle();
        args.putString("memberID", account);
        args.putString("loginPWD", password);
        netHelper.sendNetRequest(args, REQUEST_PWD_LOGIN, listener(callback), CashierResponseInfoBean.class);
    }

    public void getSlidingTicket(String sceneId, String valiNo, String captchaCode, SdkLoginPresenterCallback callback) {
        Bundle args = new Bundle();
        args.putString("sceneId", sceneId);
        args.putString("valiNo", valiNo);
        args.putString("captchaCode", captchaCode);
        netHelper.sendNetRequest(args, REQUEST_SLIDING_REGISTER, listener(callback), CashierResponseInfoBean.class);
    }

    public void checkSlidingTicket(String payOrderId, String token, String valiNo, String sceneId,
                                   SdkLoginPresenterCallback callback) {
        Bundle args = new Bundle();
        args.putString("payOrderId", payOrderId);
        args.putString("token", token);
        args.putString("valiNo", valiNo);
        args.putString("sceneId", sceneId);
        netHelper.sendNetRequest(args, REQUEST_SLIDING_VALIDATE, listener(callback), CashierResponseInfoBean.class);
    }

    private NetDataListener<CashierBean> listener(final SdkLoginPresenterCallback callback) {
        return new NetDataListener<CashierBean>() {
            @Override
            public void onUpdate(CashierBean bean) {
                if (callback == null) {
                    return;
                }
                if (bean == null || bean.getResponseData() == null) {
                    callback.onLoginError("", ResUtil.getString(R.string.paysdk2_server_wrong));
                } else if ("0000".equals(bean.getResponseCode())) {
                    callback.onLoginSuccess((CashierResponseInfoBean) bean.getResponseData());
                } else {
                    callback.onLoginError(bean.getResponseCode(), bean.getResponseMsg());
                }
            }
        };
    }
}
