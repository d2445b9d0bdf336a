/*
 * Defines a signed JSON request that deletes one employee from a store, named by employee customer
 * number and store code. It turns the reply into a result that holds a success flag and either
 * that number or the server's message.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.staffmanager.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 删除员工
 */

public class DeleteStaffTask extends SignedJsonTask {
    private String empCustNo;
    private String storeCode;

    @Override
    public SuningNetResult onNetResponse(Object response) {
        // Assumes the response object is a JSONObject; any other type fails here with a
        // ClassCastException.
        return handleResponse((JSONObject) response);
    }

    public DeleteStaffTask(String empCustNo, String storeCode) {
        this.empCustNo = empCustNo;
        this.storeCode = storeCode;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder(EnvConfig.bossApiSrcskfUrl);
        sb.append("/employee/deleteEmployee.tk");
        return sb.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList();
        params.add(new BasicNameValuePair("empCustNo", empCustNo));
        params.add(new BasicNameValuePair("storeCode", storeCode));
        return params;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject object) {
        super.handleResponse(object);
        // Success depends only on the code field equalling "000000"; a reply with no code field
        // takes the failure branch and carries the msg field instead.
        if (TextUtils.equals(object.optString("code"), "000000")) {
            return new BasicNetResult(true, empCustNo);
        } else {
            return new BasicNetResult(false, object.optString("msg"));
        }
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Network errors become a failed result whose data is the error message, the same shape as
        // a server-side failure, so callers handle both alike.
        return new BasicNetResult(false, error.getMessage());
    }

}
