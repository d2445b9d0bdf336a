/*
 * Builds a share request whose address carries the share id and dt, plus a token when one is set.
 * One of the setParams overloads must run before getUrl. The JSON reply is logged and wrapped as a
 * success, and network errors become a -1000 error result.
 */
package com.mivaro.mobile.psc.cshop.cshop.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.psc.cshop.utils.SuningUrl;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DoShareActivityTask extends SuningJsonTask {

    private String shareId;
    private String date;
    /**
     * Only the three-argument setParams writes this, so a token set earlier survives a later
     * two-argument call and still selects the token URL.
     */
    private String token;

    @Override
    public List<NameValuePair> getRequestBody() {
        return new ArrayList<>();
    }

    @Override
    public String getUrl() {
        try {
            String SHARE_URL;
            if (!TextUtils.isEmpty(token)) {
                SHARE_URL = SuningUrl.DO_SHOP_SHARE + "shareId={0}&dt={1}&token={2}";
                // Only shareId is URL-encoded as UTF-8, while date and token go in as given, so
                // shareId "a b" becomes "a+b" but a token containing spaces keeps them.
                SHARE_URL = MessageFormat.format(SHARE_URL, URLEncoder.encode(shareId, "UTF-8"), date, token);
            } else {
                SHARE_URL = SuningUrl.DO_SHOP_SHARE + "shareId={0}&dt={1}";
                SHARE_URL = MessageFormat.format(SHARE_URL, URLEncoder.encode(shareId, "UTF-8"), date);
            }
            return SHARE_URL;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // Returns no URL at all; every Java platform must support UTF-8, so this branch is not
            // expected to run.
            return null;
        }
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(-1000, "");
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        SuningLog.i("DoShareActivityTask", "onNetResponse: " + json);
        return new BasicNetResult(true, json);
    }

    public void setParams(String shareId, String date) {
        this.shareId = shareId;
        this.date = date;
    }

    public void setParams(String shareId, String date, String token) {
        this.shareId = shareId;
        this.date = date;
        this.token = token;
    }
}
