package com.mivaro.mobile.pscassistant.common.statistics;

/**
 * Statistics tracking arrays for the search results, study, CYDL and CPS pages.
 */
public interface NewStsCfg {

	/**
	 * Each array is a fixed sequence of "key:value" strings: pageid, modid, eleid, lsyshopid,
	 * roleid. The modid is the pageid plus a two-digit module number, and the eleid is the modid
	 * plus a two-digit element number. For example, lsypos00008 becomes lsypos0000801, which
	 * becomes lsypos000080116. The lsyshopid and roleid entries hold only the key, with nothing
	 * after the colon.
	 */
	String[] SEARCH_RESULT_B2B_SEARCH = new String[]{"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080116", "lsyshopid:", "roleid:"};
	/**
	 * This is element 17 of the same module as the line above. Two arrays with the same pageid,
	 * modid and eleid could not be told apart by these ids, so a new entry in a module needs a
	 * two-digit suffix that is not yet taken.
	 */
	String[] SEARCH_RESULT_B2B_LAN_A_HINT = new String[]{"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080117", "lsyshopid:", "roleid:"};

	// 返回键
	String[] SEARCH_RESULT_EBUY_BACK = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090101", "lsyshopid:", "roleid:"};
	// 编辑框（搜索框）
	String[] SEARCH_RESULT_EBUY_SEARCH_EDITTEXT = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090102", "lsyshopid:", "roleid:"};
	// 扫码搜索
	String[] SEARCH_RESULT_EBUY_SCAN = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090103", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// B2C
	String[] SEARCH_RESULT_EBUY_CLICK_B2C = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090104", "lsyshopid:", "roleid:"};
	// B2B
	String[] SEARCH_RESULT_EBUY_CLICK_B2B = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090105", "lsyshopid:", "roleid:"};

	// 商品列表项
	String[] SEARCH_RESULT_EBUY_GOODS_ITEM = new String[]{"pageid:aPzBneAAaa", "modid:aPzBneAAaa01", "eleid:aPzBneAAaa0102", "lsyshopid:", "roleid:"};
	// 回到顶部按钮点击
	String[] SEARCH_RESULT_EBUY_MOVE_UP = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090107", "lsyshopid:", "roleid:"};
	// 立即回到顶部(lable) 点击
	String[] SEARCH_RESULT_EBUY_GO_TOP = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090108", "lsyshopid:", "roleid:"};

	// 筛选框（全部）
	String[] SEARCH_RESULT_EBUY_ALL_SORT = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090109", "lsyshopid:", "roleid:"};
	// 筛选框（销量）
	String[] SEARCH_RESULT_EBUY_SALESVOLUME = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090110", "lsyshopid:", "roleid:"};
	// 筛选框（价格）
	String[] SEARCH_RESULT_EBUY_PRICE_SORT = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090111", "lsyshopid:", "roleid:"};
	// 筛选框（筛选）
	String[] SEARCH_RESULT_EBUY_FILTER = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090112", "lsyshopid:", "roleid:"};

