/*
 * Request parameter names for goods, channel and store lookups; as interface fields, their public
 * static final modifiers change nothing. STORE_CODE has the same text as the store-code names in
 * the stock-list and pay constants.
 */
package com.mivaro.mobile.lsy.scanmod.constant;

public interface GsGoodsConstants {
    //goodsType  0 云货架假货品/1 万店淘假货品
    //需要获取真实货品时（如：转自提、出库单等等）需要传入该字段供接口查询真实货品信息 goodsType（0云货架假货品/1万店淘假货品）
    public static final String GOODS_TYPE = "goodsType";
    public static final String CMMDTY_CODE = "cmmdtyCode";
    public static final String DISTRIBUTOR_CODE = "distributorCode";
    public static final String CHANNEL_CODE = "channelCode";
    public static final String SUPER_GUIDE_FLAG = "superGuideFlag";
    //门店界面反馈传递门店界面
    public static final String CITY_CODE = "cityCode";
    public static final String STORE_CODE = "storeCode";
    public static final String SN_CMMDTY_CODE = "snCmmdtyCode";
}
