/*
 * Static helpers that build File paths for cache data and camera images without creating any files
 * or folders.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.download;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FileUtil {
    /**
     * Because isExternalStorageRemovable always returns true, the choice rests only on the mount
     * state. When storage is mounted, the external path from getExternalCacheDir is used, and
     * otherwise the app's internal cache dir. uniqueName is appended as a child, so "thumbs" gives
     * .../cache/thumbs. Null is returned only if the chosen dir is null.
     */
    public static File getDiskCacheDir(Context context, String uniqueName) {
        File cacheDir;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !isExternalStorageRemovable()) {
            cacheDir = FileUtil.getExternalCacheDir(context);
        } else {
            cacheDir = context.getCacheDir();
        }
        if (cacheDir != null) {
            String cacheFilePath = cacheDir.getPath() + File.separator + uniqueName;
            return new File(cacheFilePath);
        }
        return null;
    }


    /**
     * 返回外部存储器上保存缓存数据的路径
     *
     * @param context
     * @return 外部存储下 /Android/data/包名/cache/ 目录
     */
    public static File getExternalCacheDir(Context context) {
        String cachePath = "/Android/data/" + context.getPackageName() + "/cache/";
        String path = Environment.getExternalStorageDirectory().getPath() + cachePath;
        return new File(path);
    }

    /**
     * Indicates whether external storage is removable or not by default
     *
     * @return true
     */
    public static boolean isExternalStorageRemovable() {
        return true;
    }


    public static File getSystemCamera(String imgName) {
        // This is the same DCIM/Camera folder that DownLoadImageTask writes to. The path is only
        // built here, not checked for existence.
        String path = String.valueOf(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator);
        File dirFile = new File(path + imgName);
        return dirFile;
    }


}
