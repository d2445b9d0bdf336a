package com.mivaro.framework.utils;

import java.io.File;

/**
 * 文件工具.
 */
public class FileUtil {

    public static boolean fileIsExist(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * Deletes a file, or a directory with everything in it.
     */
    public static boolean deleteDir(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        return file.delete();
    }
}
