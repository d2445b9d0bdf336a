/*
 * Holds an order's name and number plus an isCopy flag. It is either built empty and filled
 * through the setters, or set all at once through the three-argument constructor.
 */
package com.mivaro.mobile.lsy.sales.achievements.bean;

public class OrderDescriptionParams {
    private String orderName;
    private String orderNum;
    /**
     * Defaults to false, so the no-argument constructor yields a non-copy entry whose name and
     * number are null.
     */
    private boolean isCopy = false;

    public OrderDescriptionParams() {

    }

    public String getOrderName() {
        return orderName;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public boolean isCopy() {
        return isCopy;
    }

    public void setCopy(boolean copy) {
        isCopy = copy;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public OrderDescriptionParams(String orderName,String orderNum,boolean isCopy){
        this.orderName=orderName;
        this.orderNum=orderNum;
        this.isCopy=isCopy;
    }
}
