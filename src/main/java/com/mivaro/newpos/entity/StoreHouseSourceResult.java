/*
 * Bundles the stock sources found for one commodity, identified by cityCode, cmmdtyCode, itemNo
 * and shopCode, together with an errorMsg field. All members are plain fields with getters and
 * setters and no checks.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class StoreHouseSourceResult {
    /**
     * Null until setBestSoureList is called. Each entry is a StoreHouseSource whose sourceType
     * uses the StoreSourceType codes.
     */
    private List<StoreHouseSource> bestSoureList;
    private String cityCode;
    private String cmmdtyCode;
    private String errorMsg;
    private String itemNo;
    private String shopCode;

    public List<StoreHouseSource> getBestSoureList() {
        return this.bestSoureList;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public String getCmmdtyCode() {
        return this.cmmdtyCode;
    }

    public String getErrorMsg() {
        return this.errorMsg;
    }

    public String getItemNo() {
        return this.itemNo;
    }

    public String getShopCode() {
        return this.shopCode;
    }

    public void setBestSoureList(List<StoreHouseSource> bestSoureList) {
        this.bestSoureList = bestSoureList;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }
}
