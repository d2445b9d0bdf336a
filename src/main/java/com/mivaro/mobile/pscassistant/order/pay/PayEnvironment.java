/*
 * Supplies mobile-side payment environment details: a fixed platform type, the shared payment
 * service factory, the telephony device identifier and a print-service stub that only logs. create
 * hands off to newInstance, which builds a fresh instance on every call without reading its
 * context. isSupported returns false, and the print stub answers every interface call through a
 * dynamic proxy whose return values come from defaultValue.
 */
package com.mivaro.mobile.pscassistant.order.pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

class PayEnvironment {

    private static PayEnvironment newInstance(Context context) {
        return new PayEnvironment();
    }


    public static PayEnvironment create(Context context) {
        return newInstance(context);
    }

    public boolean isSupported() {
        return false;
    }


    /**
     * Hands back the shared MobilePayServiceFactory.INSTANCE, so every caller gets the same
     * factory object.
     */
    public PaymentService.Factory getPaymentServiceFactory() {
        return MobilePayServiceFactory.INSTANCE;
    }

    /**
     * 平台类型： mobile - 手机端
     */
    public String getPlatformType() {
        return "mobile";
    }

    @SuppressLint("HardwareIds")
    public String getDeviceId(Context context) {
        // getSystemService can yield null when no telephony service exists, and getDeviceId can
        // throw, such as a SecurityException without phone-state permission; both cases produce an
        // empty string.
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) return "";
        try {
            return tm.getDeviceId();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 构造一个打印服务存根，所有调用只记录日志并返回默认值
     */
    @SuppressWarnings("unchecked")
    public PrintService createPrintServiceStub() {
        // Every method returns null or the primitive default; equals and hashCode use identity.
        return (PrintService) Proxy.newProxyInstance(PrintService.class.getClassLoader(), new Class[]{PrintService.class}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                // The tag is the invoked method's name, so each log entry shows which print call
                // was attempted.
                SuningLog.e(method.getName(), "invoke: 手机端暂不支持打印功能");
                String name = method.getName();
                // Handled here because defaultValue would make equals return false even when a
                // proxy is compared with itself, which breaks lookups in hash-based collections.
                if ("equals".equals(name) && args != null && args.length == 1) return proxy == args[0];
                if ("hashCode".equals(name) && (args == null || args.length == 0)) return System.identityHashCode(proxy);
                return defaultValue(method.getReturnType());
            }
        });
    }

    private static Object defaultValue(Class<?> type) {
        // A handler that returns null for a primitive return type makes the proxy throw on
        // unboxing, so primitives get boxed zeros; for example, an int method yields 0 and a
        // boolean method yields false.
        if (!type.isPrimitive() || type == void.class) return null;
        if (type == boolean.class) return false;
        if (type == char.class) return '\0';
        if (type == byte.class) return (byte) 0;
        if (type == short.class) return (short) 0;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        // Only double can reach this point, since every other primitive type is tested above.
        return 0d;
    }

    public String getEmptyString() {
        return "";
    }
}
