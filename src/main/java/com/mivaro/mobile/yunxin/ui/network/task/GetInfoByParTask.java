package com.mivaro.mobile.yunxin.ui.network.task;

import com.google.gson.Gson;
import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import com.mivaro.mobile.yunxin.ui.bean.ContactEntity;

/**
 * A contact's info found by a search key of the given type (contact id, phone number), for the
 * session; code "0" and the contact in "data".
 */
public class GetInfoByParTask extends SuningJsonTask {
    private static final String TAG = "GetInfoByParTask";
    private final Context context;
    private String searchKey = "";
    private String searchType = "";
    private String sessionId = "";

    public GetInfoByParTask(Context context) {
        this.context = context;
    }

    public void setPamars(String searchKey, String searchType, String sessionId) {
        this.searchKey = TextUtils.isEmpty(searchKey) ? "" : searchKey;
        this.searchType = TextUtils.isEmpty(searchType) ? "" : searchType;
        this.sessionId = TextUtils.isEmpty(sessionId) ? "" : sessionId;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> body = new ArrayList<>();
        body.add(new BasicNameValuePair("searchKey", searchKey));
        body.add(new BasicNameValuePair("searchType", searchType));
        body.add(new BasicNameValuePair("sessionId", sessionId));
        body.add(new BasicNameValuePair("appCode", YunXinPluginRelyOnConstant.CONFIG_APP_CODE));
        return body;
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context.getApplicationContext()).getChatTimelyYunXinGetInfoByParUrl();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        JSONObject data = response == null ? null : response.optJSONObject("data");
        if (data == null || !"0".equals(response.optString("code"))) {
            return null;
        }
        try {
            return new CommonNetResult<>(true, new Gson().fromJson(data.toString(), ContactEntity.class));
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#onNetResponse:" + e);
            return null;
        }
    }

    @Override
    public String toString() {
        return "GetInfoByParTask{searchKey='" + searchKey + "', searchType='" + searchType + "'}";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        SuningLog.w(TAG, "_fun#onNetErrorResponse");
        return null;
    }
}
