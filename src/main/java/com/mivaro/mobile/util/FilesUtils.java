/*
 * Manages an on-device image cache folder and related file tasks: creating the folder, measuring
 * and emptying a directory tree, turning image URIs into filesystem paths, checking external
 * storage, and reading or writing files and bitmaps. formatCacheMeasure drives the private
 * recursive accumulateSize, which adds file lengths into the shared static totalSize. The
 * formatter resets that total before it returns, so the next measurement starts from zero.
 * deleteCacheFiles walks the tree in the same way but keeps a root folder equal to CACHE_DRECTORY,
 * so the cache folder itself survives being emptied.
 */
package com.mivaro.mobile.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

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
     * Resolved once when the class loads; deleteCacheFiles compares folder paths against it to
     * decide which folder must not be removed.
     */
    public static final String CACHE_DRECTORY = Paths.networkCacheDirectory();
    /**
     * Captured at class load and used as the prefix that getAbsolutePathFromNoStandardUri strips
     * from file URIs.
     */
    private static final String externalStoragePath = Environment.getExternalStorageDirectory()
            .getPath();
    /**
     * Running byte total shared by accumulateSize and formatCacheMeasure; it holds a meaningful
     * value only during a single formatCacheMeasure call.
     */
    private static double totalSize = 0.0;

    /**
     * Depth-first walk that adds the length of every regular file under filePath to totalSize
     * without resetting it first, so the caller must zero totalSize before a fresh measurement.
     */
    private static void accumulateSize(String filePath) {
        File root = new File(filePath);
        File[] files = root.listFiles();
        // listFiles returns null when the path is not a directory or cannot be read, so such a
        // path adds nothing.
        if (files == null) {
            return;
        }
        for (int i = 0; i < files.length; i++) {
            if (files[i].isDirectory()) {
                accumulateSize(files[i].getAbsolutePath());
            } else {
                totalSize += files[i].length();
            }
        }
    }

    /**
     * 创建相应的文件夹
     */
    public static void createCacheDir() {
        File file = new File(Paths.networkCacheDirectory());
        // mkdirs also creates any missing parent folders; a failure is only logged, so callers get
        // no signal that the folder is absent.
        if (!file.exists() && !file.mkdirs()) {
            SuningLog.e("make file dir fail", "");
        }
    }

    // 递归删除目录和文件
    public static void deleteCacheFiles(String path) {
        // Removes files and empty subfolders under path and recurses into non-empty ones. Each
        // recursive call deletes its own folder once that folder is empty, while a top-level
        // folder equal to CACHE_DRECTORY is left in place.
        File folder = new File(path);
        File[] files = folder.listFiles();
        // A missing or unreadable path stops here before anything is deleted.
        if (files == null) {
            return;
        }
        for (int i = 0; i < files.length; i++) {
            if (files[i].isDirectory()) {
                File[] contentFiles = files[i].listFiles();
                // 空文件夹直接删除，非空文件夹递归删除
                if (contentFiles.length == 0) {
                    if (!files[i].delete()) {
                        SuningLog.e("file delete fail", "file delete fail");
                    }
                } else {
                    // The recursive call empties the subfolder and then deletes it through its own
                    // final check, because the subfolder's path differs from CACHE_DRECTORY.
                    deleteCacheFiles(files[i].getAbsolutePath());
                    continue;
                }
            } else {
                // Plain files are deleted without checking the result, unlike folders.
                files[i].delete();
            }
        }
        // The cache root is emptied but kept. Any other folder is deleted only if nothing remains
        // in it, so a file that failed to delete keeps its parent folder alive.
        if (!folder.getAbsolutePath().equals(CACHE_DRECTORY)
                && folder.listFiles().length == 0 && !folder.delete()) {
            SuningLog.e("file delete fail", "file delete fail");
        }
    }

    // 格式化所有的文件大小
    public static String formatCacheMeasure(String rootPath) {
        // The pattern "0.0" always prints exactly one decimal place, such as 0.5 or 12.0.
        DecimalFormat fnum = new DecimalFormat("0.0");
        String sizeStr = null;
        // Adds onto the static total; the total is reset before every return, so repeated calls do
        // not stack up.
        accumulateSize(rootPath);
        // An empty or missing tree yields null rather than a zero-size string.
        if (totalSize == 0) {
            totalSize = 0;
            return null;
        }
        // Units step by 1024. For example, 512000 bytes is below 1048576 and prints as 500.0K,
        // while 3145728 bytes prints as 3.0M.
        if (totalSize < 1024 * 1024) {
            sizeStr = fnum.format(totalSize / 1024) + "K";
        } else if (totalSize < 1024 * 1024 * 1024) {
            sizeStr = fnum.format(totalSize / (1024 * 1024)) + "M";
        } else {
            // 1024*1024*1024 is 1073741824, which still fits in an int, so none of these int
            // products overflow.
            sizeStr = fnum.format(totalSize / (1024 * 1024 * 1024)) + "G";
        }
        totalSize = 0;
        return sizeStr;
    }

    // 4.4以上版本把content://转换为absolute path
    public static String getAbsoluteImagePathAPIabove19(Uri uri, Context context) {
        // Takes the media row id from the URI path. A document-style path ending in image:42
        // yields 42 from after the last colon; otherwise the segment after the final slash is
        // used.
        String path = uri.getPath();
        String id = "";
        if (path.contains(":")) {
            id = path.substring(path.lastIndexOf(":") + 1);
        } else {
            id = path.substring(path.lastIndexOf("/") + 1);
        }
        // Looks the id up in the external images table; the id is bound as a selection argument
        // rather than joined into the query text.
        Uri mUri = Uri.parse("content://media/external/images/media");
        Cursor mCursor = context.getContentResolver()
                .query(mUri, null, MediaStore.Images.Media._ID + " = " + "?",
                        new String[]{id}, null);
        String absolutImagePath = null;
        if (mCursor != null) {
            // Returns the DATA column of the first matching row, or null when the cursor is null
            // or empty; the cursor is closed after reading.
            if (mCursor.getCount() > 0 && mCursor.moveToFirst()) {
                int columnIndex = mCursor
                        .getColumnIndex(MediaStore.Images.Media.DATA);
                absolutImagePath = mCursor.getString(columnIndex);
            }
            mCursor.close();
        }
        return absolutImagePath;
    }

    // 非标准的uri得到sdcard上的路径
    public static String getAbsolutePathFromNoStandardUri(Uri mUri) {
        // Maps only file URIs rooted at the external storage path or at the /mnt/sdcard prefix;
        // anything else, including content URIs, returns null.
        String filePath = null;
        String mUriString = mUri.toString();
        // Decoding first turns escapes such as %20 into spaces, so the returned path matches the
        // real filename.
        mUriString = Uri.decode(mUriString);

        // Both prefixes end with a separator, so whatever follows them is a path relative to the
        // storage root.
        String pre1 = "file://" + externalStoragePath + File.separator;
        String pre2 = "file:///mnt/sdcard" + File.separator;

        if (mUriString.startsWith(pre1)) {
            // The relative remainder is reattached to the current external storage path. For
            // example, a URI with the second prefix followed by DCIM/a.jpg gives that storage path
            // plus /DCIM/a.jpg.
            filePath = Environment.getExternalStorageDirectory().getPath()
                    + File.separator + mUriString.substring(pre1.length());
        } else if (mUriString.startsWith(pre2)) {
            filePath = Environment.getExternalStorageDirectory().getPath()
                    + File.separator + mUriString.substring(pre2.length());
        }
        return filePath;
    }

    // 判断是否存在SD卡
    public static boolean isExistSdCard() {
        // Only the mounted read-write state counts; read-only and other states report false.
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    // 判断指定的图片有没有存在
    public static boolean isExsitPic(String picPath) {
        // A zero-length file is treated as missing and is deleted as a side effect, so the next
        // call also reports false.
        boolean isExists = false;
        File file = new File(picPath);
        if (file.exists()) {
            isExists = true;
            if (file.length() == 0) {
                isExists = false;
                if (!file.delete()) {
                    SuningLog.e("isExists", "文件删除失败");
                }
            }

        }
        return isExists;
    }

    /**
     * 读ROM路径内容
     *
     * @param romPath
     *            文件路径
     * @throws Exception
     */
    public static String readROMFile(String romPath, Context context)
            throws Exception {
        // Reads the whole file into memory 1024 bytes at a time and decodes it with the platform
        // default charset. A missing file makes the FileInputStream constructor throw before the
        // try block, so no stream needs closing in that case.
        File file = new File(romPath);
        FileInputStream fis = null;
        fis = new FileInputStream(file);
        byte[] b = new byte[1024];
        int n;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            while ((n = fis.read(b)) != -1) {
                bos.write(b, 0, n);
            }
        } finally {
            fis.close();
        }
        byte[] datas = bos.toByteArray();
        bos.close();
        return new String(datas);
    }

    // 功能描述：SD Bitmap序列化存储
    // 参数3代表是否需要判断sdcard状态，如果sdcard不可用，就不保存
    // 返回类型：void
    public static void saveMyBitmap(String bitPath, Bitmap mBitmap,
                                    boolean isJudgeSdcard, Bitmap.CompressFormat format) throws IOException {
        // Does nothing for a null bitmap. When isJudgeSdcard is true, it also does nothing if
        // external storage is not mounted.
        FileOutputStream fos = null;
        if (mBitmap == null) {
            return;
        }
        if (isJudgeSdcard && !isExistSdCard()) {
            return;
        }
        // The path is trimmed so stray whitespace does not become part of the filename. Any
        // existing file is removed first so the new image replaces it.
        File file = new File(bitPath.trim());
        if (file.exists()) {
            if (!file.delete()) {
                throw new IOException("delete dir fail.");
            }
        }
        // Missing parent folders are created; each filesystem step that fails throws IOException
        // instead of carrying on.
        if (!file.getParentFile().exists()) {
            if (!file.getParentFile().mkdirs()) {
                throw new IOException("make parent dir fail.");
            }
        }
        if (!file.createNewFile()) {
            throw new IOException("make new dir fail.");
        }
        try {
            fos = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            fos = null;
            SuningLog.e("", e);
            throw e;
        }
        // Quality 75 out of 100 applies to lossy formats such as JPEG and WEBP; PNG ignores it.
        mBitmap.compress(format, 75, fos);
        if (fos != null) {
            try {
                // Errors from flush or close are logged and then rethrown to the caller.
                fos.flush();
                fos.close();
            } catch (IOException e) {
                SuningLog.e("", e);
                throw e;
            }
        }
    }
}
