/*
 * Holds the string codes that name app pages and route targets, along with parameter tag prefixes,
 * webview match strings and two enums for search sorting and for the kind of parameter a route
 * carries. Every field is a static final String, so the class keeps no state and needs no call
 * order. Callers compare an incoming code against these values by string equality. Several codes
 * come in families built from one base number, with a 2b or 2c prefix or a cps suffix. Some tag
 * prefixes joined to a code give the webview strings defined further down.
 */
package com.mivaro.mobile.lsy.base.pagerouter.base;

/**
 * Describe: 页面跳转Code
 */
public class PageCode {
	/***
	 * 跳转URL 和 页面id
	 */
	public static final String PAGE_ROUTE_CHANGEPWD				  = "asc/wap/password/changesuccess_1.do";
	/**
	 * Unlike most codes here, this value is a word, and the line above holds a relative .do path,
	 * so anything that matches by value has to handle numeric codes, plain words and paths alike.
	 */
	public static final String PAGE_ROUTER_FORGETPWD = "forgetpwd";
	/***
	 * 销售单详情页面
	 */
	public static final String PAGE_VIEW_SALES_ORDER_DETAILS				  = "1068";
	/***
	 * 销量转移页
	 */
	public static final String PAGE_VIEW_SALES_TRANSFER				  = "1067";
	/***
	 * 商品价格维护
	 */
	public static final String PAGE_ROUTER_GOTO_MODIFY_PRICE				  = "1027";
	/**
	 * 超级导购登陆页
	 */
	public static final String PAGE_ROUTER_GOTO_SUPER_GUIDE_LOGIN= "1026" ;
	/**
	 * 订单排行榜
	 */
	public static final String PAGE_ROUTER_GOTO_PAIHANGBANG= "1015" ;
	/**
	 * 今日统计
	 */
	public static final String PAGE_ROUTER_GOTO_TONGJI= "1016" ;

