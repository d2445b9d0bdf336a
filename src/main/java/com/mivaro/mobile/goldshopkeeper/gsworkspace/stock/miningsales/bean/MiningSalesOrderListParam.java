/*
 * Carries a paged order-list query: who is asking (channel, roles, customer, merchant and store
 * fields), which page to fetch, and optional filters on order number, status, creation time and
 * keyword. All values are strings. clear resets paging and two filters between searches while
 * keeping the identity fields.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean;

/**
 * 订货单查询
 */
public class MiningSalesOrderListParam {

    private String orderChannel;
    private String memberRoles;
    private String custNo;
    private String merchantCustNo;
    private String merchantCustFlag;
    private String storeIds;
    /**
     * Paging defaults are text: the first page and ten rows. The setters store any string without
     * checks.
     */
    private String pageNum = "1";
    private String pageSize = "10";
    /*筛选参数*/
    private String orderNo;
    /**
     * 订单状态  0新建 1处理中 2已提货 3="取消”4=”已审核”,5=”退货中”,6=”已退货”
     */
    private String orderStatus;
    private String createTime;
    private String keyWord;

    /**
     * 清空筛选条件
     */
    public void clear() {
        // Returns to page one, so a query with new filters does not start from a page number left
        // over from the previous results.
        setPageNum("1");
        setOrderStatus("");
        setOrderNo("");
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCustNo() {
        return custNo;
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

    public String getOrderChannel() {
        return orderChannel;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getStoreIds() {
        return storeIds;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCustNo(String custNo) {
        this.custNo = custNo;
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

    public void setOrderChannel(String orderChannel) {
        this.orderChannel = orderChannel;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setStoreIds(String storeIds) {
        this.storeIds = storeIds;
    }
}
