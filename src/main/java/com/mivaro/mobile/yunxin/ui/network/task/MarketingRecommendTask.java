package com.mivaro.mobile.yunxin.ui.network.task;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.MarketingRecommendEntity;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Goods recommended in a marketing chat for the search that led to it; code "0" and the goods
 * (or the robot's opening message) in "data".
 */
public class MarketingRecommendTask extends SuningJsonTask {
    private static final String TAG = "MarketingRecommendTask";
    private final Context context;
    private final List<NameValuePair> body = new ArrayList<>();

    public MarketingRecommendTask(Context context) {
        this.context = context;
    }

    public void setParams(String keyword, String cid, String channelId, String bizSeq, String searchCondition) {
        body.clear();
        body.add(new BasicNameValuePair("keyword", TextUtils.isEmpty(keyword) ? "" : keyword));
        body.add(new BasicNameValuePair("ci", TextUtils.isEmpty(cid) ? "" : cid));
        body.add(new BasicNameValuePair("channelId", TextUtils.isEmpty(channelId) ? "" : channelId));
        body.add(new BasicNameValuePair("bizSeq", TextUtils.isEmpty(bizSeq) ? "" : bizSeq));
        body.add(new BasicNameValuePair("searchCondition", TextUtils.isEmpty(searchCondition) ? "" : searchCondition));
        body.add(new BasicNameValuePair("appCode", YunXinPluginRelyOnConstant.CONFIG_APP_CODE));
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return body;
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context.getApplicationContext()).getChatTimelyYunXinGetRecommendUrl();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        JSONObject data = response == null ? null : response.optJSONObject("data");
        if (data == null || !"0".equals(response.optString("code"))) {
            SuningLog.w(TAG, "_fun#onNetResponse:no data");
            return null;
        }
        try {
            return new CommonNetResult<>(true, new Gson().fromJson(data.toString(), MarketingRecommendEntity.class));
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#onNetResponse:" + e);
            return null;
        }
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        SuningLog.w(TAG, "_fun#onNetErrorResponse");
        return null;
    }
}
