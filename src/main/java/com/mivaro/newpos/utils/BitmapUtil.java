/*
 * Loads image files into bitmaps, picking a sample size from the file's byte length, encodes
 * bitmaps to bytes and writes them to disk, and draws rounded-corner copies. The decode methods
 * catch OutOfMemoryError and return null, so callers must handle a null bitmap. The two- and
 * four-argument save methods call checkDir before opening the output stream, so a missing parent
 * directory is created first. They then encode through one of the two bitampToByteArray overloads:
 * one fixes JPEG at quality 30, the other takes quality and format from the caller.
 */
package com.mivaro.newpos.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * bitmap动作的工具类
 *
 */
public class BitmapUtil {

	/**
	 * 按文件大小设置采样率加载图片
	 */
	public static Bitmap fitSizeImg(String url) {

		if (TextUtils.isEmpty(url)) {
			return null;
		}
		File file = new File(url);
		if (!file.exists()) {// 文件不存在
			return null;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		// A full decode, not a bounds-only pass; inSampleSize divides each dimension of the
		// decoded image.
		options.inJustDecodeBounds = false;
		// Under 800 KB decodes at full size, under 1 MB at half of each side, anything larger at a
		// quarter; e.g. a 900 KB file gets inSampleSize 2, so a 4000x3000 image decodes as
		// 2000x1500.
		if (file.length() < 800 * 1024) { // 800k
			options.inSampleSize = 1;
		} else if (file.length() < 1024 * 1024) { // 1M
			options.inSampleSize = 2;
		} else {
			options.inSampleSize = 4;
		}
		try {
			return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
		} catch (OutOfMemoryError e) {
			return null;
		}
	}

	/**
	 *
	 * <处理截货上面传图片的压缩 > <br>
	 * 按文件大小设置采样率
	 *
	 */
	public static Bitmap fitSizeImgInInspect(String url) {

		if (TextUtils.isEmpty(url)) {
			return null;
		}
		File file = new File(url);
		if (!file.exists()) {// 文件不存在
			return null;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = false;
		// The sample size doubles with each size band, up to 32 at 16 MB and above; e.g. a 3 MB
		// file falls below 4096 KB and gets inSampleSize 4, a quarter of each side.
		if (file.length() < 1024 * 1024) { // 1M
			options.inSampleSize = 1;
		} else if (file.length() < 2048 * 1024) { // 2M
			options.inSampleSize = 2;
		} else if (file.length() < 4096 * 1024) { // 4M
			options.inSampleSize = 4;
		} else if (file.length() < 8192 * 1024) { // 8M
			options.inSampleSize = 8;
		} else if (file.length() < 16384 * 1024) { // 16M
			options.inSampleSize = 16;
		} else {
			options.inSampleSize = 32;
		}
		try {
			return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
		} catch (OutOfMemoryError e) {
			return null;
		}
	}

	/**
	 * Decodes the whole file at full resolution with no sampling; a missing file prints the stack
	 * trace and returns null, and an out-of-memory decode also returns null.
	 */
	public static Bitmap loadBitmapFromSDCard(String path) {
		if (TextUtils.isEmpty(path)) {
			return null;
		}
		Bitmap bitmap = null;
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(new File(path));
			bitmap = BitmapFactory.decodeStream(fis);
			// Logs the path at error level after every opened file, even when the decode itself
			// returned null.
			Log.e("tag", path);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (OutOfMemoryError e) {
			return null;
		} finally {
			// The stream is closed on every path where it was opened, including the early return
			// after OutOfMemoryError.
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
				}
			}
		}
		return bitmap;
	}

