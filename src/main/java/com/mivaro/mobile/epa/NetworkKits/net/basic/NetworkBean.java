package com.mivaro.mobile.epa.NetworkKits.net.basic;

import org.json.JSONObject;

/**
 * 金融组件接口返回：responseCode/responseMsg和整个返回对象
 */
public class NetworkBean {
    public JSONObject result;
    protected String mResponseCode;
    protected String mResponseMsg;

    public NetworkBean() {
    }

    public NetworkBean(JSONObject result) {
        this.result = result;
        if (result != null) {
            mResponseCode = result.optString("responseCode");
            mResponseMsg = result.optString("responseMsg");
        }
    }

    public JSONObject getResult() {
        return result;
    }

    public String getResponseCode() {
        return mResponseCode;
    }

    public String getResponseMsg() {
        return mResponseMsg;
    }
}
