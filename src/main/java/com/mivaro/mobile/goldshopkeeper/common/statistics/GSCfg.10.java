package com.mivaro.mobile.goldshopkeeper.common.statistics;

/**
 * Tracking parameter arrays for the sale, return, under-writing, splash and home page,
 * POS, funds, reconciliation, super guide, weishop and share events.
 */
public interface GSCfg {
	/**
	   * 审核通过
	   */
	public static final String[] GS_SALE_AUDIT_PASS_NAME = new String[]{"pageid:lsygj047", "modid:lsygj04701", "eleid:lsygj0470102", "lsyshopid:", "roleid:", "companyid:"};
	//订单列表
	public static final String[] GS_SALE_ORDER_LIST_ALL_NAME=new String[]{"pageid:lsygj048","modid:lsygj04801","eleid:lsygj0480101","lsyshopid:","roleid:","companyid:"};
	/**
	 * Every array follows one layout: pageid, then modid, then eleid, then the context keys
	 * lsyshopid, roleid and companyid with nothing after the colon. Some arrays also carry a fixed
	 * tail such as "lsysitetp:gj" or "text:". Each modid is its pageid plus a two-digit module
	 * index, and each eleid is its modid plus a two-digit element index. For example, lsygj048
	 * with module 01 gives lsygj04801, and element 02 of that module gives lsygj0480102. The
	 * waiting-for-payment tab is element 02 because the all-orders tab above already holds 01 on
	 * the same module. These arrays are constants declared in an interface, so every event that
	 * uses one shares the same array object.
	 */
	public static final String[] GS_SALE_ORDER_LIST_WAIT_PAY_NAME=new String[]{"pageid:lsygj048","modid:lsygj04801","eleid:lsygj0480102","lsyshopid:","roleid:","companyid:"};
	/**
	 * This is element 03 of module lsygj04801, which follows the waiting-for-payment tab. A new
	 * tab on this list would take the next free index, 04, so that it does not collide with an
	 * existing eleid.
	 */
	public static final String[] GS_SALE_ORDER_LIST_PAYED_NAME=new String[]{"pageid:lsygj048","modid:lsygj04801","eleid:lsygj0480103","lsyshopid:","roleid:","companyid:"};
	/**
	 * Search sits in its own module, lsygj04802, so its element index starts again at 01. The id
	 * is lsygj0480201, not the next index after the tabs.
	 */
	public static final String[] GS_SALE_ORDER_LIST_SEARCH_NAME=new String[]{"pageid:lsygj048","modid:lsygj04802","eleid:lsygj0480201","lsyshopid:","roleid:","companyid:"};
	/**
	* 点击查看详情
	*/
	public static final String[] GS_SALE_ORDER_LIST_LOOK_DETAIL_NAME = new String[]{"pageid:lsygj048", "modid:lsygj04803", "eleid:lsygj0480301", "lsyshopid:", "roleid:", "companyid:"};
	/**
	 * 物流查看
	 */
	public static final String[] GS_SALE_ORDER_DETAIL_QUERY_LOGISTIC_NAME = new String[]{"pageid:lsygj049", "modid:lsygj04901", "eleid:lsygj0490101", "lsyshopid:", "roleid:", "companyid:"};

