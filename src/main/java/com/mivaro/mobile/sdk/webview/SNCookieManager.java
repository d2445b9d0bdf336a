/*
 * Writes cookies into the shared Android WebView CookieManager and reads login state back from it.
 * Each add method takes a cookie domain from getDomain and a target URL from getCookieUrl, both
 * derived from the same input URL. It then writes one name=value;domain= string and flushes the
 * store through CookieSyncManager. syncCookie copies the usable cookies from the NetworkManager's
 * Apache CookieStore into the WebView store. setEnv swaps the static httpPrefix and
 * passPortPrefix: getDomain falls back to httpPrefix when no URL is given, and
 * verificateLoginState reads cookies for passPortPrefix.
 */
package com.mivaro.mobile.sdk.webview;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.mivaro.mobile.sdk.logger.LogX;
import com.mivaro.mobile.sdk.network.CopiedIterator;
import com.mivaro.mobile.sdk.network.NetUtils;
import com.mivaro.mobile.sdk.network.NetworkManager;
import com.mivaro.mobile.sdk.utils.UrlUtils;

import java.util.Iterator;
import java.util.List;

import org.apache.http.client.CookieStore;
import org.apache.http.cookie.Cookie;

/**
 * Cookie管理
 */
public class SNCookieManager {
    private static final String TAG = "WebViewUtils";
    /**
     * Fallback URL that getDomain uses when the caller passes an empty URL; setEnv replaces it.
     */
    private static String httpPrefix = "http://www.shop.example";
    /**
     * The HTTPS URL whose cookies verificateLoginState inspects; setEnv replaces it.
     */
    private static String passPortPrefix = "https://passport.shop.example";

    /**
     * 添加城市地区cookie
     * @param context
     * @param url
     * @param mCityCds
     */
    public static synchronized void addCityCookie(Context context, String url, String mCityCds) {
        String domainUrl = getDomain(url);
        String cookieUrl = getCookieUrl(url, domainUrl);
        // The sync manager is created before CookieManager is touched. The same call at the end
        // returns that instance, whose sync() flushes the new cookie.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Example: mCityCds "10" with domain d from getDomain gives "cityId=10;domain=d", set
        // against the host of url.
        String cookieCityVlue = "cityId=" + mCityCds + ";domain=" + domainUrl;
        cookieManager.setCookie(cookieUrl, cookieCityVlue);
        LogX.d(TAG, "city cookie=" + cookieManager.getCookie(cookieUrl));
        CookieSyncManager.createInstance(context).sync();
    }

    /**
     * 添加cookie
     * @param context
     * @param url
     * @param cookie
     */
    public static synchronized void addCookie(Context context, String url, Cookie cookie) {
        String domainUrl = getDomain(url);
        String cookieUrl = getCookieUrl(url, domainUrl);
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Unlike the city and district variants, the domain attribute comes from the cookie
        // itself. The domain computed above only chooses the URL the cookie is set against.
        String cookieCityVlue = cookie.getName() + "=" + cookie.getValue() + ";domain=" + cookie.getDomain();
        cookieManager.setCookie(cookieUrl, cookieCityVlue);
        LogX.d(TAG, "city cookie=" + cookieManager.getCookie(cookieUrl));
        CookieSyncManager.createInstance(context).sync();
    }

    /**
     * 添加区县地区cookie
     * @param context
     * @param url
     * @param mCityCds
     */
    public static synchronized void addDistrictCookie(Context context, String url, String mCityCds) {
        String domainUrl = getDomain(url);
        String cookieUrl = getCookieUrl(url, domainUrl);
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        String cookieCityVlue = "districtId=" + mCityCds + ";domain=" + domainUrl;
        cookieManager.setCookie(cookieUrl, cookieCityVlue);
        LogX.d(TAG, "district cookie=" + cookieManager.getCookie(cookieUrl));
        CookieSyncManager.createInstance(context).sync();
    }

