package standin.camera;

import com.jaltatia.smbcloudsdk.bean.BindDevCallback;
import com.jaltatia.smbcloudsdk.bean.CloudLoginParams;
import com.jaltatia.smbcloudsdk.bean.DeviceAddStatus;
import com.jaltatia.smbcloudsdk.bean.ErrorCodeCallback;
import com.jaltatia.smbcloudsdk.bean.ErrorCodeWithStringCallback;
import com.jaltatia.smbcloudsdk.bean.GetDeviceStatusCallback;
import com.jaltatia.smbcloudsdk.bean.OnFetchPlaybackListCallback;
import com.jaltatia.smbcloudsdk.bean.PlaybackID;
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean;
import com.jaltatia.smbcloudsdk.bean.SanityCheckResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * A plain stand-in for the camera cloud service and the camera set-up that the camera SDK
 * (SMBCloudSDKContext, SMBCloudSDKDeviceAddContext) reaches through its native library, which
 * can't be had here. It answers the native log-in call as the service does, through the SDK's own
 * callback: the token (1), the business token (2), then the stun address with success (3); it
 * gives the library's key for the SDK's local file names, no saved device cover, and a silent
 * sound for the Wi-Fi set-up of a new camera. It accepts every account. The cloud's device manager
 * holds the account's cameras (put in with putDevice): the SDK's general cloud request reads a
 * camera's details from them and renames one, and the SDK's local device cache reads the same
 * cameras; a request passed through to a camera (its settings, such as the flip) is answered by the
 * camera from what was set on it. Each camera is online unless set offline, and holds its recordings (start and end, UTC
 * seconds): the playback search keeps a camera's recordings of the day asked (the cloud's days are
 * GMT+8 days) for the SDK's list and time span, and the year search the days with recordings. A
 * camera that no account has bound yet (putUnbound) answers the device status asked when a camera
 * is added by its ID or code, and binding it by its code puts it into the account's cameras. A
 * run's cameras can come from camera-cloud.json in the backend's answers folder (load). What it was
 * asked (accounts, Wi-Fi set-ups, cloud requests) is kept, in order. Hooked to the SDK's native
 * members under Robolectric (shadows listed in robolectric.properties); CameraPlayerStandIn plays
 * its cameras.
 */
public final class CameraCloudStandIn {

    private static final List<String> LOGINS = new ArrayList<>();
    private static final List<String> VOICES = new ArrayList<>();
    private static final List<String> REQUESTS = new ArrayList<>();
    /** The cloud's cameras by device id: name, model, QR code (without its fixed ends). */
    private static final Map<String, String[]> DEVICES = new HashMap<>();
    private static final Set<String> OFFLINE = new HashSet<>();
    /** Each camera's own settings, as its device requests set them: section, then entry. */
    private static final Map<String, JSONObject> SETTINGS = new HashMap<>();
    /** Cameras no account has bound, by device id: model, QR code. */
    private static final Map<String, String[]> UNBOUND = new HashMap<>();
    /** Each camera's recordings: start and end, UTC seconds. */
    private static final Map<String, List<long[]>> RECORDINGS = new HashMap<>();
    /** The recordings of the day last searched, by device id; the days with recordings last searched (GMT+8 midnights). */
    private static final Map<String, List<long[]>> SEARCHED = new HashMap<>();
    private static final Set<Long> RECORDED_DAYS = new HashSet<>();
    private static final TimeZone CLOUD_ZONE = TimeZone.getTimeZone("GMT+8");
    private static int fetches;

    /** The cloud's answer to a device id it doesn't hold, and to a path it doesn't serve. */
    public static final int NO_SUCH_DEVICE = -20506;
    public static final int NO_SUCH_PATH = -40210;

    private CameraCloudStandIn() {
    }

    /** cloudReqPublicLoginNative: the native side reads the parameters' fields by name. */
    public static void publicLogin(CloudLoginParams params, ErrorCodeWithStringCallback callback) {
        String user = field(params, "userName");
        synchronized (LOGINS) {
            LOGINS.add(user);
        }
        callback.callback(1, "camera-token-" + user);
        callback.callback(2, "camera-biz-token-" + user);
        callback.callback(3, "stun://127.0.0.1:3478");
    }

