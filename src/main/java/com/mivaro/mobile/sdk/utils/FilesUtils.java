/*
 * Manages the network cache directory and image files on external storage. It creates the cache
 * folder, sums the sizes of its files recursively and formats the total with K/M/G units, and
 * empties it while keeping the root folder. It also resolves image Uris to file paths through
 * MediaStore or a fixed "/sdcard" prefix, and writes Bitmaps to disk after replacing any existing
 * file.
 */
package com.mivaro.mobile.sdk.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.mivaro.mobile.sdk.logger.LogX;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import com.mivaro.mobile.util.Paths;

/**
 * @ClassName FilesUtils
 */
public class FilesUtils {

    /**
     * SDCARD
     */
    private static final String SDCARD = "/sdcard";
    /**
     * SDCARD_MNT
     */
    private static final String SDCARD_MNT = "/mnt/sdcard";

    private static final String CACHE_MEASURE_FORMATE = "0.0";

    private static final int CACHESIZE0 = 1024;
    private static final int CACHESIZE1 = 1024 * 1024;
    private static final int CACHESIZE2 = 1024 * 1024 * 1024;
    /**
     * Evaluated once when the class loads; deleteCacheFiles compares absolute paths against this
     * string to avoid deleting the cache root.
     */
    public static final String CACHE_DRECTORY = Paths.networkCacheDirectory();

    public static void createCacheDir() {
        File file = new File(Paths.networkCacheDirectory());
        if (!file.exists()) {
            if (!file.mkdirs()) {
                LogX.e("make file dir fail", "");
            }
        } else {
            file.isDirectory();
        }
    }

    /**
     * 删除缓存文件
     *
     * @param fileName 文件名
     */
    public static void deleteCacheFiles(String fileName) {

        // If fileName is not a directory, listFiles returns null and nothing is deleted.
        File file = new File(fileName);
        File[] fs = file.listFiles();

        if (fs != null) {

            for (int i = 0; i < fs.length; i++) {

                if (fs[i].isDirectory()) {

                    // An empty subdirectory is deleted directly; a non-empty one is recursed into,
                    // and the recursive call deletes it once emptied because its path differs from
                    // the root.
                    if (fs[i].listFiles().length == 0) {

                        if (!fs[i].delete()) {
                            LogX.e("file delete fail", "file delete fail");
                        }

                    } else {

                        deleteCacheFiles(fs[i].getAbsolutePath());

                    }

                } else {
                    fs[i].delete();
                }
            }
            // The cache root itself is emptied but kept; any other directory is removed when
            // nothing is left in it.
            if (!file.getAbsolutePath().equals(CACHE_DRECTORY)) {

                if (file.listFiles().length == 0) {
                    if (!file.delete()) {
                        LogX.e("file delete fail", "file delete fail");
                    }
                }

            }
        }
    }

    /**
     * 缓存大小格式化
     *
     * @param fileName 文件名
     * @return
     */
    public static String formatCacheMeasure(String fileName) {

        int measure = getCacheMeasure(fileName);

        // Zero is returned as "0.0K" directly; other sizes get one decimal, rounded by
        // DecimalFormat, e.g. 1536 bytes gives "1.5K", 512 gives "0.5K" and 3000000 gives "2.9M".
        if (measure == 0) {

            return "0.0K";
        }

        DecimalFormat df = new DecimalFormat(CACHE_MEASURE_FORMATE);

        if (measure < CACHESIZE1) {

            double value = measure / (CACHESIZE0 * 1.0);

            String valueString = df.format(value) + "K";

            return valueString;

        } else if (measure < CACHESIZE2) {

            double value = measure / (CACHESIZE1 * 1.0);

            String valueString = df.format(value) + "M";

            return valueString;

        } else {

            double value = measure / (CACHESIZE2 * 1.0);

            String valueString = df.format(value) + "G";

            return valueString;
        }
    }

