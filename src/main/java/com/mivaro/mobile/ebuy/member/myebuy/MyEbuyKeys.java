/*
 * Names the string keys the member pages use to look up values: switch and request names, map
 * keys, and field names read from configuration JSON, grouped loosely by prefixes such as JSON_,
 * MAP_, CMS_, PARAMS_ and REQ_. Each field of an interface is implicitly public, static and final,
 * and each is a compile-time constant that the compiler copies into the classes using it, so after
 * a value changes every user must be rebuilt. The strings must match the names the data carries,
 * so a Java name can be changed freely but its string cannot.
 */
package com.mivaro.mobile.ebuy.member.myebuy;

/**
 * MyEbuy Key常量类
 * 
 * 
 */
public interface MyEbuyKeys {

	/**
	 * Lower-case names such as channel and nowDate are constants like the rest; the naming style
	 * changes nothing.
	 */
	String channel = "channel";
	String SELECT_CARD = "select";
	String queryMemberBaseInfo = "queryMemberBaseInfo";
	String QUERY_MEMBER_BONUS_INFO_SWITCH = "queryMemberBonusInfoSwitch";
	// 超级会员
	String JSON_SUPER_LOOP_DESC = "superword";
	/**
	 * Several names in this block say COLOR or BG while their strings are unrelated words; code
	 * matches on the string, so go by the value when tracing where a key is read.
	 */
	String JSON_SUPER_DESC = "normalcard";
	String JSON_SUPER_HEAD_URL = "headurl";
	String MAP_SUPER_VIP_PRIVILEGE = "mySuperFloorData";
	String MAP_QuerySuperDocLetters = "QuerySuperDocLetters";
	String SUPER_COLOR_NORMAL = "capsuleword";
	String SUPER_COLOR_LIGHT = "capsulequan";
	String SUPER_COLOR_PROGRESS_NORMAL = "capsulereceive";
	String SUPER_COLOR_PROGRESS_LIGHT = "capsulepercent";
	String SUPER_WORD_COLOR = "wordcolour";
	String SUPER_BG = "kppic";
	String HEAD_VIEW_BG_COMMON_USER = "pthead";
	String HEAD_VIEW_BG_VIP_USER = "superhead";
	String HEAD_PIC = "headpic";
	String NEW_PERSON_GIFT = "xrlcjj";
	String NEW_PERSON_POPUP = "newPersonPopup";

	String MAP_NEW_PERSON_GIFT = "newPersonGift";
	String REQ_GET_POINTS = "reqGetPoints";
	String REQ_GET_QUALIFICATION_DATA = "reqGetQualificationData";
	String CMS_ALL_AREA_DIALOG_SWITCH = "qjfc";
	String CMS_BOTTOM_EVA_SWITCH = "quickjudge";
	String MAP_PULL = "mpr";
	String PARAMS_BIZ = "paramsBiz";
	// 查询cms接口开关字段key
	String SWITCH_IS_CLOSE = "SWITCH_IS_CLOSE";
	/**
	 * The FRIST_ spelling exists only in the Java names, so renaming these touches callers but
	 * leaves the strings and the data untouched.
	 */
	String FRIST_BIR_FLOW = "resBirthdayInfo";
	String STATUS = "status";
	String nowDate = "nowDate";
	String CARD_TITLE = "dzcard";
	String FRIST_POINT_NUM = "pointNum";
	String FRIST_SN_CARD = "snCard";
	String POC_MONEY_AND_SNCARD = "pocMoneyAndSNCard";
	String FRIST_RED_BAG = "redBag";
	String FRIST_COUPON_COUNT = "couponCount";
	String FRIST_PROPERTY_DATA = "propertyData";
	String FRIST_ALL_OWANCE = "allowance";
	/**
	 * Despite the FIRST_ALL_ name this maps to expireWord, so search by the string when matching
	 * it to the data.
	 */
	String FIRST_ALL_RED_PACKET = "expireWord";
	String FIRST_ALL_FARM = "farmScore";
	String FIRST_ALWAYS_BUY_PRICE_FALG = "always_buy_price_flag";
	String FIRST_ALWAYS_BUY_NUM = "always_buy_num";
	String DY_BASE = "dyBase";
	String CARD_DETAIL_TITLE = "mydz";
	// dy卡片
	String CARD_DOWN_ASSETS = "dyjr";
	String CARD_DOWN_FRUIT = "dylsg";
	String CARD_DOWN_BANGKE = "dybk"; // 帮客
	String CARD_DOWN_COUPON = "dyyhq"; // 优惠券
	String CARD_DOWN_DA_REN = "dygzdr";
	String CARD_DOWN_PROMOTION = "xingHeCard";
	String CARD_DOWN_OLD_CHANG_NEW = "yjhxjj";
	String JSON_HEAD_MIDDLE = "msi_cloud_drill";
	String CMS_DOWN_ASSETS = "ebuyProperty";
	String CMS_DOWN_REC_PRO = "bigsalemarketjj";
	/**
	 * MAP_HEAD_MIDDLE and JSON_HEAD_MIDDLE above hold different strings, so a value stored under
	 * one cannot be read back with the other.
	 */
	String MAP_HEAD_MIDDLE = "mhd";
	String JSON_STOCKHOLDER_DESC = "certinterest";
	String JSON_JLF_DATA = "citylbsfloorc";
	String JSON_LAOX_IMAGE = "laoximage";
	String JSON_STEWARD = "lcjj01";
	/**
	 * The mkjj keys here differ only in their trailing digits; JSON_STEWARD_FRUIT ends in a single
	 * 0 while JSON_STEWARD_EVA ends in 01, and an exact comparison keeps all of them apart.
	 */
	String JSON_STEWARD_TRADE = "mkjj02";
	String JSON_STEWARD_RXF = "mkjj03";
	String JSON_STEWARD_HOME = "mkjj04";
	String JSON_STEWARD_PHONE = "mkjj05";
	String JSON_STEWARD_EVA = "mkjj01";
	String JSON_STEWARD_FRUIT = "mkjj0";
	String JSON_PROKET = "pocket";
	String JSON_PROPERTY = "property";
	String JSON_FUNC = "app_con";
	/**
	 * The digits ending this value and the value of JSON_ORDERCONTENT are part of the key itself;
	 * dropping them yields a different key.
	 */
	String JSON_ALLNEWORDER = "allOrderNow0413";
	String JSON_NEW_PERSON_FUNC = "moretools";
	String JSON_STEWARD_TITLE = "btms";
	String JSON_NEW_COMMON_TOOLS = "newCommonTools";
	String CMS_QUAN_TYPE = "yhqqh01";
	String JSON_BIRTHDAY_JJ = "birthjj";
	String JSON_HEAD_ZHONGCHAO = "zhongchaoicon";
	String JSON_HEAD_CARREFOUR_VIP = "carrefourvip";
	String JSON_HEAD_MEMBER_CODE_COMMON = "commonQRcode";
	String JSON_HEAD_MEMBER_CODE_PROMOTION = "bigsaleQRcode";
	String CMS_MEMBER_INFO_LEVELJJ = "leveljj";
	String JSON_SUNING_TOOL = "suningtool";
	String JSON_PULL = "myapp_pullsur";

