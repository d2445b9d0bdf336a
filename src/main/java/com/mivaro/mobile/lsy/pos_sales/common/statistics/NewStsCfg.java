package com.mivaro.mobile.lsy.pos_sales.common.statistics;

/**
 * Page ids and click labels for statistics. Each page id is a chain of key:value pairs joined by
 * underscores, ending with the bare names lsyshopid, roleid and sometimes companyid, which carry
 * no value here. Interface fields are implicitly public static final, so the modifiers below
 * change nothing.
 */
public interface NewStsCfg {
	
   //彩礼单
	public static final String PAGE_STATISTICS_ID_HOME = "pageid:lsypos00003_pgcate:10009_pgtitle:开单首页_lsyshopid_roleid";
	// 开单首页-彩礼单-彩礼单列表
	public static final String PAGE_SHARE_BILL_LIST = "pageid:bGlivjAaAa_pgcate:10002_lsysitetp:gj_pgtitle:海报列表页_lsyshopid_roleid_companyid";
	// 开单首页-彩礼单-创建彩礼单
	public static final String PAGE_SHARE_BILL = "pageid:bFpbhKaaAa_pgcate:10001_lsysitetp:gj_pgtitle:创建海报页_lsyshopid_roleid_companyid";
	// 开单首页-彩礼单-彩礼单模板类型选择
	public static final String PAGE_SHARE_BILL_TEMPLATE = "pageid:bGlJVAAAAA_pgcate:10003_lsysitetp:gj_pgtitle:模板列表页_lsyshopid_roleid_companyid";
	
	
	// 单品海报创建页面
	public static final String PAGE_SHARE_SINGLE_BILL = "pageid:BkZNdKaAaA_pgcate:10004_lsysitetp:gj_pgtitle:新建单品海报页_lsyshopid_roleid_companyid";
	// 单品海报模板页面
	public static final String PAGE_SHARE_SINGLE_BILL_TEMPLATE = "pageid:BkzodQaaaA_pgcate:10004_lsysitetp:gj_pgtitle:单品海报模板页_lsyshopid_roleid_companyid";
	// 单品出样分析
	public static final String PAGE_PROTO_DATA_SINGLE_CATEGORY = "pageid:aG8iJEAaAA_pgcate:10009_pgtitle:单品出样分析_lsyshopid_roleid_companyid";
	// 品类出样分析
	public static final String PAGE_PROTO_DATA_CATEGORY = "pageid:aG8HJRaaaA_pgcate:10009_pgtitle:品类出样分析_lsyshopid_roleid_companyid";

	
	//优惠券
	// 优惠券列表页 - 查看优惠券
	public static final String GS_COUPON_LIST_PAGE =             "pageid:lsygj065_pgcate:10005_pgtitle:优惠券列表页_lsyshopid_roleid_companyid";
	/**
	 * Label only, with no key or code; it belongs to the coupon list page id above it.
	 */
	public static final String GS_COUPON_LIST_ITWM_CLICK_NAME =  "查看优惠券";
	
	// 优惠券列表页 - 新增优惠券页面
	public static final String GS_COUPON_ADD_PAGE =             "pageid:lsygj067_pgcate:10005_pgtitle:新增优惠券_lsyshopid_roleid_companyid";
	/**
	 * Key, _NAME and _VALUE form one set for a control: the key string equals the constant's own
	 * name, the _NAME is the display text, and the _VALUE is an eight-digit code. The goods and
	 * category codes share the 16705 prefix and differ only in the last three digits.
	 */
	public static final String GS_COUPON_ADD_GOODS =            "GS_COUPON_ADD_GOODS";
	public static final String GS_COUPON_ADD_GOODS_NAME =       "适用单品设置";
	public static final String GS_COUPON_ADD_GOODS_VALUE =      "16705002";
	public static final String GS_COUPON_ADD_ALLCATE =          "GS_COUPON_ADD_ALLCATE";
	public static final String GS_COUPON_ADD_ALLCATE_NAME =     "适用品类设置";
	public static final String GS_COUPON_ADD_ALLCATE_VALUE =     "16705001";
	public static final String GS_COUPON_ADD_PREVIEW_NAME =     "查看预览效果";
	public static final String GS_COUPON_ADD_COMMIT_NAME =      "确认提交按钮";
	public static final String GS_COUPON_ADD_NAME_NAME =        "券名称填写";
	public static final String GS_COUPON_ADD_HELP_NAME =        "点击券说明";
	public static final String GS_COUPON_ADD_COUNT_NAME =       "填写发放总数";
	public static final String GS_COUPON_ADD_AMOUNT_NAME =      "券面额填写";
	public static final String GS_COUPON_ADD_NOCHANGE_NAME =    "固定面额选项";
	public static final String GS_COUPON_ADD_RANDOM_NAME =      "随机面额选项";
	public static final String GS_COUPON_ADD_TIME_NOCHANGE_NAME="固定有效期选项";
	public static final String GS_COUPON_ADD_TIME_RANDOM_NAME = "动态有效期选项";
	/**
	 * The fixed and dynamic validity codes share the 16704 prefix and end in 001 and 002, in the
	 * same order as their two _NAME labels above.
	 */
	public static final String GS_COUPON_ADD_TIME_NOCHANGE =    "GS_COUPON_ADD_TIME_NOCHANGE";
	public static final String GS_COUPON_ADD_TIME_NOCHANGE_VALUE =   "16704001";
	public static final String GS_COUPON_ADD_TIME_RANDOM =            "GS_COUPON_ADD_TIME_RANDOM";
	public static final String GS_COUPON_ADD_TIME_RANDOM_VALUE =       "16704002";

