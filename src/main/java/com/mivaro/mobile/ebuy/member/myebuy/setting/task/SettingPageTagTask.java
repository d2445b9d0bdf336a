/*
 * Fetches the settings-page tag configuration and returns a map of TagItem objects keyed by module
 * code. onNetResponse passes the JSON to parseResponse, which scans the data array and matches
 * each entry's modelFullCode. putTag stores each matching entry's first tag in a map built fresh
 * for each call. Network errors give a plain failure.
 */
package com.mivaro.mobile.ebuy.member.myebuy.setting.task;

import com.mivaro.mobile.ebuy.member.myebuy.base.model.TagItem;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Function:设置页标签
 */
public class SettingPageTagTask extends SuningJsonTask {
    @Override
    public String getUrl() {
        return SuningUrl.CMS_API_SUNING_COM + "app/home/SettingPage.json";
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
    public SuningNetResult onNetResponse(Object object) {
        return parseResponse((JSONObject) object);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    public SuningNetResult parseResponse(JSONObject object) {
        JSONArray jsonArray = object.optJSONArray("data");
        if (jsonArray == null || jsonArray.length() == 0) {
            return new BasicNetResult(false);
        }
        HashMap<String, Object> tagMap = new HashMap<>();
        int size = jsonArray.length();
        for (int i = 0; i < size; i++) {
            JSONObject o = jsonArray.optJSONObject(i);
            if (o != null) {
                // certinterest is checked first. Only entries that do not match it are tested for
                // certinterest2 and birthjj, each test on its own.
                if (hasModelCode(o, "certinterest")) {
                    putTag(o, "certinterest", tagMap);
                } else {
                    if (hasModelCode(o, "certinterest2")) {
                        putTag(o, "certinterest2", tagMap);
                    }
                    if (hasModelCode(o, "birthjj")) {
                        putTag(o, "birthjj", tagMap);
                    }
                }
            }
        }
        // Unlike the account tag task, success needs at least one stored tag. A data array in
        // which nothing matched returns failure.
        if (!tagMap.isEmpty()) {
            return new BasicNetResult(true, tagMap);
        }
        return new BasicNetResult(false);
    }

    private boolean hasModelCode(JSONObject modelCodeObject, String code) {
        String modeCode = modelCodeObject.optString("modelFullCode");
        if (code.equals(modeCode)) {
            return true;
        }
        return false;
    }

    private void putTag(JSONObject modelCodeObject, String key, HashMap<String, Object> tagMap) {
        JSONArray jsonArray = modelCodeObject.optJSONArray("tag");
        if (jsonArray == null || jsonArray.length() == 0) {
            return;
        }
        // Only the first tag element is kept. A later entry with the same code replaces the
        // earlier TagItem under that key.
        JSONObject o = jsonArray.optJSONObject(0);
        if (o == null) {
            return;
        }
        tagMap.put(key, new TagItem(o));
    }
}
