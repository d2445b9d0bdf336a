/*
 * Holds the values for a paged list request: four String fields and two int paging fields, each
 * set and read through plain accessors with no checks.
 */
package com.mivaro.mobile.lsy.sales.attention.bean;

/**
 * 获取收藏商品列表请求参数
 */
public class FavoriteGoodsListParams {

    private String buCode;
    private String cityCode;
    private String keyword;
    /**
     * pageNum and pageSize default to 0 when never set, and nothing here rejects 0 or negative
     * values, so callers must set both before the object is used.
     */
    private int pageNum;
    private int pageSize;
    private String storeCode;

    public String getBuCode() {
        return buCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setBuCode(String buCode) {
        this.buCode = buCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

}
