/*
 * Builds a query-string URL from a share id and a dt value, optionally with a token, and returns
 * the reply JSON as successful result data. The two setParams overloads choose the mode: only the
 * three-argument one sets token. getUrl appends a token parameter only when token is non-empty.
 * The two-argument overload never clears token, so a token set earlier on the same instance stays
 * in later URLs.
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

/**
 * @className: OpenShareActivityTask
 * @describe: H5分享跳转商品详情页面任务
 */

public class OpenShareActivityTask extends SuningJsonTask {
    private String shareId;
    private String dt;
    /**
     * Null until the three-argument setParams sets it. Null or empty means the URL carries no
     * token parameter.
     */
    private String token;

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> urlParams = new ArrayList<>();
        // Empty body, because every value is in the query string.
        return urlParams;
    }

    @Override
    public String getUrl() {
        String urlStr = null;
        // shareId must be set first, because URLEncoder.encode throws on null.
        try {
            if (!TextUtils.isEmpty(token)) {
                //如果有token，则传递token和shareId,dt
                urlStr = SuningUrl.OPEN_SHOP_SHARE + "fromShareId={0}&dt={1}&token={2}";
                // Only shareId is URL-encoded, while dt and token go in as given. For example,
                // shareId a b, dt 1 and token t produce fromShareId=a+b&dt=1&token=t.
                urlStr = MessageFormat.format(urlStr, URLEncoder.encode(shareId, "UTF-8"), dt, token);
            } else {
                //反之传递shareId,dt
                urlStr = SuningUrl.OPEN_SHOP_SHARE + "fromShareId={0}&dt={1}";
                urlStr = MessageFormat.format(urlStr, URLEncoder.encode(shareId, "UTF-8"), dt);
            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            urlStr = null;
        }
        return urlStr;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(-1000, "");
    }

    /**
     * Leaves any earlier token in place.
     */
    public void setParams(String shareId, String dt) {
        this.shareId = shareId;
        this.dt = dt;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        SuningLog.i("OpenShareActivityTask", "onNetResponse: " + jsonObject);
        return new BasicNetResult(true, jsonObject);
    }

    /**
     * Also sets token. Passing null or empty gives the URL without a token parameter.
     */
    public void setParams(String shareId, String dt, String token) {
        this.shareId = shareId;
        this.dt = dt;
        this.token = token;
    }
}
