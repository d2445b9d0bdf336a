/*
 * Parses helper-cashier responses into a CashierBean. A response carrying a login or
 * session-timeout header ends the helper SDK with TIMEOUT and fails the request with
 * NeedLogonError; otherwise the body is parsed as JSON. A body whose responseData key is present
 * but JSON null succeeds with a null bean, so listeners must expect null. Charset and JSON errors
 * become ParseError.
 */
package com.mivaro.mobile.paysdk.pay.common.net;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;
import com.mivaro.mobile.paysdk.kernel.utils.net.NeedLogonError;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.pay.SNPayAssist;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 助手收银台-网络返回包装类
 */

public class CashierBeanAssistRequest extends com.mivaro.mobile.paysdk.kernel.utils.net.CashierBeanRequest {
    public CashierBeanAssistRequest(int method, String url, Map<String, String> params, Response.Listener<CashierBean> listener, Response.ErrorListener errorListener) {
        super(method, url, params, listener, errorListener);
    }

    public CashierBeanAssistRequest(int method, String url, String data, Response.Listener<CashierBean> listener, Response.ErrorListener errorListener) {
        super(method, url, data, listener, errorListener);
    }

    public CashierBeanAssistRequest(String url, Response.Listener<CashierBean> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    public CashierBeanAssistRequest(String mUrl, List<NameValuePair> params, Response.Listener<CashierBean> listener, Response.ErrorListener errorListener) {
        super(mUrl, params, listener, errorListener);
    }

    @Override
    protected Response<CashierBean> parseNetworkResponse(NetworkResponse response) {
        try {
            // The body is decoded with the charset that HttpHeaderParser derives from the response
            // headers.
            String parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            LogUtils.d("volley network result", parsed);

            Iterator<Map.Entry<String, String>> iter = response.headers.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, String> entry = iter.next();
                // The header check applies only while a CashierBean listener is set. Without one,
                // these headers are ignored and the body is parsed as usual. The first matching
                // header ends the parse.
                if ((entry.getKey().equals("passport.login.flag") || entry.getKey().equals("sdk.session.timeout")) && getCashierBeanListener() != null) {
                    CashierBean cb = new CashierBean();
                    cb.setResponseCode("5015");
                    cb.setResponseMsg("支付收银台会话失效>>" + parsed);
                    LogUtils.d("请求会话失效 passport need login");
                    SnStatisticUtils.log("请求会话失效", entry.getKey(), entry.getValue() + "", parsed + "");
                    exitSDK();
                    return Response.error(new NeedLogonError());
                }
            }
            JSONObject jsonResponse = new JSONObject(parsed);
            // has plus isNull singles out an explicit null. A missing responseData key falls to
            // the else branch and builds the bean from the whole object.
            if (jsonResponse.has("responseData") && jsonResponse.isNull("responseData")) {
                CashierBean cb = new CashierBean();
                cb.setResponseCode("5016");
                cb.setResponseMsg("服务器返回responseData为null");
                return Response.success(null, HttpHeaderParser.parseCacheHeaders(response));
            } else {
                return Response.success(new CashierBean(jsonResponse), HttpHeaderParser.parseCacheHeaders(response));
            }
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }

    @Override
    protected void exitSDK() {
        // Helper-cashier session loss ends the helper SDK with TIMEOUT, where the pay-cashier
        // variant uses NEEDLOGON.
        SDKUtils.exitAssistSDK(SNPayAssist.SDKResult.TIMEOUT);
    }
}
