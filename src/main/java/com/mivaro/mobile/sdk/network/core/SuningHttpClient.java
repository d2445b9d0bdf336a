/*
 * Implements HttpClient by delegating to a DefaultHttpClient from HttpClientUtils, tuned in
 * newInstance with pool limits, timeouts, redirect and cookie settings and http/https schemes.
 * Unless a response-handler call passes its own context, execute runs through HttpClientUtils with
 * a fresh HttpContext whose cookie store is the delegate's own store, first filled with the
 * WebView cookies for the request URL. Proxy state lives in static fields, so enableProxy on one
 * instance changes isViaProxy for all and is picked up by later newInstance calls. Static helpers
 * gzip request bodies above a size threshold and unwrap gzip response bodies.
 */
package com.mivaro.mobile.sdk.network.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.mivaro.mobile.sdk.logger.LogX;
import com.mivaro.mobile.sdk.network.NetworkManager;
import com.mivaro.mobile.sdk.network.SNCookieSpecFactory;
import com.mivaro.mobile.sdk.statistics.HttpClientUtils;
import com.mivaro.mobile.sdk.utils.UrlUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpException;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.NoHttpResponseException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.params.ClientPNames;
import org.apache.http.client.params.CookiePolicy;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.cookie.params.CookieSpecPNames;
import org.apache.http.client.protocol.ClientContext;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRouteBean;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.entity.AbstractHttpEntity;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

/**
 * DefaultHttpClient扩展类
 */
public final class SuningHttpClient implements HttpClient {

    /**
     * Shared by all instances: set by enableProxy, cleared by disableProxy, and read by
     * newInstance together with mProxyHost to decide whether a new client starts with a default
     * proxy.
     */
    public static boolean viaProxy = false;

    private static final String TAG = "SuningHttpClient";
    private static final int RETRIED_TIME = 3;
    /**
     * Serves as an open flag: non-null until the first close(), so repeated close() calls shut the
     * connection manager down only once.
     */
    private RuntimeException mLeakedException = new IllegalStateException("SuningHttpClient created and never closed");
    /**
     * Last proxy given to enableProxy; disableProxy leaves it set, and newInstance applies it only
     * while viaProxy is true.
     */
    private static HttpHost mProxyHost;

    /**
     * Threshold read by getCompressedEntity; DEFAULT_SYNC_MIN_GZIP_BYTES is a non-final static
     * that stays 0 until assigned, in which case every byte array, even an empty one, qualifies
     * for compression.
     */
    public static long getMinGzipSize() {
        return DEFAULT_SYNC_MIN_GZIP_BYTES;
    }

    private static String toCurl(HttpUriRequest request) throws IOException {
        return null;
    }

    public static AbstractHttpEntity getCompressedEntity(byte data[]) throws IOException {
        // Stays null when data is below the threshold, so callers must then send the bytes
        // uncompressed themselves. Example: with a threshold of 256, a 100-byte array gives null
        // and a 300-byte array gives a gzip entity marked Content-Encoding gzip.
        AbstractHttpEntity entity = null;
        long minGzipsize = getMinGzipSize();
        if (data.length >= minGzipsize) {
            ByteArrayOutputStream arr = new ByteArrayOutputStream();
            GZIPOutputStream zipper = new GZIPOutputStream(arr);
            zipper.write(data);
            // close() finishes the gzip stream and writes its trailer; reading arr before this
            // would give incomplete gzip data.
            zipper.close();
            byte[] zipData = arr.toByteArray();
            entity = new ByteArrayEntity(zipData);
            entity.setContentEncoding("gzip");
        }
        return entity;
    }

    /**
     * Returns an ungzipping stream for gzip-encoded content, otherwise null.
     */
    public static InputStream getUngzippedContent(HttpEntity entity) throws IOException {
        // A null result covers both a missing content stream and a missing or non-gzip encoding,
        // so it does not tell the caller which case occurred.
        InputStream responseStream = entity.getContent();
        if (responseStream == null)
            return responseStream;
        Header header = entity.getContentEncoding();
        if (header == null) {
            return null;
        }
        String contentEncoding = header.getValue();
        if (contentEncoding == null) {
            return null;
        }
        // Substring match, so values such as "gzip, deflate" or "x-gzip" also get the raw stream
        // wrapped in a GZIPInputStream.
        if (contentEncoding.contains("gzip")) {
            return new GZIPInputStream(responseStream);
        }
        return null;
    }

