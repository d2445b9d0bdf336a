/*
 * Splits the query part of a URL string into a key-to-value map and looks up single parameters in
 * it; both public methods go through extractQueryPart.
 */
package com.mivaro.mobile.lsy.newscan.utils;

import java.util.HashMap;
import java.util.Map;

public class UrlUtils {
    //获取"？"后面的内容
    private static String extractQueryPart(String url) {
        String inputStr = url.trim();
        // Limit 2 splits only at the first '?', so 'a?b=1?c' yields 'b=1?c'. No '?', or a
        // one-character input, gives null.
        String[] split = inputStr.split("[?]", 2);
        String value = null;
        if (inputStr.length() > 1 && split.length > 1) {
            for (int i = 1; i < split.length; i++) {
                value = split[i];
            }
        }
        return value;
    }

    //获取"？"后面key的值
    public static String getParam(String url, String key) {
        Map<String, String> splits = urlSplit(url);
        return splits.get(key);
    }

    public static Map<String, String> urlSplit(String url) {
        Map<String, String> mapRequest = new HashMap<String, String>();
        String queryPart = extractQueryPart(url);
        if (queryPart == null)
            return mapRequest;
        String[] arrSplit = queryPart.split("[&]");
        // Only the first two '=' pieces count, so 'a=1&b&c=2=3' gives a=1, b='' and c=2; empty
        // pieces from '&&' are skipped and a repeated key keeps its last value.
        for (String strSplit : arrSplit) {
            String[] arrSplitEqual = strSplit.split("[=]");
            if (arrSplitEqual.length > 1) {
                mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);
            } else {
                if (!arrSplitEqual[0].isEmpty())
                    mapRequest.put(arrSplitEqual[0], "");
            }
        }
        return mapRequest;
    }
}
