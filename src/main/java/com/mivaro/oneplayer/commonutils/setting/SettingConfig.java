/*
 * Reads player, ad, playback, statistics and download settings from a preference store named by
 * scene and app id, and keeps a periodic settings refresh scheduled on the main thread.
 * getAllDefaultConfig moves work onto the main looper. There fetchSettingsIfDue asks SettingBase
 * for every configured scene's data at most once per minimum interval, then cancels any pending
 * WHAT_GET_SETTING message and posts a new one after a jittered polling interval. The static
 * fields time_get_setting and settingHandler carry that schedule from one call to the next. The
 * nested classes each hold preference key names and getters; most getters read through
 * PreferencesUtils with a fallback default and return that same default if the read throws, so
 * callers still get a value when the store fails.
 */
package com.mivaro.oneplayer.commonutils.setting;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mivaro.oneplayer.commonutils.localconfig.GlobalConfig;
import com.mivaro.oneplayer.utils.PreferencesUtils;
import com.mivaro.oneplayer.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * 初始化config的model
 */
public class SettingConfig {

    /**
     * Scene part of the preference file name built by Constant.getSettingPrefKey. It is public and
     * mutable, so reassigning it redirects every getter that uses that key to a different store. A
     * null or empty value falls back to "default.oneplayer".
     */
    public static String sceneId = "default.oneplayer";

    /**
     * Message code for the polling refresh. removeLoopConfig cancels by this code, so any other
     * message posted to settingHandler with the same code would be dropped along with it.
     */
    public static final int WHAT_GET_SETTING = 1;

    /**
     * Created on the first fetchSettingsIfDue call and reused afterwards, so it keeps the Context
     * passed by that first call.
     */
    private static SettingHandler settingHandler = null;

    /**
     * Wall-clock millis of the last request issued by fetchSettingsIfDue. A value of 0 means no
     * request has been made yet, which forces the first call to fetch.
     */
    public static long time_get_setting;//获取配置文件的时间

    /**
     * Package-level entry that runs the same due-check and rescheduling as fetchSettingsIfDue;
     * getAllDefaultConfig posts to it when called off the main thread.
     */
    static void ensureSettingsLoaded(Context context) {
        fetchSettingsIfDue(context);
    }

    /**
     * Issues a settings request only when none has been made or the last one is older than the
     * minimum interval, but always resets the polling timer. Example: with the default minimum of
     * 60000 ms, a call 30000 ms after the last fetch skips the request. It still cancels the
     * pending poll and schedules a new one, so frequent calls keep pushing the next poll back.
     */
    private static void fetchSettingsIfDue(Context context) {
        long minimumInterval = ConfigLoop.getMinimumInterval(context);
        LogUtils.debug("setting getAllSceneConfigOnUIThread start time_get_setting:" + time_get_setting + ",MiniInterval:" + minimumInterval);

        // The minimum interval is read again here instead of reusing minimumInterval; both reads
        // go to the same preference key.
        if (time_get_setting == 0 || (System.currentTimeMillis() - time_get_setting) > ConfigLoop.getMinimumInterval(context)) {
            ArrayList<String> scenes = GlobalConfig.getScenes();
            SettingBase settingBase = new SettingBase();
            // Builds a comma list of the configured scenes with empty entries and the default
            // scene left out, then appends the default scene last so it appears exactly once.
            // Example: scenes ["a", "", "default.oneplayer", "b"] give "a,b,default.oneplayer"; a
            // null or empty list gives just "default.oneplayer".
            StringBuilder sb = new StringBuilder();
            if (scenes != null && scenes.size() > 0) {
                for (String s : scenes) {
                    if (!TextUtils.isEmpty(s) && !TextUtils.equals(s, "default.oneplayer")) {
                        sb.append(s).append(",");
                    }
                }
            }
            sb.append("default.oneplayer");
            LogUtils.error("setting getAllDefaultConfig scenes:" + sb.toString());
            settingBase.getAllSettingData(context, sb.toString());
            // Stamped only after getAllSettingData returns, so an exception from it leaves
            // time_get_setting unchanged and the next call tries again.
            time_get_setting = System.currentTimeMillis();
        }

        if (settingHandler == null) {
            LogUtils.debug("setting getAllDefaultConfig SettingConfig new settingHandler");
            settingHandler = new SettingHandler(context);
        }

        // When this runs on the main thread, as it does through getAllDefaultConfig,
        // removeLoopConfig removes the old message synchronously. The removal therefore happens
        // before the new message below is posted and cannot cancel it.
        removeLoopConfig();

        // The delay is the stored interval plus a random shift of up to a minute either way,
        // computed in ConfigLoop.getPollingInterval.
        long pollingInterval = ConfigLoop.getPollingInterval(context);
        LogUtils.debug("setting getAllDefaultConfig sendEmptyMessageDelayed:" + pollingInterval);
        settingHandler.sendEmptyMessageDelayed(WHAT_GET_SETTING, pollingInterval);
    }

