/*
 * Holds the product, store, activity and scene values of a share request as plain mutable strings.
 * Each field's SerializedName value, not its Java name, is the JSON key and also the parameter key
 * when ReqShareInfoTask turns a ShareParams into name-value pairs. Fields left null are left out
 * of that request, so callers set only what a given share needs.
 */
package com.mivaro.mobile.pscassistant.share.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 类的功能描述：分享定制数据bean
 **/
public class ShareParams {
    @SerializedName("cmmdtyCode")
    private String cmmdtyCode;//商品码
    @SerializedName("distributorCode")
    private String distributorCode;//	专属店铺门店编码
    @SerializedName("cmmdtyType")
    private String cmmdtyType;//	商品类型
    @SerializedName("ygCmmdtyType")
    private String ygCmmdtyType;
    @SerializedName("activityId")
    private String activityId;//	活动id
    /**
     * Starts at "2" rather than null, so it goes out with every request unless a caller sets it to
     * null.
     */
    @SerializedName("versionFlag")
    private String versionFlag = "2";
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
     * Lists every field with its value quoted, so a null field shows as 'null' here although it is
     * left out of the request body.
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
