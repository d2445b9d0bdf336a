package standin.camera;

import com.jaltatia.smbcloudsdk.bean.CloudLoginParams;
import com.jaltatia.smbcloudsdk.bean.ErrorCodeWithStringCallback;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * A plain stand-in for the camera cloud service that the camera SDK (SMBCloudSDKContext) reaches
 * through its native library, which can't be had here. It answers the native log-in call as the
 * service does, through the SDK's own callback: the token (1), the business token (2), then the
 * stun address with success (3), gives the library's key for the SDK's local file names, and no saved device cover. It
 * computes nothing and accepts every account; the names it was asked to log in are kept, in order. Hooked to SMBCloudSDKContext's native members under
 * Robolectric (a shadow in the tests that open the camera screens).
 */
public final class CameraCloudStandIn {

    private static final List<String> LOGINS = new ArrayList<>();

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
