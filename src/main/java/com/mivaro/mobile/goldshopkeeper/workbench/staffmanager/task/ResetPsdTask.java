/*
 * Builds the request that resets one employee's password. The constructor stores the employee
 * customer number, and the request sends it as a single form field to the reset endpoint with
 * method value 1. The two response hooks turn either a network error or the JSON reply into a
 * BasicNetResult, whose flag is true only when the reply's code field equals "000000".
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 重置员工密码
 */
public class ResetPsdTask extends GSSuningJsonTask {

    private String custNo;

    public ResetPsdTask(String custNo) {
        this.custNo = custNo;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The employee number is sent unchanged under the key empCustNo, the only parameter in the
        // body.
        params.add(new BasicNameValuePair("empCustNo", custNo));
        return params;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("employee/resetEmployeePassword.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The superclass hook runs first, then the error's message becomes the failure text.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false, error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject responseBody) {
        super.onNetResponse(responseBody);
        // optString returns an empty string for an absent key, so a reply without code takes the
        // failure branch, with msg as its text (also empty if absent).
        if (TextUtils.equals(responseBody.optString("code"), "000000")) {
            return new BasicNetResult(true);
        } else {
            return new BasicNetResult(false, responseBody.optString("msg"));
        }
    }
}
