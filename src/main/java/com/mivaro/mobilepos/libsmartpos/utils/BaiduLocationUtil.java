package com.mivaro.mobilepos.libsmartpos.utils;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * One Baidu location client for the app; each fix (or null when none) goes to the listener set
 * last, until stopLocation.
 */
public class BaiduLocationUtil {

    public interface BaiduMapListener {
        void locationCallback(BDLocation location);
    }

    private static BaiduLocationUtil instance;

    private final LocationClient client;
    private BaiduMapListener listener;

    private BaiduLocationUtil(Context context) {
        client = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        client.setLocOption(option);
        client.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                if (listener != null) {
                    listener.locationCallback(location);
                }
            }
        });
    }

    public static synchronized BaiduLocationUtil getInstance(Context context) {
        if (instance == null) {
            instance = new BaiduLocationUtil(context);
        }
        return instance;
    }

    public void setListener(BaiduMapListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        client.start();
    }

    public void stopLocation() {
        client.stop();
    }
}
