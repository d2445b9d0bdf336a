/*
 * Finishes a multipart upload by POSTing to the object URL with the upload id, with a JSON body
 * that lists the part indices from 0 to count-1. setParams must run before the task is sent,
 * because the headers, URL and body are all built from the values it stores. Null or empty strings
 * become empty strings. A reply with a JSON body yields a successful result carrying its Key
 * field.
 */
package com.mivaro.mobile.yunxin.oss.task;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;
import com.mivaro.mobile.yunxin.ui.network.task.FormJsonBaseTask;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * <p>OSS分块上传完成任务</p>
 */
public class OSSCompleteMultiTask extends FormJsonBaseTask {

    private static final String TAG = "OSSCompleteMultiTask";

    //上下文
    private Context context;
    private String uploadId;
    private String auth;
    private String date;
    private String url;
    private int count;

    public OSSCompleteMultiTask(Context context) {
        this.context = context;
    }

    /**
     * partCount should equal the number of parts uploaded, because the body lists exactly that
     * many indices.
     */
    public void setParams(String id ,String authToken, String dateStr, String urlStr,int partCount){
        uploadId = TextUtils.isEmpty(id) ? "" : id;
        auth = TextUtils.isEmpty(authToken) ? "" : authToken;
        date = TextUtils.isEmpty(dateStr) ? "" : dateStr;
        url = TextUtils.isEmpty(urlStr) ? "" : urlStr;
        count = partCount;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String,String> headerMap = new HashMap<>();
        headerMap.put("Authorization", auth);
        headerMap.put("Date", date);
        return headerMap;
    }

    @Override
    public String getPostBody() {
        return getPartNumber(count);
    }

    @Override
    public String getUrl() {
        return url+"?upload-id="+uploadId;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        SuningLog.i(TAG, "_fun#onNetResponse");
        String key = null;
        // A non-null body counts as success even without Key, in which case optString yields an
        // empty string.
        if (json != null) {
            try {
                key = json.optString("Key");
            } catch (Exception e) {
            }
            return new CommonNetResult<String>(true, key );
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

    /**
     * 生成分块编号参数json字符串
     */
    private String getPartNumber(int count) {
        // Each entry is appended with a trailing comma and the final character is then dropped.
        // For example, count 2 gives {"ObjectParts":[{"PartNumber":0},{"PartNumber":1}]}.
        String xml = "{\"ObjectParts\":[";
        for (int i = 0; i < count; i++) {
            xml += "{\"PartNumber\":"+i+"},";
        }
        xml = xml.substring(0, xml.length() - 1);
        xml += "]}";
        return xml;
    }
}
