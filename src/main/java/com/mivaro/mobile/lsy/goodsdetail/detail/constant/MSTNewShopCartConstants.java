/*
 * Holds the constants used by the first cart step. These are int task codes for each request, int
 * codes for dialog and price-authorisation results, JSON key names, and short string values that
 * server fields are compared with. There is no state or logic; every field is a public static
 * final constant with a literal value. Many string values share the same text: "1" is PASS,
 * NOT_ENOUGH, BLUE_A_CHANGE, BUNDLE_CODE and CANCEL. A value therefore only has meaning next to
 * the key it was read from.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.constant;

public class MSTNewShopCartConstants {

    /** ------------------------------------------------任务码----------------------------------------------*/
    public static final int TASK_ENTER_CART_TWO_ID = 0x01;
    /**
     * Task codes are declared out of numeric order: 0x03 comes before 0x02 here, and 0x18 before
     * 0x16 and 0x17 below. Look up a free code by value, not by position.
     */
    public static final int TASK_QUERY_AUTHORIZE_STATE_ID = 0x03;//查询是否被授权
    public static final int TASK_APPLY_PRICE_AUTHORIZE_ID = 0x02; //申请授权
    public static final int TASK_CANCEL_PRICE_AUTHORIZE_ID = 0x04;//取消授权
    public static final int TASK_CART_ONE_INFO_ID = 0x05;//进入购物车1页面,查询商品信息
    public static final int TASK_CHANGE_NUM_ID = 0x06;//修改商品数量，并刷新购物车信息
    public static final int TASK_CHANGE_PRICE_ID = 0x07;//改价后刷新购物车信息
    public static final int TASK_CHANGE_BLUEA_AMOUNT_ID = 0x08;//修改兰纳减出额度后刷新购物车信息
    public static final int TASK_EDIT_PRICE_DETAIL_ID = 0x09;//修改价格
    public static final int TASK_DELETE_GOODS_ID = 0x0A;//删除选中的商品
    public static final int TASK_DELETE_ALL_ID = 0x0B;//删除全部商品
    public static final int TASK_DELETE_INVALID_ID = 0x0C;//删除全部失效商品
    public static final int TASK_QUERY_BLUEA_INPUT_ID = 0x0D;/*提交订单需要根据省市区查询兰纳减出需要输出验证码和短信验证码*/
    public static final int TASK_QUERY_INSURANCE_ID = 0x0E;//提交订单输入兰纳减出验证码和短信验证码后查询负责人招募状态
    public static final int TASK_SAVE_INSURANCE_ID = 0x0F;//提交订单输入兰纳减出验证码和短信验证码，短信验证码通过后保存出险人招募信息
    /**
     * 0x11 is 17, and no task in this set uses 0x10. The codes therefore jump from 15 (0x0F)
     * straight to 17.
     */
    public static final int TASK_CHECK_INVENTORY_ID = 0x11;//提交订单前校验库存
    public static final int TASK_DELETE_EDIT_GOODS_ID = 0x12;//修改价格/数量删除的商品
    public static final int TASK_QUERY_AREA_ID = 0x13;//查询地区
    public static final int TASK_QUERY_ADDRESS_ID = 0x14;//查询安装地址
    public static final int TASK_SAVE_ADDRESS_ID = 0x15;//保存安装地址
    public static final int TASK_QUERY_AUTHORIZE_ID = 0x18;// 查询员工权限
    public static final int TASK_APPLY_AUTHORIZE_ID = 0x16;//申请授权
    public static final int TASK_CANCEL_AUTHORIZE_ID = 0x17;//取消授权

    /** -----------------------------------------------返回码-----------------------------------------------*/
    public static final String SUCCESS_CODE = "0";
    public static final String NUM = "num";
    public static final String TITLE = "TITLE";
    /**
     * CLOSE_DIALOG and CODE_APPLY are both 1, and CODE_APPLY through CODE_EDIT_BLUE_A_SUCCESS run
     * 1 to 6. These ints can only be told apart inside one handler's own set.
     */
    public static final int CLOSE_DIALOG = 1;
    public static final int CODE_APPLY = 1;
    public static final int CODE_APPLY_SUCCESS_SN = 2;
    public static final int CODE_APPLY_FAILED = 3;
    public static final int CODE_APPLY_SUCCESS = 4;
    public static final int CODE_EDIT_BLUE_A = 5;
    public static final int CODE_EDIT_BLUE_A_SUCCESS = 6;
    /**
     * The key text read for this is authStatus, not the constant's name.
     */
    public static final String APPLY_TYPE = "authStatus";
    public static final String FORBIDDEN = "2";
    public static final String CANCEL_AYTHORIZE = "-1";
    public static final String WAIT = "0";
    public static final String CMMDTY_CODE = "cmmdtyCode";
    public static final String LOCAT_CODE = "locatCode";
    public static final String PASS = "1";
    public static final String NOT_ENOUGH = "1";
    public static final String CART_ITEM_CODE = "CART_ITEM_CODE";
    public static final String TOTAL_FAV_AMOUNT = "totalFavAmount";
    public static final String REAL_FREIGHT = "realFreight";
    public static final String REAL_FAV_AMOUNT = "realFavAmount";
    public static final String FREIGHT = "freight";
    public static final String BLUE_A_CHANGE = "1";
    public static final String BLUE_A_CHANGED = "3";
    public static final String BLUE_A_NONE = "4";
    public static final String ENOUGH = "0";
    public static final String BLUE_NOT_ENOUGH = "1";
    /**
     * ENOUGH_HOT is the two-character "06", so it never equals a plain "6". INVALID is the string
     * "99", not a number.
     */
    public static final String ENOUGH_HOT = "06";
    public static final String INVALID = "99";
    public static final String BLUE_A_DEFICIT = "1";
    public static final String BLUE_A_HAS_USED = "2";//盖纳减出被使用
    public static final String BLUE_A_CAN_USE = "1";//盖纳减出可以使用
    public static final String CHARGE_PLANT_CODE = "chargePlantCode";
    public static final String BIZ_UNIT = "bizUnit";
    public static final String SALE_ORG = "saleOrg";
    public static final String SALE_CITY = "saleCity";
    /**
     * Goods source values: "0" for SHOP_GOODS and "1" for PLAT_GOODS.
     */
    public static final String SHOP_GOODS = "0";
    public static final String PLAT_GOODS = "1";
    public static final String EDIT_PRICE = "EDIT_PRICE";
    public static final String APPLY_PRICE = "applyPrice";
    public static final String LIMIT_PRICE = "limitPrice";
    /**
     * Here SELL_PRICE is the upper-case text "SELL_PRICE", as are TITLE, EDIT_PRICE and IMG_URL.
     * In the second cart constants class the same name holds "sellPrice", so the two are not
     * interchangeable.
     */
    public static final String SELL_PRICE = "SELL_PRICE";
    public static final String IMG_URL = "IMG_URL";
    public static final String CHANGE_FLAG = "changeFlag";
    public static final String CHANGE_FLAG_YES = "1";
    public static final String CHANGE_FLAG_NO = "0";
    public static final String CHANGE_TYPE = "changeType";
    public static final String CODE = "code";
    public static final String CMMDTY_NAME = "cmmdtyName";
    public static final String CONTENT = "content";
    public static final String STORE_CODE = "storeCode";
    public static final String SUPPLIER_CODE = "supplierCode";
    public static final String ORDER_TYPE = "orderType";
    public static final String SUPPLIER_BLUE_A_AMOUNT = "supplierBlueAAmount";
    public static final String SUPPLIER = "supplier";
    public static final String CMMDTY_TYPE = "cmmdtyType";
    /**
     * Unlike the keys around it, BUNDLE_CODE is the value "1", not a key name.
     */
    public static final String BUNDLE_CODE = "1";
    public static final String CMMDY_ITEM = "cmmdyItem";
    public static final String CMMDY_ITEM_LIST = "cmmdyItemList";
    public static final String ARRIVAL_DATE = "arrivalDate";
    public static final String MERCHANT_CUSTNO = "merchantCustNo";
    public static final String STD_LOCAT_CODE = "stdLocatCode";
    public static final String LEFT_AMOUNT = "leftAmount";
    public static final String RETAIL_PRICE = "retailPrice";
    /**
     * The constant is SALA_PRICE, but its key text is salePrice.
     */
    public static final String SALA_PRICE = "salePrice";
    public static final String IMAGE_URL = "imageUrl";
    public static final String FAV_AMOUNT = "favAmount";
    public static final String PRODUCT_CODE = "productCode";
    public static final String PLANT_CODE = "plantCode";
    public static final String DIS_CHANNEL = "disChannel";
    public static final String SELECTED_ARRIVAL_TIME = "selectedArrivalTime";
    public static final String SELECTED_ARRIVAL_DATE = "selectedArrivalDate";
    public static final String TYPE = "type";
    public static final String INVALID_CODE = "1";
    /**
     * The constant is PROPETY, but its key text is property.
     */
    public static final String PROPETY = "property";
    public static final String STORE_MGR_PRICE = "storeMgrPrice";
    public static final String SN_PRICE = "snPrice";
    public static final String PURCHASE_FLAG = "purchaseFlag";
    public static final String PURCHASE_PRICE = "purchasePrice";
    public static final String GUIDE_PRICE = "guidePrice";
    public static final String FX_PRICE = "fxPrice";
    public static final String DEFICIT_FLAG = "deficitFlag";
    /**
     * INVALID_TYPE, INVALID_COUNT and INVALID_NAME hold "-1", "0" and a label text that reads as
     * invalid goods.
     */
    public static final String INVALID_TYPE = "-1";
    public static final String INVALID_COUNT = "0";
    public static final String INVALID_NAME = "失效商品";
    /**
     * Cart type values run "0", "1" and "2" for none, add and new.
     */
    public static final String TYPE_CART_NONE = "0";
    public static final String TYPE_CART_ADD = "1";
    public static final String TYPE_CART_NEW = "2";
    public static final String FACTORY_SEND = "factorySend";
    public static final String APPLY_ID = "applyId";
    public static final String AUTH_TYPE = "authType";
    /**
     * AUTH_TYPE_LEADER is "1" and AUTH_TYPE_BOSS is "0", the reverse of the order they are
     * declared in.
     */
    public static final String AUTH_TYPE_LEADER = "1";
    public static final String AUTH_TYPE_BOSS = "0";
    public static final String VOUCHER_AMOUNT = "voucherAmount";
    public static final String BLUE_A_FLAG = "blueAFlag";
    /**
     * NUMBER99 and NUMBER999 are ints, unlike INVALID, which is the string "99". So NUMBER99 and
     * INVALID never compare equal.
     */
    public static final int NUMBER99 = 99;
    public static final int NUMBER999 = 999;
    public static final String BLUE_A_COUPON = "blueACoupon";
    public static final String BLUE_A_YES = "1";
    public static final String BLUE_A_NO = "0";
    public static final String BLUE_A_TRUE = "1";
    public static final String IS_BLUE_A = "isBlueA";
    public static final String CANCEL = "1";
    /**
     * The key text is buleAInputFlag, with "ul" where BLUE_A_FLAG's blueAFlag has "lu". The server
     * field must match it as written.
     */
    public static final String BLUE_A_INPUT_FLAG = "buleAInputFlag";

}