	/**
	 * 登入首页
	 */
	public static final String PAGE_ROUTER_GOTO_HOME="10000";
	/**
	 *授权申请
	 */
	public static final String PAGE_ROUTER_GOTO_UNDER_WRITING_DETAIL= "1018" ;
	/**
	 * 预售单页
	 */
	public static final String PAGE_ROUTER_GOTO_PRODUCTDETAIL= "1002" ;
	/**
	 * This is the cps form of 1002. As strings, "1002cps" never equals "1002", but it does start
	 * with it, so a prefix or contains test on "1002" also matches this code.
	 */
	public static final String PAGE_ROUTER_GOTO_PRODUCTDETAIL_CPS= "1002cps" ;
	/**
	 * The 2b prefix marks another form of base code 1002. The same 2b and 2c pattern repeats for
	 * several base codes below.
	 */
	public static final String PAGE_ROUTER_GOTO_PRODUCTDETAIL_2B= "2b1002" ;
	/**
	 * Not every base code has both forms: 1008 below has only a 2b form, and 1001 and 5001 have
	 * only a 2c form.
	 */
	public static final String PAGE_ROUTER_GOTO_PRODUCTDETAIL_2C= "2c1002" ;
	/**
	 * 订货品类页
	 */
	public static final String PAGE_ROUTER_GOTO_CATEGORY= "1008" ;
	public static final String PAGE_ROUTER_GOTO_CATEGORY_2B= "2b1008" ;
	/**
	 * Holds "3300", the same string as PAGE_TO_SALE_ORDER further down. The two names cannot be
	 * told apart by value, and using both as labels in one string switch would not compile as
	 * duplicate cases.
	 */
	public static final String ORDER_DETAIL = "3300";
	/**
	 * 订货商品列表页
	 */
	public static final String PAGE_ROUTER_GOTO_GOODS_LIST = "1004";
	/**
	 * Base code 1004 has both a 2b and a 2c form, like 1002, 1020, 1035 and 1037.
	 */
	public static final String PAGE_ROUTER_GOTO_GOODS_LIST_2B = "2b1004";
	public static final String PAGE_ROUTER_GOTO_GOODS_LIST_2C = "2c1004";
	/**
	 * 订货搜索页
	 */
	public static final String PAGE_ROUTER_GOTO_GOODS_SEARCH = "1035";
	public static final String PAGE_ROUTER_GOTO_GOODS_SEARCH_2B = "2b1035";
	public static final String PAGE_ROUTER_GOTO_GOODS_SEARCH_2C = "2c1035";
	/**
	 * 扫码搜索页
	 */
	public static final String PAGE_ROUTER_GOTO_SCAN_SEARCH = "1034";
	/**
	 * 订货搜索结果页
	 */
	public static final String PAGE_ROUTER_RESULT = "1003";
	/**
	 * 订货搜索关键字页
	 */
	public static final String PAGE_ROUTER_GOTO_GOODS_SEARCH_KEYWRDS = "1036";
	/**
	 * 订货搜索店家销量列表页
	 */
	public static final String PAGE_ROUTER_GOTO_GOODS_SEARCH_SORT_SALE = "1038";
	/**
	 * 经销商商品列表页
	 */
	public static final String PAGE_ROUTER_GOTO_DISTRIBUTOR_GOODS_LIST = "1039";
	/**
	 * Codes 1020 to 1022 sit together; of these only 1020 has 2b and 2c forms, on the lines below.
	 */
	public static final String PAGE_ROUTER_GOTO_PAID_ACTIVITY = "1022";
	public static final String PAGE_ROUTER_GOTO_NO_PAGE ="1021";
	public static final String PAGE_ROUTER_GOTO_DEFAULT_PAGE="1020";
	public static final String PAGE_ROUTER_GOTO_DEFAULT_PAGE_2B="2b1020";
	public static final String PAGE_ROUTER_GOTO_DEFAULT_PAGE_2C="2c1020";
	public static final String PAGE_ROUTER_GOTO_GOODS_DETAIL="1037";
	public static final String PAGE_ROUTER_GOTO_GOODS_DETAIL_2B="2b1037";
	public static final String PAGE_ROUTER_GOTO_GOODS_DETAIL_2C="2c1037";
	/**
	 * These three names carry their own numbers. The missing 1041 belongs to
	 * PAGE_ROUTER_GOTO_B_LYD further down.
	 */
	public static final String PAGE_ROUTER_GOTO_GOODS_SEARCH_SORT_1040="1040";
	public static final String PAGE_ROUTER_GOTO_GOODS_SEARCH_SORT_1042="1042";
	public static final String PAGE_ROUTER_GOTO_GOODS_SEARCH_SORT_1043="1043";
	/**
	 * 二维码组合页面
	 */
	public static final String PAGE_ROUTER_SWEEP_CODE_COMBINING="1226";
	/**
	 * 降价通知页
	 */
	public  static final  String PAGE_ROUTER_PRICE_REDUCTION_NOTICE="2025";
	/**
	 * 去支付费用页面
	 */
	public  static final  String PAGE_TO_PAY_FEE="1064";
	/**
	 * 去物流跟踪页面
	 */
	public  static final  String PAGE_TRANSFER_LOGISTICS="1065";
	/**
	 * 商品闭店超时未到货开始页面
	 */
	public  static final  String PAGE_ROUTER_GOTO_SHOP_PENALTY="2023";
	public  static final  String PAGE_ROUTER_GOTO_CALENDAR_NOTICE="1044";
	/**
	 * 返回收货退货首页
	 */
	public  static final  String PAGE_ROUTER_GOTO_GUEST="1023";
	/**
	 *返回扫码结果页面
	 */
	public  static final  String PAGE_ROUTER_GOTO_IN_OR_OUT_RESULT="1025";
	/**
	 *订货首页
	 */
	public static final String PAGE_ROUTER_GOTO_GOODS_HOME = "1001";
	public static final String PAGE_ROUTER_GOTO_GOODS_HOME_2C = "2c1001";
	/**
	 * 上门商城页面
	 */
	public static final String PAGE_ROUTER_GOTO_MALL = "1005";
	/**
	 * B类零压点首页
	 */
	public static final String PAGE_ROUTER_GOTO_B_LYD = "1041";
	/**
	 * 反馈
	 */
	public static final String PAGE_ROUTER_FEED_BACK = "1052";

