/*
 * Carries the filter and sort choices for a goods list request as six String fields behind plain
 * getters and setters. The out, stay and upgrade repositories each hand one instance to their list
 * task's constructor, so a caller fills it before the request call. No field has a default, so any
 * field left unset stays null.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.request;

public class ProtoUpgradeRequestBean {

    private String storeCode;
    private String category;
    private String brand;
    /**
     * The three order fields are Strings, the same type as the SORT_UP, SORT_DOWN and SORT_DEFAULT
     * constants.
     */
    private String orderByGrossMargin;
    private String orderBySalesMoney;
    private String orderBySalesNum;
    public String getBrand() {
        return brand;
    }

    public String getCategory() {
        return category;
    }

    public String getOrderByGrossMargin() {
        return orderByGrossMargin;
    }

    public String getOrderBySalesMoney() {
        return orderBySalesMoney;
    }

    public String getOrderBySalesNum() {
        return orderBySalesNum;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setOrderByGrossMargin(String orderByGrossMargin) {
        this.orderByGrossMargin = orderByGrossMargin;
    }

    public void setOrderBySalesMoney(String orderBySalesMoney) {
        this.orderBySalesMoney = orderBySalesMoney;
    }

    public void setOrderBySalesNum(String orderBySalesNum) {
        this.orderBySalesNum = orderBySalesNum;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }
}
