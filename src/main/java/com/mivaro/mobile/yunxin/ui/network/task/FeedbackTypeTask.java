package com.mivaro.mobile.yunxin.ui.network.task;

import android.content.Context;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.feedback.FeedbackTypeListEntity;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;

import org.json.JSONObject;

/**
 * The feedback types; the answer ("resCode" "0") lists them in "resData".
 */
public class FeedbackTypeTask extends FormJsonBaseTask {

    private static final String TAG = "FeedbackTypeTask";
    private final Context context;

    public FeedbackTypeTask(Context context) {
        this.context = context;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context.getApplicationContext()).getFeedbackTypeListUrl();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        if (response == null || !"0".equals(response.optString("resCode"))) {
            return null;
        }
        try {
            return new CommonNetResult<>(true, new Gson().fromJson(response.toString(), FeedbackTypeListEntity.class));
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#onNetResponse:parse failed " + e);
            return null;
        }
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        SuningLog.w(TAG, "_fun#onNetErrorResponse");
        return null;
    }
}
