/*
 * Rewrites plain http URLs to https when built with https enabled, and leaves https URLs, other
 * protocols and hosts on the exemption list untouched. Both interface methods run the same steps,
 * and ImageNetConnector calls performFiltering before it hands the URL to its base connector. The
 * flag and host list are set once in the constructor and only read after that. If rebuilding the
 * URL fails, the caller gets the input URL back.
 */
package com.mivaro.mobile.study.common.config;

import com.mivaro.mobile.ebuy.snsdk.net.SuningHurlStack;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class HttpUrlFilter implements SuningHurlStack.UrlFilter {
    /**
     * When false, both methods return every URL unchanged.
     */
    private boolean isHttpsEnable;
    /**
     * The list is held by reference, not copied, so later changes by the caller show up in
     * filtering.
     */
    private List<String> disableHostList;

    public HttpUrlFilter(boolean isHttpsEnable, List<String> disableHostList) {
        this.isHttpsEnable = isHttpsEnable;
        this.disableHostList = disableHostList;
    }

    /**
     * Returns the same URL object for null, https, non-http protocols and exempt hosts. It returns
     * a new URL only when an http URL is rewritten.
     */
    @Override
    public URL modifyConnectURL(URL url) {
        if (url == null) {
            return url;
        }
        if (isHttpsEnable) {
            String protocol = url.getProtocol();
            if ("https".equals(protocol)) {
                return url;
            } else if ("http".equals(protocol)) {
                // hosts in this list stay on plain http
                if (disableHostList != null && !disableHostList.isEmpty()) {
                    String host = url.getHost();
                    for (String hostStr : disableHostList) {
                        if (hostStr.equals(host)) {
                            return url;
                        }
                    }
                }
                String urlStr = url.toString();
                urlStr = "https" + urlStr.substring(protocol.length());
                // Logs every rewritten URL at error level.
                SuningLog.e("HttpUrlFilter", "urlStr " + urlStr);
                try {
                    URL requestURL = new URL(urlStr);
                    return requestURL;
                } catch (MalformedURLException e) {
                    SuningLog.e("HttpUrlFilter", e);
                    return url;
                }
            }
        }
        return url;
    }

    /**
     * Same steps as modifyConnectURL. This is the entry point ImageNetConnector uses for image
     * requests.
     */
    @Override
    public URL performFiltering(URL url) {
        if (url == null) {
            return url;
        }
        if (isHttpsEnable) {
            String protocol = url.getProtocol();
            if ("https".equals(protocol)) {
                return url;
            } else if ("http".equals(protocol)) {
                // hosts in this list stay on plain http
                if (disableHostList != null && !disableHostList.isEmpty()) {
                    String host = url.getHost();
                    for (String hostStr : disableHostList) {
                        if (hostStr.equals(host)) {
                            return url;
                        }
                    }
                }
                String urlStr = url.toString();
                urlStr = "https" + urlStr.substring(protocol.length());
                SuningLog.e("HttpUrlFilter", "urlStr " + urlStr);
                try {
                    URL requestURL = new URL(urlStr);
                    return requestURL;
                } catch (MalformedURLException e) {
                    SuningLog.e("HttpUrlFilter", e);
                    return url;
                }
            }
        }

        return url;
    }
}
