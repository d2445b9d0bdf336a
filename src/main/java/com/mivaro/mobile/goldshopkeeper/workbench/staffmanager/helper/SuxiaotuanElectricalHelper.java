package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.helper;

import android.content.Context;

import com.mivaro.service.ebuy.service.switchs.util.SwitchManager;

/**
 * 苏小团家电权限: the electrical permission row of the staff editor belongs to the September
 * release and is offered only while the server's switch for it is on.
 */
public class SuxiaotuanElectricalHelper {

    private static final String SWITCH_KEY = "sxtJdAuthSwitch";

    public static boolean isSeptemberVersion(Context context) {
        return "1".equals(SwitchManager.getInstance(context).getSwitchValue(SWITCH_KEY, "0"));
    }
}
