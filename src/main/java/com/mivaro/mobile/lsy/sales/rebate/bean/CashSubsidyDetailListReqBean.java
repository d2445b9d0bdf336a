/*
 * Request parameters for one page of cash-subsidy detail entries. The values are held as plain
 * String fields with getters and setters and no defaults, so any field left unset stays null.
 * Callers fill in the filters, time range and paging before sending the request.
 */
package com.mivaro.mobile.lsy.sales.rebate.bean;

public class CashSubsidyDetailListReqBean {
    private String activityType;
    private String detailsType;
    private String endTime;
    /**
     * Paging values are Strings, so the caller converts numbers to text before setting them.
     */
    private String pageNumber;
    private String pageSize;
    /**
     * Same field name as the saleOrgCode that CashSubsidyListAdapter hands to its listener on a
     * row tap.
     */
    private String saleOrgCode;
    private String shopCode;
    /**
     * Same field name as CashSubsidyDetailItemBean.sourceType. In that bean, the values "1", "2",
     * "9" and "10" change which number the detail row shows.
     */
    private String sourceType;
    /**
     * The range is given as startTime and endTime strings alongside timeFrameType, and nothing
     * here checks their format or order.
     */
    private String startTime;
    private String timeFrameType;

    public String getActivityType() {
        return activityType;
    }

    public String getDetailsType() {
        return detailsType;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getSaleOrgCode() {
        return saleOrgCode;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTimeFrameType() {
        return timeFrameType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setDetailsType(String detailsType) {
        this.detailsType = detailsType;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setSaleOrgCode(String saleOrgCode) {
        this.saleOrgCode = saleOrgCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTimeFrameType(String timeFrameType) {
        this.timeFrameType = timeFrameType;
    }
}
