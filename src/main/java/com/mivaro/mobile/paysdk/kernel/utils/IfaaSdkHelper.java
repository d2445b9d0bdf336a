/*
 * Wraps fingerprint payment for the pay SDK. Opening and closing password-free fingerprint payment
 * go through the FpProxyUtils singleton, which passes a result string back to an
 * SNPayOpenFpPayListener. The IFAA part lazily creates one shared authenticator and caches a
 * device id. initIfaaDeviceIdByType has to run before getIfaaDeviceIdByType or isSupported return
 * anything useful, because both only read the static state that it writes. Each entry point that
 * needs the authenticator creates it only while it is null, so later calls reuse it whatever nType
 * they pass.
 */
package com.mivaro.mobile.paysdk.kernel.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.didiglobal.booster.instrument.ShadowExecutors;
import com.didiglobal.booster.instrument.ShadowThread;
import com.ifaa.sdk.api.AuthenticatorManager;
import com.ifaa.sdk.auth.IAuthenticator;
import com.mivaro.mobile.epa.fingerprintsdk.util.FpProxyUtils;
import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 指纹支付SDK封装
 */
public class IfaaSdkHelper {

    private static String appName = "SUNING-yifubao";
    /**
     * Longest time, in milliseconds, that initIfaaDeviceIdByType waits for the device-id task
     * before it cancels the authenticator.
     */
    private static int TIME_OUT = 1100; //ms
    /**
     * Result of the last initIfaaDeviceIdByType run. Every failure path resets it to empty, so
     * after a run it is non-empty only when isSupportIfaaDeviceId is true.
     */
    private static String ifaaDeviceId = "";
    private static boolean isSupportIfaaDeviceId = false;
    /**
     * Created on first use by whichever method needs it, then reused by all of them.
     */
    private static IAuthenticator authenticator;
    private static IfaaSdkDeviceIdTask mTask;
    private static Executor executor;
    private static String TAG = "IfaaSdkHelper";
    private static SNPayOpenFpPayListener openFpPayTempListener;
    /**
     * Counts retry threads started so far; once it reaches RETRYCOUNT, no more are launched.
     */
    private static int retryCount = 0;
    private static final int RETRYCOUNT = 3;

    // 开启指纹免密
    public static void openFpPay(Activity activity, final SNPayOpenFpPayListener openFpPayListener) {
        FpProxyUtils.getInstance().openFpPay(FpProxyUtils.SourceType.SDK_ANDROID, "1.0.0", activity, PayKernelApplication.getIfaaCookieStore(), DeviceInfoUtil.getDeviceId(), new FpProxyUtils.OpenFpPayListener() {

            @Override
            public void callBack(FpProxyUtils.OpenFpPayResult openFpPayResult, String msg) {
                // openFpPayListener is used without a null check, so callers must pass a listener;
                // only the result string of OpenFpPayResult is forwarded.
                openFpPayListener.callBack(openFpPayResult.getResult(), msg);
            }
        });
    }

    // 关闭指纹免密
    public static void closeFpPay(String bizOrderNo, final SNPayOpenFpPayListener openFpPayListener) {

        // The false flag and bizOrderNo are passed straight through, and the result object is
        // reduced to its getResult() string for the caller.
        FpProxyUtils.getInstance().closeFpPay(FpProxyUtils.SourceType.SDK_ANDROID, "1.0.0", PayKernelApplication.getIfaaCookieStore(), DeviceInfoUtil.getDeviceId(), false, bizOrderNo, new FpProxyUtils.CloseFpPayListener() {
            @Override
            public void callBack(FpProxyUtils.CloseFpPayResult closeFpPayResult, String closeFpPayMsg) {
                openFpPayListener.callBack(closeFpPayResult.getResult(), closeFpPayMsg);
            }
        });
    }

    // 关闭指纹免密
    public static void closeFpPay(String bizOrderNo) {

        // Sends the same close request as the listener overload, but the empty callback discards
        // the outcome.
        FpProxyUtils.getInstance().closeFpPay(FpProxyUtils.SourceType.SDK_ANDROID, "1.0.0", PayKernelApplication.getIfaaCookieStore(), DeviceInfoUtil.getDeviceId(), false, bizOrderNo, new FpProxyUtils.CloseFpPayListener() {
            @Override
            public void callBack(FpProxyUtils.CloseFpPayResult closeFpPayResult, String s) {
            }
        });
    }

    public IfaaSdkHelper() {
    }

