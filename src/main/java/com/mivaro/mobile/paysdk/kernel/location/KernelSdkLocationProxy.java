package com.mivaro.mobile.paysdk.kernel.location;

import android.app.Activity;

import java.util.Map;

/**
 * 定位由宿主应用提供：宿主注册开始定位的回调，收银台需要位置时调用它，结果通过 ISdkLocationCallBack 返回
 */
public class KernelSdkLocationProxy {

    private static IStartLocationCallBack startCallback;

    public interface ISdkLocationCallBack {
        /**
         * province、city（String），latitude、longitude（Double）
         */
        void onResponse(Map<String, Object> response);
    }

    public interface IStartLocationCallBack {
        void onStart(Activity activity, ISdkLocationCallBack callBack);
    }

    public static void setStartCallback(IStartLocationCallBack callback) {
        startCallback = callback;
    }

    public static IStartLocationCallBack getStartCallback() {
        return startCallback;
    }
}
