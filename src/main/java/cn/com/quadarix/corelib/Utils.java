package cn.com.quadarix.corelib;

import android.content.Context;

import java.io.File;

/** File helpers of the printer SDK. */
public class Utils {
    private Utils() {
    }

    /** Folder for downloaded updates: external cache when available, internal cache otherwise. */
    public static File getDownloadCacheFile(Context context) {
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        File dir = new File(base, "download");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
