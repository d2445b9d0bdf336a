package com.mivaro.newpos.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Rotates bitmaps.
 */
public class BitmapRotateUtil {

    /**
     * Returns a copy of bitmap turned clockwise by angle degrees, given as a number string
     * such as "90".
     */
    public static Bitmap matrixBitmapByAngle(Bitmap bitmap, String angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(Float.parseFloat(angle));
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
