package com.mivaro.service.ebuy.utils;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.fpinterface.DeviceFp;
import com.mivaro.fpinterface.DeviceFpInter;
import com.mivaro.fpinterface.FpInitCallback;
import com.mivaro.fpinterface.FpTokenCallback;
import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.service.ebuy.config.SuningUrl;

/**
 * Device-fingerprint token of the app: initialised once, then cached and sent as the public
 * cookie "dfpToken".
 */
public final class DeviceFpManager {

    public interface IDeviceFpCallback {
        void fpInterSucc(DeviceFpInter deviceFpInter);

        void fpInterFail(String message);
    }

    private static volatile DeviceFpInter fpInter;
    private static volatile String token;

    private DeviceFpManager() {
    }

    public static void intDeviceFp(Context context, String appCode) {
        DeviceFp.ENV env = DeviceFp.ENV.PRD;
        if ("pre".equals(SuningUrl.ENVIRONMENT)) {
            env = DeviceFp.ENV.PRE;
        } else if ("sit".equals(SuningUrl.ENVIRONMENT)) {
            env = DeviceFp.ENV.SIT;
        } else if ("prexg".equals(SuningUrl.ENVIRONMENT)) {
            env = DeviceFp.ENV.PREN;
        }
        DeviceFp.init(context, new FpInitCallback() {
            @Override
            public void onSuccess(DeviceFpInter deviceFpInter) {
                fpInter = deviceFpInter;
                updateToken();
            }

            @Override
            public void onFail(String message) {
                SuningLog.e("DeviceFpManager", "init failed: " + message);
            }
        }, appCode, env, null);
    }

    /** The cached token; "" before the fingerprint is initialised. */
    public static String getToken() {
        String current = token;
        if (current == null) {
            updateToken();
            current = token;
        }
        return current == null ? "" : current;
    }

    /** Fetches the token again and publishes it as the "dfpToken" cookie. */
    public static void updateToken() {
        DeviceFpInter inter = fpInter;
        if (inter == null) {
            return;
        }
        inter.getToken(new FpTokenCallback() {
            @Override
            public void onSuccess(String newToken) {
                if (!TextUtils.isEmpty(newToken)) {
                    token = newToken;
                    SuningCaller.getInstance().addPublicCookie("dfpToken", newToken);
                }
            }

            @Override
            public void onFail(String message) {
                SuningLog.e("DeviceFpManager", "token failed: " + message);
            }
        });
    }

    public static void getDeviceFpInter(IDeviceFpCallback callback) {
        DeviceFpInter inter = fpInter;
        if (inter != null) {
            callback.fpInterSucc(inter);
        } else {
            callback.fpInterFail("device fingerprint not initialised");
        }
    }
}
