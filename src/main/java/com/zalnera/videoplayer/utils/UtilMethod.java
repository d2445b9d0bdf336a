package com.zalnera.videoplayer.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

/** File helpers of the player SDK. */
public class UtilMethod {
    private UtilMethod() {
    }

    /**
     * Returns {@code path} when it names a folder that exists or can be created; otherwise the
     * "logs" folder in the app's files directory (created when missing). Returns "" when no
     * context is given and the path is unusable.
     */
    public static String getSafePath(String path, Context context) {
        if (!TextUtils.isEmpty(path)) {
            File dir = new File(path);
            if (dir.isDirectory() || dir.mkdirs()) {
                return dir.getAbsolutePath();
            }
        }
        if (context == null) {
            return "";
        }
        File dir = new File(context.getFilesDir(), "logs");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
