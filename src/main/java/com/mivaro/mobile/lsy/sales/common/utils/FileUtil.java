/*
 * Directory helpers that create a directory chain, empty or remove a directory tree, and choose a
 * storage root. delAllFile and delFolder call each other to clear nested folders depth first.
 */
package com.mivaro.mobile.lsy.sales.common.utils;

import android.content.Context;
import android.os.Environment;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.File;

/**
 * 文件工具类
 */
public class FileUtil {
    private static final String TAG = "DownloadFileUtil";

    /**
     * 创建目录（不存在时）
     *
     * @param createUrl
     * @return
     */
    public static String createNewFile(String createUrl) {
        // Creates the whole directory chain, not a file, and returns the input unchanged whether
        // or not mkdirs succeeded.
        File root = new File(createUrl);
        if (!root.exists()) {
            root.mkdirs();
        }
        return createUrl;
    }

    /**
     * 删除文件夹里所有文件
     *
     * @param path
     */
    public static void delAllFile(final String path) {
        File file = new File(path);
        // Only existing directories are processed, and only their contents are removed; the
        // directory itself stays.
        if (!file.exists()) {
            return;
        }
        if (!file.isDirectory()) {
            return;
        }
        String[] tempList = file.list();
        File temp = null;
        // Avoids a doubled separator when building child paths.
        boolean isTrue = path.endsWith(File.separator);
        for (int i = 0; i < tempList.length; i++) {
            if (isTrue) {
                temp = new File(path + tempList[i]);
            } else {
                temp = new File(path + File.separator + tempList[i]);
            }
            if (temp.isFile()) {
                temp.delete();
            }
            // Subfolders are emptied first because File.delete removes a directory only when it is
            // empty; delFolder then clears the folder again and deletes it.
            if (temp.isDirectory()) {
                delAllFile(path + "/" + tempList[i]);// 先删除文件夹里面的文件
                delFolder(path + "/" + tempList[i]);// 再删除空文件夹
            }
        }
    }

    /**
     * 删除文件夹
     *
     * @param path 文件夹路径
     */
    public static void delFolder(final String path) {
        try {
            delAllFile(path); // 删除完里面所有内容
            String filePath;
            filePath = path.toString();
            java.io.File myFilePath = new java.io.File(filePath);
            myFilePath.delete(); // 删除空文件夹
        } catch (Exception e) {
            SuningLog.e("FileUtil", "-delFolder-删除文件夹操作出错");
            SuningLog.e(TAG, e);
        }
    }

    public static String getSDPath(Context context) {
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED); // 判断sd卡是否存在
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();// 获取根目录
        } else {
            // Without mounted external storage, falls back to the app's private data directory
            // path.
            return "/data/data/" + context.getPackageName();
        }
        return sdDir.getPath();
    }
}