    /**
     * 清除cookie
     * @param context
     */
    public static synchronized void clearCookie(Context context) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        try {
            // Only expired and session cookies are removed, so persistent cookies with a future
            // expiry stay. An exception from either call is logged, and the sync below still runs.
            cookieManager.removeExpiredCookie();
            cookieManager.removeSessionCookie();
        } catch (Exception e) {
            LogX.je(TAG, e);
        }
        CookieSyncManager.createInstance(context).sync();
    }

    /**
     * Chooses the domain attribute for syncCookie. It starts from a fixed fallback and takes
     * domainUrl when that is non-null. Then, only when url is empty and the cookie has a domain of
     * its own, the cookie's domain wins. So with a target URL, every cookie gets that URL's
     * domain.
     */
    private static String getCookieDomain(String url, Cookie mCookie, String domainUrl) {
        String cookieDomain = ".shop.example";
        if (domainUrl != null) {
            cookieDomain = domainUrl;
        }
        String mDomain = mCookie.getDomain();
        if (TextUtils.isEmpty(url) && !TextUtils.isEmpty(mDomain)) {
            cookieDomain = mDomain;
        }
        return cookieDomain;
    }

    /**
     * Returns the host of url, or domainUrl when url is empty; when a URL is given, domainUrl is
     * ignored.
     */
    private static String getCookieUrl(String url, String domainUrl) {
        String cookieUrl = domainUrl;
        if (!TextUtils.isEmpty(url)) {
            cookieUrl = UrlUtils.obtainHost(url);
        }
        return cookieUrl;
    }

    /**
     * 获取host地址
     * @param url
     * @return
     */
    public static String getDomain(String url) {
        // An empty URL falls back to httpPrefix, so the result follows the environment chosen by
        // setEnv.
        if (TextUtils.isEmpty(url)) {
            url = httpPrefix;
        }
        url = UrlUtils.obtainHost(url);
        // IP-address hosts are returned unchanged; other hosts pass through obtainDomain2.
        if (!NetUtils.isIpAddress(url)) {
            url = UrlUtils.obtainDomain2(url);
        }
        return url;
    }

    /**
     * 设置当前环境
     * @param mode
     */
    public static void setEnv(String mode) {
        // Modes are matched ignoring case; any other mode, including null, leaves both prefixes
        // unchanged.
        if ("sit".equalsIgnoreCase(mode)) {
            httpPrefix = "http://b2csit.shop-test.example";
            passPortPrefix = "https://passport.shop.example";
        } else if ("pre".equalsIgnoreCase(mode)) {
            httpPrefix = "http://b2cpre.shop-test.example";
            passPortPrefix = "https://passportpre.shop-test.example";
        } else if ("prd".equalsIgnoreCase(mode)) {
            httpPrefix = "http://www.shop.example";
            passPortPrefix = "https://passport.shop.example";
        }
    }

    /**
     * 同步cookie
     */
    public static synchronized void syncCookie(Context context) {
        // A null target URL makes syncCookie set each cookie against its own domain rather than a
        // page URL.
        syncCookie(context, null);
    }

    /**
     * 验证登陆状态
     * @param context
     * @return
     */
    public static boolean verificateLoginState(Context context) {
        boolean result = false;
        CookieManager cookieManager = CookieManager.getInstance();
        // The result depends on the passPortPrefix chosen by setEnv. It is true only when the
        // cookie string for that URL contains "TGC=", and false when there are no cookies.
        String cookie = cookieManager.getCookie(passPortPrefix);// url需要是https的
        LogX.d(TAG, "verificateLoginState" + " hasCookie=" + (cookie != null));
        if (cookie != null) {
            result = cookie.contains("TGC=");
        }
        return result;
    }

    /**
     * 将客户端的cookie同步到webview
     * @param context
     * @param tagUrl
     */
    @SuppressWarnings("unchecked")
    public static synchronized void syncCookie(Context context, String tagUrl) {
        // Returns early, leaving the WebView store untouched, when there is no store or the store
        // holds no cookies.
        CookieStore mCookieStore = NetworkManager.getInstance(context).getCookieStore();
        if (mCookieStore == null) {
            return;
        }
        List<Cookie> mCookies = mCookieStore.getCookies();
        if (mCookies == null || mCookies.size() == 0) {
            return;
        }
        Iterator<Cookie> cookieIterator;
        // The list's monitor is held only while the iterator wrapper is created, so the loop below
        // runs without that lock.
        synchronized (mCookies) {
            cookieIterator = new CopiedIterator(mCookies.iterator());
        }

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        String domain = null;
        String url = null;
        // domain and url are computed once from tagUrl and shared by every cookie in the loop.
        domain = getDomain(tagUrl);
        url = getCookieUrl(tagUrl, domain);
        while (cookieIterator.hasNext()) {
            Cookie mCookie = cookieIterator.next();
            String cookieDomain = getCookieDomain(tagUrl, mCookie, domain);

            String mName = mCookie.getName();
            // A cookie is skipped when its name or value is null or blank after trimming, when its
            // name is JSESSIONID in any case, or when its value contains DEL.
            if (mName == null) {
                continue;
            }
            mName = mName.trim();
            if (mName.length() == 0) {
                continue;
            }
            String mVale = mCookie.getValue();
            if (mVale == null) {
                continue;
            }
            mVale = mVale.trim();
            if (mVale.length() == 0 || "JSESSIONID".equalsIgnoreCase(mName) || mVale.contains("DEL")) {
                continue;
            }
            StringBuilder cookieVlue = new StringBuilder().append(mName).append("=").append(mVale)
                    .append("; domain=").append(cookieDomain);

            LogX.d(TAG, "syncCookie " + mName + "; domain=" + cookieDomain);
            // Example: with tagUrl empty, a cookie whose domain is ".a.example" is set against
            // ".a.example". With tagUrl given, every cookie goes to that URL's host.
            if (TextUtils.isEmpty(tagUrl)) {
                cookieManager.setCookie(cookieDomain, cookieVlue.toString());// 域名
            } else {
                cookieManager.setCookie(url, cookieVlue.toString());// 链接
            }
        }
        // A single flush after the loop covers every cookie written.
        CookieSyncManager.createInstance(context).sync();
    }
}
