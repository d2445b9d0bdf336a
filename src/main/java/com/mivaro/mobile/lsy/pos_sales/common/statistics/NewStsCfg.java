/*
 * Collects, as constants only, the identifiers attached to page-view and click statistics. A page
 * id is one string of underscore-joined key:value segments (pageid, pgcate, pgtitle, sometimes
 * lsysitetp or prdid) ending in bare key names such as lsyshopid and roleid. A click id is a
 * String array whose first three entries are the pageid, modid and eleid segments, followed by
 * keys with nothing after the colon. A click array belongs to the page whose string starts with
 * the same pageid segment. Some coupon and shop-activity entries also pair a label ending in _NAME
 * with a constant ending in _VALUE.
 */
package com.mivaro.mobile.lsy.pos_sales.common.statistics;

/**
 * The supertype has to be written with its full package path because its simple name is also
 * NewStsCfg, which this type already takes. Its constants are inherited, so both sets can be read
 * through this interface. A field declared here under a name the supertype also declares would
 * hide the inherited one for every reference made through this interface. Every field below is
 * implicitly public, static and final. The mix of public static final, bare static and no
 * modifiers therefore makes no difference.
 */
public interface NewStsCfg extends com.mivaro.mobile.pscassistant.common.statistics.NewStsCfg {
	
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
	 * This label pairs with the GS_COUPON_LIST_ITWM_CLICK_VALUE array further down. That array's
	 * pageid, lsygj065, is the same one that opens GS_COUPON_LIST_PAGE above. Only the shared name
	 * stem links label and array, and nothing in the code checks it, so renaming one side without
	 * the other breaks the pairing silently. Java copies the text of a compile-time String
	 * constant into each class that reads it, so a change to this text needs those classes
	 * rebuilt.
	 */
	public static final String GS_COUPON_LIST_ITWM_CLICK_NAME =  "查看优惠券";
	
	// 优惠券列表页 - 新增优惠券页面
	public static final String GS_COUPON_ADD_PAGE =             "pageid:lsygj067_pgcate:10005_pgtitle:新增优惠券_lsyshopid_roleid_companyid";
	/**
	 * This key starts a three-part group: the key, whose value is its own field name; a display
	 * label ending in _NAME; and a code ending in _VALUE. Here the code is a plain numeric string.
	 * Most _VALUE fields further down are String arrays, so a caller cannot handle every _VALUE
	 * constant the same way. Reading this key gives back the text GS_COUPON_ADD_GOODS, so the key
	 * and its field name always match character for character.
	 */
	public static final String GS_COUPON_ADD_GOODS =            "GS_COUPON_ADD_GOODS";
	public static final String GS_COUPON_ADD_GOODS_NAME =       "适用单品设置";
	/**
	 * The code looks numeric but is typed as String, so comparing it with a string from elsewhere
	 * needs equals. Only compile-time constants and explicitly interned strings are guaranteed to
	 * be the same object. This code differs from GS_COUPON_ADD_ALLCATE_VALUE (16705001) only in
	 * the last digit. Both share the 16705 prefix, which the two validity-period codes further
	 * down (16704xxx) do not.
	 */
	public static final String GS_COUPON_ADD_GOODS_VALUE =      "16705002";
	/**
	 * The ALLCATE group uses the same key, label and code layout as the GOODS group above. The two
	 * groups run in opposite order, though: ALLCATE is declared second but takes the lower code,
	 * 16705001, while GOODS takes 16705002.
	 */
	public static final String GS_COUPON_ADD_ALLCATE =          "GS_COUPON_ADD_ALLCATE";
	public static final String GS_COUPON_ADD_ALLCATE_NAME =     "适用品类设置";
	public static final String GS_COUPON_ADD_ALLCATE_VALUE =     "16705001";
	/**
	 * From here to the validity-period labels, no label has a key constant beside it. Each label's
	 * id lives in an array with the same stem. For example, this label pairs with
	 * GS_COUPON_ADD_PREVIEW_VALUE, whose entries are pageid:lsygj067, modid:lsygj06704 and
	 * eleid:lsygj0670404, followed by empty lsyshopid, roleid and companyid keys. That pageid
	 * matches the one inside GS_COUPON_ADD_PAGE.
	 */
	public static final String GS_COUPON_ADD_PREVIEW_NAME =     "查看预览效果";
	/**
	 * This label pairs with GS_COUPON_ADD_COMMIT_VALUE, eleid lsygj0670405, the last of the five
	 * elements in module lsygj06704. Amount, name, count, preview and commit take 0401 to 0405.
	 * That order differs from the order these labels are declared in, so a label's position in
	 * this list says nothing about its eleid.
	 */
	public static final String GS_COUPON_ADD_COMMIT_NAME =      "确认提交按钮";
	/**
	 * The stem here is NAME followed by the usual _NAME suffix. The matching array is therefore
	 * GS_COUPON_ADD_NAME_VALUE (eleid lsygj0670402), not GS_COUPON_ADD_VALUE.
	 */
	public static final String GS_COUPON_ADD_NAME_NAME =        "券名称填写";
	/**
	 * This label pairs with GS_COUPON_ADD_HELP_VALUE, eleid lsygj0670102. That array sits in
	 * module lsygj06701 next to the left-back element lsygj0670101, not in module lsygj06704 with
	 * the other form fields.
	 */
	public static final String GS_COUPON_ADD_HELP_NAME =        "点击券说明";
	public static final String GS_COUPON_ADD_COUNT_NAME =       "填写发放总数";
	/**
	 * The amount label pairs with GS_COUPON_ADD_AMOUNT_VALUE, eleid lsygj0670401, the first
	 * element of module lsygj06704. The count label just above pairs with lsygj0670403.
	 */
	public static final String GS_COUPON_ADD_AMOUNT_NAME =      "券面额填写";
	/**
	 * The fixed and random face-value options pair with GS_COUPON_ADD_NOCHANGE_VALUE and
	 * GS_COUPON_ADD_RANDOM_VALUE. Their eleids, lsygj0670301 and lsygj0670302, share the module
	 * lsygj06703 of their own. The two choices are therefore recorded under one module id and told
	 * apart only by the last two digits.
	 */
	public static final String GS_COUPON_ADD_NOCHANGE_NAME =    "固定面额选项";
	public static final String GS_COUPON_ADD_RANDOM_NAME =      "随机面额选项";
	/**
	 * The validity-period options look parallel to the face-value options above, but their codes
	 * are different in kind. They are numeric strings held in GS_COUPON_ADD_TIME_NOCHANGE_VALUE
	 * and GS_COUPON_ADD_TIME_RANDOM_VALUE, not arrays, and each also has a key constant equal to
	 * its own name. Code that handles both option pairs has to accept two value types.
	 */
	public static final String GS_COUPON_ADD_TIME_NOCHANGE_NAME="固定有效期选项";
	public static final String GS_COUPON_ADD_TIME_RANDOM_NAME = "动态有效期选项";
	public static final String GS_COUPON_ADD_TIME_NOCHANGE =    "GS_COUPON_ADD_TIME_NOCHANGE";
	/**
	 * The codes 16704001 and 16704002 (the latter two lines down) differ only in the last digit.
	 * Like the other numeric codes they are Strings, so any arithmetic or ordering on them needs
	 * an explicit parse such as Integer.parseInt. Both fit well inside int range, whose maximum is
	 * 2147483647.
	 */
	public static final String GS_COUPON_ADD_TIME_NOCHANGE_VALUE =   "16704001";
	public static final String GS_COUPON_ADD_TIME_RANDOM =            "GS_COUPON_ADD_TIME_RANDOM";
	public static final String GS_COUPON_ADD_TIME_RANDOM_VALUE =       "16704002";

	/**
	 * The text 左部返回 is also the value of GS_COUPON_TITLE_LEFT_BACK_NAME,
	 * GS_COUPON_DETAIL_BACK_NAME and the three shop-activity back labels. Identical compile-time
	 * string constants are one interned object, so neither equals nor == on the label can tell
	 * which screen it came from. Only the paired array differs; for this label it is
	 * GS_COUPON_ADD_LEFTBACK_VALUE, with eleid lsygj0670101.
	 */
	public static final String GS_COUPON_ADD_LEFTBACK_NAME =    "左部返回";



	// 优惠券列表页 - 设置用券规则界面
	public static final String GS_COUPON_RULE_PAGE =             "pageid:lsygj068_pgcate:10005_pgtitle:设置用券规则_lsyshopid_roleid_companyid";
	/**
	 * These three labels sit under the rule-page heading, but their id arrays carry pageid
	 * lsygj067 and modid lsygj06702. The clicks are therefore recorded under the page id of
	 * GS_COUPON_ADD_PAGE, not lsygj068. The full-cut choice maps to eleid lsygj0670201 through
	 * GS_CHOOSE_COUPON_TYPE_FULL_CUT_VALUE.
	 */
	public static final String GS_CHOOSE_COUPON_TYPE_FULL_CUT_NAME = "选择满减券";
	/**
	 * The pre-deposit choice maps to eleid lsygj0670203, the third in its module, although it is
	 * declared second here.
	 */
	public static final String GS_CHOOSE_COUPON_TYPE_PRE_DEPOSIT_NAME = "选择预存券";
	/**
	 * The unmatched choice maps to eleid lsygj0670202. The eleid order is thus full-cut,
	 * unmatched, pre-deposit, which is not the order these labels are declared in.
	 */
	public static final String GS_CHOOSE_COUPON_TYPE_UNMATCHED_NAME  = "选择无敌券";

	// 优惠券列表页 - 新增优惠券按钮
	public static final String GS_COUPON_TOP_ADD_COUPON_NAME =     "新增优惠券按钮";

	// 优惠券发放列表页
	public static final String PAGE_STATISTICS_ID_COUPONS_LIST = "pageid:bG3KUFaaAa_pgcate:10001_pgtitle:优惠券发放列表页_lsyshopid_roleid";



	// 优惠券控制台界面
	public static final String GS_COUPON_SHARE_NAME =  "点击分享";
	/**
	 * Once their arrays are looked up, the five labels of this block split across two pages. Share
	 * (lsygj0660104) and this statistics-description label (lsygj0660201) carry pageid lsygj066,
	 * the id in GS_COUPON_DETAIL_PAGE. Advance statistics, left back and shop switch carry
	 * lsygj065, the id in GS_COUPON_LIST_PAGE.
	 */
	public static final String GS_COUPON_STATISTICAL_DESCRIPTION_NAME = "查看券统计说明";
	/**
	 * This label pairs with GS_COUPON_ADVANCE_STATISTICS_VALUE, eleid lsygj0650104. It is the
	 * fourth element of module lsygj06501, after back (0101), shop switch (0102) and add coupon
	 * (0103).
	 */
	public static final String GS_COUPON_ADVANCE_STATISTICS_NAME = "预收统计";
	public static final String GS_COUPON_TITLE_LEFT_BACK_NAME =   "左部返回";
	/**
	 * This label pairs with GS_COUPON_TITLE_SWAPSHOP_VALUE, eleid lsygj0650102. Its text equals
	 * GS_SHOP_ACTIVITY_SWAP_SHOP_NAME, so as strings the two labels are interchangeable. Only
	 * their arrays separate the coupon list from the shop-activity list.
	 */
	public static final String GS_COUPON_TITLE_SWAPSHOP_NAME =    "店铺切换按钮";
	// 优惠券详情界面
	public static final String GS_COUPON_DETAIL_PAGE =             "pageid:lsygj066_pgcate:10005_pgtitle:优惠券详情页_lsyshopid_roleid_companyid";
	/**
	 * This key's value is its own name. It holds no pageid, modid or eleid segment, so on its own
	 * it marks no position on any page.
	 */
	public static final String GS_COUPON_DETAIL_ACTIVITY_USED_DRTAIL = "GS_COUPON_DETAIL_ACTIVITY_USED_DRTAIL";
	/**
	 * This label pairs with GS_COUPON_DETAIL_ACTIVITY_CANCEL_VALUE (eleid lsygj0660501), the only
	 * detail-page id in module lsygj06605. The other detail-page clicks sit in modules lsygj06601
	 * and lsygj06602.
	 */
	public static final String GS_COUPON_DETAIL_ACTIVITY_CANCEL_NAME =  "活动下线";
	/**
	 * Modify and delete map to lsygj0660102 and lsygj0660103 in module lsygj06601. Their texts,
	 * 修改按钮 and 删除按钮, are reused by the shop-activity detail labels. Again the array, not the
	 * string, identifies the page.
	 */
	public static final String GS_COUPON_DETAIL_MODIFY_NAME =       "修改按钮";
	public static final String GS_COUPON_DETAIL_DELETE_NAME =       "删除按钮";
	/**
	 * The used-coupon and used-coupon-order labels pair with lsygj0660202 and lsygj0660203. Both
	 * follow the statistics-description element lsygj0660201 in module lsygj06602.
	 */
	public static final String GS_COUPON_DETAIL_USED_COUPON_NAME =  "查看用券明细";
	public static final String GS_COUPON_DETAIL_USED_ORDER_COUPON_NAME =  "用券订单明细";
	/**
	 * The key, the label and GS_COUPON_DETAIL_BACK_VALUE form this group. Here the _VALUE is an
	 * array (pageid lsygj066, eleid lsygj0660101), not a numeric string as in
	 * GS_COUPON_ADD_GOODS_VALUE. The _VALUE suffix alone therefore does not tell a caller the
	 * type.
	 */
	public static final String GS_COUPON_DETAIL_BACK =             "GS_COUPON_DETAIL_BACK";
	public static final String GS_COUPON_DETAIL_BACK_NAME =        "左部返回";


   //店铺活动
	public static final String GS_SHOP_ACTIVITY_PAGE =             "pageid:lsygj072_pgcate:10006_pgtitle:店铺活动列表_lsyshopid_roleid_companyid";
	/**
	 * The key, the label and GS_SHOP_ACTIVITY_LEFT_BACK_VALUE belong together. The array carries
	 * pageid lsygj072, the page id inside GS_SHOP_ACTIVITY_PAGE, and eleid lsygj0720101, the first
	 * element of module lsygj07201.
	 */
	public static final String GS_SHOP_ACTIVITY_LEFT_BACK =        "GS_SHOP_ACTIVITY_LEFT_BACK";
	public static final String GS_SHOP_ACTIVITY_LEFT_BACK_NAME =   "左部返回";
	public static final String GS_SHOP_ACTIVITY_SWAP_SHOP_NAME =   "店铺切换按钮";
	/**
	 * Shop switch and create map to lsygj0720102 and lsygj0720103 in the header module lsygj07201.
	 * The list-detail label on the next line maps to lsygj0720201, which is alone in module
	 * lsygj07202.
	 */
	public static final String GS_SHOP_ACTIVITY_CREATE_NAME =      "创建活动按钮";
	public static final String GS_SHOP_ACTIVITY_LIST_NAME =        "查看活动详情";


	// 店铺活动详情界面
	public static final String GS_SHOP_ACTIVITY_DETAIL_PAGE =         "pageid:lsygj073_pgcate:10006_pgtitle:店铺活动详情_lsyshopid_roleid_companyid";
	/**
	 * The arrays for this page (lsygj073) put modify in module lsygj07301, eleid lsygj0730102,
	 * alongside back. Delete, more and offline go in module lsygj07302 as eleids 0201, 0202 and
	 * 0203. The declaration order here (more, offline, modify, delete) is therefore not the eleid
	 * order.
	 */
	public static final String GS_SHOP_ACTIVITY_DETAIL_MORE_NAME =    "查看活动明细";
	public static final String GS_SHOP_ACTIVITY_DETAIL_OFFLINE_NAME = "活动下线按钮";
	public static final String GS_SHOP_ACTIVITY_DETAIL_MODIFY_NAME =  "修改按钮";
	public static final String GS_SHOP_ACTIVITY_DETAIL_DELETE_NAME =  "删除按钮";
	/**
	 * Back pairs with GS_SHOP_ACTIVITY_DETAIL_BACK_VALUE, eleid lsygj0730101. As on the list page,
	 * back is the first element of the page's first module.
	 */
	public static final String GS_SHOP_ACTIVITY_DETAIL_BACK =         "GS_SHOP_ACTIVITY_DETAIL_BACK";
	public static final String GS_SHOP_ACTIVITY_DETAIL_BACK_NAME =    "左部返回";


			// 店铺活动创建页
	public static final String GS_SHOP_ACTIVITY_CREATE_PAGE =      "pageid:lsygj074_pgcate:10006_pgtitle:创建店铺活动_lsyshopid_roleid_companyid";
	/**
	 * Each field of the create page has four constants. They are a key equal to its own name, a
	 * label, a numeric _VALUE string and, further down, a String[] whose name ends in _VALUES. The
	 * single trailing S changes the type from String to String[]. Picking the wrong one is a type
	 * mismatch wherever an array is expected.
	 */
	public static final String GS_SHOP_ACTIVITY_CREATE_NAME_EDIT =       "GS_SHOP_ACTIVITY_CREATE_NAME_EDIT";
	public static final String GS_SHOP_ACTIVITY_CREATE_NAME_EDIT_NAME =   "活动名称编辑";
	/**
	 * The numeric codes run from 17002001 to 17002006 in declaration order: name, describe, apply
	 * time, start, end and commit. The matching _VALUES arrays run from eleid lsygj0740201 to
	 * lsygj0740206 in the same order, so each pair ends in the same two digits. For example,
	 * 17002006 and lsygj0740206 are both the commit entries.
	 */
	public static final String GS_SHOP_ACTIVITY_CREATE_NAME_EDIT_VALUE =   "17002001";
	public static final String GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT =    "GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT";
	public static final String GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT_NAME = "活动描述信息填写";
	public static final String GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT_VALUE =  "17002002";
	/**
	 * The apply-time entries are code 17002003 and array eleid lsygj0740203, third in both
	 * sequences.
	 */
	public static final String GS_SHOP_ACTIVITY_CREATE_APPLY_TIME =       "GS_SHOP_ACTIVITY_CREATE_APPLY_TIME";
	public static final String GS_SHOP_ACTIVITY_CREATE_APPLY_TIME_NAME =   "填写报名时间";
	public static final String GS_SHOP_ACTIVITY_CREATE_APPLY_TIME_VALUE =   "17002003";
	/**
	 * Start and end times take codes 17002004 and 17002005. Their arrays are lsygj0740204 and
	 * lsygj0740205 in module lsygj07402.
	 */
	public static final String GS_SHOP_ACTIVITY_CREATE_START_TIME =       "GS_SHOP_ACTIVITY_CREATE_START_TIME";
	public static final String GS_SHOP_ACTIVITY_CREATE_START_TIME_NAME =   "填写活动开始时间";
	public static final String GS_SHOP_ACTIVITY_CREATE_START_TIME_VALUE =   "17002004";
	public static final String GS_SHOP_ACTIVITY_CREATE_END_TIME =         "GS_SHOP_ACTIVITY_CREATE_END_TIME";
	public static final String GS_SHOP_ACTIVITY_CREATE_END_TIME_NAME =     "填写活动结束时间";
	public static final String GS_SHOP_ACTIVITY_CREATE_END_TIME_VALUE =    "17002005";
	/**
	 * Commit is the last field of module lsygj07402, with code 17002006 and array eleid
	 * lsygj0740206.
	 */
	public static final String GS_SHOP_ACTIVITY_CREATE_COMMIT =           "GS_SHOP_ACTIVITY_CREATE_COMMIT";
	public static final String GS_SHOP_ACTIVITY_CREATE_COMMIT_NAME =       "创建提交按钮";
	public static final String GS_SHOP_ACTIVITY_CREATE_COMMIT_VALUE =      "17002006";
	/**
	 * Back is the one create-page code outside the 17002 run; its code is 17001001. Its array,
	 * GS_SHOP_ACTIVITY_CREATE_BACK_VALUES, likewise sits outside module lsygj07402, in lsygj07401
	 * with eleid lsygj0740101.
	 */
	public static final String GS_SHOP_ACTIVITY_CREATE_BACK =             "GS_SHOP_ACTIVITY_CREATE_BACK";
	public static final String GS_SHOP_ACTIVITY_CREATE_BACK_NAME =         "左部返回";
	public static final String GS_SHOP_ACTIVITY_CREATE_BACK_VALUE =        "17001001";

