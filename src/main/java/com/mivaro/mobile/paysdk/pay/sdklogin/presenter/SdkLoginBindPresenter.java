package com.mivaro.mobile.paysdk.pay.sdklogin.presenter;

import android.os.Bundle;

import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.sdklogin.model.NewSdkLoginNetHelper;

/**
 * 登录支付成功后把当前登录的账户免密绑定到本应用账户
 */
public class SdkLoginBindPresenter {

    private static final int REQUEST_BIND_ACCOUNT = 1022;

    public interface SdkLoginBindPresenterCallback {
        void onBindSuccess();

        void onBindError(String errorCode, String errorMsg);
    }

    private final NewSdkLoginNetHelper<Object> netHelper = new NewSdkLoginNetHelper<>();

    public void sendLoginBindReq(final SdkLoginBindPresenterCallback callback) {
        netHelper.sendNetRequest(new Bundle(), REQUEST_BIND_ACCOUNT, new NetDataListener<CashierBean>() {
            @Override
            public void onUpdate(CashierBean bean) {
                if (bean == null) {
                    callback.onBindError("", ResUtil.getString(R.string.paysdk2_server_wrong));
                } else if ("0000".equals(bean.getResponseCode())) {
                    callback.onBindSuccess();
                } else {
                    callback.onBindError(bean.getResponseCode(), bean.getResponseMsg());
                }
            }
        }, Object.class);
    }
}
