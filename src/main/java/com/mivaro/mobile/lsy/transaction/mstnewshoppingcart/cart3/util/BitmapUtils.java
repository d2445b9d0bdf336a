/*
 * Draws one bitmap over another. combineBitmap scales the second image with zoomImg to a square
 * 60% as wide as the first, then paints it horizontally centered and 5/9 of the way down the
 * leftover height, on a new ARGB canvas the size of the background.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

public class BitmapUtils {
    /**
     * 合成图片
     */
    public static Bitmap combineBitmap(Bitmap bitmap, Bitmap second) {
        if (bitmap == null) {
            return null;
        }
        int bgWidth = bitmap.getWidth();
        int bgHeight = bitmap.getHeight();
        // For example, a 500x900 background gives a 300x300 overlay; the cast truncates any
        // fraction.
        int bg2Width = (int) (bgWidth * 0.6);
        Bitmap bitmap2 = BitmapUtils.zoomImg(second, bg2Width, bg2Width);
        int bg2Width1 = bitmap2.getWidth();
        int bg2Height1 = bitmap2.getHeight();
        Bitmap newBitmap = Bitmap.createBitmap(bgWidth, bgHeight, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newBitmap);
        //背景图
        int left = (bgWidth - bg2Width1) / 2;
        // The top offset takes 5/9 of the height left below the overlay: (900-300)*5/9 = 333.3,
        // truncated to 333. The left offset is (500-300)/2 = 100.
        int top = (int) ((double) (bgHeight - bg2Height1) * 5 / 9);
        // The background is drawn first so that the overlay paints on top of it.
        cv.drawBitmap(bitmap, 0, 0, null);
        //二维码水平居中，垂直位于5/9处
        cv.drawBitmap(bitmap2, left, top, null);
        cv.save();
        cv.restore();
        return newBitmap;
    }
    /**
     * 调整尺寸
     */
    public static Bitmap zoomImg(Bitmap bitmap, int width, int height) {
        // 获得图片的宽高
        int width_orig = bitmap.getWidth();
        int height_orig = bitmap.getHeight();
        float scaleWidth = 0;
        float scaleHeight = 0;
        // 计算缩放比例
        scaleWidth = (width / (float) width_orig);
        scaleHeight = (height / (float) height_orig);
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // Passing true turns on bilinear filtering while scaling.
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width_orig, height_orig, matrix, true);
        return newBitmap;
    }
}
