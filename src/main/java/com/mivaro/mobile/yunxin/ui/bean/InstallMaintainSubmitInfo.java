package com.mivaro.mobile.yunxin.ui.bean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The install or repair request the user submits from the chat.
 */
public class InstallMaintainSubmitInfo {

    private String userName;
    private String proName;
    private String orderChannel;
    private String memberCode;
    private String omsOrderId;
    private String omsOrderItemId;
    private String asomOrderId;
    private String asomOrderItemId;
    private String phone;
    private String createCount;
    private String dateTime;
    private String timeCode;
    private JSONObject prov;
    private JSONObject city;
    private JSONObject dist;
    private JSONObject town;
    private String detailAddress;
    private JSONObject faultInfo;
    private JSONArray faultPictureURL;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCreateCount(String createCount) {
        this.createCount = createCount;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setTimeCode(String timeCode) {
        this.timeCode = timeCode;
    }

    public void setProv(JSONObject prov) {
        this.prov = prov;
    }

    public void setCity(JSONObject city) {
        this.city = city;
    }

    public void setDist(JSONObject dist) {
        this.dist = dist;
    }

    public void setTown(JSONObject town) {
        this.town = town;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setFaultInfo(JSONObject faultInfo) {
        this.faultInfo = faultInfo;
    }

    public void setFaultPictureURL(JSONArray faultPictureURL) {
        this.faultPictureURL = faultPictureURL;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public void setOrderChannel(String orderChannel) {
        this.orderChannel = orderChannel;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public void setOmsOrderId(String omsOrderId) {
        this.omsOrderId = omsOrderId;
    }

    public void setOmsOrderItemId(String omsOrderItemId) {
        this.omsOrderItemId = omsOrderItemId;
    }

    public void setAsomOrderId(String asomOrderId) {
        this.asomOrderId = asomOrderId;
    }

    public void setAsomOrderItemId(String asomOrderItemId) {
        this.asomOrderItemId = asomOrderItemId;
    }

    /**
     * The order as the JSON body of the service order request (keys = field names).
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("proName", proName);
            json.put("orderChannel", orderChannel);
            json.put("memberCode", memberCode);
            json.put("omsOrderId", omsOrderId);
            json.put("omsOrderItemId", omsOrderItemId);
            json.put("asomOrderId", asomOrderId);
            json.put("asomOrderItemId", asomOrderItemId);
            json.put("userName", userName);
            json.put("phone", phone);
            json.put("createCount", createCount);
            json.put("dateTime", dateTime);
            json.put("timeCode", timeCode);
            json.put("prov", prov);
            json.put("city", city);
            json.put("dist", dist);
            json.put("town", town);
            json.put("detailAddress", detailAddress);
            json.put("faultInfo", faultInfo);
            json.put("faultPictureURL", faultPictureURL);
        } catch (JSONException e) {
            // put fails only for non-finite numbers, which no field holds
        }
        return json;
    }
}
