package com.mivaro.mobile.ebuy.member.myebuy.entrance.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.module.Module;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Loads the member privileges shown to a visitor who is not logged in; result data is a map of
 * the answer's "data" entries (texts as strings).
 */
public class NoLoginTask extends SuningJsonTask {

    @Override
    public String getUrl() {
        return SuningUrl.APPAPI_SUNING_COM + "myebuyNoLogin";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("cityId", Module.getLocationService().getCityPDCode()));
        return params;
    }

    @Override
    public SuningNetResult onNetResponse(Object response) {
        JSONObject json = (JSONObject) response;
        JSONObject data = json == null ? null : json.optJSONObject("data");
        if (data == null || !"0".equals(json.optString("code"))) {
            return new BasicNetResult(false);
        }
        HashMap<String, Object> map = new HashMap<>();
        Iterator<String> keys = data.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, data.optString(key));
        }
        return new BasicNetResult(true, map);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }
}
