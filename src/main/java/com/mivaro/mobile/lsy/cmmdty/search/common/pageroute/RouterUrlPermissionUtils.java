/*
 * Gives route links a static permission check; the url argument is never read, so a null link
 * passes too.
 */
package com.mivaro.mobile.lsy.cmmdty.search.common.pageroute;

public class RouterUrlPermissionUtils {
    /**
     * 判断跳转的链接是否有权限，目前总是允许
     * @param url
     * @return
     */
    public static boolean hasPermission(String url){
        return true;
    }
}
