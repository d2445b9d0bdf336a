/*
 * Carries the request parameters for fetching share info, with Gson @SerializedName fixing the
 * JSON key of each of its nine string fields. Every field except versionFlag starts null, and Gson
 * leaves null fields out of its output by default. So only the values a caller sets are sent, plus
 * versionFlag. Getters and setters do no checking, and toString prints every field for inspection.
 */
package com.mivaro.mobile.pscassistant.order.share.bean;

import com.google.gson.annotations.SerializedName;

public class ShareParams{
    /**
     * Each key matches its field name, and the annotation keeps the JSON key the same if a field
     * is renamed in Java.
     */
    @SerializedName("cmmdtyCode")
    private String cmmdtyCode;
    @SerializedName("distributorCode")
    private String distributorCode;
    @SerializedName("cmmdtyType")
    private String cmmdtyType;
    @SerializedName("ygCmmdtyType")
    private String ygCmmdtyType;
    @SerializedName("activityId")
    private String activityId;
    /**
     * Defaults to "1", so it is sent even when the caller never sets it. Setting it to null
     * removes it from the default Gson output.
     */
    @SerializedName("versionFlag")
    private String versionFlag = "1";
    @SerializedName("storeCode")
    private String storeCode;
    @SerializedName("sceneType")
    private String sceneType;
    @SerializedName("scene")
    private String scene;

    public String getActivityId() {
        return activityId;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyType() {
        return cmmdtyType;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public String getScene() {
        return scene;
    }

    public String getSceneType() {
        return sceneType;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getVersionFlag() {
        return versionFlag;
    }

    public String getYgCmmdtyType() {
        return ygCmmdtyType;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyType(String cmmdtyType) {
        this.cmmdtyType = cmmdtyType;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setVersionFlag(String versionFlag) {
        this.versionFlag = versionFlag;
    }

    public void setYgCmmdtyType(String ygCmmdtyType) {
        this.ygCmmdtyType = ygCmmdtyType;
    }

    /**
     * Prints all nine fields in declaration order, each value in single quotes; an unset field
     * shows as 'null'.
     */
    @Override
    public String toString() {
        return "ShareParams{" +
                "cmmdtyCode='" + cmmdtyCode + '\'' +
                ", distributorCode='" + distributorCode + '\'' +
                ", cmmdtyType='" + cmmdtyType + '\'' +
                ", ygCmmdtyType='" + ygCmmdtyType + '\'' +
                ", activityId='" + activityId + '\'' +
                ", versionFlag='" + versionFlag + '\'' +
                ", storeCode='" + storeCode + '\'' +
                ", sceneType='" + sceneType + '\'' +
                ", scene='" + scene + '\'' +
                '}';
    }
}
