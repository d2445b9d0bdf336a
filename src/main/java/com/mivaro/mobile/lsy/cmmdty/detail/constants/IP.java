package com.mivaro.mobile.lsy.cmmdty.detail.constants;

/**
 * 接口标识
 *
 */
public interface IP {
    /**
     * 获取商品基本信息
     */
    int BASIC_INFO = 0x01;

    /**
     * 获取商品简图信息
     */
    int GRAPHIC_INFO = 0x02;

    /**
     * 获取物流信息
     */
    int LOGISTICS_INFO = 0x03;

    /**
     * 获取运费信息
     */
    int FREIGHT_INFO = 0x04;

    /**
     * 获取规格颜色簇信息
     */
    int STANDARD_INFO = 0x05;

    /**
     * 获取商品评价信息数量
     */
    int EVA_COUNT = 0x06;

    /**
     * 获取评价列表
     */
    int EVA_LIST = 0x07;

    /**
     * 默认收获地址信息获取
     */
    int RECEIVE_ADDRESS_INFO = 0x08;

    /**
     * 获取购物车商品数量
     */
    int SHOPCART_COUNT = 0x09;

    /**
     * 到货通知
     */
    int POST_ARRIVAL_NOTICE = 0x0A;

    /**
     * 商品关注
     */
    int POST_CMMDTY_FOCUS = 0x0B;

    /**
     * 商品取消关注
     */
    int POST_CMMDTY_UNFOCUS = 0x0C;

    /**
     * 获取商品促销信息
     */
    int QUERY_PROMOTION_PAGE_MSG = 0x0D;

    /**
     * 查询商品负面返点
     */
    int QUERY_NEGATIVE_SALE = 0x0E;

    /**
     * 查询商品负面返点商标
     */
    int QUERY_NEGATIVE_SALE_TAG = 0x0F;

    /**
     * 查询可用优惠券
     */
    int QUERY_USABLE_COUPON = 0x10;

    /**
     * 查询商品排行榜信息
     */
    int QUERY_TOP_LIST_INFORMATION = 0x11;

    /**
     * 查询商品同店比价
     */
    int QUERY_COMPARISON_SAME_ITEM = 0x12;

    /**
     * 查询商品返利
     */
    int QUERY_BACK_CONFIGURATION = 0x13;

    /**
     * 查询是否可以包邮
     */
    int QUERY_ENABLE_FREE_POSTAGE = 0x14;

    /**
     * 查询是否可以包邮标签信息
     */
    int QUERY_ENABLE_FREE_POSTAGE_TAG = 0x15;
}
