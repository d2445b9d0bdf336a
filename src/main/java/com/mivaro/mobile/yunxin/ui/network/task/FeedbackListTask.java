package com.mivaro.mobile.yunxin.ui.network.task;

import android.content.Context;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.feedback.FeedbackListEntity;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's feedbacks of one status ("" all, "1" accepted, "2" finished); the answer ("resCode"
 * "0") lists them in "resData".
 */
public class FeedbackListTask extends FormJsonBaseTask {

    private static final String TAG = "FeedbackListTask";
    private final Context context;
    private String custNum = "";
    private String status = "";

    public FeedbackListTask(Context context) {
        this.context = context;
    }

    public void setParams(String custNum, String status) {
        this.custNum = custNum == null ? "" : custNum;
        this.status = status == null ? "" : status;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> body = new ArrayList<>();
        body.add(new BasicNameValuePair("custNum", custNum));
        body.add(new BasicNameValuePair("status", status));
        return body;
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context.getApplicationContext()).getFeedbackListUrl();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        if (response == null || !"0".equals(response.optString("resCode"))) {
            return null;
        }
        try {
            return new CommonNetResult<>(true, new Gson().fromJson(response.toString(), FeedbackListEntity.class));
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
