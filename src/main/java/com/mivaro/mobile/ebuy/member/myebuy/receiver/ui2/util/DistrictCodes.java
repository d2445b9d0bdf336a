package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.util;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.util.ClipboardUtil;

/**
 * District codes of the address forms. The address service sends a district as a two-digit code
 * within its city; the area data holds it with the city code in front.
 */
public final class DistrictCodes {

    private DistrictCodes() {
    }

    /** The full district code: a two-digit code gets the city code in front, e.g. "0101" + "03". */
    public static String buildDistrictCode(String cityCode, String districtCode) {
        if (districtCode != null && districtCode.length() == 2) {
            return cityCode + districtCode;
        }
        return districtCode == null ? "" : districtCode;
    }

    /** The two-digit district code sent as "town": the last two digits of a longer code. */
    public static String format(String districtCode) {
        if (TextUtils.isEmpty(districtCode)) {
            return "";
        }
        int length = districtCode.length();
        return length > 2 ? districtCode.substring(length - 2) : districtCode;
    }

    /** The text on the clipboard, "" when there is none; the clipboard is left as it is. */
    public static String getClipboardText(Context context) {
        return ClipboardUtil.getClipboardText(context, false);
    }
}
