/*
 * Decodes an image from a content or file Uri, scaled toward a requested size. decodeUri reads the
 * stream once with bounds-only decoding to learn the original size, then reads it again with a
 * sample size and a 2-byte pixel format.
 */
package com.mivaro.mobile.lsy.scanmod.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * FileName: BitmapUtil
 * Function: 工具类
 */

public class BitmapUtil {

    private static Bitmap readBitmap(Context context, Uri uri, BitmapFactory.Options options) {
        Bitmap bitmap = null;
        InputStream in = null;
        if (uri == null) return null;
        String scheme = uri.getScheme();
        // Only content and file Uris are opened; any other scheme is logged and gives null, as
        // does a null Uri or a failed open or decode.
        if (ContentResolver.SCHEME_CONTENT.equals(scheme) || ContentResolver.SCHEME_FILE.equals(scheme)) {
            try {
                in = context.getContentResolver().openInputStream(uri);
                bitmap = BitmapFactory.decodeStream(in, null, options);
            } catch (Exception ex) {
                Log.e("readBitmapData", "Unable to open content: " + uri, ex);
            } finally {
                // Closing in finally releases the stream even when decoding throws; a failed close
                // is only logged.
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        Log.e("readBitmapData", "Unable to close content: " + uri, e);
                    }
                }
            }
        } else {
            Log.e("readBitmapData", "Unable to open content: " + uri);
        }
        return bitmap;
    }

    /**
     * 获取大图，比较暴力的解决
     * 需要注意的点：
     * 1.请求的宽度与高度必须与UI中显示的一致，否则显示效果就会更差有可能导致OOM
     * 2.选择合适的资源类型可以大大节省内存
     *
     * @param context   context
     * @param uri       uri
     * @param reqWidth  reqWidth
     * @param reqHeight reqHeight
     * @return Bitmap
     */
    public static Bitmap decodeUri(Context context, Uri uri, int reqWidth, int reqHeight) {
        // One Options object carries the original width and height from the bounds read into the
        // full read, so both reads must share it.
        BitmapFactory.Options options = new BitmapFactory.Options();
        /**
         *      inJustDecodeBounds，这个属性一定要注意
         *      如果不设置该属性为true我们就没有办法获取到有用的参数了，
         *      打开之后我们只需要关注以下三个属性：
         *      outHeight 图片原始高度
         *      outWidth 图片原始宽度
         *      outMimeType 图片类型
         */
        options.inJustDecodeBounds = true;
        //获取大图的大小
        readBitmap(context, uri, options);
        //接下来解码完整图片
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        //计算宽高比是多少
        int widthRatio = options.outWidth / reqWidth;
        int heightRatio = options.outHeight / reqHeight;
        // Integer division picks the larger ratio: a 4000x3000 image requested at 1000x1000 gives
        // ratios 4 and 3, so 4 is used, for about 1000x750; an image smaller than the request
        // gives 0, which BitmapFactory treats as 1.
        options.inSampleSize = widthRatio > heightRatio ? widthRatio : heightRatio;
        //这里可能还需要根据图片类型选择位图模式
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        //生成最终图片
        return readBitmap(context, uri, options);
    }
}
