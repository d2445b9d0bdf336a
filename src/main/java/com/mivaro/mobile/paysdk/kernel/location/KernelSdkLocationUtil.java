/*
 * Keeps the kernel's shared location, stored through PayKernelApplication.setLocation, up to date.
 * It first reads the coordinates, city and province already held by RiskInfoProxy and stores them
 * at once when both coordinates are nonzero. Otherwise it hands a callback to the start callback
 * registered with KernelSdkLocationProxy, and that callback stores the location when a response
 * arrives. Nothing is stored if the activity is already destroyed or no start callback is
 * registered.
 */
package com.mivaro.mobile.paysdk.kernel.location;

import android.app.Activity;

import com.mivaro.mobile.epa.kits.utils.ActivityLifeCycleUtil;
import com.mivaro.mobile.epa.riskinfomodule.RiskInfoProxy;
import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.kernel.location.model.KernelSdkLocation;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;

import java.util.Map;

/**
 * 定位工具类
 */
public class KernelSdkLocationUtil {
    private static final String TAG = "KernelSdkLocationUtil";

    /**
     * 优先使用风控模块已有的定位结果，没有时再异步定位
     */
    public static void startSyncLocation(final Activity activity) {
        LogUtils.d(TAG, "startSyncLocation");
        SnStatisticUtils.log(TAG, "startSyncLocation");

        String mCity = RiskInfoProxy.getCity();
        String mProvince = RiskInfoProxy.getProvince();
        double mLongitude = RiskInfoProxy.getLongitude();
        double mLatitude = RiskInfoProxy.getLatitude();
        // Both coordinates must be nonzero to use the cached result; for example longitude 118.8
        // with latitude 0 counts as no fix and goes down the asynchronous path.
        if (mLongitude != 0 && mLatitude != 0) {
            KernelSdkLocation location = new KernelSdkLocation();
            location.setLatitude(mLatitude);
            location.setLongitude(mLongitude);
            location.setProvince(mProvince);
            location.setCity(mCity);
            PayKernelApplication.setLocation(location);
            SnStatisticUtils.log(TAG, "startSyncLocation---sync---" + mCity);
        } else {
            LogUtils.d(TAG, "startSyncLocation---async");
            // The asynchronous path needs a live activity for the start callback, so a destroyed
            // one ends the call with no location stored.
            if (ActivityLifeCycleUtil.isActivityDestory(activity)) {
                return;
            }
            KernelSdkLocationProxy.ISdkLocationCallBack callBack = new KernelSdkLocationProxy.ISdkLocationCallBack() {
                @Override
                public void onResponse(Map<String, Object> response) {
                    // A null response leaves the previously stored location untouched.
                    if (response == null) {
                        return;
                    }
                    KernelSdkLocation location = new KernelSdkLocation();
                    // Map values are cast directly, so province and city must be String and
                    // latitude and longitude must be Double, or the cast throws.
                    location.setProvince((String) response.get("province"));
                    location.setCity((String) response.get("city"));
                    if (response.get("latitude") != null) {
                        location.setLatitude((Double) response.get("latitude"));
                        LogUtils.d(TAG, "startSyncLocation-latitude: " + (Double) response.get("latitude"));
                        SnStatisticUtils.log(TAG, "startSyncLocation-latitude: " + (Double) response.get("latitude"));
                    } else {
                        // A missing coordinate is stored as 0, the same value the synchronous
                        // branch treats as no fix.
                        location.setLatitude(0);
                    }
                    if (response.get("longitude") != null) {
                        location.setLongitude((Double) response.get("longitude"));
                        LogUtils.d(TAG, "startSyncLocation-longitude: " + (Double) response.get("longitude"));
                        SnStatisticUtils.log(TAG, "startSyncLocation-longitude: " + (Double) response.get("longitude"));
                    } else {
                        location.setLongitude(0);
                    }
                    PayKernelApplication.setLocation(location);
                    LogUtils.d(TAG, "startSyncLocation---async---" + (String) response.get("city"));
                    SnStatisticUtils.log(TAG, "startSyncLocation---async---" + (String) response.get("city"));
                }
            };
            // With no start callback registered, the callback is never handed out and the location
            // stays unset.
            if (KernelSdkLocationProxy.getStartCallback() != null) {
                KernelSdkLocationProxy.getStartCallback().onStart(activity, callBack);
            }
        }
    }
}
