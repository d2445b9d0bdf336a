/*
 * Wraps a review-detail response: the inherited BaseRespBean fields come from the base class, and
 * Gson reads the JSON "data" object into a QueryReviewDetailVO that getData returns, or null when
 * the key is absent.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.bean;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;

public class QueryReviewDetailBaseBean extends BaseRespBean implements Serializable{

    @SerializedName("data")
    private QueryReviewDetailVO data;

    public QueryReviewDetailVO getData() {
        return data;
    }

    public void setData(QueryReviewDetailVO data) {
        this.data = data;
    }
}
