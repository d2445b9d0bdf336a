package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart;

/**
 * Each array entry is a "key:value" string. The first three are pageid, modid and eleid. In the
 * lsypos codes each level adds two digits to the one above it: pageid lsypos00003, then modid
 * lsypos0000304, then eleid lsypos000030401. Keys such as "lsyshopid:" and "roleid:" have nothing
 * after the colon in the constants.
 */
public interface NewStsCfg {

	/**
	 * The study banner pair and the main banner pair carry a sixth entry "text:" after roleid.
	 */
	public static final String STUDY_BANNER_CLOSE[] = { "pageid:lsypos00001", "modid:lsypos0000101", "eleid:lsypos000010101", "lsyshopid:", "roleid:", "text:"};
	public static final String STUDY_BANNER_INFO[] = { "pageid:lsypos00001", "modid:lsypos0000101", "eleid:lsypos000010102", "lsyshopid:", "roleid:","text:" };

	//主页
	public static final String MAIN_CLICK_WORK[] = { "pageid:lsypos00003", "modid:lsypos0000304", "eleid:lsypos000030401", "lsyshopid:", "roleid:"};;
	/**
	 * The MAIN_CLICK and HOME arrays share pageid lsypos00003. They differ by modid: 0304 and 0305
	 * here, 0301 to 0303 for the home ones.
	 */
	public static final String MAIN_CLICK_SHOP_CART[] = { "pageid:lsypos00003", "modid:lsypos0000304", "eleid:lsypos000030402", "lsyshopid:", "roleid:"};;
	public static final String MAIN_CLICK_STUDY[] = { "pageid:lsypos00003", "modid:lsypos0000304", "eleid:lsypos000030403", "lsyshopid:", "roleid:" };
	public static final String MAIN_CLICK_MY[] = { "pageid:lsypos00003", "modid:lsypos0000304","eleid:lsypos000030404", "lsyshopid:", "roleid:"};;
	/**
	 * INFO ends in 02 and CLOSE in 01 even though INFO is declared first. The eleid, not the order
	 * of declaration, tells the two apart.
	 */
	public static final String MAIN_CLICK_BANN_INFO[] = { "pageid:lsypos00003", "modid:lsypos0000305", "eleid:lsypos000030502", "lsyshopid:", "roleid:", "text:"};
	public static final String MAIN_CLICK_BANN_CLOSE[] = { "pageid:lsypos00003", "modid:lsypos0000305", "eleid:lsypos000030501", "lsyshopid:", "roleid:", "text:"};

	//注册登录
	public static final String LOGIN_REGISTER_CLICK_INPUT_ACCOUNT[] = { "pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020101", "lsyshopid:", "roleid:"};;
	public static final String LOGIN_REGISTER_CLICK_INPUT_PSD[] = { "pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020102", "lsyshopid:", "roleid:"};;
	public static final String LOGIN_REGISTER_CLICK_SHOW_MORE_ACCOUNT[] = { "pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020103", "lsyshopid:", "roleid:" };
	public static final String LOGIN_REGISTER_CLICK_LOGIN[] = { "pageid:lsypos00002", "modid:lsypos0000201","eleid:lsypos000020104", "lsyshopid:", "roleid:"};;
	public static final String LOGIN_REGISTER_CLICK_SHOW_HIDE_PSD[] = { "pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020105", "lsyshopid:", "roleid:"};;
	public static final String LOGIN_REGISTER_CLICK_REGISTER[] = { "pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020106", "lsyshopid:", "roleid:"};
	public static final String LOGIN_REGISTER_CLICK_FORGET_PSD[] = { "pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020107", "lsyshopid:", "roleid:"};
	public static final String LOGIN_REGISTER_CLICK_SHOW_HINT[] = { "pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020108", "lsyshopid:", "roleid:"};;
	public static final String LOGIN_REGISTER_CLICK_SLIDING[] = { "pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020109", "lsyshopid:", "roleid:"};;

	//首页
	public static final String HOME_FRIST_CATEGORY[] = { "pageid:lsypos00003", "modid:lsypos0000301", "eleid:lsypos000030101", "lsyshopid:", "roleid:"};
	public static final String HOME_THREE_CATEGORY[] = { "pageid:lsypos00003", "modid:lsypos0000302", "eleid:lsypos000030202", "lsyshopid:", "roleid:"};
	public static final String HOME_SEARCH_EDITTEXT[] = { "pageid:lsypos00003", "modid:lsypos0000303", "eleid:lsypos000030301", "lsyshopid:", "roleid:"};;
	public static final String HOME_SCAN_CODE[] = { "pageid:lsypos00003", "modid:lsypos0000303", "eleid:lsypos000030302","lsyshopid:", "roleid:"};;

