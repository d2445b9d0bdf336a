/*
 * A Volley JSON request that sends form-encoded cashier calls and turns the JSON response into a
 * CashierBean. Every constructor ends in the method/url/body form: a NameValuePair list becomes a
 * GET query string through urlBuilder, a map becomes a form body through paramsToString, and a
 * bare URL becomes a GET with an empty body. When the signature switch reads "1", paramsToString
 * also appends an HMAC signature. Every request gets a 10-second timeout with no retries, and
 * user-agent headers are added only when PayKernelApplication.isEpa() is true.
 * parseNetworkResponse first checks the response headers for two session-expiry flags; if either
 * is present it logs statistics, calls the exitSDK hook and fails with NeedLogonError, and
 * otherwise it parses the body.
 */
package com.mivaro.mobile.paysdk.kernel.utils.net;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.mivaro.mobile.epa.kits.common.Environment_Config;
import com.mivaro.mobile.epaencryption.SignEncrypt;
import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.kernel.utils.FunctionUtils;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.PaySwitchUtil;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;
import com.mivaro.mobile.paysdk.kernel.utils.ZLNetworkUtil;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收银台request
 */
public class CashierBeanRequest extends JsonRequest<CashierBean> {
    /**
     * 日志TAG
     */
    private static final String TAG = "CashierBeanRequest";

    /**
     * charset
     */
    private static final String PROTOCOL_CHARSET = "utf-8";

    /**
     * post contentType
     */
    private static final String PROTOCOL_CONTENT_TYPE = String.format("application/x-www-form-urlencoded; charset=%s", PROTOCOL_CHARSET);

    /**
     * cashier listener
     */
    private Response.Listener<CashierBean> cashierBeanListener;

    /**
     * 组装url和data
     *
     * @param url
     * @param params
     * @param listener
     * @param errorListener
     */
    public CashierBeanRequest(String url, List<NameValuePair> params, Response.Listener<CashierBean> listener, Response.ErrorListener errorListener) {
        // The list-based form always issues a GET: the params go into the query string, not the
        // body.
        this(urlBuilder(url, params), listener, errorListener);
    }

    /**
     * 默认get方式
     *
     * @param url
     * @param listener
     * @param errorListener
     */
    public CashierBeanRequest(String url, Response.Listener<CashierBean> listener, Response.ErrorListener errorListener) {
        // GET requests pass an empty body string.
        this(Request.Method.GET, url, "", listener, errorListener);
    }

    /**
     * @param url
     * @param params
     * @param listener
     * @param errorListener
     */
    public CashierBeanRequest(int method, String url, Map<String, String> params, Response.Listener<CashierBean> listener, Response.ErrorListener errorListener) {
        // A null or empty map gives a null body from paramsToString.
        this(method, url, paramsToString(params), listener, errorListener);
    }

