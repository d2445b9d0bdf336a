/*
 * String keys and code values for the order cart's second step: names of map and request fields,
 * codes for payment, delivery, installation, sex and age, and integer ids for background tasks and
 * screen request codes. There is no behavior; every member is a public static final constant that
 * callers compare against or use as a key. Several raw values repeat across groups ("0" means
 * male, no installation and warranty supported), so a value only has meaning together with the
 * group it was read from. Comparisons should therefore go through these names rather than
 * literals.
 */
package com.mivaro.mobile.pscassistant.order.config;

public class MSTNewShopCart2Constants {

    public static final String MAN = "0";
    public static final String WOMEN = "1";

    /**
     * Display labels for the payment methods; each pairs with the code of the same prefix just
     * below, so label and code must change together.
     */
    public static final String ONLINE_PAYMENT = "易付宝";
    public static final String POS_ON_DELIVERY = "货到付款-刷卡";
    public static final String ALIPAY = "支付宝";


    /**
     * Payment codes are two-character strings; "03" and "04" are not defined here.
     */
    public static final String ONLINE_PAYMENT_NUM = "01";   //易付宝
    public static final String POS_ON_DELIVERY_NUM = "02";    //货到付款-刷卡
    public static final String ALIPAY_NUM = "05";   //支付宝


    /**
     * Keys for the chosen address and the booked time detail.
     */
    public static final String ADDR_DETAIL = "address";
    public static final String BOOK_TIME_DETAIL = "bookTimeDetail";


    /**
     * Field keys for per-item and order-level prices, quantities, shipping, remarks and install or
     * delivery choices.
     */
    public static final String UNIT_PRICE = "unitPrice";
    public static final String QUANTITY = "quantity";
    public static final String SELL_PRICE = "sellPrice";
    public static final String ORDER_AMOUNT = "orderAmount";
    public static final String SHIP_METHOD = "shipMethod";
    public static final String REMARK = "remark";
    public static final String ORDER_INSTALL = "orderInstall";
    public static final String ORDER_DELIVERY = "orderDelivery";
    public static final String TOTAL_PAY_AMOUNT = "totalPayAmount";
    public static final String LANA_FAV_AMOUNT = "lanaFavAmount";
    public static final String TOTALLANA_FAV_AMOUNT = "totalLannaFavAmount";
    public static final String ORDER_ITEM = "orderItem";
    public static final String PAY_AMOUNT = "payAmount";


    public static final String STORE_CODE = "storeCode";
    public static final String ORDER_ITEM_ID = "orderItemId";
    /**
     * Coupon entry states: code info present, clickable to add or edit a code, or clicks ignored.
     */
    public static final String COUPONS_STATUS_HAS_INFO = "couponsHasInfo";   // 有券码信息
    public static final String COUPONS_STATUS_CAN_CLICK = "couponsCanClick";   // 可以点击   添加或者修改券码
    public static final String COUPONS_STATUS_NOT_CAN_CLICK = "couponsNotCanClick";  // 点击无效


    public static final String SUPPLIER_ID = "supplierId";
    public static final String SUPPLIER_NAME = "supplierName";
    public static final String WHOLESALER_CODE = "wholesalerCode";
    /**
     * Holds the same string as WHOLESALER_CODE, so both names read and write one field.
     */
    public static final String WHOLE_SALER_CODE = "wholesalerCode";
    public static final String APPLY_PRICE_ID = "applyPriceId";
    public static final String PROVINCE_CODE = "provinceCode"; //省份code
    public static final String PROVINCE_NAME = "provinceName";
    public static final String CITY_CODE = "cityCode";
    public static final String CITY_NAME = "cityName";
    public static final String DISTRICT_CODE = "districtCode";
    public static final String DISTRICT_NAME = "districtName";
    public static final String DISTRIBUTOR_CODE = "distributorCode";
    public static final String TOWN_CODE = "townCode";
    public static final String TOWN_NAME = "townName";
    public static final String DETAIL_ADDRESS = "detailAddress";
    public static final String CREATE_CODE = "createCode";
    public static final String SUPPLIER_CODE = "supplierCode";
    public static final String SERVICE_CODE = "serviceCode";
    public static final String SEARCH_KEY = "searchKey";


