package com.mivaro.mobile.study.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.base.util.CommonUtils;

/**
 * Signed-in user's numbers for the study pages (read once by init), the exam's first-visit flag
 * and URL encoding helpers.
 */
public final class CommonUtil {
    private static final String SP_NAME = "lsy_study";
    private static final String KEY_EXAM_FIRST = "exam_first";

    private static String snCustno = "";
    private static String storeCode = "";

    private CommonUtil() {
    }

    public static void init() {
        PSCUserService userService = BridgeFactory.getInstance().getServiceManager().getPSCUserService();
        String custNo = userService == null ? null : userService.getSnCustNum();
        snCustno = custNo == null ? "" : custNo;
        StoreInfo storeInfo = userService == null ? null : userService.getCurrentStoreInfo();
        storeCode = storeInfo == null || storeInfo.getStoreCode() == null ? "" : storeInfo.getStoreCode();
    }

    public static void init(Context context) {
        init();
    }

    public static String getSnCustno() {
        return snCustno;
    }

    public static String getStoreCode() {
        return storeCode;
    }

    public static boolean getFirstSp(Context context) {
        return prefs(context).getBoolean(KEY_EXAM_FIRST, true);
    }

    public static void putFirstSp(boolean first, Context context) {
        prefs(context).edit().putBoolean(KEY_EXAM_FIRST, first).apply();
    }

    public static String urlEncode(String value) {
        return CommonUtils.urlEncode(value);
    }

    public static String urlDecode(String value) {
        return CommonUtils.urlDecode(value);
    }

    public static boolean verifyURLEncoding(String url) {
        return CommonUtils.verifyURLEncoding(url);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}
