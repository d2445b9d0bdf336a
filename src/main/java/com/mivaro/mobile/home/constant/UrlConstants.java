/*
 * Builds base URLs for CMS images, product images and regional resource images from the current
 * environment setting. Each call builds a fresh string, so a changed environment takes effect on
 * the next call.
 */
package com.mivaro.mobile.home.constant;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.config.SuningUrl;

public class UrlConstants {


        public static String getCMSImgPrefixURI() {
            StringBuilder urlStr = new StringBuilder();
            // Production gets one fixed host, the pre and sit environments share another, and any
            // other value, including null, falls back to the configured CMS image URL.
            if ("prd".equals(SuningUrl.ENVIRONMENT)) {
                urlStr.append("http://image3.shop.example");
            } else if (TextUtils.equals("pre",
                    SuningUrl.ENVIRONMENT)
                    || TextUtils.equals("sit",
                    SuningUrl.ENVIRONMENT)) {
                urlStr.append("https://imagepre.shop.example");
            } else {
                String url = SuningUrl.IMAGE_SUNING_CN_CMS;
                // Drops the final character, so a configured value ending in a slash gives a
                // prefix without it; the value must be non-empty.
                urlStr.append(url.substring(0, url.length() - 1));
            }
            return urlStr.toString();
        }

        public static String getCMSImgPrefixURIProduct() {
            StringBuilder urlStr = new StringBuilder();
            // Only production differs; every other environment, including null, uses the
            // pre-release host.
            if ("prd".equals(SuningUrl.ENVIRONMENT)) {
                urlStr.append("http://image.shop.example");
            } else {
                urlStr.append("http://uimgpre.shop.example");
            }
            return urlStr.toString();
        }
    
        
        public static String getCMSNationURI() {
            StringBuilder urlStr = new StringBuilder();
            if ("prd".equals(SuningUrl.ENVIRONMENT)) {
                urlStr.append("http://res.shop.example/project/cmsWeb/store/overseas/imgs/");
            } else {
                urlStr.append("http://res.shop.example/project/cmsWeb/store/overseas/imgs/");
            }
            return urlStr.toString();
        }
}