	/**
	 * 将bitmap保存在本地
	 *
	 * @param bm
	 *            要保存的bitmap
	 * @param fileCachePath
	 *            路径
	 */
	public static void saveBitmapToSDCard(Bitmap bm, String fileCachePath) {

		if (bm == null)
			return;
		// A null or empty path returns without writing anything.
		if ((fileCachePath == null) || fileCachePath.equalsIgnoreCase(""))
			return;
		FileOutputStream fos = null;
		try {
			File file = new File(fileCachePath);
			// Returns without writing when the parent directory is absent and cannot be created.
			if (!checkDir(file))
				return;
			fos = new FileOutputStream(file);
			// Uses the one-argument encoder, so the file is always JPEG at quality 30.
			fos.write(bitampToByteArray(bm));
			fos.close();
		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				fos.close();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * 检测文件目录是否存在， 如果没有则新建
	 *
	 * @param file
	 *            要保存的文件目录
	 * @return true表示目录已经存在,或者建立成功,false表示目录不存在，同时建立目录也失败
	 */
	private static boolean checkDir(File file) {
		// Only the parent directory is checked; the target file itself need not exist yet.
		File parentFile = file.getParentFile();
		if (parentFile.exists()) {
			return true;
		} else {
			return parentFile.mkdirs();
		}
	}

	/**
	 * 回收bitmap
	 *
	 * @param bitmap
	 *            要回收的图片
	 */
	public static void recyleBitmap(Bitmap bitmap) {
		// 回收使用过的图片
		if (bitmap != null && !bitmap.isRecycled()) {
			// The isRecycled check makes repeated calls with the same bitmap harmless.
			bitmap.recycle();
		}
	}


	/**
	 * bitmap转成 字节数组
	 */
	public static byte[] bitampToByteArray(Bitmap bm) {
		// Stays null when bm is null, so callers get null rather than an empty array.
		byte[] data = null;
		if (bm != null) {
			try {
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				// Quality 30 out of 100 favours smaller output over image detail.
				bm.compress(Bitmap.CompressFormat.JPEG, 30, baos);
				data = baos.toByteArray();
				baos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return data;
	}

	/**
	 * bitmap转成 字节数组
	 */
	public static byte[] bitampToByteArray(Bitmap bm, int quality,
			Bitmap.CompressFormat format) {
		byte[] data = null;
		if (bm != null) {
			try {
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				// quality is handed straight to compress, whose range is 0 to 100; PNG output
				// ignores it because PNG is lossless.
				bm.compress(format, quality, baos);
				data = baos.toByteArray();
				baos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return data;
	}

	/**
	 * 将bitmap按JPEG格式保存为图像
	 */
	public static void saveBitmapToSDCard(Bitmap bm, String filePath, int quality) {
		// Fixes the format to JPEG and delegates to the four-argument overload.
		saveBitmapToSDCard(bm, filePath, quality, Bitmap.CompressFormat.JPEG);
	}

	/**
	 * 将bitmap保存为图像
	 */
	public static void saveBitmapToSDCard(Bitmap bm, String filePath, int quality, Bitmap.CompressFormat format) {

		if (bm == null)
			return;
		if ((filePath == null) || filePath.equalsIgnoreCase(""))
			return;
		FileOutputStream fos = null;
		try {
			File file = new File(filePath);
			if (!checkDir(file))
				return;
			fos = new FileOutputStream(file);
			fos.write(bitampToByteArray(bm, quality, format));
		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				fos.close();
			} catch (Exception e) {
			}
		}
	}

	/** 判断文件是否存在*/
	public static boolean isImgFile(String url) {
		// Returns true for any existing path, including a directory or a non-image file, since
		// only existence is tested.
		if(TextUtils.isEmpty(url)){
			return false;
		}
		File file = new File(url);
		return file.exists();
	}

	/** 圆角图片*/
	public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float roundPx,
														 float roundPy) {
		if(null == bitmap)
			return null;
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		// The output matches the source size in ARGB_8888 so the area outside the rounded corners
		// can stay transparent.
		Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		if (null != output) {
			Canvas canvas = new Canvas(output);
			final int color = 0xff424242;
			final Paint paint = new Paint();
			final Rect rect = new Rect(0, 0, w, h);
			final RectF rectF = new RectF(rect);
			paint.setAntiAlias(true);
			// Clears the canvas to fully transparent so only the rounded rectangle gets alpha.
			canvas.drawARGB(0, 0, 0, 0);
			// This colour only forms the mask; SRC_IN later keeps the source bitmap's colours and
			// uses this shape's alpha.
			paint.setColor(color);
			canvas.drawRoundRect(rectF, roundPx, roundPy, paint);
			// SRC_IN draws the source only where the mask is opaque, cropping it to the rounded
			// rectangle; rect is both source and destination, so nothing is scaled.
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
			canvas.drawBitmap(bitmap, rect, rect, paint);
		}

		return output;
	}

}
