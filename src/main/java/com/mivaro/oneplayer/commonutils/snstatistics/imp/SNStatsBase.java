/*
 * Collects playback statistics for one player session and hands them to a statistics manager.
 * initData must run first: it builds one shared pair of parameter objects, wires them into the ad
 * and player callback implementations, loads heartbeat intervals, registers a connectivity
 * receiver and clears the state. The start, pause and end calls then fill in the parameters and
 * push them to the manager. A Handler drives two timers: message 1 sends an online report every
 * five minutes while playback is enabled, and message 2 sends heartbeats at growing intervals.
 * release clears the state and unregisters the receiver.
 */
package com.mivaro.oneplayer.commonutils.snstatistics.imp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.mivaro.oneplayer.commonutils.adssasupport.AdSsaInfo;
import com.mivaro.oneplayer.commonutils.battery.PowerMonitorHelper;
import com.mivaro.oneplayer.commonutils.control.IControlProvider;
import com.mivaro.oneplayer.commonutils.localconfig.GlobalConfig;
import com.mivaro.oneplayer.commonutils.setting.SettingConfig;
import com.mivaro.oneplayer.commonutils.snstatistics.IOutDNSListener;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatisticsManager;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatsPlayParams;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatsStartPlayParams;
import com.mivaro.oneplayer.commonutils.snstatistics.StatsCallback;
import com.mivaro.oneplayer.commonutils.snstatistics.heartbeat.HeartBeatAction;
import com.mivaro.oneplayer.commonutils.snstatistics.heartbeat.SNStatsHeartBeat;
import com.mivaro.oneplayer.utils.ParseUtil;
import com.mivaro.oneplayer.utils.PreferencesUtils;
import com.mivaro.oneplayer.utils.log.LogUtils;
import com.mivaro.oneplayer.utils.network.NetworkUtils;
import com.mivaro.oneplayer.utils.network.TowerInfoDetail;
import com.mivaro.oneplayer.utils.network.WifiInfoDetail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

class SNStatsBase {

    /**
     * Preferences file and key under which onPlayEnd stores the latest error summary, so it is
     * kept after the session ends.
     */
    public static final String ERROR_SP_KEY = "err_content";
    public static final String ERROR_SP_FILE = "play_info_err";

    /**
     * These timestamps use elapsedRealtime, so wall-clock changes do not skew them;
     * timePushPlayBtn is the base for watchMillisec in each online report.
     */
    public long realPlayTime = SystemClock.elapsedRealtime();
    public long timePushPlayBtn = SystemClock.elapsedRealtime();

    public long timeUrlComplete = SystemClock.elapsedRealtime();
    /**
     * Start of the current heartbeat period; pauseHBT and changePlayRateHBT report the time since
     * this point as a partial period.
     */
    private long heartBeatStartTime = SystemClock.elapsedRealtime();

    /**
     * Unlike the other timestamps, resetData sets this to 0 rather than to the current time.
     */
    public long timeCarrierContinue = SystemClock.elapsedRealtime();

    @Deprecated
    public int drmTransaction;
    @Deprecated
    public int drmLicense;
    @Deprecated
    public int drmErrorCode;

    /**
     * Lets SNStatsBaseHelper log the start parameters once per session; resetData clears it.
     */
    boolean startInfoLogged = false;

    public String drm;
    public boolean isSeek = false;

    public boolean isPlayComplete = false;
    public boolean isChangeFt = false;
    /**
     * A one-shot flag: when true, the next resetData keeps the collected parameters and then
     * clears the flag.
     */
    public boolean isNeedTSaveData = false;
    public boolean isSendPlayData = false;
    public boolean isGetTotalTime = false;
    public boolean isFirstAdShow = false;

    public IControlProvider controlProvider;

    SNStatsPlayerControlImp playerControlImp;
    SNStatsIPlayerImp playerImp;
    SNStatsPreAdImp preAdImp;
    SNStatsMidAdImp midAdImp;
    SNStatsEndAdImp endAdImp;

    SNStatsPlayParams playParams;
    SNStatsStartPlayParams startPlayParams;

    /**
     * The receiver is kept with a registered flag, so unregistering only happens after
     * registration succeeded, and only once.
     */
    private BroadcastReceiver netChangeReceiver;
    private boolean netReceiverRegistered;
    private Context context;

    private IOutDNSListener outDNSListener;