    /** getDesKeyNative: the library's key for the SDK's local file names (any 8 characters do here). */
    public static String desKey() {
        return "standin8";
    }

    /** devGetDeviceCoverUriNative: no cover picture has been saved for any device here. */
    public static String deviceCoverUri(String deviceId) {
        return "";
    }

    /**
     * SMBCloudSDKDeviceAddContext.reqGenerateAudioWifiConfigVoice: the library encodes the Wi-Fi
     * name and password as a sound the camera hears; here a tenth of a second of silence (16 kHz,
     * 16 bit, mono). The names and passwords asked for are kept, in order, as "name/password".
     */
    public static byte[] wifiVoice(String ssid, String password) {
        synchronized (VOICES) {
            VOICES.add(ssid + "/" + password);
        }
        return new byte[3200];
    }

    /** Puts a camera into the cloud's device manager (or replaces it). */
    public static void putDevice(String deviceId, String name, String model, String qrCode) {
        synchronized (DEVICES) {
            DEVICES.put(deviceId, new String[] {name, model, qrCode});
        }
    }

    /**
     * getErrorCodeMsgNative / getPlayerFinishInfoNative: the cloud's message for its codes and a
     * stream's end reasons (none for 0).
     */
    public static String message(int code) {
        switch (code) {
            case 0:
                return "";
            case NO_SUCH_DEVICE:
                return "设备不存在";
            case CameraPlayerStandIn.DEVICE_OFFLINE:
                return "设备不在线";
            case CameraPlayerStandIn.NO_RECORDING:
                return "该时间段暂无录像";
            default:
                return "请求失败（" + code + "）";
        }
    }

