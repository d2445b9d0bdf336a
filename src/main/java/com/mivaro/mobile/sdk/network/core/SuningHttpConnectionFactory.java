/*
 * Creates HTTP connections that all share one lazily built client and one cookie store owned by
 * the factory. createConnection first makes sure the client exists and carries the store, then
 * returns an inner connection wrapping a single GET or POST. The caller sets headers or a body on
 * that connection. The first call that needs the response executes the request, retries some
 * failures and maps the rest to negative codes. A counter shared by all factories counts open
 * connections: it goes up when a connection is built and down once when it is closed, and closing
 * the factory drops the client and store so that the next createConnection builds fresh ones.
 */
package com.mivaro.mobile.sdk.network.core;

import android.os.Build;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.sdk.logger.LogX;
import com.mivaro.mobile.sdk.network.NetworkManager;
import com.mivaro.mobile.sdk.utils.FunctionUtils;
import com.mivaro.mobile.sdk.webview.SNCookieManager;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketException;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.SSLException;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.NoHttpResponseException;
import org.apache.http.client.CookieStore;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.cookie.Cookie;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * 苏宁网络连接工厂。
 */
public class SuningHttpConnectionFactory extends BaseConnectionFactory implements IHttpConnectionFactory {
    /**
     * HttpClient 最大工作线程数
     */
    private static final int MAX_WORKER_THREAD_COUNT = 24;

    /**
     * Built once when the class loads, from the OS release, the default locale's language and the
     * device model; each new factory copies it into userAgent.
     */
    public static String DEFAULT_USER_AGENT = "Mozilla/5.0(Linux; U;SNEBUY-APP; Android " + Build.VERSION.RELEASE + "; " + Locale.getDefault().getLanguage() + "; " + Build.MODEL + ") AppleWebKit/533.0 (KHTML, like Gecko) Version/4.0 Mobile Safari/533.1";
    private static final String PASSPORT_LOGIN_FLAG = "passport.login.flag";
    /**
     * Shared by every factory instance and guarded by the class lock; here it is only read in the
     * message of close's IOException.
     */
    private static int numOpenConnection = 0;

    /**
     * Null until the first createConnection and again after the factory's close finishes;
     * setProxy, clearProxy and setTimeOut do nothing while it is null.
     */
    private SuningHttpClient mClient;
    private CookieStore mCookieStore;
    /**
     * Only read when ensureClient builds a client, so a later setUserAgent reaches only a client
     * built after a close.
     */
    private String userAgent = DEFAULT_USER_AGENT;

    /**
     * One request per instance: it holds the request, an optional POST body (form entity or byte
     * buffer) and the response, which is cached once execution succeeds.
     */
    class SuningHttpConnection implements ISuningHttpConnection {
        private UrlEncodedFormEntity mEntity;
        private SuningHttpResponse response;
        private ByteArrayOutputStream baos;
        private HttpUriRequest request;

        //没有Http结果时的重试次数
        private int maxRetryTimes = 3;
        /**
         * Separate counters per failure kind, each allowing maxRetryTimes retries; with 3 that
         * means up to four attempts, and all three reset after any successful execute.
         */
        private int mRetryTimes = 0;
        private int mHttpRetryTimes = 0;
        private int mSSLExceptionRetryTimes = 0;

        /**
         * Keeps repeated close calls from decrementing the shared counter more than once.
         */
        private boolean closed;

        /**
         * A malformed URL makes the request constructor throw, and that is rethrown as
         * IOException; the counter is only raised once the request exists, so a failed
         * construction is not counted.
         */
        private SuningHttpConnection(String url, boolean post) throws IOException {
            try {
                if (post) {
                    request = new HttpPost(url);
                } else {
                    request = new HttpGet(url);
                }
            } catch (Exception e) {
                throw new IOException("URISyntaxException in HttpUriRequest, post=" + post + ", url=" + url);
            }
            // 多线程下同步修改打开的连接数
            synchronized (SuningHttpConnectionFactory.class) {
                ++numOpenConnection;
            }
        }

