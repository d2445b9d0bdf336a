/*
 * Fetches the download URL of one object from the configured download-info endpoint. setParams
 * stores the object name, which is sent as objectName on a GET. The endpoint is read from the chat
 * configuration when the request is built. The url field inside the reply's result object becomes
 * the value of a successful result.
 */
package com.mivaro.mobile.yunxin.oss.task;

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
 * oss服务获取下载信息任务
 */
public class OSSGetDownloadInfoTask extends SuningJsonTask {

    private static final String TAG = "OSSGetDownloadInfoTask";

    //上下文
    private Context context;
    //资源地址
    private String objName;

    public OSSGetDownloadInfoTask(Context context){
        this.context = context;
    }

    public void setParams(String objectName){
        // Null or empty names are sent as an empty string.
        this.objName = TextUtils.isEmpty(objectName) ? "" : objectName;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> param = new ArrayList<>();
        param.add(new BasicNameValuePair("objectName", objName));
        return param;
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context.getApplicationContext()).getChatDownloadInfoUrl();
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        SuningLog.i(TAG, "_fun#onNetResponse");
        CommonNetResult<String> result = null;
        if (json != null) {
            JSONObject resultJson = json.optJSONObject("result");
            // A body without a result object yields null, like an error or an empty body. A result
            // without url gives a success carrying an empty string.
            if(resultJson != null){
                String url = resultJson.optString("url");
                result = new CommonNetResult<String> (true, url);
            }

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