    /**
     * 将Uri转为绝对的文件路径，不要添加路径
     *
     * @param uri
     * @param context
     * @return
     */
    public static String getAbsoluteImagePathAPIabove19(Uri uri, Context context) {
        String path = null;
        String uriPath = uri.getPath().toString();
        String id;
        // Takes the id after the last ':' for document-style paths such as "/document/image:42",
        // else after the last '/', as in "/external/images/media/42"; both give "42".
        if (uriPath.contains(":")) {
            id = uriPath.substring(uriPath.lastIndexOf(":") + 1);
        } else {
            id = uriPath.substring(uriPath.lastIndexOf("/") + 1);
        }
        Uri mImageUri = Uri.parse("content://media/external/images/media");
        ContentResolver cr = context.getContentResolver();
        String selection = MediaStore.Images.ImageColumns._ID + " = ?";
        String[] selectionArgs = new String[]{id};
        String[] proj = null;
        // Matches the id against the images table's _ID with a null projection and reads the DATA
        // column of the first row. The result is null when the cursor is null or has no rows.
        Cursor cur = cr.query(mImageUri, proj, selection, selectionArgs, null);
        if (cur == null) {
            return null;
        }
        if (cur.getCount() > 0 && cur.moveToFirst()) {
            path = cur.getString(cur.getColumnIndex(MediaStore.Images.Media.DATA));
        }
        cur.close();
        return path;
    }
    /**
     * 通过非法的uri,获得文件的真实路径
     * file:///sdcard/index.html --> 外部存储目录/index.html
     * file:///mnt/sdcard/partner/index.html --> 外部存储目录/partner/index.html
     *
     * @param uri
     * @return
     */
    public static String getAbsolutePathFromNoStandardUri(Uri uri) {
        String filePath = null;
        String uriString = Uri.decode(uri.toString());
        String tmpUri1 = "file://" + SDCARD + File.separator;
        String tmpUri2 = "file://" + SDCARD_MNT + File.separator;
        if (uriString.startsWith(tmpUri1)) {
            filePath = Environment.getExternalStorageDirectory().getPath() + File.separator
                    + uriString.substring(tmpUri1.length());
        } else if (uriString.startsWith(tmpUri2)) {
            filePath = Environment.getExternalStorageDirectory().getPath() + File.separator
                    + uriString.substring(tmpUri2.length());
        }
        return filePath;
    }

    /**
     * 求缓存文件夹中文件的总大小
     *
     * @param fileName 文件名
     * @return
     */
    private static int getCacheMeasure(String fileName) {

        File file = new File(fileName);

        // listFiles is null for a missing path or a plain file, so either returns 0.
        File[] fs = file.listFiles();

        int measure = 0;

        if (fs != null) {

            for (int i = 0; i < fs.length; i++) {

                if (fs[i].isDirectory()) {

                    // Subdirectories add their own recursive totals, so the sum covers every file
                    // under the tree.
                    measure += getCacheMeasure(fs[i].getAbsolutePath());

                } else {
                    measure += fs[i].length();
                }
            }

            return measure;
        } else {
            return 0;
        }
    }

    /**
     * 判断sd卡是否可用
     *
     * @return true,可用。false,不可用。
     */
    public static boolean isExistSdCard() {

        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 根据路径已判断文件是否存在
     *
     * @param path 文件路径
     * @return
     */
    public static boolean isExsitPic(String path) {

        File file = new File(path);

        if (file.exists()) {

            // A zero-length file counts as absent and is deleted, so an empty leftover is not
            // taken for a valid image.
            if (file.length() == 0) {
                if (!file.delete()) {
                    LogX.e("isExists", "文件删除失败");
                }
                return false;
            }
            return true;
        } else {

            return false;
        }
    }

    /**
     * 保存图片
     *
     * @param path        保存位置
     * @param bitmap      要保存的图像
     * @param isNeedCheck 是否检查sd卡可用
     * @param compress
     * @throws IOException
     */
    public static void saveMyBitmap(String path, Bitmap bitmap, boolean isNeedCheck, Bitmap.CompressFormat compress)
            throws IOException {

        // Returns without writing when the bitmap is null, or when the check is requested and
        // external storage is not mounted.
        if (bitmap == null) {

            return;
        }

        if (isNeedCheck && !isExistSdCard()) {

            return;
        }

        File file = new File(path.trim());

        // Any existing file is deleted and the parent directories are created, so the Bitmap
        // always goes into a new file; each failing step throws IOException.
        if (file.exists()) {

            if (!file.delete()) {
                throw new IOException("delete dir fail.");
            }
        }
        if (!file.getParentFile().exists()) {
            if (!file.getParentFile().mkdirs()) {
                throw new IOException("make parent dir fail.");
            }
        }

        if (!file.createNewFile()) {
            throw new IOException("make new dir fail.");
        }

        FileOutputStream fos = null;

        try {

            fos = new FileOutputStream(file);

        } catch (FileNotFoundException e) {
            LogX.e("FileNotFoundException", e.getMessage());
            throw e;
        }

        try {

            // Compresses at quality 75 in the given format, flushes, and closes the stream in
            // finally, even when writing throws.
            bitmap.compress(compress, 75, fos);

            fos.flush();

        } catch (IOException e) {

            LogX.e("IOException", e.getMessage());
            throw e;
        } finally {

            if (fos != null) {
                fos.close();
            }
        }
    }
}
