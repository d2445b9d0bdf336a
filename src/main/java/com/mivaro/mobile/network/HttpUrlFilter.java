/*
 * Rewrites URLs before requests are made. modifyRequestUrl gives protocol-relative "//" addresses
 * an http scheme. When the https switch is on, modifyConnectURL turns http(s) URLs into https
 * unless their host is on the httpHosts list, in which case they become plain http. The switch and
 * the host list are set at construction and shared by every call; callers parse the output of
 * modifyRequestUrl into a URL before passing it to modifyConnectURL.
 */
package com.mivaro.mobile.network;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.modify.ConnectURLModifier;
import com.mivaro.mobile.ebuy.snsdk.net.modify.RequestUrlModifier;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Description :
 * </p>
 * 完成请求 RequestUrl 以及 Connection URL 的过滤，用于 image 和 http 请求的过滤。
 */
public class HttpUrlFilter implements RequestUrlModifier, ConnectURLModifier {

    /**
     * Https 开关切换
     */
    protected boolean isHttpsEnable;

    /**
     * Hosts that use plain http; each is matched exactly against URL.getHost(), so case and
     * subdomain must agree.
     */
    private List<String> httpHosts;

    public HttpUrlFilter() {
        // Default: https for every host, since the host list becomes empty.
        this(true, null);
    }

    public HttpUrlFilter(boolean isHttpsEnable, List<String> httpHosts) {
        this.isHttpsEnable = isHttpsEnable;
        this.httpHosts = httpHosts;
        // An empty list rather than null is needed here, because modifyConnectURL skips all
        // rewriting when the list is null.
        if (isHttpsEnable && httpHosts == null) {
            this.httpHosts = new ArrayList<>();
        }
    }

    @Override
    public URL modifyConnectURL(URL url) {
        if (url == null) {
            return null;
        }
        if (isHttpsEnable) {
            String protocol = url.getProtocol();
            if (protocol != null && protocol.startsWith("http")) {
                if (httpHosts != null) {
                    String host = url.getHost();
                    boolean whiteSiteUrl = false;
                    for (String scbHost : httpHosts) {
                        if (scbHost.equals(host)) {
                            whiteSiteUrl = true;
                            break;
                        }
                    }
                    String protocolString = whiteSiteUrl ? "http" : "https";
                    String urlStr = protocolString + url.toString().substring(protocol.length());
                    if (SuningLog.logEnabled) {
                        SuningLog.e("HttpUrlFilter", "urlStr " + urlStr);
                    }
                    try {
                        return new URL(urlStr);
                    } catch (MalformedURLException e) {
                        // On a parse failure the original URL falls through and is returned as is.
                        SuningLog.e("HttpUrlFilter", e);
                    }
                }
            }
        }
        return url;
    }

    @Override
    public String modifyRequestUrl(String requestUrl) {
        if (TextUtils.isEmpty(requestUrl)) {
            return requestUrl;
        }
        if (requestUrl.startsWith("//")) {
            return "http:" + requestUrl;
        }
        return requestUrl;
    }
}
