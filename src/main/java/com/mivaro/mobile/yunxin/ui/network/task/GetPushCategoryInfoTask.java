package com.mivaro.mobile.yunxin.ui.network.task;

import android.content.Context;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.PushCategoryInfoEntity;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Display information of one push category; "data" is the category (code "0").
 */
public class GetPushCategoryInfoTask extends FormJsonBaseTask {
    private static final String TAG = "GetPushCategoryInfoTask";
    private final Context context;
    private String custNum = "";
    private String categoryCode = "";
    private boolean withFollow;
    private String sessionId = "";

    public GetPushCategoryInfoTask(Context context) {
        this.context = context;
    }

    public void setParams(String custNum, String categoryCode, boolean withFollow, String sessionId) {
        this.custNum = custNum == null ? "" : custNum;
        this.categoryCode = categoryCode == null ? "" : categoryCode;
        this.withFollow = withFollow;
        this.sessionId = sessionId == null ? "" : sessionId;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getPostBody() {
        JSONObject body = new JSONObject();
        try {
            body.put("custNo", custNum);
            body.put("categoryCode", categoryCode);
            body.put("withFollow", withFollow);
            body.put("sessionId", sessionId);
            body.put("appCode", YunXinPluginRelyOnConstant.CONFIG_APP_CODE);
        } catch (JSONException e) {
            SuningLog.e(TAG, "_fun#getPostBody:occurred exception e = " + e);
        }
        return body.toString();
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context.getApplicationContext()).getChatTimelyYunXinGetPushCategoryInfoUrl();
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
            return new CommonNetResult<>(true, new Gson().fromJson(data.toString(), PushCategoryInfoEntity.class));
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
        return "GetPushCategoryInfoTask{custNum=" + custNum + ", categoryCode=" + categoryCode + ", withFollow=" + withFollow + ", sessionId=" + sessionId + "}";
    }
}
