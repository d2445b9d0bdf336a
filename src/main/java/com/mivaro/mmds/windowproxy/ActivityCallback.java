package com.mivaro.mmds.windowproxy;

import android.view.MotionEvent;

/**
 * Told of the touches and focus changes of a hooked window, with the window's key.
 */
public interface ActivityCallback {

    void onTouch(String key, MotionEvent event);

    void onWindowFocus(String key, boolean hasFocus);
}
