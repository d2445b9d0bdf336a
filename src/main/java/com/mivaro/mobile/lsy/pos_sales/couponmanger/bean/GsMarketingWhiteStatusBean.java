package com.mivaro.mobile.lsy.pos_sales.couponmanger.bean;

/**
 * Marketing switches of the store (code and value).
 */
public class GsMarketingWhiteStatusBean extends com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GsMarketingWhiteStatusBean {
}