	//分享
	public static final String SHARE_SPREAD_DATA_ENTER[] = { "pageid:lsypos01013", "modid:6hy6wh0", "eleid:%1$s", "text:%2$s"};
	/**
	 * SHARE_SPREAD_DATA_ENTER above uses java.util.Formatter positional placeholders, %1$s for
	 * eleid and %2$s for text. It must be formatted with two arguments before use, and unlike its
	 * neighbours it has no lsyshopid or roleid entry. These four use a different pageid and modid
	 * form, and their eleid is a plain number from 1 to 4, so the two-digit prefix rule of the
	 * lsypos codes does not apply.
	 */
	public static final String SHARE_SPREAD_DATA_BACK[] = { "pageid:AJG9bmAaAA", "modid:0dop8ti", "eleid:1", "lsyshopid:", "roleid:"};
	public static final String SHARE_SPREAD_DATA_SEARCH_TIME[] = { "pageid:AJG9bmAaAA", "modid:0dop8ti", "eleid:2", "lsyshopid:", "roleid:"};
	public static final String SHARE_SPREAD_DATA_WD_DETAIL[] = { "pageid:AJG9bmAaAA", "modid:0dop8ti", "eleid:3", "lsyshopid:", "roleid:"};
	public static final String SHARE_SPREAD_DATA_CPS_DETAIL[] = { "pageid:AJG9bmAaAA", "modid:0dop8ti", "eleid:4", "lsyshopid:", "roleid:"};


	public static final String SHARE_SEARCH_EDITTEXT[] = { "pageid:lsypos01013", "modid:lsypos0101301", "eleid:lsypos010130101", "lsyshopid:", "roleid:"};;
	public static final String SHARE_SCAN_CODE[] = { "pageid:lsypos01013", "modid:lsypos0101301", "eleid:lsypos010130102", "lsyshopid:", "roleid:"};;
	public static final String SHARE_BANNER_ONE[] = { "pageid:lsypos01013", "modid:lsypos0101302", "eleid:lsypos010130201", "lsyshopid:", "roleid:"};;
	public static final String SHARE_BANNER_TWO[] = { "pageid:lsypos01013", "modid:lsypos0101302", "eleid:lsypos010130202", "lsyshopid:", "roleid:"};;
	public static final String SHARE_NEWS_ITEM[] = { "pageid:lsypos01013", "modid:lsypos0101303", "eleid:lsypos010130301", "lsyshopid:", "roleid:"};;
	public static final String SHARE_PUSH_EYE_OPEN[] = { "pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130401", "lsyshopid:", "roleid:"};;
	public static final String SHARE_PUSH_EYE_CLOSE[] = { "pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130402", "lsyshopid:", "roleid:"};;
	public static final String SHARE_PUSH_YG_CLICK[] = { "pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130403", "lsyshopid:", "roleid:"};;
	public static final String SHARE_PUSH_LSY_CLICK[] = { "pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130404", "lsyshopid:", "roleid:"};
	public static final String SHARE_PUSH_GOODS_CLICK[] = { "pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130405", "lsyshopid:", "roleid:"};;


	/**
	 * The numbering continues the SHARE_PUSH group in module lsypos0101304 across the blank lines:
	 * GOODS_CLICK is 05 and this is 06.
	 */
	public static final String SHARE_PUSH_GOODS_SHARE[] = { "pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130406", "lsyshopid:", "roleid:"};
	public static final String SHARE_RECOMMEND_EYE_OPEN[] = { "pageid:lsypos01013", "modid:lsypos0101305", "eleid:lsypos010130501", "lsyshopid:", "roleid:"};;
	public static final String SHARE_RECOMMEND_EYE_CLOSE[] = { "pageid:lsypos01013", "modid:lsypos0101305", "eleid:lsypos010130502", "lsyshopid:", "roleid:"};;
	public static final String SHARE_RECOMMEND_GOODS_CLICK[] = { "pageid:lsypos01013", "modid:lsypos0101305", "eleid:lsypos010130503", "lsyshopid:", "roleid:"};
	public static final String SHARE_RECOMMEND_GOODS_SHARE[] = { "pageid:lsypos01013", "modid:lsypos0101305", "eleid:lsypos010130504", "lsyshopid:", "roleid:"};

