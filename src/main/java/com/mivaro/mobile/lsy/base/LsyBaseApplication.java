/*
 * Abstract Application base that sets up networking, server environment and web view caching for
 * subclasses. onCreate publishes the instance and initialises three web view holders. initUrl
 * reads manifest meta-data to choose the environment, the logging flag and httpsEnabled.
 * initSuningCaller then reads that flag and that field to pick the HTTP DNS key and the URL
 * filter, so calling initUrl first lets them take effect. Both are protected and are not called
 * here, so a subclass decides when each runs.
 */
package com.mivaro.mobile.lsy.base;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.mivaro.dnscache.SNDnsProcessor;
import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.net.SuningHurlConnector;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.base.config.key.KeyFactory;
import com.mivaro.mobile.lsy.base.constants.BaseConstants;
import com.mivaro.mobile.lsy.base.network.HttpUrlFilter;
import com.mivaro.mobile.lsy.base.network.SNDns;
import com.mivaro.mobile.lsy.base.network.SuningBaseHurlConnector;
import com.mivaro.mobile.lsy.base.service.setting.SettingServiceManager;
import com.mivaro.mobile.lsy.base.upgrade.utils.ApkUtil;
import com.mivaro.mobile.lsy.base.util.ChannelUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.HttpLogInterceptor.HttpLogger;
import com.mivaro.mobile.lsy.base.util.cachewebviewlib.UCWebViewCacheInterceptor;
import com.mivaro.mobile.lsy.base.util.cachewebviewlib.UCWebViewCacheInterceptorInst;
import com.mivaro.mobile.lsy.base.util.cachewebviewlib.WebViewCacheInterceptor;
import com.mivaro.mobile.lsy.base.util.cachewebviewlib.WebViewCacheInterceptorInst;
import com.mivaro.mobile.lsy.base.util.cachewebviewlib.X5WebViewCacheInterceptor;
import com.mivaro.mobile.lsy.base.util.cachewebviewlib.X5WebViewCacheInterceptorInst;
import com.mivaro.mobile.lsy.base.webview.customview.WebViewCacheHolder;
import com.mivaro.mobile.lsy.base.webview.customview.WebViewInterceptRequestProxy;
import com.mivaro.mobile.lsy.base.webview.customview.WebViewNativeCacheHolder;
import com.mivaro.statistics.tools.SNInstrumentation;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Dns;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public abstract class LsyBaseApplication extends Application {
    /**
     * Set in onCreate, so it stays null until the application has been created.
     */
    public static LsyBaseApplication instance;
    /**
     * Starts as "prd" and is replaced by the ENV_SERVICE meta-data value in initUrl when that
     * value is non-empty and not "all".
     */
    public static String ENVIRONMENT = "prd";//环境标识
    /**
     * Optional static hook; when set, buildOkClient hands it the OkHttp builder before this class
     * applies its own DNS and log interceptor.
     */
    private static SuningBaseHurlConnector mSuningHurlConnector;
    /** 是否使用https */
    protected boolean httpsEnabled = false;

    public static void setSuningBaseHurlConnector(SuningBaseHurlConnector connector) {
        mSuningHurlConnector = connector;
    }

    /**
     * 初始化SuningCaller
     */
    protected void initSuningCaller() {
        //处理HttpDNS
        boolean httpDNSEnable = SettingServiceManager.isHttpsDnsSwitchOpen();
        // The key at index 0 is used when logging is on and index 1 otherwise.
        // SuningLog.logEnabled is set by initUrl, so the key depends on whether initUrl ran first.
        if (SuningLog.logEnabled) {
            BaseConstants.HTTPDNS_KEY = new KeyFactory(KeyConfig.APPNAME).getSuningKey().getHttpDnsKey()[0];
        } else {
            BaseConstants.HTTPDNS_KEY = new KeyFactory(KeyConfig.APPNAME).getSuningKey().getHttpDnsKey()[1];
        }
        // 开关打开时使用httpdns，关闭时使用系统dns
        SNDnsProcessor.Init(this, BaseConstants.HTTPDNS_KEY, httpDNSEnable, SuningLog.logEnabled,
                (domain, ip) -> {
                });
        // One SNDns instance, wrapping the HTTP DNS resolver when the switch is on or the system
        // resolver when it is off, is shared by both OkHttp builder paths and the UC web view
        // cache interceptor.
        SNDns snDns = new SNDns(httpDNSEnable ? SNDnsProcessor.getHttpDnsForOkhttp3() : Dns.SYSTEM);

        SuningCaller suningCaller = SuningCaller.getInstance();
        // The user agent joins the app version name and code, the Android release, the default
        // locale language and the device model into a fixed browser-style template.
        suningCaller.init(this, "Mozilla/5.0(Linux; U;" + "masterplus" + ";"
                + ApkUtil.getVersionName(this) + ";" + ApkUtil.getVersionCode(this) + ";" + "SNCLIENT;" + " Android "
                + Build.VERSION.RELEASE + "; " + Locale.getDefault().getLanguage() + ";" + " " + Build.MODEL
                + ") AppleWebKit/533.0 (KHTML, like Gecko) Version/4.0 Mobile Safari/533.1");
        // The same getLogDebug value also decides whether addLogInterceptor adds the HTTP logger.
        suningCaller.setDebug(getLogDebug());
        suningCaller.setOk3Enabled(true);
        suningCaller.addPublicCookie("channel", ChannelUtil.getChannelID(this));
        suningCaller.setHurlConnector(new SuningHurlConnector() {
            @Override
            public OkHttpClient buildOkClient(OkHttpClient.Builder builder) {
                // The external hook runs first; the dns call that follows replaces any resolver
                // the hook set, so snDns always ends up in the built client.
                if (GeneralUtils.isNotNull(mSuningHurlConnector)) {
                    mSuningHurlConnector.buildOkClient(builder);
                }
                OkHttpClient.Builder build = builder.dns(snDns);
                addLogInterceptor(build);
                // The client is built through SNInstrumentation instead of by calling
                // builder.build() directly.
                return SNInstrumentation.build(build);
            }

            @Override
            public OkHttpClient.Builder createOk3Builder() {
                // This builder gets snDns when it is created, so it does not go through the
                // external hook.
                final OkHttpClient.Builder builder = SNInstrumentation.newBuilder3(snDns);
                addLogInterceptor(builder);
                return builder;

            }

            @Override
            public HttpURLConnection createConnection(URL url) throws IOException {
                return (HttpURLConnection) SNInstrumentation.openConnection(url);
            }

            @Override
            public Call createOkCall(OkHttpClient client, Request request) {
                return SNInstrumentation.newCall3(client, request);
            }

            private void addLogInterceptor(OkHttpClient.Builder builder) {
                // Logging is added only when the subclass reports debug mode; otherwise the
                // builder is left unchanged.
                if (LsyBaseApplication.this.getLogDebug()) {
                    HttpLogger httpLogger = new HttpLogger.Builder()
                            .setTag("OkHttpLog")                  //打印标记
                            .setLevel(4)                                   //打印等级
                            .setMaxLines(300)                              //限制打印行数
                            .setHeaderName("location")                      //过滤字段
                            .build();

                    builder.addInterceptor(httpLogger);

                }
            }
        });
        // Only the UC interceptor is given snDns; the other two interceptors are built with
        // nothing but the application.
        UCWebViewCacheInterceptorInst.getInstance().init(new UCWebViewCacheInterceptor.Builder(this).setDns(snDns));
        WebViewCacheInterceptorInst.getInstance().init(new WebViewCacheInterceptor.Builder(this));
        X5WebViewCacheInterceptorInst.getInstance().init(new X5WebViewCacheInterceptor.Builder(this));


        List<String> urlList = new ArrayList<>();
        urlList.add("app.example");
        urlList.add("oss.example");
        urlList.add("sdipwd.example");
        // httpsEnabled is read at this point, so its value must already be settled, for example by
        // initUrl.
        updSuningCaller(httpsEnabled, urlList);

    }

    /**
     * Synchronized, and each call installs a new HttpUrlFilter in place of the previous one, so it
     * can be called again later to change the HTTPS flag or the host list.
     */
    public synchronized void updSuningCaller(boolean httpsEnabled, List<String> urlList) {
        HttpUrlFilter httpUrlFilter = new HttpUrlFilter(httpsEnabled, urlList);
        // 设置请求的url过滤器
        SuningCaller.getInstance().setTaskUrlFilter(httpUrlFilter);

    }

    /**
     * The subclass decides this; it controls the caller's debug mode and HTTP logging, but not
     * SuningLog.logEnabled.
     */
    protected abstract boolean getLogDebug();

    protected void initUrl() {
        // If the package lookup fails, appInfo stays null and the production defaults at the end
        // are applied.
        ApplicationInfo appInfo = null;
        try {
            appInfo = getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e(e);
        }
        if (null != appInfo && null != appInfo.metaData) {

            String environment = appInfo.metaData.getString("ENV_SERVICE");
            String compile = appInfo.metaData.getString("ENV_CLIENT");

            //环境为all时不做处理
            if ("all".equals(environment)) {
                // Returns before touching ENVIRONMENT, the logging flag or httpsEnabled, so they
                // keep their earlier values ("prd", the current flag and false).
                return;
            }

            // A null or empty value leaves ENVIRONMENT at "prd", and the branch below then selects
            // production.
            if (GeneralUtils.isNotNullOrZeroLenght(environment)) {
                ENVIRONMENT = environment;
            }

            // For example, ENV_SERVICE "sit" sets ENVIRONMENT to "sit", points both URL configs at
            // sit, turns logging on and turns HTTPS off.
            if ("pre".equals(environment)
                    || "sit".equals(environment)
                    || "prexg".equals(environment)) {

                SuningUrl.initEnvironment(environment);                                 //服务域名
                SuningUrl.initEnvironment(environment);
                com.mivaro.service.ebuy.config.SuningUrl.initEnvironment(environment);

                SuningLog.logEnabled = true;
                this.httpsEnabled = false;
            } else {

                //服务域名
                SuningUrl.initEnvironment("prd");
                SuningUrl.initEnvironment("prd");
                com.mivaro.service.ebuy.config.SuningUrl.initEnvironment("prd");

                // Any other value, including null, selects production URLs with HTTPS on, and
                // logging follows ENV_CLIENT. With ENV_SERVICE "uat", ENVIRONMENT still becomes
                // "uat" while the URLs are "prd".
                SuningLog.logEnabled = "debug".equalsIgnoreCase(compile);
                this.httpsEnabled = true;
            }
            return;
        }
        //默认正式环境
        //服务域名
        SuningUrl.initEnvironment("prd");
        SuningUrl.initEnvironment("prd");
        com.mivaro.service.ebuy.config.SuningUrl.initEnvironment("prd");

        // With no meta-data at all: production URLs, logging off, HTTPS on.
        SuningLog.logEnabled = false;
        httpsEnabled = true;

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the holders are initialised, so each of them receives the live
        // application.
        instance = this;
        WebViewInterceptRequestProxy.getInstance().init(instance);
        WebViewCacheHolder.getInstance().init(instance);
        WebViewNativeCacheHolder.getInstance().init(instance);
    }

}
