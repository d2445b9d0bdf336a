/*
 * Holds one promotion activity's display and timing fields as unparsed strings, each with a plain
 * getter and setter and no checks. PromotionActivityVO pairs it with a commodity list, and
 * Serializable lets the whole object go through standard Java serialization. toString prints every
 * field for logging.
 */
package com.mivaro.mobile.home.bean;

import java.io.Serializable;

public class PromotionActivityList implements Serializable {

    /**
     * Every field is a String, including the times, the end seconds and the colour, so any
     * numeric, date or colour use must parse the text and handle null, which is each field's value
     * until something sets it.
     */
    private String activityCode;
    private String activityName;
    private String activityStatus;
    private String activityType;
    private String areaType;
    private String attractTitle;
    private String backgroundColor;
    private String distributorCode;
    /**
     * Any arithmetic on this value must first convert it and cope with null, empty or non-numeric
     * text.
     */
    private String endSecond;
    private String endTime;
    private String headPicture;
    private String promoteActivityDesc;
    private String promoteScanDesc;
    /**
     * Only the text is stored here; nothing in this class turns it into an image.
     */
    private String qrCodeText;
    private String startTime;
    private String topTitle;

    public String getActivityCode() {
        return activityCode;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getAreaType() {
        return areaType;
    }

    public String getAttractTitle() {
        return attractTitle;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public String getEndSecond() {
        return endSecond;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getHeadPicture() {
        return headPicture;
    }

    public String getPromoteActivityDesc() {
        return promoteActivityDesc;
    }

    public String getPromoteScanDesc() {
        return promoteScanDesc;
    }

    public String getQrCodeText() {
        return qrCodeText;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTopTitle() {
        return topTitle;
    }

    /**
     * Setters assign exactly what they are given, so null or an empty string simply replaces the
     * old value; nothing is trimmed or validated.
     */
    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setAreaType(String areaType) {
        this.areaType = areaType;
    }

    public void setAttractTitle(String attractTitle) {
        this.attractTitle = attractTitle;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public void setEndSecond(String endSecond) {
        this.endSecond = endSecond;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHeadPicture(String headPicture) {
        this.headPicture = headPicture;
    }

    public void setPromoteActivityDesc(String promoteActivityDesc) {
        this.promoteActivityDesc = promoteActivityDesc;
    }

    public void setPromoteScanDesc(String promoteScanDesc) {
        this.promoteScanDesc = promoteScanDesc;
    }

    public void setQrCodeText(String qrCodeText) {
        this.qrCodeText = qrCodeText;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
    }

    /**
     * Concatenates all sixteen fields in an order that differs from the declarations; a null field
     * prints as 'null', which looks the same as the literal text null.
     */
    @Override
    public String toString() {
        // For example, with only activityCode set to A1 the result starts
        // PromotionActivityList{activityCode='A1', activityName='null', and every other field also
        // shows 'null'.
        return "PromotionActivityList{" +
                "activityCode='" + activityCode + '\'' +
                ", activityName='" + activityName + '\'' +
                ", backgroundColor='" + backgroundColor + '\'' +
                ", headPicture='" + headPicture + '\'' +
                ", attractTitle='" + attractTitle + '\'' +
                ", endSecond='" + endSecond + '\'' +
                ", topTitle='" + topTitle + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", qrCodeText='" + qrCodeText + '\'' +
                ", promoteScanDesc='" + promoteScanDesc + '\'' +
                ", promoteActivityDesc='" + promoteActivityDesc + '\'' +
                ", activityStatus='" + activityStatus + '\'' +
                ", distributorCode='" + distributorCode + '\'' +
                ", activityType='" + activityType + '\'' +
                ", areaType='" + areaType + '\'' +
                '}';
    }
}
