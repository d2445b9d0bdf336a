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
 * Follows a feed account; the result is the answer's code, "0" on success.
 */
public class BrandFollowTask extends FormJsonBaseTask {
    private static final String TAG = "BrandFollowTask";
    private final Context context;
    private String feedId = "";
    private String custNum = "";
    private String feedType = "";
    private String followType = "";

    public BrandFollowTask(Context context) {
        this.context = context;
    }

    public void setParams(String feedId, String custNum, String feedType, String followType) {
        this.feedId = feedId == null ? "" : feedId;
        this.custNum = custNum == null ? "" : custNum;
        this.feedType = feedType == null ? "" : feedType;
        this.followType = followType == null ? "" : followType;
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
            body.put("followType", followType);
            body.put("appCode", YunXinPluginRelyOnConstant.CONFIG_APP_CODE);
        } catch (JSONException e) {
            SuningLog.e(TAG, "_fun#getPostBody:occurred exception e = " + e);
        }
        return body.toString();
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context.getApplicationContext()).getChatTimelyYunXinFeedFollowUrl();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        if (response == null) {
            return null;
        }
        CommonNetResult<String> result = new CommonNetResult<>(true, response.optString("code"));
        result.setResultCode(response.optString("code"));
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        SuningLog.w(TAG, "_fun#onNetErrorResponse");
        return null;
    }

    @Override
    public String toString() {
        return "BrandFollowTask{feedId=" + feedId + ", custNum=" + custNum + ", feedType=" + feedType + ", followType=" + followType + "}";
    }
}