	//搜索
	public static final String SEARCH_CLICK_EDITTEXT[] = { "pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040101", "lsyshopid:", "roleid:"};;
	public static final String SEARCH_CLICK_SEARCH_HISTORY[] = { "pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040102", "lsyshopid:", "roleid:"};;
	public static final String SEARCH_CLICK_CLEAR_SEARCH_HISTORY[] = { "pageid:lsypos00004", "modid:lsypos0000401","eleid:lsypos000040103", "lsyshopid:", "roleid:"};;
	public static final String SEARCH_CLICK_CANCEL[] = { "pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040104", "lsyshopid:", "roleid:"};
	public static final String SEARCH_CLICK_SEARCH_BTN[] = { "pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040105", "lsyshopid:", "roleid:"};;
	public static final String SEARCH_CLICK_SCAN_CODE[] = { "pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040106", "lsyshopid:", "roleid:"};;

	//扫码界面
	public static final String SCAN_CODE_DISTINGUISH[] = { "pageid:lsypos00005", "modid:lsypos0000501", "eleid:lsypos000050101", "lsyshopid:", "roleid:"};;
	public static final String SCAN_CODE_CLICK_BACK[] = { "pageid:lsypos00005", "modid:lsypos0000501", "eleid:lsypos000050102", "lsyshopid:", "roleid:"};;
	public static final String SCAN_CODE_CLICK_FLASH_LAMP[] = { "pageid:lsypos00005", "modid:lsypos0000501", "eleid:lsypos000050103",  "lsyshopid:", "roleid:"};

	//工作站
	public static final String WORKBENCH_ORDER_SEARCH[] = { "pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060101",  "lsyshopid:", "roleid:"};;
	public static final String WORKBENCH_OUT_OR_INSTOCK[] = { "pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060102",  "lsyshopid:", "roleid:"};;
	public static final String WORKBENCH_SHIFT_SETTLEMENT[] = { "pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060103",  "lsyshopid:", "roleid:"};;
	public static final String WORKBENCH_GATHER_MONEY_BIND[] = { "pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060104",  "lsyshopid:", "roleid:"};;
	public static final String WORKBENCH_EBUY_ORDER[] = { "pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060105",  "lsyshopid:", "roleid:"};;
	public static final String WORKBENCH_COUPONS[] = { "pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060106",  "lsyshopid:", "roleid:"};;
	public static final String WORKBENCH_BONUS[] = { "pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060107",  "lsyshopid:", "roleid:"};;
	public static final String WORKBENCH_ONLINE_SERVICE[] = { "pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060108",  "lsyshopid:", "roleid:"};;
	public static final String WORKBENCH_NEWS[] = { "pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060109",  "lsyshopid:", "roleid:"};
	public static final String WORKBENCH_NEW_ADD_CUSTOMER[] = { "pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060110",  "lsyshopid:", "roleid:"};
	public static final String WORKBENCH_MY_CUSTOMER[] = { "pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060111",  "lsyshopid:", "roleid:"};;

	//b2c搜索
	public static final String SEARCH_RESULT_B2C_BACK[] = { "pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070101",  "lsyshopid:", "roleid:"};;
	public static final String SEARCH_RESULT_B2C_SEARCH_EDITTEXT[] = { "pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070102",  "lsyshopid:", "roleid:"};;
	public static final String SEARCH_RESULT_B2C_SCAN[] = { "pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070103",  "lsyshopid:", "roleid:"};
	public static final String SEARCH_RESULT_B2C_CLICK_B2B[] = { "pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070104",  "lsyshopid:", "roleid:"};
	public static final String SEARCH_RESULT_B2C_CLICK_EBUY[] = { "pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070105",  "lsyshopid:", "roleid:"};
	/**
	 * This array has 14 entries: the five keyed ones followed by nine empty strings.
	 * SEARCH_RESULT_B2C_ADD_SHOP_CART and the two B2B goods arrays have the same shape, so an
	 * index past roleid is valid only for these four.
	 */
	public static final String SEARCH_RESULT_B2C_GOODS_ITEM[] = { "pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070106",  "lsyshopid:",
			"roleid:", "", "", "", "", "", "", "", "", "" };

