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
import com.mivaro.mobile.yunxin.ui.bean.ChannelInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.CustomerInfoEntity;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.network.http.result.ChannelAndCustomerNetInfoResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Channel and customer (agent) of a chat: the reply holds "channelInfo" and "customerInfo".
 */
public class ChannelAndCustomerInfoQueryTask extends SuningJsonTask {

    private static final String TAG = "ChannelAndCustomerInfoQueryTask";
    private final Context context;
    private String channelId = "";
    private String userId = "";
    private String appCode = "";

    public ChannelAndCustomerInfoQueryTask(Context context) {
        this.context = context;
    }

    public void setParams(String channelId, String userId, String appCode) {
        this.channelId = TextUtils.isEmpty(channelId) ? "" : channelId;
        this.userId = TextUtils.isEmpty(userId) ? "" : userId;
        this.appCode = TextUtils.isEmpty(appCode) ? "" : appCode;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> body = new ArrayList<>();
        body.add(new BasicNameValuePair("channelId", channelId));
        body.add(new BasicNameValuePair("userId", userId));
        body.add(new BasicNameValuePair("appCode", appCode));
        return body;
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context.getApplicationContext()).getChatTimelyYunXinChannelAndCustomerInfoQueryUrl();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        if (response == null) {
            return null;
        }
        try {
            Gson gson = new Gson();
            JSONObject channel = response.optJSONObject("channelInfo");
            JSONObject customer = response.optJSONObject("customerInfo");
            ChannelInfoEntity channelInfo = channel == null ? null : gson.fromJson(channel.toString(), ChannelInfoEntity.class);
            CustomerInfoEntity customerInfo = customer == null ? null : gson.fromJson(customer.toString(), CustomerInfoEntity.class);
            return new ChannelAndCustomerNetInfoResult(channelInfo != null || customerInfo != null, channelInfo, customerInfo);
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
