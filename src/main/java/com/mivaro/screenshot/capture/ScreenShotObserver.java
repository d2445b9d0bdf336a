package com.mivaro.screenshot.capture;

import android.app.Activity;

import com.mivaro.mobile.lsy.base.util.screenshot.utils.ScreenShotListenManager;

/**
 * Watches the media store for new screenshots (see ScreenShotListenManager) and hands their paths
 * to one listener.
 */
public final class ScreenShotObserver {

    public interface ScreenShotListener {
        void onScreenShot(String path);
    }

    private final ScreenShotListenManager manager;

    private ScreenShotObserver(Activity activity) {
        manager = ScreenShotListenManager.newInstance(activity);
    }

    public static ScreenShotObserver getObserver(Activity activity) {
        return new ScreenShotObserver(activity);
    }

    public void setListener(final ScreenShotListener listener) {
        manager.setListener(listener == null ? null : new ScreenShotListenManager.OnScreenShotListener() {
            @Override
            public void onShot(String imagePath) {
                listener.onScreenShot(imagePath);
            }
        });
    }

    public void start() {
        manager.startListen();
    }

    public void stop() {
        manager.stopListen();
    }
}
