package com.mivaro.mobile.ebuy.member.myebuy.mybarcode.task;

import android.os.Bundle;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads the bar code page's explanation and promotion entry (cms); result data is a Bundle with
 * "name" (the text) and "url" (the entry's link).
 */
public class UserBarCodeTask extends SuningJsonTask {

    @Override
    public String getUrl() {
        return SuningUrl.CMS_API_SUNING_COM + "app/myyigou/barcodeIntro.json";
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return null;
    }

    @Override
    public SuningNetResult onNetResponse(Object response) {
        JSONObject json = (JSONObject) response;
        JSONArray data = json == null ? null : json.optJSONArray("data");
        JSONObject first = data == null ? null : data.optJSONObject(0);
        JSONArray tags = first == null ? null : first.optJSONArray("tag");
        JSONObject tag = tags == null ? null : tags.optJSONObject(0);
        if (tag == null) {
            return new BasicNetResult(false);
        }
        Bundle bundle = new Bundle();
        bundle.putString("name", tag.optString("elementName"));
        bundle.putString("url", tag.optString("linkUrl"));
        return new BasicNetResult(true, bundle);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }
}