	/**
	 * Unlike the other page ids, this one has the literal tokens #1 and #2 as the values of prdid
	 * and lsysupid. As written it therefore names no particular product, and a concrete id needs
	 * the tokens substituted. For example, String.replace("#1", "100") turns prdid:#1 into
	 * prdid:100. Its pgcate, 10008, also differs from the 10009 that most pages here carry.
	 */
	public static final String PAGE_STATISTICS_ID_GOODS_DETAIL_B2C = "pageid:lsypos00011_pgcate:10008_prdid:#1_lsysupid:#2_pgtitle:四级页--门店现货_lsyshopid_roleid"; // 四级页--门店现货
	/**
	 * This string has the same #1/#2 layout and pgcate 10008 as the B2C string above. Its pageid
	 * is lsypos00012, the page every CYDL_LSY_ click array points at. The EBUY detail string on
	 * the next line has no such tokens and uses pgcate 10009.
	 */
	public static final String PAGE_STATISTICS_ID_GOODS_DETAIL_B2B = "pageid:lsypos00012_pgcate:10008_prdid:#1_lsysupid:#2_pgtitle:四级页--零售云_lsyshopid_roleid"; // 四级页--零售云
	public static final String PAGE_STATISTICS_ID_GOODS_DETAIL_EBUY = "pageid:lsypos00013_pgcate:10009_pgtitle:四级页--苏宁易购_lsyshopid_roleid"; // 四级页--苏宁易购
	/**
	 * This string ends in text: with nothing after it, whereas the other page ids end in a bare
	 * key name. Appending a value completes that segment; for example, appending X gives
	 * ..._lsyshopid_roleid_text:X. The banner arrays STUDY_BANNER_CLOSE and STUDY_BANNER_INFO
	 * share pageid lsypos00001 and also end in text:.
	 */
	public static final String PAGE_STATISTICS_ID_INITIAL = "pageid:lsypos00001_pgcate:10009_pgtitle:启动广告页_lsyshopid_roleid_text:"; // 启动广告页
	/**
	 * Page lsypos00014 is the one named by the CPS_SHARE_ click arrays and by
	 * CPS_DETAIL_SHARE_SUCCESS_CLICK_SHARE_SUCCESS. This string has no companyid key, while
	 * CPS_PAGE_SHARE_SUCCESS on the next line does end in companyid.
	 */
	public static final String PAGE_STATISTICS_ID_GOODS_DETAIL_EBUY_SHARE = "pageid:lsypos00014_pgcate:10009_pgtitle:苏宁易购--分享_lsyshopid_roleid"; // 苏宁易购--分享
	/**
	 * Page lsypos01015 is the one the CPS_PAGE_SHARE_SUCCESS_CLICK_ arrays point at. Each of those
	 * arrays has six entries because of its trailing companyid: key.
	 */
	public static final String CPS_PAGE_SHARE_SUCCESS = "pageid:lsypos01015_pgcate:10009_pgtitle:苏宁易购三级页-分享成功页_lsyshopid_roleid_companyid"; // 苏宁易购三级页-分享成功页
	public static final String PAGE_STATISTICS_ID_EDIT_PRICE = "pageid:lsypos00021_pgcate:10009_pgtitle:修改价格_lsyshopid_roleid"; // 修改价格
	/**
	 * Page lsypos00055 is shared with the EDIT_PRODUCT_CLICK_ arrays: back, bulu, edit and delete
	 * as eleids 0101 to 0104.
	 */
	public static final String PAGE_STATISTICS_ID_EDIT_ID = "pageid:lsypos00055_pgcate:10009_pgtitle:编辑标识_lsyshopid_roleid"; // 编辑标识
	public static final String PAGE_STATISTICS_ID_ADD_SHOP_CART = "pageid:lsypos00010_pgcate:10009_pgtitle:三级页点击“加入购物车”展开购物车页面_lsyshopid_roleid"; // 三级页点击“加入购物车”展开购物车页面
	/**
	 * Page lsypos00018 is the page of the NEW_DELIVERY_INFO_CLICK_ arrays. The string on the next
	 * line, lsypos00017, is the page of NEW_GUEST_INFO_CLICK_ and DELIVERY_INFO_CLICK_ instead.
	 * The field names here therefore do not line up with the arrays' name prefixes.
	 */
	public static final String PAGE_STATISTICS_ID_DELIVERY_INFO = "pageid:lsypos00018_pgcate:10009_pgtitle:配送信息_lsyshopid_roleid"; // 配送信息
	/**
	 * This string and PAGE_STATISTICS_ID_GUEST_INFO on the next line hold the same characters. As
	 * interned compile-time constants they are the same String object. Nothing that receives the
	 * value can tell which of the two names a caller used.
	 */
	public static final String PAGE_STATISTICS_ID_DELIVERY_INFO_NEW = "pageid:lsypos00017_pgcate:10009_pgtitle:顾客信息_lsyshopid_roleid"; // 顾客信息
	public static final String PAGE_STATISTICS_ID_GUEST_INFO = "pageid:lsypos00017_pgcate:10009_pgtitle:顾客信息_lsyshopid_roleid"; // 顾客信息
	/**
	 * Page lsypos00056 pairs with the eight SN_ORDER_LIST_CLICK_ arrays, eleids 0101 to 0108.
	 */
	public static final String PAGE_STATISTICS_ID_EBUY_ORDER_LIST = "pageid:lsypos00056_pgcate:10009_pgtitle:苏宁易购--订单列表_lsyshopid_roleid"; // 苏宁易购--订单列表
	/**
	 * Customer pages in the lsypos01xxx range end in _companyid. Their click arrays, such as
	 * CLICK_STATISTICS_ID_CUSTOMER_LIST_, have six entries with companyid: last, against five for
	 * most lsypos000xx arrays.
	 */
	public static final String PAGE_STATISTICS_ID_CUSTOMER_LIST = "pageid:lsypos01002_pgcate:10009_pgtitle:我的用户列表_lsyshopid_roleid_companyid"; // 我的用户列表
	/**
	 * Page lsypos01003 pairs with the CLICK_STATISTICS_ID_CUSTOMER_SEARCH_ arrays. Those arrays
	 * declare click (003), edit (002) and return (001) in the reverse of their eleid order.
	 */
	public static final String PAGE_STATISTICS_ID_CUSTOMER_SEARCH = "pageid:lsypos01003_pgcate:10009_pgtitle:用户搜索_lsyshopid_roleid_companyid"; // 用户搜索
	/**
	 * Page lsypos01004 arrays use three-digit nesting: modid lsypos01004001 is the page id plus
	 * 001, and eleid lsypos01004001001 is the modid plus 001. Older pages add two digits at each
	 * level instead, as lsypos00003 does with lsypos0000301 and lsypos000030101.
	 */
	public static final String PAGE_STATISTICS_ID_CUSTOMER_INFO_DETAILS = "pageid:lsypos01004_pgcate:10009_pgtitle:用户详情-资料详情_lsyshopid_roleid_companyid"; // 资料详情
	// 用户资产
	public static final String PAGE_STATISTICS_ID_CUSTOMER_INFO_COUPONS =
			"pageid:lsypos01005_pgcate:10009_pgtitle:用户详情-用户资产_lsyshopid_roleid_companyid";
	/**
	 * Click ids on page 01004 related to these two pages are
	 * CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_FOLLOW and _ORDER. They are eleids
	 * lsypos01004003003 and lsypos01004003004.
	 */
	public static final String PAGE_STATISTICS_ID_CUSTOMER_INFO_RECORDS = "pageid:lsypos01006_pgcate:10009_pgtitle:用户详情-跟进记录_lsyshopid_roleid_companyid"; // 跟进记录
	public static final String PAGE_STATISTICS_ID_CUSTOMER_INFO_ORDERS = "pageid:lsypos01007_pgcate:10009_pgtitle:用户详情-消费记录_lsyshopid_roleid_companyid"; // 消费记录
	/**
	 * Page lsypos01008 is the page of the CLICK_STATISTICS_ID_DIAL_RESULT_ arrays, one of which
	 * has the marks ## in its eleid.
	 */
	public static final String PAGE_STATISTICS_ID_DIAL_FOLLOW_UP_RECORD = "pageid:lsypos01008_pgcate:10009_pgtitle:电话跟进记录_lsyshopid_roleid_companyid"; // 电话跟进记录
	/**
	 * This pageid, AHnn4AAAaA, is a ten-character mixed-case id. It has the same form as the
	 * coupon, bill and template pages near the top, not the lsyposNNNNN form of its neighbours. A
	 * page id in this file therefore does not always start with lsypos.
	 */
	public static final String PAGE_STATISTICS_ID_CERTIFICATION = "pageid:AHnn4AAAaA_pgcate:10009_pgtitle:实名认证校验_lsyshopid_roleid_companyid"; // 实名认证校验
	public static final String PAGE_STATISTICS_ID_CANCELED = "pageid:lsypos00025_pgcate:10009_pgtitle:已取消订单详情页_lsyshopid_roleid"; // 已取消订单详情页
	/**
	 * Install pages run from 00028 to 00032 and repair pages from 00033 to 00037. Within each
	 * group, list, detail, cancel, modify and new take one id each, in that order. The teardown
	 * pages 00038 to 00042 follow the same pattern.
	 */
	public static final String PAGE_STATISTICS_ID_CANCEL_INSTALL = "pageid:lsypos00030_pgcate:10009_pgtitle:取消安装服务_lsyshopid_roleid"; // 取消安装服务
	public static final String PAGE_STATISTICS_ID_INSTALL_DETAIL = "pageid:lsypos00029_pgcate:10009_pgtitle:安装单详情_lsyshopid_roleid"; // 安装单详情
	public static final String PAGE_STATISTICS_ID_CANCEL_FAULT = "pageid:lsypos00035_pgcate:10009_pgtitle:取消维修服务_lsyshopid_roleid"; // 取消维修服务
	public static final String PAGE_STATISTICS_ID_FAULT_DETAIL = "pageid:lsypos00034_pgcate:10009_pgtitle:维修单详情_lsyshopid_roleid"; // 维修单详情
	public static final String PAGE_STATISTICS_ID_FAULT_LIST = "pageid:lsypos00033_pgcate:10009_pgtitle:维修服务列表_lsyshopid_roleid"; // 维修服务列表
	public static final String PAGE_STATISTICS_ID_CANCEL_TEARDOWN = "pageid:lsypos00040_pgcate:10009_pgtitle:取消拆机服务_lsyshopid_roleid"; // 取消拆机服务
	/**
	 * Commission pages lsypos00065 and lsypos00066 pair with the STUDY_n_WODETICHENG_,
	 * COMMISSION_DETAIL_CLICK_BACK and related arrays. Most of those arrays append the fixed entry
	 * lsysitetp:dy after roleid:. It is the only non-empty key in those arrays.
	 */
	public static final String PAGE_STATISTICS_ID_COMMISSION = "pageid:lsypos00065_pgcate:10009_pgtitle:我的提成_lsyshopid_roleid"; // 我的提成
	public static final String PAGE_STATISTICS_ID_COMMISSION_DETAIL = "pageid:lsypos00066_pgcate:10009_pgtitle:提成明细_lsyshopid_roleid"; // 提成明细
	/**
	 * Page lsypos00059 pairs with the BONUS_GOODS_CLICK_ arrays: back, search, item and deduct
	 * rule as eleids 0101 to 0104.
	 */
	public static final String PAGE_STATISTICS_ID_BONUS_GOODS = "pageid:lsypos00059_pgcate:10009_pgtitle:提成商品_lsyshopid_roleid"; // 提成商品
	/**
	 * The insurance pages 00092 and 00093, and the guest page 00094 declared later, end in
	 * companyid even though their numbers are in the older lsypos000xx range. The companyid suffix
	 * therefore does not follow the page number.
	 */
	public static final String PAGE_STATISTICS_ID_BUY_INSURANCE = "pageid:lsypos00092_pgcate:10009_pgtitle:购买延保_lsyshopid_roleid_companyid"; // 购买延保
	public static final String PAGE_STATISTICS_ID_BUY_HISTORY = "pageid:lsypos00093_pgcate:10009_pgtitle:延保购买记录_lsyshopid_roleid_companyid"; // 延保购买记录
	/**
	 * Page lsypos00083 pairs with the APP_HOME_TAB_ arrays further down. One of them uses the bare
	 * eleid 6 instead of a nested id.
	 */
	public static final String PAGE_STATISTICS_ID_HOME_TAB = "pageid:lsypos00083_pgcate:10009_pgtitle:底部tab_lsyshopid_roleid"; // 底部tab
	/**
	 * Page lsypos00072 pairs with the four STUDY_n_JIEPINGFANKUI_ arrays, eleids 0101 to 0104.
	 */
	public static final String PAGE_STATISTICS_ID_CHOOSE_FEEDBACK = "pageid:lsypos00072_pgcate:10009_pgtitle:截屏反馈_lsyshopid_roleid"; // 截屏反馈
	/**
	 * Page lsypos00058 pairs with the GATHER_MONEY_BIND_CLICK_ arrays: back, input, commit and
	 * complete as 0101 to 0104.
	 */
	public static final String PAGE_STATISTICS_ID_GATHER_MONEY_BIND = "pageid:lsypos00058_pgcate:10009_pgtitle:收银绑定_lsyshopid_roleid"; // 收银绑定

    // 首页
    String[] HOME_FRIST_CATEGORY = {"pageid:lsypos00003", "modid:lsypos0000301",
            "eleid:lsypos000030101", "lsyshopid:", "roleid:"}; //一级类目
    /**
     * Java array initializers allow a comma after roleid: before the closing brace, and it adds no
     * element. This array still has five entries, like the first-category array above. The same
     * trailing comma recurs in several arrays below.
     */
    String[] HOME_THREE_CATEGORY = {"pageid:lsypos00003", "modid:lsypos0000302",
            "eleid:lsypos000030202", "lsyshopid:", "roleid:",}; //三级类目
    /**
     * Search box and scan share module lsypos0000303 and differ only in the last two digits of the
     * eleid, 01 and 02.
     */
    String[] HOME_SEARCH_EDITTEXT = {"pageid:lsypos00003", "modid:lsypos0000303",
            "eleid:lsypos000030301", "lsyshopid:", "roleid:"}; //搜索
    String[] HOME_SCAN_CODE = {"pageid:lsypos00003", "modid:lsypos0000303",
            "eleid:lsypos000030302", "lsyshopid:", "roleid:"}; //扫码

    /**
     * Page lsypos01013, the pageid in PAGE_STATISTICS_ID_SHARE, uses two-digit nesting (modid
     * lsypos0101301, eleid lsypos010130101). It does so although it lies in the lsypos01xxx range,
     * where the customer pages use three digits.
     */
    String[] SHARE_SEARCH_EDITTEXT = {"pageid:lsypos01013", "modid:lsypos0101301",
            "eleid:lsypos010130101", "lsyshopid:", "roleid:"}; //搜索
    String[] SHARE_SCAN_CODE = {"pageid:lsypos01013", "modid:lsypos0101301",
            "eleid:lsypos010130102", "lsyshopid:", "roleid:"}; //扫码
    /**
     * Banner one and banner two are eleids lsypos010130201 and lsypos010130202 in module
     * lsypos0101302. The ordinal in each name equals the eleid's last digit.
     */
    String[] SHARE_BANNER_ONE = {"pageid:lsypos01013", "modid:lsypos0101302",
            "eleid:lsypos010130201", "lsyshopid:", "roleid:"};
    String[] SHARE_BANNER_TWO = {"pageid:lsypos01013", "modid:lsypos0101302",
            "eleid:lsypos010130202", "lsyshopid:", "roleid:"};
    /**
     * The news item is the only element in module lsypos0101303 here.
     */
    String[] SHARE_NEWS_ITEM = {"pageid:lsypos01013", "modid:lsypos0101303",
            "eleid:lsypos010130301", "lsyshopid:", "roleid:"};
    /**
     * The five push-module elements take eleids 0401 to 0405 in declaration order: eye open, eye
     * close, YG, LSY and goods.
     */
    String[] SHARE_PUSH_EYE_OPEN = {"pageid:lsypos01013", "modid:lsypos0101304",
            "eleid:lsypos010130401", "lsyshopid:", "roleid:"};
    String[] SHARE_PUSH_EYE_CLOSE = {"pageid:lsypos01013", "modid:lsypos0101304",
            "eleid:lsypos010130402", "lsyshopid:", "roleid:"};
    String[] SHARE_PUSH_YG_CLICK = {"pageid:lsypos01013", "modid:lsypos0101304",
            "eleid:lsypos010130403", "lsyshopid:", "roleid:"};
    String[] SHARE_PUSH_LSY_CLICK = {"pageid:lsypos01013", "modid:lsypos0101304",
            "eleid:lsypos010130404", "lsyshopid:", "roleid:"};
    String[] SHARE_PUSH_GOODS_CLICK = {"pageid:lsypos01013", "modid:lsypos0101304",
            "eleid:lsypos010130405", "lsyshopid:", "roleid:"};

    /**
     * The %1$s and %2$s entries are java.util.Formatter positional specifiers, so formatting an
     * entry fills in its value. For example, String.format(SHARE_SPREAD_DATA_ENTER[2], "7") gives
     * eleid:7. The array has only four entries and no lsyshopid or roleid keys. Its modid,
     * 6hy6wh0, does not extend the page id the way the other lsypos01013 modids do.
     */
    String[] SHARE_SPREAD_DATA_ENTER = {"pageid:lsypos01013",
            "modid:6hy6wh0", "eleid:%1$s", "text:%2$s"};
    /**
     * Page AJG9bmAaAA uses bare integer eleids 1 to 4 under the single modid 0dop8ti. They cover
     * back, search time, WD detail and CPS detail. Here modid and eleid together, not the eleid
     * alone, identify an element. The trailing comma keeps the count at five.
     */
    String[] SHARE_SPREAD_DATA_BACK = {"pageid:AJG9bmAaAA", "modid:0dop8ti",
            "eleid:1", "lsyshopid:", "roleid:",}; // 返回
    String[] SHARE_SPREAD_DATA_SEARCH_TIME = {"pageid:AJG9bmAaAA", "modid:0dop8ti",
            "eleid:2", "lsyshopid:", "roleid:",}; // 查询时间
    /**
     * Eleid 3 here and eleid 4 on the next array separate the two order-detail clicks.
     */
    String[] SHARE_SPREAD_DATA_WD_DETAIL = {"pageid:AJG9bmAaAA", "modid:0dop8ti",
            "eleid:3", "lsyshopid:", "roleid:",}; // 网大订单明细点击
    String[] SHARE_SPREAD_DATA_CPS_DETAIL = {"pageid:AJG9bmAaAA", "modid:0dop8ti",
            "eleid:4", "lsyshopid:", "roleid:",}; // cps订单明细点击

    // 公共元素
    String[] STUDY_BANNER_CLOSE = {"pageid:lsypos00001", "modid:lsypos0000101",
            "eleid:lsypos000010101", "lsyshopid:", "roleid:", "text:"};
    /**
     * This array has six entries: the fifth is roleid: and the sixth is text:, so index 5 is the
     * free-text slot. Close and info on this page take eleids 0101 and 0102.
     */
    String[] STUDY_BANNER_INFO = {"pageid:lsypos00001", "modid:lsypos0000101",
            "eleid:lsypos000010102", "lsyshopid:", "roleid:", "text:"};

    //工作台
    String[] MAIN_CLICK_WORK = {"pageid:lsypos00003",
            "modid:lsypos0000304", "eleid:lsypos000030401", "lsyshopid:", "roleid:",};
    /**
     * The four entries of module lsypos0000304 run work, shop cart, study and my as eleids 0401 to
     * 0404. The banner entries that follow belong to module lsypos0000305.
     */
    String[] MAIN_CLICK_SHOP_CART = {"pageid:lsypos00003",
            "modid:lsypos0000304", "eleid:lsypos000030402", "lsyshopid:", "roleid:",};
    String[] MAIN_CLICK_STUDY = {"pageid:lsypos00003",
            "modid:lsypos0000304", "eleid:lsypos000030403", "lsyshopid:", "roleid:",};
    String[] MAIN_CLICK_MY = {"pageid:lsypos00003",
            "modid:lsypos0000304", "eleid:lsypos000030404", "lsyshopid:", "roleid:",};
    /**
     * Banner info is eleid lsypos000030502 and the close array below is lsypos000030501, the
     * reverse of their declaration order. Both arrays have six entries ending in text:.
     */
    String[] MAIN_CLICK_BANN_INFO = {"pageid:lsypos00003",
            "modid:lsypos0000305", "eleid:lsypos000030502", "lsyshopid:", "roleid:", "text:"};
    String[] MAIN_CLICK_BANN_CLOSE = {"pageid:lsypos00003",
            "modid:lsypos0000305", "eleid:lsypos000030501", "lsyshopid:", "roleid:", "text:"};

    //登录
    String[] LOGIN_REGISTER_CLICK_INPUT_ACCOUNT = {"pageid:lsypos00002",
            "modid:lsypos0000201", "eleid:lsypos000020101", "lsyshopid:", "roleid:"};//输入账号
    /**
     * Login page elements run from lsypos000020101 to lsypos000020109 in exactly the declaration
     * order, all in module lsypos0000201. The ninth, the slider, is therefore 0109.
     */
    String[] LOGIN_REGISTER_CLICK_INPUT_PSD = {"pageid:lsypos00002",
            "modid:lsypos0000201", "eleid:lsypos000020102", "lsyshopid:", "roleid:"};//输入密码
    String[] LOGIN_REGISTER_CLICK_SHOW_MORE_ACCOUNT = {"pageid:lsypos00002",
            "modid:lsypos0000201", "eleid:lsypos000020103", "lsyshopid:", "roleid:"};//显示所有账号
    String[] LOGIN_REGISTER_CLICK_LOGIN = {"pageid:lsypos00002",
            "modid:lsypos0000201", "eleid:lsypos000020104", "lsyshopid:", "roleid:"};//登录
    String[] LOGIN_REGISTER_CLICK_SHOW_HIDE_PSD = {"pageid:lsypos00002",
            "modid:lsypos0000201", "eleid:lsypos000020105", "lsyshopid:", "roleid:"};//显示隐藏密码
    String[] LOGIN_REGISTER_CLICK_REGISTER = {"pageid:lsypos00002",
            "modid:lsypos0000201", "eleid:lsypos000020106", "lsyshopid:", "roleid:"};//注册
    String[] LOGIN_REGISTER_CLICK_FORGET_PSD = {"pageid:lsypos00002",
            "modid:lsypos0000201", "eleid:lsypos000020107", "lsyshopid:", "roleid:"};//忘记密码
    String[] LOGIN_REGISTER_CLICK_SHOW_HINT = {"pageid:lsypos00002",
            "modid:lsypos0000201", "eleid:lsypos000020108", "lsyshopid:", "roleid:"};//账号列表提示页
    String[] LOGIN_REGISTER_CLICK_SLIDING = {"pageid:lsypos00002",
            "modid:lsypos0000201", "eleid:lsypos000020109", "lsyshopid:", "roleid:"};//滑块验证


    //页面id
    String PAGE_STATISTICS_ID_IN_STOCK_LIST = "pageid:lsypos00052_pgcate:10009_pgtitle:入库单列表_lsyshopid_roleid";//入库单列表
    /**
     * The in-stock detail pages 00053 (pending) and 00054 (done) pair with the IN_DETAIL_CLICK_
     * arrays. The pending page holds input, remark, in-stock, back and delete (0101 to 0105). The
     * done page holds only back and edit (0101 and 0102).
     */
    String PAGE_STATISTICS_ID_IN_STOCK_ING = "pageid:lsypos00053_pgcate:10009_pgtitle:入库单详情-待入库_lsyshopid_roleid";//入库单详情-待入库
    String PAGE_STATISTICS_ID_IN_STOCK_ED = "pageid:lsypos00054_pgcate:10009_pgtitle:入库单详情-已入库_lsyshopid_roleid";//入库单详情-已入库
    /**
     * The out-stock detail pages 00050 and 00051 mirror the in-stock ones above. They pair with
     * the OUT_DETAIL_CLICK_ arrays in the same five-then-two layout.
     */
    String PAGE_STATISTICS_ID_OUT_STOCK_DETAIL_ING = "pageid:lsypos00050_pgcate:10009_pgtitle:出库单详情-待出库_lsyshopid_roleid";//出库单详情-待出库
    String PAGE_STATISTICS_ID_OUT_STOCK_DETAIL_ED = "pageid:lsypos00051_pgcate:10009_pgtitle:出库单详情-已出库_lsyshopid_roleid";//出库单详情-已出库
    /**
     * Page lsypos00049 pairs with the OUT_STOCK_LIST_CLICK_ arrays. Its in-stock counterpart,
     * 00052, pairs with IN_STOCK_LIST_CLICK_ plus one scan array with a Chinese identifier.
     */
    String PAGE_STATISTICS_ID_OUT_STOCK_LIST = "pageid:lsypos00049_pgcate:10009_pgtitle:提货出库列表_lsyshopid_roleid";//提货出库列表
    /**
     * Page lsypos00047 pairs with the CLICK_EC_ arrays and the dismantle and cancel count arrays.
     * Together they are sixteen elements, eleids 0101 to 0116, in one module.
     */
    String PAGE_STATISTICS_ID_RETURN_CHANGE = "pageid:lsypos00047_pgcate:10009_pgtitle:退换货_lsyshopid_roleid";//退换货
    String PAGE_STATISTICS_ID_RETURN_CHANGE_RECORDER = "pageid:lsypos00048_pgcate:10009_pgtitle:退换货记录_lsyshopid_roleid";//退换货记录
    /**
     * Page lsypos00089 pairs with RETRUN_SUCCESS_BACK and RETRUN_SUCCESS_WANCHENG, eleids 0101 and
     * 0102.
     */
    String PAGE_STATISTICS_ID_RETRUN_SUCCESS = "pageid:lsypos00089_pgcate:10009_pgtitle:退换货提交成功页面_lsyshopid_roleid";//退换货提交成功页面
    /**
     * Unpaid and paid order details are pages 00023 and 00024. The cancelled-order page, 00025, is
     * declared near the top of the file.
     */
    String PAGE_STATISTICS_ID_UNPAY = "pageid:lsypos00023_pgcate:10009_pgtitle:未支付订单详情页_lsyshopid_roleid";//未支付订单详情页
    String PAGE_STATISTICS_ID_PAID = "pageid:lsypos00024_pgcate:10009_pgtitle:已支付订单详情页_lsyshopid_roleid";//已支付订单详情页
    String PAGE_STATISTICS_ID_ORDER_LIST = "pageid:lsypos00022_pgcate:10009_pgtitle:订单列表_lsyshopid_roleid";//订单列表
    /**
     * Cart pages 00015 and 00016 pair with the SHOP_CART1_ and SHOP_CART2_ arrays respectively.
     */
    String PAGE_STATISTICS_ID_SHOP_CART1 = "pageid:lsypos00015_pgcate:10009_pgtitle:购物车1_lsyshopid_roleid";//购物车1
    String PAGE_STATISTICS_ID_SHOP_CART2 = "pageid:lsypos00016_pgcate:10009_pgtitle:购物车2_lsyshopid_roleid";//购物车2
    /**
     * There are two success pages, 00020 here and 00088 on the next line. The
     * PAY_SUCCESS_WAN_CHENG and ORDER_PAY_SUCCESS_CLOSE arrays both point at 00088, not 00020.
     */
    String PAGE_STATISTICS_ID_PAY_SUCCESS = "pageid:lsypos00020_pgcate:10009_pgtitle:开单成功_lsyshopid_roleid";//开单成功
    String PAGE_STATISTICS_ID_PAY_SUCCESS_ED = "pageid:lsypos00088_pgcate:10009_pgtitle:支付成功页面_lsyshopid_roleid";//支付成功页面
    String PAGE_STATISTICS_ID_SEARCH = "pageid:lsypos00004_pgcate:10009_pgtitle:搜索_lsyshopid_roleid";//搜索
    /**
     * Page lsypos00085 pairs with the two arrays whose identifiers start STUDY_1微店订单核销 and
     * STUDY_2微店订单核销.
     */
    String PAGE_STATISTICS_ID_WEI_ORDER = "pageid:lsypos00085_pgcate:10009_pgtitle:微店订单核销_lsyshopid_roleid";//微店订单核销
    /**
     * Issuing coupons, page 00081, pairs with the STUDY_n_FAQUAN_ arrays, eleids 0101 to 0111. The
     * success page 00090 pairs with ISSUE_COUPONS_SUCCESS_BACK.
     */
    String PAGE_STATISTICS_ID_ISSUE_COUPONS = "pageid:lsypos00081_pgcate:10009_pgtitle:发放优惠券_lsyshopid_roleid";//发放优惠券
    String PAGE_STATISTICS_ISSUE_COUPONS_SUCCESS = "pageid:lsypos00090_pgcate:10009_pgtitle:优惠券发放成功页面_lsyshopid_roleid";//优惠券发放成功页面
    /**
     * Return records (00080) and issue records (00079) pair with the STUDY_n_TUIQUANJILU_ and
     * STUDY_n_FAQUANJILU_ arrays. Only the issue-record arrays append lsysitetp:dy.
     */
    String PAGE_STATISTICS_ID_RETURN_RECORD = "pageid:lsypos00080_pgcate:10009_pgtitle:退券记录_lsyshopid_roleid";//退券记录
    String PAGE_STATISTICS_ID_ISSUE_RECORD = "pageid:lsypos00079_pgcate:10009_pgtitle:发券记录_lsyshopid_roleid";//发券记录
    /**
     * Page lsypos00084 pairs with SCAN_LOGIN_CLICK_BACK and SCAN_LOGIN_CLICK_CONFIRM.
     */
    String PAGE_STATISTICS_ID_SCAN_LOGIN = "pageid:lsypos00084_pgcate:10009_pgtitle:扫码确认登录_lsyshopid_roleid";//扫码确认登录
    String PAGE_STATISTICS_ID_LOGISTICS_TRACKING = "pageid:lsypos00026_pgcate:10009_pgtitle:物流跟踪_lsyshopid_roleid";//物流跟踪
    /**
     * The search-result pages 00009, 00007 and 00008 are declared as EBUY, B2C and B2B. Each has
     * one new-customer array: EBUY_CLICK_NEW_CUSTOMER, B2C_CLICK_NEW_CUSTOMER and
     * B2B_CLICK_NEW_CUSTOMER. Their eleids are 0115, 0114 and 0118 in module 01 of their page.
     */
    String PAGE_STATISTICS_ID_SEARCHRESULT_EBUY = "pageid:lsypos00009_pgcate:10009_pgtitle:三级页-苏宁易购_lsyshopid_roleid";//三级页-苏宁易购
    String PAGE_STATISTICS_ID_SEARCHRESULT_B2C = "pageid:lsypos00007_pgcate:10009_pgtitle:三级页-门店现货_lsyshopid_roleid";//三级页-门店现货
    String PAGE_STATISTICS_ID_SEARCHRESULT_B2B = "pageid:lsypos00008_pgcate:10009_pgtitle:三级页-零售云_lsyshopid_roleid";//三级页-零售云
    /**
     * Workbench (00006) and scan (00005) complete the low page numbers together with home (00003)
     * and search (00004).
     */
    String PAGE_STATISTICS_ID_WORKBENCH = "pageid:lsypos00006_pgcate:10009_pgtitle:工作台_lsyshopid_roleid";//工作台
    String PAGE_STATISTICS_ID_SCAN = "pageid:lsypos00005_pgcate:10009_pgtitle:扫码_lsyshopid_roleid";//扫码
    String PAGE_STATISTICS_ID_MODIFY_DISPATCH = "pageid:lsypos00027_pgcate:10009_pgtitle:修改配送信息_lsyshopid_roleid";//修改配送信息
    /**
     * The refund detail pages 00044 (pending), 00045 (refunded) and 00046 (cancelled) pair with
     * the CLICK_RETURN_DETAIL_ arrays plus CLICK_RETURN_NEED_DETAIL_TO_PAY. The pending page holds
     * five elements, the refunded page two and the cancelled page one.
     */
    String PAGE_STATISTICS_ID_REFUNDED = "pageid:lsypos00045_pgcate:10009_pgtitle:已退款详情页_lsyshopid_roleid";//已退款详情页
    String PAGE_STATISTICS_ID_NO_REFUND = "pageid:lsypos00044_pgcate:10009_pgtitle:待退款详情页_lsyshopid_roleid";//待退款详情页
    String PAGE_STATISTICS_ID_RETRUN_CANCELED = "pageid:lsypos00046_pgcate:10009_pgtitle:已取消退货单详情页_lsyshopid_roleid";//已取消退货单详情页
    /**
     * Modify-repair (00036) is the page of the MODIFY_FAULT_SERVICE_CLICK_ arrays, which start at
     * eleid 0104. New-repair (00037) is the page of NEW_FAULT_SERVICE_CLICK_, which run from 0101
     * to 0107.
     */
    String PAGE_STATISTICS_ID_MODIFY_FAULT = "pageid:lsypos00036_pgcate:10009_pgtitle:修改维修服务_lsyshopid_roleid";//修改维修服务
    String PAGE_STATISTICS_ID_MODIFY_INSTALL = "pageid:lsypos00031_pgcate:10009_pgtitle:修改安装服务_lsyshopid_roleid";//修改安装服务
    String PAGE_STATISTICS_ID_TEARDOWN_DETAIL = "pageid:lsypos00039_pgcate:10009_pgtitle:拆机单详情_lsyshopid_roleid";//拆机单详情
    String PAGE_STATISTICS_ID_NEW_FAULT = "pageid:lsypos00037_pgcate:10009_pgtitle:新建维修服务_lsyshopid_roleid";//新建维修服务
    String PAGE_STATISTICS_ID_NEW_INSTALL = "pageid:lsypos00032_pgcate:10009_pgtitle:新建安装服务_lsyshopid_roleid";//新建安装服务
    /**
     * The teardown list (00038) pairs with the TEARDOWN_SERVICE_LIST_CLICK_ arrays. Its detail
     * page (00039) pairs with TEARDOWN_SERVICE_DETAIL_CLICK_.
     */
    String PAGE_STATISTICS_ID_TEARDOWN_LIST = "pageid:lsypos00038_pgcate:10009_pgtitle:拆机服务列表_lsyshopid_roleid";//拆机服务列表
    /**
     * Page 00043 pairs with the nine CLICK_RETURN_ORDER_ arrays, eleids 0101 to 0109.
     */
    String PAGE_STATISTICS_ID_RETURN_ORDER_LIST = "pageid:lsypos00043_pgcate:10009_pgtitle:退货单列表_lsyshopid_roleid";//退货单列表
    /**
     * Modify-teardown (00041) and new-teardown (00042) share an eleven-element layout in the
     * MODIFY_TEARDOWN_ and NEW_TEARDOWN_ arrays. It runs from back to commit as eleids 0101 to
     * 0111.
     */
    String PAGE_STATISTICS_ID_MODIFY_TEARDOWN = "pageid:lsypos00041_pgcate:10009_pgtitle:修改拆机服务_lsyshopid_roleid";//修改拆机服务
    String PAGE_STATISTICS_ID_NEW_TEARDOWN = "pageid:lsypos00042_pgcate:10009_pgtitle:新建拆机服务_lsyshopid_roleid";//新建拆机服务
    /**
     * Page lsypos00057 pairs with the six SHIFT_SETTLEMENT_CLICK_ arrays, from print to back as
     * eleids 0101 to 0106.
     */
    String PAGE_STATISTICS_ID_SHIFT_SETTLEMENT = "pageid:lsypos00057_pgcate:10009_pgtitle:交班日结_lsyshopid_roleid";//交班日结
    String PAGE_STATISTICS_ID_INSTALL_LIST = "pageid:lsypos00028_pgcate:10009_pgtitle:安装服务列表_lsyshopid_roleid";//安装服务列表
    String PAGE_STATISTICS_ID_INSTALL_INFO = "pageid:lsypos00019_pgcate:10009_pgtitle:配送安装选择_lsyshopid_roleid";//配送安装选择
    /**
     * Page lsypos00060 pairs with the PAY_METHOD_ and PAY_CLICK_BULU arrays, five elements from
     * 0101 to 0105.
     */
    String PAGE_STATISTICS_ID_PAY_METHOD_PAGE = "pageid:lsypos00060_pgcate:10009_pgtitle:收款方式_lsyshopid_roleid";//收款方式
    /**
     * Page lsypos00061 holds two modules. Module 01 holds the ten entries STUDY_1_CLICK_INFO to
     * STUDY_10_SETTING. Module 03 holds the order, customer, coupon, stock and bonus entries, plus
     * STUDY_11_LAXIN, which uses the bare eleid 8.
     */
    String PAGE_STATISTICS_ID_MY = "pageid:lsypos00061_pgcate:10009_pgtitle:我的_lsyshopid_roleid";//我的
    /**
     * Page lsypos01001 pairs with the NEW_ADD_CUSTOMER_CLICK_ arrays. Those arrays give nearly
     * every field its own module, from lsypos01001001 to lsypos01001016.
     */
    String PAGE_STATISTICS_ID_NEW_ADD_CUSTOMER = "pageid:lsypos01001_pgcate:10009_pgtitle:编辑用户信息_lsyshopid_roleid_companyid";//编辑用户信息
    String PAGE_STATISTICS_ID_SETTING = "pageid:lsypos00074_pgcate:10009_pgtitle:设置_lsyshopid_roleid";//设置
    /**
     * Page lsypos00075 pairs with four arrays: back, new-message notice, ringtone and vibration,
     * eleids 0101 to 0104.
     */
    String PAGE_STATISTICS_ID_MESSAGE_SETTING = "pageid:lsypos00075_pgcate:10009_pgtitle:消息提醒设置_lsyshopid_roleid";//消息提醒设置
    /**
     * Page lsypos00076 pairs with back, check update and service phone, eleids 0101 to 0103.
     */
    String PAGE_STATISTICS_ID_VERSION_INFO = "pageid:lsypos00076_pgcate:10009_pgtitle:关于零售云店员_lsyshopid_roleid";//关于零售云店员
    String PAGE_STATISTICS_ID_MODIFY_PSD = "pageid:lsypos00073_pgcate:10009_pgtitle:修改密码_lsyshopid_roleid";//修改密码
    /**
     * Page lsypos00002 pairs with the LOGIN_REGISTER_CLICK_ arrays near the top.
     */
    String PAGE_STATISTICS_ID_LOGIN = "pageid:lsypos00002_pgcate:10009_pgtitle:登录注册_lsyshopid_roleid";//登录注册
    /**
     * Order search (00086) pairs with the ORDER_SEARCH_ arrays in four modules: 01 for the form,
     * 02 for the seller dialog, 03 for the start time and 04 for the end time. The result page
     * (00087) pairs with the ORDER_SEARCH_RESULT_ arrays.
     */
    String PAGE_STATISTICS_ID_ORDER_SEARCH = "pageid:lsypos00086_pgcate:10009_pgtitle:订单查询_lsyshopid_roleid";//订单查询
    String PAGE_STATISTICS_ID_ORDER_SEARCH_RESULT = "pageid:lsypos00087_pgcate:10009_pgtitle:订单查询结果页_lsyshopid_roleid";//订单查询结果页
    /**
     * Page lsypos00062 pairs with PERSONAL_INFO_CLICK_BACK and the STUDY_2 to STUDY_6 avatar, name
     * and resignation arrays, eleids 0101 to 0106.
     */
    String PAGE_STATISTICS_ID_PERSONAL_INFO = "pageid:lsypos00062_pgcate:10009_pgtitle:个人信息_lsyshopid_roleid";//个人信息
    /**
     * Page lsypos00094 pairs with the CLICK_STATISTICS_ID_INSURANCE_GUEST_ arrays, eleids 0101 to
     * 0105.
     */
    String PAGE_STATISTICS_ID_INSURANCE_GUEST = "pageid:lsypos00094_pgcate:10009_pgtitle:延保顾客信息_lsyshopid_roleid_companyid";//延保顾客信息
    /**
     * Page lsypos01009 pairs with the CLICK_STATISTICS_ID_NEW_ADD_ arrays, one of which has ## in
     * its eleid.
     */
    String PAGE_STATISTICS_ID_NEW_ADD_RECORD = "pageid:lsypos01009_pgcate:10009_pgtitle:记录跟进详情_lsyshopid_roleid_companyid";//记录跟进详情
    /**
     * The intention-goods add page (01010) and search page (01011) pair with the
     * INTENTION_GOODS_CLICK_ and INTENTION_GOODS_SEARCH_CLICK_ arrays.
     */
    String PAGE_STATISTICS_ID_INTENTION_GOODS_ADD = "pageid:lsypos01010_pgcate:10009_pgtitle:意向商品添加页_lsyshopid_roleid_companyid";//意向商品添加页
    String PAGE_STATISTICS_ID_INTENTION_GOODS_SEARCH = "pageid:lsypos01011_pgcate:10009_pgtitle:意向商品搜索页_lsyshopid_roleid_companyid";//意向商品搜索页
    /**
     * Page lsypos01012 pairs with the SUPER_GUIDE_SEARCH_CLICK_ arrays. This page string stops at
     * roleid, while those arrays add companyid:.
     */
    String PAGE_STATISTICS_ID_SUPERGUIDE_SEARCH = "pageid:lsypos01012_pgcate:10009_pgtitle:零售云货架搜索页_lsyshopid_roleid";//零售云货架搜索页
    /**
     * Page lsypos01013 is the pageid of the SHARE_ arrays near the top. All of them nest with two
     * digits except SHARE_SPREAD_DATA_ENTER.
     */
    String PAGE_STATISTICS_ID_SHARE = "pageid:lsypos01013_pgcate:10009_pgtitle:分享页_lsyshopid_roleid";//分享页
    /**
     * Page lsypos01014 pairs with the SHARE_PAGE_SHARE_SUCCESS_CLICK_ arrays, each of six entries.
     */
    String SHARE_PAGE_SHARE_SUCCESS = "pageid:lsypos01014_pgcate:10009_pgtitle:分享页-分享成功页面_lsyshopid_roleid_companyid";//分享成功页面
// 学习广场
    String STUDY_LEARNING_FILES_NEWS_TITLE = "pageid:lsxy010_pgcate:10009_pgtitle:我的消息_lsyshopid_companyid";
    /**
     * Both study pages use pageids of the lsxy form and end in _lsyshopid_companyid, with no
     * roleid. Their click arrays further down also drop roleid: and carry lesid: and examid: as
     * the fifth and sixth entries.
     */
    String STUDY_LEARNING_FILES_COMMENTS_RESPONSES_TITLE = "pageid:lsxy011_pgcate:10009_pgtitle:我的评论和回复_lsyshopid_companyid";