    private SNStatisticsManager statisticsManager;
    /**
     * Gates the five-minute report; setPlayInfo sets it, resetData clears it, and pause leaves it
     * unchanged.
     */
    private boolean playOnlineEnabled = false;


    /**
     * Heartbeat delays in milliseconds, picked by heartBeatIndex. Any index past the end reuses
     * the last value, so after the warm-up steps the heartbeat repeats every 3 minutes. The config
     * can replace this list in getHBIntervalFromConfig.
     */
    private List<Long> heartBeatIntervals = new ArrayList<Long>(Arrays.asList(0L, 10 * 1000L, 30 * 1000L, 3 * 60 * 1000L));
    private int heartBeatIndex = 0;

    /**
     * A Handler built without a Looper binds to the constructing thread's Looper, so this object
     * must be created on a thread that has one.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Five-minute online report; it runs only while playback is enabled, so the chain
                // stops once resetData clears the flag.
                case 1:
                    if (playOnlineEnabled) {
                        onPlayOnline();
                    }
                    break;
                // Reports the full interval for the current index, then setHeartBeatStats moves to
                // the next one. Trace with the defaults: the first heartbeat reports 0 and
                // schedules 10 s; later ones report 10000 then schedule 30 s, report 30000 then
                // schedule 3 min, and report 180000 from then on.
                case 2:
                    LogUtils.error("SNStats sdk dataType = 23,SNStatsBase->handlerMessage:" + getHeartBeatInterval());
                    SNStatsHeartBeat.onHBEvent(context, statisticsManager, getHeartBeatInterval(), playParams);
                    setHeartBeatStats();
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * Parses the configured JSON array into a new interval list that always starts with 0, keeping
     * each entry ParseUtil reads as positive, in order. For example, "[5000,0,60000]" becomes [0,
     * 5000, 60000], and "[]" becomes just [0]. On a JSONException, or when the setting is empty,
     * the current list stays.
     */
    private void getHBIntervalFromConfig() {
        String advanceInterval = SettingConfig.Static.getheartbeatintervaladvance(context);
        if (!TextUtils.isEmpty(advanceInterval)) {
            try {
                JSONArray array = new JSONArray(advanceInterval);
                int len = array.length();
                List<Long> tmpList = new ArrayList<Long>(Collections.singletonList(0L));
                for (int i = 0; i < len; i++) {
                    long hbInterval = ParseUtil.parseLong(array.optString(i));
                    if (hbInterval > 0) {
                        tmpList.add(hbInterval);
                    }
                }
                heartBeatIntervals = tmpList;
            } catch (JSONException e) {
                LogUtils.error("setting statistic hb interval error: " + e);
            }
        }
    }

    /**
     * Clamps the index to the last entry, so the final interval repeats indefinitely.
     */
    private long getHeartBeatInterval() {
        if (heartBeatIndex >= heartBeatIntervals.size()) {
            return heartBeatIntervals.get(heartBeatIntervals.size() - 1);
        } else {
            return heartBeatIntervals.get(heartBeatIndex);
        }
    }

    /**
     * Stamps fixed build identifiers and config-derived values on playParams; initData and each
     * setPlayInfo call it.
     */
    private void initBuildParams() {
        if (playParams != null) {
            playParams.setRomChannel("phone.android.sports");
            playParams.setChannelType("1");
            playParams.setPlayerVersion("1.10.29");
            playParams.setOpver("1.10.29");
            playParams.setAdPlay("2");
            playParams.setOldAndNewPlay(SettingConfig.PlayInfo.getUseNewPlay(context) ? "1" : "2");
            playParams.setOpunion(GlobalConfig.getAppid());
            playParams.setOpcj(SettingConfig.sceneId);
            playParams.setDrSeq(SettingConfig.PlayInfo.getDefaultBitStream(context) + "");
            playParams.setPureUid(GlobalConfig.getUuid(context));
        }
    }

    /**
     * Fills time and network fields, hands the parameters to the manager, and then clears the
     * stuck counters so each report covers only the time since the previous one. Finally it
     * schedules the next report, which does nothing if one is already pending.
     */
    private void onPlayOnline() {
        setPlayOnlineInfo();

        if (playParams != null) {
            if (statisticsManager != null) {
                statisticsManager.setPlayOnlineParams(playParams);
            }
            playParams.resetOnlineStuckData();
        }

        setPlayingStats();
    }

