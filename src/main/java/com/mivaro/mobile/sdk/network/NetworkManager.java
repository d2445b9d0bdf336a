/*
 * Holds one process-wide networking setup: a connection factory whose cookies, proxy and timeout
 * it controls, and a fixed pool of 20 threads for callers. Cookies added here go into the
 * factory's store and are mirrored into SNCookieManager's web store. The last city and district
 * codes are remembered and re-added after every clearCookie(). The no-argument getInstance()
 * returns null until getInstance(Context) has run.
 */
package com.mivaro.mobile.sdk.network;

import android.content.Context;
import android.text.TextUtils;

import com.didiglobal.booster.instrument.ShadowExecutors;
import com.mivaro.mobile.sdk.logger.LogX;
import com.mivaro.mobile.sdk.network.core.SuningHttpConnectionFactory;
import com.mivaro.mobile.sdk.webview.SNCookieManager;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.apache.http.HttpHost;
import org.apache.http.client.CookieStore;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.cookie.BasicClientCookie;

/**
 * Network manager. Manage network connection.
 */
public class NetworkManager {

    /**
     * Built once per instance with THREADS_IN_THREADPOOL (20) threads; the string argument is
     * passed as the pool's name.
     */
    private ExecutorService mThreadPool = ShadowExecutors.newOptimizedFixedThreadPool(THREADS_IN_THREADPOOL, "\u200bcom.suning.mobile.sdk.network.NetworkManager");

    /**
     * Maximum number of threads in thread pool
     */
    private static final int THREADS_IN_THREADPOOL = 20;
    /**
     * Created lazily by getInstance(Context); later calls ignore their context argument.
     */
    private static NetworkManager instance;
    private Context context;
    private SuningHttpConnectionFactory connectionFactory;
    public String environment;
    // 存放一下省市信息
    private String cityCode;
    private String districtCode;

    private NetworkManager(Context context) {
        this.context = context;
        connectionFactory = new SuningHttpConnectionFactory();
    }

    /**
     * Null or empty codes are skipped; otherwise a cityId cookie on SNCookieManager's domain goes
     * into both the HTTP store and the web store.
     */
    private void addCityCode(String cityid) {
        if (TextUtils.isEmpty(cityid))
            return;
        String Domain = SNCookieManager.getDomain(null);
        BasicClientCookie cookieCity = new BasicClientCookie("cityId", cityid);
        cookieCity.setDomain(Domain);
        connectionFactory.addCookie(cookieCity);
        SNCookieManager.addCityCookie(context,null, cityid);
    }

    private void addDistrictCode(String districtid) {
        if (TextUtils.isEmpty(districtid))
            return;
        String Domain = SNCookieManager.getDomain(null);
        BasicClientCookie cookeidCity = new BasicClientCookie("districtId", districtid);
        cookeidCity.setDomain(Domain);
        connectionFactory.addCookie(cookeidCity);
        SNCookieManager.addDistrictCookie(context,null,districtid);
    }

    public static NetworkManager getInstance() {
        return instance;
    }
    public static NetworkManager getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkManager(context);
        }
        return instance;
    }

    public void addCookie(Cookie cookie) {
        connectionFactory.addCookie(cookie);
        // Mirrors the cookie into the web cookie store so both stores hold it.
        SNCookieManager.addCookie(context,null,cookie);
    }

    public void clearCookie() {
        if (connectionFactory != null && connectionFactory.getClient() != null) {
            // The factory store is only cleared when a client exists; the web store is cleared
            // regardless.
            connectionFactory.clearCookie();
        }
        SNCookieManager.clearCookie(context);
        // 添加地址cookie信息
        addCityCode(cityCode);
        addDistrictCode(districtCode);
    }

    public void close() {
        if (connectionFactory != null && connectionFactory.getClient() != null) {
            connectionFactory.close();
        }
    }

    public synchronized void disableProxy() {
        connectionFactory.setProxy(null);
    }

    /**
     * Requests then go through proxyUrl:port; disableProxy() passes null to remove it.
     */
    public synchronized void enableProxy(String proxyUrl, int port) {
        HttpHost proxy = new HttpHost(proxyUrl, port);
        connectionFactory.setProxy(proxy);
    }

    public SuningHttpConnectionFactory getConnectionFactory() {
        return connectionFactory;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Walks the factory's cookie list and returns the first cookie whose name matches ignoring
     * case, or null if none matches or any store along the way is missing.
     */
    public synchronized Cookie getCookie(String theName) {
        if (connectionFactory == null) {
            return null;
        }
        CookieStore store = connectionFactory.getCookieStore();
        if (store == null) {
            return null;
        }
        List<Cookie> cookies = store.getCookies();
        if (cookies == null) {
            return null;
        }
        Iterator<Cookie> itor = cookies.iterator();
        Cookie cookie = null;
        while (itor.hasNext()) {
            try {
                cookie = itor.next();
            } catch (ConcurrentModificationException e) {
                LogX.printStackTrace(e);
                cookie = null;
            }
            if (cookie != null && theName.equalsIgnoreCase(cookie.getName())) {
                return cookie;
            }
        }
        return null;
    }

    public CookieStore getCookieStore() {
        return connectionFactory.getCookieStore();
    }

    public ExecutorService getThreadPool() {
        return mThreadPool;
    }

    /**
     * The value is kept so clearCookie() can restore it; a null or empty value is stored but adds
     * no cookie.
     */
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
        addCityCode(cityCode);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
        addDistrictCode(districtCode);
    }

    public void setTimeOut(int miltisecond) {
        connectionFactory.setTimeOut(miltisecond);
    }
}
