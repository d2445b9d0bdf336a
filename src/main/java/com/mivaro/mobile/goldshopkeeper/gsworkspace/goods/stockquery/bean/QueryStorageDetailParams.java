/*
 * Carries the parameters of a stock-detail query: product codes, store, paging, a time window and
 * a warehouse type, on top of whatever BaseParams holds. Each value is a String that stays null
 * until set, and nothing here validates it.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.BaseParams;

public class QueryStorageDetailParams extends BaseParams {

    private String goodsCode;
    /**
     * Page number and size are strings, so callers format integers themselves, for example
     * setPageNum(String.valueOf(1)).
     */
    private String pageNum;
    private String storeCode;
    private String pageSize;
    /**
     * Start and end times are stored as given; nothing checks their format or that the start comes
     * before the end.
     */
    private String startTime;
    private String endTime;
    private String cmmdtyCode;
    private String warehouseType;

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public String getWarehouseType() {
        return warehouseType;
    }

    public void setWarehouseType(String warehouseType) {
        this.warehouseType = warehouseType;
    }

}
