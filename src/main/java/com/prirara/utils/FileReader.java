package com.prirara.utils;

import java.io.File;

/**
 * File helpers of the publishing stack.
 */
public class FileReader {
    /**
     * True when path names an existing, readable regular file. A null or empty path gives false.
     */
    public static boolean fileExist(String path) {
        if (path == null || path.length() == 0)
            return false;
        File file = new File(path);
        return file.isFile() && file.canRead();
    }
}
