/*
 * Counts and sizes .mp4 files in a cache directory; both methods rely on isVideoCacheFile.
 */
package com.mivaro.oneplayer.mediastation.utils;

import android.text.TextUtils;

import java.io.File;

/**
 * 视频缓存工具
 */
public class VideoCacheUtil {
    /**
     * Only direct children are counted; subdirectories are not entered.
     */
    public static int getVideoCacheFileSize(File dir) {
        int count = 0;
        if (dir != null && dir.isDirectory()) {
            for (File file : dir.listFiles()) {
                if (isVideoCacheFile(file)) {
                    count++;
                }
            }
        }
        return count;
    }

    public static long getVideoCacheFileLength(File dir) {
        long length = 0;
        if (dir == null) {
            return length;
        }
        if (dir.isDirectory()) {
            for (File file : dir.listFiles()) {
                if (isVideoCacheFile(file)) {
                    // Each file is divided by 1024 separately, so a 1500-byte file adds 1 KB and
                    // files below 1024 bytes add 0.
                    length += file.length() / 1024;//将大小转化为KB
                }
            }
        } else if (dir.isFile() && dir.exists()) {
            length += dir.length() / 1024;//将大小转化为KB
        }
        return length;
    }

    public static boolean isVideoCacheFile(File file) {
        if (file.exists() && file.isFile()) {
            String fileName = file.getName();
            // Compares the text after the last dot, case-sensitively: "clip.mp4" matches and
            // "clip.MP4" does not. A name without a dot is compared whole.
            String suffix = fileName.substring(fileName.lastIndexOf(".") + 1);
            return TextUtils.equals(suffix, "mp4");
        }
        return false;
    }

}
