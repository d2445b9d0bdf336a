/*
 * Holds shared constants for the second shopping-cart step: string flag values, payment and
 * delivery mode codes, keys for passing data between screens, integer ids that tag requests,
 * request and result codes, and three lookup maps. The maps are public static HashMaps filled by
 * static initializer blocks, which run once, in source order, when the class is first used, so
 * they are populated before any other code reads them. Several unrelated flags share the same
 * string values, so a value means something only alongside the field it came from.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.constant;

import java.util.HashMap;

public class PSCShopCart2Constants {

	/**
     * 应用类型
     */
	public static final String APP_TYPE = "02";

    /**
     * 没有选中
     */
    public static final String UNSELECTED = "0";

    /**
     * 选中
     */
    public static final String SELECTED = "1";

    /**
     * 不支持
     */
    public static final String UNSUPPORT = "0";

    /**
     * 支持
     */
    public static final String ISSUPPORT = "1";

    /**
     *  支持自营配送
     */
    public static final String SUPPORT_SN_DELIVERY = "1";

    /**
     * 不显示支持自提提示
     */
    public static final String NOT_SUPPORT_SELF_PICKUP = "0";

    /**
     * 支持门店自提
     */
    public static final String SUPPORT_SELF_PICKUP = "1";

    /**
     * 云台取货标识
     */
    public static final String SUPPORT_CLOUD_PICKUP = "1";

    /**
     * 隐藏门店自提
     */
    public static final String HIDE_SUPPORT_CLOUD_PICKUP = "2";

    /**
     * 不支持云台取货
     */
    public static final String NOT_SUPPORT_CLOUD_PICKUP = "0";

    /**
     * 自提方式：自营自提
     */
    public static final String DELIVERY_BY_SUNING = "1";

    /**
     * 自提方式：商家自提
     */
    public static final String DELIVERY_BY_BUSINESSMEN = "2";

    /**
     * 自提方式：全部
     */
    public static final String DELIVERY_BY_ALL = "3";

    /**
     * 不使用返利抵扣
     */
    public static final String NOUSE_REBATE_DEDUCTION = "0";

    /**
     *  使用返利抵扣
     */
    public static final String USE_REBATE_DEDUCTION = "1";
		
	/**
	 * 保存当前配送方式
	 */
	public static final String DELIVERY_INFO = "deliveryInfo";
	
	/**
	 * 订单配送时间
	 */
	public static final String ORDER_SHIPPING_TIME_PARAMS = "orderShippingTimeParams";

	/**
	 * 期望到货时间(即有效期)
	 */
	public static final String HOPE_ARRIVE_TIME = "hopeArriveTime";
	
	/**
	 * 自提方式：配送上门
	 */
	public static final String PICK_UP_MODE_SN = "1";
	
	/**
	 * 自提方式：门店自提
	 */
	public static final String PICK_UP_MODE_SF = "2";
	
	/**
	 * 自提方式：云台取货
	 */
	public static final String PICK_UP_MODE_CD = "3";
	
	/**
	 * 发货地址信息
	 */
	public static final String SHIPPER_ADDR = "shipperAddr";
	
	/**
	 * 在线支付方式编码
	 */
	public static final String ONLINE_PAYMENT_NUM = "01";
	/**
	 * Display name paired with ONLINE_PAYMENT_NUM ("01"); no other payment code in this class has
	 * a name constant.
	 */
	public static final String ONLINE_PAYMENT = "苏宁支付";
	
	/**
	 * POS机刷卡货到付款支付方式编码
	 */
	public static final String POS_ON_DELIVERY_NUM = "02";
	
	/**
	 * 支付宝刷卡支付方式编码
	 */
	public static final String ALIPAY_NUM = "05";
	
	/**
	 * 微信支付支付方式编码
	 */
	public static final String WEIXINPAY_NUM = "06";
	
	/**
	 * 乐业贷支付
	 */
	public static final String LEYEDAI_NUM = "07";
	
	/**
	 * 预付货款支付
	 */
	public static final String PRE_PAY_NUM="08";
	
	/**
	 * 先收款后发货
	 */
	public static final String PRE_HSR="10";

	/**
	 * 银联微信
	 */
	public static final String UNIONPAY_WECHAT_PAY="14";
	
	/**
	 * 银联支付宝
	 */
	public static final String UNIONPAY_ALIPAY="15";
	
	/**
	 * 翼支付微信
	 */
	public static final String BESTPAY_WECHAT_PAY="16";
	
	/**
	 * 翼支付支付宝
	 */
	public static final String BESTPAY_ALI_PAY="17";
	
	/**
	 * 快银信用贷
	 */
	public static final String QUICK_CREDIT_PAY="18";
	/**
	 * 企业代扣
	 */
	public static final String ENTERPRISE_WITHHOLD="11";
	
	/**
	 * 任行付
	 */
    public static final String REN_XING_FU="12";
    
    /**
     * 昕云付
     */
    public static final String LEYE_PAYMENT="EPP_PURCHASE";

	
	/**
	 * 货到付款支付方式编码
	 */
	public static final String CASH_ON_DELIVERY_NUM = "03";
	
	/**
	 * 代收货款支付方式编码
	 */
	public static final String INSTEAD_PAY_NUM = "04";
	
	/**
	 * 预览商品缓存标志
	 */
	public static final String PROTO_TYPE_FLAG = "prototype_flag";

	/**
	 * 商品类型
	 */
	public static final String NORMAL_PRODUCT = "normal";
	public static final String PROTOTYPE_PRODUCT = "prototype";
	/**
	 * Numeric-string product type codes; "1" and "4" are the only ones defined here.
	 */
	public static final String NORMAL_PRODUCT_TYPE = "1";
	public static final String BOOK_PRODUCT_TYPE = "4";
	
	/**
	 * 购物车来源标志
	 */
	public static final String SOURCE_FROM = "source_from";
	/**
	 * Values for the SOURCE_FROM key: two readable labels plus "-1" for any other source, so a
	 * match needs the exact text.
	 */
	public static final String SOURCE_FROM_CONTENT = "购物车";
	public static final String SOURCE_FROM_ORDERS = "订单列表";
    public static final String SOURCE_FROM_OTHER = "-1";
	/**
	 * 顶部广告栏标识
	 */
	public static final String POSITION = "position";
	/**
	 * 商品标识
	 */
	public static final String CART2_PRODUCT_FLAG = "cart2_product_flag";
	/**
	 * "supplier_code" differs from INTENT_SUPPLIERCODE ("supplierCode"); the writer and reader
	 * must use the same constant or the lookup finds nothing.
	 */
	public static final String CART2_PRODUCT_SUPPLIER_CODE = "supplier_code";
	
	/**
	 * 标识DeliveryDate的值,0:不发货,1:送货
	 */
	public static final String SUBMIT_REMIND = "1";
	
	/**
	 * Coupon use flag with the same "0"/"1" values as UNSELECTED and SELECTED.
	 */
	public static final String CART2_COUPON_NO_USE = "0";
	public static final String CART2_COUPON_USE = "1";
	/**
	 * Coupon title prefixes keyed by "1" and "2"; each text ends in a space so an amount appended
	 * after it stays separated, and any other key gives null from get.
	 */
	public static final HashMap<String, String> couponTitleMessage = new HashMap<String,String>();
	static
	{
		couponTitleMessage.put("1", "可抵 ");
		couponTitleMessage.put("2", "共抵 ");
	}
	
	/*请求参数标识参数---开始*/
	public static final int TASK_GET_SHOPCART2_LIST_TASK_ID = 1;
	/**
	 * Task ids run 1 to 9, 16 to 25, 32 to 35 and 37; every value in this block is distinct, so a
	 * response can be matched to its request by id alone, and a new id must avoid those already
	 * taken.
	 */
	public static final int TASK_GET_PRODUCT_LIST_TASK_ID = 2;
	public static final int TASK_COMMIT_PAYWAY_TASK_ID = 3;
	public static final int TASK_COMMIT_ORDER_TASK_ID = 4;
	public static final int TASK_GET_ADDRESS_LIST_TASK_ID = 5;
	public static final int TASK_GET_DELIVERY_INFO_TASK_ID = 6;
	public static final int TASK_GET_PROTOTYPE_SHOPCART2_LIST_TASK_ID = 7;
	public static final int TASK_GET_PROTOTYPE_PRODUCT_LIST_TASK_ID = 8;
	public static final int TASK_SET_DELETE_FLAG_TASK_ID = 9;

	//线下门店提货
	public static final int TASK_UPDATE_ARRIVAL_DATE_FLAG_TASK_ID = 16;// 提货日期
	public static final int TASK_UPDATE_SELF_PICKUP_INFO_FLAG_TASK_ID = 17;// 提货方式

	//商品签约
	public static final int TASK_UNIFIED_SIGN_TASK_ID = 18; // 选中商品签约
	public static final int TASK_COMMIT_ORDER_UNIFIED_SIGN_TASK_ID = 19; //提交商品签约

	public static final int TASK_UPDATE_DELIVERY_TIME_TASK_ID = 20; //选择配送时间

	public static final int TASK_COMMIT_ENGINE_MACHINE_TASK_ID = 21; //提交购物车2的时候将数据递给付款门户

	public static final int TASK_GET_ENGINE_MACHINE_PRODUCT_LIST_TASK_ID = 22; //获取返回过来的数据（有购物车传递过来标示的东西）

	public static final int TASK_GET_DELIVERY_INFO_TASK_ID_NEWEST = 23; //最新配送方式

    /**
     * 商城获取子订单支付流水
     */
	public static final int TASK_ID_INIT_UNION_PAY_INFO = 24; //上传订单号和子订单号获取串号

	public static final int TASK_ID_INIT_BEST_PAY_INFO = 25; //上传主订单号和子订单号获取串号

	public static final int TASK_QUICK_CREDIT_PAY_CONFIRM= 32;//快银确认DBERP

	public static final int TASK_OBTAIN_COPY_WRITER = 33; // 获取支付方式醒目文案
	/**
	 * 获取活动描述
	 */
	public static final int TASK_ID_GET_DESCRIPTIONS_TASK = 34;
	/**
	 * 选择活动
	 */
	public static final int TASK_ID_SELECT_ACTIVITY = 35;
	/**
	 * 获取校验提交企业购，大我校验标记
	 */
	public static final int TASK_OCHECK_BEFORE_SUBMIT = 37;
	
    /*请求参数标识参数---结束*/
	
	public final static int REQUEST_CODE_100 = 100;
	/**
	 * Request codes 100 and 101 reuse the numbers of RESULT_CODE_100 and RESULT_CODE_101, so
	 * compare a request code only with REQUEST_CODE_* and a result code only with RESULT_CODE_*.
	 */
	public final static int REQUEST_CODE_101 = 101;
	
	public final static int RESULT_CODE_100 = 100;
	public final static int RESULT_CODE_101 = 101;
	public final static int RESULT_CODE_102 = 102;
	public final static int RESULT_CODE_103 = 103;
	public final static int RESULT_CODE_104 = 104;
	public final static int RESULT_CODE_105 = 105;
	public final static int RESULT_CODE_106 = 106;
	
	/**
	 * Keys for data stored between screens; each string here is different, so values stored under
	 * them do not overwrite one another.
	 */
	public final static String CART2_FAILED_PRODSES = "cart2FailedProdses";

	public final static String CART2_COUPON_LIST_DATA = "cart2CouponListData";
	public final static String CART2_C_COUPON_LIST_DATA = "cart2CCouponListData";
	public final static String SHOPCART2_DATA = "pscShopCart2Data";
	public final static String CART_BUNDLE = "CART_BUNDLE";
	public final static String CART_HEAD_ID = "CART_HEAD_ID";
	public static final String SUCCESS_CODE = "SUCCESS";

	/**
	 * SDK支付回调标识
	 */
	public static final int SDK_PAY_FLAG = 1;

	/**
	 * Filled by the last static block: each supported payment code maps to "1", while "09", "13"
	 * and the non-numeric LEYE_PAYMENT are absent, so get returns null for them.
	 */
	public static final HashMap<String, String> payType = new HashMap<String,String>();

	/**
	 * Maps server error codes of the form ORDER_ERROR_nnn to readable messages; numbering has gaps
	 * (027 to 030, 033, 047 to 061), and an unlisted code gives null, so a caller needs its own
	 * fallback text.
	 */
	public static final HashMap<String, String> httpReusltMessage = new HashMap<String, String>();

	/**
	 * CONSTANT_BUSINESS_NO_ID's value lacks the "constant_" prefix that the other two keys carry.
	 */
	public static final String CONSTANT_ORDER_ID = "constant_order_id";
	public static final String CONSTANT_BUSINESS_NO_ID = "business_no";
	public static final String CONSTANT_IS_ENGINE_MACHINE = "constant_is_engine_machine";

	public static final String INTENT_SUPPLIERCODE = "supplierCode";

	/**
	 * 来源  订单号，或者场景id
	 */
	public static final String MINING_SALES_SOURSE_FROM = "fromFlag";

	/**
	 * 是否第一次默认显示支付方式
	 */
	public static final String SHOPCART2_PAYWAY_FIRST_SHOW = "shopcart2PaywayFirstShow";

	static {
		/**下单错误提示**/
		httpReusltMessage.put("ORDER_ERROR_021","价格发生变动");
		httpReusltMessage.put("ORDER_ERROR_022","不支持货到付款现金");
		httpReusltMessage.put("ORDER_ERROR_023","不支持货到付款POS");
		httpReusltMessage.put("ORDER_ERROR_024","订单提交失败，请您稍后再试");
		httpReusltMessage.put("ORDER_ERROR_025","未查询到配送区域信息");
		httpReusltMessage.put("ORDER_ERROR_026","订单已存在，请勿重复提交");
		httpReusltMessage.put("ORDER_ERROR_031","下单过于频繁请稍后再试");
		httpReusltMessage.put("ORDER_ERROR_032","支付方式不支持");
		httpReusltMessage.put("ORDER_ERROR_034","有不在商品池内的商品存在");
		httpReusltMessage.put("ORDER_ERROR_035","POS下单存在非法入参");
		httpReusltMessage.put("ORDER_ERROR_036","订单审核入参必填项为空");
		httpReusltMessage.put("ORDER_ERROR_037","订单审核中台接口异常");
		httpReusltMessage.put("ORDER_ERROR_038","oms订单超时补发任失败");
		httpReusltMessage.put("ORDER_ERROR_039","代扣失败");
		httpReusltMessage.put("ORDER_ERROR_040","订单状态不满足审核条件");
		httpReusltMessage.put("ORDER_ERROR_041","审核过于频繁请稍后再试");
		httpReusltMessage.put("ORDER_ERROR_042","不支持易付宝代扣支付未签约");
		httpReusltMessage.put("ORDER_ERROR_043","单个下单中台服务异常");
		httpReusltMessage.put("ORDER_ERROR_044","所有订单都失败");
		httpReusltMessage.put("ORDER_ERROR_045","商品寻源失败");
		httpReusltMessage.put("ORDER_ERROR_046","价格同步POS失败");
		httpReusltMessage.put("ORDER_ERROR_062","自营和C店不能合并支付");
	}

	
	/**
	 * Runs after the error-message block because static blocks execute in source order; payType is
	 * declared above, so its map already exists when this block fills it.
	 */
	static
	{
		// Keys equal the code constants above, for example "01" is ONLINE_PAYMENT_NUM and "18" is
		// QUICK_CREDIT_PAY; every entry has the value "1", so only whether a key is present
		// carries information.
		payType.put("01", "1");//在线支付
		payType.put("02", "1");//POS机刷卡货到付款
		payType.put("03", "1");//货到付款现金
		payType.put("04", "1");//代收货款
		payType.put("05", "1");//支付宝刷卡
		payType.put("06", "1");//微信支付
		payType.put("07", "1");//乐业贷
		payType.put("08", "1");//预付货款
		payType.put("10", "1");//先收款后发货
		payType.put("11", "1");//企业代扣
		payType.put("12", "1");//任性付
		payType.put("14", "1");//银联微信
		payType.put("15", "1");//银联支付宝
		payType.put("16", "1");//微信支付翼支付
		payType.put("17", "1");//支付宝支付翼支付
		payType.put("18", "1");//快银信用贷
	}

}
