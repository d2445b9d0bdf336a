/*
 * Holds one product row from a search, with description, type, part number, price and vendor type,
 * each as a private String with a getter and setter. The price is text, so callers must parse it
 * before arithmetic and allow for null when it was never set.
 */
package com.mivaro.newpos.entity;

public class SearchProduct {
    private String catentryDesc;
    private String goodsType;
    private String partnumber;
    private String price;
    private String venderType;

    public String getCatentryDesc() {
        return catentryDesc;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getPartnumber() {
        return partnumber;
    }

    public String getPrice() {
        return price;
    }

    public String getVenderType() {
        return venderType;
    }

    public void setCatentryDesc(String catentryDesc) {
        this.catentryDesc = catentryDesc;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setPartnumber(String partnumber) {
        this.partnumber = partnumber;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setVenderType(String venderType) {
        this.venderType = venderType;
    }
}
