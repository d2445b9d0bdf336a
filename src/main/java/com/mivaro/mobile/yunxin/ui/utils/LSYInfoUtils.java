/*
 * Reads the current user's store code from YXUserService, falling back to an empty string.
 */
package com.mivaro.mobile.yunxin.ui.utils;

import android.text.TextUtils;

import com.mivaro.mobile.yunxin.depend.YXUserService;

import java.util.HashMap;

/**
 * 工具类
 */
public class LSYInfoUtils {
    public static String getLSYShopId(){
        String lsyStoreCode = "";
        // Returns "" when the service, its user map or the storeCode entry is missing or empty, so
        // callers never get null.
        if (YXUserService.getInstance() != null){
            if (YXUserService.getInstance().getUserInfo() != null){
                HashMap<String,String> userInfo = YXUserService.getInstance().getUserInfo();
                if (!TextUtils.isEmpty(userInfo.get("storeCode"))){
                    lsyStoreCode = userInfo.get("storeCode");
                }

            }
        }

        return lsyStoreCode;
    }
}
