/*
 * Holds shared integer task IDs, string keys, image sizes, publish-status codes and user-facing
 * messages for the single-item pricing screens; the item views in this package read the two CART1
 * image sizes when building product image URLs. Values are compile-time constants inlined into
 * callers, so changing one requires rebuilding every class that uses it.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.constants;

/**
 * 描述：常量配置文件
 */
public interface SinglePricingConstants {

    // 获取门店列表
    int GET_STORE_LIST_TASK_ID = 1;
    // 获取定价列表
    int GET_PRICING_LIST_TASK_ID = 2;
    // 获取分类信息
    int GET_CLASSIFY_INFO_TASK_ID = 3;

    // 获取单品定价申请数据
    int GET_SINGLE_PRICING_DETAIL_INFO_TASK = 4;
    // 获取历史单品定价申请数据
    int GET_HISTORY_PRICE_TASK = 5;
    // 保存已编辑的内容
    int SAVE_EDITED = 6;

    /** 获取调价订单列表*/
    int GET_DISTRIBUTION_GOODS_LIST_INFO_TASK = 17;
    /** 获取调价订单商品详情*/
    int GET_DISTRIBUTION_GOODS_DETAIL_INFO_TASK = 18;

    // 任务成功返回码
    String TASK_RESULT_CODE = "0";

    // 传递参数的key
    String SEARCH_KEY = "searchKey";
    /**
     * These are plain string keys; their exact spelling, including the capitalised ImageUrl, is
     * what any lookup by these constants compares against.
     */
    String STORE_CODE = "storeCode";
    String STORE_INFO = "store_info";
    String WHOLE_SALER_CODE = "wholesalerCode";

    // 图片尺寸
    String CART1_IMAGE_WIDTH = "400";
    /**
     * Width and height are strings because they are handed to ImageURIBuilder.getSpellImageUrl as
     * text.
     */
    String CART1_IMAGE_HEIGHT = "400";

    String CODE_LIST = "codelist";
    String CMMDTY_NAME = "cmmdtyName";
    String CMMDTY_CODE = "cmmdtyCode";
    String PURCHASE_PRICE = "purchasePrice";
    String RETAIL_LOW_PRICE = "retailLowPrice";
    String RETAIL_PRICE = "retailPrice";
    String IMAGE_URL = "ImageUrl";

    // 商品发布状态
    String PUBLISH_STATUS_ON_SHELF = "0";
    String PUBLISH_STATUS_OFF_SHELF = "1";

    // 单品定价-重试
    String ANEW = "重试";
    // 单品定价-数据获取失败
    String GET_DATA_ERROR = "数据获取失败";
    // 单品定价-暂无商品
    String GET_DATA_EMPTY = "暂无商品";
    // 单品定价-零售价不能低于最低售价且最低售价不能低于采购价
    String MIN_LT_L_PRICE = "零售价不能低于最低售价且最低售价不能低于采购价";
    // 单品定价-零售价不能低于最低售价且最低售价不能低于采购价
    String MIN_DT_L_PRICE = "零售价不能低于最低售价且最低售价不能低于采购价";
    // 单品定价-最大比例
    String MAX_RATIO = "100";
    // 单品定价-最小比例
    String MIN_RATIO = "1";
    // 单品定价-零售价不能为空
    String LPRICE_CANT_NULL = "零售价不能为空";
    // 单品定价-最低售价不能为空
    String MINPRICE_CANT_NULL = "最低售价不能为空";

}
