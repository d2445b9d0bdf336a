/*
 * Chooses the image cache folder path by Android version. From Android 12 (S), it uses the shared
 * public Pictures directory; earlier versions use the app-specific external Pictures directory.
 * The chosen path is logged when logging is enabled.
 */
package com.mivaro.mobile.util;

import android.app.Application;
import android.os.Build;
import android.os.Environment;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

public class SNPathUtil {

    public static String networkCacheDirectory(Application application) {

        String temp;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            temp = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/suning.ebuy/image";
        } else {
            temp = application.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/suning.ebuy/image";
        }
        if (SuningLog.logEnabled) {
            SuningLog.d("PathUtil", "networkCacheDirectory = " + temp);
        }
        return temp;
    }

}
