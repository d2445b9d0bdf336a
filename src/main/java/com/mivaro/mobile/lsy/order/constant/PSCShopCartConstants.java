/*
 * Constants for the first cart screen: selection flags, quantity limits, status and error codes,
 * cart type codes, and two lookup maps. Static blocks fill the maps at class initialization, so
 * the maps are complete before they are first used.
 */
package com.mivaro.mobile.lsy.order.constant;

import java.util.HashMap;

public class PSCShopCartConstants {

    //苏宁供应商编码
    public static final String SUNING_SUPPLIERCODE = "0000000000";
    public static final String REPAY_RETURN_URL = "https://psclocal.example";
    //选中状态 0未选中 1选中
    public static final int IS_UNSELECTED = 0;
    /**
     * Selection flags are ints here, while the second cart step uses the strings "1" and "0", so
     * values passed between the two need conversion.
     */
    public static final int IS_SELECTED = 1;
    /**
     * SHOP_MAX_NUM, BOTTOM_NUMBER99 and NUMBER99 all hold 99 independently, so changing one leaves
     * the others at 99.
     */
    public static final int SHOP_MAX_NUM = 99;
    //状态码
    public static final String SUCCESS_CODE = "000000";
    public static final String SUCCESS_CODE_0 = "0";
    //当能展示没有找源上报的数据是这个状态码
    public static final String CART_ONE_EMPTY001 = "CartOneEmpty001";
    public static final String ERROR_BIG_1001 = "error_big_1001";
    public static final String CART_FINDSOUCE_0001 = "cart_findsouce_0001";

    public static final int BOTTOM_NUMBER99 = 99;
    public static final int NUMBER99 = 99;
    public static final int CHECKED_NUM = 20;
    //0:正常商品1:爱秀商品
    public static final String ITEM_PRODUCT_NORMAL = "0";
    public static final String ITEM_PRODUCT_XN = "1";
    //是否样机商品,0:正常商品 1:样机商品
    public static final String IS_PROTOTYPE = "1";
    public static final String NO_PROTOTYPE = "0";
    //交互标签
    public static final String INVALID_SHOP = "";//非法购物车
    public static final String LOAD_ERROR = "服务器开小差了，请稍后再试。";//网络不给力
    public static final String INVENTORY_SHORTAGE_CONTENT = "库存不足";//库存不足
    public static final String INVENTORY_SHORTAGE = "03";//库存不足
    public static final String IS_REVIEW_NEED = "0";//无需审核
    //失败状态值
    public static final String FAIL_CODE = "1";
    //购物车类型
    public static final String ALL_NORMAL_PRODUCT_TYPE = "0";
    public static final String ALL_PROTOTYPE_PRODUCT_TYPE = "1";
    public static final String NORMAL_AND_PROTOTYPE_PRODUCT_TYPE = "2";

    public static final String PURCHASE_GOODS_AND_INVENTORY_SHORTAGE = "05";//购买异常或者库存不足

    /**
     * 查询不到货源原因
     *
     */
    public static final HashMap<String, String> findSource = new HashMap<>();

    static {
        // Maps a no-source reason code to its text. Keys "05" and "11" are absent, so get returns
        // null for them, and "03" has the same text as INVENTORY_SHORTAGE_CONTENT.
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
     * 优惠券左边标识
     */
    public static final HashMap<String, String> discountCode = new HashMap<>();

    static {
        // Keys are "1", "3" and "4"; a lookup of "2" or any other key returns null.
        discountCode.put("1", "返利平台");
        discountCode.put("3", "平台劵抵扣");
        discountCode.put("4", "下单立减");
    }
}
