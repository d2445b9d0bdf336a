/*
 * Holds a discount amount, a discount status and a URL info string, all kept as text.
 */
package com.mivaro.payment.entity;

public class RedPacketStatus {
    private String discountAmount;
    private String discountStatus;
    /**
     * Unlike the other two fields this one is public, so it can be read or written directly as
     * well as through getUrlInfo and setUrlInfo.
     */
    public String urlInfo;


    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getDiscountStatus() {
        return discountStatus;
    }

    public String getUrlInfo() {
        return urlInfo;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountStatus(String discountStatus) {
        this.discountStatus = discountStatus;
    }

    public void setUrlInfo(String urlInfo) {
        this.urlInfo = urlInfo;
    }
}
