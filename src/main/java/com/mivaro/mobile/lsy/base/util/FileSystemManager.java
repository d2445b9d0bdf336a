/*
 * Builds the app's storage directory paths. Folders for images, avatars and version updates sit
 * under FileUtil.getSDPath plus the cache folder name from the app key. The hotfix folder sits
 * under the context's internal cache directory. Every getter except the two base ones creates its
 * directory through FileUtil.createNewFile before returning, and every returned path ends with a
 * separator, so callers can append file names directly.
 */
package com.mivaro.mobile.lsy.base.util;

import android.content.Context;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.base.config.key.KeyFactory;

import java.io.File;

/**
 * Description : 存储目录管理类
 */
public class FileSystemManager {

    private static final String HOTFIX = "hotfix";
    private static final String IMAGE_URL = "image";
    private static final String HEAD = "head";
    private static final String VERSION_UPDATE = "versionupdate";

    /**
     * 获取本地缓存文件路径
     */
    public static String getCacheFilePath(Context context) {
        // This base path is not created here; it comes into being when a subfolder getter calls
        // mkdirs.
        return FileUtil.getSDPath(context) + File.separator + new KeyFactory(KeyConfig.APPNAME).getSuningKey().getCacheFileName() + File.separator;
    }

    /**
     * 获取图片缓存文件路径
     */
    public static String getCacheImgFilePath(Context context) {
        StringBuilder filePath = new StringBuilder();
        filePath.append(getCacheFilePath(context))
                .append(IMAGE_URL).append(File.separator);
        return FileUtil.createNewFile(filePath.toString());
    }

    /**
     * 获取缓存根路径
     */
    public static String getCachePath(Context context) {
        StringBuilder filePath = new StringBuilder();
        // Uses the internal cache directory, which is why the hotfix folder does not depend on
        // storage permissions.
        return filePath.append(context.getCacheDir()).append(File.separator).toString();
    }

    /**
     * 获取热修复文件存放路径
     */
    public static String getHoxFixPath(Context context) {
        StringBuilder filePath = new StringBuilder();
        filePath.append(getCachePath(context)).append(HOTFIX).append(File.separator);
        return FileUtil.createNewFile(filePath.toString());
    }

    /**
     * 获取用户头像图片缓存路径
     */
    public static String getUserHeadPath(Context context) {
        StringBuilder filePath = new StringBuilder();
        // Gives each customer one folder, for example .../head/<custNo>/. A null customer number
        // would be appended as the text "null".
        filePath.append(getCacheFilePath(context)).append(HEAD).append(File.separator).append(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo()).append(File.separator);
        return FileUtil.createNewFile(filePath.toString());
    }

    /**
     * Folder for downloaded version-update files, created on demand.
     */
    public static String getVersionUpdatePath(Context context) {
        StringBuilder filePath = new StringBuilder();
        filePath.append(getCacheFilePath(context)).append(VERSION_UPDATE).append(File.separator);
        return FileUtil.createNewFile(filePath.toString());
    }
}
