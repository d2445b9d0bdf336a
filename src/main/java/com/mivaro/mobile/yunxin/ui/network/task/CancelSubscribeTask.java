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
 * Stops following a feed account; success is code "0".
 */
public class CancelSubscribeTask extends FormJsonBaseTask {
    private static final String TAG = "CancelSubscribeTask";
    private final Context context;
    private String custNum = "";
    private String feedId = "";
    private String feedType = "";

    public CancelSubscribeTask(Context context) {
        this.context = context;
    }

    public void setParams(String custNum, String feedId, String feedType) {
        this.custNum = custNum == null ? "" : custNum;
        this.feedId = feedId == null ? "" : feedId;
        this.feedType = feedType == null ? "" : feedType;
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
            body.put("feedId", feedId);
            body.put("feedType", feedType);
            body.put("appCode", YunXinPluginRelyOnConstant.CONFIG_APP_CODE);
        } catch (JSONException e) {
            SuningLog.e(TAG, "_fun#getPostBody:occurred exception e = " + e);
        }
        return body.toString();
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context.getApplicationContext()).getCancelSubscribeUrl();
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
        return "CancelSubscribeTask{custNum=" + custNum + ", feedId=" + feedId + ", feedType=" + feedType + "}";
    }
}
