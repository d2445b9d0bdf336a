/*
 * Fetches a CMS page from a caller-supplied address and parses the whole JSON reply into a
 * PSCFloorModelNew with fastjson. getUrl repairs the address before use. A network error, an empty
 * reply or a parse failure each yields an unsuccessful result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.club.task;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.PSCFloorModelNew;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;

import java.util.List;

import org.json.JSONObject;

public class ObtainCmsRuleInfoTask extends PSCSuningJsonTask {
    private String url;

    public ObtainCmsRuleInfoTask(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        String realUrl = url;
        if (!TextUtils.isEmpty(url) && (!url.startsWith("http://") && !url.startsWith("https://"))) {
            realUrl = "https://" + url;
        }
        if (TextUtils.isEmpty(realUrl)) {
            return "";
        }
        if (realUrl.contains("/api/app/")) {
            return realUrl.replace("/api/app/", "/app/home/");
        }
        return realUrl;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // No body pairs are supplied; only the URL describes the request.
        return null;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        SuningLog.d(this, json == null ? "" : json.toString());
        if (json == null) {
            return new BasicNetResult(false);
        }
        try {
            PSCFloorModelNew floor = JSON.parseObject(json.toString(), PSCFloorModelNew.class);
            return new BasicNetResult(true, floor);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }

    }
}
