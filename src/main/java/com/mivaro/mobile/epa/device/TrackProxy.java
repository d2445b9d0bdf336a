package com.mivaro.mobile.epa.device;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.epa.statistic.util.StatisticsLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * 设备行为埋点（Track）：记录页面进出、自定义事件与用户信息，doUpload 时批量上报。
 * 本构建未配置 Track 上报地址，上报只输出到统计日志后清空缓存。
 */
public class TrackProxy {

    private static final String TAG = "TrackProxy";
    private static final int MAX_EVENTS = 200;
    private static final Config CONFIG = new Config();
    private static final List<String> EVENTS = new ArrayList<String>();
    private static final WeakHashMap<Object, String> PAGE_NAMES = new WeakHashMap<Object, String>();
    private static String appKey;
    private static String loginName;
    private static String membershipNumber;
    private static String oaid;
    private static String previousVersionName;

    /**
     * Track 配置：环境、渠道、是否支持指纹
     */
    public static class Config {
        private int urlType;
        private String channelName;
        private int supportFingerprint;

        public Config setUrlsitOrprd(int urlType) {
            this.urlType = urlType;
            return this;
        }

        public Config setChannelName(String channelName) {
            this.channelName = channelName;
            return this;
        }

        public Config setSupportFingerprint(int supportFingerprint) {
            this.supportFingerprint = supportFingerprint;
            return this;
        }

        @Override
        public String toString() {
            return "env=" + urlType + ",channel=" + channelName + ",fp=" + supportFingerprint;
        }
    }

    public static Config config() {
        return CONFIG;
    }

    public static void start(Application application, String key, boolean debug) {
        appKey = key;
        record("start", CONFIG.toString());
    }

    private static synchronized void record(String type, String value) {
        if (EVENTS.size() >= MAX_EVENTS) {
            EVENTS.remove(0);
        }
        EVENTS.add(System.currentTimeMillis() + "|" + type + "|" + value);
    }

    private static String pageName(Object page) {
        String name = PAGE_NAMES.get(page);
        return TextUtils.isEmpty(name) ? page.getClass().getName() : name;
    }

    /**
     * 上报缓存的埋点：带上用户与设备标识
     */
    public static synchronized void doUpload() {
        if (EVENTS.isEmpty()) {
            return;
        }
        StatisticsLogger.log(TAG, "upload key=" + appKey + " user=" + loginName + " member=" + membershipNumber
                + " oaid=" + oaid + " prev=" + previousVersionName + " events=" + EVENTS.size());
        for (String event : EVENTS) {
            StatisticsLogger.log(TAG, event);
        }
        EVENTS.clear();
    }

    public static void setExitTime(Context context, String time) {
        record("exit", time);
    }

    public static void setCustomEvent(String eventId, String value) {
        record("custom", eventId + "=" + value);
    }

    public static void setCustomEvent(String eventId, String attribute, String values) {
        record("custom", eventId + ":" + attribute + "=" + values);
    }

    public static void setAdvertSource(String promotedSource, String medium, String campaign, String content, String term) {
        record("advert", promotedSource + "," + medium + "," + campaign + "," + content + "," + term);
    }

    public static void setMembershipNumber(String number) {
        membershipNumber = number;
    }

    public static void setLoginName(String name) {
        loginName = name;
        record("login", name);
    }

    public static void setLogout() {
        record("logout", loginName);
        loginName = null;
        membershipNumber = null;
    }

    public static void setRegister(String register) {
        record("register", register);
    }

    public static void setOrder(String orderId, String orderPrice) {
        record("order", orderId + "," + orderPrice);
    }

    public static void setSearch(String keyValue, String category, String brand, String feature, String price,
                                 String num, String rank, String ext) {
        record("search", keyValue + "," + category + "," + brand + "," + feature + "," + price + "," + num + "," + rank + "," + ext);
    }

    public static void setPerfData(String eventId, String desc, String eventKey, String eventValue, String longNote) {
        record("perf", eventId + "," + desc + "," + eventKey + "=" + eventValue + "," + longNote);
    }

    public static void setPreviousVersionName(String name) {
        previousVersionName = name;
    }

    public static void setOaId(String id) {
        oaid = id;
    }

    public static void reNamePageName(Object page, String name) {
        PAGE_NAMES.put(page, name);
    }

    public static void onResume(Object page) {
        record("resume", pageName(page));
    }

    public static void onResume(Object page, String title) {
        record("resume", TextUtils.isEmpty(title) ? pageName(page) : title);
    }

    public static void onPause(Object page) {
        record("pause", pageName(page));
    }

    public static void onPause(Object page, String pageName, String pageParams, String previousPageName, String previousPageParams) {
        record("pause", (TextUtils.isEmpty(pageName) ? pageName(page) : pageName) + "?" + pageParams
                + "<" + previousPageName + "?" + previousPageParams);
    }
}
