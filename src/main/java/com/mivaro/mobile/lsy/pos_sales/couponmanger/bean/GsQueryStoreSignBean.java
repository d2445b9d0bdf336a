package com.mivaro.mobile.lsy.pos_sales.couponmanger.bean;

/**
 * The store's SMS signature.
 */
public class GsQueryStoreSignBean extends com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GsQueryStoreSignBean {
}
