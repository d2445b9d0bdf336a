package com.mivaro.mobile.ebuy.snsdk.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.File;

/**
 * Bitmap helpers.
 */
public class SuningImageUtil {

    /** Decodes an image file from storage; null when it is missing or cannot be decoded. */
    public static Bitmap getBitmapFromSd(String path) {
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            return null;
        }
        try {
            return BitmapFactory.decodeFile(path);
        } catch (OutOfMemoryError e) {
            SuningLog.e("SuningImageUtil", e);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 2;
            return BitmapFactory.decodeFile(path, options);
        }
    }
}
