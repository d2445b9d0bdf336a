/*
 * Builds File paths for cache and files directories. It prefers external storage when it is
 * mounted and falls back to the internal cache directory. None of the methods create the
 * directories or files.
 */
package com.mivaro.mobile.ebuy.member.myebuy.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 文件目录处理类
 */
@TargetApi(value = 9)
public class StorageDirs {
	/**
	 * 获取外存储disk cache 文件夹
	 * 
	 * Android/data/APP-PACKAGE/cache
	 * 
	 * @param context
	 * @return
	 */
	public static File getExternalCacheDir(Context context) {
		// The path is assembled by hand under the external storage root as
		// <root>/Android/data/<package>/cache/.
		String cachePath = "/Android/data/" + context.getPackageName()
				+ "/cache/";
		return new File(Environment.getExternalStorageDirectory().getPath()
				+ cachePath);
	}

	public static File getDiskCacheFile(Context context, String fileName) {
		// The external cache path is used only when the storage state is MEDIA_MOUNTED. In every
		// case the returned File names fileName inside the chosen directory.
		String cacheDir = Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState()) ? getExternalCacheDir(context)
				.getPath() : context.getCacheDir().getPath();

		return new File(cacheDir + File.separator + fileName);
	}

	/**
	 * 返回外存储指定类型的文件夹。返回结果类似于
	 * 
	 * Android/data/APP-PACKAGE/files/Download
	 * 
	 * @param context
	 * @param type
	 *            Environment#DIRECTORY_xx.如Environment.DIRECTORY_DOWNLOADS
	 * @return
	 */
	public static File getExternalFilesDir(Context context, String type) {
		// Delegates to Context.getExternalFilesDir, which can return null when external storage is
		// unavailable.
		return context.getExternalFilesDir(type);
	}
}
