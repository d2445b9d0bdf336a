package com.mivaro.mobile.mp.map.helper;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * Locates the device once per start (Baidu coordinates, with address): each fix goes to the
 * callback of the last start. When the location service cannot start, the callback gets null.
 */
public class AMapLocationManager {

    private final LocationClient client;
    private OnLocationCallBack callBack;
    private boolean started;

    public AMapLocationManager(Context context) {
        client = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setAddrType("all");
        client.setLocOption(option);
        client.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                stop();
                if (callBack != null) {
                    callBack.onLocationCallBack(location);
                }
            }
        });
    }

    public boolean isStarted() {
        return started;
    }

    public void startLocation(OnLocationCallBack callBack) {
        this.callBack = callBack;
        try {
            client.start();
            started = true;
        } catch (RuntimeException e) {
            started = false;
            callBack.onLocationCallBack(null);
        }
    }

    public void destoryLocation() {
        stop();
        callBack = null;
    }

    private void stop() {
        if (started) {
            client.stop();
            started = false;
        }
    }

    public interface OnLocationCallBack {
        void onLocationCallBack(BDLocation location);
    }
}
