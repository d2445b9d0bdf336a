/*
 * Requests the split-test plan for the current user and device. setParams stores the app key and
 * version, and getRequestBody adds OS, device, customer and city details read from the application
 * services at request time. onNetResponse returns the data object on success; network errors and
 * unsuccessful replies both give a failure with a null payload.
 */
package com.mivaro.mobile.abtest.request;

import android.os.Build;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.network.IMEINameValuePair;
import com.mivaro.service.ebuy.SNApplication;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NewUserTestTask extends SuningJsonTask {

    private String appKey;

    private String appVersion;

    @Override
    public List<NameValuePair> getRequestBody() {
        // The cast expects Module to hold an SNApplication; device id, customer number and city
        // code are looked up on each call, so they reflect the state when the body is built, not
        // when setParams ran.
        SNApplication application = (SNApplication) Module.getApplication();
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new BasicNameValuePair("appKey", appKey));
        nameValuePairs.add(new BasicNameValuePair("sysType", "0"));
        nameValuePairs.add(new BasicNameValuePair("sysVersion", Build.VERSION.RELEASE));
        nameValuePairs.add(new BasicNameValuePair("appVersion", appVersion));
        // Unlike the other fields, the device id is wrapped in an IMEINameValuePair rather than a
        // plain pair.
        nameValuePairs.add(new IMEINameValuePair("deviceId",application.getDeviceInfoService().deviceId));
        nameValuePairs.add(new BasicNameValuePair("custNo", application.getUserService().getCustNum()));
        nameValuePairs.add(new BasicNameValuePair("cityCode", application.getLocationService().getCityPDCode()));
        return nameValuePairs;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return SuningUrl.SSBS_SUNING_COM + "ssbs-web/ab/getAppAbTest.do";
    }

    /**
     * The first argument is stored as the app key and goes out under the name "appKey".
     */
    public void setParams(String appId, String appVersion) {
        this.appKey = appId;
        this.appVersion = appVersion;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false, null);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        String result = json.optString("code");
        if ("1".equals(result)) {
            JSONObject data = json.optJSONObject("data");
            if (data != null) {
                return new BasicNetResult(true, data);
            }
        }
        return new BasicNetResult(false, null);
    }

}
