/*
 * Holds the string and int constants the cart-one screens share: field keys for maps or JSON,
 * status and flag codes kept as strings, goods-type codes, and integer ids for tasks and actions.
 * Each value is a literal, and the class has no state or methods. The codes are strings, so
 * callers compare them with equals. Several constants in different groups hold the same text, so a
 * value only has meaning beside the field it was read from.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.constant;

public class MSTNewShopCartConstants {
    public static final String BUNDLE_CODE = "1";

    //购物车新建/加购标记
    public static final String TYPE = "type";
    /**
     * Values written under the TYPE key: "0", "1" and "2" stand for none, add and new, while
     * CART_ITEM_CODE below is itself a key name rather than a value.
     */
    public static final String TYPE_CART_NONE = "0";
    public static final String TYPE_CART_ADD = "1";
    public static final String TYPE_CART_NEW = "2";
    public static final String CART_ITEM_CODE = "CART_ITEM_CODE";

    /**
     * Goods-type codes; no constant here has the value "3", so a "3" read from data matches none
     * of them.
     */
    public static final String SHOP_GOODS = "0";
    public static final String PLAT_GOODS = "1";
    public static final String CLOUD_GOODS = "2";
    public static final String PLAT_CLOUD_GOODS = "4";
    public static final String STORE_CLOUD_GOODS = "5";

    /**
     * Status codes for several different replies, and their values overlap. WAIT, ENOUGH and
     * SUCCESS_CODE are all "0", and CANCEL, PASS and NOT_ENOUGH are all "1". An equals check
     * against one of them also matches the others, so it only means something for the field it was
     * written for.
     */
    public static final String WAIT = "0";
    public static final String ENOUGH = "0";
    public static final String NOT_ENOUGH = "1";
    public static final String SUCCESS_CODE = "0";
    public static final String FORBIDDEN = "2";
    public static final String CANCEL = "1";
    public static final String CANCEL_AYTHORIZE = "-1";
    public static final String PASS = "1";
    public static final String INVALID = "99";

    /**
     * Literal values for an entry that has become invalid: type "-1", code "1", count "0", and the
     * display name held in INVALID_NAME.
     */
    public static final String INVALID_TYPE = "-1";
    public static final String INVALID_CODE = "1";
    public static final String INVALID_COUNT = "0";
    public static final String INVALID_NAME = "失效商品";

    /**
     * Task ids as ints. Each value across these blocks is distinct, but they are not declared in
     * order: 8 and 17 sit further down, 32 comes before 25, and 26 to 31 are not used here. A new
     * id must not reuse any of them.
     */
    public static final int TASK_ENTER_CART_TWO_ID = 1;
    public static final int TASK_APPLY_PRICE_AUTHORIZE_ID = 2;
    public static final int TASK_QUERY_AUTHORIZE_STATE_ID = 3;
    public static final int TASK_CANCEL_PRICE_AUTHORIZE_ID = 4;
    public static final int TASK_CART_ONE_INFO_ID = 5;
    public static final int TASK_CHANGE_NUM_ID = 6;
    public static final int TASK_CHANGE_PRICE_ID = 7;

    public static final int TASK_EDIT_PRICE_DETAIL_ID = 9;
    public static final int TASK_DELETE_GOODS_ID = 10;
    public static final int TASK_DELETE_ALL_ID = 11;
    public static final int TASK_DELETE_INVALID_ID = 12;
    public static final int TASK_QUERY_BLUEA_INPUT_ID = 13;
    public static final int TASK_QUERY_INSURANCE_ID = 14;
    public static final int TASK_SAVE_INSURANCE_ID = 15;
    public static final int TASK_CHECK_CART_RECEIVE_CITY = 16;

    public static final int TASK_DELETE_EDIT_GOODS_ID = 18;
    public static final int TASK_QUERY_AREA_ID = 19;
    public static final int TASK_QUERY_ADDRESS_ID = 20;
    public static final int TASK_SAVE_ADDRESS_ID = 21;

    public static final int TASK_APPLY_AUTHORIZE_ID = 22;
    public static final int TASK_CANCEL_AUTHORIZE_ID = 23;
    public static final int TASK_QUERY_AUTHORIZE_ID = 24;
    public static final int TASK_MODIFY_INSURANCE_PRICE = 32;
    public static final int TASK_QUERY_COUPONS = 25;


    public static final int TASK_CHANGE_BLUEA_AMOUNT_ID = 8;

    public static final int TASK_CHECK_INVENTORY_ID = 17;
    public static final String ENOUGH_HOT = "06";
    public static final String AUTH_TYPE = "authType";

    /**
     * Values for the authType key.
     */
    public static final String AUTH_TYPE_BOSS = "0";
    public static final String AUTH_TYPE_LEADER = "1";

    /**
     * Keys for map or JSON fields. Lookups go by exact string, so the key text, not the constant
     * name, is what must match the data: APPLY_TYPE reads "authStatus" and SALA_PRICE reads
     * "salePrice".
     */
    public static final String BIZ_UNIT = "bizUnit";
    public static final String CHARGE_PLANT_CODE = "chargePlantCode";
    public static final String DIS_CHANNEL = "disChannel";
    public static final String DEFICIT_FLAG = "deficitFlag";
    public static final String MERCHANT_CUSTNO = "merchantCustNo";
    public static final String PLANT_CODE = "plantCode";
    public static final String PRODUCT_CODE = "productCode";
    public static final String RETAIL_PRICE = "retailPrice";
    public static final String STORE_CODE = "storeCode";
    public static final String STD_LOCAT_CODE = "stdLocatCode";
    public static final String SUPPLIER = "supplier";
    public static final String CHANGE_FLAG = "changeFlag";
    /**
     * Values for the changeFlag key: "0" for no, "1" for yes.
     */
    public static final String CHANGE_FLAG_NO = "0";
    public static final String CHANGE_FLAG_YES = "1";
    public static final String CHANGE_TYPE = "changeType";
    public static final String CMMDY_ITEM = "cmmdyItem";
    public static final String CMMDY_ITEM_LIST = "cmmdyItemList";
    public static final String APPLY_TYPE = "authStatus";
    public static final String APPLY_PRICE = "applyPrice";
    public static final String APPLY_ID = "applyId";
    /**
     * Upper-case keys, unlike the camelCase ones around them; the two styles are separate keys, so
     * IMG_URL ("IMG_URL") and IMAGE_URL ("imageUrl") never find each other's entries.
     */
    public static final String IMG_URL = "IMG_URL";
    public static final String EDIT_PRICE = "EDIT_PRICE";
    public static final String SELL_PRICE = "SELL_PRICE";
    public static final String ORDER_CODE = "ORDER_CODE";
    public static final String ORDER_ITEM_CODE = "ORDER_ITEM_CODE";
    public static final String TITLE = "TITLE";


    public static final String IMAGE_URL = "imageUrl";

    public static final String PROPETY = "property";
    public static final String CMMDTY_CODE = "cmmdtyCode";
    public static final String CMMDTY_NAME = "cmmdtyName";
    public static final String CMMDTY_TYPE = "cmmdtyType";
    public static final String SUPPLIER_CODE = "supplierCode";
    public static final String FX_PRICE = "fxPrice";
    public static final String NUM = "num";

    public static final String ORDER_TYPE = "orderType";
    public static final String PURCHASE_PRICE = "purchasePrice";

    public static final String PURCHASE_FLAG = "purchaseFlag";
    public static final String LOCAT_CODE = "locatCode";
    public static final String BLUE_A_COUPON = "blueACoupon";
    public static final String FAV_AMOUNT = "favAmount";
    public static final String VOUCHER_AMOUNT = "voucherAmount";
    public static final String LEFT_AMOUNT = "leftAmount";
    public static final String SN_PRICE = "snPrice";
    public static final String FREIGHT = "freight";
    public static final String TOTAL_FAV_AMOUNT = "totalFavAmount";
    public static final String SALE_ORG = "saleOrg";
    public static final String SALE_CITY = "saleCity";
    public static final String FACTORY_SEND = "factorySend";
    public static final String GUIDE_PRICE = "guidePrice";
    public static final String CODE = "code";
    public static final String CONTENT = "content";

    public static final String REAL_FAV_AMOUNT = "realFavAmount";


    public static final String REAL_FREIGHT = "realFreight";

    public static final String ARRIVAL_DATE = "arrivalDate";
    public static final String BLUE_A_FLAG = "blueAFlag";
    public static final String SUPPLIER_BLUE_A_AMOUNT = "supplierBlueAAmount";
    /**
     * BLUE_A_CHANGE and BLUE_NOT_ENOUGH are both "1"; they are values to compare against, not
     * keys.
     */
    public static final String BLUE_A_CHANGE = "1";
    public static final String BLUE_NOT_ENOUGH = "1";
    public static final String LIMIT_PRICE = "limitPrice";
    public static final String STORE_MGR_PRICE = "storeMgrPrice";
    public static final String SALA_PRICE = "salePrice";
    public static final String SELECTED_ARRIVAL_DATE = "selectedArrivalDate";
    public static final String SELECTED_ARRIVAL_TIME = "selectedArrivalTime";

    public static final String EDIT_PRICE_TYPE = "EDIT_PRICE_TYPE";

    public static final String IS_BLUE_A = "isBlueA";

    /**
     * State values for the blue A flag: "1" can use, "2" used, "3" changed, "4" none. BLUE_A_NO,
     * BLUE_A_TRUE and BLUE_A_YES give the plain "0"/"1" form, so "1" also equals BLUE_A_CAN_USE.
     */
    public static final String BLUE_A_CAN_USE = "1";
    public static final String BLUE_A_HAS_USED = "2";
    public static final String BLUE_A_CHANGED = "3";
    public static final String BLUE_A_NONE = "4";
    public static final String BLUE_A_NO = "0";
    public static final String BLUE_A_TRUE = "1";
    public static final String BLUE_A_YES = "1";

    public static final String BLUE_A_DEFICIT = "1";
    /**
     * The key text is "buleAInputFlag" exactly as written, and data must use that same spelling
     * for the lookup to find anything.
     */
    public static final String BLUE_A_INPUT_FLAG = "buleAInputFlag";

    public static final int NUMBER99 = 99;
    public static final int NUMBER999 = 999;

    /**
     * Action codes. Codes 5 to 8 pair each action with its success code, while applying takes four
     * values, 1 to 4, with two success outcomes and one failure.
     */
    public static final int CODE_APPLY = 1;
    public static final int CODE_APPLY_SUCCESS_SN = 2;
    public static final int CODE_APPLY_FAILED = 3;
    public static final int CODE_APPLY_SUCCESS = 4;
    public static final int CODE_EDIT_BLUE_A = 5;
    public static final int CODE_EDIT_BLUE_A_SUCCESS = 6;
    public static final int CODE_EDIT_EXTENDED_WARRANTY = 7;
    public static final int CODE_EDIT_EXTENDED_WARRANTY_SUCCESS = 8;


    /**
     * CLOSE_DIALOG is 1, the same number as CODE_APPLY and TASK_ENTER_CART_TWO_ID, so code that
     * checks more than one of these sets in one place can't tell them apart.
     */
    public static final int CLOSE_DIALOG = 1;
}
