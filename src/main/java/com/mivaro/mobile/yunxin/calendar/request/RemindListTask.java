/*
 * Describes the remind-list HTTP request for the FormJsonBaseTask framework: a POST whose JSON
 * body carries the app code, session id and login id, sent to the configured calendar remind-list
 * URL. Responses are parsed with Gson into a RemindListEntity wrapped in a CommonNetResult, and
 * network errors produce a result that holds no data.
 */
package com.mivaro.mobile.yunxin.calendar.request;

import android.content.Context;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.calendar.RemindListEntity;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;
import com.mivaro.mobile.yunxin.ui.network.task.FormJsonBaseTask;
import com.mivaro.mobile.yunxin.ui.service.im.manager.ConnectionManager;
import com.mivaro.mobile.yunxin.ui.utils.common.DataUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class RemindListTask extends FormJsonBaseTask {

    private static final String TAG = "RemindListTask";
    private Context context;

    public RemindListTask(Context context) {
        this.context = context;
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public String getPostBody() {
        JSONObject postJson = new JSONObject();
        // If a put throws, the error is logged and the keys added before it are still sent, so the
        // body may be partial.
        try {
            postJson.put("appCode", YunXinPluginRelyOnConstant.CONFIG_APP_CODE);
            postJson.put("seesionId", ConnectionManager.getInstance().getSessionId());
            postJson.put("custNo", DataBaseManager.getLoginId(context));
        } catch (JSONException e) {
            SuningLog.e(TAG, "_fun#getPostBody:occurred exception e = " + e);
        }
        return postJson.toString();
    }

    @Override
    public int getTimeoutMs() {
        return (int) DataUtils.delay5SecLater(3000);
    }

    @Override
    public String getUrl() {
        // The application context is passed to the config lookup instead of the stored context.
        return YunxinChatConfig.getInstance(context.getApplicationContext()).getCalendarRemindListUrl();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        SuningLog.w(TAG, "_fun#onNetErrorResponse");
        // Built with true and null data; since RemindListProcessor posts an empty message for any
        // null data, a network error reaches its handler the same way as an empty reply.
        return new CommonNetResult<RemindListEntity>(true, null);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        SuningLog.i(TAG, "_fun#onNetResponse");
        // Returns no result at all here, unlike the error path, which returns a result object.
        if (json == null) {
            return null;
        }
        RemindListEntity data = null;
        try {
            Gson mGson = new Gson();
            // The JSONObject is turned back into text for Gson; any parse error is swallowed,
            // leaving data null, and the result is still built with true.
            data = mGson.fromJson(json.toString(), RemindListEntity.class);
        } catch (Exception e) {
        }

        return new CommonNetResult<RemindListEntity>(true, data);
    }
}
