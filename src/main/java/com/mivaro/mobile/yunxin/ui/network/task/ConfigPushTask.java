package com.mivaro.mobile.yunxin.ui.network.task;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;
import com.mivaro.mobile.yunxin.ui.service.im.manager.ConnectionManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sets the push switch of one category for the session: 2 off (do not disturb), 4 on; success is code "0".
 */
public class ConfigPushTask extends FormJsonBaseTask {
    private static final String TAG = "ConfigPushTask";
    private final Context context;
    private String categoryCode = "";
    private int categorySwitch;

    public ConfigPushTask(Context context) {
        this.context = context;
    }

    public void setParams(String categoryCode, int categorySwitch) {
        this.categoryCode = categoryCode == null ? "" : categoryCode;
        this.categorySwitch = categorySwitch;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getPostBody() {
        JSONObject body = new JSONObject();
        try {
            body.put("categoryCode", categoryCode);
            body.put("categorySwitch", categorySwitch);
            body.put("sessionId", ConnectionManager.getInstance().getSessionId());
            body.put("appCode", YunXinPluginRelyOnConstant.CONFIG_APP_CODE);
        } catch (JSONException e) {
            SuningLog.e(TAG, "_fun#getPostBody:occurred exception e = " + e);
        }
        return body.toString();
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context.getApplicationContext()).getChatTimelyYunXinConfigPushUrl();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        if (response == null) {
            return null;
        }
        return new CommonNetResult<>("0".equals(response.optString("code")), response.optString("code"));
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        SuningLog.w(TAG, "_fun#onNetErrorResponse");
        return null;
    }

    @Override
    public String toString() {
        return "ConfigPushTask{categoryCode=" + categoryCode + ", categorySwitch=" + categorySwitch + "}";
    }
}