	String FIRST_CONSUME_PAGER = "consumePaper";

	String CMS_JIN_ZUAN_LABEL = "jinzuanlabel";
	String CMS_JIN_ZUAN_HEAD = "jinzuanhead";
	String CMS_JIN_ZUAN_GUIDE = "jinzuanguide";

	String JSON_SUPER_PEOPLE_MORE = "morerights";
	String JSON_NEW_PEOPLE_PIC = "xrpicture";
	String JSON_NEW_PEOPLE_REWARD = "reward";
	String JSON_NEW_PEOPLE_MORE = "moreinfo";
	String JSON_ORDER_SUPER = "orderhead";
	String JSON_ORDER_SUPER_DETAIL = "ordermore";
	String JSON_ORDERCONTENT = "orderContent0413";
	String MAP_FUNC = "mf";
	String ALL_AREA_DIALOG_CONTENT = "allAreaDialog";
	String ALL_AREA_DIALOG_CONTENT_TYPE = "allAreaDialog_sugType";
	/**
	 * certinterest2 is distinct from the certinterest of JSON_STOCKHOLDER_DESC; equality lookups
	 * never confuse them, but a prefix match would.
	 */
	String JSON_HWG_AUTH_DESC = "certinterest2";
	String REC_QUERY_COUPON_LIST = "recommendInfo";
	String RETURN_SERVICE_URL = "returnServiceURL";
	String QUERY_COUPON_LIST = "queryCouponList";
	String QUERY_ORDER_LIST_V_2 = "queryOrderListV2";
	String PARAMS_CARUREFOUR = "params_carrefour_fav";
	String PARAMS_CARUREFOUR_KEY = "params_carrefour_key";
	String MAP_CARREFOUR_LBS_DIALOG = "carrfour_lbs_dialog";
	String CMS_DOWN_PROMOTION_AD = "bigSaleAdvertise";
	String CMS_DOWN_COMMON_TOOLS = "toolsDemote";
	String CMS_DOWN_APPOINTMENT = "yuyueAppointment";
	String CMS_DOWN_CARREFOUR = "carrefour";
	String CMS_DOWN_GUS_FAV = "yourLove";
	String CMS_DOWN_MEMBER_BUYER_SHOW = "mjshowjj";
	String CMS_DOWN_MEMBER_BUYER_SHOW_PROMOTION = "mjshowjjdc";
	String CMS_DOWN_QUAN = "coupon111";
	String CMS_DOWN_LOAD = "loan";
	String CMS_DOWN_CARD = "card";
	String JSON_CHANNEL_LIST = "channellist";
	String JSON_SHENGT_V = "switchvlevel";

	String JSON_REC_PRO_DATA = "kengweimingxi";
	String JSON_REC_PRO_BG = "backgroundpic";
	String JSON_RECOMMEND_IMG = "buttonImage";
	String JSON_JLF_CITY_DATA = "citysetallowed";
	String MAP_REC_PRO_AD = "recommendFloorData";
	String JSON_ESSENTIAL_TOOL = "enAllTool";
	String PARAMS_GUS_FAV_LIVE_SWITCH = "liveSwicth";

