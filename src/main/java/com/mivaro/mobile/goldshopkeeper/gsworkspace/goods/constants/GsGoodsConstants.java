/*
 * String keys for commodity, store, city, channel, distributor, guide flag and goods type values,
 * shared as interface constants.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.constants;

public interface GsGoodsConstants {

    String CMMDTY_CODE = "cmmdtyCode";
    String SN_CMMDTY_CODE = "snCmmdtyCode";
    String CITY_CODE = "cityCode";
    String STORE_CODE = "storeCode";
    String CHANNEL_CODE = "channelCode";
    String DISTRIBUTOR_CODE = "distributorCode";
    String SUPER_GUIDE_FLAG = "superGuideFlag";
    String GOODS_TYPE = "goodsType";

}
