/*
 * Builds CMS image and resource URL prefixes, choosing a host by comparing SuningUrl.ENVIRONMENT
 * with fixed environment names. Each method builds a new string on every call, so a change to
 * ENVIRONMENT takes effect on the next call.
 */
package com.mivaro.mobile.study.base.main.constant;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.config.SuningUrl;

public class UrlConstants {

    /**
     * CMS图片地址前缀
     */
    public static String getCMSImgPrefixURI() {
        StringBuilder httpUrlSB = new StringBuilder();
        if ("prd".equals(SuningUrl.ENVIRONMENT)) {
            httpUrlSB.append("http://image3.cdn.example");
        } else if (TextUtils.equals("pre", SuningUrl.ENVIRONMENT) || TextUtils.equals("sit", SuningUrl.ENVIRONMENT)) {
            httpUrlSB.append("https://imagepre.cdn.example");
        } else {
            // Any other environment, null included, reuses the configured CMS image URL without
            // its last character; this needs a non-empty value, since substring(0, -1) throws.
            httpUrlSB.append(SuningUrl.IMAGE_SUNING_CN_CMS.substring(0, SuningUrl.IMAGE_SUNING_CN_CMS.length() - 1));
        }

        return httpUrlSB.toString();
    }
    public static String getCMSImgPrefixURIProduct() {
        StringBuilder httpUrlSB = new StringBuilder();
        if ("prd".equals(SuningUrl.ENVIRONMENT)){
            httpUrlSB.append("http://image.cdn.example");
        }else {
            httpUrlSB.append("http://uimgpre.cdn.example");
        }

        return httpUrlSB.toString();
    }

    public static  String getCMSNationURI(){
        StringBuilder tempUrlSB = new StringBuilder();
        // Both branches append the same prefix, so the result does not depend on the environment.
        if ("prd".equals(SuningUrl.ENVIRONMENT)) {
            tempUrlSB.append("http://res.cdn.example/project/cmsWeb/overseas/imgs/");
        }else {
            tempUrlSB.append("http://res.cdn.example/project/cmsWeb/overseas/imgs/");
        }
        return tempUrlSB.toString();
    }
}