	String BUYER_SHOW_DATA = "buyerShowData";
	String CMS_POPUP_NUMBER = "popupnumber";
	/**
	 * Written in lower-case snake form like PARAMS_CARUREFOUR above, unlike the camel-case keys
	 * around it; the casing is part of the key.
	 */
	String CMS_POPUP_NUMBER_LIMIT_NO = "cms_popup_number_limit_no";
	String CMS_POPUP_NUMBER_LIMIT_TIME = "cms_popup_number_limit_time";

	// 弹出层数据
	String MAP_POPBASE_DIALOG = "popUpBaseData";
	String CMS_ZHU_XIAO_YGHY = "zhuxiaoyghy";
	String CMS_ZHU_XIAO_YI_GOU = "zhuxiaoyigouapp";

	String OFTEN_BUY = "oftenBuy";
	String QUERY_TRACE_COUNT_SWITCH = "queryTraceCountSwitch";
	String QUERY_ORDER_COUNT = "queryOrderCount";
	String QUERY_COUPON = "fcouponCount";
	String QUERY_RECOMMEND_PRICE_LABEL = "queryRecommendPriceLabel";
	/**
	 * Same string as ASSEST_INFO further down, so in any map keyed by these two they name one
	 * entry, and a write under either replaces the other.
	 */
	String MAP_ASSETS = "assets";// 资产
	String MAP_QUERY_ESSENTIAL_TOOLS = "map_query_essential_tools";// 常用必备工具
	String POINT_GAME = "pointPark";
	String FEED_JUMP = "feedjump";
	String TRACE_COUNT = "traceCount";
	String SHOP_FAVORITE_COUNT = "shopFavoriteCount";
	String PRODUCT_FAVORITE_COUNT = "productFavoriteCount";
	String WAIT_PAY_COUNT = "waitPayCount";
	String WAIT_RECEIVE_COUNT = "waitReceiveCount";
	String ORDERS_IN_RETURN_COUNTS = "ordersInReturnCounts";
	String ASSET_INFO = "asset";
	String BONUS_AMOUNT = "bonusAmount";
	String MAP_CONFIGURE_PACKAGE = "Configure_package";
	String ORDER_BACK_SALE_LISTS = "orderBackSaleLists";
	String JSON_FEED_BACK = "questiona";
	/**
	 * The four detail keys differ only in the final digit, one through four.
	 */
	String ACCOUNT_CMS_DETAIL1 = "detail1";
	String ACCOUNT_CMS_DETAIL2 = "detail2";
	String ACCOUNT_CMS_DETAIL3 = "detail3";
	String ACCOUNT_CMS_DETAIL4 = "detail4";
	String ACCOUNT_CMS_FILE_CONTENT = "filecontent";
	String JSON_PRO_DATA = "elecont";
	String JSON_PRO_BG_DATA = "atimg";
	String PROD_PRICE_FLAG = "prodPriceFlag";
	String SHOP_PROMOTION_FLAG = "shopPromotionFlag";

	String MY_EBUY_REVIEWS = "myEbuyReviews";
	String MY_EBUY_ANVY_WX = "anvy_wx";
	String MY_EBUY_ANVY_AZ = "anvy_az";
	String MY_EBUY_ANVY_OTHER = "anvy_other";
	String MY_BABY_INFO = "myBaby";
	String READ_CHARITY = "myCharity";
	/**
	 * poc
	 */
	String APPLIIANCES_INFO = "sNAppliances";
	String MARKET_INFO = "sNMarket";
	String SERVICE_CARD = "sNChat";
	String FRESH_INFO = "sNFresh";
	String REDBABY_INFO = "sNRedBaby";
	/**
	 * invoice
	 */
	String INVOICE_INFO = "invoice";

	/**
	 * assest
	 */
	String ASSEST_SNK = "assetSnk";
	String ASSEST_LQB = "assetLqb";
	String ASSEST_RXD = "assetRxd";
	String ASSEST_RXF = "assetRxf";
	/**
	 * Equal to ASSET_INFO, so the two constants are interchangeable wherever only the string is
	 * compared.
	 */
	String ASSEST_INFO = "asset";

	String ASK_INFO = "ask";
	/**
	 * accountAuth
	 */
	String ACCOUNTAUTH = "accountauth";

	String MAP_ARRIVE_MEMBER = "arrive_member";
	String MAP_QueryFirstIconTitle = "queryFirstIconTitle";

	/**
	 * Each SIGN_ key names its own field, and none of their strings is shared with another
	 * constant here.
	 */
	String SIGN_ALIPAY_CONTRACT = "aliPayContractRelation";
	String SIGN_BRANCH_PAY = "branchPayFormInfo";
	String SIGN_DEFAULT_PAY = "resPayType";
	String SIGN_EPP_CONTRACT = "eppContractRelation";
	String SIGN_PAY_SEQUENCE = "resPaySequence";
	String SIGN_WECHAT_CONTRACT = "weChatContractRelation";

}
