/*
 * Joins up to four strings with hyphens and stops at the first argument that
 * GeneralUtils.isNullOrZeroLenght flags. A flagged first string gives "", and ("a", "b", "", "d")
 * gives "a-b" because the fourth argument is never checked.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.complaint.util;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;

public class GsComplaintUtils {
    public static String getStringWithSplice(String str1, String str2, String str3, String str4) {
        StringBuffer sb = new StringBuffer();
        if (GeneralUtils.isNullOrZeroLenght(str1)) {
            return "";
        } else if (GeneralUtils.isNullOrZeroLenght(str2)) {
            return str1;
        } else if (GeneralUtils.isNullOrZeroLenght(str3)) {
            return sb.append(str1 + "-" + str2).toString();
        } else if (GeneralUtils.isNullOrZeroLenght(str4)) {
            return sb.append(str1 + "-" + str2 + "-" + str3).toString();
        } else {
            return sb.append(str1 + "-" + str2 + "-" + str3 + "-" + str4).toString();
        }
    }
}
