/*
 * Network task that asks the short-url service to shorten one long url and reports the outcome as
 * a BasicNetResult. The framework builds the request from getUrl and getRequestBody, then hands
 * the reply to onNetResponse or the failure to onNetErrorResponse.
 */
package com.mivaro.mobile.goldshopkeeper.base.share.task;

import android.net.Uri;
import android.text.TextUtils;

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
 * 获取短连接
 *
 */
public class ShortUrlTask extends SuningJsonTask {
    private String longUrl;

    @Override
    public SuningNetResult onNetResponse(Object response) {
        return parseResponse((JSONObject) response);
    }

    public ShortUrlTask(String longUrl) {
        this.longUrl = longUrl;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        // The long url is percent-encoded into the query string, so its own '?' and '&' stay
        // inside the parameter, and the request body stays empty.
        return SuningUrl.T_SUNING_CN + "qrcode/buildShortUrl?longUrl=" + Uri.encode(longUrl);
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return new ArrayList<NameValuePair>();
    }

    public SuningNetResult parseResponse(JSONObject json) {
        BasicNetResult result;
        String returnCode = json.optString("code"); // 返回码
        // Success requires the code field to be exactly "1", and the short url then travels as the
        // result data. Any other or missing code gives a failed result with no data.
        if (!TextUtils.isEmpty(returnCode) && "1".equals(returnCode)) {
            String data = json.optString("data");
            result = new BasicNetResult(true, data);
        } else {
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(error.getMessage());
    }
}
