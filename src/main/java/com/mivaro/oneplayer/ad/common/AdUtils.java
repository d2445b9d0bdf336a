package com.mivaro.oneplayer.ad.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.text.TextUtils;

import com.mivaro.oneplayer.ad.common.vast.model.VastAdInfo;
import com.mivaro.oneplayer.commonutils.file.DirectoryManager;
import com.mivaro.oneplayer.utils.encryptutils.MD5;

import java.io.File;

public class AdUtils {
    private static final String PREF = "oneplayer_ad";
    private static final String KEY_LAST_AD = "last_ad_time_";

    /** The path of an ad material cache name in the ad folder; a path already there is kept. */
    public static String getAdLocalPath(String name) {
        if (name == null) {
            return DirectoryManager.AD_DIR;
        }
        return name.startsWith(DirectoryManager.AD_DIR) ? name : DirectoryManager.AD_DIR + name;
    }

    /** Cache name of an ad material: the MD5 of its url with an extension for its MIME type. */
    public static String getMtrFileCacheNameForVastAd(String url, String type) {
        String ext = "";
        if (!TextUtils.isEmpty(type) && type.indexOf('/') > 0) {
            ext = "." + type.substring(type.indexOf('/') + 1);
        }
        return MD5.md5(url) + ext;
    }

    /** Whether the material of the ad's current media file is in the cache. */
    public static boolean hadLocalAdMaterial(Context context, VastAdInfo vastAdInfo) {
        if (vastAdInfo == null || vastAdInfo.currentMediaFile == null
                || TextUtils.isEmpty(vastAdInfo.currentMediaFile.getUrl())) {
            return false;
        }
        String name = getMtrFileCacheNameForVastAd(vastAdInfo.currentMediaFile.getUrl(),
                vastAdInfo.currentMediaFile.getType());
        File file = new File(getAdLocalPath(name));
        return file.exists() && file.canRead() && file.length() > 0;
    }

    public static boolean isImgAd(String type) {
        return type != null && type.toLowerCase().startsWith("image");
    }

    public static boolean isVideoAd(String type) {
        return type != null && type.toLowerCase().startsWith("video");
    }

    public static Bitmap getBitmapByLocalPath(Context context, String localPath) {
        if (TextUtils.isEmpty(localPath) || !new File(localPath).exists()) {
            return null;
        }
        return BitmapFactory.decodeFile(localPath);
    }

    /** Fills the touch-point macros of a click url with where the finger went down and up. */
    public static String replacePoint(String url, Point down, Point up) {
        if (url == null) {
            return null;
        }
        String result = url;
        result = result.replace("__DOWN_X__", down == null ? "-999" : String.valueOf(down.x));
        result = result.replace("__DOWN_Y__", down == null ? "-999" : String.valueOf(down.y));
        result = result.replace("__UP_X__", up == null ? "-999" : String.valueOf(up.x));
        result = result.replace("__UP_Y__", up == null ? "-999" : String.valueOf(up.y));
        return result;
    }

    /** Records now as the time the last ad of this position was watched. */
    public static void setLastAdWatchTime(AdParam param, Context context) {
        if (param == null || context == null) {
            return;
        }
        context.getSharedPreferences(PREF, Context.MODE_PRIVATE).edit()
                .putLong(KEY_LAST_AD + param.getAdId(), System.currentTimeMillis()).apply();
    }

    /** ms since an ad of this position was last watched; 0 if none was. */
    public static long getDurationSinceLastAd(AdParam param, Context context) {
        if (param == null || context == null) {
            return 0;
        }
        long last = context.getSharedPreferences(PREF, Context.MODE_PRIVATE).getLong(KEY_LAST_AD + param.getAdId(), 0);
        return last == 0 ? 0 : Math.max(0, System.currentTimeMillis() - last);
    }
}
