/*
 * Returns an empty MAC address string for any context passed in.
 */
package com.mivaro.service.ebuy.service.system;

import android.content.Context;

public class MacAddressUtils {
    static String getMacAddress(Context context) {
        return "";
    }


}