	/**
	 * 跳转活动页
	 */
	public static final String PAGE_ROUTER_GOTO_ACTIVE_PAGE = "1053";
	/**
	 * 品类分析详情页
	 */
	public static final String PAGE_ROUTER_GOTO_PROTO_CATEGORY_ANALYSIS = "1048";
	/**
	 * 原型分析
	 */
	public static final String PAGE_ROUTER_GOTO_PROTO_ANALYSIS = "1050";
	/**
	 * 原型变化
	 */
	public static final String PAGE_ROUTER_GOTO_PROTO_CHANGE = "1051";
	/**
	 * 跳转其他应用
	 */
	public static final String PAGE_ROUTER_GOTO_OTHER_APP = "1049";
	public static final String PAGE_ROUTER_GOTO_ADD_POS = "1028";
	/**
	 * 跳转录入人员页面
	 */
	public static final String PAGE_ROUTER_GOTO_ADD_STAFF = "1029";
	/***
	 * 我的信息页
	 */
	public static final String PAGE_ROUTER_GOTO_MY_INFO = "1010";
	/**
	 *  跳转 添加staffId、用于区别 InfoNewActivity  addStaff、class跳转 类型
	 */
	public static final String PAGE_ROUTER_ADDID_TAG = "addId=";

	/***
	 * 跳转 添加到 Staff、class 对象
	 */
	public static final String PAGE_ROUTER_ADD_STAFF = "4008";
	/***
	 * 跳转 发起谈单，此为消息中心页面跳转
	 */
	public static final String PAGE_ROUTER_SPREAD_DATA = "4007";
	/**
	 * 需要使用adTypeCode的页面
	 */
	public static final String PAGE_ROUTER_AD_TYPE_CODE_TAG = "adTypeCode=";
	/**
	 * 需要使用snstoreTypeCode的页面
	 */
	public static final String PAGE_ROUTER_DEFAULT_TAG = "snstoreTypeCode=";
	/***
	 * 学习任务详情
	 */
	public static final String STUDY_TASK_DETAIL = "4000";
	public static final String PORFESSION_DETAIL = "4001";
	/***
	 * 点击课程
	 */
	public static final String LESSON_DETAIL = "4005";
	/**
	 * Same value as ORDER_DETAIL, so either name reaches the same code.
	 */
	public static final String PAGE_TO_SALE_ORDER = "3300";
	/***
	 * 渠道详情
	 */
	public static final String COURSE_CHANNEL_DETAIL = "4006";
	/**
	 * Equals PAGE_ROUTER_DEFAULT_TAG followed by PAGE_ROUTER_GOTO_PRODUCTDETAIL,
	 * "snstoreTypeCode=" + "1002", but it is written as a literal. If either piece changes, this
	 * value does not follow and must be edited by hand.
	 */
	public static final String WEBVIEW_PAGE_GOODS_DETAIL = "snstoreTypeCode=1002";
	public static final String WEBVIEW_PAGE_GOODS_DETAIL_1037 = "snstoreTypeCode=1037";
	/**
	 * Built from the PAGE_ROUTER_AD_TYPE_CODE_TAG prefix "adTypeCode=" followed by "1013". As with
	 * the line above, this literal must be kept in step with the tag by hand.
	 */
	public static final String WEBVIEW_PAGE_ADTYPRCODE = "adTypeCode=1013";
	/**
	 * Starts with the whole of WEBVIEW_PAGE_GOODS_DETAIL, so a contains test for
	 * "snstoreTypeCode=1002" is also true for this string. Where both must be told apart, test
	 * this longer one first.
	 */
	public static final String WEBVIEW_PAGE_CPS_DETAIL = "snstoreTypeCode=1002cps";
	/**
	 * These two are text fragments, not page codes. The product fragment carries a slash at each
	 * end, so it only matches text where both slashes are present.
	 */
	public static final String WEBVIEW_PAGE_CONTROLLER = "callioswebviewcontroller";
	public static final String WEBVIEW_PAGE_PRODUCT = "/product/";
	/**
	 * 二维码返回直播列表
	 */
	public static final String PAGE_ROUTER_DHH_LIVE_LIST ="5010";
	/**
	 * 学习直播页面
	 */
	public static final String PAGE_ROUTER_STUDY_LIVE ="5008";
	/**
	 * 大会荟详情
	 */
	public static final String PAGE_ROUTER_DHH_LIVE_ROOM ="5009";

