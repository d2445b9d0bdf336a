package com.mivaro.mobilepos.libsmartpos.utils;

import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;

/**
 * Baidu place (POI) search by keyword within a city; results go to the listener set last.
 */
public class BaiduPoiUtil {

    public interface BaiduPoiListener {
        void onGetPoiResult(PoiResult poiResult);

        void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult);

        void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult);
    }

    private static BaiduPoiUtil instance;

    private final PoiSearch poiSearch = PoiSearch.newInstance();
    private BaiduPoiListener listener;

    private BaiduPoiUtil() {
        poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult result) {
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult result) {
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult result) {
                if (listener != null) {
                    listener.onGetPoiDetailResult(result);
                }
            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult result) {
                if (listener != null) {
                    listener.onGetPoiIndoorResult(result);
                }
            }
        });
    }

    public static synchronized BaiduPoiUtil getInstance() {
        if (instance == null) {
            instance = new BaiduPoiUtil();
        }
        return instance;
    }

    public void setListener(BaiduPoiListener listener) {
        this.listener = listener;
    }

    public void startSearch(String city, String keyword) {
        poiSearch.searchInCity(new PoiCitySearchOption().city(city).keyword(keyword));
    }
}
