/*
 * Builds home page URLs from the current store info and the channel info from ChannelManager.
 * getHomeUrl takes the index URL or the gray URL and inserts a template code from getTemplateCode
 * before ".json", or returns the mall URL for other titles. getVisitorHomeUrl always inserts
 * "_0008".
 */
package com.mivaro.mobile.home.utils;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.bean.PSCChannal;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.service.user.util.ChannelManager;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

public class FloorUtils {
    /**
     * Starts at "0005" and becomes "0008" for service type "ST2" when the gray status is "2", or
     * "1" with a non-empty gray URL. A channel purchase status of "1" then overrides either value
     * with "0001".
     */
    private static String getTemplateCode() {
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        String grayIndexStatus = storeInfo.getGrayIndexStatus();
        String grayIndexUrl = storeInfo.getGrayIndexUrl();

        String templateCode = "0005";
        if (TextUtils.equals("ST2", storeInfo.getStoreServiceType())
                && (TextUtils.equals("2", grayIndexStatus) || (TextUtils.equals("1",
                grayIndexStatus) && GeneralUtils.isNotNullOrZeroLenght(grayIndexUrl)))
                && !TextUtils.equals("0", grayIndexStatus)) {
            templateCode = "0008";
        }
        PSCChannal.ChannelTempletBean bean = ChannelManager.getChannelInfo();
        if (bean != null && "1".equals(bean.getPurchaseStatus())) {
            templateCode = "0001";
        }
        return templateCode;
    }

    /**
     * 获取首页链接（灰度判断）
     */
    public static String getHomeUrl(String title) {
        PSCChannal.ChannelTempletBean bean = ChannelManager.getChannelInfo();
        if (bean == null) {
            return "";
        }
        String homeUrl = "";
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        String grayIndexStatus = storeInfo.getGrayIndexStatus();
        String grayIndexUrl = storeInfo.getGrayIndexUrl();
        String serviceType = storeInfo.getStoreServiceType();
        // Only the escaped title literal takes the index path. Any other title, including null,
        // gets the mall URL, or "" when that is empty.
        if ("\u9996\u9875".equals(title)) {
            String indexUrl = bean.getIndexUrl();
            // The gray URL replaces the index URL only for status "1", while status "2" affects
            // only the template code.
            if (TextUtils.equals("ST2", serviceType) && TextUtils.equals("1", grayIndexStatus)
                    && GeneralUtils.isNotNullOrZeroLenght(grayIndexUrl)) {
                indexUrl = grayIndexUrl;
            }
            if (GeneralUtils.isNotNullOrZeroLenght(indexUrl)) {
                int index = indexUrl.indexOf(".json");
                if (index != -1) {
                    // Inserts before the first ".json", so "a/index.json" with "0005" becomes
                    // "a/index_0005.json". A URL without ".json" is used as is.
                    homeUrl = indexUrl.substring(0, index) + "_" + getTemplateCode() + indexUrl.substring(index);
                } else {
                    homeUrl = indexUrl;
                }
            }
        } else {
            if(GeneralUtils.isNotNullOrZeroLenght(bean.getMallUrl()))
                homeUrl = bean.getMallUrl();
        }
        return homeUrl;
    }

    /**
     * 未登录时获取首页链接
     */
    public static String getVisitorHomeUrl(String indexUrl) {
        String homeUrl = "";
        if(GeneralUtils.isNotNullOrZeroLenght(indexUrl)) {
            // "home.json" becomes "home_0008.json", and input without ".json" is returned
            // unchanged.
            if (indexUrl.contains(".json")) {
                int index = indexUrl.indexOf(".json");
                if (index != -1) {
                    indexUrl = indexUrl.substring(0, index) + "_0008" + indexUrl.substring(index);
                }
            }
            homeUrl = indexUrl;
        }
        return homeUrl;
    }
}
