package com.mivaro.snplayer.floatlayer.network;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.provider.Settings;
import android.util.TypedValue;

import java.util.UUID;
import java.util.zip.CRC32;

public class DeviceUtils2 {

    /** A non-negative hash of the text (CRC32), stable across runs and devices. */
    public static long computeHash(String text) {
        CRC32 crc = new CRC32();
        crc.update(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return crc.getValue();
    }

    /** A new random id (32 hex digits). */
    public static String createUniqueId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static int dipToPx(Context context, int dip) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                context.getResources().getDisplayMetrics()));
    }

    /** dip given as text; text that is not a number counts as 0. */
    public static int dipToPx(Context context, String dip) {
        return dipToPx(context, NumberParseUtil.parseInt(dip));
    }

    public static int dp2px(Context context, int dp) {
        return dipToPx(context, dp);
    }

    public static int dp2px(Context context, String dp) {
        return dipToPx(context, dp);
    }

    public static int dpToPx(Context context, int dp) {
        return dipToPx(context, dp);
    }

    /** The device's Android id, "" when the system gives none. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /** Name of the current process, "" when it cannot be found. */
    public static String getProcessName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return "";
    }
}
