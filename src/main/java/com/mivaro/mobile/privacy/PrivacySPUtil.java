/*
 * Reads and writes the stored privacy-agreement flag in SuningSP preferences under one fixed key,
 * with an optional caller-supplied default.
 */
package com.mivaro.mobile.privacy;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;

public class PrivacySPUtil {

    public static final String KEY_AGREE_TO_PRIVACY_STATE = "agree_to_privacy";

    public static String getAgreeToPrivacySpVal(){
        // With nothing stored this returns "1", while the location switches in PrivacyHelper fall
        // back to "0".
        return SuningSP.getInstance().getPreferencesVal(KEY_AGREE_TO_PRIVACY_STATE,"1");
    }

    public static String getAgreeToPrivacySpVal(String defaultValue){
        return SuningSP.getInstance().getPreferencesVal(KEY_AGREE_TO_PRIVACY_STATE, defaultValue);
    }

    public static void putAgreeToPrivacySpVal(String value){
        SuningSP.getInstance().putPreferencesVal(KEY_AGREE_TO_PRIVACY_STATE,value);
    }

}
