package com.mivaro.statistics.tools;

import android.webkit.WebView;

import com.mivaro.statistics.StatisticsProcessor;

import java.io.IOException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;

import okhttp3.Call;
import okhttp3.Dns;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.protocol.HttpContext;

/**
 * Network and web view calls routed through the statistics agent. This stand-in performs each call
 * unchanged and records the target locally (StatisticsProcessor.record); nothing is sent.
 */
public final class SNInstrumentation {

    private SNInstrumentation() {
    }

    public static OkHttpClient.Builder newBuilder3() {
        return new OkHttpClient.Builder();
    }

    public static OkHttpClient.Builder newBuilder3(Dns dns) {
        return new OkHttpClient.Builder().dns(dns);
    }

    public static OkHttpClient build(OkHttpClient.Builder builder) {
        return builder.build();
    }

    public static Call newCall3(OkHttpClient client, Request request) {
        StatisticsProcessor.record("http", request.url());
        return client.newCall(request);
    }

    public static URLConnection openConnection(URL url) throws IOException {
        StatisticsProcessor.record("http", url);
        return url.openConnection();
    }

    public static URLConnection openConnection(URL url, Proxy proxy) throws IOException {
        StatisticsProcessor.record("http", url);
        return url.openConnection(proxy);
    }

    public static HttpResponse execute(HttpClient client, HttpUriRequest request) throws IOException {
        StatisticsProcessor.record("http", request.getURI());
        return client.execute(request);
    }

    public static HttpResponse execute(HttpClient client, HttpUriRequest request, HttpContext context) throws IOException {
        StatisticsProcessor.record("http", request.getURI());
        return client.execute(request, context);
    }

    public static HttpResponse execute(HttpClient client, HttpHost host, HttpRequest request) throws IOException {
        StatisticsProcessor.record("http", host, request.getRequestLine());
        return client.execute(host, request);
    }

    public static HttpResponse execute(HttpClient client, HttpHost host, HttpRequest request, HttpContext context)
            throws IOException {
        StatisticsProcessor.record("http", host, request.getRequestLine());
        return client.execute(host, request, context);
    }

    public static <T> T execute(HttpClient client, HttpUriRequest request, ResponseHandler<? extends T> handler)
            throws IOException {
        StatisticsProcessor.record("http", request.getURI());
        return client.execute(request, handler);
    }

    public static <T> T execute(HttpClient client, HttpUriRequest request, ResponseHandler<? extends T> handler,
                                HttpContext context) throws IOException {
        StatisticsProcessor.record("http", request.getURI());
        return client.execute(request, handler, context);
    }

    public static <T> T execute(HttpClient client, HttpHost host, HttpRequest request,
                                ResponseHandler<? extends T> handler) throws IOException {
        StatisticsProcessor.record("http", host, request.getRequestLine());
        return client.execute(host, request, handler);
    }

    public static <T> T execute(HttpClient client, HttpHost host, HttpRequest request,
                                ResponseHandler<? extends T> handler, HttpContext context) throws IOException {
        StatisticsProcessor.record("http", host, request.getRequestLine());
        return client.execute(host, request, handler, context);
    }

    public static void loadUrl(WebView webView, String url) {
        StatisticsProcessor.record("webview.load", url);
        webView.loadUrl(url);
    }

    public static void quitWebView(WebView webView) {
        StatisticsProcessor.record("webview.quit", webView == null ? null : webView.getUrl());
    }

    /** Installs the given clients on the web view and returns it. */
    public static WebView setWebViewListener(WebView webView, String jsTag, JSWebViewClient webViewClient,
                                             JSWebChromeClient chromeClient) {
        if (webViewClient != null) {
            webView.setWebViewClient(webViewClient);
        }
        if (chromeClient != null) {
            webView.setWebChromeClient(chromeClient);
        }
        StatisticsProcessor.record("webview.listener", jsTag);
        return webView;
    }
}
