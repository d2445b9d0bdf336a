/*
 * Builds a Volley request whose response bytes are decoded to text, parsed as a JSON object and
 * wrapped in a BasicBean. The constructors take either a map that is form-encoded into the body, a
 * ready body string, or a NameValuePair list that is appended to the URL for a GET with no body.
 * Every instance gets a 30-second timeout and no retries. When decoding or JSON parsing fails, the
 * raw response and both URLs go to SnStatisticUtils.fail before a ParseError reaches the error
 * listener.
 */
package com.mivaro.mobile.epa.oss.net;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.mivaro.mobile.epa.kits.utils.LogUtils;
import com.mivaro.mobile.epa.NetworkKits.net.other.SnStatisticUtils;
import com.mivaro.mobile.epa.oss.model.BasicBean;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class BasicBeanRequest extends JsonRequest<BasicBean> {

    /**
     * Set from the body constructor's url, so for the list constructor it already includes the
     * query string.
     */
    private String mUrl;

    /**
     * Default charset for JSON request.
     */
    private static final String PROTOCOL_CHARSET = "utf-8";

    /**
     * Content type for request.
     */
    private static final String PROTOCOL_CONTENT_TYPE =
            String.format("application/x-www-form-urlencoded; charset=%s", PROTOCOL_CHARSET);


    /**
     * @param url               URL of the request to make
     * @param params            请求参数
     * @param listener          Listener to receive the JSON response
     * @param errorListener     Error listener, or null to ignore errors
     */
    public BasicBeanRequest(int method, String url, Map<String, String> params, Response.Listener<BasicBean> listener, Response.ErrorListener errorListener) {
        // The map is encoded before delegating; a null or empty map yields a null body.
        this(method, url, listener, errorListener, paramstoString(params));
    }

    /**
     * Each pair is written as key=value with both parts URL-encoded in UTF-8 and a '&' after it,
     * so {"a":"1 2"} gives "a=1+2&". Entries with a null key or value are skipped, so a map
     * holding only such entries returns an empty string rather than null.
     */
    private static String paramstoString(Map<String, String> params) {
        String paramsEncoding = "UTF-8";

        // 组装请求体
        StringBuilder encodedParams = null;
        if (params != null && params.size() > 0) {
            encodedParams = new StringBuilder();
            try {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    if (entry.getKey() != null && entry.getValue() != null) {
                        encodedParams.append(URLEncoder.encode(entry.getKey(), paramsEncoding));
                        encodedParams.append('=');
                        encodedParams.append(URLEncoder.encode(entry.getValue(), paramsEncoding));
                        encodedParams.append('&');
                        LogUtils.d("url", entry.getKey() + " = " + entry.getValue());
                    }
                }
                return encodedParams.toString();
            } catch (UnsupportedEncodingException uee) {
                // Wrapped in an unchecked exception so this static helper needs no throws clause.
                throw new RuntimeException("Encoding not supported: " + paramsEncoding, uee);
            }
        }
        return null;
    }

    /**
     * @param body              body请求体
     * @param listener          Listener to receive the JSON response
     * @param errorListener     Error listener, or null to ignore errors
     */
    public BasicBeanRequest(int method, String url, Response.Listener<BasicBean> listener, Response.ErrorListener errorListener, String body) {
        super(method, url, body, listener, errorListener);
        mUrl = url;
        LogUtils.d("url", url);
        // 30000 ms timeout, 0 retries and backoff multiplier 1, so a timed-out request fails at
        // once instead of being resent.
        setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1f));
    }

    public BasicBeanRequest(String url, List<NameValuePair> params, Response.Listener<BasicBean> listener, Response.ErrorListener errorListener) {
        // Method 0 is Volley's GET. The null argument matches the map constructor, whose null map
        // produces no body, so the parameters travel only in the URL.
        this(0, urlBuilder(url, params), null, listener, errorListener);
    }

    private void reportParseError(String parseExceptionName, NetworkResponse response) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("response.headers.entrySet() = ").append(response.headers.entrySet())
                .append("\nHttpHeaderParser.parseCharset(response.headers) = ").append(HttpHeaderParser.parseCharset(response.headers));
        // Decoded with the platform default charset, not the charset from the headers.
        String resultStr = new String(response.data);

        // 上报的字符串长度做个限定,最大长度45000
        if (resultStr.length() > 45000) {
            resultStr = resultStr.substring(0, 45000);
        }
        // The constructor URL and Volley's getUrl() are sent on separate lines, together with the
        // name of the exception.
        SnStatisticUtils.fail("ParseError", getOriginUrl() + "\n" + getUrl(), parseExceptionName, resultStr);
    }

    public String getOriginUrl() {
        return mUrl;
    }

    protected static String urlBuilder(String url, List<NameValuePair> params) {
        return url + "?" + URLEncodedUtils.format(params, "UTF-8");
    }

    @Override
    public String getBodyContentType() {
        // Replaces JsonRequest's JSON content type so the form-encoded body from paramstoString is
        // labelled correctly.
        return PROTOCOL_CONTENT_TYPE;
    }

    @Override
    protected Response<BasicBean> parseNetworkResponse(NetworkResponse response) {
        try {
            String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            LogUtils.d("volley network result", jsonString);
            JSONObject jsonObj = new JSONObject(jsonString);
            BasicBean basicBean = new BasicBean( jsonObj);
            return Response.success(basicBean, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Both catch blocks report first and then return the failure as a ParseError, so the
            // error listener gets it instead of an exception escaping.
            reportParseError("UnsupportedEncodingException", response);
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            reportParseError("JSONException", response);
            return Response.error(new ParseError(je));
        }
    }


}
