/*
 * Holds constants for the shopping cart: response codes, product and prototype flags, selection
 * states, cart task ids 1 to 6, and two lookup tables filled once by static initializers when the
 * class loads. findSource maps two-digit add-to-cart error codes to display text, and discountCode
 * maps discount type codes to labels. Both are public HashMaps behind final references, so only
 * the reference is fixed and any caller can still change the entries.
 */
package com.mivaro.mobile.user.config;

import java.util.HashMap;

/**
 * 购物车静态类
 */
public class PSCShopCartConstants {
    /*接口code*/
    public static final String FAIL_CODE = "1";
    /**
     * Two success forms, "0" and "000000"; FAIL_CODE is "1", so here a "1" means failure, unlike
     * NetConstant.CODE_SUCCESS.
     */
    public static final String SUCCESS_CODE_0 = "0";
    public static final String SUCCESS_CODE = "000000";

    public static final String SUNING_SUPPLIERCODE = "0000000000";
    public static final String ITEM_PRODUCT_NORMAL = "0";
    public static final String ITEM_PRODUCT_XN = "1";
    public static final String ITEM_PRODUCT_COUPON = "2";
    /*是否原型机 0为否 1为是*/
    public static final String IS_PROTOTYPE = "1";

    /**
     * Same code and text as the "03" entry in findSource.
     */
    public static final String INVENTORY_SHORTAGE ="03";
    public static final String INVENTORY_SHORTAGE_CONTENT ="库存不足";
    public static final String PURCHASE_GOODS_AND_INVENTORY_SHORTAGE ="05";
    public static final String NO_PROTOTYPE = "0";
    public static final int IS_SELECTED = 1;
    public static final int IS_UNSELECTED = 0;
    public static final int CHECKED_NUM = 20;
    public static final String INVALID_SHOP = "";
    public static final int NUMBER99 = 99;
    /**
     * A cap of 99, the same number as NUMBER99 and BOTTOM_NUMBER99.
     */
    public static final int SHOP_MAX_NUM = 99;
    /**
     * 任务id
     */
    public static final int TASK_GET_SHOPCART_LIST_TASK_ID = 1;
    public static final int TASK_SELECT_SHOPCART_TASK_ID = 2;
    public static final int TASK_DELETE_SHOPS_TASK_ID = 3;
    public static final int TASK_MODIFY_SHOPCART_NUM_TASK_ID = 4;
    public static final int TASK_SETTLE_SHOP_TASK_ID = 5;
    /** 去清算 */
    public static final int TASK_GET_QUICKCLEAR_LIST_TASK_ID = 6;

    /**
     * 加入购物车错误码
     */
    public static final String CART_FINDSOUCE_0001 = "cart_findsouce_0001";
    public static final String ERROR_BIG_1001 = "error_big_1001";
    public static final String CART_ONE_EMPTY001 = "CartOneEmpty001";
    public static final HashMap<String,String> findSource = new HashMap<String,String>();
    public static final HashMap<String,String> discountCode = new HashMap<String,String>();

    static {
        // Keys are zero-padded two-digit strings, so a lookup with "3" instead of "03" gets null
        // from HashMap.get.
        findSource.put("01","暂不销售");
        findSource.put("02","无货");
        findSource.put("03","库存不足");
        findSource.put("04","商品下架");
        findSource.put("06","限购预热中");
        findSource.put("07","配额已用完");
        findSource.put("08","限购冻结中");
        findSource.put("09","限购锁定中");
        findSource.put("10","暂无价格");
        findSource.put("12","暂时无法配送");
        findSource.put("13","未达起订数量");
        findSource.put("14","未达分销商起订数量");
        findSource.put("15","预定商品需单独下单");
        findSource.put("16","查询活动失败");
        findSource.put("17","预定活动已结束");
        findSource.put("18","已超付定金时间");
        findSource.put("19","非样机商品不可申请");
    }

    static {
        // Unlike the keys in findSource, these keys are single digits without padding.
        discountCode.put("1","返利平台");
        discountCode.put("3","平台劵抵扣");
        discountCode.put("4","下单立减");
        discountCode.put("7","满减");
    }

    public static final String LOAD_ERROR = "服务器开小差了，请稍后再试。";

    public static final String ALL_NORMAL_PRODUCT_TYPE ="0";
    public static final String ALL_PROTOTYPE_PRODUCT_TYPE ="1";
    public static final String NORMAL_AND_PROTOTYPE_PRODUCT_TYPE ="2";
    public static final String IS_REVIEW_NEED = "0";

    /**
     * 购物车状态
     */

    public static final int BOTTOM_NUMBER99 = 99;
}
