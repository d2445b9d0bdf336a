/*
 * Reads the current store from the user service reached through BridgeFactory and extracts its
 * code.
 */
package com.mivaro.mobile.pscassistant.goods.list.utils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;

/**
 * 搜索工具类
 */
public class SearchUtils {
    /**
     * 得到当前店铺编码
     *
     * @return 店铺编码，获取不到时为空串
     */
    public static String getCurrentStoreCode() {
        // Returns an empty string when there is no store or any step throws, and logs the
        // exception. getCurrentStoreInfo is called twice, once for the null check and once for the
        // read.
        String currentStoreCode = "";
        try {
            if (getCurrentStoreInfo() == null) {
                return currentStoreCode;
            }
            currentStoreCode = getCurrentStoreInfo().getStoreCode();

        } catch (Exception e) {
            SuningLog.e("SearchUtils", e);
        }
        return currentStoreCode;
    }

    /**
     * 得到当前店铺信息
     *
     * @return 当前店铺信息
     */
    public static StoreInfo getCurrentStoreInfo() {
        return BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCurrentStoreInfo();
    }

}