    /**
     * 获取全局默认配置
     *
     * @param context
     */
    public static void getAllDefaultConfig(final Context context) {

        // Hops to the main looper when called from another thread, so on this path the due-check,
        // the shared timestamp and settingHandler are touched from the main thread. On the main
        // thread it runs inline.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ensureSettingsLoaded(context);
                }
            });
        } else {
            fetchSettingsIfDue(context);
        }
    }

    /**
     * Cancels the pending poll message. Off the main thread the removal is posted and so happens
     * later, after whatever the main thread already has queued. It expects settingHandler to be
     * set, which fetchSettingsIfDue does before calling it.
     */
    public static void removeLoopConfig() {

        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (settingHandler.hasMessages(WHAT_GET_SETTING)) {
                        LogUtils.debug("setting getAllDefaultConfig removeLoopConfig  removeMessages");
                        settingHandler.removeMessages(WHAT_GET_SETTING);
                    }
                }
            });
        } else {
            if (settingHandler.hasMessages(WHAT_GET_SETTING)) {
                LogUtils.debug("setting getAllDefaultConfig removeLoopConfig  removeMessages");
                settingHandler.removeMessages(WHAT_GET_SETTING);
            }
        }
    }

    /**
     * Delegates to a fresh SettingBase with the given route. It does not touch time_get_setting or
     * the polling schedule.
     */
    public static void updateConfig(Context context, String route) {
        SettingBase settingBase = new SettingBase();
        settingBase.updateData(context, route);
    }

    /**
     * Fallback values used by the getters below when a key is absent or the read throws, plus the
     * preference file name builder. Some entries are non-final statics, so assigning them at
     * runtime changes the fallback that every later read uses.
     */
    public static class Constant {
        public final static boolean DEFAULT_USENEWPLAY = true;
        /**
         * Text in the form of a JSON array of two numbers; getGopLimit returns it without parsing.
         */
        public final static String DEFAULT_GOPLIMIT = "[1000,20000]";
        /**
         * getLiveUrlTimeOut multiplies this by 1000, so 120 becomes 120000 ms.
         */
        public final static int DEFAULT_LIVE_URL_TIMEOUT = 120;     //单位：秒
        public final static int DEFAULT_PLAY_REQ_RETRY_TIMES = 2;
        public final static int BASEPLAYERTYPE_SYSTEM_PALYER = 1;
        public final static int VIDEODECODETYPE_HARDWARE_DECODE = 0;
        public static float DEFAULT_DYNAMICPLAYRATE = 1.1f;
        public static final int DEFAULT_RENDERSTARTBUFFERTIME = 0;  //视频渲染前最大缓存时间,单位:毫秒
        public final static int DEFAULT_LIVEBACKUPSWITCH = 0;     //直播时移总开关默认值
        public final static int DEFAULT_TIMETOLIVEBACKUP = 3000;  //直播切时移到直播时间间隔默认值,单位为毫秒
        public final static int DEFAULT_URLLIVERETRY = 1;
        public final static int DEFALUT_URLLIVERETRYTIMEOUT = 3000;//单位为毫秒
        public final static int DEFALUT_URLLIVERETRYTOTALTIMEOUT = 180000;//单位为毫秒
        public static final boolean DEFAULT_APIMODEENABLED = false;
        static boolean defaultEnableCarrierSdk = true;//是否运营商免流量的配置
        static long defaultHeartbeatInterval = 15000;
        /**
         * Three values in JSON-array form, returned as text by Static.getheartbeatintervaladvance.
         */
        static String defaultHeartbeatIntervalAdvance = "[10000,30000,180000]";
        static long defaultVideoHeaderSize = 800;
        static long defaultVideoHeaderFolderMaxSize = 25600;
        static long defaultVideoFullMp4FolderMaxSize = 51200;
        static long defaultVideoHeaderMaxDuration = 3000;
        /**
         * 300000 ms is five minutes; getPollingInterval adds up to a minute of jitter on top.
         */
        static long defaultPollingInterval = 300000;  //ms
        /**
         * A fetch is skipped if the last one was less than this many ms ago (60000, one minute).
         */
        static long defaultMinimumInterval = 60000;   //ms
        static long defaultVodBufferDurationMax = 20000;//点播缓存大小
        static int defaultMaxDataCacheTime = 20000;//直播和点播视频渲染前最大缓存时间。
        /**
         * Builds the file name from a fixed prefix, the scene (or "default.oneplayer" when sceneId
         * is null or empty) and the app id. Example: sceneId "s1" with app id A gives
         * "one_player_setting_configs1A". It is recomputed on every read, so a change to sceneId
         * or the app id takes effect immediately.
         */
        static String getSettingPrefKey() {
            return "one_player_setting_config" + (TextUtils.isEmpty(sceneId) ? "default.oneplayer" : sceneId) + GlobalConfig.getAppid();
        }
    }

    /**
     * Key names and getters that drive the refresh schedule in fetchSettingsIfDue.
     */
    static class ConfigLoop {
        static String pollingIntervalKey = "setting_configureRequestPollingInterval";
        static String minimumIntervalKey = "setting_configureRequestMinimumInterval";
        static String startPlayTimeoutKey = "setting_configureRequestStartPlayTimeout";

        /**
         * Picks a direction from a random digit 0–9: 6 to 9 (four in ten) add and 0 to 5 (six in
         * ten) subtract a random 0–59999 ms. Example: the default 300000 yields a delay from
         * 240001 to 359999 ms. The jitter is added on the fallback path too.
         */
        static long getPollingInterval(Context context) {
            int random = (int) (Math.random() * 10);
            long enlargeAndReduce = 0;
            if (random > 5) {
                enlargeAndReduce = (int) (Math.random() * 60* 1000);
            } else {
                enlargeAndReduce = -(int) (Math.random() * 60* 1000);
            }

            try {
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), pollingIntervalKey, Constant.defaultPollingInterval) + enlargeAndReduce;
            } catch (Exception e) {
                return Constant.defaultPollingInterval + enlargeAndReduce;
            }
        }

        /**
         * Returns the stored minimum gap in ms, or 60000 by default; unlike the polling interval
         * it has no jitter.
         */
        static long getMinimumInterval(Context context) {
            try {
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), minimumIntervalKey, Constant.defaultMinimumInterval);
            } catch (Exception e) {
                return Constant.defaultMinimumInterval;
            }
        }

    }

    /**
     * 广告相关配置
     */
    public static class AdInfo {
        /**
         * Key names in the scene/app preference store, one per getter below.
         */
        static String adEnabledKey = "setting_adenabled";
        static String adLoadTimeoutKey = "setting_adloadtimeout";
        static String stuckLongestTimeKey = "setting_stucklongesttime";
        static String maxStuckTimesKey = "setting_maxStuckTimes";
        static String maxSinglePieceAdditionalPlayTimeKey = "setting_maxSinglePieceAdditionalPlayTime";
        static String xkxRequestTimeoutKey = "setting_xkxrequesttimeout";
        static String adPreloadMaxCacheSizeKey = "setting_maxpreloadcachesize";
        static String adPreloadTimeIntervalKey = "setting_preloadtimeintervalafterlaunch";
        static String adMultiStreamKey = "setting_ad_multi_stream";

        /**
         * 是否开启广告
         *
         * @param context
         */
        public static boolean isAdEnabled(Context context) {
            try {
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), adEnabledKey, true);
            } catch (Exception e) {
                // A read failure keeps ads enabled, the same as the stored default.
                return true;
            }
        }

        /**
         * 广告加载超时(ms)
         *
         * @param context
         */
        public static int getAdLoadTimeout(Context context) {
            try {
                // Milliseconds; 6000 when the key is absent or unreadable.
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), adLoadTimeoutKey, 6000);
            } catch (Exception e) {
                return 6000;
            }

        }

        /**
         * 广告可以卡顿时间
         *
         * @param context
         */
        public static int getStuckLongestTime(Context context) {
            try {
                // 5 * 1000 = 5000 ms of allowed ad stall, also the failure fallback.
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), stuckLongestTimeKey, 5 * 1000);
            } catch (Exception e) {
                return 5 * 1000;
            }
        }

        /**
         * 最大卡顿次数
         *
         * @param context
         */
        public static int getMaxStuckTimes(Context context) {
            try {
                // Stall count limit; 3 when absent or unreadable.
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), maxStuckTimesKey, 3);
            } catch (Exception e) {
                return 3;
            }
        }

        /**
         * 最大单片可以额外播放时间
         *
         * @param context
         */
        public static int getMaxSinglePieceAdditionalPlayTime(Context context) {
            try {
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), maxSinglePieceAdditionalPlayTimeKey, 5 * 1000);
            } catch (Exception e) {
                return 5 * 1000;
            }
        }

        /**
         * XKX请求超时时间(ms)
         *
         * @param context
         */
        public static int getXKXRequestTimeout(Context context) {
            try {
                // Builds the same file name as Constant.getSettingPrefKey but inline, so a change
                // to that builder would not reach this read. Defaults to 500 ms.
                return PreferencesUtils.getPreference(context, "one_player_setting_config" + (TextUtils.isEmpty(sceneId) ? "default.oneplayer" : sceneId) + GlobalConfig.getAppid(), xkxRequestTimeoutKey, 500);
            } catch (Exception e) {
                return 500;
            }
        }

        /**
         * 广告预缓存的最大的缓存个数
         *
         * @param context
         */
        public static int getAdPreloadMaxCacheSize(Context context) {
            try {
                // Ad preload cache count, 100 by default.
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), adPreloadMaxCacheSizeKey, 100);
            } catch (Exception e) {
                return 100;
            }
        }

        /**
         * 预缓存时间间隔，广告启动后多久开启预缓存
         *
         * @param context
         */
        public static int getAdPreloadTimeIntervalAfterLaunch(Context context) {
            try {
                // Delay in ms after launch before ad preloading starts; 30000 by default.
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), adPreloadTimeIntervalKey, 30000);
            } catch (Exception e) {
                return 30000;
            }
        }

        /**
         * 获取广告码率
         *
         * @param context
         */
        public static int getADBitrateByFt(Context context, int bitrate) {
            // Returned when the key is empty, the JSON cannot be parsed, or no entry matches the
            // requested bitrate.
            int adBitrate = 360; //默认码率
            try {
                // The stored value is JSON mapping bitrate text to an ad bitrate, either wrapped
                // in an "admultistream" object or at top level. Example:
                // {"admultistream":{"4":720}} with bitrate 4 returns 720, while bitrate 2 finds no
                // "2" key and returns 360.
                String adMultiConfig = PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), adMultiStreamKey, "");
                if (!TextUtils.isEmpty(adMultiConfig)) {
                    JSONObject adMulitObject = new JSONObject(adMultiConfig);
                    if(adMulitObject.has("admultistream")){
                        JSONObject adMultiStream = adMulitObject.getJSONObject("admultistream");
                        // Lookup uses the decimal string of bitrate, since JSON object keys are
                        // strings.
                        String destBitrate = Integer.toString(bitrate);
                        if (adMultiStream.has(destBitrate)) {
                            // getInt throws when the value is not numeric; the outer catch then
                            // returns adBitrate still at 360.
                            adBitrate = adMultiStream.getInt(destBitrate);
                        }
                    }else{
                        String destBitrate = Integer.toString(bitrate);
                        if (adMulitObject.has(destBitrate)) {
                            adBitrate = adMulitObject.getInt(destBitrate);
                        }
                    }

                }
            } catch (Exception e) {
            }
            return adBitrate;
        }
    }

    /**
     * 播放流程相关配置
     */
    public static class PlayProcess {
        static String parallelizedPlayAdReqKey = "setting_parallelizedplayadreq";
        static String parallelizedAdTimeoutAfterPlayKey = "setting_parallelizedadtimeoutafterplay";
        static String enableCarrierSdkKey = "setting_enablecarriersdk";

        /**
         * The fallback is Constant.defaultEnableCarrierSdk, a non-final static, so its value at
         * call time is what gets returned.
         */
        public static boolean getEnableCarrierSdk(Context context) {
            try {
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), enableCarrierSdkKey, Constant.defaultEnableCarrierSdk);
            } catch (Exception e) {
                return Constant.defaultEnableCarrierSdk;
            }
        }

        public static int getParallelizedAdTimeoutAfterPlay(Context context) {
            try {
                // Milliseconds; 2500 by default.
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), parallelizedAdTimeoutAfterPlayKey, 2500);
            } catch (Exception e) {
                return 2500;
            }
        }

        public static boolean getParallelizedPlayAdReq(Context context) {
            try {
                // Off unless the store says otherwise.
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), parallelizedPlayAdReqKey, false);
            } catch (Exception e) {
                return false;
            }
        }
    }

    /**
     * 获取播放库相关配置
     */
    public static class PlayerInfo {
        /**
         * Each getter below reads one of these keys from the Constant.getSettingPrefKey file.
         */
        static String urlLiveRetryTimeoutKey = "setting_urlliveretrytimeout";//失败重试时间间隔,单位为毫秒
        static String gopLimitKey = "setting_goplimit";
        static String liveUrlTimeoutKey = "live_url_timeout";              //直播使用的url的失效时间设置，单位：秒
        static String useOnePlayerKey = "setting_useoneplayer";            //是否使用OnePlayer，默认使用OnePlayer
        static String basePlayerTypeKey = "setting_baseplayertype";       //底层播放器类型
        static String videoDecodeTypeKey = "setting_videodecodetype";      //视频解码类型
        static String vodBufferDurationMaxKey = "setting_vodbufferdurationmax";        //点播缓存大小
        static String vodBufferDurationStartPlayKey = "setting_vodbufferdurationstartplay"; //点播起播时播放器缓存的大小
        static String liveBufferDurationMaxKey = "setting_livebufferdurationmax";       //直播缓存大小
        static String liveBufferDurationStartPlayKey = "setting_livebufferdurationstartplay";    //直播起播时播放器缓存的大小
        static String renderStartBufferTimeKey = "setting_renderstartbuffertime";//视频渲染前最大缓存时间，点播、直播都可用
        static String maxDataCacheTimeKey = "setting_maxdatacachetime";//直播延迟时间
        static String dynamicPlayRateKey = "setting_dynamicplayrate";//直播加速播放倍率
        static String videoLoadTimeoutKey = "setting_videoloadtimeout";//等待视频加载的时间
        static String forceSeamlessBitStreamChangeKey = "setting_forceseamlessbitstreamchange";//是否使用强制角度/采样率/码率切换
        static String seamlessBitStreamChangeTimeoutKey = "setting_seamlessbitstreamchangetimeout";//拉流超过多长时间使用强制无缝切换
        static String useSeamlessBitStreamChangeKey = "setting_useseamlessbitstreamchange";//是否使用结构相同时的无缝切换
        static String waterMarkEnabledKey = "watermarkenabled";//是否打开水印
        static String videoStuckTimeoutKey = "setting_videostucktimeout";//播放已经停止进度多少时间后报卡死
        static String apiModeEnabledKey = "setting_apimodeenabled";//用于开启一个新的接口请求模式
        static String forceHttpUrlKey = "setting_forcehttpurl";//强制http拉流
        static String forceHttpUrlSwitchKey = "setting_forcehttpurlswitch";//强制http拉流地址开关，默认关闭
        static String httpsDomainWhiteListKey = "setting_https_domain_whitelist";//https域名白名单
        static String quicWhiteListAdminKey = "setting_quicwhitelistadmin";//quic域名白名单admin
        static String autoLasAdminKey = "setting_autolasadmin";           //是否强制lasting失败切换autoLasScheduler
        static String liveBackupSwitchKey = "setting_livebackupswitch";     //直播时移总开关
        static String timeToLiveBackupKey = "setting_timetolivebackup";     //直播切时移到直播时间间隔
        static String urlLiveRetryKey = "setting_urlliveretry";
        static String urlLiveRetryTotalTimeoutKey = "setting_urlliveretrytotaltimeout";


        /**
         * 直播OR时移链接重试开关时间总长
         *
         * @param context
         * @return
         */
        public static int getUrlLiveRetryTotalTimeout(Context context) {
            try {
                // Total ms window for live URL retries; 180000 (three minutes) by default.
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), urlLiveRetryTotalTimeoutKey, Constant.DEFALUT_URLLIVERETRYTOTALTIMEOUT);
            } catch (Exception e) {
                return Constant.DEFALUT_URLLIVERETRYTOTALTIMEOUT;
            }
        }

        /**
         * 是否开启直播OR时移链接重试
         *
         * @param context
         */
        public static boolean isUrlLiveRetry(Context context) {
            // Only a stored 1 enables retries; 0, 2 or any other number reads as off. A failed
            // read returns on, the same as the default 1.
            int state = 0;
            try {
                state = PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), urlLiveRetryKey, Constant.DEFAULT_URLLIVERETRY);
            } catch (Exception e) {
                state = 1;
            }
            return state == 1 ? true : false;
        }

        /**
         * 直播链接重试时间间隔
         *
         * @param context
         */
        public static int getUrlLiveRetryTimeout(Context context) {
            try {
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), urlLiveRetryTimeoutKey, Constant.DEFALUT_URLLIVERETRYTIMEOUT);
            } catch (Exception e) {
                return Constant.DEFALUT_URLLIVERETRYTIMEOUT;
            }
        }

        /**
         * 是否开关直播,是否开关时移
         *
         * @param context
         */
        public static boolean isLiveBackupSwitch(Context context) {
            // Unlike isUrlLiveRetry, any non-zero value turns this on, so a stored 2 reads as
            // true. Absent or unreadable values read as off.
            int state = 0;
            try {
                state = PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), liveBackupSwitchKey, Constant.DEFAULT_LIVEBACKUPSWITCH);
            } catch (Exception e) {
                state = 0;
            }
            return state == 0 ? false : true;
        }

        /**
         * 直播切时移相隔多久
         *
         * @param context
         */
        public static int getTimeToLiveBackup(Context context) {
            try {
                // Ms before switching from time-shift back to live; 3000 by default.
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), timeToLiveBackupKey, Constant.DEFAULT_TIMETOLIVEBACKUP);
            } catch (Exception e) {
                return Constant.DEFAULT_TIMETOLIVEBACKUP;
            }
        }


        /**
         * 获得直播播放地址的时间间隔设置
         *
         * @param context
         * @return
         */
        public static long getLiveUrlTimeOut(Context context) {
            try {
                // The stored value is in seconds and converted to ms here; with the default 120
                // this returns 120000.
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), liveUrlTimeoutKey, Constant.DEFAULT_LIVE_URL_TIMEOUT) * 1000;
            } catch (Exception e) {
                return Constant.DEFAULT_LIVE_URL_TIMEOUT * 1000;
            }
        }

        /**
         * 是否强制lasting失败切换autoLasScheduler
         *
         * @param context
         * @return
         */
        public static boolean isAutoLASAdmin(Context context) {
            // Only a stored 1 counts as enabled; anything else, including a failed read, is off.
            int state = 0;
            try {
                state = PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), autoLasAdminKey, 0);
            } catch (Exception e) {
                state = 0;
            }
            return state == 1 ? true : false;
        }

        public static String getGopLimit(Context context) {
            try {
                // Returned as raw text, not parsed here.
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), gopLimitKey, Constant.DEFAULT_GOPLIMIT);
            } catch (Exception e) {
                return Constant.DEFAULT_GOPLIMIT;
            }
        }

        /**
         * 如果本地SP没有存 ，默认使用OnePlayer
         *
         * @param context
         * @return
         */
        public static boolean getDefaultPlayersdk(Context context) {
            try {
                // Shares Constant.DEFAULT_USENEWPLAY (true) as its fallback with
                // PlayInfo.getUseNewPlay, though the two read different keys.
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), useOnePlayerKey, Constant.DEFAULT_USENEWPLAY);
            } catch (Exception e) {
                return Constant.DEFAULT_USENEWPLAY;
            }
        }

        /**
         * 获得底层播放器类型
         *
         * @param context
         * @return
         */
        public static int getBasePlayerType(Context context) {
            try {
                // 0 when absent; the stored value is returned as-is with no range check.
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), basePlayerTypeKey, 0);
            } catch (Exception e) {
                return 0;
            }
        }

        /**
         * 获得视频解码类型
         *
         * @param context
         * @return
         */
        public static int getVideoDecodeType(Context context) {
            try {
                // Defaults to 1 when absent or unreadable.
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), videoDecodeTypeKey, 1);
            } catch (Exception e) {
                return 1;
            }
        }

        /**
         * 获得点播起播时缓冲的时长
         *
         * @param context
         * @return
         */
        public static int getVodBufferDurationStartPlay(Context context) {
            try {
                // Ms of vod data buffered before playback starts; 3000 by default.
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), vodBufferDurationStartPlayKey, 3000);
            } catch (Exception e) {
                return 3000;
            }
        }

        /**
         * 点播最大缓冲区大小
         *
         * @param context
         * @return
         */
        public static int getVodBufferDurationMax(Context context) {
            try {
                // Uses a literal 20000, not Constant.defaultVodBufferDurationMax, which holds the
                // same value; changing one does not change the other.
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), vodBufferDurationMaxKey, 20000);
            } catch (Exception e) {
                return 20000;
            }
        }

        /**
         * 获取直播缓冲部分最大大小
         *
         * @param context
         * @return
         */
        public static int getLiveBufferDurationMax(Context context) {
            try {
                // Live max buffer in ms, 3100 by default.
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), liveBufferDurationMaxKey, 3100);
            } catch (Exception e) {
                return 3100;
            }
        }

        /**
         * 获取起播时直播源时间间隔
         *
         * @param context
         * @return
         */
        public static int getLiveBufferDurationStartPlay(Context context) {
            try {
                // 3000 ms of live data before start by default.
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), liveBufferDurationStartPlayKey, 3000);
            } catch (Exception e) {
                return 3000;
            }
        }

        /**
         * 获取播放时最大缓存时间
         *
         * @param context
         * @return
         */
        public static int getRenderStartBufferTime(Context context) {
            try {
                // Defaults to 0 ms.
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), renderStartBufferTimeKey, Constant.DEFAULT_RENDERSTARTBUFFERTIME);
            } catch (Exception e) {
                return Constant.DEFAULT_RENDERSTARTBUFFERTIME;
            }
        }

        /**
         * 获取播放时最大数据缓存时间
         *
         * @param context
         * @return
         */
        public static int getMaxDataCacheTime(Context context) {
            try {
                // Falls back to Constant.defaultMaxDataCacheTime, 20000 ms.
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), maxDataCacheTimeKey, Constant.defaultMaxDataCacheTime);
            } catch (Exception e) {
                return Constant.defaultMaxDataCacheTime;
            }
        }

        /**
         * 获取直播和点播加速播放倍率
         *
         * @param context
         * @return
         */
        public static String getDynamicPlayRate(Context context) {
            try {
                // The rate is kept as text; String.valueOf formats the float default 1.1f as
                // "1.1". DEFAULT_DYNAMICPLAYRATE is non-final, so a runtime change to it alters
                // this fallback.
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), dynamicPlayRateKey, String.valueOf(Constant.DEFAULT_DYNAMICPLAYRATE));
            } catch (Exception e) {
                return String.valueOf(Constant.DEFAULT_DYNAMICPLAYRATE);
            }
        }

        /**
         * 等待视频加载的时长
         *
         * @param context
         * @return
         */
        public static int getVideoloadtimeout(Context context) {
            try {
                // 60000 ms (one minute) by default.
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), videoLoadTimeoutKey, 60000);
            } catch (Exception e) {
                return 60000;
            }
        }

        /**
         * 是否使用切换码率不丢帧
         *
         * @param context
         * @return
         */
        public static boolean getForceSeamlessBitStreamChange(Context context) {
            try {
                // Off unless the stored flag is true.
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), forceSeamlessBitStreamChangeKey, false);
            } catch (Exception e) {
                return false;
            }
        }

        /**
         * 是否使用结构相同时的无缝切换
         *
         * @param context
         * @return
         */
        public static boolean getSettingUseseamlessbitstreamchange(Context context) {
            try {
                // Off by default and read independently of the forced-switch flag above.
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), useSeamlessBitStreamChangeKey, false);
            } catch (Exception e) {
                return false;
            }
        }

        /**
         * 获取拉流超过多长时间使用强制无缝切换
         */
        public static int getSeamlessBitStreamchangetimeout(Context context) {
            try {
                // 30000 ms by default.
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), seamlessBitStreamChangeTimeoutKey, 30000);
            } catch (Exception e) {
                return 30000;
            }
        }

        /**
         * @param context
         * @return 是否打开水印
         */
        public static boolean getWaterMarkEnable(Context context) {
            // Starts true and is replaced only on a successful read, so a failure leaves
            // watermarks on.
            boolean switchState = true;
            try {
                switchState = PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), waterMarkEnabledKey, true);
            } catch (Exception e) {
            }
            return switchState;
        }

        /**
         * @param context
         * @return 播放已经停止进度多少时间后报卡死
         */
        public static long getVideoStuckTimeout(Context context) {
            // The long literal 180 * 1000L selects the long default of 180000 ms; a failed read
            // keeps the initial 180000.
            long time = 180 * 1000;
            try {
                time = PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), videoStuckTimeoutKey, 180 * 1000L);
            } catch (Exception e) {
            }
            return time;
        }

        /**
         * @param context
         * @return 是否开启一个新的接口请求模式
         */
        public static boolean getApiModeEnable(Context context) {
            // Starts at Constant.DEFAULT_APIMODEENABLED (false) and stays there if the read
            // throws.
            boolean switchState = Constant.DEFAULT_APIMODEENABLED;
            try {
                switchState = PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), apiModeEnabledKey, switchState);
            } catch (Exception e) {
            }
            return switchState;
        }

        /**
         * @param context
         * @return 是否强制http拉流
         */
        public static boolean forceHttpUrl(Context context) {
            // Defaults to true, while forceHttpUrlSwitch below defaults to false; the two keys are
            // read independently.
            boolean switchState = true;
            try {
                switchState = PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), forceHttpUrlKey, switchState);
            } catch (Exception e) {
            }
            return switchState;
        }

        /**
         * @param context
         * @return 是否强制http拉流，true:强制http,false:不强制http
         */
        public static boolean forceHttpUrlSwitch(Context context) {
            // Off when absent or unreadable.
            boolean switchState = false;
            try {
                switchState = PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), forceHttpUrlSwitchKey, switchState);
            } catch (Exception e) {
                switchState = false;
            }
            return switchState;
        }

        /**
         * @param context
         * @return https域名白名单
         */
        public static List<String> getHttpsDomainWhiteList(Context context) {
            // Splits the stored text on semicolons, for example "x;y" gives ["x", "y"], and an
            // empty value gives an empty list. Arrays.asList returns a fixed-size list, so callers
            // cannot add to or remove from the result.
            try {
                String whiteList = PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), httpsDomainWhiteListKey, "");
                return Arrays.asList(TextUtils.split(whiteList, ";"));
            } catch (Exception e) {
                return new ArrayList<>();
            }

        }

        /**
         * @param context
         * @return quic domain whitelist
         */
        public static List<String> getQuicWhiteList(Context context) {
            try {
                // Same semicolon split as the https list but from the quic key. An exception
                // yields a new, growable empty list instead.
                String whiteList = PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), quicWhiteListAdminKey, "");
                return Arrays.asList(TextUtils.split(whiteList, ";"));
            } catch (Exception e) {
                return new ArrayList<>();
            }
        }
    }

    public static class FeedBack {
        static String autoFeedbackKey = "setting_autofeedback";
        /**
         * Reads from a file named by the prefix, the sceneId parameter (which shadows the static
         * field) and vid, falling back to "default.oneplayer" when sceneId is empty. Returns 0
         * when the key is absent or unreadable.
         */
        public static int getIMEIContainWhiteList(Context context,String vid,String sceneId){
            int imeiContainWhiteList = 0;
            try {
                imeiContainWhiteList = PreferencesUtils.getPreference(context, "one_player_setting_config" + (TextUtils.isEmpty(sceneId) ? "default.oneplayer" : sceneId) + vid, autoFeedbackKey, 0);
            } catch (Exception e) {
            }
            return imeiContainWhiteList;

        }

    }

    /**
     * 打点相关配置
     */
    public static class Static {
        static String heartbeatIntervalKey = "setting_heartbeatinterval";
        static String heartbeatIntervalAdvanceKey = "setting_heartbeatintervaladvance";

        /**
         * Ms between heartbeats, 15000 by default.
         */
        public static long getheartbeatinterval(Context context) {
            try {
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), heartbeatIntervalKey, Constant.defaultHeartbeatInterval);
            } catch (Exception e) {
                return Constant.defaultHeartbeatInterval;
            }
        }

        public static String getheartbeatintervaladvance(Context context) {
            try {
                // Returns the interval list as raw text, by default "[10000,30000,180000]"; it is
                // not parsed here.
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), heartbeatIntervalAdvanceKey, Constant.defaultHeartbeatIntervalAdvance);
            } catch (Exception e) {
                return Constant.defaultHeartbeatIntervalAdvance;
            }
        }
    }


    /**
     * 获取点播直播视频下载相关的配置
     */
    public static class Download {

        static String videoHeaderSizeKey = "setting_videoheadersize";
        static String videoHeaderFolderMaxSizeKey = "setting_videoheaderfoldermaxsize";
        static String videoFullMp4FolderMaxSizeKey = "setting_videofullmp4foldermaxsize";
        static String videoHeaderMaxDurationKey = "setting_videoheadermaxduration";
        static String preloadEnableTopControlKey = "setting_videopreloadenabletopcontrol";
        static String backUpDirKey = "setting_backUpDir";

        /**
         * 800 by default.
         */
        public static long getVideoHeaderSize(Context context) {
            try {
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), videoHeaderSizeKey, Constant.defaultVideoHeaderSize);
            } catch (Exception e) {
                return Constant.defaultVideoHeaderSize;
            }
        }

        /**
         * 25600 by default; getVideoFullMp4FolderMaxSize below defaults to twice that, 51200.
         */
        public static long getVideoHeaderFolderMaxSize(Context context) {
            try {
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), videoHeaderFolderMaxSizeKey, Constant.defaultVideoHeaderFolderMaxSize);
            } catch (Exception e) {
                return Constant.defaultVideoHeaderFolderMaxSize;
            }
        }

        public static long getVideoFullMp4FolderMaxSize(Context context) {
            try {
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), videoFullMp4FolderMaxSizeKey, Constant.defaultVideoFullMp4FolderMaxSize);
            } catch (Exception e) {
                return Constant.defaultVideoFullMp4FolderMaxSize;
            }
        }


        /**
         * 3000 by default.
         */
        public static long getVideoHeaderMaxDuration(Context context) {
            try {
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), videoHeaderMaxDurationKey, Constant.defaultVideoHeaderMaxDuration);
            } catch (Exception e) {
                return Constant.defaultVideoHeaderMaxDuration;
            }
        }

        /**
         * 预加载是否打开top控制
         *
         * @param context
         * @return true:打开。 false:关闭
         */
        public static boolean getVideoPreloadEnableTopControl(Context context) {
            // Defaults to true when the key is absent.
            try {
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), preloadEnableTopControlKey, true);
            } catch (Exception e) {
                return false;
            }
        }

        /**
         * Returns the stored backup directory, or the caller's resultDir when none is stored or
         * the read throws, so the caller supplies its own candidate as the fallback.
         */
        public static String getVideoPreloadBackUpDir(Context context, String resultDir) {
            try {
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), backUpDirKey, resultDir);
            } catch (Exception e) {
                LogUtils.debug("getVideoPreloadBackUpDir exception:" + e);
                return resultDir;
            }
        }

        /**
         * Writes only when a context exists and resultDir is non-empty, so an empty path never
         * overwrites a stored one. Errors are logged, not thrown.
         */
        public static void setVideoPreloadBackUpDir(Context context, String resultDir) {
            try {
                if (context != null && !TextUtils.isEmpty(resultDir)) {
                    PreferencesUtils.setPreferences(context, Constant.getSettingPrefKey(), backUpDirKey, resultDir);
                }
            } catch (Exception e) {
                LogUtils.debug("setVideoPreloadBackUpDir exception:" + e);
            }
        }

        /**
         * Same key as the one-argument overload, but in a file named from the given sceneId and
         * vid instead of the static sceneId and app id, the same way
         * FeedBack.getIMEIContainWhiteList names its file.
         */
        public static boolean getVideoPreloadEnableTopControl(Context context, String vid, String sceneId) {
            try {
                return PreferencesUtils.getPreference(context, "one_player_setting_config" + (TextUtils.isEmpty(sceneId) ? "default.oneplayer" : sceneId) + vid, preloadEnableTopControlKey, true);
            } catch (Exception e) {
                return false;
            }
        }
    }

    public static class PlayInfo {
        static String playReqTimeoutKey = "setting_playreqtimeout";
        static String useNewPlayKey = "setting_usenewplay";      //是否使用新的playify
        static String oldPlayHostsKey = "setting_oldplayhosts";
        static String newPlayHostsKey = "setting_newplayhosts";
        static String playRetryTotalTimeoutKey = "setting_playretrytotaltimeout";
        static String defaultBitStreamKey = "setting_defaultbitstream";
        static String allowFtKey = "setting_allowft";
        static String allowRtmpKey = "setting_allowrtmp";
        static String httpsPlayKey = "setting_httpsplay";
        static String isHttpsKey = "setting_ishttps";
        static String playReqRetryTimesKey = "setting_playreqretrytimes"; //请求playify接口的出错，重试的次数

        /**
         * 走新版Playify时的超时时长
         */
        public static int getPlayReqTimeout(Context context) {
            try {
                // Milliseconds; 5000 by default.
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), playReqTimeoutKey, 5000);
            } catch (Exception e) {
                return 5000;
            }
        }

        public static boolean getUseNewPlay(Context context) {
            try {
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), useNewPlayKey, Constant.DEFAULT_USENEWPLAY);
            } catch (Exception e) {
                return Constant.DEFAULT_USENEWPLAY;
            }
        }

        public static String getOldPlayHosts(Context context) {
            try {
                // The fallback is a JSON-array string of two hosts; the value read is logged at
                // error level on every call.
                String preference = PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), oldPlayHostsKey, "[\"play.api.video.example\", \"play.api.webcdn.video.example\"]");
                LogUtils.error("setting getOldPlayHosts host:" + preference);
                return preference;
            } catch (Exception e) {
                LogUtils.error("setting getOldPlayHosts Exception:" + e);
                return "[\"play.api.video.example\", \"play.api.webcdn.video.example\"]";
            }
        }

        public static String getNewPlayHosts(Context context) {
            try {
                // An empty string when no new hosts are stored.
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), newPlayHostsKey, "");
            } catch (Exception e) {
                return "";
            }
        }

        public static int getPlayRetryTotalTimeout(Context context) {
            try {
                // 10000 ms total retry window by default.
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), playRetryTotalTimeoutKey, 10000);
            } catch (Exception e) {
                return 10000;
            }

        }

        public static int getDefaultBitStream(Context context) {
            try {
                // 2 by default.
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), defaultBitStreamKey, 2);
            } catch (Exception e) {
                return 2;
            }

        }

        public static String getAllowFt(Context context) {
            try {
                // Comma-separated text, by default the five entries 0 through 4, returned
                // unparsed.
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), allowFtKey, "0,1,2,3,4");
            } catch (Exception e) {
                return "0,1,2,3,4";
            }
        }

        public static boolean getAllowRtmp(Context context) {
            try {
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), allowRtmpKey, true);
            } catch (Exception e) {
                return true;
            }
        }

        public static boolean getHttpsPlay(Context context) {
            try {
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), httpsPlayKey, true);
            } catch (Exception e) {
                return true;
            }
        }

        public static int getIsHttps(Context context) {
            try {
                // An int flag with default 1, separate from the boolean getHttpsPlay key.
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), isHttpsKey, 1);
            } catch (Exception e) {
                return 1;
            }
        }

        public static int getPlayReqRetryTimes(Context context) {
            try {
                // 2 by default, the same value as Constant.DEFAULT_PLAY_REQ_RETRY_TIMES, which is
                // not read here.
                return PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), playReqRetryTimesKey, 2);
            } catch (Exception e) {
                return 2;
            }
        }
    }


    /**
     * 获取ASIaclrt相关的配置
     */
    public static class ASIaclrt {

        static String settingKey = "setting_asiaclrt";

        /**
         * 获取ASIaclrt
         *
         * @param context
         * @return ASIaclrt
         */
        public static int getASIaclrt(Context context) {
            // The default 2 is kept if the read throws.
            int ret = 2;
            try {
                ret = PreferencesUtils.getPreference(context, Constant.getSettingPrefKey(), settingKey, ret);
            } catch (Exception e) {
            }
            return ret;
        }

    }

}
