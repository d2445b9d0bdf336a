/*
 * Routes Apache HttpClient requests either through SNInstrumentation, which records access timing,
 * or straight to the client, depending on StatisticsManager.mHttpStatisticsEnable. Each execute
 * overload mirrors one HttpClient.execute signature and makes the same choice. Because the flag is
 * read at call time, turning statistics on or off affects the next request without rebuilding any
 * client. Exceptions from either path propagate unchanged to the caller.
 */
package com.mivaro.mobile.sdk.statistics;

import com.mivaro.statistics.tools.SNInstrumentation;

import java.io.IOException;

import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HttpContext;

/**
 * @description HttpClient网络访问封装，开启统计后通过SNInstrumentation执行请求，使访问耗时统计功能生效。
 */
public class HttpClientUtils {
    
    public static DefaultHttpClient buildHttpClient() {
        throw null;
    }

    public static DefaultHttpClient buildHttpClient(HttpParams params) {
        throw null;
    }

    public static DefaultHttpClient buildHttpClient(ClientConnectionManager conman,HttpParams params) {
        throw null;
    }
    /**
     * Plain-request form; with statistics off it is exactly client.execute(request).
     */
    public static HttpResponse execute(HttpClient client, HttpUriRequest request)
            throws IOException {
        // The flag is read on every call rather than when the client is built, so one client can
        // send some requests instrumented and others not.
        if (StatisticsManager.mHttpStatisticsEnable) {
            return SNInstrumentation.execute(client, request);
        }
        
        return client.execute(request);
    }
    
    /**
     * Same choice, with the HttpContext passed through on both paths.
     */
    public static HttpResponse execute(HttpClient client, HttpUriRequest uriRequest,
            HttpContext httpContext) throws IOException {
        if (StatisticsManager.mHttpStatisticsEnable) {
            return SNInstrumentation.execute(client, uriRequest, httpContext);
        }
        
        return client.execute(uriRequest, httpContext);
    }
    
    /**
     * Target host given apart from the request; both reach either path unchanged.
     */
    public static HttpResponse execute(HttpClient client, HttpHost httpHost,
            HttpRequest request) throws IOException {
        if (StatisticsManager.mHttpStatisticsEnable) {
            return SNInstrumentation.execute(client, httpHost, request);
        }
        
        return client.execute(httpHost, request);
    }
    
    /**
     * Host, request and context together.
     */
    public static HttpResponse execute(HttpClient client, HttpHost httpHost,
            HttpRequest request, HttpContext context) throws IOException {
        if (StatisticsManager.mHttpStatisticsEnable) {
            return SNInstrumentation.execute(client, httpHost, request, context);
        }
        
        return client.execute(httpHost, request, context);
    }
    
    /**
     * Handler form: the handler consumes the response and its result is returned; the cast to T is
     * unchecked, so the value is whatever the handler produced.
     */
    public static <T> T execute(HttpClient client, HttpUriRequest request,
            ResponseHandler<? extends T> responseHandler) throws IOException,
            ClientProtocolException {
        if (StatisticsManager.mHttpStatisticsEnable) {
            return (T) SNInstrumentation.execute(client, request, responseHandler);
        }
        
        return client.execute(request, responseHandler);
    }
    
    /**
     * Handler form with an HttpContext passed through.
     */
    public static <T> T execute(HttpClient client, HttpUriRequest request,
            ResponseHandler<? extends T> responseHandler, HttpContext context)
            throws IOException, ClientProtocolException {
        if (StatisticsManager.mHttpStatisticsEnable) {
            return (T) SNInstrumentation.execute(client, request, responseHandler, context);
        }
        
        return client.execute(request, responseHandler, context);
    }
    
    /**
     * Handler form with an explicit target host.
     */
    public static <T> T execute(HttpClient client, HttpHost httpHost,
            HttpRequest request, ResponseHandler<? extends T> responseHandler)
            throws IOException, ClientProtocolException {
        if (StatisticsManager.mHttpStatisticsEnable) {
            return (T) SNInstrumentation.execute(client, httpHost, request, responseHandler);
        }
        
        return client.execute(httpHost, request, responseHandler);
    }
    
    /**
     * Fullest form: host, request, handler and context, each passed unchanged.
     */
    public static <T> T execute(HttpClient client, HttpHost httpHost,
            HttpRequest request, ResponseHandler<? extends T> responseHandler,
            HttpContext context) throws IOException, ClientProtocolException {
        if (StatisticsManager.mHttpStatisticsEnable) {
            return (T) SNInstrumentation.execute(client, httpHost, request, responseHandler, context);
        }
        
        return client.execute(httpHost, request, responseHandler, context);
    }
}
