/*
 * Shared constants for the new shopping cart: string keys for reading and passing cart data,
 * string flag values, and int IDs that tag network tasks and result codes. The flags are strings,
 * so a match needs equals on the exact text. Several unrelated flags share the same text:
 * BLUE_A_YES, BLUE_A_TRUE, BUNDLE_CODE, PASS and NOT_ENOUGH are all "1". The int groups also
 * overlap in value, so a dispatcher should switch on one group only.
 */
package com.mivaro.mobile.pscassistant.mstnewshoppingcart.cart1.constant;

/**
 * 新购物车一些常量
 */
public class MSTNewShopCartConstants {

    /**
     * authType方式
     */
    public static final String AUTH_TYPE = "authType";
    /**
     * Values of the authType key are the text "0" for boss and "1" for leader, not ints.
     */
    public static final String AUTH_TYPE_BOSS = "0";
    public static final String AUTH_TYPE_LEADER = "1";
    /**
     * 布局，数据传递的常量标识
     */
    public static final String TYPE = "type";
    /**
     * Keys are case sensitive: TITLE, SELL_PRICE, IMG_URL, CART_ITEM_CODE and EDIT_PRICE are upper
     * case while most others are camel case, so use the constant instead of retyping the text.
     */
    public static final String TITLE = "TITLE";
    public static final String NUM = "num";
    public static final String SALA_PRICE = "salePrice";
    public static final String IMAGE_URL = "imageUrl";
    public static final String CONTENT = "content";
    public static final String PRODUCT_CODE = "productCode";
    public static final String LOCAT_CODE = "locatCode";
    public static final String STD_LOCAT_CODE = "stdLocatCode";
    public static final String SELL_PRICE = "SELL_PRICE";
    public static final String PLANT_CODE = "plantCode";
    public static final String IMG_URL = "IMG_URL";
    public static final String CMMDY_ITEM = "cmmdyItem";
    public static final String SN_PRICE = "snPrice";
    public static final String CMMDTY_CODE = "cmmdtyCode";
    public static final String CMMDTY_NAME = "cmmdtyName";
    public static final String CMMDTY_TYPE = "cmmdtyType";
    public static final String CMMDY_ITEM_LIST = "cmmdyItemList";
    public static final String CART_ITEM_CODE = "CART_ITEM_CODE";
    public static final String BLUE_A_FLAG = "blueAFlag";
    public static final String LEFT_AMOUNT = "leftAmount";
    public static final String CHANGE_TYPE = "changeType";
    public static final String BLUE_A_COUPON = "blueACoupon";
    public static final String BLUE_A_YES = "1";
    public static final String BLUE_A_NO = "0";
    public static final String BLUE_A_INPUT_FLAG = "buleAInputFlag";
    // 蓝a券是否没用 1代表使用
    public static final String BLUE_A_TRUE = "1";
    public static final String BUNDLE_CODE = "1";//有搭配优惠

    /**
     * Refresh kinds ordered by how much changed: "2" reloads the whole cart, "1" adds new items,
     * "0" means nothing new.
     */
    public static final String TYPE_CART_NEW = "2";//全部刷新
    public static final String TYPE_CART_ADD = "1";//新加购物车
    public static final String TYPE_CART_NONE = "0";//没有新数据

    public static final String CHANGE_FLAG = "changeFlag";//修改不进行校验
    public static final String CHANGE_FLAG_YES = "1";
    public static final String CHANGE_FLAG_NO = "0";
    /**
     * CANCEL is "1" and CANCEL_AYTHORIZE is "-1"; the minus sign is part of the text, so the two
     * never match each other.
     */
    public static final String CANCEL = "1";
    public static final String CANCEL_AYTHORIZE = "-1";

