/*
 * Acts as a singleton facade: once initialised with an Application, it watches activity
 * lifecycles, keeps the name of the front activity and runs a background poll thread that fetches
 * configuration from a server. Each configuration response sets the token and several DeviceUtils2
 * values, and posts MainHandler messages. Message 2 installs a touch or activity tracker on the
 * main thread, and message 1 schedules a one-off upload of gyroscope data. Callers get an
 * encrypted payload per scene from getMMDS or getJSMMDS. The token, lastSyncTime and
 * lastRequestTime are shared by the lifecycle callbacks, the poll thread and AsyncTask workers,
 * and fetchConfig and handleConfig synchronize on the instance.
 */
package com.mivaro.mmds;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mmds.async.HttpJsonPoster;
import com.mivaro.mmds.async.MainHandler;
import com.mivaro.mmds.async.SyncConfig;
import com.mivaro.mmds.tracker.ActivityTracker;
import com.mivaro.mmds.touch2.TrackerBase;
import com.mivaro.mmds.touch2.TouchTracker;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收集器门面类
 */
public class Collector implements MainHandler.MessageListener {


    /**
     * Scene codes for getMMDS; the payload's first field is the numeric type, not the ordinal, so
     * PAY writes 11.
     */
    public enum SCENE {
        LOGIN(1), VOUCHER(2), RUSH(3), VOTE(4), SIGN(5),REGISTER(6),
        LOGOUT(7),REDPACK(8),OTHER(9),VALIDATE(10),PAY(11);

        private int type;

        SCENE(int type) {
            this.type = type;
        }
    }

    /**
     * Created lazily by getInstance with double-checked locking on the class.
     */
    private static Collector instance;

    private Application application;

    private String appCode;

    /**
     * Device uuid, filled in init or on demand; a config response never overwrites it because
     * handleConfig uses a local of the same name.
     */
    private String uuid = "";

    /**
     * Session token from the last good config; while empty, isSyncDue and PollThread use the short
     * interval and composeAsyncData returns an empty string.
     */
    private String token = "";

    private String reportUrl = "";

    /**
     * Maps each manifest activity name to its hashString id; built once in init and null if the
     * package lookup failed.
     */
    public HashMap<String, Integer> names;
    /**
     * Class name of the most recently resumed activity; pausing does not clear it.
     */
    private static String currentActivityName;

    /**
     * Buffers activities started before a tracker exists so initActivityHelper can attach them
     * later; stop and destroy remove them.
     */
    private List<Activity> startedActivities = new ArrayList<>();

    private boolean running = true;
    /**
     * elapsedRealtime of the last collect-enabled config; zero means none yet, which keeps
     * isSyncDue false.
     */
    private static long lastSyncTime;
    /**
     * Wall-clock time of the last config request, used for the 5-second throttle; handleConfig
     * resets it to 0 after a failed fetch so the next attempt is not throttled.
     */
    private long lastRequestTime = 0L;

    /**
     * Tracker created on the main thread by message 2; null until then.
     */
    private TrackerBase activityHelper = null;

    private MainHandler messageHandler = null;

    /**
     * The handler calls back into handleMessage, so background config handling can hand tracker
     * setup and uploads to the main thread.
     */
    private Collector() {
        messageHandler = new MainHandler(this);
    }

    public static Collector getInstance() {
        if (instance == null) {
            synchronized (Collector.class) {
                if (instance == null) {
                    instance = new Collector();
                }
            }
        }
        return instance;
    }

    /**
     * Example: a request at time t followed by another at t+3000 gives false, and fetchConfig
     * returns REJECT.
     */
    private boolean isRequestDue() {
        return (System.currentTimeMillis() - lastRequestTime > 5 * 1000);
    }

    /**
     * Called on every activity resume; starts a fetch only once a sync interval has elapsed.
     */
    private void triggerFetchIfDue() {
        if (isSyncDue()) {
            new FetchConfigTask().execute();
        }
    }

