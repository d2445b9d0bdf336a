/*
 * Request parameters for sharing commodity prices: a list of nested Commodity entries plus
 * channel, shop, staff and store fields, posted to the commodityShare path with isJson true. When
 * DHConfig.isDhYMG is set, dhhost returns DSP, not the CSF used by the other requests here, while
 * the action path does not change.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

import java.util.List;

/**
 * 商品分享
 *
 */
public class CommodityPriceShareRequest extends JPostParams {

    /**
     * A static nested type, so entries can be created without an enclosing request. Prices stay
     * Strings, while limit is an int that defaults to 0.
     */
    public static class Commodity {
        public String blueACouponActID;
        public String commodityCode;
        public String commodityName;
        public String commodityParentCode;
        public String commodityPicUrl;
        public String discountPrice;
        public String originalPrice;
        public String partnerConcessionPrice;
        public String priceControlFlag;
        public String sellingPrice;
        public String sharePrice;
        public int limit;
    }

    @Override
    public DHConfig.DHHOST dhhost() {
        if (DHConfig.isDhYMG) {
            return DHConfig.DHHOST.DSP;
        }
        return DHConfig.DHHOST.DEFAULT;
    }

    public List<Commodity> commoditys;

    public String channelId;
    public String shareTime;
    public String shopCode;
    public String shopCodeDesc;
    public String staffId;
    public String storeCode;
    /**
     * Defaults to false when a caller never assigns it.
     */
    public boolean fullShare;

    private String couponFlag;

    private String couponValue;

    public String getCouponFlag() {
        return couponFlag;
    }

    public String getCouponValue() {
        return couponValue;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public void setCouponFlag(String couponFlag) {
        this.couponFlag = couponFlag;
    }

    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
    }

    @Override
    public String getAction() {
        return "/commodity/commodityShare.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
