/*
 * Pairs a commodity code and a wholesaler code with a list of URL strings; PSCItems holds one in
 * imageUrlList. The getter and setter pass the list itself, so changes made through either one
 * reach the stored list.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean;

import java.util.List;

public class ImageUrlList {
    private String commodityCode;
    private List<String> url4appList;
    private String wholesalerCode;

    public String getCommodityCode() {
        return commodityCode;
    }

    public List<String> getUrl4appList() {
        return url4appList;
    }

    public String getWholesalerCode() {
        return wholesalerCode;
    }

    public void setCommodityCode(String commodityCode) {
        this.commodityCode = commodityCode;
    }

    public void setUrl4appList(List<String> url4appList) {
        this.url4appList = url4appList;
    }

    public void setWholesalerCode(String wholesalerCode) {
        this.wholesalerCode = wholesalerCode;
    }
}
