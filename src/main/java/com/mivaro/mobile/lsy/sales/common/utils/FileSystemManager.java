/*
 * Builds the app's cache directory paths inside one fixed app folder under the storage root
 * returned by FileUtil.getSDPath. Each getter except getCacheFilePath also creates its directory
 * if absent and returns the path with a trailing separator.
 */
package com.mivaro.mobile.lsy.sales.common.utils;

import android.content.Context;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;

import java.io.File;

/**
 * Class Note:
 * 文件系统管理，如图片或版本更新的缓存路径
 */
public class FileSystemManager {
    private static final String IMAGE_URL = "image";
    private static final String VERSION_UPDATE = "versionupdate";
    private static final String HEAD = "head";//用户头像目录

    /**
     * 公用路径，SD卡suning.psc文件下
     *
     * @return
     */
    public static String getCacheFilePath(Context context) {
        return FileUtil.getSDPath(context) + File.separator + "suning.psc" + File.separator;
    }

    /**
     * 图片缓存目录
     *
     * @return
     */
    public static String getCacheImgFilePath(Context context) {
        return FileUtil.createNewFile(getCacheFilePath(context) + IMAGE_URL + File.separator);
    }

    /**
     * 用户头像目录
     *
     * @param context
     * @return
     */
    public static String getUserHeadPath(Context context) {
        // Each user gets a separate avatar folder, named after the customer number from the
        // bridge's user service.
        return FileUtil.createNewFile(getCacheFilePath(context) + HEAD + File.separator +
                BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo() + File.separator);
    }

    /**
     * 版本更新目录
     *
     * @return
     */
    public static String getVersionUpdatePath(Context context) {
        return FileUtil.createNewFile(getCacheFilePath(context) + VERSION_UPDATE + File.separator);
    }
}
