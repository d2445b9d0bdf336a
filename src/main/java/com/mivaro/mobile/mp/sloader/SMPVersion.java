package com.mivaro.mobile.mp.sloader;

import android.content.Context;
import android.content.SharedPreferences;

import com.mivaro.mobile.mp.filesystem.SMPPath;

import java.io.File;

/**
 * Version of each mini program kept on the device: the program's version, the SDK base version
 * it was unpacked for, and the length of its bundle file (to see that the file is whole).
 */
public final class SMPVersion {
    private static final String PREFS = "smp_version";
    private static final String BASE_VERSION = "3.0.0";

    private SMPVersion() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getMPVersion(Context context, String appId) {
        return prefs(context).getString(appId + "_version", "");
    }

    public static String getMPBaseVersion(Context context, String appId) {
        return prefs(context).getString(appId + "_base", "");
    }

    public static long getLastBundleFileLength(Context context, String appId) {
        return prefs(context).getLong(appId + "_length", -1);
    }

    /**
     * Records the version now unpacked, with the SDK base version and the bundle's length.
     */
    public static void saveVersionInfo(Context context, String appId, String version) {
        File bundle = new File(SMPPath.getSMPBundlePath(context, appId));
        prefs(context).edit()
                .putString(appId + "_version", version == null ? "" : version)
                .putString(appId + "_base", BASE_VERSION)
                .putLong(appId + "_length", bundle.length())
                .apply();
    }
}
