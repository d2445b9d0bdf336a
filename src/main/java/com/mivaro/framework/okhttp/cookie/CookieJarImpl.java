/*
 * An OkHttp cookie jar that merges two sources: a persistent CustomCookieStore and an in-memory
 * set per domain filled through addCookies. Cookies from responses go into the store and are also
 * pushed through a WebkitCookieManagerProxy, installed as the JVM default CookieHandler, which
 * copies them into the WebView cookie manager. Requests get the union of unexpired stored cookies
 * and the in-memory cookies for the exact host. The synchronized methods guard the shared domain
 * map.
 */
package com.mivaro.framework.okhttp.cookie;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieJarImpl implements CookieJar {

    private CustomCookieStore cookieStore;
    private CookieManager cookieManager;
    private Map<String, Set<Cookie>> cookiesByDomain;

    public CookieJarImpl(CustomCookieStore cookieStore) {
        cookiesByDomain = new HashMap<>();
        if (cookieStore == null) {
            throw new IllegalArgumentException("cookieStore can not be null!");
        }
        this.cookieStore = cookieStore;
        // With a null store the proxy's java.net side keeps its own in-memory store. Building a
        // jar replaces any earlier process-wide default handler.
        cookieManager = new WebkitCookieManagerProxy(null, CookiePolicy.ACCEPT_ALL);
        CookieHandler.setDefault(cookieManager);
    }

    /**
     * Cookies are grouped by cookie.domain(); a set keeps only one of several cookies that are
     * equal under Cookie.equals.
     */
    public synchronized void addCookies(List<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            String domain = cookie.domain();
            Set<Cookie> cookieSet = cookiesByDomain.get(domain);
            if (cookieSet == null) {
                cookieSet = new HashSet<>();
                cookiesByDomain.put(domain, cookieSet);
            }
            cookieSet.add(cookie);
        }
    }

    /**
     * Only the in-memory session cookies are dropped; the persistent store is cleared separately
     * through CookieJarManager.clearCookieStore.
     */
    public synchronized void cleanUserCookies() {
        if (cookiesByDomain != null) {
            cookiesByDomain.clear();
        }
    }

    public List<Cookie> getAllCookies() {
        return cookieStore.getAllCookie();
    }

    protected CookieManager getCookieManager() {
        return cookieManager;
    }

    public CustomCookieStore getCookieStore() {
        return cookieStore;
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> localCookies = cookieStore.getAllCookieNotExpired(url);
        // The lookup uses url.host() exactly, so cookies grouped under "example.com" are not sent
        // to "api.example.com" through this path.
        Set<Cookie> userSessionCookie = cookiesByDomain.get(url.host());

        // Collecting into a set means a cookie present in both sources is sent once.
        Set<Cookie> allCookies = new HashSet<>();
        if (localCookies != null) {
            allCookies.addAll(localCookies);
        }
        if (userSessionCookie != null) {
            allCookies.addAll(userSessionCookie);
        }
        ArrayList<Cookie> allCookieList = new ArrayList<>(allCookies);
        return allCookieList;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // The store receives every save call unchanged; the WebView mirroring below runs only for
        // a non-null URL and a non-empty list.
        cookieStore.saveCookies(url, cookies);
        if (url == null || cookies == null || cookies.isEmpty()) {
            return;
        }
        try {
            URI uri = new URI(url.toString());
            List<String> sCookies = new ArrayList<>();
            for (Cookie cookie : cookies) {
                if (cookie != null) {
                    sCookies.add(cookie.toString());
                }
            }
            // Each cookie's toString gives Set-Cookie header syntax, so the proxy treats the list
            // like real response headers. URI or IO failures are swallowed because the store
            // already holds the cookies.
            Map header = Collections.singletonMap("Set-Cookie", sCookies);
            getCookieManager().put(uri, header);
        } catch (URISyntaxException e) {
            // ignore
        } catch (IOException e) {
            // ignore
        }
    }
}
