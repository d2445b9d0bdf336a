/*
 * Holds one page of payment orders with the total row and page counts, and getOrderList and
 * setOrderList read and write the dataList field.
 */
package com.mivaro.mobile.user.payment.bean;

import java.util.List;

public class PaymentRetInfo {
    private List<PaymentBean> dataList;//订单列表
    /**
     * Both counts are primitives and read 0 until set.
     */
    private int totalCount;//总条数
    private int totalPageCount;//总页数

    public List<PaymentBean> getOrderList() {
        return dataList;
    }

    public void setOrderList(List<PaymentBean> list) {
        this.dataList = list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalPageCount() {
        return totalPageCount;
    }

    public void setTotalPageCount(int totalPageCount) {
        this.totalPageCount = totalPageCount;
    }
}
