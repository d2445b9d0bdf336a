/*
 * Holds price data for one commodity code: price, reference price, status, referrer and partner
 * ratios as Strings, and a list of OnlinePriceResult.ProductActivity entries. All numbers stay
 * unparsed text, so the caller must convert them before doing arithmetic.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class ResultItemDto {

    private String cmmdtyCode;
    private String price;
    private String refPrice;
    private String status;

    /**
     * The ratios are Strings like the prices, with no range or format check when they are set.
     */
    private String referrerRatio;
    private String partnerRatio;

    /**
     * Stored and returned as the same list instance, and setActivityDtoList(null) leaves the
     * getter returning null.
     */
    private List<OnlinePriceResult.ProductActivity> activityDtoList;


    public List<OnlinePriceResult.ProductActivity> getActivityDtoList() {
        return activityDtoList;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getPartnerRatio() {
        return partnerRatio;
    }

    public String getPrice() {
        return price;
    }

    public String getRefPrice() {
        return refPrice;
    }

    public String getReferrerRatio() {
        return referrerRatio;
    }

    public String getStatus() {
        return status;
    }

    public void setActivityDtoList(List<OnlinePriceResult.ProductActivity> activityDtoList) {
        this.activityDtoList = activityDtoList;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setPartnerRatio(String partnerRatio) {
        this.partnerRatio = partnerRatio;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRefPrice(String refPrice) {
        this.refPrice = refPrice;
    }

    public void setReferrerRatio(String referrerRatio) {
        this.referrerRatio = referrerRatio;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
