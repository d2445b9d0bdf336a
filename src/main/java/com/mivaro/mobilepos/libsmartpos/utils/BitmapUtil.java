/*
 * Android Bitmap helpers that overlay a centered logo, convert bitmaps to and from JPEG bytes,
 * write a bitmap to a file, render a View into a bitmap and scale bitmaps with a Matrix. Each
 * method is static and works on its own, and the private constructor throws so that the class
 * cannot be instantiated.
 */
package com.mivaro.mobilepos.libsmartpos.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap工具类
 *
 */
public class BitmapUtil {

    /**
     * Throws, so the class is used only through its static methods.
     */
    private BitmapUtil() {
        throw new UnsupportedOperationException("Can not be created！");
    }

    /**
     * 给图片添加水印（logo），并输出
     *
     * @return 如果发生异常，返回null
     */
    public static Bitmap addLogoToBitmap(Bitmap bmp, Bitmap logoBmp) {
        // A null image gives null, while a missing or empty logo gives back the same image object
        // unchanged.
        if (bmp == null) {
            return null;
        } else if (logoBmp == null) {
            return bmp;
        }

        int bmpWidth = bmp.getWidth();
        int bmpHeight = bmp.getHeight();
        int logoWidth = logoBmp.getWidth();
        int logoHeight = logoBmp.getHeight();
        if (bmpWidth == 0 || bmpHeight == 0) {
            return null;
        } else if (logoWidth == 0 || logoHeight == 0) {
            return bmp;
        }

        // 图片与logo比例（logo宽度占整个图片宽度的1/6）
        float scaleSize = 1.0f * bmpWidth / 6 / logoWidth;

        // 将图片和logo结合起来
        Bitmap newb = Bitmap.createBitmap(bmpWidth, bmpHeight, Bitmap.Config.ARGB_8888);
        Canvas cv = null;
        try {
            cv = new Canvas(newb);
            cv.drawBitmap(bmp, 0, 0, null);
            // Scaling about the image center and drawing the logo centered in unscaled coordinates
            // keeps the logo centered, because the center is the point the scale leaves fixed.
            cv.scale(scaleSize, scaleSize, bmpWidth / 2, bmpHeight / 2);
            cv.drawBitmap(logoBmp, (bmpWidth - logoWidth) / 2, (bmpHeight - logoHeight) / 2, null);// 默认居中
            cv.save();
            cv.restore();
        } catch (Exception e) {
            // Any drawing exception makes the method return null instead of a partly drawn bitmap.
            newb = null;
            e.getStackTrace();
        }
        return newb;
    }


    /**
     * 将位图转换成byte数组
     *
     * @param bmp 位图参数
     * @return byte数组（可能为null）
     */
    public static byte[] bitmapToByteArray(Bitmap bmp) {
        byte[] resultBytes = null;
        if (bmp != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Compresses as JPEG at quality 100; JPEG has no alpha channel, so transparency is
            // lost.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            resultBytes = baos.toByteArray();
        }
        return resultBytes;
    }

    /**
     * 将byte数组转换为位图
     *
     * @param byteArray byte数组
     * @return 位图
     */
    public static Bitmap byteArrayToBitmap(byte[] byteArray) {
        // BitmapFactory returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
    }

    /**
     * 将bitmap写入文件
     *
     * @param bitmap   bitmap参数
     * @param saveFileLocation  文件全路径（必须包括文件名）
     * @param compressFormat   压缩格式（可参照CompressFormat类）
     */
    public static void saveBitmapToFile(Bitmap bitmap, String saveFileLocation, Bitmap.CompressFormat compressFormat) {
        if (bitmap == null) {
            return;
        }

        // 创建新文件
        File targetFile = new File(saveFileLocation);
        // An existing file is deleted first so that the bitmap is written to a fresh file.
        if (targetFile.exists()) {
            targetFile.delete();
        }

        // 将bitmap写入新文件
        try {
            targetFile.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(targetFile);
            bitmap.compress(compressFormat, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (IOException e) {
            // If writing fails, the partly written file is removed.
            if (targetFile.exists()) {
                targetFile.delete();
            }
        }
    }

    /**
     * 将View转成Bitmap
     */
    public static Bitmap viewToBitmap(View view) {
        // Measuring with UNSPECIFIED lets the view take its own preferred size, and the layout
        // call then gives it that size so it has bounds to draw into even if it has not been laid
        // out on screen.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * 对图片按照一定比例缩放
     */
    public static Bitmap zoomBitmap(Bitmap bitmap, float scale) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // The filter flag smooths the scaled pixels; a scale of 0.5 turns a 200x100 bitmap into
        // 100x50.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return bitmap;
    }

    /**
     * 根据给定的宽度和高度，缩放图片
     */
    public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // The float cast avoids integer division (100 / 200 would be 0), and the separate x and y
        // factors may change the aspect ratio: 200x100 to 100x100 gives 0.5 and 1.0.
        float scaleX = (float) width / w;
        float scaleY = (float) height / h;
        matrix.postScale(scaleX, scaleY);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
        return bitmap;
    }
}
