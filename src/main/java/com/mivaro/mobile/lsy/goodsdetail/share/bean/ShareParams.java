/*
 * Request parameters for share data, mapped to JSON by Gson through @SerializedName on every
 * field. Each annotation repeats its field name, which keeps the JSON keys fixed if a field is
 * renamed. Only versionFlag has a default; every other value stays null until set, and Gson's
 * default settings leave null fields out of the output.
 */
package com.mivaro.mobile.lsy.goodsdetail.share.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Every value is a String, including codes and ids, so a store code, for example, is written as a
 * JSON string rather than a number.
 */
public class ShareParams {
    /**
     * cmmdtyCode : 1048335
     * distributorCode :
     * cmmdtyType : 01
     * ygCmmdtyType : 03
     * activityId : 0
     * versionFlag : 2
     * storeCode : 45153
     * sceneType : CMSID
     * scene : 985570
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
     * Set at construction, so a new ShareParams sends "2" unless setVersionFlag changes it. When
     * Gson reads JSON into this class, the default survives an absent key, because Gson calls the
     * implicit no-argument constructor.
     */
    @SerializedName("versionFlag")
    private String versionFlag = "2";
    @SerializedName("storeCode")
    private String storeCode;
    @SerializedName("sceneType")
    private String sceneType;
    @SerializedName("scene")
    private String scene;

    /************************** getter  ***************************/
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

    /************************** setter  ***************************/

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

    /**
     * Setting null here removes the default, and the key is then left out of default Gson output.
     */
    public void setVersionFlag(String versionFlag) {
        this.versionFlag = versionFlag;
    }

    public void setYgCmmdtyType(String ygCmmdtyType) {
        this.ygCmmdtyType = ygCmmdtyType;
    }

    /**
     * Lists all nine values, each in quotes; unset ones print as 'null'.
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
