package com.mivaro.screenshot.capture;

import android.graphics.Bitmap;

import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.lsy.base.util.screenshot.utils.ScreenShotBitmapUtils;

/**
 * Reading screenshots and keeping the edited one for the feedback page (the file the web
 * feedback page picks up, see ScreenShotBitmapUtils).
 */
public final class ScreenShotStore {

    private ScreenShotStore() {
    }

    /** The screenshot scaled to the height; null when it cannot be read. */
    public static Bitmap decodeSnapShot(String path, int maxHeight) {
        return ScreenShotBitmapUtils.getCompressedBitmap(path, maxHeight);
    }

    public static void saveBitmap(Bitmap bitmap) {
        ScreenShotBitmapUtils.saveScreenshotBitmap(bitmap, SuningApplication.getInstance());
    }
}
