/*
 * Asks the app's configured upload-auth endpoint for the authorization data used to sign OSS
 * requests for one object. setParams stores the object name, which is sent as the objectName
 * parameter of a GET. The endpoint URL is read from the chat configuration when the request is
 * built. The reply's result object is mapped onto Auth with Gson and wrapped in a successful
 * result.
 */
package com.mivaro.mobile.yunxin.oss.task;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.oss.Auth;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * oss服务获取鉴权头任务
 */
public class OSSGetAuthTask extends SuningJsonTask {

    private static final String TAG = "OSSGetAuthTask";

    //上下文
    private Context context;
    //资源地址
    private String path;

    public OSSGetAuthTask(Context context){
        this.context = context;
    }

    /**
     * A null or empty name is sent as an empty objectName.
     */
    public void setParams(String objectName){
        this.path = TextUtils.isEmpty(objectName) ? "" : objectName;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> param = new ArrayList<>();
        param.add(new BasicNameValuePair("objectName", path));
        return param;
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context.getApplicationContext()).getChatUploadAuthUrl();
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        SuningLog.i(TAG, "_fun#onNetResponse");
        Auth auth = null;
        CommonNetResult<Auth> result = null;
        if (json != null) {
            // If result is absent or does not map onto Auth, the exception is swallowed and a
            // success result carrying a null Auth is returned, so callers must check the value.
            JSONObject resultJson = json.optJSONObject("result");
            try {
                auth = new Gson().fromJson(resultJson.toString(),Auth.class);
            } catch (Exception e) {
            }
            result = new CommonNetResult<Auth> (true, auth);

        } else {
            result = null;
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        SuningLog.w(TAG, "_fun#onNetErrorResponse");
        return null;
    }
}
