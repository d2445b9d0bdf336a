/*
 * Shared string and int constants: key names plus the coded values read under them, covering login
 * type, account kind, role codes, audit status, ad switches and guide flags. Fields in an
 * interface are implicitly public static final, so the explicit modifiers change nothing. Several
 * values repeat across groups. For example, "1" is LOGIN_TYPE_SN, CHILD_ACCOUNT, FRANCHISEE,
 * JURISDICTION_CASHIER and ROLE_CODE_MANAGER, so a value only means something next to the key it
 * was read under.
 */
package com.mivaro.mobile.pscassistant.common.constant;

public interface Constants {

	/**
	 * Key strings mix snake_case, camelCase and upper case, so copy each literal exactly rather
	 * than deriving it from the constant name.
	 */
	public static final String AUTO_LOGIN = "auto_login";
	public static final String CUST_NO = "cust_no";
	public static final String HOT_WORD = "hotWord";
	public static final String STORE_INFO = "store_info";
	/**
	 * 缓存中商家用户名
	 */
	public static final String MERCHANT_CUSTNO = "merchant_custNo";

	/**
	 * 手机号绑定 存入缓存标志
	 */
	public static final String BIND_FLAG = "bind_flag";

	public static final String TIME_INTERVAL_TAG = "time_interval_tag";
	/**
	 * Switch values are the strings "1" and "0", so compare a stored value with equals against
	 * these, not as a number.
	 */
	public static final String ADVERTISEMENT_SWITCH_ON = "1";
	public static final String ADVERTISEMENT_SWITCH_OFF = "0";
	public static final String HOME_ADVERTISEMENT_SWITCH = "home_advertisement_switch";
	public static final String SPLASH_ADVERTISEMENT_SWITCH = "splash_advertisement_switch";
	public static final String HOME_PAGE_AD_SWITCH = "home_page_ad_switch";
	public static final String HOME_PAGE_AD_CONTENT = "home_page_ad_content";
	public static final String PAGE_AD_CONTENT = "page_ad_content";
	public static final String SPLASH_PAGE_AD_CONTENT = "splash_page_ad_content";
	public static final String IS_FIRST_AD_SHOW = "is_first_ad_show";
	public static final String DATA_NULL = "data_null";
	public static final String UPDATE_APPID = "update_appid";
	public static final String MAIN_FLAG = "mainFlag";
	public static final String STORE_FLAG = "store";
	// 登录类型
	public static final String LOGIN_TYPE = "LOGIN_TYPE";
	/**
	 * Login types do not follow constant order: child is "0", SN is "1" and none is "2".
	 */
	public static final String LOGIN_TYPE_SN = "1";
	public static final String LOGIN_TYPE_NONE = "2";
	public static final String LOGIN_TYPE_CHILD = "0";
	// 主账号
	public static final String MAIN_ACCOUNT = "0";
	// 子账号
	public static final String CHILD_ACCOUNT = "1";
	// 加盟商
	public static final String FRANCHISEE = "1";
	// 夫妻店
	public static final String HUSBAND_AND_WIFE_SHOP = "2";
	// 为区分主账号和子账号
	public static final String MAIN_ACCOUNT_MOBILE = "mobile";

	// 款台点击标识
	public static final String JURISDICTION_CASHIER = "1";
	// 店长点击标识
	public static final String JURISDICTION_SHOPER = "0";
	// 判断是店员还是店长，账号权限判断
	public static final String ACCOUNT_JURISDICTION_JUDGE = "jurisdiction";

	//判断子账号类型，收银员权限为3
	public static final String USER_TYPE = "userType";

	//身份码
	public static final String ROLE_CODE = "roleCode";
//身份码-店长
	public static final String ROLE_CODE_MANAGER = "1";
//身份码-营业员
	public static final String ROLE_CODE_ASSISTANT = "2";
//身份码-收银员
	public static final String ROLE_CODE_CASHIER = "3";
//身份码-仓库管理员
	public static final String ROLE_CODE_KEEPER = "4";
//身份码-采购
	public static final String ROLE_CODE_BUYER = "5";
//身份码-财务
	public static final String ROLE_CODE_ACCOUNTANT = "6";
//自营-商家编码
	public static final String SN_SELF_SALE_CODE = "0000000000";

	/**
	 * These four-digit strings are values rather than key names; the 400x codes differ only in the
	 * last digit, so match the full string.
	 */
	public static final String ORDER_DETAIL = "3300";
	public static final String RETURN_DETAIL = "5001";
	public static final String PORFESSION_DETAIL = "4001";
	public static final String COURSE_CHANNEL_DETAIL = "4006";
	public static final String STUDY_TASK_DETAIL = "4000";
	public static final String LESSON_DETAIL = "4005";
	/**
	 * Each of these three values is identical to its constant name.
	 */
	public static final String ROOKIE_GUIDE= "ROOKIE_GUIDE";
	public static final String ROOKIE_FOR_WORKSPACE= "ROOKIE_FOR_WORKSPACE";
	public static final String ROOKIE_FOR_ORDER_DETAIL= "ROOKIE_FOR_ORDER_DETAIL";

	/**
	 * 需要绑定标记
	 */
	public static final String NEED_LEAVE = "1";
	/**
	 * 不需要绑定标记
	 */
	public static final String NOT_BIND = "0";

	/** 是否是审核中******************************************************/
	/**
	 * 审核状态
	 */
	public static final String AUDIT_STATUS = "audit_status";

	/**
	 * 是否是审核中
	 */
	public static final int IS_UNDER_REVIEW = 0;

	/**
	 * 审核不通过
	 */
	public static final int AUDIT_NOT_PASSED = -1;

	/**
	 * 审核通过
	 */
	public static final int EXAMINATION_PASSED = 1;


	public static final String DEFAULT_CHANNAL = "defaultChannal";
	public static final String MAIN_CHANNAL = "mainChannal";
	/**
	 * The stored key "userName" differs from the constant name, so code must use the constant
	 * rather than a literal built from the name.
	 */
	public static final String LOGIN_USERNAME = "userName";
	public static final String SN_CUSTOM_NUM = "sn_custom_num";
	/**
	 * An int, unlike the string-typed sizes in ImageConstant such as CART1_IMAGE_WIDTH "400".
	 */
	public static final int PP_CUT_WH = 400;


	/** 配置相关**************************************************************/
	public static final String EQUIPMENT_TYPE = "ispos";

	public static final String HELP_HTML_URL = "help_html_url";

	public static final String POS_STORE = "posStore";
	public static final String POS_NAME = "posName";
	public static final String MERCHANT_CODE = "merchantCode";

	public static final String FORTH_PAGE_GUIDE = "FORTH_PAGE_GUIDE";
	public static final String CPS_FORTH_PAGE_GUIDE = "CPS_FORTH_PAGE_GUIDE";
	/**
	 * The value is a code string, and SHOW_SERVICE_ERROR_TIP holds the Chinese text shown to the
	 * user.
	 */
	public static final String SHOW_SERVICE_ERROR = "DAS_SYS";
	public static final String SHOW_SERVICE_ERROR_TIP = "服务器开小差了，请稍后再试。";

	public static final String DELIVERY_ADDRESS = "delivery_address";

}
