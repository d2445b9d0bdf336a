package com.mivaro.mobile.pscassistant.order.utils;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.common.utils.SuningTextUtil;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;

/**
 * Helpers of the order pages: phone check, number parsing and the stored store/merchant/device
 * values (kept by MSTLoginManager).
 */
public final class CommonUtils {

    private static final String QUERY_TIME_FAILURE = "获取服务时间失败，请稍后重试";

    private CommonUtils() {
    }

    /** 11 digits, starting with 1 but not with 10; optionally toasts when it does not fit. */
    public static boolean checkPhoneNumber(String phoneNumber, Context context, boolean showToast) {
        boolean valid = !TextUtils.isEmpty(phoneNumber) && phoneNumber.length() == 11
                && phoneNumber.startsWith("1") && !phoneNumber.startsWith("10");
        if (!valid && context != null && showToast) {
            ToastUtil.showMessage("手机号码不规范哦，请重新输入");
        }
        return valid;
    }

    /** The number in the text, or 0 when it is empty or no whole number. */
    public static long parseLongByString(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static void toastQueryTimeFailureMsg() {
        ToastUtil.showMessage(QUERY_TIME_FAILURE);
    }

    /** The ids of a push message's ad-id text, split at "_" (empty for an empty text). */
    public static String[] adIdSplitByPush(String adIds) {
        return GeneralUtils.isNotNullOrZeroLenght(adIds) ? adIds.split("_") : new String[]{};
    }

    public static String getTwoDecimal(String value) {
        return SuningTextUtil.getTwoDecimal(value);
    }

    public static String getStoreID() {
        return MSTLoginManager.getStoreID();
    }

    public static StoreInfo getCurrentStoreInfo() {
        return MSTLoginManager.getCurrentStoreInfo();
    }

    public static String getMerchantNo() {
        return MSTLoginManager.getMerchantNo();
    }

    public static void putDeviceImei(String imei) {
        MSTLoginManager.putDeviceImei(imei);
    }

    public static String getDeviceImei() {
        return MSTLoginManager.getDeviceImei();
    }
}
