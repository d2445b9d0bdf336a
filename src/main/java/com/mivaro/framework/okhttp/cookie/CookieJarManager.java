/*
 * Process-wide holder for the networking setup. init stores the Application and the client source
 * name and builds the single CookieJarImpl over a PersistentCookieStore. The static getters hand
 * these to the rest of the client. getUserAgent rebuilds a browser-style User-Agent on each call
 * from device id, app version, source, employee code and an optional suffix. All state is static,
 * so init must run before getContext, getCookieJar or getUserAgent give usable values.
 */
package com.mivaro.framework.okhttp.cookie;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.mivaro.framework.utils.LogUtil;
import com.mivaro.framework.utils.OsBuild;

import java.util.Locale;

public class CookieJarManager {

    /**
     * Marked volatile for double-checked locking, so another thread never sees a partly
     * constructed instance.
     */
    private static volatile CookieJarManager instance = null;
    private static Application application;
    private static CookieJarImpl cookieJar;
    private static String userAgent;
    private static String source;
    private static String versionName = "";
    private static String otherUserAgent = "";
    private static String employee;

    private CookieJarManager() {
    }

    public static Context getContext() {
        return application;
    }

    public static CookieJarImpl getCookieJar() {
        return cookieJar;
    }

    public static CookieJarManager getInstance() {
        if (instance == null) {
            synchronized (CookieJarManager.class) {
                if (instance == null) {

                    instance = new CookieJarManager();
                }
            }
        }
        return instance;
    }

    public static String getSource() {
        // A null or empty source falls back to "StorePlus", so init(app) reports that name.
        return TextUtils.isEmpty(source) ? "StorePlus" : source;
    }

    public static String getUserAgent() {
        // application is dereferenced, so init must come first. employee is concatenated as-is and
        // prints "Employee:null" before setEmployee is called. otherUserAgent is appended with no
        // separator, so the caller supplies any leading ";".
        userAgent = "Mozilla/5.0"
                + "(Linux; U; "
                + "Android " + Build.VERSION.RELEASE + "; " + Locale.getDefault().getLanguage()
                + "; deviceId:" + OsBuild.getDeviceId(application.getApplicationContext())
                + "; " + Build.MODEL + ")"
                + " AppleWebKit/533.0 "
                + "(KHTML, like Gecko) Version/4.0 "
                + "Mobile Safari/533.1"
                + ";version:" + getVersionName(application.getApplicationContext())
                + ";AppClient:" + getSource()
                + ";Employee:" + employee
                + otherUserAgent;

        return userAgent;
    }

    public static String getVersionName(Context context) {
        // The version is looked up once and cached statically; a failed lookup leaves the value
        // empty, so the next call tries again.
        if (TextUtils.isEmpty(versionName)) {
            try {
                String packageName = context.getPackageName();//当前应用包名
                // 获取packagemanager的实例
                PackageManager packageManager = context.getPackageManager();
                PackageInfo packInfo = packageManager.getPackageInfo(packageName, 0);
                versionName = packInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                LogUtil.e("NameNotFoundException", e.getMessage());
            }
        }
        return versionName;
    }

    public static void init(Application app) {
        init(app, "");
    }

    public static void init(Application app, String src) {
        application = app;
        source = src;
        // Each init builds a new jar, which also reinstalls the default CookieHandler and discards
        // the previous jar's in-memory session cookies.
        cookieJar = new CookieJarImpl(new PersistentCookieStore());
    }

    public static void setOtherUserAgent(String ua) {
        otherUserAgent = ua;
    }

    public void clearCookieStore() {
        // Only the persistent store is wiped; the in-memory domain cookies stay until
        // CookieJarImpl.cleanUserCookies runs.
        if (cookieJar != null && cookieJar.getCookieStore() != null) {
            cookieJar.getCookieStore().removeAllCookie();
        }
    }

    public void setEmployee(String code) {
        employee = code;
    }
}
