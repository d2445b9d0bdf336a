package com.mivaro.mobile.ebuy.snsdk.net.request;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.net.modify.HttpModifier;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * Volley request of a task: sends the task's text body and headers, passes URL, headers and bodies
 * through the HttpModifier and hands the decoded response text to parseNetworkResponse(String).
 */
public abstract class SuningRequest<T> extends Request<T> {

    /** Decides whether a redirect to location is followed. */
    public interface RedirectHandler {
        boolean onRedirect(String location);
    }

    private final String requestBody;
    private final HttpModifier modifier;
    private final Response.Listener<T> listener;
    private final Map<String, String> headers = new HashMap<>();
    private String bodyContentType;
    private SuningNetTask<T> netTask;
    private RedirectHandler redirectHandler;
    private volatile String responseString;
    private volatile Map<String, String> responseHeaders;

    public SuningRequest(int method, String url, String requestBody, HttpModifier modifier,
                         Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.requestBody = requestBody;
        this.modifier = modifier;
        this.listener = listener;
        setShouldCache(false);
    }

    /** Ties the request to the task that sent it. */
    public void setNetTask(SuningNetTask<T> netTask, RedirectHandler redirectHandler) {
        this.netTask = netTask;
        this.redirectHandler = redirectHandler;
    }

    public void addHeaders(Map<String, String> headers) {
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                addHeader(entry.getKey(), entry.getValue());
            }
        }
    }

    public void addHeader(String name, String value) {
        if (name != null && value != null) {
            headers.put(name, value);
        }
    }

    public void setBodyContentType(String bodyContentType) {
        this.bodyContentType = bodyContentType;
    }

    @Override
    public String getBodyContentType() {
        return bodyContentType != null ? bodyContentType : super.getBodyContentType();
    }

    @Override
    public String getUrl() {
        String url = super.getUrl();
        return modifier != null ? modifier.modifyRequestUrl(netTask, url) : url;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> result = new HashMap<>(headers);
        String userAgent = SuningCaller.getInstance().getUserAgent();
        if (userAgent != null && !result.containsKey("User-Agent")) {
            result.put("User-Agent", userAgent);
        }
        return modifier != null ? modifier.modifyRequestHeaders(netTask, result) : result;
    }

    @Override
    public byte[] getBody() {
        String body = modifier != null ? modifier.modifyRequestBody(netTask, requestBody) : requestBody;
        if (body == null) {
            return null;
        }
        try {
            return body.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            return body.getBytes();
        }
    }

    /** Called by the stack for a 3xx answer; the redirect is followed when this returns true. */
    public boolean onRedirect(String location) {
        return redirectHandler == null || redirectHandler.onRedirect(location);
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        responseHeaders = response.headers;
        String text;
        try {
            text = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            text = new String(response.data);
        }
        if (modifier != null) {
            text = modifier.modifyResponseBody(netTask, response.headers, text);
        }
        responseString = text;
        try {
            return Response.success(parseNetworkResponse(text), null);
        } catch (JSONException | RuntimeException e) {
            return Response.error(new ParseError(e));
        }
    }

    protected abstract T parseNetworkResponse(String response) throws JSONException;

    @Override
    protected void deliverResponse(T response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    /** The decoded response text, once it has arrived. */
    public String getResponseString() {
        return responseString;
    }

    public Map<String, String> getResponseHeaders() {
        return responseHeaders;
    }
}
