/*
 * Request for the createSunCode action on Configs.mHostUrl, flagged as JSON, with four public
 * top-level string fields that callers set directly; the nested Item type groups share, store,
 * channel and tracking fields of its own.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class CommodityShareSunCodeRequest extends JPostParams {

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/base/createSunCode.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

    public String appId;
    public String page;
    public String scene;
    /**
     * Width is a String rather than a number, so callers supply its text form; none of these
     * fields has a default, so any left unset stays null.
     */
    public String width;

    /**
     * Item is static and no field of the outer request holds one, so filling an Item changes
     * nothing in this request's own fields.
     */
    public static class Item {
        public String custNum;
        public String activitySecretKey;

        public String phoneNum;
        public String sharePrice;
        public String userName;
        public String cmmdtyCode;
        public String channelType;
        public String shareId;
        public String source;
        public String storeMode;
        public String channelId;
        public String activityId;
        public String sceneId;
        public String storeCode;
        public String virtualStoreCode;
        public String storeName;
        public String reference;
        public String location;
        public String sourceId;
        public String couponFlag; // 是否领券
        public String sourceType;
        public String staffId;
        public String utm_source;
        public String utm_medium;
        public String sa_pos;
        public String goodsType; // 商品类型
        public String sceneMode;

    }
}
