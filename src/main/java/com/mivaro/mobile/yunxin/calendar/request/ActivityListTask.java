/*
 * Network task that posts a JSON body asking for the calendar activities of one day and parses the
 * reply into an ActivityListEntity. ActivityListProcessor calls setParams before execute, so the
 * dateTime field is set before the body is built. Both network errors and unparseable replies come
 * back as a successful result with no data, which the processor then reports as a failure.
 */
package com.mivaro.mobile.yunxin.calendar.request;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.calendar.view.DateUtils;
import com.mivaro.mobile.yunxin.ui.bean.calendar.ActivityListEntity;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;
import com.mivaro.mobile.yunxin.ui.network.task.FormJsonBaseTask;
import com.mivaro.mobile.yunxin.ui.service.im.manager.ConnectionManager;
import com.mivaro.mobile.yunxin.ui.utils.common.DataUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityListTask extends FormJsonBaseTask {

    private static final String TAG = "ActivityListTask";

    private Context context;
    private String dateTime;

    public ActivityListTask(Context context) {
        this.context = context;
    }

    @Override
    public String getPostBody() {
        JSONObject jsonObject = new JSONObject();

        // If any put throws, the error is logged and the body holds only the fields added before
        // it.
        try {
            jsonObject.put("appCode", YunXinPluginRelyOnConstant.CONFIG_APP_CODE);
            jsonObject.put("seesionId", ConnectionManager.getInstance().getSessionId());
            jsonObject.put("custNo", DataBaseManager.getLoginId(context));
            // Holds the yyyy-MM-dd string from setParams; if setParams was never called the field
            // is null, and JSONObject.put with a null value leaves the key out.
            jsonObject.put("dateTime", dateTime);
        } catch (JSONException e) {
            SuningLog.e(TAG, "_fun#getPostBody:occurred exception e = " + e);
        }

        return jsonObject.toString();
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context.getApplicationContext()).getCalendarActivityListUrl();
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
        // Reports success with null data, so the processor finds no entity and treats the call as
        // failed.
        return new CommonNetResult<>(true, null);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        SuningLog.i(TAG, "_fun#onNetResponse");
        // A null reply yields a null result, which the processor also treats as failure.
        if (response == null) return null;

        ActivityListEntity model = null;
        try {
            // A parse exception is swallowed and leaves model null.
            model = new Gson().fromJson(response.toString(), ActivityListEntity.class);
        } catch (Exception e) {}


        return new CommonNetResult<>(true, model);
    }

    public void setParams(long timestamp) {
        // An empty formatted date is sent as an empty string rather than left unset.
        String date = DateUtils.format("yyyy-MM-dd", timestamp);
        this.dateTime = TextUtils.isEmpty(date) ? "" : date;
    }
}