    /**
     * 附带参数的方法
     *
     * @param method
     * @param url
     * @param requestBody
     * @param cashierBeanListener
     * @param errorListener
     */
    public CashierBeanRequest(int method, String url, String requestBody, Response.Listener<CashierBean> cashierBeanListener, Response.ErrorListener errorListener) {
        super(method, url, requestBody, cashierBeanListener, errorListener);
        // Kept separately so that getCashierBeanListener can hand the success listener back to
        // callers.
        this.cashierBeanListener = cashierBeanListener;
        LogUtils.d(TAG, "request url: " + url);
        // 10,000 ms initial timeout, 0 retries and a backoff multiplier of 1.0, so a slow cashier
        // call fails once and is never resent.
        setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));
    }

    /**
     * 拼接data
     *
     * @param params
     * @return
     */
    private static String paramsToString(Map<String, String> params) {
        // Returns null for a null or empty map, so such requests carry no body.
        if (params != null && params.size() > 0) {
            printParams(params);
            // When the switch is "1", the body is the string from sortSignParam with "&signature="
            // and the signature of the sortUrlDecodeSignParam string appended, and the unsigned
            // branch below is skipped.
            if ("1".equals(PaySwitchUtil.getSignatureServerConfig())) {
                //add signature
                FunctionUtils fu = new FunctionUtils();
                String sortedParam = fu.sortSignParam(params);
                String paramsStr = fu.sortUrlDecodeSignParam(params);
                String signature = signParams(paramsStr);
                return sortedParam + "&signature=" + signature;
            }
            // Unsigned branch: pairs are joined as key=value with '&' in the map's iteration
            // order, and nothing is encoded here; e.g. {a=1, b=2} iterated a then b gives a=1&b=2.
            StringBuilder encodedParams = new StringBuilder();
            Set<Map.Entry<String, String>> entrys = params.entrySet();
            for (Iterator<Map.Entry<String, String>> iterator = entrys.iterator();
                 iterator.hasNext(); ) {
                Map.Entry<String, String> entry = iterator.next();
                encodedParams.append(entry.getKey());
                encodedParams.append('=');
                encodedParams.append(entry.getValue());
                // The separator goes only between pairs, so the string never ends with '&'.
                if (iterator.hasNext())
                    encodedParams.append('&');
            }
            String encodedParamsa = encodedParams.toString();
            LogUtils.d(TAG, "request data2: " + encodedParamsa);
            return encodedParamsa;
        }
        return null;
    }

    /**
     * Logs the parameters as key:value pairs joined by commas for debugging. Any exception is
     * logged and swallowed, so a logging failure never stops the body from being built.
     */
    private static void printParams(Map<String, String> params) {
        try {
            if (!params.isEmpty()) {
                StringBuilder encodedParams = new StringBuilder();
                Set<Map.Entry<String, String>> entrys = params.entrySet();
                for (Iterator<Map.Entry<String, String>> iterator = entrys.iterator();
                     iterator.hasNext(); ) {
                    Map.Entry<String, String> entry = iterator.next();
                    encodedParams.append(entry.getKey() + ":" + entry.getValue());
                    if (iterator.hasNext())
                        encodedParams.append(',');
                }
                String encodedParamsa = encodedParams.toString();
                LogUtils.d(TAG, "request data1: " + encodedParamsa);
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    /**
     * @param rawSignParams
     * @return
     */
    private static String signParams(String rawSignParams) {
        // HMAC-SHA256 over the parameter string, with the current Environment_Config.mNetType text
        // as the third argument, lower-cased; the result therefore depends on the configured
        // environment.
        String signature = SignEncrypt.signWithHmac("HmacSHA256", rawSignParams, Environment_Config.mNetType.getText()).toLowerCase();
        return signature;
    }

    /**
     * 拼接url和参数
     *
     * @param url
     * @param params
     * @return
     */
    private static String urlBuilder(String url, List<NameValuePair> params) {
        // Always appends '?', so the base url must not already hold a query. URLEncodedUtils
        // form-encodes the params as UTF-8; e.g. base /p with a=1 and b="x y" gives /p?a=1&b=x+y.
        StringBuilder builder = new StringBuilder(url);
        builder.append("?");
        builder.append(URLEncodedUtils.format(params, "UTF-8"));
        return builder.toString();
    }

    /**
     * 重写父类方法
     * @return
     */
    @Override
    public String getBodyContentType() {
        // Matches the form-encoded body that paramsToString builds, in place of the JSON content
        // type that JsonRequest would otherwise declare.
        return PROTOCOL_CONTENT_TYPE;
    }

    /**
     * 重写headers
     *
     * @return
     * @throws AuthFailureError
     */
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A new map is built on each call, and no extra headers are sent when isEpa() is false.
        HashMap<String, String> headerMap = new HashMap<String, String>();
        if (PayKernelApplication.isEpa()) {
            headerMap.put("User-Agent", ZLNetworkUtil.getUserAgent());
            headerMap.put("eppUserAgent", ZLNetworkUtil.getUserAgent());
        }
        return headerMap;
    }

    public String getOriginUrl() {
        return getUrl();
    }

    /**
     * listener
     *
     * @return
     */
    public Response.Listener<CashierBean> getCashierBeanListener() {
        return cashierBeanListener;
    }

    /**
     * Label used in the session-expiry log and statistics; subclasses can change it through the
     * field or by overriding getCashierName.
     */
    protected String cashierName = "收银台会话失效";

    protected String getCashierName() {
        return cashierName;
    }

    /**
     * Hook that runs on session expiry, before the NeedLogonError is returned. It is empty here,
     * so subclasses decide what to do.
     */
    protected void exitSDK() {
    }

    /**
     * 解析响应
     *
     * @param response
     * @return
     */
    @Override
    protected Response<CashierBean> parseNetworkResponse(NetworkResponse response) {
        try {
            // Decodes the body with the charset from the Content-Type header; HttpHeaderParser
            // falls back to ISO-8859-1 when none is given.
            String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            Set<Map.Entry<String, String>> entrys = response.headers.entrySet();
            // Only the presence of either header key matters, not its value. The first match ends
            // parsing with an error, so in that case the JSON body is never read.
            for (Map.Entry<String, String> entry : entrys) {
                //两个会话失效标示统一处理统计流程
                if (entry.getKey().equals("passport.login.flag") ||
                        entry.getKey().equals("sdk.session.timeout")) {
                    String responseInfo = jsonString;
                    // Cookies, when present, are appended after ">>>" to the body text that goes
                    // into the statistics record.
                    if (null != PayKernelApplication.getCookies()) {
                        responseInfo += ">>>" + PayKernelApplication.getCookies().toString();
                    }
                    LogUtils.d(TAG, getCashierName() + " passport need login");
                    SnStatisticUtils.log(getCashierName(), entry.getKey(), entry.getValue() + "", responseInfo + "");
                    exitSDK();
                    //会话失效
                    return Response.error(new NeedLogonError());
                }
            }

            // A body that is not valid JSON throws JSONException, which becomes a ParseError
            // below.
            JSONObject json = new JSONObject(jsonString);
            // Logs the response code, and adds the message only when the code is not "0000".
            LogUtils.d(TAG, "response result: "
                    + json.optString("responseCode")
                    + (TextUtils.equals("0000", json.optString("responseCode")) ? ""
                    : "-" + json.optString("responseMsg")));
            if (json.has("responseData") && json.get("responseData") == null) {
                return Response.success(null, HttpHeaderParser.parseCacheHeaders(response));
            }
            // The cache headers are parsed from the response so that Volley can apply them to this
            // request.
            return Response.success(new CashierBean(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }

}
