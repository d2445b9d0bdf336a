/*
 * Requests a visitor jump address for this device, sending the device id RSA-encrypted with the
 * customer key under encryDeviceId. A reply with status "success" and a non-empty skipUrl yields a
 * successful result carrying that URL. Every other reply, and any network error, returns null
 * instead of a result object.
 */
package com.mivaro.mobile.ebuy.member.newlogin.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginKeys;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.module.Module;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.utils.SNEncryptionUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class VisitorTask extends SuningJsonTask {

    public SuningNetResult parseResponse(JSONObject json) {
        String status = json.optString("status");
        // Example: {"status":"success","skipUrl":""} falls through to null, the same as a failed
        // status.
        if("success".equals(status)) {
            String url = json.optString("skipUrl");
            if(!TextUtils.isEmpty(url)) {
                return new BasicNetResult(true, url);
            }
        }
        return null;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // If reading or encrypting the device id throws, the exception is logged and null is
        // returned in place of a parameter list.
        try {
            String deviceId = Module.getDeviceInfoService().getDeviceId(Module.getApplication());
            BasicNameValuePair encryDeviceId = new BasicNameValuePair("encryDeviceId", SNEncryptionUtil.encryptRSA(deviceId, LoginKeys.getCustomerKey()));
            List<NameValuePair> params = new ArrayList<>();
            params.add(encryDeviceId);
            return params;
        } catch (Exception e) {
            SuningLog.e(this, e);
            return null;
        }
    }

    @Override
    public String getUrl() {
        return SuningUrl.NMQS_SUNING_COM+"customer/customerVistor.do";
    }

    @Override
    public int getMethod() {
        // Uses method code 0, while the other tasks in this package use 1.
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return null;
    }

    @Override
    public SuningNetResult onNetResponse(Object response) {
        JSONObject json = (JSONObject)response;
        return this.parseResponse(json);
    }
}