	/**
	 * Word tokens rather than numbers; these are compared like any other code in this class.
	 */
	public static final String PAGE_LSYH5 = "lsyh5";
	public static final String PAGE_RN_TEST = "lsyrn";
	/**
	 * 跳转 返回地址
	 */
	public static final String PAGE_ROUTER_RETURN_URL = "8816";
	/**
	 * These GS_ values share the four-digit range with the page codes but repeat none of them.
	 * Note that "1000" here differs from the home code "10000", even though "10000" starts with
	 * "1000".
	 */
	public static final String GS_PUSH_CLOUD_REBATE_DETAIL = "1009";
	public static final String GS_PUSH_SALE_REPORT = "1000";
	public static final String GS_PUSH_PERFORMANCE_FINISH= "1012";
	public static final String GS_PUSH_PERFORMANCE_MODIFY= "1011";
	public static final String GS_PUSH_PERFORMANCE_REWARD= "1013";
	public static final String GS_YUNXIN_JIXIAO = "1102";
	/**
	 * The value is its own name, the same way INIT_MST_PAY_SERVICE_MANAGER and the PARAM_ keys are
	 * written.
	 */
	public static final String YJHXKD = "YJHXKD";
	public static final String GS_PUSH_REBATE = "1007";
	/***
	 * 搜索排序类型
	 *
	 */
	public enum SearchSortType{
		/** 销量排序 */
		SALE,
		/** 毛利率降序 */
		GROSS_RATE_DOWN,
		/**
		 * Ordinal 2, between GROSS_RATE_DOWN and GROSS_YOUHAN_FANLI. Inserting or reordering
		 * constants above it shifts the ordinal of this constant and of those after it.
		 */
		GROSS_REDUCE,
		/** 优惠券，返利筛选 */
		GROSS_YOUHAN_FANLI
	};
	/***
	 * 返回参数
	 *
	 */
	public enum PageType{
		/** 参数是snstoreTypeCode */
		STORE_TYPE,
		/** 参数是adTypeCode */
		AD_TYPE,
		/***
		 * 通过云信推送的消息
		 */
		YUNX_TYPE,
		/***
		 * 跳转扫码注册
		 */
		SCAN_TYPE,
		/***
		 * 学业天下跳转
		 */
		XUEY_TYPE
	}

	/**
	 * CMS课程列表
	 */
	public static final String PAGE_ROUTER_CMS_LESSON = "4013";
	/**
	 * 微课程列表
	 */
	public static final String PAGE_ROUTER_MICRO_COURSE_LIST = "4014";

	/**
	 * 直播课列表
	 */
	public static final String PAGE_ROUTER_LIVE_COURSE_LIST  = "4015";
	/**
	 * Numeric code 8001, while the line below is a hyphenated word; both are plain strings
	 * compared by value.
	 */
	public static final String PAGE_ROUTER_CODE_ONLINE_SERVICE = "8001";
	public static final String PAGE_ROUTER_CODE_NEW_ACTIVITY = "new-activity";

	/**
	 * Continues the 4013 to 4015 course block with 4016.
	 */
	public static final String PAGE_VALVOZA_STUDY ="4016";
	/**
	 * 补全ｕｒｌ的时候，判断是否需要添加分类云信
	 */
	public static final String PAGE_ROUTER_GO_TO_ONLINE_SERVICE = "gotoOnlineService=";
	/**
	 * 补全ｕｒｌ的时候，特殊处理关闭按钮
	 */
	public static final String PAGE_ROUTER_CLOSE = "3018";

	/**
	 * 跳转h5购物车
	 */
	public static final String PAGE_ROUTER_GOTO_GOODS_CART = "8815";

	/** H5检索埋点 */
	public static final String PAGE_SEARCH_STATICS_ELEMENTNAME = "ELEMENTNAME";

