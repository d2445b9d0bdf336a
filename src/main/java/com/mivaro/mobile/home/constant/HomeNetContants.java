package com.mivaro.mobile.home.constant;

/**
 * 首页模块网络接口返回值成功常量
 * 需要改变值的请继承原来引用的Contants并覆写常量
 */

public class HomeNetContants {
    /**
     * 楼层成功返回值
     */
    public static final String FLOORMODEL_SUCCESS = "1";
    /**
     * 排名成功返回值
     */
    public static final String RANKINGMODEL_SUCCESS = "0";
    /**
     *价格成功返回值
     */
    public static final String PRICEMODEL_SUCCESS = "000000";

    /**
     *排名价格成功返回值
     */
    public static final String RANKPRICEMODEL_SUCCESS = "000000";
    /**
     *热词成功返回值
     */
    public static final String HOTWORDMODEL_SUCCESS = "1";
    /**
     * 商品详情成功返回值
     */
    public static final String GOODSMODEL_SUCCESS = "0";
}
