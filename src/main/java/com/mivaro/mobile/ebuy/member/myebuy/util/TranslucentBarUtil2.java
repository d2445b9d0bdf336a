/*
 * Returns the status bar height in pixels for layouts that draw under a translucent status bar. It
 * returns 0 on API levels below 21 and on devices whose manufacturer is asus.
 */
package com.mivaro.mobile.ebuy.member.myebuy.util;

import android.content.Context;
import android.os.Build;

import androidx.annotation.IntRange;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

public class TranslucentBarUtil2 {
    @IntRange(from = 0, to = 75)
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        if (Build.VERSION.SDK_INT >= 21 && isNotAsusDevice()) {
            Context appContext = context.getApplicationContext();
            int resourceId = appContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
            // The identifier lookup returns 0 when the system dimension does not exist. That case,
            // and a zero height, both fall back to 72 pixels.
            if (resourceId > 0) {
                result = appContext.getResources().getDimensionPixelSize(resourceId);
            }
            SuningLog.e("TranslucentBarUtil==" + result);
            if (result == 0) {
                result = 72;
            }
        }
        return result;
    }

    private static boolean isNotAsusDevice() {
        return !"asus".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
