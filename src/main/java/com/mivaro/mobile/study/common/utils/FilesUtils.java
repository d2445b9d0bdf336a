/*
 * Static helpers for the network cache directory, measuring and clearing it, turning image URIs
 * into file paths, checking, reading and writing files. The cache size is summed into the shared
 * static mCacheMeasure by getCacheMeasure and read and reset by formatCacheMeasure, so
 * formatCacheMeasure must not run on two threads at once, or both totals go into the same field.
 * The cache root CACHE_DRECTORY is kept when the cache is cleared.
 */
package com.mivaro.mobile.study.common.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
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

/**
 * 文件类操作工具类
 *
 */
public class FilesUtils {

	private static final String SDCARD = "/sdcard";
	private static final String SDCARD_MNT = "/mnt/sdcard";
	public static final String CACHE_DRECTORY = Paths
			.networkCacheDirectory();
	/**
	 * Byte total for the current measurement; formatCacheMeasure leaves it at zero after each
	 * call.
	 */
	private static double mCacheMeasure;
	private static final String CACHE_MEASURE_FORMATE = "0.0";
	/**
	 * Unit sizes in bytes: 1024, 1024 squared and 1024 cubed, used as K, M and G divisors and
	 * thresholds.
	 */
	private static final int CACHESIZE0 = 1024;
	private static final int CACHESIZE1 = 1048576;
	private static final int CACHESIZE2 = 1073741824;

	/**
	 * 如果不含有缓存目录 创建
	 */
	public static void createCacheDir() {
		final File f = new File(Paths.networkCacheDirectory());
		if (!f.exists()) {
			// A failed mkdirs is only logged, so callers are not told the directory is missing.
			if (!f.mkdirs()) {
				SuningLog.e("make file dir fail", "");
			}
		} else {
			f.isDirectory();
		}
	}

	/**
	 * 删除dir文件下的所有缓存数据
	 * @param dir
	 */
	public static void deleteCacheFiles(String dir) {
		// 如果dir对应的文件不存在，则退出
		File dirFile = new File(dir);
		// listFiles gives null when the path is missing or not a directory, so such a call does
		// nothing.
		File[] files = dirFile.listFiles();
		if (files == null) {
			return;
		}
		for (int i = 0; i < files.length; i++) {
			if (files[i].isDirectory()) {
				// An empty subdirectory is removed directly; a non-empty one is recursed into, and
				// that call deletes its own folder at the end once it is empty.
				if (files[i].listFiles().length == 0) {
					if (!files[i].delete()) {
						SuningLog.e("file delete fail", "file delete fail");
					}
				} else {
					deleteCacheFiles(files[i].getAbsolutePath());
				}
			} else {
				files[i].delete();
			}
		}
		// The cache root is matched by absolute path string, so it is kept even when empty, while
		// every other emptied directory is removed.
		if (!dirFile.getAbsolutePath().equals(CACHE_DRECTORY)
				&& dirFile.listFiles().length == 0) {
			if (!dirFile.delete()) {
				SuningLog.e("file delete fail", "file delete fail");
			}
		}
	}

	/**
	 * 对缓存大小进行格式化
	 * @param cacheDir
	 * @return cacheSize
	 */
	public static String formatCacheMeasure(String cacheDir) {
		// Example: 512000 bytes is below 1048576, giving 500.0K; 1536000 bytes gives 1536000 /
		// 1048576 = 1.46, shown as 1.5M. An empty or missing directory gives null.
		DecimalFormat df = new DecimalFormat(CACHE_MEASURE_FORMATE);
		getCacheMeasure(cacheDir);
		String cacheSize = null;
		if (mCacheMeasure != 0) {
			if (mCacheMeasure < CACHESIZE1) {
				cacheSize = df.format(mCacheMeasure / CACHESIZE0) + "K";
			} else if (mCacheMeasure < CACHESIZE2) {
				cacheSize = df.format((mCacheMeasure / CACHESIZE1)) + "M";
			} else {
				cacheSize = df.format((mCacheMeasure / CACHESIZE2)) + "G";
			}
		} else {
			mCacheMeasure = 0;
			return null;
		}
		// Reset so that the next call counts from zero rather than adding to this total.
		mCacheMeasure = 0;
		return cacheSize;
	}

