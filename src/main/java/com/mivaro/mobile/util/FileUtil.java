/*
 * Builds the app's storage paths and performs file chores on them: creating, deleting and
 * searching files, unzipping archives, formatting sizes and naming pictures by an MD5 hex digest.
 * Each public path getter picks a folder under external storage when it is mounted, or otherwise a
 * folder under /data/data/<package>/cache/, and most of them create that folder before returning
 * it. Path getters feed the other helpers: existfile, dmH5Path and getStoragePathByType all
 * resolve their folders through them. The suffix search gathers results in the public static
 * listFile, which the recursive calls share and which each new search replaces.
 */
package com.mivaro.mobile.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import com.mivaro.mobile.sdk.utils.ApkInfo;

/**
 * 文件操作工具类
 * 
 */
public class FileUtil {

    // 图标类型
    public static final int ICON_FILE = 1;
    // 截图类型
    public static final int SCREENSHOT_FILE = 2;
    // APK文件
    public static final int APK_FILE = 3;
    // 头部图库图片
    public static final int Top_Gallery_Pic = 4;
    // 文件结果集
    public static List<File> listFile = new ArrayList<File>();

    // 从url中截取文件名
    private static String getFileName(String url) {
        // With no slash, lastIndexOf gives -1, so the substring starts at 0 and the whole url is
        // returned.
        int lastSlash = url.lastIndexOf('/');
        String fileName = url.substring(lastSlash + 1);
        return fileName;
    }

    /**
     * 图片在手机中存储的路径
     */
    private static String getPicCachePath(Context context) {
        // Builds "/data/data/<package>/cache/pic/" without creating it; getGuaranteePicFilePath
        // does the mkdirs.
        StringBuffer path = new StringBuffer();
        path.append("/data/data/");
        path.append(context.getPackageName()).append("/cache/pic/");
        return path.toString();
    }

    // 获取截图在手机中的存储路径
    private static String getScreenShotCachePath(Context context) {
        StringBuffer path = new StringBuffer();
        path.append("/data/data/");
        path.append(context.getPackageName()).append("/cache/screenshot/");
        return path.toString();
    }

