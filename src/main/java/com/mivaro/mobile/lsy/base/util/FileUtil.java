/*
 * Helpers for creating directories, deleting directory trees, choosing a storage root and reading
 * hot-fix patch versions from file names. delAllFile and delFolder call each other to empty and
 * remove nested folders. getFileName returns the single entry of a directory, and the patch
 * methods build on it, falling back to the app version code when no patch name is found. getSDPath
 * picks external app storage only when both storage permissions are granted and media is mounted.
 */
package com.mivaro.mobile.lsy.base.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.upgrade.utils.ApkUtil;

import java.io.File;

public class FileUtil {
    private static final String TAG = "DownloadFileUtil";

    /**
     * 如果指定目录不存在，则创建该目录。
     */
    public static String createNewFile(String mFilePath) {
        File file = new File(mFilePath);
        // The mkdirs result is ignored; the same path is returned whether or not creation
        // succeeded.
        if (!file.exists()) {
            file.mkdirs();
        }
        return mFilePath;
    }

    /**
     * 删除指定文件夹下所有文件 参数：文件夹完整绝对路径.
     */
    public static void delAllFile(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        // Only directories are emptied, and the folder passed in is kept.
        if (!file.isDirectory()) {
            return;
        }
        String[] tempList = file.list();
        File temp = null;
        for (int i = 0; i < tempList.length; i++) {
            // Avoids a doubled separator when the path already ends with one.
            if (path.endsWith(File.separator)) {
                temp = new File(path + tempList[i]);
            } else {
                temp = new File(path + File.separator + tempList[i]);
            }
            if (temp.isFile()) {
                temp.delete();
            }
            if (temp.isDirectory()) {
                // Each subfolder is emptied depth-first and then removed once empty.
                delAllFile(path + "/" + tempList[i]);//先删除文件夹里面的文件
                delFolder(path + "/" + tempList[i]);//再删除空文件夹
            }
        }
    }

    /**
     * 删除文件夹
     *
     * @param folderPath 文件夹完整绝对路径
     */
    public static void delFolder(String folderPath) {
        try {
            // File.delete removes only empty directories, so the contents must go first.
            delAllFile(folderPath); // 删除完里面所有内容
            String filePath = folderPath.toString();
            java.io.File myFilePath = new java.io.File(filePath);
            myFilePath.delete(); // 删除空文件夹
        } catch (Exception e) {
            SuningLog.e("FileUtil", "-delFolder-删除文件夹操作出错");
            SuningLog.e(TAG, e);

        }
    }

    public static String getFileName(String filePath) {
        String path = "";
        File fileDir = new File(filePath);
        File[] files = fileDir.listFiles();
        if (files != null) {
            // A path is returned only when the directory holds exactly one entry; a missing, empty
            // or crowded folder gives "".
            if (files.length == 1) {
                return files[0].getAbsolutePath();
            }
        }
        return path;
    }

    /**
     * 获取本地热补丁版本号
     */
    public static String getLocalPatchVersion(Context context, String filePath) {
        // Fallback when the patch folder has no single file.
        String currentVersionId = ApkUtil.getVersionCode(context) + "";
        String path = getFileName(filePath);
        if (GeneralUtils.isNotNullOrZeroLenght(path)) {
            // For example, /x/hotfix/patch_123.apk gives patch_123.apk, and the text between the
            // first "_" and the first "." is "123". Without an underscore the text from the start
            // up to the first dot is returned.
            String fileName = path.substring(path.lastIndexOf("/") + 1, path.length());
            if (GeneralUtils.isNotNullOrZeroLenght(fileName)) {
                int needStartIndex = fileName.indexOf("_");
                int needEndIndex = fileName.indexOf(".");
                String needVersion = fileName.substring(needStartIndex + 1, needEndIndex);
                return needVersion;
            }
        }
        return currentVersionId;
    }
    /**
     * 获取当前的补丁文件路径.用于热修复加载
     */
    public static String getPatchLocalPath(Context context) {
        String path = getFileName(FileSystemManager.getHoxFixPath(context));
        if (GeneralUtils.isNotNullOrZeroLenght(path)) {
            // Drops the last four characters, turning .../patch_123.apk into .../patch_123. The
            // folder itself is created by getHoxFixPath if missing.
            int needEndIndex = path.length() - 4;
            return path.substring(0, needEndIndex);
        }
        return path;
    }

    /**
     * 获取补丁版本号
     */
    public static String getPatchVersion(Context context, String path) {
        String appVersion = ApkUtil.getVersionCode(context) + "";
        if (GeneralUtils.isNotNullOrZeroLenght(path)) {
            int lastPathSeperator = path.lastIndexOf("/");
            // pathName keeps its leading "/": "/patch_123.apk" splits into "/patch" and "123.apk",
            // so the extension stays in the result.
            String pathName = path.substring(lastPathSeperator,path.length());
            String[] patchNameArr = pathName.split("_");
            if (patchNameArr != null && patchNameArr.length > 1) {
                return patchNameArr[1];
            }
        }
        return appVersion;
    }
    /**
     * 获取SD卡路径
     *
     * @return 判断是否有读写内存卡权限且已挂载，如果有返回外部存储应用目录，否则返回应用内部文件目录
     */
    public static String getSDPath(Context mContext) {
        File sdDir;
        if (ContextCompat.checkSelfPermission(mContext, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(mContext, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            // External storage is considered only after both permissions are granted.
            boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
            if (sdCardExist) {
                // App-specific external directory; it needs no path of its own per device.
                sdDir = mContext.getExternalFilesDir(null);
                return sdDir.getPath();
            }
        }
        // Falls back to internal files storage when a permission is missing or no media is
        // mounted.
        return mContext.getFilesDir().getPath();
    }

}
