package com.mivaro.mobile.ebuy.poiaddress.util;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.mivaro.service.ebuy.service.location.localization.EBuyLocation;
import com.mivaro.service.ebuy.service.location.model.SNAddress;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the located position into an address to prefill: the map's reverse geocoding confirms the
 * position, and the address holds the located area names and coordinates. Null when there is no
 * position or the map finds none.
 */
public class PoiToSNAddressHelper {

    public interface QueryPoiAddressCallBack {
        void onQueryPoiAddressResult(SNAddress address);
    }

    public static PoiToSNAddressHelper newInstance() {
        return new PoiToSNAddressHelper();
    }

    public void querySnPoiByLocation(final EBuyLocation location, final QueryPoiAddressCallBack callBack) {
        if (location == null || (location.latitude == 0 && location.longitude == 0)) {
            callBack.onQueryPoiAddressResult(null);
            return;
        }
        final GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                geoCoder.destroy();
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    callBack.onQueryPoiAddressResult(null);
                    return;
                }
                callBack.onQueryPoiAddressResult(toAddress(location));
            }
        });
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(location.latitude, location.longitude)));
    }

    private static SNAddress toAddress(EBuyLocation location) {
        JSONObject json = new JSONObject();
        try {
            json.put("provinceName", location.province);
            json.put("cityName", location.cityName);
            json.put("districtName", location.district);
            json.put("townName", location.street);
            json.put("latitude", String.valueOf(location.latitude));
            json.put("longitude", String.valueOf(location.longitude));
        } catch (JSONException e) {
            return null;
        }
        return SNAddress.getSNAddress(json.toString());
    }
}
