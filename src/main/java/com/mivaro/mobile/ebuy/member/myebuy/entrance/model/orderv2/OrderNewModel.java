package com.mivaro.mobile.ebuy.member.myebuy.entrance.model.orderv2;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The first order waiting for payment (queryOrderListV2). canShow is false when there is none;
 * countDownTime is the time left to pay in ms.
 */
public class OrderNewModel {
    private boolean canShow;
    private String orderId;
    private String imgUrl;
    private String goodsName;
    private String payAmount;
    private String linkUrl;
    private long countDownTime;

    public OrderNewModel(JSONObject result) {
        JSONArray orderList = result.optJSONArray("orderList");
        JSONObject order = orderList == null ? null : orderList.optJSONObject(0);
        if (order != null) {
            canShow = true;
            orderId = order.optString("orderId");
            imgUrl = order.optString("imgUrl");
            goodsName = order.optString("goodsName");
            payAmount = order.optString("payAmount");
            linkUrl = order.optString("linkUrl");
            countDownTime = order.optLong("countDownTime");
        }
    }

    public boolean isCanShow() {
        return canShow;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public long getCountDownTime() {
        return countDownTime;
    }
}
