package com.mivaro.mobile.epa.NetworkKits.net;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.mivaro.mobile.epa.NetworkKits.net.basic.NetworkBean;
import com.mivaro.mobile.epa.kits.utils.LogUtils;
import com.mivaro.mobile.epa.NetworkKits.net.util.SyncServerTimeUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * 金融组件的表单请求，返回NetworkBean
 */
public class NetworkBeanRequest extends JsonRequest<NetworkBean> {
    private static final String PROTOCOL_CONTENT_TYPE = "application/x-www-form-urlencoded; charset=utf-8";
    private Map<String, String> headers = new HashMap<>();

    public NetworkBeanRequest(int method, String url, String body, Response.Listener<NetworkBean> listener, Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
        LogUtils.d("url", url);
        setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1f));
    }

    public NetworkBeanRequest(String url, Response.Listener<NetworkBean> listener, Response.ErrorListener errorListener) {
        this(Request.Method.GET, url, null, listener, errorListener);
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers == null ? new HashMap<String, String>() : headers;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return headers;
    }

    @Override
    public String getBodyContentType() {
        return PROTOCOL_CONTENT_TYPE;
    }

    @Override
    protected Response<NetworkBean> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            SyncServerTimeUtil.setServerTime(response.headers.get("Date"));
            LogUtils.d("volley network result", json);
            return Response.success(new NetworkBean(new JSONObject(json)), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException e) {
            return Response.error(new ParseError(e));
        }
    }
}