	/**
	 * Paired with 8313 below; the two differ by one and must stay distinct values.
	 */
	public static final String PAGE_ROUTER_GOTO_NEW_URL = "8312";
	/***
	 * 登陆成功后,重新组建url的地址  但是没有SnStoreTypeCode参数
	 */
	public static final String PAGE_ROUTER_GOTO_NEW_URL_JUST_HAVE_STORECODE = "8313";
	/**
	 * The 18xxx block runs 18001, 18002, 18003, 18005 and 18006; no constant here holds 18004.
	 */
	public static final String PAGE_TO_PURCHASE_ORDER              = "18001";//采购单
	public static final String PAGE_TO_PICKUP_RECORD               = "18002";  //领用记录
	public static final String PAGE_TO_SALES_TICKET                = "18003";  //销售单
	public static final String PAGE_TO_BE_REVIEWED                 = "18005";  //销售单审核
	public static final String PAGE_TO_CLOUD_WAREHOUSE_WAITING_FOR_DELIVERY = "18006";  //待发货
	/**
	 * These codes in the 2100 to 2305 range do not collide with the 2012 to 2014 or 2401 to 2403
	 * codes below.
	 */
	public static final String PAGE_TO_REPORT_FORM = "2100";//报表
	public static final String PAGE_TO_GSSTOCK_RECORD = "2201";//库存列表
	public static final String PAGE_INVENTORY_DETAILS = "1066";//库存详情
	public static final String PAGE_TO_CHANGE_PRICE_AUDIT = "2300";//调价申请
	public static final String PAGE_TO_RETURN_GOODS_DETAIL_VERIFY = "2302";//退货申请
	public static final String PAGE_TO_FREQUENT_PURCHASE_LIST = "2301";//常购商品
	public static final String PAGE_TO_DETENTION_LIST = "2303";//滞压库存
	public static final String PAGE_TO_NO_DELIVERY = "2304";//未发货
	public static final String PAGE_TO_SEARCH_BUSINESS_OPPORTUNITIES = "2305";//来源商机

	/**
	 * Member codes run consecutively from 2501 to 2503.
	 */
	public static final String PAGE_TO_MEMBER_LIST = "2501";//会员列表
	public static final String PAGE_TO_MEMBER_ORDER_SEACH_PAGE = "2502";//会员订单搜索
	public static final String PAGE_TO_MEMBER_COUPON_RECORD_PAGE = "2503";//会员商品券记录列表

	/**
	 * 7001 is declared before 7000; order of declaration has no effect on the values.
	 */
	public static final String PAGE_TO_MALL_TRANSACTION = "7001";//商城交易数据
	public static final String PAGE_TO_GOODS_STANDARD = "7000";//商品规格

	public static final String PAGE_TO_STAFF_FOLLOW_UP_ANALYSIS = "6023";//员工跟进分析

	/**
	 * Like 1002, this code has a 2c form on the next line, but no 2b form.
	 */
	public static final String PAGE_ROUTER_GOTO_COMPLAIN_DETAIL = "5001";//投诉详情
	public static final String PAGE_ROUTER_GOTO_COMPLAIN_DETAIL_2C = "2c5001";
	public static final String PAGE_ROUTER_GOTO_CAMERA_PERMISSION = "5002";//跳锁屏相机权限设置页面
	public static final String PAGE_TO_FREIGHT_DETAIL = "2012";//运费
	public static final String PAGE_TO_RECOVERY_INFORMATION = "2013";//回收商回收信息
	public static final String PAGE_TO_RECOVERY_DETAIL = "2014";//回收记录
	/**
	 * The C shop codes 2401 to 2403 are spread out here and below, while the C shop page itself
	 * uses 1046.
	 */
	public static final String PAGE_ROUTER_GOTO_C_SHOP_SEARCH = "2403";//C店搜索
	public static final String PAGE_ROUTER_GOTO_C_SHOP_CLASSIFY = "2402";//C店品类列表

	/**
	 * A text key equal to its own name, not a numeric page code.
	 */
	public static final String INIT_MST_PAY_SERVICE_MANAGER = "INIT_MST_PAY_SERVICE_MANAGER";//RN账户余额充值

	public static final String PAGE_ROUTER_GOTO_C_SHOP = "1046";//C店
	public static final String PAGE_ROUTER_GOTO_C_SHOP_INFO = "2401";//C店信息

