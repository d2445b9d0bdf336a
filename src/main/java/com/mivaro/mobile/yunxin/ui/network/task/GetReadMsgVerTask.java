package com.mivaro.mobile.yunxin.ui.network.task;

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

/**
 * The version up to which the other side has read the chat's messages; code "0" and the version
 * in "data.readMsgVer" (a Long result).
 */
public class GetReadMsgVerTask extends SuningJsonTask {
    private static final String TAG = "GetReadMsgVerTask";
    private final Context context;
    private final List<NameValuePair> body = new ArrayList<>();

    public GetReadMsgVerTask(Context context) {
        this.context = context;
    }

    public void setParams(String sessionId, String sessionStoreCode, String sourceChannelCode, String contactId,
                          String enContactId, String messageId) {
        body.clear();
        add("sessionId", sessionId);
        add("sessionStoreCode", sessionStoreCode);
        add("sourceChannelCode", sourceChannelCode);
        add("contactId", contactId);
        add("enContactId", enContactId);
        add("messageId", messageId);
        add("appCode", YunXinPluginRelyOnConstant.CONFIG_APP_CODE);
    }

    private void add(String name, String value) {
        body.add(new BasicNameValuePair(name, TextUtils.isEmpty(value) ? "" : value));
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return body;
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context.getApplicationContext()).getChatTimelyYunXingetReadMsgVerUrl();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        JSONObject data = response == null ? null : response.optJSONObject("data");
        if (data == null || !"0".equals(response.optString("code"))) {
            return null;
        }
        return new CommonNetResult<>(true, data.optLong("readMsgVer"));
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        SuningLog.w(TAG, "_fun#onNetErrorResponse");
        return null;
    }
}
