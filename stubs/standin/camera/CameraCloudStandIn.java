package standin.camera;

import com.jaltatia.smbcloudsdk.bean.CloudLoginParams;
import com.jaltatia.smbcloudsdk.bean.ErrorCodeWithStringCallback;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * A plain stand-in for the camera cloud service and the camera set-up that the camera SDK
 * (SMBCloudSDKContext, SMBCloudSDKDeviceAddContext) reaches through its native library, which
 * can't be had here. It answers the native log-in call as the service does, through the SDK's own
 * callback: the token (1), the business token (2), then the stun address with success (3); it
 * gives the library's key for the SDK's local file names, no saved device cover, and a silent
 * sound for the Wi-Fi set-up of a new camera. It computes nothing and accepts every account; what
 * it was asked (accounts, Wi-Fi set-ups) is kept, in order. Hooked to the SDK's native members
 * under Robolectric (shadows in the tests that open the camera screens).
 */
public final class CameraCloudStandIn {

    private static final List<String> LOGINS = new ArrayList<>();
    private static final List<String> VOICES = new ArrayList<>();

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
