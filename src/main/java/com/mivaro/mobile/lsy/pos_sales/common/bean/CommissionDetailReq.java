/*
 * Collects the filters for a commission detail query as plain strings with getters and setters:
 * order code, source, state, page number, page size, date and store code.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

public class CommissionDetailReq {
    /**
     * 订单号
     */
    private String orderCode;
    /**
     * 订单来源
     */
    private String orderFrom;
    /**
     * 订单状态
     */
    private String orderType;
    /**
     * 页码
     */
    private String pageNum;
    /**
     * 每页数量
     */
    private String pageSize;
    /**
     * 查询时间
     */
    private String queryDate;
    /**
     * 门店编码
     */
    private String storeCode;

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderFrom() {
        return orderFrom;
    }

    public String getOrderType() {
        return orderType;
    }

    /**
     * pageNum and pageSize are stored as strings, so a caller that turns a page count into the
     * next request must convert between numbers and text itself. Nothing here checks that they are
     * numeric.
     */
    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public String getStoreCode() {
        return storeCode;
    }

    /**
     * Setters store whatever is passed, including null or empty text, with no validation.
     */
    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderFrom(String orderFrom) {
        this.orderFrom = orderFrom;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }
}
