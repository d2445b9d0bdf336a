package com.mivaro.mobile.login.rebind.model;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * Province and city of a city id (answer of the city-map service, CityMapByIdTask).
 */
public class RebindAddressInfo implements Serializable {

    private final String provinceCode;
    private final String provinceName;
    private final String cityCode;
    private final String cityName;

    public RebindAddressInfo(JSONObject json) {
        JSONObject j = json == null ? new JSONObject() : json;
        JSONObject data = j.optJSONObject("data") != null ? j.optJSONObject("data") : j;
        provinceCode = first(data, "provinceCommerceId", "provinceCode", "provCode");
        provinceName = first(data, "provinceName", "provName");
        cityCode = first(data, "cityCommerceId", "cityCode", "cityId");
        cityName = first(data, "cityName");
    }

    private static String first(JSONObject o, String... keys) {
        for (String k : keys) {
            String v = o.optString(k, "");
            if (!v.isEmpty()) {
                return v;
            }
        }
        return "";
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }
}
