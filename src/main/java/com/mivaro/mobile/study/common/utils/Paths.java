/*
 * Builds absolute path strings under the external storage root for image caches, a network cache,
 * a save root and exception logs; no directory is created here.
 */
package com.mivaro.mobile.study.common.utils;

import android.os.Environment;

/**
 * Helper class responsible to retrieve paths for caching images 图片路径设置
 */
public class Paths {

    /**
     * 图片缓存目录
     */
    public static String cacheDirectory() {
        return Environment.getExternalStorageDirectory() + "/shopapp.store/image";
    }

    /**
     * 门店图片缓存目录
     */
    public static String cacheDirectorye() {
        // Uses the shopappe.store root, while cacheDirectory and networkDirectory use
        // shopapp.store.
        return Environment.getExternalStorageDirectory() + "/shopappe.store/store_image";
    }

    /**
     * 网络缓存目录
     */
    public static String networkCacheDirectory() {
        // Nested in the image cache, e.g. <external>/shopapp.store/image/cache.
        return cacheDirectory() + "/cache";
    }

    /**
     * 文件保存根目录
     */
    public static String networkDirectory() {
        return Environment.getExternalStorageDirectory() + "/shopapp.store";
    }

    /**
     * 异常信息保存目录
     */
    public static String exceptionDirectory() {
        return Environment.getExternalStorageDirectory() + "/shopappe.store/exception";
    }
}
