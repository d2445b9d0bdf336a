/*
 * Holds shared keys, codes and ids for the goods pricing screens as static fields, so that senders
 * and receivers use the same values. Many codes are strings such as "1" and "2" rather than ints,
 * so they must be compared with string equality. The TASK_ID_ ints have gaps between their groups,
 * and some values repeat.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.constant;

public class GsGoodsPricingCanstants {

    public static final String CONSTANT_THRESHOLD_VALUE = "constant_threshold_value";

    /**
     * These update codes are 3 and 2, not the 1 and 2 that GsGoodsEvent uses for its similarly
     * named update types.
     */
    public static final int UPDATE_STOCK_PRICE = 3;
    public static final int UPDATE_DISTRIBUTION_PRICE = 2;

    public static final String SHOP_PRICE = "1";         //门店定价
    public static final String PLATFORM_PRICE = "2";     //平台定价

    public static final String PRICING_METHOD_PRICE = "1";         //定价方式    1:定价、2:折扣
    public static final String PRICING_METHOD_RATE = "2";

    public static final String CUSTOM = "1";    //自定义

    public static final String GOODS_TYPE = "GOODS_TYPE";
    public static final String GOODS_PRICING_CURRENT_TAB = "current_tab";
    public static final String GOODS_PRICING_NAVIGATION_ITEM = "current_navigation_item";

    public static final String GOODS_TYPE_SHOP = "1";          //联营商品
    public static final String GOODS_TYPE_PLATFORM = "2";      //平台商品

    /**
     * Request codes 101 to 103 are above every task id in this class, so the two kinds of number
     * never coincide.
     */
    public static final int INTENT_REQ_CODE_SETTING_PRICE = 101;
    public static final int INTENT_REQ_CODE_CHOOSE_CATEGORY = 102;
    public static final int INTENT_REQ_CODE_CHOOSE_BRAND = 103;

    /**
     * Shop and platform are "0" and "1" here, one lower than the "1"/"2" pairs used for pricing
     * source and goods type, so a value from one pair cannot be checked against the other.
     */
    public static final String PLATTYPE_SHOP = "0";
    public static final String PLATTYPE_PLATFORM = "1";


    /**
     * Each key's value is the camel-case form of its constant name; for example, CMMDTY_CODE is
     * "cmmdtyCode".
     */
    public static String STORE_CODE = "storeCode";
    public static String CHANNEL_CODE = "channelCode";
    public static String CITY_CODE = "cityCode";
    public static String BRAND_CODE = "brandCode";
    public static String BRAND_NAME = "brandName";
    public static String CATEGORY_CODE = "categoryCode";
    public static String CATEGORY_NAME = "categoryName";
    public static String CMMDTY_CODE = "cmmdtyCode";

    public static String GS_GOODS_BEAN = "gs_goods_bean";
    public static String BUNDLE_BATCH_PRICE_BEAN = "bundleBatchPriceBean";
    public static String SEARCH_BRAND_NULL = "未找到相关品牌\n建议您输入品牌全名称查找";

    //进货价
    public static final int TASK_ID_BATCH_PRICR_LIST = 8;
    public static final int TASK_ID_BATCH_PRICR_UPDATE = 9;
    public static final int TASK_ID_BATCH_CATEGORY = 16;
    public static final int TASK_ID_BATCH_BRAND = 17;

    public static final int TASK_ID_GOODS_PRICR_DETAIL = 18;
    public static final int TASK_ID_GOODS_PRICE_DELETE = 19;
    public static final int TASK_ID_GOODS_HISTORY_CHART = 21;
    public static final int TASK_ID_PLATFORM_PRICE = 22;

    /**
     * TASK_ID_ABNORMAL_GOODS_LIST also holds 32, so code that branches on the id gets the same
     * number for both.
     */
    public static final int TASK_ID_GOODS_NAVIGATION_LIST = 32;


    //最新价
    public static final int TASK_ID_NEW_PRICE_DETAIL = 23;
    public static final int TASK_ID_NEW_PRICE_UPDATE = 24;
    public static final int TASK_ID_NEW_PRICE_RESET = 25;

    /**
     * 异常商品调价
     */
    public static final int TASK_ID_ABNORMAL_GOODS_LIST = 32;
    /**
     * TASK_ID_GET_ACTIVITY_DESCRIPTION also holds 37, so one switch cannot have separate case
     * labels for these two constants.
     */
    public static final int TASK_ID_GET_FEEDBACK_PRICE_LIST = 37;

    public static final int TASK_ID_GET_ACTIVITY_DESCRIPTION = 37;

    //供货商
    public static final int TASK_ID_COLLECTION_LIST = 7;

    public static final int TASK_ID_MODIFY_PRICE_THRESHOLD_VALUE = 35;
    public static final int TASK_ID_GET_PRICE_THRESHOLD_VALUE = 36;

    /**
     * These ids reuse the low numbers 1, 4, 5 and 6, which no other constant in this class takes.
     */
    public static final int GET_GOODS_LIST_TASK_ID = 1;
    public static final int GET_STOCK_LIST_TASK_ID = 5;
    public static final int GET_STORE_LIST_TASK_ID = 4;     //选择门店
    public static final int GET_CLASSIFY_INFO_TASK_ID = 6;
}
