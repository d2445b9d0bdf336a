/*
 * Shrinks Android bitmaps by JPEG re-encoding at falling quality and by proportional scaling, and
 * also reads image files, snapshots image views and queries the media store for albums.
 * checkBitmap and imageZoom both pick a start quality from the size of a quality-100 JPEG and step
 * quality down until a size limit is met. They then decode the bytes back into a bitmap and cap
 * its longer edge through zoomImage. compressByQuality instead binary-searches quality to fit a
 * byte limit and returns the JPEG bytes, and the share-thumbnail helpers build on it.
 * getBitmapShowFromSd chains getSimpleSize, file decoding and imageZoom.
 */
package com.mivaro.mobile.lsy.base.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * bitmap 图片工具类
 */
public final class BitmapUtils {

    /**
     * Byte limit passed to compressByQuality by both checkWxShareThumbSize overloads; 32 * 1024 is
     * 32768 bytes.
     */
    private static final int MAX_WX_SHARE_THUMB_SIZE = 32 * 1024;

    /**
     * Returns a new bitmap whose JPEG form, after the loop below, is at most size megabytes and
     * whose longer edge is at most length pixels; the source bitmap is not recycled. size is
     * compared against length1 / 1024 / 1024, so it counts whole megabytes.
     */
    public static Bitmap checkBitmap(Bitmap bitmap, int size, int length) {
        int quality = 100;
        boolean isRun = false;
        ByteArrayOutputStream baos1 = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos1);//质量压缩方法，把压缩后的数据存放到baos中
        int length1 = baos1.toByteArray().length;
        // The tiers map the quality-100 size in kilobytes to a starting quality so the loop needs
        // fewer passes; for example 1500 KB passes 1400 and starts at 50, while 350 KB keeps
        // quality 100.
        if (length1 / 1024 > 4100) {
            quality = 6;
        } else if (length1 / 1024 > 3000) {
            quality = 10;
        } else if (length1 / 1024 > 2850) {
            quality = 20;
        } else if (length1 / 1024 > 2500) {
            quality = 30;
        } else if (length1 / 1024 > 1880) {
            quality = 40;
        } else if (length1 / 1024 > 1400) {
            quality = 50;
        } else if (length1 / 1024 > 1000) {
            quality = 60;
        } else if (length1 / 1024 > 850) {
            quality = 70;
        } else if (length1 / 1024 > 600) {
            quality = 80;
        } else if (length1 / 1024 > 400) {
            quality = 90;
        } else {
            // At 200 KB or less the loop is skipped and baos1 keeps the quality-100 encoding;
            // between 201 and 400 KB the loop still runs, first at quality 100.
            if (length1 / 1024 <= 200) {
                isRun = true;
            }
        }
        if (!isRun) {
            // Each pass encodes at the current quality before lowering it, so the first pass uses
            // the tier value; quality falls by 10 while above 10, then by 2.
            do {
                baos1.reset();//重置baos即清空baos
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos1);//质量压缩方法，把压缩后的数据存放到baos中
                length1 = baos1.toByteArray().length;
                if (quality > 10) {
                    quality -= 10;
                } else {
                    quality -= 2;
                }
            } while (length1 / 1024 / 1024 > size);
        }
        // Decoding the last encoding is what carries the quality loss into the returned bitmap.
        ByteArrayInputStream bais = new ByteArrayInputStream(baos1.toByteArray());
        bitmap = BitmapFactory.decodeStream(bais, null, null);
        // Only the longer edge is capped and the other keeps the aspect ratio: a 1280x960 result
        // with length 640 scales to 640 by 960 * 0.5 = 480.
        if (bitmap.getWidth() > length || bitmap.getHeight() > length) {
            if (bitmap.getWidth() > bitmap.getHeight()) {
                bitmap = zoomImage(bitmap, length, bitmap.getHeight() * ((double) length / (double) bitmap.getWidth()));

            } else {

                bitmap = zoomImage(bitmap, bitmap.getWidth() * ((double) length / (double) bitmap.getHeight()), length);
            }
        }
        return bitmap;
    }


    /**
     * Compress bitmap for wechat share thumbnail, the thumbnail data should not exceed 32kb.
     */
    public static byte[] checkWxShareThumbSize(Bitmap bitmap) {
        // Recycles the bitmap afterwards, so callers must not use it again.
        return compressByQuality(bitmap, MAX_WX_SHARE_THUMB_SIZE, true);
    }

    /**
     * 通过压缩Quality的方式降低图片size
     *
     * @param image
     *            待压缩的图片
     * @param maxBytes
     *            压缩后的byte数的最大值
     * @param needRecycle
     *            是否在压缩结束后回收bitmap
     * @return 压缩后的bitmap的数据
     */
    public static byte[] compressByQuality(Bitmap image, long maxBytes, boolean needRecycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        // When even quality 0 does not fit, that quality-0 encoding is still returned, so the
        // result can exceed maxBytes.
        image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        //如果在100%时已不超过最大值,直接返回
        if (baos.size() <= maxBytes) {
            if (needRecycle && !image.isRecycled()) {
                image.recycle();
            }
            return baos.toByteArray();
        } else {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, 0, baos);
            //如果在0%时仍不小于最大值,直接返回
            if (baos.size() >= maxBytes) {
                if (needRecycle && !image.isRecycled()) {
                    image.recycle();
                }
                return baos.toByteArray();
            } else {
                // Binary search over quality 0..100: an oversized probe moves end below middle, a
                // fitting one moves start above it, and an exact match stops early with baos
                // holding that probe. For example, if middle 50 is too large, end becomes 49 and
                // the next middle is 24.
                int start = 0;
                int end = 100;
                int middle = 0;
                while (start < end) {
                    middle = (start + end) / 2;
                    baos.reset();
                    image.compress(Bitmap.CompressFormat.JPEG, middle, baos);
                    long size = baos.size();
                    if (size == maxBytes) {
                        break;
                    } else if (size > maxBytes) {
                        end = middle - 1;
                    } else {
                        start = middle + 1;
                    }
                }
                // When the last probe was too large, baos still holds that oversized data, so the
                // image is encoded again at the highest quality known to fit.
                if (end == middle - 1) {
                    baos.reset();
                    image.compress(Bitmap.CompressFormat.JPEG, Math.max(start - 1, 0), baos);
                }
                // Recycling happens only after the last compress call, since the image is encoded
                // up to that point.
                if (needRecycle && !image.isRecycled()) {
                    image.recycle();
                }
                return baos.toByteArray();
            }
        }
    }



    /**
     * The drawing cache is enabled just long enough to copy it into a new bitmap and then disabled
     * again, so the view is not left caching.
     */
    public static Bitmap getBitmapByImageView(ImageView iv){
        iv.setDrawingCacheEnabled(true);
        Bitmap newbBitmap = Bitmap.createBitmap(iv.getDrawingCache());
        iv.setDrawingCacheEnabled(false);
        return newbBitmap;
    }

    /**
     * Any failure, including a null decode that makes imageZoom throw, is logged and turns into a
     * null result.
     */
    public static Bitmap getBitmapShowFromSd(String folderPath){
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // The sample size comes from the file length in bytes rather than from decoded bounds,
            // and the decoder subsamples the image by that factor.
            options.inSampleSize = getSimpleSize(folderPath);
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(folderPath, options);
            bitmap = imageZoom(bitmap);
            return bitmap;
        } catch (Exception e) {
            SuningLog.e("",e);
        }
        return null;
    }

    /**
     * 根据文件大小计算解码时的采样率
     * @param folderPath
     * @return
     */
    public static int getSimpleSize(String folderPath) {
        // A missing file has length 0 and yields 1, meaning no subsampling; for example a 2,000 KB
        // file passes 1200 and yields 3.
        File file = new File(folderPath);
        long temp = file.length();
        int simpleSize;
        long kiloByte = temp / 1024;
        if (kiloByte > 7500) {
            simpleSize = 6;
        } else if (kiloByte > 4800) {
            simpleSize = 5;
        } else if (kiloByte > 2700) {
            simpleSize = 4;
        } else if (kiloByte > 1200) {
            simpleSize = 3;
        } else if (kiloByte > 300) {
            simpleSize = 2;
        } else {
            simpleSize = 1;
        }
        return simpleSize;
    }


    public static Bitmap imageZoom(Bitmap bitMap) {
        // Works like checkBitmap with fixed limits: the JPEG loop stops once the encoding is at
        // most 200 KB or quality drops below zero, and the longer edge is capped at 640 pixels.
        int quality = 100;
        boolean isRun = false;
        //图片允许最大空间
        double maxSize = 200.00;
        //将bitmap放至数组中，意在bitmap的大小（与实际读取的原文件要大）
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitMap.compress(Bitmap.CompressFormat.JPEG, quality, baos);//质量压缩方法，把压缩后的数据存放到baos中
        byte[] b = baos.toByteArray();
        int length = b.length;

        /**

         * 比例压缩方式

         * 图片压缩降低等级分级  尽量减少循环次数一次达到目的

         */

        if (length / 1024 > 4100) {
            // Same starting-quality tiers as checkBitmap; at 200 KB or less no re-encoding
            // happens.
            quality = 6;
        } else if (length / 1024 > 3000) {
            quality = 10;
        } else if (length / 1024 > 2850) {
            quality = 20;
        } else if (length / 1024 > 2500) {
            quality = 30;
        } else if (length / 1024 > 1880) {
            quality = 40;
        } else if (length / 1024 > 1400) {
            quality = 50;
        } else if (length / 1024 > 1000) {
            quality = 60;
        } else if (length / 1024 > 850) {
            quality = 70;
        } else if (length / 1024 > 600) {
            quality = 80;
        } else if (length / 1024 > 400) {
            quality = 90;
        } else {
            if (length / 1024 <= 200) {
                isRun = true;
            }
        }
        if (!isRun) {
            do {
                baos.reset();//重置baos即清空baos
                bitMap.compress(Bitmap.CompressFormat.JPEG, quality, baos);//质量压缩方法，把压缩后的数据存放到baos中
                length = baos.toByteArray().length;
                if (quality > 10) {
                    quality -= 10;
                } else {
                    quality -= 2;
                }
            } while (length / 1024 > maxSize && quality >= 0);
        }

        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        bitMap = BitmapFactory.decodeStream(isBm, null, null);
        // For example a 480x960 bitmap becomes 320x640.
        if (bitMap.getWidth() > 640 || bitMap.getHeight() > 640) {
            if (bitMap.getWidth() > bitMap.getHeight()) {
                bitMap = zoomImage(bitMap, 640, bitMap.getHeight() * ((double) 640 / (double) bitMap.getWidth()));

            } else {

                bitMap = zoomImage(bitMap, bitMap.getWidth() * ((double) 640 / (double) bitMap.getHeight()), 640);
            }
        }
        return bitMap;
    }


    /**
     * 对图片进行缩放
     *
     * @param bgimage
     * @param newWidth
     * @param newHeight
     * @return
     */
    private static Bitmap zoomImage(Bitmap bgimage, double newWidth,
                                    double newHeight) {
        // 获取这个图片的宽和高
        float width = bgimage.getWidth();
        float height = bgimage.getHeight();
        // 创建操作图片用的matrix对象
        Matrix matrix = new Matrix();
        // 计算宽高缩放率
        float scaleWidth = ((float) newWidth) / width;
        // The two scale factors are independent, so the result is stretched unless the requested
        // size matches the source aspect ratio.
        float scaleHeight = ((float) newHeight) / height;
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight);
        // Passing true filters the scaled pixels; the source bitmap is left as is.
        Bitmap bitmap = Bitmap.createBitmap(bgimage, 0, 0, (int) width,
                (int) height, matrix, true);
        return bitmap;
    }

    /**
     * Yields one row per album with an image ID, file path, album name and image count, newest
     * modification first; the caller must close the cursor, which ContentResolver may return as
     * null.
     */
    public static Cursor queryImageFolderList(Activity activity) {
        ContentResolver contentResolver = activity.getContentResolver();

        //永真条件，借此在查询中拼接 GROUP BY，按相册分组
        String state = "0==0) GROUP BY (bucket_display_name";
        // The selection's unmatched parentheses balance only because the query wraps the selection
        // in parentheses, giving WHERE (0==0) GROUP BY (bucket_display_name).
        String[] projection = new String[]{
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                "count(" + MediaStore.Images.Media._ID + ") as count",
        };
        //查询处理result
        Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                state,
                null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        //返回一个Cursor用来记录遍历查询出的数据
        return cursor;
    }

    /**
     * 缩略图
     * @param bitmap
     * @param width
     * @param height
     * @return
     */
    public static Bitmap getThumb(Bitmap bitmap, int width, int height) {
        // Scales to exactly width by height without keeping the aspect ratio.
        return zoomImage(bitmap, width, height);
    }

    public static Bitmap getWxShareThumb(Bitmap bitmap){
        // Always 83 by 120 pixels, so sources of another aspect ratio are stretched.
        return getThumb(bitmap, 83, 120);
    }

    /**
     * Same as the one-argument overload, but passing false lets the caller keep using the bitmap.
     */
    public static byte[] checkWxShareThumbSize(Bitmap bitmap, boolean needRecycle) {
        return compressByQuality(bitmap, MAX_WX_SHARE_THUMB_SIZE, needRecycle);
    }
}
