/*
 * Shared constants for the shopping cart: response codes, product and prototype type flags, task
 * ids, count limits and two lookup maps from server status codes to Chinese reason texts. Both
 * maps are filled in static initializers when the class is first loaded, so they are populated
 * before any caller can read them.
 */
package com.mivaro.mobile.lsy.emtransaction.constant;

import java.util.HashMap;

public class EMShopCartConstants {
    public static final String SUNING_SUPPLIERCODE = "0000000000";
    public static final String SUCCESS_CODE = "000000";
    public static final String CART_ONE_EMPTY001 = "CartOneEmpty001";
    public static final String CART_FINDSOUCE_0001 = "cart_findsouce_0001";
    public static final String ERROR_BIG_1001 = "error_big_1001";
    public static final int BOTTOM_NUMBER99 = 99;
    public static final String INVALID_SHOP = "";

    // 服务器开小差提示内容
    public static final String LOAD_ERROR = "服务器开小差了，请稍后再试。";

    //普通商品，不是样机，不可以单独下单
    public static final String NO_PROTOTYPE = "0";

    //是样机，可以单独下单，不与普通商品一起下单
    public static final String IS_PROTOTYPE = "1";


    //不需要审核
    public static final String IS_REVIEW_NEED = "0";

    //可以和普通机一起购买
    public static final String ALL_NORMAL_PRODUCT_TYPE = "0";

    //可以单独购买，不能和普通机一起购买
    public static final String ALL_PROTOTYPE_PRODUCT_TYPE = "1";

    //全部可以
    public static final String NORMAL_AND_PROTOTYPE_PRODUCT_TYPE = "2";


    //样机商品失效
    public static final String PURCHASE_PROTOTYPE_INVALID = "25";

    //总商品中既有普通商品又有样机商品
    public static final String PURCHASE_GOODS_AND_INVENTORY_SHORTAGE = "05";

    //库存不足
    public static final String INVENTORY_SHORTAGE = "03";

    /**
     * Display text for INVENTORY_SHORTAGE ("03"); it is the same string that findSource stores
     * under key "03".
     */
    public static final String INVENTORY_SHORTAGE_CONTENT = "库存不足";


    public static final int SHOP_MAX_NUM = 999;
    /**
     * EMCartFooterView compares the checked count against this value: 100 or more shows the "99+"
     * label, while 1 to 99 shows the exact count.
     */
    public static final int NUMBER99 = 99;
    public static final int CHECKED_NUM = 20;
    /**
     * Selection flag values: 1 for selected, 0 for unselected.
     */
    public static final int IS_SELECTED = 1;
    public static final int IS_UNSELECTED = 0;
    public static final String SUCCESS_CODE_0 = "0";
    public static final String FAIL_CODE = "1";

    // 普通单品
    public static final String ITEM_PRODUCT_NORMAL = "0";
    // 新零售
    public static final String ITEM_PRODUCT_XN = "1";
    public static final String ITEM_PRODUCT_COUPON = "2";

    /**
     * The task ids run 1 through 8 and are all distinct, so a single handler can tell the cart
     * requests apart by id.
     */
    public static final int TASK_GET_SHOPCART_LIST_TASK_ID = 1;
    public static final int TASK_SELECT_SHOPCART_TASK_ID = 2;
    public static final int TASK_DELETE_SHOPS_TASK_ID = 3;
    public static final int TASK_MODIFY_SHOPCART_NUM_TASK_ID = 4;
    public static final int TASK_SETTLE_SHOP_TASK_ID = 5;
    public static final int TASK_GET_QUICKCLEAR_LIST_TASK_ID = 6;
    public static final int TASK_GET_PROJECTNAME_LIST_TASK_ID = 7;
    public static final int TASK_GET_PROJECTNAME_LIST_4DIALOG_TASK_ID = 8;
    /**
     * Maps a status code to its reason text. Keys "05" and "11" are not present, so HashMap.get
     * returns null for them and for any other unlisted code.
     */
    public static final HashMap<String, String> findSource = new HashMap<String, String>();

    static {
        findSource.put("01", "暂不销售");
        findSource.put("02", "无货");
        findSource.put("03", "库存不足");
        findSource.put("04", "商品下架");
        findSource.put("06", "限购预热中");
        findSource.put("07", "配额已用完");
        findSource.put("08", "限购冻结中");
        findSource.put("09", "限购锁定中");
        findSource.put("10", "暂无价格");
        findSource.put("12", "暂时无法配送");
        findSource.put("13", "未达起订数量");
        findSource.put("14", "未达分销商起订数量");
        findSource.put("15", "预定商品需单独下单");
        findSource.put("16", "查询活动失败");
        findSource.put("17", "预定活动已结束");
        findSource.put("18", "已超付定金时间");
        findSource.put("19", "非样机商品不可申请");
    }

    /**
     * Maps a discount type code to its label. Only "1", "3", "4" and "7" are present, so lookups
     * of any other code return null.
     */
    public static final HashMap<String, String> discountCode = new HashMap<String, String>();
    static {
        discountCode.put("1", "返利平台");
        discountCode.put("3", "平台劵抵扣");
        discountCode.put("4", "下单立减");
        discountCode.put("7", "满减");
    }

}
