package com.mivaro.mobile.lsy.goodsdetail.detail.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The shared product-detail helpers, plus the flag that the cast-screen hint was shown once.
 */
public class ProductDetailUtils extends com.mivaro.mobile.pscassistant.order.storeorder.utils.ProductDetailUtils {

    private static final String SP_NAME = "lsy_goods_detail";
    private static final String KEY_CAST_SCREEN_SHOWN = "cast_screen_hint_shown";

    /** True while the cast-screen hint has not been shown yet. */
    public static boolean getCastScreenSp(Context context) {
        return !prefs(context).getBoolean(KEY_CAST_SCREEN_SHOWN, false);
    }

    /** Records that the cast-screen hint was shown. */
    public static void setCastScreenSp(Context context) {
        prefs(context).edit().putBoolean(KEY_CAST_SCREEN_SHOWN, true).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}
