/*
 * Carries the filter and paging parameters of an order-list query as plain strings. Each setter
 * stores its argument unchanged and each getter returns it, with no defaults, validation or
 * cross-field checks, so any field left unset stays null.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

public class OrderListRequestBean {

    //当前页
    private String pageNum;
    //页大小
    private String pageSize;
    //门店编码
    private String storeCode;
    /**
     * Kept under the same name as the saleDire field on each order row in OrderListBean. No value
     * is checked here.
     */
    private String saleDire;
    //订单号
    private String orderCode;
    //买家手机
    private String buyerPhone;
    //开始时间
    private String startTime;
    //结束时间
    private String endTime;
    //订单状态
    private String orderState;
    /**
     * Stored and returned as given. Nothing in this class reads it.
     */
    private String account;
    //搜索条件
    private String buyerInfo;
    //查询区间
    private String queryBorder;

    public String getAccount() {
        return account;
    }

    public String getBuyerInfo() {
        return buyerInfo;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderState() {
        return orderState;
    }

    /**
     * Page number and page size are text. A caller working out an offset, for example page "3" of
     * size "20", has to parse both first, and nothing here guarantees that they are numeric.
     */
    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getQueryBorder() {
        return queryBorder;
    }

    public String getSaleDire() {
        return saleDire;
    }

    /**
     * Start and end times are independent strings. This class checks neither that the start comes
     * before the end nor what format either one uses.
     */
    public String getStartTime() {
        return startTime;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setBuyerInfo(String buyerInfo) {
        this.buyerInfo = buyerInfo;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setQueryBorder(String queryBorder) {
        this.queryBorder = queryBorder;
    }

    public void setSaleDire(String saleDire) {
        this.saleDire = saleDire;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }
}