        /**
         * 关闭连接。多次调用时打开的连接数只减少一次。
         * @see com.mivaro.mobile.sdk.network.core.ISuningHttpConnection#close()
         */
        @Override
        public synchronized void close() throws IOException {
            // Consuming the entity releases the pooled connection. If that fails an IOException is
            // thrown, but the finally block still decrements the counter.
            try {
                if (response != null) {
                    HttpEntity entity = response.getEntity();
                    if (entity != null) {
                        entity.consumeContent();
                    }
                }
            } catch (Exception e) {
                throw new IOException("Connection closed.  # of open connections=" + numOpenConnection);
            } finally {
                // 多线程下自减打开的连接数
                if (!closed) {
                    closed = true;
                    synchronized (SuningHttpConnectionFactory.class) {
                        --numOpenConnection;
                    }
                }
            }
        }

        /**
         * Returns the <code>Content-Type</code> header field.
         *
         * @see com.mivaro.mobile.sdk.network.core.ISuningHttpConnection#getContentType()
         */
        @Override
        public String getContentType() throws IOException {
            // getResponse executes the request if it has not run yet; a response without a
            // Content-Type header yields an empty string.
            Header entityHeader = getResponse().getEntity().getContentType();
            return entityHeader != null ? entityHeader.getValue() : "";
        }

        @Override
        public String getHeaderField(String name) throws IOException {
            Header entityHeader = getResponse().getFirstHeader(name);
            return entityHeader != null ? entityHeader.getValue() : "";
        }

        @Override
        public String getHeaderField(int n) throws IOException {
            Header[] headers = getResponse().getAllHeaders();
            // An index outside the header array yields an empty string instead of an exception,
            // e.g. n = 5 with three headers returns "".
            Header entityHeader = n < headers.length && n >= 0 ? headers[n] : null;
            return entityHeader != null ? entityHeader.getValue() : "";
        }

        @Override
        public String getHeaderFieldKey(int n) throws IOException {
            Header[] headers = getResponse().getAllHeaders();
            Header entityHeader = n < headers.length && n >= 0 ? headers[n] : null;
            return entityHeader != null ? entityHeader.getName() : "";
        }

        /**
         * Returns the <code>Content-Length</code> header field.
         *
         * @see com.mivaro.mobile.sdk.network.core.ISuningHttpConnection#getLength()
         */
        @Override
        public long getLength() throws IOException {
            // Follows the HttpEntity contract, so a negative value means the length is unknown.
            return getResponse().getEntity().getContentLength();
        }

        @Override
        public String getProtocolName() {
            throw new UnsupportedOperationException();
        }

        /**
         * @see com.mivaro.mobile.sdk.network.core.ISuningHttpConnection#getResponseCode()
         */
        @Override
        public int getResponseCode() throws IOException {
            // A 200 carrying the passport.login.flag header is reported as 5015. With no status
            // line, the code getResponse stored after a failure (-2 to -6, else -1) is returned,
            // and an UnknownHostException escaping getResponse becomes 99.
            int status;
            try {
                SuningHttpResponse httpResponse = getResponse();
                if (httpResponse != null && httpResponse.getStatusLine() != null) {
                    status = getResponse().getStatusLine().getStatusCode();

                    Header[] headers = httpResponse.getHeaders(PASSPORT_LOGIN_FLAG);
                    int size = headers.length;
                    // 响应带登录标记头时返回自定义状态码 5015
                    if (HttpStatus.SC_OK == status && size != 0) {
                        LogX.d(this, headers[0].getName() + "=" + headers[0].getValue());
                        status = 5015;
                    }
                } else {
                    status = httpResponse.mHttpResponseCode;
                }
            } catch (UnknownHostException e) {
                status = 99;
            }
            return status;
        }

        @Override
        public HttpEntity getResponseEntity() throws IOException {
            if (getResponse() != null) {
                return getResponse().getEntity();
            }
            return null;
        }

