/*
 * Adds a single cookie to the shared network caller's cookie store under a domain that depends on
 * the build environment. It also converts objects to and from byte arrays with Java serialization.
 * The serialization helpers return null on I/O or class-lookup failure instead of throwing, so
 * callers must treat null as failure.
 */
package com.mivaro.mobile.util;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;

/** 
 * 登录公共方法类
 */
public class LoginUtils {

    /**
     * Despite the parameter names, url becomes the cookie name and trademark becomes its value;
     * both must be non-empty.
     */
    public static void setCookie(String url, String trademark) {
        // 如果cookie的名称或值为空，则不设置
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(trademark)) {
            return;
        }
        String URL_RULES_JAVA = ".jalririo.com";
        String URL_RULES_ANDROID = ".mivaro.com";
        URI uri;
        HttpCookie cookie;

        String envir = SuningUrl.ENVIRONMENT;

        String URL_RULES = "";
        // 生产环境与其他环境使用不同的cookie域
        if ("prd".equals(envir)) {
            URL_RULES = URL_RULES_ANDROID;
        } else {
            URL_RULES = URL_RULES_JAVA;
        }

        try {
            // The bare domain string parses as a relative URI, which is the key the cookie is
            // stored against.
            uri = new URI(URL_RULES);
        } catch (URISyntaxException e) {
            SuningLog.e("setTradeMaCookie", e);
            return;
        }

        cookie = new HttpCookie(url, trademark);
        // Version 0 is the original Netscape cookie format; with this domain and the path /, the
        // cookie applies to every path under that domain.
        cookie.setVersion(0);
        cookie.setDomain(URL_RULES);
        cookie.setPath("/");
        SuningCaller.getInstance().addCookie(uri, cookie);
    }

    /**
     * Returns the serialized bytes, or null if o is not serializable or writing fails; a null o
     * serializes to a valid null reference.
     */
    public static byte[] writeInto(Object o) {
        byte[] bytes = null;
        ByteArrayOutputStream baos = null;
        ObjectOutputStream oos = null;
        try {
            baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            oos.writeObject(o);
            bytes = baos.toByteArray();
            return bytes;
        } catch (IOException ignored) {
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException ignored) {
                }
            }
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException ignored) {
                }
            }
        }
        return null;
    }

    /**
     * Reverses writeInto. An empty or corrupt array, or a class that cannot be found, yields null.
     */
    public static Object restore(byte[] bytes) {

        ObjectInputStream ois = null;
        ByteArrayInputStream bais = null;

        try {
            bais = new ByteArrayInputStream(bytes);
            ois = new ObjectInputStream(bais);
            return ois.readObject();
        } catch (ClassNotFoundException ignored) {
        } catch (IOException ignored) {
        } finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException ignored) {
                }
            }
            if (bais != null) {
                try {
                    bais.close();
                } catch (IOException ignored) {
                }
            }
        }
        return null;
    }
}
