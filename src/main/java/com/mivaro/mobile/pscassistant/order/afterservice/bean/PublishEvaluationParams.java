/*
 * Collects the values sent when a review is published: activity id, review type, business and
 * buyer codes, and the review items. Gson writes each private field under its @SerializedName key,
 * and with no getters the values go in through the setters and come out only through
 * serialization. reviewItemList is one String, so callers pass the items already encoded as text.
 * getPrefix returns null.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.bean;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.netwrapper.BaseParams;

public class PublishEvaluationParams  extends BaseParams {
    @SerializedName("activityId")
    private String activityId;
    @SerializedName("reviewType")
    private String reviewType;
    @SerializedName("businessCode")
    private String businessCode;
    @SerializedName("buyerCode")
    private String buyerCode;
    @SerializedName("reviewItemList")
    private String reviewItemList;

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public void setBuyerCode(String buyerCode) {
        this.buyerCode = buyerCode;
    }

    public void setReviewItemList(String reviewItemList) {
        this.reviewItemList = reviewItemList;
    }

    public void setReviewType(String reviewType) {
        this.reviewType = reviewType;
    }

    @Override
    public String getPrefix() {
        return null;
    }
}
