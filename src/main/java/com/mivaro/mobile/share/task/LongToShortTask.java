/*
 * Sends a long URL to the short-link endpoint and turns the JSON reply into a BasicNetResult. The
 * network base class builds the request from getUrl, getRequestBody, getMethod and getTimeoutMs.
 * It then passes a parsed reply to onNetResponse, or a failure to onNetErrorResponse. Both paths
 * end in a result whose first argument marks success.
 */
package com.mivaro.mobile.share.task;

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
 * 长链接转短链接
 */
public class LongToShortTask extends SuningJsonTask {
    private String longUrl;
    public LongToShortTask(String longUrl) {
        this.longUrl = longUrl;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("longStr", longUrl));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MPBSS_SUNING_COM + "mpbss-web/comm/toShort.do";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        // Success needs a non-null reply whose "code" equals "0". optString yields "" for a
        // missing key, so a reply without "code" fails. On success the "data" string becomes the
        // result, and a missing "data" still succeeds with "".
        if (jsonObject != null) {
            String code = jsonObject.optString("code");
            if (TextUtils.equals("0",code)){
                return new BasicNetResult(true,jsonObject.optString("data"));
            }
        }
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public int getTimeoutMs() {
        return 2*1000;
    }
}
