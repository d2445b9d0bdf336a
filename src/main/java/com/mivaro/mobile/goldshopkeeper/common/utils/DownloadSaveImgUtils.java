package com.mivaro.mobile.goldshopkeeper.common.utils;

/**
 * lsy.base's image download and save helpers under the name the app's screens use.
 */
public class DownloadSaveImgUtils extends com.mivaro.mobile.lsy.base.util.DownloadSaveImgUtils {
}
