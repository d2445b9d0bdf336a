/*
 * Holds process-wide player settings in static fields: location strings, environment name, log
 * directory, flags, a device id and a map of registered AppInfo objects. registerAppInfo stores an
 * AppInfo under its appId and makes that id current. The per-app getters then look up the current
 * appId in the map and return null, or false, when no id is set or nothing is registered for it.
 * getUuid resolves an id from an explicit value, then shared preferences, then a newly generated
 * and persisted random UUID. The Context parameters on many getters are not used.
 */
package com.mivaro.oneplayer.commonutils.localconfig;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.oneplayer.commonutils.DefaultConstants;
import com.mivaro.oneplayer.utils.PreferencesUtils;
import com.mivaro.oneplayer.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

/**
 * <p>Description: 全局变量配置类(全局的相关设置在此配置)</p>
 */
public class GlobalConfig {
    private static String uuid;
    private static String previousID;
    private static String longitude;
    private static String latitude;
    private static String accuracy;
    private static String environment = DefaultConstants.DEF_ENVIRONMENT;
    private static String logDir;
    /**
     * Keyed by appId; registering the same id again replaces the earlier AppInfo.
     */
    private static HashMap<String, AppInfo> appInfoMap = new HashMap<String, AppInfo>();
    /**
     * This is the key used by every per-app getter; setAppId can point it at an id with no map
     * entry, and those getters then return null.
     */
    private static String appId;  // 当前应用的 appId

    /**
     * The defaults differ: new-video playback starts on, and player logging starts off.
     */
    private static boolean playNewVideo = true;

    private static boolean openPlayerLog = false;

    public static String getAccuracy(Context parma) {
        return accuracy;
    }

    /**
     * Same lookup pattern as the per-app getters below: an empty current appId or a missing entry
     * gives null, otherwise that AppInfo's field; most of them also log the value.
     */
    public static String getAdPlatform(Context parma) {
        if (TextUtils.isEmpty(appId)) {
            return null;
        }

        AppInfo appInfo = appInfoMap.get(appId);

        if (appInfo != null) {
            LogUtils.error("appInfo: getAdPlatfrom: " + appInfo.getAdPlatfrom());
            return appInfo.getAdPlatfrom();
        }

        return null;
    }


    public static String getAppCode(Context parma) {
        if (TextUtils.isEmpty(appId)) {
            return null;
        }

        AppInfo appInfo = appInfoMap.get(appId);

        if (appInfo != null) {
            LogUtils.error("appInfo: getAppVerCode: " + appInfo.getAppVerCode());
            return appInfo.getAppVerCode();
        }

        return null;
    }

    public static String getAppPlt() {
        if (TextUtils.isEmpty(appId)) {
            return null;
        }

        AppInfo appInfo = appInfoMap.get(appId);

        if (appInfo != null) {
            return appInfo.getAppPlt();
        }

        return null;
    }

    public static String getAppVer() {
        if (TextUtils.isEmpty(appId)) {
            return null;
        }

        AppInfo appInfo = appInfoMap.get(appId);

        if (appInfo != null) {
            LogUtils.error("appInfo: getAppVerName: " + appInfo.getAppVerName());
            return appInfo.getAppVerName();
        }

        return null;
    }

    public static String getAppid() {

        return appId;
    }

    public static String getCdnJumpType() {
        if (!TextUtils.isEmpty(appId)) {
            AppInfo appInfo = appInfoMap.get(appId);
            if (appInfo != null) {
                LogUtils.error("appInfo: getCdnJumpType: " + appInfo.getCdnJumpType());
                return appInfo.getCdnJumpType();
            }
        }
        return null;
    }

    public static String getChannel(Context context) {

        if (TextUtils.isEmpty(appId)) {
            return null;
        }

        AppInfo appInfo = appInfoMap.get(appId);

        if (appInfo != null) {
            LogUtils.error("appInfo: getChannel: " + appInfo.getChannel());
            return appInfo.getChannel();
        }

        return null;
    }

    public static String getLatitude(Context parma) {
        return latitude;
    }

    public static String getLogDir(Context appContext) {
        return logDir;
    }

    public static String getLongitude(Context parma) {
        return longitude;
    }

    public static String getMipChannel() {
        if (TextUtils.isEmpty(appId)) {
            return null;
        }

        AppInfo appInfo = appInfoMap.get(appId);

        if (appInfo != null) {
            LogUtils.error("appInfo: getMipChannel: " + appInfo.getMipChannel());
            return appInfo.getMipChannel();
        }

        return null;
    }


    public static String getPlatform(Context parma) {
        if (TextUtils.isEmpty(appId)) {
            return null;
        }

        AppInfo appInfo = appInfoMap.get(appId);

        if (appInfo != null) {
            LogUtils.error("appInfo: getPlatform: " + appInfo.getPlatform());
            return appInfo.getPlatform();
        }

        return null;
    }

    public static String getPreviousID() {
        return previousID;
    }

    public static ArrayList<String> getScenes() {
        if (!TextUtils.isEmpty(appId)) {
            AppInfo appInfo = appInfoMap.get(appId);
            if (appInfo != null) {
                LogUtils.error(
                        "appInfo: getScenes: " + (appInfo.getScenes() == null ? 0 : appInfo.getScenes().size()));
                return appInfo.getScenes();
            }
        }
        return null;
    }

