/*
 * Reads the ENV_SERVICE manifest meta-data value and wraps SuningSP preferences storing the cart
 * code and cart count under fixed keys. `saveCartCode`/`getCartCode`/`clearCartCode` share the
 * "cartCode" key and `setCartNum`/`getCartNum` share "cartNum". It also splits underscore-joined
 * ad ids.
 */
package com.mivaro.mobile.pscassistant.common.utils;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

public class MSTCommonUtil {
    private static final String LOG_TAG = "MSTCommonUtil";

    public static final String CONTACTPHONENUM = "4000000000";

    /**
     * Returns null if the package lookup fails, the application has no meta-data, or the
     * ENV_SERVICE key is absent.
     */
    public static String getAppEnvService(Context context) {
        ApplicationInfo appInfo = null;
        try {
            appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            SuningLog.e(LOG_TAG, e);
        }
        if (appInfo != null) {
            Bundle metaData = appInfo.metaData;
            if (metaData != null) {
                return metaData.getString("ENV_SERVICE");
            }
        }
        return null;
    }

    /**
     * 保存获取的cartCode
     *
     * @param cartCode
     */
    public static void saveCartCode(String cartCode) {
        // Blank codes are ignored, so an empty response cannot overwrite a stored code.
        if (GeneralUtils.isNotNullOrZeroLenght(cartCode)) {
            SuningSP.getInstance().putPreferencesVal("cartCode", cartCode);
        }
    }

    /**
     * 获取cartCode
     *
     * @return
     */
    public static String getCartCode() {
        // Returns "" when nothing has been saved.
        return SuningSP.getInstance().getPreferencesVal("cartCode", "");
    }

    /**
     * 保存cartNum
     *
     * @param cartNum
     */
    public static void setCartNum(String cartNum) {
        // Unlike `saveCartCode`, this stores the value without checking it.
        SuningSP.getInstance().putPreferencesVal("cartNum", cartNum);
    }

    /**
     * 获取cartNum
     *
     * @return
     */
    public static String getCartNum() {
        return SuningSP.getInstance().getPreferencesVal("cartNum", "");
    }

    public static void clearCartCode() {
        // Only the code is removed; the stored cartNum stays.
        SuningSP.getInstance().removeSP("cartCode");
    }

    public static String[] adIdSplitByPush(String adIds) {
        // Starts as an empty array so callers get a non-null result. Example: "a_b_c" gives
        // {"a","b","c"}.
        String[] ids = new String[]{};
        if (GeneralUtils.isNotNullOrZeroLenght(adIds)) {
            ids = adIds.split("_");
        }
        return ids;
    }
}
