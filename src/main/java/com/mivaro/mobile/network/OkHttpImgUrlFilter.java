/*
 * Adjusts image URLs for OkHttp loading through one lazily created shared instance.
 * performFiltering first turns "//" addresses into http and adds a "from=mobile" query parameter.
 * It then either hands the URL to the HttpUrlFilter set with setConnectURLModifier or, when none
 * is set, changes https to http. modifyImageUrl does the same scheme step without the parameter.
 * Both methods catch every exception and return the last value they built.
 */
package com.mivaro.mobile.network;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.net.URL;

public class OkHttpImgUrlFilter {

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built object.
     */
    private static volatile OkHttpImgUrlFilter instance;

    private HttpUrlFilter connectUrlFilter;

    private OkHttpImgUrlFilter() {
    }

    private String addHttpPrefix(String  imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            return "";
        }
        if (imageUrl.startsWith("//")) {
            imageUrl = "http:" + imageUrl;
        }
        return imageUrl;
    }

    private String appendFromMobileParam(String imgUrl) {
        imgUrl = addHttpPrefix(imgUrl);
        if (TextUtils.isEmpty(imgUrl)) return "";
        // URLs ending in ".webp", and so with no query, are returned without the parameter.
        if (imgUrl.endsWith(".webp")) return imgUrl;

        String param = "from=mobile";
        int index = imgUrl.indexOf('?');

        // 无参数
        if (index == -1) {
            return imgUrl += "?" + param;
        }

        // 含参数, 去掉 ? 后的参数用于后续的判断拼接
        final int subStart = index + 1;
        String params = imgUrl.substring(subStart);

        // 已存在 from=mobile
        if (params.contains(param)) {
            // This is a substring check, so any query text containing "from=mobile" counts as
            // present.
            return imgUrl;
        }

        String urlSubStr = imgUrl.substring(0, subStart);
        if (params.length() == 0) {
            // ? 符号结尾
            urlSubStr += param;
        } else {
            urlSubStr += param + "&" + params;
        }

        return urlSubStr;
    }

    public static OkHttpImgUrlFilter getInstance(){
        if(null == instance){
            synchronized (OkHttpImgUrlFilter.class){
                if(null == instance){
                    instance = new OkHttpImgUrlFilter();
                }
            }
        }
        return instance;
    }

    public String modifyImageUrl(String string) {
        String modifedUrl = "";
        try {
            if (TextUtils.isEmpty(string)) {
                return modifedUrl;
            }
            // Set before parsing so that a parse failure returns the input unchanged; a "//"
            // address gets no prefix here, fails to parse and comes back as given.
            modifedUrl = string;
            if (connectUrlFilter != null) {
                URL url = new URL(string);
                if (connectUrlFilter != null) {
                    url = connectUrlFilter.modifyConnectURL(url);
                }
                if (null != url) {
                    modifedUrl = url.toString();
                    if (SuningLog.logEnabled) {
                        SuningLog.e("OkHttpImgUrlFilter", " performFiltering image modifed url == " + modifedUrl);
                    }
                }
            } else {
                String protocol = new URL(string).getProtocol();
                if ("https".equals(protocol)) {
                    modifedUrl = "http" + string.substring(protocol.length());
                    if (SuningLog.logEnabled) {
                        SuningLog.e("OkHttpImgUrlFilter", " performFiltering mConnectURLModifier is null modifed url == " + modifedUrl);
                    }
                }
            }
        } catch (Exception e) {
            SuningLog.e("OkHttpImgUrlFilter", e.getMessage());
        }
        return modifedUrl;
    }

    public String performFiltering(String string) {
        String modifedUrl = "";
        try {
            // After this step, an empty result can only mean null or empty input.
            modifedUrl = appendFromMobileParam(string);
            if (TextUtils.isEmpty(modifedUrl)) {
                return modifedUrl;
            }

            if (connectUrlFilter != null) {
                URL url = new URL(modifedUrl);
                if (connectUrlFilter != null) {
                    url = connectUrlFilter.modifyConnectURL(url);
                }
                if (null != url) {
                    modifedUrl = url.toString();
                    if (SuningLog.logEnabled) {
                        SuningLog.e("OkHttpImgUrlFilter", " performFiltering image modifed url == " + modifedUrl);
                    }
                }
            } else {
                String protocol = new URL(modifedUrl).getProtocol();
                if ("https".equals(protocol)) {
                    modifedUrl = "http" + modifedUrl.substring(protocol.length());
                    if (SuningLog.logEnabled) {
                        SuningLog.e("OkHttpImgUrlFilter", " performFiltering mConnectURLModifier is null modifed url == " + modifedUrl);
                    }
                }
            }
        } catch (Exception e) {
            SuningLog.e("OkHttpImgUrlFilter", e.getMessage());
        }
        return modifedUrl;
    }

    public void setConnectURLModifier(HttpUrlFilter httpUrlFilter) {
        connectUrlFilter = httpUrlFilter;
    }
}