	/***
	 * 零售云 资料详情
	 */
	public static final String PAGE_TO_GS_GOODS_DETAIL = "2056";


	/**
	 * Codes 5003 to 5007 are declared out of order, with 5004 last, but each value is still
	 * distinct.
	 */
	public static final String PAGE_ROUTER_GOTO_MODIFY_LOSS_PRICE = "5003";
	public static final String PAGE_ROUTER_GOTO_PRICE_MANAGE = "5005";//RNH5价格维护
	public static final String PAGE_ROUTER_GOTO_SUPER_GUIDE = "5006";//内部-超级导购
	public static final String PAGE_ROUTER_GOTO_PRICE_ABNORMAL = "5007";//价格异常
	public static final String PAGE_ROUTER_GOTO_DUTY_DETAIL ="5004";//责任人详情


	/**
	 * The wide spacing only aligns the values; it does not change them.
	 */
	public static final String PAGE_TO_STOCK_QUERY                 = "6007";  //RNH5库存查询
	public static final String PAGE_TO_EM_SHOP_CART                = "6004";
	public static final String PAGE_TO_POS_ORDER_ALL               = "6006";
	public static final String PAGE_TO_RN_PRICE_MANAGE             = "5011";
	public static final String COUNTY_RECOMMEND                    = "5012";  //县域推荐
	public static final String PAGE_TO_POS_ORDER_PERSONAL          = "6008";
	public static final String PAGE_TO_MINING_SALES_LIST = "6009";
	/**
	 * A four-digit code in the 1xxx range, placed among the 5xxx and 6xxx codes.
	 */
	public static final String PAGE_TO_RN_LOGIN = "1063";
	public static final String PAGE_TO_FREIGHT_FREE_DETAIL         = "6010";
	public static final String PAGE_TO_REBATE_GOODS_LIST           = "6011";
	public static final String PAGE_TO_RN_GOODS_PRICEING_DETAIL    = "5055";
	/**
	 * 6012 sits among 6010 to 6024; 6013 and 6016 to 6017 have no constant here.
	 */
	public static final String PAGE_TO_RETURN_GOODS                = "6012";	//大会去退货
	public static final String PAGE_TO_MAJOR_REWARD     = "6019";
	public static final String PAGE_TO_PLATFORM_TASKS     = "6018";
	public static final String PAGE_TO_ALLOT_IN_STORAGE   = "2200";
	public static final String PAGE_TO_ALLOCATION_RECORD  = "6021";
	public static final String PAGE_TO_CLOUD_WARE_HOUSE_BILL  = "6022";
	public static final String PAGE_TO_RECYCLE_LIST  = "6024";
	/**
	 * 6014 and 6015 are declared after 6024 but follow it numerically only in name order.
	 */
	public static final String PAGE_TO_PROTOTYPE_RECOMMENDATION    = "6014";   //原型推荐管理
	public static final String PAGE_TO_PROTOTYPE_MANAGEMENT        = "6015";  //原型管理
	public static final String PAGE_TO_HOME_MAIN_PRODUCTS          = "1060";   //首页主推商品
	public static final String PAGE_TO_HOME_FREQUENT_PURCHASE_LIST = "1061";

	/**
	 * A five-digit code like the 18xxx block, not a 17xxx series; no other 17xxx value appears
	 * here.
	 */
	public static final String PAGE_TO_LOGISTICS_DETAILS           = "17005";  //物流详情
	/**
	 * Each PARAM_ value equals its own name, so these are text keys rather than page codes.
	 */
	public static final String PARAM_STORE_CODE = "PARAM_STORE_CODE";// 参数storeCode
	public static final String PARAM_GOODS_CODE = "PARAM_GOODS_CODE";//参数 goodsCode
	public static final String PARAM_POINT_CODE = "PARAM_POINT_CODE";//参数 pointCode

	/**
	 * Several values above already contain an underscore, such as the change-password path and the
	 * PARAM_ keys. Splitting a string joined with this separator would therefore cut those values
	 * apart.
	 */
	public static final String UNDERLINE_SEPARATOR = "_";


}
