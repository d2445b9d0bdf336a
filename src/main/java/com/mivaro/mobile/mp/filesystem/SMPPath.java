package com.mivaro.mobile.mp.filesystem;

import android.content.Context;

import java.io.File;

/**
 * Where a mini program's files are kept: its unpacked bundle and icon in the app's files, its
 * downloaded package in the cache.
 */
public final class SMPPath {
    public static final String BUNDLE_NAME = "index.android.bundle";

    private SMPPath() {
    }

    public static File getSMPDir(Context context, String appId) {
        File dir = new File(new File(context.getFilesDir(), "smp"), appId);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static String getSMPBundlePath(Context context, String appId) {
        return new File(getSMPDir(context, appId), BUNDLE_NAME).getPath();
    }

    public static String getSMPIconPath(Context context, String appId) {
        return new File(getSMPDir(context, appId), "icon.png").getPath();
    }

    public static String getSMPDownloadPath(Context context, String appId) {
        File dir = new File(context.getCacheDir(), "smp");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, appId + ".zip").getPath();
    }
}
