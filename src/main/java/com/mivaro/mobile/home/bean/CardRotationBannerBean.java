/*
 * Serializable holder for a single rotating banner card. It carries distributor, product and
 * activity codes and names, an image URL, area type, attract title, end-second text and a region
 * name, all as strings.
 */
package com.mivaro.mobile.home.bean;

import java.io.Serializable;

public class CardRotationBannerBean implements Serializable {

    private String distributorCode;
    private String cmmdtyCode;
    private String imageUrl;
    private String activityCode;
    private String activityName;
    private String activityType;
    private String areaType;
    private String attractTitle;
    private String cmmdtyName;
    /**
     * Held as a String. Any countdown arithmetic needs the caller to parse it first.
     */
    private String endSecond;
    /**
     * The field is named with an m prefix, but its accessors are getRegionName and setRegionName.
     */
    private String mRegionName;

    public String getActivityCode() {
        return activityCode;
    }

    public String getActivityName() {
        return activityName;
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

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public String getEndSecond() {
        return endSecond;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getRegionName() {
        return mRegionName;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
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

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public void setEndSecond(String endSecond) {
        this.endSecond = endSecond;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setRegionName(String regionName) {
        mRegionName = regionName;
    }

    /**
     * Lists only distributorCode, cmmdtyCode and imageUrl, so logs of this bean show none of the
     * activity or region fields.
     */
    @Override
    public String toString() {
        return "CardRotationBannerBean{" +
                "distributorCode='" + distributorCode + '\'' +
                ", cmmdtyCode='" + cmmdtyCode + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
    }
}
