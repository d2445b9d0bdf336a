package com.mivaro.mobile.epa.fingerprintsdk.util;

import android.app.Activity;
import android.content.Context;

import com.mivaro.mobile.epa.kits.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.IfaaSdkHelper;

import org.apache.http.client.CookieStore;

/**
 * 指纹支付（IFAA）开通/关闭。开通与关闭需要指纹认证服务完成设备注册；本构建不带该服务，
 * 操作按失败回调，调用方保留密码支付。
 */
public class FpProxyUtils {

    private static final String TAG = "FpProxyUtils";
    private static final FpProxyUtils INSTANCE = new FpProxyUtils();

    public enum SourceType {
        SDK_ANDROID
    }

    public enum OpenFpPayResult {
        SUCCESS("success"), FAIL("fail"), CANCEL("cancel");

        private final String result;

        OpenFpPayResult(String result) {
            this.result = result;
        }

        public String getResult() {
            return result;
        }
    }

    public enum CloseFpPayResult {
        SUCCESS("success"), FAIL("fail");

        private final String result;

        CloseFpPayResult(String result) {
            this.result = result;
        }

        public String getResult() {
            return result;
        }
    }

    public interface OpenFpPayListener {
        void callBack(OpenFpPayResult result, String msg);
    }

    public interface CloseFpPayListener {
        void callBack(CloseFpPayResult result, String msg);
    }

    public static FpProxyUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 指纹认证服务准备
     */
    public static void aidlInit(Context context) {
        LogUtils.d(TAG, "aidlInit: fingerprint service not bundled");
    }

    public String getIfaaDeviceId() {
        return IfaaSdkHelper.getIfaaDeviceIdByType(1);
    }

    public void openFpPay(SourceType sourceType, String version, Activity activity, CookieStore cookieStore, String deviceId,
                          OpenFpPayListener listener) {
        LogUtils.d(TAG, "openFpPay " + sourceType + " " + version);
        if (listener != null) {
            listener.callBack(OpenFpPayResult.FAIL, "指纹支付服务不可用");
        }
    }

    public void closeFpPay(SourceType sourceType, String version, CookieStore cookieStore, String deviceId, boolean needPwd,
                           String bizOrderNo, CloseFpPayListener listener) {
        LogUtils.d(TAG, "closeFpPay " + sourceType + " " + version + " " + bizOrderNo);
        if (listener != null) {
            listener.callBack(CloseFpPayResult.FAIL, "指纹支付服务不可用");
        }
    }
}