    public static final String PURCHASE_PRICE = "purchasePrice";
    public static final String PURCHASE_FLAG = "purchaseFlag";
    public static final String BIZ_UNIT = "bizUnit";
    public static final String CHARGE_PLANT_CODE = "chargePlantCode";
    public static final String GUIDE_PRICE = "guidePrice";
    public static final String APPLY_PRICE = "applyPrice";
    public static final String LIMIT_PRICE = "limitPrice";
    public static final String EDIT_PRICE = "EDIT_PRICE";
    public static final String PROPETY = "property";
    public static final String RETAIL_PRICE = "retailPrice";
    public static final String FX_PRICE = "fxPrice";
    public static final String DEFICIT_FLAG = "deficitFlag";

    // 请求成功返回码
    public static final String SUCCESS_CODE = "0";



    //踢出失效的商品ID
    public static final String INVALID = "99";
    public static final String INVALID_NAME = "失效商品";
    public static final String INVALID_COUNT = "0";



    /**
     * 在cmmdachannelmodel请求api返回的数据中有用的字段
     */
    public static final String ORDER_TYPE = "orderType";
    public static final String SALE_ORG = "saleOrg";
    public static final String MERCHANT_CUSTNO = "merchantCustNo";
    public static final String CODE = "code";
    public static final String DIS_CHANNEL = "disChannel";
    public static final String SALE_CITY = "saleCity";
    public static final String FACTORY_SEND = "factorySend";
    /**
     * 查询地址返回的数据中的字段
     */
    public static final String STORE_CODE = "storeCode";
    public static final String STORE_MGR_PRICE = "storeMgrPrice";
    public static final String SUPPLIER_CODE = "supplierCode";
    public static final String SUPPLIER = "supplier";
    public static final String SUPPLIER_BLUE_A_AMOUNT = "supplierBlueAAmount";
    public static final String VOUCHER_AMOUNT = "voucherAmount";
    public static final String FAV_AMOUNT = "favAmount";
    public static final String TOTAL_FAV_AMOUNT = "totalFavAmount";
    public static final String REAL_FAV_AMOUNT = "realFavAmount";
    public static final String REAL_FREIGHT = "realFreight";
    public static final String FREIGHT = "freight";

    /**
     * 最大数1-999
     */
    public static final int NUMBER99 = 99;
    public static final int NUMBER999 = 999;

    /**
     * 购物车提示信息
     */
    // 可用蓝a券
    public static final String BLUE_A_CAN_USE = "1";
    // 已使用蓝a券
    public static final String BLUE_A_HAS_USED = "2";
    // 蓝A修改
    public static final String BLUE_A_CHANGE = "1";
    // 蓝A调整
    public static final String BLUE_A_CHANGED = "3";
    // 没有蓝A券
    public static final String BLUE_A_NONE = "4";
    // 是否授权申请成功
    public static final String APPLY_ID = "applyId";
    // 0授权中1通过2驳回

