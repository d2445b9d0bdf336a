/*
 * Decrypts the _x_rdsy_resp_ field of a response with AESUtils, parses the result as JSON and
 * keeps only its status string. A decode or parse failure is logged and leaves status null.
 */
package com.mivaro.mobile.ebuy.member.newlogin.common.model;

import com.mivaro.mobile.lsy.login.utils.AESUtils;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import org.json.JSONObject;

public class KeyboardSwitch {
    private String status;
    JSONObject decodeObj;

    /**
     * These are the two status values this class names: COMPLETE means the keyboard is filtered
     * and FAIL means it is not. The class itself never compares status against them.
     */
    public static final String FLAG_KEYBOARD_FILTER = "COMPLETE";
    public static final String FLAG_KEYBOARD_NO_FILTER = "FAIL";

    public KeyboardSwitch(JSONObject resultJson) {
        if (resultJson != null) {
            String decodeAES = resultJson.optString("_x_rdsy_resp_");
            try {
                decodeAES = AESUtils.urlSafeDecodeBase64AES(decodeAES);

                SuningLog.e("keyboard switch", "decodeAES " + decodeAES);

                decodeObj = new JSONObject(decodeAES);
                status = decodeObj.optString("status");

            } catch (Exception e) {
                SuningLog.e(this, e);
            }
        }
    }

    public String getStatus() {
        return status;
    }
}
