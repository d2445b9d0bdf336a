package com.mivaro.mobile.lsy.cmmdty.search.common.stastics;

/**
 * Every constant here is an ordered String array of "key:value" entries. The first three entries
 * fix pageid, modid and eleid, which identify one tracked click. The trailing keys lsyshopid,
 * roleid and companyid carry empty values in this file. Two constants with the same pageid, modid
 * and eleid triple cannot be told apart by these values, so a new entry needs an unused triple.
 */
public interface GSCfg {

	/**
	 * In the FUNCTION_LIST group each id extends the one before it by two digits. For example,
	 * pageid lsygj144 plus 03 gives modid lsygj14403, and that plus 07 gives eleid lsygj1440307.
	 * New entries should keep this nesting so the eleid still encodes its module.
	 */
	String[] FUNCTION_LIST_PAGE_CLICK_FUNDS = {"pageid:lsygj144", "modid:lsygj14403", "eleid:lsygj1440307",
			"lsyshopid:", "roleid:", "companyid:"};
	String[] FUNCTION_LIST_PAGE_CLICK_JINRONGFUWUYONGJIN = {"pageid:lsygj144", "modid:lsygj14403", "eleid:lsygj1440308",
			"lsyshopid:", "roleid:", "companyid:"};
	String[] FUNCTION_LIST_PAGE_CLICK_WORK_BENCH_MONITOR = {"pageid:lsygj144", "modid:lsygj14403", "eleid:lsygj1440309",
			"lsyshopid:", "roleid:", "companyid:"};
	String[] FUNCTION_LIST_PAGE_CLICK_UNION_PAY_ACCOUNT = {"pageid:lsygj144", "modid:lsygj14403", "eleid:lsygj1440310",
			"lsyshopid:", "roleid:", "companyid:"};
	String[] FUNCTION_LIST_PAGE_CLICK_POS_MANAGE = {"pageid:lsygj144", "modid:lsygj14403", "eleid:lsygj1440311",
			"lsyshopid:", "roleid:", "companyid:"};

	/**
	 * Module lsygj14404 restarts its element suffix at 01. Its ten elements run 01 to 10 across
	 * this block and the next, with the blank line between 06 and 07 not breaking the sequence.
	 */
	String[] FUNCTION_LIST_PAGE_CLICK_B2C_GOODS = {"pageid:lsygj144", "modid:lsygj14404", "eleid:lsygj1440401",
			"lsyshopid:", "roleid:", "companyid:"};
	String[] FUNCTION_LIST_PAGE_CLICK_B2B_GOODS = {"pageid:lsygj144", "modid:lsygj14404", "eleid:lsygj1440402",
			"lsyshopid:", "roleid:", "companyid:"};
	String[] FUNCTION_LIST_PAGE_CLICK_GOODS_PRICING = {"pageid:lsygj144", "modid:lsygj14404", "eleid:lsygj1440403",
			"lsyshopid:", "roleid:", "companyid:"};
	String[] FUNCTION_LIST_PAGE_CLICK_SALE_RETURN_AUDIT = {"pageid:lsygj144", "modid:lsygj14404", "eleid:lsygj1440404",
			"lsyshopid:", "roleid:", "companyid:"};
	String[] FUNCTION_LIST_PAGE_CLICK_SALES_DETAIL = {"pageid:lsygj144", "modid:lsygj14404", "eleid:lsygj1440405",
			"lsyshopid:", "roleid:", "companyid:"};
	String[] FUNCTION_LIST_PAGE_CLICK_SALE_ORDER_RETURNS_DETAIL = {"pageid:lsygj144", "modid:lsygj14404", "eleid:lsygj1440406",
			"lsyshopid:", "roleid:", "companyid:"};

	String[] FUNCTION_LIST_PAGE_CLICK_UNDER_WRITING_DETAIL = {"pageid:lsygj144", "modid:lsygj14404", "eleid:lsygj1440407",
			"lsyshopid:", "roleid:", "companyid:"};
	String[] FUNCTION_LIST_PAGE_CLICK_COMMISSION = {"pageid:lsygj144", "modid:lsygj14404", "eleid:lsygj1440408",
			"lsyshopid:", "roleid:", "companyid:"};
	String[] FUNCTION_LIST_PAGE_CLICK_YOUHUIQUAN = {"pageid:lsygj144", "modid:lsygj14404", "eleid:lsygj1440409",
			"lsyshopid:", "roleid:", "companyid:"};
	String[] FUNCTION_LIST_PAGE_CLICK_SHOP_ACTIVITY = {"pageid:lsygj144", "modid:lsygj14404", "eleid:lsygj1440410",
			"lsyshopid:", "roleid:", "companyid:"};

