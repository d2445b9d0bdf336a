package com.mivaro.mobile.ebuy.snsdk.net;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;
import com.mivaro.mobile.ebuy.snsdk.net.modify.ConnectURLModifier;
import com.mivaro.mobile.ebuy.snsdk.net.request.SuningRequest;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Volley stack that sends requests through SuningCaller: OkHttp (or HttpURLConnection when OkHttp
 * is switched off), the task URL filter and the shared cookies. Redirects are followed here, after
 * the task has been asked through SuningRequest.onRedirect.
 */
public class SuningHurlStack extends BaseHttpStack {

    /**
     * Rewrites task URLs before they are connected; performFiltering is applied to every task
     * request.
     */
    public interface UrlFilter extends ConnectURLModifier {

        URL performFiltering(URL url);
    }

    private static final int MAX_REDIRECTS = 10;

    @Override
    public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        SuningCaller caller = SuningCaller.getInstance();
        Map<String, String> headers = new HashMap<>(additionalHeaders);
        headers.putAll(request.getHeaders());
        String method = methodName(request.getMethod());
        byte[] body = request.getBody();
        URL url = filter(new URL(request.getUrl()));
        for (int redirects = 0; ; redirects++) {
            if (SuningLog.logEnabled) {
                SuningLog.d("SuningHurlStack", method + " " + url);
            }
            HttpResponse response = caller.isOk3Enabled()
                    ? executeOk(caller, request, url, method, headers, body)
                    : executeHurl(caller, request, url, method, headers, body);
            int code = response.getStatusCode();
            String location = headerValue(response.getHeaders(), "Location");
            if (code < 300 || code > 399 || location == null || redirects >= MAX_REDIRECTS
                    || (request instanceof SuningRequest && !((SuningRequest<?>) request).onRedirect(location))) {
                return response;
            }
            closeQuietly(response.getContent());
            URL next = filter(new URL(url, location));
            if (!next.getHost().equalsIgnoreCase(url.getHost())) {
                headers.clear();
            }
            url = next;
            if (code != 307 && code != 308) {
                method = "GET";
                body = null;
            }
        }
    }

    private HttpResponse executeOk(SuningCaller caller, Request<?> request, URL url, String method,
                                   Map<String, String> headers, byte[] body) throws IOException {
        int timeout = request.getTimeoutMs();
        OkHttpClient client = caller.getOKHttpClient().newBuilder()
                .followRedirects(false).followSslRedirects(false)
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                .build();
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getKey() != null && header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        RequestBody requestBody = null;
        if (hasBody(method)) {
            requestBody = RequestBody.create(MediaType.parse(request.getBodyContentType()), body == null ? new byte[0] : body);
        }
        builder.method(method, requestBody);
        Response response = caller.newOkCall(client, builder.build()).execute();
        List<Header> responseHeaders = new ArrayList<>();
        for (int i = 0; i < response.headers().size(); i++) {
            responseHeaders.add(new Header(response.headers().name(i), response.headers().value(i)));
        }
        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            return new HttpResponse(response.code(), responseHeaders);
        }
        return new HttpResponse(response.code(), responseHeaders, (int) responseBody.contentLength(), responseBody.byteStream());
    }

    private HttpResponse executeHurl(SuningCaller caller, Request<?> request, URL url, String method,
                                     Map<String, String> headers, byte[] body) throws IOException {
        HttpURLConnection connection = caller.openConnection(url);
        connection.setInstanceFollowRedirects(false);
        connection.setConnectTimeout(request.getTimeoutMs());
        connection.setReadTimeout(request.getTimeoutMs());
        connection.setUseCaches(false);
        connection.setDoInput(true);
        connection.setRequestMethod(method);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        java.net.URI uri;
        try {
            uri = url.toURI();
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
        StringBuilder cookie = new StringBuilder();
        for (java.net.HttpCookie httpCookie : caller.cookiesFor(uri)) {
            if (cookie.length() > 0) {
                cookie.append("; ");
            }
            cookie.append(httpCookie.getName()).append('=').append(httpCookie.getValue() == null ? "" : httpCookie.getValue());
        }
        if (cookie.length() > 0) {
            connection.setRequestProperty("Cookie", cookie.toString());
        }
        if (hasBody(method)) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", request.getBodyContentType());
            OutputStream out = connection.getOutputStream();
            try {
                if (body != null) {
                    out.write(body);
                }
            } finally {
                out.close();
            }
        }
        int code = connection.getResponseCode();
        if (code == -1) {
            throw new IOException("Could not retrieve response code from HttpUrlConnection.");
        }
        caller.saveCookies(uri, connection.getHeaderFields());
        List<Header> responseHeaders = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
            if (entry.getKey() != null) {
                for (String value : entry.getValue()) {
                    responseHeaders.add(new Header(entry.getKey(), value));
                }
            }
        }
        InputStream in;
        try {
            in = connection.getInputStream();
        } catch (IOException e) {
            in = connection.getErrorStream();
        }
        if (in == null) {
            connection.disconnect();
            return new HttpResponse(code, responseHeaders);
        }
        return new HttpResponse(code, responseHeaders, connection.getContentLength(), in);
    }

    private static URL filter(URL url) {
        UrlFilter filter = SuningCaller.getInstance().getTaskUrlFilter();
        if (filter != null) {
            URL filtered = filter.performFiltering(url);
            if (filtered != null) {
                return filtered;
            }
        }
        return url;
    }

    private static String headerValue(List<Header> headers, String name) {
        for (Header header : headers) {
            if (name.equalsIgnoreCase(header.getName())) {
                return header.getValue();
            }
        }
        return null;
    }

    private static boolean hasBody(String method) {
        return "POST".equals(method) || "PUT".equals(method) || "PATCH".equals(method);
    }

    private static String methodName(int method) {
        switch (method) {
            case Request.Method.POST:
            case Request.Method.DEPRECATED_GET_OR_POST:
                return "POST";
            case Request.Method.PUT:
                return "PUT";
            case Request.Method.DELETE:
                return "DELETE";
            case Request.Method.HEAD:
                return "HEAD";
            case Request.Method.OPTIONS:
                return "OPTIONS";
            case Request.Method.TRACE:
                return "TRACE";
            case Request.Method.PATCH:
                return "PATCH";
            default:
                return "GET";
        }
    }

    private static void closeQuietly(InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException ignored) {
                // nothing to release
            }
        }
    }
}
