/*
 * Network task that posts the session id and login id and parses the reply into a GrayUserEntity.
 * Unlike the activity list and follow tasks, it sends no appCode and takes no parameters. Network
 * errors and unparseable replies both yield a successful result without data, which
 * GrayUserProcessor reports as null.
 */
package com.mivaro.mobile.yunxin.calendar.request;

import android.content.Context;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.calendar.GrayUserEntity;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;
import com.mivaro.mobile.yunxin.ui.network.task.FormJsonBaseTask;
import com.mivaro.mobile.yunxin.ui.service.im.manager.ConnectionManager;
import com.mivaro.mobile.yunxin.ui.utils.common.DataUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class GrayUserTask extends FormJsonBaseTask {

    private static final String TAG = "GrayUserTask";

    private Context context;

    public GrayUserTask(Context context) {
        this.context = context;
    }

    @Override
    public String getPostBody() {
        JSONObject jsonObject = new JSONObject();

        // If a put throws, the error is logged and the body keeps whatever was added before it.
        try {
            jsonObject.put("seesionId", ConnectionManager.getInstance().getSessionId());
            jsonObject.put("custNo", DataBaseManager.getLoginId(context));
        } catch (JSONException e) {
            SuningLog.e(TAG, "_fun#getPostBody:occurred exception e = " + e);
        }

        return jsonObject.toString();
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context.getApplicationContext()).getCalendarGaryUserUrl();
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
        // Success with null data, so the processor's null check reports this failure to its
        // listener as null.
        return new CommonNetResult<>(true, null);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        SuningLog.i(TAG, "_fun#onNetResponse");
        // A null reply gives a null result, which the processor handles as failure.
        if (response == null) return null;

        GrayUserEntity model = null;
        try {
            // Parse errors are swallowed, leaving model null.
            model = new Gson().fromJson(response.toString(), GrayUserEntity.class);
        } catch (Exception e) {}

        return new CommonNetResult<>(true, model);
    }
}
