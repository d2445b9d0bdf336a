/*
 * Holds one service record: service code, time, description, status and its description, buyer
 * code, creation time, review type, review status and a last-item flag. There is no logic. Each
 * getter returns its field and each setter overwrites it, with unset Strings null, ints 0 and the
 * flag false.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.bean;

public class ServiceInfoBean {
    /**
     * The field is named isLast, but its accessors are isLast() and setLast(), so bean-style tools
     * see a property named last while a field-name mapper uses isLast.
     */
    private boolean isLast;
    private String serviceTime;
    private String serviceCode;
    private String buyerCode;
    private String serviceDescription;
    private String createTime;
    private String serviceStatus;
    /**
     * Held as an int, unlike the String reviewType and reviewStatus in QueryReviewDetailParams, so
     * passing these on needs String.valueOf. An unset value reads as 0.
     */
    private int reviewType;
    private int reviewStatus;
    private String serviceStatusDesc;

    public String getBuyerCode() {
        return buyerCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getReviewStatus() {
        return reviewStatus;
    }

    public int getReviewType() {
        return reviewType;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getServiceDescription() {
        return serviceDescription;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public String getServiceStatusDesc() {
        return serviceStatusDesc;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setBuyerCode(String buyerCode) {
        this.buyerCode = buyerCode;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public void setReviewStatus(int reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public void setReviewType(int reviewType) {
        this.reviewType = reviewType;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setServiceDescription(String serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public void setServiceStatusDesc(String serviceStatusDesc) {
        this.serviceStatusDesc = serviceStatusDesc;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }
}
