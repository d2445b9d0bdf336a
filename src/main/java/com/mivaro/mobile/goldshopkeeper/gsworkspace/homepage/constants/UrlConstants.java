/*
 * Builds image address prefixes from the environment name in the base config: each method fills a
 * StringBuilder with one host chosen by comparing that name and returns it. Only the first method
 * distinguishes pre and sit from other non-production values; the product-image method treats
 * every non-production value alike.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.constants;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.config.SuningUrl;

/**
 * 有待确认的URL，无法确定是否用此方式组装
 * url汇总
 */

public class UrlConstants {

    public static String getCMSImgPrefixURI() {
        StringBuilder mPrefixURI = new StringBuilder();
        // Calling equals on the literal keeps a null environment from throwing; such a value
        // reaches the final branch.
        if ("prd".equals(SuningUrl.ENVIRONMENT)) {
            mPrefixURI.append("http://image3.suning.cn");
        } else if (TextUtils.equals("pre", SuningUrl.ENVIRONMENT) || TextUtils.equals("sit", SuningUrl.ENVIRONMENT)) {
            mPrefixURI.append("https://imageprexg.jalririo.com");
        } else {
            String consumerDomain = SuningUrl.IMAGE_SUNING_CN_CMS;
            // Drops the configured domain's last character, so the returned prefix lacks it; the
            // domain must be non-empty or substring(0, -1) throws.
            mPrefixURI.append(consumerDomain.substring(0, consumerDomain.length() - 1));
        }
        return mPrefixURI.toString();
    }
    //商品图片
    public static String getCMSImgPrefixURIProduct() {
        StringBuilder mPrefixURI = new StringBuilder();
        // Any value other than "prd", null included, selects the second host.
        if ("prd".equals(SuningUrl.ENVIRONMENT)) {
            mPrefixURI.append("http://image.suning.cn");
        } else{
            mPrefixURI.append("http://uimgpre.jalririo.com");
        }
        return mPrefixURI.toString();
    }

    /**
     * 国家馆图片前缀
     */
    public static String getCMSNationURI() {
        // Both branches append the same text, so the result does not depend on the environment;
        // unlike the two methods above, it ends with a path separator.
        StringBuilder mPrefixURI = new StringBuilder();
        if ("prd".equals(SuningUrl.ENVIRONMENT)) {
            mPrefixURI.append("http://res.suning.cn/project/cmsWeb/suning/overseas/imgs/");
        } else {
            mPrefixURI.append("http://res.suning.cn/project/cmsWeb/suning/overseas/imgs/");
        }
        return mPrefixURI.toString();
    }

}
