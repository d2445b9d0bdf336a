/*
 * Gathers the fixed values the second cart step shares: integer ids that tell tasks apart, integer
 * codes for selection types, and string keys and code values for request and response data. Task
 * ids run 1 to 20, with the two later guest-info query variants at 21 and 22, and the less
 * important coupon tasks sit apart at 1000 to 1002; every task id is distinct. Task ids and type
 * codes overlap numerically, so a number alone does not show which set it came from. The string
 * codes are compared as text, so "1" and "01" are different values.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.constant;

/**
 * PC购物车2常量
 * 
 * 
 */
public class MSTNewShopCart2Constants {
	/**
	 * TASK
	 */
	// 提交订单
	public static final int TASK_COMMIT_ORDER_TASK_ID = 1;
	// 请求用户基本信息
	public static final int TASK_REQ_ACCOUNT_INFO = 2;
	// 保存PC购物车2访客信息
	public static final int TASK_SAVE_GUEST_INFO = 3;
	// 保存PC购物车2配送信息
	public static final int TASK_SAVE_DELIVERY_INFO = 4;
	// PC购物车2查询销售人员信息
	public static final int TASK_QUERY_SELLERS = 5;
	// PC购物车2查询访客信息
	public static final int TASK_QUERY_GUEST_INFO = 6;
	//pc购物车2查询访客信息(V2)
	public static final int TASK_QUERY_GUEST_INFO_V2 = 21;
	//pc购物车2查询访客信息(V3)
	public static final int TASK_QUERY_GUEST_INFO_V3 = 22;
	// PC购物车2查询配送地址信息
	public static final int TASK_QUERY_ADDRESS_INFO = 7;
	// PC购物车2查询配送安装信息
	public static final int TASK_QUERY_DELIVERY_INSTALL_INFO = 8;
	// PC购物车2查询查询PC购物车的信息
	public static final int TASK_QUERY_CART_TWO_INFO = 9;
	// PC购物车2变更销售人员
	public static final int TASK_CHANGE_SELLER = 10;
	// PC购物车2 配送信息改变后，商品安装信息
	public static final int TASK_QUERY_INSTALL_INFO_BY_DELIVERY = 11;
	// PC购物车2 提交配送时间
	public static final int TASK_SAVE_TIME = 12;
	// PC购物车2 添加优惠券码(前台输入的)
	public static final int TASK_ADD_INPUT_CODE = 13;
	// PC购物车2 移除优惠券码（前台）
	public static final int TASK_DELETE_INPUT_CODE = 14;
	// PC购物车2 获取前台优惠券信息
	public static final int TASK_GET_CART_TWO_CONPON= 15;
	// PC购物车2商品切页 校验商品地址
	public static final int TASK_CHECK_CART_RECEIVE_CITY = 16;
	// PC购物车2 批量修改安装时间
	public static final int TASK_BATCH_CHANGE_INSTALL_TIME = 17;
	// PC购物车2 删除修改数量
	public static final int TASK_DELETE_CART_MODIFY_AMOUNT = 18;
	// pc购物车2 取消延保卡号
	public static final int TASK_DELETE_INSURANCE_CARD_NO= 19;
	// 查询活动回收信息
	public static final int TASK_CHECK_ACTIVITY_RECYCLE = 20;


	/**
	 * TASK (不重要的)
	 */
	// PC购物车俩检查是否使用优惠小票
	public static final int TASK_CHECK_COUPONS = 1000;
	// PC购物车俩使用优惠小票
	public static final int TASK_USE_COUPONS = 1001;
	// PC购物车俩撤销优惠小票
	public static final int TASK_CANCEL_COUPONS = 1002;
	/**
	 * TYPE
	 */
	// 配送安装单选
	public static final int START_CODE = 2;
	// 配送信息单选
	public static final int DELIVERY_CODE = 4;
	// 配送安装信息单选
	public static final int DELIVERY_INSTALL_CODE = 5;
	// 未定配送安装信息单选
	public static final int START_INPUT_CODE = 6;
	/**
	 * Fills the gap between START_CODE 2 and DELIVERY_CODE 4, so the type codes cover 2 through 8
	 * with no repeats; a new type code needs a value outside that range.
	 */
	public static final int GUEST_RETURN_CODE = 3;
	//  家电延保/意外险单选框
	public static final int EXTENDED_WARRANTY_CODE = 8;
	//  整单优惠
	public static final int START_CODE_WHOLE_ORDER_DISCOUNT = 7;

