/*
 * Builds external-storage folder paths as plain strings from the storage root and never creates
 * the folders. networkCacheDirectory nests a cache folder under the result of cacheDirectory, and
 * two of the methods use a differently named base folder from the others.
 */
package com.mivaro.mobile.util;

import android.os.Environment;

public class Paths {

    public static String cacheDirectory() {
        return Environment.getExternalStorageDirectory() + "/suning.ebuy" + "/image";
    }

    public static String cacheDirectorye() {
        return Environment.getExternalStorageDirectory() + "/suninge.buy" + "/ebuy_image";
    }

    public static String exceptionDirectory() {
        return Environment.getExternalStorageDirectory() + "/suninge.buy" + "/exception";
    }

    // 网络图片缓存目录
    public static String networkCacheDirectory() {
        return cacheDirectory() + "/cache";
    }

    public static String networkDirectory() {
        return Environment.getExternalStorageDirectory() + "/suning.ebuy";
    }
}
