/*
 * Helpers that create directories, delete directory trees and choose the storage root. delAllFile
 * and delFolder recurse into each other: delAllFile empties a directory, and delFolder empties it
 * and then removes it.
 */
package com.mivaro.mobile.study.common.utils;

import android.content.Context;
import android.os.Environment;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.File;

/**
 * 文件操作工具类
 *
 */
public class FileUtil {
	private static final String TAG = "DownloadFileUtil";

	/**
	 * 创建目录
	 * @param dir
	 * @return ${dir}
	 */
	public static String createNewFile(String dir) {
		// The result of mkdirs is not checked, so the same string comes back whether or not the
		// directory could be made.
		File file = new File(dir);
		if (!file.exists()) {
			file.mkdirs();
		}
		return dir;
	}

	/**
	 * 删除指定目录下所有文件
	 * @param path
	 */
	public static void delAllFile(String path) {
		File file = new File(path);
		// A missing path or a plain file returns at once with nothing deleted.
		if (!file.exists()) {
			return;
		}
		if (!file.isDirectory()) {
			return;
		}
		String[] temArr = file.list();
		File temp = null;
		for (int i = 0; i < temArr.length; i++) {
			if (path.endsWith(File.separator)) {
				temp = new File(path + temArr[i]);
			} else {
				temp = new File(path + File.separator + temArr[i]);
			}
			if (temp.isFile()) {
				temp.delete();
			}
			if (temp.isDirectory()) {
				// A subdirectory must be emptied first because File.delete removes only empty
				// directories; delFolder then empties it again and removes it.
				delAllFile(path + "/" + temArr[i]);// 先删除文件夹里面的文件
				delFolder(path + "/" + temArr[i]);// 再删除空文件夹
			}
		}
	}

	/**
	 * 删除文件夹
	 * @param folderPath
	 */
	public static void delFolder(String folderPath) {
		try {
			delAllFile(folderPath); // 删除完里面所有内容
			String filePath = folderPath.toString();
			File myFilePath = new File(filePath);
			myFilePath.delete(); // 删除空文件夹
		} catch (Exception e) {
			SuningLog.e("FileUtil", "-delFolder-删除文件夹操作出错");
			SuningLog.e(TAG, e);
		}
	}
	/**
	 * 获取SD卡路径，SD卡不可用时返回应用数据目录
	 * @return sdcard path
	 */
	public static String getSDPath(Context context) {
		// Uses the external storage root when it is mounted, else the app's private data directory
		// built from the package name.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			return Environment.getExternalStorageDirectory().getPath();
		} else {
			return "/data/data/" + context.getPackageName();
		}
	}

}
