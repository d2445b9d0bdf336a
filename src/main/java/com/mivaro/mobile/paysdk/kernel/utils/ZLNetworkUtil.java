package com.mivaro.mobile.paysdk.kernel.utils;

import android.os.Build;

import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;

import org.apache.http.client.CookieStore;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.BasicCookieStore;

import java.util.ArrayList;

/**
 * 网络工具
 */
public class ZLNetworkUtil {

    /**
     * 复制一份cookie，使各业务的请求各自维护自己的会话
     */
    public static CookieStore createCookieStore(CookieStore source) {
        BasicCookieStore store = new BasicCookieStore();
        if (source != null && source.getCookies() != null) {
            for (Cookie cookie : new ArrayList<Cookie>(source.getCookies())) {
                store.addCookie(cookie);
            }
        }
        return store;
    }

    public static String getUserAgent() {
        return "EPP/" + DeviceInfoUtil.getVerName(PayKernelApplication.getInstance())
                + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }
}
