/*
 * Fetches the account-settings tag configuration and turns it into a map of TagItem objects keyed
 * by module code. The base JSON task sends the request built from getUrl, getMethod and
 * getRequestBody, then passes the parsed body to onNetResponse, which delegates to parseResponse.
 * Network errors become a plain failure result. parseResponse scans the data array and matches
 * each entry's modelFullCode against seven fixed codes, and putTag stores the first tag of each
 * matching entry in the tagMap field.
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
 * Function: 账户设置标签接口
 */
public class AccountSetTagTask extends SuningJsonTask {
    /**
     * Filled only by putTag and never cleared, so a second parseResponse call on the same task
     * keeps the entries from the first call, and the success result is given this field itself.
     */
    private final HashMap<String, Object> tagMap = new HashMap<>();

    @Override
    public String getUrl() {
        return SuningUrl.LIB_SUNING_COM + "app/home/AccountSet.json";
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
        if (object == null) {
            return new BasicNetResult(false);
        }

        JSONArray jsonArray = object.optJSONArray("data");
        // A missing or empty data array counts as failure. Once the array has items the result is
        // success, even if no entry matched any code and the map stays empty.
        if (jsonArray == null || jsonArray.length() == 0) {
            return new BasicNetResult(false);
        }

        int size = jsonArray.length();
        for (int i = 0; i < size; i++) {
            JSONObject o = jsonArray.optJSONObject(i);
            if (o != null) {
                // The codes are tried in this order, but each entry has only one modelFullCode, so
                // at most one branch can match. Entries with any other code are skipped.
                if (hasModelCode(o, "detail1")) {
                    putTag(o, "detail1");
                } else if (hasModelCode(o, "detail2")) {
                    putTag(o, "detail2");
                } else if (hasModelCode(o, "detail3")) {
                    putTag(o, "detail3");
                } else if (hasModelCode(o, "detail4")) {
                    putTag(o, "detail4");
                } else if (hasModelCode(o, "filecontent")) {
                    putTag(o, "filecontent");
                } else if (hasModelCode(o, "zhuxiaoyigouapp")) {
                    putTag(o, "zhuxiaoyigouapp");
                } else if (hasModelCode(o, "zhuxiaoyghy")) {
                    putTag(o, "zhuxiaoyghy");
                }
            }
        }

        return new BasicNetResult(true, tagMap);
    }

    private boolean hasModelCode(JSONObject modelCodeObject, String code) {
        // optString yields an empty string for a missing key, which equals none of the codes, so
        // entries without modelFullCode never match.
        String modeCode = modelCodeObject.optString("modelFullCode");
        if (code.equals(modeCode)) {
            return true;
        }
        return false;
    }

    private void putTag(JSONObject modelCodeObject, String key) {
        JSONArray jsonArray = modelCodeObject.optJSONArray("tag");
        if (jsonArray == null || jsonArray.length() == 0) {
            return;
        }
        // Only the first element of the tag array is used. If a later data entry has the same
        // code, its TagItem replaces the earlier one under that key.
        JSONObject o = jsonArray.optJSONObject(0);
        if (o == null) {
            return;
        }
        tagMap.put(key, new TagItem(o));
    }
}
