package com.mivaro.mobile.yunxin.ui.network.task;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports taps on a local (push) message: its id and how often it was tapped in this process; success is code "0".
 */
public class LocalMessageClickTask extends FormJsonBaseTask {
    private static final String TAG = "LocalMessageClickTask";
    private final Context context;
    private String msgId = "";
    private int clickCount;

    public LocalMessageClickTask(Context context) {
        this.context = context;
    }

    public void setParams(String msgId, int clickCount) {
        this.msgId = msgId == null ? "" : msgId;
        this.clickCount = clickCount;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getPostBody() {
        JSONObject body = new JSONObject();
        try {
            body.put("msgId", msgId);
            body.put("clickCount", clickCount);
            body.put("appCode", YunXinPluginRelyOnConstant.CONFIG_APP_CODE);
        } catch (JSONException e) {
            SuningLog.e(TAG, "_fun#getPostBody:occurred exception e = " + e);
        }
        return body.toString();
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context.getApplicationContext()).getLocalMessageClickUrl();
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
        return "LocalMessageClickTask{msgId=" + msgId + ", clickCount=" + clickCount + "}";
    }
}
