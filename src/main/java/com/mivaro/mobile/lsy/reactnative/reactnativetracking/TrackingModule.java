/*
 * Exposes a React Native module that forwards page-view and click analytics from JavaScript to
 * StatisticsToolsUtil. collectPage stores the page id, which click then reuses, so each click is
 * reported against the most recent collectPage call. Payload fields are read from the optional
 * ReadableMap, with empty strings standing in for absent values.
 */
package com.mivaro.mobile.lsy.reactnative.reactnativetracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

@ReactModule(name = TrackingModule.NAME)
public class TrackingModule extends ReactContextBaseJavaModule {
    public static final String NAME = "Tracking";
    /**
     * Shared between collectPage and click; it stays null until collectPage first runs, so an
     * earlier click reports "pageid:null".
     */
    private String pageId;

    /**
     * 构造函数.
     *
     * @param reactContext
     */
    public TrackingModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return NAME;
    }

    /**
     * 页面访问埋点
     *
     * @param pageId pageId
     * @param title  title
     * @param p      p
     */
    @ReactMethod
    public void collectPage(String pageId, String title, ReadableMap p) {
        SuningLog.d(getClass().getSimpleName(), "[" + pageId + "," + title + "] " + "页面访问埋点页面访问埋点");
        this.pageId = pageId;

        String statisticsInfo = "";
        try {
            // With pageId "home", pgcate "list" and title "Home" this gives
            // "pageid:home_pgcate:list_pgtitle:Home_lsyshopid_roleid"; a null p gives an empty
            // pgcate.
            statisticsInfo = "pageid:" + pageId + "_pgcate:" + (p != null && p.getString("pgcate") != null ? p.getString("pgcate") : "") + "_pgtitle:" + title + "_lsyshopid_roleid";
        } catch (Exception e) {
            // If reading pgcate throws, the same string is built without its pgcate segment.
            statisticsInfo = "pageid:" + pageId + "_pgtitle:" + title + "_lsyshopid_roleid";
        }
        // Passes the application context, not an activity.
        StatisticsToolsUtil.setRnStatistics(getReactApplicationContext(), statisticsInfo);
    }

    /**
     * 点击事件埋点
     *
     * @param modId modId
     * @param p     p
     */
    @ReactMethod
    public void click(String modId, ReadableMap p) {
        SuningLog.d(getClass().getSimpleName(), "点击事件埋点" + modId);
        // Each entry is a "key:value" pair. eleid and lsyshopid become empty when p is null, the key
        // is missing or the value read is null.
        StatisticsToolsUtil.setClickEvent(
                new String[]{"pageid:" + pageId, "modid:" + modId,
                        "eleid:" + (p != null && p.hasKey("eleid") && p.getString("eleid") != null ? p.getString("eleid") : ""),
                        "lsyshopid:" + (p != null && p.hasKey("lsyshopid") && p.getString("lsyshopid") != null ? p.getString("lsyshopid") : "")
                });
    }

    protected void event(String name, @Nullable WritableMap params) {
        if (getReactApplicationContext() == null) {
            return;
        }
        params = (params == null ? Arguments.createMap() : params);
        SuningLog.d(getClass().getSimpleName(), "event -> name: " + name);
        // Sent through the device event emitter, so JavaScript subscribes by event name.
        getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(name, params);
    }

}