    /**
     * This array belongs to page lsypos00011, module 06. Its counterpart on page lsypos00012 is
     * CYDL_LSY_DEAIL_CLICK_PACKAGEAB, with eleid 0603 in the same position.
     */
    public static final String[] CYDL_XIANHUO_DEAIL_CLICK_PACKAGETAB = {"pageid:lsypos00011", "modid:lsypos0001106", "eleid:lsypos000110603", "lsyshopid:", "roleid:"};

    /**
     * From here to the package-tab array, every CYDL_ array names page lsypos00012. Modules 01 to
     * 06 are the page id plus 01 to 06, and each eleid is its modid plus two digits.
     */
    public static final String[] CYDL_LSY_BACK = { "pageid:lsypos00012","modid:lsypos0001201","eleid:lsypos000120101"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_CLICK_GOODS_TAB = { "pageid:lsypos00012","modid:lsypos0001201","eleid:lsypos000120102"
            ,"lsyshopid:","roleid:"};

    /**
     * This array's pageid is lsypos00012, as for the CYDL_LSY_ arrays around it. Its eleid, 0103,
     * sits between the goods tab (0102) and the detail tab (0104).
     */
    public static final String[] CYDL_XIANHUO_CLICK_EVA_TITLE = { "pageid:lsypos00012","modid:lsypos0001201","eleid:lsypos000120103"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_CLICK_DETAIL_TAB = { "pageid:lsypos00012","modid:lsypos0001201","eleid:lsypos000120104"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_CLICK_MORE = { "pageid:lsypos00012","modid:lsypos0001201","eleid:lsypos000120105"
            ,"lsyshopid:","roleid:"};

    /**
     * Module 01 ends with shop cart (0106) and client (0107).
     */
    public static final String[] CYDL_LSY_CLICK_SHOPCART = { "pageid:lsypos00012","modid:lsypos0001201","eleid:lsypos000120106"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_CLICK_CLIENT = { "pageid:lsypos00012","modid:lsypos0001201","eleid:lsypos000120107"
            ,"lsyshopid:","roleid:"};

    /**
     * Module 02 starts at eleid 0202, not 0201, and runs up to yanbao at 0210.
     */
    public static final String[] CYDL_LSY_CLICK_ADD_TO_CART = { "pageid:lsypos00012","modid:lsypos0001202","eleid:lsypos000120202"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_CLICK_ADD_NUM = { "pageid:lsypos00012","modid:lsypos0001202","eleid:lsypos000120203"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_CLICK_SUB_NUM = { "pageid:lsypos00012","modid:lsypos0001202","eleid:lsypos000120204"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_STANDARD_COPY_CODE = { "pageid:lsypos00012","modid:lsypos0001202","eleid:lsypos000120205"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_STANDARD_CLOSE = { "pageid:lsypos00012","modid:lsypos0001202","eleid:lsypos000120206"
            ,"lsyshopid:","roleid:"};

    /**
     * Edit-number is eleid 0207, after the standard copy-code (0205) and close (0206) entries.
     */
    public static final String[] CYDL_LSY_STTTANDARD_EDIT_NUM = { "pageid:lsypos00012","modid:lsypos0001202","eleid:lsypos000120207"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_STANDARD_CLICK_ADD_TO_CART = { "pageid:lsypos00012","modid:lsypos0001202","eleid:lsypos000120208"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_SWITCH_SKU = { "pageid:lsypos00012","modid:lsypos0001202","eleid:lsypos000120209"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_CLICK_YANBAO = { "pageid:lsypos00012","modid:lsypos0001202","eleid:lsypos000120210"
            ,"lsyshopid:","roleid:"};

    /**
     * Module 03 covers picture scrolling, video, standard, params, scroll to detail, top and
     * address. Their eleids run from 0301 to 0306, then 0309 and 0310.
     */
    public static final String[] CYDL_LSY_SCROLL_PICS_LEFT = { "pageid:lsypos00012","modid:lsypos0001203","eleid:lsypos000120301"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_SCROLL_PICS_RIGHT = { "pageid:lsypos00012","modid:lsypos0001203","eleid:lsypos000120302"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_PLAY_VIDEO = { "pageid:lsypos00012","modid:lsypos0001203","eleid:lsypos000120303"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_CLICK_STANDARD = { "pageid:lsypos00012","modid:lsypos0001203","eleid:lsypos000120304"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_CLICK_PARAMS = { "pageid:lsypos00012","modid:lsypos0001203","eleid:lsypos000120305"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_SCROLL_TO_DETAIL = { "pageid:lsypos00012","modid:lsypos0001203","eleid:lsypos000120306"
            ,"lsyshopid:","roleid:"};

    /**
     * Back-to-top is 0309 and choose-address is 0310; the numbering skips 0307 and 0308.
     */
    public static final String[] CYDL_LSY_CLICK_TO_TOP = { "pageid:lsypos00012","modid:lsypos0001203","eleid:lsypos000120309"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_CHOOSE_ADDRESS = { "pageid:lsypos00012","modid:lsypos0001203","eleid:lsypos000120310"
            ,"lsyshopid:","roleid:"};

    /**
     * Module 04 holds five entries, 0401 to 0405.
     */
    public static final String[] CYDL_LSY_VIEW_LIMIT_PRICE = { "pageid:lsypos00012","modid:lsypos0001204","eleid:lsypos000120401"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_CLICK_TTICHENG = { "pageid:lsypos00012","modid:lsypos0001204","eleid:lsypos000120402"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_VIEW_FEEDBACK = { "pageid:lsypos00012","modid:lsypos0001204","eleid:lsypos000120403"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_MORE_VIEW_HOME_PAGE = { "pageid:lsypos00012","modid:lsypos0001204","eleid:lsypos000120404"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_VIEW_MORE_SEARCH = { "pageid:lsypos00012","modid:lsypos0001204","eleid:lsypos000120405"
            ,"lsyshopid:","roleid:"};

    /**
     * Module 05 holds the four evaluation entries, 0501 to 0504.
     */
    public static final String[] CYDL_LSY_ALL_EVA = { "pageid:lsypos00012","modid:lsypos0001205","eleid:lsypos000120501"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_GOOD_EVA = { "pageid:lsypos00012","modid:lsypos0001205","eleid:lsypos000120502"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_PIC_EVA = { "pageid:lsypos00012","modid:lsypos0001205","eleid:lsypos000120503"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_CLICK_EVA_PIC = { "pageid:lsypos00012","modid:lsypos0001205","eleid:lsypos000120504"
            ,"lsyshopid:","roleid:"};

    /**
     * Module 06 holds the picture, detail and package tabs, 0601 to 0603.
     */
    public static final String[] CYDL_LSY_DEAIL_CLICK_PICTAB = { "pageid:lsypos00012","modid:lsypos0001206","eleid:lsypos000120601"
            ,"lsyshopid:","roleid:"};

    public static final String[] CYDL_LSY_DEAIL_CLICK_DETAILTAB = { "pageid:lsypos00012","modid:lsypos0001206","eleid:lsypos000120602"
            ,"lsyshopid:","roleid:"};

    // 标签3
    public static final String[] CYDL_LSY_DEAIL_CLICK_PACKAGEAB = { "pageid:lsypos00012","modid:lsypos0001206","eleid:lsypos000120603"
            ,"lsyshopid:","roleid:"};

    /**
     * CPS商品详情
     **/
    public static final String[] CPS_DETAIL_BACK = {"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130101", "lsyshopid:", "roleid:"};
    /**
     * All fourteen CPS detail arrays share pageid lsypos00013 and the single modid lsypos0001301.
     * Their eleids run from 0101 (back) to 0114 (package) in declaration order.
     */
    public static final String[] CPS_DETAIL_CLICK_GOODS_TITLE = {"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130102", "lsyshopid:", "roleid:"};
    public static final String[] CPS_DETAIL_CLICK_DETAIL_TITLE = {"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130103", "lsyshopid:", "roleid:"};
    public static final String[] CPS_DETAIL_CLICK_MORE_INFO_BTN = {"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130104", "lsyshopid:", "roleid:"};
    public static final String[] CPS_DETAIL_VIEW_LIMIT_PRICE = {"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130105", "lsyshopid:", "roleid:"};
    public static final String[] CPS_DETAIL_VIEW_FEEDBACK = {"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130106", "lsyshopid:", "roleid:"};
    public static final String[] CPS_DETAIL_SCROLL_MAIN_PICS = {"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130107", "lsyshopid:", "roleid:"};
    /**
     * Share is eleid 0108. The CPS share page itself has a separate page id, lsypos00014.
     */
    public static final String[] CPS_DETAIL_CLICK_SHARE = {"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130108", "lsyshopid:", "roleid:"};
    public static final String[] CPS_DETAIL_CLICK_COPY_CODE = {"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130109", "lsyshopid:", "roleid:"};
    public static final String[] CPS_DETAIL_CLICK_TO_PAY = {"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130110", "lsyshopid:", "roleid:"};
    public static final String[] CPS_DETAIL_CLICK_QR_DIALOG_CLOSE = {"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130111", "lsyshopid:", "roleid:"};
    public static final String[] CPS_DETAIL_CLICK_GRAPHIC_DETAIL = {"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130112", "lsyshopid:", "roleid:"};
    public static final String[] CPS_DETAIL_CLICK_STANDARD_PARAMS = {"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130113", "lsyshopid:", "roleid:"};
    public static final String[] CPS_DETAIL_CLICK_PACKAGE = {"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130114", "lsyshopid:", "roleid:"};

    // CPS分享
    public static final String[] CPS_SHARE_BACK = {"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140101", "lsyshopid:", "roleid:"};
    /**
     * The picture choices map n_PIC to eleid 01 followed by n+1. For example, 1_PIC is
     * lsypos000140102 and 4_PIC is lsypos000140105, with back at 0101.
     */
    public static final String[] CPS_SHARE_CLICK_1_PIC = {"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140102", "lsyshopid:", "roleid:"};
    public static final String[] CPS_SHARE_CLICK_2_PIC = {"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140103", "lsyshopid:", "roleid:"};
    public static final String[] CPS_SHARE_CLICK_3_PIC = {"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140104", "lsyshopid:", "roleid:"};
    public static final String[] CPS_SHARE_CLICK_4_PIC = {"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140105", "lsyshopid:", "roleid:"};
    /**
     * The two WX shares are 0106 and 0107. CPS_DETAIL_SHARE_SUCCESS_CLICK_SHARE_SUCCESS further
     * down continues this module at 0108 but adds companyid:.
     */
    public static final String[] CPS_SHARE_BY_WX_FRIEND = {"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140106", "lsyshopid:", "roleid:"};
    public static final String[] CPS_SHARE_BY_WX_MOMENTS = {"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140107", "lsyshopid:", "roleid:"};

    // 购物车1
    public static final String[] SHOP_CART1_CLICK_BACK = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150101", "lsyshopid:", "roleid:"};
    /**
     * Module 01 of cart 1 runs from back (0101) to billing (0113) in declaration order.
     */
    public static final String[] SHOP_CART1_CLICK_CLEAR_CART = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150102", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART1_CLICK_COUNT_SUB = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150103", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART1_CLICK_ADD_NUM = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150104", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART1_CLICK_EDIT_NUM = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150105", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART1_CLICK_MODIFY_PRICE = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150106", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART1_CLICK_SEE_LIMIT_PRICE = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150107", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART1_CLICK_DELETE_GOODS_ITEM = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150108", "lsyshopid:", "roleid:"};
    /**
     * LAN_A is eleid 0109, between delete (0108) and clear invalid (0110).
     */
    public static final String[] SHOP_CART1_CLICK_LAN_A = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150109", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART1_CLICK_CLEAR_INVALID = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150110", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART1_CLICK_BUY_SERVICE = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150111", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART1_CLICK_MODIFY_SERVICE = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150112", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART1_CLICK_BILLING = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150113", "lsyshopid:", "roleid:"};

    /**
     * Module 03 holds close and apply authorization, 0301 and 0302. Module 04, below, holds the
     * dialog's cancel, close and restart, 0401 to 0403.
     */
    public static final String[] SHOP_CART1_CLICK_CLOSE_AUTHORIZE = {"pageid:lsypos00015", "modid:lsypos0001503", "eleid:lsypos000150301", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART1_CLICK_APPLY_AUTHORIZE = {"pageid:lsypos00015", "modid:lsypos0001503", "eleid:lsypos000150302", "lsyshopid:", "roleid:"};

    public static final String[] SHOP_CART1_CLICK_CANCEL_AUTHORIZE = {"pageid:lsypos00015", "modid:lsypos0001504", "eleid:lsypos000150401", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART1_CLICK_CLOSE_AUTHORIZE_DIALOG = {"pageid:lsypos00015", "modid:lsypos0001504", "eleid:lsypos000150402", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART1_CLICK_CLOSE_AUTHORIZE_RESTART = {"pageid:lsypos00015", "modid:lsypos0001504", "eleid:lsypos000150403", "lsyshopid:", "roleid:"};

    /**
     * The four insurance arrays use modid 4crqyth, which is not the page id plus two digits. Their
     * eleids, lsypos000150201 to lsypos000150204, still follow the nested form, which would give
     * the modid lsypos0001502. Stripping two digits from one of these eleids therefore does not
     * give its modid.
     */
    public static final String[] SHOP_CART1_CLICK_ITEM_INSURANCE = {"pageid:lsypos00015", "modid:4crqyth", "eleid:lsypos000150201", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART1_CLICK_CLOSE_INSURANCE = {"pageid:lsypos00015", "modid:4crqyth", "eleid:lsypos000150202", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART1_CLICK_SAVE_INSURANCE = {"pageid:lsypos00015", "modid:4crqyth", "eleid:lsypos000150203", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART1_CLICK_DETAIL_INSURANCE = {"pageid:lsypos00015", "modid:4crqyth", "eleid:lsypos000150204", "lsyshopid:", "roleid:"};

    // 购物车2
    public static final String[] SHOP_CART2_CLICK_BACK = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160101", "lsyshopid:", "roleid:"};
    /**
     * Cart 2 uses one module, lsypos0001601, with twelve elements from back (0101) to
     * back-to-current (0112) in declaration order.
     */
    public static final String[] SHOP_CART2_CLICK_GUEST_INFO = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160102", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART2_CLICK_DELIVERY = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160103", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART2_CLICK_SELECT_INSTALL_TIME = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160104", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART2_CLICK_SELLER = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160105", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART2_CLICK_COUPONS_SCAN = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160106", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART2_CLICK_CONFIRM_COUPONS_CODE = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160107", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART2_CLICK_REMARK_EDITTEXT = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160108", "lsyshopid:", "roleid:"};
    /**
     * Java identifiers may contain CJK characters, so this field and the next are valid as written
     * and must be referenced with exactly these characters. They take eleids 0109 and 0110,
     * between the remark box (0108) and confirm billing (0111).
     */
    public static final String[] STUDY_9购物车2_购物车2_点击录入商品串码 = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160109", "lsyshopid:", "roleid:"};
    public static final String[] STUDY_10购物车2_购物车2_点击删除串码 = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160110", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART2_CLICK_CONFIRM_BILLING = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160111", "lsyshopid:", "roleid:"};
    public static final String[] SHOP_CART2_CLICK_BACK_TO_CURRENT = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160112", "lsyshopid:", "roleid:"};

    // 购物车2-------------顾客信息填写
    public static final String[] NEW_GUEST_INFO_CLICK_CUST_PHONE_EDIT = { "pageid:lsypos00017","modid:lsypos0001701","eleid:lsypos000170101","lsyshopid:"};

    /**
     * The NEW_GUEST_INFO_ arrays have four entries and end at lsyshopid: with no roleid:, so index
     * 4 does not exist. DELIVERY_INFO_CLICK_NAME and _PHONE below reuse this page and these eleids
     * with roleid: added.
     */
    public static final String[] NEW_GUEST_INFO_CLICK_NAME_EDIT = { "pageid:lsypos00017","modid:lsypos0001701","eleid:lsypos000170102","lsyshopid:"};

    public static final String[] NEW_GUEST_INFO_CLICK_RECEIVE_PHONE = { "pageid:lsypos00017","modid:lsypos0001701","eleid:lsypos000170103","lsyshopid:"};

    public static final String[] NEW_GUEST_INFO_CLICK_AREA = { "pageid:lsypos00017","modid:lsypos0001701","eleid:lsypos000170104","lsyshopid:"};

    public static final String[] NEW_GUEST_INFO_CLICK_DETAIL_ADDR = { "pageid:lsypos00017","modid:lsypos0001701","eleid:lsypos000170105","lsyshopid:"};

    /**
     * Save is eleid 0107 and back is 0106, declared in the reverse order.
     */
    public static final String[] NEW_GUEST_INFO_CLICK_SAVE = { "pageid:lsypos00017","modid:lsypos0001701","eleid:lsypos000170107","lsyshopid:"};
    public static final String[] NEW_GUEST_INFO_CLICK_BACK = { "pageid:lsypos00017","modid:lsypos0001701","eleid:lsypos000170106","lsyshopid:"};


    //购物车2-3-----收款收货人
    public static final String[] NEW_DELIVERY_INFO_CLICK_NAME = { "pageid:lsypos00018","modid:lsypos0001801","eleid:lsypos000180101","lsyshopid:","roleid:"};
    /**
     * The six delivery-info elements run from 0101 to 0106 with no gaps: name, phone, area,
     * address, save and back.
     */
    public static final String[] NEW_DELIVERY_INFO_CLICK_PHONE = { "pageid:lsypos00018","modid:lsypos0001801","eleid:lsypos000180102","lsyshopid:","roleid:"};
    public static final String[] NEW_DELIVERY_INFO_CLICK_AREA = { "pageid:lsypos00018","modid:lsypos0001801","eleid:lsypos000180103","lsyshopid:","roleid:"};
    public static final String[] NEW_DELIVERY_INFO_CLICK_ADDRESS = { "pageid:lsypos00018","modid:lsypos0001801","eleid:lsypos000180104","lsyshopid:","roleid:"};
    public static final String[] NEW_DELIVERY_INFO_CLICK_SAVE = { "pageid:lsypos00018","modid:lsypos0001801","eleid:lsypos000180105","lsyshopid:","roleid:"};
    public static final String[] NEW_DELIVERY_INFO_CLICK_BACK = { "pageid:lsypos00018","modid:lsypos0001801","eleid:lsypos000180106","lsyshopid:","roleid:"};

    //购物车2-2-----顾客信息
    public static final String[] DELIVERY_INFO_CLICK_NAME = { "pageid:lsypos00017","modid:lsypos0001701","eleid:lsypos000170102","lsyshopid:","roleid:"};
    /**
     * Phone is eleid lsypos000170101 and the name array above is lsypos000170102. These are the
     * same eleids as NEW_GUEST_INFO_CLICK_CUST_PHONE_EDIT and NEW_GUEST_INFO_CLICK_NAME_EDIT on
     * page lsypos00017. The two pairs differ only by this pair's extra roleid: entry, so their
     * first three entries cannot tell them apart.
     */
    public static final String[] DELIVERY_INFO_CLICK_PHONE = { "pageid:lsypos00017","modid:lsypos0001701","eleid:lsypos000170101","lsyshopid:","roleid:"};

	//检修服务单模块
    /**
     * 修改检修安装服务单—地区
     */
    public static final String[] MODIFY_FAULT_SERVICE_CLICK_AREA = new String[] {
            "pageid:lsypos00036", "modid:lsypos0003601", "eleid:lsypos000360104", "lsyshopid:", "roleid:"
    };
    /**
     * 修改检修安装服务单—详细地址
     */
    public static final String[] MODIFY_FAULT_SERVICE_CLICK_ADDRESS = new String[] {
            "pageid:lsypos00036", "modid:lsypos0003601", "eleid:lsypos000360105", "lsyshopid:", "roleid:"
    };
    /**
     * 修改检修安装服务单—服务时间
     */
    public static final String[] MODIFY_FAULT_SERVICE_CLICK_TIME = new String[] {
            "pageid:lsypos00036", "modid:lsypos0003601", "eleid:lsypos000360106", "lsyshopid:", "roleid:"
    };
    /**
     * 修改检修安装服务单—提交
     */
    public static final String[] MODIFY_FAULT_SERVICE_CLICK_COMMIT = new String[] {
            "pageid:lsypos00036", "modid:lsypos0003601", "eleid:lsypos000360107", "lsyshopid:", "roleid:"
    };
    /**
     * 添加检修安装服务单—返回上一级
     */
    public static final String[] NEW_FAULT_SERVICE_CLICK_BACK = new String[] {
            "pageid:lsypos00037", "modid:lsypos0003701", "eleid:lsypos000370101", "lsyshopid:", "roleid:"
    };
    /**
     * 添加检修安装服务单—收货人
     */
    public static final String[] NEW_FAULT_SERVICE_CLICK_RECEIVER = new String[] {
            "pageid:lsypos00037", "modid:lsypos0003701", "eleid:lsypos000370102", "lsyshopid:", "roleid:"
    };
    /**
     * 添加检修安装服务单—固定电话
     */
    public static final String[] NEW_FAULT_SERVICE_CLICK_PHONE = new String[] {
            "pageid:lsypos00037", "modid:lsypos0003701", "eleid:lsypos000370103", "lsyshopid:", "roleid:"
    };
    /**
     * 添加检修安装服务单—地区
     */
    public static final String[] NEW_FAULT_SERVICE_CLICK_AREA = new String[] {
            "pageid:lsypos00037", "modid:lsypos0003701", "eleid:lsypos000370104", "lsyshopid:", "roleid:"
    };
    /**
     * 添加检修安装服务单—详细地址
     */
    public static final String[] NEW_FAULT_SERVICE_CLICK_ADDRESS = new String[] {
            "pageid:lsypos00037", "modid:lsypos0003701", "eleid:lsypos000370105", "lsyshopid:", "roleid:"
    };
    /**
     * 添加检修安装服务单—服务时间
     */
    public static final String[] NEW_FAULT_SERVICE_CLICK_TIME = new String[] {
            "pageid:lsypos00037", "modid:lsypos0003701", "eleid:lsypos000370106", "lsyshopid:", "roleid:"
    };
    /**
     * 添加检修安装服务单—提交
     */
    public static final String[] NEW_FAULT_SERVICE_CLICK_COMMIT = new String[] {
            "pageid:lsypos00037", "modid:lsypos0003701", "eleid:lsypos000370107", "lsyshopid:", "roleid:"
    };


    //拆旧安装服务单
    /**
     * 拆旧安装服务单—切换返回上一级
     */
    public static final String[] TEARDOWN_SERVICE_LIST_CLICK_BACK = new String[]{
            "pageid:lsypos00038","modid:lsypos0003801","eleid:lsypos000380101","lsyshopid:","roleid:"
    };

    /**
     * 拆旧安装服务单—切换点击item
     */
    public static final String[] TEARDOWN_SERVICE_LIST_CLICK_ITEM = new String[]{
            "pageid:lsypos00038","modid:lsypos0003801","eleid:lsypos000380102","lsyshopid:","roleid:"
    };

    /**
     * 拆旧安装服务单—切换新建安装服务单
     */
    public static final String[] TEARDOWN_SERVICE_LIST_CLICK_NEW = new String[]{
            "pageid:lsypos00038","modid:lsypos0003801","eleid:lsypos000380103","lsyshopid:","roleid:"
    };

    /**
     * 拆旧安装服务单—切换安装检修服务单
     */
    public static final String[] TEARDOWN_SERVICE_LIST_CLICK_INSTALL = new String[]{
            "pageid:lsypos00038","modid:lsypos0003801","eleid:lsypos000380104","lsyshopid:","roleid:"
    };

    /**
     * 拆旧安装服务单—切换新建安装检修服务单
     */
    public static final String[] TEARDOWN_SERVICE_LIST_CLICK_FAULT = new String[]{
            "pageid:lsypos00038","modid:lsypos0003801","eleid:lsypos000380105","lsyshopid:","roleid:"
    };

    /**
     * 安装服务单详情-点击返回上一级
     */
    public static final String[] TEARDOWN_SERVICE_DETAIL_CLICK_BACK = new String[]{
            "pageid:lsypos00039","modid:lsypos0003901","eleid:lsypos000390101","lsyshopid:","roleid:"
    };

    /**
     * 安装服务单详情-取消安装单
     */
    public static final String[] TEARDOWN_SERVICE_DETAIL_CLICK_CANCEL = new String[]{
            "pageid:lsypos00039","modid:lsypos0003901","eleid:lsypos000390102","lsyshopid:","roleid:"
    };

    /**
     * 安装服务单详情-修改
     */
    public static final String[] TEARDOWN_SERVICE_DETAIL_CLICK_MODIFY = new String[]{
            "pageid:lsypos00039","modid:lsypos0003901","eleid:lsypos000390103","lsyshopid:","roleid:"
    };

    /**
     * 取消安装服务单—返回上一级
     */
    public static final String[] CANCEL_TEARDOWN_SERVICE_CLICK_BACK = new String[]{
            "pageid:lsypos00040","modid:lsypos0004001","eleid:lsypos000400101","lsyshopid:","roleid:"
    };

    /**
     * 取消安装服务单—点击输入框
     */
    public static final String[] CANCEL_TEARDOWN_SERVICE_CLICK_EDITTEXT = new String[]{
            "pageid:lsypos00040","modid:lsypos0004001","eleid:lsypos000400102","lsyshopid:","roleid:"
    };

    /**
     * 取消安装服务单—提交
     */
    public static final String[] CANCEL_TEARDOWN_SERVICE_CLICK_COMMIT = new String[]{
            "pageid:lsypos00040","modid:lsypos0004001","eleid:lsypos000400103","lsyshopid:","roleid:"
    };

    /**
     * 修改安装服务单—返回上一级
     */
    public static final String[] MODIFY_TEARDOWN_SERVICE_CLICK_BACK = new String[]{
            "pageid:lsypos00041","modid:lsypos0004101","eleid:lsypos000410101","lsyshopid:","roleid:"
    };
    /**
     * 修改安装服务单—收货人
     */
    public static final String[] MODIFY_TEARDOWN_SERVICE_CLICK_RECEIVER = new String[]{
            "pageid:lsypos00041","modid:lsypos0004101","eleid:lsypos000410102","lsyshopid:","roleid:"
    };
    /**
     * 修改安装服务单—固定电话
     */
    public static final String[] MODIFY_TEARDOWN_SERVICE_CLICK_PHONE = new String[]{
            "pageid:lsypos00041","modid:lsypos0004101","eleid:lsypos000410103","lsyshopid:","roleid:"
    };
    /**
     * 修改安装服务单—地区
     */
    public static final String[] MODIFY_TEARDOWN_SERVICE_CLICK_AREA = new String[]{
            "pageid:lsypos00041","modid:lsypos0004101","eleid:lsypos000410104","lsyshopid:","roleid:"
    };

    /**
     * 修改安装服务单—详细地址
     */
    public static final String[] MODIFY_TEARDOWN_SERVICE_CLICK_ADDRESS = new String[]{
            "pageid:lsypos00041","modid:lsypos0004101","eleid:lsypos000410105","lsyshopid:","roleid:"
    };
    /**
     * 修改安装服务单—服务时间
     */
    public static final String[] MODIFY_TEARDOWN_SERVICE_CLICK_TIME = new String[]{
            "pageid:lsypos00041","modid:lsypos0004101","eleid:lsypos000410106","lsyshopid:","roleid:"
    };

    /**
     * 修改安装服务单—旧机是否归还
     */
    public static final String[] MODIFY_TEARDOWN_SERVICE_CLICK_RETURN = new String[]{
            "pageid:lsypos00041","modid:lsypos0004101","eleid:lsypos000410107","lsyshopid:","roleid:"
    };

    /**
     * 修改安装服务单—客户需更换产品
     */
    public static final String[] MODIFY_TEARDOWN_SERVICE_CLICK_CHANGE = new String[]{
            "pageid:lsypos00041","modid:lsypos0004101","eleid:lsypos000410108","lsyshopid:","roleid:"
    };

    /**
     * 修改安装服务单—其他安装服务
     */
    public static final String[] MODIFY_TEARDOWN_SERVICE_CLICK_OTHER = new String[]{
            "pageid:lsypos00041","modid:lsypos0004101","eleid:lsypos000410109","lsyshopid:","roleid:"
    };
    /**
     * 修改安装服务单—备注
     */
    public static final String[] MODIFY_TEARDOWN_SERVICE_CLICK_REMARK = new String[]{
            "pageid:lsypos00041","modid:lsypos0004101","eleid:lsypos000410110","lsyshopid:","roleid:"
    };
    /**
     * 修改安装服务单—提交
     */
    public static final String[] MODIFY_TEARDOWN_SERVICE_CLICK_COMMIT = new String[]{
            "pageid:lsypos00041","modid:lsypos0004101","eleid:lsypos000410111","lsyshopid:","roleid:"
    };


    /**
     * 新增拆旧安装服务单—返回上一级
     */
    public static final String[] NEW_TEARDOWN_SERVICE_CLICK_BACK = new String[]{
            "pageid:lsypos00042","modid:lsypos0004201","eleid:lsypos000420101","lsyshopid:","roleid:"
    };
    /**
     * 新增拆旧安装服务单—收货人
     */
    public static final String[] NEW_TEARDOWN_SERVICE_CLICK_RECEIVER = new String[]{
            "pageid:lsypos00042","modid:lsypos0004201","eleid:lsypos000420102","lsyshopid:","roleid:"
    };
    /**
     * 新增拆旧安装服务单—固定电话
     */
    public static final String[] NEW_TEARDOWN_SERVICE_CLICK_PHONE = new String[]{
            "pageid:lsypos00042","modid:lsypos0004201","eleid:lsypos000420103","lsyshopid:","roleid:"
    };
    /**
     * 新增拆旧安装服务单—地区
     */
    public static final String[] NEW_TEARDOWN_SERVICE_CLICK_AREA = new String[]{
            "pageid:lsypos00042","modid:lsypos0004201","eleid:lsypos000420104","lsyshopid:","roleid:"
    };

    /**
     * 新增拆旧安装服务单—详细地址
     */
    public static final String[] NEW_TEARDOWN_SERVICE_CLICK_ADDRESS = new String[]{
            "pageid:lsypos00042","modid:lsypos0004201","eleid:lsypos000420105","lsyshopid:","roleid:"
    };
    /**
     * 新增拆旧安装服务单—服务时间
     */
    public static final String[] NEW_TEARDOWN_SERVICE_CLICK_TIME = new String[]{
            "pageid:lsypos00042","modid:lsypos0004201","eleid:lsypos000420106","lsyshopid:","roleid:"
    };

    /**
     * 新增拆旧安装服务单—旧机是否归还
     */
    public static final String[] NEW_TEARDOWN_SERVICE_CLICK_RETURN = new String[]{
            "pageid:lsypos00042","modid:lsypos0004201","eleid:lsypos000420107","lsyshopid:","roleid:"
    };

    /**
     * 新增拆旧安装服务单—客户需更换产品
     */
    public static final String[] NEW_TEARDOWN_SERVICE_CLICK_CHANGE = new String[]{
            "pageid:lsypos00042","modid:lsypos0004201","eleid:lsypos000420108","lsyshopid:","roleid:"
    };

    /**
     * 新增拆旧安装服务单—其他安装服务
     */
    public static final String[] NEW_TEARDOWN_SERVICE_CLICK_OTHER = new String[]{
            "pageid:lsypos00042","modid:lsypos0004201","eleid:lsypos000420109","lsyshopid:","roleid:"
    };
    /**
     * 新增拆旧安装服务单—备注
     */
    public static final String[] NEW_TEARDOWN_SERVICE_CLICK_REMARK = new String[]{
            "pageid:lsypos00042","modid:lsypos0004201","eleid:lsypos000420110","lsyshopid:","roleid:"
    };
    /**
     * 新增拆旧安装服务单—提交
     */
    public static final String[] NEW_TEARDOWN_SERVICE_CLICK_COMMIT = new String[]{
            "pageid:lsypos00042","modid:lsypos0004201","eleid:lsypos000420111","lsyshopid:","roleid:"
    };


    //退货单模块
    /**
     * 退货单列表页-点击退货明细
     */
    public static final String[] CLICK_RETURN_ORDER_TO_DETAIL = new String[]{
            "pageid:lsypos00043","modid:lsypos0004301","eleid:lsypos000430101","lsyshopid:","roleid:"
    };

    /**
     * 退货单列表页-点击搜索
     */
    public static final String[] CLICK_RETURN_ORDER_TO_SEARCH = new String[]{
            "pageid:lsypos00043","modid:lsypos0004301","eleid:lsypos000430102","lsyshopid:","roleid:"
    };

    /**
     * 退货单列表页-点击取消退货申请
     */
    public static final String[] CLICK_RETURN_ORDER_TO_CANCEL_RETURN = new String[]{
            "pageid:lsypos00043","modid:lsypos0004301","eleid:lsypos000430103","lsyshopid:","roleid:"
    };

    /**
     * 退货单列表页-点击退货申请
     */
    public static final String[] CLICK_RETURN_ORDER_ITEM_TO_DETAIL = new String[]{
            "pageid:lsypos00043","modid:lsypos0004301","eleid:lsypos000430104","lsyshopid:","roleid:"
    };

    /**
     * 退货单列表页-点击是否需要退货
     */
    public static final String[] CLICK_RETURN_ORDER_TO_RETURN_MONEY = new String[]{
            "pageid:lsypos00043","modid:lsypos0004301","eleid:lsypos000430105","lsyshopid:","roleid:"
    };

    /**
     * 退货单列表页-点击全部订单
     */
    public static final String[] CLICK_RETURN_ORDER_ALL_ORDER = new String[]{
            "pageid:lsypos00043","modid:lsypos0004301","eleid:lsypos000430106","lsyshopid:","roleid:"
    };

    /**
     * 退货单列表页-点击需退货
     */
    public static final String[] CLICK_RETURN_ORDER_TO_NEED = new String[]{
            "pageid:lsypos00043","modid:lsypos0004301","eleid:lsypos000430107","lsyshopid:","roleid:"
    };

    /**
     * 退货单列表页-点击已完成
     */
    public static final String[] CLICK_RETURN_ORDER_TO_COMPLETED = new String[]{
              "pageid:lsypos00043","modid:lsypos0004301","eleid:lsypos000430108","lsyshopid:","roleid:"
    };

    /**
     * 退货单列表页-点击返回上一级
     */
    public static final String[] CLICK_RETURN_ORDER_TO_BACK = new String[]{
            "pageid:lsypos00043","modid:lsypos0004301","eleid:lsypos000430109","lsyshopid:","roleid:"
    };

    /**
     * 退货单详情页 点击取消退款
     */
    public static final String[] CLICK_RETURN_DETAIL_CANCEL_RETURN = new String[]{
            "pageid:lsypos00044","modid:lsypos0004401","eleid:lsypos000440101","lsyshopid:","roleid:"
    };

    /**
     * 退货单详情页 点击确定退货
     */
    public static final String[] CLICK_RETURN_DETAIL_TO_CONFIRM = new String[]{
            "pageid:lsypos00044","modid:lsypos0004401","eleid:lsypos000440102","lsyshopid:","roleid:"
    };

    /**
     * 退货单详情页 点击取消退货
     */
    public static final String[] CLICK_RETURN_DETAIL_TO_CANCEL = new String[]{
            "pageid:lsypos00044","modid:lsypos0004401","eleid:lsypos000440103","lsyshopid:","roleid:"
    };

    /**
     * 退货单详情页 点击需退款
     */
    public static final String[] CLICK_RETURN_DETAIL_NEED_RETURN = new String[]{
            "pageid:lsypos00044","modid:lsypos0004401","eleid:lsypos000440104","lsyshopid:","roleid:"
    };

    /**
     * 退货单详情页 点击退款订单
     */
    public static final String[] CLICK_RETURN_NEED_DETAIL_TO_PAY = new String[]{
            "pageid:lsypos00044","modid:lsypos0004401","eleid:lsypos000440105","lsyshopid:","roleid:"
    };

    /**
     * 退货单详情页 点击已退款
     */
    public static final String[] CLICK_RETURN_DETAIL_COMPLETED_RETURN = new String[]{
            "pageid:lsypos00045","modid:lsypos0004501","eleid:lsypos000450101","lsyshopid:","roleid:"
    };

    /**
     * 退货单详情页 点击打印
     */
    public static final String[] CLICK_RETURN_DETAIL_PRINT_INFO = new String[]{
            "pageid:lsypos00045","modid:lsypos0004501","eleid:lsypos000450102","lsyshopid:","roleid:"
    };

    /**
     * 退货单详情页 点击已取消
     */
    public static final String[] CLICK_RETURN_DETAIL_CANCELED_RETURN = new String[]{
            "pageid:lsypos00046","modid:lsypos0004601","eleid:lsypos000460101","lsyshopid:","roleid:"
    };
    /**
     * 退换货 点击退货记录
     */
    public static final String[] CLICK_EC_RETURN_RECORD = new String[]{
            "pageid:lsypos00047","modid:lsypos0004701","eleid:lsypos000470101","lsyshopid:","roleid:"
    };
    /**
     * 退换货 点击退货
     */
    public static final String[] CLICK_EC_RETURN = new String[]{
            "pageid:lsypos00047","modid:lsypos0004701","eleid:lsypos000470102","lsyshopid:","roleid:"
    };
    /**
     * 退换货 点击换货
     */
    public static final String[] CLICK_EC_EXCHANGE = new String[]{
            "pageid:lsypos00047","modid:lsypos0004701","eleid:lsypos000470103","lsyshopid:","roleid:"
    };
    /**
     * 退换货 点击减少
     */
    public static final String[] CLICK_EC_RETURN_REDACE = new String[]{
            "pageid:lsypos00047","modid:lsypos0004701","eleid:lsypos000470104","lsyshopid:","roleid:"
    };
    /**
     * 退换货 点击增加
     */
    public static final String[] CLICK_EC_RETURN_ADD = new String[]{
            "pageid:lsypos00047","modid:lsypos0004701","eleid:lsypos000470105","lsyshopid:","roleid:"
    };
    /**
     * 退换货 点击退款金额
     */
    public static final String[] CLICK_EC_RETURN_MONEY = new String[]{
            "pageid:lsypos00047","modid:lsypos0004701","eleid:lsypos000470106","lsyshopid:","roleid:"
    };
    /**
     * 退换货 点击退货原因
     */
    public static final String[] CLICK_EC_RETURN_RESAON = new String[]{
            "pageid:lsypos00047","modid:lsypos0004701","eleid:lsypos000470107","lsyshopid:","roleid:"
    };
    /**
     * 退换货 点击二次销售
     */
    public static final String[] CLICK_EC_RETURN_TWO_SALE = new String[]{
            "pageid:lsypos00047","modid:lsypos0004701","eleid:lsypos000470108","lsyshopid:","roleid:"
    };
    /**
     * 退换货 点击退货备注
     */
    public static final String[] CLICK_EC_RETURN_REMARK = new String[]{
            "pageid:lsypos00047","modid:lsypos0004701","eleid:lsypos000470109","lsyshopid:","roleid:"
    };
    /**
     * 退换货 点击换货备注
     */
    public static final String[] CLICK_EC_EXCHANGE_REMARK = new String[]{
            "pageid:lsypos00047","modid:lsypos0004701","eleid:lsypos000470110","lsyshopid:","roleid:"
    };
    /**
     * 退换货 点击上一级
     */
    public static final String[] CLICK_EC_RETURN_BACK = new String[]{
            "pageid:lsypos00047","modid:lsypos0004701","eleid:lsypos000470111","lsyshopid:","roleid:"
    };
    /**
     * 退换货 点击拆件
     */
    public static final String[] CLICK_EC_RETURN_DISMANTLE = new String[]{
            "pageid:lsypos00047","modid:lsypos0004701","eleid:lsypos000470112","lsyshopid:","roleid:"
    };

    /**
     * 退换货 拆件数量 点击加
     */
    public static final String[] DISMANTLE_COUNT_ADD_CLICK = new String[]{
            "pageid:lsypos00047","modid:lsypos0004701","eleid:lsypos000470113","lsyshopid:","roleid:"
    };
    /**
     * 退换货 拆件数量 点击减
     */
    public static final String[] DISMANTLE_COUNT_SUB_CLICK = new String[]{
            "pageid:lsypos00047","modid:lsypos0004701","eleid:lsypos000470114","lsyshopid:","roleid:"
    };
    /**
     * 退换货 取消数量 点击加
     */
    public static final String[] CANCEL_COUNT_ADD_CLICK = new String[]{
            "pageid:lsypos00047","modid:lsypos0004701","eleid:lsypos000470115","lsyshopid:","roleid:"
    };
    /**
     * 退换货 取消数量 点击减
     */
    public static final String[] CANCEL_COUNT_SUB_CLICK = new String[]{
            "pageid:lsypos00047","modid:lsypos0004701","eleid:lsypos000470116","lsyshopid:","roleid:"
    };
    /**
     * 已取消 取消提现 点击
     */
    public static final String[] CLICK_RETURN_RECORD_CANCEL_MONEY = new String[]{
            "pageid:lsypos00048","modid:lsypos0004801","eleid:lsypos000480101","lsyshopid:","roleid:"
    };
    /**
     * 退货记录 确定提现 点击
     */
    public static final String[] CLICK_RETURN_RECORD_CONFIRM = new String[]{
            "pageid:lsypos00048","modid:lsypos0004801","eleid:lsypos000480102","lsyshopid:","roleid:"
    };
    /**
     * 退货记录 取消 点击
     */
    public static final String[] CLICK_RETURN_RECORD_CANCEL = new String[]{
            "pageid:lsypos00048","modid:lsypos0004801","eleid:lsypos000480103","lsyshopid:","roleid:"
    };
    /**
     * 退货记录 返回 点击
     */
    public static final String[] CLICK_RETURN_RECORD_BACK = new String[]{
            "pageid:lsypos00048","modid:lsypos0004801","eleid:lsypos000480104","lsyshopid:","roleid:"
    };
    /**
     * 出库单列表页 切换入库单
     */
    public static final String[] OUT_STOCK_LIST_CLICK_GOODS_IN = new String[]{
            "pageid:lsypos00049","modid:lsypos0004901","eleid:lsypos000490101","lsyshopid:","roleid:"
    };
    /**
     * 出库单列表页 搜索订单
     */
    public static final String[] OUT_STOCK_LIST_CLICK_SEARCH = new String[]{
            "pageid:lsypos00049","modid:lsypos0004901","eleid:lsypos000490102","lsyshopid:","roleid:"
    };
    /**
     * 出库单列表页 点击订单详情
     */
    public static final String[] OUT_STOCK_LIST_CLICK_ITEM = new String[]{
            "pageid:lsypos00049","modid:lsypos0004901","eleid:lsypos000490103","lsyshopid:","roleid:"
    };
    /**
     * 出库单列表页 返回上一级
     */
    public static final String[] OUT_STOCK_LIST_CLICK_BACK = new String[]{
            "pageid:lsypos00049","modid:lsypos0004901","eleid:lsypos000490104","lsyshopid:","roleid:"
    };
    /**
     *  出库单列表页 点击扫码
     */
    public static final String[] OUT_STOCK_LIST_CLICK_SCAN = new String[]{
            "pageid:lsypos00049","modid:lsypos0004901","eleid:lsypos000490105","lsyshopid:","roleid:"
    };
    /**
     * 出库单详情 输入商品id
     */
    public static final String[] OUT_DETAIL_CLICK_INPUT_GOODS_ID = new String[]{
            "pageid:lsypos00050","modid:lsypos0005001","eleid:lsypos000500101","lsyshopid:","roleid:"
    };
    /**
     * 出库单详情 编辑备注
     */
    public static final String[] OUT_DETAIL_CLICK_REMARK = new String[]{
            "pageid:lsypos00050","modid:lsypos0005001","eleid:lsypos000500102","lsyshopid:","roleid:"
    };
    /**
     * 出库单详情 点击出库
     */
    public static final String[] OUT_DETAIL_CLICK_OUT_STOCK = new String[]{
            "pageid:lsypos00050","modid:lsypos0005001","eleid:lsypos000500103","lsyshopid:","roleid:"
    };
    /**
     * 出库单详情 返回上一级
     */
    public static final String[] OUT_DETAIL_CLICK_BACK1 = new String[]{
            "pageid:lsypos00050","modid:lsypos0005001","eleid:lsypos000500104","lsyshopid:","roleid:"
    };
    /**
     * 出库单详情 删除订单
     */
    public static final String[] OUT_DETAIL_CLICK_DELETE = new String[]{
            "pageid:lsypos00050","modid:lsypos0005001","eleid:lsypos000500105","lsyshopid:","roleid:"
    };
    /**
     * 出库单订单详情 返回上一级
     */
    public static final String[] OUT_DETAIL_CLICK_BACK2 = new String[]{
            "pageid:lsypos00051","modid:lsypos0005101","eleid:lsypos000510101","lsyshopid:","roleid:"
    };
    /**
     * 出库单订单详情 编辑订单
     */
    public static final String[] OUT_DETAIL_CLICK_EDIT = new String[]{
            "pageid:lsypos00051","modid:lsypos0005101","eleid:lsypos000510102","lsyshopid:","roleid:"
    };
    /**
     * 入库单列表页 切换出库单
     */
    public static final String[] IN_STOCK_LIST_CLICK_GOODS_OUT = new String[]{
            "pageid:lsypos00052","modid:lsypos0005201","eleid:lsypos000520101","lsyshopid:","roleid:"
    };
    /**
     * 入库单列表页 搜索订单
     */
    public static final String[] IN_STOCK_LIST_CLICK_SEARCH = new String[]{
            "pageid:lsypos00052","modid:lsypos0005201","eleid:lsypos000520102","lsyshopid:","roleid:"
    };
    /**
     * 入库单列表页 点击订单详情
     */
    public static final String[] IN_STOCK_LIST_CLICK_ITEM = new String[]{
            "pageid:lsypos00052","modid:lsypos0005201","eleid:lsypos000520103","lsyshopid:","roleid:"
    };
    /**
     * 入库单列表页 返回上一级
     */
    public static final String[] IN_STOCK_LIST_CLICK_BACK = new String[]{
            "pageid:lsypos00052","modid:lsypos0005201","eleid:lsypos000520104","lsyshopid:","roleid:"
    };
    /**
     * 入库单列表页 点击扫码
     */
    public static final String[] STUDY_5入库单列表_入库单列表_点击扫码 = new String[]{
            "pageid:lsypos00052","modid:lsypos0005201","eleid:lsypos000520105","lsyshopid:","roleid:"
    };
    /**
     * 入库单详情 输入商品id
     */
    public static final String[] IN_DETAIL_CLICK_INPUT_GOODS_ID = new String[]{
            "pageid:lsypos00053","modid:lsypos0005301","eleid:lsypos000530101","lsyshopid:","roleid:"
    };
    /**
     * 入库单详情 编辑备注
     */
    public static final String[] IN_DETAIL_CLICK_REMARK = new String[]{
            "pageid:lsypos00053","modid:lsypos0005301","eleid:lsypos000530102","lsyshopid:","roleid:"
    };
    /**
     * 入库单详情 点击入库
     */
    public static final String[] IN_DETAIL_CLICK_IN_STOCK = new String[]{
            "pageid:lsypos00053","modid:lsypos0005301","eleid:lsypos000530103","lsyshopid:","roleid:"
    };
    /**
     * 入库单详情 返回上一级
     */
    public static final String[] IN_DETAIL_CLICK_BACK1 = new String[]{
            "pageid:lsypos00053","modid:lsypos0005301","eleid:lsypos000530104","lsyshopid:","roleid:"
    };
    /**
     * 入库单详情 删除订单
     */
    public static final String[] IN_DETAIL_CLICK_DELETE = new String[]{
            "pageid:lsypos00053","modid:lsypos0005301","eleid:lsypos000530105","lsyshopid:","roleid:"
    };
    /**
     * 入库单订单详情 返回上一级
     */
    public static final String[] IN_DETAIL_CLICK_BACK2 = new String[]{
            "pageid:lsypos00054","modid:lsypos0005401","eleid:lsypos000540101","lsyshopid:","roleid:"
    };
    /**
     * 入库单订单详情 编辑订单
     */
    public static final String[] IN_DETAIL_CLICK_EDIT = new String[]{
            "pageid:lsypos00054","modid:lsypos0005401","eleid:lsypos000540102","lsyshopid:","roleid:"
    };

	//后退按钮
	public static final String[] EDIT_PRODUCT_CLICK_BACK = new String[]{"pageid:lsypos00055", "modid:lsypos0005501", "eleid:lsypos000550101", "lsyshopid:", "roleid:"};
	//补录按钮
	public static final String[] EDIT_PRODUCT_CLICK_BULU = new String[]{"pageid:lsypos00055", "modid:lsypos0005501", "eleid:lsypos000550102", "lsyshopid:", "roleid:"};
	//编辑按钮
	public static final String[] EDIT_PRODUCT_CLICK_EDIT = new String[]{"pageid:lsypos00055", "modid:lsypos0005501", "eleid:lsypos000550103", "lsyshopid:", "roleid:"};
	//删除按钮
	public static final String[] EDIT_PRODUCT_CLICK_DELETE = new String[]{"pageid:lsypos00055", "modid:lsypos0005501", "eleid:lsypos000550104", "lsyshopid:", "roleid:"};

	//返回按钮
	public static final String[] SN_ORDER_LIST_CLICK_BACK = new String[]{"pageid:lsypos00056", "modid:lsypos0005601", "eleid:lsypos000560101", "lsyshopid:", "roleid:"};
	//全部订单按钮
	public static final String[] SN_ORDER_LIST_CLICK_ALL_ORDER = new String[]{"pageid:lsypos00056", "modid:lsypos0005601", "eleid:lsypos000560102", "lsyshopid:", "roleid:"};
	//我的订单按钮
	public static final String[] SN_ORDER_LIST_CLICK_MY_ORDER = new String[]{"pageid:lsypos00056", "modid:lsypos0005601", "eleid:lsypos000560103", "lsyshopid:", "roleid:"};
	//搜索按钮
	public static final String[] SN_ORDER_LIST_CLICK_SEARCH = new String[]{"pageid:lsypos00056", "modid:lsypos0005601", "eleid:lsypos000560104", "lsyshopid:", "roleid:"};
	//全部点击按钮
	public static final String[] SN_ORDER_LIST_CLICK_ALL = new String[]{"pageid:lsypos00056", "modid:lsypos0005601", "eleid:lsypos000560105", "lsyshopid:", "roleid:"};
	//已结算点击按钮
	public static final String[] SN_ORDER_LIST_CLICK_END = new String[]{"pageid:lsypos00056", "modid:lsypos0005601", "eleid:lsypos000560106", "lsyshopid:", "roleid:"};
	//未结算点击按钮
	public static final String[] SN_ORDER_LIST_CLICK_PAIED = new String[]{"pageid:lsypos00056", "modid:lsypos0005601", "eleid:lsypos000560107", "lsyshopid:", "roleid:"};
	//退货点击按钮
	public static final String[] SN_ORDER_LIST_CLICK_INVALID = new String[]{"pageid:lsypos00056", "modid:lsypos0005601", "eleid:lsypos000560108", "lsyshopid:", "roleid:"};

	//打印点击按钮
	public static final String[] SHIFT_SETTLEMENT_CLICK_PRINT = new String[]{"pageid:lsypos00057", "modid:lsypos0005701", "eleid:lsypos000570101", "lsyshopid:", "roleid:"};
	//设置交接班时间按钮
	public static final String[] SHIFT_SETTLEMENT_CLICK_TIME = new String[]{"pageid:lsypos00057", "modid:lsypos0005701", "eleid:lsypos000570102", "lsyshopid:", "roleid:"};
	//提交信息数据按钮
	public static final String[] SHIFT_SETTLEMENT_CLICK_COMMIT = new String[]{"pageid:lsypos00057", "modid:lsypos0005701", "eleid:lsypos000570103", "lsyshopid:", "roleid:"};
	//确认交接班结算按钮
	public static final String[] SHIFT_SETTLEMENT_CLICK_CONFIRM = new String[]{"pageid:lsypos00057", "modid:lsypos0005701", "eleid:lsypos000570104", "lsyshopid:", "roleid:"};
	//取消交接班结算按钮
	public static final String[] SHIFT_SETTLEMENT_CLICK_CANCEL = new String[]{"pageid:lsypos00057", "modid:lsypos0005701", "eleid:lsypos000570105", "lsyshopid:", "roleid:"};
	//返回
	public static final String[] SHIFT_SETTLEMENT_CLICK_BACK = new String[]{"pageid:lsypos00057", "modid:lsypos0005701", "eleid:lsypos000570106", "lsyshopid:", "roleid:"};

	//返回按钮
	public static final String[] GATHER_MONEY_BIND_CLICK_BACK = new String[]{"pageid:lsypos00058", "modid:lsypos0005801", "eleid:lsypos000580101", "lsyshopid:", "roleid:"};
	//输入框
	public static final String[] GATHER_MONEY_BIND_CLICK_EDITTEXT = new String[]{"pageid:lsypos00058", "modid:lsypos0005801", "eleid:lsypos000580102", "lsyshopid:", "roleid:"};
	//提交数据按钮
	public static final String[] GATHER_MONEY_BIND_CLICK_COMMIT = new String[]{"pageid:lsypos00058", "modid:lsypos0005801", "eleid:lsypos000580103", "lsyshopid:", "roleid:"};
	//完成按钮
	public static final String[] GATHER_MONEY_BIND_CLICK_COMPLETE = new String[]{"pageid:lsypos00058", "modid:lsypos0005801", "eleid:lsypos000580104", "lsyshopid:", "roleid:"};
	//返回按钮
	public static final String[] BONUS_GOODS_CLICK_BACK = new String[]{"pageid:lsypos00059", "modid:lsypos0005901", "eleid:lsypos000590101", "lsyshopid:", "roleid:"};
	//搜索按钮
	public static final String[] BONUS_GOODS_CLICK_SEARCH = new String[]{"pageid:lsypos00059", "modid:lsypos0005901", "eleid:lsypos000590102", "lsyshopid:", "roleid:"};
	//商品项
	public static final String[] BONUS_GOODS_CLICK_ITEM = new String[]{"pageid:lsypos00059", "modid:lsypos0005901", "eleid:lsypos000590103", "lsyshopid:", "roleid:"};
	//扣减规则按钮
	public static final String[] BONUS_GOODS_CLICK_DEDUCT_RULE = new String[]{"pageid:lsypos00059", "modid:lsypos0005901", "eleid:lsypos000590104", "lsyshopid:", "roleid:"};

	//点击银行卡支付方式
	public static final String[] PAY_METHOD_BANK_CARD = new String[]{"pageid:lsypos00060", "modid:lsypos0006001", "eleid:lsypos000600101", "lsyshopid:", "roleid:"};
	//点击微信支付方式
	public static final String[] PAY_METHOD_WEIXIN = new String[]{"pageid:lsypos00060", "modid:lsypos0006001", "eleid:lsypos000600102", "lsyshopid:", "roleid:"};
	//点击支付宝支付方式
	public static final String[] PAY_METHOD_ALIPAY = new String[]{"pageid:lsypos00060", "modid:lsypos0006001", "eleid:lsypos000600103", "lsyshopid:", "roleid:"};
	//点击补录
	public static final String[] PAY_CLICK_BULU = new String[]{"pageid:lsypos00060", "modid:lsypos0006001", "eleid:lsypos000600104", "lsyshopid:", "roleid:"};
	//点击关闭
	public static final String[] PAY_METHOD_CLOSE_DIALOG = new String[]{"pageid:lsypos00060", "modid:lsypos0006001", "eleid:lsypos000600105", "lsyshopid:", "roleid:"};

	//点击头像、用户名、店员编号进入个人信息页
	public static final String[] STUDY_1_CLICK_INFO = new String[]{"pageid:lsypos00061", "modid:lsypos0006101", "eleid:lsypos000610101", "lsyshopid:", "roleid:"};
	//点击信息
	public static final String[] STUDY_2_MSG = new String[]{"pageid:lsypos00061", "modid:lsypos0006101", "eleid:lsypos000610102", "lsyshopid:", "roleid:"};
	//点击销售战报
	public static final String[] STUDY_3_XIAOSHOUZHANBAO = new String[]{"pageid:lsypos00061", "modid:lsypos0006101", "eleid:lsypos000610103", "lsyshopid:", "roleid:"};
	//我的提成
	public static final String[] STUDY_4_WODETICHENG = new String[]{"pageid:lsypos00061", "modid:lsypos0006101", "eleid:lsypos000610104", "lsyshopid:", "roleid:"};
	//去热街
	public static final String[] STUDY_5_QURIJIE = new String[]{"pageid:lsypos00061", "modid:lsypos0006101", "eleid:lsypos000610105", "lsyshopid:", "roleid:"};
	//帮助中心
	public static final String[] STUDY_6_BANGZHUZHONGXIN = new String[]{"pageid:lsypos00061", "modid:lsypos0006101", "eleid:lsypos000610106", "lsyshopid:", "roleid:"};
	//在线客服
	public static final String[] STUDY_7_ZAIXIANKEFU = new String[]{"pageid:lsypos00061", "modid:lsypos0006101", "eleid:lsypos000610107", "lsyshopid:", "roleid:"};
	//意见反馈
	public static final String[] STUDY_8_YIJIANFANKUI = new String[]{"pageid:lsypos00061", "modid:lsypos0006101", "eleid:lsypos000610108", "lsyshopid:", "roleid:"};
	//新手教学
	public static final String[] STUDY_9_XINSHOUJIAOXUE = new String[]{"pageid:lsypos00061", "modid:lsypos0006101", "eleid:lsypos000610109", "lsyshopid:", "roleid:"};
	//设置
	public static final String[] STUDY_10_SETTING = new String[]{"pageid:lsypos00061", "modid:lsypos0006101", "eleid:lsypos000610110", "lsyshopid:", "roleid:"};
	//7个拉新模块点击
	public static final String[] STUDY_11_LAXIN = new String[]{"pageid:lsypos00061", "modid:lsypos0006103", "eleid:8", "lsyshopid:", "roleid:"};
	//点击商家单
	public static final String[] CLICK_SHOP_ORDER = new String[]{"pageid:lsypos00061", "modid:lsypos0006103", "eleid:lsypos000610301", "lsyshopid:", "roleid:"};
	//点击易购单
	public static final String[] CLICK_YG_ORDER = new String[]{"pageid:lsypos00061", "modid:lsypos0006103", "eleid:lsypos000610302", "lsyshopid:", "roleid:"};
	//点击新增顾客
	public static final String[] CLICK_ADD_GUEST = new String[]{"pageid:lsypos00061", "modid:lsypos0006103", "eleid:lsypos000610303", "lsyshopid:", "roleid:"};
	//点击我的顾客
	public static final String[] CLICK_MY_GUEST = new String[]{"pageid:lsypos00061", "modid:lsypos0006103", "eleid:lsypos000610304", "lsyshopid:", "roleid:"};
	//点击优惠券
	public static final String[] CLICK_COUPON = new String[]{"pageid:lsypos00061", "modid:lsypos0006103", "eleid:lsypos000610305", "lsyshopid:", "roleid:"};
	//点击出入库
	public static final String[] CLICK_IN_OUT = new String[]{"pageid:lsypos00061", "modid:lsypos0006103", "eleid:lsypos000610306", "lsyshopid:", "roleid:"};
	//点击激励
	public static final String[] CLICK_BONUS = new String[]{"pageid:lsypos00061", "modid:lsypos0006103", "eleid:lsypos000610307", "lsyshopid:", "roleid:"};



	//返回
	public static final String[] PERSONAL_INFO_CLICK_BACK = new String[]{"pageid:lsypos00062", "modid:lsypos0006201", "eleid:lsypos000620101", "lsyshopid:", "roleid:"};
	//点击更换头像
	public static final String[] STUDY_2_TOUXIANG = new String[]{"pageid:lsypos00062", "modid:lsypos0006201", "eleid:lsypos000620102", "lsyshopid:", "roleid:"};
	//修改姓名
	public static final String[] STUDY_3_XINGMING = new String[]{"pageid:lsypos00062", "modid:lsypos0006201", "eleid:lsypos000620103", "lsyshopid:", "roleid:"};
	//我要离职
	public static final String[] STUDY_4_WOYAOLIZHI = new String[]{"pageid:lsypos00062", "modid:lsypos0006201", "eleid:lsypos000620104", "lsyshopid:", "roleid:"};
	//我要离职确定
	public static final String[] STUDY_5_WOYAOLIZHI_QUEREN = new String[]{"pageid:lsypos00062", "modid:lsypos0006201", "eleid:lsypos000620105", "lsyshopid:", "roleid:"};
	//我要离职取消
	public static final String[] STUDY_6_WOYAOLIZHI_QUXIAO = new String[]{"pageid:lsypos00062", "modid:lsypos0006201", "eleid:lsypos000620106", "lsyshopid:", "roleid:"};
	//消息中心-消息中心-返回
	public static final String[] STUDY_1消息中心_消息中心_返回 = new String[]{"pageid:lsypos00063", "modid:lsypos0006301", "eleid:lsypos000630101", "lsyshopid:", "roleid:"};
	//消息中心-消息中心-点击单个消息
	public static final String[] STUDY_2消息中心_消息中心_点击单个消息 = new String[]{"pageid:lsypos00063", "modid:lsypos0006301", "eleid:lsypos000630102", "lsyshopid:", "roleid:"};

	//我的提成返回
	public static final String[] STUDY_1_WODETICHENG_FANHUI = new String[]{"pageid:lsypos00065", "modid:lsypos0006501", "eleid:lsypos000650101", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	//本月预估提成
	public static final String[] STUDY_2_BENYUEYUGUTICHENG = new String[]{"pageid:lsypos00065", "modid:lsypos0006501", "eleid:lsypos000650102", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	//当个玩月提成
	public static final String[] STUDY_3_DANGEWANGYUETICHENG = new String[]{"pageid:lsypos00065", "modid:lsypos0006501", "eleid:lsypos000650103", "lsyshopid:", "roleid:", "lsysitetp:dy"};

	//提成明细返回
	public static final String[] COMMISSION_DETAIL_CLICK_BACK = new String[]{"pageid:lsypos00066", "modid:lsypos0006601", "eleid:lsypos000660101", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	//去看关闭提示
	public static final String[] STUDY_2_TICHENGMINGXI_GUANBITISHI = new String[]{"pageid:lsypos00066", "modid:lsypos0006601", "eleid:lsypos000660102", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	//提成明细-提成明细-点击提成订单
	public static final String[] STUDY_3提成明细_提成明细_点击提成订单 = new String[]{"pageid:lsypos00066", "modid:lsypos0006601", "eleid:lsypos000660103", "lsyshopid:", "roleid:"};
	//提成明细-提成明细-点击退货订单
	public static final String[] STUDY_4提成明细_提成明细_点击退货订单 = new String[]{"pageid:lsypos00066", "modid:lsypos0006601", "eleid:lsypos000660104", "lsyshopid:", "roleid:"};


	//结频反馈返回
	public static final String[] STUDY_1_JIEPINGFANKUI_FANHUI = new String[]{"pageid:lsypos00072", "modid:lsypos0007201", "eleid:lsypos000720101", "lsyshopid:", "roleid:"};
	//结频反馈微信
	public static final String[] STUDY_2JIEPINGFANKUI_WEIXIN = new String[]{"pageid:lsypos00072", "modid:lsypos0007201", "eleid:lsypos000720102", "lsyshopid:", "roleid:"};
	//结频反馈在线客服
	public static final String[] STUDY_3_JIEPINGFANKUI_ZAIXIANKEFU = new String[]{"pageid:lsypos00072", "modid:lsypos0007201", "eleid:lsypos000720103", "lsyshopid:", "roleid:"};
	//结频反馈意见反馈
	public static final String[] STUDY_4_JIEPINGFANKUI_YIJIANFANKUI = new String[]{"pageid:lsypos00072", "modid:lsypos0007201", "eleid:lsypos000720104", "lsyshopid:", "roleid:"};

	//设置返回
	public static final String[] STUDY_1_SHEZHI_FANHUI = new String[]{"pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740101", "lsyshopid:", "roleid:"};
	//设置修改密码
	public static final String[] STUDY_2_SHEZHI_XIUGAIMIMA = new String[]{"pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740102", "lsyshopid:", "roleid:"};
	//消息提示设置
	public static final String[] STUDY_3_XIAOXITISHISHEZHI = new String[]{"pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740103", "lsyshopid:", "roleid:"};
	//设置关于零售云店员app
	public static final String[] STUDY_4_SHEZHI_GUANYULINGSHOUYUNDIANYUAN = new String[]{"pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740104", "lsyshopid:", "roleid:"};
	//设置推出登陆
	public static final String[] STUDY_5_SHEZHI_TUICHUDENGLU = new String[]{"pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740105", "lsyshopid:", "roleid:"};
	//退出登陆取消
	public static final String[] STUDY_6_SHEZHI_TUICHUDENGLU_QUXIAO = new String[]{"pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740106", "lsyshopid:", "roleid:"};
	//退出确认
	public static final String[] STUDY_7_SHEZHI_TUICHU_QUEREN = new String[]{"pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740107", "lsyshopid:", "roleid:"};

	//消息提醒返回
	public static final String[] STUDY_1_XIAOXITIXING_FANHUI = new String[]{"pageid:lsypos00075", "modid:lsypos0007501", "eleid:lsypos000750101", "lsyshopid:", "roleid:"};
	//消息提示接收新消息通知
	public static final String[] STUDY_2_XIAOXITISHI_JIESHOUXINXIAOXITONGZHI = new String[]{"pageid:lsypos00075", "modid:lsypos0007501", "eleid:lsypos000750102", "lsyshopid:", "roleid:"};
	//消息提示设置铃声提醒
	public static final String[] STUDY_3_XIAOXISHEZHI_LINGSHENGTISHI = new String[]{"pageid:lsypos00075", "modid:lsypos0007501", "eleid:lsypos000750103", "lsyshopid:", "roleid:"};
	//消息提醒震动
	public static final String[] STUDY_4_XIAOXITIXING_ZHENDONG = new String[]{"pageid:lsypos00075", "modid:lsypos0007501", "eleid:lsypos000750104", "lsyshopid:", "roleid:"};

	//关于返回
	public static final String[] STUDY_1_GUANYU_FANHUI = new String[]{"pageid:lsypos00076", "modid:lsypos0007601", "eleid:lsypos000760101", "lsyshopid:", "roleid:"};
	//关于检查更新
	public static final String[] STUDY_2_GUANYU_JIANCHAGENGXIN = new String[]{"pageid:lsypos00076", "modid:lsypos0007601", "eleid:lsypos000760102", "lsyshopid:", "roleid:"};
	//关于客服电话
	public static final String[] STUDY_3_GUANYU_KEFUDIANHUA = new String[]{"pageid:lsypos00076", "modid:lsypos0007601", "eleid:lsypos000760103", "lsyshopid:", "roleid:"};

	//授权-授权-返回
	public static final String[] STUDY_1授权_授权_返回 = new String[]{"pageid:lsypos00077", "modid:lsypos0007701", "eleid:lsypos000770101", "lsyshopid:", "roleid:"};
	//授权-授权-点击账号输入框
	public static final String[] STUDY_2授权_授权_点击账号输入框 = new String[]{"pageid:lsypos00077", "modid:lsypos0007701", "eleid:lsypos000770102", "lsyshopid:", "roleid:"};
	//授权-授权-点击密码输入框
	public static final String[] STUDY_3授权_授权_点击密码输入框 = new String[]{"pageid:lsypos00077", "modid:lsypos0007701", "eleid:lsypos000770103", "lsyshopid:", "roleid:"};

	//优惠券返回
	public static final String[] STUDY_1_YOUHUIQUAN_FANHUI = new String[]{"pageid:lsypos00078", "modid:lsypos0007801", "eleid:lsypos000780101", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	//优惠券规则说明
	public static final String[] STUDY_2_QUAN_SHUOMING = new String[]{"pageid:bG3KUFaaAa", "modid:09c7oe7", "eleid:3", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	//优惠券我知道了
	public static final String[] STUDY_3_QUAN_WOZHIDAOLE = new String[]{"pageid:lsypos00078", "modid:lsypos0007801", "eleid:lsypos000780103", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	//优惠券发券记录
	public static final String[] STUDY_4_QUAN_QUANJILU = new String[]{"pageid:bG3KUFaaAa", "modid:09c7oe7", "eleid:2", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	//优惠券点击分享
	public static final String[] STUDY_5_QUAN_DIANJIFENXIANG = new String[]{"pageid:bG3KUFaaAa", "modid:09c7oe7", "eleid:4", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	//优惠券发券
	public static final String[] STUDY_6_QUAN_FAQUAN = new String[]{"pageid:bG3KUFaaAa", "modid:09c7oe7", "eleid:5", "lsyshopid:", "roleid:", "lsysitetp:dy"};

	//优惠券发券记录-优惠券发券记录
	public static final String[] STUDY_1_FAQUANJILU_FANHUI = new String[]{"pageid:lsypos00079", "modid:lsypos0007901", "eleid:lsypos000790101", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	//优惠券发券记录-优惠券发券记录-我的发券
	public static final String[] STUDY_2_FAQUANJILU_WODEFAQUAN = new String[]{"pageid:lsypos00079", "modid:lsypos0007901", "eleid:lsypos000790102", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	//优惠券发券记录-优惠券发券记录-全部发券
	public static final String[] STUDY_3_FAQUANJILU_QUANBUFAQUAN = new String[]{"pageid:lsypos00079", "modid:lsypos0007901", "eleid:lsypos000790103", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	//优惠券发券记录-优惠券发券记录-搜索
	public static final String[] STUDY_4_FAQUANJILU_SOUSUO = new String[]{"pageid:lsypos00079", "modid:lsypos0007901", "eleid:lsypos000790104", "lsyshopid:", "roleid:", "lsysitetp:dy"};

	//退券记录返回
	public static final String[] STUDY_1_TUIQUANJILU_FANHUI = new String[]{"pageid:lsypos00080", "modid:lsypos0008001", "eleid:lsypos000800101", "lsyshopid:", "roleid:"};
	//退券记录我的退券
	public static final String[] STUDY_2_TUIQUANJILU_WODETUIQUAN = new String[]{"pageid:lsypos00080", "modid:lsypos0008001", "eleid:lsypos000800102", "lsyshopid:", "roleid:"};
	//退券记录全部退券
	public static final String[] STUDY_3_TUIQUANJILU_QUANBUTUIQUAN = new String[]{"pageid:lsypos00080", "modid:lsypos0008001", "eleid:lsypos000800103", "lsyshopid:", "roleid:"};
	//退券记录搜索
	public static final String[] STUDY_4_TUIQUANJILU_SOUSUO = new String[]{"pageid:lsypos00080", "modid:lsypos0008001", "eleid:lsypos000800104", "lsyshopid:", "roleid:"};

	//发券返回
	public static final String[] STUDY_1_FAQUAN_FANHUI = new String[]{"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810101", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	//发券顾客姓名
	public static final String[] STUDY_2_FAQUAN_GUKEXINGMING = new String[]{"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810102", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	//发券男士
	public static final String[] STUDY_3_FAQUAN_NANSHI = new String[]{"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810103", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	//发券女士
	public static final String[] STUDY_4FAQUAN_NVSHI = new String[]{"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810104", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	//发券手机号码
	public static final String[] STUDY_5_FAQUAN_SHOUJIHAO = new String[]{"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810105", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	//发券输入验证码
	public static final String[] STUDY_6_FAQUAN_SHURUYANZHENGMA = new String[]{"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810106", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	//发券获取验证码
	public static final String[] STUDY_7_FAQUAN_HUOQUYANZHENGMA = new String[]{"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810107", "lsyshopid:", "roleid:", "lsysitetp:dy"};

    /**
     * These arrays continue the issue-coupon sequence on page lsypos00081 at eleids 0108 to 0111.
     * Each ends with the fixed lsysitetp:dy entry after roleid:. Dropping the public static final
     * modifiers from these lines changes nothing for interface fields.
     */
    String[] STUDY_8_FAQUAN_GOUMAIYIXIANG = new String[]{"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810108", "lsyshopid:", "roleid:", "lsysitetp:dy"};
    String[] STUDY_9_FAQUAN_QUERENFAFANG = new String[]{"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810109", "lsyshopid:", "roleid:", "lsysitetp:dy"};
    String[] STUDY_10_FAQUAN_TUICHU_QUEREN = new String[]{"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810110", "lsyshopid:", "roleid:", "lsysitetp:dy"};
    String[] STUDY_11_FAQUAN_TUICHU_QUXIAO = new String[]{"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810111", "lsyshopid:", "roleid:", "lsysitetp:dy"};
    /**
     * Page lsypos00082 has this single back element, eleid 0101.
     */
    String[] STUDY_1在线客服_在线客服_返回 = new String[]{"pageid:lsypos00082", "modid:lsypos0008201", "eleid:lsypos000820101", "lsyshopid:", "roleid:"};
    /**
     * The bottom-tab elements on page lsypos00083 are billing 0101, workbench 0102, my 0104 and
     * study 0105.
     */
    String[] APP_HOME_TAB_BILLING = new String[]{"pageid:lsypos00083", "modid:lsypos0008301", "eleid:lsypos000830101", "lsyshopid:", "roleid:"};
    String[] APP_HOME_TAB_WORKBENCH = new String[]{"pageid:lsypos00083", "modid:lsypos0008301", "eleid:lsypos000830102", "lsyshopid:", "roleid:"};
    /**
     * The data tab uses the bare eleid 6. The nested pattern of its siblings would instead give
     * lsypos000830103 at this position, so that pattern does not produce this id.
     */
    String[] APP_HOME_TAB_DATA = new String[]{"pageid:lsypos00083", "modid:lsypos0008301", "eleid:6", "lsyshopid:", "roleid:"};
    String[] APP_HOME_TAB_MY = new String[]{"pageid:lsypos00083", "modid:lsypos0008301", "eleid:lsypos000830104", "lsyshopid:", "roleid:"};
    String[] APP_HOME_TAB_STUDY = new String[]{"pageid:lsypos00083", "modid:lsypos0008301", "eleid:lsypos000830105", "lsyshopid:", "roleid:"};
    String[] SCAN_LOGIN_CLICK_BACK = new String[]{"pageid:lsypos00084", "modid:lsypos0008401", "eleid:lsypos000840101", "lsyshopid:", "roleid:"};
    String[] SCAN_LOGIN_CLICK_CONFIRM = new String[]{"pageid:lsypos00084", "modid:lsypos0008401", "eleid:lsypos000840102", "lsyshopid:", "roleid:"};
    String[] STUDY_1微店订单核销_微店订单核销_返回 = new String[]{"pageid:lsypos00085", "modid:lsypos0008501", "eleid:lsypos000850101", "lsyshopid:", "roleid:"};
    String[] STUDY_2微店订单核销_微店订单核销_提货 = new String[]{"pageid:lsypos00085", "modid:lsypos0008501", "eleid:lsypos000850102", "lsyshopid:", "roleid:"};
    /**
     * Study arrays have six entries: pageid, modid and eleid, then lsyshopid:, lesid: and examid:,
     * with no roleid:. Page lsxy010 nests as modid lsxy01001 and eleid lsxy0100101.
     */
    String[] STUDY_LEARNING_FILES_NEWS_BACK = new String[]{"pageid:lsxy010", "modid:lsxy01001", "eleid:lsxy0100101", "lsyshopid:", "lesid:", "examid:"};
    String[] STUDY_LEARNING_FILES_NEWS_TAB1 = new String[]{"pageid:lsxy010", "modid:lsxy01001", "eleid:lsxy0100102", "lsyshopid:", "lesid:", "examid:"};
    String[] STUDY_LEARNING_FILES_NEWS_TAB2 = new String[]{"pageid:lsxy010", "modid:lsxy01001", "eleid:lsxy0100103", "lsyshopid:", "lesid:", "examid:"};
    /**
     * Module lsxy01002 covers reply, to-reply and to-course as 0201 to 0203. Module lsxy01003
     * covers the two praise entries below.
     */
    String[] STUDY_LEARNING_FILES_NEWS_REPLY = new String[]{"pageid:lsxy010", "modid:lsxy01002", "eleid:lsxy0100201", "lsyshopid:", "lesid:", "examid:"};
    String[] STUDY_LEARNING_FILES_NEWS_TO_REPLY = new String[]{"pageid:lsxy010", "modid:lsxy01002", "eleid:lsxy0100202", "lsyshopid:", "lesid:", "examid:"};
    String[] STUDY_LEARNING_FILES_NEWS_TO_COURSE = new String[]{"pageid:lsxy010", "modid:lsxy01002", "eleid:lsxy0100203", "lsyshopid:", "lesid:", "examid:"};
    String[] STUDY_LEARNING_FILES_NEWS_PRAISE_TO_REPLY = new String[]{"pageid:lsxy010", "modid:lsxy01003", "eleid:lsxy0100301", "lsyshopid:", "lesid:", "examid:"};
    String[] STUDY_LEARNING_FILES_NEWS_PRAISE_TO_COURSE = new String[]{"pageid:lsxy010", "modid:lsxy01003", "eleid:lsxy0100302", "lsyshopid:", "lesid:", "examid:"};
    /**
     * Page lsxy011 repeats the three-module layout: module 01 for back and two tabs, 02 for
     * comments and 03 for responses. Modules 02 and 03 each hold to-reply, to-course and delete as
     * elements 01 to 03.
     */
    String[] STUDY_LEARNING_FILES_COMMENTS_RESPONSES_BACK = new String[]{"pageid:lsxy011", "modid:lsxy01101", "eleid:lsxy0110101", "lsyshopid:", "lesid:", "examid:"};
    String[] STUDY_LEARNING_FILES_COMMENTS_RESPONSES_TAB1 = new String[]{"pageid:lsxy011", "modid:lsxy01101", "eleid:lsxy0110102", "lsyshopid:", "lesid:", "examid:"};
    String[] STUDY_LEARNING_FILES_COMMENTS_RESPONSES_TAB2 = new String[]{"pageid:lsxy011", "modid:lsxy01101", "eleid:lsxy0110103", "lsyshopid:", "lesid:", "examid:"};
    String[] STUDY_LEARNING_FILES_COMMENTS_TO_REPLY = new String[]{"pageid:lsxy011", "modid:lsxy01102", "eleid:lsxy0110201", "lsyshopid:", "lesid:", "examid:"};
    String[] STUDY_LEARNING_FILES_COMMENTS_TO_COURSE = new String[]{"pageid:lsxy011", "modid:lsxy01102", "eleid:lsxy0110202", "lsyshopid:", "lesid:", "examid:"};
    String[] STUDY_LEARNING_FILES_COMMENTS_DELETE = new String[]{"pageid:lsxy011", "modid:lsxy01102", "eleid:lsxy0110203", "lsyshopid:", "lesid:", "examid:"};
    String[] STUDY_LEARNING_FILES_RESPONSES_TO_REPLY = new String[]{"pageid:lsxy011", "modid:lsxy01103", "eleid:lsxy0110301", "lsyshopid:", "lesid:", "examid:"};
    String[] STUDY_LEARNING_FILES_RESPONSES_TO_COURSE = new String[]{"pageid:lsxy011", "modid:lsxy01103", "eleid:lsxy0110302", "lsyshopid:", "lesid:", "examid:"};
    String[] STUDY_LEARNING_FILES_RESPONSES_DELETE = new String[]{"pageid:lsxy011", "modid:lsxy01103", "eleid:lsxy0110303", "lsyshopid:", "lesid:", "examid:"};

    //超导购搜索埋点
    String[] SUPER_GUIDE_SEARCH_CLICK_EDIT = new String[]{"pageid:lsypos01012", "modid:lsypos0101201", "eleid:lsypos010120101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Page lsypos01012 nests with two digits (modid lsypos0101201, eleid lsypos010120101), while
     * its lsypos01001 to 01011 neighbours nest with three. All six elements here sit in one
     * module, 0101 to 0106.
     */
    String[] SUPER_GUIDE_SEARCH_CLICK_HISTORY_WORDS = new String[]{"pageid:lsypos01012", "modid:lsypos0101201", "eleid:lsypos010120102", "lsyshopid:", "roleid:", "companyid:"};
    String[] SUPER_GUIDE_SEARCH_CLICK_HOT_WORDS = new String[]{"pageid:lsypos01012", "modid:lsypos0101201", "eleid:lsypos010120103", "lsyshopid:", "roleid:", "companyid:"};
    String[] SUPER_GUIDE_SEARCH_CLICK_CLEAR = new String[]{"pageid:lsypos01012", "modid:lsypos0101201", "eleid:lsypos010120104", "lsyshopid:", "roleid:", "companyid:"};
    String[] SUPER_GUIDE_SEARCH_CLICK_SEARCH = new String[]{"pageid:lsypos01012", "modid:lsypos0101201", "eleid:lsypos010120105", "lsyshopid:", "roleid:", "companyid:"};
    String[] SUPER_GUIDE_SEARCH_CLICK_CLOSE = new String[]{"pageid:lsypos01012", "modid:lsypos0101201", "eleid:lsypos010120106", "lsyshopid:", "roleid:", "companyid:"};

    //我的客户详情
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_RETURN = new String[]{"pageid:lsypos01004", "modid:lsypos01004001", "eleid:lsypos01004001001", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Module 001 holds return and update. Module 002 holds show mobile, dial and add new. Module
     * 003 holds the four detail, coupon, follow and order entries.
     */
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_UPDATE = new String[]{"pageid:lsypos01004", "modid:lsypos01004001", "eleid:lsypos01004001002", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_SHOW_MOBILE = new String[]{"pageid:lsypos01004", "modid:lsypos01004002", "eleid:lsypos01004002001", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_DIAL = new String[]{"pageid:lsypos01004", "modid:lsypos01004002", "eleid:lsypos01004002002", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_ADD_NEW = new String[]{"pageid:lsypos01004", "modid:lsypos01004002", "eleid:lsypos01004002003", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_DETAIL = new String[]{"pageid:lsypos01004", "modid:lsypos01004003", "eleid:lsypos01004003001", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_COUPON = new String[]{"pageid:lsypos01004", "modid:lsypos01004003", "eleid:lsypos01004003002", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_FOLLOW = new String[]{"pageid:lsypos01004", "modid:lsypos01004003", "eleid:lsypos01004003003", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_ORDER = new String[]{"pageid:lsypos01004", "modid:lsypos01004003", "eleid:lsypos01004003004", "lsyshopid:", "roleid:", "companyid:"};

    //外呼结果
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_RETURN = new String[]{"pageid:lsypos01008", "modid:lsypos01008001", "eleid:lsypos01008001001", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * This eleid ends in the two literal characters ##, so as written it names no single element.
     * Replacing the marks with one digit, for example with String.replace("##", "3"), gives
     * lsypos01008002003. That has the same seventeen-character shape as lsypos01008001001 on the
     * line above.
     */
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_RECORD_INDEX = new String[]{"pageid:lsypos01008", "modid:lsypos01008002", "eleid:lsypos0100800200##", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Save and save-update share module lsypos01008003. The cancel and confirm of the exit prompt,
     * below, share module 004.
     */
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_SAVE = new String[]{"pageid:lsypos01008", "modid:lsypos01008003", "eleid:lsypos01008003001", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_SAVE_UPDATE = new String[]{"pageid:lsypos01008", "modid:lsypos01008003", "eleid:lsypos01008003002", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_CANCEL_OUT = new String[]{"pageid:lsypos01008", "modid:lsypos01008004", "eleid:lsypos01008004001", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_ENSURE_OUT = new String[]{"pageid:lsypos01008", "modid:lsypos01008004", "eleid:lsypos01008004002", "lsyshopid:", "roleid:", "companyid:"};

    //新增来电来店
    String[] CLICK_STATISTICS_ID_NEW_ADD_RETURN = new String[]{"pageid:lsypos01009", "modid:lsypos01009001", "eleid:lsypos01009001001", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * This eleid has the same ## ending as the dial-result index array, here following
     * lsypos01009002 in module lsypos01009002.
     */
    String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_INDEX = new String[]{"pageid:lsypos01009", "modid:lsypos01009002", "eleid:lsypos0100900200##", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Manual record, save, and the exit prompt's cancel and confirm take modules 003, 004 and 005.
     */
    String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_MANUAL = new String[]{"pageid:lsypos01009", "modid:lsypos01009003", "eleid:lsypos01009003001", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_SAVE = new String[]{"pageid:lsypos01009", "modid:lsypos01009004", "eleid:lsypos01009004001", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_CANCEL_OUT = new String[]{"pageid:lsypos01009", "modid:lsypos01009005", "eleid:lsypos01009005001", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_ENSURE_OUT = new String[]{"pageid:lsypos01009", "modid:lsypos01009005", "eleid:lsypos01009005002", "lsyshopid:", "roleid:", "companyid:"};

    //新增客户
    String[] NEW_ADD_CUSTOMER_CLICK_PHONE = new String[]{"pageid:lsypos01001", "modid:lsypos01001001", "eleid:lsypos01001001001", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Each field of the customer form has its own module, so every eleid here is its modid
     * followed by 001. For example, modid lsypos01001002 has eleid lsypos01001002001. Only modules
     * 012, 015 and 016 hold a second element, ending in 002.
     */
    String[] NEW_ADD_CUSTOMER_CLICK_NAME = new String[]{"pageid:lsypos01001", "modid:lsypos01001002", "eleid:lsypos01001002001", "lsyshopid:", "roleid:", "companyid:"};
    String[] NEW_ADD_CUSTOMER_CLICK_SEX = new String[]{"pageid:lsypos01001", "modid:lsypos01001003", "eleid:lsypos01001003001", "lsyshopid:", "roleid:", "companyid:"};
    String[] NEW_ADD_CUSTOMER_CLICK_AGE = new String[]{"pageid:lsypos01001", "modid:lsypos01001004", "eleid:lsypos01001004001", "lsyshopid:", "roleid:", "companyid:"};
    String[] NEW_ADD_CUSTOMER_CLICK_REMARK = new String[]{"pageid:lsypos01001", "modid:lsypos01001005", "eleid:lsypos01001005001", "lsyshopid:", "roleid:", "companyid:"};
    String[] NEW_ADD_CUSTOMER_CLICK_ALL_INTENTION = new String[]{"pageid:lsypos01001", "modid:lsypos01001006", "eleid:lsypos01001006001", "lsyshopid:", "roleid:", "companyid:"};
    String[] NEW_ADD_CUSTOMER_CLICK_INTENTION = new String[]{"pageid:lsypos01001", "modid:lsypos01001007", "eleid:lsypos01001007001", "lsyshopid:", "roleid:", "companyid:"};
    String[] NEW_ADD_CUSTOMER_CLICK_TIME = new String[]{"pageid:lsypos01001", "modid:lsypos01001008", "eleid:lsypos01001008001", "lsyshopid:", "roleid:", "companyid:"};
    String[] NEW_ADD_CUSTOMER_CLICK_CATEGORY = new String[]{"pageid:lsypos01001", "modid:lsypos01001009", "eleid:lsypos01001009001", "lsyshopid:", "roleid:", "companyid:"};
    String[] NEW_ADD_CUSTOMER_CLICK_PRICE = new String[]{"pageid:lsypos01001", "modid:lsypos01001010", "eleid:lsypos01001010001", "lsyshopid:", "roleid:", "companyid:"};
    String[] NEW_ADD_CUSTOMER_CLICK_BRAND = new String[]{"pageid:lsypos01001", "modid:lsypos01001011", "eleid:lsypos01001011001", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Add and delete share module 012 and are told apart by the last digit, 001 and 002.
     */
    String[] NEW_ADD_CUSTOMER_CLICK_ADD = new String[]{"pageid:lsypos01001", "modid:lsypos01001012", "eleid:lsypos01001012001", "lsyshopid:", "roleid:", "companyid:"};
    String[] NEW_ADD_CUSTOMER_CLICK_DELETE = new String[]{"pageid:lsypos01001", "modid:lsypos01001012", "eleid:lsypos01001012002", "lsyshopid:", "roleid:", "companyid:"};
    String[] NEW_ADD_CUSTOMER_CLICK_SAVE = new String[]{"pageid:lsypos01001", "modid:lsypos01001013", "eleid:lsypos01001013001", "lsyshopid:", "roleid:", "companyid:"};
    String[] NEW_ADD_CUSTOMER_CLICK_BACK = new String[]{"pageid:lsypos01001", "modid:lsypos01001014", "eleid:lsypos01001014001", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Modules 015 and 016 are the two two-element prompts: confirm and cancel in 015, then SEE_SEE
     * and OUT in 016.
     */
    String[] NEW_ADD_CUSTOMER_CLICK_CONFRIM = new String[]{"pageid:lsypos01001", "modid:lsypos01001015", "eleid:lsypos01001015001", "lsyshopid:", "roleid:", "companyid:"};
    String[] NEW_ADD_CUSTOMER_CLICK_CANCEL = new String[]{"pageid:lsypos01001", "modid:lsypos01001015", "eleid:lsypos01001015002", "lsyshopid:", "roleid:", "companyid:"};
    String[] NEW_ADD_CUSTOMER_CLICK_SEE_SEE = new String[]{"pageid:lsypos01001", "modid:lsypos01001016", "eleid:lsypos01001016001", "lsyshopid:", "roleid:", "companyid:"};
    String[] NEW_ADD_CUSTOMER_CLICK_OUT = new String[]{"pageid:lsypos01001", "modid:lsypos01001016", "eleid:lsypos01001016002", "lsyshopid:", "roleid:", "companyid:"};

    //意向商品搜索
    String[] INTENTION_GOODS_SEARCH_CLICK_BACK = new String[]{"pageid:lsypos01011", "modid:lsypos01011001", "eleid:lsypos01011001001", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Back, scan and input occupy one module, 001, as elements 001 to 003.
     */
    String[] INTENTION_GOODS_SEARCH_CLICK_SCAN = new String[]{"pageid:lsypos01011", "modid:lsypos01011001", "eleid:lsypos01011001002", "lsyshopid:", "roleid:", "companyid:"};
    String[] INTENTION_GOODS_SEARCH_CLICK_INPUT = new String[]{"pageid:lsypos01011", "modid:lsypos01011001", "eleid:lsypos01011001003", "lsyshopid:", "roleid:", "companyid:"};

    //意向商品添加
    String[] INTENTION_GOODS_CLICK_ADD = new String[]{"pageid:lsypos01010", "modid:lsypos01010001", "eleid:lsypos01010001001", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Add and cancel are in module 001; back, search and scan are in module 002.
     */
    String[] INTENTION_GOODS_CLICK_CANCEL = new String[]{"pageid:lsypos01010", "modid:lsypos01010001", "eleid:lsypos01010001002", "lsyshopid:", "roleid:", "companyid:"};
    String[] INTENTION_GOODS_CLICK_BACK = new String[]{"pageid:lsypos01010", "modid:lsypos01010002", "eleid:lsypos01010002001", "lsyshopid:", "roleid:", "companyid:"};
    String[] INTENTION_GOODS_CLICK_SEARCH = new String[]{"pageid:lsypos01010", "modid:lsypos01010002", "eleid:lsypos01010002002", "lsyshopid:", "roleid:", "companyid:"};
    String[] INTENTION_GOODS_CLICK_SCAN = new String[]{"pageid:lsypos01010", "modid:lsypos01010002", "eleid:lsypos01010002003", "lsyshopid:", "roleid:", "companyid:"};

    //我的客户
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_RETURN = new String[]{"pageid:lsypos01002", "modid:lsypos01002001", "eleid:lsypos01002001001", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Module 001 holds the header entries: return, search and add new. Module 002 holds the filter
     * entries and continues in later arrays up to eleid lsypos01002002019. Module 003 holds the
     * list click.
     */
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_SEARCH = new String[]{"pageid:lsypos01002", "modid:lsypos01002001", "eleid:lsypos01002001002", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_ADD_NEW = new String[]{"pageid:lsypos01002", "modid:lsypos01002001", "eleid:lsypos01002001003", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_LATEST_RECORD = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002001", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_PURCHASE_TIME = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002002", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_INTENTION_TOTAL_AMOUNT = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002003", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_SELECT = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002004", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_HAS_INTENTION = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002005", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_NO_INTENTION = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002006", "lsyshopid:", "roleid:", "companyid:"};

    // 会员列表-时长
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_SELECT_TIME = {"pageid:lsypos01002",
            "modid:lsypos01002002", "eleid:lsypos01002002007",
            "lsyshopid:", "roleid:", "companyid:"};

    // 会员列表-冷暖空调
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_AIR_CONDITION = {"pageid:lsypos01002",
            "modid:lsypos01002002", "eleid:lsypos01002002008",
            "lsyshopid:", "roleid:", "companyid:"};

    // 会员列表-洗衣机
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_WASH = {"pageid:lsypos01002",
            "modid:lsypos01002002", "eleid:lsypos01002002009", "lsyshopid:",
            "roleid:", "companyid:"};

    // 会员列表-黑色电器
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_BLACK_ELECTRICITY = {"pageid:lsypos01002",
            "modid:lsypos01002002", "eleid:lsypos01002002010", "lsyshopid:",
            "roleid:", "companyid:"};

    // 会员列表-数码
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_DIGITAL = {"pageid:lsypos01002",
            "modid:lsypos01002002", "eleid:lsypos01002002011", "lsyshopid:",
            "roleid:", "companyid:"};

    // 会员列表-电脑办公/打印
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_COMPUTER = {"pageid:lsypos01002",
            "modid:lsypos01002002", "eleid:lsypos01002002012", "lsyshopid:",
            "roleid:", "companyid:"};

    // 会员列表-通讯
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_COMMUNICATION = {"pageid:lsypos01002",
            "modid:lsypos01002002", "eleid:lsypos01002002013", "lsyshopid:",
            "roleid:", "companyid:"};

    // 会员列表-小家电
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_SMALL_HOUSE = {"pageid:lsypos01002",
            "modid:lsypos01002002", "eleid:lsypos01002002014", "lsyshopid:",
            "roleid:", "companyid:"};

    // 会员列表-厨卫护理
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_HUTCH_DEFENDS = {"pageid:lsypos01002",
            "modid:lsypos01002002", "eleid:lsypos01002002015", "lsyshopid:",
            "roleid:", "companyid:"};

    // 会员列表-母婴
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_INFANT = {"pageid:lsypos01002",
            "modid:lsypos01002002", "eleid:lsypos01002002016", "lsyshopid:",
            "roleid:", "companyid:"};

    // 会员列表-意向金额输入框
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_INTENTION_AMOUNT = {"pageid:lsypos01002",
            "modid:lsypos01002002", "eleid:lsypos01002002017", "lsyshopid:",
            "roleid:", "companyid:"};

    // 会员列表-重置按钮
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_RESET = {"pageid:lsypos01002",
            "modid:lsypos01002002", "eleid:lsypos01002002018", "lsyshopid:",
            "roleid:", "companyid:"};

    // 会员列表-确认按钮
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_ENSURE = {"pageid:lsypos01002",
            "modid:lsypos01002002", "eleid:lsypos01002002019", "lsyshopid:",
            "roleid:", "companyid:"};

    // 会员列表-列表点击
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_LIST = {"pageid:lsypos01002",
            "modid:lsypos01002003", "eleid:lsypos01002003001", "lsyshopid:",
            "roleid:", "companyid:"};

    // 会员搜索-点击事件
    String[] CLICK_STATISTICS_ID_CUSTOMER_SEARCH_CLICK = {"pageid:lsypos01003",
            "modid:lsypos01003001", "eleid:lsypos01003001003", "lsyshopid:",
            "roleid:", "companyid:"};

    // 会员搜索-输入框编辑
    String[] CLICK_STATISTICS_ID_CUSTOMER_SEARCH_EDIT = {"pageid:lsypos01003",
            "modid:lsypos01003001", "eleid:lsypos01003001002", "lsyshopid:",
            "roleid:", "companyid:"};

    // 会员搜索-返回按钮
    String[] CLICK_STATISTICS_ID_CUSTOMER_SEARCH_RETURN = {"pageid:lsypos01003",
            "modid:lsypos01003001", "eleid:lsypos01003001001", "lsyshopid:",
            "roleid:", "companyid:"};

    // B2C商品详情-分享
    String[] GOODS_DETAIL_B2C_SHARE_BTN = {"pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110701",
            "lsyshopid:", "roleid:"};
    // B2C商品详情-分享微信好友
    String[] GOODS_DETAIL_B2C_SHARE_FRIEND = {"pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110702",
            "lsyshopid:", "roleid:"};
    // B2C商品详情-分享朋友圈
    String[] GOODS_DETAIL_B2C_SHARE_FRIEND_WORLD = {"pageid:lsypos00011", "modid:lsypos0001107",
            "eleid:lsypos000110703", "lsyshopid:", "roleid:"};
    // B2C商品详情-取消分享
    String[] GOODS_DETAIL_B2C_SHARE_CANCEL_SHARE = {"pageid:lsypos00011", "modid:lsypos0001107",
            "eleid:lsypos000110704", "lsyshopid:", "roleid:"};
    // B2B商品详情-分享
    String[] GOODS_DETAIL_B2B_SHARE_BTN = {"pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120701",
            "lsyshopid:", "roleid:"};
    // B2B商品详情-分享微信好友
    String[] GOODS_DETAIL_B2B_SHARE_FRIEND = {"pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120702",
            "lsyshopid:", "roleid:"};
    // B2B商品详情-分享朋友圈
    String[] GOODS_DETAIL_B2B_SHARE_FRIEND_WORLD = {"pageid:lsypos00012", "modid:lsypos0001207",
            "eleid:lsypos000120703", "lsyshopid:", "roleid:"};
    // B2B商品详情-取消分享
    String[] GOODS_DETAIL_B2B_SHARE_CANCEL_SHARE = {"pageid:lsypos00012", "modid:lsypos0001207",
            "eleid:lsypos000120704", "lsyshopid:", "roleid:"};
    /**
     * 订单查询-输入订单号
     */
    String[] ORDER_SEARCH_INPUT_NAME = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860101",
            "lsyshopid:", "roleid:"};
    /**
     * 订单查询-输入商品
     */
    String[] ORDER_SEARCH_INPUT_GOODS_CODE = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860103",
            "lsyshopid:", "roleid:"};
    /**
     * 订单查询-选择营业员按钮
     */
    String[] ORDER_SEARCH_SELECT_SELLER = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860104",
            "lsyshopid:", "roleid:"};

    /**
     * 订单查询-新订单-已取消
     */
    String[] ORDER_SEARCH_N_YIQUXIAO = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860105",
            "lsyshopid:", "roleid:"};
    /**
     * 订单查询-新订单-待支付
     */
    String[] ORDER_SEARCH_N_DAIZHIFU = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860106",
            "lsyshopid:", "roleid:"};
    /**
     * 订单查询-新订单-待收货
     */
    String[] ORDER_SEARCH_N_DAISHOUHUO = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860107",
            "lsyshopid:", "roleid:"};
    /**
     * 订单查询-新订单-已完成
     */
    String[] ORDER_SEARCH_N_YIWANCHENG = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860108",
            "lsyshopid:", "roleid:"};
    /**
     * 订单查询-降价订单已取消
     */
    String[] ORDER_SEARCH_F_YIQUXIAO = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860109",
            "lsyshopid:", "roleid:"};
    /**
     * 订单查询-降价订单待支付
     */
    String[] ORDER_SEARCH_F_DAIZHIFU = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860110",
            "lsyshopid:", "roleid:"};
    /**
     * 订单查询-降价订单-待收货
     */
    String[] ORDER_SEARCH_F_DAISHOUHUO = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860111",
            "lsyshopid:", "roleid:"};
    /**
     * 订单查询-降价-已完成
     */
    String[] ORDER_SEARCH_F_YIWANCHENG = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860112",
            "lsyshopid:", "roleid:"};
    /**
     * 订单查询-开始时间选择详情
     */

    String[] ORDER_SEARCH_BEGIN_DETA = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860113",
            "lsyshopid:", "roleid:"};
    /**
     * 订单查询-结束时间选择时间详情
     */
    String[] ORDER_SEARCH_LAST_DETA = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860114",
            "lsyshopid:", "roleid:"};
    /**
     * 订单查询-重置按钮
     */
    String[] ORDER_SEARCH_RESET = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860115",
            "lsyshopid:", "roleid:"};
    /**
     * 订单查询-确认按钮
     */
    String[] ORDER_SEARCH_COMFIRM = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860116",
            "lsyshopid:", "roleid:"};
    /**
     * 订单查询-返回按钮
     */
    String[] ORDER_SEARCH_BACK = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860117",
            "lsyshopid:", "roleid:"};

    /**
     * 订单查询-选择营业员-关闭
     */
    String[] ORDER_SEARCH_SELLER_DIALOG_CLOSE = {"pageid:lsypos00086", "modid:lsypos0008602", "eleid:lsypos000860201",
            "lsyshopid:", "roleid:"};
    /**
     * 订单查询-选择营业员-确定
     */
    String[] ORDER_SEARCH_SELLER_DIALOG_CONFIRM = {"pageid:lsypos00086", "modid:lsypos0008602", "eleid:lsypos000860202",
            "lsyshopid:", "roleid:"};
    /**
     * 订单查询-开始时间-关闭
     */
    String[] ORDER_SEARCH_SELLER_DIALOG_START_CLOSE = {"pageid:lsypos00086", "modid:lsypos0008603", "eleid:lsypos000860301",
            "lsyshopid:", "roleid:"};
    /**
     * 订单查询-开始时间-确定
     */
    String[] ORDER_SEARCH_SELLER_DIALOG_START_CONFIRM = {"pageid:lsypos00086", "modid:lsypos0008603", "eleid:lsypos000860302",
            "lsyshopid:", "roleid:"};
    /**
     * 订单查询-结束时间-关闭
     */
    String[] ORDER_SEARCH_SELLER_DIALOG_END_CLOSE = {"pageid:lsypos00086", "modid:lsypos0008604", "eleid:lsypos000860401",
            "lsyshopid:", "roleid:"};
    /**
     * 订单查询-结束时间-确定
     */
    String[] ORDER_SEARCH_SELLER_DIALOG_END_CONFIRM = {"pageid:lsypos00086", "modid:lsypos0008604", "eleid:lsypos000860402",
            "lsyshopid:", "roleid:"};


    /**
     * 订单查询结果页-编辑
     */
    String[] ORDER_SEARCH_RESULT_EDIT = {"pageid:lsypos00087", "modid:lsypos0008701", "eleid:lsypos000870101",
            "lsyshopid:", "roleid:"};
    /**
     * 订单查询结果-item点击
     */
    String[] ORDER_SEARCH_RESULT_ITEM = {"pageid:lsypos00087", "modid:lsypos0008701", "eleid:lsypos000870102",
            "lsyshopid:", "roleid:"};
    /**
     * 订单查询结果-返回点击
     */
    String[] ORDER_SEARCH_RESULT_BACK = {"pageid:lsypos00087", "modid:lsypos0008701", "eleid:lsypos000870103",
            "lsyshopid:", "roleid:"};
    /**
     * 支付成功页-完成按钮
     */
    String[] PAY_SUCCESS_WAN_CHENG = {"pageid:lsypos00088", "modid:lsypos0008801", "eleid:lsypos000880101",
            "lsyshopid:", "roleid:"};
    /**
     * 支付成功页-关闭按钮
     */
    String[] ORDER_PAY_SUCCESS_CLOSE = {"pageid:lsypos00088", "modid:lsypos0008801", "eleid:lsypos000880102",
            "lsyshopid:", "roleid:"};
    /**
     * 退货成功-返回按钮
     */
    String[] RETRUN_SUCCESS_BACK = {"pageid:lsypos00089", "modid:lsypos0008901", "eleid:lsypos000890101",
            "lsyshopid:", "roleid:"};
    /**
     * 退货成功-完成按钮
     */
    String[] RETRUN_SUCCESS_WANCHENG = {"pageid:lsypos00089", "modid:lsypos0008901", "eleid:lsypos000890102",
            "lsyshopid:", "roleid:"};

    /**
     * 优惠券发布成功-返回按钮
     */
    String[] ISSUE_COUPONS_SUCCESS_BACK = {"pageid:lsypos00090", "modid:lsypos0009001", "eleid:lsypos000900101",
            "lsyshopid:", "roleid:"};

    /**
     * 购买保险-返回
     */
    String[] CLICK_STATISTICS_ID_BUY_INSURANCE_RETURN = {"pageid:lsypos00092", "modid:lsypos0009201",
            "eleid:lsypos000920101", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     * 购买保险-我的保险记录
     */
    String[] CLICK_STATISTICS_ID_BUY_INSURANCE_RECORD = {"pageid:lsypos00092", "modid:lsypos0009201",
            "eleid:lsypos000920102", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     * 购买保险-顾客信息
     */
    String[] CLICK_STATISTICS_ID_BUY_INSURANCE_GUEST = {"pageid:lsypos00092", "modid:lsypos0009201",
            "eleid:lsypos000920103", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     * 购买保险-营业员
     */
    String[] CLICK_STATISTICS_ID_BUY_INSURANCE_SELLER = {"pageid:lsypos00092", "modid:lsypos0009201",
            "eleid:lsypos000920104", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     * 购买保险-备注
     */
    String[] CLICK_STATISTICS_ID_BUY_INSURANCE_REMARK = {"pageid:lsypos00092", "modid:lsypos0009201",
            "eleid:lsypos000920105", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     * 购买保险-购买保险栏列表
     */
    String[] CLICK_STATISTICS_ID_BUY_INSURANCE_BUY = {"pageid:lsypos00092", "modid:lsypos0009201",
            "eleid:lsypos000920106", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     * 购买保险-应收款
     */
    String[] CLICK_STATISTICS_ID_BUY_INSURANCE_SETTLE = {"pageid:lsypos00092", "modid:lsypos0009201",
            "eleid:lsypos000920107", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     * 购买保险-点击实收款
     */
    String[] CLICK_STATISTICS_ID_BUY_INSURANCE_INPUT = {"pageid:lsypos00092", "modid:lsypos0009201",
            "eleid:lsypos000920108", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     * 购买保险-点击删除
     */
    String[] CLICK_STATISTICS_ID_BUY_INSURANCE_DELETE = {"pageid:lsypos00092", "modid:lsypos0009201",
            "eleid:lsypos000920109", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     * 选择产品服务
     */
    String[] CLICK_STATISTICS_ID_BUY_CHOICE_ITEM = {"pageid:lsypos00092", "modid:lsypos0009202",
            "eleid:lsypos000920201", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     * 选择服务
     */
    String[] CLICK_STATISTICS_ID_BUY_CHOICE_SERVICE = {"pageid:lsypos00092", "modid:lsypos0009202",
            "eleid:lsypos000920202", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     *  选择取消
     */
    String[] CLICK_STATISTICS_ID_BUY_CHOICE_CANCEL = {"pageid:lsypos00092", "modid:lsypos0009202",
            "eleid:lsypos000920203", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     *  选择确定
     */
    String[] CLICK_STATISTICS_ID_BUY_CHOICE_SURE = {"pageid:lsypos00092", "modid:lsypos0009202",
            "eleid:lsypos000920204", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     *  购买保险记录-返回
     */
    String[] CLICK_STATISTICS_ID_BUY_HISTORY_BACK = {"pageid:lsypos00093", "modid:lsypos0009301",
            "eleid:lsypos000930101", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     *  购买保险记录-列表
     */
    String[] CLICK_STATISTICS_ID_BUY_HISTORY_ORDER = {"pageid:lsypos00093", "modid:lsypos0009301",
            "eleid:lsypos000930102", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     *  购买保险记录-没有数据-点击页面
     */
    String[] CLICK_STATISTICS_ID_BUY_HISTORY_MEI = {"pageid:lsypos00093", "modid:lsypos0009301",
            "eleid:lsypos000930103", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     *  顾客信息-返回
     */
    String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_RETURN = {"pageid:lsypos00094", "modid:lsypos0009401",
            "eleid:lsypos000940101", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     *  顾客信息-顾客姓名
     */
    String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_NAME = {"pageid:lsypos00094", "modid:lsypos0009401",
            "eleid:lsypos000940102", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     *  顾客信息-手机号码
     */
    String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_PHONE = {"pageid:lsypos00094", "modid:lsypos0009401",
            "eleid:lsypos000940103", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     *  顾客信息-所在城市
     */
    String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_AREA = {"pageid:lsypos00094", "modid:lsypos0009401",
            "eleid:lsypos000940104", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     *  顾客信息-详细地址
     */
    String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_DETAIL = {"pageid:lsypos00094", "modid:lsypos0009401",
            "eleid:lsypos000940105", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     * 用户相关页-点击-新客营销-项目入口
     */
    public static final String[] B2C_CLICK_NEW_CUSTOMER = { "pageid:lsypos00007", "modid:lsypos0000701",
            "eleid:lsypos000070114", "lsyshopid:", "roleid:", "companyid:" };
    /**
     * 家电团购页-点击-新客营销－项目入口
     **/
    public static final String[] B2B_CLICK_NEW_CUSTOMER = { "pageid:lsypos00008", "modid:lsypos0000801",
            "eleid:lsypos000080118", "lsyshopid:", "roleid:", "companyid:" };
    /**
     * 用户中心-点击-新客营销-项目入口
     */
    public static final String[] EBUY_CLICK_NEW_CUSTOMER = { "pageid:lsypos00009", "modid:lsypos0000901",
            "eleid:lsypos000090115", "lsyshopid:", "roleid:", "companyid:" };
    /**
     * 用户中心-点击-新客营销-查看明细
     */
    public static final String[] EBUY_CLICK_SEE_BROKERAGE = { "pageid:lsypos00009", "modid:lsypos0000901",
            "eleid:lsypos000090114", "lsyshopid:", "roleid:", "companyid:" };
    /**
     * 用户中心-点击-新客营销-分享
     */
    public static final String[] EBUY_CLICK_SHARE = { "pageid:lsypos00009", "modid:lsypos0000901",
            "eleid:lsypos000090113", "lsyshopid:", "roleid:", "companyid:" };
    /**
     * 首页-点击-新客营销-项目入口
     */
    public static final String[] HOME_PAGE_CLICK_NEW_CUSTOMER = { "pageid:lsypos00003", "modid:lsypos0000307",
            "eleid:lsypos000030701", "lsyshopid:", "roleid:", "companyid:" };
    /**
     * B2B商品详情页-点击-新客营销-项目入口
     */
    public static final String[] B2B_CMMDTY_DETAIL_CLICK_NEW_CUSTOMER = { "pageid:lsypos00012",
            "modid:lsypos0001207", "eleid:lsypos000120701", "lsyshopid:", "roleid:", "companyid:" };
    /**
     * B2C商品详情页-点击-新客营销-项目入口
     */
    public static final String[] B2C_CMMDTY_DETAIL_CLICK_NEW_CUSTOMER = { "pageid:lsypos00011",
            "modid:lsypos0001107", "eleid:lsypos000110701", "lsyshopid:", "roleid:", "companyid:" };
    /**
     * 分享成功页-微信好友
     */
    public static final String[] SHARE_PAGE_SHARE_SUCCESS_CLICK_WX_FRIEND = { "pageid:lsypos01014",
            "modid:lsypos0101401", "eleid:lsypos010140101", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * 分享成功页-朋友圈
     */
    public static final String[] SHARE_PAGE_SHARE_SUCCESS_CLICK_WX_MOMENTS = { "pageid:lsypos01014",
            "modid:lsypos0101401", "eleid:lsypos010140102", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * 分享成功页-分享成功
     */
    public static final String[] SHARE_PAGE_SHARE_SUCCESS_CLICK_SHARE_SUCCESS = { "pageid:lsypos01014",
            "modid:lsypos0101401", "eleid:lsypos010140103", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * Cps分享成功页-微信好友
     */
    public static final String[] CPS_PAGE_SHARE_SUCCESS_CLICK_WX_FRIEND = { "pageid:lsypos01015",
            "modid:lsypos0101501", "eleid:lsypos010150101", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * Cps分享成功页-朋友圈
     */
    public static final String[] CPS_PAGE_SHARE_SUCCESS_CLICK_WX_MOMENTS = { "pageid:lsypos01015",
            "modid:lsypos0101501", "eleid:lsypos010150102", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * Cps分享成功页-分享成功
     */
    public static final String[] CPS_PAGE_SHARE_SUCCESS_CLICK_SHARE_SUCCESS = { "pageid:lsypos01015",
            "modid:lsypos0101501", "eleid:lsypos010150103", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * 商品详情分享成功页-微信好友
     */
    public static final String[] PRODUCT_DETAIL_SHARE_SUCCESS_CLICK_WX_FRIEND = { "pageid:lsypos01016",
            "modid:lsypos0101601", "eleid:lsypos010160101", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * 商品详情分享成功页-朋友圈
     */
    public static final String[] PRODUCT_DETAIL_SHARE_SUCCESS_CLICK_WX_MOMENTS = { "pageid:lsypos01016",
            "modid:lsypos0101601", "eleid:lsypos010160102", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * 商品详情分享成功页-分享成功
     */
    public static final String[] PRODUCT_DETAIL_SHARE_SUCCESS_CLICK_SHARE_SUCCESS = { "pageid:lsypos01016",
            "modid:lsypos0101601", "eleid:lsypos010160103", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * 分享页点击-CPS成功
     */
    public static final String[] CPS_DETAIL_SHARE_SUCCESS_CLICK_SHARE_SUCCESS= { "pageid:lsypos00014",
        "modid:lsypos0001401", "eleid:lsypos000140108", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * The two proto-data arrays use the short mixed-case page ids of PAGE_PROTO_DATA_CATEGORY
     * (aG8HJRaaaA) and PAGE_PROTO_DATA_SINGLE_CATEGORY (aG8iJEAaAA). Each has the bare eleid 1
     * under its own modid. This one records on the category page, under modid 0nc63y1.
     */
    public static final String[] PROTO_DATA_CATEGORY_SIMPLE_DETAIL_CLICK={"pageid:aG8HJRaaaA","modid:0nc63y1", "eleid:1",
            "lsyshopid:", "roleid:", "companyid:" };
    /**
     * This array records on page aG8iJEAaAA, the page id inside PAGE_PROTO_DATA_SINGLE_CATEGORY,
     * under modid 0u1gken.
     */
    public static final String[] PROTO_DATA_CATEGORY_CHANGE_SIMPLE_CLICK={"pageid:aG8iJEAaAA","modid:0u1gken", "eleid:1",
            "lsyshopid:", "roleid:", "companyid:" };

    ////-----单据-----///

    //    单据分享-修改电话
    static String[] PAGE_SHARE_BILL_MODIFY_TEL = {
            "pageid:bFpbhKaaAa",
            "modid:0xxgtsj",
            "eleid:18"
    };

    //    单据分享-修改地址
    static String[] PAGE_SHARE_BILL_MODIFY_ADDRESS = {
            "pageid:bFpbhKaaAa",
            "modid:0xxgtsj",
            "eleid:19"
    };
    //    单据列表-点击-活动
    static String[] PAGE_BILL_LIST_CLICK_ACTIVITY = {
            "pageid:bGlivjAaAa",
            "modid:0csyrja",
            "eleid:1"
    };

    //    单据列表-点击-删除
    static String[] PAGE_BILL_LIST_CLICK_DELETE = {
            "pageid:bGlivjAaAa",
            "modid:0csyrja",
            "eleid:2"
    };

    //    单据列表-点击-复制
    static String[] PAGE_BILL_LIST_CLICK_COPY = {
            "pageid:bGlivjAaAa",
            "modid:0csyrja",
            "eleid:3"
    };

    //    单据列表-点击-分享
    static String[] PAGE_BILL_LIST_CLICK_SHARE = {
            "pageid:bGlivjAaAa",
            "modid:0csyrja",
            "eleid:4"
    };

    //    单据列表-点击-朋友
    static String[] PAGE_BILL_LIST_FRIEND = {
            "pageid:bGlivjAaAa",
            "modid:0csyrja",
            "eleid:5"
    };

    //    单据列表-点击-朋友圈
    static String[] PAGE_BILL_LIST_MOMENTS = {
            "pageid:bGlivjAaAa",
            "modid:0csyrja",
            "eleid:6"
    };

    //    单据列表-点击-保存图片
    static String[] PAGE_BILL_LIST_SAVE_BILL = {
            "pageid:bGlivjAaAa",
            "modid:0csyrja",
            "eleid:7"
    };

    //    单据列表-点击-保存商品
    static String[] PAGE_BILL_LIST_SAVE_GOODS_BILL = {
            "pageid:bGlivjAaAa",
            "modid:0csyrja",
            "eleid:8"
    };

    //选择连锁模板-模板切换：
    static String[] PAGE_TEMPLATE_LIST_SWITCH_CLASS = {
            "pageid:bGlJVAAAAA",
            "modid:0eh63gw",
            "eleid:1"
    };
    //选择连锁模板-选择模板：
    static String[] PAGE_TEMPLATE_LIST_CHOOSE_TEMPLATE = {
            "pageid:bGlJVAAAAA",
            "modid:0eh63gw",
            "eleid:2"
    };

    //选择连锁模板-确定：
    static String[] PAGE_TEMPLATE_LIST_CONFIRM = {
            "pageid:bGlJVAAAAA",
            "modid:0eh63gw",
            "eleid:3"
    };

    //选择连锁模板-取消：
    static String[] PAGE_TEMPLATE_LIST_CANCEL = {
            "pageid:bGlJVAAAAA",
            "modid:0eh63gw",
            "eleid:4"
    };


    //礼品券赠券说明-返回
    static String[] GS_COUPON_TITLE_LEFT_BACK_VALUE = {
            "pageid:lsygj065",
            "modid:lsygj06501",
            "eleid:lsygj0650101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //礼品券赠券说明-门店切换
    static String[] GS_COUPON_TITLE_SWAPSHOP_VALUE = {
            "pageid:lsygj065",
            "modid:lsygj06501",
            "eleid:lsygj0650102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //礼品券赠券说明-新增赠券
    static String[] GS_COUPON_TOP_ADD_COUPON_VALUE = {
            "pageid:lsygj065",
            "modid:lsygj06501",
            "eleid:lsygj0650103",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //礼品券赠券说明-高级统计
    static String[] GS_COUPON_ADVANCE_STATISTICS_VALUE = {
            "pageid:lsygj065",
            "modid:lsygj06501",
            "eleid:lsygj0650104",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //礼品券赠券说明-点击赠送单元格 全绿色部分： lsygj0650201
    static String[] GS_COUPON_LIST_ITWM_CLICK_VALUE = {
            "pageid:lsygj065",
            "modid:lsygj06502",
            "eleid:lsygj0650201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //*********礼品券详情页

    //点击赠送明细页面返回
    static String[] GS_COUPON_DETAIL_BACK_VALUE = {
            "pageid:lsygj066",
            "modid:lsygj06601",
            "eleid:lsygj0660101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //点击赠送明细页面的修改赠券
    static String[] GS_COUPON_DETAIL_MODIFY_VALUE = {
            "pageid:lsygj066",
            "modid:lsygj06601",
            "eleid:lsygj0660102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //点击赠送明细页面的删除赠券
    static String[] GS_COUPON_DETAIL_DELETE_VALUE = {
            "pageid:lsygj066",
            "modid:lsygj06601",
            "eleid:lsygj0660103",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //点击赠送明细页面的分享
    static String[] GS_COUPON_SHARE_VALUE = {
            "pageid:lsygj066",
            "modid:lsygj06601",
            "eleid:lsygj0660104",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //点击赠送明细页面的统计说明
    static String[] GS_COUPON_STATISTICAL_DESCRIPTION_VALUE = {
            "pageid:lsygj066",
            "modid:lsygj06602",
            "eleid:lsygj0660201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //点击赠送明细页面的已用券使用循环赠送
    static String[] GS_COUPON_DETAIL_USED_COUPON_VALUE = {
            "pageid:lsygj066",
            "modid:lsygj06602",
            "eleid:lsygj0660202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //点击赠送明细页面的用券订单
    static String[] GS_COUPON_DETAIL_USED_ORDER_COUPON_VALUE = {
            "pageid:lsygj066",
            "modid:lsygj06602",
            "eleid:lsygj0660203",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //点击赠送明细页面的活动取消
    static String[] GS_COUPON_DETAIL_ACTIVITY_CANCEL_VALUE = {
            "pageid:lsygj066",
            "modid:lsygj06605",
            "eleid:lsygj0660501",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //用券订单明细页面——点击用券订单明细
    static String[] GS_556用券订单明细页_用券订单明细_查看用券订单明细 = {
            "pageid:lsygj071",
            "modid:lsygj07101",
            "eleid:lsygj0710101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };


    //用券订单明细页面——点击退款订单明细
    static String[] GS_558用券订单明细页_退款订单明细_查看退款订单明细 = {
            "pageid:lsygj071",
            "modid:lsygj07102",
            "eleid:lsygj0710201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };


    //*********新增赠券页面
    static String[] GS_COUPON_ADD_LEFTBACK_VALUE = {
            "pageid:lsygj067",
            "modid:lsygj06701",
            "eleid:lsygj0670101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * The face-value mode arrays sit in module lsygj06703: fixed (0301) here and random (0302) two
     * arrays down. The help array between them belongs to module lsygj06701.
     */
    static String[] GS_COUPON_ADD_NOCHANGE_VALUE = {
            "pageid:lsygj067",
            "modid:lsygj06703",
            "eleid:lsygj0670301",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Help sits in module lsygj06701 with eleid lsygj0670102, beside the left-back array
     * lsygj0670101, not with the form fields.
     */
    static String[] GS_COUPON_ADD_HELP_VALUE = {
            "pageid:lsygj067",
            "modid:lsygj06701",
            "eleid:lsygj0670102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    static String[] GS_COUPON_ADD_RANDOM_VALUE = {
            "pageid:lsygj067",
            "modid:lsygj06703",
            "eleid:lsygj0670302",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Across this array and the next four, module lsygj06704 runs amount (0401), name (0402),
     * count (0403), preview (0404) and commit (0405).
     */
    static String[] GS_COUPON_ADD_AMOUNT_VALUE = {
            "pageid:lsygj067",
            "modid:lsygj06704",
            "eleid:lsygj0670401",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    static String[] GS_COUPON_ADD_NAME_VALUE = {
            "pageid:lsygj067",
            "modid:lsygj06704",
            "eleid:lsygj0670402",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    static String[] GS_COUPON_ADD_COUNT_VALUE = {
            "pageid:lsygj067",
            "modid:lsygj06704",
            "eleid:lsygj0670403",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    static String[] GS_COUPON_ADD_PREVIEW_VALUE = {
            "pageid:lsygj067",
            "modid:lsygj06704",
            "eleid:lsygj0670404",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    static String[] GS_COUPON_ADD_COMMIT_VALUE = {
            "pageid:lsygj067",
            "modid:lsygj06704",
            "eleid:lsygj0670405",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * The coupon-type choices are module lsygj06702 on page lsygj067. Full-cut is 0201 here,
     * unmatched is 0202 in the next array and pre-deposit is 0203 after that.
     */
    static String[] GS_CHOOSE_COUPON_TYPE_FULL_CUT_VALUE = {
            "pageid:lsygj067",
            "modid:lsygj06702",
            "eleid:lsygj0670201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    static String[] GS_CHOOSE_COUPON_TYPE_UNMATCHED_VALUE = {
            "pageid:lsygj067",
            "modid:lsygj06702",
            "eleid:lsygj0670202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Pre-deposit is 0203, the last of the three type choices. It is declared after unmatched
     * here, although the labels near the top declare it before.
     */
    static String[] GS_CHOOSE_COUPON_TYPE_PRE_DEPOSIT_VALUE = {
            "pageid:lsygj067",
            "modid:lsygj06702",
            "eleid:lsygj0670203",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //*************店铺活动页面
    static String[] GS_SHOP_ACTIVITY_LEFT_BACK_VALUE = {
            "pageid:lsygj072",
            "modid:lsygj07201",
            "eleid:lsygj0720101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Header module lsygj07201 holds back (0101), shop switch (0102) and create (0103). The list
     * item below is alone in module lsygj07202.
     */
    static String[] GS_SHOP_ACTIVITY_SWAP_SHOP_VALUE = {
            "pageid:lsygj072",
            "modid:lsygj07201",
            "eleid:lsygj0720102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    static String[] GS_SHOP_ACTIVITY_CREATE_VALUE = {
            "pageid:lsygj072",
            "modid:lsygj07201",
            "eleid:lsygj0720103",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * The list item, eleid lsygj0720201, is paired by name with GS_SHOP_ACTIVITY_LIST_NAME near
     * the top.
     */
    static String[] GS_SHOP_ACTIVITY_LIST_VALUE = {
            "pageid:lsygj072",
            "modid:lsygj07202",
            "eleid:lsygj0720201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //********店铺活动详情页面
    static String[] GS_SHOP_ACTIVITY_DETAIL_BACK_VALUE = {
            "pageid:lsygj073",
            "modid:lsygj07301",
            "eleid:lsygj0730101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Modify joins back in module lsygj07301 as eleid 0102. Delete, more and offline follow in
     * module lsygj07302 as 0201, 0202 and 0203.
     */
    static String[] GS_SHOP_ACTIVITY_DETAIL_MODIFY_VALUE = {
            "pageid:lsygj073",
            "modid:lsygj07301",
            "eleid:lsygj0730102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    static String[] GS_SHOP_ACTIVITY_DETAIL_DELETE_VALUE = {
            "pageid:lsygj073",
            "modid:lsygj07302",
            "eleid:lsygj0730201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    static String[] GS_SHOP_ACTIVITY_DETAIL_MORE_VALUE = {
            "pageid:lsygj073",
            "modid:lsygj07302",
            "eleid:lsygj0730202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Offline is lsygj0730203, the last element of this page.
     */
    static String[] GS_SHOP_ACTIVITY_DETAIL_OFFLINE_VALUE = {
            "pageid:lsygj073",
            "modid:lsygj07302",
            "eleid:lsygj0730203",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //创建店铺活动页面 lsygj074
    static String[] GS_SHOP_ACTIVITY_CREATE_BACK_VALUES = {
            "pageid:lsygj074",
            "modid:lsygj07401",
            "eleid:lsygj0740101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * These _VALUES arrays mirror the numeric _VALUE strings near the top, all in module
     * lsygj07402. Name edit, lsygj0740201, pairs with 17002001, and so on through commit,
     * lsygj0740206, with 17002006.
     */
    static String[] GS_SHOP_ACTIVITY_CREATE_NAME_EDIT_VALUES = {
            "pageid:lsygj074",
            "modid:lsygj07402",
            "eleid:lsygj0740201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    static String[] GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT_VALUES = {
            "pageid:lsygj074",
            "modid:lsygj07402",
            "eleid:lsygj0740202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Apply, start and end times are lsygj0740203 to lsygj0740205, in this array and the next two.
     */
    static String[] GS_SHOP_ACTIVITY_CREATE_APPLY_TIME_VALUES = {
            "pageid:lsygj074",
            "modid:lsygj07402",
            "eleid:lsygj0740203",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    static String[] GS_SHOP_ACTIVITY_CREATE_START_TIME_VALUES = {
            "pageid:lsygj074",
            "modid:lsygj07402",
            "eleid:lsygj0740204",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    static String[] GS_SHOP_ACTIVITY_CREATE_END_TIME_VALUES = {
            "pageid:lsygj074",
            "modid:lsygj07402",
            "eleid:lsygj0740205",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Commit closes module lsygj07402 at eleid 0206. The two advance-statistics arrays that
     * follow, on page lsygj070, hold identical entries, including eleid lsygj0700101. Their detail
     * and return clicks therefore produce the same id.
     */
    static String[] GS_SHOP_ACTIVITY_CREATE_COMMIT_VALUES = {
            "pageid:lsygj074",
            "modid:lsygj07402",
            "eleid:lsygj0740206",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //高级统计页面（正常单元格）：
    static String[] GS_COUPON_ADVANCE_STATISTICS_DETAIL_CLICK = {
            "pageid:lsygj070",
            "modid:lsygj07001",
            "eleid:lsygj0700101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //高级统计返回（正常单元格）：
    static String[] GS_COUPON_ADVANCE_STATISTICS_RETURN_CLICK = {
            "pageid:lsygj070",
            "modid:lsygj07001",
            "eleid:lsygj0700101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /******************************************************************************************/
    /***************营销中心*******************************************************************/
    static String[] GS_MARKETING_CLICK_SIGN = {
            "pageid:AkjwWSaAaA",
            "modid:0sfjtht",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Sign and sure share page AkjwWSaAaA and modid 0sfjtht and differ only in the bare eleid, 1
     * and 2.
     */
    static String[] GS_MARKETING_CLICK_SURE = {
            "pageid:AkjwWSaAaA",
            "modid:0sfjtht",
            "eleid:2",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /******************************************************************************************/
    /*************************************营销活动页面 -预存抵现金**************************************/
    //未参加

    static String[] DEPOSIT_AGAINST_CASH_NOT_STARTED = {
            "pageid:a55qwrAaAa",
            "modid:09cps37",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //进行中
    static String[] DEPOSIT_AGAINST_CASH_STARTING = {
            "pageid:a55qwrAaAa",
            "modid:09cps37",
            "eleid:2",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //已结束
    static String[] DEPOSIT_AGAINST_CASH_DONE = {
            "pageid:a55qwrAaAa",
            "modid:09cps37",
            "eleid:3",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //查看活动
    static String[] DEPOSIT_AGAINST_CASH_VIEW_ACTIVITY = {
            "pageid:a55qwrAaAa",
            "modid:1h2ha0d",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //操作优惠券
    static String[] DEPOSIT_AGAINST_CASH_COUPON = {
            "pageid:a55qwrAaAa",
            "modid:1h2ha0d",
            "eleid:2",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //终止活动
    static String[] DEPOSIT_AGAINST_CASH_TERMINATION = {
            "pageid:a55qwrAaAa",
            "modid:1h2ha0d",
            "eleid:3",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //分享(预存抵现)
    static String[] DEPOSIT_AGAINST_CASH_SHARE = {
            "pageid:a55qwrAaAa",
            "modid:1h2ha0d",
            "eleid:4",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //活动码(预存抵现)
    static String[] DEPOSIT_AGAINST_CASH_ACTIVITY_CODE = {
            "pageid:a55qwrAaAa",
            "modid:1h2ha0d",
            "eleid:5",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //创建优惠券
    static String[] DEPOSIT_AGAINST_CASH_NEW_ACTIVITY = {
            "pageid:a55qwrAaAa",
            "modid:2gsntbk",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //活动退款
    static String[] DEPOSIT_AGAINST_CASH_CODE_SCANNING_REFUND = {
            "pageid:a55qwrAaAa",
            "modid:2gsntbk",
            "eleid:2",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //活动说明
    static String[] DEPOSIT_AGAINST_CASH_ACTIVITY_DESCRIPTION = {
            "pageid:a55qwrAaAa",
            "modid:2gsntbk",
            "eleid:3",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /******************************************************************************************/
    /*************************************操作优惠券*******************************************/
    //新增优惠券
    static String[] DEPOSIT_AGAINST_CASH_NEW_COUPONS = {
            "pageid:A55YwrAaaa",
            "modid:0sb06nx",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //删除优惠券
    static String[] DEPOSIT_AGAINST_CASH_DELETE_COUPONS = {
            "pageid:A55YwrAaaa",
            "modid:0sb06nx",
            "eleid:2",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //完成(操作优惠券)
    static String[] DEPOSIT_AGAINST_CASH_FINISH = {
            "pageid:A55YwrAaaa",
            "modid:0sb06nx",
            "eleid:3",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //弹框内确定/(操作优惠券)
    static String[] DEPOSIT_AGAINST_CASH_POPUPWINDOW_DETERMINE = {
            "pageid:A55YwrAaaa",
            "modid:0sb06nx",
            "eleid:4",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //弹框内取消/(操作优惠券)
    static String[] DEPOSIT_AGAINST_CASH_POPUPWINDOW_CANCEL = {
            "pageid:A55YwrAaaa",
            "modid:0sb06nx",
            "eleid:5",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /******************************************************************************************/
    /*************************************查看优惠券*******************************************/
    //查看优惠券
    static String[] DEPOSIT_AGAINST_CASH_VIEW_COUPONS = {
            "pageid:A553wlAaaA",
            "modid:068sek2",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //发放记录
    static String[] DEPOSIT_AGAINST_CASH_DISTRIBUTION_RECORD = {
            "pageid:A553wlAaaA",
            "modid:068sek2",
            "eleid:2",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //发劵
    static String[] DEPOSIT_AGAINST_CASH_ISSUANCE_OF_BONDS = {
            "pageid:A553wlAaaA",
            "modid:068sek2",
            "eleid:3",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //发券/弹框确定(查看优惠券)
    static String[] DEPOSIT_AGAINST_CASH_ISSUANCE_OF_BONDS_DETERMINE = {
            "pageid:A553wlAaaA",
            "modid:068sek2",
            "eleid:4",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //发券/弹框取消(查看优惠券)
    static String[] DEPOSIT_AGAINST_CASH_ISSUANCE_OF_BONDS_CANCEL = {
            "pageid:A553wlAaaA",
            "modid:068sek2",
            "eleid:5",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
   /******************************************************************************************/
   /*************************************去核销(查看优惠券)*******************************************/
    //拨号
    static String[] DEPOSIT_AGAINST_CASH_DIAL = {
            "pageid:A559wraaaA",
            "modid:03rri7b",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //搜索
    static String[] DEPOSIT_AGAINST_CASH_SEARCH = {
            "pageid:A559wraaaA",
            "modid:03rri7b",
            "eleid:2",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /******************************************************************************************/
   /*************************************店铺代金券管理页面*******************************************/
    //新增优惠券
    static String[] DEPOSIT_AGAINST_CASH_STORE_VOUCHER_MANAGEMENT_NEW_COUPONS = {
            "pageid:A55vxnaAAa",
            "modid:0ypz17f",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //分享
    static String[] DEPOSIT_AGAINST_CASH_STORE_VOUCHER_MANAGEMENT_SHARE = {
            "pageid:A55vxnaAAa",
            "modid:0ypz17f",
            "eleid:2",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };


    //活动说明（返回）
    static String[] STUDY_2_QUAN_RETURN = {
            "pageid:bG3KUFaaAa",
            "modid:09c7oe7",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //新增赠品活动
    static String[] CUT_PRICE_EVENT_GIFT_NEW = {
            "pageid:BG2RinAaaa",
            "modid:BG2RinAaaa01",
            "eleid:BG2RinAaaa0101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //删除赠品活动
    static String[] CUT_PRICE_EVENT_GIFT_DELETE = {
            "pageid:BG2RinAaaa",
            "modid:BG2RinAaaa01",
            "eleid:BG2RinAaaa0102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //修改赠品活动
    static String[] CUT_PRICE_EVENT_GIFT_MODIFY = {
            "pageid:BG2RinAaaa",
            "modid:BG2RinAaaa01",
            "eleid:BG2RinAaaa0103",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //返回（赠品活动）
    static String[] CUT_PRICE_EVENT_GIFT_BACK = {
            "pageid:BG2RinAaaa",
            "modid:BG2RinAaaa01",
            "eleid:BG2RinAaaa0104",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //删除赠品活动-删除
    static String[] CUT_PRICE_EVENT_GIFT_DELETE_CONFIRM = {
            "pageid:BG2RinAaaa",
            "modid:BG2RinAaaa02",
            "eleid:BG2RinAaaa0101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //删除赠品活动-取消
    static String[] CUT_PRICE_EVENT_GIFT_CANCEL = {
            "pageid:BG2RinAaaa",
            "modid:BG2RinAaaa02",
            "eleid:BG2RinAaaa0102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //新增、修改赠品活动配置-返回
    static String[] CUT_PRICE_EVENT_GIFT_PAGE_BACK = {
            "pageid:Bg2sidAAaa",
            "modid:Bg2sidAAaa01",
            "eleid:Bg2sidAAaa0102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //新增、修改赠品活动配置-保存
    static String[] CUT_PRICE_EVENT_GIFT_PAGE_SAVE = {
            "pageid:Bg2sidAAaa",
            "modid:Bg2sidAAaa01",
            "eleid:Bg2sidAAaa0101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //展示图添加-拍照
    static String[] CUT_PRICE_EVENT_GIFT_PAGE_CAPTURE = {
            "pageid:Bg2sidAAaa",
            "modid:Bg2sidAAaa02",
            "eleid:Bg2sidAAaa0201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //展示图添加-相册
    static String[] CUT_PRICE_EVENT_GIFT_PAGE_ALBUM = {
            "pageid:Bg2sidAAaa",
            "modid:Bg2sidAAaa02",
            "eleid:Bg2sidAAaa0202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //核销提示框-取消
    static String[] CUT_PRICE_BARGAIN_WRITE_OFF_COPY = {
            "pageid:bg2sikAAAa",
            "modid:bg2sikAAAa01",
            "eleid:bg2sikAAAa0101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //核销提示框-确认核销
    static String[] CUT_PRICE_BARGAIN_WRITE_OFF_CONFIRM = {
            "pageid:bg2sikAAAa",
            "modid:bg2sikAAAa01",
            "eleid:bg2sikAAAa0102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

	// statistics ids that carry no value elsewhere: each holds its own name
	String PAGE_ACTIVITY_PRICE_SAVE = "PAGE_ACTIVITY_PRICE_SAVE";
	/**
	 * Every name in this block is in ASCII order, from PAGE_ACTIVITY_PRICE_SAVE to
	 * PAGE_SINGLE_SELECT_MODEL_SMART, so a new entry's place follows from its name. Each value is
	 * typed by hand to match its identifier. Renaming a field does not change the string it holds,
	 * so the two must be edited together to keep them matching.
	 */
	String PAGE_ACTIVITY_PRICE_SET = "PAGE_ACTIVITY_PRICE_SET";
	/**
	 * These strings hold no pageid, modid or eleid segment, unlike the page-id strings and click
	 * arrays elsewhere. For example, PAGE_DELETE_BILL_LIST_SHARE_SINGLE holds exactly the text
	 * PAGE_DELETE_BILL_LIST_SHARE_SINGLE.
	 */
	String PAGE_DELETE_BILL_LIST_SHARE_SINGLE = "PAGE_DELETE_BILL_LIST_SHARE_SINGLE";
	/**
	 * The PAGE_HELP_ group runs from here to PAGE_HELP_WECHAT_FRIENDS. CREATE_PUBLISH and
	 * STOP_ACTIVITIES each have two suffixed siblings, and a lookup by text must match their
	 * spelling character for character.
	 */
	String PAGE_HELP_CREATE_PUBLISH = "PAGE_HELP_CREATE_PUBLISH";
	String PAGE_HELP_CREATE_PUBLISH_CANEL = "PAGE_HELP_CREATE_PUBLISH_CANEL";
	String PAGE_HELP_CREATE_PUBLISH_SURE = "PAGE_HELP_CREATE_PUBLISH_SURE";
	/**
	 * The DETAILS_ variants repeat four plain PAGE_HELP_ names further down with DETAILS_
	 * inserted: SAVE_POSTERS, SHARE_POSTERS, SHARING_ACTIVITIES and WECHAT_FRIENDS. The two sets
	 * are distinct strings and never equal each other.
	 */
	String PAGE_HELP_DETAILS_SAVE_POSTERS = "PAGE_HELP_DETAILS_SAVE_POSTERS";
	String PAGE_HELP_DETAILS_SHARE_POSTERS = "PAGE_HELP_DETAILS_SHARE_POSTERS";
	String PAGE_HELP_DETAILS_SHARING_ACTIVITIES = "PAGE_HELP_DETAILS_SHARING_ACTIVITIES";
	String PAGE_HELP_DETAILS_WECHAT_FRIENDS = "PAGE_HELP_DETAILS_WECHAT_FRIENDS";
	String PAGE_HELP_NEW_ACTIVITY = "PAGE_HELP_NEW_ACTIVITY";
	String PAGE_HELP_SAVE_POSTERS = "PAGE_HELP_SAVE_POSTERS";
	String PAGE_HELP_SHARE_POSTERS = "PAGE_HELP_SHARE_POSTERS";
	String PAGE_HELP_SHARING_ACTIVITIES = "PAGE_HELP_SHARING_ACTIVITIES";
	String PAGE_HELP_STOP_ACTIVITIES = "PAGE_HELP_STOP_ACTIVITIES";
	String PAGE_HELP_STOP_ACTIVITIES_CANEL = "PAGE_HELP_STOP_ACTIVITIES_CANEL";
	String PAGE_HELP_STOP_ACTIVITIES_SURE = "PAGE_HELP_STOP_ACTIVITIES_SURE";
	String PAGE_HELP_VIEW_DETAILS = "PAGE_HELP_VIEW_DETAILS";
	String PAGE_HELP_VIEW_PARTICIPATION = "PAGE_HELP_VIEW_PARTICIPATION";
	String PAGE_HELP_WECHAT_FRIENDS = "PAGE_HELP_WECHAT_FRIENDS";
	/**
	 * The PAGE_SHARE_BILL_ strings start here. Several share their last words with the three-entry
	 * PAGE_BILL_LIST_ arrays, such as FRIEND, MOMENTS, SAVE_BILL and SAVE_GOODS_BILL. A String
	 * here and a String[] there are different types, so one cannot be passed where the other is
	 * expected.
	 */
	String PAGE_SHARE_BILL_ADD_GOOD = "PAGE_SHARE_BILL_ADD_GOOD";
	String PAGE_SHARE_BILL_CEEATE_SHARE_BILL = "PAGE_SHARE_BILL_CEEATE_SHARE_BILL";
	String PAGE_SHARE_BILL_CREATE_SHARE_SINGLE_SAVE = "PAGE_SHARE_BILL_CREATE_SHARE_SINGLE_SAVE";
	String PAGE_SHARE_BILL_CREATE_SHARE_SINGLE_WECHAT = "PAGE_SHARE_BILL_CREATE_SHARE_SINGLE_WECHAT";
	String PAGE_SHARE_BILL_CREATE_SHARE_SINGLE_WECHAT_CIRCLE = "PAGE_SHARE_BILL_CREATE_SHARE_SINGLE_WECHAT_CIRCLE";
	/**
	 * CREATE_SINGLE is the stem of the eleven entries from here to CREATE_SINGLE_SELECT_TEMPLATE.
	 * The name sorting keeps them together.
	 */
	String PAGE_SHARE_BILL_CREATE_SINGLE = "PAGE_SHARE_BILL_CREATE_SINGLE";
	String PAGE_SHARE_BILL_CREATE_SINGLE_CRETAE = "PAGE_SHARE_BILL_CREATE_SINGLE_CRETAE";
	String PAGE_SHARE_BILL_CREATE_SINGLE_DELETE_GOODS = "PAGE_SHARE_BILL_CREATE_SINGLE_DELETE_GOODS";
	String PAGE_SHARE_BILL_CREATE_SINGLE_MODIFY_ADDRESS = "PAGE_SHARE_BILL_CREATE_SINGLE_MODIFY_ADDRESS";
	String PAGE_SHARE_BILL_CREATE_SINGLE_MODIFY_GOODS = "PAGE_SHARE_BILL_CREATE_SINGLE_MODIFY_GOODS";
	String PAGE_SHARE_BILL_CREATE_SINGLE_MODIFY_GOODS_IMG = "PAGE_SHARE_BILL_CREATE_SINGLE_MODIFY_GOODS_IMG";
	String PAGE_SHARE_BILL_CREATE_SINGLE_MODIFY_GOODS_PRICE = "PAGE_SHARE_BILL_CREATE_SINGLE_MODIFY_GOODS_PRICE";
	String PAGE_SHARE_BILL_CREATE_SINGLE_MODIFY_GOODS_TITLE = "PAGE_SHARE_BILL_CREATE_SINGLE_MODIFY_GOODS_TITLE";
	/**
	 * Compare the array PAGE_SHARE_BILL_MODIFY_TEL declared earlier, which holds only
	 * pageid:bFpbhKaaAa, modid:0xxgtsj and eleid:18. This String carries none of those segments.
	 */
	String PAGE_SHARE_BILL_CREATE_SINGLE_MODIFY_TEL = "PAGE_SHARE_BILL_CREATE_SINGLE_MODIFY_TEL";
	String PAGE_SHARE_BILL_CREATE_SINGLE_SELECT_GOODS = "PAGE_SHARE_BILL_CREATE_SINGLE_SELECT_GOODS";
	String PAGE_SHARE_BILL_CREATE_SINGLE_SELECT_TEMPLATE = "PAGE_SHARE_BILL_CREATE_SINGLE_SELECT_TEMPLATE";
	String PAGE_SHARE_BILL_DEL_GOOD = "PAGE_SHARE_BILL_DEL_GOOD";
	String PAGE_SHARE_BILL_DISMISS_DIALOG = "PAGE_SHARE_BILL_DISMISS_DIALOG";
	String PAGE_SHARE_BILL_EXCHANGE_GOOD = "PAGE_SHARE_BILL_EXCHANGE_GOOD";
	/**
	 * PAGE_SHARE_BILL_FRIEND and PAGE_SHARE_BILL_MOMENTS below are different from the arrays
	 * PAGE_BILL_LIST_FRIEND and PAGE_BILL_LIST_MOMENTS. Those arrays hold eleids 5 and 6 under
	 * modid 0csyrja on page bGlivjAaAa.
	 */
	String PAGE_SHARE_BILL_FRIEND = "PAGE_SHARE_BILL_FRIEND";
	/**
	 * The suffixes SAVE, WECHAT and WECHAT_CIRCLE recur under both LIST_SHARE_SINGLE and
	 * CREATE_SHARE_SINGLE, but only the LIST stem also has a plain entry.
	 * PAGE_DELETE_BILL_LIST_SHARE_SINGLE is a third, separate string.
	 */
	String PAGE_SHARE_BILL_LIST_SHARE_SINGLE = "PAGE_SHARE_BILL_LIST_SHARE_SINGLE";
	String PAGE_SHARE_BILL_LIST_SHARE_SINGLE_SAVE = "PAGE_SHARE_BILL_LIST_SHARE_SINGLE_SAVE";
	String PAGE_SHARE_BILL_LIST_SHARE_SINGLE_WECHAT = "PAGE_SHARE_BILL_LIST_SHARE_SINGLE_WECHAT";
	String PAGE_SHARE_BILL_LIST_SHARE_SINGLE_WECHAT_CIRCLE = "PAGE_SHARE_BILL_LIST_SHARE_SINGLE_WECHAT_CIRCLE";
	String PAGE_SHARE_BILL_MODIFY_PRICE = "PAGE_SHARE_BILL_MODIFY_PRICE";
	String PAGE_SHARE_BILL_MOMENTS = "PAGE_SHARE_BILL_MOMENTS";
	/**
	 * SAVE_BILL, SAVE_GOODS_BILL and SAVE_PIC are three distinct values. The first two share their
	 * last words with the arrays PAGE_BILL_LIST_SAVE_BILL (eleid 7) and
	 * PAGE_BILL_LIST_SAVE_GOODS_BILL (eleid 8).
	 */
	String PAGE_SHARE_BILL_SAVE_BILL = "PAGE_SHARE_BILL_SAVE_BILL";
	String PAGE_SHARE_BILL_SAVE_GOODS_BILL = "PAGE_SHARE_BILL_SAVE_GOODS_BILL";
	String PAGE_SHARE_BILL_SAVE_PIC = "PAGE_SHARE_BILL_SAVE_PIC";
	String PAGE_SHARE_BILL_SELECT_TEMPLATE = "PAGE_SHARE_BILL_SELECT_TEMPLATE";
	String PAGE_SHARE_BILL_SET_POP = "PAGE_SHARE_BILL_SET_POP";
	String PAGE_SHARE_BILL_SET_UNDERLINE = "PAGE_SHARE_BILL_SET_UNDERLINE";
	String PAGE_SHARE_BILL_SORT_GOODS = "PAGE_SHARE_BILL_SORT_GOODS";
	/**
	 * The four PAGE_SINGLE_SELECT_MODEL_ entries close the block and the interface. Like the rest
	 * of the block, they carry no page or element segments.
	 */
	String PAGE_SINGLE_SELECT_MODEL_BLANK = "PAGE_SINGLE_SELECT_MODEL_BLANK";
	String PAGE_SINGLE_SELECT_MODEL_CATEGORY = "PAGE_SINGLE_SELECT_MODEL_CATEGORY";
	String PAGE_SINGLE_SELECT_MODEL_SELECT = "PAGE_SINGLE_SELECT_MODEL_SELECT";
	String PAGE_SINGLE_SELECT_MODEL_SMART = "PAGE_SINGLE_SELECT_MODEL_SMART";
}
