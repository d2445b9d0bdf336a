/*
 * Static helpers that pick a cache directory, decode image files into bitmaps at reduced or full
 * size, JPEG-compress a bitmap under a kilobyte budget into a file, and inspect system build
 * properties. The decoding methods catch OutOfMemoryError and other exceptions and return null
 * instead of throwing. compressImage returns its destination file even when nothing was written,
 * so callers must check results themselves. The build-property checks share one lazily loaded
 * Properties object kept in a static field, and the remaining members return a one-entry
 * permission list and forward to ProtocolIntentUtils.
 */
package com.mivaro.mobile.user.payment.util;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;

import com.mivaro.mobile.user.utils.ProtocolIntentUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

public class GetPhotoUtils {
    /**
     * Returns true in every case, which makes the second operand of the test in getDiskCacheDir
     * always false.
     */
    public static boolean isExternalStorageRemovable() {
        return true;
    }

    /**
     * 获取app缓存目录
     *
     * @param context
     */
    public static File getDiskCacheDir(Context context, String uniqueName) {
        // Because isExternalStorageRemovable returns true, the external path is chosen exactly
        // when external storage reports MEDIA_MOUNTED; otherwise the app's internal cache
        // directory is used.
        File cacheDir;
        //如果ＳＤ卡存在
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !isExternalStorageRemovable()) {
            cacheDir = getExternalCacheDir(context);
        } else {
            //如果ＳＤ卡不存在，使用手机自带的内存来做存储目录
            cacheDir = context.getCacheDir();
        }
        // uniqueName is appended as a child path; the File only names the directory and nothing is
        // created on disk here, and a null base directory gives null.
        if (cacheDir != null) {
            return new File(cacheDir.getPath() + File.separator + uniqueName);
        } else {
            return null;
        }
    }

    /**
     * 获取ＳＤ卡缓存路径
     *
     * @param context
     * @return
     */
    public static File getExternalCacheDir(Context context) {
        // The path is built by hand under the external storage root as
        // <root>/Android/data/<package>/cache/; the returned File is never null and is not created
        // here.
        final String cacheDir = "/Android/data/" + context.getPackageName() + "/cache/";
        return new File(Environment.getExternalStorageDirectory().getPath() + cacheDir);
    }

    /**
     * 调整图片大小
     *
     * @param options
     * @param reqWidth
     * @param reqHeight
     * @return
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int rawWidth = options.outWidth;
        int rawHeight = options.outHeight;

        // Stays 1 when both raw sides fit the request; otherwise takes the larger rounded ratio,
        // e.g. raw 1000x3000 with request 800x800 gives round(1.25)=1 and round(3.75)=4, so 4. The
        // options must already hold outWidth and outHeight from a bounds-only decode.
        int inSampleSize = 1;
        if (rawWidth > reqWidth || rawHeight > reqHeight) {
            // Despite the names, heightRatio is the width ratio and widthRatio the height ratio;
            // only their maximum is used.
            final int heightRatio = Math.round((float) rawWidth * 1.0f / (float) reqWidth);
            final int widthRatio = Math.round((float) rawHeight * 1.0f / (float) reqHeight);
            inSampleSize = Math.max(heightRatio, widthRatio);
        }
        return inSampleSize;
    }

    /**
     * 得到保存成文件的原始size的图片
     *
     * @param bitmapFile
     * @return
     */
    public static Bitmap getNoSampledBitmap(File bitmapFile) {
        // Decodes at full resolution; an OutOfMemoryError on a large image is caught and gives
        // null, as does a file that cannot be decoded.
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(bitmapFile.getAbsolutePath());
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Retries the decode with inSampleSize 2, 4, 8 and so on until a bitmap comes back, so even
     * the first attempt is at half size. If decoding keeps failing, doubling past 2^30 overflows
     * to a negative value after 30 attempts and null is returned, which bounds the loop.
     */
    public static Bitmap getSampledUploadBitmap(File bitmapFile) {
        BitmapFactory.Options options;
        options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (true) {
            try {
                options.inSampleSize *= 2;
                if (options.inSampleSize <= 0) {
                    return null;
                }
                Bitmap bitmap = BitmapFactory.decodeFile(bitmapFile.getAbsolutePath(), options);
                if (bitmap != null) {
                    return bitmap;
                }
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 计算图片大小，得到保存成文件的图片
     *
     * @param bitmapFile
     * @param reqWidth
     * @param reqHeight
     * @return
     */
    public static Bitmap getSampledBitmap(File bitmapFile, int reqWidth, int reqHeight) {
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        //如果options.inJustDecodeBounds被设为true的话，decode方法将会返回null
        options.inJustDecodeBounds = true;
        // Bounds-only pass: fills outWidth and outHeight without allocating pixels, which
        // calculateInSampleSize needs next.
        BitmapFactory.decodeFile(bitmapFile.getAbsolutePath(), options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // 下面两个字段需要组合使用
        options.inPurgeable = true;
        options.inInputShareable = true;
         /* 深入理解options的inPurgeable和inInputShareable内在机理
        A:当系统内存不足时，系统会回收一些资源，以提高运行速度，options也提供了一些字段
       以供开发者选择当系统内存不足时，是否让系统回收由options申请的资源。首先需知道，在什么情况下系统
       会进行此资源分配，此时bitmap采用的是像素抖动，系统会申请一份资源来记录图片压缩的一些像素位置，以
       便图片加载时候能还原显示，这一份资源也就是此bitmap初始时需要的资源。现在了解options申请的资源后，
       可知上述两字段意思就是：
        1.inInputShareable：true时，当options再次将bitmap对应的资源引用时，将会重复引用，而不重复分配
        资源。
        2.inPurgeable：true时，意味着允许系统回收options申请的资源*/
        options.inJustDecodeBounds = false;

        // Errors, OutOfMemoryError included, are printed and leave bitmap null.
        try {
            bitmap = BitmapFactory.decodeFile(bitmapFile.getAbsolutePath(),
                    options);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 将传入的bitmap按照指定大小进行压缩，并保存为文件，然后返回该文件
     *
     * @param bitmap   需要被压缩的Bitmap
     * @param size     压缩后的目标大小，单位KB
     * @param destFile 保存路径
     */
    public static File compressImage(Bitmap bitmap, int size, File destFile) {
        // A null bitmap returns destFile untouched, with nothing written to it.
        if (bitmap == null)
            return destFile;

        int quality = 100;
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outStream);

        // size is in kilobytes, so size 200 means a 204800-byte cap. Each pass compresses before
        // lowering quality, so the qualities tried run 100, 100, 90, ..., 10, 9, ..., 1; after the
        // pass at 1 the loop stops even if the data is still over the cap.
        while (outStream.toByteArray().length > 1024 * size) {// 循环判断如果压缩后图片是否大于指定大小,如果大于则降低quality,继续压缩
            outStream.reset();// 重置outStream即清空outStream
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality,outStream);// 按quality压缩，把压缩后的数据存放到outStream中
            if (quality == 1) {// 质量已降到最低，停止压缩
                break;
            }
            if (quality <= 10) {
                quality--;
            } else {
                quality -= 10;
            }
        }
        // Write failures are only printed and destFile is returned either way, so getting it back
        // does not prove the write succeeded.
        FileOutputStream fos = null;
        try {// 将上面处理的图片保存为文件
            fos = new FileOutputStream(destFile);
            fos.write(outStream.toByteArray());
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return destFile;
    }

    //缓存的系统build.prop属性
    private static Properties buildProps;

    /**
     * Loads build.prop from the system root directory once and reuses it. If opening or reading
     * fails the IOException propagates, but buildProps is already assigned, so later calls return
     * that empty or partial set without retrying.
     */
    private static Properties getBuildProps() throws IOException {
        if (buildProps == null) {
            buildProps = new Properties();
            FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
            try {
                buildProps.load(in);
            } finally {
                in.close();
            }
        }
        return buildProps;
    }

    //检测是否是小米手机
    public static boolean isMIUI() {
        try {
            buildProps = getBuildProps();
            // True when any one of the three properties is present; an unreadable build.prop gives
            // false.
            boolean b = !(buildProps.getProperty("ro.miui.ui.version.code", null) == null && buildProps.getProperty("ro.miui.ui.version.name", null) == null && buildProps.getProperty("ro.miui.internal.storage", null) == null);

            return b;
        } catch (IOException e) {
            return false;
        }
    }

    //检测是否是华为手机
    public static boolean isEMUI() {
        try {
            buildProps = getBuildProps();
            // True when either property is present; an unreadable build.prop gives false.
            return !(buildProps.getProperty("ro.build.version.emui", null) == null && buildProps.getProperty("ro.build.hw_emui_api_level", null) == null);
        } catch (IOException e) {
            return false;
        }
    }

    //检测是否是魅族手机
    public static boolean isFlyme() {
        try {
            // getMethod throws when Build has no public hasSmartBar method, so reaching the return
            // means it exists and the result is true.
            final Method method = Build.class.getMethod("hasSmartBar");
            return method != null;
        } catch (final Exception e) {
            return false;
        }
    }

    public static void toNotification(Context context) {
        ProtocolIntentUtils.gotoPermissionSetting(context);
    }

    public static List<String> getPermissionList() {
        // A new mutable list on each call, holding only READ_EXTERNAL_STORAGE.
        return new ArrayList<String>(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE));
    }
}
