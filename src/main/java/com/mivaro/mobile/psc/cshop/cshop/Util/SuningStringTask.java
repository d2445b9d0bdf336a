/*
 * Base for network tasks whose reply is plain text. Subclasses supply the method, URL and form
 * fields, and getRequest turns them into a plain-text request carrying the task's headers, a
 * page-name header and the body content type; the parent task class runs it and delivers the text
 * to the listeners.
 */
package com.mivaro.mobile.psc.cshop.cshop.Util;

import android.text.TextUtils;

import com.android.volley.Request;
import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.request.SuningRequest;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * 解析非json String返回
 */
public abstract class SuningStringTask extends SuningNetTask<String> {
    
    /**
     * These match Volley's Request.Method values for GET and POST and are passed straight through
     * as the request method.
     */
    protected static final int METHOD_GET = 0;
    
    protected static final int METHOD_POST = 1;
    
    /**
     * 请求方式，目前只支持GET和POST
     * @return 请求方式
     */
    public abstract int getMethod();
    
    /**
     * 获取请求的URL。
     */
    public abstract String getUrl();
    
    /**
     * 获取POST请求的消息体
     * @return 返回消息体
     */
    public abstract List<NameValuePair> getRequestBody();
    
    /**
     * An empty URL yields null and no request is built; otherwise the form body is built even for
     * GET and passed along with it.
     */
    @Override
    public Request<String> getRequest() {
        int method = getMethod();
        
        String url = getUrl();
        if (TextUtils.isEmpty(url)) {
            if (SuningLog.logEnabled) {
                SuningLog.e("getRequest", "url is empty.");
            }
            return null;
        }
        
        String body = getPostBody();
        SuningRequest<String> rs = new SuningStringRequest(method,
                url,body, getHttpModifier(), getResponseListener(),
                getErrorListener());
        
        rs.addHeaders(getHeaders());
        // The header name comes from the caller singleton, and its value is the page name recorded
        // for this task.
        rs.addHeader(SuningCaller.getInstance().getPageHeaderKey(), getTaskRecorder().getTaskPageName());
        rs.setBodyContentType(getBodyContentType());
        
        StringBuilder sb = new StringBuilder();
        // Any method other than 0 is logged as post.
        sb.append(method == METHOD_GET ? "get" : "post");
        sb.append(" : ");
        sb.append(url).append("\n");
        sb.append("request body : ").append(body);
        if (SuningLog.logEnabled) {
            SuningLog.i("SuningJsonTask", sb.toString());
        }
        
        return rs;
    }
    
    @Override
    protected void onRetry(int retryIndex, Request<String> request) {
        super.onRetry(retryIndex, request);
        if (SuningLog.logEnabled) {
            SuningLog.w("SuningJsonTask", "Retry --- "
                    + retryIndex + " , " + request.toString());
        }
    }
    
    public String getPostBody() {
        return buildRequestBody(getRequestBody());
    }
    
    /**
     * Joins the pairs as name=value separated by '&', URL-encoding only the values as UTF-8; a
     * null or empty value becomes empty, and a null or empty list gives "". For [("q","a b"),
     * ("p", null)] the result is "q=a+b&p=".
     */
    private static String buildRequestBody(List<NameValuePair> bodys) {
        if (bodys == null || bodys.isEmpty()) {
            return "";
        }
        
        StringBuilder sb = new StringBuilder();
        int size = bodys.size();
        for (int i = 0; i < size; ++i) {
            NameValuePair pair = bodys.get(i);
            
            String value = pair.getValue();
            if (TextUtils.isEmpty(value)) {
                value = "";
            } else {
                try {
                    value = URLEncoder.encode(value, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    if (SuningLog.logEnabled) {
                        SuningLog.w("buildRequestBody", e);
                    }
                    value = pair.getValue();
                }
            }
            sb.append(pair.getName()).append('=');
            sb.append(value);
            if (i < (size - 1)) {
                sb.append('&');
            }
        }
        
        return sb.toString();
    }
}
