package com.mivaro.mobile.lsy.scanmod.statistics;

/**
 * Statistics page identifiers, click names and click values used for
 * scan-code tracking.
 */
public interface LsyScanCodeCfg {

    /****
     * 首页扫码
     *****/
    //微店首页
    String WEISHOP_HOME_RECOMMEND_RESET_CLICK_VALUE = "28304002";//点击重页
    /**
     * Each NAME constant pairs with the VALUE on the next line, and that VALUE is the click value
     * for the named click.
     */
    String WEISHOP_HOME_SHARE_CLICK_NAME = "点击“分享”";
    String WEISHOP_HOME_SHARE_CLICK_VALUE = "28302002";
    String WEISHOP_HOME_SEARCH_CLICK_NAME = "点击“搜索”";
    String WEISHOP_HOME_SEARCH_CLICK_VALUE = "28501002";
    String WEISHOP_HOME_SEARCH_CHANGE_CLICK_NAME = "点击“更换”";
    String WEISHOP_HOME_SEARCH_CHANGE_CLICK_VALUE = "28502001";

    //微店拼团
    String WEISHOP_INITIATE_COLLAGE = "pageid:lsygj117_pgcate:10005_pgtitle:发起拼团活动页_lsyshopid_roleid_companyid";
    /**
     * These two click pairs belong to the lsygj117 page above. Each NAME pairs with the VALUE on
     * the following line.
     */
    String WEISHOP_INITIATE_COLLAGE_CHOOSE_COMMODITY_CLICK_NAME = "点击选择商品";
    String WEISHOP_INITIATE_COLLAGE_CHOOSE_COMMODITY_CLICK_VALUE = "28601001";
    String WEISHOP_INITIATE_COLLAGE_CHOOSE_CLICK_NAME = "点击选择";
    String WEISHOP_INITIATE_COLLAGE_CHOOSE_CLICK_VALUE = "28702001";

    /**
     * Page keys are one underscore-joined string of key:value parts, not an array like the click
     * constants. Its trailing lsyshopid, roleid and companyid parts carry no value in the constant
     * itself.
     */
    String WEISHOP_INITIATE_COLLAGE_SEARCH = "pageid:lsygj101_pgcate:10005_pgtitle:拼团商品搜索页_lsyshopid_roleid_companyid";
    String WEISHOP_INITIATE_COLLAGE_SEARCH_INPUT_CLICK_NAME = "手动输入搜索内容";
    String WEISHOP_INITIATE_COLLAGE_SEARCH_INPUT_CLICK_VALUE = "28701001";
    //微店统计页面
    String WEISHOP_STATISTICS_PAGE = "pageid:lsygj118_pgcate:10005_pgtitle:数据统计页_lsyshopid_roleid_companyid";
    //微店分享统计页面
    String WEISHOP_SHARE = "pageid:lsygj120_pgcate:10005_pgtitle:店铺分享页面_lsyshopid_roleid_companyid";
    //微店开通须知页面
    String WEISHOP_SINGLE_NEED_KNOW = "pageid:lsygj102_pgcate:10005_pgtitle:微店开通须知页_lsyshopid_roleid_companyid";
    //工作台超级导购-零售云货架
    String WORK_BENCH_SUPER_GUIDE = "pageid:lsygj097_pgcate:10005_pgtitle:超级导购主推商品默认页_lsyshopid_roleid_companyid";
    /**
     * This is a click name only; no matching VALUE constant is declared for it.
     */
    String WORK_BENCH_SUPER_GUIDE_CLICK_NAME = "零售云货架";