    /**
     * Maps connectivity broadcasts to heartbeat events from the current state only. Connected on
     * mobile sends HB_WIFI2MOB, connected on Wi-Fi sends HB_MOB2WIFI, and no connection sends
     * HB_NT_BREAK; the previous network type is not checked.
     */
    private void registerNetWorkChange() {
        netChangeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();

                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                    boolean isConnected = NetworkUtils.isNetAvailable(context);
                    if (isConnected) {
                        if (NetworkUtils.isMobileNetwork(context)) {
                            SNStatsHeartBeat.onEvent(statisticsManager, HeartBeatAction.HB_WIFI2MOB, playParams);
                        } else if (NetworkUtils.isWifiNetwork(context)) {
                            SNStatsHeartBeat.onEvent(statisticsManager, HeartBeatAction.HB_MOB2WIFI, playParams);
                        }
                    } else {
                        SNStatsHeartBeat.onEvent(statisticsManager, HeartBeatAction.HB_NT_BREAK, playParams);
                    }
                }
            }
        };
        if (context != null && netChangeReceiver != null) {
            try {
                // If registration throws, the failure is only logged and the flag stays false, so
                // unRegisterNetWorkChange skips the receiver.
                context.registerReceiver(netChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
                netReceiverRegistered = true;
            } catch (Exception e) {
                LogUtils.debug("SNStatsBase registerNetWorkChange exception:" + e);
            }
        }
    }

    /**
     * Cancels only the pending five-minute report; heartbeat messages are left alone.
     */
    private void removePlayingStat() {
        if (handler.hasMessages(1)) {
            handler.removeMessages(1);
        }
    }

    private void resetData() {
        LogUtils.error("SNStats SNStatisticsConstant ===== resetData");
        // When saving is requested, the parameter and callback objects keep their data for this
        // one reset.
        if (!isNeedTSaveData) {
            if (playParams != null) {
                playParams.resetData();
            }

            if (playerControlImp != null) {
                playerControlImp.resetData();
            }
            if (playerImp != null) {
                playerImp.resetData();
            }
            if (preAdImp != null) {
                preAdImp.resetData();
            }
            if (startPlayParams != null) {
                startPlayParams.resetData();
            }
        } else {
            isNeedTSaveData = false;
        }
        // resetPartData runs in both branches, so some fields are cleared even when the data is
        // being saved.
        if (playParams != null) {
            playParams.resetPartData();
        }
        playOnlineEnabled = false;
        isSendPlayData = false;
        isSeek = false;
        startInfoLogged = false;
        realPlayTime = SystemClock.elapsedRealtime();
        timePushPlayBtn = SystemClock.elapsedRealtime();
        timeUrlComplete = SystemClock.elapsedRealtime();
        timeCarrierContinue = 0L;

        isChangeFt = false;

        controlProvider = null;

        // Cancels both timers. heartBeatIndex and heartBeatInitialized are not reset here.
        if (handler.hasMessages(1)) {
            handler.removeMessages(1);
        }
        if (handler.hasMessages(2)) {
            handler.removeMessages(2);
        }
    }

    /**
     * Cancels any pending heartbeat, restarts the period and advances the index before reading the
     * delay. The new delay is therefore the one for the next step, for example index 1 gives 10 s.
     */
    private void resetHeartBeatStats() {
        removeHeartBeatStats();
        heartBeatStartTime = SystemClock.elapsedRealtime();
        heartBeatIndex++;
        handler.sendEmptyMessageDelayed(2, getHeartBeatInterval());
    }

    /**
     * Adds the response time to the ad or program show time, depending on whether isAdRequest is
     * "1", and stores the sum in both fields. For example, a response of 200 and an ad show time
     * of 300 store 500 in adShowConsuming and in playConsuming.
     */
    private void setPlayConsuming() {
        if (playParams != null) {
            long currConsuming = playParams.getPlayResponseConsuming();
            String isAdRequest = playParams.getIsAdRequest();
            if (!TextUtils.isEmpty(isAdRequest) && "1".equals(isAdRequest)) {
                currConsuming += playParams.getAdShowConsuming();
                playParams.setAdShowConsuming(currConsuming);
                playParams.setPlayConsuming(String.valueOf(currConsuming));
            } else {
                currConsuming += playParams.getProgramShowConsuming();
                playParams.setProgramShowConsuming(currConsuming);
                playParams.setPlayConsuming(String.valueOf(currConsuming));
            }
        }
    }

    /**
     * Marks playback as started and enables the five-minute reports. The play time is reset only
     * when isAdRequest is non-empty and not "1"; a null or empty value keeps it.
     */
    private void setPlayInfo() {
        isPlayComplete = false;
        isSendPlayData = true;
        playOnlineEnabled = true;
        if (playParams != null) {
            playParams.setPlayStatus("1");
            String isAdRequest = playParams.getIsAdRequest();
            if (!TextUtils.isEmpty(isAdRequest) && !isAdRequest.equals("1")) {
                playParams.resetPlayTime();
            }
        }
        setPlayConsuming();
        initBuildParams();
    }

    /**
     * Sets watch time as elapsed milliseconds since timePushPlayBtn, plus the wall-clock
     * timestamp. Section time is set only for playType "1". On Wi-Fi it stores up to five Wi-Fi
     * entries, and on mobile up to five cell-tower entries, each as a JSON array.
     */
    private void setPlayOnlineInfo() {
        if (playParams != null) {
            if (timePushPlayBtn > 0) {
                playParams.setWatchMillisec(String.valueOf(SystemClock.elapsedRealtime() - timePushPlayBtn));
            }
            playParams.setTimeStamp(String.valueOf(System.currentTimeMillis()));
            String playType = playParams.getPlayType();
            if (!TextUtils.isEmpty(playType) && playType.equals("1")) {
                playParams.setSectionTime(String.valueOf(System.currentTimeMillis()));
            }
            if (NetworkUtils.isWifiNetwork(context)) {
                List<WifiInfoDetail> wifiDetailList = NetworkUtils.getWiFiDetailList(context);
                StringBuilder sb = new StringBuilder();
                sb.append("[");
                // If the list is null or empty, wifis is not set and keeps whatever value it held
                // before.
                if (wifiDetailList != null && wifiDetailList.size() > 0) {
                    int i = 0;
                    for (WifiInfoDetail info : wifiDetailList) {
                        // Caps the list at five entries.
                        if (i >= 5) {
                            break;
                        }
                        sb.append(info.toJson()).append(",");
                        i++;
                    }
                    // Removes the trailing comma; at least one entry was appended, so the last
                    // character is a comma.
                    sb.deleteCharAt(sb.length() - 1);
                    sb.append("]");
                    playParams.setWifis(sb.toString());
                }
            } else if (NetworkUtils.isMobileNetwork(context)) {
                List<TowerInfoDetail> towerInfoDetailList = NetworkUtils.getTowerInfoDetailList(context);
                StringBuilder sb = new StringBuilder();
                sb.append("[");
                if (towerInfoDetailList != null && towerInfoDetailList.size() > 0) {
                    int i = 0;
                    for (TowerInfoDetail info : towerInfoDetailList) {
                        if (i >= 5) {
                            break;
                        }
                        sb.append(info.toJson()).append(",");
                        i++;
                    }
                    sb.deleteCharAt(sb.length() - 1);
                    sb.append("]");
                    playParams.setCellulars(sb.toString());
                }
            }
        }
    }

    /**
     * Clears the flag after unregistering, so calling release twice does not unregister again.
     */
    private void unRegisterNetWorkChange() {
        if (netChangeReceiver != null && context != null && netReceiverRegistered) {
            try {
                context.unregisterReceiver(netChangeReceiver);
                netReceiverRegistered = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reports the partial period, capped at the current interval, then starts a new period at the
     * next index. For example, with an interval of 30000 and 12000 elapsed, it reports 12000; with
     * 45000 elapsed, it reports 30000.
     */
    void changePlayRateHBT() {
        long deltaTime = SystemClock.elapsedRealtime() - heartBeatStartTime;
        if (deltaTime >= getHeartBeatInterval()) {
            deltaTime = getHeartBeatInterval();
        }
        SNStatsHeartBeat.onHBEvent(context, statisticsManager, deltaTime, playParams);
        LogUtils.error("SNStats sdk dataType = 23,SNStatsBase->changePlayRateHBT:" + deltaTime);
        resetHeartBeatStats();
    }

    public SNStatisticsManager getStatisticsManager() {
        return statisticsManager;
    }

    /**
     * The context is stored once as the application context, and later calls keep the first one.
     * All five callback implementations share the same playParams and startPlayParams objects, so
     * what they write is what this class reports.
     */
    void initData(Context context, boolean isDebug, SNStatisticsManager sdkManager, IOutDNSListener outDNSListener) {
        LogUtils.error("SNStats =============>>>register");

        if (this.context == null) {
            this.context = context.getApplicationContext();
        }
        this.statisticsManager = sdkManager;
        this.outDNSListener = outDNSListener;

        playParams = new SNStatsPlayParams();
        startPlayParams = new SNStatsStartPlayParams();

        preAdImp = new SNStatsPreAdImp();
        preAdImp.setContext(this.context)
                .setSNStatsPlayBuilder(playParams)
                .setSNStatsStartPlayBuilder(startPlayParams)
                .setSNStatisticsManager(statisticsManager)
                .setSNStatsBaseImp(this);
        midAdImp = new SNStatsMidAdImp();
        midAdImp.setContext(this.context)
                .setSNStatsPlayBuilder(playParams)
                .setSNStatsStartPlayBuilder(startPlayParams)
                .setSNStatisticsManager(statisticsManager)
                .setSNStatsBaseImp(this);
        endAdImp = new SNStatsEndAdImp();
        endAdImp.setContext(this.context)
                .setSNStatsPlayBuilder(playParams)
                .setSNStatsStartPlayBuilder(startPlayParams)
                .setSNStatisticsManager(statisticsManager)
                .setSNStatsBaseImp(this);
        playerControlImp = new SNStatsPlayerControlImp();
        playerControlImp.setContext(this.context)
                .setSNStatsPlayBuilder(playParams)
                .setSNStatsStartPlayBuilder(startPlayParams)
                .setSNStatisticsManager(statisticsManager)
                .setSNStatsBaseImp(this);
        playerImp = new SNStatsIPlayerImp();
        playerImp.setContext(this.context)
                .setSNStatsPlayBuilder(playParams)
                .setSNStatsStartPlayBuilder(startPlayParams)
                .setOutDNSListener(outDNSListener)
                .setSNStatisticsManager(statisticsManager)
                .setSNStatsBaseImp(this);

        // Must come after this.context is set, and before any heartbeat is scheduled.
        getHBIntervalFromConfig();

        if (statisticsManager != null) {
            statisticsManager.init(this.context, isDebug);
        }

        // At this point isNeedTSaveData is false, so this is a full reset; it also cancels any
        // pending messages.
        resetData();

        registerNetWorkChange();

        initBuildParams();
    }

    /**
     * Builds an error summary from the SDK error codes, saves it to preferences, and sends the
     * final parameters. onPlayOnline then reschedules message 1, which removePlayingStat and
     * resetData cancel, so the order matters.
     */
    void onPlayEnd() {
        if (playParams != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("new err code: ");
            sb.append(" peer: ").append(" null ");
            sb.append(" p2p: ").append(playParams.getSdkPpboxErrorCode());
            sb.append(" streamsdk: ").append(playParams.getSdkStreamingErrorCode());
            sb.append(" playerKernel: ").append(playParams.getSdkPlayerErrorCode());
            sb.append(" other: ").append(playParams.getErrorCode());
            LogUtils.error("play error content： " + sb.toString());
            PreferencesUtils.setPreferences(context, ERROR_SP_FILE, ERROR_SP_KEY, sb.toString());

            playParams.setPowerExpend(PowerMonitorHelper.getInstance(context).getPowerExpendInPlay());
            playParams.setAsiaclrt(String.valueOf(SettingConfig.ASIaclrt.getASIaclrt(context)));
            LogUtils.error("SNStatsBase onPlayEnd setAsiaclrt: " + SettingConfig.ASIaclrt.getASIaclrt(context));
            if (statisticsManager != null) {
                statisticsManager.setPlayParams(playParams);
            }
        }
        onPlayOnline();
        removePlayingStat();
        resetData();
    }

    /**
     * Sends the current parameters but does not reset. playOnlineEnabled stays true, so
     * five-minute reports continue during the pause.
     */
    void onPlayPause() {
        if (playParams != null) {
            playParams.setPowerExpend(PowerMonitorHelper.getInstance(context).getPowerExpendInPlay());
            playParams.setAsiaclrt(String.valueOf(SettingConfig.ASIaclrt.getASIaclrt(context)));
            LogUtils.error("SNStatsBase onPlayPause setAsiaclrt: " + SettingConfig.ASIaclrt.getASIaclrt(context));
            if (statisticsManager != null) {
                statisticsManager.setPlayParams(playParams);
            }
        }
        onPlayOnline();
    }

    /**
     * The power monitor starts before its reading is taken. setPlayInfo enables reports before
     * onPlayOnline schedules the first one.
     */
    void onPlayStart() {
        PowerMonitorHelper.getInstance(context).start();
        setPlayInfo();
        if (playParams != null) {
            playParams.setPowerExpend(PowerMonitorHelper.getInstance(context).getPowerExpendInPlay());
            playParams.setAsiaclrt(String.valueOf(SettingConfig.ASIaclrt.getASIaclrt(context)));
            LogUtils.error("SNStatsBase onPlayStart setAsiaclrt: " + SettingConfig.ASIaclrt.getASIaclrt(context));
            if (statisticsManager != null) {
                statisticsManager.setPlayParams(playParams);
            }
        }
        onPlayOnline();
    }

    /**
     * Reports the partial period, capped at the interval, and stops the timer. The index goes back
     * to 0, so the next setHeartBeatStats schedules 10 s again. heartBeatInitialized stays true,
     * so resuming sends no extra zero heartbeat.
     */
    void pauseHBT() {
        long deltaTime = SystemClock.elapsedRealtime() - heartBeatStartTime;
        if (deltaTime >= getHeartBeatInterval()) {
            deltaTime = getHeartBeatInterval();
        }
        SNStatsHeartBeat.onHBEvent(context, statisticsManager, deltaTime, playParams);
        LogUtils.error("SNStats sdk dataType = 23,SNStatsBase->pauseHBT:" + deltaTime);
        heartBeatStartTime = SystemClock.elapsedRealtime();
        removeHeartBeatStats();
        heartBeatIndex = 0;
    }

    /**
     * Resets first, which cancels both timers, then unregisters the receiver.
     */
    public void release() {
        resetData();
        unRegisterNetWorkChange();
        LogUtils.error("SNStats =============>>>unregister");
    }

    void removeHeartBeatStats() {
        if (handler.hasMessages(2)) {
            handler.removeMessages(2);
        }
    }

    /**
     * The zero-length heartbeat is sent at most once per instance, because neither resetData nor
     * pauseHBT clears this flag.
     */
    private boolean heartBeatInitialized = false;

    void setHeartBeatStats() {
        if (!heartBeatInitialized) {
            heartBeatInitialized = true;
            LogUtils.error("SNStats sdk dataType = 23,SNStatsBase->setHeartBeatStats:0");
            SNStatsHeartBeat.onHBEvent(context, statisticsManager, 0L, playParams);
        }
        resetHeartBeatStats();
    }

    /**
     * Skips scheduling if a report is already pending, so repeated calls never stack; the delay is
     * 300000 ms.
     */
    void setPlayingStats() {
        if (handler.hasMessages(1)) {
            return;
        }
        handler.sendEmptyMessageDelayed(1, 5 * 60 * 1000L);
    }

    /**
     * Copies first-ad information from controlProvider: play type 2 if the first ad was played
     * from cache, otherwise 1. resetData sets controlProvider to null, so it must be set again for
     * each session.
     */
    void setStartPlayInfo() {
        if (controlProvider != null) {
            AdSsaInfo adSsaInfo = controlProvider.getAdSsaInfo();
            if (adSsaInfo != null) {
                if (startPlayParams != null) {
                    startPlayParams.setPlayADType(adSsaInfo.isFirstAdCachePlay() ? 2 : 1);
                    startPlayParams.setSdk_downloadAdConsuming(adSsaInfo.getFirstAdLoadTime());
                    startPlayParams.setMerge_asConsuming(adSsaInfo.getAdApiRequestTime(), 0L);
                }
            }
        }
    }

    /**
     * Integer.valueOf reads errorcode, and the entry is removed from the caller's map only if
     * parsing succeeds; otherwise it passes through with the other entries into the extension map.
     */
    public void setStaticInfoFromOut(Map<String, String> dataMap) {
        if (dataMap != null && dataMap.size() > 0) {
            if (dataMap.containsKey("errorcode")) {
                String errCode = dataMap.get("errorcode");
                if (!TextUtils.isEmpty(errCode)) {
                    try {
                        playParams.setErrorCode(Integer.valueOf(errCode));
                        dataMap.remove("errorcode");
                    } catch (Exception e) {

                    }
                }
            }

            if (playParams != null) {
                playParams.setFromOutExtMap(dataMap);
            }
        }
    }

    /**
     * If there is no manager, the callback is dropped.
     */
    public void setStatsCallback(StatsCallback statsCallback) {
        if (statisticsManager != null) {
            statisticsManager.setStatsCallback(statsCallback);
        }
    }
}
