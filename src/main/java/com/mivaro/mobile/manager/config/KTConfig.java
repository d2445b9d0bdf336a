/*
 * Reports the remote `key_kotlin_on` switch as on only when its value is exactly "1". When the
 * switch has no value, the default "0" makes it read as off.
 */
package com.mivaro.mobile.manager.config;

import android.content.Context;

import com.mivaro.service.ebuy.service.switchs.util.SwitchManager;

@Deprecated
public class KTConfig {

    public final static String KEY_KOTLIN_ON = "key_kotlin_on"; //kotlin开关

    /**
     * 查询kotlin是否打开
     * @param context
     * @return
     */
    public static boolean isKTOpen(Context context){
        String kotlin_on = SwitchManager.getInstance(context).getSwitchValue(KEY_KOTLIN_ON, "0");
        // Any other value, such as "true" or "01", counts as off.
        if("1".equals(kotlin_on)){
            return true;
        }
        return false;
    }


}
