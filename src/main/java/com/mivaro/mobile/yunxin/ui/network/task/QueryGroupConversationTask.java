package com.mivaro.mobile.yunxin.ui.network.task;

import android.content.Context;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.group.GroupConversationInfoEntity;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One group conversation of the user by its channel id ("G" + group id); "data" is the conversation (code "0").
 */
public class QueryGroupConversationTask extends FormJsonBaseTask {
    private static final String TAG = "QueryGroupConversationTask";
    private final Context context;
    private String sessionId = "";
    private String channelId = "";

    public QueryGroupConversationTask(Context context) {
        this.context = context;
    }

    public void setParams(String sessionId, String channelId) {
        this.sessionId = sessionId == null ? "" : sessionId;
        this.channelId = channelId == null ? "" : channelId;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getPostBody() {
        JSONObject body = new JSONObject();
        try {
            body.put("channelId", channelId);
            body.put("sessionId", sessionId);
            body.put("appCode", YunXinPluginRelyOnConstant.CONFIG_APP_CODE);
        } catch (JSONException e) {
            SuningLog.e(TAG, "_fun#getPostBody:occurred exception e = " + e);
        }
        return body.toString();
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context.getApplicationContext()).getChatTimelyYunXinGetGroupConversationUrl();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        if (response == null) {
            return null;
        }
        JSONObject data = response.optJSONObject("data");
        if (!"0".equals(response.optString("code")) || data == null) {
            return null;
        }
        try {
            return new CommonNetResult<>(true, new Gson().fromJson(data.toString(), GroupConversationInfoEntity.class));
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#onNetResponse:parse failed " + e);
            return null;
        }
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        SuningLog.w(TAG, "_fun#onNetErrorResponse");
        return null;
    }

    @Override
    public String toString() {
        return "QueryGroupConversationTask{sessionId=" + sessionId + ", channelId=" + channelId + "}";
    }
}
