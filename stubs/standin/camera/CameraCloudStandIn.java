package standin.camera;

import com.jaltatia.smbcloudsdk.bean.CloudLoginParams;
import com.jaltatia.smbcloudsdk.bean.ErrorCodeWithStringCallback;
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean;
import com.jaltatia.smbcloudsdk.bean.SanityCheckResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A plain stand-in for the camera cloud service and the camera set-up that the camera SDK
 * (SMBCloudSDKContext, SMBCloudSDKDeviceAddContext) reaches through its native library, which
 * can't be had here. It answers the native log-in call as the service does, through the SDK's own
 * callback: the token (1), the business token (2), then the stun address with success (3); it
 * gives the library's key for the SDK's local file names, no saved device cover, and a silent
 * sound for the Wi-Fi set-up of a new camera. It accepts every account. The cloud's device manager
 * holds the account's cameras (put in with putDevice): the SDK's general cloud request reads a
 * camera's details from them and renames one, and the SDK's local device cache reads the same
 * cameras. What it was asked (accounts, Wi-Fi set-ups, cloud requests) is kept, in order. Hooked
 * to the SDK's native members under Robolectric (shadows listed in robolectric.properties).
 */
public final class CameraCloudStandIn {

    private static final List<String> LOGINS = new ArrayList<>();
    private static final List<String> VOICES = new ArrayList<>();
    private static final List<String> REQUESTS = new ArrayList<>();
    /** The cloud's cameras by device id: name, model, QR code (without its fixed ends). */
    private static final Map<String, String[]> DEVICES = new HashMap<>();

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
                            .put("qrCode", device[2]).put("deviceStatus", 1));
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
