package com.mivaro.mobile.yunxin.ui.network.task;

import android.content.Context;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.RobotGuidanceEntity;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The customer's rating of a robot answer ("1" good, "2" bad); "data" holds returnFlag, returnCode, text and url (code "0").
 */
public class RobotGuidanceTask extends FormJsonBaseTask {
    private static final String TAG = "RobotGuidanceTask";
    private final Context context;
    private String msgId = "";
    private String evaluation = "";
    private String from = "";
    private String to = "";
    private String companyId = "";

    public RobotGuidanceTask(Context context) {
        this.context = context;
    }

    public void setParams(String msgId, String evaluation, String from, String to, String companyId) {
        this.msgId = msgId == null ? "" : msgId;
        this.evaluation = evaluation == null ? "" : evaluation;
        this.from = from == null ? "" : from;
        this.to = to == null ? "" : to;
        this.companyId = companyId == null ? "" : companyId;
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
            body.put("evaluation", evaluation);
            body.put("from", from);
            body.put("to", to);
            body.put("companyId", companyId);
            body.put("appCode", YunXinPluginRelyOnConstant.CONFIG_APP_CODE);
        } catch (JSONException e) {
            SuningLog.e(TAG, "_fun#getPostBody:occurred exception e = " + e);
        }
        return body.toString();
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context.getApplicationContext()).getChatTimelyYunXinRobotGuidanceUrl();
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
            return new CommonNetResult<>(true, new Gson().fromJson(data.toString(), RobotGuidanceEntity.class));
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
        return "RobotGuidanceTask{msgId=" + msgId + ", evaluation=" + evaluation + ", from=" + from + ", to=" + to + ", companyId=" + companyId + "}";
    }
}
