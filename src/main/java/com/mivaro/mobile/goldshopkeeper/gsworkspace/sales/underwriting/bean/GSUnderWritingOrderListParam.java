package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean;

/**
* Query of the underwritten order list; pages are counted from "1".
*/
public class GSUnderWritingOrderListParam {
    private String storeCode;
    private String staffCustNo;
    private String searchText;
    private String orderStatus;
    private String pageNum;
    private String pageSize = "10";

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getStaffCustNo() {
        return staffCustNo;
    }

    public void setStaffCustNo(String staffCustNo) {
        this.staffCustNo = staffCustNo;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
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
