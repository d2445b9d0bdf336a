/*
 * Rewrites plain "http" URLs to "https" before the SDK's HTTP stack connects. Rewriting happens
 * only when HTTPS is enabled and the URL's host is not on the exempt list. modifyConnectURL and
 * performFiltering apply the same rule. Other schemes, URLs that already use https, and null are
 * returned unchanged.
 */
package com.mivaro.mobile.lsy.base.network;

import com.mivaro.mobile.ebuy.snsdk.net.SuningHurlStack;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class HttpUrlFilter implements SuningHurlStack.UrlFilter {

    private boolean isHttpsEnable;
    /**
     * Hosts listed here keep plain http. A null or empty list exempts no host.
     */
    private List<String> disableHostList;

    public HttpUrlFilter(boolean isHttpsEnable, List<String> disableHostList) {
        this.isHttpsEnable = isHttpsEnable;
        this.disableHostList = disableHostList;
    }

    @Override
    public URL modifyConnectURL(URL url) {
        if (url == null) {
            return url;
        }
        if (isHttpsEnable) {
            String oldProtocol = url.getProtocol();
            if ("https".equals(oldProtocol)) {        // 已经是https，直接返回原URL
                return url;
            } else if (!"http".equals(oldProtocol)) {   //非http的第三方协议，直接返回原URL
                return url;
            } else {                                    // http则判断是否是黑名单内容，非黑名单内则修改
                if (disableHostList != null && !disableHostList.isEmpty()) {
                    String host = url.getHost();
                    for (String disableHost : disableHostList) {
                        // Hosts must match exactly, as a case-sensitive equals check on
                        // URL.getHost.
                        if (disableHost.equals(host)) {
                            return url;
                        }
                    }
                }
                String tempUrl = url.toString();
                String urlStr = "https" + tempUrl.substring(oldProtocol.length());

                SuningLog.e("HttpUrlFilter", "urlStr " + urlStr);

                try {
                    return new URL(urlStr);
                } catch (MalformedURLException e) {
                    SuningLog.e("HttpUrlFilter", e);
                    // If the rewritten text cannot be parsed as a URL, the original is used
                    // instead.
                    return url;
                }
            }
        }
        return url;
    }

    @Override
    public URL performFiltering(URL url) {
        if (url == null) {
            return url;
        }
        if (isHttpsEnable) {
            String oldProtocol = url.getProtocol();
            if ("https".equals(oldProtocol)) {        // 已经是https，直接返回原URL
                return url;
            } else if (!"http".equals(oldProtocol)) {   //非http的第三方协议，直接返回原URL
                return url;
            } else {                                    // http则判断是否是黑名单内容，非黑名单内则修改
                if (disableHostList != null && !disableHostList.isEmpty()) {
                    String host = url.getHost();
                    for (String disableHost : disableHostList) {
                        if (disableHost.equals(host)) {
                            return url;
                        }
                    }
                }
                String tempUrl = url.toString();
                // This is the same rewrite as in modifyConnectURL, for the SDK's filtering
                // callback.
                String urlStr = "https" + tempUrl.substring(oldProtocol.length());

                SuningLog.e("HttpUrlFilter", "urlStr " + urlStr);

                try {
                    return new URL(urlStr);
                } catch (MalformedURLException e) {
                    SuningLog.e("HttpUrlFilter", e);
                    return url;
                }
            }
        }
        return url;
    }


}