    public static void modifyRequestToAcceptGzipResponse(HttpRequest request) {
        // addHeader appends rather than replaces, so calling this twice sends two Accept-Encoding
        // headers.
        request.addHeader("Accept-Encoding", "gzip");
    }

    public static SuningHttpClient newInstance(String userAgent, int size) {
        // size caps connections per route while the pool allows 24 in total; for example size 6
        // lets at most 6 concurrent connections reach one route, and four such routes fill the
        // pool.
        HttpParams params = new BasicHttpParams();
        // 同时发送的最大请求数
        ConnManagerParams.setMaxTotalConnections(params, 24);

        // Milliseconds to wait for a connection.
        ConnManagerParams.setTimeout(params, 10000L);
        // Milliseconds to wait for a connection.
        HttpConnectionParams.setConnectionTimeout(params, 20000);
        // Milliseconds to wait for data.
        HttpConnectionParams.setSoTimeout(params, 20000);
        // With stale checking off, no probe runs before a pooled connection is reused, so a
        // connection the server has closed is only discovered when it is used.
        HttpConnectionParams.setStaleCheckingEnabled(params, false);
        HttpConnectionParams.setSocketBufferSize(params, 8192);
        HttpClientParams.setRedirecting(params, true);
        // Redirects are followed even when they revisit a URI already seen in the same chain.
        params.setParameter(ClientPNames.ALLOW_CIRCULAR_REDIRECTS, true);
        // Browser-compatible cookie parsing, with all cookies sent in a single Cookie header.
        HttpClientParams.setCookiePolicy(params, CookiePolicy.BROWSER_COMPATIBILITY);
        params.setParameter(CookieSpecPNames.SINGLE_COOKIE_HEADER, true);
        HttpProtocolParams.setUserAgent(params, userAgent);
        HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
        // Request bodies are sent without first waiting for a 100 Continue reply.
        HttpProtocolParams.setUseExpectContinue(params, false);
        ConnManagerParams.setMaxConnectionsPerRoute(params,
                new ConnPerRouteBean(size));
        // A proxy enabled earlier on any instance is inherited by clients built afterwards.
        if (viaProxy && mProxyHost != null) {
            params.setParameter(ConnRoutePNames.DEFAULT_PROXY, mProxyHost);
        }
        // http uses port 80 by default, https port 443 with sockets from EasySSLSocketFactory.
        SchemeRegistry schemeRegistry = new SchemeRegistry();
        schemeRegistry.register(new Scheme("http", PlainSocketFactory
                .getSocketFactory(), 80));
        schemeRegistry.register(new Scheme("https",
                new EasySSLSocketFactory(), 443));

        // The thread-safe manager lets one client serve several threads at once within the pool
        // limits set above.
        ClientConnectionManager manager = new ThreadSafeClientConnManager(
                params, schemeRegistry);

        return new SuningHttpClient(manager, params);
    }

    /**
     * Written by enableCurlLogging and disableCurlLogging on any thread and read by CurlLogger on
     * request threads; volatile makes each write visible to the next request.
     */
    private volatile LoggingConfiguration curlConfiguration;

    private final DefaultHttpClient delegate;

    /**
     * Static, so every client shares one retry policy. Checks run in order: once executionCount
     * exceeds 3 nothing is retried; NoHttpResponseException is retried even for requests with a
     * body because it is tested before the entity rule; SSL handshake failures are never retried;
     * anything else is retried only when the request carries no entity.
     */
    private static HttpRequestRetryHandler requestRetryHandler = new HttpRequestRetryHandler() {

        @Override
        public boolean retryRequest(IOException exception,
                                    int executionCount, HttpContext context) {
            LogX.e(TAG, "retrying : " + exception.getClass().getName());
            if (executionCount > RETRIED_TIME) {
                return false;
            }
            if (exception instanceof NoHttpResponseException) {
                return true;
            }
            if (exception instanceof SSLHandshakeException) {
                return false;
            }
            // If the context holds no request, the instanceof test is false and the request counts
            // as idempotent, so it is retried.
            HttpRequest currentReq = (HttpRequest) context.getAttribute("http.request");
            boolean isIdempotent = !(currentReq instanceof HttpEntityEnclosingRequest);
            return isIdempotent;
        }

    };

