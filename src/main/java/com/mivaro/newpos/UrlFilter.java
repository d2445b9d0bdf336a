/*
 * Checks whether a URL contains any listed path fragment and logs each hit as a URL whose login
 * state is not watched.
 */
package com.mivaro.newpos;

import com.mivaro.framework.utils.LogUtil;

public class UrlFilter {
    public static final String[] URLS = new String[] {
            "/login/loginout.do"
    };

    public static boolean filter (String url) {
        if (URLS.length == 0) {
            return false;
        }
        boolean result = false;
        for (int i=0; i<URLS.length; i++) {
            // Matches the fragment anywhere in the URL; a null url throws.
            result = url.contains(URLS[i]);
            if (result) {
                break;
            }
        }
        if (result) {
            LogUtil.e("UrlFilter", "不监听登录状态：" + url);
        }
        return result;
    }
}
