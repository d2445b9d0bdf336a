package com.mivaro.dnscache.net;

import java.util.Map;

/**
 * Request for HttpRequestExecutor. Timeouts of -1 mean unset (the executor's default).
 */
public final class HttpRequest2 {

    private final String url;
    private String method = "GET";
    private Map<String, String> headers;
    private String body;
    private int connectTimeout = -1;
    private int readTimeout = -1;

    public HttpRequest2(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }
}
