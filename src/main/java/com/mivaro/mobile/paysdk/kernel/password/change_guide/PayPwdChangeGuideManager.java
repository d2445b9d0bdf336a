/*
 * Keeps one process-wide manager that starts the change-password guide activity and hands its
 * result to the caller's listener, which routeToPwdChangeGuide stores before launching.
 */
package com.mivaro.mobile.paysdk.kernel.password.change_guide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mivaro.mobile.paysdk.kernel.SDKBackStackManager;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;

public class PayPwdChangeGuideManager{
    private static PayPwdChangeGuideManager instance;
    private PayPwdChangeGuideListener payPwdChangeGuideListener;

    /**
     * Lazy creation is synchronized so concurrent first calls get the same instance.
     */
    public static synchronized PayPwdChangeGuideManager getInstance() {
        if (instance == null) {
            instance = new PayPwdChangeGuideManager();
        }
        return instance;
    }

    public void finish(KernelConfig.SDKResult sdkResult) {
        SDKBackStackManager.getInstance().clearStack();
        // The listener is taken and cleared before the callback, so a second finish for the same
        // route, such as back after cancel, clears the stack but delivers nothing.
        PayPwdChangeGuideListener listener = this.payPwdChangeGuideListener;
        this.payPwdChangeGuideListener = null;
        if (listener != null) {
            listener.onOnPwdChangeCallBack(sdkResult);
        }
    }

    /**
     * 跳转到修改支付密码引导页
     *
     * @param activity             上下文
     * @param extras               传给引导页的参数
     * @param pwdChangeGuideListener 引导页结束时的结果回调
     */
    public void routeToPwdChangeGuide(Activity activity, Bundle extras, PayPwdChangeGuideListener pwdChangeGuideListener) {
        // A new route replaces any listener still waiting, so an unfinished earlier caller never
        // hears back.
        this.payPwdChangeGuideListener = pwdChangeGuideListener;
        Intent passwordIntent = new Intent(activity, PayPwdChangeGuideActivity.class);
        passwordIntent.putExtras(extras);
        activity.startActivity(passwordIntent);
    }

    public interface PayPwdChangeGuideListener {
         void onOnPwdChangeCallBack(KernelConfig.SDKResult access);
    }
}
