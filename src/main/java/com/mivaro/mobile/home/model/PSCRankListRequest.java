/*
 * Holds four string request parameters, rankCode, cityCode, areaCode and storeCode, with getters
 * and setters; each is null until set and none is checked.
 */
package com.mivaro.mobile.home.model;

/**
 * 请求参数
 */
public class PSCRankListRequest {
    private String rankCode;

    private String cityCode;

    private String areaCode;

    private String storeCode;

    public String getAreaCode() {
        return areaCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getRankCode() {
        return rankCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setRankCode(String rankCode) {
        this.rankCode = rankCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }
}
