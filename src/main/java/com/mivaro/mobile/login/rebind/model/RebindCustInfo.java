package com.mivaro.mobile.login.rebind.model;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * The member registered on a phone number (the "data" of QueryRegisterCustInfoTask's answer).
 */
public class RebindCustInfo implements Serializable {

    private final String custNum;
    private final String custName;
    private final String logonId;
    private final String mobileNum;
    private final String registerTime;
    private final String cityId;

    public RebindCustInfo(JSONObject data) {
        JSONObject d = data == null ? new JSONObject() : data;
        custNum = d.optString("custNum", "");
        custName = d.optString("custName", "");
        logonId = d.optString("logonId", "");
        mobileNum = d.optString("mobileNum", "");
        registerTime = d.optString("registerTime", "");
        cityId = d.optString("cityId", "");
    }

    public String getCustNum() {
        return custNum;
    }

    public String getCustName() {
        return custName;
    }

    public String getLogonId() {
        return logonId;
    }

    public String getMobileNum() {
        return mobileNum;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public String getCityId() {
        return cityId;
    }
}
