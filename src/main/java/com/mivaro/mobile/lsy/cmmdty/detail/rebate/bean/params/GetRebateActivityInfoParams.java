/*
 * Holds one activity number under the JSON key activityNo and returns GetRebateActivityInfo from
 * getPrefix.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.BaseParams;

public class GetRebateActivityInfoParams extends BaseParams {

    @SerializedName("activityNo")
    private String activityNo;

    @Override
    public String getPrefix() {
        return "GetRebateActivityInfo";
    }

    public String getActivityNo() {
        return activityNo;
    }

    public String getActivityType() {
        return activityNo;
    }

    /**
     * Returns this for chaining; a null argument is stored as is.
     */
    public GetRebateActivityInfoParams setActivityNo(String activityNo) {
        this.activityNo = activityNo;
        return this;
    }

}