    /**
     * sendDeviceRequestNative: a request passed through the cloud to a camera it holds online
     * ({"method":"get"|"set", section: ...}): "set" keeps each entry of each section (merging its
     * fields), "get" answers each section's entries named ({"name": [...]}) as kept ({} for one never
     * set). A camera offline or unknown gets the cloud's code for it.
     */
    public static void deviceRequest(String deviceId, String body, ErrorCodeWithStringCallback callback) {
        synchronized (REQUESTS) {
            REQUESTS.add(deviceId + " " + body);
        }
        if (!isOnline(deviceId)) {
            callback.callback(holds(deviceId) ? CameraPlayerStandIn.DEVICE_OFFLINE : NO_SUCH_DEVICE, "");
            return;
        }
        try {
            JSONObject request = new JSONObject(body);
            JSONObject answer = new JSONObject().put("error_code", 0);
            boolean set = "set".equals(request.optString("method"));
            synchronized (SETTINGS) {
                JSONObject settings = SETTINGS.computeIfAbsent(deviceId, k -> new JSONObject());
                for (Iterator<String> sections = request.keys(); sections.hasNext(); ) {
                    String section = sections.next();
                    Object asked = request.get(section);
                    if (!(asked instanceof JSONObject)) {
                        continue;
                    }
                    JSONObject kept = settings.optJSONObject(section);
                    if (kept == null) {
                        kept = new JSONObject();
                        settings.put(section, kept);
                    }
                    JSONObject part = (JSONObject) asked;
                    if (set) {
                        for (Iterator<String> entries = part.keys(); entries.hasNext(); ) {
                            String entry = entries.next();
                            JSONObject fields = part.optJSONObject(entry);
                            JSONObject into = kept.optJSONObject(entry) != null ? kept.getJSONObject(entry) : new JSONObject();
                            for (Iterator<String> f = fields == null ? Collections.<String>emptyIterator() : fields.keys(); f.hasNext(); ) {
                                String field = f.next();
                                into.put(field, fields.get(field));
                            }
                            kept.put(entry, into);
                        }
                    } else {
                        JSONObject found = new JSONObject();
                        JSONArray names = part.optJSONArray("name");
                        for (int i = 0; names != null && i < names.length(); i++) {
                            JSONObject entry = kept.optJSONObject(names.getString(i));
                            found.put(names.getString(i), entry == null ? new JSONObject() : new JSONObject(entry.toString()));
                        }
                        if (names == null && part.has("name")) {
                            JSONObject entry = kept.optJSONObject(part.getString("name"));
                            found.put(part.getString("name"), entry == null ? new JSONObject() : new JSONObject(entry.toString()));
                        }
                        answer.put(section, found);
                    }
                }
            }
            callback.callback(0, answer.toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(body, e);
        }
    }

    /** Puts in a camera that no account has bound yet (online unless set offline). */
    public static void putUnbound(String deviceId, String model, String qrCode) {
        synchronized (DEVICES) {
            UNBOUND.put(deviceId, new String[] {model, qrCode});
        }
    }

    /** The device id of a camera of the map named by its id or QR code (any case), or null. */
    private static String named(Map<String, String[]> devices, String code, int qrAt) {
        // A whole QR code "TP1<code>080"; the SDK also asks by its first 16 characters after "TP1".
        String bare = (code.length() == 23 && code.startsWith("TP1") ? code.substring(3, 20) : code).toUpperCase();
        for (Map.Entry<String, String[]> e : devices.entrySet()) {
            String qr = e.getValue()[qrAt].toUpperCase();
            if (e.getKey().equalsIgnoreCase(code) || qr.equals(bare) || bare.length() == 16 && qr.startsWith(bare)) {
                return e.getKey();
            }
        }
        return null;
    }

    /**
     * reqGetDeviceStatus: a camera by its id or code: bound by this account (1) or by none (0), online
     * or not; an unknown one gets the cloud's code for no such device.
     */
    public static void deviceStatus(String code, GetDeviceStatusCallback callback) {
        String self;
        String none;
        synchronized (DEVICES) {
            self = named(DEVICES, code, 2);
            none = self == null ? named(UNBOUND, code, 1) : null;
        }
        if (self != null) {
            callback.callback(0, new DeviceAddStatus(isOnline(self), 1, 0, 0, DEVICES.get(self)[1], ""));
        } else if (none != null) {
            callback.callback(0, new DeviceAddStatus(!OFFLINE.contains(none), 0, 0, 0, UNBOUND.get(none)[0], ""));
        } else {
            callback.callback(NO_SUCH_DEVICE, new DeviceAddStatus(false, -1, 0, 0, "", ""));
        }
    }

    /** reqAddDeviceByQrcode: binds an unbound camera, named by its code, to the account (named as its model). */
    public static void bind(String code, BindDevCallback callback) {
        String id;
        synchronized (DEVICES) {
            id = named(UNBOUND, code, 1);
            if (id != null) {
                String[] device = UNBOUND.remove(id);
                DEVICES.put(id, new String[] {device[0], device[0], device[1]});
            }
        }
        callback.callback(id == null ? NO_SUCH_DEVICE : 0, id == null ? "" : id, 0, 0);
    }

    /** Sets a camera of the cloud online or offline. */
    public static void setOnline(String deviceId, boolean online) {
        synchronized (DEVICES) {
            if (online) {
                OFFLINE.remove(deviceId);
            } else {
                OFFLINE.add(deviceId);
            }
        }
    }

    /** Whether the cloud holds the camera and it is online. */
    public static boolean isOnline(String deviceId) {
        synchronized (DEVICES) {
            return DEVICES.containsKey(deviceId) && !OFFLINE.contains(deviceId);
        }
    }

    /** Whether the cloud holds the camera. */
    public static boolean holds(String deviceId) {
        synchronized (DEVICES) {
            return DEVICES.containsKey(deviceId);
        }
    }

    /** Puts a recording of a camera in (start and end, UTC seconds). */
    public static void putRecording(String deviceId, long start, long end) {
        synchronized (DEVICES) {
            RECORDINGS.computeIfAbsent(deviceId, k -> new ArrayList<>()).add(new long[] {start, end});
        }
    }

    /** A camera's recordings that overlap the span (UTC seconds), oldest first. */
    public static List<long[]> recordings(String deviceId, long from, long to) {
        List<long[]> found = new ArrayList<>();
        synchronized (DEVICES) {
            for (long[] r : RECORDINGS.getOrDefault(deviceId, new ArrayList<>())) {
                if (r[1] > from && r[0] < to) {
                    found.add(r);
                }
            }
        }
        found.sort((a, b) -> Long.compare(a[0], b[0]));
        return found;
    }

    /**
     * Puts in the cameras of a file, if there is one: {"devices":[{"deviceId", "name", "model",
     * "qrCode", "online", "unbound" (no account's yet), "recordings":[{"day": days before today, "from": "HH:mm:ss", "to"}]}]}.
     */
    public static void load(File file) throws IOException {
        if (!file.isFile()) {
            return;
        }
        try {
            JSONArray devices = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getJSONArray("devices");
            for (int i = 0; i < devices.length(); i++) {
                JSONObject d = devices.getJSONObject(i);
                String id = d.getString("deviceId");
                if (d.optBoolean("unbound")) {
                    putUnbound(id, d.optString("model"), d.optString("qrCode"));
                } else {
                    putDevice(id, d.getString("name"), d.optString("model"), d.optString("qrCode"));
                }
                setOnline(id, d.optBoolean("online", true));
                JSONArray recordings = d.optJSONArray("recordings");
                synchronized (DEVICES) {
                    RECORDINGS.remove(id); // the file's recordings replace the camera's
                }
                for (int j = 0; recordings != null && j < recordings.length(); j++) {
                    JSONObject r = recordings.getJSONObject(j);
                    long day = dayStart(System.currentTimeMillis() / 1000) - r.getInt("day") * 86400L;
                    putRecording(id, day + seconds(r.getString("from")), day + seconds(r.getString("to")));
                }
            }
        } catch (JSONException e) {
            throw new IOException(file + ": " + e.getMessage(), e);
        }
    }

    private static long seconds(String time) {
        String[] hms = time.split(":");
        return Long.parseLong(hms[0]) * 3600 + Long.parseLong(hms[1]) * 60 + Long.parseLong(hms[2]);
    }

    /** The cloud's midnight (GMT+8) of the day of a time (UTC seconds). */
    public static long dayStart(long seconds) {
        Calendar day = Calendar.getInstance(CLOUD_ZONE);
        day.setTimeInMillis(seconds * 1000);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis() / 1000;
    }

    /**
     * cloudReqPlaybackListNative: searches each camera's recordings of the day (its midnight, UTC
     * seconds) and answers each through the callback, 0 or the code for a camera it doesn't hold.
     */
    public static int searchPlayback(long dateStamp, PlaybackID[] ids, OnFetchPlaybackListCallback callback) {
        int fetch;
        synchronized (DEVICES) {
            fetch = ++fetches;
        }
        for (PlaybackID id : ids) {
            boolean held = holds(id.getDeviceID());
            synchronized (SEARCHED) {
                SEARCHED.put(id.getDeviceID(), recordings(id.getDeviceID(), dateStamp, dateStamp + 86400));
            }
            callback.onFetchPlaybackListCallback(held ? 0 : NO_SUCH_DEVICE, id);
        }
        return fetch;
    }

    /** getPlaybackListNative: the recordings (start and end, in s) of the camera's day last searched. */
    public static List<long[]> playbackList(PlaybackID id) {
        synchronized (SEARCHED) {
            return new ArrayList<>(SEARCHED.getOrDefault(id.getDeviceID(), new ArrayList<>()));
        }
    }

    /** getPlaybackTimeNative: the first start and last end of the camera's day last searched (none for none). */
    public static long[] playbackTime(PlaybackID id) {
        synchronized (SEARCHED) {
            List<long[]> day = SEARCHED.getOrDefault(id.getDeviceID(), new ArrayList<>());
            return day.isEmpty() ? new long[0] : new long[] {day.get(0)[0], day.get(day.size() - 1)[1]};
        }
    }

    /** searchYearDatesNative: keeps the days (GMT+8) of the year on which the cameras recorded. */
    public static void searchYear(PlaybackID[] ids, String year, ErrorCodeCallback callback) {
        Calendar start = Calendar.getInstance(CLOUD_ZONE);
        start.clear();
        start.set(Integer.parseInt(year), Calendar.JANUARY, 1);
        long from = start.getTimeInMillis() / 1000;
        start.add(Calendar.YEAR, 1);
        synchronized (SEARCHED) {
            RECORDED_DAYS.clear();
            for (PlaybackID id : ids) {
                for (long[] r : recordings(id.getDeviceID(), from, start.getTimeInMillis() / 1000)) {
                    for (long day = dayStart(r[0]); day < r[1]; day += 86400) {
                        RECORDED_DAYS.add(day);
                    }
                }
            }
        }
        callback.callback(0);
    }

    /** hasEventsOnDateNative: whether the year search found recordings on the day. */
    public static boolean recordedOn(long dateStamp) {
        synchronized (SEARCHED) {
            return RECORDED_DAYS.contains(dayStart(dateStamp));
        }
    }

    /**
     * sendSMBCloudRequestNative: the cloud's device manager answers a request of the SDK (a path and
     * a JSON body naming the device by "deviceIndex" or "devId") with its envelope, error_code and
     * result: getDeviceDetails gives the camera's details, modifyDeviceName renames it.
     */
    public static void cloudRequest(String url, String body, ErrorCodeWithStringCallback callback) {
        synchronized (REQUESTS) {
            REQUESTS.add(url + " " + body);
        }
        int code = 0;
        JSONObject answer = new JSONObject();
        try {
            JSONObject request = new JSONObject(body);
            String id = request.optString("deviceIndex", request.optString("devId"));
            synchronized (DEVICES) {
                String[] device = DEVICES.get(id);
                if (device == null) {
                    code = NO_SUCH_DEVICE;
                } else if (url.endsWith("/getDeviceDetails")) {
                    answer.put("result", new JSONObject().put("deviceName", device[0]).put("deviceModel", device[1])
                            .put("qrCode", device[2]).put("deviceStatus", OFFLINE.contains(id) ? 0 : 1));
                } else if (url.endsWith("/modifyDeviceName")) {
                    device[0] = request.getString("deviceName");
                    answer.put("result", new JSONObject());
                } else {
                    code = NO_SUCH_PATH;
                }
            }
            answer.put("error_code", code);
        } catch (JSONException e) {
            throw new IllegalArgumentException(body, e);
        }
        callback.callback(code, answer.toString());
    }

    /** devGetDeviceInfoBeanNative: the SDK's local copy of a camera the cloud holds (null for none). */
    public static SMBCloudSDKDeviceInfoBean deviceInfo(String deviceId) {
        synchronized (DEVICES) {
            String[] device = DEVICES.get(deviceId);
            if (device == null) {
                return null;
            }
            SMBCloudSDKDeviceInfoBean bean = new SMBCloudSDKDeviceInfoBean(deviceId, "0", -1);
            bean.setDeviceName(device[0]);
            return bean;
        }
    }

    /** sanityCheckNative: the library's input check, here the length bounds alone (code -1 outside them). */
    public static SanityCheckResult sanityCheck(String value, int type, int minLen, int maxLen) {
        int length = value.length();
        return length >= minLen && length <= maxLen ? new SanityCheckResult(0, "")
                : new SanityCheckResult(-1, "长度应为" + minLen + "-" + maxLen + "个字符");
    }

    /** The cloud requests so far, oldest first ("path body"). */
    public static List<String> cloudRequests() {
        synchronized (REQUESTS) {
            return new ArrayList<>(REQUESTS);
        }
    }

    /** The Wi-Fi set-ups turned into sound so far, oldest first ("name/password"). */
    public static List<String> wifiVoices() {
        synchronized (VOICES) {
            return new ArrayList<>(VOICES);
        }
    }

    /** The account names logged in so far, oldest first. */
    public static List<String> logins() {
        synchronized (LOGINS) {
            return new ArrayList<>(LOGINS);
        }
    }

    private static String field(Object target, String name) {
        try {
            Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (String) f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
