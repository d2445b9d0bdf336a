package com.mivaro.mobile.goldshopkeeper.common.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The cache folder for a kind of data: the app's external cache when external storage is mounted,
 * else its internal cache.
 */
public class ExternalOverFroyoUtils {

    public static File getDiskCacheDir(Context context, String uniqueName) {
        File external = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? context.getExternalCacheDir() : null;
        File cacheDir = external != null ? external : context.getCacheDir();
        return new File(cacheDir, uniqueName);
    }
}
