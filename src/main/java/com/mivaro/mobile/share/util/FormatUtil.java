package com.mivaro.mobile.share.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times of the share cards, and the parts of a mini-program link: the page (before "?"), the scene
 * (after "?") and the target page carried in "targetUrl=".
 */
public final class FormatUtil {

    private FormatUtil() {
    }

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /** e.g. "2020-06-18 10:00". */
    public static String getDateToString(long time) {
        return format("yyyy-MM-dd HH:mm", time);
    }

    /** e.g. "06月18日 10:00". */
    public static String getDateToString2(long time) {
        return format("MM月dd日 HH:mm", time);
    }

    /** e.g. "06月18日". */
    public static String getDateToString3(long time) {
        return format("MM月dd日", time);
    }

    /** e.g. "2020.06.18". */
    public static String getDateToString4(long time) {
        return format("yyyy.MM.dd", time);
    }

    /** e.g. "06-18 10:00". */
    public static String getDateToStringNew(long time) {
        return format("MM-dd HH:mm", time);
    }

    /** "pages/a?x=1" gives "pages/a". */
    public static String getPage(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        int query = url.indexOf('?');
        return query < 0 ? url : url.substring(0, query);
    }

    /** "pages/a?x=1" gives "x=1"; "" without a query. */
    public static String getPageSecene(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        int query = url.indexOf('?');
        return query < 0 ? "" : url.substring(query + 1);
    }

    /** What follows "targetUrl=" in the link; the link itself when it has none. */
    public static String getTargetPage(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        int start = url.indexOf("targetUrl=");
        return start < 0 ? url : url.substring(start + "targetUrl=".length());
    }

    /** Adds the query of the promotion link to the mini-program path: ("p?a=1", "h?u=2") gives "p?a=1&u=2". */
    public static String concatUnion(String path, String unionUrl) {
        String union = getPageSecene(unionUrl);
        if (TextUtils.isEmpty(union)) {
            return path;
        }
        if (TextUtils.isEmpty(path)) {
            return "?" + union;
        }
        return path + (path.indexOf('?') < 0 ? "?" : "&") + union;
    }
}
