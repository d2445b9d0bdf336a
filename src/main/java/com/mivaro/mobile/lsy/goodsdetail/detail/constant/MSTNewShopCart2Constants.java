/*
 * Holds the fixed numbers and strings used by the second cart step. The int task codes tag each
 * request and the int return codes tag results handed back to the page. The strings are JSON key
 * names for request and response fields, plus short code values sent as field contents. There is
 * no state or logic, and every field is a public static final constant with a literal value.
 * Callers that use these values in switch cases have them inlined, so changing a value means
 * recompiling those callers. Key strings must match the server's field names exactly, including
 * spelling and case.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.constant;

public class MSTNewShopCart2Constants {
    /** ------------------------------------------------任务码----------------------------------------------*/
    public static final int TASK_COMMIT_ORDER_TASK_ID = 0x01;
    /**
     * Task codes 0x01 to 0x0E run without gaps, one per request. Each must stay unique within this
     * set, or two requests could not be told apart when their results come back.
     */
    public static final int TASK_REQ_ACCOUNT_INFO = 0x02;//请求用户账目信息
    public static final int TASK_SAVE_GUEST_INFO = 0x03;//保存客户信息
    public static final int TASK_SAVE_DELIVERY_INFO = 0x04;//保存配送信息
    public static final int TASK_QUERY_SELLERS = 0x05;//查询可选导购员列表
    public static final int TASK_QUERY_GUEST_INFO = 0x06;//查询客户信息
    public static final int TASK_QUERY_ADDRESS_INFO =0x07;//查询地址信息
    public static final int TASK_QUERY_DELIVERY_INSTALL_INFO =0x08;//查询配送安装信息
    public static final int TASK_QUERY_CART_TWO_INFO = 0x09;//进入购物车2页面,查询商品信息
    public static final int TASK_CHANGE_SELLER = 0x0A;//切换导购员要重新下单
    public static final int TASK_QUERY_INSTALL_INFO_BY_DELIVERY = 0x0B;//通过配送时间查询安装时间
    public static final int TASK_SAVE_TIME = 0x0C;//保存时间
    public static final int TASK_ADD_INPUT_CODE = 0x0D;//添加验证码
    public static final int TASK_DELETE_INPUT_CODE = 0x0E;//删除验证码
    /**
     * The coupon tasks jump to 0x3E8, 0x3E9 and 0x3EA, which are 1000, 1001 and 1002 in decimal.
     * That keeps them well clear of the 1 to 14 range above.
     */
    public static final int TASK_CHECK_COUPONS = 0x3E8;//检查优惠券是否可用
    public static final int TASK_USE_COUPONS = 0x3E9;//使用优惠券
    public static final int TASK_CANCEL_COUPONS = 0x3EA;//取消优惠券

    /** -----------------------------------------------返回码-----------------------------------------------*/
    public static final int START_CODE = 0x02;//导购单位会话信息
    /**
     * Return codes 0x02 to 0x06 reuse numbers that are also task codes above. For example, 3 is
     * both GUEST_RETURN_CODE and TASK_SAVE_GUEST_INFO, so a number only has a meaning together
     * with the set it came from.
     */
    public static final int GUEST_RETURN_CODE = 0x03;//查询或新增客户信息返回成功，重加载页面
    public static final int DELIVERY_CODE = 0x04;//选择配送方式
    public static final int DELIVERY_INSTALL_CODE = 0x05;//选择配送安装方式
    public static final int START_INPUT_CODE = 0x06;//开始手机验证码倒计时，按钮改名字

    /** --------------------------查询购物车2 的请求和相应的keys---------------------------------*/

    /**  卖场编码 */
    public static final String STORE_CODE = "storeCode";
    /** 用户名 */
    public static final String USER_CODE = "userCode";
    /** 省名称 */
    public static final String PROVINCE_NAME = "provinceName";
    /** 省编码 */
    public static final String PROVINCE_CODE = "provinceCode";
    /** 市名称 */
    public static final String CITY_NAME = "cityName";
    /** 市编码 */
    public static final String CITY_CODE = "cityCode";
    /** 区县名称 */
    public static final String DISTRICT_NAME = "districtName";
    /** 区县编码 */
    public static final String DISTRICT_CODE = "districtCode";
    /** 城镇名称 */
    public static final String TOWN_NAME = "townName";
    /** 城镇编码 */
    public static final String TOWN_CODE = "townCode";
    /** 客户编码 */
    public static final String CUST_ID = "custId";
    /** 商品列表 */
    public static final String ITEMS = "cmmdtyList";
    /** 提交时间 */
    public static final String DELIVERY_TIME = "deliveryTime";
    /** 商品编码 */
    public static final String CMMDTY_CODE = "cmmdtyCode";
    /** 商品名称 */
    public static final String CMMDTY_NAME = "cmmdtyName";
    /** 商品数量 */
    public static final String QUANTITY = "quantity";
    /** 商品单价 */
    public static final String PRICE = "price";

    /** 配送安装响应的keys**/
    /** 供应商名称 */
    public static final String SUPPLIER_NAME = "supplierName";
    /** 供应商ID */
    public static final String SUPPLIER_ID = "supplierId";
    /** 最晚到货时间 */
    public static final String REMAIN_TIME = "remainTime";
    /** 最晚到货时间提示 */
    public static final String REMAIN_TIME_TIP = "remainTimeTip";
    /**  期望到货时间 */
    public static final String HOPE_ARRVIAL_TIME = "hopeArrivalTime";
    /**  期望安装时间  */
    public static final String HOPE_INSTALL_TIME  = "hopeInstallationTime";

    /** 商品信息 keys*/
    public static final String  SUPPLIER_CODE = "supplierCode";
    public static final String  SERVICE_CODE = "serviceCode";
    /**
     * Unlike the key names around it, this is a value: a fixed ten-character code. It is kept as a
     * String so its leading zeros are part of the value.
     */
    public static final String  SN_SUPPLIER_CODE = "0000000000";
    /**
     * Install support is signalled by the string values "0" for supported and "1" for unsupported,
     * which is the reverse of a 1-means-yes flag. Compare against these constants rather than
     * against literals.
     */
    public static final String  ISSUPPORT = "0";//支持安装
    public static final String  UNSUPPORT = "1";//不支持安装


    /**   提交订单的安装方式：0:无需 1:苏宁安装  2:非苏宁安装  3： 送货和安装   */
    public static final String  NOT_INSTALL = "0";//不需要安装
    /**
     * Install modes are strings "0" to "3", so a value read from a reply matches SN_INSTALL only
     * through equals(), not through ==.
     */
    public static final String SN_INSTALL ="1";//苏宁安装
    public static final String FT_INSTALL ="2";//第三方安装
    public static final String DELIVER_AND_INSTALL ="3";//送货和安装


    /**  订单配送方式 */
    public static final String FACTORY_DELIVER = "01";
    /**
     * Delivery modes are two-character codes, so "01" and "1" are different values and the leading
     * zero must be kept.
     */
    public static final String SN_DELIVER = "02";

    /**  导购员性别 */
    public static final String MAN = "0";
    /**
     * The gender values "0" and "1" are the same text as several flag values in this class, so
     * they only mean gender when read from the sex key.
     */
    public static final String WOMEN = "1";

    /**  导购员年龄 */
    public static final String TEN_TO_TWENTY = "2";
    /**
     * Age bands start at "2", and each string stands for one range named by its constant. For
     * example, "3" is TWENTY_TO_THIRTY and "6" is ABOVE_SIXTY.
     */
    public static final String TWENTY_TO_THIRTY = "3";
    public static final String THIRTY_TO_FORTY = "4";
    public static final String FORTY_TO_SIXTY = "5";
    public static final String ABOVE_SIXTY ="6";

    /** json 新增key **/
    public static final String BUYER_NAME = "buyerName";
    public static final String BUYER_PHONE = "buyerPhone";
    public static final String BUYER_ADDRESS = "buyerAddress";
    public static final String CUST_PHONE = "custPhone";
    public static final String CUST_NAME = "custName";
    public static final String INSTALL_PHONE = "installPhone";
    public static final String INSTALL_NAME = "installName";
    public static final String SEX = "sex";
    public static final String AGE = "age";
    public static final String SHOWN_ADDRESS = "shownAddress";
    public static final String ADDR_DETAIL = "address";
    /**  订单来源  (0 短信, 1 邮件, 2 来访, 3 电话, 4 小苏, 5 原有客户, 6 网络, 7 拜访)*/
    public static final String CHANNEL = "channel";
    public static final String  CART_CODE = "cartCode";
    public static final String ORDER_ITEM = "orderItem";
    public static final String CONTENT = "content";

    /** 获取订单编号 **/
    public static final String ORDER_FROM ="orderFrom";
    /**
     * TOTAL_COUNT, ORDER_CODE and SOURCE_FROM use snake_case (total_count, order_code,
     * source_from), unlike most keys here, and must be sent exactly as written.
     */
    public static final String TOTAL_COUNT = "total_count";

    /** 提交订单 **/
    public static final String ORDER_CODE = "order_code";
    public static final String  DETAIL_ADDRESS="detailAddress";
    public static final String ORDER_TYPE ="orderType";
    public static final String RECEIVER_NAME ="receiverName";
    public static final String ORDER_DELIVERY ="orderDelivery";
    public static final String ORDER_INSTALL ="orderInstall";
    public static final String SHIP_METHOD ="shipMethod";
    public static final String RECEIVER_PHONE ="receiverPhone";

    /** 获取用户账目信息 **/
    public static final String MERCHANT_CUST_NO ="merchantCustNo";

    /** 用户相关信息 **/
    public static final String ONLINE_PAYMENT = "易付宝";
    public static final String  ALIPAY ="支付宝";
    /**
     * Payment numbers are two-character strings kept as fields separate from the labels above
     * them. A label and its number therefore have to be changed together to stay paired.
     */
    public static final String  ONLINE_PAYMENT_NUM ="01";
    public static final String ALIPAY_NUM ="05";
    public static final String ASSISTANT = "营业员";
    public static final String CASHIER = "收银员";
    public static final String POS_ON_DELIVERY = "货到付款-刷卡";
    public static final String POS_ON_DELIVERY_NUM = "02";

    public static final String SOURCE_FROM = "source_from";
    /**
     * GUEST_CODE and GUEST_MOBILE hold upper-case strings. They do not match the camelCase custId
     * or custPhone keys even though they name similar data.
     */
    public static final String  GUEST_CODE = "GUEST_CODE";
    public static final String GUEST_MOBILE = "GUEST_MOBILE";
    /**
     * A message shown to the user, not a key. The text says the submit failed and asks the user to
     * retry later.
     */
    public static final String ERROR_MSG ="提交失败，请稍后重试";

    /** 来源信息 */
    public static final String SOURCE_FROM_CONTENT = "购物车";
    public static final String SOURCE_FROM_ORDERS = "订单列表";

    /**
     * The key text is useName, without an r. The server field must match this string as written,
     * not the constant's name.
     */
    public static final String  USER_NAME = "useName";
    public static final String LANA_FAV_AMOUNT ="lanaFavAmount";
    public static final String ORDER_AMOUNT ="orderAmount";
    public static final String PAY_AMOUNT ="payAmount";
    /**
     * RECIEVER_NAME and RECIEVER_PHONE are spelled differently from RECEIVER_NAME and
     * RECEIVER_PHONE above. The two pairs therefore address four distinct keys.
     */
    public static final String RECIEVER_NAME ="recieverName";
    public static final String RECIEVER_PHONE ="recieverPhone";
    /**
     * The key here is totalLannaFavAmount, with a double n, while LANA_FAV_AMOUNT is
     * lanaFavAmount. Lookups must use each spelling as it stands.
     */
    public static final String TOTALLANA_FAV_AMOUNT ="totalLannaFavAmount";
    public static final String TOTAL_PAY_AMOUNT ="totalPayAmount";
    public static final String INSTALL_DELIVERY = "installDelivery";
    public static final String DISCOUNT_AMOUNT = "discountAmount";
    public static final String BOOK_TIME_DETAIL = "bookTimeDetail";
    public static final String REMARK = "remark";

    public static final String  DISTRIBUTOR_CODE ="distributorCode";
    public static final String  WHOLESALER_CODE ="wholesalerCode";
    public static final String DISCOUNT_CODE ="discountCode";
    public static final String  CREATE_CODE = "createCode";
    public static final String  ORDER_ITEM_ID = "orderItemId";
    /**
     * Holds the same string as WHOLESALER_CODE, so both constants address one key.
     */
    public static final String  WHOLE_SALER_CODE ="wholesalerCode";
    public static final String  SEARCH_KEY ="searchKey";
    public static final String  SELL_PRICE ="sellPrice";
    public static final String  UNIT_PRICE ="unitPrice";
    public static final String  APPLY_PRICE_ID ="applyPriceId";

    public static final String LANA_FLAG  = "lanaFlag";
    public static final String INSTALL_FLAG  = "installFlag";
    /**
     * Unlike the camelCase field keys, these three strings name coupon states: not clickable,
     * clickable, and holding info.
     */
    public static final String COUPONS_STATUS_NOT_CAN_CLICK = "couponsNotCanClick";
    public static final String COUPONS_STATUS_CAN_CLICK = "couponsCanClick";
    public static final String COUPONS_STATUS_HAS_INFO = "couponsHasInfo";

}
