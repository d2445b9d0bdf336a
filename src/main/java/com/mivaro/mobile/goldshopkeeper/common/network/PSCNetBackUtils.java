/*
 * Chooses which failure text to show after a network call: the server's own message or a generic
 * network-error notice. Both helpers apply the same test, one returning the text and the other
 * showing it as a toast.
 */
package com.mivaro.mobile.goldshopkeeper.common.network;

import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

public final class PSCNetBackUtils {


    public static final String LOAD_ERROR = "网络开小差了,请检查网络";
    public static final String SUCCESS_CODE = "000000";
    public static final String DAS = "DAS";
    public static final String DAS_SYS = "DAS_SYS";


    public static String getFailedMessage(String code, String message) {
        // The server message is used only when the code is non-empty, is not "000000" and does not
        // contain "DAS_SYS". For example, code "E1001" returns message, while "000000", null or
        // "DAS_SYS01" return LOAD_ERROR.
        if (GeneralUtils.isNotNullOrZeroLenght(code)
                && !code.equals(SUCCESS_CODE)
                && !code.contains(DAS_SYS)) {
            return message;
        } else {
            return LOAD_ERROR;
        }
    }

    public static void showFailedMessage(String code, String message) {
        if (GeneralUtils.isNotNullOrZeroLenght(code)
                && !code.equals(SUCCESS_CODE)
                && !code.contains(DAS_SYS)) {
            ToastUtil.showMessage(message);
        } else {
            ToastUtil.showMessage(LOAD_ERROR);
        }
    }

    /**
     * Shows the generic notice for callers that have no result code.
     */
    public static void showFailedMessage() {
        ToastUtil.showMessage(LOAD_ERROR);
    }

}
