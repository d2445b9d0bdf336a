package com.mivaro.mobile.yunxin.ui.network.task;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Urges the invoice of an order item: the robot command "invoice" with the item and member code.
 * The robot's answer text ("message") is the result data.
 */
public class HastenInvoiceTask extends SuningJsonTask {
    private static final String TAG = "HastenInvoiceTask";
    private final Context context;
    private final List<NameValuePair> body = new ArrayList<>();

    public HastenInvoiceTask(Context context) {
        this.context = context;
    }

    public void setParams(Map<String, String> params) {
        body.clear();
        body.add(new BasicNameValuePair("type", "invoice"));
        for (Map.Entry<String, String> entry : params.entrySet()) {
            body.add(new BasicNameValuePair(entry.getKey(), TextUtils.isEmpty(entry.getValue()) ? "" : entry.getValue()));
        }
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
        return YunxinChatConfig.getInstance(context.getApplicationContext()).getChatTimelyYunXinRobotCommandQueryUrl();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        if (response == null) {
            return null;
        }
        return new CommonNetResult<>(true, response.optString("message"));
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        SuningLog.w(TAG, "_fun#onNetErrorResponse");
        return null;
    }
}