	/**
	 * Same text as the other back labels in this file; only the page id each is reported with
	 * tells them apart.
	 */
	public static final String GS_COUPON_ADD_LEFTBACK_NAME =    "左部返回";



	// 优惠券列表页 - 设置用券规则界面
	public static final String GS_COUPON_RULE_PAGE =             "pageid:lsygj068_pgcate:10005_pgtitle:设置用券规则_lsyshopid_roleid_companyid";
	/**
	 * Labels for the three coupon types chosen on the rule page; none has a key or a code.
	 */
	public static final String GS_CHOOSE_COUPON_TYPE_FULL_CUT_NAME = "选择满减券";
	public static final String GS_CHOOSE_COUPON_TYPE_PRE_DEPOSIT_NAME = "选择预存券";
	public static final String GS_CHOOSE_COUPON_TYPE_UNMATCHED_NAME  = "选择无敌券";

	// 优惠券列表页 - 新增优惠券按钮
	public static final String GS_COUPON_TOP_ADD_COUPON_NAME =     "新增优惠券按钮";

	// 优惠券发放列表页
	public static final String PAGE_STATISTICS_ID_COUPONS_LIST = "pageid:bG3KUFaaAa_pgcate:10001_pgtitle:优惠券发放列表页_lsyshopid_roleid";



	// 优惠券控制台界面
	public static final String GS_COUPON_SHARE_NAME =  "点击分享";
	public static final String GS_COUPON_STATISTICAL_DESCRIPTION_NAME = "查看券统计说明";
	public static final String GS_COUPON_ADVANCE_STATISTICS_NAME = "预收统计";
	public static final String GS_COUPON_TITLE_LEFT_BACK_NAME =   "左部返回";
	public static final String GS_COUPON_TITLE_SWAPSHOP_NAME =    "店铺切换按钮";
	// 优惠券详情界面
	public static final String GS_COUPON_DETAIL_PAGE =             "pageid:lsygj066_pgcate:10005_pgtitle:优惠券详情页_lsyshopid_roleid_companyid";
	public static final String GS_COUPON_DETAIL_ACTIVITY_USED_DRTAIL = "GS_COUPON_DETAIL_ACTIVITY_USED_DRTAIL";
	public static final String GS_COUPON_DETAIL_ACTIVITY_CANCEL_NAME =  "活动下线";
	/**
	 * Same text as the modify and delete labels on the shop activity detail page, so the page id
	 * must be sent with them to keep the two pages apart.
	 */
	public static final String GS_COUPON_DETAIL_MODIFY_NAME =       "修改按钮";
	public static final String GS_COUPON_DETAIL_DELETE_NAME =       "删除按钮";
	public static final String GS_COUPON_DETAIL_USED_COUPON_NAME =  "查看用券明细";
	public static final String GS_COUPON_DETAIL_USED_ORDER_COUPON_NAME =  "用券订单明细";
	public static final String GS_COUPON_DETAIL_BACK =             "GS_COUPON_DETAIL_BACK";
	public static final String GS_COUPON_DETAIL_BACK_NAME =        "左部返回";