    public static String getTerminalCategory() {
        if (!TextUtils.isEmpty(appId)) {
            AppInfo appInfo = appInfoMap.get(appId);
            if (appInfo != null) {
                LogUtils.error("appInfo: getTerminalCategory: " + appInfo.getTerminalCategory());
                return appInfo.getTerminalCategory();
            }
        }
        return null;
    }

    /**
     * Precedence is a uuid set by setUuid, then PREF_DEVICE_ID from preferences, then a new random
     * UUID. Only the last path writes to preferences, using commit so the value is saved before
     * returning and later calls get the same id. A uuid from setUuid is never stored.
     */
    public static String getUuid(Context context) {
        //输入传进来的Uuid参数
        if (!TextUtils.isEmpty(uuid)) {
            LogUtils.error("GlobalConfig getUuid::uuid:" + uuid);
            return uuid;
        }
        String deviceId = PreferencesUtils.getPreferences(context).getString("PREF_DEVICE_ID", "");
        if (!TextUtils.isEmpty(deviceId)) {
            LogUtils.error("GlobalConfig getUuid::deviceId:" + deviceId);
            return deviceId;
        }

        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
        }
        // 写入到sp中
        PreferencesUtils.getEditor(context).putString("PREF_DEVICE_ID", deviceId).commit();
        LogUtils.error("GlobalConfig getUuid::deviceId->uuid:" + deviceId);

        return deviceId;
    }

    public static boolean isAdPreloadEnable() {
        if (!TextUtils.isEmpty(appId)) {
            AppInfo appInfo = appInfoMap.get(appId);
            if (appInfo != null) {
                LogUtils.error("appInfo: isAdPreloadEnable: " + appInfo.isAdPreloadEnable());
                return appInfo.isAdPreloadEnable();
            }
        }
        return false;
    }

    /**
     * Checks the given id, not the current one, so any id can be tested before setAppId or
     * registerAppInfo.
     */
    public static boolean isAppRegistered(String appId) {
        if (TextUtils.isEmpty(appId)) {
            return false;
        }

        return appInfoMap.get(appId) != null;
    }

    public static boolean isOpenPlayerLog() {
        return openPlayerLog;
    }

    public static boolean isPlayNewVideo() {
        return playNewVideo;
    }

    /**
     * These checks are exact, case-sensitive string matches, so an environment value that matches
     * none of the four names makes all of them false.
     */
    public static boolean isPrd() {
        return "prd".equals(environment);
    }

    public static boolean isSit() {
        return "sit".equals(environment);
    }

    public static boolean isXgPre() {
        return "xg".equals(environment);
    }

    public static boolean isXzPre() {
        return "xz".equals(environment);
    }

    /**
     * Ignores a null info or an empty appId. Otherwise it switches the current appId, so the most
     * recent registration decides what the per-app getters return. Example: registering A then B
     * leaves both in the map with B current.
     */
    public static void registerAppInfo(AppInfo appInfo) {
        if (appInfo != null && !TextUtils.isEmpty(appInfo.getAppId())) {
            appId = appInfo.getAppId();
            appInfoMap.put(appInfo.getAppId(), appInfo);
        }
    }

    public static void setAccuracy(String accuracy) {
        GlobalConfig.accuracy = accuracy;
    }

    public static void setAppId(String appId) {
        GlobalConfig.appId = appId;
    }

    public static void setEnvironment(String environment) {
        GlobalConfig.environment = environment;
    }

    public static void setLatitude(String latitude) {
        GlobalConfig.latitude = latitude;
    }

    /**
     * DirectoryManager.getPlayerLogDir uses this instead of the cache directory only when it is
     * non-empty.
     */
    public static void setLogDir(String dir) {
        logDir = dir;
    }

    public static void setLongitude(String longitude) {
        GlobalConfig.longitude = longitude;
    }

    public static void setOpenPlayerLog(boolean openPlayerLog) {
        GlobalConfig.openPlayerLog = openPlayerLog;
    }

    public static void setPlayNewVideo(boolean newVideo) {
        playNewVideo = newVideo;
    }

    public static void setPreviousID(String previousID) {
        GlobalConfig.previousID = previousID;
    }

    /**
     * Works on the named app, not the current one, and does nothing if that app is not registered.
     * With an existing list the new ids are appended, duplicates included; otherwise the given
     * list object itself is stored. Example: an existing [s1] plus [s1, s2] yields [s1, s1, s2].
     */
    public static void setScenes(String appId, ArrayList<String> scenes) {
        if (!TextUtils.isEmpty(appId)) {
            AppInfo appInfo = appInfoMap.get(appId);
            if (appInfo != null) {
                if (appInfo.getScenes() != null) {
                    appInfo.getScenes().addAll(scenes);
                } else {
                    appInfo.setScenes(scenes);
                }
            }
        }
    }

    /**
     * While non-empty, this value overrides everything in getUuid; setting null or an empty string
     * falls back to the stored device id.
     */
    public static void setUuid(String u) {
        uuid = u;
    }
}