    public static final String WAIT = "0";
    public static final String PASS = "1";
    public static final String FORBIDDEN = "2";
    /**
     * 库存货够
     */
    public static final String ENOUGH = "0";
    // 差货
    public static final String NOT_ENOUGH = "1";
    // 库存货不够
    public static final String BLUE_NOT_ENOUGH = "1";
    // 是否蓝A券
    public static final String IS_BLUE_A = "isBlueA";
    // 使用蓝A券能购买数量
    public static final String BLUE_A_DEFICIT = "1";
    // 实体店自提商品
    public static final String SHOP_GOODS = "0";
    /**
     * Two characters with a leading zero: "6" would not equal this value.
     */
    public static final String ENOUGH_HOT = "06";
    // Toast时间标记
    public static final int CLOSE_DIALOG = 1;
    // 电商商品
    public static final String PLAT_GOODS = "1";
    /**
     * 申请价格/裸价信息
     */
    public static final int CODE_APPLY = 1;
    /**
     * Result codes and task IDs share numbers: CODE_APPLY and TASK_ENTER_CART_TWO_ID are both 1,
     * CODE_APPLY_SUCCESS_SN and TASK_APPLY_PRICE_AUTHORIZE_ID both 2, CODE_APPLY_FAILED and
     * TASK_QUERY_AUTHORIZE_STATE_ID both 3, CODE_APPLY_SUCCESS and TASK_CANCEL_PRICE_AUTHORIZE_ID
     * both 4, and CODE_EDIT_BLUE_A and TASK_CART_ONE_INFO_ID both 5.
     */
    public static final int CODE_APPLY_SUCCESS_SN = 2;
    public static final int TASK_APPLY_PRICE_AUTHORIZE_ID = 2;// 申请价格接口
    public static final int TASK_QUERY_AUTHORIZE_STATE_ID = 3; // 查询价格授权接口
    public static final int TASK_CANCEL_PRICE_AUTHORIZE_ID = 4;  // 取消授权
    /**
     * The success code 4 is higher than the failed code 3, so the numbers carry no order.
     */
    public static final int CODE_APPLY_SUCCESS = 4;
    public static final int CODE_APPLY_FAILED = 3;
    public static final int CODE_EDIT_BLUE_A = 5;
    public static final int CODE_EDIT_BLUE_A_SUCCESS = 6;

    /**
     * Across the TASK_ constants in this class, the values 1 to 24 are each used once except 16. A
     * new task can therefore take 16 or 25 without clashing with them.
     */
    public static final int TASK_CART_ONE_INFO_ID = 5;// 获取购物车第一层数据
    public static final int TASK_CHANGE_NUM_ID = 6;// 调整商品数量
    public static final int TASK_CHANGE_PRICE_ID = 7;// 调整商品价格
    public static final int TASK_CHANGE_BLUEA_AMOUNT_ID = 8;// 调整是否使用Blue a券
    public static final int TASK_EDIT_PRICE_DETAIL_ID = 9;// 编辑商品价格明细
    public static final int TASK_DELETE_GOODS_ID = 10;// 删除单个商品
    public static final int TASK_DELETE_ALL_ID = 11;// 删除所有商品
    public static final int TASK_DELETE_INVALID_ID = 12;// 删除所有失效商品
    public static final int TASK_QUERY_BLUEA_INPUT_ID = 13;// 商品是否可手输金额

    // 配置api
    public static final int TASK_ENTER_CART_TWO_ID = 1; // 进入购物车第二层url
    public static final int TASK_QUERY_INSURANCE_ID = 14; // 是否显示保险
    public static final int TASK_SAVE_INSURANCE_ID = 15; // 设置保险
    public static final int TASK_CHECK_INVENTORY_ID = 17; // 库存校验
    public static final int TASK_DELETE_EDIT_GOODS_ID = 18; // 修改价格时删除商品
    /**
     * 查询计算运费信息 需要的地理位置信息
     */
    // 退出购物车时查询订单总金额，运费，享受优惠金额
    public static final int TASK_QUERY_AREA_ID = 19;
    // 查询地址请求参数
    public static final int TASK_QUERY_ADDRESS_ID = 20;
    // 保存地址请求参数
    public static final int TASK_SAVE_ADDRESS_ID = 21;
    // 申请授权弹出dialog
    public static final int TASK_APPLY_AUTHORIZE_ID = 22;
    // 取消授权
    public static final int TASK_CANCEL_AUTHORIZE_ID = 23;
    // 查询授权信息
    public static final int TASK_QUERY_AUTHORIZE_ID = 24;

    /**授权类型 */
    public static final String APPLY_TYPE = "authStatus";
    // 从cmmdy_item_list中获取字段，地图定位信息
    public static final String ARRIVAL_DATE = "arrivalDate";
    public static final String SELECTED_ARRIVAL_DATE = "selectedArrivalDate";
    public static final String SELECTED_ARRIVAL_TIME = "selectedArrivalTime";
    public static final String INVALID_TYPE = "-1";
    public static final String INVALID_CODE = "1";
}
