/*
 * Queries which parts of a multipart upload the server already holds. It sends upload-id as a
 * parameter on a GET to the object URL, with the signed Authorization and Date headers. setParams
 * supplies all four values and must run before sending, turning null or empty ones into empty
 * strings. The whole reply body is mapped onto ListPartResult with Gson and returned as a
 * successful result.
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
import com.mivaro.mobile.yunxin.oss.multiuplaod.ListPartResult;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * <p>OSS查询已上传分块任务</p>
 */
public class OSSListMultiPartTask extends SuningJsonTask {

    private static final String TAG = "OSSListMultiPartTask";

    //上下文
    private Context context;
    private String uploadId;
    private String auth;
    private String date;
    private String url;

    public OSSListMultiPartTask(Context context) {
        this.context = context;
    }

    /**
     * Unlike the complete task, this task sends the upload id as a request parameter rather than
     * in the URL query.
     */
    public void setParams(String id ,String authToken, String dateStr, String urlStr){
        uploadId = TextUtils.isEmpty(id) ? "" : id;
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
        param.add(new BasicNameValuePair("upload-id", uploadId));
        return param;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        SuningLog.i(TAG, "_fun#onNetResponse");
        ListPartResult queryResult = null;
        CommonNetResult<ListPartResult> result = null;
        // A body that Gson cannot map still yields a success result holding a null ListPartResult.
        // Only a null body or a network error returns null.
        if (json != null) {
            try {
                queryResult = new Gson().fromJson(json.toString(),ListPartResult.class);
            } catch (Exception e) {
            }
            result = new CommonNetResult<ListPartResult> (true, queryResult);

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

    @Override
    public int getMethod() {
        // GET
        return 0;
    }

}
