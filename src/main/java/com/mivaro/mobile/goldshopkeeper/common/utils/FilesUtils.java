/*
 * Static helpers for storage, cache and image files. They cover creating and clearing a cache
 * directory, measuring its size as a short human-readable string, saving bitmaps, reading a file
 * as text, and turning content or file URIs into absolute paths. The cache size is built up in the
 * static field mCacheMeasure by the recursive getCacheMeasure, then read and reset to zero by
 * formatCacheMeasure. Because the field is shared, measurements should not overlap.
 */
package com.mivaro.mobile.goldshopkeeper.common.utils;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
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
    // SDCARD
    private static final String SDCARD = "/sdcard";
    private static final String SDCARD_MNT = "/mnt/sdcard";

    /**
     * Computed once when the class loads. deleteCacheFiles compares against it so the cache root
     * itself is never removed.
     */
    public static final String CACHE_DRECTORY = Paths.networkCacheDirectory(  );


    /**
     * Byte thresholds for the size units: 1024 for K, 1048576 for M, 1073741824 for G.
     */
    private static final int CACHESIZE0 = 1024;
    private static final int CACHESIZE1 = 1024 * CACHESIZE0;
    private static final int CACHESIZE2 = 1024 * CACHESIZE1;
    /**
     * Running byte total shared by getCacheMeasure and formatCacheMeasure; it must be 0 before a
     * new measurement starts.
     */
    private static double mCacheMeasure = 0;

    private static final String CACHE_MEASURE_FORMATE = "0.0";


    public static void createCacheDir(){

        // Uses the same cache path as CACHE_DRECTORY and creates any missing parent directories
        // with mkdirs.
        File file = new File(Paths.networkCacheDirectory(  ));
        if (!file.exists()) {
            boolean sucess = file.mkdirs();
            if (!sucess) {
                SuningLog.e("make file dir fail", "");
            }
        } else {
            if (file.isDirectory()) {
            } else {

            }
        }
    }

    public static boolean isExistSdCard() {
        // True only when external storage is in the mounted, read-write state.
        return android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
    }

    /**
     * 判断图片文件是否存在，空文件会被删除并返回false
     */
    public static boolean isExsitPic(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            // A zero-length file is removed and reported as missing. The method returns false even
            // if the delete fails, in which case only a log entry is written.
            if (file.length() == 0) {
                boolean isDelete = file.delete();
                if (!isDelete) {
                    SuningLog.e("isExists", "文件删除失败");
                }
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 读取ROM路径文件
     */
    public static String readROMFile(String path, Context context)
            throws Exception {
        File file = new File(path);
        FileInputStream in = new FileInputStream(file);
        try {
            byte buffer[] = new byte[1024];
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int len = -1;
            while ((len = in.read(buffer)) != -1) {// 每次从输入流中读取一定数量的数据，并保存在缓冲区
                out.write(buffer, 0, len);
            }
            byte[] flag = out.toByteArray();
            out.close();
            // Bytes are decoded with the platform default charset.
            return new String(flag);
        } finally {
            in.close();
        }
    }

    public static void saveMyBitmap(String fileURL, Bitmap bitmap,
                                    boolean sdcard, Bitmap.CompressFormat format) throws IOException {

        if (bitmap == null) {
            return;
        }

        // Both a null bitmap and a requested but unmounted external storage return quietly without
        // writing anything.
        if (sdcard && !isExistSdCard()) {
            return;
        }

        File file = new File(fileURL.trim());

        // Any existing file is replaced. It is deleted first, missing parent directories are
        // created, then an empty file is created; each failed step throws IOException.
        if (file.exists()) {
            boolean isDelete = file.delete();
            if (!isDelete) {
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

        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(file);
        } catch (FileNotFoundException e1) {
            SuningLog.e("", e1);
            throw e1;
        }
        // Compresses with quality 75 in the caller's chosen format, writing straight into the new
        // file.
        bitmap.compress(format, 75, fOut);

        if (fOut != null) {
            try {
                fOut.flush();
                fOut.close();
            } catch (IOException e) {
                SuningLog.e("", e);
                throw e;
            }
        }

    }

    /**
     * 
     * 删除缓存
     */
    public static void deleteCacheFiles(String path) {
    	
    	// Deletes the cache tree depth-first. Plain files are deleted and their result is ignored.
    	// Empty subdirectories are deleted directly. Non-empty ones are recursed into, and that
    	// call removes the subdirectory itself once it is empty.
    	File f = new File(path);
    	File[] files = f.listFiles();
    	if (files != null) {
		    for (int i = 0; i < files.length; i++) {
		    	
		    	if (files[i].isDirectory()) {
		            File[] file = files[i].listFiles();
		            if (file.length == 0) {
		                boolean isDelete = files[i].delete();
		             if (!isDelete) {
		                 SuningLog.e("file delete fail", "file delete fail");
		             }
		            } else {
		            deleteCacheFiles(files[i].getAbsolutePath());
		            }
		    	}else {
		         files[i].delete();
		     }
		    }
		    // After its contents are cleared, the directory is removed if it is empty, unless it
		    // is the cache root, which is kept.
		    if (!f.getAbsolutePath().equals(CACHE_DRECTORY)) {
		        if (f.listFiles().length == 0) {
		            boolean isDelete = f.delete();
		            if (!isDelete) {
		             SuningLog.e("file delete fail", "file delete fail");
		            }
		        }
		    }
    	}
    }

    /**
     * 
     * 计算缓存大小
     */
    private static void getCacheMeasure(String path) {
    	
        // Adds only file lengths to mCacheMeasure and recurses into subdirectories. Directory
        // entries add nothing, and an unreadable path (listFiles returning null) is skipped.
        File[] file = new File(path).listFiles();
        if (file != null) {
        	
	        for (int i = 0; i < file.length; i++) {
	            if (file[i].isDirectory()) {
		            getCacheMeasure(file[i].getAbsolutePath());
		        } else {
		            mCacheMeasure += file[i].length();
		        }
	        }
        }
    }

    /**
     * 计算缓存大小并将byte做单位变换
     */
    public static String formatCacheMeasure(String path) {
        DecimalFormat format = new DecimalFormat(CACHE_MEASURE_FORMATE);
        FilesUtils.getCacheMeasure(path);
        String cacheSize = null;
        // A zero total returns null, not "0K".
        if (mCacheMeasure == 0) {
            mCacheMeasure = 0;
            return cacheSize;
        }

        // Chooses the largest unit the total reaches. For example, 512 bytes gives 0.5 and "0.5K",
        // and 1572864 bytes gives 1.5 and "1.5M", using one decimal place.
        if (mCacheMeasure < CACHESIZE1) {
            cacheSize = format.format(mCacheMeasure / CACHESIZE0) + "K";
        } else if (mCacheMeasure < CACHESIZE2) {
            cacheSize = format.format(mCacheMeasure / CACHESIZE1) + "M";
        } else {
            cacheSize = format.format(mCacheMeasure / CACHESIZE2) + "G";
        }
        // Reset so that the next call starts counting from zero.
        mCacheMeasure = 0;
        return cacheSize;
    }
    
    /**
     * 从非标准的sdcard Uri获取文件绝对路径
     */
    public static String getAbsolutePathFromNoStandardUri(Uri uri) {
        String filePath = null;

        // The URI is percent-decoded before matching, so escaped characters in the path compare as
        // plain text.
        String uriString = Uri.decode(uri.toString());

        String pre1 = "file://" + SDCARD + File.separator;
        String pre2 = "file://" + SDCARD_MNT + File.separator;

        if (uriString.startsWith(pre1)) {
            filePath = Environment.getExternalStorageDirectory().getPath()
                    + File.separator + uriString.substring(pre1.length());
        } else if (uriString.startsWith(pre2)) {
            filePath = Environment.getExternalStorageDirectory().getPath()
                    + File.separator + uriString.substring(pre2.length());
        }

        return filePath;
    }


    //获取图片路径
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getAbsoluteImagePathAPIabove19(Uri mUri, Context mContext) {


        String path = mUri.getPath().toString();
        String document_id = "";
        // The media id is taken from after the last ':' for document paths such as
        // "/document/image:42", and from after the last '/' otherwise, such as
        // "/external/images/media/42"; both give "42".
        if (path.contains(":")) {
            document_id = path.substring(path.lastIndexOf(":") + 1);
        } else {
            document_id = path.substring(path.lastIndexOf("/") + 1);
        }
        String mImagePath = null;
        String sel = MediaStore.Images.Media._ID + " = ?";
        Uri mImageUri = Uri.parse("content://media/external/images/media");
        ContentResolver contentResolver = mContext.getContentResolver();
        // Looks up the external images table by _ID. A null cursor gives null.
        Cursor cursor = contentResolver.query(mImageUri, null, sel, new String[]{document_id}, null);//  系统文档可能需要授权
        if (cursor == null) {
            return null;
        }
        int count = cursor.getCount();
        // Only the first matching row is read; when nothing matches, the result stays null.
        if (count > 0 && cursor.moveToFirst()) {
            mImagePath = cursor.getString(cursor
                    .getColumnIndex(MediaStore.Images.Media.DATA));
        }
        cursor.close();
        return mImagePath;
    }
}