    public static final String BUYER_NAME = "buyerName";
    public static final String BUYER_PHONE = "buyerPhone";
    public static final String BUYER_ADDRESS = "buyerAddress";
    public static final String CHANNEL = "channel";
    public static final String PRICE = "price";
    public static final String REMAIN_TIME = "remainTime";

    /**
     * Key for the tip text shown with the remaining time, kept apart from the remainTime value
     * itself.
     */
    public static final String REMAIN_TIME_TIP = "remainTimeTip";

    public static final String USER_NAME = "useName";
    public static final String USER_CODE = "userCode";
    public static final String CART_CODE = "cartCode";
    public static final String TOTAL_COUNT = "total_count";

    public static final String ORDER_CODE = "order_code";

    /**
     * Delivery codes have two characters ("01", "02") while install codes have one ("0" to "3");
     * string equality treats "1" and "01" as different, so each field must be matched against its
     * own group.
     */
    public static final String FACTORY_DELIVER = "01";
    public static final String SN_DELIVER = "02";
    public static final String FT_INSTALL = "2";
    public static final String SN_INSTALL = "1";
    // 是否支持延保
    public static final String ISSUPPORT = "0";
    public static final String NOT_INSTALL = "0";
    /**
     * Pairs with ISSUPPORT "0" as the extended warranty flag values.
     */
    public static final String UNSUPPORT = "1";
    public static final String DELIVER_AND_INSTALL = "3";
    /**
     * Key whose value is one of the two labels below: entry from the order list or from the cart.
     */
    public static final String SOURCE_FROM = "source_from";
    public static final String SOURCE_FROM_ORDERS = "订单列表";
    public static final String SOURCE_FROM_CONTENT = "购物车";
    /**
     * Screen request codes run 0x02 to 0x08 (START_CODE, this one, DELIVERY_CODE,
     * DELIVERY_INSTALL_CODE, START_INPUT_CODE, REQUEST_INPUT_CARE_CODE,
     * CODE_EDIT_EXTENDED_WARRANTY) and are distinct from each other.
     */
    public static final int GUEST_RETURN_CODE = 0x03;
    public static final String BOSS_PHONE = "BOSS_PHONE";
    public static final String CMMDTY_CODE = "cmmdtyCode";
    public static final String CMMDTY_NAME = "cmmdtyName";

    public static final String CASHIER = "收银员";
    public static final String ASSISTANT = "营业员";
    public static final String SN_SUPPLIER_CODE = "0000000000";


    ///// 延保服务与   配送安装服务类型
    public static final int CODE_EDIT_EXTENDED_WARRANTY = 0x08;


    public static final String CUST_NAME = "custName";
    public static final String CUST_ID = "custId";
    public static final String CUST_PHONE = "custPhone";
    public static final String ORDER_FROM = "orderFrom";
    public static final String HOPE_ARRVIAL_TIME = "hopeArrivalTime";
    public static final String HOPE_INSTALL_TIME = "hopeInstallationTime";
    public static final String ORDER_TYPE = "orderType";


    /**
     * Task ids continue at 147 through 0x0E, giving ids 1 to 14.
     */
    public static final int TASK_COMMIT_ORDER_TASK_ID = 0x01;
    /**
     * Coupon task ids 0x3E8 to 0x3EA are 1000 to 1002, well above the 1 to 14 range, so they never
     * coincide with the other task ids.
     */
    public static final int TASK_CHECK_COUPONS = 0x3E8;
    public static final int TASK_USE_COUPONS = 0x3E9;
    public static final int TASK_CANCEL_COUPONS = 0x3EA;