   //店铺活动
	public static final String GS_SHOP_ACTIVITY_PAGE =             "pageid:lsygj072_pgcate:10006_pgtitle:店铺活动列表_lsyshopid_roleid_companyid";
	public static final String GS_SHOP_ACTIVITY_LEFT_BACK =        "GS_SHOP_ACTIVITY_LEFT_BACK";
	public static final String GS_SHOP_ACTIVITY_LEFT_BACK_NAME =   "左部返回";
	public static final String GS_SHOP_ACTIVITY_SWAP_SHOP_NAME =   "店铺切换按钮";
	public static final String GS_SHOP_ACTIVITY_CREATE_NAME =      "创建活动按钮";
	public static final String GS_SHOP_ACTIVITY_LIST_NAME =        "查看活动详情";


	// 店铺活动详情界面
	public static final String GS_SHOP_ACTIVITY_DETAIL_PAGE =         "pageid:lsygj073_pgcate:10006_pgtitle:店铺活动详情_lsyshopid_roleid_companyid";
	public static final String GS_SHOP_ACTIVITY_DETAIL_MORE_NAME =    "查看活动明细";
	public static final String GS_SHOP_ACTIVITY_DETAIL_OFFLINE_NAME = "活动下线按钮";
	public static final String GS_SHOP_ACTIVITY_DETAIL_MODIFY_NAME =  "修改按钮";
	public static final String GS_SHOP_ACTIVITY_DETAIL_DELETE_NAME =  "删除按钮";
	public static final String GS_SHOP_ACTIVITY_DETAIL_BACK =         "GS_SHOP_ACTIVITY_DETAIL_BACK";
	public static final String GS_SHOP_ACTIVITY_DETAIL_BACK_NAME =    "左部返回";


			// 店铺活动创建页
	public static final String GS_SHOP_ACTIVITY_CREATE_PAGE =      "pageid:lsygj074_pgcate:10006_pgtitle:创建店铺活动_lsyshopid_roleid_companyid";
	/**
	 * Create-page codes run from 17002001 to 17002006, in field order from name through commit.
	 * The back button's code, 17001001, uses a different prefix, so adding a field here takes the
	 * next number after 17002006.
	 */
	public static final String GS_SHOP_ACTIVITY_CREATE_NAME_EDIT =       "GS_SHOP_ACTIVITY_CREATE_NAME_EDIT";
	public static final String GS_SHOP_ACTIVITY_CREATE_NAME_EDIT_NAME =   "活动名称编辑";
	public static final String GS_SHOP_ACTIVITY_CREATE_NAME_EDIT_VALUE =   "17002001";
	public static final String GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT =    "GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT";
	public static final String GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT_NAME = "活动描述信息填写";
	public static final String GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT_VALUE =  "17002002";
	public static final String GS_SHOP_ACTIVITY_CREATE_APPLY_TIME =       "GS_SHOP_ACTIVITY_CREATE_APPLY_TIME";
	public static final String GS_SHOP_ACTIVITY_CREATE_APPLY_TIME_NAME =   "填写报名时间";
	public static final String GS_SHOP_ACTIVITY_CREATE_APPLY_TIME_VALUE =   "17002003";
	public static final String GS_SHOP_ACTIVITY_CREATE_START_TIME =       "GS_SHOP_ACTIVITY_CREATE_START_TIME";
	public static final String GS_SHOP_ACTIVITY_CREATE_START_TIME_NAME =   "填写活动开始时间";
	public static final String GS_SHOP_ACTIVITY_CREATE_START_TIME_VALUE =   "17002004";
	public static final String GS_SHOP_ACTIVITY_CREATE_END_TIME =         "GS_SHOP_ACTIVITY_CREATE_END_TIME";
	public static final String GS_SHOP_ACTIVITY_CREATE_END_TIME_NAME =     "填写活动结束时间";
	public static final String GS_SHOP_ACTIVITY_CREATE_END_TIME_VALUE =    "17002005";
	public static final String GS_SHOP_ACTIVITY_CREATE_COMMIT =           "GS_SHOP_ACTIVITY_CREATE_COMMIT";
	public static final String GS_SHOP_ACTIVITY_CREATE_COMMIT_NAME =       "创建提交按钮";
	public static final String GS_SHOP_ACTIVITY_CREATE_COMMIT_VALUE =      "17002006";
	public static final String GS_SHOP_ACTIVITY_CREATE_BACK =             "GS_SHOP_ACTIVITY_CREATE_BACK";
	public static final String GS_SHOP_ACTIVITY_CREATE_BACK_NAME =         "左部返回";
	public static final String GS_SHOP_ACTIVITY_CREATE_BACK_VALUE =        "17001001";

