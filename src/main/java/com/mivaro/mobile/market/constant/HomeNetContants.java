package com.mivaro.mobile.market.constant;

/**
 * 此类作用 : 首页接口返回code码常量标识
 */
public class HomeNetContants {
    /**商品接口**/
    public static final String GOODSMODEL_SUCCESS="0";

    /**最新或促销标签数据**/
    public static final String PRICEMODEL_SUCCESS="000000";

    /** 排行榜价格等信息**/
    public static final String RANKPRICEMODEL_SUCCESS="000000";

    /**排行榜**/
    public static final String RANKINGMODEL_SUCCESS="0";

    /**热销词接口**/
    public static final String HOTWORDMODEL_SUCCESS="1";

    /**楼层数据**/
    public static final String FLOORMODEL_SUCCESS="1";

}
