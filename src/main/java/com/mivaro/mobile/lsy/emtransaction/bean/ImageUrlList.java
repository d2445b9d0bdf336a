/*
 * Links one commodity code and one wholesaler code to a list of image URL strings. It only stores
 * values and, unlike FailedProdsList, is not Serializable.
 */
package com.mivaro.mobile.lsy.emtransaction.bean;

import java.util.List;

public class ImageUrlList {

    private String commodityCode;

    private List<String> url4appList;

    private String wholesalerCode;

    public String getCommodityCode() {
        return commodityCode;
    }

    /**
     * Returns the stored list itself, which is null until set.
     */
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