    /**
     * Blocks the calling thread for up to TIME_OUT ms while it waits for the task, while
     * retryInitIfaaDeviceIdByType runs it on a separate thread. Every path ends with one
     * statistics log that carries the elapsed time and an outcome message.
     */
    public static  void initIfaaDeviceIdByType(int nType) {
        String message;
        long requestStartTime = System.currentTimeMillis();
        LogUtils.d(TAG,"initIfaaDeviceIdByType start type:"+nType);
        // A creation error is logged, not thrown; the null check below then turns it into an
        // unsupported result.
        if(authenticator == null) {
            try {
                authenticator = AuthenticatorManager.create(PayKernelApplication.getInstance(), nType, appName);
            } catch (Exception e) {
                SnStatisticUtils.log(TAG,"initIfaa authenticator init exception"+e.toString());
            }
        }
        if (authenticator == null) {
            // 创建authenticator失败，返回
            ifaaDeviceId = "";
            isSupportIfaaDeviceId = false;
            message = "创建authenticator失败";
            sendIfaaNetLog(requestStartTime, message);
            return;
        }
        // On a device without IFAA support the id task is never started and the cached id stays
        // empty.
        if (!authenticator.isSupported()) {
            // 不支持IFAA，返回
            ifaaDeviceId = "";
            isSupportIfaaDeviceId = false;
            message = "不支持IFAA";
            sendIfaaNetLog(requestStartTime, message);
            return;
        }
        executor = ShadowExecutors.newOptimizedCachedThreadPool("\u200bcom.suning.mobile.paysdk.kernel.utils.IfaaSdkHelper");
        mTask = new IfaaSdkDeviceIdTask(authenticator);
        try {
            mTask.executeOnExecutor(executor);
            // get waits at most 1100 ms. An empty string from the task counts as failure, the same
            // as an exception.
            ifaaDeviceId = mTask.get(TIME_OUT, TimeUnit.MILLISECONDS);
            if (TextUtils.isEmpty(ifaaDeviceId)) {
                isSupportIfaaDeviceId = false;
                message = "initIfaaDeviceIdByType调取失败ifaaDeviceId为空" + ifaaDeviceId;
            } else {
                isSupportIfaaDeviceId = true;
                message = "initIfaaDeviceIdByType调取成功ifaaDeviceId：" + ifaaDeviceId;
            }
        } catch (InterruptedException e) {
            // On interruption, task failure or timeout, the authenticator's pending work is
            // cancelled and the cached id is cleared.
            ifaaDeviceId = "";
            isSupportIfaaDeviceId = false;
            authenticator.cancel();
            message = "initIfaaDeviceIdByType调取InterruptedException";
        } catch (ExecutionException e) {
            ifaaDeviceId = "";
            isSupportIfaaDeviceId = false;
            authenticator.cancel();
            message = "initIfaaDeviceIdByType调取ExecutionException";
        } catch (TimeoutException e) {
            ifaaDeviceId = "";
            isSupportIfaaDeviceId = false;
            authenticator.cancel();
            message = "initIfaaDeviceIdByType调取超时";
        }
        LogUtils.d(TAG,message);
        sendIfaaNetLog(requestStartTime, message);
    }

    /**
     * Returns whatever the last initIfaaDeviceIdByType run stored, which is empty before any
     * successful run; nType does not change the result.
     */
    public static String getIfaaDeviceIdByType(int nType) {
        return ifaaDeviceId;
    }

    /**
     * Returns 0 when the authenticator cannot be created; otherwise returns the authenticator's
     * own status code for idc unchanged.
     */
    public static int checkUserStatus(int nType,String idc) {
        if(authenticator == null) {
            try {
                authenticator = AuthenticatorManager.create(PayKernelApplication.getInstance(), nType, appName);
            } catch (Exception e) {
                SnStatisticUtils.log(TAG,"initIfaa authenticator init exception"+e.toString());
            }
        }
        if (authenticator == null) {
            // 创建authenticator失败，返回
            return 0;
        }
        return authenticator.checkUserStatus(idc);
    }


    private static void sendIfaaNetLog(long requestStartTime, String flag) {
        // The elapsed time is sent as a decimal string, measured from the start time taken at the
        // top of initIfaaDeviceIdByType.
        SnStatisticUtils.log("IfaaSdk", "initIfaaDeviceIdByType", System.currentTimeMillis() - requestStartTime + "", flag);
    }

    public static boolean isSupported(int nType) {
        // True only when the last init cached a non-empty id and the authenticator also reports an
        // enrollment.
        return isSupportIfaaDeviceId && authenticator.hasEnrolled();
    }
    /**
     * Unlike isSupported, this asks the authenticator directly and ignores the cached id, so it
     * can be true before initIfaaDeviceIdByType has run.
     */
    public static boolean isHardwareSupported(int nType) {
        if(authenticator == null) {
            try {
                authenticator = AuthenticatorManager.create(PayKernelApplication.getInstance(), nType, appName);
            } catch (Exception e) {
                SnStatisticUtils.log(TAG,"initIfaa authenticator init exception"+e.toString());
            }
        }
        if (authenticator == null) {
            // 创建authenticator失败，返回
            return false;
        }
        return authenticator.isSupported()&&authenticator.hasEnrolled();
    }

    public interface SNPayOpenFpPayListener {
        void callBack(String result, String message);
    }

    /**
     * Passes the result to openFpPayTempListener when one is held and does nothing otherwise.
     */
    public static void finish(String result, String message) {
        if (openFpPayTempListener != null) {
            openFpPayTempListener.callBack(result, message);
        }
    }

    public static void retryInitIfaaDeviceIdByType(int typeFingerprint) {
        // Once three retries have been started, further calls return at once without logging.
        if(retryCount >= RETRYCOUNT){
            return;
        }
        SnStatisticUtils.log(TAG,"retryInitIfaaDeviceIdByType","","start");
        retryCount++;
        // The Throwable catch keeps any failure inside init from escaping the worker thread; the
        // failure is only logged.
        Thread thread = ShadowThread.setThreadName(new ShadowThread(new Runnable() {
            @Override
            public void run() {
                try {
                    initIfaaDeviceIdByType(typeFingerprint);
                } catch (Throwable e){
                    SnStatisticUtils.log(TAG,"retryInitIfaaDeviceIdByType","","retryInitIfaaDeviceIdByType异常："+e.toString());

                }
            }
        }, "\u200bcom.suning.mobile.paysdk.kernel.utils.IfaaSdkHelper"), "\u200bcom.suning.mobile.paysdk.kernel.utils.IfaaSdkHelper");
        thread.start();
    }
}
