/*
 * Request parameters for stopping an activity, holding the activity id and store code that
 * HelpActRepository.onStopActivity fills in.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.bean;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.netwrapper.BaseParams;

public class StopActivityParams extends BaseParams {
    @SerializedName("activityId")
    private String activityId;

    @SerializedName("storeCode")
    private String storeCode;

    public String getActivityId() {
        return activityId;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public String getPrefix() {
        return null;
    }
}
