/*
 * Starts a multipart upload by POSTing type=uploads to the object URL with the signed
 * Authorization and Date headers. setParams must be called first, and it turns null or empty
 * values into empty strings. The upload-id field of the JSON reply is the id that the part, list
 * and complete requests later send to the server.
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
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * <p>OSS分块上传初始化任务</p>
 */
public class OSSInitMultiUploadTask extends SuningJsonTask {

    private static final String TAG = "OSSInitMultiUploadTask";

    //上下文
    private Context context;

    //oss认证头
    private String auth;
    //服务器时间
    private String date;
    //远程资源地址
    private String url;

    public OSSInitMultiUploadTask(Context context) {
        this.context = context;
    }

    /**
     * The same auth and date strings are sent verbatim as the Authorization and Date headers, so
     * they must be the pair prepared for this request.
     */
    public void setParams(String authToken, String dateStr, String urlStr){
        auth = TextUtils.isEmpty(authToken) ? "" : authToken;
        date = TextUtils.isEmpty(dateStr) ? "" : dateStr;
        url = TextUtils.isEmpty(urlStr) ? "" : urlStr;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String,String> headerMap = new HashMap<>();
        headerMap.put("Authorization", auth);
        headerMap.put("Date", date);
        return headerMap;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> param = new ArrayList<>();
        param.add(new BasicNameValuePair("type", "uploads"));
        return param;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        SuningLog.i(TAG, "_fun#onNetResponse");
        String uploadId = null;
        // Any non-null body counts as success. A missing upload-id gives an empty id, which later
        // requests would then send as an empty upload-id.
        if (json != null) {
            try {
                uploadId = json.optString("upload-id");
            } catch (Exception e) {
            }
            return new CommonNetResult<String>(true, uploadId );
        } else {
            return null;
        }
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        SuningLog.w(TAG, "_fun#onNetErrorResponse");
        return null;
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }


}
