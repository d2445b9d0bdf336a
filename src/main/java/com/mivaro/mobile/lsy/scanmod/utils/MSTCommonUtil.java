/*
 * Provides static helpers for push ad ids, the saved cart code and the current store. The cart
 * code is kept in SuningSP preferences under "cartCode", and store values are read through
 * BridgeFactory's PSC user service on every call.
 */
package com.mivaro.mobile.lsy.scanmod.utils;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

public class MSTCommonUtil {


    public static String[] adIdSplitByPush(String adId) {

        String[] count = new String[0];
        // Null or empty input gives an empty array; "a_b" gives {"a","b"}, and text without an
        // underscore gives a one-element array holding it.
        if (GeneralUtils.isNotNullOrZeroLenght(adId)) {
            if (adId.contains("_")) {
                count = adId.split("_");
            } else {
                count = new String[1];
                count[0] = adId;
            }
        }
        return count;
    }

    public static String getCartCode() {
        return SuningSP.getInstance().getPreferencesVal("cartCode", "");
    }

    public static void saveCartCode(String cartCodes) {
        // Empty input is ignored, so this method never clears an existing cart code.
        if (GeneralUtils.isNotNullOrZeroLenght(cartCodes)) {
            SuningSP.getInstance().putPreferencesVal("cartCode", cartCodes);
        }
    }


    /**
     * 获取当前店铺的信息
     *
     * @return currentStoreInfo
     */
    public static StoreInfo getCurrentStoreInfo() {
        return BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCurrentStoreInfo();
    }

    /**
     * 获取门店编码
     *
     * @return storeID
     */
    public static String getStoreCode() {
        String storeID = "";
        // Returns "" when there is no current store; the store info is fetched twice, once for the
        // check and once for the read.
        if (GeneralUtils.isNotNull(getCurrentStoreInfo())) {
            storeID = getCurrentStoreInfo().getStoreCode();
        }
        return storeID;
    }

    /**
     * 获取当前店铺id
     *
     * @return storeID
     */
    public static String getStoreID() {
        String storeID = "";
        if (GeneralUtils.isNotNull(getCurrentStoreInfo())) {
            storeID = getCurrentStoreInfo().getStoreCode();
        }
        return storeID;
    }
}
