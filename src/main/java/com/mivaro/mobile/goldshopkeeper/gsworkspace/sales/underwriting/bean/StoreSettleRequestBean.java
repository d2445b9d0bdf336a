package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean;

/**
* Query of the store's commission and pay-back records.
*/
public class StoreSettleRequestBean {
    private String storeCode;
    private String pageNum;
    private String pageSize;

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
