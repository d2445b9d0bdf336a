/*
 * Builds folder paths under the external storage root; for example, networkCacheDirectory gives
 * <root>/retail.store/image/cache, while cacheDirectorye and exceptionDirectory use a
 * retaile.store folder.
 */
package com.mivaro.mobile.lsy.sales.common.utils;

import android.os.Environment;

/**
 * 描述：外部存储下使用的目录路径
 */
public class Paths {

    public static String networkDirectory() {
        return Environment.getExternalStorageDirectory()+"/retail.store";
    }

    public static String cacheDirectory() {
        return Environment.getExternalStorageDirectory()+"/retail.store/image";
    }
    public static String cacheDirectorye() {
        return Environment.getExternalStorageDirectory()+"/retaile.store/store_image";
    }
    public static String networkCacheDirectory() {
        return cacheDirectory()+"/cache";
    }

    public static String exceptionDirectory(){
        return Environment.getExternalStorageDirectory()+"/retaile.store/exception";
    }
}
