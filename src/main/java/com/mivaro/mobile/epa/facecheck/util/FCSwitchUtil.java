/*
 * Caches module switch beans in a static map keyed by module key and answers lookups from it;
 * until setProperties runs, every lookup returns null.
 */
package com.mivaro.mobile.epa.facecheck.util;

import com.mivaro.mobile.epa.switchmodule.model.ModuleSwitchBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  Module switch util, keyed by module key.
 */
public class FCSwitchUtil {

    private static Map<String, ModuleSwitchBean> switchBeans;

    public static String getFaceOcrSwitch() {
        // Gives "" when no bean with this key has been loaded.
        if(getSwitchBean("FIVFaceOcrSwitch") != null) {
            return getSwitchBean("FIVFaceOcrSwitch").getModuleStatus();
        } else {
            return "";
        }
    }

    public static ModuleSwitchBean getSwitchBean(String key) {
        if (switchBeans == null || switchBeans.isEmpty()) return null;
        return switchBeans.get(key);
    }

    public static void setProperties(List<ModuleSwitchBean> response) {
        if (response.isEmpty()) {
            return;
        }
        if (switchBeans == null) {
            switchBeans = new HashMap<>();
        }
        // Entries are added or replaced but never removed: a later bean with the same module key
        // overwrites the earlier one, and an empty list keeps the old cache.
        for (ModuleSwitchBean bean : response) {
            if (switchBeans != null) {
                switchBeans.put(bean.getModuleKey(), bean);
            }
        }
    }
}