	/**
	 * 退货确认列表
	 */
	public static final String[] GS_RETURN_ORDER_LIST_ALL_NAME = new String[]{"pageid:lsygj050", "modid:lsygj05001", "eleid:lsygj0500101", "lsyshopid:", "roleid:", "companyid:"};
	/**
	 * The return-list tabs share module lsygj05001. The all-returns tab holds 01, so this tab is
	 * element 02, which gives lsygj0500102.
	 */
	public static final String[] GS_RETURN_ORDER_LIST_WAIT_RETURN_MONEY_NAME = new String[]{"pageid:lsygj050", "modid:lsygj05001", "eleid:lsygj0500102", "lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Element 03 of module lsygj05001. These tab ids are only distinct by their last two digits,
	 * so reordering or reusing an index would merge two tabs in the reported data.
	 */
	public static final String[] GS_RETURN_ORDER_LIST_RETURNED_NAME = new String[]{"pageid:lsygj050", "modid:lsygj05001", "eleid:lsygj0500103", "lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Element 04 is the last tab in module lsygj05001. The search, detail and back events on this
	 * page use modules 02, 03 and 04, each starting at element 01.
	 */
	public static final String[] GS_RETURN_ORDER_LIST_CANCELED_NAME = new String[]{"pageid:lsygj050", "modid:lsygj05001", "eleid:lsygj0500104", "lsyshopid:", "roleid:", "companyid:"};
	/**
	 * 搜索退货SEARCH
	 */
	public static final String[] GS_RETURN_ORDER_LIST_SEARCH_NAME = new String[]{"pageid:lsygj050", "modid:lsygj05002", "eleid:lsygj0500201", "lsyshopid:", "roleid:", "companyid:"};
	/**
	 * 点击查看详情LOOK DETAIL
	 */
	public static final String[] GS_RETURN_ORDER_LIST_LOOK_DETAIL_NAME = new String[]{"pageid:lsygj050", "modid:lsygj05003", "eleid:lsygj0500301", "lsyshopid:", "roleid:", "companyid:"};
	/**
	 * 退货返回到确认处
	 */
	public static final String[] GS_RETURN_ORDER_LIST_BACK = new String[]{"pageid:lsygj050", "modid:lsygj05004", "eleid:lsygj0500401", "lsyshopid:", "roleid:", "companyid:"};
	/**
	   * 蓝A返回点击埋点
	   */
	public static final String[] GS_BULEA_BACK_NAME=new String[]{"pageid:lsygj052","modid:lsygj05201","eleid:lsygj0520101","lsyshopid:","roleid:","companyid:"};
	/**
	 * Element 02 of module lsygj05201, between the back click (01) and the help button (03) on
	 * page lsygj052. All three share one module, so only the final two digits tell them apart.
	 */
	public static final String[] GS_BULEA_SHOP_SWICH_NAME=new String[]{"pageid:lsygj052","modid:lsygj05201","eleid:lsygj0520102","lsyshopid:","roleid:","companyid:"};
	/**
	   * 客契管理-帮助按钮
	   */
	public static final String[] GS_BULEA_HELP_NAME = new String[]{"pageid:lsygj052", "modid:lsygj05201", "eleid:lsygj0520103", "lsyshopid:", "roleid:", "companyid:"};

	/**
	   * 承保查询-返回点击埋点
	   */
	public static final String[] GS_UNDER_WRITING_BACK_NAME=new String[]{"pageid:lsygj053","modid:lsygj05301","eleid:lsygj0530101","lsyshopid:","roleid:","companyid:"};


	/**
	   * 承保查询-切换门店按钮
	   */
	public static final String[] GS_UNDER_WRITING_CUT_STORE_NAME=new String[]{"pageid:lsygj053","modid:lsygj05301","eleid:lsygj0530102","lsyshopid:","roleid:","companyid:"};

	/**
	   *承保查询-全部状态
	   */
	public static final String[] GS_UNDER_WRITING_ORDER_STATUS_ALL_NAME=new String[]{"pageid:lsygj053","modid:lsygj05302","eleid:lsygj0530201","lsyshopid:","roleid:","companyid:"};
	/**
	   *承保查询-结算中按钮
	   */
	public static final String[] GS_UNDER_WRITING_ORDER_STATUS_SETTLED_NAME=new String[]{"pageid:lsygj053","modid:lsygj05302","eleid:lsygj0530202","lsyshopid:","roleid:","companyid:"};
	/**
	   *承保查询-已结算按钮
	   */
	public static final String[] GS_UNDER_WRITING_ORDER_STATUS_PAID_NAME=new String[]{"pageid:lsygj053","modid:lsygj05302","eleid:lsygj0530203","lsyshopid:","roleid:","companyid:"};
	/**
	   *承保查询-已失效按钮
	   */
	public static final String[] GS_UNDER_WRITING_ORDER_STATUS_INVALID_NAME=new String[]{"pageid:lsygj053","modid:lsygj05302","eleid:lsygj0530204","lsyshopid:","roleid:","companyid:"};

	/**
	   * 点击进入埋点-闪屏
	   */
	public static final String[] ADVERTISEMENT_CLICK_SPLASH_ENTER_KEY=new String[]{"pageid:lsygj104","modid:lsygj10401","eleid:lsygj1040101","lsyshopid:","roleid:","companyid:","text:"};
	/**
	 * This entry reuses the element id lsygj1040101 of ADVERTISEMENT_CLICK_SPLASH_ENTER_KEY, so
	 * both arrays report the same element and differ only in their extra fields. It is also the
	 * only array here whose tail keys carry the markers #1, #2 and #3 after the colon, on text,
	 * lsysupid and prdid, instead of an empty value. Its length is 10 rather than 6 or 7, so
	 * callers must not assume a fixed size.
	 */
	public static final String[] ADVERTISEMENT_CLICK_SPLASH_ENTER_KEY01=new String[]{"pageid:lsygj104","modid:lsygj10401","eleid:lsygj1040101","lsyshopid:","roleid:","companyid:","lsyshopid:","text:#1","lsysupid:#2","prdid:#3"};
	
	/**
	   * 点击关闭埋点-闪屏
	   */
	public static final String[] ADVERTISEMENT_CLICK_SPLASH_CLOSE_KEY=new String[]{"pageid:lsygj104","modid:lsygj10401","eleid:lsygj1040102","lsyshopid:","roleid:","companyid:","text:"};
	
	/**
	   * 点击进入埋点-首页
	   */
	public static final String[] ADVERTISEMENT_CLICK_HOME_ENTER_KEY=new String[]{"pageid:lsygj105","modid:lsygj10401","eleid:lsygj1040103","lsyshopid:","roleid:","companyid:","text:"};
	
	/**
	   * 点击关闭埋点-首页
	   */
	public static final String[] ADVERTISEMENT_CLICK_HOME_CLOSE_KEY=new String[]{"pageid:lsygj105","modid:lsygj10401","eleid:lsygj1040104","lsyshopid:","roleid:","companyid:","text:"};

	/**
		 * 点击重写绑定
		 */
	public static final String[] GS_POS_LIST_REWRITE_NAME = new String[]{"pageid:lsygj079", "modid:lsygj07901", "eleid:lsygj0790101", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
		 * 点击添加绑定
		 */
	public static final String[] GS_POS_LIST_ADD_NAME = new String[]{"pageid:lsygj079", "modid:lsygj07901", "eleid:lsygj0790102", "lsyshopid:", "roleid:"
				, "companyid:", "lsysitetp:gj"};
	/**
		 * 点击解绑
		 */
	public static final String[] GS_POS_LIST_DELETE_NAME = new String[]{"pageid:lsygj079", "modid:lsygj07901", "eleid:lsygj0790103", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
		 * 新增绑定 点击切换门店点击埋点
		 */
	public static final String[] GS_ADD_POS_STORE_NAME = new String[]{"pageid:lsygj080", "modid:lsygj08001", "eleid:lsygj0800101", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
		 * 新增绑定 点击切换name点击埋点
		 */
	public static final String[] GS_ADD_POS_NAME_NAME = new String[]{"pageid:lsygj080", "modid:lsygj08001", "eleid:lsygj0800102", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
		 * 新增绑定 点击码点击埋点
		 */
	public static final String[] GS_ADD_POS_CODE_NAME = new String[]{"pageid:lsygj080", "modid:lsygj08001", "eleid:lsygj0800103", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
		 *  点击增加绑定
		 */
	public static final String[] GS_ADD_POS_ADD_NAME = new String[]{"pageid:lsygj080", "modid:lsygj08001", "eleid:lsygj0800104", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
		 * 退货店评返回点击埋点
		 */
	public static final String[] GS_RETURN_STORE_EVALUATE_BACK = new String[]{"pageid:lsygj085", "modid:lsygj08501", "eleid:lsygj0850101", "lsyshopid:", "roleid:"
				, "companyid:"};

	/**
		 * 退货店评rzhezhaoceng点击埋点
		 */
	public static final String[] GS_RETURN_STORE_EVALUATE_CUT = new String[]{"pageid:lsygj085", "modid:lsygj08501", "eleid:lsygj0850102", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
		 * 退货店评设置埋点
		 */
	public static final String[] GS_RETURN_STORE_EVALUATE_SET = new String[]{"pageid:lsygj085", "modid:lsygj08502", "eleid:lsygj0850201", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
		 * 退货店评删除埋点
		 */
	public static final String[] GS_RETURN_STORE_EVALUATE_DETAIL = new String[]{"pageid:lsygj085", "modid:lsygj08503", "eleid:lsygj0850301", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
		 * 退货店返奖励点击埋点
		 */
	public static final String[] GS_RETURN_STORE_PRIZE_BACK = new String[]{"pageid:lsygj088", "modid:lsygj08801", "eleid:lsygj0880101", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
		 * 退货店返奖励点击规则
		 */
	public static final String[] GS_RETURN_STORE_PRIZE_WRITE = new String[]{"pageid:lsygj088", "modid:lsygj08802", "eleid:lsygj0880201", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
		 * 退货店返奖励点击短信比例
		 */
	public static final String[] GS_RETURN_STORE_PRIZE_SAVE = new String[]{"pageid:lsygj088", "modid:lsygj08802", "eleid:lsygj0880202", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
		 * 退货店返奖励点击小二门店权限
		 */
	public static final String[] GS_RETURN_STORE_PRIZE_DELETE = new String[]{"pageid:lsygj088", "modid:lsygj08802", "eleid:lsygj0880203", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
		 * 退货店返奖励点击导购权限
		 */
	public static final String[] GS_RETURN_STORE_PRIZE_EDIT = new String[]{"pageid:lsygj088", "modid:lsygj08802", "eleid:lsygj0880204", "lsyshopid:", "roleid:"
				, "companyid:"};

	/**
		 * 选择日期
		 */
	public static final String[] GS_FUNDS_RECORD_SELECT_DATE_NAME = new String[]{"pageid:lsygj091", "modid:lsygj09101", "eleid:lsygj0910101", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
		 * item点击
		 */
	public static final String[] GS_FUNDS_RECORD_ITEM_NAME = new String[]{"pageid:lsygj091", "modid:lsygj09102", "eleid:lsygj0910201", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
		 * 回执冲正选择日期
		 */
	public static final String[] GS_RECONCILIATION_RECEIPTS_SELECT_DATE_NAME = new String[]{"pageid:lsygj093", "modid:lsygj09301", "eleid:lsygj0930101", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
		 * 回执冲正异常点击
		 */
	public static final String[] GS_RECONCILIATION_RECEIPTS_EXCEPTION = new String[]{"pageid:lsygj093", "modid:lsygj09302", "eleid:lsygj0930201", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
		 * 我的返利切换
		 */
	public static final String[] GS_WORKBENCH_REBATE_LIST_CHANG1 = new String[]{"pageid:lsygj094", "modid:lsygj09402", "eleid:lsygj0940201", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * The second rebate tab uses element 02 of module lsygj09402, which gives lsygj0940202 next to
	 * lsygj0940201 above. The two constants differ only in that final index and in the digit at
	 * the end of their names.
	 */
	public static final String[] GS_WORKBENCH_REBATE_LIST_CHANG2 = new String[]{"pageid:lsygj094", "modid:lsygj09402", "eleid:lsygj0940202", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
		 * 样品订购金重点品牌返回
		 */
	public static final String[] GS_SAMPLE_PURCHASE_TITLE_BACK = new String[]{"pageid:aG0BTKaaAa", "modid:0oknkie", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
	/**
		 * 样品订购金高利润
		 */
	public static final String[] GS_SAMPLE_PURCHASE_HIGH_YIELD_CLICK = new String[]{"pageid:aG0BTKaaAa", "modid:1hv3jn7", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
	/**
		 * 样品订购金热销周边
		 */
	public static final String[] GS_SAMPLE_PURCHASE_HOT_AROUND_CLICK = new String[]{"pageid:aG0BTKaaAa", "modid:1hv3jn7", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
	/**
		 * 样品订购金无卖点
		 */
	public static final String[] GS_SAMPLE_PURCHASE_NO_MODE_CLICK = new String[]{"pageid:aG0BTKaaAa", "modid:1hv3jn7", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
	/**
		 * 小Bo推荐说明点击
		 */
	public static final String[] SUPER_GUIDE_EXPLAIN_NAME = new String[]{"pageid:lsygj097", "modid:lsygj09701", "eleid:lsygj0970101", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
		 * 小Bo推荐Tab点击
		 */
	public static final String[] SUPER_GUIDE_TAB_NAME = new String[]{"pageid:lsygj097", "modid:lsygj09702", "eleid:lsygj0970201", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
		 * 小Bo推荐Item 切换商品点击
		 */
	public static final String[] SUPER_GUIDE_CHANGE_GOODS_NAME = new String[]{"pageid:lsygj097", "modid:lsygj09703", "eleid:lsygj0970301", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
		 * 小Bo推荐Item 删除商品点击
		 */
	public static final String[] SUPER_GUIDE_DELETE_GOODS_NAME = new String[]{"pageid:lsygj097", "modid:lsygj09703", "eleid:lsygj0970302", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * 小Bo精准推荐-展开  +  返回键
	 */
	public static final String[] SUPER_GUIDE_SEARCH_BACK_NAME = new String[]{"pageid:lsygj119", "modid:lsygj11901", "eleid:lsygj1190101", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * 小Bo精准推荐-人群搜索
	 */
	public static final String[] SUPER_GUIDE_SEARCH_SEARCH_CLICK_NAME = new String[]{"pageid:lsygj119", "modid:lsygj11902", "eleid:lsygj1190201", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * 小Bo精准推荐-货架切换商品
	 */
	public static final String[] SUPER_GUIDE_SEARCH_SHELF_GOODS_NAME = new String[]{"pageid:lsygj119", "modid:lsygj11903", "eleid:lsygj1190301", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * 微店-首页--门店切换
	 */
	public static final String[] WEISHOP_HOME_PAGE_CHANGE_STORE = new String[]{"pageid:lsygj099", "modid:lsygj09901", "eleid:lsygj0990101", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * 微店-首页-分享切换门店
	 */
	public static final String[] WEISHOP_HOME_PAGE_SHARE_STORE_NAME = new String[]{"pageid:lsygj099", "modid:lsygj09902", "eleid:lsygj0990201", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * 微店-首页--分享点击
	 */
	public static final String[] WEISHOP_HOME_PAGE_SHARE_CLICK = new String[]{"pageid:lsygj099", "modid:lsygj09902", "eleid:lsygj0990202", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * 微店-首页--热卖商品
	 */
	public static final String[] WEISHOP_HOME_HOT_CHANGE_GOODS = new String[]{"pageid:lsygj099", "modid:lsygj09903", "eleid:lsygj0990301", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * 微店-首页--热卖重置
	 */
	public static final String[] WEISHOP_HOME_HOT_RESET_GOODS = new String[]{"pageid:lsygj099", "modid:lsygj09903", "eleid:lsygj0990302", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * 微店-首页--推荐商品
	 */
	public static final String[] WEISHOP_HOME_TUIJIAN_CHANGE_GOODS = new String[]{"pageid:lsygj099", "modid:lsygj09904", "eleid:lsygj0990401", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * 微店-首页--推荐商品-重置
	 */
	public static final String[] WEISHOP_HOMETUIJIAN_RESET_GOODS = new String[]{"pageid:lsygj099", "modid:lsygj09904", "eleid:lsygj0990402", "lsyshopid:", "roleid:"
				, "companyid:"};

	/**
	 * 微店-首页--点击活动删除
	 */
	public static final String[] WEISHOP_HOME_PIN_ACTIVITY_DELETE = new String[]{"pageid:lsygj099", "modid:lsygj09905", "eleid:lsygj0990501", "lsyshopid:", "roleid:"
				, "companyid:"};

	/**
	 * 微店-首页--点击活动编辑
	 */
	public static final String[] WEISHOP_HOME_PIN_ACTIVITY_EDIT = new String[]{"pageid:lsygj099", "modid:lsygj09905", "eleid:lsygj0990502", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * 微店-首页--进行中点击
	 */
	public static final String[] WEISHOP_HOME_PIN_ACTIVITY_STATISTICS_ING = new String[]{"pageid:lsygj099", "modid:lsygj09906", "eleid:lsygj0990601", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * 微店-首页--已结束点击
	 */
	public static final String[] WEISHOP_HOME_PIN_ACTIVITY_STATISTICS_END = new String[]{"pageid:lsygj099", "modid:lsygj09907", "eleid:lsygj0990701", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * 微店-首页--开团按钮点击
	 */
	public static final String[] WEISHOP_HOME_PIN_ACTIVITY_START = new String[]{"pageid:lsygj099", "modid:lsygj09908", "eleid:lsygj0990801", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * 微店-首页--主条码搜索
	 */
	public static final String[] WEISHOP_HOME_CLICK_SEARCH_MANUAL = new String[]{"pageid:lsygj100", "modid:lsygj10001", "eleid:lsygj1000101", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * 微店-首页--顶部搜索
	 */
	public static final String[] WEISHOP_HOME_CLICK_SEARCH_MANUAL_TOP = new String[]{"pageid:lsygj100", "modid:lsygj10001", "eleid:lsygj1000102", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * 微店-首页--热销/推荐点击切换
	 */
	public static final String[] WEISHOP_HOME_CLICK_SEARCH_SWITCH = new String[]{"pageid:lsygj100", "modid:lsygj10002", "eleid:lsygj1000201", "lsyshopid:", "roleid:"
				, "companyid:"};

	/**
	 * 分享好友点击
	 */
	public static final String[] SHARE_TO_WX_FRIENDS_NAME = new String[]{"pageid:lsygj120", "modid:lsygj12001", "eleid:lsygj1200101", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * 分享到朋友圈
	 */
	public static final String[] SHARE_TO_WX_MOMENTS_NAME = new String[]{"pageid:lsygj120", "modid:lsygj12001", "eleid:lsygj1200102", "lsyshopid:", "roleid:"
				, "companyid:"};

	/**
	 * 微店-新建拼团活动-商品搜索
	 */
	public static final String[] WEISHOP_INITIATE_COLLAGE_SEARCH_CLICK_NAME = new String[]{"pageid:lsygj101", "modid:lsygj10101", "eleid:lsygj1010101", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * 点击新建拼团活动
	 */
	public static final String[] WEISHOP_INITIATE_COLLAGE_CLICK_ADD = new String[]{"pageid:lsygj117", "modid:lsygj11701", "eleid:lsygj1170101", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * 手动输入商品
	 */
	public static final String[] WEISHOP_INITIATE_COLLAGE_CLICK_INPUT_MANUAL = new String[]{"pageid:lsygj117", "modid:lsygj11701", "eleid:lsygj1170102", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * 开始时间
	 */
	public static final String[] WEISHOP_INITIATE_COLLAGE_CLICK_START_TIME = new String[]{"pageid:lsygj117", "modid:lsygj11701", "eleid:lsygj1170103", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * 结束时间
	 */
	public static final String[] WEISHOP_INITIATE_COLLAGE_CLICK_END_TIME = new String[]{"pageid:lsygj117", "modid:lsygj11701", "eleid:lsygj1170104", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * 开始创建
	 */
	public static final String[] WEISHOP_INITIATE_CREATE_COLLAGE_CLICK_NAME = new String[]{"pageid:lsygj117", "modid:lsygj11702", "eleid:lsygj1170201", "lsyshopid:", "roleid:"
				, "companyid:"};

	/**
	 * 微店-新建单品转单品活动点击
	 */
	public static final String[] WEISHOP_SINGLE_TO_SINGLE_ACTIVITY_NAME = new String[]{"pageid:lsygj102", "modid:lsygj10101", "eleid:lsygj1010102", "lsyshopid:", "roleid:"
				, "companyid:"};

	/**
	 * 微店-线下统计点击
	 */
	public static final String[] WEISHOP_STATISTICS_OFFLINE_CLICK_NAME = new String[]{"pageid:lsygj118", "modid:lsygj11801", "eleid:lsygj1180101", "lsyshopid:", "roleid:"
				, "companyid:"};

	/**
	   * 销售页-审核退货点click
	   */
	 public static final String[] GS_SALE_RETURN_AUDIT_NEW=new String[]{"pageid:lsygj045","modid:lsygj04501","eleid:lsygj0450101","lsyshopid:","roleid:","companyid:"};

	 /**
	  * 销售页-优惠劵click
	  */
	 public static final String[] GS_SALE_COUPON_NEW=new String[]{"pageid:lsygj045","modid:lsygj04501","eleid:lsygj0450104","lsyshopid:","roleid:","companyid:"};
	 /**
	  * 销售页-活动click
	  */
	 public static final String[] GS_SALE_SHOP_ACTIVITY_NEW=new String[]{"pageid:lsygj045","modid:lsygj04501","eleid:lsygj0450105","lsyshopid:","roleid:","companyid:"};

	 /**
	   *销售页-蓝A查询click
	   */
	  public static final String[] GS_BLUE_A_QUERY_NEW=new String[]{"pageid:lsygj045","modid:lsygj04501","eleid:lsygj0450106","lsyshopid:","roleid:","companyid:"};



	 /**
	   *销售页-承保查询详情click
	   */
	  public static final String[] GS_UNDER_WRITING_DETAIL=new String[]{"pageid:lsygj045","modid:lsygj04501","eleid:lsygj0450107","lsyshopid:","roleid:","companyid:"};

	  /**
	    *销售页-佣金申报click
	    */
	   public static final String[] GS_COMMISSION_REPORT=new String[]{"pageid:lsygj045","modid:lsygj04501","eleid:lsygj0450108","lsyshopid:","roleid:","companyid:"};

	   /**
	     *销售页-人员管控click
	     */
	    public static final String[] GS_PASSENGER_CONTROL=new String[]{"pageid:lsygj045","modid:lsygj04501","eleid:lsygj0450109","lsyshopid:","roleid:","companyid:"};


	    /**
	      *销售页-佣金click
	      */
	     public static final String[] GS_SALE_COMMISSION=new String[]{"pageid:lsygj045","modid:lsygj04501","eleid:lsygj0450110","lsyshopid:","roleid:","companyid:"};

	     /**
		   * 销售页-个人信息(修改为我的页面)
		   */
		  public static final String[] HOME_PAGE_CLICK_PERSON_INFO=new String[]{"pageid:alde5qAAaa","modid:alde5qAAaa01","eleid:alde5qAAaa0101","lsyshopid:","roleid:","companyid:", "lsysitetp:gj"};
}
