/*
 * Fetches one page's message configuration as JSON from a URL built from a page id. When "code" is
 * "1", the "commanInfoDto" object under "data" is mapped into a MsgSecretBean. Any other reply,
 * including a missing data or info object, becomes a failed BasicNetResult holding an empty
 * string. Transport errors become a failed result holding the error, and no request body is
 * supplied.
 */
package com.mivaro.mobile.base.task;

import android.text.TextUtils;

import com.mivaro.mobile.bean.common.MsgSecretBean;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

public class MsgSecretTask extends SuningJsonTask {
    /**
     * The page id becomes the last path segment of the URL; null or empty leaves that segment
     * blank.
     */
    private String pageId;

    public MsgSecretTask(String pageId) {
        this.pageId = pageId;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {

        // The code is compared as a string, so success needs exactly "1".
        if ("1".equals(json.optString("code"))) {
            JSONObject jsonData = json.optJSONObject("data");
            if (jsonData != null) {
                MsgSecretBean msgSecretBean = new MsgSecretBean();
                JSONObject jsonObjectInfo = jsonData.optJSONObject("commanInfoDto");
                if (jsonObjectInfo == null) {
                    // A missing info object counts as failure even though the code was "1".
                    return new BasicNetResult(false, "");
                }

                // optString returns "" for absent keys, so missing fields reach the bean as empty
                // strings.
                String reqSystem = jsonObjectInfo.optString("reqSystem");
                String activityNo = jsonObjectInfo.optString("activityNo");
                String pageType = jsonObjectInfo.optString("pageType");
                String pageUrl = jsonObjectInfo.optString("pageUrl");
                String content = jsonObjectInfo.optString("content");
                String impUrl = jsonObjectInfo.optString("impUrl");
                String pageRouting = jsonObjectInfo.optString("pageRouting");
                String loseTime = jsonObjectInfo.optString("loseTime");

                msgSecretBean.setReqSystem(reqSystem);
                msgSecretBean.setActivityNo(activityNo);
                msgSecretBean.setPageType(pageType);
                msgSecretBean.setPageUrl(pageUrl);
                msgSecretBean.setContent(content);
                msgSecretBean.setImpUrl(impUrl);
                msgSecretBean.setPageRouting(pageRouting);
                msgSecretBean.setLoseTime(loseTime);
                // A successful result carries the filled bean.
                return new BasicNetResult(true, msgSecretBean);
            }
        }
        return new BasicNetResult(false, "");
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false, error);
    }

    @Override
    public String getUrl() {
        StringBuilder builder = new StringBuilder();
        builder.append(SuningUrl.M_SUNING_COM);
        builder.append("mcsp/mesc");
        builder.append("/");
        // A pageId of "abc" gives M_SUNING_COM + "mcsp/mesc/abc.html"; an empty id gives a path
        // ending in "mesc/.html".
        if (!TextUtils.isEmpty(pageId)) {
            builder.append(pageId);
        } else {
            builder.append("");
        }
        builder.append(".html");
        return builder.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return null;
    }

}
