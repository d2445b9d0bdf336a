package com.mivaro.mobile.ebuy.member.myebuy.entrance.model;

import org.json.JSONObject;

/**
 * One goods line waiting for an evaluation. score is null when the reply has none.
 */
public class WaitEvaOrderItemListItem {
    public String productImgUrl;
    public String shopId;
    public String partNumber;
    public String catentryName;
    public String evaluationGiftName;
    public double cloudDiamond;
    public String returnAmount;
    public Double score;
    public String omsorderId;
    public String omsorderItemId;
    public String orderItemId;
    public String reviewFlag;
    public String orderOnlineFlag;

    public WaitEvaOrderItemListItem(JSONObject json) {
        productImgUrl = json.optString("productImgUrl");
        shopId = json.optString("shopId");
        partNumber = json.optString("partNumber");
        catentryName = json.optString("catentryName");
        evaluationGiftName = json.optString("evaluationGiftName");
        cloudDiamond = json.optDouble("cloudDiamond", 0);
        returnAmount = json.optString("returnAmount");
        score = json.has("score") ? json.optDouble("score") : null;
        omsorderId = json.optString("omsorderId");
        omsorderItemId = json.optString("omsorderItemId");
        orderItemId = json.optString("orderItemId");
        reviewFlag = json.optString("reviewFlag");
        orderOnlineFlag = json.optString("orderOnlineFlag");
    }
}
