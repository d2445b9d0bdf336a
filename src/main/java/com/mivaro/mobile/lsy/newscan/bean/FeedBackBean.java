/*
 * Holds five strings for a feedback request: a product id, shop code, source, store code and store
 * type, each with a plain getter and setter.
 */
package com.mivaro.mobile.lsy.newscan.bean;

/**
 * 反馈Bean
 */

public class FeedBackBean {

    /**
     * These fields have no access modifier, so classes in the same package can read and write them
     * directly, bypassing the setters.
     */
    String productid;
    String shopcode;
    String source;
    String storeCode;
    String storeType;

    public String getProductid() {
        return productid;
    }

    public String getShopcode() {
        return shopcode;
    }

    public String getSource() {
        return source;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public void setShopcode(String shopcode) {
        this.shopcode = shopcode;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }
}
