/*
 * Resolves the directories where the app stores its files. Each public getter checks whether
 * external storage reports MEDIA_MOUNTED and builds the path with a private helper: an
 * app-specific external directory when storage is mounted, and a subfolder of the internal cache
 * directory when it is not. Most getters create the directory if it is missing and return the path
 * with a trailing slash. getStoragePathByType maps the int constants onto these getters.
 * getCacheDir and getLocalFileCachePath have no internal fallback and give null when storage is
 * not mounted.
 */
package com.mivaro.mobile.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class SuningPaths {

    // 图标路径
    public final static int ICON_FILE = 1;

    // 截屏目录
    public final static int SCREENSHOT_FILE = 2;

    // 下载目录
    public final static int APK_FILE = 3;

    // 首页广告缓存路径
    public final static int Top_Gallery_Pic = 4;

    /**
     * @return SD卡是否已挂载
     */
    public static boolean isExistSDcard() {
        // Only MEDIA_MOUNTED counts as present, so a read-only mount makes every caller use the
        // internal fallback.
        String flag = android.os.Environment.getExternalStorageState();
        boolean isExist = false;
        if (flag.equals(Environment.MEDIA_MOUNTED)) {
            isExist = true;
        }
        return isExist;
    }

    /**
     * Builds the internal-cache path only; unlike getCommonFilePath, it never creates the
     * directory.
     */
    public static String getDataCommonFilePath(Context con) {
        String filePath = null;
        filePath = (con.getCacheDir().getPath()).concat("/comFile/");

        return filePath;
    }

    /**
     * Builds the internal-cache path for APK files without creating it.
     */
    public static String getDataSoftWarePath(Context con) {
        String filePath = null;
        filePath = (con.getCacheDir().getPath()).concat("/apk/");

        return filePath;
    }

    private static String getIconCachePath(Context con) {
        String iconPath = null;
        iconPath = (con.getCacheDir().getPath()).concat("/icon/");
        return iconPath;
    }

    private static String getScreenShotCachePath(Context con) {
        String iconPath = null;
        iconPath = (con.getCacheDir().getPath()).concat("/screenshot/");
        return iconPath;
    }

    // 广告图片缓存路径
    private static String getTopGalleryCachePath(Context con) {
        String iconPath = null;
        iconPath = (con.getCacheDir().getPath()).concat("/topGalleryPic/");
        return iconPath;
    }

    private static String getPicCachePath(Context con) {
        String filePath = null;
        filePath = (con.getCacheDir().getPath()).concat("/pic/");
        return filePath;
    }

    /**
     * String.valueOf turns a null result from getExternalFilesDir into the text "null", so the
     * path would then start with "null/comFile/". The same holds for the other helpers that wrap
     * the directory this way.
     */
    private static String getCommonFileExternalPath(Context con) {
        String filePath = null;
        String comFile = "/comFile/";
        filePath = (String.valueOf(con.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS))).concat(comFile);
        return filePath;
    }

    /**
     * 获取apk目录
     *
     * @param con
     * @return
     */
    private static String getApkExternalPath(Context con) {
        String apkPath = null;
        // APK files go under the app's Downloads files directory, the same base directory the
        // comFile folder uses.
        apkPath = String.valueOf(con.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS));
        apkPath = apkPath.concat("/apk/");
        return apkPath;
    }

    private static String getTopGalleryExternalPath(Context con) {
        String filePath = null;
        String comFile = "/topGalleryPic/";
        filePath = String.valueOf(con.getExternalFilesDir(Environment.DIRECTORY_PICTURES)).concat(comFile);
        return filePath;
    }

    private static String getGuaranteePicExternalPath() {
        String filePath = null;
        // Unlike the other external helpers, this path is built on the top-level external storage
        // directory rather than an app-specific directory, which is why it needs no Context.
        filePath = (Environment.getExternalStorageDirectory().toString()).concat("/guaranteePic/");
        return filePath;
    }

    private static String getExternalCachePath(Context con) {
        String externalPath = null;
        externalPath = (String.valueOf(con.getExternalCacheDir())).concat("/suning.ebuy/.cache/");

        return externalPath;
    }

    /**
     * @param con
     * @return 获取缓存路径
     */
    public static String getCacheDir(Context con) {

        // Returns null when storage is not mounted. Otherwise it returns the external cache path,
        // creating the directory first if needed.
        String cachePath = null;
        boolean isExist = isExistSDcard();
        if (isExist) {
            cachePath = getExternalCachePath(con);
            File file = new File(cachePath);
            if (!file.exists()) {
                // The result of mkdirs is ignored, so the path is returned even if creating the
                // directory failed.
                file.mkdirs();
            }
        }
        return cachePath;
    }

    /**
     * @param con
     * @return 静态数据存储路径
     */
    public static String getCommonFilePath(Context con) {
        // Common files go to Downloads/comFile/ when storage is mounted and to cache/comFile/ when
        // it is not; either directory is created before returning.
        String comPath = null;

        boolean isExist = isExistSDcard();
        if (isExist) {
            comPath = getCommonFileExternalPath(con);

        } else {
            comPath = getDataCommonFilePath(con);
        }

        File file = new File(comPath);
        if (!file.exists()) {
            file.mkdirs();
        }

        return comPath;
    }

    /**
     * @param con 获取本地文件缓存路径
     * @return
     */
    public static String getLocalFileCachePath(Context con) {
        String filePath;

        filePath = getCacheDir(con);
        if (filePath != null) {
            // The name is joined straight onto the trailing slash, giving
            // ".../.cache/localFileCache". The directory is not created, and a null from
            // getCacheDir is passed through.
            filePath = filePath.concat("localFileCache");
        }

        return filePath;
    }

    /**
     * 获取软件拷贝路径
     *
     * @param con
     * @return
     */
    public static String getSoftwareFilePath(Context con) {
        String filePath;

        // APK files go to the external Downloads/apk/ folder, or to cache/apk/ when storage is not
        // mounted.
        boolean isExist = isExistSDcard();
        if (isExist) {
            filePath = getApkExternalPath(con);
        } else {
            filePath = getDataSoftWarePath(con);
        }

        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdirs();
        }

        return filePath;
    }

    /**
     * 获取软件图标路径
     *
     * @param con
     * @return
     */
    public static String getSoftwareLOGOPath(Context con) {
        String filePath;

        // Icons go to Pictures/icon/ externally or cache/icon/ internally.
        boolean isExist = isExistSDcard();
        if (isExist) {
            filePath = getIconExternalPath(con);
        } else {
            filePath = getIconCachePath(con);
        }

        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdirs();
        }

        return filePath;
    }

    /**
     * 获取截屏路径
     *
     * @param con
     * @return
     */
    public static String getScreenShotPath(Context con) {
        String filePath;

        // Screenshots go to Pictures/screenshot/ externally or cache/screenshot/ internally.
        boolean isExist = isExistSDcard();
        if (isExist) {
            filePath = getScreenShotExternalPath(con);
        } else {
            filePath = getScreenShotCachePath(con);
        }

        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdirs();
        }

        return filePath;
    }

    /**
     * 获取保障图片路径
     *
     * @param con
     * @return
     */
    public static String getGuaranteePicFilePath(Context con) {
        String filePath;

        // The two branches use different folder names: guaranteePic/ at the storage root when
        // mounted, and pic/ in the internal cache when not.
        boolean isExist = isExistSDcard();
        if (isExist) {
            filePath = getGuaranteePicExternalPath();
        } else {
            filePath = getPicCachePath(con);
        }

        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdirs();
        }

        return filePath;
    }

    private static String getIconExternalPath(Context con) {
        String iconPath = null;
        iconPath = String.valueOf(con.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        iconPath = iconPath.concat("/icon/");
        return iconPath;
    }

    private static String getScreenShotExternalPath(Context con) {
        String iconPath = null;
        iconPath = String.valueOf(con.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        iconPath = iconPath.concat("/screenshot/");
        return iconPath;
    }

    /**
     * 按类型获取存储路径
     *
     * @param type
     * @return
     */
    public static String getStoragePathByType(Context con, int type) {
        String path = "";
        // Each constant selects its getter; any other value, for example 99, falls back to the
        // icon path. The initial "" is always overwritten.
        switch (type) {
            case Top_Gallery_Pic:
                path = getTop_Gallery_PicPath(con);
                break;
            case SCREENSHOT_FILE:
                path = getScreenShotPath(con);
                break;
            case ICON_FILE:
                path = getSoftwareLOGOPath(con);
                break;
            case APK_FILE:
                path = getSoftwareFilePath(con);
                break;
            default:
                path = getSoftwareLOGOPath(con);
                break;
        }
        return path;
    }

    /**
     * 获取应用私有路径
     *
     * @param con
     * @return
     */
    public static String getLocalDataPath(Context con) {
        String path = null;

        // Built by string concatenation from the package name, so "com.example.app" gives
        // "/data/data/com.example.app" with no trailing slash.
        path = "/data/data/" + con.getPackageName();
        return path;
    }

    public static void createExDir(Context context) {
        // Creates Documents/exception under the app's external files directory only when storage
        // is mounted; otherwise it does nothing and creates no internal fallback.
        if (isExistSDcard()) {
            String exDir=context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/exception";
            File dir=new File(exDir);
            if(!dir.exists()){
                dir.mkdirs();
            }
        }
    }

    /**
     * 获取广告图路径
     *
     * @return
     */
    public static String getTop_Gallery_PicPath(Context con) {

        String filePath;
        // Banner images go to Pictures/topGalleryPic/ externally or cache/topGalleryPic/
        // internally.
        boolean isExist = isExistSDcard();
        if (isExist) {
            filePath = getTopGalleryExternalPath(con);
        } else {
            filePath = getTopGalleryCachePath(con);
        }
        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return filePath;
    }

    public static String networkCacheDirectory(Context context) {
        // Unlike the other getters, this one neither checks the storage state nor creates the
        // directory; a null directory becomes "null/cache/" through string concatenation.
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/cache/";
    }

}
