/*
 * Groups shopping-cart constants: int selection flags, string flag and result codes, int request
 * identifiers, quantity limits, and two lookup maps. The two maps are filled once, in static
 * initializers, when the class loads. One map turns a two-digit availability code into a display
 * message, and the other turns a deduction-type code into its label. The six TASK_ identifiers
 * hold the distinct values 0x01 to 0x06, so one callback can tell their responses apart by value.
 */
package com.mivaro.mobile.lsy.sales.commodity.list.constant;

import java.util.HashMap;

public class PSCShopCartConstants {

    public static final int IS_SELECTED = 1;
    public static final int IS_UNSELECTED = 0;

    public static final String INVALID_SHOP = "";

    //原型机标识
    public static final String IS_PROTOTYPE = "1";
    /**
     * Prototype flags are the strings "1" and "0", not ints, so a check must use equals on the
     * string rather than a numeric comparison.
     */
    public static final String NO_PROTOTYPE = "0";

    public static final String ITEM_PRODUCT_XN = "1";
    public static final String ITEM_PRODUCT_NORMAL = "0";

    /**
     * "03" is also a key of findSource below, whose message for it equals
     * INVENTORY_SHORTAGE_CONTENT; "05" has no entry there.
     */
    public static final String INVENTORY_SHORTAGE = "03";
    public static final String PURCHASE_GOODS_AND_INVENTORY_SHORTAGE = "05";

    /**
     * 结算页面标识：0：无原型机、测评，1：测评，2：原型机
     */
    public static final String IS_REVIEW_NEED = "0";

    /**
     * 所有普通商品标识
     */
    public static final String ALL_NORMAL_PRODUCT_TYPE = "0";

    /**
     * 所有原型机商品标识
     */
    public static final String ALL_PROTOTYPE_PRODUCT_TYPE = "1";

    /**
     * 普通商品和原型机商品混合
     */
    public static final String NORMAL_AND_PROTOTYPE_PRODUCT_TYPE = "2";

    public static final String SUNING_SUPPLIERCODE = "0000000000";

    public static final String LOAD_ERROR = "服务器开小差了，请稍后再试。";

    /**
     * 请求码
     */
    public static final int TASK_GET_SHOPCART_LIST_TASK_ID = 0x01;
    public static final int TASK_SELECT_SHOPCART_TASK_ID = 0x02;
    public static final int TASK_MODIFY_SHOPCART_NUM_TASK_ID = 0x04;
    /**
     * Delete takes 0x03 and modify takes 0x04, so the values do not follow declaration order;
     * switch on the names rather than assuming a sequence.
     */
    public static final int TASK_DELETE_SHOPS_TASK_ID = 0x03;
    public static final int TASK_SETTLE_SHOP_TASK_ID = 0x05;
    public static final int TASK_GET_QUICKCLEAR_LIST_TASK_ID = 0x06;
    /**
     * 0x63 is 99, the same value as BOTTOM_NUMBER99 and SHOP_MAX_NUM.
     */
    public static final int NUMBER99 = 0x63;
    public static final String REPAY_RETURN_URL = "https://repay-return.example";
    public static final String INVENTORY_SHORTAGE_CONTENT = "库存不足";
    /**
     * Two different success strings exist, "000000" and "0", and they never equal each other, so a
     * check must use the one that matches the response being read.
     */
    public static final String SUCCESS_CODE = "000000";
    public static final String SUCCESS_CODE_0 = "0";
    public static final String FAIL_CODE = "1";
    public static final String CART_FINDSOUCE_0001 = "cart_findsouce_0001";
    public static final String CART_ONE_EMPTY001 = "CartOneEmpty001";
    public static final String ERROR_BIG_1001 = "error_big_1001";
    public static final int BOTTOM_NUMBER99 = 0x63;

    public static final int CHECKED_NUM = 20;
    /**
     * 99, equal to the 0x63 constants above; CHECKED_NUM is a separate limit of 20.
     */
    public static final int SHOP_MAX_NUM = 99;

    /**
     * Public mutable HashMap filled by the static block below on class load; get returns null for
     * any code not put there, such as "05" or "11".
     */
    public static final HashMap<String, String> findSource = new HashMap<String, String>();

    static {
        // Keys are zero-padded two-digit strings, so "1" and "01" are different keys and only the
        // padded form finds a message.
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
    }

    /**
     * 订单扣款类型（1：返利平台、3：平台劵抵扣、4：下单立减）
     */
    public static final HashMap<String, String> discountCode = new HashMap<String, String>();

    static {
        // Only keys "1", "3" and "4" are filled, so a lookup of "2" returns null.
        discountCode.put("1", "返利平台");
        discountCode.put("3", "平台劵抵扣");
        discountCode.put("4", "下单立减");
    }
}
