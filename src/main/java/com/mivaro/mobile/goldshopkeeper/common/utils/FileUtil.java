/*
 * Directory helpers: create a folder path, recursively empty or delete a folder, and choose a
 * storage root. delAllFile and delFolder call each other. delAllFile deletes plain files directly,
 * and for each subfolder it empties the subfolder and then removes it through delFolder.
 */
package com.mivaro.mobile.goldshopkeeper.common.utils;

import android.content.Context;
import android.os.Environment;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.File;

public class FileUtil {

	private static final String TAG = "DownloadFileUtil";

	/**
	 * 新建目录
	 * 
	 * @param folderPath
	 */
	public static String createNewFile(String folderPath) {
		File myFilePath = new File(folderPath);
		// mkdirs also creates missing parents. The path string is returned unchanged whether or
		// not the directories could be made.
		if (!myFilePath.exists()) {
			myFilePath.mkdirs();
		}
		return folderPath;
	}

	/**
	 * 删除指定目录下文件及目录
	 * 
	 * @param path
	 */
	public static void delAllFile(String path) {
		File file = new File(path);
		// Missing paths and plain files are left as they are.
		if (!file.exists()) {
			return;
		}
		if (!file.isDirectory()) {
			return;
		}
		String[] tempList = file.list();
		File temp = null;
		for (int i = 0; i < tempList.length; i++) {
			// Example: "/a/b/" plus "x" gives "/a/b/x", and "/a/b" gets a separator inserted,
			// giving the same path.
			if (path.endsWith(File.separator)) {
				temp = new File(path + tempList[i]);
			} else {
				temp = new File(path + File.separator + tempList[i]);
			}
			if (temp.isFile()) {
				temp.delete();
			}
			if (temp.isDirectory()) {
				// The subfolder is emptied here, and delFolder empties it again (finding nothing)
				// before removing the now-empty folder.
				delAllFile(path + "/" + tempList[i]);// 先删除文件夹里面的文件
				delFolder(path + "/" + tempList[i]);// 再删除空文件夹
			}
		}
	}

	/**
	 * 删除文件夹
	 * 
	 * @param folderPath
	 *            String 文件夹路径及名称
	 */
	public static void delFolder(String folderPath) {
		try {
			delAllFile(folderPath); // 删除完里面所有内容
			String filePath = folderPath.toString();
			java.io.File myFilePath = new java.io.File(filePath);
			// File.delete removes a directory only when it is empty, which is why its contents are
			// removed first. A false result is not reported.
			myFilePath.delete(); // 删除空文件夹
		} catch (Exception e) {
			SuningLog.e("FileUtil", "-delFolder-删除文件夹操作出错");
			SuningLog.e(TAG, e);
		}
	}

	/**
	 * Returns the external storage root when it is mounted. Otherwise it returns the app's data
	 * directory path, built from the package name.
	 */
	public static String getSDPath(Context mContext) {
		boolean sdCardExist = Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED); // 判断sd卡是否存在
		if (sdCardExist) {
			return Environment.getExternalStorageDirectory().getPath();
		} else {
			return "/data/data/" + mContext.getPackageName();
		}
	}

}
