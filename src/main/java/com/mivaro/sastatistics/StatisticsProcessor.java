package com.mivaro.sastatistics;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the page-view and event statistics service ("SA"): calls are recorded locally
 * through com.mivaro.statistics.StatisticsProcessor.record and nothing is sent.
 */
public final class StatisticsProcessor {

    private StatisticsProcessor() {
    }

    /** Settings of the statistics session; start records them. */
    public static final class Build {
        private final StringBuilder settings = new StringBuilder();

        private Build add(String name, Object value) {
            settings.append(name).append('=').append(value).append(';');
            return this;
        }

        public Build setChannel(String channel) {
            return add("channel", channel);
        }

        public Build setAppKey(String appKey) {
            return add("appKey", appKey);
        }

        public Build setUrlsitOrprd(int environment) {
            return add("environment", environment);
        }

        public Build enableLocation(boolean enable) {
            return add("location", enable);
        }

        public Build enableDebug(boolean enable) {
            return add("debug", enable);
        }

        public Build enableH5PV(boolean enable) {
            return add("h5PV", enable);
        }

        public void start(Context context) {
            record("start", settings.toString());
        }
    }

    private static void record(String event, Object... values) {
        com.mivaro.statistics.StatisticsProcessor.record("sa." + event, values);
    }

    private static String name(Object page) {
        return page == null ? null : page.getClass().getName();
    }

    /** Device data the statistics attach to each record. */
    public static Map<String, String> getSystemData() {
        Map<String, String> data = new HashMap<>();
        data.put("brand", android.os.Build.BRAND);
        data.put("model", android.os.Build.MODEL);
        data.put("osVersion", android.os.Build.VERSION.RELEASE);
        return data;
    }

    public static Build init() {
        return new Build();
    }

    public static void setUrlsitOrprd(int environment) {
        record("environment", environment);
    }

    public static void setCellPhoneType(String type) {
        record("cellPhoneType", type);
    }

    public static void setPreviousVersionName(String name) {
        record("previousVersion", name);
    }

    public static void setTimelySendMode(int mode) {
        record("timelySendMode", mode);
    }

    public static void setLocation(String province, String city, String district, String street,
                                   String latitude, String longitude) {
        record("location", province, city, district, street, latitude, longitude);
    }

    public static void setLoginName(String loginName) {
        record("loginName", loginName);
    }

    public static void setMembershipNumber(String number) {
        record("membershipNumber", number);
    }

    public static void setLogout() {
        record("logout");
    }

    public static void setRegistr(Object... values) {
        record("register", values);
    }

    public static void setOrder(Object... values) {
        record("order", values);
    }

    public static void setSearch(Object... values) {
        record("search", values);
    }

    public static void setAdvertSource(Object... values) {
        record("advertSource", values);
    }

    public static void setCustomEvent(String eventName, String names, String values) {
        record("customEvent", eventName, names, values);
    }

    public static void setCustomEvent(String eventName, Object data) {
        record("customEvent", eventName, data);
    }

    public static void setExporeEvent(Object data) {
        record("exposure", data);
    }

    public static void setSysExtra(Map<String, String> extra) {
        record("sysExtra", extra);
    }

    public static void setPlay(Object params, Object extra) {
        record("play", params, extra);
    }

    public static void setPlaying(Object params, Object extra) {
        record("playing", params, extra);
    }

    public static void setPageInfo(Object page, String pageName, String testCode, String layerData,
                                   String pageUrl, Map<String, String> extra) {
        record("pageInfo", name(page), pageName, testCode, layerData, pageUrl, extra);
    }

    public static void onResume(Object page) {
        record("resume", name(page));
    }

    public static void onResume(Object page, String pageName) {
        record("resume", name(page), pageName);
    }

    public static void onResume(Object page, String title, String params, Object data) {
        record("resume", name(page), title, params, data);
    }

    public static void onPause(Object page, String title, String previousTitle, String params, String previousParams) {
        record("pause", name(page), title, previousTitle, params, previousParams);
    }

    public static void onPause(Object page, String title, String previousTitle, String params, String previousParams,
                               Object data) {
        record("pause", name(page), title, previousTitle, params, previousParams, data);
    }

    /** Handles a statistics message a web page sent through a JS prompt; true when it was one. */
    public static boolean onSDkJSPromt(String message, String url) {
        boolean statistics = message != null && message.startsWith("sa:");
        if (statistics) {
            record("h5", url, message.substring(3));
        }
        return statistics;
    }

    /** Lets the web view's pages send statistics through JS prompts. */
    public static void registerBridge(Context context, WebView webView, WebChromeClient chromeClient) {
        if (webView != null && chromeClient != null) {
            webView.setWebChromeClient(chromeClient);
        }
        record("registerBridge", name(webView));
    }
}
