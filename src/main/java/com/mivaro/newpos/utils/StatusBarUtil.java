package com.mivaro.newpos.utils;

import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * 状态栏.
 */
public class StatusBarUtil {

    /**
     * Dark status bar icons, for a light status bar background.
     */
    public static void setStatusBarDarkMode(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
