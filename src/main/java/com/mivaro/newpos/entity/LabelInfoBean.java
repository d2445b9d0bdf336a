/*
 * Holds one label entry, a label code and name tied to a product code and a city code, as plain
 * mutable strings with no validation. Each getter returns what its setter last stored, or null
 * until it is set.
 */
package com.mivaro.newpos.entity;

public class LabelInfoBean {
    private String cityCode;
    private String labelCode;
    private String labelName;
    private String productCode;

    public String getCityCode() {
        return cityCode;
    }

    public String getLabelCode() {
        return labelCode;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setLabelCode(String labelCode) {
        this.labelCode = labelCode;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