	/**
	 * REQUEST LABLE
	 */
	// 配送安装信息
	public static final String ORDER_DELIVERY = "orderDelivery";
	// 配送安装信息
	public static final String ORDER_INSTALL = "orderInstall";
	// 快递配送
	public static final String FACTORY_DELIVER = "01";
	// 送装
	public static final String SN_INSTALL = "1";
	// 配送
	public static final String SN_DELIVER = "02";
	// 不安装
	public static final String NOT_INSTALL = "0";

	// 前台优惠券状态
	public static final String COUPONS_STATUS_HAS_INFO = "couponsHasInfo";
	/**
	 * Together with COUPONS_STATUS_HAS_INFO these make three distinct status strings; being
	 * Strings, they must be compared with equals rather than ==.
	 */
	public static final String COUPONS_STATUS_NOT_CAN_CLICK = "couponsNotCanClick";
	public static final String COUPONS_STATUS_CAN_CLICK = "couponsCanClick";

	/**
	 * REQUEST KEY
	 */
	public static final String SEARCH_KEY = "searchKey";
	/**
	 * From here on, each value is the literal key text; a constant's name does not always match
	 * its value, so rely on the value rather than the name.
	 */
	public static final String TYPE = "type";
	/**
	 * The key text is "useName", which differs from the constant's name; use this constant instead
	 * of typing "userName".
	 */
	public static final String USER_NAME = "useName";
	public static final String USER_CODE = "userCode";
	public static final String CART_CODE = "cartCode";
	public static final String CUST_NAME = "custName";
	public static final String CUST_ID = "custId";
	public static final String CUST_PHONE = "custPhone";
	public static final String ADDR_DETAIL = "address";
	public static final String ITEMS = "cmmdtyList";
	public static final String ORDER_ITEM =  "orderItem";
	public static final String WHOLESALER_CODE = "wholesalerCode";
	/**
	 * Holds the same value as WHOLESALER_CODE on the line above, so the two names produce the same
	 * key.
	 */
	public static final String WHOLE_SALER_CODE = "wholesalerCode";
	public static final String DISTRIBUTOR_CODE = "distributorCode";
	public static final String DISCOUNT_CODE = "discountCode";
	public static final String CHANNEL = "channel";
	public static final String MERCHANT_CUST_NO = "merchantCustNo";
	public static final String BUYER_ADDRESS = "buyerAddress";
	public static final String BUYER_NAME = "buyerName";
	public static final String BUYER_PHONE = "buyerPhone";
	public static final String SHIP_METHOD = "shipMethod";
	public static final String BOOK_TIME_DETAIL = "bookTimeDetail";
	public static final String REMARK = "remark";
	public static final String INSTALL_DELIVERY = "installDelivery";
	/**
	 * RECIEVER_NAME and RECIEVER_PHONE hold different strings from RECEIVER_NAME and
	 * RECEIVER_PHONE below; the two spellings are distinct keys and cannot be swapped for each
	 * other.
	 */
	public static final String RECIEVER_NAME = "recieverName";
	public static final String RECIEVER_PHONE = "recieverPhone";
	public static final String RECEIVER_NAME = "receiverName";
	public static final String RECEIVER_PHONE = "receiverPhone";
	public static final String TRADE_CODE = "tradeCode";
	public static final String CREATE_CODE = "createCode";
	public static final String PAY_AMOUNT = "payAmount";
	public static final String ORDER_AMOUNT = "orderAmount";
	public static final String TOTAL_PAY_AMOUNT = "totalPayAmount";
	public static final String TOTALLANA_FAV_AMOUNT = "totalLannaFavAmount";
	public static final String CMMDTY_CODE = "cmmdtyCode";
	public static final String SUPPLIER_CODE = "supplierCode";
	public static final String CMMDTY_NAME = "cmmdtyName";
	public static final String PRICE = "price";
	public static final String SELL_PRICE = "sellPrice";
	public static final String ORDER_ITEM_ID = "orderItemId";
	public static final String QUANTITY = "quantity";
	public static final String UNIT_PRICE = "unitPrice";
	/**
	 * A snake_case value, like ORDER_CODE and SOURCE_FROM, while most keys here are camelCase;
	 * when reading a map, match the value exactly.
	 */
	public static final String TOTAL_COUNT = "total_count";
	public static final String ORDER_FROM = "orderFrom";
	public static final String ORDER_TYPE = "orderType";
	public static final String DISTRICT_NAME = "districtName";
	public static final String DISTRICT_CODE = "districtCode";
	public static final String TOWN_CODE = "townCode";
	public static final String TOWN_NAME = "townName";
	public static final String SHOWN_ADDRESS = "shownAddress";
	public static final String CONTENT = "content";
	public static final String PROVINCE_CODE = "provinceCode";
	public static final String PROVINCE_NAME = "provinceName";
	public static final String CITY_CODE = "cityCode";
	public static final String CITY_NAME = "cityName";
	public static final String DETAIL_ADDRESS = "detailAddress";
	public static final String INSTALL_NAME = "installName";
	public static final String INSTALL_PHONE = "installPhone";
	public static final String INSTALL_FLAG = "installFlag";
	public static final String ORDER_CODE = "order_code";
	// 配送代理商
	public static final String SN_SUPPLIER_CODE = "0000000000";
	public static final String SUPPLIER_NAME = "supplierName";
	public static final String SUPPLIER_ID = "supplierId";
	public static final String HOPE_ARRVIAL_TIME = "hopeArrivalTime";
	public static final String HOPE_INSTALL_TIME = "hopeInstallationTime";
	public static final String SOURCE_FROM = "source_from";
	/**
	 * Chinese display texts rather than keys, unlike the camelCase values around them.
	 */
	public static final String SOURCE_FROM_CONTENT = "购物车";
	public static final String SOURCE_FROM_ORDERS = "订单列表";
	/**
	 * Each payment label is followed by a code constant with the _NUM suffix; the codes are
	 * two-character strings, so "05" and "5" do not match under equals.
	 */
	public static final String ALIPAY = "支付宝";
	public static final String ALIPAY_NUM = "05";
	public static final String ONLINE_PAYMENT = "易付宝";
	public static final String ONLINE_PAYMENT_NUM = "01";
	public static final String POS_ON_DELIVERY = "货到付款-刷卡";
	public static final String POS_ON_DELIVERY_NUM = "02";
	/**
	 * Only two values: UNSUPPORT is "1" and ISSUPPORT is "0"; compare a flag string against these
	 * constants rather than parsing it as a number.
	 */
	public static final String UNSUPPORT = "1";
	public static final String ISSUPPORT = "0";

