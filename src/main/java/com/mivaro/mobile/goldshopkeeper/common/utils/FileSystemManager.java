/*
 * Builds the app's cache directory paths under the storage root from the base library's
 * FileUtil.getSDPath. getCacheFilePath only joins the root path, ending in a separator. The image,
 * head and version-update getters append a subfolder and return whatever createNewFile gives back
 * for that path.
 */
package com.mivaro.mobile.goldshopkeeper.common.utils;

import android.content.Context;

import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.io.File;

/**
 * 文件系统管理类,获取缓存路径
 *
 */
public class FileSystemManager {
	private static final String IMAGE_URL = "image";
	private static final String HEAD = "head";
	private static final String VERSION_UPDATE = "versionupdate";

	public static String getCacheFilePath(Context mContext) {
		return com.mivaro.mobile.lsy.base.util.FileUtil.getSDPath(mContext) + File.separator
				+ "suning.goldshopkeeper" + File.separator;
	}

	public static String getCacheImgFilePath(Context mContext) {
		return com.mivaro.mobile.lsy.base.util.FileUtil.createNewFile(getCacheFilePath(mContext) + IMAGE_URL
				+ File.separator);
	}

	public static String getUserHeadPath(Context mContext) {
		// The customer number from BaseLoginManager is a path segment, so each logged-in user gets
		// a separate head folder.
		return com.mivaro.mobile.lsy.base.util.FileUtil.createNewFile(getCacheFilePath(mContext) + HEAD
				+ File.separator + BaseLoginManager.getCustNo() + File.separator);
	}

	public static String getVersionUpdatePath(Context mContext) {
		return com.mivaro.mobile.lsy.base.util.FileUtil.createNewFile(getCacheFilePath(mContext)
				+ VERSION_UPDATE + File.separator);
	}
}
