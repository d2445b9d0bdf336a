/*
 * Turns the query part of a URL into a map of parameter names to values. getQuery keeps the text
 * after the first '?', urlSplit cuts it on '&' and then '=', and getParam looks up one name in
 * that map. A URL with no '?' gives an empty map, and getParam then returns null.
 */
package com.mivaro.mobile.goldshopkeeper.base.splash.utils;

import java.util.HashMap;
import java.util.Map;

public class UrlUtils {

    /**
     * 获取?后面的参数字符串
     * @param url
     * @return
     */
    private static String getQuery(String url) {
        url = url.trim();
        String[] urlPart = url.split("[?]", 2);
        String queryString = null;
        // With several '?' everything after the first one is kept, so "a?x=1?y=2" gives "x=1?y=2".
        // With no '?' the result is null.
        if (url.length() > 1 && urlPart.length > 1) {
            for (int i = 1; i < urlPart.length; i++) {
                queryString = urlPart[i];
            }
        }
        return queryString;
    }

    /**
     * Parses the whole URL again on each call, so reading several names means calling urlSplit
     * once and reusing the map.
     */
    public static String getParam(String url, String name) {
        Map<String, String> mapRequest = urlSplit(url);
        return mapRequest.get(name);
    }

    /**
     * 将url参数转换成map
     *
     * @param url
     * @return Map
     */
    public static Map<String, String> urlSplit(String url) {
        Map<String, String> mapRequest = new HashMap<String, String>();
        String strUrlParam = getQuery(url);
        if (strUrlParam == null) {
            return mapRequest;
        }
        // Only the first two '=' pieces are kept, so "a=b=c" maps a to "b". A bare name such as
        // "flag" maps to "", empty pieces from "&&" are skipped, and a repeated name keeps its
        // last value.
        String[] arrSplit = strUrlParam.split("[&]");
        for (String strSplit : arrSplit) {
            String[] arrSplitEqual = strSplit.split("[=]");
            if (arrSplitEqual.length > 1) {
                mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);
            } else {
                if (!"".equals(arrSplitEqual[0])) {
                    mapRequest.put(arrSplitEqual[0], "");
                }
            }
        }
        return mapRequest;
    }
}
