/*
 * Holds the request parameters for a paged list query: merchant, platform and shop identifiers, a
 * store type, and a page number and page size kept as strings. pageNum starts at "1" and pageSize
 * at "10", and clear() resets paging to the first page for a fresh query.
 */
package com.mivaro.mobile.lsy.order.bean;

public class DetentionOrderListParam {
    private String merchantCustNo;
    private String platformCode;
    private String shopCode;
    /**
     * Paging values are strings, so moving to the next page means parsing and reformatting, for
     * example "1" to "2".
     */
    private String pageNum = "1";
    private String pageSize = "10";
    private String storeType;

    /**
     * Resets only pageNum to "1" and storeType to an empty string. merchantCustNo, platformCode,
     * shopCode and pageSize keep their values, so a new query reuses the same identifiers and page
     * size.
     */
    public void clear() {
        pageNum = "1";
        storeType = "";
    }


    public String getMerchantCustNo() {
        return merchantCustNo;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getStoreType() {
        return storeType;
    }


    public void setMerchantCustNo(String merchantCustNo) {
        this.merchantCustNo = merchantCustNo;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

}
