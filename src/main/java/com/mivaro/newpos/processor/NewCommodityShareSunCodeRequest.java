/*
 * Asks the main host's createShareCode action for a share code. It sends width, page, scene and
 * appId as public fields of a JSON post.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class NewCommodityShareSunCodeRequest extends JPostParams {

    public String width;
    public String page;
    public String scene;
    public String appId;

    @Override
    public String getAction() {
        return "/base/createShareCode.do";
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public boolean isJson() {
        return true;
    }

    /**
     * A nested holder of commodity, channel, store and staff values, each kept as a string.
     */
    public static class Item{
        public String cmmdtyCode; //商品编码
        public String autoBuy;
        public String channelId;
        public String goodsType;
        public String location;
        public String actId;
        public String shareSource;
        public String sa_pos;
        public String shop;
        public String source;
        public String sceneCode;
        public String channelType;
        public String sourceType;
        public String sharePrice;
        public String utm_medium;
        public String sceneId;
        public String staffId; //员工工号
        public String utm_source;
        public String productId; //商品码
        public String storeCode; //门店编码

    }
}
