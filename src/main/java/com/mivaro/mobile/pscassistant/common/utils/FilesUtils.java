/*
 * Manages the app's cache directory and local image files: creating and clearing the directory,
 * measuring its size as a short number string, turning gallery URIs into file paths, checking
 * external storage and image files, reading a file as text and saving a bitmap. formatCacheMeasure
 * and getCacheMeasure share the static mCacheMeasure total. getCacheMeasure only adds to it.
 * formatCacheMeasure calls it, picks a unit from the sum and resets it to zero on each return
 * path, so the next measurement starts fresh.
 */
package com.mivaro.mobile.pscassistant.common.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;

public class FilesUtils {
    /**
     * Resolved once when the class loads from Paths.networkCacheDirectory(); deleteCacheFiles
     * compares absolute paths against it so a directory at exactly this path is kept.
     */
    public static final String CACHE_DRECTORY = Paths.networkCacheDirectory();

    private static final String SDCARD = "/sdcard";
    private static final String SDCARD_MNT = "/mnt/sdcard";
    /**
     * Divisors for KB, MB and GB in formatCacheMeasure; 1024 * 1024 * 1024 still fits in an int.
     */
    private static final int CACHESIZE0 = 1024;
    private static final String CACHE_MEASURE_FORMATE = "0.0";
    /**
     * Running byte total filled by getCacheMeasure and reset to zero before formatCacheMeasure
     * returns normally.
     */
    private static double mCacheMeasure;
    private static final int CACHESIZE1 = 1024 * 1024;
    private static final int CACHESIZE2 = 1024 * 1024 * 1024;

    /**
     * 创建文件夹
     */
    public static void createCacheDir() {
        // mkdirs also creates missing parents; failure is only logged, and an existing path is
        // left as it is even if it is not a directory.
        File dest = new File(Paths.networkCacheDirectory());
        if (!dest.exists()) {//判断是否存在
            if (!dest.mkdirs()) {
                SuningLog.e("make file dir fail", "");
            }
        } else {
            //文件存在
            if (dest.isDirectory()) {
            }

        }
    }

    /**
     * 删除SD中的目录
     */
    public static void deleteCacheFiles(String strPath) {
        // Recursively empties strPath; a path that does not exist or is not a directory makes
        // listFiles return null and nothing happens.
        File dir = new File(strPath);
        File file[] = dir.listFiles();
        if (file != null) {
            for (int i = 0; i < file.length; i++) {
                if (file[i].isDirectory()) {
                    // An empty subdirectory is deleted at once. A non-empty one is recursed into,
                    // and that call removes it once emptied because its path differs from the
                    // cache root.
                    if (file[i].listFiles().length == 0) {
                        if (!file[i].delete()) {
                            SuningLog.e("file delete fail", "file delete fail");
                        }
                    } else {
                        deleteCacheFiles(file[i].getAbsolutePath());
                    }
                } else {
                    // Failed file deletions are ignored here, so a directory still holding such a
                    // file is kept by the empty check below.
                    file[i].delete();
                }
            }
            // The directory itself is removed only when it is now empty and is not the cache root,
            // so clearing the cache keeps the root folder.
            if (!dir.getAbsolutePath().equals(CACHE_DRECTORY) && dir.listFiles().length == 0) {
                if (!dir.delete()) {
                    SuningLog.e("file delete fail", "file delete fail");
                }
            }
        }
    }

    /**
     * Returns the total size under strPath as a number without a unit: in KB under 1 MiB, in MB
     * under 1 GiB, otherwise in GB, with one decimal rounded half-even; an empty or missing tree
     * gives null. Example: 1572864 bytes is at least 1048576, so it is divided by 1048576 and
     * formats as 1.5.
     */
    public static String formatCacheMeasure(String strPath) {
        DecimalFormat decimalSize = new DecimalFormat(CACHE_MEASURE_FORMATE);
        getCacheMeasure(strPath);
        // Every branch zeroes the shared total before returning, so a later call does not add onto
        // this measurement.
        if (mCacheMeasure == 0) {
            mCacheMeasure = 0;
            return null;
        } else if (mCacheMeasure < CACHESIZE1) {
            String resultStr = decimalSize.format(mCacheMeasure / CACHESIZE0);
            mCacheMeasure = 0;
            return resultStr + "";
        } else if (mCacheMeasure < CACHESIZE2) {
            String resultStr = decimalSize.format(mCacheMeasure / CACHESIZE1);
            mCacheMeasure = 0;
            return resultStr + "";
        } else {
            String resultStr = decimalSize.format(mCacheMeasure / CACHESIZE2);
            mCacheMeasure = 0;
            return resultStr + "";
        }
    }

    /**
     * Description : 4.4以上相册选择路径获取.</p>
     *
     * @param uri     The uri of get
     * @param context The current context
     * @return String
     */
    public static String getAbsoluteImagePathAPIabove19(Uri uri, Context context) {
        // The id is the text after the last colon, as in document ids like image:42, or else after
        // the last slash; for /document/image:42 it is 42.
        String Str_path = uri.getPath().toString();

        String str_id = "";
        if (Str_path.contains(":")) {
            str_id = Str_path.substring(Str_path.lastIndexOf(":") + 1);
        } else {
            str_id = Str_path.substring(Str_path.lastIndexOf("/") + 1);
        }

        Uri uri_video = Uri.parse("content://media/external/images/media");

        String selection = "";

        // Queries the external images table with the id as the only selection argument and reads
        // the file path from the _data column of the first row; a null cursor or no rows gives
        // null.
        Cursor cursor = context.getContentResolver().query(uri_video, null, selection, new String[]{str_id}, null);
        String picpath = null;
        if (cursor == null) {
            return null;
        }

        int count = cursor.getCount();
        if (count > 0 && cursor.moveToFirst()) { // moveToFirst将游标移动到结果集的第一个位置，如果为false说明数据表为空
            picpath = cursor.getString(cursor.getColumnIndex("_data"));
        }

        cursor.close();
        return picpath;
    }

