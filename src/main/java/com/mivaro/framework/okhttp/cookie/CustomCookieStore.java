/*
 * Contract for the persistent cookie storage behind CookieJarImpl: save per URL, load unexpired
 * cookies per request, and remove cookies.
 */
package com.mivaro.framework.okhttp.cookie;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public interface CustomCookieStore {
    void saveCookies(HttpUrl url, List<Cookie> cookies);

    List<Cookie> getAllCookie();

    List<Cookie> loadCookies(HttpUrl url);

    List<Cookie> getAllCookieNotExpired(HttpUrl url);

    boolean removeCookie(HttpUrl url, Cookie cookie);

    boolean removeCookies(HttpUrl url);

    boolean removeAllCookie();
}
