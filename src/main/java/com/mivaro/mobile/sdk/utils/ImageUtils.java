package com.mivaro.mobile.sdk.utils;

import android.graphics.Bitmap;

import com.mivaro.mobile.ebuy.snsdk.util.SuningImageUtil;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap file reading and encoding.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /** The image file decoded at full size; null when missing or unreadable. */
    public static Bitmap getBitmapFromSd(String path) {
        return SuningImageUtil.getBitmapFromSd(path);
    }

    /** The bitmap encoded in the format at full quality. */
    public static byte[] convertBmpToByteArray(Bitmap.CompressFormat format, Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, 100, out);
        return out.toByteArray();
    }
}
