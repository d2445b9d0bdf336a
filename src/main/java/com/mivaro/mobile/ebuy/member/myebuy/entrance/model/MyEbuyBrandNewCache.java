package com.mivaro.mobile.ebuy.member.myebuy.entrance.model;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The cms floors of the page as last loaded for a city, kept so the page can show them at once.
 */
public class MyEbuyBrandNewCache implements Serializable {
    private final String cityCode;
    private final HashMap<String, Object> dataMap;

    public MyEbuyBrandNewCache(String cityCode, HashMap<String, Object> dataMap) {
        this.cityCode = cityCode;
        this.dataMap = dataMap;
    }

    public HashMap<String, Object> getDataMap() {
        return dataMap;
    }
}
