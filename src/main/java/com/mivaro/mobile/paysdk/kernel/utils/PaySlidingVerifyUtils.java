/*
 * Starts a sliding captcha through the shared SnCaptchaApp instance and reports the outcome to a
 * SNPaySlidingVerifyListener. An empty scene key returns false and starts nothing. Otherwise the
 * kernel environment name is mapped to the captcha's environment name, the captcha is initialised,
 * and a listener is installed. That listener records a result token or an error and reports an
 * outcome when the dialog closes. A true return only means the captcha was started, not that it
 * passed.
 */
package com.mivaro.mobile.paysdk.kernel.utils;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.captcha.SnCaptchaApp;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;

/**
 * Description: 滑动验证工具类
 */
public class PaySlidingVerifyUtils {

    /**
     * Callbacks for the caller. onSuccess receives the captcha result token, and onError receives
     * a fixed error text.
     */
    public interface SNPaySlidingVerifyListener {
        void onSuccess(String token);

        void onCancel();

        void onError(String msg);
    }

    /**
     * 滑动验证，默认事件回调
     */
    public static boolean checkVerifyScroll(Context activity, String sceen_key, final SNPaySlidingVerifyListener snPaySlidingVerifyListener) {
        if (TextUtils.isEmpty(sceen_key)) {
            return false;
        }
        // Names other than the four listed pass through unchanged, and only "prexg" is renamed, to
        // "xgpre".
        String enviroment = KernelConfig.getEnviroment();
        switch (KernelConfig.getEnviroment()) {
            case "sit":
                enviroment = "sit";
                break;
            case "pre":
                enviroment = "pre";
                break;
            case "prd":
                enviroment = "prd";
                break;
            case "prexg":
                enviroment = "xgpre";
                break;
        }
        LogUtils.i("SnCaptchaApp", "---------------" + enviroment);
        SnCaptchaApp.getInstance().init(activity, sceen_key, 0, 0, enviroment);
        // A new anonymous listener is installed on each call, so its isSuccess, errorMsg and
        // successToke state starts fresh for every verification.
        SnCaptchaApp.getInstance().setSnListener(new SnCaptchaApp.SnListener() {
            private boolean isSuccess = false;
            private String errorMsg;
            private String successToke;

            @Override
            public void snCancelDialog() {
                LogUtils.e("SnCaptchaApp", "---------snCancelDialog-------");
                // A cancel from the dialog is forwarded at once, independently of the close
                // handling.
                snPaySlidingVerifyListener.onCancel();
            }

            @Override
            public void snDialogClose() {
                LogUtils.e("SnCaptchaApp", "-------snDialogClose---------");
                // The result reaches the caller only when the dialog closes. The token stored by
                // snGetDialogResult, or else an error recorded by snDialogOnError, decides between
                // success, error and cancel.
                if (!isSuccess && errorMsg != null) {
                    snPaySlidingVerifyListener.onError(errorMsg);
                } else if (!isSuccess) {
                    snPaySlidingVerifyListener.onCancel();
                } else {
                    snPaySlidingVerifyListener.onSuccess(successToke);
                }
            }

            @Override
            public void snDialogOnError() {
                LogUtils.e("SnCaptchaApp", "--------snDialogOnError--------");
                // Only marks that an error happened; the caller hears about it when snDialogClose
                // runs.
                errorMsg = "snDialogOnError";
            }

            @Override
            public void snDialogReady() {
                LogUtils.e("SnCaptchaApp", "-------snDialogReady--------");

            }

            @Override
            public void snDialogSuccess() {
                LogUtils.e("SnCaptchaApp", "-------snDialogSuccess---------");

            }

            @Override
            public void snGetDialogResult(String s) {
                LogUtils.e("SnCaptchaApp", "--------snGetDialogResult--------");
                // Receiving a result counts as success, and that outcome overrides any recorded
                // error at close.
                isSuccess = true;
                successToke = s;
            }

        });
        return true;
    }
}
