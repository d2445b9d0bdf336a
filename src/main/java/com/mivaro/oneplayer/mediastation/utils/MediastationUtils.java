/*
 * Holds small static helpers for the media station cache paths.
 */
package com.mivaro.oneplayer.mediastation.utils;

public class MediastationUtils {

    public static void printFiles(String dirPath, String prefix) {
        // 空实现
    }

    /**
     * 获取视频头部缓存文件夹路径
     *
     * @param baseCacheDirPath 指定的视频缓存路径
     * @return 视频头部缓存路径
     */
    public static String getVideoHeadDirPath(String baseCacheDirPath) {
        // Adds a slash only when it is missing, so "/data/c" and "/data/c/" both give
        // "/data/c/MediaPlayerCache/".
        String cacheRoot = baseCacheDirPath.endsWith("/") ? baseCacheDirPath : (baseCacheDirPath + "/");
        String cacheDirBase = cacheRoot + "MediaPlayerCache/";
        return cacheDirBase;
    }
}
