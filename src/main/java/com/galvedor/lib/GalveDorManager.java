package com.galvedor.lib;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.galvedor.lib.bean.YXAppInfo;
import com.galvedor.lib.bean.YxAppInfo;
import com.galvedor.lib.constants.YXConstants.DeviceType;
import com.galvedor.lib.umeng.GalveDorSwitchResult;
import com.galvedor.lib.inter.YxGatherInfoReceiver;
import com.galvedor.lib.umeng.GalveDorGatherInfoReceiver;
import com.galvedor.lib.utils.YXNetworkUtils;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

/**
 * Push registration of the app with the push device service: reports the device at start,
 * binds the signed-in user and sets the push switch. The device's push token comes from the
 * vendor push services (Xiaomi, Huawei, Meizu); none of them is part of this app, so no token
 * is ever stored and the token sent is "".
 */
public final class GalveDorManager {

    private static final String TAG = "GalveDorManager";
    private static final String PREFS = "galvedor_push";
    private static final String KEY_TOKEN = "device_token";

    private GalveDorManager() {
    }

    /** Reports the device to the push device service. */
    public static void onYXAppStart(Context context) {
        YXNetworkUtils.postYXGatherInfo(context, fillDeviceInfo(context, new YXAppInfo()), new GalveDorGatherInfoReceiver() {
            @Override
            public void onGatherInfoSuccess(String result) {
                SuningLog.i(TAG, "device reported: " + result);
            }

            @Override
            public void onGatherInfoFailure(String error) {
                SuningLog.w(TAG, "device report failed: " + error);
            }
        });
    }

    /** Reports the device with the user of the info, so pushes reach that user here. */
    public static void gatherUserInfo(Context context, YxAppInfo info, YxGatherInfoReceiver receiver) {
        YXNetworkUtils.postYXGatherInfo(context, info == null ? null : fillDeviceInfo(context, info), receiver);
    }

    /** Turns pushes to this device on ("1") or off ("0"). */
    public static void setPushSwitch(Context context, String pushSwitch, GalveDorSwitchResult result) {
        YXNetworkUtils.postSwitch(context, context.getPackageName(), getCurrentToken(context), pushSwitch, result);
    }

    /** The device's push token, or "" when none was registered. */
    public static String getCurrentToken(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_TOKEN, "");
    }

    /** The vendor push channel of this device (YXConstants.DeviceType). */
    public static int getDevicePushCategory() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        if (manufacturer.contains("xiaomi")) {
            return DeviceType.DEVICE_TYPE_MI;
        } else if (manufacturer.contains("huawei")) {
            return DeviceType.DEVICE_TYPE_HUAWEI;
        } else if (manufacturer.contains("meizu")) {
            return DeviceType.DEVICE_TYPE_MEIZU;
        } else if (manufacturer.contains("samsung")) {
            return DeviceType.DEVICE_TYPE_SAMSUNG;
        }
        return DeviceType.DEVICE_TYPE_OTHER;
    }

    /** Would ask the default push service for a token; that service is not part of this app. */
    public static void getDeviceToken() {
        SuningLog.i(TAG, "no push service in this app, no token requested");
    }

    /** Would ask Xiaomi push for a token; that service is not part of this app. */
    public static void getMiDeviceToken(Context context) {
        SuningLog.i(TAG, "no Xiaomi push in this app, no token requested");
    }

    /** Would ask Huawei push for a token; that service is not part of this app. */
    public static void getHuaWeiDeviceToken(Context context) {
        SuningLog.i(TAG, "no Huawei push in this app, no token requested");
    }

    /** Would ask Meizu push for a token; that service is not part of this app. */
    public static void getMZDeviceToken(Context context) {
        SuningLog.i(TAG, "no Meizu push in this app, no token requested");
    }

    private static <T extends YXAppInfo> T fillDeviceInfo(Context context, T info) {
        info.deviceType = DeviceType.DEVICE_TYPE_ANDROID;
        info.appCode = context.getPackageName();
        try {
            String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            info.appVersion = version == null ? "" : version;
        } catch (PackageManager.NameNotFoundException e) {
            info.appVersion = "";
        }
        info.deviceVersion = Build.VERSION.RELEASE;
        info.deviceBrands = Build.BRAND;
        info.deviceModel = Build.MODEL;
        info.deviceToken = getCurrentToken(context);
        info.deviceBrandsPushType = getDevicePushCategory();
        info.deviceSwitch = NotificationManagerCompat.from(context).areNotificationsEnabled() ? "1" : "0";
        info.userStatus = info.custNum == null || info.custNum.isEmpty() ? "0" : "1";
        return info;
    }
}
