/*
 * Network task that turns a Weex WXRequest into the SDK request parts: URL, method, content type,
 * JSON body and form parameters all come from the request stored by setRequest. setRequest must
 * run before execution, because getUrl and getMethod read the request directly. A stored
 * preference switch decides whether a caller-supplied Content-Type and raw JSON body replace the
 * parent's defaults. Responses are wrapped as BasicNetResult: raw bytes on success, a plain
 * failure on any network error.
 */
package com.mivaro.mobile.weex.adapter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningByteArrayTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.taobao.weex.common.WXRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 *
 * 网络请求任务
 *
 */

public class SuningWXTask extends SuningByteArrayTask {

    private WXRequest request;

    /**
     * true，已经配置了,那么使用json格式（如：application/json）
     * false,未配置，那么使用form-data的格式（如:application/x-www-form-urlencoded）
     */
    private boolean jsonBodyEnabled = false;


    /**
     * With the switch on, a non-empty Content-Type from paramMap is returned as is, untrimmed. An
     * empty or absent one, or the switch off, falls back to the parent's type.
     */
    @Override
    public String getBodyContentType() {
        //weex application/json参数的传输方式
        if (jsonBodyEnabled) {
            String contentType = "";
            if (request != null && request.paramMap != null) {
                contentType = request.paramMap.get("Content-Type");
            }
            SuningLog.i("SuningWXTask", " ------getBodyContentType---11111----contentType:" + contentType);

            if (!TextUtils.isEmpty(contentType)) {
                return contentType;
            }
        }
        //当没有自定义的Content-Type传入时，以默认的body传输方式
        return super.getBodyContentType();
    }

    /**
     * Returns 1 for "POST" in any letter case and 0 for every other method.
     */
    @Override
    public int getMethod() {
        if ("POST".equalsIgnoreCase(request.method)) {
            return 1;
        }

        return 0;
    }

    @Override
    public String getPostBody() {

        //weex application/json参数的传输方式
        if (jsonBodyEnabled) {
            if (request != null && request.paramMap != null) {
                String contentType = request.paramMap.get("Content-Type");
                // The raw body is used only when the trimmed Content-Type is exactly
                // "application/json". "application/json; charset=utf-8" fails this test, so such a
                // request sends that header with the parent's body.
                if (!TextUtils.isEmpty(contentType) && "application/json".equals(contentType.trim())) {
                    String data = request.paramMap.get("data");
                    SuningLog.i("SuningWXTask", " ------getPostBody--data:" + data);
                    // The JSON text comes from the "data" entry. A missing or empty one gives an
                    // empty body, not the form body.
                    if (!TextUtils.isEmpty(data)) {
                        return data;
                    } else {
                        return "";
                    }
                }
            }
        }

        //当没有自定义的Content-Type传入时，以默认的body传输方式
        return super.getPostBody();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Every paramMap entry becomes a form pair, including "Content-Type" and "data" when
        // present. Null is returned when there is no request or paramMap.
        if (request != null && request.paramMap != null) {
            List<NameValuePair> params = new ArrayList<NameValuePair>();

            for (Map.Entry<String, String> entry : request.paramMap.entrySet()) {
                //跳过user-agent
                if (!TextUtils.isEmpty(entry.getKey())
                        && "user-agent".equals(entry.getKey())) {
                    continue;
                }
                SuningLog.i("SuningWXTask", "--getRequestBody----entry.getKey()-:" + entry.getKey());
                params.add(new BasicNameValuePair(entry.getKey(),entry.getValue()));
            }

            return params;
        }

        return null;
    }

    @Override
    public String getUrl() {
        SuningLog.i("SuningWXTask", "----request.url----:" + request.url);

        return request.url;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Every network error collapses to one failed result, which SuningHttpAdapter turns into
        // status "-1".
        return new BasicNetResult(false, "net error");
    }

    @Override
    public SuningNetResult onNetResponse(byte[] data) {
        // The bytes become the result data, which SuningHttpAdapter casts back to byte[].
        return new BasicNetResult(true, data);
    }

    /**
     * Reads the switch on every call. Key "weex_request_application_json" defaults to "1", and any
     * value other than exactly "0" (e.g. "1" or "01") enables JSON bodies.
     */
    public void setRequest(WXRequest request) {
        this.request = request;
        //获取开关配置
        String temp = SuningSP.getInstance().getPreferencesVal("weex_request_application_json", "1");
        //0:不使用json的body
        if (!"0".equals(temp)) {
            //未配置或配置不为0时使用json形式
            jsonBodyEnabled = true;
        } else {
            //不使用json形式
            jsonBodyEnabled =  false;
        }

    }

}
