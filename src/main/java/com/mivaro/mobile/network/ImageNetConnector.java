/*
 * Loads images over the network through BaseNetConnector, first passing the address through an
 * optional HttpUrlFilter. connect normalizes the string and, if the filter's https switch is on,
 * round-trips it through URL so modifyConnectURL can pick http or https per host before the base
 * class connects. createConnection opens each connection through SNInstrumentation.
 */
package com.mivaro.mobile.network;

import com.mivaro.mobile.ebuy.snsdk.cache.net.BaseNetConnector;
import com.mivaro.mobile.ebuy.snsdk.cache.net.NetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.statistics.tools.SNInstrumentation;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * <p>
 * Description :
 * </p>
 * 图片的网络加载
 */
public class ImageNetConnector extends BaseNetConnector {

    private HttpUrlFilter urlFilter;

    public ImageNetConnector(HttpUrlFilter urlFilter) {
        this.urlFilter = urlFilter;
    }

    @Override
    public NetResult connect(String requestUrl) {
        if (urlFilter != null) {
            requestUrl = urlFilter.modifyRequestUrl(requestUrl);
            // With https off only the "//" prefix fix applies, so the scheme is left as given.
            if (!urlFilter.isHttpsEnable) {
                return super.connect(requestUrl);
            } else {
                try {
                    URL url = new URL(requestUrl);
                    if (urlFilter != null) {
                        url = urlFilter.modifyConnectURL(url);
                    }
                    requestUrl = url.toString();
                } catch (MalformedURLException e) {
                    SuningLog.e("ImageNetConnector", e);
                }
            }
        }
        return super.connect(requestUrl);
    }

    @Override
    protected HttpURLConnection createConnection(URL url) throws IOException {
        HttpURLConnection urlConnection = (HttpURLConnection) SNInstrumentation.openConnection(url);
        // Only when logging is on, an https connection's hostname verifier is wrapped so that a
        // host passes if either the platform default verifier or the connection's own verifier
        // accepts it.
        if (SuningLog.logEnabled) {
            if ("https".equals(url.getProtocol())) {
                HttpsURLConnection httpsURLConnection = (HttpsURLConnection) urlConnection;
                HostnameVerifier realHostnameVerifier = httpsURLConnection.getHostnameVerifier();
                httpsURLConnection.setHostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostName, SSLSession sslSession) {
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostName, sslSession)
                                || realHostnameVerifier.verify(hostName, sslSession);
                    }
                });
            }
        }
        return urlConnection;
    }
}
