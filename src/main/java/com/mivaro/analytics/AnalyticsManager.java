/*
 * Collects app analytics records (page views, searches, registrations, orders, custom events,
 * voice records and launches), keeps them both in memory in a TrackingData and as JSON lists in
 * LocalStorage, and sends them in batches. Lifecycle hooks drive it. onCommonResume starts a
 * one-second timer and hands the offline queue to a task, resume and pause callbacks build page
 * records, and onAppExit stores a device snapshot and sends everything. Sends run on a
 * single-thread executor, and a failed send is written to a "wait_send_queue" index of "send_id_N"
 * storage entries. Device and user fields live in storage and are copied into the shared SysData
 * by getSysData. Location results and delayed custom-event batches arrive through a Handler
 * message switch.
 */
package com.mivaro.analytics;

import android.content.ComponentCallbacks;
import android.content.ContentResolver;
import android.content.Context;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.LongSparseArray;

import com.mivaro.sdk.model.AppSetting;
import com.mivaro.analytics.model.SysData;
import com.mivaro.sdk.model.TrackingData;
import com.mivaro.sdk.model.TrackingData.CustomEvent;
import com.mivaro.sdk.model.TrackingData.LaunchRecord;
import com.mivaro.sdk.model.TrackingData.OrderRecord;
import com.mivaro.sdk.model.TrackingData.PageRecord;
import com.mivaro.sdk.model.TrackingData.RegisterRecord;
import com.mivaro.sdk.model.TrackingData.SampleRule;
import com.mivaro.sdk.model.TrackingData.SearchRecord;
import com.mivaro.sdk.model.TrackingData.VoiceRecord;
import com.mivaro.analytics.send.DataEncoder;
import com.mivaro.analytics.send.DataSender;
import com.mivaro.analytics.send.EventListener;
import com.mivaro.analytics.send.SendRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AnalyticsManager {
    /**
     * Runs on the Looper of the thread that builds the manager, since the implicit no-argument
     * Handler constructor binds to the current thread. Message what 1 carries a location result
     * string, what 2 a location code, and what 3 flushes the batched custom events.
     */
    private final class MessageHandler extends Handler {
        private MessageHandler() {
        }

        MessageHandler(byte b) {
            this();
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            // For what 2, the string payload is stored as "locationcode" only when it is
            // non-empty; province and city are left unchanged.
            if (msg.what == 2) {
                String locCode = (String) msg.obj;
                if (!TextUtils.isEmpty(locCode)) {
                    AnalyticsManager.this.storage.save("locationcode", locCode);
                }
                Logger.info("GET_LOCATION_FAIL");
            } else if (msg.what == 1) {
                Logger.info("GET_LOCATION_SUCCESS");
                String e = (String) msg.obj;
                // The payload is used only when splitting on "&" yields exactly three parts, and
                // the first part is ignored. For example "x&P&C" commits province "P", city "C"
                // and "locationcode" "200" together, while "P&C" is dropped without any write.
                String[] locationStrings = e.split("&");
                if (locationStrings.length == 3) {
                    String province = locationStrings[1];
                    String city = locationStrings[2];
                    Logger.info("province=" + province + ", city=" + city);
                    if (!TextUtils.isEmpty(city)) {
                        AnalyticsManager.this.storage.put("city", city);
                    }
                    if (!TextUtils.isEmpty(province)) {
                        AnalyticsManager.this.storage.put("province", province);
                    }
                    AnalyticsManager.this.storage.put("locationcode", "200");
                    AnalyticsManager.this.storage.commit();
                }
            } else if (msg.what == 3) {
                // Runs once per delay window armed by onCustomEventDelayed. The whole batch moves
                // into bizData and the "info_custom_event" cache at the same time, and the list is
                // then cleared so the next batch starts empty.
                AnalyticsManager.this.bizData.customEvents.addAll(AnalyticsManager.this.customEventList);
                AnalyticsManager.this.storage.append("info_custom_event", AnalyticsManager.this.customEventList, CustomEvent.class);
                AnalyticsManager.this.customEventList.clear();
            }
        }
    }

    /**
     * Overwritten by every construction; since construction only happens through getInstance, it
     * holds the first context passed in.
     */
    private static Context appContext;
    private static AnalyticsManager instance;
    String appKey = "";
    private String appStartTime = "";
    boolean appVisible;
    /**
     * Custom events waiting for the delayed handler flush; filled by onCustomEventDelayed and
     * emptied by message 3.
     */
    private List<CustomEvent> customEventList;
    private String currentPage = "";
    private TrackingData.PageRecord currentH5Page = null;
    private DeviceInfo deviceInfo;
    DataSender dataSender;
    /**
     * Set by each setter that changes stored user or device fields. onAppExit rewrites the
     * "sys_data" snapshot only while this is true, then resets it.
     */
    boolean dataChanged = true;
    /**
     * In-memory mirror of the "info_*" storage lists. Records are added to both at once and are
     * removed from both when sendBizData takes them.
     */
    private TrackingData bizData;
    EventListener eventListener;
    /**
     * Default of 20, replaced by the server's totalSendItems in applyAppSetting when that value is
     * non-zero.
     */
    int maxSendItems = 20;
    private Map<String, String> replaceMap;
    int environment = 1;
    boolean sessionStarted = false;
    private Map<String, String> extraParams = new HashMap();
    /**
     * One SampleRule per record type, keyed 1 to 7. As read by sendBizData: 1 page, 2 search, 3
     * register, 4 order, 5 custom event, 6 voice, 7 launch.
     */
    private Map<Integer, SampleRule> sendTypeMap;
    private MessageHandler handler;
    private LocationResolver taskDispatcher;
    private ExecutorService executor;
    private Timer loopTimer;
    private TimerTask loopTask;
    /**
     * Passed to each SampleRule.shouldSample during timer sends; stopLoopSend resets it to 0.
     */
    long lastLoopTime;

    private String networkType = "";
    /**
     * Time of the last onAppExit in milliseconds. It stays 0 until then, so the first
     * onCommonResume always sees a gap over 30 seconds and makes a new session id.
     */
    private long lastPauseTime = 0;
    /**
     * Last fancy page name given to onActivityPause; it becomes the next page record's
     * newFromPageName.
     */
    private String previousPage = "";
    private String pendingH5Url = "";
    /**
     * Open page records keyed by the hash code of the activity or fragment. Resume callbacks fill
     * them, and onActivityPause consumes the activity entries.
     */
    private LongSparseArray<PageRecord> activityPages;
    private LongSparseArray<PageRecord> fragmentPages;

    LocalStorage storage;

    /**
     * Incremented on every activity or fragment resume and reset to 0 by generateSessionId. Its
     * value is stamped as "section" on page, order and register records and as "id" in custom
     * events.
     */
    private int pageSequence = 0;

    private int sendMode = 2;

    /**
     * Default 1 keeps HTTPS on; isHttpsEnabled treats any non-zero value as on.
     */
    private int httpsSwitch = 1;

    SysData sysData;

    /**
     * Server settings. While this is null, onCommonResume schedules LoadAppSettingTask on a fresh
     * start when a network is available.
     */
    AppSetting startupData;

    /**
     * Seeds one SampleRule per type 1 to 7 with its own type number, and gives the
     * LocationResolver this manager's handler.
     */
    private AnalyticsManager(Context context) {
        AnalyticsManager.appContext = context;
        this.storage = LocalStorage.getInstance(context);
        this.deviceInfo = DeviceInfo.getInstance(context);
        this.sendTypeMap = new HashMap();
        this.sendTypeMap.put(Integer.valueOf(1), new SampleRule(1));
        this.sendTypeMap.put(Integer.valueOf(2), new SampleRule(2));
        this.sendTypeMap.put(Integer.valueOf(3), new SampleRule(3));
        this.sendTypeMap.put(Integer.valueOf(4), new SampleRule(4));
        this.sendTypeMap.put(Integer.valueOf(5), new SampleRule(5));
        this.sendTypeMap.put(Integer.valueOf(6), new SampleRule(6));
        this.sendTypeMap.put(Integer.valueOf(7), new SampleRule(7));
        this.sysData = new SysData();
        this.bizData = new TrackingData();
        this.customEventList = new ArrayList();
        this.activityPages = new LongSparseArray();
        this.fragmentPages = new LongSparseArray();
        this.replaceMap = new HashMap();
        this.handler = new MessageHandler((byte) 0);
        this.executor = Executors.newSingleThreadExecutor();
        this.dataSender = new DataSender();
        this.taskDispatcher = new LocationResolver(this.handler);
    }

    /**
     * Lazily creates the single instance. The context from the first call is used, and contexts
     * passed later are ignored.
     */
    public static AnalyticsManager getInstance(Context context) {
        if (AnalyticsManager.instance == null) {
            AnalyticsManager.instance = new AnalyticsManager(context);
        }
        return AnalyticsManager.instance;
    }

    /**
     * Returns the canonical class name, or "" when the lookup throws, as with a null object.
     * getCanonicalName itself returns null for anonymous and local classes, so callers can still
     * receive null.
     */
    private static String getClassName(Object obj) {
        String str = "";
        try {
            return obj.getClass().getCanonicalName();
        } catch (Throwable th) {
            Logger.info(th.getMessage(), th);
            return str;
        }
    }

    /**
     * Updates the sampling period of types 1 to 6. A value of 0 or less keeps that type's current
     * period, so callers pass 0 to skip a type. Type 7 (launch) gets no period here.
     */
    private void setSendLimits(int pagePeriod, int searchPeriod, int registerPeriod, int orderPeriod, int customEventPeriod, int voicePeriod) {
        if (pagePeriod > 0) {
            ((SampleRule) this.sendTypeMap.get(Integer.valueOf(1))).period = pagePeriod;
        }
        if (searchPeriod > 0) {
            ((SampleRule) this.sendTypeMap.get(Integer.valueOf(2))).period = searchPeriod;
        }
        if (registerPeriod > 0) {
            ((SampleRule) this.sendTypeMap.get(Integer.valueOf(3))).period = registerPeriod;
        }
        if (orderPeriod > 0) {
            ((SampleRule) this.sendTypeMap.get(Integer.valueOf(4))).period = orderPeriod;
        }
        if (customEventPeriod > 0) {
            ((SampleRule) this.sendTypeMap.get(Integer.valueOf(5))).period = customEventPeriod;
        }
        if (voicePeriod > 0) {
            ((SampleRule) this.sendTypeMap.get(Integer.valueOf(6))).period = voicePeriod;
        }
    }

    // Stores unsent data under "send_id_N" keys; the queue keeps about 50 entries, dropping the oldest.
    private void saveQueueData(SysData dps, TrackingData bds) {
        Logger.debug("--start saveQueueData--");
        // Empty data is never queued, so a session without records writes nothing.
        if (bds.isEmpty()) {
            Logger.debug("--end saveQueueData bizData isEmtpy--");
            return;
        }
        String sysDataStr = JsonUtil.toJson(dps);
        String bizDataStr = JsonUtil.toJson(bds);
        if (TextUtils.isEmpty(sysDataStr) || TextUtils.isEmpty(bizDataStr)) {
            return;
        }
        String oldQueue = this.storage.get("wait_send_queue", "");
        StringBuffer sb = new StringBuffer(200);
        // Entry format is the system data JSON, then "!@!", then the business data JSON; a reader
        // must split on that marker.
        sb.append(sysDataStr).append("!@!").append(bizDataStr);
        // The first entry starts the index at "send_id_1".
        if (TextUtils.isEmpty(oldQueue)) {
            this.storage.put("wait_send_queue", "send_id_" + 1);
            this.storage.put("send_id_" + 1, sb.toString());
            this.storage.commit();
        } else {
            Logger.info("--saveQueueData old queue--" + oldQueue);
            try {
                String str;
                String[] existIds = oldQueue.split(",");
                // New ids continue from the number on the last index entry. With an index of
                // "send_id_4,send_id_7" the next id is send_id_8, so numbers only grow.
                String id = existIds[existIds.length - 1];
                String[] idss = id.split("_");
                int no = Integer.parseInt(idss[idss.length - 1]);
                // When more than 50 ids are listed, the oldest entry's data is removed, its
                // "send_id_K," prefix is cut from the index, and the new id is appended. A 51-id
                // index therefore stays at 51: one id dropped, one added.
                if (existIds.length > 50) {
                    id = existIds[0];
                    idss = id.split("_");
                    int oldNo = Integer.parseInt(idss[idss.length - 1]);
                    this.storage.remove("send_id_" + oldNo);
                    oldQueue = oldQueue + ",send_id_" + (no + 1);
                    str = "send_id_" + oldNo + ",";
                    oldQueue = oldQueue.replace(str, "");
                    this.storage.put("wait_send_queue", oldQueue);
                    this.storage.put("send_id_" + (no + 1), sb.toString());
                } else {
                    oldQueue = oldQueue + ",send_id_" + (no + 1);
                    this.storage.put("wait_send_queue", oldQueue);
                    this.storage.put("send_id_" + (no + 1), sb.toString());
                }
                this.storage.commit();
            } catch (Throwable t) {
                Logger.info(t.getMessage(), t);
                this.storage.remove("wait_send_queue");
            }
        }
        Logger.debug("--end saveQueueData--");
    }

    public final void setProdOrSit(int prodOrSit) {
        this.environment = prodOrSit;
    }

    /**
     * Recreates the executor when it is missing or shut down. Because it is single-threaded,
     * submitted tasks run one at a time in submission order.
     */
    private void runAsync(Runnable task) {
        if (this.executor == null || this.executor.isShutdown()) {
            this.executor = Executors.newSingleThreadExecutor();
        }
        this.executor.execute(task);
    }

    /**
     * Synchronized, so dispatches on other threads send one at a time. It encodes the data and
     * checks connectivity, which also refreshes networkType for getSysData, and only sends when
     * connected. On success the batch's voice files are deleted; otherwise the batch is queued
     * with the current sysData for a later start.
     */
    protected final synchronized boolean sendData2(TrackingData data) {
        Logger.verbose("sendData()");
        Logger.debug("sending data ...");
        Logger.info("prdorsit = " + this.environment);
        SendRequest request = new SendRequest();
        request.encodedData = DataEncoder.encode(data);
        boolean isConnected = updateNetworkType();
        request.deviceInfo = getSysData();
        request.httpsEnabled = isHttpsEnabled();
        request.environment = this.environment;
        boolean sendSuccessed = false;
        if (isConnected) {
            sendSuccessed = this.dataSender.send(request);
        }
        if (sendSuccessed) {
            cleanVoiceFiles(data.voiceRecords);
        } else {
            saveQueueData(this.sysData, data);
        }
        return sendSuccessed;
    }

    /**
     * "G" is also the default getSysData uses when no login type is stored; setLoginName stores
     * "R".
     */
    public final void setLogout() {
        Logger.debug("setLogout--G");
        this.storage.save("landType", "G");
    }

    /**
     * Pairs keys and values by index up to the longer array and fills the shorter side with "".
     * Keys ["a","b"] with values ["1"] give {a=1, b=""}. Repeated keys keep their last value, "id"
     * is always overwritten with the current pageSequence, and a null array throws a
     * NullPointerException at the length check.
     */
    private TrackingData.CustomEvent buildEventItem(String eventName, String[] keys, String[] values) {
        TrackingData.CustomEvent event = new TrackingData.CustomEvent();
        event.eventName = eventName;
        Map<String, String> params = new HashMap();
        int maxLength = keys.length > values.length ? keys.length : values.length;
        for (int i = 0; i < maxLength; i++) {
            String key = "";
            String value = "";
            if (i < keys.length) {
                key = keys[i];
            }
            if (i < values.length) {
                value = values[i];
            }
            params.put(key, value);
        }
        params.put("id", String.valueOf(this.pageSequence));
        event.eventDetail = params;
        return event;
    }

    static void removeVoiceFiles(List list) {
        cleanVoiceFiles(list);
    }

    /**
     * Deletes each voice file that still exists on disk; an empty list only logs a warning.
     */
    private static void cleanVoiceFiles(List<TrackingData.VoiceRecord> voiceInfo) {
        if (voiceInfo.isEmpty()) {
            Logger.warn("voiceInfo isEmpty and don't clean VoicePath ");
            return;
        }
        for (VoiceRecord vr : voiceInfo) {
            File f = new File(vr.absPath);
            if (f.exists()) {
                f.delete();
                Logger.info("clean voice path ：" + vr.absPath);
            }
        }
    }

    // Applies the send periods and limits loaded from the server settings.
    static void applyAppSetting(AnalyticsManager manager, AppSetting setting) {
        // The voice period is passed as 0, so setSendLimits keeps the voice rule's existing
        // period.
        AppSetting.SendLimits limits = setting.getSendLimits();
        if (limits != null) {
            manager.setSendLimits(limits.pagePeriod, limits.searchPeriod, limits.registerPeriod, limits.orderPeriod, limits.customEventPeriod, 0);
        }
        AppSetting.ServerConfig config = setting.getServerConfig();
        if (config != null) {
            // A zero count from the server means "not set", so the stored value and maxSendItems
            // are left unchanged. The ip is written whenever a server config is present.
            if (config.totalSendItems != 0) {
                manager.storage.put("totalSendItems", config.totalSendItems);
                manager.maxSendItems = config.totalSendItems;
            }
            if (config.voiceSendItems != 0) {
                manager.storage.put("voiceSendItems", config.voiceSendItems);
            }
            Logger.debug("ip = " + config.ip);
            manager.storage.put("ip", config.ip);
            manager.storage.commit();
        }
    }

    /**
     * Sets the session flag and always returns true.
     */
    static boolean markSessionStarted(AnalyticsManager manager) {
        manager.sessionStarted = true;
        return true;
    }

    /**
     * Makes the next onAppExit rewrite "sys_data"; always returns true.
     */
    static boolean markDataChanged(AnalyticsManager manager) {
        manager.dataChanged = true;
        return true;
    }

    /**
     * Timer-driven path: sendType 1 lets each type's SampleRule decide whether its records go out.
     */
    static void sendScheduledData(AnalyticsManager manager) {
        manager.sendBizData(1);
    }

    // sendType 2 sends everything, 3 also forces voice data; otherwise each type follows its SampleRule.
    private void sendBizData(int sendType) {
        // Nothing is built when bizData is empty.
        if (!this.bizData.isEmpty()) {
            TrackingData sendBizData = new TrackingData();
            // For each qualifying type, its records move into a fresh batch and are cleared from
            // memory and from that type's storage key. After this the records exist only in the
            // batch handed to the task.
            for (Integer eventType : this.sendTypeMap.keySet()) {
                int type = eventType.intValue();
                SampleRule rule = (SampleRule) this.sendTypeMap.get(Integer.valueOf(type));
                switch (type) {
                    case 1:
                        if (!(sendType == 2 || rule.shouldSample(this.lastLoopTime))) {
                            break;
                        }
                        sendBizData.pageRecords.addAll(this.bizData.pageRecords);
                        this.bizData.pageRecords.clear();
                        // Page sends also drop the "page" log string that onActivityPause builds.
                        this.storage.remove("info_page");
                        this.storage.remove("page");
                        break;
                    case 2:
                        if (!(sendType == 2 || rule.shouldSample(this.lastLoopTime))) {
                            break;
                        }
                        sendBizData.searchRecords.addAll(this.bizData.searchRecords);
                        this.bizData.searchRecords.clear();
                        this.storage.remove("info_search");
                        break;
                    case 3:
                        if (!(sendType == 2 || rule.shouldSample(this.lastLoopTime))) {
                            break;
                        }
                        sendBizData.registerRecords.addAll(this.bizData.registerRecords);
                        this.bizData.registerRecords.clear();
                        this.storage.remove("info_register");
                        break;
                    case 4:
                        if (!(sendType == 2 || rule.shouldSample(this.lastLoopTime))) {
                            break;
                        }
                        sendBizData.orderRecords.addAll(this.bizData.orderRecords);
                        this.bizData.orderRecords.clear();
                        this.storage.remove("info_order");
                        break;
                    case 5:
                        if (!(sendType == 2 || rule.shouldSample(this.lastLoopTime))) {
                            break;
                        }
                        sendBizData.customEvents.addAll(this.bizData.customEvents);
                        this.bizData.customEvents.clear();
                        this.storage.remove("info_custom_event");
                        break;
                    case 6:
                        // Voice records also go out on sendType 3, which sends no other type
                        // unless its rule allows it.
                        if (!(sendType == 2 || sendType == 3 || rule.shouldSample(this.lastLoopTime))) {
                            break;
                        }
                        sendBizData.voiceRecords.addAll(this.bizData.voiceRecords);
                        this.bizData.voiceRecords.clear();
                        this.storage.remove("info_voice");
                        break;
                    case 7:
                        // Launch records leave only on a full send (sendType 2), which is what
                        // onAppExit requests.
                        if (sendType != 2) {
                            break;
                        }
                        sendBizData.launchRecords.addAll(this.bizData.launchRecords);
                        this.bizData.launchRecords.clear();
                        this.storage.remove("info_launch");
                        break;
                    default:
                        break;
                }
            }
            // The batch is handed to a DispatchDataTask on the executor only when at least one
            // type qualified.
            if (!sendBizData.isEmpty()) {
                Logger.debug("sendSABizData sendType is " + sendType);
                DispatchDataTask task = new DispatchDataTask(this, sendBizData);
                Logger.debug("excuteSend");
                runAsync(task);
            }
        }
    }

    /**
     * Stamps the pending H5 page with the current time as both createTime and objectType, and adds
     * it to memory and the "info_page" cache. It then clears the pending URL and record so the
     * page is saved once.
     */
    private void saveH5PageInfo() {
        Logger.debug("activity---saveH5PageInfo---start--");
        this.currentH5Page.createTime = TimestampUtils.currentTimestamp();
        this.currentH5Page.objectType = this.currentH5Page.createTime;
        Logger.error("saveH5PageInfo" + this.currentH5Page.toLogString());
        this.bizData.pageRecords.add(this.currentH5Page);
        this.storage.append("info_page", this.currentH5Page, PageRecord.class);
        this.pendingH5Url = "";
        this.currentH5Page = null;
        Logger.debug("activity---saveH5PageInfo---end--");
    }

    /**
     * Drops every cached record list, including the "page" log string. "info_fragment_page" and
     * the send queue are kept.
     */
    private void clearCachedInfo() {
        this.storage.remove("info_launch");
        this.storage.remove("info_page");
        this.storage.remove("page");
        this.storage.remove("info_search");
        this.storage.remove("info_register");
        this.storage.remove("info_order");
        this.storage.remove("info_custom_event");
        this.storage.remove("info_voice");
    }

    /**
     * Pairs the stored appStartTime with the given end time, which also becomes createTime; a null
     * end time becomes "".
     */
    private void saveLaunchEvent(String endTime) {
        Logger.debug("LaunchEvent start");
        LaunchRecord lr = new LaunchRecord();
        lr.appEndTime = endTime == null ? "" : endTime;
        lr.createTime = lr.appEndTime;
        lr.appStartTime = this.appStartTime;
        this.bizData.launchRecords.add(lr);
        this.storage.append("info_launch", lr, LaunchRecord.class);
        Logger.debug("LaunchEvent end");
    }

    // Compares the version kept in system settings with the current one: N/F/S on first start, "-" unchanged, U updated.
    private String getUserVersionType() {
        // Stays "" when reading or writing the system setting throws.
        String useType = "";
        try {
            ContentResolver resolver = appContext.getContentResolver();
            String key = appContext.getPackageName();
            String data = Settings.System.getString(resolver, key);
            String currentVersion = this.deviceInfo.getVersionName();
            // The first-run flag is cleared at once, so the N/F/S branch runs only once while the
            // stored flag persists.
            if (this.storage.getBoolean("isFirstIn", Boolean.valueOf(true)).booleanValue()) {
                this.storage.save("isFirstIn", Boolean.valueOf(false));
                if (TextUtils.isEmpty(data)) {
                    useType = "N";
                } else if (data.equals(currentVersion)) {
                    useType = "F";
                } else {
                    useType = "S";
                }
            } else if (currentVersion.equals(data)) {
                // Returns early without rewriting the setting, since it already holds this
                // version.
                return "-";
            } else {
                useType = "U";
            }
            // Stores the current version so the next check compares against it.
            Settings.System.putString(resolver, key, currentVersion);
        } catch (Throwable th) {
            Logger.error("user version throwable " + th.toString());
        }
        return useType;
    }

    /**
     * Starts a new session by resetting pageSequence to 0 and setting dataChanged so the new id is
     * persisted. The seed is the current milliseconds, then a six-digit random number (100000 to
     * 999998), then deviceId or "" when it is empty, hashed by DataSender.hash.
     */
    private String generateSessionId(String deviceId) {
        this.pageSequence = 0;
        this.dataChanged = true;
        Random r = new Random();
        String randomNumber = String.valueOf(r.nextInt(899999) + 100000);
        String date = String.valueOf(System.currentTimeMillis()) + randomNumber;
        return DataSender.hash(date + (TextUtils.isEmpty(deviceId) ? "" : deviceId));
    }

    /**
     * Refreshes the shared sysData from storage on each call, with defaults "android" for
     * clientType and "G" for login type. networkType is whatever the last updateNetworkType left,
     * so sendData2 and onAppExit refresh it first.
     */
    final SysData getSysData() {
        boolean z = true;
        this.sysData.clientType = this.storage.get("clientType", "android");
        this.sysData.downloadChannel = this.storage.get("downloadChannel", "");
        this.sysData.downloadIp = this.storage.get("ip", "");
        this.sysData.sessionId = this.storage.get("sessionID", "");
        this.sysData.locationCity = this.storage.get("city", "");
        this.sysData.loginType = this.storage.get("landType", "G");
        this.sysData.loginName = this.storage.get("loginName", "");
        this.sysData.networkType = this.networkType;
        this.sysData.earlyVersion = this.storage.get("previousVersionName", "");
        this.sysData.location = this.storage.get("latitudeAlongitude", "");
        this.sysData.userId = this.storage.get("memberID", "");
        this.sysData.locationProvince = this.storage.get("province", "");
        // UTM parameters expire after one day
        if (System.currentTimeMillis() - this.storage.getLong("utmTime", Long.valueOf(0)).longValue() <= 86400000) {
            // Example: with no utmTime stored the default 0 makes the elapsed time far more than a
            // day, so utm is "".
            z = false;
        }
        this.sysData.utm = z ? "" : this.storage.get("utmParameter", "");
        this.sysData.reserved5 = "";
        return this.sysData;
    }

    /**
     * Rebuilds bizData from the cached launch, page, search, register, order, custom and voice
     * JSON lists, replacing what was in memory. A list that parses to null is skipped.
     */
    private TrackingData loadBizData() {
        String lc_str = this.storage.get("info_launch", "");
        String sr_str = this.storage.get("info_search", "");
        String cp_str = this.storage.get("info_page", "");
        for (String key : this.replaceMap.keySet()) {
            if (cp_str.contains(key)) {
                cp_str.replace(key, (CharSequence) this.replaceMap.get(key));
            }
        }
        String rn_str = this.storage.get("info_register", "");
        String od_str = this.storage.get("info_order", "");
        String cst_str = this.storage.get("info_custom_event", "");
        String vc_str = this.storage.get("info_voice", "");
        // Clearing first keeps records from appearing twice, because memory and storage hold the
        // same records.
        this.bizData.clear();
        List<LaunchRecord> lcs = JsonUtil.fromJsonList(lc_str, LaunchRecord.class);
        if (lcs != null) {
            this.bizData.launchRecords.addAll(lcs);
        }
        List<PageRecord> cps = JsonUtil.fromJsonList(cp_str, PageRecord.class);
        if (cps != null) {
            this.bizData.pageRecords.addAll(cps);
        }
        List<SearchRecord> srs = JsonUtil.fromJsonList(sr_str, SearchRecord.class);
        if (srs != null) {
            this.bizData.searchRecords.addAll(srs);
        }
        List<RegisterRecord> rns = JsonUtil.fromJsonList(rn_str, RegisterRecord.class);
        if (rns != null) {
            this.bizData.registerRecords.addAll(rns);
        }
        List<OrderRecord> ods = JsonUtil.fromJsonList(od_str, OrderRecord.class);
        if (ods != null) {
            this.bizData.orderRecords.addAll(ods);
        }
        List<CustomEvent> csts = JsonUtil.fromJsonList(cst_str, CustomEvent.class);
        if (csts != null) {
            this.bizData.customEvents.addAll(csts);
        }
        List<VoiceRecord> vcs = JsonUtil.fromJsonList(vc_str, VoiceRecord.class);
        if (vcs != null) {
            this.bizData.voiceRecords.addAll(vcs);
        }
        return this.bizData;
    }

    /**
     * Forgets open page records and page names, and empties appStartTime so the next
     * onCommonResume runs its fresh-start steps.
     */
    private void clearPendingData() {
        this.fragmentPages.clear();
        this.activityPages.clear();
        this.appStartTime = "";
        this.currentPage = "";
        this.previousPage = "";
    }

    /**
     * Returns true when a network is connected or connecting and sets networkType. Type 0 is
     * graded by subtype into "2G", "3G" or "4G", with other subtypes "UNKNOWN"; type 1 gives
     * "WIFI" and any other type "UNKNOWN". networkType is reset to "" first, so being offline or
     * an exception leaves "" and returns false.
     */
    final boolean updateNetworkType() {
        this.networkType = "";
        try {
            NetworkInfo networkInfo = this.deviceInfo.getConnectivityManager().getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                switch (networkInfo.getType()) {
                    case 0:
                        switch (networkInfo.getSubtype()) {
                            case 1:
                            case 2:
                            case 4:
                            case 7:
                            case 11:
                                this.networkType = "2G";
                                return true;
                            case 3:
                            case 5:
                            case 6:
                            case 8:
                            case 9:
                            case 10:
                            case 12:
                            case 14:
                            case 15:
                                this.networkType = "3G";
                                return true;
                            case 13:
                                this.networkType = "4G";
                                return true;
                            default:
                                this.networkType = "UNKNOWN";
                                return true;
                        }
                    case 1:
                        this.networkType = "WIFI";
                        break;
                    default:
                        this.networkType = "UNKNOWN";
                        break;
                }
                return true;
            }
        } catch (SecurityException e) {
            // A missing network-state permission surfaces as SecurityException; it is logged and
            // treated as offline.
            Logger.error("权限错误，请添加权限android.permission.ACCESS_NETWORK_STATE"
            );
        } catch (Exception e2) {
            Logger.error("获取网络状态发送异常");
        }
        return false;
    }

    private void startLoopSend() {
        // Cancels any running timer first so only one heartbeat exists. The new task first fires
        // after one second and then every second.
        stopLoopSend();
        Logger.debug("-startLoopSend->" + Thread.currentThread().getName());
        this.loopTimer = new Timer();
        this.loopTask = new HeartbeatTimerTask(this);
        this.loopTimer.schedule(this.loopTask, 1000, 1000);
    }

    private void stopLoopSend() {
        Logger.debug("-stopLoopSend->" + Thread.currentThread().getName());
        // Resets lastLoopTime and cancels timer and task; with none running it only resets the
        // time.
        this.lastLoopTime = 0;
        if (this.loopTimer != null) {
            this.loopTimer.cancel();
            this.loopTimer = null;
        }
        if (this.loopTask != null) {
            this.loopTask.cancel();
            this.loopTask = null;
        }
    }

    /**
     * Ends a session. It stores device and app details, starts a new session id, and fills sysData
     * and its extra map. It then moves every cached record into the send queue and clears the
     * cache, memory and open page state.
     */
    public final void saveExitDatas() {
        this.sessionStarted = false;
        String packageName = this.deviceInfo.getPackageName();
        this.storage.put("packageName", packageName);
        String versionName = this.deviceInfo.getVersionName();
        String storedVersion = this.storage.get("versionName", "");
        // On a version change the old stored version becomes "previousVersionName", which
        // getSysData reports as earlyVersion. On the first run the stored version is "", so
        // previousVersionName is "".
        if (!versionName.equals(storedVersion)) {
            this.storage.put("previousVersionName", storedVersion);
            this.storage.put("versionName", versionName);
        }
        String sdkVersion = DeviceInfo.getSdkVersion();
        this.storage.put("SDK", sdkVersion);
        String model = DeviceInfo.getModel();
        this.storage.put("model", model);
        String deviceID = this.deviceInfo.getDeviceId();
        this.storage.put("deviceID", deviceID);
        String downloadChannel = this.deviceInfo.getDownloadChannel();
        this.storage.put("downloadChannel", downloadChannel);
        String session = generateSessionId(deviceID);
        this.storage.put("sessionID", session);
        String provider = this.deviceInfo.getProvidersName();
        this.storage.put("providersName", provider);
        String resolution = this.deviceInfo.getResolution();
        this.storage.put("resolution", resolution);
        String androidId = this.deviceInfo.getAndroidId();
        this.storage.put("Android_id", androidId);
        String userType = getUserVersionType();
        this.storage.put("userType", userType);
        String fst = this.storage.get("fst", "");
        // These values are computed only while their stored value is empty, so later sessions
        // reuse the first value found.
        if (TextUtils.isEmpty(fst)) {
            fst = TimestampUtils.currentTimestamp();
            this.storage.put("fst", fst);
        }
        String cpumodel = this.storage.get("cpumodel", "");
        if (TextUtils.isEmpty(cpumodel)) {
            cpumodel = DeviceInfo.getCpuModel();
            this.storage.put("cpumodel", cpumodel);
        }
        String cpufreq = this.storage.get("cpufreq", "");
        if (TextUtils.isEmpty(cpufreq)) {
            cpufreq = DeviceInfo.getCpuFreq();
            this.storage.put("cpufreq", cpufreq);
        }
        String ram = this.storage.get("ram", "");
        if (TextUtils.isEmpty(ram)) {
            ram = DeviceInfo.getRam();
            this.storage.put("ram", ram);
        }
        String rom = this.storage.get("rom", "");
        if (TextUtils.isEmpty(rom)) {
            rom = DeviceInfo.getRom();
            this.storage.put("rom", rom);
        }
        String imei_id = this.storage.get("imei_id", "");
        if (TextUtils.isEmpty(imei_id)) {
            imei_id = this.deviceInfo.getImei();
            this.storage.put("imei_id", imei_id);
        }
        this.storage.commit();
        this.sysData.appName = packageName;
        this.sysData.appVersion = versionName;
        this.sysData.osType = sdkVersion;
        this.sysData.model = model;
        this.sysData.vendorId = deviceID;
        this.sysData.downloadChannel = downloadChannel;
        this.sysData.sessionId = session;
        this.sysData.carrier = provider;
        this.sysData.screenResolution = resolution;
        this.sysData.adId = androidId;
        this.sysData.reserved3 = userType;
        Map<String, String> extra = new HashMap();
        extra.put("fst", fst);
        extra.put("cpufreq", cpufreq);
        extra.put("cpumodel", cpumodel);
        extra.put("rom", rom);
        extra.put("ram", ram);
        extra.put("Android_id", androidId);
        extra.put("imei_id", imei_id);
        extra.put("appkey", this.appKey);
        this.sysData.extra = extra;
        Logger.debug("saveExitDatas start ");
        // The queue entry uses the "sys_data" snapshot written by onAppExit, not the sysData
        // filled above. When none is stored or it fails to parse, an empty SysData is used.
        SysData dps = (SysData) JsonUtil.fromJson(this.storage.get("sys_data", ""), SysData.class);
        if (dps == null) {
            dps = new SysData();
        }
        // Cached records are reloaded, queued for a later send, and then removed from cache and
        // memory so they are not kept twice.
        saveQueueData(dps, DataEncoder.encode(loadBizData()));
        clearCachedInfo();
        this.bizData.clear();
        Logger.debug("saveExitDatas end ");
        clearPendingData();
    }

    /**
     * Flushes any pending H5 page, then opens a fragment page record. The name falls back to the
     * class name, fromPageName chains the previous current page, and the incremented pageSequence
     * is stored as section. The record is parked under the fragment's hash code.
     */
    public final void onFragmentResume(ComponentCallbacks v, String fragName) {
        Logger.debug("fragment---onResume---start--");
        if (!TextUtils.isEmpty(this.pendingH5Url)) {
            saveH5PageInfo();
        }
        PageRecord pr = new PageRecord();
        if (TextUtils.isEmpty(fragName)) {
            fragName = getClassName(v);
        }
        pr.pageName = fragName;
        pr.fromPageName = this.currentPage;
        this.currentPage = fragName;
        pr.itemId = TimestampUtils.currentTimestamp();
        this.pageSequence++;
        pr.section = String.valueOf(this.pageSequence);
        this.fragmentPages.put((long) v.hashCode(), pr);
        Logger.debug("fragment---onResume---end--");
    }

    /**
     * Same as onFragmentResume for activities; the record waits under the activity's hash code for
     * onActivityPause to complete it.
     */
    public final void onActivityResume(Context ctx, String pageName) {
        Logger.debug("activity---onResume---start--");
        if (!TextUtils.isEmpty(this.pendingH5Url)) {
            saveH5PageInfo();
        }
        PageRecord pr = new PageRecord();
        if (TextUtils.isEmpty(pageName)) {
            pageName = getClassName(ctx);
        }
        pr.pageName = pageName;
        pr.fromPageName = this.currentPage;
        this.currentPage = pageName;
        pr.itemId = TimestampUtils.currentTimestamp();
        this.pageSequence++;
        pr.section = String.valueOf(this.pageSequence);
        this.activityPages.put((long) ctx.hashCode(), pr);
        Logger.debug("activity---onResume---end--");
    }

    public final void onActivityPause(Context ctx, String pageName, String pageLabel, String fancyPage, String ref) {
        Logger.debug("activity---onPause---start--");
        if (!TextUtils.isEmpty(this.pendingH5Url)) {
            saveH5PageInfo();
        }
        // With no open activity record nothing is recorded, not even for this activity.
        if (this.activityPages.size() < 1) {
            Logger.warn("activity---onPause---end --size<1");
            return;
        }
        long activityID = (long) ctx.hashCode();
        String cps = this.storage.get("info_fragment_page", "");
        PageRecord pr = (PageRecord) this.activityPages.get(activityID);
        if (pr == null) {
            Logger.warn("activity---onPause---end --PageInfo null");
        } else {
            // A caller-given name renames the record. When fragment records are cached, their JSON
            // text is rewritten by plain string replacement of the class name or old page name;
            // otherwise currentPage takes the new name.
            if (!TextUtils.isEmpty(pageName)) {
                if (TextUtils.isEmpty(cps)) {
                    this.currentPage = pageName;
                } else {
                    String cName = getClassName(ctx);
                    if (TextUtils.equals(cName, pr.pageName)) {
                        cps = cps.replace(cName, pageName);
                    } else {
                        cps = cps.replace(pr.pageName, pageName);
                    }
                }
                pr.pageName = pageName;
            }
            pr.createTime = TimestampUtils.currentTimestamp();
            pr.objectType = pr.createTime;
            if (pageLabel == null) {
                pageLabel = "";
            }
            pr.abTest = pageLabel;
            // Chains fancy pages: a record paused with fancyPage "X" makes "X" the next record's
            // newFromPageName, and a null fancyPage is stored as "".
            pr.newFromPageName = this.previousPage;
            this.previousPage = fancyPage == null ? "" : fancyPage;
            pr.newPageName = this.previousPage;
            // The same extraParams map is attached to every record.
            pr.extra = this.extraParams;
            pr.url = TextUtils.isEmpty(ref) ? getClassName(ctx) : ref;
            // Cached fragment records are added before the activity's own record, and the fragment
            // cache is then cleared.
            if (!TextUtils.isEmpty(cps)) {
                List<PageRecord> prFragmentList = JsonUtil.fromJsonList(cps, PageRecord.class);
                if (prFragmentList != null) {
                    this.bizData.pageRecords.addAll(prFragmentList);
                    this.storage.append("info_page", prFragmentList, PageRecord.class);
                }
                this.storage.remove("info_fragment_page");
            }
            this.bizData.pageRecords.add(pr);
            this.storage.append("info_page", pr, PageRecord.class);
            this.activityPages.remove(activityID);
            // Rebuilds "page" from all cached page records' log strings joined by "#@#"; for three
            // records that is "a#@#b#@#c".
            List<PageRecord> prs = JsonUtil.fromJsonList(this.storage.get("info_page", ""), PageRecord.class);
            if (prs != null) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < prs.size(); i++) {
                    sb.append(((PageRecord) prs.get(i)).toLogString());
                    if (i != prs.size() - 1) {
                        sb.append("#@#");
                    }
                }
                this.storage.save("page", sb.toString());
            }
            Logger.debug("activity---onPause---end--");
        }
    }

    /**
     * Sends one custom event at once through SendDataTask on the executor, without adding it to
     * bizData or the cache. The listener goes into the shared eventListener field, so a later call
     * replaces it.
     */
    public final void onCustomEvent(EventListener listener, String itemId, String eventName, String[] keyArray, String[] keyValue) {
        Logger.debug("CustomEvent start ,ids = " + itemId);
        CustomEvent event = buildEventItem(eventName, keyArray, keyValue);
        TrackingData p = new TrackingData();
        p.customEvents.add(event);
        this.eventListener = listener;
        runAsync(new SendDataTask(this, p, itemId));
        Logger.debug("CustomEvent end");
    }

    public final void setDownloadChannel(String downloadChannel) {
        // Marks sysData for re-save on exit; null is stored as "".
        this.dataChanged = true;
        if (downloadChannel == null) {
            downloadChannel = "";
        }
        this.storage.save("downloadChannel", downloadChannel);
    }

    /**
     * The price is stored in itemId and the current pageSequence as section; null arguments become
     * "".
     */
    public final void onOrderEvent(String orderNo, String orderPrice) {
        Logger.debug("OrderEvent start");
        OrderRecord or = new OrderRecord();
        or.createTime = TimestampUtils.currentTimestamp();
        if (orderNo == null) {
            orderNo = "";
        }
        or.orderId = orderNo;
        or.section = String.valueOf(this.pageSequence);
        if (orderPrice == null) {
            orderPrice = "";
        }
        or.itemId = orderPrice;
        this.bizData.orderRecords.add(or);
        this.storage.append("info_order", or, OrderRecord.class);
        Logger.debug("OrderEvent end");
    }

    public final void setLocation(String province, String city, String district, String street, String latitude, String longitude) {
        // City is stored as city + "*" + district + street, so ("C","D","S") gives "C*DS". Null
        // parts become "null" through Java string concatenation, and coordinates are stored as
        // "latitude;longitude".
        String info = (city + "*" + district) + street;
        String locationInfo = latitude + ";" + longitude;
        this.dataChanged = true;
        if (province == null) {
            province = "";
        }
        this.storage.put("city", info);
        this.storage.put("province", province);
        this.storage.put("latitudeAlongitude", locationInfo);
        this.storage.commit();
    }

    // Batches custom events and flushes them to the cache after 2 seconds.
    public final void onCustomEventDelayed(String eventName, String[] keyArray, String[] keyValue) {
        Logger.debug("CustomEvent start");
        CustomEvent event = buildEventItem(eventName, keyArray, keyValue);
        this.customEventList.add(event);
        // Only the first event in a two-second window schedules message 3; later events join the
        // same batch.
        if (!this.handler.hasMessages(3)) {
            this.handler.sendEmptyMessageDelayed(3, 2000);
        }
        Logger.debug("CustomEvent end");
    }

    public final void startLocationThread(boolean startLocation) {
        // Starts a LocationThread only when asked.
        if (startLocation) {
            new LocationThread(this.taskDispatcher).start();
        }
    }

    public final void setUtmParameter(String... utals) {
        // Joins the parts with "*@*" and keeps an empty slot for null or empty parts, so ("a",
        // null, "c") gives "a*@**@*c". The stored time starts the one-day window checked in
        // getSysData.
        if (utals == null || utals.length == 0) {
            Logger.warn("UtmParameter is empty!");
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < utals.length; i++) {
            if (!TextUtils.isEmpty(utals[i])) {
                sb.append(utals[i]);
            }
            if (i < utals.length - 1) {
                sb.append("*@*");
            }
        }
        this.dataChanged = true;
        Logger.debug("UtmParameter is " + sb.toString());
        this.storage.put("utmParameter", sb.toString());
        this.storage.put("utmTime", System.currentTimeMillis());
        this.storage.commit();
    }

    public final void setHttpsSwitch(int httpsSwitch) {
        Logger.debug("setHttpsSwitch--code:" + httpsSwitch);
        this.httpsSwitch = httpsSwitch;
    }

    public final void setClientType(String clientType) {
        this.dataChanged = true;
        if (clientType == null) {
            clientType = "";
        }
        this.storage.save("clientType", clientType);
    }

    public final void setAppKey(String appKey) {
        // Null or empty becomes "".
        this.appKey = TextUtils.isEmpty(appKey) ? "" : appKey;
    }

    public final boolean isHttpsEnabled() {
        return this.httpsSwitch != 0;
    }

    public final void onAppExit() {
        Logger.debug(" save sys " + " isUpdate = " + this.dataChanged);
        // The system snapshot is serialized only when something changed, which avoids rewriting
        // "sys_data" on every exit.
        if (this.dataChanged) {
            this.dataChanged = false;
            updateNetworkType();
            String sysDataStr = JsonUtil.toJson(getSysData());
            this.storage.save("sys_data", sysDataStr);
        }
        this.appVisible = false;
        // Used by onCommonResume for the 30-second session gap.
        this.lastPauseTime = System.currentTimeMillis();
        stopLoopSend();
        // The launch record pairs appStartTime with now before sendBizData(2) moves it out with
        // everything else.
        saveLaunchEvent(TimestampUtils.currentTimestamp());
        sendBizData(2);
        // Clearing appStartTime makes the next resume a fresh start.
        clearPendingData();
    }

    public final void onRegisterEvent(String registerInfo) {
        Logger.debug("RegistrEvent start");
        // Empty registration info is ignored.
        if (!TextUtils.isEmpty(registerInfo)) {
            RegisterRecord rn = new RegisterRecord();
            rn.createTime = TimestampUtils.currentTimestamp();
            rn.regInfo = registerInfo;
            rn.section = String.valueOf(this.pageSequence);
            this.bizData.registerRecords.add(rn);
            this.storage.append("info_register", rn, RegisterRecord.class);
            Logger.debug("RegistrEvent end");
        }
    }

    /**
     * On the first resume after becoming invisible, it may start a new session and restarts the
     * timer. When appStartTime is empty, it also loads settings, hands the offline queue to
     * SendQueueDataTask and records the start time.
     */
    public final void onCommonResume() {
        Logger.debug("commonOnResume ");
        if (!this.appVisible) {
            this.appVisible = true;
            Logger.debug("isAppVisible = " + this.appVisible);
            long offTime = System.currentTimeMillis() - this.lastPauseTime;
            // a new session starts after more than 30 seconds in the background
            if (offTime > 30000) {
                String session = generateSessionId(this.sysData.vendorId);
                this.storage.save("sessionID", session);
            }
            startLoopSend();
        }
        Logger.debug("appStartTime = " + this.appStartTime);
        if (TextUtils.isEmpty(this.appStartTime)) {
            // Settings load only while startupData is null and a network is available.
            if (this.startupData == null && updateNetworkType()) {
                LoadAppSettingTask loadSettingTask = new LoadAppSettingTask(this);
                Logger.debug("读取sa设置");
                runAsync(loadSettingTask);
            }
            Logger.debug("--start sendQueueData--");
            // Queued entries are handed over only when online; otherwise they wait for a later
            // fresh start.
            if (!updateNetworkType()) {
                Logger.warn("--end sendQueueData not Internet--");
            } else {
                String waitQueue = this.storage.get("wait_send_queue", "");
                if (TextUtils.isEmpty(waitQueue)) {
                    Logger.debug("--end sendQueueData waitQueue isEmtpy--");
                } else {
                    runAsync(new SendQueueDataTask(this, waitQueue));
                    Logger.debug("--end sendQueueData--");
                }
            }
            // Set last, so the fresh-start steps run once until onAppExit or saveExitDatas clears
            // it.
            this.appStartTime = TimestampUtils.currentTimestamp();
        }
    }

    public final void setLoginName(String loginName) {
        this.dataChanged = true;
        if (loginName == null) {
            loginName = "";
        }
        // "R" marks a registered login, replacing the "G" set by setLogout.
        this.storage.put("landType", "R");
        this.storage.put("loginName", loginName);
        this.storage.commit();
    }

    public final void setMemberId(String memId) {
        // Marks sysData for re-save; null is stored as "".
        this.dataChanged = true;
        if (memId == null) {
            memId = "";
        }
        this.storage.save("memberID", memId);
    }
}
