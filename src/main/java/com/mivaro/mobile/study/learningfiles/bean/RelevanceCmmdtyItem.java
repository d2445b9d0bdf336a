/*
 * Holds one entry of the RelevanceCmmdtyData list as seven String fields with no annotations. Gson
 * binds each field from the key its naming policy derives from the field name.
 */
package com.mivaro.mobile.study.learningfiles.bean;

public class RelevanceCmmdtyItem {
    private String cmmdtyName;
    private String distributorCode;
    private String imageUrl;
    /**
     * retailPrice and salableNum are Strings, so callers must parse them before any arithmetic or
     * comparison. For example, "12.50" needs a Double or BigDecimal parse, and a null or malformed
     * value must be handled there.
     */
    private String retailPrice;
    private String salableNum;
    private String simpleNum;
    private String snCmmdtyCode;

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public String getSalableNum() {
        return salableNum;
    }

    public String getSimpleNum() {
        return simpleNum;
    }

    public String getSnCmmdtyCode() {
        return snCmmdtyCode;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public void setSalableNum(String salableNum) {
        this.salableNum = salableNum;
    }

    public void setSimpleNum(String simpleNum) {
        this.simpleNum = simpleNum;
    }

    public void setSnCmmdtyCode(String snCmmdtyCode) {
        this.snCmmdtyCode = snCmmdtyCode;
    }
}