        /**
         * @see com.mivaro.mobile.sdk.network.core.ISuningHttpConnection#getResponseMessage()
         */
        @Override
        public String getResponseMessage() throws IOException {
            // Reads through openDataInputStream, so the body must be gzip-encoded.
            return FunctionUtils.inputStream2String(openDataInputStream());
        }

        /**
         * @see com.mivaro.mobile.sdk.network.core.ISuningHttpConnection#getURI()
         */
        @Override
        public URI getURI() {
            return request.getURI();
        }

        /**
         * @see com.mivaro.mobile.sdk.network.core.ISuningHttpConnection#isHttps()
         */
        @Override
        public boolean isHttps() {
            // Exact, case-sensitive match on the URI scheme.
            return "https".equals(request.getURI().getScheme());
        }

        /**
         * Returns the cached response once it holds an HttpResponse. An empty one left by a failed
         * attempt is replaced, so every call after a failure executes the request again.
         */
        private SuningHttpResponse getResponse() throws IOException {
            if (response != null && !response.isEmpty()) {
                return response;
            }

            response = new SuningHttpResponse();

            LogX.d(this, "=======gzip=====>" + "modifyRequestToAcceptGzipResponse");
            // Asks the server for gzip, which is what openDataInputStream expects to decode.
            SuningHttpClient.modifyRequestToAcceptGzipResponse(request);

            SuningHttpClient client = mClient;
            // The registry belongs to the shared client, so this sets the default http port for
            // every connection using it. It stays 80; a URL that mentions ":9080" carries that port itself.
            if (request.getURI().toString().contains(":9080")) {
                client.getConnectionManager().getSchemeRegistry()
                        .register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            } else {
                client.getConnectionManager().getSchemeRegistry()
                        .register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            }

            try {
                LogX.i(this, "via proxy : " + client.isViaProxy());

                // The form entity takes precedence over the byte buffer. The casts hold because
                // the methods that set either body reject requests that are not POST.
                if (mEntity != null) {
                    ((HttpPost) request).setEntity(mEntity);
                    LogX.d(this, "request entity length : " + ((HttpPost) request).getEntity().getContentLength());
                } else if (baos != null) {
                    ByteArrayEntity byteEntity = new ByteArrayEntity(baos.toByteArray());
                    ((HttpPost) request).setEntity(byteEntity);
                    LogX.d(this, "request entity length : " + ((HttpPost) request).getEntity().getContentLength());
                }

                HttpHost httpHost = null;
                if (client.isViaProxy()) {
                    URI uri = request.getURI();
                    String schemeString = uri.getScheme();
                    int port = uri.getPort() != -1 ? uri.getPort() : client.getConnectionManager().getSchemeRegistry().getScheme(schemeString).getDefaultPort();
                    httpHost = new HttpHost(uri.getHost(), port, schemeString);
                }

                // For checkin.do requests, the Cookie header is rebuilt by hand from the client's
                // store, replacing any Cookie value set through setConnectionProperty.
                if (request.getURI().toString().contains("checkin.do?")) {
                    CookieStore cookieStore = client.getCookieStore();
                    String cookie = showCookie(cookieStore);
                    request.setHeader("Cookie", cookie);
                }

                if (httpHost == null) {
                    response.mHttpResponse = client.execute(request);
                } else {
                    response.mHttpResponse = client.execute(httpHost, request);
                }

                SNCookieManager.syncCookie(NetworkManager.getInstance().getContext());//同步cookie
                //请求成功，重置retry数值
                mRetryTimes = 0;
                mHttpRetryTimes = 0;
                mSSLExceptionRetryTimes = 0;
            } catch (NoHttpResponseException e) {
                LogX.d("alex.chen", "alex.chen NoHttpResponseException=");
                // Retries by recursion; the postfix increment lets counts 0, 1 and 2 retry, so the
                // fourth consecutive failure stores -2.
                if (mHttpRetryTimes++ < maxRetryTimes) {
                    return getResponse();
                } else {
                    LogX.printStackTrace(e);
                    response.mHttpResponseCode = -2;
                }
            } catch (SocketException e) {
                LogX.d(this, e.getMessage());
                // Only socket errors whose message contains "Broken pipe" are retried; any other
                // socket error stores -3 at once.
                if (e.getMessage().contains("Broken pipe") && mRetryTimes++ < maxRetryTimes) {
                    LogX.jw(this, new SocketException("--> Broken pipe retry times: " + mRetryTimes));
                    return getResponse();
                } else {
                    LogX.printStackTrace(e);
                    response.mHttpResponseCode = -3;
                }
            } catch (SSLException e) {
                LogX.d("alex.chen", "alex.chen NoHttpResponseException=");
                // Handshake and TLS failures get their own retry budget before storing -4.
                if (mSSLExceptionRetryTimes++ < maxRetryTimes) {
                    return getResponse();
                } else {
                    LogX.printStackTrace(e);
                    response.mHttpResponseCode = -4;
                }
            } catch (IOException e) {
                // Other I/O failures and any other exception are not retried; -5 and -6 tell them
                // apart.
                LogX.printStackTrace(e);
                response.mHttpResponseCode = -5;
            } catch (Exception e) {
                LogX.printStackTrace(e);
                response.mHttpResponseCode = -6;
            }

            // May return a response with no HttpResponse; callers see the failure through
            // getResponseCode's stored code.
            return response;
        }

