/*
 * Holds the relative path of the notice list page, ending in a query separator so parameters can
 * be appended.
 */
package com.mivaro.mobile.home.constant;

public class URLUtil {

    public static String HOME_NOTICE_LINK = "notice/list.html?";
}
