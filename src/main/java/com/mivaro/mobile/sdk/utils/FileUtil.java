/*
 * Builds and manages the app's storage locations, choosing external storage when it is mounted and
 * otherwise a per-package folder under /data/data, and creating each directory on demand before
 * returning its path with a trailing slash. Around those paths it offers file creation, deletion
 * and append-writing, a recursive suffix search, size and string formatting, and MD5-based names
 * for cached images. The path getters all go through isExistSDcard, so the same call can return
 * different roots as storage is mounted or removed. The recursive search collects results into the
 * shared static listFile, which the public overload resets at the start of each search.
 */
package com.mivaro.mobile.sdk.utils;

import android.content.Context;
import android.os.Environment;

import com.mivaro.mobile.sdk.logger.LogX;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import com.mivaro.mobile.util.ApkUtil;

/**
 * 文件操作相关工具类
 */
public class FileUtil {

    /**
     * Shared accumulator for searchFilesBySuffix: the public overload replaces it with a new list,
     * and the recursive calls add to it, so it holds only the latest search's results.
     */
    public static List<File> listFile = new ArrayList<File>();

    private static final String TAG = "FileUtil";

    /**
     * Type codes accepted by getStoragePathByType; each one selects a storage directory.
     */
    public static final int ICON_FILE = 1;
    public static final int SCREENSHOT_FILE = 2;
    public static final int APK_FILE = 3;
    public static final int Top_Gallery_Pic = 4;

