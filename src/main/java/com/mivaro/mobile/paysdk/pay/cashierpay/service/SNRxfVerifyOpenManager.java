package com.mivaro.mobile.paysdk.pay.cashierpay.service;

import android.app.Activity;
import android.os.Bundle;

import com.mivaro.mobile.paysdk.kernel.SNPayH5Manager;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;

/**
 * 信用付(原任性付)开通：打开开通H5页，按H5结束时的结果回调
 */
public class SNRxfVerifyOpenManager {

    private static SNRxfVerifyOpenManager instance;

    public interface CallBackListener {
        /**
         * 开通未完成（关闭或失败）
         */
        void onCloseCallBack(Bundle bundle);

        /**
         * 用户从开通页返回
         */
        void onGoBackCallBack(Bundle bundle);

        /**
         * 开通成功
         */
        void onOpenCallBack(Bundle bundle);
    }

    public static synchronized SNRxfVerifyOpenManager getInstance() {
        if (instance == null) {
            instance = new SNRxfVerifyOpenManager();
        }
        return instance;
    }

    public void openRxfVerifyPay(Activity activity, String applyUrl, final CallBackListener listener) {
        SNPayH5Manager.getInstance().routeToSimpleH5Activity(activity, applyUrl, false, new SNPayH5Manager.H5BusinessListener() {
            @Override
            public void onBusinessCallBack(KernelConfig.SDKResult result) {
                if (listener == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("result", result == null ? "" : result.name());
                if (result == KernelConfig.SDKResult.SUCCESS) {
                    listener.onOpenCallBack(bundle);
                } else if (result == KernelConfig.SDKResult.GOBACK) {
                    listener.onGoBackCallBack(bundle);
                } else {
                    listener.onCloseCallBack(bundle);
                }
            }
        });
    }
}
