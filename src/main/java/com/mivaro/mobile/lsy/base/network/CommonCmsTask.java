/*
 * Builds a request for one CMS page and turns its reply into a list of CmsModel. The constructor
 * stores the page name, getUrl turns it into a ".json" address under SuningUrl.CMS_HOST, and
 * onNetResponse reads the "data" array. Network errors keep only the error type.
 */
package com.mivaro.mobile.lsy.base.network;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.CmsModel;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * explain cms页面接口加载
 */
public class CommonCmsTask extends PSCSuningJsonTask {
    private String cmsUrl;

    /**
     *
     * @param cmsUrl    地址
     */
    public CommonCmsTask(String cmsUrl) {
        // A null name becomes "", so getUrl can call contains on it without a null check.
        this.cmsUrl = TextUtils.isEmpty(cmsUrl) ? "" : cmsUrl;
    }

    @Override
    public int getMethod() {
        // Method code 0 is passed to the base task unchanged; this request sends no body.
        return 0;
    }

    @Override
    public int getTimeoutMs() {
        // 设置CMS页面超时时间为30s
        return 30 * 1000;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Returning null means the request has no body parameters.
        return null;
    }

    @Override
    public String getUrl() {
        // The suffix is added only when ".json" is absent: "index" becomes CMS_HOST +
        // "/app/home/index.json", while "index.json" stays as it is. An empty name gives
        // "/app/home/.json".
        String url = SuningUrl.CMS_HOST + "/app/home/" + cmsUrl + (TextUtils.isEmpty(cmsUrl) || !cmsUrl.contains(".json") ? ".json" : "") ;
        SuningLog.d(this, url);
        return url;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The error type is passed on with an empty message, so callers can still tell kinds of
        // failure apart.
        return new BasicNetResult(error.errorType, "");
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        SuningLog.d(this, response == null ? "" : response.toString());

        if (response == null) {
            return new BasicNetResult(false);
        }

        try {
            JSONArray data = response.optJSONArray("data");

            // A missing "data" key, a non-array value and an empty array all count as failure, so
            // a success result always holds at least one element.
            if (data == null || data.length() < 1) {
                return new BasicNetResult(false);
            }

            // fastjson maps each array element onto CmsModel. A malformed element throws and is
            // turned into a failure result below.
            List<CmsModel> listCmsModels = JSON.parseArray(data.toString(), CmsModel.class);
            BasicNetResult basicNetResult = new BasicNetResult(true, listCmsModels);
            return basicNetResult;

        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }
}
