package com.mivaro.mobile.paysdk.kernel.utils.net;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.GFCashierBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * 推荐(gf)接口的表单请求，返回GFCashierBean
 */
public class GfCashierBeanRequest extends Request<GFCashierBean> {
    private static final String TAG = "GfCashierBeanRequest";
    private final Map<String, String> params;
    private final Response.Listener<GFCashierBean> listener;

    public GfCashierBeanRequest(int method, String url, Map<String, String> params,
                                Response.Listener<GFCashierBean> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.params = params;
        this.listener = listener;
        LogUtils.d(TAG, "request url: " + url);
        setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    @Override
    protected Response<GFCashierBean> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            return Response.success(new GFCashierBean(new JSONObject(json)), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(GFCashierBean response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
