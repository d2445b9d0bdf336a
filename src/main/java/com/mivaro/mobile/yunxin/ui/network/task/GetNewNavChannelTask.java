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
import com.mivaro.mobile.yunxin.ui.bean.ChannelNavEntity;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The temporary navigation page offered after risk control: code "0" and the channels with a tip
 * in "data".
 */
public class GetNewNavChannelTask extends SuningJsonTask {
    private static final String TAG = "GetNewNavChannelTask";
    private final Context context;
    private String or = "";
    private String custNum = "";

    public GetNewNavChannelTask(Context context) {
        this.context = context;
    }

    public void setParams(String or, String custNum) {
        this.or = TextUtils.isEmpty(or) ? "" : or;
        this.custNum = TextUtils.isEmpty(custNum) ? "" : custNum;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> body = new ArrayList<>();
        body.add(new BasicNameValuePair("or", or));
        body.add(new BasicNameValuePair("custNo", custNum));
        body.add(new BasicNameValuePair("appCode", YunXinPluginRelyOnConstant.CONFIG_APP_CODE));
        return body;
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context.getApplicationContext()).getChatTimelyYunXinGetNewChannelNavUrl();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        JSONObject data = response == null ? null : response.optJSONObject("data");
        if (data == null || !"0".equals(response.optString("code"))) {
            SuningLog.w(TAG, "_fun#onNetResponse:no data");
            return null;
        }
        try {
            return new CommonNetResult<>(true, new Gson().fromJson(data.toString(), ChannelNavEntity.class));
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
