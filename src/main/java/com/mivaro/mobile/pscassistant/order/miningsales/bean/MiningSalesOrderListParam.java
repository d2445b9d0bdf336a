/*
 * Query parameters for one page of the order list: page and num start as "1" and "10", and the
 * other filters start null.
 */
package com.mivaro.mobile.pscassistant.order.miningsales.bean;

public class MiningSalesOrderListParam {
    private String page = "1";
    private String num = "10";
    private String orderStatus;
    private String orderNo;
    private String keyWord;
    private String storeIds;

    /**
     * Resets the page to "1" and empties the status and order number filters, while keeping
     * keyWord, storeIds and num, so a new query starts at the first page with the same stores and
     * page size.
     */
    public void clear(){
        this.page = "1";
        this.orderStatus = "";
        this.orderNo = "";
    }

    public String getKeyWord() {
        return keyWord;
    }

    public String getNum() {
        return num;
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
    public String getStoreIds() {
        return storeIds;
    }
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setNum(String num) {
        this.num = num;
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

    public void setStoreIds(String storeIds) {
        this.storeIds = storeIds;
    }
}
