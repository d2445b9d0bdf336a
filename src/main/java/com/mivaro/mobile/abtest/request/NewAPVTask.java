/*
 * Queries the application version by app key. The key is fixed at construction and sent as the
 * only body parameter to a fixed URL, and onNetResponse returns the "data" field as a string on
 * success.
 */
package com.mivaro.mobile.abtest.request;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 查询应用版本接口(新接口)
 */
public class NewAPVTask extends SuningJsonTask {
    private String appKey;

    public NewAPVTask(String appKey) {
        this.appKey = appKey;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> bodyList = new ArrayList<NameValuePair>();
        bodyList.add(new BasicNameValuePair("appKey",appKey));
        return bodyList;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return SuningUrl.SSBS_SUNING_COM+"ssbs-web/apv/queryApv.do";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Network errors and unsuccessful replies both give a failure built without a payload.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        // A null reply is checked here; "data" is read with optString, so a nested object or a
        // number comes back in string form and a missing field as an empty string.
        if (json!=null&&TextUtils.equals("1",json.optString("code"))) {
            String result = json.optString("data");
            return new BasicNetResult(true, result);
        }
        return new BasicNetResult(false);
    }
}
