package com.mivaro.mobile.goldshopkeeper.common.utils;

import android.content.Context;

import java.io.File;

/**
 * The cache folder for a kind of data on systems older than Android 2.3: the app's internal cache.
 */
public class ExternalUnderFroyoUtils {

    public static File getDiskCacheDir(Context context, String uniqueName) {
        return new File(context.getCacheDir(), uniqueName);
    }
}
