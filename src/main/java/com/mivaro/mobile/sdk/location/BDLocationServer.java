/*
 * Wraps a Baidu LocationClient. onCreate builds the client, registers the caller's listener and
 * starts periodic fixes; start, startLocation and stopLocation then control it, and onDestroy
 * stops it. onCreate must run first, because start reads the client without a null check.
 */
package com.mivaro.mobile.sdk.location;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class BDLocationServer {

    /**
     * 返回的定位结果是百度经纬度
     */
    private static final String COOR_TYPE_BAIDU = "bd09ll";

    /**
     * 设置发起定位请求的间隔时间为6000ms
     */
    private static final int SCAN_SPAN = 6000;

    /**
     * location client
     */
    private LocationClient mLocClient;

    public void onCreate(Context applicationContext, BDLocationListener listener) throws Exception {
        mLocClient = new LocationClient(applicationContext);
        mLocClient.registerLocationListener(listener);

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType(COOR_TYPE_BAIDU);
        option.setScanSpan(SCAN_SPAN);
        option.setTimeOut(8000);
        option.setAddrType("all");

        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    public void onDestroy() {
        stopLocation();
    }

    public void start() {
        // Skips the start call when the client is already running, so repeated calls do not
        // restart it.
        if (!mLocClient.isStarted()) {
            mLocClient.start();
        }
    }

    public void startLocation() {
        // Sends a one-off location request only while the client is started; otherwise the call
        // does nothing.
        if (mLocClient != null && mLocClient.isStarted()) {
            mLocClient.requestLocation();
        }
    }

    public void stopLocation() {
        if (mLocClient != null) {
            // Stops updates but keeps the client, so a later start can resume it.
            mLocClient.stop();
        }
    }
}
