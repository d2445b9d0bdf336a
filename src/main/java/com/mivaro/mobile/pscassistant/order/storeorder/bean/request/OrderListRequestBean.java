/*
 * Holds the filter and paging values for an order list query as twelve plain strings, with getters
 * and setters and no behaviour of its own. Unlike NewOrderListRequestBean it is not Parcelable, so
 * it cannot go into an Intent or Bundle as a Parcelable. It adds account, buyerPhone, orderCode
 * and saleDire. It lacks orderStateDesc, cmmdtyName, userCode, userName, payStatus, orderChannel,
 * queryTokerOrderFlag and detailAddress.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean.request;

/**
 *  orderList 接口
 *
 */
public class OrderListRequestBean {

    /**
     *  门店编码
     */
    private String storeCode;

    /**
     *  账号
     */
    private String account;

    /**
     *  用户信息
     */
    private String buyerInfo;

    /**
     *  买家号码
     */
    private String buyerPhone;

    /**
     *  查询时间（结束）
     */
    private String endTime;

    /**
     *  订单编号
     */
    private String orderCode;

    /**
     *  订单状态
     */
    private String orderState;

    /**
     *  当前页数
     */
    private String pageNum;

    /**
     *  每页显示条数
     */
    private String pageSize;

    /**
     *  拉取更多或刷新数据
     */
    private String queryBorder;

    /**
     *  配送方式
     */
    private String saleDire;

    /**
     *  查询时间（开始）
     */
    private String startTime;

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

    public String getStartTime() {
        return startTime;
    }

    public String getStoreCode() {
        return storeCode;
    }

    /**
     * Every setter stores its argument as given, null included, and nothing keeps startTime before
     * endTime or checks the format of either.
     */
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

    /**
     * Both paging values are text and nothing here parses or bounds them, so a caller moving to
     * the next page must convert pageNum itself, for example turning "2" into 2, adding one and
     * writing back "3".
     */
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