    /**
     * Lists the activities declared in the manifest (GET_ACTIVITIES) and maps each name to
     * hashString; any exception, including a null activities array, gives null.
     */
    private HashMap<String, Integer> buildActivityIds(Context context) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_ACTIVITIES);
            ActivityInfo[] actList = pi.activities;
            HashMap<String, Integer> ret = new HashMap<>();
            for (int i = 0; (i < actList.length); i++) {
                ret.put(actList[i].name, hashString(actList[i].name));
            }
            return ret;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Example: com.a.Main with id 42 gives com.a.Main--42. Above 100 characters, only the part
     * from the last dot, dot included, is kept, giving .Main--42. The id is 0 when names is null,
     * and the result is empty when nothing has resumed or on any exception.
     */
    private String currentPageKey() {
        try {
            if (TextUtils.isEmpty(currentActivityName))
                return "";
            int flag = 0;
            String activityName = currentActivityName;
            if (names != null) {
                flag = names.get(activityName);
            }
            String ret = activityName + "--" + flag;
            if (ret.length() > 100) {
                activityName = activityName.substring(activityName.lastIndexOf("."));
                ret = activityName + "--" + flag;
            }
            return ret;
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Joins fields with "..." separators, encrypts the result with DeviceUtils2's key, appends a
     * checksum and prefixes the token and "_._". It fills default appCode and uuid, may start a
     * config fetch without waiting for it and flushes pending async data. On any exception it
     * still returns the token followed by whatever data was encrypted and a trailing "_._".
     */
    private String buildMmdsPayload(int sceneType) {
        String data = "";
        try {
            // Fallback code built from the SDK level, for example e_AppCode_30 on API 30.
            if (TextUtils.isEmpty(appCode))
                appCode = "e_AppCode_" + Build.VERSION.SDK_INT;

            if (TextUtils.isEmpty(uuid) && application != null)
                uuid = DeviceUtils2.getUuid(application);

            // The fetch runs asynchronously, so this payload still carries the current, possibly
            // empty, token.
            if (TextUtils.isEmpty(token))
                new FetchConfigTask().execute();
            else if (isSyncDue())
                new FetchConfigTask().execute();

            // push AsyncData
            AsyncDataManager.getInstance().flushIfNeeded();

            // Time elapsed since DeviceUtils2's base time is encoded with the time seed for the
            // payload and also stored as the time offset.
            long calc = System.currentTimeMillis() - DeviceUtils2.getBaseTime();
            String tx = DeviceUtils2.encodeTime(calc, DeviceUtils2.getTimeSeed());
            DeviceUtils2.setTimeOffset(calc);

            String jsonAction = ActionRecorder.getInstance().buildReport();
            // Removes list formatting from the action report: "[a, b]" loses ", " and then the
            // brackets, becoming "ab".
            jsonAction = jsonAction.replace(", ", "").replace("[", "").replace("]", "");


            // Field order is fixed: scene, actions, appCode, uuid, encoded time, pid, gyro status,
            // msp, SDK version, timestamp and user id, each followed by "...", then the optional
            // page key.
            StringBuffer gg = new StringBuffer();
            gg.append(sceneType).append("...");
            gg.append(jsonAction).append("...");
            gg.append(appCode).append("...");
            gg.append(uuid).append("...");
            gg.append(tx).append("...");
            gg.append(android.os.Process.myPid()).append("...");
            gg.append(GyroRecorder.getInstance(application).getStatus()).append("...");
            gg.append(String.valueOf(DeviceUtils2.getMsp())).append("...");
            gg.append("3.0.5").append("...");
            gg.append(System.currentTimeMillis()).append("...");
            gg.append(DeviceUtils2.getUserId(application)).append("...");

            // The page key is added only when flag 64 is set, and it ends the string with no
            // trailing separator.
            if (DeviceUtils2.testFlag(64))
                gg.append(currentPageKey());

            String ext = DeviceUtils2.getEncryptKey();

            data = DeviceUtils2.encrypt(gg.toString(), ext);
            // The checksum covers the UTF-8 bytes of the encrypted text and follows it directly,
            // with no separator.
            String check = DeviceUtils2.checksum(data.getBytes("utf-8"));

            StringBuffer sb = new StringBuffer();
            sb.append("").append(token).append("_._").append(data).append(check);
            return sb.toString();
        } catch (Exception e) {
        }
        StringBuffer sb = new StringBuffer();
        sb.append("").append(token).append("_._").append(data).append("_._").append("");
        return sb.toString();
    }

    /**
     * For each char, h ^= (h<<8)+(h>>>3)+c, then the absolute value is taken. For "ab": 'a' gives
     * h=97; 'b' gives 97 ^ (24832+12+98) = 0x61 ^ 0x616E = 0x610F = 24847.
     */
    private int hashString(String s) {
        char[] buff = s.toCharArray();
        int h = 0;
        for (int i = 0; i < buff.length; i++) {
            h ^= (h << 8) + (h >>> 3) + buff[i];
        }
        return Math.abs(h);
    }

    private boolean hasActivityHelper() {
        return activityHelper != null;
    }

    /**
     * False until a collect-enabled config sets lastSyncTime. After that the interval is
     * frequency×2 minutes with no token and frequency×15 minutes with one. For example, frequency
     * "4" with a token gives 3,600,000 ms since the last sync.
     */
    private boolean isSyncDue() {
        if (lastSyncTime == 0) {
            return false;
        } else {
            String freq = DeviceUtils2.getFrequency();
            long total = 0L;
            if (token.isEmpty()) {
                total = Long.parseLong(freq) * 2 * 60 * 1000;
            } else
                total = Long.parseLong(freq) * 15 * 60 * 1000;

            boolean isDue = (SystemClock.elapsedRealtime() - lastSyncTime) > total;
            return isDue;
        }
    }

    /**
     * Registered in init: forwards activities to the tracker or buffers them until one exists, and
     * records resume events.
     */
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityStarted(Activity activity) {
            try {
                if (hasActivityHelper()) {
                    activityHelper.onActivityAttached(activity);
                } else {
                    startedActivities.add(activity);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            try {
                currentActivityName = activity.getClass().getName();
                if (hasActivityHelper()) {
                    int activityId = 0;
                    if (names != null) {
                        // With no names map the id stays 0, which still passes the check below.
                        activityId = names.get(currentActivityName);
                    }
                    long ts = SystemClock.uptimeMillis();
                    if (activityId >= 0) {
                        // Resume event: uptime timestamp, kind 5 and the activity's hash id, with
                        // the other fields zero.
                        ActionRecorder.getInstance().record(new EncodedInfo(ts, 5, 0, activityId, 0, 0, 0));
                    }
                }
                // Resumes double as the trigger for periodic config refresh outside the poll
                // thread.
                getInstance().triggerFetchIfDue();
            } catch (Exception e) {
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            try {
                if (hasActivityHelper()) {
                    activityHelper.onActivityDetached(activity);
                }
                if (startedActivities.contains(activity)) {
                    startedActivities.remove(activity);
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            try {
                if (hasActivityHelper()) {
                    activityHelper.onActivityDetached(activity);
                }
                if (startedActivities.contains(activity)) {
                    startedActivities.remove(activity);
                }
            } catch (Exception e) {
            }
        }
    };

    /**
     * Runs on the main thread via message 2 and does nothing at API 18 or below. It creates the
     * tracker once: TouchTracker for mode 1, ActivityTracker otherwise. Later calls keep the
     * existing tracker whatever the mode, but replay the buffer again.
     */
    private void initActivityHelper(int mode) {
        if (android.os.Build.VERSION.SDK_INT > 18) {
            try {
                if (activityHelper == null) {
                    if (mode == 1) {
                        activityHelper = new TouchTracker(mode);
                    } else {
                        activityHelper = new ActivityTracker(mode);
                    }
                }
                // Replays activities started before the tracker existed; the list is not cleared
                // here.
                for (int i = 0; i < startedActivities.size(); i++) {
                    Activity act = startedActivities.get(i);
                    activityHelper.onActivityAttached(act);
                }
                // A tracker reporting source id 0 also needs the window view hooks installed.
                if (activityHelper.getSourceId() == 0) {
                    ViewListenerHooks.hookWindowViews();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Runs fetch and apply on a worker thread; resumes, payload builds and async data composition
     * start it.
     */
    public class FetchConfigTask extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... p) {
            String cfg = fetchConfig();
            handleConfig(cfg);
            return null;
        }
    }


    /**
     * Throttled to one request per 5 seconds. It encrypts a JSON of device facts, Base64-encodes
     * it without wrapping, appends a checksum and sends it URL-encoded as ext in a GET to
     * androidInit.json. It returns REJECT when throttled, null on a non-200 status or any
     * exception, the decrypted android_result when present, or else the raw body.
     */
    private synchronized String fetchConfig() {
        if (isRequestDue() == false)
            return "REJECT";

        // Stamped before the network call, so a second caller within 5 s is rejected even if this
        // request then fails.
        lastRequestTime = System.currentTimeMillis();

        String jsonStr = "";
        try {
            JSONObject jb = new JSONObject();
            if (application != null) {
                jb.put("", DeviceUtils2.getSystemInfo());
                int[] wh = DeviceUtils2.getScreenSize(application);
                jb.put("", wh[0]);
                jb.put("", wh[1]);
                jb.put("", DeviceUtils2.getUserId(application));
            }

            jb.put("model", DeviceUtils2.getModel());
            jb.put("apiLevel", DeviceUtils2.getApiLevel());
            jb.put("uuid", uuid);
            jb.put("", "3.0.5");
            jb.put("", String.valueOf(System.currentTimeMillis()));
            jb.put("display", android.os.Build.DISPLAY);
            jb.put("appname", DeviceUtils2.getAppName(application));

            jb.put("reqT", java.lang.System.currentTimeMillis());
            jb.put("pid", android.os.Process.myPid());
            String jsonData = jb.toString();

            String ext = DeviceUtils2.encrypt(jsonData, "");
            jsonStr = android.util.Base64.encodeToString(ext.getBytes("utf-8"), android.util.Base64.NO_WRAP);

            String mac = DeviceUtils2.checksum(jsonStr.getBytes("utf-8"));
            StringBuffer ff = new StringBuffer();
            ff.append(jsonStr).append(mac);

            String url = DeviceUtils2.getBaseUrl();
            // The outer format fills the two %s with the URL-encoded appCode and ext.
            url = String.format(String.format("", url) + "/androidInit.json" +
                    "?appCode=%s&ext=%s", URLEncoder.encode(appCode, "UTF-8"), URLEncoder.encode(ff.toString(), "UTF-8"));

            URL httpUrl = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) httpUrl.openConnection();

            // These timeouts bound how long the synchronized lock is held during a slow request.
            connection.setReadTimeout(5000);
            connection.setConnectTimeout(5000);
            connection.setRequestMethod("GET");

            int requestC = connection.getResponseCode();

            if (requestC != 200) {
                return null;
            }

            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buff = new byte[1024];
            int byteCount = 0;
            while ((byteCount = in.read(buff)) != -1)
                out.write(buff, 0, byteCount);
            in.close();
            out.close();
            // Decoded with the platform default charset.
            String result = new String(out.toByteArray());

            // A body that is not JSON is returned unchanged; handleConfig then fails to parse it
            // and posts tracker mode 0.
            try {
                JSONObject json = new JSONObject(result);
                if (json.has("android_result")) {
                    result = json.getString("android_result");
                    result = com.mivaro.mmds.async.Crypto.decrypt(result, "");
                }
                return result;
            } catch (JSONException e) {
            }

            return result;
        } catch (IOException e) {
        } catch (JSONException e) {
        } catch (Exception e1) {
        } catch (Throwable ee) {
            ee.printStackTrace();
        }
        return null;
    }

    /**
     * Returns early on the main thread because posting performs network I/O; otherwise posts the
     * activity id map to pageInfo.json with app and user identifiers as query parameters.
     */
    private void reportPageInfo() {
        if (isMainThread())
            return;

        String url = DeviceUtils2.getBaseUrl();
        url = String.format("", url) + "/pageInfo/pageInfo.json";
        StringBuilder sb = new StringBuilder();
        sb.append(url);
        sb.append("?channel=2");
        sb.append("&bundleName=").append(DeviceUtils2.getAppName(application)); // appname
        sb.append("&bundleId=").append(application.getPackageName());
        sb.append("&userId=").append(DeviceUtils2.getUserId(application));
        // Loads uuid if still empty so the query never carries an empty value when the device uuid
        // is available.
        if (TextUtils.isEmpty(uuid))
            uuid = DeviceUtils2.getUuid(application);
        sb.append("&uuid=").append(uuid);
        HttpJsonPoster.postJson(sb.toString(), names);
    }


    /**
     * Applies a fetchConfig result. Null or empty clears the token, resets the throttle, sets msp
     * "1" and posts tracker mode 0, and REJECT changes nothing. Any other reply is parsed; a
     * missing field or a short guid or uuid throws into the catch, which posts mode 0.
     */
    private synchronized void handleConfig(String responseJson) {
        if (TextUtils.isEmpty(responseJson)) {
            lastRequestTime = 0L;
            DeviceUtils2.setMsp("1");
            token = "";
            messageHandler.sendMessage(messageHandler.obtainMessage(
                    2, Integer.valueOf(0)));
            return;
        }
        // 限制
        if ("REJECT".equals(responseJson))
            return;

        try {
            JSONObject json = new JSONObject(responseJson);
            String code = json.getString("code");
            boolean collectFlag = json.getBoolean("collectFlag");
            token = json.getString("token");
            String uuid = json.getString("uuid");
            String guid = json.getString("guid");
            SyncConfig syncConfig = null;
            if (json.has("sync")) {
                JSONObject sync = json.getJSONObject("sync");
                if (sync != null)
                    syncConfig = new SyncConfig().parse(sync);
            }
            if (json.has("")) {
                DeviceUtils2.setConfigValue(json.getInt(""));
            }
            String collectNum = json.getString("collectNum");

            DeviceUtils2.setCollectNum(collectNum);

            // guid needs at least 36 chars: index 33 is the page-info flag and 34–35 the broken
            // flag, so a tail of "105" gives "1" and "05".
            String pageInfoFlag = guid.substring(33, 34);
            String brokenFlag = guid.substring(34, 36);

            if ("200".equals(code) && pageInfoFlag.equals("1")) {
                DeviceUtils2.setBrokenFlag(brokenFlag);
                if (application != null) {
                    // Starts gyroscope recording and schedules message 1 for 60 s later, which
                    // uploads its data once.
                    GyroRecorder.getInstance(application).start();
                    messageHandler.sendEmptyMessageDelayed(1, 60000L);
                }
            }

            if ("200".equals(code) && collectFlag) {
                // The server uuid is split by position: 0–1 msp, 2–9 puuid, 10–19 cuuid, 20–22
                // cookie, and an optional char 23 page flag. It must be at least 23 chars long.
                String msp = uuid.substring(0, 2);
                String puuid = uuid.substring(2, 10);
                String cuuid = uuid.substring(10, 20);
                String cookie = uuid.substring(20, 23);
                String pageFlag = null;
                if (uuid.length() > 23)
                    pageFlag = uuid.substring(23, 24);
                DeviceUtils2.setMsp(msp);
                DeviceUtils2.setPuuid(puuid);
                DeviceUtils2.setCuuid(cuuid);
                DeviceUtils2.setCookie(cookie);

                DeviceUtils2.setInitTime(System.currentTimeMillis());
                // Flag 16 selects TouchTracker (mode 1) over ActivityTracker (mode 0).
                boolean enablePressure = DeviceUtils2.testFlag(16);
                int mode = enablePressure?1:0;
                messageHandler.sendMessage(messageHandler.obtainMessage(
                        2, Integer.valueOf(mode)));
                // Setting this arms isSyncDue; until the first success it stays false.
                lastSyncTime = SystemClock.elapsedRealtime();
                if ("1".equals(pageFlag))
                    this.reportPageInfo();
            } else {
                // Marks responses whose code is not 200 or that have collection turned off.
                DeviceUtils2.setMsp("96");
            }

            // Async data setup happens whenever a sync section arrives, independent of code and
            // collectFlag.
            if (syncConfig != null)
                AsyncDataManager.getInstance().init(application, syncConfig);

        } catch (Exception e) {
            messageHandler.sendMessage(messageHandler.obtainMessage(
                    2, Integer.valueOf(0)));
        }
    }

    /**
     * Runs after each poll cycle; once a sync is due it clears the token and the server-derived
     * parts, so payloads stop carrying stale values until a new config arrives.
     */
    private void resetSession() {
        if (isSyncDue()){
            token = "";
            DeviceUtils2.setMsp("1");;
            DeviceUtils2.setPuuid("");
            DeviceUtils2.setCuuid("");
            DeviceUtils2.setCookie("");
        }
    }

    /**
     * Loops while running: fetch and apply the config, sleep for the interval, then resetSession.
     * An exception before the sleep skips the wait.
     */
    private class PollThread extends Thread {
        private PollThread() {
            super("");
        }

        @Override
        public void run() {
            while (running) {
                try {
                    String cfg = fetchConfig();
                    handleConfig(cfg);

                    // Read after handleConfig, so a frequency just received sets this sleep.
                    String freq = DeviceUtils2.getFrequency();

                    long total = 0L;
                    if (token.isEmpty()) {
                        total = Long.parseLong(freq) * 2 * 60 * 1000;
                    } else
                        total = Long.parseLong(freq) * 15 * 60 * 1000;

                    Thread.sleep(total);
                } catch (InterruptedException e) {
                } catch (Exception e) {
                    e.printStackTrace();
                }
                resetSession();
            }
        }
    }


    /**
     * 初始化采集器，注册Activity生命周期回调并启动轮询线程
     */
    public synchronized void init(final Application application, String aCode, String level) {
        // Only the first call with a non-null Application takes effect; later calls and a null
        // argument return at once.
        if (null == this.application) {
            if (null == application)
                return;
        } else {
            return;
        }

        // Activity lifecycle callbacks need API 14 or later.
        if (android.os.Build.VERSION.SDK_INT < 14) {
            throw new RuntimeException("unsupport os version");
        }

        try {
            this.application = application;
            this.appCode = aCode;

            uuid = DeviceUtils2.getUuid(application);

            String level_ = "";
            if (level.equalsIgnoreCase("")) {
                level_ = "";
            } else if (level.equalsIgnoreCase("")) {
                level_ = "";
            } else if (level.equalsIgnoreCase("")) {
                level_ = "";
            } else if (level.equalsIgnoreCase("")) {
                level_ = "";
            } else {
                level_ = "";
            }
            DeviceUtils2.setEnvironment(level_);

            String retUrl = String.format("", level_) + "/androidInit.json" + "?appCode=%s&ext=%s";
            // Sync time starts at zero for this process.
            DeviceUtils2.setSyncTime(0L);
            // Creates the recorder before any callback can record into it.
            ActionRecorder.getInstance();
            // Registered before names is built, so a resume that comes earlier uses id 0.
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            DeviceUtils2.setInitTime(System.currentTimeMillis());

            names = buildActivityIds(application);

            String ct = DeviceUtils2.getDeviceTag(application);
            DeviceUtils2.setDeviceTag(ct);

            // The poll thread starts last, after the fields above are set, and fetches the first
            // config immediately. Exceptions during init are swallowed, and the application field
            // keeps its value.
            ShadowThread.setThreadName(new PollThread(), "\u200bcom.suning.mmds.Collector").start();
        } catch (Exception e) {
        }
    }


    /**
     * Uses the scene's numeric type as the payload's first field.
     */
    public String getMMDS(SCENE s) {
        return buildMmdsPayload(s.type);
    }

    /**
     * Callable from WebView JavaScript when the instance is exposed as an interface; the raw
     * number is written as the scene without any check.
     */
    @JavascriptInterface
    public String getJSMMDS(int s) {
        return buildMmdsPayload(s);
    }

    public boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * Adopts the given Application only if none is set; this does not register callbacks or start
     * polling.
     */
    public String getMMDS(android.app.Application application, SCENE s) {
        if (this.application == null && application != null)
            this.application = application;
        return buildMmdsPayload(s.type);
    }

    /**
     * Differs from buildMmdsPayload in a few ways. The scene is -1, the data comes from the
     * caller, the time field is empty, puuid replaces msp, and t is appended after a final
     * separator. With no token, or when a sync is due, it starts a fetch and returns an empty
     * string, so no data goes out without a fresh token.
     */
    protected String composeAsyncData(String t, String asyncData) {
        String data = "";
        try {
            if (TextUtils.isEmpty(appCode))
                appCode = "e_AppCode_" + Build.VERSION.SDK_INT;

            if (TextUtils.isEmpty(uuid) && application != null)
                uuid = DeviceUtils2.getUuid(application);

            if (TextUtils.isEmpty(token)) {
                new FetchConfigTask().execute();
                return "";
            } else if (isSyncDue()) {
                new FetchConfigTask().execute();
                return "";
            }

            String jsonAction = asyncData;
            jsonAction = jsonAction.replace(", ", "").replace("[", "").replace("]", "");

            StringBuilder gg = new StringBuilder();
            gg.append(-1).append("...");
            gg.append(jsonAction).append("...");
            gg.append(appCode).append("...");
            gg.append(uuid).append("...");
            gg.append("").append("...");
            gg.append(android.os.Process.myPid()).append("...");
            gg.append(GyroRecorder.getInstance(application).getStatus()).append("...");
            gg.append(String.valueOf(DeviceUtils2.getPuuid())).append("...");
            gg.append("3.0.5").append("...");
            gg.append(System.currentTimeMillis()).append("...");
            gg.append(DeviceUtils2.getUserId(application)).append("...");

            if (DeviceUtils2.testFlag(64))
                gg.append(currentPageKey());

            gg.append("...").append(t);
            String ext = DeviceUtils2.getEncryptKey();

            data = DeviceUtils2.encrypt(gg.toString(), ext);
            String check = DeviceUtils2.checksum(data.getBytes("utf-8"));

            StringBuffer sb = new StringBuffer();
            sb.append("").append(token).append("_._").append(data).append(check);
            return sb.toString();
        } catch (Exception e) {
        }
        StringBuffer sb = new StringBuffer();
        sb.append("").append(token).append("_._").append(data).append("_._").append("");
        return sb.toString();
    }

    /**
     * Builds a JSON of the token, identifiers, gyro data and device info, then encrypts it,
     * Base64-encodes it and appends a checksum. Without an Application it throws, and the catch
     * returns any partial ext and mac plus "_._" and the Base64 text of the exception.
     */
    public String getGYRDATA() {
        String ext = "";
        String mac = "";
        try {
            if (application != null) {
                if (TextUtils.isEmpty(uuid))
                    uuid = DeviceUtils2.getUuid(application);

                JSONObject jb = new JSONObject();
                jb.put("token", token);
                jb.put("dfpToken", DeviceUtils2.getDfpToken(application));
                jb.put("uuid", uuid);
                jb.put("data", GyroRecorder.getInstance(application).getData());
                jb.put("", DeviceUtils2.getDeviceTag(application));
                jb.put("", DeviceUtils2.getUserId(application));
                jb.put("", DeviceUtils2.getDeviceInfo(application));
                jb.put("", DeviceUtils2.getExtraInfo(application));
                jb.put("status", GyroRecorder.getInstance(application).getStatus());
                jb.put("model", DeviceUtils2.getModel());

                String jsonData = jb.toString();

                ext = DeviceUtils2.encrypt(jsonData, "");
                ext = android.util.Base64.encodeToString(ext.getBytes("utf-8"), android.util.Base64.NO_WRAP);

                mac = DeviceUtils2.checksum(ext.getBytes("utf-8"));
                StringBuffer ff = new StringBuffer();
                ff.append(ext).append(mac).append("");
                // Cleared only after the string is built, so each sample is packed once.
                GyroRecorder.getInstance(application).clear();
                return ff.toString();
            }

            throw new RuntimeException("context is null");

        } catch (Exception e) {
            StringBuffer ff = new StringBuffer();
            ff.append(ext).append(mac).append("_._").append(android.util.Base64.encodeToString(e.toString().getBytes(), android.util.Base64.NO_WRAP)).append("");

            return ff.toString();
        }
    }


    /**
     * POSTs p[0] as a form body to hmGinfo.gif with 10-second timeouts; a 200 response is read
     * fully and then discarded.
     */
    class ReportTask extends AsyncTask<String, String, Void> {

        @Override
        protected Void doInBackground(String... p) {
            try {
                String url = DeviceUtils2.getBaseUrl();
                reportUrl = String.format("", url) + "/hmGinfo.gif";
                URL httpUrl = new URL(reportUrl);
                HttpURLConnection connection = (HttpURLConnection) httpUrl.openConnection();

                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setDoInput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                connection.setRequestProperty("Charset", "UTF-8");
                connection.setUseCaches(false);
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                connection.connect();

                DataOutputStream ds = new DataOutputStream(connection.getOutputStream());
                ds.writeBytes(p[0]);
                ds.close();

                int requestC = connection.getResponseCode();

                if (requestC == HttpURLConnection.HTTP_OK) {
                    InputStream in = connection.getInputStream();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buff = new byte[1024];
                    int byteCount = 0;
                    while ((byteCount = in.read(buff)) != -1) {
                        out.write(buff, 0, byteCount);
                    }
                    out.flush();
                    out.close();
                    in.close();
                    String back = new String(out.toByteArray());
                }
            } catch (Exception e) {
            } catch (Throwable ee) {
                ee.printStackTrace();
            }
            return null;
        }
    }


    /**
     * Runs on the main thread through MainHandler.
     */
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: // 上报采集数据
                try {
                    // The flag is cleared before the upload, so later message 1s send nothing
                    // until something re-enables it.
                    if (DeviceUtils2.isReportEnabled()) {
                        DeviceUtils2.setReportEnabled(false);
                        String secData = getInstance().getGYRDATA();
                        StringBuffer sb = new StringBuffer().append("data=" + URLEncoder.encode(secData, "utf-8"));
                        ReportTask rt = new ReportTask();
                        rt.execute(sb.toString());
                    }
                } catch (Exception e) {
                }
                break;
            case 2: // 初始化行为追踪
                try {
                    // The mode comes as an Integer in msg.obj, posted by handleConfig.
                    int mode = (Integer) msg.obj;
                    initActivityHelper(mode);
                } catch (Exception e) {
                }
                break;
        }
    }
}
