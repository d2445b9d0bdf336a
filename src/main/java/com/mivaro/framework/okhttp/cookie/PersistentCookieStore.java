package com.mivaro.framework.okhttp.cookie;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.mivaro.framework.config.SharedKey;
import com.mivaro.framework.utils.LogUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookies by host, in memory and in SharedPreferences (one "names" list per host, one
 * "cookie_"-prefixed entry per cookie). Uses the context given to CookieJarManager.init.
 */
public class PersistentCookieStore implements CustomCookieStore {

    private static final String COOKIE_PREFS = "OkHttpCookiePrefs";

    private final SharedPreferences prefs;
    private final Map<String, ConcurrentHashMap<String, Cookie>> cookies = new ConcurrentHashMap<>();

    public PersistentCookieStore() {
        prefs = CookieJarManager.getContext().getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
        String suffix = "." + SharedKey.SHARE_KEY_COOKIE_NAME_STORE;
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            String key = entry.getKey();
            if (key.startsWith(SharedKey.SHARE_KEY_COOKIE_NAME_PREFIX) || !key.endsWith(suffix)) {
                continue;
            }
            String host = key.substring(0, key.length() - suffix.length());
            ConcurrentHashMap<String, Cookie> hostCookies = new ConcurrentHashMap<>();
            for (String name : TextUtils.split((String) entry.getValue(), ",")) {
                Cookie cookie = decodeCookie(prefs.getString(SharedKey.SHARE_KEY_COOKIE_NAME_PREFIX + name, null));
                if (cookie != null) {
                    hostCookies.put(name, cookie);
                }
            }
            cookies.put(host, hostCookies);
        }
    }

    private static String cookieKey(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain() + cookie.path();
    }

    private static boolean isExpired(Cookie cookie) {
        return cookie.expiresAt() < System.currentTimeMillis();
    }

    @Override
    public synchronized void saveCookies(HttpUrl url, List<Cookie> list) {
        if (url == null || list == null || list.isEmpty()) {
            return;
        }
        String host = url.host();
        ConcurrentHashMap<String, Cookie> hostCookies = cookies.get(host);
        if (hostCookies == null) {
            hostCookies = new ConcurrentHashMap<>();
            cookies.put(host, hostCookies);
        }
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : list) {
            String key = cookieKey(cookie);
            if (isExpired(cookie)) {
                hostCookies.remove(key);
                editor.remove(SharedKey.SHARE_KEY_COOKIE_NAME_PREFIX + key);
            } else {
                hostCookies.put(key, cookie);
                editor.putString(SharedKey.SHARE_KEY_COOKIE_NAME_PREFIX + key, encodeCookie(cookie));
            }
        }
        editor.putString(host + "." + SharedKey.SHARE_KEY_COOKIE_NAME_STORE, TextUtils.join(",", hostCookies.keySet()));
        editor.apply();
    }

    @Override
    public List<Cookie> getAllCookie() {
        List<Cookie> all = new ArrayList<>();
        for (ConcurrentHashMap<String, Cookie> hostCookies : cookies.values()) {
            all.addAll(hostCookies.values());
        }
        return all;
    }

    @Override
    public List<Cookie> loadCookies(HttpUrl url) {
        List<Cookie> list = new ArrayList<>();
        ConcurrentHashMap<String, Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies != null) {
            list.addAll(hostCookies.values());
        }
        return list;
    }

    /**
     * Stored cookies of any host that apply to url and have not expired.
     */
    @Override
    public List<Cookie> getAllCookieNotExpired(HttpUrl url) {
        List<Cookie> list = new ArrayList<>();
        for (Cookie cookie : getAllCookie()) {
            if (!isExpired(cookie) && cookie.matches(url)) {
                list.add(cookie);
            }
        }
        return list;
    }

    @Override
    public synchronized boolean removeCookie(HttpUrl url, Cookie cookie) {
        ConcurrentHashMap<String, Cookie> hostCookies = cookies.get(url.host());
        String key = cookieKey(cookie);
        if (hostCookies == null || hostCookies.remove(key) == null) {
            return false;
        }
        prefs.edit()
                .remove(SharedKey.SHARE_KEY_COOKIE_NAME_PREFIX + key)
                .putString(url.host() + "." + SharedKey.SHARE_KEY_COOKIE_NAME_STORE, TextUtils.join(",", hostCookies.keySet()))
                .apply();
        return true;
    }

    @Override
    public synchronized boolean removeCookies(HttpUrl url) {
        ConcurrentHashMap<String, Cookie> hostCookies = cookies.remove(url.host());
        if (hostCookies == null) {
            return false;
        }
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : hostCookies.keySet()) {
            boolean stillHeld = false;
            for (ConcurrentHashMap<String, Cookie> other : cookies.values()) {
                stillHeld |= other.containsKey(key);
            }
            if (!stillHeld) {
                editor.remove(SharedKey.SHARE_KEY_COOKIE_NAME_PREFIX + key);
            }
        }
        editor.remove(url.host() + "." + SharedKey.SHARE_KEY_COOKIE_NAME_STORE).apply();
        return true;
    }

    @Override
    public synchronized boolean removeAllCookie() {
        cookies.clear();
        prefs.edit().clear().apply();
        return true;
    }

    private String encodeCookie(Cookie cookie) {
        try {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(os);
            out.writeObject(new SerializableHttpCookie(cookie));
            out.close();
            StringBuilder sb = new StringBuilder();
            for (byte b : os.toByteArray()) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            LogUtil.je("PersistentCookieStore", e);
            return null;
        }
    }

    private Cookie decodeCookie(String hex) {
        if (hex == null) {
            return null;
        }
        try {
            byte[] bytes = new byte[hex.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
            }
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
            return ((SerializableHttpCookie) in.readObject()).getCookie();
        } catch (Exception e) {
            LogUtil.je("PersistentCookieStore", e);
            return null;
        }
    }
}
