/*
 * Sends a session id and a nickname to the configured nickname URL. When the response body reports
 * success, it saves that nickname in the chat config and the local database. Callers must call
 * setParams before the task runs, because getRequestBody and onNetResponse both read the fields it
 * sets. onNetResponse returns a CommonNetResult carrying the nickname only on success. It returns
 * null for a null response, a missing body, any other flag or a parsing exception, and network
 * errors are logged and also yield null.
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
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AddCustNickNameTask extends SuningJsonTask {
    private static final String TAG = "AddCustNickNameTask";
    private Context context;
    /**
     * Both default to empty strings, so a request built without setParams sends empty values
     * rather than null.
     */
    private String sessionId = "";
    private String nickName = "";

    public AddCustNickNameTask(Context context){
        this.context = context;

    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("sessionId", sessionId));
        params.add(new BasicNameValuePair("nickName", nickName));
        params.add(new BasicNameValuePair("appCode", YunXinPluginRelyOnConstant.CONFIG_APP_CODE));
        return params;
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context).getChatTimelyYunXinInsertCustNickNameUrl();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        SuningLog.w(TAG, "_fun#onNetErrorResponse");
        return null;
    }

    /**
     * Values are stored as given, with no null or empty check. Changing them after the request is
     * sent also changes the nickname that onNetResponse saves, since the response handler reads
     * this field rather than anything from the reply.
     */
    public void setParams(String SessionId,String NickName){
        sessionId = SessionId;
        nickName = NickName;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("QueryCustNickNameTask{");
        sb.append("sessionId='").append(sessionId).append('\'');
        sb.append("nickName='").append(nickName).append('\'');
        sb.append('}');
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
       if (jsonObject == null) return null;
        try {
            JSONObject bodyObj = jsonObject.optJSONObject("body");
            if(bodyObj !=null){
                String returnFlag = bodyObj.optString("returnFlag");
                // Only the exact string "Y" counts as success; "y", "N" or a missing returnFlag
                // all fall through to the null return.
                if (!TextUtils.isEmpty(returnFlag) && "Y".equals(returnFlag)) {
                    // The config is updated before the database, and both receive the nickname
                    // that was sent, because the response carries no name of its own.
                    YunxinChatConfig.getInstance(context).setYXUserNickName(nickName);
                    DataBaseManager.updateUserInfoNickName(context,nickName);
                    return new CommonNetResult<>(true,nickName);

                }
            }
        }catch (Exception e){

        }
        return null;

    }
}
