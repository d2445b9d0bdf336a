/*
 * Picks image and resource base addresses from the configured environment name. Each method builds
 * its result in one branch: "prd" selects the production host. Any other value, null included,
 * falls through to the test branches, because both string comparisons handle null.
 */
package com.mivaro.mobile.market.constant;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.config.SuningUrl;

public class UrlConstants {

    public static String getCMSImgPrefixURI() {
        StringBuilder url = new StringBuilder();
        if ("prd".equals(SuningUrl.ENVIRONMENT)) {
            url.append("http://image3.shop.example");
        } else if (TextUtils.equals("pre", SuningUrl.ENVIRONMENT) || TextUtils.equals("sit", SuningUrl.ENVIRONMENT)) {
            //线上https 所以只能获取https图片 sit的图片血统是来自线上
            url.append("https://imageprexg.shop-test.example");
        } else {
            //线上https kb线上http 所以线下需要将线上的图片域名截掉
            String cmsImageUrl = SuningUrl.IMAGE_SUNING_CN_CMS;
            // For any environment other than prd, pre or sit, the prefix is the configured CMS
            // image address with its final character removed.
            url.append(cmsImageUrl.substring(0, cmsImageUrl.length() - 1));
        }
        return url.toString();
    }

    /**
     * 商品接口里面的图片标签要去商品图片域名获取
     */
    public static String getCMSImgPrefixURIProduct() {
        StringBuilder url = new StringBuilder();
        // Only prd picks the product image host; every other environment, including pre and sit,
        // gets the test host.
        if ("prd".equals(SuningUrl.ENVIRONMENT)) {
            url.append("http://image.shop.example");
        } else {
            url.append("http://uimgpre.shop-test.example");
        }

        return url.toString();
    }


    public static String getCMSNationURI() {
        StringBuilder url = new StringBuilder();
        if ("prd".equals(SuningUrl.ENVIRONMENT)) {
            url.append("http://res.shop.example/project/cmsWeb/shop/overseas/imgs/");
        } else {
            url.append("http://res.shop.example/project/cmsWeb/shop/overseas/imgs/");
        }

        return url.toString();
    }
}
