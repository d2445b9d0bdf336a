/*
 * Fetches a CMS page's JSON config and parses its data array into a List of CmsModel. The page
 * name is normalized in the constructor and used by getUrl. Network errors and replies that are
 * missing or unparsable, or have an empty data array, all come back as a failed BasicNetResult, so
 * callers only see a list on success.
 */
package com.mivaro.mobile.lsy.sales.achievements.task;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.sales.common.bean.CmsModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommonCmsTask extends PSCSuningJsonTask {

    private String pageName;

    public CommonCmsTask(String page){
        // A null or empty page becomes an empty string, so getUrl never concatenates null.
        pageName = TextUtils.isEmpty(page)? "" : page;
    }

    @Override
    public String getUrl() {
        // ".json" is added unless the name already contains it. For example, "reward" gives
        // CMS_HOST + "/app/home/reward.json", "reward.json" is kept as is, and an empty name gives
        // "/app/home/.json".
        String url = SuningUrl.CMS_HOST + "/app/home/" + pageName + (TextUtils.isEmpty(pageName) || !pageName .contains(".json") ?  ".json" : "");
        SuningLog.d(this, url);
        return url;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Keeps the error type from the transport and leaves the message empty.
        return new BasicNetResult(error.errorType, "");
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jSONObject) {
        SuningLog.d(this, jSONObject == null ? "" : jSONObject.toString());
        if (jSONObject == null) {
            return new BasicNetResult(false);
        }
        try {
            JSONArray array = jSONObject.optJSONArray("data");
            // A missing or empty data array counts as failure, not as an empty list.
            if(array == null || array.length() < 1 ){
                return new BasicNetResult(false);
            }
            // The array is re-serialized to text so fastjson can bind each element to CmsModel; a
            // parse error falls through to the failed result below.
            List list = JSON.parseArray(array.toString(), CmsModel.class);
            return new BasicNetResult(true, list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }

    @Override
    public int getTimeoutMs() {
        // 30 * 1000 ms, i.e. 30 seconds.
        return 30 * 1000;
    }


    @Override
    public List<NameValuePair> getRequestBody() {
        // No body parameters; everything the request needs is in the URL.
        return null;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
