/*
 * Holds the logistics and fare fields for one commodity at one store as plain strings, with
 * getters and setters and no other logic. Nothing is parsed or validated here, so the fare,
 * postage and earliest service date keep whatever text was assigned and stay null until set.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.model;

public class LogisticsAndFareInfo {

    private String cmmdtyCode;
    private String storeCode;
    private String saleType;
    private String snslt;
    /**
     * Kept as a String here, unlike PSCGoodServer, which holds freightFare as a double.
     */
    private String freightFare;
    private String earliestServiceDate;
    private String postAge;

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getEarliestServiceDate() {
        return earliestServiceDate;
    }

    public String getFreightFare() {
        return freightFare;
    }

    public String getPostAge() {
        return postAge;
    }

    public String getSaleType() {
        return saleType;
    }

    public String getSnslt() {
        return snslt;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setEarliestServiceDate(String earliestServiceDate) {
        this.earliestServiceDate = earliestServiceDate;
    }

    public void setFreightFare(String freightFare) {
        this.freightFare = freightFare;
    }

    public void setPostAge(String postAge) {
        this.postAge = postAge;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    public void setSnslt(String snslt) {
        this.snslt = snslt;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }
}
