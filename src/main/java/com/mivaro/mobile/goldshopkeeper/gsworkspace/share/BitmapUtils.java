/*
 * Bitmap helpers for sharing. scaleBitmap and createThumbnail scale to an exact size through
 * resizeBitmap, getViewBitmap copies what an ImageView draws, and compressBitmap works in two
 * steps. It first re-encodes the image as JPEG at a quality chosen from its encoded size, then
 * scales the result down with resizeBitmap so its longer side fits a limit.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.widget.ImageView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class BitmapUtils {

    public static Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        return resizeBitmap(origin, newWidth, newHeight);
    }

    public static Bitmap createThumbnail(Bitmap target) {
        // Always 83 by 120, whatever the source shape, so the aspect ratio is not kept.
        return scaleBitmap(target, 83, 120);
    }

    /**
     * Scales each axis on its own through a Matrix with filtering on; for example 166×240 to
     * 83×120 uses factors 0.5 and 0.5. Sizes are doubles so compressBitmap can pass computed,
     * fractional dimensions.
     */
    private static Bitmap resizeBitmap(Bitmap origin, double newWidth, double newHeight) {
        float height = origin.getHeight();
        float width = origin.getWidth();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0,
                (int) width, (int) height, matrix, true);
        return newBM;
    }

    public static Bitmap getViewBitmap(ImageView imgCode) {
        // The drawing cache is only built while it is enabled, so it is copied before being turned
        // off again.
        imgCode.setDrawingCacheEnabled(true);
        Bitmap bmp = Bitmap.createBitmap(imgCode.getDrawingCache());
        imgCode.setDrawingCacheEnabled(false);
        return bmp;
    }

    /**
     * 图片压缩，
     * 压缩后内存大小
     *
     * @param bmp
     * @param short_length 压缩后大小上限（MB）
     * @param long_length  压缩后长边大小
     */
    public static Bitmap compressBitmap(Bitmap bmp, final int short_length, int long_length) {
        //100K
        final int APP_MAX_PIC_SIZE = 100;
        Bitmap compressBitmap;
        //先压缩画质
        float targetSize = short_length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A first full-quality encoding measures the image size that picks the starting quality.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);

        int quality;
        // Size in KB. The ladder below maps it to a starting quality: for example 1500 KB is not
        // above 1880 but is above 1400, so quality starts at 50. At 200 KB or less, canStop skips
        // the loop and the full-quality encoding is kept.
        int size = out.toByteArray().length / 1024;
        boolean canStop = false;
        if (size > 41 * APP_MAX_PIC_SIZE) {
            quality = 6;
        } else if (size > 30 * APP_MAX_PIC_SIZE) {
            quality = 10;
        } else if (size > 28.5 * APP_MAX_PIC_SIZE) {
            quality = 20;
        } else if (size > 25 * APP_MAX_PIC_SIZE) {
            quality = 30;
        } else if (size > 18.8 * APP_MAX_PIC_SIZE) {
            quality = 40;
        } else if (size > 14 * APP_MAX_PIC_SIZE) {
            quality = 50;
        } else if (size > 10 * APP_MAX_PIC_SIZE) {
            quality = 60;
        } else if (size > 8.5 * APP_MAX_PIC_SIZE) {
            quality = 70;
        } else if (size > 6 * APP_MAX_PIC_SIZE) {
            quality = 80;
        } else if (size > 4 * APP_MAX_PIC_SIZE) {
            quality = 90;
        } else if (size > 2 * APP_MAX_PIC_SIZE) {
            quality = 100;
        } else {
            quality = 100;
            canStop = true;
        }
        // Re-encodes at the current quality and stops once the size in whole MB is at or below
        // targetSize. Because of the integer division, a 10 MB target accepts anything under 11
        // MB. Otherwise quality drops by 10 while above 10, then by 2.
        while (!canStop) {
            out.reset();
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, out);
            if (out.toByteArray().length / 1024 / 1024 <= targetSize) {
                break;
            }
            if (quality > 10) {
                quality -= 10;
            } else {
                quality -= 2;
            }
            if (out.toByteArray().length / 1024 / 1024 <= targetSize) {
                break;
            }
        }

        // The returned image is decoded from the last JPEG bytes, so it carries the compression
        // loss.
        compressBitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(out.toByteArray()), null, null);
        int maxLength;
        // Only when either side exceeds long_length is the image scaled down: the longer side
        // becomes long_length and the other side keeps the ratio. For example, 2580×1000 with a
        // 1290 limit gives a scale of 0.5 and a 1290×500 result. Square images take the height
        // branch.
        if (compressBitmap.getWidth() > long_length || compressBitmap.getHeight() > long_length) {
            if (compressBitmap.getWidth() > compressBitmap.getHeight()) {
                //横向图片，宽度固定
                maxLength = long_length;
                double scale = (double) maxLength / compressBitmap.getWidth();
                compressBitmap = resizeBitmap(compressBitmap, maxLength, scale * compressBitmap.getHeight());
            } else {
                //竖向图片，高度固定
                maxLength = long_length;
                double scale = (double) maxLength / compressBitmap.getHeight();
                compressBitmap = resizeBitmap(compressBitmap, scale * compressBitmap.getWidth(), maxLength);
            }
        }

        return compressBitmap;
    }
}