    //微店商品搜索页
    String WEISHOP_HOME_SEARCH_PAGE = "pageid:lsygj100_pgcate:10005_pgtitle:首页维护商品搜索页_lsyshopid_roleid_companyid";
    /*****收银两个页面*******/
    String[] SHOP_CART2_CLICK_CONFIRM_COUPONS_CODE = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160107", "lsyshopid:", "roleid:"};
    /**
     * These two arrays have five entries and no companyid key, unlike the six-entry guide-page
     * arrays, so code walking them cannot assume a fixed length. The interface makes the array
     * references final but not their elements, so a write to any slot is seen by every later
     * reader.
     */
    String[] SCAN_LOGIN_CLICK_CONFIRM = {"pageid:lsypos00084", "modid:lsypos0008401", "eleid:lsypos000840102", "lsyshopid:", "roleid:"};
    /**
     * This shares page and module with SCAN_LOGIN_CLICK_CONFIRM and differs only in slot, 01 here
     * against 02.
     */
    String[] SCAN_LOGIN_CLICK_BACK = {"pageid:lsypos00084", "modid:lsypos0008401", "eleid:lsypos000840101", "lsyshopid:", "roleid:"};

    /**********主导购页面***********/
    String[] GS_MYINFO_CLICK = {"pageid:lsygj001", "modid:lsygj00101", "eleid:lsygj0010101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Ids nest. The module id is the page id plus two digits, and the element id is the module id
     * plus two more, e.g. lsygj001 → lsygj00101 → lsygj0010102. New entries should keep that form
     * so the parts stay consistent.
     */
    String[] GS_MAIN_SCAN_NAME_CLICK = {"pageid:lsygj001", "modid:lsygj00101", "eleid:lsygj0010102", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_TODAY_SALES_NAME_CLICK = {"pageid:lsygj001", "modid:lsygj00101", "eleid:lsygj0010103", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_TODAY_JIXIAO_NAME_CLICK = {"pageid:lsygj001", "modid:lsygj00102", "eleid:lsygj0010201", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_TODAY_JIXIAO_FINISH_CLICK = {"pageid:lsygj001", "modid:lsygj00102", "eleid:lsygj0010202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element lsygj0010335 is slot 35 of module lsygj00103, though it is declared among the
     * lsygj00101 and lsygj00102 entries.
     */
    String[] GS_ADD_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010335", "lsyshopid:", "roleid:", "companyid:"};

    /*****设置页面******/
    String[] GS_MAIN_MOD_PASSWORD_VALUE = {"pageid:lsygj002", "modid:lsygj00201", "eleid:lsygj0020101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element slots in this group run from 0101 to 0107 but are declared out of order. The slot
     * identifies the item, not its position here.
     */
    String[] GS_MAIN_ABOUT_VALUE = {"pageid:lsygj002", "modid:lsygj00201", "eleid:lsygj0020106", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * This has the same entries as GS_MYINFO_LOGOUT_VALUE, eleid lsygj0020107, so both constants
     * report one element.
     */
    String[] GS_MAIN_EXIT_MYINFO_VALUE = {"pageid:lsygj002", "modid:lsygj00201", "eleid:lsygj0020107", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_MAIN_HELP_VALUE = {"pageid:lsygj002", "modid:lsygj00201", "eleid:lsygj0020102", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_MAIN_SERVER_VALUE = {"pageid:lsygj002", "modid:lsygj00201", "eleid:lsygj0020103", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_MAIN_FEEFBACK_VALUE = {"pageid:lsygj002", "modid:lsygj00201", "eleid:lsygj0020104", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_MAIN_NEWS_SETTING_VALUE = {"pageid:lsygj002", "modid:lsygj00201", "eleid:lsygj0020105", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * This matches GS_MAIN_EXIT_MYINFO_VALUE entry for entry.
     */
    String[] GS_MYINFO_LOGOUT_VALUE = {"pageid:lsygj002", "modid:lsygj00201", "eleid:lsygj0020107", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * These take slots 01 to 07 of module lsygj00103, and later constants in this interface take
     * further slots of the same module. A new entry needs a slot that is not yet used.
     */
    String[] GS_STOCK_ORDER_MODULE_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010301", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_STOCK_RETURNS_MODULE_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010302", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_STOCK_MODULE_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010303", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_PEISONG_MODULE_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010304", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_PRICE_MODULE_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010305", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_STOCK_QUERY_MODULE_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010306", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_SALE_GET_MODULE_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010307", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 进货单入库
     **/
    String[] GS_PURCHASE_IN_MODULE_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010308", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 零售单退货
     **/
    String[] GS_SALE_RETURN_MODULE_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010309", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 上架商品
     **/
    String[] GS_GOODS_REMOVE_MODULE_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010310", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 协议分析(2级中心功能)
     **/
    String[] GS_PROTO_ANALYZE_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010311", "lsyshopid:", "roleid:", "companyid:"};
    /**
	 * 免费样机
	 * */
    String[] GS_GOODS_MIANFEIYANGJI_HOME_CLICK = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010314", "lsyshopid:", "roleid:", "companyid:"};
    /**
	 * 免费样机(出库)
	 * */
    String[] GS_GOODS_MIANFEIYANGJIOUT_HOME_CLICK = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010336", "lsyshopid:", "roleid:", "companyid:"};

    /**零售单明细**/
    String[] SALE_ORDER_SALES_DETAIL_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010312", "lsyshopid:", "roleid:", "companyid:"};
    /**零售单退货明细**/
    String[] SALE_ORDER_RETURNS_DETAIL_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010313", "lsyshopid:", "roleid:", "companyid:"};
    /*2级中心功能：优惠券查询及接单*/
    String[] SALE_COUPON_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010324", "lsyshopid:", "roleid:", "companyid:"};
    /*2级中心功能：门店活动*/
    String[] SALE_SHOP_ACTIVITY_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010325", "lsyshopid:", "roleid:", "companyid:"};
    /*2级中心功能：员工管理*/
    String[] WB_STAFF_MANAGE_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010326", "lsyshopid:", "roleid:", "companyid:"};
    /*2级中心功能：终端管理*/
    String[] WB_POS_MANAGE_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010327", "lsyshopid:", "roleid:", "companyid:"};
    /*2级中心功能：资金日报表*/
    String[] WB_FUND_DAY_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010328", "lsyshopid:", "roleid:", "companyid:"};
    /*2级中心功能：资金对帐单*/
    String[] WB_FUNDS_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010329", "lsyshopid:", "roleid:", "companyid:"};
    /*2级中心功能：评价管理*/
    String[] WB_EVALUATE_MANAGE_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010330", "lsyshopid:", "roleid:", "companyid:"};

    /*2级中心功能：bluea*/
    /*蓝A专属功能*/
    String[] GS_BLUE_A_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010316", "lsyshopid:", "roleid:", "companyid:"};
    /*未补签到详情*/
    String[] GS_UNDER_WRITING_DETAIL_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010317", "lsyshopid:", "roleid:", "companyid:"};


    /************工作台***************/
    String[] MENU_EDITOR_PAGE_ADD_ITEM = {"pageid:lsygj003", "modid:lsygj00301", "eleid:lsygj0030101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Delete is slot 02 of module lsygj00301, directly after add at slot 01.
     */
    String[] MENU_EDITOR_PAGE_DELETE_ITEM = {"pageid:lsygj003", "modid:lsygj00301", "eleid:lsygj0030102", "lsyshopid:", "roleid:", "companyid:"};


    /***********消息设置***********/
    String[] GS_NEWS_SETTING_ALL = {"pageid:lsygj007", "modid:lsygj00701", "eleid:lsygj0070102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Ring and shock take slots 03 and 04 of module lsygj00701, after the all switch at 02.
     */
    String[] GS_NEWS_SETTING_RING = {"pageid:lsygj007", "modid:lsygj00701", "eleid:lsygj0070103", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_NEWS_SETTING_SHOCK = {"pageid:lsygj007", "modid:lsygj00701", "eleid:lsygj0070104", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Back is slot 0070101, though it is declared after slots 02 to 04.
     */
    String[] GS_NEWS_SETTING_BACK_STRING = {"pageid:lsygj007", "modid:lsygj00701", "eleid:lsygj0070101", "lsyshopid:", "roleid:", "companyid:"};
    /*检查版本*/
    String[] GS_CHECK_UPDATA = {"pageid:lsygj008", "modid:lsygj00801", "eleid:lsygj0080101", "lsyshopid:", "roleid:", "companyid:"};


    /***********消息页面***********/
    /*home消息页*/
    String[] GS_HOME_TAB_ID_VALUE = {"pageid:alde5qAAaa", "modid:alde5qAAaa05", "eleid:alde5qAAaa0501", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    /*advise消息页*/
    String[] GS_MESSAGE_TAB_ID_VALUE = {"pageid:alde5qAAaa", "modid:alde5qAAaa05", "eleid:alde5qAAaa0502", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    /*shop消息页*/
    String[] GS_SHOP_TAB_ID_VALUE = {"pageid:alde5qAAaa", "modid:alde5qAAaa05", "eleid:alde5qAAaa0503", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    /*college消息页*/
    String[] GS_COLLEGE_TAB_ID_VALUE = {"pageid:alde5qAAaa", "modid:alde5qAAaa05", "eleid:alde5qAAaa0504", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    /*marketing消息页*/
    String[] GS_MARKETING_TAB_ID_VALUE = {"pageid:alde5qAAaa", "modid:alde5qAAaa05", "eleid:alde5qAAaa0505", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    /***********联网单品***********/
    /*复核改价*/
    String[] GS_PRICE_AUTHORIZE_BACK = {"pageid:ahUjZeAaAa", "modid:ahUjZeAaAa01", "eleid:ahUjZeAaAa0101", "lsyshopid:", "roleid:", "companyid:"};
    /*同意改价*/
    String[] GS_PRICE_AUTHORIZE_AGREE = {"pageid:ahUjZeAaAa", "modid:ahUjZeAaAa01", "eleid:ahUjZeAaAa0102", "lsyshopid:", "roleid:", "companyid:"};
    /*取消改价*/
    String[] GS_PRICE_AUTHORIZE_DISAGREE = {"pageid:ahUjZeAaAa", "modid:ahUjZeAaAa01", "eleid:ahUjZeAaAa0103", "lsyshopid:", "roleid:", "companyid:"};
    /*再次改价完成*/
    String[] GS_PRICE_AUTHORIZE_FINISH = {"pageid:AHUXZPaAAa", "modid:AHUXZPaAAa01", "eleid:AHUXZPaAAa0101", "lsyshopid:", "roleid:", "companyid:"};
    /*线下已改价*/
    String[] GS_PRICE_AUTHORIZE_NO_ADJUST = {"pageid:AhuWzkaAaA", "modid:AhuWzkaAaA01", "eleid:AhuWzkaAaA0101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * This shares its page and module with GS_PRICE_AUTHORIZE_NO_ADJUST and takes slot 02.
     */
    String[] GS_PRICE_AUTHORIZE_GO_ADJUST = {"pageid:AhuWzkaAaA", "modid:AhuWzkaAaA01", "eleid:AhuWzkaAaA0102", "lsyshopid:", "roleid:", "companyid:"};
    /*前渗页_中心功能*/
    String[] GS_GOODS_STOCK_CLICK = {"pageid:lsygj014", "modid:lsygj01401", "eleid:lsygj0140101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Distribution and pricing take slots 02 and 03 of lsygj01401, next to stock at 01.
     */
    String[] GS_GOODS_DISTRIBUTION_CLICK = {"pageid:lsygj014", "modid:lsygj01401", "eleid:lsygj0140102", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_PRICING_CLICK = {"pageid:lsygj014", "modid:lsygj01401", "eleid:lsygj0140103", "lsyshopid:", "roleid:", "companyid:"};
    /*配送系统_中心功能*/
    /*库存查询*/
    String[] GS_GOODS_STOCK_QUERY_CLICK = {"pageid:lsygj014", "modid:lsygj01402", "eleid:lsygj0140201", "lsyshopid:", "roleid:", "companyid:"};
    /*进货入库*/
    String[] GS_GOODS_PURCHASE_IN_CLICK = {"pageid:lsygj014", "modid:lsygj01402", "eleid:lsygj0140202", "lsyshopid:", "roleid:", "companyid:"};
    /*进货退货*/
    String[] GS_GOODS_PURCHASE_RETURN_CLICK = {"pageid:lsygj014", "modid:lsygj01402", "eleid:lsygj0140203", "lsyshopid:", "roleid:", "companyid:"};
    /*零售接单*/
    String[] GS_GOODS_SALE_PICKUP_CLICK = {"pageid:lsygj014", "modid:lsygj01402", "eleid:lsygj0140204", "lsyshopid:", "roleid:", "companyid:"};
    /*零售退货*/
    String[] GS_GOODS_SALE_RETURN_CLICK = {"pageid:lsygj014", "modid:lsygj01402", "eleid:lsygj0140205", "lsyshopid:", "roleid:", "companyid:"};
    /*物流调拨*/
    String[] GS_GOODS_COMMODITY_MOVE_CLICK = {"pageid:lsygj014", "modid:lsygj01402", "eleid:lsygj0140206", "lsyshopid:", "roleid:", "companyid:"};
    /*免费样机*/
    String[] GS_GOODS_MIANFEIYANGJI_CLICK = {"pageid:lsygj014", "modid:lsygj01402", "eleid:lsygj0140207", "lsyshopid:", "roleid:", "companyid:"};

    /*库存商品列表*/
    String[] GS_GOODS_STOCK_LIST_CHANGE_SHOP_CLICK = {"pageid:lsygj015", "modid:lsygj01501", "eleid:lsygj0150101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Module lsygj01501 holds the shop change, category and back clicks. The search and scan
     * clicks use lsygj01502, and the detail and record clicks use lsygj01503.
     */
    String[] GS_GOODS_STOCK_LIST_CATEGORY_CLICK = {"pageid:lsygj015", "modid:lsygj01501", "eleid:lsygj0150102", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_STOCK_LIST_BACK_CLICK = {"pageid:lsygj015", "modid:lsygj01501", "eleid:lsygj0150103", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_STOCK_LIST_SEARCH_EDIT_CLICK = {"pageid:lsygj015", "modid:lsygj01502", "eleid:lsygj0150201", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_STOCK_LIST_SEARCH_BTN_CLICK = {"pageid:lsygj015", "modid:lsygj01502", "eleid:lsygj0150202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * This array and GS_GOODS_STOCK_LIST_SEARCH_CLEAR_CLICK below hold exactly the same entries,
     * eleid lsygj0150203. A click sent under either name cannot be told apart from the other in
     * the statistics.
     */
    String[] GS_216库存商品列表_商品搜索_输入框清空按钮 = {"pageid:lsygj015", "modid:lsygj01502", "eleid:lsygj0150203", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_STOCK_LIST_SEARCH_CLEAR_CLICK = {"pageid:lsygj015", "modid:lsygj01502", "eleid:lsygj0150203", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * This is the only array in its group with a seventh entry, "lsysitetp:gj"; its siblings stop
     * at companyid.
     */
    String[] GS_GOODS_STOCK_LIST_SCAN_CODE_CLICK = {"pageid:lsygj015", "modid:lsygj01502", "eleid:lsygj0150204", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    String[] GS_GOODS_STOCK_LIST_DETAIL_CLICK = {"pageid:lsygj015", "modid:lsygj01503", "eleid:lsygj0150301", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_STOCK_LIST_SALE_RECORDS_CLICK = {"pageid:lsygj015", "modid:lsygj01503", "eleid:lsygj0150303", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_STOCK_LIST_PURCHASE_RECORDS_CLICK = {"pageid:lsygj015", "modid:lsygj01503", "eleid:lsygj0150304", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_STOCK_LIST_PRICE_MANAGE_CLICK = {"pageid:lsygj015", "modid:lsygj01503", "eleid:lsygj0150305", "lsyshopid:", "roleid:", "companyid:"};

    /*商品详情*/
    String[] GS_GOODS_STOCK_DETAIL_HISTORY_PRICE_CLICK = {"pageid:lsygj016", "modid:lsygj01601", "eleid:lsygj0160101", "lsyshopid:", "roleid:", "companyid:"};

}
