/*
 * Groups a product's name, code and copy flag into one mutable holder.
 */
package com.mivaro.mobile.home.bean;

/**
 * 直接采购商品列表页： 商品名， 商品编码， 是否为复制商品 （对于红黄条不同的显示字节需要这个参数）
 */
public class OrderDescParams {
    private String    orderName;
    private String    orderNum;
    /**
     * Defaults to false, so the no-argument constructor gives a non-copy entry with a null name
     * and number.
     */
    private boolean   isCopy = false;
    public OrderDescParams(){
    }
    public OrderDescParams(String orderName, String orderNum, boolean isCopy){
        this.orderName = orderName;
        this.orderNum = orderNum;
        this.isCopy = isCopy;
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

    /**
     * Named setCopy and isCopy rather than setIsCopy, following the boolean property pattern for a
     * field called isCopy.
     */
    public void setCopy(boolean copy) {
        isCopy = copy;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }
}
