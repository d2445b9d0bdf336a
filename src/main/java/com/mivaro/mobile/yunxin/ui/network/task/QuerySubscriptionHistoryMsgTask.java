package com.mivaro.mobile.yunxin.ui.network.task;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.PushMsgEntity;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One page (newest first) of all messages a feed account sent; "data" is the message list (code "0").
 */
public class QuerySubscriptionHistoryMsgTask extends FormJsonBaseTask {
    private static final String TAG = "QuerySubscriptionHistoryMsgTask";
    private final Context context;
    private String feedId = "";
    private String custNum = "";
    private int pageNo;

    public QuerySubscriptionHistoryMsgTask(Context context) {
        this.context = context;
    }

    public void setParams(String feedId, String custNum, int pageNo) {
        this.feedId = feedId == null ? "" : feedId;
        this.custNum = custNum == null ? "" : custNum;
        this.pageNo = pageNo;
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
            body.put("pageNo", pageNo);
            body.put("appCode", YunXinPluginRelyOnConstant.CONFIG_APP_CODE);
        } catch (JSONException e) {
            SuningLog.e(TAG, "_fun#getPostBody:occurred exception e = " + e);
        }
        return body.toString();
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context.getApplicationContext()).getChatTimelyYunXinQuerySubscriptionHistoryMsgUrl();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        if (response == null) {
            return null;
        }
        JSONArray data = response.optJSONArray("data");
        if (!"0".equals(response.optString("code")) || data == null) {
            return null;
        }
        try {
            List<PushMsgEntity> list = new Gson().fromJson(data.toString(), new TypeToken<List<PushMsgEntity>>() {
            }.getType());
            return new CommonNetResult<>(true, list);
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
        return "QuerySubscriptionHistoryMsgTask{feedId=" + feedId + ", custNum=" + custNum + ", pageNo=" + pageNo + "}";
    }
}
