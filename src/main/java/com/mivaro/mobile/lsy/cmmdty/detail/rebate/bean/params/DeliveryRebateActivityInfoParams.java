/*
 * Holds an activity number and type as strings under the JSON keys activityNo and activityType. It
 * returns the fixed prefix DeliveryRebateActivityInfoParams from getPrefix.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.BaseParams;

public class DeliveryRebateActivityInfoParams extends BaseParams {

    @SerializedName("activityNo")
    private String activityNo;
    @SerializedName("activityType")
    private String activityType;

    public String getActivityNo() {
        return activityNo;
    }

    public String getActivityType() {
        return activityType;
    }

    /**
     * Returns this for chaining. The class has no toString of its own.
     */
    public DeliveryRebateActivityInfoParams setActivityNo(String activityNo) {
        this.activityNo = activityNo;
        return this;
    }

    public DeliveryRebateActivityInfoParams setActivityType(String activityType) {
        this.activityType = activityType;
        return this;
    }

    @Override
    public String getPrefix() {
        return "DeliveryRebateActivityInfoParams";
    }
}