	/**
	 * Same 14-entry shape as SEARCH_RESULT_B2C_GOODS_ITEM: five keyed entries, then nine empty
	 * strings.
	 */
	public static final String SEARCH_RESULT_B2C_ADD_SHOP_CART[] = { "pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070107",  "lsyshopid:",
			"roleid:", "", "", "", "", "", "", "", "", "" };
	public static final String SEARCH_RESULT_B2C_SHOP_CART[] = { "pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070108",  "lsyshopid:", "roleid:"};;
	public static final String SEARCH_RESULT_B2C_SEE_LIMIT_PRICE[] = { "pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070109",  "lsyshopid:", "roleid:"};;
	public static final String SEARCH_RESULT_B2C_MOVE_UP[] = { "pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070110",  "lsyshopid:", "roleid:"};;;
	public static final String SEARCH_RESULT_B2C_GO_TOP[] = { "pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070111",  "lsyshopid:", "roleid:"};;
	public static final String SEARCH_RESULT_B2C_SEARCH[] = { "pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070112",  "lsyshopid:", "roleid:"};;
	/**
	 * Not the same element as SEARCH_RESULT_B2C_PRICE_I_KNOW. This one sits in module
	 * lsypos0000701, eleid 13. The price dialog ones sit in module lsypos0000703.
	 */
	public static final String SEARCH_RESULT_B2C_I_KNOW[] = { "pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070113", "lsyshopid:", "roleid:"};

	//b2c店内限价弹框(我知道了 | 查看特享价)
	public static final String SEARCH_RESULT_B2C_PRICE_I_KNOW[] = { "pageid:lsypos00007", "modid:lsypos0000703", "eleid:lsypos000070301",  "lsyshopid:", "roleid:"};;
	public static final String SEARCH_RESULT_B2C_PRICE_LOOK[] = { "pageid:lsypos00007", "modid:lsypos0000703", "eleid:lsypos000070302",  "lsyshopid:", "roleid:"};;
	//b2b店内限价弹框(我知道了 | 查看特享价)
	public static final String SEARCH_RESULT_B2B_PRICE_I_KNOW[] = { "pageid:lsypos00008", "modid:lsypos0000803", "eleid:lsypos000080301",  "lsyshopid:", "roleid:"};;
	public static final String SEARCH_RESULT_B2B_PRICE_LOOK[] = { "pageid:lsypos00008", "modid:lsypos0000803", "eleid:lsypos000080302",  "lsyshopid:", "roleid:"};;
	//b2b采购价弹框（确定 | 取消）
	public static final String PAGE_PURCHASE_PRICE_B2B_CHECK_SURE[] = { "pageid:lsypos00008", "modid:lsypos0000802", "eleid:lsypos000080201",  "lsyshopid:", "roleid:", "companyid:"};
	public static final String PAGE_PURCHASE_PRICE_B2B_CHECK_CANCLE[] = { "pageid:lsypos00008", "modid:lsypos0000802", "eleid:lsypos000080202",  "lsyshopid:", "roleid:", "companyid:"};

	public static final String SEARCH_RESULT_B2B_BACK[] = { "pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080101",  "lsyshopid:", "roleid:"};;
	public static final String SEARCH_RESULT_B2B_SEARCH_EDITTEXT[] = { "pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080102",  "lsyshopid:", "roleid:"};;
	public static final String SEARCH_RESULT_B2B_SCAN[] = { "pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080103",  "lsyshopid:", "roleid:"};
	public static final String SEARCH_RESULT_B2B_CLICK_B2C[] = { "pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080104",  "lsyshopid:", "roleid:"};
	public static final String SEARCH_RESULT_B2B_CLICK_EBUY[] = { "pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080105",  "lsyshopid:", "roleid:"};
	/**
	 * B2B counterpart of SEARCH_RESULT_B2C_GOODS_ITEM, with the same 14 entries and nine trailing
	 * empty strings.
	 */
	public static final String SEARCH_RESULT_B2B_GOODS_ITEM[] = { "pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080106",  "lsyshopid:", "roleid:", "", "", "", "", "", "", "", "", "" };

