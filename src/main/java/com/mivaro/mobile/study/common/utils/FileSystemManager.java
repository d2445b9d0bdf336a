/*
 * Builds the app's storage paths under the root chosen by FileUtil.getSDPath, inside one fixed app
 * folder. The image and version-update getters create their subfolder on first use through
 * FileUtil.createNewFile and return a path ending with a separator, ready for a file name to be
 * appended.
 */
package com.mivaro.mobile.study.common.utils;

import android.content.Context;

import java.io.File;

/**
 * 应用文件存储路径
 *
 */
public class FileSystemManager {
	private static final String IMAGE_URL = "image";
	private static final String HEAD = "head";
	private static final String VERSION_UPDATE = "versionupdate";

	/**
	 * 获取缓存文件路径
	 */
	public static String getCacheFilePath(Context context) {
		// Returns the path only; this folder itself is created as a side effect of the subfolder
		// getters, since mkdirs makes parents too.
		String dirPath = FileUtil.getSDPath(context) + File.separator + "suning.pscassistant" + File.separator;
		return dirPath;
	}
	
	/**
	 * 获取缓存子文件夹路径IMAGE_URL
	 */
	public static String getCacheImgFilePath(Context context) {
		String dirPath = FileUtil.createNewFile(getCacheFilePath(context) + IMAGE_URL + File.separator);
		return dirPath;
	}

	/**
	 * 获取应用升级子文件夹路径
	 * VERSION_UPDATE
	 */
	public static String getVersionUpdatePath(Context context) {
		String dirPath = FileUtil.createNewFile(getCacheFilePath(context) + VERSION_UPDATE + File.separator);
		return dirPath;
	}

}