	// 返回按钮
	String[] SEARCH_RESULT_SUGGEST_BACK = new String[]{"pageid:aUPDfoaaaa", "modid:0han6j1", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
	// 点击推荐详情页
	String[] SEARCH_RESULT_SUGGEST_TO_DETAIL = new String[]{"pageid:aUPDfoaaaa", "modid:0han6j1", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
	// 购物车
	String[] SEARCH_RESULT_SUGGEST_SHOP_CART = new String[]{"pageid:aUPDfoaaaa", "modid:0han6j1", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
	/**
	 * The suggest-page arrays break the pattern used elsewhere. The modid does not start with the
	 * pageid, the eleid is a bare count from 1 to 4, and a sixth "companyid:" entry follows
	 * roleid. Code that walks these arrays cannot rely on five entries or on the prefix scheme.
	 */
	String[] SEARCH_RESULT_SUGGEST_EYES = new String[]{"pageid:aUPDfoaaaa", "modid:0han6j1", "eleid:4", "lsyshopid:", "roleid:", "companyid:"};

	// 返回键
	String[] STUDY_1_FORTHPAGE_XIANHUO_BACK = new String[]{"pageid:lsypos00011", "modid:lsypos0001101", "eleid:lsypos000110101", "lsyshopid:", "roleid:"};
	// 点击商品Tab
	String[] STUDY_2_FORTHPAGE_XIANHUO_GOODS = new String[]{"pageid:lsypos00011", "modid:lsypos0001101", "eleid:lsypos000110102", "lsyshopid:", "roleid:"};
	// 点击评论Tab
	String[] STUDY_3_FORTHPAGE_XIANHUO_COMMENTS = new String[]{"pageid:lsypos00011", "modid:lsypos0001101", "eleid:lsypos000110103", "lsyshopid:", "roleid:"};
	// 点击详情Tab
	String[] STUDY_4_FORTHPAGE_XIANHUO_DETAIL = new String[]{"pageid:lsypos00011", "modid:lsypos0001101", "eleid:lsypos000110104", "lsyshopid:", "roleid:"};
	// 点击更多
	String[] CYDL_XIAOGUO_CLICK_MORE = new String[]{"pageid:lsypos00011", "modid:lsypos0001101", "eleid:lsypos000110105", "lsyshopid:", "roleid:"};
	// 点击购物车
	String[] CUYDL_XIANHUO_CLICK_SHOPCART = new String[]{"pageid:lsypos00011", "modid:lsypos0001101", "eleid:lsypos000110106", "lsyshopid:", "roleid:"};

	// 点击加入购物车
	String[] CYDL_XIANHUO_CLICK_ADD_TO_CART = new String[]{"pageid:lsypos00011", "modid:lsypos0001102", "eleid:lsypos000110202", "lsyshopid:", "roleid:"};
	// 点击加号
	String[] CYDL_XIANHUO_CLICK_ADD_NUM = new String[]{"pageid:lsypos00011", "modid:lsypos0001102", "eleid:lsypos000110203", "lsyshopid:", "roleid:"};
	// 点击减号
	String[] CYDL_XIANHUO_CLICK_SUB_NUM = new String[]{"pageid:lsypos00011", "modid:lsypos0001102", "eleid:lsypos000110204", "lsyshopid:", "roleid:"};
	// 点击复制编码
	String[] CYDL_XIANHUO_COPY_CODE = new String[]{"pageid:lsypos00011", "modid:lsypos0001102", "eleid:lsypos000110205", "lsyshopid:", "roleid:"};
	// >点击规格弹层关闭
	String[] CYDL_XIANHUO_STANDARDD_CLOSE = new String[]{"pageid:lsypos00011", "modid:lsypos0001102", "eleid:lsypos000110206", "lsyshopid:", "roleid:"};
	// >规格弹层编辑数量
	String[] CYDL_XIANHUO_STANDARD_EDIT_NUM = new String[]{"pageid:lsypos00011", "modid:lsypos0001102", "eleid:lsypos000110207", "lsyshopid:", "roleid:"};
	// >规格弹层点击立即加入购物车
	String[] CYDL_XIANHUO_STANDARD_ADD_TO_CART = new String[]{"pageid:lsypos00011", "modid:lsypos0001102", "eleid:lsypos000110208", "lsyshopid:", "roleid:"};
	// >切换sku
	String[] CYDL_XIANHUO_STANDARD_SWITCH_SKU = new String[]{"pageid:lsypos00011", "modid:lsypos0001102", "eleid:lsypos000110209", "lsyshopid:", "roleid:"};
	// >点击延保
	String[] CYDL_XIANHUO_CLICK_YANBAO = new String[]{"pageid:lsypos00011", "modid:lsypos0001102", "eleid:lsypos000110210", "lsyshopid:", "roleid:"};

	// 商品图片左滑
	String[] CYDL_XIANHUO_SCROLL_PICS_LEFT = new String[]{"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110301", "lsyshopid:", "roleid:"};
	// 商品图片右滑
	String[] CYDL_XIANHUO_SCROLL_PICS_RIGHT = new String[]{"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110302", "lsyshopid:", "roleid:"};
	// 点击播放视频
	String[] CYDL_XIANHUO_PLAY_VIDEO = new String[]{"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110303", "lsyshopid:", "roleid:"};
	// 点击选择规格
	String[] CYDL_XIANHUO_CLICK_STANDARD = new String[]{"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110304", "lsyshopid:", "roleid:"};
	// 点击参数
	String[] CYDL_XIANHUO_CLICK_PARAMS = new String[]{"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110305", "lsyshopid:", "roleid:"};
	// 滑动至图文详情
	String[] CYDDL_XIANHUO_SCROLL_TO_DETAIL = new String[]{"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110306", "lsyshopid:", "roleid:"};
	// 点击回到顶部
	String[] CYDL_XIANHUO_CLICK_TO_TOP = new String[]{"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110309", "lsyshopid:", "roleid:"};

	// 点击限价
	String[] CYDL_XIANHUO_CLICK_LIMIT_PRICE = new String[]{"pageid:lsypos00011", "modid:lsypos0001104", "eleid:lsypos000110401", "lsyshopid:", "roleid:"};
	// 点击提成
	String[] CYDL_XIANHUO_CLICK_TICHENG = new String[]{"pageid:lsypos00011", "modid:lsypos0001104", "eleid:lsypos000110402", "lsyshopid:", "roleid:"};
	// 点击查看客户反馈
	String[] CYDL_XIANHUO_VIEW_FEEDBACK = new String[]{"pageid:lsypos00011", "modid:lsypos0001104", "eleid:lsypos000110403", "lsyshopid:", "roleid:"};
	// 点击更多查看主页
	String[] CYDL_XIANHUO_MORE_VIEW_HOME_PAGE = new String[]{"pageid:lsypos00011", "modid:lsypos0001104", "eleid:lsypos000110404", "lsyshopid:", "roleid:"};
	// 点查看更多继续搜索商品
	String[] CYDL_XIANHUO_VIEW_MORE_SEARCH = new String[]{"pageid:lsypos00011", "modid:lsypos0001104", "eleid:lsypos000110405", "lsyshopid:", "roleid:"};

	// 商品评价
	// 点击全部评价
	String[] CYDL_XIANHUO_ALL_EVA = new String[]{"pageid:lsypos00011", "modid:lsypos0001105", "eleid:lsypos000110501", "lsyshopid:", "roleid:"};
	// 点击好评
	String[] CYDL_XIANHUO_GOOD_EVA = new String[]{"pageid:lsypos00011", "modid:lsypos0001105", "eleid:lsypos000110502", "lsyshopid:", "roleid:"};
	// 点击晒图
	String[] CYDL_XIANHUO_PIC_EVA = new String[]{"pageid:lsypos00011", "modid:lsypos0001105", "eleid:lsypos000110503", "lsyshopid:", "roleid:"};
	// 点击评价图片
	String[] CYDL_XIANHUO_CLICK_EVA_PIC = new String[]{"pageid:lsypos00011", "modid:lsypos0001105", "eleid:lsypos000110504", "lsyshopid:", "roleid:"};

	// 详情Tab切换
	String[] CYDL_XIANHUO_DEAIL_CLICK_PICTAB = new String[]{"pageid:lsypos00011", "modid:lsypos0001106", "eleid:lsypos000110601", "lsyshopid:", "roleid:"};
	/**
	 * Module 06 holds the three detail tabs in order: element 01 for pictures, 02 for details and
	 * 03 for package.
	 */
	String[] CYDL_XIANHUO_DEAIL_CLICK_DEAILTAB = new String[]{"pageid:lsypos00011", "modid:lsypos0001106", "eleid:lsypos000110602", "lsyshopid:", "roleid:"};
	String[] CYDL_XIANHUO_DEAIL_CLICK_PACKAGETAB = new String[]{"pageid:lsypos00011", "modid:lsypos0001106", "eleid:lsypos000110603", "lsyshopid:", "roleid:"};

	/**
	 * Page lsypos00012 reuses the module and element numbers of page lsypos00011 for matching
	 * actions. For example, add to cart is element 0202 on both pages, giving lsypos000110202 and
	 * lsypos000120202. Keep the numbers in step when adding an action to both pages.
	 */
	String[] CYDL_LSY_BACK = new String[]{"pageid:lsypos00012", "modid:lsypos0001201", "eleid:lsypos000120101", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_CLICK_GOODS_TAB = new String[]{"pageid:lsypos00012", "modid:lsypos0001201", "eleid:lsypos000120102", "lsyshopid:", "roleid:"};
	/**
	 * Despite the XIANHUO in its name, this array carries page lsypos00012. It takes element 03 of
	 * module 01, the slot that page lsypos00011 uses for its comments tab.
	 */
	String[] CYDL_XIANHUO_CLICK_EVA_TITLE = new String[]{"pageid:lsypos00012", "modid:lsypos0001201", "eleid:lsypos000120103", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_CLICK_DETAIL_TAB = new String[]{"pageid:lsypos00012", "modid:lsypos0001201", "eleid:lsypos000120104", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_CLICK_MORE = new String[]{"pageid:lsypos00012", "modid:lsypos0001201", "eleid:lsypos000120105", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_CLICK_SHOPCART = new String[]{"pageid:lsypos00012", "modid:lsypos0001201", "eleid:lsypos000120106", "lsyshopid:", "roleid:"};
	/**
	 * Element 07 of module 01 exists only on page lsypos00012. Page lsypos00011 stops at 06.
	 */
	String[] CYDL_LSY_CLICK_CLIENT = new String[]{"pageid:lsypos00012", "modid:lsypos0001201", "eleid:lsypos000120107", "lsyshopid:", "roleid:"};
	/**
	 * Module 02 starts at element 02 on both pages, and neither page defines element 01.
	 */
	String[] CYDL_LSY_CLICK_ADD_TO_CART = new String[]{"pageid:lsypos00012", "modid:lsypos0001202", "eleid:lsypos000120202", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_CLICK_ADD_NUM = new String[]{"pageid:lsypos00012", "modid:lsypos0001202", "eleid:lsypos000120203", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_CLICK_SUB_NUM = new String[]{"pageid:lsypos00012", "modid:lsypos0001202", "eleid:lsypos000120204", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_STANDARD_COPY_CODE = new String[]{"pageid:lsypos00012", "modid:lsypos0001202", "eleid:lsypos000120205", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_STANDARD_CLOSE = new String[]{"pageid:lsypos00012", "modid:lsypos0001202", "eleid:lsypos000120206", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_STTTANDARD_EDIT_NUM = new String[]{"pageid:lsypos00012", "modid:lsypos0001202", "eleid:lsypos000120207", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_STANDARD_CLICK_ADD_TO_CART = new String[]{"pageid:lsypos00012", "modid:lsypos0001202", "eleid:lsypos000120208", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_SWITCH_SKU = new String[]{"pageid:lsypos00012", "modid:lsypos0001202", "eleid:lsypos000120209", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_CLICK_YANBAO = new String[]{"pageid:lsypos00012", "modid:lsypos0001202", "eleid:lsypos000120210", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_SCROLL_PICS_LEFT = new String[]{"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120301", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_SCROLL_PICS_RIGHT = new String[]{"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120302", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_PLAY_VIDEO = new String[]{"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120303", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_CLICK_STANDARD = new String[]{"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120304", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_CLICK_PARAMS = new String[]{"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120305", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_SCROLL_TO_DETAIL = new String[]{"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120306", "lsyshopid:", "roleid:"};

	/**
	 * Module 03 skips from element 06 to 09, and page lsypos00011 has the same gap. Elements 07
	 * and 08 are not defined in either module.
	 */
	String[] CYDL_LSY_CLICK_TO_TOP = new String[]{"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120309", "lsyshopid:", "roleid:"};
	/**
	 * Element 10 of module 03 has no counterpart on page lsypos00011.
	 */
	String[] CYDL_LSY_CHOOSE_ADDRESS = new String[]{"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120310", "lsyshopid:", "roleid:"};

	/**
	 * Module 04 lists elements 01 to 05 in the same order as on page lsypos00011, from limit price
	 * through to searching for more.
	 */
	String[] CYDL_LSY_VIEW_LIMIT_PRICE = new String[]{"pageid:lsypos00012", "modid:lsypos0001204", "eleid:lsypos000120401", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_CLICK_TTICHENG = new String[]{"pageid:lsypos00012", "modid:lsypos0001204", "eleid:lsypos000120402", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_VIEW_FEEDBACK = new String[]{"pageid:lsypos00012", "modid:lsypos0001204", "eleid:lsypos000120403", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_MORE_VIEW_HOME_PAGE = new String[]{"pageid:lsypos00012", "modid:lsypos0001204", "eleid:lsypos000120404", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_VIEW_MORE_SEARCH = new String[]{"pageid:lsypos00012", "modid:lsypos0001204", "eleid:lsypos000120405", "lsyshopid:", "roleid:"};

	// 商品评价
	String[] CYDL_LSY_ALL_EVA = new String[]{"pageid:lsypos00012", "modid:lsypos0001205", "eleid:lsypos000120501", "lsyshopid:", "roleid:"};
	/**
	 * The evaluation module 05 keeps the order all, good, picture, then evaluation image, numbered
	 * 01 to 04.
	 */
	String[] CYDL_LSY_GOOD_EVA = new String[]{"pageid:lsypos00012", "modid:lsypos0001205", "eleid:lsypos000120502", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_PIC_EVA = new String[]{"pageid:lsypos00012", "modid:lsypos0001205", "eleid:lsypos000120503", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_CLICK_EVA_PIC = new String[]{"pageid:lsypos00012", "modid:lsypos0001205", "eleid:lsypos000120504", "lsyshopid:", "roleid:"};

	// 详情Tab切换
	String[] CYDL_LSY_DEAIL_CLICK_PICTAB = new String[]{"pageid:lsypos00012", "modid:lsypos0001206", "eleid:lsypos000120601", "lsyshopid:", "roleid:"};
	/**
	 * Detail tab 02 of module 06.
	 */
	String[] CYDL_LSY_DEAIL_CLICK_DETAILTAB = new String[]{"pageid:lsypos00012", "modid:lsypos0001206", "eleid:lsypos000120602", "lsyshopid:", "roleid:"};
	/**
	 * Package tab 03 of module 06.
	 */
	String[] CYDL_LSY_DEAIL_CLICK_PACKAGEAB = new String[]{"pageid:lsypos00012", "modid:lsypos0001206", "eleid:lsypos000120603", "lsyshopid:", "roleid:"};

	// CPS详情页
	String[] CPS_DETAIL_BACK = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130101", "lsyshopid:", "roleid:"};
	/**
	 * The CPS detail page keeps every element in the single module 01, numbered in sequence from
	 * 01 to 14. The package tab is the last, at lsypos000130114.
	 */
	String[] CPS_DETAIL_CLICK_GOODS_TITLE = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130102", "lsyshopid:", "roleid:"};
	String[] CPS_DETAIL_CLICK_DETAIL_TITLE = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130103", "lsyshopid:", "roleid:"};
	String[] CPS_DETAIL_CLICK_MORE_INFO_BTN = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130104", "lsyshopid:", "roleid:"};
	String[] CPS_DETAIL_VIEW_LIMIT_PRICE = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130105", "lsyshopid:", "roleid:"};
	String[] CPS_DETAIL_VIEW_FEEDBACK = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130106", "lsyshopid:", "roleid:"};
	String[] CPS_DETAIL_SCROLL_MAIN_PICS = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130107", "lsyshopid:", "roleid:"};

	/**
	 * Share, copy code, pay and the QR dialog close continue module 01 at elements 08 to 11 rather
	 * than opening a new module.
	 */
	String[] CPS_DETAIL_CLICK_SHARE = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130108", "lsyshopid:", "roleid:"};
	String[] CPS_DETAIL_CLICK_COPY_CODE = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130109", "lsyshopid:", "roleid:"};
	String[] CPS_DETAIL_CLICK_TO_PAY = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130110", "lsyshopid:", "roleid:"};
	String[] CPS_DETAIL_CLICK_QR_DIALOG_CLOSE = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130111", "lsyshopid:", "roleid:"};
	/**
	 * The graphic, standard-parameter and package tabs are elements 12 to 14 of the same module.
	 */
	String[] CPS_DETAIL_CLICK_GRAPHIC_DETAIL = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130112", "lsyshopid:", "roleid:"};
	String[] CPS_DETAIL_CLICK_STANDARD_PARAMS = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130113", "lsyshopid:", "roleid:"};
	String[] CPS_DETAIL_CLICK_PACKAGE = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130114", "lsyshopid:", "roleid:"};

	// CPS分享页
	String[] CPS_SHARE_BACK = new String[]{"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140101", "lsyshopid:", "roleid:"};
	/**
	 * On the CPS share page, element 01 is the back key, so picture n is element n+1. For example,
	 * picture 3 is lsypos000140104.
	 */
	String[] CPS_SHARE_CLICK_1_PIC = new String[]{"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140102", "lsyshopid:", "roleid:"};
	String[] CPS_SHARE_CLICK_2_PIC = new String[]{"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140103", "lsyshopid:", "roleid:"};
	String[] CPS_SHARE_CLICK_3_PIC = new String[]{"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140104", "lsyshopid:", "roleid:"};
	/**
	 * Picture 4 is element 05, and the WeChat friend share that follows takes element 06.
	 */
	String[] CPS_SHARE_CLICK_4_PIC = new String[]{"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140105", "lsyshopid:", "roleid:"};
	// 分享给微信好友
	String[] CPS_SHARE_BY_WX_FRIEND = new String[]{"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140106", "lsyshopid:", "roleid:"};

}
