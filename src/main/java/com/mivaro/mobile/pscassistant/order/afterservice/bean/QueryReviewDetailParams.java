/*
 * Carries the filters of a review-detail query (business code, buyer code, review status and
 * review type) as Strings written under their @SerializedName keys. Only setters exist, so callers
 * fill the object before the request, and a field left unset stays null. getPrefix returns null,
 * as in PublishEvaluationParams.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.bean;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.netwrapper.BaseParams;

public class QueryReviewDetailParams  extends BaseParams {
    @SerializedName("businessCode")
    private String businessCode;
    @SerializedName("buyerCode")
    private String buyerCode;
    @SerializedName("reviewStatus")
    private String reviewStatus;
    @SerializedName("reviewType")
    private String reviewType;

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public void setBuyerCode(String buyerCode) {
        this.buyerCode = buyerCode;
    }

    public void setReviewStatus(String reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public void setReviewType(String reviewType) {
        this.reviewType = reviewType;
    }

    @Override
    public String getPrefix() {
        return null;
    }
}
