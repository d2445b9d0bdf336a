package com.mivaro.mobile.yunxin.ui.network.task;

import android.content.Context;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.FeedEachPageInfoEntity;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The settings page of a feed account: follow state, description, fixed rows and custom menu; "data" (code "0").
 */
public class QuerySubscriptionMenuNewTask extends FormJsonBaseTask {
    private static final String TAG = "QuerySubscriptionMenuNewTask";
    private final Context context;
    private String feedId = "";
    private String custNum = "";
    private String feedType = "";
    private String appType = "";

    public QuerySubscriptionMenuNewTask(Context context) {
        this.context = context;
    }

    public void setParams(String feedId, String custNum, String feedType, String appType) {
        this.feedId = feedId == null ? "" : feedId;
        this.custNum = custNum == null ? "" : custNum;
        this.feedType = feedType == null ? "" : feedType;
        this.appType = appType == null ? "" : appType;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getPostBody() {
        JSONObject body = new JSONObject();
        try {
            body.put("feedId", feedId);
            body.put("custNo", custNum);
            body.put("feedType", feedType);
            body.put("appType", appType);
            body.put("appCode", YunXinPluginRelyOnConstant.CONFIG_APP_CODE);
        } catch (JSONException e) {
            SuningLog.e(TAG, "_fun#getPostBody:occurred exception e = " + e);
        }
        return body.toString();
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context.getApplicationContext()).getChatTimelyYunXinGetSubscribeBtnNewUrl();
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
            return new CommonNetResult<>(true, new Gson().fromJson(data.toString(), FeedEachPageInfoEntity.class));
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
        return "QuerySubscriptionMenuNewTask{feedId=" + feedId + ", custNum=" + custNum + ", feedType=" + feedType + ", appType=" + appType + "}";
    }
}
