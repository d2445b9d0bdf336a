/*
 * Static helpers that hide the status and navigation bars in sticky immersive mode. hideSystemUI
 * overwrites the window's system UI flags through its layout params and drops any flags set
 * before. setStickFullScreen adds flags to a view's current ones and also lets the content lay out
 * behind the bars.
 */
package com.mivaro.mobile.lsy.components.view;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 隐藏系统栏：隐藏状态栏和虚拟按键
 */
public class SystemUIUtils {
    public static void hideSystemUI(Window window, boolean isFullScreen) {
        // The two branches differ only in the extra 0x4000 bit, which is added when isFullScreen
        // is true.
        if (isFullScreen) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.systemUiVisibility = 0x4000 |
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            // Changing the params object affects the window only once it is passed back here.
            window.setAttributes(params);
        } else {
            WindowManager.LayoutParams params = window.getAttributes();
            params.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                            View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            window.setAttributes(params);
        }
    }

    public static void setStickFullScreen(View view) {
        int flag = view.getSystemUiVisibility();
        // The LAYOUT_ flags let content extend under the bars and keep insets stable while the
        // bars show or hide, so the layout does not jump.
        flag |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        view.setSystemUiVisibility(flag);
    }
}
