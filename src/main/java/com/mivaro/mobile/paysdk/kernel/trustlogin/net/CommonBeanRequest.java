package com.mivaro.mobile.paysdk.kernel.trustlogin.net;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.ZLNetworkUtil;
import com.mivaro.mobile.paysdk.kernel.utils.net.NeedLogonError;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 返回原始字符串的请求（信任登录、开关查询、银行委托等）。
 * 参数列表构造为GET（参数拼在url上）；Map构造把参数作为请求体，setFormRequest(true) 时按表单编码
 */
public class CommonBeanRequest extends Request<String> {

    private static final String TAG = "CommonBeanRequest";
    private static final String CHARSET = "utf-8";

    private final Response.Listener<String> listener;
    private final Map<String, String> params;
    private boolean formRequest;

    public CommonBeanRequest(String url, List<NameValuePair> paramsList, Response.Listener<String> listener,
                             Response.ErrorListener errorListener) {
        this(Method.GET, url + "?" + URLEncodedUtils.format(paramsList, "UTF-8"), null, listener, errorListener);
    }

    public CommonBeanRequest(int method, String url, Map<String, String> params, Response.Listener<String> listener,
                             Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
        this.params = params;
        LogUtils.d(TAG, "request url: " + url);
        setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));
    }

    public void setFormRequest(boolean formRequest) {
        this.formRequest = formRequest;
    }

    @Override
    public String getBodyContentType() {
        return formRequest ? "application/x-www-form-urlencoded; charset=" + CHARSET : "application/json; charset=" + CHARSET;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        if (params == null || params.isEmpty()) {
            return null;
        }
        StringBuilder body = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(entry.getKey(), CHARSET)).append('=')
                        .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), CHARSET));
            }
            return body.toString().getBytes(CHARSET);
        } catch (UnsupportedEncodingException e) {
            throw new AuthFailureError(e.getMessage());
        }
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        HashMap<String, String> headers = new HashMap<String, String>();
        if (PayKernelApplication.isEpa()) {
            headers.put("User-Agent", ZLNetworkUtil.getUserAgent());
            headers.put("eppUserAgent", ZLNetworkUtil.getUserAgent());
        }
        return headers;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        if (response.headers != null && (response.headers.containsKey("passport.login.flag")
                || response.headers.containsKey("sdk.session.timeout"))) {
            return Response.error(new NeedLogonError());
        }
        try {
            String body = new String(response.data, HttpHeaderParser.parseCharset(response.headers, CHARSET));
            return Response.success(body, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.success(new String(response.data), HttpHeaderParser.parseCacheHeaders(response));
        }
    }

    @Override
    protected void deliverResponse(String response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
