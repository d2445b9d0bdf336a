/*
 * Draws one bitmap centred over another, first scaling the foreground to a square with zoomImg.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * Description : 工具类
 */
public class BitmapUtils {

    /**
     * Returns a new ARGB_8888 bitmap the size of the background, or null when the background is
     * null. The foreground becomes a square 60% of the background width, centred horizontally and
     * placed 5/9 of the leftover height down from the top. For example, a 500x600 background gives
     * a 300x300 foreground at x 100 and y (600-300)*5/9 = 166.
     */
    public static Bitmap combineBitmap(Bitmap background, Bitmap foreground) {
        if (background == null) {
            return null;
        }
        int bgWidth = background.getWidth();
        int bgHeight = background.getHeight();
        int size = (int) (bgWidth * 0.6);
        foreground = zoomImg(foreground, size, size);
        int fgWidth = foreground.getWidth();
        int fgHeight = foreground.getHeight();
        Bitmap newMap = Bitmap.createBitmap(bgWidth, bgHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newMap);
        int marginWidth = (bgWidth - fgWidth) / 2;
        canvas.drawBitmap(background, 0, 0, null);
        canvas.drawBitmap(foreground, marginWidth, (int) ((bgHeight - fgHeight) * 5.0 / 9.0), null);
        canvas.save();
        canvas.restore();
        return newMap;
    }

    /**
     * Scales to exactly the requested size with separate factors for each axis, so the aspect
     * ratio is not kept: 200x100 to 300x300 uses factors 1.5 and 3. Filtering is turned on for
     * smoother scaling.
     */
    public static Bitmap zoomImg(Bitmap bitmap, int newWidth, int newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return newBitmap;
    }

}