        /**
         * Opens a gzip-decoded data stream to read the response.
         *
         * @see com.mivaro.mobile.sdk.network.core.ISuningHttpConnection#openDataInputStream()
         */
        @Override
        public DataInputStream openDataInputStream() throws IOException {
            // Every body is decoded as gzip; a body that isn't gzip makes the GZIPInputStream
            // constructor throw an IOException.
            InputStream inputStream = new GZIPInputStream(getResponse().getEntity().getContent());
            return new DataInputStream(inputStream);
        }

        /**
         * Opens a data stream that buffers the request body of a POST.
         *
         * @see com.mivaro.mobile.sdk.network.core.ISuningHttpConnection#openDataOutputStream()
         */
        @Override
        public DataOutputStream openDataOutputStream() throws IOException {

            if (!(request instanceof HttpPost)) {
                String method = String.valueOf(request.getURI());
                throw new IOException("Can't open output stream on a GET to " + method);
            }

            // Each call replaces the buffer, so only the latest stream's bytes are sent. They are
            // read when getResponse runs, so writing must finish before that.
            baos = new ByteArrayOutputStream();
            return new DataOutputStream(baos);
        }

        @Override
        public void setConnectionProperty(String key, String value) throws IOException {
            // The client derives these two headers from the entity, so setting them by hand would
            // clash with its own.
            if ("Content-Length".equals(key) || "Transfer-Encoding".equals(key)) {
                return;
            }
            request.setHeader(key, value);
        }

        @Override
        public void setUrlEncodedFormEntity(List<NameValuePair> parameters) throws IOException {
            if (!(request instanceof HttpPost)) {
                String method = String.valueOf(request.getURI());
                throw new IOException("Can't open output stream on a GET to " + method);
            }

            // Without an explicit encoding, Apache's form entity encodes the parameters as
            // ISO-8859-1.
            mEntity = new UrlEncodedFormEntity(parameters);
        }

        @Override
        public void setUrlEncodedFormEntity(List<NameValuePair> parameters, String encode) throws IOException {
            if (!(request instanceof HttpPost)) {
                String method = String.valueOf(request.getURI());
                throw new IOException("Can't open output stream on a GET to " + method);
            }

            mEntity = new UrlEncodedFormEntity(parameters, encode);
        }

