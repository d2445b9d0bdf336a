/*
 * Shows a permission-denied toast, using a message stored in preferences under a fixed key, or a
 * built-in default message when that stored value is null or empty.
 */
package com.mivaro.mobile.market.utils;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

public class PermissionUtils {

    /**
     * 获取无权限提示语
     */
    public static String getNoAuthorityMsg() {
        return SuningSP.getInstance().getPreferencesVal("no_authority_tips_msg", "");
    }

    /**
     * 显示无权限提示语
     */
    public static void showNoPermissionMsg() {
        // The stored message is read twice: once to test it and once to display it.
        if (com.mivaro.mobile.lsy.base.util.GeneralUtils.isNotNullOrZeroLenght(getNoAuthorityMsg())) {
            ToastUtil.showMessage(getNoAuthorityMsg());
        } else {
            ToastUtil.showMessage("对不起，您暂无权限");
        }
    }

}
