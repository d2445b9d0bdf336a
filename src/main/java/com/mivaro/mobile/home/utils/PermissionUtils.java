/*
 * Shows a toast telling the user they lack permission. It uses the message stored in shared
 * preferences and falls back to built-in text.
 */
package com.mivaro.mobile.home.utils;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

public class PermissionUtils {

    public static String getNoAuthorityMsg() {
        return SuningSP.getInstance().getPreferencesVal("no_authority_tips_msg", "");
    }

    public static void showNoPermissionMsg() {
        String tipsMsg;
        if (com.mivaro.mobile.lsy.base.util.GeneralUtils.isNotNullOrZeroLenght(getNoAuthorityMsg())) {
            tipsMsg = getNoAuthorityMsg();
            ToastUtil.showMessage(tipsMsg);
        } else {
            // Built-in text, used when the stored message is missing or empty.
            tipsMsg = "\u5bf9\u4e0d\u8d77\uff0c\u60a8\u6682\u65e0\u6743\u9650";
            ToastUtil.showMessage(tipsMsg);

        }

    }
}
