package com.mivaro.mobile.ebuy.snsdk.net.task;

import android.text.TextUtils;

import com.android.volley.Request;
import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.modify.HttpModifier;
import com.mivaro.mobile.ebuy.snsdk.net.request.SuningRequest;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared request building of the JSON, JSON array and byte array tasks: the parameters of
 * getRequestBody go form-encoded into the body of a POST, or into the query of a GET.
 */
abstract class SuningFormTask<T> extends SuningNetTask<T> {

    /** Request.Method.GET (0) or Request.Method.POST (1). */
    public abstract int getMethod();

    public abstract String getUrl();

    /** Request parameters; none unless the task defines them. */
    public List<NameValuePair> getRequestBody() {
        return new ArrayList<>();
    }

    public String getPostBody() {
        return buildRequestBody(modifiedRequestBody());
    }

    private List<NameValuePair> modifiedRequestBody() {
        List<NameValuePair> body = getRequestBody();
        HttpModifier modifier = getHttpModifier();
        return modifier != null ? modifier.modifyRequestBody(this, body) : body;
    }

    abstract SuningRequest<T> createRequest(int method, String url, String body);

    @Override
    protected Request<T> getRequest() {
        String url = getUrl();
        if (TextUtils.isEmpty(url)) {
            SuningLog.e("SuningNetTask", getClass().getName() + ": url is empty.");
            return null;
        }
        int method = getMethod();
        String body;
        if (method == Request.Method.GET) {
            String query = buildRequestBody(modifiedRequestBody());
            if (!TextUtils.isEmpty(query)) {
                url = url + (url.indexOf('?') >= 0 ? "&" : "?") + query;
            }
            body = null;
        } else {
            body = getPostBody();
        }
        SuningRequest<T> request = createRequest(method, url, body);
        request.addHeaders(getHeaders());
        request.addHeader(SuningCaller.getInstance().getPageHeaderKey(), getPageName());
        request.setBodyContentType(getBodyContentType());
        if (SuningLog.logEnabled) {
            SuningLog.i("SuningNetTask", (method == Request.Method.GET ? "get" : "post") + " : " + url
                    + "\nrequest body : " + body);
        }
        return request;
    }

    /** "name=value&..." with values URL-encoded as UTF-8; null values give "name=". */
    static String buildRequestBody(List<NameValuePair> params) {
        if (params == null || params.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (NameValuePair pair : params) {
            if (pair == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            String value = pair.getValue();
            if (value == null) {
                value = "";
            } else {
                try {
                    value = URLEncoder.encode(value, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    SuningLog.w("SuningNetTask", e);
                }
            }
            sb.append(pair.getName()).append('=').append(value);
        }
        return sb.toString();
    }
}
