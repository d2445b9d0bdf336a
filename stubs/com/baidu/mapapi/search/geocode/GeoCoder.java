// Stand-in for Baidu's geocoding service (Baidu Map SDK, not on Maven Central): every request is
// answered with a SERVICE_UNAVAILABLE result and no location.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

public class GeoCoder {
    private OnGetGeoCoderResultListener mListener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        mListener = listener;
    }

    public void geocode(GeoCodeOption option) {
        final OnGetGeoCoderResultListener listener = mListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onGetGeoCodeResult(new GeoCodeResult());
                }
            });
        }
    }

    public void reverseGeoCode(ReverseGeoCodeOption option) {
        final OnGetGeoCoderResultListener listener = mListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onGetReverseGeoCodeResult(new ReverseGeoCodeResult());
                }
            });
        }
    }

    public void destroy() {
        mListener = null;
    }
}