        /* (non-Javadoc)
         * @see com.mivaro.mobile.sdk.network.core.ISuningHttpConnection#handleResponseStatusCode()
         */
        @Override
        public void handleResponseStatusCode(int responseCode) throws IOException {
            // Returns only for 200 and 5015; every other code, listed or not, throws an
            // IOException whose message is getCause's text, e.g. "404:The URI requested is
            // invalid...".
            String message = "statusCode = " + responseCode;
            String cause = getCause(responseCode);
            switch (responseCode) {
                // No Errors
                case HttpStatus.SC_OK: // 200

                    return;
                case 5015: // 带登录标记头的响应
                    return;

                // Client Errors
                case HttpStatus.SC_BAD_REQUEST: // 400
                    throw new IOException(cause);
                case HttpStatus.SC_UNAUTHORIZED: // 401
                    throw new IOException(cause);
                case HttpStatus.SC_FORBIDDEN: // 403
                    // The request is understood, but it has been refused.
                    throw new IOException(cause);
                case HttpStatus.SC_NOT_FOUND: // 404
                    throw new IOException(cause);

                // Server Errors
                case HttpStatus.SC_INTERNAL_SERVER_ERROR: // 500
                    throw new IOException(cause);

                case HttpStatus.SC_NOT_MODIFIED: // 304
                    throw new IOException(cause);
                case HttpStatus.SC_NOT_ACCEPTABLE: // 406
                    throw new IOException(cause);
                case 99: // 99
                    // 域名无法解析（通常是没有网络）时返回的自定义code。
                    throw new IOException(cause);
                case HttpStatus.SC_BAD_GATEWAY: // 502
                    throw new IOException(cause);
                case HttpStatus.SC_SERVICE_UNAVAILABLE: // 503
                    throw new IOException(cause);
                default:
                    throw new IOException(cause);
            }
        }

        /**
         * Gets the cause text for a status code.
         *
         * @param statusCode code
         * @return status code followed by its cause
         */
        private String getCause(int statusCode) {
            String cause = "";

            // Unlisted codes give just "code:", and 304 gives "304:null" because the null cause is
            // concatenated.
            switch (statusCode) {
                case HttpStatus.SC_OK: // 200
                    break;
                case HttpStatus.SC_BAD_REQUEST: // 400
                    cause = "The request was invalid.  An accompanying error message will explain why. This is the status code will be returned during rate limiting.";
                    break;
                case HttpStatus.SC_UNAUTHORIZED: // 401
                    cause = "Authentication credentials were missing or incorrect.";
                    break;
                case HttpStatus.SC_FORBIDDEN: // 403
                    cause = "The request is understood, but it has been refused.  An accompanying error message will explain why.";
                    break;
                case HttpStatus.SC_NOT_FOUND: // 404
                    cause = "The URI requested is invalid or the resource requested, such as a user, does not exists.";
                    break;
                case HttpStatus.SC_NOT_MODIFIED: // 304
                    cause = null;
                    break;
                case HttpStatus.SC_SERVICE_UNAVAILABLE: // 503
                    cause = "Service Unavailable: The ebuy servers are up, but overloaded with requests. Try again later.";
                    break;
                case 302:
                    // 长时间未操作，需要重新登录
                    cause = "由于您长时间未操作，请重新登录!";
                    break;
                case HttpStatus.SC_BAD_GATEWAY:
                    cause = "Http bad gateway error.";
                    break;
                case HttpStatus.SC_INTERNAL_SERVER_ERROR:
                    cause = "Http server internal error.";
                    break;
                case HttpStatus.SC_NOT_ACCEPTABLE:
                    cause = "Http request is unacceptable.";
                    break;
                case 99:
                    cause = "Check your physical connection. Also it may come out when use android emulator send many many requests, just restart the emulator may solve the problem.";
                    break;
                default:
                    break;
            }
            return statusCode + ":" + cause;
        }

        /* (non-Javadoc)
         * @see com.mivaro.mobile.sdk.network.core.ISuningHttpConnection#notifyTimeout()
         */
        @Override
        public void notifyTimeout() {
        }
    }

