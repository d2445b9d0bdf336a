/*
 * Persists guide state in the app's preferences: one int bitmask of shown guides, per-key int
 * flags, the last seen version code and the upgrade flag. Each getter supplies its own default
 * when nothing is stored.
 */
package com.mivaro.mobile.lsy.pageguide.utils;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;

public class NoviceGuideSP {
    public static final int NOVICE_TUTORIAL = 0x0001;

    private static String noviceValKey = "GUIDE_NOVICE_GUIDE_VAL";

    public static int getNoviceVal() {
        int val = SuningSP.getInstance().getPreferencesVal(noviceValKey, 0);
        return val;
    }

    public static int getNoviceKey(String key) {
        return SuningSP.getInstance().getPreferencesVal(key, 0);
    }

    public static void putNoviceVal(int val) {
        SuningSP.getInstance().putPreferencesVal(noviceValKey, val);
    }

    public static void putNoviceKey(String key) {
        // A key stored this way reads back as 1, which hasGuide(String) treats as already shown.
        SuningSP.getInstance().putPreferencesVal(key, 1);
    }

    public static void putVersionNum(int num) {
        SuningSP.getInstance().putPreferencesVal("GUIDE_VERSION_NUM", num);
    }

    public static int getVersionNum() {
        // The default of -1 marks a first run, since init treats any value at or below 0 that way.
        int num = SuningSP.getInstance().getPreferencesVal("GUIDE_VERSION_NUM", -1);
        return num;
    }

    public static void putIsUpdateBoolean(boolean isUpdate) {
        SuningSP.getInstance().putPreferencesVal("GUIDE_UPDATE_VERSION", isUpdate);
    }

    public static boolean isUpdate() {
        boolean isUpdate = SuningSP.getInstance().getPreferencesVal("GUIDE_UPDATE_VERSION", false);
        return isUpdate;
    }
}
