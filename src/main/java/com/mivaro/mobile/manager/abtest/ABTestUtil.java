/*
 * Picks a device id for AB testing from three sources in turn: the statistics system data's
 * "oaid", then the device info service's compatible id, then a random UUID. The first non-empty
 * value is saved under sp_key_ebuy_ab_test_device_id and returned. A separate check reads the
 * remote switch isABTestDeviceIdOpen.
 */
package com.mivaro.mobile.manager.abtest;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.module.Module;
import com.mivaro.sastatistics.StatisticsProcessor;
import com.mivaro.service.ebuy.service.switchs.util.SwitchManager;

import java.util.Map;
import java.util.UUID;

public class ABTestUtil {
    public static String getABDeviceId(Context context){
        // A null context returns an empty id without touching storage.
        if (context == null){
            return "";
        }
        String abTestId = "";
        Map<String, String> map = StatisticsProcessor.getSystemData();
        if (map != null){
            abTestId = map.get("oaid");
            if (!TextUtils.isEmpty(abTestId)){
                SuningSP.getInstance().putPreferencesVal(
                        "sp_key_ebuy_ab_test_device_id", abTestId);
                return abTestId;
            }
        }
        abTestId = Module.getDeviceInfoService().getCompatDeviceId(context, false);
        if (!TextUtils.isEmpty(abTestId)){
            SuningSP.getInstance().putPreferencesVal(
                    "sp_key_ebuy_ab_test_device_id", abTestId);
            return abTestId;
        }
        // The saved id is not read back here, so reaching this step produces a new UUID on every
        // call.
        UUID uuid = UUID.randomUUID();
        if (uuid != null){
            abTestId = uuid.toString();
            SuningSP.getInstance().putPreferencesVal(
                    "sp_key_ebuy_ab_test_device_id", abTestId);
            return abTestId;
        }
        return "";
    }

    /**
     * True only when the switch value is exactly "1"; a missing switch defaults to "1" and so
     * returns true.
     */
    public static boolean isABTestDeviceIdOpen(Context context){
        if (context == null){
            return false;
        }
        SwitchManager switchManager = SwitchManager.getInstance(context);
        String isABTestDeviceIdOPen = switchManager.getSwitchValue("isABTestDeviceIdOpen",
                "1");
        if ("1".equals(isABTestDeviceIdOPen)){
            return true;
        }
        return false;
    }
}
