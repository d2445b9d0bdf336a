package com.mivaro.mobile.goldshopkeeper.common.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.model.MSTAdvertiseContentResp;
import com.mivaro.mobile.lsy.base.webview.ui.WebViewActivity;

import java.io.File;
import java.util.List;

/**
 * Reads the advertisements cached on the device: the splash ad and its downloaded image.
 */
public class AdvertisingUtil {

    /**
     * SuningSP key of the cached list of splash ads.
     */
    public static final String SPLASH_AD_CONTENT = "splash_ad_content";

    private static final String TEXT_PREFIX = "text:";

    /**
     * The first ad cached under the key whose image is on the device, or null.
     */
    public static MSTAdvertiseContentResp.DataBean.AdvertisingVO getValidAdContent(String key) {
        Object cached = SuningSP.getInstance().getObject(key);
        if (cached instanceof List) {
            for (Object item : (List<?>) cached) {
                if (item instanceof MSTAdvertiseContentResp.DataBean.AdvertisingVO) {
                    MSTAdvertiseContentResp.DataBean.AdvertisingVO ad = (MSTAdvertiseContentResp.DataBean.AdvertisingVO) item;
                    if (getLocalBitmap(ad.getLocalImagePath()) != null) {
                        return ad;
                    }
                }
            }
        }
        return null;
    }

    /**
     * The image stored at the path, or null when the path is empty or no image is there.
     */
    public static Bitmap getLocalBitmap(String path) {
        if (GeneralUtils.isNullOrZeroLenght(path) || !new File(path).exists()) {
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }

    /**
     * A copy of the statistics key with the ad's name put into its "text:" entry.
     */
    public static String[] getResolvedArray(Context context, String elementName, String[] key) {
        String[] resolved = key.clone();
        for (int i = 0; i < resolved.length; i++) {
            if (TEXT_PREFIX.equals(resolved[i])) {
                resolved[i] = TEXT_PREFIX + GeneralUtils.dealNull(elementName);
            }
        }
        return resolved;
    }

    /**
     * Opens the ad's link in the web view.
     */
    public static Intent toAdvertDetail(Context context, String linkUrl) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("background", linkUrl);
        intent.putExtra("isShowTitle", true);
        return intent;
    }
}