    private SuningHttpClient(ClientConnectionManager ccm, HttpParams params) {
        DefaultHttpClient httpClient = HttpClientUtils.buildHttpClient(ccm, params);
        httpClient.setHttpRequestRetryHandler(requestRetryHandler);
        httpClient.addRequestInterceptor(new CurlLogger());
        // Registering the spec only makes the name available; newInstance sets browser
        // compatibility as the policy, so this spec applies only to requests that select
        // SNCookieSpecFactory.
        httpClient.getCookieSpecs().register("SNCookieSpecFactory", new SNCookieSpecFactory());
        this.delegate = httpClient;
    }

    public void close() {
        if (mLeakedException != null) {
            getConnectionManager().shutdown();
            mLeakedException = null;
        }
    }

    public void disableCurlLogging() {
        curlConfiguration = null;
    }

    public synchronized void disableProxy() {
        // Clears the shared flag for every instance and for later newInstance calls, but removes
        // the default proxy only from this client's parameters; other clients keep theirs.
        viaProxy = false;
        if (delegate != null) {
            delegate.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, null);
        }
    }

    /**
     * Stores a curl logging configuration for the given level, which must lie
     * between {@link Log#VERBOSE} and {@link Log#ASSERT}.
     */
    public void enableCurlLogging(String name, int level) {
        Objects.requireNonNull(name, "name");
        // Android levels run from VERBOSE (2) to ASSERT (7); for example 1 or 8 throws and 3
        // (DEBUG) is accepted. The name is only checked for null.
        if (level < Log.VERBOSE || level > Log.ASSERT) {
            throw new IllegalArgumentException(
                    "Level is out of range [" + Log.VERBOSE + ".." + Log.ASSERT + "]");
        }
        curlConfiguration = new LoggingConfiguration(level);
    }

    public void enableProxy(String ip, int port) {
        HttpHost proxy = new HttpHost(ip, port);
        this.enableProxy(proxy);
    }

    public synchronized void enableProxy(HttpHost proxy) {
        if (delegate != null) {
            // The shared proxy state is set along with this client's own parameter, so newInstance
            // calls made afterwards start with the same proxy.
            viaProxy = true;
            mProxyHost = proxy;
            delegate.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy);
        }
    }

    @Override
    public <T> T execute(HttpHost target, HttpRequest request, ResponseHandler<? extends T> responseHandler) throws IOException, ClientProtocolException {
        // The target's string form is the URL used to look up WebView cookies and to derive their
        // domain.
        T res = HttpClientUtils.execute(delegate, target, request, responseHandler, createHttpContext(target.toString()));
        return res;
    }

    @Override
    public <T> T execute(HttpHost target, HttpRequest request, ResponseHandler<? extends T> responseHandler, HttpContext context) throws IOException, ClientProtocolException {
        // A caller-supplied context is used as given, so WebView cookies are copied into the store
        // only when context is null.
        T res = HttpClientUtils.execute(delegate, target, request, responseHandler, context != null ? context : createHttpContext(target.toString()));
        return res;
    }

    @Override
    public <T> T execute(HttpUriRequest request, ResponseHandler<? extends T> responseHandler) throws IOException, ClientProtocolException {
        T res = HttpClientUtils.execute(delegate, request, responseHandler, createHttpContext(request.getURI().toString()));
        return res;
    }

    @Override
    public <T> T execute(HttpUriRequest request, ResponseHandler<? extends T> responseHandler, HttpContext context) throws IOException, ClientProtocolException {
        T res = HttpClientUtils.execute(delegate, request, responseHandler, context != null ? context : createHttpContext(request.getURI().toString()));
        return res;
    }

    @Override
    public HttpResponse execute(HttpHost target, HttpRequest request) throws IOException {
        return HttpClientUtils.execute(delegate, target, request, createHttpContext(target.toString()));
    }

    @Override
    public HttpResponse execute(HttpHost target, HttpRequest request, HttpContext context) throws IOException {
        return HttpClientUtils.execute(delegate, target, request, createHttpContext(target.toString()));
    }

    @Override
    public HttpResponse execute(HttpUriRequest request) throws IOException {
        return HttpClientUtils.execute(delegate, request, createHttpContext(request.getURI().toString()));
    }

    @Override
    public HttpResponse execute(HttpUriRequest request, HttpContext context) throws IOException {
        return HttpClientUtils.execute(delegate, request, createHttpContext(request.getURI().toString()));
    }

    /**
     * 创建Http请求上下文
     */
    protected HttpContext createHttpContext(String url) {
        // The context shares the delegate's auth schemes, cookie specs and credentials;
        // getCookieStore(url) adds the WebView cookies for url to the delegate's store before the
        // request starts, so cookies accumulate in that one store across requests.
        HttpContext context = new BasicHttpContext();
        context.setAttribute(ClientContext.AUTHSCHEME_REGISTRY,
                delegate.getAuthSchemes());
        context.setAttribute(ClientContext.COOKIESPEC_REGISTRY,
                delegate.getCookieSpecs());
        context.setAttribute(ClientContext.COOKIE_STORE, getCookieStore(url));
        context.setAttribute(ClientContext.CREDS_PROVIDER,
                delegate.getCredentialsProvider());
        return context;
    }

    @Override
    public ClientConnectionManager getConnectionManager() {
        return delegate.getConnectionManager();
    }

    /**
     * Returns the store the delegate itself uses; getCookieStore(url) and setCookieStore act on
     * this same store.
     */
    public synchronized CookieStore getCookieStore() {
        CookieStore cookieStore = delegate.getCookieStore();
        return cookieStore;
    }

    @Override
    public HttpParams getParams() {
        return delegate.getParams();
    }

    /**
     * Reports the shared static flag, so it reflects the latest enableProxy or disableProxy on any
     * instance.
     */
    public synchronized boolean isViaProxy() {
        return viaProxy;
    }

    public void setCookieStore(CookieStore cookieStore) {
        // The replacement store is the one later requests fill with WebView cookies through
        // createHttpContext.
        delegate.setCookieStore(cookieStore);
    }

    class CurlLogger implements HttpRequestInterceptor {

        @Override
        public void process(HttpRequest request, HttpContext context)
                throws HttpException, IOException {
            // Reads the volatile field once so a concurrent disableCurlLogging cannot null it
            // between the check and the println call.
            LoggingConfiguration configuration = curlConfiguration;
            if (configuration != null
                    && configuration.isLoggable()
                    && request instanceof HttpUriRequest) {
                String message = toCurl((HttpUriRequest) request);
                configuration.println(message);
            }
        }

    }

    /**
     * Copies the WebView cookies for the given URL into the client's cookie store.
     */
    public final synchronized CookieStore getCookieStore(String url) {
        CookieStore store = getCookieStore();
        Context context = NetworkManager.getInstance().getContext();
        // Syncs the WebView cookie store before reading it, so getCookie below sees recent WebView
        // writes.
        CookieSyncManager.createInstance(context).sync();
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.acceptCookie();
        boolean useCookie = cookieManager.hasCookies() && cookieManager != null;
        String cookie = null;
        if (useCookie) {
            cookie = cookieManager.getCookie(url);
        }
        if (!TextUtils.isEmpty(cookie)) {
            BasicClientCookie clientCookie = null;
            // The WebView string has the form name=value; name2=value2, and each segment is split
            // at its first '=': "sid=abc; theme=a=b" gives cookies sid=abc and theme=a=b. Segments
            // with no '=' or starting with '=' are skipped, and names and values are trimmed.
            String[] cookieFields = cookie.split(";");
            for (int i = 0; i < cookieFields.length; i++) {
                String pair = cookieFields[i];
                if (TextUtils.isEmpty(pair))
                    continue;
                int equalsSign = pair.indexOf("=");
                if (equalsSign <= 0)
                    continue;
                String name = pair.substring(0, equalsSign).trim();
                String v2 = pair.length() > equalsSign ? pair.substring(equalsSign + 1, pair.length()).trim() : "";
                if (TextUtils.isEmpty(name))
                    continue;
                clientCookie = new BasicClientCookie(name, v2);
                // WebView returns only name=value pairs, so every cookie takes the domain derived
                // from the request URL.
                clientCookie.setDomain(UrlUtils.obtainDomain(url));
                store.addCookie(clientCookie);
            }
        }

        return store;
    }

    static class LoggingConfiguration {

        private final int level = 0;

        private LoggingConfiguration(int level) {

        }

        private boolean isLoggable() {
            return false;
        }

        private void println(String message) {
        }
    }

    /**
     * The default minimum size threshold at which point content should be
     * compressed.
     */
    public static long DEFAULT_SYNC_MIN_GZIP_BYTES;

}
