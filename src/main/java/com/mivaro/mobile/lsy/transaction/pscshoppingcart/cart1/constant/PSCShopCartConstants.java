/*
 * Holds the shared codes of the shopping cart screen. These cover product-type and prototype
 * flags, selection states, service result codes, selection limits, task ids and two lookup tables.
 * The tables are static maps filled by the static blocks when the class first loads, so any reader
 * sees them already populated. Several codes share one value, so a raw string alone cannot tell
 * which field it came from.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.constant;

import java.util.HashMap;

/**
 * Values overlap across groups: "0" is ALL_NORMAL_PRODUCT_TYPE, NO_PROTOTYPE, ITEM_PRODUCT_NORMAL
 * and IS_REVIEW_NEED, and "1" is ALL_PROTOTYPE_PRODUCT_TYPE, IS_PROTOTYPE, ITEM_PRODUCT_XN and
 * FAIL_CODE, so compare each field only against the constant of its own group.
 */
public class PSCShopCartConstants {

    /**
     * 商品有多个时,全部一般商品
     */
    public static final String ALL_NORMAL_PRODUCT_TYPE = "0";

    /**
     * 商品有多个时,全部样机商品
     */
    public static final String ALL_PROTOTYPE_PRODUCT_TYPE = "1";

    /**
     * 商品有多个时,一般商品和样机商品混合
     */
    public static final String NORMAL_AND_PROTOTYPE_PRODUCT_TYPE = "2";

    /**
     * 是样机商品
     */
    public static final String IS_PROTOTYPE = "1";

    /**
     * 非样机商品
     */
    public static final String NO_PROTOTYPE = "0";

    /**
     * 无效的门店ID
     */
    public static final String INVALID_SHOP = "";

    /**
     * 门店商品选中状态
     */
    public static final int IS_SELECTED = 1;

    /**
     * 门店商品未选中状态
     */
    public static final int IS_UNSELECTED = 0;

    /**
     * 一般商品
     */
    public static final String ITEM_PRODUCT_NORMAL = "0";

    /**
     * 心talk商品
     */
    public static final String ITEM_PRODUCT_XN = "1";

    /**
     * 券
     */
    public static final String ITEM_PRODUCT_COUPON = "2";

    /**
     * 返回结果成功码
     */
    public static final String SUCCESS_CODE = "000000";

    /**
     * 激活码成功返回码
     */
    public static final String SUCCESS_CODE_0 = "0";


    /**
     * 返回结果失败码
     */
    public static final String FAIL_CODE = "1";

    /**
     * 样机商品无效
     */
    public static final String PURCHASE_PROTOTYPE_INVALID = "25";

    /**
     * 自营的供应商码
     */
    public static final String SUNING_SUPPLIERCODE = "0000000000";

    /**
     * 失效宝贝数量
     */
    public static final int BOTTOM_NUMBER99 = 99;

    /**
     * 置灰一屏幕数量要显示更多
     */
    public static final int NUMBER99 = 99;

    /**
     * 购物车一次最大选中数量
     */
    public static final int CHECKED_NUM = 20;

    /**
     * 一个购物车单个门店允许最大选中数量
     */
    public static final int SHOP_MAX_NUM = 99;

    public static final String INSUFFICIENT_PROMOTION_PRICE = "PRICE_001";//未达起送价

    /**
     * Maps a two-digit unavailability code to the text shown for it. Codes with no entry, such as
     * "05" or "11", make get return null, so a caller reading it needs its own fallback text.
     */
    public static final HashMap<String,String> findSource = new HashMap<>();
    /**
     * Maps a discount type code to its display label; keys mix digits and letters, and any
     * unlisted code gives null.
     */
    public static final HashMap<String,String> discountCode = new HashMap<>();

    /**
     * 获取购物车列表任务id
     */
    public static final int TASK_GET_SHOPCART_LIST_TASK_ID = 0x1;

    /**
     * 选中购物车商品或者全选购物车商品任务id
     */
    public static final int TASK_SELECT_SHOPCART_TASK_ID = 0x2;

    /**
     * 删除门店商品任务id
     */
    public static final int TASK_DELETE_SHOPS_TASK_ID= 0x3;

    /**
     * 修改购物车商品数量任务id
     */
    public static final int TASK_MODIFY_SHOPCART_NUM_TASK_ID= 0x4;

    /**
     * 门店商品结算任务id
     */
    public static final int TASK_SETTLE_SHOP_TASK_ID= 0x5;

    /**
     * 获取一键清仓列表
     */
    public static final int TASK_GET_QUICKCLEAR_LIST_TASK_ID= 0x6;

    public static final String ERROR_BIG_1001 = "error_big_1001";
    public static final String CART_ONE_EMPTY001 = "CartOneEmpty001";
    /**
     * Not a key of findSource, so a lookup in that map with this code returns null.
     */
    public static final String PURCHASE_GOODS_AND_INVENTORY_SHORTAGE = "05";

    /**
     * 库存不足
     */
    public static final String INVENTORY_SHORTAGE ="03";

    /**
     * 库存不足
     */
    public static final String INVENTORY_SHORTAGE_CONTENT ="库存不足";

    public static final String CART_FINDSOUCE_0001 = "cart_findsouce_0001";

    public static final String LOAD_ERROR = "服务器开小差了，请稍后再试。";

    /**
     * 加购商品0 不需要审核加购
     */
    public static final String IS_REVIEW_NEED = "0";

    static {
        // Entry "03" uses the same key as INVENTORY_SHORTAGE and the same text as
        // INVENTORY_SHORTAGE_CONTENT, so both routes give one message.
        findSource.put("01","暂不销售");//商品状态异常
        findSource.put("02","无货");//无货
        findSource.put("03","库存不足");//库存不足
        findSource.put("04","商品下架");//下架
        findSource.put("06","限购预热中");//限购预热中
        findSource.put("07","配额已用完");//限购名单已用完
        findSource.put("08","限购冻结中");//限购冻结中
        findSource.put("09","限购锁定中");//限购锁定中
        findSource.put("10","暂无价格");//暂无价格单品
        findSource.put("12","暂时无法配送");//暂时无法配送
        findSource.put("13","未达起订数量");//商品未达起订量
        findSource.put("14","未达分销商起订数量");//商品未达分销商起订量
        findSource.put("15","预定商品需单独下单");//预定商品需单独下单
        findSource.put("16","查询活动失败");//不支持的活动类型（活动类型未定义）
        findSource.put("17","预定活动已结束");//预定活动已结束
        findSource.put("18","已超付定金时间");//已超付定金时间
        // HashMap.put keeps only the last value per key, so adding a duplicate key in this block
        // silently replaces the earlier text.
        findSource.put("19","非样机商品不可申请");
    }

    static {
        // Keys are strings, so a numeric discount type must first become its string form (7
        // becomes "7") to be found.
        discountCode.put("1","返利平台");
        discountCode.put("3","平台劵抵扣");
        discountCode.put("4","下单立减");
        discountCode.put("7","满减");
        discountCode.put("LC","零售云券");
    }
}
