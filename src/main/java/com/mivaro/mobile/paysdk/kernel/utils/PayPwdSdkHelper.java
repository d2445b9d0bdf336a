/*
 * Opens the password H5 page through SNPayH5Manager and passes its SDKResult straight back to the
 * caller's SNPayPwdListener. setPayPwd and findPayPwd both pass ConfigNetwork's findPwdUrl and
 * relay the result in the same way.
 */
package com.mivaro.mobile.paysdk.kernel.utils;

import android.app.Activity;

import com.mivaro.mobile.paysdk.kernel.SNPayH5Manager;
import com.mivaro.mobile.paysdk.kernel.config.ConfigNetwork;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;

/**
 * 设置支付密码SDK封装
 */
public class PayPwdSdkHelper {
    // 设置/找回支付密码
    public static void setPayPwd(Activity activity, final SNPayPwdListener snPayPwdListener) {
        SNPayH5Manager.getInstance().routeToPwd(activity, ConfigNetwork.getInstance().findPwdUrl, new SNPayH5Manager.H5BusinessListener() {
            @Override
            public void onBusinessCallBack(KernelConfig.SDKResult sdkResult) {
                // The listener is called without a null check, so callers must supply one.
                snPayPwdListener.callBack(sdkResult);
            }
        });
    }

    // 找回支付密码
    public static void findPayPwd(Activity activity, final SNPayPwdListener snPayPwdListener) {
        SNPayH5Manager.getInstance().routeToPwd(activity, ConfigNetwork.getInstance().findPwdUrl, new SNPayH5Manager.H5BusinessListener() {
            @Override
            public void onBusinessCallBack(KernelConfig.SDKResult sdkResult) {
                snPayPwdListener.callBack(sdkResult);
            }
        });
    }

    public interface SNPayPwdListener {
        void callBack(KernelConfig.SDKResult sdkResult);
    }
}
