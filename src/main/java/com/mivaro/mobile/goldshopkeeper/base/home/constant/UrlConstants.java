/*
 * Picks CMS image base addresses by build environment; an unknown or null environment falls
 * through to the last branch.
 */
package com.mivaro.mobile.goldshopkeeper.base.home.constant;

import android.text.TextUtils;

import com.mivaro.service.ebuy.config.SuningUrl;

public class UrlConstants {

    public static String getCMSImgPrefixURI() {
        StringBuilder sb = new StringBuilder();
        if ("prd".equals(SuningUrl.ENVIRONMENT)) {
            sb.append("http://image3.cdn.example");
        } else if (TextUtils.equals("pre", com.mivaro.mobile.lsy.base.config.SuningUrl.ENVIRONMENT)
                || TextUtils.equals("sit", com.mivaro.mobile.lsy.base.config.SuningUrl.ENVIRONMENT)) {
            sb.append("https://imageprexg.cdn-test.example");
        } else {
            sb.append("http://uimgpre.cdn-test.example");
        }
        return sb.toString();

    }

    public static String getCMSImgPrefixURIProduct() {
        StringBuilder sb = new StringBuilder();
        if ("prd".equals(SuningUrl.ENVIRONMENT)) {
            sb.append("http://image.cdn.example");
        } else {
            sb.append("http://uimgpre.cdn-test.example");
        }
        return sb.toString();

    }

    public static String getCMSNationURI() {
        StringBuilder sb = new StringBuilder();
        if ("prd".equals(SuningUrl.ENVIRONMENT)) {
            // Both branches append the same path, so the result is identical in every environment.
            sb.append("http://res.cdn.example/project/cmsWeb/shop/overseas/imgs/");
        } else {
            sb.append("http://res.cdn.example/project/cmsWeb/shop/overseas/imgs/");
        }
        return sb.toString();

    }

}
