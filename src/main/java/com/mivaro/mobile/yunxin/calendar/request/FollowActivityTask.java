/*
 * Network task that posts a JSON body for one activity id and feed type and parses the reply into
 * a BaseNetEntity. FollowActivityProcessor calls setParams before execute, so the body carries the
 * values passed to request. Network errors and unparseable replies both come back as a successful
 * result without data, which the processor passes on as null.
 */
package com.mivaro.mobile.yunxin.calendar.request;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.calendar.BaseNetEntity;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;
import com.mivaro.mobile.yunxin.ui.network.task.FormJsonBaseTask;
import com.mivaro.mobile.yunxin.ui.service.im.manager.ConnectionManager;
import com.mivaro.mobile.yunxin.ui.utils.common.DataUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class FollowActivityTask extends FormJsonBaseTask {

    private static final String TAG = "FollowActivityTask";

    private Context context;
    private String activityId;
    /**
     * Stays 0 until setParams runs.
     */
    private int feedType;

    public FollowActivityTask(Context context) {
        this.context = context;
    }

    @Override
    public String getPostBody() {
        JSONObject jsonObject = new JSONObject();

        // If any put throws, the error is logged and the body keeps only the fields added before
        // the failure.
        try {
            jsonObject.put("appCode", YunXinPluginRelyOnConstant.CONFIG_APP_CODE);
            jsonObject.put("seesionId", ConnectionManager.getInstance().getSessionId());
            jsonObject.put("custNo", DataBaseManager.getLoginId(context));
            jsonObject.put("activityId", this.activityId);
            // Sent as a decimal string, so a feedType of 1 goes out as "1".
            jsonObject.put("feedType", String.valueOf(this.feedType));
        } catch (JSONException e) {
            SuningLog.e(TAG, "_fun#getPostBody:occurred exception e = " + e);
        }

        return jsonObject.toString();
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context.getApplicationContext()).getCalendarFollowActivityUrl();
    }

    @Override
    public int getTimeoutMs() {
        return (int) DataUtils.delay5SecLater(3 * 1000L);
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        SuningLog.w(TAG, "_fun#onNetErrorResponse");
        // Success with null data; the processor's null-data check turns this into a null callback.
        return new CommonNetResult<>(true, null);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        SuningLog.i(TAG, "_fun#onNetResponse");
        // A null reply becomes a null result, which also reaches the listener as null.
        if (response == null) return null;

        BaseNetEntity model = null;
        try {
            // A Gson exception is swallowed, leaving model null.
            model = new Gson().fromJson(response.toString(), BaseNetEntity.class);
        } catch (Exception e) {}

        return new CommonNetResult<>(true, model);
    }

    public void setParams(String activityId, int feedType) {
        // A null or empty id is sent as an empty string, so the key is still present in the body.
        this.activityId = TextUtils.isEmpty(activityId) ? "" : activityId;
        this.feedType = feedType;
    }
}