	/**
	 * Module lsygj14405 covers suffixes 01 to 06. The blank line after 04 only groups the lines
	 * and changes no numbering.
	 */
	String[] FUNCTION_LIST_PAGE_CLICK_XIAOSHOUZHANBAO = {"pageid:lsygj144", "modid:lsygj14405", "eleid:lsygj1440501",
			"lsyshopid:", "roleid:", "companyid:"};
	String[] FUNCTION_LIST_PAGE_CLICK_SALE_REPORT = {"pageid:lsygj144", "modid:lsygj14405", "eleid:lsygj1440502",
			"lsyshopid:", "roleid:", "companyid:"};
	String[] FUNCTION_LIST_PAGE_CLICK_PROCUREMENT_ANALYZE = {"pageid:lsygj144", "modid:lsygj14405", "eleid:lsygj1440503",
			"lsyshopid:", "roleid:", "companyid:"};
	String[] FUNCTION_LIST_PAGE_CLICK_SALE_ALL_LOOK = {"pageid:lsygj144", "modid:lsygj14405", "eleid:lsygj1440504",
			"lsyshopid:", "roleid:", "companyid:"};

	String[] FUNCTION_LIST_PAGE_CLICK_INVENTORY_ANALYSIS = {"pageid:lsygj144", "modid:lsygj14405", "eleid:lsygj1440505",
			"lsyshopid:", "roleid:", "companyid:"};
	String[] FUNCTION_LIST_PAGE_CLICK_EFFICIENCY_ANALYZE = {"pageid:lsygj144", "modid:lsygj14405", "eleid:lsygj1440506",
			"lsyshopid:", "roleid:", "companyid:"};

	/**
	 * Module lsygj14406 covers suffixes 01 to 05.
	 */
	String[] FUNCTION_LIST_PAGE_CLICK_PROTO_ANALYZE = {"pageid:lsygj144", "modid:lsygj14406", "eleid:lsygj1440601",
			"lsyshopid:", "roleid:", "companyid:"};
	String[] FUNCTION_LIST_PAGE_CLICK_CHUYANGXUANPIN = {"pageid:lsygj144", "modid:lsygj14406", "eleid:lsygj1440602",
			"lsyshopid:", "roleid:", "companyid:"};
	String[] FUNCTION_LIST_PAGE_CLICK_ZHOUBIANREXIAO = {"pageid:lsygj144", "modid:lsygj14406", "eleid:lsygj1440603",
			"lsyshopid:", "roleid:", "companyid:"};
	String[] FUNCTION_LIST_PAGE_CLICK_MIANFEIYANGJIRUKU = {"pageid:lsygj144", "modid:lsygj14406", "eleid:lsygj1440604",
			"lsyshopid:", "roleid:", "companyid:"};
	String[] FUNCTION_LIST_PAGE_CLICK_MIANFEIYANGJICHUKU = {"pageid:lsygj144", "modid:lsygj14406", "eleid:lsygj1440605",
			"lsyshopid:", "roleid:", "companyid:"};

	/**
	 * Module lsygj14407 covers suffixes 01 to 03.
	 */
	String[] FUNCTION_LIST_PAGE_CLICK_EDIT_BTN = {"pageid:lsygj144", "modid:lsygj14407", "eleid:lsygj1440701",
			"lsyshopid:", "roleid:", "companyid:"};
	String[] FUNCTION_LIST_PAGE_CLICK_COMPLE_BTN = {"pageid:lsygj144", "modid:lsygj14407", "eleid:lsygj1440702",
			"lsyshopid:", "roleid:", "companyid:"};
	String[] FUNCTION_LIST_PAGE_CLICK_FUNCTION_SEARCH = {"pageid:lsygj144", "modid:lsygj14407", "eleid:lsygj1440703",
			"lsyshopid:", "roleid:", "companyid:"};

