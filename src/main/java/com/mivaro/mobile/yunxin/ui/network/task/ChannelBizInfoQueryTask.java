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
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;
import com.mivaro.mobile.yunxin.ui.bean.ChannelBizInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.ChannelInfoEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * A channel's info for the user together with the user's chat state in it (chat id, trace id,
 * queue state). The answer holds the state at its top level and the channel in "channelInfo";
 * the result data is a ChannelBizInfoEntity.
 */
public class ChannelBizInfoQueryTask extends SuningJsonTask {
    private static final String TAG = "ChannelBizInfoQueryTask";
    protected final Context context;
    private final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();

    public ChannelBizInfoQueryTask(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    /**
     * Empty values are sent as "".
     */
    public void setParams(Map<String, String> params) {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            this.params.put(entry.getKey(), TextUtils.isEmpty(entry.getValue()) ? "" : entry.getValue());
        }
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> body = new ArrayList<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            body.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
        }
        return body;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        if (response == null) {
            SuningLog.w(TAG, "_fun#onNetResponse:response is null");
            return null;
        }
        try {
            Gson gson = new Gson();
            ChannelBizInfoEntity bizInfo = gson.fromJson(response.toString(), ChannelBizInfoEntity.class);
            JSONObject channel = response.optJSONObject("channelInfo");
            if (channel != null) {
                bizInfo.setChannelInfoEntity(gson.fromJson(channel.toString(), ChannelInfoEntity.class));
            }
            return new CommonNetResult<>(true, bizInfo);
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

    @Override
    public String toString() {
        return "ChannelBizInfoQueryTask{url='" + url + "', params=" + params + "}";
    }
}
