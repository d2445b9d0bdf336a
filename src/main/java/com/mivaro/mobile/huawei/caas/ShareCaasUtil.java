/*
 * Decides whether the system share kit can be offered, judged by device brand alone.
 */
package com.mivaro.mobile.huawei.caas;

import android.os.Build;

public class ShareCaasUtil {

    // 华为分享的开关
    public static final String SWITCH_SHARE_CAAS ="hw_caas_share";


    /**
     * 是否是华为手机
     */
    public static boolean isHuaWeiDevice(){
        String device = Build.BRAND;
        // Case-insensitive match on Build.BRAND; any other brand string gives false.
        return "HUAWEI".equalsIgnoreCase(device);
    }

    public static boolean isShareHwCaasEnable(){
        return isHuaWeiDevice();
    }
}