	/**
	 * The markers #1 and #2 sit in the prdid and lsysupid slots, where other page ids carry fixed
	 * values. Any code that fills them by position depends on this order.
	 */
	public static final String PAGE_STATISTICS_ID_GOODS_DETAIL_B2C = "pageid:lsypos00011_pgcate:10008_prdid:#1_lsysupid:#2_pgtitle:四级页--门店现货_lsyshopid_roleid"; // 四级页--门店现货
	/**
	 * Same #1 and #2 slots as the B2C id above, with a different pageid and title.
	 */
	public static final String PAGE_STATISTICS_ID_GOODS_DETAIL_B2B = "pageid:lsypos00012_pgcate:10008_prdid:#1_lsysupid:#2_pgtitle:四级页--零售云_lsyshopid_roleid"; // 四级页--零售云
	public static final String PAGE_STATISTICS_ID_GOODS_DETAIL_EBUY = "pageid:lsypos00013_pgcate:10009_pgtitle:四级页--苏宁易购_lsyshopid_roleid"; // 四级页--苏宁易购
	/**
	 * Ends with an open "text:" pair, so whatever is appended to this string becomes the text
	 * value.
	 */
	public static final String PAGE_STATISTICS_ID_INITIAL = "pageid:lsypos00001_pgcate:10009_pgtitle:启动广告页_lsyshopid_roleid_text:"; // 启动广告页
	public static final String PAGE_STATISTICS_ID_GOODS_DETAIL_EBUY_SHARE = "pageid:lsypos00014_pgcate:10009_pgtitle:苏宁易购--分享_lsyshopid_roleid"; // 苏宁易购--分享
	public static final String CPS_PAGE_SHARE_SUCCESS = "pageid:lsypos01015_pgcate:10009_pgtitle:苏宁易购三级页-分享成功页_lsyshopid_roleid_companyid"; // 苏宁易购三级页-分享成功页
	public static final String PAGE_STATISTICS_ID_EDIT_PRICE = "pageid:lsypos00021_pgcate:10009_pgtitle:修改价格_lsyshopid_roleid"; // 修改价格
	public static final String PAGE_STATISTICS_ID_EDIT_ID = "pageid:lsypos00055_pgcate:10009_pgtitle:编辑标识_lsyshopid_roleid"; // 编辑标识
	public static final String PAGE_STATISTICS_ID_ADD_SHOP_CART = "pageid:lsypos00010_pgcate:10009_pgtitle:三级页点击“加入购物车”展开购物车页面_lsyshopid_roleid"; // 三级页点击“加入购物车”展开购物车页面
	public static final String PAGE_STATISTICS_ID_DELIVERY_INFO = "pageid:lsypos00018_pgcate:10009_pgtitle:配送信息_lsyshopid_roleid"; // 配送信息
	/**
	 * Identical to PAGE_STATISTICS_ID_GUEST_INFO, so both names report the same page.
	 */
	public static final String PAGE_STATISTICS_ID_DELIVERY_INFO_NEW = "pageid:lsypos00017_pgcate:10009_pgtitle:顾客信息_lsyshopid_roleid"; // 顾客信息
	public static final String PAGE_STATISTICS_ID_GUEST_INFO = "pageid:lsypos00017_pgcate:10009_pgtitle:顾客信息_lsyshopid_roleid"; // 顾客信息
	public static final String PAGE_STATISTICS_ID_EBUY_ORDER_LIST = "pageid:lsypos00056_pgcate:10009_pgtitle:苏宁易购--订单列表_lsyshopid_roleid"; // 苏宁易购--订单列表
	public static final String PAGE_STATISTICS_ID_CUSTOMER_LIST = "pageid:lsypos01002_pgcate:10009_pgtitle:我的用户列表_lsyshopid_roleid_companyid"; // 我的用户列表
	public static final String PAGE_STATISTICS_ID_CUSTOMER_SEARCH = "pageid:lsypos01003_pgcate:10009_pgtitle:用户搜索_lsyshopid_roleid_companyid"; // 用户搜索
	public static final String PAGE_STATISTICS_ID_CUSTOMER_INFO_DETAILS = "pageid:lsypos01004_pgcate:10009_pgtitle:用户详情-资料详情_lsyshopid_roleid_companyid"; // 资料详情
	/**
	 * Differs from its neighbours in the joint between the title and lsyshopid, so it cannot be
	 * built from the same template as the other customer detail ids.
	 */
	public static final String PAGE_STATISTICS_ID_CUSTOMER_INFO_COUPONS = "pageid:lsypos01005_pgcate:10009_pgtitle:用户详情-用户资产lsyshopid_roleid_companyid"; // 用户资产
	public static final String PAGE_STATISTICS_ID_CUSTOMER_INFO_RECORDS = "pageid:lsypos01006_pgcate:10009_pgtitle:用户详情-跟进记录_lsyshopid_roleid_companyid"; // 跟进记录
	public static final String PAGE_STATISTICS_ID_CUSTOMER_INFO_ORDERS = "pageid:lsypos01007_pgcate:10009_pgtitle:用户详情-消费记录_lsyshopid_roleid_companyid"; // 消费记录
	public static final String PAGE_STATISTICS_ID_DIAL_FOLLOW_UP_RECORD = "pageid:lsypos01008_pgcate:10009_pgtitle:电话跟进记录_lsyshopid_roleid_companyid"; // 电话跟进记录
	public static final String PAGE_STATISTICS_ID_CERTIFICATION = "pageid:AHnn4AAAaA_pgcate:10009_pgtitle:实名认证校验_lsyshopid_roleid_companyid"; // 实名认证校验
	public static final String PAGE_STATISTICS_ID_CANCELED = "pageid:lsypos00025_pgcate:10009_pgtitle:已取消订单详情页_lsyshopid_roleid"; // 已取消订单详情页
	public static final String PAGE_STATISTICS_ID_CANCEL_INSTALL = "pageid:lsypos00030_pgcate:10009_pgtitle:取消安装服务_lsyshopid_roleid"; // 取消安装服务
	public static final String PAGE_STATISTICS_ID_INSTALL_DETAIL = "pageid:lsypos00029_pgcate:10009_pgtitle:安装单详情_lsyshopid_roleid"; // 安装单详情
	public static final String PAGE_STATISTICS_ID_CANCEL_FAULT = "pageid:lsypos00035_pgcate:10009_pgtitle:取消维修服务_lsyshopid_roleid"; // 取消维修服务
	public static final String PAGE_STATISTICS_ID_FAULT_DETAIL = "pageid:lsypos00034_pgcate:10009_pgtitle:维修单详情_lsyshopid_roleid"; // 维修单详情
	public static final String PAGE_STATISTICS_ID_FAULT_LIST = "pageid:lsypos00033_pgcate:10009_pgtitle:维修服务列表_lsyshopid_roleid"; // 维修服务列表
	public static final String PAGE_STATISTICS_ID_CANCEL_TEARDOWN = "pageid:lsypos00040_pgcate:10009_pgtitle:取消拆机服务_lsyshopid_roleid"; // 取消拆机服务
	public static final String PAGE_STATISTICS_ID_COMMISSION = "pageid:lsypos00065_pgcate:10009_pgtitle:我的提成_lsyshopid_roleid"; // 我的提成
	public static final String PAGE_STATISTICS_ID_COMMISSION_DETAIL = "pageid:lsypos00066_pgcate:10009_pgtitle:提成明细_lsyshopid_roleid"; // 提成明细
	public static final String PAGE_STATISTICS_ID_BONUS_GOODS = "pageid:lsypos00059_pgcate:10009_pgtitle:提成商品_lsyshopid_roleid"; // 提成商品
	public static final String PAGE_STATISTICS_ID_BUY_INSURANCE = "pageid:lsypos00092_pgcate:10009_pgtitle:购买延保_lsyshopid_roleid_companyid"; // 购买延保
	public static final String PAGE_STATISTICS_ID_BUY_HISTORY = "pageid:lsypos00093_pgcate:10009_pgtitle:延保购买记录_lsyshopid_roleid_companyid"; // 延保购买记录
	public static final String PAGE_STATISTICS_ID_HOME_TAB = "pageid:lsypos00083_pgcate:10009_pgtitle:底部tab_lsyshopid_roleid"; // 底部tab
	public static final String PAGE_STATISTICS_ID_CHOOSE_FEEDBACK = "pageid:lsypos00072_pgcate:10009_pgtitle:截屏反馈_lsyshopid_roleid"; // 截屏反馈
	public static final String PAGE_STATISTICS_ID_GATHER_MONEY_BIND = "pageid:lsypos00058_pgcate:10009_pgtitle:收银绑定_lsyshopid_roleid"; // 收银绑定
}
