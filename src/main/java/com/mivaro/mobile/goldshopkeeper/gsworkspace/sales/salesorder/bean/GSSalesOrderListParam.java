package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean;

/**
* Query of the sales/return order lists; pages are counted from "1".
*/
public class GSSalesOrderListParam {
    private String account;
    private String storeCode;
    private String orderCode;
    private String buyerPhone;
    private String orderState;
    private String orderChannel;
    private String pageNum;
    private String pageSize = "10";
    private String startTime;
    private String endTime;
    private String buyerPhoneOrName;
    private String salesStaffNo;
    private String cmmdtyName;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getOrderChannel() {
        return orderChannel;
    }

    public void setOrderChannel(String orderChannel) {
        this.orderChannel = orderChannel;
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

    public String getBuyerPhoneOrName() {
        return buyerPhoneOrName;
    }

    public void setBuyerPhoneOrName(String buyerPhoneOrName) {
        this.buyerPhoneOrName = buyerPhoneOrName;
    }

    public String getSalesStaffNo() {
        return salesStaffNo;
    }

    public void setSalesStaffNo(String salesStaffNo) {
        this.salesStaffNo = salesStaffNo;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }
}
