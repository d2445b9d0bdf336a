package com.mivaro.mobile.epa.oss.model;

import org.json.JSONObject;

/**
 * 网关接口的返回：responseCode/responseMsg和整个返回对象
 */
public class BasicBean {
    private final String responseCode;
    private final String responseMsg;
    private final JSONObject result;

    public BasicBean(JSONObject json) {
        result = json;
        responseCode = json.optString("responseCode");
        responseMsg = json.optString("responseMsg");
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMsg() {
        return responseMsg;
    }

    public JSONObject getResult() {
        return result;
    }
}