    /**
     * 检查文件是否存在
     */
    public static boolean checkFileExist(File file) {
        // A null file counts as missing rather than throwing.
        if (null == file) {
            return false;
        } else if (file.exists()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 创建异常文件夹
     * 
     */
    public static void createExDir() {
        // The folder is made only when external storage is mounted; otherwise the call does
        // nothing.
        if (isExistSDcard()) {
            File exceptionPath = new File(Environment.getExternalStorageDirectory() + "/suning.ebuy/exception");
            if (!exceptionPath.exists()) {
                exceptionPath.mkdirs();
            }
        }
    }

    /**
     * 创建文件
     * 
     * @throws IOException
     */
    public static File createFile(String path) throws IOException {
        File file = new File(path);
        // Missing file: create it and return at once, so the later createNewFile is not reached.
        if (!checkFileExist(file)) {// 不存在创建文件

            if (!file.createNewFile()) {
                throw new IOException("create file fail.");
            }
            return file;
        } else if (!file.isDirectory()) {
            // An existing regular file is deleted so the createNewFile below starts from an empty
            // file. If path names an existing directory, nothing is deleted, createNewFile returns
            // false and an IOException is thrown.
            if (!file.delete()) {
                throw new IOException("delete file fail.");
            }
        }
        if (file.createNewFile()) {
            return file;
        } else {
            throw new IOException("create file fail.");
        }
    }

    /**
     * 图标在手机中的存储路径
     */
    private static String getIconCachePath(Context context) {
        StringBuffer path = new StringBuffer();
        path.append("/data/data/");
        path.append(context.getPackageName()).append("/cache/icon/");
        return path.toString();
    }

    /**
     * 删除指定文件夹下所有文件
     */
    public static void delAllFile(String path) {
        File file = new File(path);
        // A missing path or a plain file is left alone; only directory contents are cleared, and
        // the directory itself is kept.
        if (!file.exists()) {
            return;
        }
        if (!file.isDirectory()) {
            return;
        }
        String[] tempList = file.list();
        File temp = null;
        if (null != tempList) {
            int len = tempList.length;
            for (int i = 0; i < len; i++) {
                String split = File.separator;
                // Adds a separator only when path lacks one, so "a/b/" and "a/b" both yield
                // "a/b/x".
                if (path.endsWith(split)) {
                    temp = new File(path + tempList[i]);
                } else {
                    temp = new File(path + split + tempList[i]);
                }
                if (temp.isFile()) {
                    temp.delete();
                }
                // A subfolder is emptied through this method and then removed through delFolder,
                // which empties it again before deleting it.
                if (temp.isDirectory()) {
                    delAllFile(path + "/" + tempList[i]);
                    delFolder(path + "/" + tempList[i]);
                }
            }
        }
    }

    /**
     * 删除文件夹
     */
    public static void delFolder(String folderPath) {
        try {
            // The folder must be emptied first because File.delete does not remove a non-empty
            // directory.
            delAllFile(folderPath);
            String filePath = folderPath.toString();
            File myFilePath = new File(filePath);
            myFilePath.delete();
        } catch (Exception e) {
            SuningLog.e("FileUtil", "-delFolder-删除文件夹操作出错");
            SuningLog.e("DownloadFileUtil", e);
        }
    }

    /**
     * 删除directory(file)
     * 
     */
    public static void deleteDirOrFile(File file) {
        // Depth first: children are deleted before their parent so each directory is empty when
        // its own delete runs. A null listFiles result skips straight to deleting the entry.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    deleteDirOrFile(f);
                }
            }
        }
        file.delete();
    }

    /**
     * 删除文件
     */
    public static boolean deleteFile(File file) {
        // Returns false both for a null or missing file and for a failed delete.
        if (file != null && file.exists()) {
            return file.delete();
        }
        return false;
    }

    /**
     * 先重命名再删除文件
     */
    public static boolean deleteFileSafely(File file) {
        if (file != null && file.exists()) {
            // Appends the current time in milliseconds to the absolute path to form the new name,
            // then deletes the renamed file; the result is that delete's outcome.
            File newfile = new File(file.getAbsolutePath() + System.currentTimeMillis());
            file.renameTo(newfile);
            return newfile.delete();
        }
        return false;
    }

    /**
     * 查找dm目录下对应的html文件路径
     */
    public static String dmH5Path(Context context, String url) {

        if (!TextUtils.isEmpty(url)) {
            // The last path segment, minus its extension, names the folder under the dm directory.
            // For example, ".../promo.zip" is looked up in "dm/promo/". A segment without a dot
            // gives null.
            int firstSlash = url.lastIndexOf('/');
            String fileName = url.substring(firstSlash + 1);
            int firstDian = fileName.lastIndexOf(".");
            if (firstDian < 0) {
                return null;
            }
            fileName = fileName.substring(0, firstDian);
            String filePath = getDMWapFilePath(context) + fileName;
            File file = new File(filePath);
            File[] mFile = file.listFiles();
            // Returns the first entry ending in .html or .htm in listFiles order, which the
            // platform does not guarantee to be sorted; subfolders are not searched.
            if (mFile != null && mFile.length > 0) {
                for (int i = 0; i < mFile.length; i++) {
                    File mFileTemp = mFile[i];
                    if (mFileTemp != null) {
                        String name = mFileTemp.getName();
                        if (!TextUtils.isEmpty(name)) {
                            if (name.endsWith(".html") || name.endsWith(".htm")) {
                                return mFileTemp.getAbsolutePath();
                            }
                        }

                    }
                }
            }
        }
        return null;
    }

    /**
     * TopGallery图片在手机中的存储路径
     */
    private static String getTopGalleryCachePath(Context context) {
        // Builds "/data/data/<package>/cache/topGalleryPic/" without creating it.
        StringBuffer path = new StringBuffer();
        path.append("/data/data/");
        path.append(context.getPackageName()).append("/cache/topGalleryPic/");
        return path.toString();
    }

    /**
     * 检测软件文件是否存在
     * 
     * @param context
     * @param softPath
     * @param versionName
     * @param versionCode
     */
    public static File existfile(Context context, String softPath, String versionName, int versionCode) {
        String path = null;
        try {
            path = getSoftwareFilePath(context) + getFileName(softPath);
            ApkInfo mApkInfo = ApkUtil.getApkFileInfo(context, path);
            // Defaults used when the APK info cannot be read: the comparisons then run against
            // version "0" and code -1.
            String curVer = "0";
            int curCode = -1;
            if (mApkInfo != null) {
                curVer = mApkInfo.getVersionName();
                curCode = mApkInfo.getVersionCode();
            }
            // A file is returned when code and name both match, or when the local code is higher
            // regardless of name; a lower code, or equal code with a different name, gives null.
            if (curCode == versionCode && curVer.equals(versionName)) {
                return new File(path);
            } else if (curCode > versionCode) {
                return new File(path);
            }
        } catch (Exception e) {
            SuningLog.e("DownloadFileUtil", e);
        }
        return null;
    }

    /**
     * 格式化文件大小，保留两位小数
     */
    public static String formatFileSize(int size) {
        String fileSize = null;
        // Thresholds are binary units. Sizes under 1024 bytes all come out as "0M". An int tops
        // out near 2G, so the G branch covers only that range.
        if (size >= 1073741824) {
            float value = size / 1073741824f;
            int dotIndex = String.valueOf(value).indexOf(".");
            // Keeps two digits after the point by cutting the float's text. Example: 1536 bytes
            // gives 1.5f, text "1.5", dotIndex 1, "1.5000" cut to 4 chars is "1.50", result
            // "1.50K". Padding with "000" makes sure enough digits exist to cut.
            fileSize = (value + "000").substring(0, dotIndex + 3) + "G";
        } else if (size >= 1048576) {
            float value = size / 1048576f;
            int dotIndex = String.valueOf(value).indexOf(".");
            fileSize = (value + "000").substring(0, dotIndex + 3) + "M";
        } else if (size >= 1024) {
            float value = size / 1024f;
            int dotIndex = String.valueOf(value).indexOf(".");
            fileSize = (value + "000").substring(0, dotIndex + 3) + "K";
        } else if (size < 1024) {
            fileSize = "0M";
        }
        return fileSize;
    }

    public static String getCacheDir() {
        String cachePath = null;
        // Returns null when external storage is not mounted; callers such as getLocalFileCachePath
        // check for that.
        if (isExistSDcard()) {

            cachePath = getSdCacheDirPath();
            File cacheFile = new File(cachePath);
            if (!cacheFile.exists()) {
                cacheFile.mkdirs();
            }
        }
        return cachePath;
    }

    /**
     * 获取DMwap文件的存储目录
     */
    public static String getDMWapFilePath(Context context) {
        String wapFilePath = "";
        if (isExistSDcard()) {
            // External storage takes priority; the same url therefore maps to a different folder
            // depending on whether the card is mounted.
            wapFilePath = Environment.getExternalStorageDirectory() + "/suning.ebuy/dm/";
        } else {
            wapFilePath = "/data/data/" + context.getPackageName() + "/cache/dm/";
        }
        File file = new File(wapFilePath);
        if (!file.exists()) {
            // Created on every call if absent, so callers can list or write into the returned path
            // directly.
            file.mkdirs();
        }
        return wapFilePath;
    }

    /**
     * 获取存储软件文件的目录
     * 
     * @param context
     *            Context
     * @return 软件文件的存储目录 String
     */
    public static String getDataSoftWarePath(Context context) {
        // Builds "/data/data/<package>/cache/apk/" without creating it; getSoftwareFilePath does
        // the mkdirs.
        StringBuffer path = new StringBuffer();
        path.append("/data/data/");
        path.append(context.getPackageName()).append("/cache/apk/");
        return path.toString();
    }

    /**
     * 图片存在手机中的路径
     */
    public static String getGuaranteePicFilePath(Context context) {
        String path;
        // External storage takes priority when mounted; the fallback is the private pic cache
        // folder.
        if (isExistSDcard()) {
            path = getGuaranteePicSdPath();
        } else {
            path = getPicCachePath(context);
        }
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    /**
     * 应用程序保存的私有数据所在的路径
     */
    public static String getLocalDataPath(Context context) {
        // Returns the package data folder without a trailing slash, unlike the cache paths above.
        return "/data/data/" + context.getPackageName();
    }

    /**
     * 获取本地文件缓存路径
     */
    public static String getLocalFileCachePath() {
        String cachePath = getCacheDir();
        if (null != cachePath) {
            // The cache path ends with "/", so the result is ".../.cache/localFileCache"; this
            // folder is not created here.
            cachePath += "localFileCache";
        }
        return cachePath;
    }

    /**
     * 图片名称
     */
    public static String getPicName(String url) {
        // A null url yields an empty name rather than a digest.
        if (null == url) {
            return "";
        }
        return md5Hex(url);
    }

    /**
     * 返回截图在手机中的存储路径
     */
    public static String getScreenShotPath(Context context) {
        String path;
        // External storage takes priority when mounted; the fallback is the private screenshot
        // cache folder.
        if (isExistSDcard()) {
            path = getScreenShotSdPath();
        } else {
            path = getScreenShotCachePath(context);
        }
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    /**
     * 返回存储软件文件的文件夹
     */
    public static String getSoftwareFilePath(Context context) {
        String path;
        // External storage takes priority when mounted; the fallback is the private apk cache
        // folder.
        if (isExistSDcard()) {
            path = getApkSdPath();
        } else {
            path = getDataSoftWarePath(context);
        }
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    // 返回软件图标的存储目录
    public static String getSoftwareLOGOPath(Context context) {
        String path;
        // External storage takes priority when mounted; the fallback is the private icon cache
        // folder.
        if (isExistSDcard()) {
            path = getSoftwareLogoSdPath();
        } else {
            path = getIconCachePath(context);
        }
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    /**
     * 按类型返回相应保存路径
     */
    public static String getStoragePathByType(Context context, int type) {
        String path = "";
        // Any type other than the four constants falls back to the icon folder, just as ICON_FILE
        // does.
        switch (type) {
        case ICON_FILE:
            path = getSoftwareLOGOPath(context);
            break;
        case SCREENSHOT_FILE:
            path = getScreenShotPath(context);
            break;
        case APK_FILE:
            path = getSoftwareFilePath(context);
            break;
        case Top_Gallery_Pic:
            path = getTop_Gallery_PicPath(context);
            break;
        default:
            path = getSoftwareLOGOPath(context);
            break;
        }

        return path;
    }

    /**
     * TopGallery图片的存储路径
     * 
     * @return path
     */
    public static String getTop_Gallery_PicPath(Context context) {
        String path;
        // External storage takes priority when mounted; the fallback is the private topGalleryPic
        // cache folder.
        if (isExistSDcard()) {
            path = getTopGalleryPicSdPath();
        } else {
            path = getTopGalleryCachePath(context);
        }
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    /**
     * 截图在SD卡中存储路径
     */
    private static String getScreenShotSdPath() {
        return Environment.getExternalStorageDirectory() + "/suning.ebuy/screenshot/";
    }

    // 软件LOGO在SD卡中的存储路径
    private static String getSoftwareLogoSdPath() {
        return Environment.getExternalStorageDirectory() + "/suning.ebuy/icon/";
    }

    /**
     * 检查sdcard是否存在
     */
    public static boolean isExistSDcard() {
        // Only MEDIA_MOUNTED counts; read-only and every other state are treated as absent.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * app软件apk在SD卡中的存储路径
     */
    private static String getApkSdPath() {
        return Environment.getExternalStorageDirectory() + "/suning.ebuy/apk/";
    }

    /**
     * TopGallery图片在SD卡中的存储路径
     */
    private static String getTopGalleryPicSdPath() {
        return Environment.getExternalStorageDirectory() + "/suning.ebuy/topGalleryPic/";
    }

    /**
     * 获取图片在SD卡中存储路径
     */
    private static String getGuaranteePicSdPath() {
        return Environment.getExternalStorageDirectory() + "/suning.ebuy/guaranteePic/";
    }

    /**
     * 获取缓存目录
     */
    private static String getSdCacheDirPath() {
        // The leading dot in ".cache" makes this a hidden folder name on the filesystem.
        return Environment.getExternalStorageDirectory() + "/suning.ebuy/.cache/";
    }

    /**
     * 检索文件夹下符合后缀名要求的文件
     * 
     * @param dir
     *            ：要查询的文件夹
     * @param suffix
     *            ：后缀名
     * @param createList
     *            ：是否创建新的listFile
     */
    private static List<File> collectFiles(String dir, String suffix, boolean createList) {
        List<File> fileList = null;
        try {
            // Only the top-level call resets the shared list; recursive calls pass false so
            // matches from subfolders append to the same list.
            if (createList) {// 重新创建新的listFile
                listFile = new ArrayList<File>();
            }
            File baseFile = new File(dir);
            File[] files = baseFile.listFiles();
            if (null != files) {
                int length = files.length;
                for (int i = 0; i < length; i++) {
                    File file = files[i];
                    if (file.isDirectory()) {
                        collectFiles(file.getAbsolutePath(), suffix, false);
                    } else {
                        // Unreadable files are skipped entirely, even when their name matches.
                        if (file.isFile() && file.canRead()) {
                            if (null != suffix && !suffix.equals("")) {
                                // The file name is lowercased but suffix is not, so only a
                                // lowercase suffix can match: ".JPG" matches nothing, while ".jpg"
                                // matches both "a.JPG" and "b.jpg".
                                if (file.getName().toLowerCase().endsWith(suffix)) {// 后缀尾检测
                                    listFile.add(file);
                                }
                            } else {// 后缀名为空，则返回文件夹下所有文件
                                listFile.add(file);
                            }
                        }
                    }
                }
            }
            // Returns the shared static list itself, not a copy; the next search assigns a fresh
            // list, so lists returned earlier keep their contents. fileList stays null only if an
            // exception is thrown before this line.
            fileList = listFile;
        } catch (Exception e) {
            SuningLog.e("DownloadFileUtil", e);
        }
        return fileList;
    }

    // 将字节数组转换成16进制字符串
    private static String bytesToHex(byte[] bytes) {
        StringBuffer md5str = new StringBuffer(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            // Writes two lowercase hex digits per byte, high nibble first: byte 0x0A becomes "0a".
            // Masking with 0xf0 before the shift keeps a negative byte's sign bits out.
            md5str.append(Character.forDigit((bytes[i] & 0xf0) >> 4, 16));
            md5str.append(Character.forDigit(bytes[i] & 0xf, 16));
        }
        return md5str.toString();
    }

    private static String md5Hex(String md5) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the digest of non-ASCII input depends
            // on it.
            digest.update(md5.getBytes());
            byte[] encrypted = digest.digest();
            return bytesToHex(encrypted);
        } catch (NoSuchAlgorithmException e) {
            SuningLog.e("DownloadFileUtil", e);
        }
        // Reached only when MD5 is unavailable; the caller then gets an empty name.
        return "";
    }

    /**
     * 根据输入的后缀名取出该文件夹下对应文件
     * 
     * @param dir
     *            ：要查询的文件夹
     * @param suffix
     *            ：后缀名
     */
    public static List<File> searchFilesBySuffix(String dir, String suffix) {
        // Starts a fresh result list, then walks dir recursively.
        return collectFiles(dir, suffix, true);
    }

    /**
     * encode为utf-8
     */
    public static String toUtf8String(String s) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Characters up to 255 are copied unchanged; every other character becomes its UTF-8
            // bytes, each percent-encoded in uppercase hex. Example: the character U+4E2D encodes
            // to bytes E4 B8 AD, giving "%E4%B8%AD".
            if (c >= 0 && c <= 255) {
                sb.append(c);
            } else {
                byte[] b;
                try {
                    b = Character.toString(c).getBytes("utf-8");
                } catch (Exception ex) {
                    b = new byte[0];
                }
                for (int j = 0; j < b.length; j++) {
                    int k = b[j];
                    // Java bytes are signed, so adding 256 turns -28 back into 228 (E4). Every
                    // UTF-8 byte of a character above 255 is at least 0x80, so each encodes to
                    // exactly two hex digits.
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
     * 解压文件夹
     * 
     * @param unzipPath
     *            压缩文件路径
     * @param savePath
     *            保存路径
     * 
     */
    public static void unZipFolder(String unzipPath, String savePath) {
        // Empty or null paths make the call a no-op, so no target folder is created.
        if (TextUtils.isEmpty(unzipPath) || TextUtils.isEmpty(savePath)) {
            return;
        }
        long time = System.currentTimeMillis();
        File file = new File(savePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        FileInputStream fileInputStream = null;
        ZipInputStream inZip = null;
        FileOutputStream fileOutputStream = null;
        try {
            fileInputStream = new FileInputStream(unzipPath);
            inZip = new ZipInputStream(fileInputStream);
            ZipEntry zipEntry = null;
            String szName = "";

            File baseDir = new File(savePath);
            while ((zipEntry = inZip.getNextEntry()) != null) {
                szName = zipEntry.getName();
                if (zipEntry.isDirectory()) {
                    // strip the trailing separator from the folder name
                    szName = szName.substring(0, szName.length() - 1);
                    file = new File(savePath + File.separator + szName);
                    // An entry whose resolved path lies outside savePath, for example one named
                    // "../x", is logged and skipped while extraction carries on with the next
                    // entry.
                    if (!isInsideDir(baseDir, file)) {
                        SuningLog.e("UNZIP FILE FAIL", "entry outside target folder: " + zipEntry.getName());
                        continue;
                    }
                    file.mkdirs();
                } else {
                    file = new File(savePath + File.separator + szName);
                    if (!isInsideDir(baseDir, file)) {
                        SuningLog.e("UNZIP FILE FAIL", "entry outside target folder: " + zipEntry.getName());
                        continue;
                    }
                    // Files are written straight into savePath plus the entry name. Missing parent
                    // directories are created first.
                    file.getParentFile().mkdirs();
                    // Creating the parent directories first lets file entries arrive before, or
                    // without, their directory entries.
                    file.createNewFile();
                    // get the output stream of the file
                    fileOutputStream = new FileOutputStream(file);
                    byte[] buffer = new byte[1024];
                    int len;
                    // read returns -1 at the end of the current entry, not the end of the archive,
                    // so each file receives only its own bytes.
                    while ((len = inZip.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, len);
                        fileOutputStream.flush();
                    }
                    fileOutputStream.close();
                    // Cleared after closing so the finally block does not close the same stream
                    // twice.
                    fileOutputStream = null;
                }
            }
        } catch (FileNotFoundException fileNotfoundException) {
            SuningLog.e("UNZIP FILE FAIL", fileNotfoundException);
        } catch (IOException ioException) {
            // An IOException, including one thrown by isInsideDir while resolving a path, ends the
            // whole extraction; entries already written stay on disk.
            SuningLog.e("UNZIP FILE FAIL", ioException);

        } finally {
            try {
                if (null != fileInputStream) {
                    fileInputStream.close();
                }
                if (null != inZip) {
                    inZip.close();
                }
                if (null != fileOutputStream) {
                    fileOutputStream.close();
                }
            } catch (IOException finallyEx) {
                SuningLog.e("UNZIP FILE FAIL", finallyEx);
            }

        }

        // Elapsed wall time in seconds, logged together with the archive path.
        float total = (System.currentTimeMillis() - time) / 1000.0f;
        SuningLog.i("total unzip time:", total + "s by" + unzipPath);
    }

    // 判断目标文件是否位于指定目录之内
    private static boolean isInsideDir(File baseDir, File target) throws IOException {
        // Canonical paths resolve ".." and symbolic links, so containment is judged on the real
        // location rather than on the entry's text.
        String basePath = baseDir.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        // The trailing separator prevents a sibling with a common prefix from passing: with base
        // "/sd/out", "/sd/outside/a" fails while "/sd/out/a" passes. The base itself also passes.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return targetPath.equals(basePath) || targetPath.startsWith(prefix);
    }

    public static void writeStringToFile(String result, String filePath) {
        // Makes the exception folder first, only when external storage is mounted; filePath itself
        // may point anywhere.
        FileUtil.createExDir();
        File filename = new File(filePath);
        BufferedWriter writer = null;
        try {
            // FileWriter is opened in append mode, so each call adds result plus a line break to
            // the end of the file. Write failures are swallowed and the caller is not told.
            writer = new BufferedWriter(new FileWriter(filename, true));
            writer.write(result);
            writer.newLine();

        } catch (IOException e) {

        } finally {
            if (null != writer) {
                try {
                    writer.close();
                } catch (IOException e) {

                }
            }
        }
    }

    public static void writeStringToOneFile(String result, String filePath) {
        FileUtil.createExDir();
        File filename = new File(filePath);
        BufferedWriter writer = null;
        try {
            // Appends and ends the line just like writeStringToFile; errors are likewise ignored.
            writer = new BufferedWriter(new FileWriter(filename, true));
            writer.write(result);
            writer.newLine();
        } catch (IOException e) {

        } finally {
            if (null != writer) {
                try {
                    writer.close();
                } catch (IOException e) {

                }
            }
        }
    }

}
