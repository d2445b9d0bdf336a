package com.mivaro.mobile.goldshopkeeper.common.utils;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;

/**
 * The image helpers of lsy.base the app's picture screens and shares use.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    public static byte[] checkWxShareThumbSize(Bitmap bitmap) {
        return com.mivaro.mobile.lsy.base.util.BitmapUtils.checkWxShareThumbSize(bitmap);
    }

    public static Cursor queryImageFolderList(Activity activity) {
        return com.mivaro.mobile.lsy.base.util.BitmapUtils.queryImageFolderList(activity);
    }
}
