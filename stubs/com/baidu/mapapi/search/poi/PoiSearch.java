// Stand-in for Baidu's POI search service (Baidu Map SDK, not on Maven Central): every request is
// answered with a SERVICE_UNAVAILABLE result and no POIs.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

public class PoiSearch {
    private OnGetPoiSearchResultListener mListener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        mListener = listener;
    }

    // Releases the search: later requests get no answer.
    public void destroy() {
        mListener = null;
    }

    public void searchInCity(PoiCitySearchOption option) {
        searchNearby(null);
    }

    public void searchNearby(PoiNearbySearchOption option) {
        final OnGetPoiSearchResultListener listener = mListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onGetPoiResult(new PoiResult());
                }
            });
        }
    }
}
