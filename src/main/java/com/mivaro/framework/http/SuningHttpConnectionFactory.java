/*
 * Builds request connections over one Apache HttpClient held by the factory. The factory creates
 * that client lazily under a static lock, with a browser-like user agent and a per-route limit of
 * 16. Each createConnection call returns an inner RequestConnection bound to the client. A
 * connection gathers headers and a body, then sends on the first call that needs the response. It
 * caches that response, so later status, header and stream reads reuse one exchange. A static
 * counter rises when a connection is built and falls once when it is closed, and an unexpected
 * non-IO failure during a send closes and rebuilds the client.
 */
package com.mivaro.framework.http;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.mivaro.framework.config.Configs;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.framework.utils.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.SocketException;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Locale;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.SSLException;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.NoHttpResponseException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRouteBean;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class SuningHttpConnectionFactory extends BaseConnectionFactory implements IHttpConnectionFactory {

    /**
     * Static, so one lock guards client creation, client reset and the open counter across every
     * factory instance, even though each factory holds its own client.
     */
    private static final Object clientLock = new Object();
    private Configs configs;
    private SuningHttpClient client;
    /**
     * Read only when ensureClient creates a client, so setUserAgent does not change a client that
     * already exists; it takes effect after close or resetClient clears the client and a new one
     * is built.
     */
    private String userAgent;

    /** Open connection counter. */
    private static int openCount;


    public SuningHttpConnectionFactory(Configs configs, Context context) {
        super("HttpWorks");

        // The release, language and model are read once at construction and stay fixed for this
        // factory; the version part is empty when getVersionName cannot find the package.
        final String DEFAULT_USER_AGENT =
                "Mozilla/5.0(Linux; U; Android " + android.os.Build.VERSION.RELEASE + "; "
                        + Locale.getDefault().getLanguage()
                        + "; deviceId:; " + android.os.Build.MODEL
                        + ") AppleWebKit/533.0 (KHTML, like Gecko) Version/4.0 Mobile Safari/533.1;version:" + getVersionName(context) + ";AppClient:StorePlus";
        this.configs = configs;
        this.userAgent = DEFAULT_USER_AGENT;
        LogUtil.d(this, "DEFAULT_USER_AGENT : " + DEFAULT_USER_AGENT);
        // Builds the client straight away so getClient has one after construction;
        // createConnection and setTimeOut rebuild it later if it has been cleared.
        ensureClient();


    }

    /**
     * @return connection open count
     */
    static int getOpenCount() {
        return openCount;
    }

    static int incrementOpenCount() {
        // Post-increment, so it returns the count before the increment, e.g. 0 for the first
        // connection; callers in this file ignore the result.
        return openCount++;
    }


    /**
     * 获取版本信息
     */
    public static String getVersionName(Context context) {
        // Looks up the running package's versionName; a NameNotFoundException is logged and turned
        // into an empty string, so the user agent is still built.
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            PackageInfo packInfo = packageManager.getPackageInfo(packageName, 0);
            return packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.e("NameNotFoundException",e.getMessage());
            return "";
        }

    }

    /**
     * Under clientLock, so concurrent callers cannot build two clients. It builds only when the
     * field is null, and the limit of 16 connections per route goes onto that new client's params
     * only. A ConcurrentModificationException is logged and not rethrown.
     */
    private void ensureClient() {
        synchronized (clientLock) {
            try {
                if (this.client == null) {
                    this.client = SuningHttpClient.newInstance(userAgent, configs);
                    ConnPerRouteBean connPerRoute = new ConnPerRouteBean(16);
                    ConnManagerParams.setMaxConnectionsPerRoute(client.getParams(), connPerRoute);
                }
            } catch (ConcurrentModificationException e) {
                LogUtil.je("ConcurrentModificationException", e);
            }
        }
    }

    /**
     * Does nothing when no client exists; proxy settings are not stored for a client created
     * later, and the same holds for setProxy.
     */
    public void clearProxy() {
        if (client != null) {
            client.disableProxy();
        }
    }

    /**
     * After this, the next createConnection or setTimeOut builds a fresh client through
     * ensureClient with the current userAgent.
     */
    public void close() {
        client.close();
        client = null;
    }

    @Override
    public ISuningHttpConnection createConnection(String url, boolean isPost) throws IOException {
        // Rebuilds the client first if close or resetClient cleared it; the connection it returns
        // sends nothing until a response is needed.
        ensureClient();
        return new RequestConnection(url, isPost);
    }


    @Override
    public SuningHttpClient getClient() {
        return client;
    }


    @Override
    public void setProxy(HttpHost proxy) {
        if (client != null) {
            client.enableProxy(proxy);
        }
    }

    @Override
    public void setTimeOut(int timeOut) {
        ensureClient();
        // One value is used for both the connect timeout and the socket read timeout, and it is
        // written to the current client's params, so every later request on that client uses it.
        HttpParams params = client.getParams();
        HttpConnectionParams.setConnectionTimeout(params, timeOut);
        HttpConnectionParams.setSoTimeout(params, timeOut);
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public int isNetworkAvailable() {
        return 2;
    }

    /**
     * One request and response exchange. The fields hold the request and its body pieces until
     * executeRequest sends them, then hold the cached response that every getter reads.
     */
    class RequestConnection implements ISuningHttpConnection {

        /**
         * Keeps a second close from decrementing openCount again.
         */
        private boolean closed;
        private HttpResponse response;
        private HttpUriRequest request;
        /**
         * Filled through openDataOutputStream and sent as raw bytes only when no entity setter was
         * called.
         */
        private ByteArrayOutputStream requestBody;
        private HttpEntity requestEntity;
        /**
         * Only whether it is null is read: executeRequest uses it as the sign to send JSON
         * headers.
         */
        private StringEntity stringEntity;

        @Override
        public void notifyTimeout() {
        }

        /**
         * A POST starts with a form-encoded Content-Type, which executeRequest may overwrite
         * depending on which body was set.
         */
        private RequestConnection(final String url, boolean isPost) throws IOException {
            if (isPost) {
                request = new HttpPost(url);
                request.setHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            } else {
                request = new HttpGet(url);
            }

            synchronized (clientLock) {
                incrementOpenCount();
            }
        }

        @Override
        public void close() throws IOException {
            // Consumes the response body so the pooled connection is released, then decrements the
            // counter once. If consuming fails, the message still counts this connection, because
            // it is built before the finally block lowers the counter. A connection that never
            // sent has no response, so only the counter changes.
            synchronized (clientLock) {
                try {
                    if (response!= null && response.getEntity() != null){
                        response.getEntity().consumeContent();
                    }
                } catch (Exception ex) {
                    throw new IOException(
                            "Connection closed.  # of open connections="
                                    + getOpenCount());
                } finally {
                    if (!closed) {
                        closed = true;
                        --openCount;
                    }
                }
            }
        }

        @Override
        public String getContentType() throws IOException {
            // Like the other getters, this sends the request on first use. It returns an empty
            // string when the response has no Content-Type header.
            HttpEntity entity = executeRequest().getEntity();
            Header header = entity.getContentType();
            return header != null ? header.getValue() : "";
        }


        @Override
        public String getHeaderField(final int n) throws IOException {
            HttpResponse response = executeRequest();
            Header[] allHeaders = response.getAllHeaders();
            // A negative or past-the-end index gives an empty string instead of an exception, e.g.
            // n = 3 with three headers returns "".
            Header header = (n < allHeaders.length && n >= 0) ? allHeaders[n] : null;

            return header != null ? header.getValue() : "";
        }

        @Override
        public String getHeaderField(final String name) throws IOException {
            HttpResponse response = executeRequest();
            Header header = response.getFirstHeader(name);

            return header != null ? header.getValue() : "";
        }

        @Override
        public String getHeaderFieldKey(final int n) throws IOException {
            HttpResponse response = executeRequest();
            Header[] allHeaders = response.getAllHeaders();
            Header header = (n < allHeaders.length && n >= 0) ? allHeaders[n] : null;

            return header != null ? header.getName() : "";
        }


        @Override
        public long getLength() throws IOException {
            HttpResponse response = executeRequest();
            HttpEntity entity = response.getEntity();
            // Returns the entity's declared length, which Apache entities report as negative when
            // it is unknown.
            return entity.getContentLength();
        }


        @Override
        public String getProtocolName() {
            throw new UnsupportedOperationException();
        }


        @Override
        public int getResponseCode() throws IOException {
            // Starts from the HTTP status. It becomes 5015 when the status is 200 and a
            // passport.login.flag header is present, and 5016 whenever a versionFlag header is
            // present, which overrides both; e.g. a 404 with versionFlag yields 5016. An
            // UnknownHostException yields 99, a missing status line leaves -1, and other
            // IOExceptions propagate.
            int responseCode = -1;
            try {
                HttpResponse response = executeRequest();
                if (response != null && response.getStatusLine() != null) {
                    responseCode = response.getStatusLine().getStatusCode();
                   Header[]  loginHeads = response.getHeaders("passport.login.flag");
                    if(200 == responseCode&&loginHeads.length!=0){
                        responseCode = 5015;
                    }
                    Header[] versionHeads = response.getHeaders("versionFlag");
                    if(versionHeads.length != 0){
                        responseCode = 5016;
                    }
                }
            } catch (UnknownHostException e) {
                responseCode = 99;
            }
            return responseCode;
        }


        @Override
        public HttpEntity getResponseEntity() throws IOException {
            HttpResponse response = executeRequest();
            return response.getEntity();
        }


        @Override
        public String getResponseMessage() throws IOException {
            // Reads the whole body through openDataInputStream, so a gzip body arrives already
            // unzipped.
            DataInputStream in = openDataInputStream();
            return CommUtil.inputStream2String(in);
        }


        @Override
        public URI getURI() {
            return request.getURI();
        }


        @Override
        public void handleResponseStatusCode(int statusCode) throws IOException {

            // Throws with describeStatus's text for every code except 200, 5015 and 5016, which
            // return quietly; 99 and any unlisted code, such as 302 or 201, also throw.
            String errMsg = describeStatus(statusCode);

            if (statusCode == 99) {
                throw new IOException(errMsg);
            } else if (statusCode == 200) {  // OK
                // fine.
            } else if (statusCode == 304) { // Not Modified
                throw new IOException(errMsg);
            } else if (statusCode == 406) { // Not Acceptable
                throw new IOException(errMsg);
            } else if (statusCode == 500) {
                throw new IOException(errMsg);
            } else if (statusCode == 400) { // Bad Request
                throw new IOException(errMsg);
            } else if (statusCode == 401) { // Unauthorized
                throw new IOException(errMsg);
            } else if (statusCode == 403) { // Forbidden
                throw new IOException(errMsg);
            } else if (statusCode == 404) { // Not found
                throw new IOException(errMsg);
            } else if (statusCode == 502) { // Bad Gateway
                throw new IOException(errMsg);
            } else if (statusCode == 503) { // Service Unavailable
                throw new IOException(errMsg);
            } else if(statusCode==5015){

            } else if(statusCode == 5016){

            }
            else {
                throw new IOException(errMsg);
            }
        }


        @Override
        public boolean isHttps() {
            // Compares the scheme text exactly as the URI holds it, so only the lowercase "https"
            // matches.
            return "https".equals(request.getURI().getScheme());
        }


        @Override
        public DataInputStream openDataInputStream() throws IOException {
            HttpResponse response = executeRequest();
            HttpEntity entity = response.getEntity();

            // executeRequest always asks for a gzip response, but the body is unzipped only when
            // the server marks it as gzip.
            Header encoding = entity.getContentEncoding();
            if (encoding == null || !"gzip".equalsIgnoreCase(encoding.getValue())) {
                return new DataInputStream(entity.getContent());
            }
            GZIPInputStream content = new GZIPInputStream(entity.getContent());
            return new DataInputStream(content);
        }


        @Override
        public DataOutputStream openDataOutputStream() throws IOException {
            // Each call replaces requestBody, so only bytes written to the latest stream are sent,
            // and only when no entity setter was called.
            if (!(request instanceof HttpPost)) {
                throw new IOException("Can't open output stream on a GET to "
                        + request.getURI());
            }
            requestBody = new ByteArrayOutputStream();
            return new DataOutputStream(requestBody);

        }


        @Override
        public void setConnectionProperty(String key, String value) throws IOException {
            // HttpClient writes these two headers itself from the entity, and it rejects a request
            // that already carries them, so they are dropped here.
            if ("Content-Length".equals(key) || "Transfer-Encoding".equals(key)) {
                return;
            }
            request.setHeader(key, value);
        }

        @Override
        public void setMultipartEntity(HttpEntity entity) throws IOException {
            if (!(request instanceof HttpPost)) {
                throw new IOException("Can't open output stream on a GET to " + request.getURI());
            }
            // Every entity setter writes requestEntity, so the last one called decides the body.
            requestEntity = entity;
        }

        @Override
        public void setStringEntity(String body) throws IOException {
            if (!(request instanceof HttpPost)) {
                throw new IOException("Can't open output stream on a GET to " + request.getURI());
            }
            // stringEntity only marks the body as JSON; the entity actually sent is requestEntity,
            // UTF-8 encoded with a JSON content type.
            stringEntity = new StringEntity(body, "UTF-8");
            requestEntity = new StringEntity(body, "UTF-8");
            ((StringEntity) requestEntity).setContentType("application/json; charset=utf-8");
        }

        @Override
        public void setUrlEncodedFormEntity(List<NameValuePair> nameValuePairs) throws IOException {
            if (!(request instanceof HttpPost)) {
                throw new IOException("Can't open output stream on a GET to "
                        + request.getURI());
            }
            requestEntity = new UrlEncodedFormEntity(nameValuePairs);
        }

        private String describeStatus(int statusCode) {
            // Builds "<code>:<text>", e.g. "404:The URI requested…"; 200 and unlisted codes give
            // just "<code>:".
            StringBuilder buf = new StringBuilder().append(statusCode).append(':');
            switch (statusCode) {
                case 99:
                    buf.append("Check your physical connection. Also it may come out when use android emulator send many many requests, just restart the emulator may solve the problem.");
                    break;
                case 200:
                    // fine.
                    break;
                case 302:
                case 304:
                    // No description; the message reads "<code>:null".
                    buf.append((String) null);
                    break;
                case 406:
                    // Not Acceptable.
                    buf.append("Http request is unacceptable.");
                    break;
                case 500:
                    // Internal Server Error.
                    buf.append("Http server internal error.");
                    break;
                case 400:
                    // Bad Request.
                    buf.append("The request was invalid.  An accompanying error message will explain why. This is the status code will be returned during rate limiting.");
                    break;
                case 401:
                    // Unauthorized.
                    buf.append("Authentication credentials were missing or incorrect.");
                    break;
                case 403:
                    // Forbidden.
                    buf.append("The request is understood, but it has been refused.  An accompanying error message will explain why.");
                    break;
                case 404:
                    // Not Found.
                    buf
                            .append("The URI requested is invalid or the resource requested, such as a user, does not exists.");
                    break;
                case 502:
                    // Bad Gateway.
                    buf.append("Http bad gateway error.");
                    break;
                case 503:
                    // Service Unavailable.
                    buf
                            .append("Service Unavailable: The ebuy servers are up, but overloaded with requests. Try again later.");
                    break;
                default:
                    break;
            }

            return buf.toString();
        }


        private HttpResponse executeRequest() throws IOException {
            // Sends at most once per successful exchange: a cached response returns at once, so
            // setters called after the first getter never reach the server. On failure response
            // stays null, and the next getter tries again.
            if (response != null) {
                return response;
            }

            SuningHttpClient.modifyRequestToAcceptGzipResponse(request);

            // Copied to a local so that resetClient clearing the field mid-send does not affect
            // this request.
            final SuningHttpClient currentClient = client;

            // The check looks for ":9080" anywhere in the URL text. The registration replaces the
            // "http" entry in the client's scheme registry, which every connection on this client
            // shares, so it also sets the default port the proxy branch reads.
            if(request.getURI().toString().contains(":9080")){
                currentClient.getConnectionManager().getSchemeRegistry().register(new Scheme("http", PlainSocketFactory.getSocketFactory(),9080));
            }else{
                currentClient.getConnectionManager().getSchemeRegistry().register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            }
            try {
                // Set request entity
                if (requestEntity != null) {
                    // JSON headers are used when setStringEntity was called; any other entity gets
                    // the form Content-Type.
                    if(stringEntity!=null){
                        // Set json header
                        request.setHeader("Content-Type", "application/json; charset=utf-8");
                        request.setHeader("Accept", "application/json");
                    }else {
                        // Set headers
                        request.setHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
                    }
                    ((HttpPost) request).setEntity(requestEntity);

                    // Entities other than SimpleMultipartEntity are read into a string for the log
                    // before sending; string and form entities are repeatable, so the content is
                    // still there for the send.
                    if (!(requestEntity instanceof SimpleMultipartEntity)) {
                        LogUtil.i("json","request entity : " + EntityUtils.toString(((HttpPost) request).getEntity()));
                    }

                } else if (requestBody != null) {
                    // This local shadows the field; the raw bytes go out only when no entity
                    // setter was called.
                    ByteArrayEntity requestEntity = new ByteArrayEntity(requestBody.toByteArray());
                    ((HttpPost) request).setEntity(requestEntity);
                    LogUtil.d(this, "request entity : " + EntityUtils.toString(((HttpPost) request).getEntity()));
                }
                if (currentClient.isViaProxy()) {
                    URI uri = request.getURI();
                    String scheme = uri.getScheme();

                    // With a proxy, the target host is given explicitly, with the default port the
                    // scheme registry holds for the URL's scheme, e.g. 80 or 9080 for http as
                    // registered above.
                    HttpHost host =
                            new HttpHost(
                                    uri.getHost(),
                                    currentClient.getConnectionManager().getSchemeRegistry()
                                            .getScheme(scheme)
                                            .getDefaultPort(),
                                    scheme);
                    response = currentClient.execute(host, request);

                } else { 	// 无代理
                    response = currentClient.execute(request);
                }
            } catch (NoHttpResponseException nhre) {
                throw new IOException("NoHttpResponseException");
            } catch (SocketException se) {
                throw new IOException("SocketException");
            } catch (SSLException sslex) {
                throw new IOException("SSLException");
            } catch (IOException ex) {
                throw ex;
            } catch (Exception ex) {
                // Network failures are rethrown as IOExceptions that carry only a label or the
                // original; only other exceptions also close and rebuild the client first.
                resetClient();
                throw new IOException(ex.getClass().getName());
            }

            return response;
        }

        /**
         * Closes and clears the client under the lock. ensureClient then takes the lock again and
         * builds a new client with the current userAgent, but only if no other thread has already
         * built one.
         */
        private void resetClient() {
            synchronized (clientLock) {
                if (client != null) {
                    client.close();
                    client = null;
                }
            }

            ensureClient();
        }
    }
}
