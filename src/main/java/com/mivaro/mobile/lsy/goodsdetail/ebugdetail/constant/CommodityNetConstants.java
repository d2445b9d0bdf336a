package com.mivaro.mobile.lsy.goodsdetail.ebugdetail.constant;

/**
 * 商品模块接口成功返回码
 */
public class CommodityNetConstants {
    // 商品详情返回码
    public static String COMMODITY_GETDETAIL_SUCCESS = "1";
    // 获取商品列表返回码
    public static String COMMODITY_GETGOODSLIST_SUCCESS = "000000";
    // 获取历史返回码
    public static String COMMODITY_GETHISTORY_SUCCESS = "0";
    // 清除历史返回码
    public static String COMMODITY_DELETEHISTORY_SUCCESS = "0";
    // 获取联想词返回码
    public static String COMMODITY_GETREACTWORD_SUCCESS = "0";
    // 获取webinfo
    public static String COMMODITY_GETWEB_SUCCESS = "0";
    // 获取标准
    public static String COMMODITY_GETSTANDARD_SUCCESS = "1";
    // 获取标准商品数量
    public static String COMMODITY_GETNUMCHANGE_SUCCESS = "0";
    // 获取服务
    public static String COMMODITY_GETSERVER_SUCCESS = "1";
    // 加入购物车
    public static String COMMODITY_ADDCART_SUCCESS = "1";
    //获取统计码
    public static String COMMODITY_GETCATEGORYINFO_SUCCESS = "0";
}
