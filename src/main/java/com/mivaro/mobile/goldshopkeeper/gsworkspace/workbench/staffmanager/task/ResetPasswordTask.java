/*
 * Defines a signed JSON request that resets one employee's password by employee number. It returns
 * a success result with no data, or a failure result that carries the server or network error
 * message.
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
 * 重置员工密码
 */

public class ResetPasswordTask extends SignedJsonTask {
    private String empCustNo; // 要重置密码的员工编号

    @Override
    public SuningNetResult onNetResponse(Object response) {
        // Casts the raw response to JSONObject before the shared parsing, as the other staff tasks
        // do.
        return handleResponse((JSONObject) response);
    }

    public ResetPasswordTask(String empCustNo) {
        this.empCustNo = empCustNo;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(EnvConfig.bossApiSrcskfUrl);
        sb.append("/employee/resetEmployeePassword.tk");
        return sb.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList();
        // The employee number is the only field sent and is passed as given, without any check.
        params.add(new BasicNameValuePair("empCustNo", empCustNo));
        return params;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject object) {
        super.handleResponse(object);
        if (TextUtils.equals(object.optString("code"), "000000")) {
            // Success carries no data, unlike the delete task, which returns the employee number.
            return new BasicNetResult(true);
        } else {
            return new BasicNetResult(false, object.optString("msg"));
        }
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Network failures give a failed result with the error message as its data.
        return new BasicNetResult(false, error.getMessage());
    }
}
