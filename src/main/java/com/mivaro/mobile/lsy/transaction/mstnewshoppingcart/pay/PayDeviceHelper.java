/*
 * Supplies payment-related device values for the mobile client: a fixed client type, a false
 * availability flag, empty extra info, the mobile payment-service factory, the telephony device
 * id, and a print service that only logs. getInstance builds a new object on every call, so
 * callers share no state through it.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * 支付相关设备get
 */
class PayDeviceHelper {

    private static PayDeviceHelper createInstance(Context context) {
        return new PayDeviceHelper();
    }

    /**
     * Each call returns a new object through createInstance, and the context argument is not used
     * to build it.
     */
    public static PayDeviceHelper getInstance(Context context) {
        return createInstance(context);
    }

    public String getClientType() {
        return "mobile";
    }

    public boolean isAvailable() {
        return false;
    }

    public String getExtraInfo() {
        return "";
    }

    public PaymentService.Factory getPayServiceFactory() {
        return MobilePayServiceFactory.instance;
    }

    @SuppressLint("HardwareIds")
    public String getDeviceId(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        // If the telephony service cannot be obtained, an empty string is returned at once.
        if (tm == null) {
            return "";
        }

        String imei = "";
        // Any exception from getDeviceId, such as a SecurityException when the phone-state
        // permission is missing, is swallowed, and the empty string is returned.
        try {
            imei = tm.getDeviceId();
        } catch (Exception e) {
        }

        return imei;
    }

    public PrintService getPrintService() {
        // 手机端不支持打印功能
        return (PrintService) Proxy.newProxyInstance(PrintService.class.getClassLoader(), new Class[]{PrintService.class}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                SuningLog.e(method.getName(), "invoke: 手机端暂不支持打印功能");
                return null;
            }
        });
    }

}
