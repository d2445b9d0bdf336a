/*
 * Request parameters for loading one activity's effect display. Gson's SerializedName annotations
 * fix the JSON keys as activityId, activityType and storeCode, so renaming a Java field leaves the
 * key unchanged.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.bean;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.netwrapper.BaseParams;

/**
 * description: 助力活动效果展示
 **/
public class HelpActAssistanceDetailParams extends BaseParams {

    @SerializedName("activityId")
    private String activityId;
    @SerializedName("activityType")
    private String activityType;
    @SerializedName("storeCode")
    private String storeCode;

    public String getActivityId() {
        return activityId;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public String getPrefix() {
        // Overrides BaseParams.getPrefix with a fixed literal equal to the class name; renaming
        // the class does not change this value.
        return "HelpActAssistanceDetailParams";
    }
}
