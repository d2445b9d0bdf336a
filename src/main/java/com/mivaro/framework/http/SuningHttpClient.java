package com.mivaro.framework.http;

import com.mivaro.framework.config.Configs;

import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpVersion;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

/**
 * Thread-safe HttpClient that keeps its cookies in the Configs cookie store.
 */
public class SuningHttpClient extends DefaultHttpClient {

    private static final int TIMEOUT = 30000;

    private boolean viaProxy;

    private SuningHttpClient(ThreadSafeClientConnManager manager, HttpParams params) {
        super(manager, params);
    }

    public static SuningHttpClient newInstance(String userAgent, Configs configs) {
        HttpParams params = new BasicHttpParams();
        HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
        HttpProtocolParams.setContentCharset(params, "UTF-8");
        HttpProtocolParams.setUserAgent(params, userAgent);
        HttpConnectionParams.setConnectionTimeout(params, TIMEOUT);
        HttpConnectionParams.setSoTimeout(params, TIMEOUT);
        SchemeRegistry registry = new SchemeRegistry();
        registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
        registry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
        SuningHttpClient client = new SuningHttpClient(new ThreadSafeClientConnManager(params, registry), params);
        client.setCookieStore(configs.getCookieStore());
        return client;
    }

    public static void modifyRequestToAcceptGzipResponse(HttpRequest request) {
        request.addHeader("Accept-Encoding", "gzip");
    }

    public synchronized boolean isViaProxy() {
        return viaProxy;
    }

    public synchronized void enableProxy(HttpHost proxy) {
        getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy);
        viaProxy = true;
    }

    public synchronized void disableProxy() {
        getParams().removeParameter(ConnRoutePNames.DEFAULT_PROXY);
        viaProxy = false;
    }

    public void close() {
        getConnectionManager().shutdown();
    }
}
