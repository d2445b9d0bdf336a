/*
 * Collects the filter and paging values for an order list query as strings, with page starting at
 * "1" and num at "10". Callers set the fields they need through the setters. clear() then resets
 * paging and two filters while every other field keeps its value, so one instance can be reused
 * across searches.
 */
package com.mivaro.mobile.lsy.order.bean;

public class MiningSalesOrderListParam {
    private String memberRoles;
    private String custNo;
    /**
     * Paging values are strings, not ints, so moving to the next page means parsing and
     * re-formatting, e.g. "1" becomes "2".
     */
    private String page = "1";
    /**
     * clear() does not touch this default of "10", so a changed page size survives a reset.
     */
    private String num = "10";
    private String merchantCustNo;
    private String merchantCustFlag;
    private String orderChannel;
    private String orderStatus;
    private String repaymentStatus;
    private String auditStatus;
    /**
     * Two pairs of start and end strings are kept with no format or ordering check here, so an end
     * before its start is passed on as given.
     */
    private String queryStartData;
    private String queryEndData;
    private String queryOmsStartData;
    private String queryOmsEndData;
    private String createTime;
    private String creator;
    private String orderNo;
    private String keyWord;
    /**
     * Held as a String rather than a boolean, so its value is whatever text the caller sets.
     */
    private String excludeFreightOrder;
    private String storeIds;

    private String deliveryMode;

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public String getCustNo() {
        return custNo;
    }

    public String getExcludeFreightOrder() {
        return excludeFreightOrder;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public String getMemberRoles() {
        return memberRoles;
    }

    public String getMerchantCustFlag() {
        return merchantCustFlag;
    }

    public String getMerchantCustNo() {
        return merchantCustNo;
    }

    public String getNum() {
        return num;
    }

    public String getOrderChannel() {
        return orderChannel;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPage() {
        return page;
    }

    public String getQueryEndData() {
        return queryEndData;
    }

    public String getQueryOmsEndData() {
        return queryOmsEndData;
    }

    public String getQueryOmsStartData() {
        return queryOmsStartData;
    }

    public String getQueryStartData() {
        return queryStartData;
    }

    public String getRepaymentStatus() {
        return repaymentStatus;
    }

    public String getDeliveryMode() {
        return deliveryMode;
    }

    public String getStoreIds() {
        return storeIds;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setCustNo(String custNo) {
        this.custNo = custNo;
    }

    public void setExcludeFreightOrder(String excludeFreightOrder) {
        this.excludeFreightOrder = excludeFreightOrder;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setMemberRoles(String memberRoles) {
        this.memberRoles = memberRoles;
    }

    public void setMerchantCustFlag(String merchantCustFlag) {
        this.merchantCustFlag = merchantCustFlag;
    }

    public void setMerchantCustNo(String merchantCustNo) {
        this.merchantCustNo = merchantCustNo;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setOrderChannel(String orderChannel) {
        this.orderChannel = orderChannel;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setQueryEndData(String queryEndData) {
        this.queryEndData = queryEndData;
    }

    public void setQueryOmsEndData(String queryOmsEndData) {
        this.queryOmsEndData = queryOmsEndData;
    }

    public void setQueryOmsStartData(String queryOmsStartData) {
        this.queryOmsStartData = queryOmsStartData;
    }

    public void setQueryStartData(String queryStartData) {
        this.queryStartData = queryStartData;
    }

    public void setRepaymentStatus(String repaymentStatus) {
        this.repaymentStatus = repaymentStatus;
    }

    public void setDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public void setStoreIds(String storeIds) {
        this.storeIds = storeIds;
    }

    /**
     * Resets for a fresh search: page goes back to "1", and orderStatus and orderNo become empty
     * strings. Those empty strings differ from the null these fields hold before any setter runs.
     * For example, after page "4", orderStatus "2" and keyWord "abc", clear() leaves page "1",
     * orderStatus "", orderNo "" and keyWord still "abc".
     */
    public void clear() {
        page = "1";
        orderStatus = "";
        orderNo = "";
    }
}
