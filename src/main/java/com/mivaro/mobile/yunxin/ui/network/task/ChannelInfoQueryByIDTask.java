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
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.network.http.result.ChannelAndCustomerNetInfoResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Channel info by channel id; the reply holds "channelInfo".
 */
public class ChannelInfoQueryByIDTask extends SuningJsonTask {

    private static final String TAG = "ChannelInfoQueryByIDTask";
    private final Context context;
    private String channelId = "";

    public ChannelInfoQueryByIDTask(Context context) {
        this.context = context;
    }

    public void setParams(String channelId) {
        this.channelId = TextUtils.isEmpty(channelId) ? "" : channelId;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> body = new ArrayList<>();
        body.add(new BasicNameValuePair("channelId", channelId));
        return body;
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context.getApplicationContext()).getChatTimelyYunXinChannelInfoQueryByIDUrl();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        JSONObject channel = response == null ? null : response.optJSONObject("channelInfo");
        if (channel == null) {
            return null;
        }
        try {
            return new ChannelAndCustomerNetInfoResult(true, new Gson().fromJson(channel.toString(), ChannelInfoEntity.class), null);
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
