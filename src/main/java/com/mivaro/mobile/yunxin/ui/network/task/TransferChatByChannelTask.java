/*
 * Asks the server to hand the current chat to another service channel. setParams stores the
 * session, chat, channel, transfer type and reason, turning null or empty values into "".
 * getRequestBody sends them as form pairs together with a fixed robotType. onNetResponse reads
 * "errorCode" and "errorMessage" from "body" and marks success only for code "1000". The message
 * and code are returned either way, while a null reply, a missing body or a network error all give
 * null.
 */
package com.mivaro.mobile.yunxin.ui.network.task;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 客服转移api
 */

public class TransferChatByChannelTask extends SuningJsonTask {

    private static final String TAG = "TransferChatByChannelTask";
    private String mSessionId; //用户当前有效的sessionId
    private String mChatId; //用户当前交谈的专属标识
    private String mTransferChannelId; //渠道编码
    private String mTransferType; //转移类型
    private String mTransferReason; //转人工的原因
    private Context context;

    public TransferChatByChannelTask(Context context) {
        this.context = context;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // If setParams was never called, these five values are null when added.
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("sessionId", mSessionId));
        nameValuePairs.add(new BasicNameValuePair("chatId", mChatId));
        nameValuePairs.add(new BasicNameValuePair("transferChannelId", mTransferChannelId));
        nameValuePairs.add(new BasicNameValuePair("transferType", mTransferType));
        nameValuePairs.add(new BasicNameValuePair("transferReason", mTransferReason));
        // robotType is fixed at "3" for every transfer request.
        nameValuePairs.add(new BasicNameValuePair("robotType", "3"));
        SuningLog.i(TAG, "_fun#onNetResponse" + nameValuePairs);
        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context.getApplicationContext()).getChatTimelyYunXinTransferChatByChannelUrl();
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        if (response == null) {
            SuningLog.w(TAG, "_fun#onNetResponse:response is null");
            return null;
        }
        try {
            // When "body" is absent this is null and the next line throws; the catch below then
            // returns null.
            JSONObject bodyObject = response.optJSONObject("body");
            String resultCode = bodyObject.optString("errorCode"); //1000 转接成功
            String resultMessage = bodyObject.optString("errorMessage");
            CommonNetResult commonNetResult = null;
            if ("1000".equals(resultCode)) {
                commonNetResult = new CommonNetResult<>(true, resultMessage);
            } else {
                commonNetResult = new CommonNetResult<>(false, resultMessage);
            }
            // The code is attached on success and failure alike, so callers can tell failure
            // reasons apart beyond the boolean flag.
            commonNetResult.setResultCode(resultCode);
            return commonNetResult;
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#onNetResponse:json exception = " + e);
        }
        return null;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        SuningLog.w(TAG, "_fun#onNetErrorResponse");
        // Network errors give null, the same as an unreadable response, so callers cannot
        // distinguish the two.
        return null;
    }

    public void setParams(String sessionId, String chatId, String transferChannelId, String transferType, String transferReason) {
        // Null and empty inputs both become "", so every form value sent is a non-null string.
        mSessionId = TextUtils.isEmpty(sessionId) ? "" : sessionId;
        mChatId = TextUtils.isEmpty(chatId) ? "" : chatId;
        mTransferChannelId = TextUtils.isEmpty(transferChannelId) ? "" : transferChannelId;
        mTransferType = TextUtils.isEmpty(transferType) ? "" : transferType;
        mTransferReason = TextUtils.isEmpty(transferReason) ? "" : transferReason;
    }

    @Override
    public String toString() {
        return "TransferChatByChannelTask{" +
                "mSessionId='" + mSessionId + '\'' +
                ", mChatId='" + mChatId + '\'' +
                ", mTransferChannelId='" + mTransferChannelId + '\'' +
                ", mTransferReason='" + mTransferReason + '\'' +
                ", context=" + context +
                '}';
    }
}
