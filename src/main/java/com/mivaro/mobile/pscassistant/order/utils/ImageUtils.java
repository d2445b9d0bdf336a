package com.mivaro.mobile.pscassistant.order.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Image helpers of the order pages: the view captures of lsy.base, plus turning a picture into
 * pure black and white for the receipt printer.
 */
public class ImageUtils extends com.mivaro.mobile.lsy.base.util.ImageUtils {

    /** Each pixel becomes black when its gray level (and alpha) is dark enough, else white. */
    public static Bitmap gray2Binary(Bitmap src) {
        int width = src.getWidth();
        int height = src.getHeight();
        int[] pixels = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int gray = (Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114) / 1000;
            pixels[i] = Color.alpha(p) >= 128 && gray < 128 ? Color.BLACK : Color.WHITE;
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }
}
