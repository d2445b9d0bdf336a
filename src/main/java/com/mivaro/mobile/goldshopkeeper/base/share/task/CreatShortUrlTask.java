/*
 * Asks a server endpoint to turn a long URL into a short one. The long URL comes in through the
 * constructor and is placed into the request URL. The JSON reply is mapped to a BasicNetResult: a
 * reply whose "code" is the string "1" gives success with the "data" field as the short URL, and
 * any other code gives a failed result. A network error gives a result built from the error's
 * message.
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

public class CreatShortUrlTask extends SuningJsonTask {

    private String longUrl;

    public CreatShortUrlTask(String longUrl) {
        this.longUrl = longUrl;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return new ArrayList<NameValuePair>();
    }

    @Override
    public String getUrl() {
        // The long URL goes into the query string percent-encoded, and the request body stays empty.
        return SuningUrl.T_SUNING_CN + "qrcode/buildShortUrl?longUrl=" + Uri.encode(longUrl);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Network failures are reported only through the error's message, so callers see no JSON
        // fields on this path.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        String errorCode = jsonObject.optString("code");
        // optString returns an empty string when "code" is absent, so a missing code takes the
        // failure branch just like a wrong one.
        if (!TextUtils.isEmpty(errorCode) && "1".equals(errorCode)) {
            // If "data" is missing, optString gives an empty string, so a success result can carry
            // an empty short URL.
            String shortUrl = jsonObject.optString("data");
            return new BasicNetResult(true, shortUrl);
        } else {
            return new BasicNetResult(false);
        }
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
