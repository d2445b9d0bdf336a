/*
 * Static pass-throughs to LsyLoginManager for the login flag, the sale-prohibit state and the
 * channel store code.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.manager;

import com.mivaro.mobile.lsy.login.manager.LsyLoginManager;

public class GsLoginManager {
    public static void GSClearLogin() {
        LsyLoginManager.setPSCLoginState(false);
    }

    /**
     * True only when the stored state is exactly "0"; null or any other value gives false.
     */
    public static boolean isSalesProhibit() {
        return "0".equals(LsyLoginManager.getSaleProhibitState());
    }


    /**
     * 渠道门店编码
     */
    public static String getChannelManageCode() {
        return LsyLoginManager.getChannelManageCode();
    }

    /**
     * 渠道门店编码
     */
    public static void saveChannelManageCode(String code) {
        LsyLoginManager.saveChannelManageCode(code);
    }

}
