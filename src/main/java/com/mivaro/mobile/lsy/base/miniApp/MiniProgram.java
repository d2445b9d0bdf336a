/*
 * Starts the mini program SDK and opens mini programs from route URLs. init builds the SDK
 * configuration and calls SMPManager.initialize on a background thread. loadMPWithUrl pulls an app
 * id, an optional path and extra parameters out of a route and passes them to start, which ignores
 * API levels below 16. startMiniProgram loads at once when the SDK is ready; otherwise it parks
 * one pending load in mCallback, and the initialize success callback runs it. mCallback and
 * sInitDone are shared between the init thread and callers and are only touched under the
 * MiniProgram class lock.
 */
package com.mivaro.mobile.lsy.base.miniApp;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.didiglobal.booster.instrument.ShadowThread;
import com.facebook.react.bridge.Callback;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.mp.SMPConfig;
import com.mivaro.mobile.mp.SMPManager;
import com.mivaro.mobile.mp.sloader.SMPLoader;
import com.mivaro.mobile.mp.util.SMPLog;
import com.mivaro.mobile.mp.util.UrlUtil;

public class MiniProgram {
    private static final String Tag = "MiniProgram";

    // 初始化完成前请求的加载，初始化成功后执行
    private static Callback mCallback;

    // Set under the class lock once the success callback has run
    private static boolean sInitDone;

    /**
     * Initialization runs off the calling thread, so start may be called before it finishes; below
     * API 16 nothing is started here and start ignores requests too.
     */
    public static void init(Application app) {
        if (Build.VERSION.SDK_INT < 16) {
            return;
        }

        Runnable mRunnable = new Runnable() {
            public void run() {
                SMPManager mSMPManager = SMPManager.getInstance();

                SMPConfig config = new SMPConfig.Builder()
                        .setIsDebug(false)
                        .setLogEnable(false)
                        .setEnvironment(SuningUrl.ENVIRONMENT)
                        .setInitializeGlide(false)
                        .setUserInterface(new UserImpl())
                        .setNativeNavigatorInterface(new NativeNavigatorImpl()) //原生跳转实现
                        .build();

                try {
                    mSMPManager.initialize(app, config, new Callback() {
                        @Override
                        public void invoke(Object... args) {//初始化成功回调
                            // Uses the same lock as startMiniProgram, so a request either sees
                            // sInitDone and loads by itself or has already stored mCallback for
                            // this block to run; clearing it after invoke makes the pending load
                            // run once.
                            synchronized (MiniProgram.class) {
                                sInitDone = true;
                                if (mCallback != null) {
                                    mCallback.invoke();
                                    mCallback = null;
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    // Only exceptions thrown synchronously by initialize land here; they are
                    // logged and sInitDone stays false, so later requests keep being parked.
                    SMPLog.e(e.toString());
                }
            }
        };

        Thread mThread = ShadowThread.setThreadName(
                new ShadowThread(mRunnable, "init miniprogram", "\u200bcom.suning.mobile.lsy.base.miniApp.MiniProgram"),
                "\u200bcom.suning.mobile.lsy.base.miniApp.MiniProgram");
        mThread.start();
    }

    /**
     * Routes are told apart by substring, checked in this order. Example:
     * "x?adTypeCode=100013&adId=A1&path=p" gives start(context, "A1", "p", params). Any other
     * adTypeCode, or a snstoreTypeCode other than 100006, opens nothing. A URL matching none of
     * the three markers is used as the app id itself.
     */
    public static void loadMPWithUrl(Context context, String url) {
        //将苏宁易购微应用的路由地址转换成小程序格式
        if (url.contains("adTypeCode")) {
            Bundle param = UrlUtil.getParamsInBundle(url);

            if ("100013".equals(param.getString("adTypeCode"))) {
                String appId = param.getString("adId");
                String path = null;
                if (param.containsKey("path")) {
                    path = param.getString("path");
                }
                String extraData = null;
                if (param.containsKey("extraData")) {
                    extraData = param.getString("extraData");
                }
                // The extraData string is parsed into its own Bundle and merged into param, so the
                // mini program receives the route's query keys together with the extra keys; on a
                // clash the extra value wins.
                Bundle bundle = UrlUtil.parserParamsInBundle(extraData);
                if (bundle != null) {
                    param.putAll(bundle);
                }
                start(context, appId, path, param);
            }
        } else if (url.contains("com.mivaro.jr")) {
            Bundle param = UrlUtil.getParamsInBundle(url);
            if ("snmp".equals(param.getString("key"))) {
                String appId = param.getString("url");
                start(context, appId, null, null);
            }
        } else if (url.contains("snstoreTypeCode")) {
            Bundle param = UrlUtil.getParamsInBundle(url);

            if ("100006".equals(param.getString("snstoreTypeCode"))) {
                String appId = param.getString("snstoreId");
                String path = null;
                if (param.containsKey("path")) {
                    path = param.getString("path");
                }
                String extraData = null;
                if (param.containsKey("extraData")) {
                    extraData = param.getString("extraData");
                }
                Bundle bundle = UrlUtil.parserParamsInBundle(extraData);
                if (bundle != null) {
                    param.putAll(bundle);
                }
                start(context, appId, path, param);
            }
        } else {
            start(context, url, null, null);
        }
    }

    public static void start(final Context context, final String url, final String path, final Bundle extraData) {
        if (Build.VERSION.SDK_INT >= 16) {
            startMiniProgram(context, url, path, extraData);
        }
    }

    private static void startMiniProgram(final Context context, final String url, final String path, final Bundle extraData) {
        SMPManager smpMgr = SMPManager.getInstance();
        synchronized (MiniProgram.class) {
            if (smpMgr.isInitialized() || sInitDone) {
                SMPLoader.load(context, url, path, extraData);
            } else {
                SMPLog.d(Tag, "startMiniProgram while sdk unInitalized, waiting...");

                // Only the first request made before initialization is kept; later ones in that
                // window are logged and dropped. The stored callback holds the context until
                // initialization succeeds.
                if (mCallback == null) {
                    mCallback = new Callback() {
                        @Override
                        public void invoke(Object... args) {
                            SMPLoader.load(context, url, path, extraData);
                            SMPLog.d(Tag, "sdk isInitalized, MiniProgram loading");
                        }
                    };
                }
            }
        }
    }

}
