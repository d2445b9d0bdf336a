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
 * Read versions of several chats at once; the request is one JSON parameter, the answer code "0"
 * with the versions in the "data" array (a JSONArray result).
 */
public class GetReadMsgVerNewTask extends SuningJsonTask {
    private static final String TAG = "GetReadMsgVerNewTask";
    private final Context context;
    private String param = "";

    public GetReadMsgVerNewTask(Context context) {
        this.context = context;
    }

    public void setParams(String param) {
        this.param = TextUtils.isEmpty(param) ? "" : param;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> body = new ArrayList<>();
        body.add(new BasicNameValuePair("param", param));
        body.add(new BasicNameValuePair("appCode", YunXinPluginRelyOnConstant.CONFIG_APP_CODE));
        return body;
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context.getApplicationContext()).getChatTimelyYunXingetReadMsgVerNewUrl();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        JSONArray data = response == null ? null : response.optJSONArray("data");
        if (data == null || !"0".equals(response.optString("code"))) {
            return null;
        }
        return new CommonNetResult<>(true, data);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        SuningLog.w(TAG, "_fun#onNetErrorResponse");
        return null;
    }
}