    /**
     * The cookie store is created right away so addCookie works before the first connection builds
     * the client.
     */
    public SuningHttpConnectionFactory() {
        super("HttpWorks");

        LogX.d(this, "DEFAULT_USER_AGENT : " + DEFAULT_USER_AGENT);
        mCookieStore = new BasicCookieStore();
    }

    /**
     * Joins the cookies of the store into a Cookie header value.
     *
     * @param cookieStore the cookie store
     * @return the cookie header value
     */
    private synchronized String showCookie(CookieStore cookieStore) {
        // Joins a snapshot of the store as "a=1; b=2; " with a trailing separator; an empty store
        // gives "".
        List<Cookie> cookies = new ArrayList<Cookie>();
        cookies.addAll(cookieStore.getCookies());
        Iterator<Cookie> iterator = cookies.iterator();
        int size = cookies.size();

        Cookie cookie = null;
        StringBuilder builder = new StringBuilder();
        while (iterator.hasNext()) {
            cookie = iterator.next();
            builder.append(cookie.getName());
            builder.append("=");
            builder.append(cookie.getValue());
            builder.append("; ");
        }

        LogX.d(this, "cookie count=" + size);

        return builder.toString();
    }

    /**
     * Does nothing once close has cleared the store, until ensureClient creates a new one.
     */
    public void addCookie(Cookie cookie) {
        if (mCookieStore != null) {
            mCookieStore.addCookie(cookie);
        }
    }

    public void clearCookie() {
        if (mCookieStore != null) {
            mCookieStore.clear();
        }
    }

    public void clearProxy() {
        if (null != mClient) {
            mClient.disableProxy();
        }
    }

    /**
     * Shuts the client down on a background thread, holding the same factory lock as ensureClient,
     * so a concurrent createConnection either sees the old client or builds a new one after the
     * reset.
     */
    public void close() {
        if (null != mClient) {
            new ShadowThread(new Runnable() {

                @Override
                public void run() {
                    synchronized (SuningHttpConnectionFactory.this) {
                        if (mClient != null) {
                            mClient.close();
                        }
                        mCookieStore = null;
                        mClient = null;
                    }
                }
            }, "\u200bcom.suning.mobile.sdk.network.core.SuningHttpConnectionFactory").start();
        }
    }

    /**
     * Creates connection.
     *
     * @param url    地址
     * @param doPost 是否为post
     * @return SuningHttpConnection
     * @throws IOException IO操作异常
     */
    @Override
    public ISuningHttpConnection createConnection(String url, boolean doPost) throws IOException {
        // The connection reads mClient when it executes, not at creation, so a close in between
        // affects a connection already handed out.
        ensureClient();
        return new SuningHttpConnection(url, doPost);
    }

    private synchronized void ensureClient() {
        if (mClient == null) {
            if (mCookieStore == null) {
                mCookieStore = new BasicCookieStore();
            }
            mClient = SuningHttpClient.newInstance(userAgent, MAX_WORKER_THREAD_COUNT);
        }
        // Runs on every call, so a client whose store was replaced picks up the factory's current
        // store.
        mClient.setCookieStore(mCookieStore);
    }

    @Override
    public SuningHttpClient getClient() {
        return mClient;
    }

    public CookieStore getCookieStore() {
        return mCookieStore;
    }

    @Override
    public int isNetworkAvailable() {
        // Always reports 2 whatever the actual network state.
        return 2;
    }

    @Override
    public void setProxy(HttpHost httpHost) {
        if (null != mClient) {
            mClient.enableProxy(httpHost);
        }
    }

    @Override
    public void setTimeOut(int tryTimes) {
        // The same value becomes both the connect and the socket timeout, in milliseconds, on the
        // shared client's parameters.
        if (null != mClient) {
            HttpParams httpParams = mClient.getParams();
            HttpConnectionParams.setConnectionTimeout(httpParams, tryTimes);
            HttpConnectionParams.setSoTimeout(httpParams, tryTimes);
        }
    }

    /**
     * 设置User agent
     *
     * @param userAgent
     */
    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

}