	/*客诉责任书工单列表页*/
	String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_BACK = {"pageid:ag2zUsAAAA", "modid:0sqx8jy", "eleid:1",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * From this group on, eleid is a bare small number rather than a prefixed id. Uniqueness
	 * therefore depends on the pageid and modid pair, not on eleid alone.
	 */
	String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_RULE = {"pageid:ag2zUsAAAA", "modid:0sqx8jy", "eleid:2",
			"lsyshopid:", "roleid:", "companyid:"};
	String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_TASK_FORM = {"pageid:ag2zUsAAAA", "modid:0sqx8jy", "eleid:3",
			"lsyshopid:", "roleid:", "companyid:"};
	String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_DUTY_FORM = {"pageid:ag2zUsAAAA", "modid:0sqx8jy", "eleid:4",
			"lsyshopid:", "roleid:", "companyid:"};
	String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_SEARCH = {"pageid:ag2zUsAAAA", "modid:0sqx8jy", "eleid:5",
			"lsyshopid:", "roleid:", "companyid:"};
	
	//待办任务
	String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_TASK_TODO = {"pageid:ag2zUsAAAA", "modid:1h7h622", "eleid:1",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * This module shares the pageid of the 0sqx8jy group above, so eleid 1, 2 and 3 are reused
	 * without clashing. Within 1h7h622 the values run 1, 2, 3 and then 6, 7, 8, so they are not
	 * contiguous. A new entry must check every existing value rather than take the next number
	 * after the last one.
	 */
	String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_TASK_CS_PROCESSING = {"pageid:ag2zUsAAAA", "modid:1h7h622", "eleid:2",
			"lsyshopid:", "roleid:", "companyid:"};
	String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_TASK_END_STORE = {"pageid:ag2zUsAAAA", "modid:1h7h622", "eleid:3",
			"lsyshopid:", "roleid:", "companyid:"};
	//待处理责任
	String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_DUTY_TODO = {"pageid:ag2zUsAAAA", "modid:1h7h622", "eleid:6",
			"lsyshopid:", "roleid:", "companyid:"};
	String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_DUTY_APPEAL = {"pageid:ag2zUsAAAA", "modid:1h7h622", "eleid:7",
			"lsyshopid:", "roleid:", "companyid:"};
	String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_DUTY_CONFIRMED_RESPONSIBILITY = {"pageid:ag2zUsAAAA", "modid:1h7h622", "eleid:8",
			"lsyshopid:", "roleid:", "companyid:"};
	/*责任处理Activity*/
	String[] GS_HANDLE_DUTY_BACK_CLICK = {"pageid:aG22UFAAAa", "modid:0udjb9y", "eleid:1",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * The pageid aG22UFAAAa differs from ag2zUsAAAA, and these ids mix upper and lower case.
	 * String comparison is case sensitive, so a value must be copied exactly, since a change of
	 * case yields a different id.
	 */
	String[] GS_HANDLE_DUTY_NOT_COMPLAIN_CLICK = {"pageid:aG22UFAAAa", "modid:0udjb9y", "eleid:2",
			"lsyshopid:", "roleid:", "companyid:"};
	String[] GS_HANDLE_DUTY_COMPLAIN_CLICK = {"pageid:aG22UFAAAa", "modid:0udjb9y", "eleid:3",
			"lsyshopid:", "roleid:", "companyid:"};
	String[] GS_HANDLE_DUTY_SUBMIT_CLICK = {"pageid:aG22UFAAAa", "modid:0udjb9y", "eleid:4",
			"lsyshopid:", "roleid:", "companyid:"};
	/*财务审核表信息认证*/
	String[] GS_CPA_AUTH = {"pageid:lsygj001", "modid:4307oxj", "eleid:1",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * This group uses pageid lsygj001 and a short modid. It does not follow the nested lsygj144
	 * scheme used by the FUNCTION_LIST constants.
	 */
	String[] GS_CPA_NO_AUTH = {"pageid:lsygj001", "modid:4307oxj", "eleid:2",
			"lsyshopid:", "roleid:", "companyid:"};
	/*媒体专柜签到*/
	String[] GS_MARKETING_CLICK_SIGN = {"pageid:AkjwWSaAaA", "modid:0sfjtht", "eleid:1",
			"lsyshopid:", "roleid:", "companyid:"};
	String[] GS_MARKETING_CLICK_SURE = {"pageid:AkjwWSaAaA", "modid:0sfjtht", "eleid:2",
			"lsyshopid:", "roleid:", "companyid:"};
	/*商品管理-样品编辑页*/
	String[] GS_SMR_CLICK_DELETE = {"pageid:AUtAVEaaAa", "modid:00kv7tn", "eleid:1",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * The sample editing constants and the recommendation constants below share pageid AUtAVEaaAa.
	 * They are separated only by modid, 00kv7tn here and 1vwg4il below.
	 */
	String[] GS_SMR_CLICK_CHANGE_PRICE = {"pageid:AUtAVEaaAa", "modid:00kv7tn", "eleid:2",
			"lsyshopid:", "roleid:", "companyid:"};
	String[] GS_SMR_CLICK_CHANGE_PRO = {"pageid:AUtAVEaaAa", "modid:00kv7tn", "eleid:3",
			"lsyshopid:", "roleid:", "companyid:"};
	String[] GS_SMR_CLICK_ADD_PRO = {"pageid:AUtAVEaaAa", "modid:00kv7tn", "eleid:4",
			"lsyshopid:", "roleid:", "companyid:"};
	String[] GS_SMR_CLICK_TIPS = {"pageid:AUtAVEaaAa", "modid:00kv7tn", "eleid:5",
			"lsyshopid:", "roleid:", "companyid:"};
	/*样品推荐详情*/
	String[] GS_SMR_CLICK_CHECK_DETAIL = {"pageid:AUtAVEaaAa", "modid:1vwg4il", "eleid:1",
			"lsyshopid:", "roleid:", "companyid:"};
	String[] GS_SMR_CLICK_CHANGE_REC = {"pageid:AUtAVEaaAa", "modid:1vwg4il", "eleid:2",
			"lsyshopid:", "roleid:", "companyid:"};
	String[] GS_SMR_CLICK_ADD_REC = {"pageid:AUtAVEaaAa", "modid:1vwg4il", "eleid:3",
			"lsyshopid:", "roleid:", "companyid:"};

	//LSYSITE，值为gj
	public final static String[] GS_CHECK_START = {"pageid:AVOP9saaAa", "modid:0071f3c", "eleid:1",
			"lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};//开始验货

	/**
	 * The GS_CHECK arrays carry a seventh entry, lsysitetp:gj, so they have length 7 while the
	 * others have length 6. Code that reads these arrays by index or assumes a fixed length must
	 * handle both sizes. In an interface, fields are implicitly public, static and final, so the
	 * explicit modifiers here change nothing.
	 */
	public final static String[] GS_CHECK_HISTORY = {"pageid:AVOP9saaAa", "modid:0071f3c", "eleid:2",
			"lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};//审核历史

	public final static String[] GS_CHECK_ADD = {"pageid:AVOP9saaAa", "modid:1azcyli", "eleid:1",
			"lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};//+

	public final static String[] GS_CHECK_COMMIT = {"pageid:AVOP9saaAa", "modid:1azcyli", "eleid:2",
			"lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};//提交审核

	public final static String[] GS_CHECK_FILTER = {"pageid:AVOP9saaAa", "modid:2z1sgyi", "eleid:1",
			"lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};//筛选

	/**
	 * GS_CHECK_ADD_SCAN belongs to module 0071f3c as eleid 3, alongside GS_CHECK_START and
	 * GS_CHECK_HISTORY. It is not part of module 1azcyli with GS_CHECK_ADD, even though it is
	 * listed after that group.
	 */
	public final static String[] GS_CHECK_ADD_SCAN = {"pageid:AVOP9saaAa", "modid:0071f3c", "eleid:3",
			"lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};//添加商品 - 条形码扫描

    //云仓调拨
    /*1 点击调拨页面记录进入云仓调拨申请单列表*/
	String[] GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD = {"pageid:asIuRfAAaa", "modid:21ldgby", "eleid:1",
			"lsyshopid:", "roleid:", "companyid:"};
	/*2 点击云仓调拨列表页面搜索按钮*/
	String[] GS_CLOUD_WAREHOUSE_SEARCH = {"pageid:asIuRfAAaa", "modid:21ldgby", "eleid:2",
			"lsyshopid:", "roleid:", "companyid:"};
	/*3 点击调拨页面扫一扫按钮进行扫描*/
	String[] GS_CLOUD_WAREHOUSE_SCAN = {"pageid:asIuRfAAaa", "modid:21ldgby", "eleid:3",
			"lsyshopid:", "roleid:", "companyid:"};

	/*4 点击调拨页面三种角色的切换按钮*/
	String[] GS_CLOUD_WAREHOUSE_BRANCH_FLITER = {"pageid:asIuRfAAaa", "modid:21ldgby", "eleid:4",
			"lsyshopid:", "roleid:", "companyid:"};
	/*5 点击调拨页面新增一级列表*/
	String[] GS_CLOUD_WAREHOUSE_ADD_LIST = {"pageid:asIuRfAAaa", "modid:21ldgby", "eleid:5",
			"lsyshopid:", "roleid:", "companyid:"};
	/*6 点击调拨页面列表项*/
	String[] GS_CLOUD_WAREHOUSE_DETAILED_LIST = {"pageid:asIuRfAAaa", "modid:21ldgby", "eleid:6",
			"lsyshopid:", "roleid:", "companyid:"};

	/*1 点击云仓调拨列表页面待调拨按钮*/
	String[] GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD_WAIT = {"pageid:asIuRfAAaa", "modid:1fgzgpw", "eleid:1",
			"lsyshopid:", "roleid:", "companyid:"};

	/*2 点击云仓调拨列表页面已调拨按钮*/
	String[] GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD_HAS_BEAN = {"pageid:asIuRfAAaa", "modid:1fgzgpw", "eleid:2",
			"lsyshopid:", "roleid:", "companyid:"};
	/*3 点击云仓调拨列表页面已取消按钮*/
	String[] GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD_CANCLE = {"pageid:asIuRfAAaa", "modid:1fgzgpw", "eleid:3",
			"lsyshopid:", "roleid:", "companyid:"};
	/*4 点击云仓调拨列表页面搜索按钮*/
	String[] GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD_SEARCH = {"pageid:asIuRfAAaa", "modid:1fgzgpw", "eleid:4",
			"lsyshopid:", "roleid:", "companyid:"};
	/*5 筛选调拨状态*/
	String[] GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD_FLITER = {"pageid:asIuRfAAaa", "modid:1fgzgpw", "eleid:5",
			"lsyshopid:", "roleid:", "companyid:"};
	/*6 点击物流信息*/
	String[] GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD_LOGISTICS = {"pageid:asIuRfAAaa", "modid:1fgzgpw", "eleid:6",
			"lsyshopid:", "roleid:", "companyid:"};


	/*1 编辑按钮*/
	String[] GS_CLOUD_WAREHOUSE_ALLOCATION_LIST_EDIT = {"pageid:asIuRfAAaa", "modid:07tqyur", "eleid:1",
			"lsyshopid:", "roleid:", "companyid:"};

	/*2 编辑修改按钮*/
	String[] GS_CLOUD_WAREHOUSE_ALLOCATION_LIST_NUMBER_MODIFY = {"pageid:asIuRfAAaa", "modid:07tqyur", "eleid:2",
			"lsyshopid:", "roleid:", "companyid:"};

	/*3 编辑提交按钮*/
	String[] GS_CLOUD_WAREHOUSE_ALLOCATION_LIST_SUBMIT = {"pageid:asIuRfAAaa", "modid:07tqyur", "eleid:3",
			"lsyshopid:", "roleid:", "companyid:"};

	/*样品管理-验货待查 搜索*/
	String[] GS_PROTOTYPE_MANAGEMENT_ALREADY_LIST_SEARCH = {"pageid:A0qeUTaaaa", "modid:ysy0315", "eleid:1",
			"lsyshopid:", "roleid:", "companyid:"};
	/*样品管理-验货待查 扫码*/
	String[] GS_PROTOTYPE_MANAGEMENT_ALREADY_LIST_SCAN = {"pageid:A0qeUTaaaa", "modid:ysy0315", "eleid:2",
			"lsyshopid:", "roleid:", "companyid:"};
	/*样品管理-验货待查 筛选*/
	String[] GS_PROTOTYPE_MANAGEMENT_ALREADY_LIST_SCREEN = {"pageid:A0qeUTaaaa", "modid:ysy0315", "eleid:3",
			"lsyshopid:", "roleid:", "companyid:"};
	/*样品管理-验货待查 去逛街*/
	String[] GS_PROTOTYPE_MANAGEMENT_ALREADY_LIST_GO_SHOPPING = {"pageid:A0qeUTaaaa", "modid:ysy0315", "eleid:4",
			"lsyshopid:", "roleid:", "companyid:"};
	/*样品管理-验货待查 选样*/
	String[] GS_PROTOTYPE_MANAGEMENT_ALREADY_LIST_SAMPLING = {"pageid:A0qeUTaaaa", "modid:ysy0315", "eleid:5",
			"lsyshopid:", "roleid:", "companyid:"};

	/*样品管理-未跟卖 搜索*/
	String[] GS_PROTOTYPE_MANAGEMENT_NEW_LIST_SEARCH = {"pageid:A0qeUTaaaa", "modid:dsy0315", "eleid:1",
			"lsyshopid:", "roleid:", "companyid:"};
	/*样品管理-未跟卖  筛选*/
	String[] GS_PROTOTYPE_MANAGEMENT_NEW_LIST_SCREEN = {"pageid:A0qeUTaaaa", "modid:dsy0315", "eleid:2",
			"lsyshopid:", "roleid:", "companyid:"};
	/*样品管理-未跟卖 去拍照*/
	String[] GS_PROTOTYPE_MANAGEMENT_NEW_LIST_TAKING_PICTURES = {"pageid:A0qeUTaaaa", "modid:dsy0315", "eleid:3",
			"lsyshopid:", "roleid:", "companyid:"};

	/*样品管理-拍照-价签*/
	String[] GS_PROTOTYPE_MANAGEMENT_TAKE_PHOTOS_OF_THE_PROTOTYPE_PRICE_TAG = {"pageid:A0qeUTaaaa", "modid:pszp315", "eleid:1",
			"lsyshopid:", "roleid:", "companyid:"};
	/*样品管理-拍照-整体*/
	String[] GS_PROTOTYPE_MANAGEMENT_TAKE_PHOTOS_OF_THE_PROTOTYPE_WHOLE_BODY = {"pageid:A0qeUTaaaa", "modid:pszp315", "eleid:2",
			"lsyshopid:", "roleid:", "companyid:"};
	/*样品管理-拍照-机身*/
	String[] GS_PROTOTYPE_MANAGEMENT_TAKE_PHOTOS_OF_THE_PROTOTYPE_MACHINE_LAYOUT = {"pageid:A0qeUTaaaa", "modid:pszp315", "eleid:3",
			"lsyshopid:", "roleid:", "companyid:"};
	/*样品管理-拍照-摄影要求*/
	String[] GS_PROTOTYPE_MANAGEMENT_TAKE_PHOTOS_OF_THE_PROTOTYPE_PHOTO_REQUIREMENTS = {"pageid:A0qeUTaaaa", "modid:pszp315", "eleid:4",
			"lsyshopid:", "roleid:", "companyid:"};
	/*样品管理-拍照-提交*/
	String[] GS_PROTOTYPE_MANAGEMENT_TAKE_PHOTOS_OF_THE_PROTOTYPE_SUBMIT = {"pageid:A0qeUTaaaa", "modid:pszp315", "eleid:5",
			"lsyshopid:", "roleid:", "companyid:"};

	/*样品分析-待处理*/
	String[] GS_PROTOTYPE_ANALYSIS_GO_UPLOAD = {"pageid:A0QsuRAaaA", "modid:yjzl315", "eleid:1",
			"lsyshopid:", "roleid:", "companyid:"};
	/*样品分析-已处理*/
	String[] GS_PROTOTYPE_ANALYSIS_CHECK_DETAIL = {"pageid:A0QsuRAaaA", "modid:yyws315", "eleid:1",
			"lsyshopid:", "roleid:", "companyid:"};


}
