package com.mivaro.mobile.ebuy.member.myebuy.entrance.model;

import com.mivaro.mobile.ebuy.transaction.service.model.GetEbuyCouponParams;

import org.json.JSONObject;

/**
 * A coupon shown in the member centre; qType tells the list it came from ("1" own coupons, "2"
 * recommended ones).
 */
public class QuanInfo {

    private String couponValue;
    private String couponShowType;
    private String couponLabelLeft;
    private String couponLabelRight;
    private String couponTypeName;
    private String promotionLabel;
    private String couponRulesShowMsg;
    private String url;
    private String buriedPoint;
    private String sourceActivityId;
    private String couponId;
    private String couponType;
    /** True until the coupon has been reported as exposed. */
    private boolean noExposured = true;
    private String qType;
    private String point;
    private String actId;
    private String actKey;
    private String businessLabel;

    public QuanInfo() {
    }

    public QuanInfo(JSONObject json, String qType) {
        this.qType = qType;
        couponValue = json.optString("couponValue");
        couponShowType = json.optString("couponShowType");
        couponLabelLeft = json.optString("couponLabelLeft");
        couponLabelRight = json.optString("couponLabelRight");
        couponTypeName = json.optString("couponTypeName");
        promotionLabel = json.optString("promotionLabel");
        couponRulesShowMsg = json.optString("couponRulesShowMsg");
        url = json.optString("url");
        sourceActivityId = json.optString("sourceActivityId");
        couponId = json.optString("couponId");
        couponType = json.optString("couponType");
        actId = json.optString("actId");
        actKey = json.optString("actKey");
        businessLabel = json.optString("businessLabel");
    }

    public String getCouponValue() {
        return couponValue;
    }

    public String getCouponShowType() {
        return couponShowType;
    }

    public String getCouponLabelLeft() {
        return couponLabelLeft;
    }

    public String getCouponLabelRight() {
        return couponLabelRight;
    }

    public String getCouponTypeName() {
        return couponTypeName;
    }

    public String getPromotionLabel() {
        return promotionLabel;
    }

    public String getCouponRulesShowMsg() {
        return couponRulesShowMsg;
    }

    public String getUrl() {
        return url;
    }

    public String getBuriedPoint() {
        return buriedPoint;
    }

    public void setBuriedPoint(String buriedPoint) {
        this.buriedPoint = buriedPoint;
    }

    public String getSourceActivityId() {
        return sourceActivityId;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCouponType() {
        return couponType;
    }

    public boolean isNoExposured() {
        return noExposured;
    }

    public void setNoExposured(boolean noExposured) {
        this.noExposured = noExposured;
    }

    public String getQType() {
        return qType;
    }

    public void setqType(String qType) {
        this.qType = qType;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getActId() {
        return actId;
    }

    public String getBusinessLabel() {
        return businessLabel;
    }

    /** Parameters for receiving the coupon of the given info. */
    public GetEbuyCouponParams getEbuyCouponParams(QuanInfo info) {
        GetEbuyCouponParams params = new GetEbuyCouponParams();
        params.setActivityId(info.actId);
        params.setActivitySecretKey(info.actKey);
        return params;
    }
}
