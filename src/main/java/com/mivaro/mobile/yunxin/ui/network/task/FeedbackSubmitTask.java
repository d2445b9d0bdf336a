package com.mivaro.mobile.yunxin.ui.network.task;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends a feedback: type, text, up to three picture addresses, a video and its cover, the sender's
 * identity (1 member, 2 shareholder, 3 employee) and contact. Success is "resCode" "0"; the result
 * data is the answer's "resMsg".
 */
public class FeedbackSubmitTask extends FormJsonBaseTask {

    private static final String TAG = "FeedbackSubmitTask";
    private final Context context;
    private final List<NameValuePair> body = new ArrayList<>();

    public FeedbackSubmitTask(Context context) {
        this.context = context;
    }

    public void setParams(String custNum, String type, String content, String attUrl1, String attUrl2, String attUrl3,
                          String videoUrl, String videoCover, int identity, String contact) {
        body.clear();
        body.add(new BasicNameValuePair("custNum", custNum));
        body.add(new BasicNameValuePair("problemType", type));
        body.add(new BasicNameValuePair("content", content));
        body.add(new BasicNameValuePair("attUrl1", attUrl1));
        body.add(new BasicNameValuePair("attUrl2", attUrl2));
        body.add(new BasicNameValuePair("attUrl3", attUrl3));
        body.add(new BasicNameValuePair("videoUrl", videoUrl));
        body.add(new BasicNameValuePair("videoCover", videoCover));
        body.add(new BasicNameValuePair("identity", String.valueOf(identity)));
        body.add(new BasicNameValuePair("contact", contact));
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
        return YunxinChatConfig.getInstance(context.getApplicationContext()).getFeedbackSubmitUrl();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        if (response == null) {
            return null;
        }
        return new CommonNetResult<>("0".equals(response.optString("resCode")), response.optString("resMsg"));
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        SuningLog.w(TAG, "_fun#onNetErrorResponse");
        return null;
    }
}
