/*
 * A java.net CookieManager that reads cookies from Android's WebView cookie manager and writes
 * them to both the WebView manager and its own store. Cookies handled by the JVM cookie handler
 * therefore reach WebView pages. The constructor takes the WebView singleton and turns on cookie
 * acceptance.
 */
package com.mivaro.framework.okhttp.cookie;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.CookieStore;
import java.net.URI;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebkitCookieManagerProxy extends CookieManager {
    private android.webkit.CookieManager webkitCookieManager;

    public WebkitCookieManagerProxy(CookieStore store, CookiePolicy cookiePolicy) {
        super(store, cookiePolicy);
        this.webkitCookieManager = android.webkit.CookieManager.getInstance();
        this.webkitCookieManager.setAcceptCookie(true);
    }

    @Override
    public Map<String, List<String>> get(URI uri, Map<String, List<String>> requestHeaders) throws IOException {
        // get rejects null arguments with an exception, while put ignores them silently.
        if (uri == null || requestHeaders == null) {
            throw new IllegalArgumentException("Argument is null");
        }

        String url = uri.toString();
        Map<String, List<String>> cookieMap = new HashMap<String, List<String>>();

        // WebView returns all cookies for the URL as one "a=1; b=2" string, passed on as a single
        // Cookie header value. With no cookies the map is empty, and requestHeaders is not
        // consulted.
        String cookie = webkitCookieManager.getCookie(url);

        if (cookie != null) {
            cookieMap.put("Cookie", Arrays.asList(cookie));
        }

        return cookieMap;
    }

    public android.webkit.CookieManager getWebkitCookieManager() {
        return webkitCookieManager;
    }

    @Override
    public void put(URI uri, Map<String, List<String>> responseHeaders) throws IOException {
        if (uri == null || responseHeaders == null) {
            return;
        }

        String url = uri.toString();

        // Each header line from both Set-Cookie and Set-Cookie2 is copied into WebView separately.
        List<String> setCookies = responseHeaders.get("Set-Cookie");
        if (setCookies != null) {
            for (String headerValue : setCookies) {
                webkitCookieManager.setCookie(url, headerValue);
            }
        }
        List<String> setCookies2 = responseHeaders.get("Set-Cookie2");
        if (setCookies2 != null) {
            for (String headerValue : setCookies2) {
                webkitCookieManager.setCookie(url, headerValue);
            }
        }
        // The superclass then also records the headers in the java.net store under the policy
        // given to the constructor.
        super.put(uri, responseHeaders);
    }
}
