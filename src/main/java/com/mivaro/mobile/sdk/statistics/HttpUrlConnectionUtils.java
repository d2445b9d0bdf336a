/*
 * Builds URLs and opens connections so that, when the StatisticsManager flags are on, a custom
 * stream handler or SNInstrumentation sits in the path. buildURL picks the handler from
 * mMAAEnable, and openConnection picks the opener from mHttpStatisticsEnable. A URL built while
 * MAA is on keeps its handler even if the flag changes later. Failures are logged and returned as
 * null instead of thrown, so callers must check for null.
 */
package com.mivaro.mobile.sdk.statistics;

import com.mivaro.maa.http.SNURLStreamHandler;
import com.mivaro.mobile.sdk.logger.LogX;
import com.mivaro.statistics.tools.SNInstrumentation;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;

/**
 * @description HttpURLConnection网络访问封装，开启统计后通过SNInstrumentation打开连接，使访问耗时统计功能生效。
 */
public class HttpUrlConnectionUtils {
    
    public static URL buildURL(String urlString) {
        URL url = null;
        try {
            if (StatisticsManager.mMAAEnable) {
                SNURLStreamHandler handler = new SNURLStreamHandler();
                url = new URL(null, urlString, handler);
            } else {
                url = new URL(urlString);
            }
        } catch (MalformedURLException e) {
            LogX.je("HttpUrlConnectionUtils buildURL", e);
        }
        return url;
    }
    
    public static HttpURLConnection  openConnection(URL url) {
        URLConnection urlConnection = null;
        try {
            if (StatisticsManager.mHttpStatisticsEnable) {
                urlConnection = SNInstrumentation.openConnection(url);
            } else {
                urlConnection = url.openConnection();
            }
            
        } catch (IOException e) {
            LogX.je("HttpUrlConnectionUtils openConnection", e);
        }
        // The cast assumes an http or https URL, since another scheme such as file: would throw
        // ClassCastException here; a failed open returns null.
        return (HttpURLConnection) urlConnection;
    }

    public static HttpURLConnection  openConnection(URL url,Proxy proxy) {
        URLConnection urlConnection = null;
        try {
            if (StatisticsManager.mHttpStatisticsEnable) {
                urlConnection = SNInstrumentation.openConnection(url, proxy);
            } else {
                urlConnection = url.openConnection(proxy);
            }

        } catch (IOException e) {
            LogX.je("HttpUrlConnectionUtils openConnection", e);
        }
        return (HttpURLConnection) urlConnection;
    }
}
