/*
 * Writes images to local storage: bitmaps to a given path, and a view's drawing-cache snapshot to
 * a fixed file named screenshot_cache. prepareScreenShotCacheFile and getScreenShotCacheFile
 * choose the directory by the same rule (external cache dir when storage is mounted or not
 * removable and that dir exists, else the internal cache dir), so a snapshot written by
 * saveScreenShotViewToDisk is found later by getScreenShotCacheFile. The write runs on a
 * background thread, so getScreenShotCacheFile can return null until that thread has created the
 * file.
 */
package com.mivaro.mobile.share.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FilesUtils {


    /**
     * 生成ScreenShotView的cache
     *
     * @return bitmap
     */
    private static Bitmap createDrawingCache(View view) {
        // The cache stays enabled here, and saveScreenShotViewToDisk turns it off once it has
        // copied the bitmap. getDrawingCache can return null, for example for a view with no size.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * Deletes any earlier snapshot and returns the path without creating the file; the writer
     * thread creates it and its parent.
     */
    private static File prepareScreenShotCacheFile(Context context) {
        File screenShot;
        if (Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            // getExternalCacheDir can return null even while storage reports mounted; the internal
            // cache dir is used then.
            if (null != context.getExternalCacheDir()) {
                screenShot = new File(context.getExternalCacheDir(), "screenshot_cache");
                if (screenShot.exists()) {
                    screenShot.delete();
                }
                return screenShot;
            }
        }
        screenShot = new File(context.getCacheDir(), "screenshot_cache");
        if (screenShot.exists()) {
            screenShot.delete();
        }
        return screenShot;
    }

    /**
     * Returns the snapshot only if it exists; null means none has been written yet or the
     * background write has not created it yet.
     */
    public static File getScreenShotCacheFile(Context context) {
        File screenShot = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            if (null != context.getExternalCacheDir()) {
                screenShot = new File(context.getExternalCacheDir(),
                        "screenshot_cache");
                if (screenShot.exists()) {
                    return screenShot;
                }
                return null;
            }
        }
        screenShot = new File(context.getCacheDir(), "screenshot_cache");
        if (screenShot.exists()) {
            return screenShot;
        }
        return null;
    }


    /**
     * 检测手机是否存在sd卡
     */
    public static boolean isExistSdCard() {
        String status = Environment.getExternalStorageState();

        // Only the plain mounted state counts; a read-only mount reports a different state and
        // gives false.
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }

    }


    /**
     * 检测sd卡是否存在该图片
     */
    public static boolean isExsitPic(String path) {
        File file = new File(path);
        if (file.exists()) {
            // A zero-length file counts as missing and is removed, so an empty file at the path
            // never passes as a picture; a failed delete is only logged and still gives false.
            if (file.length() == 0) {
                boolean isSuccess = file.delete();
                if (!isSuccess) {
                    SuningLog.e("isExists", "文件删除失败");
                }
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * 保存图片bitmap对象到sd卡
     *
     * @param path        保存路径
     * @param bitmap      要保存的bitmap对象
     * @param needSdCard  是否需要sdcard卡判断
     * @param compFormate 存储格式
     * @throws java.io.IOException
     */
    public static void saveMyBitmap(String path, Bitmap bitmap,
                                    boolean needSdCard, Bitmap.CompressFormat compFormate)
            throws IOException {
        // A null bitmap returns at once without touching the file system.
        if (bitmap == null) {
            return;
        }
        // With needSdCard true and no mounted storage, nothing is written and the method returns
        // without error.
        if (!needSdCard || isExistSdCard()) {
            File file = new File(path.trim());
            // Any existing file is replaced; a failed delete, parent creation or file creation
            // throws IOException before any bytes are written.
            if (file.exists()) {
                boolean isSuccess = file.delete();
                if (!isSuccess) {
                    throw new IOException("delete dir fail.");
                }
            }
            if (!file.getParentFile().exists()) {
                boolean isSuccess = file.getParentFile().mkdirs();
                if (!isSuccess) {
                    throw new IOException("make parent dir fail.");
                }
            }
            boolean isSuccess = file.createNewFile();
            if (!isSuccess) {
                throw new IOException("make new dir fail.");
            }

            FileOutputStream fos = null;

            try {
                fos = new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                SuningLog.e("", e);
                throw e;
            }

            // Quality 75 applies to lossy formats; PNG ignores it.
            bitmap.compress(compFormate, 75, fos);
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    SuningLog.e("", e);
                    throw e;
                }
            }
        }
    }

    /**
     * 将ScreenShotView 的cache保存到磁盘
     */
    public static void saveScreenShotViewToDisk(final View view) {
        // A copy of the cache bitmap and the target file are made on the calling thread. Only
        // compressing and writing run on the new thread.
        final Bitmap cache = createDrawingCache(view);
        // The copy keeps the pixels after the cache is turned off on the next line. With a null
        // cache the bitmap stays null, and the background write fails inside its catch and is only
        // logged.
        final Bitmap bitmap = cache == null ? null : cache.copy(Bitmap.Config.ARGB_8888, false);
        view.setDrawingCacheEnabled(false);
        // The old snapshot is deleted here, on the calling thread, before the new one is written.
        final File file = prepareScreenShotCacheFile(view.getContext());
        // Used only for the elapsed milliseconds in the success log.
        final long startTime = System.currentTimeMillis();
        ShadowThread.setThreadName(new ShadowThread(new Runnable() {

            @Override
            public void run() {
                FileOutputStream out = null;
                try {
                    // The results of mkdirs and createNewFile are not checked; if either fails,
                    // opening the stream throws and the catch logs it.
                    if (!file.exists()) {
                        file.getParentFile().mkdirs();
                        file.createNewFile();
                    }
                    out = new FileOutputStream(file);
                    // WEBP from API 18 on, PNG before that; quality 60 affects only WEBP.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        bitmap.compress(Bitmap.CompressFormat.WEBP, 60, out);
                    } else {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 60, out);

                    }
                    out.flush();
                    out.close();
                    SuningLog.e("------saveScreenShotViewToDisk---- success -" + (System.currentTimeMillis() - startTime));
                } catch (Exception e) {
                    SuningLog.e("------saveScreenShotViewToDisk----error-" + e);
                } finally {
                    try {
                        // Closing again after the close in the try does no harm; this close
                        // matters when an exception skipped the first one.
                        if (out != null)
                            out.close();
                    } catch (IOException e) {
                    }
                }

            }
        }, "\u200bcom.suning.mobile.share.util.FilesUtils"), "\u200bcom.suning.mobile.share.util.FilesUtils").start();
    }


}
