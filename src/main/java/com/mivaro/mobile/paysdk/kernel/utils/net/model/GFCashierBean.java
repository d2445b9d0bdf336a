package com.mivaro.mobile.paysdk.kernel.utils.net.model;

import org.json.JSONObject;

/**
 * 推荐(gf)接口返回：responseCode/responseMsg，responseData为业务数据
 */
public class GFCashierBean {
    private final String responseCode;
    private final String responseMsg;
    private final JSONObject jsonObject;
    private Object responseData;

    public GFCashierBean(JSONObject json) {
        responseCode = json.optString("responseCode");
        responseMsg = json.optString("responseMsg");
        jsonObject = json.optJSONObject("responseData");
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMsg() {
        return responseMsg;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public Object getResponseData() {
        return responseData;
    }

    public void setResponseData(Object responseData) {
        this.responseData = responseData;
    }
}