    /**
     * 消息接收广播 是否弹出“联系老板”按钮
     */
    public static final String CONSTANT_SHOW_CONTACT_BOSS_BTN = "constant_show_contact_boss_btn";
    /**
     * 消息接收广播 里是否弹出“一键分享”按钮
     */
    public static final String CONSTANT_SHOW_SHARE_BTN = "constant_show_share_btn";
    public static final int START_CODE = 0x02;
    public static final String GUEST_CODE = "GUEST_CODE";
    public static final String GUEST_MOBILE = "GUEST_MOBILE";

    public static final String CONTENT = "content";
    public static final String INSTALL_DELIVERY = "installDelivery";
    public static final String SHOWN_ADDRESS = "shownAddress";

    /**
     * RECIEVER_ and RECEIVER_ constants hold differently spelled strings, so they name separate
     * keys and cannot stand in for one another.
     */
    public static final String RECIEVER_NAME = "recieverName";
    public static final String RECIEVER_PHONE = "recieverPhone";
    public static final String RECEIVER_NAME = "receiverName";
    public static final String RECEIVER_PHONE = "receiverPhone";

    public static final String DISCOUNT_AMOUNT="discountAmount";
    public static final String DISCOUNT_CODE="discountCode";

    /**
     * Each task id must stay unique among the task constants so a result can be routed back to the
     * request that started it.
     */
    public static final int TASK_REQ_ACCOUNT_INFO = 0x02;
    public static final int TASK_SAVE_GUEST_INFO = 0x03;
    public static final int TASK_SAVE_DELIVERY_INFO = 0x04;
    public static final int TASK_QUERY_SELLERS = 0x05;
    public static final int TASK_QUERY_GUEST_INFO = 0x06;
    public static final int TASK_QUERY_ADDRESS_INFO = 0x07;
    public static final int TASK_QUERY_DELIVERY_INSTALL_INFO = 0x08;
    public static final int TASK_QUERY_CART_TWO_INFO = 0x09;
    public static final int TASK_CHANGE_SELLER = 0x0A;
    public static final int TASK_QUERY_INSTALL_INFO_BY_DELIVERY = 0x0B;
    public static final int TASK_SAVE_TIME = 0x0C;
    /**
     * Key for the install flag, whose values come from the install codes at 84 to 90.
     */
    public static final String INSTALL_FLAG = "installFlag";
    public static final int DELIVERY_CODE = 0x04;
    public static final int DELIVERY_INSTALL_CODE = 0x05;
    public static final int REQUEST_INPUT_CARE_CODE = 0x07;
    public static final int START_INPUT_CODE=0x06;
    public static final int TASK_ADD_INPUT_CODE = 0x0D;
    public static final int TASK_DELETE_INPUT_CODE = 0x0E;
    /**
     * Key for the flag that controls showing the out voucher number.
     */
    public static final String SHOW_OUT_VOUCHER_NO_FLAG="showOutVoucherNoFlag";

    public static final String AGE = "age";
    /**
     * User-facing text shown when order submission fails, asking to retry later.
     */
    public static final String ERROR_MSG = "提交失败，请稍后重试";
    public static final String SEX = "sex";
    public static final String ITEMS = "cmmdtyList";

    /**
     * Age bracket codes "2" to "6" rise with age, for example an age of 35 is sent as
     * THIRTY_TO_FORTY "4"; only the bracket code is stored, not the age.
     */
    public static final String ABOVE_SIXTY = "6";
    public static final String FORTY_TO_SIXTY = "5";
    public static final String THIRTY_TO_FORTY = "4";
    public static final String TWENTY_TO_THIRTY = "3";
    public static final String TEN_TO_TWENTY = "2";
    public static final String LANA_FLAG = "lanaFlag";
    public static final String MERCHANT_CUST_NO = "merchantCustNo";
    public static final String DELIVERY_TIME="deliveryTime";

    /**
     * Keys for the installer contact name and phone.
     */
    public static final String INSTALL_NAME="installName";
    public static final String INSTALL_PHONE="installPhone";
}
