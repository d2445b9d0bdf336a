package com.mivaro.player.commonlib.util;

import java.io.File;

public class SDCardUtil {

    /** Whether the folder exists (it is made if needed) and can be written. */
    public static boolean detectStorage(String path) {
        if (path == null) {
            return false;
        }
        File dir = new File(path);
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        return dir.isDirectory() && dir.canWrite();
    }
}
