package com.mivaro.mobile.epa.statistic.util;

/**
 * 统计页面名取值过滤：去掉页面名格式里的分隔符（; =）与首尾空白，null 视为空串
 */
public class GLSurfaceBase {

    public static String filter(String value) {
        if (value == null) {
            return "";
        }
        return value.replace(";", "").replace("=", "").trim();
    }
}