    /**
     * Description : 4.4以下相册选择路径获取.</p>
     *
     * @param contentUri The uri of get
     * @return String
     */
    public static String getAbsolutePathFromNoStandardUri(Uri contentUri) {
        // Handles only file URIs under /sdcard or /mnt/sdcard and rebases them onto the current
        // external storage directory; any other URI returns null.
        String relativePath = null;
        String uriString = Uri.decode(contentUri.toString());

        String pre1 = "file://" + SDCARD + File.separator;
        String pre2 = "file://" + SDCARD_MNT + File.separator;

        if (uriString.startsWith(pre1)) {
            relativePath = uriString.substring(pre1.length());
            relativePath = Environment.getExternalStorageDirectory().getPath() + File.separator + relativePath;
        } else if (uriString.startsWith(pre2)) {
            relativePath = uriString.substring(pre2.length());
            relativePath = Environment.getExternalStorageDirectory().getPath() + File.separator + relativePath;
        }

        return relativePath;
    }

    /**
     * 计算文件大小
     */
    private static void getCacheMeasure(String strPath) {
        // Adds the length of each non-directory entry under strPath into mCacheMeasure, recursing
        // into subdirectories. Unlike FileUtils.getFileSize, it does not count the directories'
        // own lengths, and it never resets the total.
        File dir = new File(strPath);
        File[] files = dir.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    getCacheMeasure(files[i].getAbsolutePath());
                } else {
                    double a = files[i].length();
                    mCacheMeasure += a;
                }
            }
        }
    }

    /**
     * 判断SD卡是否已经存在
     *
     * @return
     */
    public static boolean isExistSdCard() {
        boolean flag = false;
        String sdStatus = Environment.getExternalStorageState();
        // Only the fully mounted state counts; a read-only mount returns false.
        if (sdStatus.equals(Environment.MEDIA_MOUNTED)) {
            flag = true;
        }
        return flag;
    }

    /**
     * 判断图片是否存在，文件是否损坏
     *
     * @param path
     * @return
     */
    public static boolean isExsitPic(String path) {
        // A zero-length file is treated as broken: it is deleted, with a failed delete only
        // logged, and reported as absent.
        File file = new File(path);
        if (file.exists()) {
            if (file.length() == 0) {
                boolean result = file.delete();
                if (!result) {
                    SuningLog.e("isExists", "文件删除失败");
                }
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 读取rom内文件文件内容
     *
     * @param fileName
     * @param context
     */
    public static String readROMFile(String fileName, Context context) throws Exception {
        // Reads the whole file into memory and decodes it with the platform default charset; a
        // missing file throws FileNotFoundException before any reading.
        String result = "read file error";
        FileInputStream inputStream;
        File file = new File(fileName);
        inputStream = new FileInputStream(file);
        byte[] buffer = new byte[1024];
        int length = -1;
        ByteArrayOutputStream buffers = new ByteArrayOutputStream();
        try {
            while ((length = inputStream.read(buffer)) != -1) {
                buffers.write(buffer, 0, length);
            }
        } finally {
            // Closed in finally so the file is released even when a read fails.
            inputStream.close();
        }
        byte[] bytes = buffers.toByteArray();
        buffers.close();
        result = new String(bytes);
        return result;
    }

    /**
     * Description : 保存bitmap到sd卡.</p>
     *
     * @param path         The path os sd
     * @param bitmap       The bitmap to save in sd
     * @param check        The boolean of check sd
     * @param compressType The CompressFormat of bitmap when save.
     * @return void
     */
    public static void saveMyBitmap(String path, Bitmap bitmap, boolean check, Bitmap.CompressFormat compressType)
            throws IOException {
        // Returns silently for a null bitmap, or when check is set and external storage is not
        // mounted.
        if (null == bitmap) {
            return;
        }
        if (check && !isExistSdCard()) {
            return;
        }
        File file = null;
        FileOutputStream fos = null;

        file = new File(path.trim());
        // Any existing file is removed and a fresh one created, so no old bytes remain; each
        // failed step throws an IOException with its own message.
        if (file.exists()) {
            boolean delete = file.delete();
            if (!delete) {
                throw new IOException("delete dir fail.");
            }
        }
        if (!file.getParentFile().exists()) {
            boolean mkdirs = file.getParentFile().mkdirs();
            if (!mkdirs) {
                throw new IOException("make parent dir fail.");
            }
        }
        boolean newFile = file.createNewFile();
        if (!newFile) {
            throw new IOException("make new dir fail.");
        }
        try {
            fos = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            SuningLog.e("", e);
            throw e;
        }
        // Compresses at a fixed quality of 75 straight into the file stream.
        bitmap.compress(compressType, 75, fos);
        try {
            if (fos != null) {
                fos.flush();
                fos.close();
            }
        } catch (IOException e) {
            SuningLog.e("", e);
            throw e;
        }
    }
}