	// 员工角色
	public static final String ASSISTANT = "营业员";
	/**
	 * Like ASSISTANT above, this holds a Chinese role title rather than a code.
	 */
	public static final String CASHIER = "收银员";

	/**
	 * AGE and SEX are keys, and their code values follow: sex uses "0" and "1", and the age
	 * buckets use "2" through "6", so the two sets share no value.
	 */
	public static final String AGE = "age";
	public static final String SEX = "sex";
	public static final String WOMEN = "1";
	public static final String MAN = "0";
	public static final String TEN_TO_TWENTY = "2";
	public static final String TWENTY_TO_THIRTY = "3";
	public static final String THIRTY_TO_FORTY = "4";
	public static final String FORTY_TO_SIXTY = "5";
	public static final String ABOVE_SIXTY = "6";
	public static final String DELIVERY_TIME = "deliveryTime";

	/**
	 * A ready-made Chinese message text, unlike the key strings around it.
	 */
	public static final String ERROR_MSG = "提交失败，请稍后重试";
	public static final String APPLY_PRICE_ID = "applyPriceId";
	public static final String SERVICE_CODE = "serviceCode";
	public static final String SHOW_OUT_VOUCHER_NO_FLAG = "showOutVoucherNoFlag";
	/**
	 * A single character, like NOT_INSTALL "0" and SN_INSTALL "1", whereas FACTORY_DELIVER and
	 * SN_DELIVER have two ("01", "02"); for example, "1" and "01" never compare equal.
	 */
	public static final String FT_INSTALL = "2";
	public static final String DELIVER_AND_INSTALL = "3";

	/**
	 * These four values repeat their own names in upper case, unlike the camelCase keys above.
	 */
	public static final String HAS_CLOUD = "HAS_CLOUD";
	public static final String BOSS_PHONE = "BOSS_PHONE";
	public static final String GUEST_CODE = "GUEST_CODE";
	public static final String GUEST_MOBILE = "GUEST_MOBILE";

	public static final String CONSTANT_SHOW_CONTACT_BOSS_BTN = "constant_show_contact_boss_btn";
	public static final String CONSTANT_SHOW_SHARE_BTN = "constant_show_share_btn";

	//lanna优惠券
	public static final String LANA_FLAG = "lanaFlag";
	/**
	 * LANA_FAV_AMOUNT is "lanaFavAmount" with one n, while TOTALLANA_FAV_AMOUNT above is
	 * "totalLannaFavAmount" with two; they are different keys and must be copied exactly.
	 */
	public static final String LANA_FAV_AMOUNT = "lanaFavAmount";
	public static final String DISCOUNT_AMOUNT = "discountAmount";

	public static final String REMAIN_TIME = "remainTime";
	public static final String REMAIN_TIME_TIP = "remainTimeTip";

	public static  final String	STORE_SALEAREA_TEXT="storeSaleAreaText";
	public static  final String	STORE_CODE="storeCode";

}