	/**
	 * 返回uri的绝对路径
	 * @param selectImgUri
	 * @return absolutePath
	 */
	public static String getAbsoluteImagePathAPIabove19(Uri selectImgUri,
			Context context) {
		String absolutePath = null;
		// The id is the text after the last colon, as in "image:42", or else after the last slash;
		// example "/document/image:42" gives "42", which is then looked up as _ID among external
		// images.
		final String imagePath = selectImgUri.getPath().toString();
		String imageFilePath;

		if (imagePath.contains(":")) {
			int mark = imagePath.lastIndexOf(":");
			imageFilePath = imagePath.substring(mark + 1);
		} else {
			int mark = imagePath.lastIndexOf("/");
			imageFilePath = imagePath.substring(mark + 1);
		}
		Uri imagesUri = Uri.parse("content://media/external/images/media");
		ContentResolver cr = context.getContentResolver();
		Cursor cursor = cr.query(imagesUri, null,
				MediaStore.Files.FileColumns._ID + " = ?",
				new String[] { imageFilePath }, null);
		if (cursor == null) {
			return null;
		}
		// The file path is read from the "_data" column of the first row; no matching row leaves
		// the result null.
		if (cursor.getCount() > 0 && cursor.moveToFirst()) {
			absolutePath = cursor.getString(cursor.getColumnIndex("_data"));
		}
		cursor.close();
		return absolutePath;
	}
	
	/**
	 * 返回uri的绝对路径
	 * @param mUri
	 * @return absolutePath
	 */
	public static String getAbsolutePathFromNoStandardUri(Uri mUri) {
		String filePath = null;
		// Decoded first so escaped characters such as %20 match and are kept as plain text in the
		// path.
		String mUriString = mUri.toString();
		mUriString = Uri.decode(mUriString);

		String pre1 = "file://" + SDCARD + File.separator;
		String pre2 = "file://" + SDCARD_MNT + File.separator;

		if (mUriString.startsWith(pre1)) {
			filePath = Environment.getExternalStorageDirectory().getPath()
					+ File.separator + mUriString.substring(pre1.length());
		} else if (mUriString.startsWith(pre2)) {
			filePath = Environment.getExternalStorageDirectory().getPath()
					+ File.separator + mUriString.substring(pre2.length());
		}
		return filePath;
	}

	/**
	 * 获取缓存大小
	 * @param cacheDir
	 */
	private static void getCacheMeasure(String cacheDir) {
		// Adds file lengths recursively into mCacheMeasure without resetting it; an unreadable or
		// missing directory adds nothing.
		File dirFile = new File(cacheDir);
		File[] files = dirFile.listFiles();
		if (files == null) {
			return;
		}
		for (int i = 0; i < files.length; i++) {
			if (files[i].isDirectory()) {
				getCacheMeasure(files[i].getAbsolutePath());
			} else {
				mCacheMeasure = mCacheMeasure + files[i].length();
			}
		}
	}

	/**
	 * @return 是否存在SD卡
	 */
	public static boolean isExistSdCard() {
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			return true;
		}
		return false;
	}

	/**
	 * 判断文件是否存在，空文件会被删除并视为不存在
	 * @param filename
	 */
	public static boolean isExsitPic(String filename) {
		File file = new File(filename);
		if (file.exists()) {
			// A zero-length file, such as one left by a failed write, is deleted and reported as
			// absent.
			if (file.length() == 0) {
				if (!file.delete()) {
					SuningLog.e("isExists", "文件删除失败");
				}
				return false;
			} else {
				return true;
			}
		} else {
			return false;
		}
	}

	/**
	 * 读ROM空间的文件
	 * @param ROMFilePath
	 * @return readContent
	 */
	public static String readROMFile(String ROMFilePath, Context context)
			throws Exception {
		// Reads the whole file into memory and decodes it with the platform default charset; the
		// stream is closed even if a read fails.
		File file = new File(ROMFilePath);
		FileInputStream inStream = new FileInputStream(file);
		byte[] buffer = new byte[1024];
		int len = 0;
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		try {
			while ((len = inStream.read(buffer)) != -1) {
				outStream.write(buffer, 0, len);
			}
		} finally {
			inStream.close();
		}
		byte[] readByte = outStream.toByteArray();
		outStream.close();
		return new String(readByte);
	}

	/**
	 * 将bitmap保存到文件中
	 * @param filename
	 * @param bitmap
	 * @throws IOException
	 */
	public static void saveMyBitmap(String filename, Bitmap bitmap,
			boolean useSDCard, CompressFormat format) throws IOException {
		// A null bitmap, or a missing SD card when useSDCard is set, returns without writing and
		// without an exception.
		if (bitmap == null)
			return;

		if (useSDCard) {
			if (!isExistSdCard())
				return;
		}
		// Any existing file is deleted first and its parent folders are made, each failure raising
		// an IOException.
		File f = new File(filename.trim());
		if (f.exists()) {
			if (!f.delete()) {
				throw new IOException("delete dir fail.");
			}
		}
		File parentF = f.getParentFile();
		if (!parentF.exists()) {
			if (!parentF.mkdirs()) {
				throw new IOException("make parent dir fail.");
			}
		}
		if (!f.createNewFile()) {
			throw new IOException("make new dir fail.");
		}
		FileOutputStream fOut = null;
		try {
			fOut = new FileOutputStream(f);
		} catch (FileNotFoundException e) {
			SuningLog.e("", e);
			throw e;
		}
		// Quality 75 applies to lossy formats; for PNG the quality value is ignored.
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
}
