package com.mivaro.mobile.yunxin.ui.network.task;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the customer's rating of a chat: opinion ("1" to "5"), reasons of dissatisfaction and remarks; success is code "0".
 */
public class EvaluationSubmitTask extends FormJsonBaseTask {
    private static final String TAG = "EvaluationSubmitTask";
    private final Context context;
    private String custNum = "";
    private String channelId = "";
    private String chatId = "";
    private String customerId = "";
    private String opinion = "";
    private String unsatisfy = "";
    private String desp = "";

    public EvaluationSubmitTask(Context context) {
        this.context = context;
    }

    public void setParams(String custNum, String channelId, String chatId, String customerId, String opinion, String unsatisfy, String desp) {
        this.custNum = custNum == null ? "" : custNum;
        this.channelId = channelId == null ? "" : channelId;
        this.chatId = chatId == null ? "" : chatId;
        this.customerId = customerId == null ? "" : customerId;
        this.opinion = opinion == null ? "" : opinion;
        this.unsatisfy = unsatisfy == null ? "" : unsatisfy;
        this.desp = desp == null ? "" : desp;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getPostBody() {
        JSONObject body = new JSONObject();
        try {
            body.put("custNo", custNum);
            body.put("channelId", channelId);
            body.put("chatId", chatId);
            body.put("customerId", customerId);
            body.put("opinion", opinion);
            body.put("unsatisfy", unsatisfy);
            body.put("desp", desp);
            body.put("appCode", YunXinPluginRelyOnConstant.CONFIG_APP_CODE);
        } catch (JSONException e) {
            SuningLog.e(TAG, "_fun#getPostBody:occurred exception e = " + e);
        }
        return body.toString();
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context.getApplicationContext()).getChatTimelyYunXinEvaluationUrl();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        if (response == null) {
            return null;
        }
        return new CommonNetResult<>("0".equals(response.optString("code")), response.optString("code"));
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        SuningLog.w(TAG, "_fun#onNetErrorResponse");
        return null;
    }

    @Override
    public String toString() {
        return "EvaluationSubmitTask{custNum=" + custNum + ", channelId=" + channelId + ", chatId=" + chatId + ", customerId=" + customerId + ", opinion=" + opinion + ", unsatisfy=" + unsatisfy + ", desp=" + desp + "}";
    }
}
