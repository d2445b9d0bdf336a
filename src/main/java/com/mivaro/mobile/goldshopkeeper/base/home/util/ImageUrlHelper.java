/*
 * Returns the image server base URL for the current build: the production host when the configured
 * environment is "prd", and the other host for any other value. ImageAdapter puts this base in
 * front of each picture path.
 */
package com.mivaro.mobile.goldshopkeeper.base.home.util;

import com.mivaro.service.ebuy.config.SuningUrl;

/**
 * 商品类图片url
 *
 */
public class ImageUrlHelper {
    /**
     * 按当前环境获取图片服务器地址
     */
    public static String getImageBaseUrl() {
        StringBuilder sb = new StringBuilder();
        if ("prd".equals(SuningUrl.ENVIRONMENT)) {
            sb.append("http://images.example");
        } else {
            sb.append("http://images-pre.example");
        }
        return sb.toString();
    }
}
