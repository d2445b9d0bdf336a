/*
 * Request parameters for the participation summary: a store code and an activity id under matching
 * JSON keys.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.bean;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.netwrapper.BaseParams;

/**
 * 活动参与概况接口请求参数
 */
public class ActivityJoinInfoParams extends BaseParams {
  /**
   * 门店编码
   */
  @SerializedName("storeCode")
  private String storeCode;
  /**
   * 活动id
   */
  @SerializedName("activityId")
  private String activityId;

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
    // Returns null, unlike ActCreateParams, which returns its class name.
    return null;
  }
}
