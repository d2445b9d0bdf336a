package com.mivaro.newpos.utils;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * The payment plug-in's picture helpers, plus saving under a time-stamped name.
 */
public class PictureUtil extends com.mivaro.payment.utils.PictureUtil {

    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        return saveImageToGallery(context, bitmap, System.currentTimeMillis() + ".jpg");
    }
}