    /**
     * 检查文件是否存在
     *
     * @param file
     * @return
     */
    public static boolean checkFileExist(File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            return true;
        }
        return false;
    }

    /**
     * 创建exception目录
     */
    public static void createExDir() {
        // Only creates the directory when external storage is mounted; otherwise it does nothing.
        if (isExistSDcard()) {
            // 创建一个该目录
            File file = new File(Environment.getExternalStorageDirectory() + "/suning.ebuy/exception");
            // 检查该文件是否存在
            if (!file.exists()) {
                file.mkdirs();
            }
        }
    }

    /**
     * 创建文件
     *
     * @param path
     * @return
     * @throws IOException
     */
    public static File createFile(String path) throws IOException {
        File file = new File(path);
        // The result is always a new empty file: a missing path is created, and an existing file
        // is deleted and created again.
        if (!checkFileExist(file)) {
            if (!file.createNewFile()) {
                throw new IOException("create file fail.");
            }
        } else {
            // A directory is not deleted here, so createNewFile below returns false for it and the
            // method throws "create file fail."
            if (!file.isDirectory()) {
                if (!file.delete()) {
                    throw new IOException("delete file fail.");
                }
            }
            if (!file.createNewFile()) {
                throw new IOException("create file fail.");
            }
        }
        return file;
    }

    /**
     * Deletes depth-first, emptying a directory before deleting it, because File.delete cannot
     * remove a non-empty directory; failures are ignored and nothing is returned.
     */
    public static void deleteDirOrFile(File file) {
        // 判断是否是一个目录
        if (file.isDirectory()) {
            // 如果当前是一个目录我们就把它的下一级全部拿出来放到一个File类型的数组中
            File[] fileArr = file.listFiles();
            // 做一个非空校验
            if (fileArr != null && fileArr.length > 0) {
                // 循环fileArr数组中所有的元素
                for (File child : fileArr) {
                    // 重复调用自己，继续判断当前是目录还是文件
                    deleteDirOrFile(child);
                }
            }
        }
        // 调用File类当中一个delete的方法，将这个文件或者目录删除掉
        file.delete();
    }

    /**
     * 删除文件
     *
     * @param file
     * @return
     */
    public static boolean deleteFile(File file) {
        if (file != null && file.exists()) {
            return file.delete();
        }
        return false;
    }

    /**
     * 安全删除文件
     *
     * @param file
     * @return
     */
    public static boolean deleteFileSafely(File file) {
        if (file != null && file.exists()) {
            // Renames to the absolute path with the current millisecond time appended, then
            // deletes the renamed file. If the rename fails, tmp does not exist, so delete returns
            // false and the original is left in place.
            String tmpPath = file.getAbsolutePath() + System.currentTimeMillis();
            File tmp = new File(tmpPath);
            file.renameTo(tmp);
            return tmp.delete();
        }
        return false;
    }

    /**
     * 判断文件是否存在
     *
     * @param context
     * @param imgUrl
     * @param versionName
     * @param versionCode
     * @return
     */
    public static File existfile(Context context, String imgUrl, String versionName, int versionCode) {
        try {
            // The file name is the last segment of imgUrl, e.g. "a/b/app.apk" becomes "app.apk",
            // placed in the directory from getSoftwareFilePath.
            String URL_File = getSoftwareFilePath(context) + getApkFileName(imgUrl);
            File file = null;
            // 获取应用的版本号
            String UnistallVersionName = "0";
            int UnistallVersionCode = -1;
            ApkInfo apkInfo = ApkUtil.getApkFileInfo(context, URL_File);
            if (apkInfo != null) {
                UnistallVersionName = apkInfo.getVersionName();
                UnistallVersionCode = apkInfo.getVersionCode();
            }
            // 比较
            if (UnistallVersionCode == versionCode && UnistallVersionName.equals(versionName)) {
                file = new File(URL_File);
                return file;
            }
            if(UnistallVersionCode > versionCode){
                file = new File(URL_File);
                return file;
            }
        } catch (Exception e) {
            LogX.je(TAG, e);
        }
        return null;
    }

    /**
     * 将文件大小转换成字符串使用
     *
     * @param fileS
     * @return
     */
    public static String formatFileSize(int fileS) {
        final float n = 1024 * 1024 * 1024;
        final float m = 1024 * 1024;
        final float k = 1024;
        String fileSizeString = "";
        // Picks the largest unit the size reaches and truncates to two decimals rather than
        // rounding. Appending "000" guarantees enough digits after the point, e.g. 1536 gives
        // result 1.5, "1.5000", cut at the point index 1 plus 3 to "1.50KB". 3000000 gives
        // 2.861023 and "2.86MB"; 500 gives "500B".
        if (fileS >= n) {
            float result = fileS / (n);
            int index = String.valueOf(result).indexOf(".");
            fileSizeString = result + "000";
            fileSizeString = fileSizeString.substring(0, index + 3) + "GB";
        } else if (fileS >= m) {
            float result = fileS / (m);
            int index = String.valueOf(result).indexOf(".");
            fileSizeString = result + "000";
            fileSizeString = fileSizeString.substring(0, index + 3) + "MB";
        } else if (fileS >= k) {
            float result = fileS / (k);
            int index = String.valueOf(result).indexOf(".");
            fileSizeString = result + "000";
            fileSizeString = fileSizeString.substring(0, index + 3) + "KB";
        } else if (fileS < k) {
            fileSizeString = Integer.toString(fileS) + "B";
        }
        return fileSizeString;
    }

    /**
     * 通过APK的url截取APK文件的名字
     *
     * @param fileName
     * @return
     */
    private static String getApkFileName(String fileName) {
        // Keeps everything after the last '/'. A name with no '/' is returned whole, since
        // lastIndexOf gives -1 and substring then starts at 0.
        return fileName.substring(fileName.lastIndexOf('/') + 1);
    }

    /**
     * 获取应用程序缓存路径
     *
     * @return
     */
    public static String getCacheDir() {
        // Returns null when external storage is not mounted; there is no internal-storage fallback
        // here, so callers must check for null.
        String CacheDir = null;
        if (isExistSDcard()) {
            CacheDir = getSDcardCacheDir();
            File file = new File(CacheDir);
            // 创建目录
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return CacheDir;
    }

    /**
     * 返回手机内部存放担保图片list的路径 /data/data/包名/cache/pic/
     *
     * @param context
     * @return
     */
    private static String getDataGuaranteePicPath(Context context) {
        return "/data/data/" + context.getPackageName() + "/cache/pic/";
    }

    /**
     * 返回手机内部存放截图的路径 /data/data/包名/cache/screenshot/
     *
     * @param context
     * @return
     */
    private static String getDataScreenShotPath(Context context) {
        return "/data/data/" + context.getPackageName() + "/cache/screenshot/";
    }

    /**
     * 返回手机内部存放图标的路径 /data/data/包名/cache/icon/
     *
     * @param context
     * @return
     */
    private static String getDataSoftWareIconPath(Context context) {
        return "/data/data/" + context.getPackageName() + "/cache/icon/";
    }

    /**
     * 返回手机内部存放APK文件的路径 /data/data/包名/cache/apk/
     *
     * @param context
     * @return
     */
    public static String getDataSoftWarePath(Context context) {
        return "/data/data/" + context.getPackageName() + "/cache/apk/";
    }

    /**
     * 返回手机内部存放顶部画廊图片的路径 /data/data/包名/cache/topGalleryPic/
     *
     * @param context
     * @return
     */
    private static String getDataTop_Gallery_PicPath(Context context) {
        return "/data/data/" + context.getPackageName() + "/cache/topGalleryPic/";
    }

    /**
     * 返回存放担保图片list的路径 SDcard -> /suning.ebuy/guaranteePic/
     *
     * @param context
     * @return
     */
    public static String getGuaranteePicFilePath(Context context) {
        // Same pattern as the other public path getters: use the external location if mounted,
        // else the package's internal cache folder, then create the directory if needed.
        String sd = null;
        // 首先判断是否有SD卡,如果SD插入,就把图片保存到sd，否则保存到手机内存
        if (isExistSDcard()) {
            sd = getSDcardGuaranteePicPath();
        } else {
            sd = getDataGuaranteePicPath(context);
        }
        File file = new File(sd);
        if (!file.exists()) {
            file.mkdirs();
        }
        return sd;
    }

    /**
     * 动态的获取手机内部存储的路径
     *
     * @param context
     * @return
     */
    public static String getLocalDataPath(Context context) {
        return "/data/data/" + context.getPackageName();
    }

    public static String getLocalFileCachePath() {
        String cacheDirPath = getCacheDir();
        if (cacheDirPath != null) {
            // The cache directory already ends with '/', so the name is appended directly; a null
            // cache directory is passed through as null.
            cacheDirPath += "localFileCache";
        }
        return cacheDirPath;
    }

    /**
     * 以URL为参数，获取图片的文件名字
     *
     * @param url
     * @return String
     */
    public static String getPicName(String url) {
        // A null URL gives "", otherwise a 32-character lowercase MD5 hex string, so any URL maps
        // to a flat file name with no separators.
        if (url == null) {
            return "";
        }
        return toMD5(url);
    }

    /**
     * 返回缓存的路径
     *
     * @return
     */
    private static String getSDcardCacheDir() {
        String sb = Environment.getExternalStorageDirectory() + "/suning.ebuy/.cache/";
        return sb;
    }

    /**
     * 返回存放担保图片的路径
     *
     * @return
     */
    private static String getSDcardGuaranteePicPath() {
        String sb = Environment.getExternalStorageDirectory() + "/suning.ebuy/guaranteePic/";
        return sb;
    }

    /**
     * 返回存放截图的路径
     *
     * @return
     */
    private static String getSDcardScreenShotPath() {
        String sb = Environment.getExternalStorageDirectory() + "/suning.ebuy/screenshot/";
        return sb;
    }

    /**
     * 返回存放图标的路径
     *
     * @return
     */
    private static String getSDcardSoftWarIconPath() {
        String sb = Environment.getExternalStorageDirectory() + "/suning.ebuy/icon/";
        return sb;
    }

    /**
     * 返回存放APK文件的路径
     *
     * @return
     */
    private static String getSDcardSoftWarePath() {
        String sb = Environment.getExternalStorageDirectory() + "/suning.ebuy/apk/";
        return sb;
    }

    /**
     * 返回存放顶部画廊图片的路径
     *
     * @return
     */
    private static String getSDcardTop_Gallery_PicPath() {
        String sb = Environment.getExternalStorageDirectory() + "/suning.ebuy/topGalleryPic/";
        return sb;
    }

    /**
     * 返回存放截图的路径 SDcard -> /suning.ebuy/screenshot/
     *
     * @param context
     * @return
     */
    public static String getScreenShotPath(Context context) {
        String sd = null;
        // 首先判断是否有SD卡,如果SD插入,就把图片保存到sd，否则保存到手机内存
        if (isExistSDcard()) {
            sd = getSDcardScreenShotPath();
        } else {
            sd = getDataScreenShotPath(context);
        }
        File file = new File(sd);
        if (!file.exists()) {
            file.mkdirs();
        }
        return sd;
    }

    /**
     * 返回存放APK文件的路径 SDcard -> /suning.ebuy/apk/
     *
     * @param context
     * @return
     */
    public static String getSoftwareFilePath(Context context) {
        String sd = null;
        // 首先判断是否有SD卡,如果SD插入,就把APK文件保存到sd，否则保存到手机内存
        if (isExistSDcard()) {
            sd = getSDcardSoftWarePath();
        } else {
            sd = getDataSoftWarePath(context);
        }
        File file = new File(sd);
        if (!file.exists()) {
            file.mkdirs();
        }
        return sd;
    }

    /**
     * 返回存放图标的路径 SDcard -> /suning.ebuy/icon/
     *
     * @param context
     * @return
     */
    public static String getSoftwareLOGOPath(Context context) {
        String sd = null;
        // 首先判断是否有SD卡,如果SD插入,就把图标保存到sd，否则保存到手机内存
        if (isExistSDcard()) {
            sd = getSDcardSoftWarIconPath();
        } else {
            sd = getDataSoftWareIconPath(context);
        }
        File file = new File(sd);
        if (!file.exists()) {
            file.mkdirs();
        }
        return sd;
    }

    /**
     * 获取存储文件的路径，根据类型
     */
    public static String getStoragePathByType(Context context, int type) {
        // Unknown type codes fall back to the icon directory, just as ICON_FILE does.
        switch (type) {
            case ICON_FILE:
                return getSoftwareLOGOPath(context);
            case SCREENSHOT_FILE:
                return FileUtil.getScreenShotPath(context);
            case APK_FILE:
                return FileUtil.getSoftwareFilePath(context);
            case Top_Gallery_Pic:
                return getTop_Gallery_PicPath(context);
            default:
                return getSoftwareLOGOPath(context);
        }
    }

    /**
     * 返回顶部画廊轮播的路径 SDcard -> /suning.ebuy/topGalleryPic/
     *
     * @param context
     * @return
     */
    public static String getTop_Gallery_PicPath(Context context) {
        String sd = null;
        // 首先判断是否有SD卡,如果SD插入,就把图片保存到sd，否则保存到手机内存
        if (isExistSDcard()) {
            sd = getSDcardTop_Gallery_PicPath();
        } else {
            sd = getDataTop_Gallery_PicPath(context);
        }
        File file = new File(sd);
        if (!file.exists()) {
            file.mkdirs();
        }
        return sd;
    }

    /**
     * 判断是否已有SDcard
     */
    public static boolean isExistSDcard() {
        boolean isExist = false;
        String status = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts as available; a read-only mount or any other state returns
        // false.
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            isExist = true;
        }
        return isExist;
    }

    /**
     * 获取指定目录指定后缀名的所有文件。
     *
     * @param dir    目录
     * @param suffix 后缀名，如果传null，返回该目录所有文件
     * @return 文件列表
     */
    public static List<File> searchFilesBySuffix(String dir, String suffix) {
        // Starts a new search by clearing listFile. The suffix is compared with the lower-cased
        // file name, so only a lower-case suffix can match; null or "" collects every readable
        // file.
        return searchFilesBySuffix(dir, suffix, true);
    }

    private static String toHex(byte[] buffer) {
        StringBuffer sb = new StringBuffer(buffer.length * 2);
        for (int i = 0; i < buffer.length; i++) {
            // Masking each byte with 240 and 15 before the shift avoids sign extension of negative
            // bytes; e.g. byte 0xAB gives high nibble 10 and low nibble 11, written as "ab".
            sb.append(Character.forDigit((buffer[i] & 240) >> 4, 16));
            sb.append(Character.forDigit(buffer[i] & 15, 16));
        }
        return sb.toString();
    }

    /**
     * 图片文件名的MD5
     *
     * @param text
     * @return 文件名
     */
    private static String toMD5(String text) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII URLs hash according to that
            // charset. If MD5 is unavailable, the error is logged and "" is returned.
            messageDigest.update(text.getBytes());
            return toHex(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            LogX.je(TAG, e);
        }
        return "";
    }

    /**
     * 将超出0-255范围的字符转为UTF-8的百分号编码
     *
     * @param s
     * @return
     */
    public static String toUtf8String(String s) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Characters 0–255 are copied unchanged, including '%' and spaces; only higher
            // characters are percent-encoded.
            if (c >= 0 && c <= 255) {
                sb.append(c);
            } else {
                byte[] b;
                try {
                    // An encoding failure leaves an empty array, so that character is dropped from
                    // the output.
                    b = Character.toString(c).getBytes("utf-8");
                } catch (Exception ex) {
                    b = new byte[0];
                }
                for (int j = 0; j < b.length; j++) {
                    int k = b[j];
                    // Java bytes are signed, so adding 256 maps them to 0–255; e.g. the euro
                    // sign's UTF-8 bytes -30, -126, -84 become 226, 130, 172 and give "%E2%82%AC".
                    // Multi-byte UTF-8 bytes are always 0x80 or higher, so each yields two hex
                    // digits.
                    if (k < 0) {
                        k += 256;
                    }
                    sb.append("%" + Integer.toHexString(k).toUpperCase());
                }
            }
        }
        return sb.toString();
    }

    /**
     * 写入文件
     *
     * @param message
     */
    public static void writeStringToFile(String message, String fileName) {
        // Appends the message and a line separator to fileName, creating the file if missing.
        // Write errors are swallowed, so the caller never learns whether the write succeeded.
        createExDir();
        File errorFile = new File(fileName);
        BufferedWriter fileWriter = null;
        try {
            fileWriter = new BufferedWriter(new FileWriter(errorFile, true));
            fileWriter.write(message);
            fileWriter.newLine();
        } catch (IOException e) {
            // 写入失败时忽略
        } finally {
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException e) {
                    // 关闭失败时忽略
                }
            }
        }
    }

    /**
     * 写入文件
     *
     * @param message
     * @param fileName
     */
    public static void writeStringToOneFile(String message, String fileName) {
        // Behaves the same as writeStringToFile: append mode, one line per call, errors ignored.
        createExDir();
        File errorFile = new File(fileName);
        BufferedWriter fileWriter = null;
        try {
            fileWriter = new BufferedWriter(new FileWriter(errorFile, true));
            fileWriter.write(message);
            fileWriter.newLine();
        } catch (IOException e) {
            // 写入失败时忽略
        } finally {
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException e) {
                    // 关闭失败时忽略
                }
            }
        }
    }

    private static List<File> searchFilesBySuffix(String dir, String suffix, boolean needClearBeforeFind) {
        try {
            if (needClearBeforeFind) {
                listFile = new ArrayList<File>();
            }
            File fileDir = new File(dir);
            File[] files = fileDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        // Recursion passes false so subdirectory matches accumulate in the same
                        // listFile instead of resetting it.
                        searchFilesBySuffix(file.getAbsolutePath(), suffix, false);
                    } else {
                        // Unreadable files are skipped even if their suffix matches.
                        if (file.isFile() && file.canRead()) {
                            if (suffix != null && !suffix.equals("")) {
                                if (file.getName().toLowerCase().endsWith(suffix)) {
                                    listFile.add(file);
                                }
                            } else {
                                listFile.add(file);
                            }
                        }
                    }
                }
            }
            // Returns the shared list itself, not a copy. A later search assigns a new list to the
            // field, so a list returned earlier is not cleared. Any exception is logged and null
            // is returned.
            return listFile;
        } catch (Exception e) {
            LogX.je(TAG, e);
        }
        return null;
    }

}
