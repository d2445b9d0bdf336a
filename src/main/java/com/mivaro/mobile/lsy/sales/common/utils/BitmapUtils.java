/*
 * Shrinks bitmaps and loads images from storage. checkBitmap and imageZoom share one scheme. Each
 * JPEG-encodes at full quality and picks a starting quality from the encoded size. It re-encodes
 * with falling quality until the result fits a limit, decodes the bytes back, and scales the image
 * so the longer side fits a maximum. zoomImage does every resize, including the thumbnails.
 * getBitmapShowFromSd adds a sample-size decode, based on file size, before imageZoom. The other
 * methods read a view's drawing cache, hand paths to an image loader and query the media store.
 */
package com.mivaro.mobile.lsy.sales.common.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.cache.listener.IImageLoaderListener;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * 图片压缩类
 */
public final class BitmapUtils {

    /**
     * 根据所需大小和最大边长计算压缩图片
     *
     * @param bitmap
     * @param size
     * @param pixMax
     * @return
     */
    public static Bitmap checkBitmap(Bitmap bitmap, int size, int pixMax) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        int isdone = 0;

        // This is the size in KB of the full-quality JPEG, and larger sizes start at lower
        // quality. For example, 1500 KB starts at 50. Sizes from 201 to 400 KB keep 100 and still
        // enter the loop, while 200 KB or less skips re-encoding.
        int rate = baos.toByteArray().length / 1024;
        if (rate > 4100) {
            options = 6;
        } else if (rate > 3000) {
            options = 10;
        } else if (rate > 2850) {
            options = 20;
        } else if (rate > 2500) {
            options = 30;
        } else if (rate > 1880) {
            options = 40;
        } else if (rate > 1400) {
            options = 50;
        } else if (rate > 1000) {
            options = 60;
        } else if (rate > 850) {
            options = 70;
        } else if (rate > 600) {
            options = 80;
        } else if (rate > 400) {
            options = 90;
        } else if (rate <= 200) {
            isdone = 1;
        }
        if (isdone == 0) {
            int tmp;
            // Quality drops by 10 while above 10, then by 2, so a start of 6 tries 6, 4, 2 and 0
            // before stopping. tmp is in KB and is divided by 1024 again, so size is compared in
            // megabytes.
            do {
                baos.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                tmp = baos.toByteArray().length / 1024;
                if (options > 10) {
                    options -= 10;
                } else {
                    options -= 2;
                }
            } while (tmp / 1024 > size && options >= 0);
        }

        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        Bitmap imgbitmap = BitmapFactory.decodeStream(isBm, null, null);
        // The longer side is set to pixMax and the other side is scaled by the same ratio, so a
        // 2000×1000 image with pixMax 1000 becomes 1000×500.
        if (imgbitmap.getWidth() > pixMax || imgbitmap.getHeight() > pixMax) {
            if (imgbitmap.getWidth() > imgbitmap.getHeight()) {
                double wrate = (double) pixMax / imgbitmap.getWidth();
                imgbitmap = zoomImage(imgbitmap, pixMax,
                        imgbitmap.getHeight() * wrate);
            } else {
                double hrate = (double) pixMax / imgbitmap.getHeight();
                imgbitmap = zoomImage(imgbitmap, imgbitmap.getWidth() * hrate,
                        pixMax);
            }
        }
        return imgbitmap;
    }

    /**
     * 从ImageView获取Bitmap
     *
     * @param iv
     * @return
     */
    public static Bitmap getBitmapByImageView(ImageView iv) {
        // The cache bitmap is copied before the cache is disabled, because disabling it destroys
        // the cached bitmap.
        iv.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(iv.getDrawingCache());
        iv.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * 通过文件路径将大图片加载到内存中（本地压缩）简单缩放
     * <p/>
     * 按文件大小设置inSampleSize缩放因子，decodeFile读入内存后再压缩
     *
     * @param path
     * @return 失败时返回null
     */
    public static Bitmap getBitmapShowFromSd(String path) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // The sample size comes from the file's byte size, not its pixel dimensions, and the
            // decoded bitmap then goes through imageZoom. Any exception, including one caused by a
            // failed decode, yields null.
            options.inSampleSize = getSimpleSize(path);
            options.inJustDecodeBounds = false;
            return imageZoom(BitmapFactory.decodeFile(path, options));
        } catch (Exception e) {
            SuningLog.e("", e);
            return null;
        }
    }

    /**
     * 获取简单缩放的因子
     *
     * @param path
     * @return
     */
    public static int getSimpleSize(String path) {
        File file = new File(path);
        long fileSize = file.length() / 1024;// 文件大小
        int scaleType = 1;
        // Maps the file size in KB to a sample size from 1 to 6, so a 2000 KB file gives 3. The
        // decoder rounds non-power-of-two values down, so 3 acts as 2.
        if (fileSize > 7500) {
            scaleType = 6;
        } else if (fileSize > 4800) {
            scaleType = 5;
        } else if (fileSize > 2700) {
            scaleType = 4;
        } else if (fileSize > 1200) {
            scaleType = 3;
        } else if (fileSize > 300) {
            scaleType = 2;
        }
        return scaleType;
    }

    /**
     * Stretches the bitmap to exactly width by height, ignoring the aspect ratio; getWxShareThumb
     * uses this with a fixed 83 by 120.
     */
    public static Bitmap getThumb(Bitmap bitmap, int width, int height) {
        bitmap = zoomImage(bitmap, width, height);
        return bitmap;
    }

    public static Bitmap getWxShareThumb(Bitmap bitmap) {
        return getThumb(bitmap, 83, 120);
    }

    /**
     * 按JPEG质量压缩图片，并将最长边缩放到不超过640
     */
    public static Bitmap imageZoom(Bitmap bitMap) {
        // 图片允许最大空间
        double maxSize = 200.00;
        // 将bitmap放至数组中，意在bitmap的大小（与实际读取的原文件要大）
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitMap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        int isdone = 0;

        // 根据当前大小选择初始压缩质量
        int rate = baos.toByteArray().length / 1024;
        // Uses the same starting-quality ladder as checkBitmap, but here the loop stops once the
        // JPEG is at most 200 KB.
        if (rate > 4100) {
            options = 6;
        } else if (rate > 3000) {
            options = 10;
        } else if (rate > 2850) {
            options = 20;
        } else if (rate > 2500) {
            options = 30;
        } else if (rate > 1880) {
            options = 40;
        } else if (rate > 1400) {
            options = 50;
        } else if (rate > 1000) {
            options = 60;
        } else if (rate > 850) {
            options = 70;
        } else if (rate > 600) {
            options = 80;
        } else if (rate > 400) {
            options = 90;
        } else if (rate <= 200) {
            isdone = 1;
        }
        if (isdone == 0) {
            int tmp;
            do {
                // 重置baos即清空baos
                baos.reset();
                // 这里压缩options%，把压缩后的数据存放到baos中
                bitMap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                tmp = baos.toByteArray().length / 1024;
                // 质量大于10时每次减少10，否则减少2
                if (options > 10)
                    options -= 10;
                else
                    options -= 2;
                // 获得baos的实际大小 判断baos是否大于允许最大空间，若高于允许空间则循环压缩
            } while (tmp > maxSize && options >= 0);
        }
        // 把压缩后的数据baos存放到ByteArrayInputStream中
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        // 把ByteArrayInputStream数据生成图片
        Bitmap imgbitmap = BitmapFactory.decodeStream(isBm, null, null);
        // 图片如果大于640则必须缩小尺寸
        if (imgbitmap.getWidth() > 640 || imgbitmap.getHeight() > 640) {
            // Uses the same longer-side scaling as checkBitmap with a fixed limit of 640, so
            // 1280×960 becomes 640×480.
            if (imgbitmap.getWidth() > imgbitmap.getHeight()) {
                double wrate = 640.0 / imgbitmap.getWidth();
                imgbitmap = zoomImage(imgbitmap, 640,
                        imgbitmap.getHeight() * wrate);
            } else {
                double hrate = 640.0 / imgbitmap.getHeight();
                imgbitmap = zoomImage(imgbitmap, imgbitmap.getWidth() * hrate,
                        640);
            }
        }
        return imgbitmap;
    }

    /**
     * Uses separate width and height factors, so a proportional target keeps the aspect ratio and
     * any other target stretches the image; filtering is on for smoother scaling.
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
        float scaleHeight = ((float) newHeight) / height;
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap bitmap = Bitmap.createBitmap(bgimage, 0, 0, (int) width,
                (int) height, matrix, true);
        return bitmap;
    }

    /**
     * 加载SD卡上的图片，参数可指定占位图
     *
     * @param iLoader          图片管理器
     * @param context          上下文
     * @param iv               ImageView
     * @param path             路径
     * @param resId            占位图
     * @param imageLoaderLisitener 监听器
     */
    public static void loadImageWithImageLoaderFromSD(ImageLoaderUtil iLoader,
                                                      Context context, ImageView iv, String path, int resId,
                                                      IImageLoaderListener imageLoaderLisitener) {
        // A null ImageView does nothing, and an empty path shows the placeholder resource directly
        // instead of calling the loader.
        if (iv == null) {
            return;
        }
        if (!TextUtils.isEmpty(path)) {
            iLoader.displayImage(context, path, iv, resId, imageLoaderLisitener);
        } else {
            // 加载默认图片
            iv.setImageResource(resId);
        }
    }

    /**
     * The caller owns the returned cursor and must close it.
     */
    public static Cursor queryImageFolderList(Activity activity) {
        ContentResolver resolver = activity.getContentResolver();
        Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] param = {MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                "count(" + MediaStore.Images.Media._ID + ") as count"};
        // The selection text closes the WHERE parenthesis early, so the query becomes WHERE (0==0)
        // GROUP BY (bucket display name). This gives one row per folder, with its image count in
        // the count column.
        String groupBy = "" + "0==0) GROUP BY (" + MediaStore.Images.Media.BUCKET_DISPLAY_NAME; // 以文件夹来分组
        String sortOrder = MediaStore.Images.Media.DATE_MODIFIED
                + " DESC"; // 以修改时间排序
        // 0==0 即不筛选，查询所有图片
        Cursor cursor = resolver.query(imageUri, param, groupBy, null,
                sortOrder);
        return cursor;
    }
}
