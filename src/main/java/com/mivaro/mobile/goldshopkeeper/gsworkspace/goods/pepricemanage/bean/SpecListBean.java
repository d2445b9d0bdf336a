/*
 * Holds one specification pair of a SKU in the detail response, a description and its value, both
 * kept as plain strings.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.bean;

public class SpecListBean {

    private String specDesc;
    private String specValue;


    public String getSpecDesc() {
        return specDesc;
    }


    public String getSpecValue() {
        return specValue;
    }


    public void setSpecDesc(String specDesc) {
        this.specDesc = specDesc;
    }


    public void setSpecValue(String specValue) {
        this.specValue = specValue;
    }
}
