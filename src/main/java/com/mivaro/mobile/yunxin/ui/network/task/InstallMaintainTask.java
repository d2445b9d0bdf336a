package com.mivaro.mobile.yunxin.ui.network.task;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.InstallMaintainSubmitInfo;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Creates an install ("1") or repair ("2") service order. Success is code "0" with the text to show
 * in "data"; otherwise the result data is the answer's "msg".
 */
public class InstallMaintainTask extends FormJsonBaseTask {

    private static final String TAG = "InstallMaintainTask";
    private final Context context;
    private String type = "";
    private InstallMaintainSubmitInfo info;

    public InstallMaintainTask(Context context) {
        this.context = context;
    }

    public void setParams(String type, InstallMaintainSubmitInfo info) {
        this.type = type == null ? "" : type;
        this.info = info;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getPostBody() {
        JSONObject body = info == null ? new JSONObject() : info.toJson();
        try {
            body.put("type", type);
        } catch (JSONException e) {
            SuningLog.e(TAG, "_fun#getPostBody:" + e);
        }
        return body.toString();
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context.getApplicationContext()).getCreateServiceOrderUrl();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        if (response == null) {
            return null;
        }
        boolean success = "0".equals(response.optString("code"));
        return new CommonNetResult<>(success, success ? response.optString("data") : response.optString("msg"));
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        SuningLog.w(TAG, "_fun#onNetErrorResponse");
        return null;
    }
}
