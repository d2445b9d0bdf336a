/*
 * Holds shop, commodity and city codes and a string map as plain mutable state, set and read only
 * through getters and setters, with no validation.
 */
package com.mivaro.newpos.entity;

import java.util.Map;

public class OfflineStoreHouseSourceParam {
    private String shopCode;
    private String cmmdtyCode;
    private String cityCode;
    /**
     * The setter and getter pass this reference through without copying, so the caller and this
     * object share one map; it is null until set.
     */
    private Map<String, String> actSupplierCodeMap;

    public Map<String, String> getActSupplierCodeMap() {
        return actSupplierCodeMap;
    }

    public void setActSupplierCodeMap(Map<String, String> actSupplierCodeMap) {
        this.actSupplierCodeMap = actSupplierCodeMap;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }
}
