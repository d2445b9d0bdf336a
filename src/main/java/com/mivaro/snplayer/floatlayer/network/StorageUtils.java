package com.mivaro.snplayer.floatlayer.network;

import java.io.File;

public class StorageUtils {

    /** An existing (or creatable) folder that can be written. */
    public static boolean isValidDir(File dir) {
        if (dir == null) {
            return false;
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        return dir.isDirectory() && dir.canWrite();
    }

    public static boolean isValidPath(String path) {
        return path != null && isValidDir(new File(path));
    }
}