	/**
	 * B2B counterpart of SEARCH_RESULT_B2C_ADD_SHOP_CART, with the same 14-entry shape.
	 */
	public static final String SEARCH_RESULT_B2B_ADD_SHOP_CART[] = { "pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080107",  "lsyshopid:", "roleid:", "", "", "", "", "", "", "", "", "" };
	public static final String SEARCH_RESULT_B2B_SHOP_CART[] = { "pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080108",  "lsyshopid:", "roleid:"};;
	public static final String SEARCH_RESULT_B2B_SEE_LIMIT_PRICE[] = { "pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080109",  "lsyshopid:", "roleid:"};;
	public static final String SEARCH_RESULT_B2B_MOVE_UP[] = { "pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080110",  "lsyshopid:", "roleid:"};;;
	public static final String SEARCH_RESULT_B2B_GO_TOP[] = { "pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080111",  "lsyshopid:", "roleid:"};;
	public static final String SEARCH_RESULT_B2B_ALL_SORT[] = { "pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080112",  "lsyshopid:", "roleid:"};;
	public static final String SEARCH_RESULT_B2B_SALESVOLUME[] = { "pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080113",  "lsyshopid:", "roleid:"};;
	public static final String SEARCH_RESULT_B2B_PRICE_SORT[] = { "pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080114",  "lsyshopid:", "roleid:"};;
	public static final String SEARCH_RESULT_B2B_FILTER[] = { "pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080115",  "lsyshopid:", "roleid:"};;
	public static final String SEARCH_RESULT_B2B_SEARCH[] = { "pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080116",  "lsyshopid:", "roleid:"};
	public static final String SEARCH_RESULT_B2B_LAN_A_HINT[] = { "pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080117",  "lsyshopid:", "roleid:"};
		//learning

	public static final String STUDY_LEARNING_FILES_NEWS_TITLE = "pageid:lsxy010_pgcate:10009_pgtitle:我的消息_lsyshopid_companyid";
	/**
	 * Page-level codes are single strings, not arrays. Segments are joined by underscores: pageid,
	 * pgcate, pgtitle, then bare names with no colon. These two end in lsyshopid_companyid, while
	 * the PAGE_STATISTICS ones below end in lsyshopid_roleid.
	 */
	public static final String STUDY_LEARNING_FILES_COMMENTS_RESPONSES_TITLE = "pageid:lsxy011_pgcate:10009_pgtitle:我的评论和回复_lsyshopid_companyid";


	/**
	 * The pageid here, lsypos00006, is the same one the WORKBENCH arrays use, so page and element
	 * records share one page id. Every code in this group uses pgcate 10009.
	 */
	public static final String PAGE_STATISTICS_ID_WORKBENCH = "pageid:lsypos00006_pgcate:10009_pgtitle:工作台_lsyshopid_roleid";//工作台统计码
	public static final String PAGE_STATISTICS_ID_UNPAY = "pageid:lsypos00023_pgcate:10009_pgtitle:未支付订单详情页_lsyshopid_roleid";//未支付详情页面统计码
	public static final String PAGE_STATISTICS_ID_VERSION_INFO = "pageid:lsypos00076_pgcate:10009_pgtitle:关于零售云店员_lsyshopid_roleid";//关于零售云店员统计码
	public static final String PAGE_STATISTICS_ID_TEARDOWN_LIST = "pageid:lsypos00038_pgcate:10009_pgtitle:拆机服务列表_lsyshopid_roleid";//拆机服务列表页面
	public static final String PAGE_STATISTICS_ID_TEARDOWN_DETAIL = "pageid:lsypos00039_pgcate:10009_pgtitle:拆机单详情_lsyshopid_roleid";//拆机单详情页面
	public static final String PAGE_STATISTICS_ISSUE_COUPONS_SUCCESS = "pageid:lsypos00090_pgcate:10009_pgtitle:优惠券发放成功页面_lsyshopid_roleid";//优惠券发放成功页面
	public static final String PAGE_STATISTICS_ID_WEI_ORDER = "pageid:lsypos00085_pgcate:10009_pgtitle:微店订单核销_lsyshopid_roleid";//微店订单核销页面
	/**
	 * The pageid is lsypos01012, one below the lsypos01013 of the SHARE arrays.
	 * SHARE_PAGE_SHARE_SUCCESS uses lsypos01014 and is the only page code ending in
	 * roleid_companyid.
	 */
	public static final String PAGE_STATISTICS_ID_SUPERGUIDE_SEARCH = "pageid:lsypos01012_pgcate:10009_pgtitle:零售云货架搜索页_lsyshopid_roleid";//零售云货架搜索页面
	//分享页/分享成功页面
	public static final String SHARE_PAGE_SHARE_SUCCESS = "pageid:lsypos01014_pgcate:10009_pgtitle:分享页-分享成功页面_lsyshopid_roleid_companyid";



}
