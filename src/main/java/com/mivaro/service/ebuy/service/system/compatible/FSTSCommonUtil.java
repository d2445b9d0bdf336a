package com.mivaro.service.ebuy.service.system.compatible;

import android.content.Context;

import com.mivaro.service.ebuy.service.switchs.util.SwitchManager;

/**
 * Folding-screen switches (see com.mivaro.mobile.foldingscreen.FSTSCommonUtil).
 */
public class FSTSCommonUtil extends com.mivaro.mobile.foldingscreen.FSTSCommonUtil {

    /** Switch of the Samsung fold layout; on unless switched off ("1" is on). */
    public static boolean openSMFolderSwitch(Context context) {
        return "1".equals(SwitchManager.getInstance(context).getSwitchValue("smfolder", "1"));
    }
}
