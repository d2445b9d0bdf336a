package com.mivaro.mobile.goldshopkeeper.common.statistics;

/**
 * Click-tracking parameter sets. Each constant is a String array of "key:value" entries. The ids
 * nest: modid is pageid plus two digits, and eleid is modid plus two more. For example,
 * lsygj0450102 reads as page 045, module 01, element 02. The "中台埋点 33 2 4" notes further down
 * count page, module and element the same way. Interface fields are implicitly public static
 * final, but final fixes only the array reference. An element written by one caller is seen by
 * every other user of that constant, so copy the array before changing an entry.
 */
public interface GSCfg {

    /**
     * Every array starts with pageid, modid and eleid, followed by lsyshopid, roleid and companyid
     * with nothing after the colon. Keep that order when adding a set. A few later sets append
     * lsysitetp:gj as a seventh entry, so the length is not always six.
     */
    static final String[] GS_SALE_RETURN_AUDIT_NAME = new String[]{
            "pageid:lsygj001",
            "modid:lsygj00103",
            "eleid:lsygj0010315",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Holds the same six strings as the array above, including eleid lsygj0010315, yet it is a
     * separate array object. So == between the two is false while Arrays.equals is true.
     */
    static final String[] GS_SALE_RETURN_AUDIT_HOME_VALUE = new String[]{
            "pageid:lsygj001",//页面id
            "modid:lsygj00103",
            "eleid:lsygj0010315",//首页门店业务点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * The report sets on page lsygj045 share module lsygj04501 and differ only in the last two
     * eleid digits: 02 sale detail, 03 return detail, 11 report, 12 overview, 13 procurement, 14
     * inventory, 15 efficiency. Two sets with the same final digits would report the same element.
     */
    static final String[] GS_SALE_DETAIL_NAME = new String[]{
            "pageid:lsygj045",
            "modid:lsygj04501",
            "eleid:lsygj0450102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Same page and module as the sale detail set; only the eleid suffix changes, 03 instead of
     * 02.
     */
    static final String[] GS_RETURN_DETAIL_NAME = new String[]{
            "pageid:lsygj045",
            "modid:lsygj04501",
            "eleid:lsygj0450103",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Report entry on page lsygj045, eleid suffix 11.
     */
    static final String[] GS_SALE_REPORT_NAME = new String[]{
            "pageid:lsygj045",
            "modid:lsygj04501",
            "eleid:lsygj0450111",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Home-page sets use page lsygj001 and module lsygj00103, so only the last two eleid digits
     * tell them apart. Here it is 19, the sales overview click.
     */
    static final String[] GS_SALE_SURVEY_HOME_VALUE = new String[]{
            "pageid:lsygj001",//页面id
            "modid:lsygj00103",
            "eleid:lsygj0010319",//首页销售概况点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Procurement analysis from page lsygj045, suffix 13. The home twin below records the same
     * feature under page lsygj001 with suffix 21.
     */
    static final String[] GS_PROCUREMENT_ANALYZE_NAME = new String[]{
            "pageid:lsygj045",
            "modid:lsygj04501",
            "eleid:lsygj0450113",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Home twin of the procurement analysis set: suffix 21 here against 13 on the report page.
     */
    static final String[] GS_PROCUREMENT_ANALYZE_HOME_VALUE = new String[]{
            "pageid:lsygj001",//页面id
            "modid:lsygj00103",
            "eleid:lsygj0010321",//首页采购分析点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Overview entry on page lsygj045, suffix 12. Its home twin below uses suffix 20.
     */
    static final String[] GS_SALE_ALL_LOOK_NAME = new String[]{
            "pageid:lsygj045",
            "modid:lsygj04501",
            "eleid:lsygj0450112",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Home twin of the overview set: page lsygj001, suffix 20.
     */
    static final String[] GS_SALE_ALL_LOOK_HOME_VALUE = new String[]{
            "pageid:lsygj001",//页面id
            "modid:lsygj00103",
            "eleid:lsygj0010320",//首页总览点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Inventory analysis on page lsygj045, suffix 14. The home twin below uses suffix 22.
     */
    static final String[] GS_INVENTORY_ANALYSIS_NAME = new String[]{
            "pageid:lsygj045",
            "modid:lsygj04501",
            "eleid:lsygj0450114",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Home twin of inventory analysis: page lsygj001, suffix 22.
     */
    static final String[] GS_INVENTORY_ANALYSIS_HOME_VALUE = new String[]{
            "pageid:lsygj001",//页面id
            "modid:lsygj00103",
            "eleid:lsygj0010322",//首页库存分析点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Efficiency analysis on page lsygj045, suffix 15. The home twin below uses suffix 23.
     */
    static final String[] GS_EFFICIENCY_ANALYZE_NAME = new String[]{
            "pageid:lsygj045",
            "modid:lsygj04501",
            "eleid:lsygj0450115",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Home twin of efficiency analysis: page lsygj001, suffix 23.
     */
    static final String[] GS_EFFICIENCY_ANALYZE_HOME_VALUE = new String[]{
            "pageid:lsygj001",//页面id
            "modid:lsygj00103",
            "eleid:lsygj0010323",//首页效率分析点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * The help and feedback sets share module lsygj10102 and number their elements 01 to 05 in
     * this order: tutorial, WeChat share, online service, feedback, help center.
     */
    static final String[] FEEDBACK_TYPE_VALUE = new String[]{
            "pageid:lsygj103",//页面id
            "modid:lsygj10102",
            "eleid:lsygj1010201",//帮助反馈界面 使用教程 点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Element 02 of the help and feedback module, the WeChat share click.
     */
    static final String[] FEEDBACK_TYPE_SHARE_WX_VALUE = new String[]{
            "pageid:lsygj103",//页面id
            "modid:lsygj10102",
            "eleid:lsygj1010202",//帮助反馈界面 微信分享 点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Element 03 of the help and feedback module, the online service click.
     */
    static final String[] FEEDBACK_TYPE_ONLINE_SERVICE_VALUE = new String[]{
            "pageid:lsygj103",//页面id
            "modid:lsygj10102",
            "eleid:lsygj1010203",//帮助反馈界面 在线客服 点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Element 04 of the help and feedback module, the feedback click.
     */
    static final String[] FEEDBACK_TYPE_FEEDBACK_VALUE = new String[]{
            "pageid:lsygj103",//页面id
            "modid:lsygj10102",
            "eleid:lsygj1010204",//帮助反馈界面 问题反馈 点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Element 05 of the help and feedback module, the help center click.
     */
    static final String[] FEEDBACK_TYPE_HELP_CENTER_VALUE = new String[]{
            "pageid:lsygj103",//页面id
            "modid:lsygj10102",
            "eleid:lsygj1010205",//帮助反馈界面 帮助中心 点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * The workbench guide tool module lsygj07501 holds element 09 for the advanced guide and
     * element 10 for the microshop (WORK_BENCH_WEI_SHOP_VALUE).
     */
    static final String[] WORK_BENCH_SUPER_GUIDE_CLICK_VALUE = new String[]{
            "pageid:lsygj075",//页面id
            "modid:lsygj07501",
            "eleid:lsygj0750109",//工作台界面导购工具 高级导购模块统计点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Home microshop click, element 34 of module lsygj00103. The same feature from the workbench
     * is tracked as lsygj0750110.
     */
    static final String[] WEISHOP_HOME_CLICK_VALUE = new String[]{
            "pageid:lsygj001",//页面id
            "modid:lsygj00103",
            "eleid:lsygj0010334",//首页我的微店统计点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Home element 33. Its workbench counterpart is WORK_BENCH_SUPER_GUIDE_CLICK_VALUE, element
     * lsygj0750109.
     */
    static final String[] WORK_BENCH_SUPER_GUIDE_CLICK_HOME_VALUE = new String[]{
            "pageid:lsygj001",//页面id
            "modid:lsygj00103",
            "eleid:lsygj0010333",//首页任务订单 高级导购模块统计点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Home commission click, element 18. The commission sets below use pages lsygj054 and
     * lsygj055.
     */
    static final String[] COMMISSION_HOME_VALUE = new String[]{
            "pageid:lsygj001",//页面id
            "modid:lsygj00103",
            "eleid:lsygj0010318",//首页佣金业务点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Page lsygj054 has two modules: 01 holds back, switch shop and help as elements 01 to 03, and
     * 02 holds time choice and detail.
     */
    static final String[] COMMISSION_LIST_BACK_CLICK_VALUE = new String[]{
            "pageid:lsygj054",//页面id
            "modid:lsygj05401",
            "eleid:lsygj0540101",//佣金首页-返回点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Module lsygj05401, element 02, the switch-shop click.
     */
    static final String[] COMMISSION_LIST_CHANGE_SHOP_CLICK_VALUE = new String[]{
            "pageid:lsygj054",//页面id
            "modid:lsygj05401",
            "eleid:lsygj0540102",//佣金首页-切换门店点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Module lsygj05401, element 03, the help click.
     */
    static final String[] COMMISSION_LIST_HELP_VALUE = new String[]{
            "pageid:lsygj054",//页面id
            "modid:lsygj05401",
            "eleid:lsygj0540103",//佣金首页-帮助点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * The module changes to lsygj05402 here, so the eleid numbering restarts at 01.
     */
    static final String[] COMMISSION_LIST_CHOOSE_TIME_VALUE = new String[]{
            "pageid:lsygj054",//页面id
            "modid:lsygj05402",
            "eleid:lsygj0540201",//佣金首页-切换时间点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Module lsygj05402, element 02, the commission detail block click.
     */
    static final String[] COMMISSION_LIST_TO_DETAIL_VALUE = new String[]{
            "pageid:lsygj054",//页面id
            "modid:lsygj05402",
            "eleid:lsygj0540202",//佣金首页-佣金明细数据模块点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Page lsygj055: module 01 holds the back button, and module 02 holds the two tabs, 01 for
     * commission orders and 02 for commission returns.
     */
    static final String[] COMMISSION_DETAIL_BACK_CLICK_VALUE = new String[]{
            "pageid:lsygj055",//页面id
            "modid:lsygj05501",
            "eleid:lsygj0550101",//佣金明细界面-点击返回按钮sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Module lsygj05502, element 01, the commission order tab.
     */
    static final String[] COMMISSION_DETAIL_COMMISSION_ORDER_CLICK_VALUE = new String[]{
            "pageid:lsygj055",//页面id
            "modid:lsygj05502",
            "eleid:lsygj0550201",//佣金明细界面-点击佣金订单tab栏按钮sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Module lsygj05502, element 02, the commission return tab.
     */
    static final String[] COMMISSION_DETAIL_RETURN_ORDER_CLICK_VALUE = new String[]{
            "pageid:lsygj055",//页面id
            "modid:lsygj05502",
            "eleid:lsygj0550202",//佣金明细界面-点击佣金退单tab栏按钮sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Workbench element 10, next to the advanced guide at 09 in the same module.
     */
    static final String[] WORK_BENCH_WEI_SHOP_VALUE = new String[]{
            "pageid:lsygj075",//页面id
            "modid:lsygj07501",
            "eleid:lsygj0750110",//工作台-导购工具-微店
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Page lsygj043 is product application. In module lsygj04301, element 01 is "more unsold
     * items" and element 02 (PORTO_CLICK_NO_SAMPLE_MORE_VALUE) is "more missing-sample items".
     */
    static final String[] PORTO_CLICK_UNMARKETABLE_MORE_VALUE = new String[]{
            "pageid:lsygj043",//商品申请页面
            "modid:lsygj04301",
            "eleid:lsygj0430101",//商品申请界面 查看更多滞销商品  点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Page lsygj044, module lsygj04401, element 01, the "more" button when choosing unsold items.
     */
    static final String[] PROTO_UNMARKETABLE_OPEN_DETAIL_CLICK = new String[]{
            "pageid:lsygj044",
            "modid:lsygj04401",
            "eleid:lsygj0440101",//选择滞销商品  点击更多按钮
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Same module as the set above, element 03, the stock request button.
     */
    static final String[] PROTO_UNMARKETABLE_DETAIL_BUG_CLICK = new String[]{
            "pageid:lsygj044",
            "modid:lsygj04401",
            "eleid:lsygj0440103",//选择滞销商品  点击申请库存
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Page lsygj115, the missing-sample list, element 01, the jump to product detail.
     */
    static final String[] PROTO_NO_SAMPLE_DETAIL_CLICK = new String[]{
            "pageid:lsygj115",
            "modid:lsygj11501",
            "eleid:lsygj1150101",//缺样商品 管理列表界面 跳转到商品详情
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * The product application "apply for sample" click, recorded as written.
     */
    static final String[] PROTO_APPLY_SAMPLE_CLICK = new String[]{
            "pageid:lsygj044",
            "modid:lsygj04401",
            "eleid:lsygj1150102",//商品申请界面点击申请样品
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Page lsygj116, the upgradable-sample list, element 01, the jump to product detail.
     */
    static final String[] PROTO_UPGRADE_SAMPLE_DEATIL_CLICK = new String[]{
            "pageid:lsygj116",
            "modid:lsygj11601",
            "eleid:lsygj1160101",//可升级样品 列表跳转到商品详情
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Element 02 of module lsygj04301, beside the unsold "more" click at 01.
     */
    static final String[] PORTO_CLICK_NO_SAMPLE_MORE_VALUE = new String[]{
            "pageid:lsygj043",
            "modid:lsygj04301",
            "eleid:lsygj0430102",//商品申请界面 查看更多缺样商品  点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Page lsygj129, the permission screen, element 01, the "open now" click.
     */
    static final String[] OPEN_RIGHTNOW_VALUE = new String[]{
            "pageid:lsygj129",
            "modid:lsygj12901",
            "eleid:lsygj1290101",//我的价格-权限管理  立即开通  点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };


    //中台埋点 采购入库 订货单 10 1 1
    static final String[] GS_PURCHASE_ENTRY_ORDER_LIST_VALUE = new String[]{
            "pageid:lsygj010",
            "modid:lsygj01001",
            "eleid:lsygj0100101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //中台埋点 采购退货 退货单 10 1 2
    static final String[] GS_PURCHASE_ENTRY_RETURN_LIST_VALUE = new String[]{
            "pageid:lsygj010",
            "modid:lsygj01002",
            "eleid:lsygj0100102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //中台埋点 采购入库 订货单列表 11 1 1
    static final String[] GS_PURCHASE_ORDER_LIST_SEARCH = new String[]{
            "pageid:lsygj011",
            "modid:lsygj01101",
            "eleid:lsygj0110101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //中台埋点 采购入库 订货单列表 11 1 2
    static final String[] GS_PURCHASE_ORDER_LIST_CHANNEL_ALL = new String[]{
            "pageid:lsygj011",
            "modid:lsygj01102",
            "eleid:lsygj0110201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //中台埋点 采购入库 订货单列表 11 1 2
    static final String[] GS_PURCHASE_ORDER_LIST_CHANNEL_STORE = new String[]{
            "pageid:lsygj011",
            "modid:lsygj01102",
            "eleid:lsygj0110202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //中台埋点 采购入库 订货单列表 11 1 2
    static final String[] GS_PURCHASE_ORDER_LIST_CHANNEL_CUSTOMER = new String[]{
            "pageid:lsygj011",
            "modid:lsygj01102",
            "eleid:lsygj0110203",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //中台埋点 采购入库 订货单列表 11 1 2
    static final String[] GS_PURCHASE_ORDER_LIST_CHANNEL_PROTOTYPE = new String[]{
            "pageid:lsygj011",
            "modid:lsygj01102",
            "eleid:lsygj0110204",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //中台埋点 采购入库 订货单列表 11 1 3
    static final String[] GS_PURCHASE_ORDER_LIST_ALL = new String[]{
            "pageid:lsygj011",
            "modid:lsygj01103",
            "eleid:lsygj0110205",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //中台埋点 采购入库 订货单列表 11 1 3
    static final String[] GS_PURCHASE_ORDER_LIST_WAIT_PAY = new String[]{
            "pageid:lsygj011",
            "modid:lsygj01103",
            "eleid:lsygj0110206",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //中台埋点 采购入库 订货单列表 11 1 3
    static final String[] GS_PURCHASE_ORDER_LIST_NOT_SEND = new String[]{
            "pageid:lsygj011",
            "modid:lsygj01103",
            "eleid:lsygj0110207",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //中台埋点 采购入库 订货单列表 11 1 3
    static final String[] GS_PURCHASE_ORDER_LIST_COMPLETED = new String[]{
            "pageid:lsygj011",
            "modid:lsygj01103",
            "eleid:lsygj0110208",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //中台埋点 采购入库 订货单列表 11 1 3
    static final String[] GS_PURCHASE_ORDER_LIST_CANCELED = new String[]{
            "pageid:lsygj011",
            "modid:lsygj01103",
            "eleid:lsygj0110209",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //中台埋点 采购入库 订货单列表 11 1 4
    static final String[] GS_PURCHASE_ORDER_LIST_TO_DETAIL = new String[]{
            "pageid:lsygj011",
            "modid:lsygj01104",
            "eleid:lsygj0110401",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //中台埋点 采购入库 订货单详情 12 1 1
    static final String[] GS_PURCHASE_ORDER_DETAIL_TO_SALE_DETAIL = new String[]{
            "pageid:lsygj012",
            "modid:lsygj01201",
            "eleid:lsygj0120101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //中台埋点 采购入库 订货单详情 12 1 1
    static final String[] GS_PURCHASE_ORDER_DETAIL_LOGISTICS = new String[]{
            "pageid:lsygj012",
            "modid:lsygj01201",
            "eleid:lsygj0120102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //中台埋点 采购退货 退货单列表 13 1 1
    static final String[] GS_PURCHASE_RETURN_LIST_SEARCH = new String[]{
            "pageid:lsygj013",
            "modid:lsygj01301",
            "eleid:lsygj0130101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //中台埋点 采购退货 退货单列表 13 1 2
    static final String[] GS_PURCHASE_RETURN_LIST_ALL = new String[]{
            "pageid:lsygj013",
            "modid:lsygj01302",
            "eleid:lsygj0130201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //中台埋点 采购退货 退货单列表 13 1 2
    static final String[] GS_PURCHASE_RETURN_LIST_RETURNING = new String[]{
            "pageid:lsygj013",
            "modid:lsygj01302",
            "eleid:lsygj0130202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //中台埋点 采购退货 退货单列表 13 1 2
    static final String[] GS_PURCHASE_RETURN_LIST_COMPLETE_RETURN = new String[]{
            "pageid:lsygj013",
            "modid:lsygj01302",
            "eleid:lsygj0130203",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    // 中台埋点 33 1 1
    static final String[] GS_GOODS_SALE_PICKUP_LIST_BACK_CLICK = new String[]{
            "pageid:lsygj033",
            "modid:lsygj03301",
            "eleid:lsygj0330101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 33 2 4
    static final String[] GS_GOODS_SALE_PICKUP_LIST_SCAN = new String[]{
            "pageid:lsygj033",
            "modid:lsygj03302",
            "eleid:lsygj0330204",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj"
    };
    // 中台埋点 33 2 1
    static final String[] GS_GOODS_SALE_PICKUP_LIST_SEARCH_EDIT_CLICK = new String[]{
            "pageid:lsygj033",
            "modid:lsygj03302",
            "eleid:lsygj0330201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 33 2 2
    static final String[] GS_GOODS_SALE_PICKUP_LIST_SEARCH_BTN_CLICK = new String[]{
            "pageid:lsygj033",
            "modid:lsygj03302",
            "eleid:lsygj0330202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 33 2 3
    static final String[] GS_GOODS_SALE_PICKUP_LIST_SEARCH_CLEAR_CLICK = new String[]{
            "pageid:lsygj033",
            "modid:lsygj03302",
            "eleid:lsygj0330203",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 33 3
    static final String[] GS_GOODS_SALE_PICKUP_LIST_DETAIL_CLICK = new String[]{
            "pageid:lsygj033",
            "modid:lsygj03303",
            "eleid:lsygj0330301",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 34 1 1
    static final String[] GS_GOODS_SALE_PICKUP_DETAIL_BACK_CLICK = new String[]{
            "pageid:lsygj034",
            "modid:lsygj03401",
            "eleid:lsygj0340101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 34 2 1
    static final String[] GS_GOODS_SALE_PICKUP_DETAIL_ADD_CODE_CLICK = new String[]{
            "pageid:lsygj034",
            "modid:lsygj03402",
            "eleid:lsygj0340201",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj"
    };
    // 中台埋点 34 2 2
    static final String[] GS_GOODS_SALE_PICKUP_DETAIL_DELETE_CODE_CLICK = new String[]{
            "pageid:lsygj034",
            "modid:lsygj03402",
            "eleid:lsygj0340202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 34 2 3
    static final String[] GS_GOODS_SALE_PICKUP_DETAIL_OTHER_CLICK = new String[]{
            "pageid:lsygj034",
            "modid:lsygj03402",
            "eleid:lsygj0340203",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 34 2 4
    static final String[] GS_GOODS_SALE_PICKUP_DETAIL_OUT_BTN_CLICK = new String[]{
            "pageid:lsygj034",
            "modid:lsygj03402",
            "eleid:lsygj0340204",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    // 中台埋点 35 1 1
    static final String[] GS_GOODS_SALE_RETURN_LIST_BACK_CLICK = new String[]{
            "pageid:lsygj035",
            "modid:lsygj03501",
            "eleid:lsygj0350101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 35 2 1
    static final String[] GS_GOODS_SALE_RETURN_LIST_SEARCH_EDIT_CLICK = new String[]{
            "pageid:lsygj035",
            "modid:lsygj03502",
            "eleid:lsygj0350201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 35 2 2
    static final String[] GS_GOODS_SALE_RETURN_LIST_SEARCH_BTN_CLICK = new String[]{
            "pageid:lsygj035",
            "modid:lsygj03502",
            "eleid:lsygj0350202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 35 2 3
    static final String[] GS_GOODS_SALE_RETURN_LIST_SEARCH_CLEAR_CLICK = new String[]{
            "pageid:lsygj035",
            "modid:lsygj03502",
            "eleid:lsygj0350203",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 35 3
    static final String[] GS_GOODS_SALE_RETURN_LIST_DETAIL_CLICK = new String[]{
            "pageid:lsygj035",
            "modid:lsygj03503",
            "eleid:lsygj0350301",
            "lsyshopid:",
            "roleid:",
            "companyid:"

    };
    // 中台埋点 36 1 1
    static final String[] GS_GOODS_SALE_RETURN_DETAIL_BACK_CLICK = new String[]{
            "pageid:lsygj036",
            "modid:lsygj03601",
            "eleid:lsygj0360101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 36 2 1
    static final String[] GS_GOODS_SALE_RETURN_DETAIL_ADD_CODE_CLICK = new String[]{
            "pageid:lsygj036",
            "modid:lsygj03602",
            "eleid:lsygj0360201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 36 2 2
    static final String[] GS_GOODS_SALE_RETURN_DETAIL_DELETE_CODE_CLICK = new String[]{
            "pageid:lsygj036",
            "modid:lsygj03602",
            "eleid:lsygj0360202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 36 2 3
    static final String[] GS_GOODS_SALE_RETURN_DETAIL_OTHER_CLICK = new String[]{
            "pageid:lsygj036",
            "modid:lsygj03602",
            "eleid:lsygj0360203",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 36 2 4
    static final String[] GS_GOODS_SALE_RETURN_DETAIL_IN_BTN_CLICK = new String[]{
            "pageid:lsygj036",
            "modid:lsygj03602",
            "eleid:lsygj0360204",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };


    // 中台埋点 37 1 1
    static final String[] GS_GOODS_COMMODITY_MOVE_LIST_BACK_CLICK = new String[]{
            "pageid:lsygj037",
            "modid:lsygj03701",
            "eleid:lsygj0370101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 37 1 2
    static final String[] GS_GOODS_COMMODITY_MOVE_LIST_CHANGE_SHOP_CLICK = new String[]{
            "pageid:lsygj037",
            "modid:lsygj03701",
            "eleid:lsygj0370102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 37 1 3
    static final String[] GS_GOODS_COMMODITY_MOVE_LIST_RECORDS_CLICK = new String[]{
            "pageid:lsygj037",
            "modid:lsygj03701",
            "eleid:lsygj0370103",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 37 2 1
    static final String[] GS_GOODS_COMMODITY_MOVE_LIST_BTN_CLICK = new String[]{
            "pageid:lsygj037",
            "modid:lsygj03702",
            "eleid:lsygj0370201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 38 1 1
    static final String[] GS_STRING_GOODS_COMMODITY_MOVE_LIST_CHOOSE_OUT_CLICK = new String[]{
            "pageid:lsygj038",
            "modid:lsygj03801",
            "eleid:lsygj0380101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 38 1 2
    static final String[] GS_STRING_GOODS_COMMODITY_MOVE_LIST_CHOOSE_IN_CLICK = new String[]{
            "pageid:lsygj038",
            "modid:lsygj03801",
            "eleid:lsygj0380102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 38 1
    static final String[] GS_STRING_GOODS_COMMODITY_MOVE_LIST_MOVE_NUM_CLICK = new String[]{
            "pageid:lsygj038",
            "modid:lsygj03801",
            "eleid:lsygj0380103",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 38 1
    static final String[] GS_STRING_GOODS_COMMODITY_MOVE_CONFIRM = new String[]{
            "pageid:lsygj038",
            "modid:lsygj03801",
            "eleid:lsygj0380104",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 38 1
    static final String[] GS_STRING_GOODS_COMMODITY_MOVE_CANCEL = new String[]{
            "pageid:lsygj038",
            "modid:lsygj03801",
            "eleid:lsygj0380105",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };


    // 中台埋点 46 1 1
    static final String[] GS_RETURN_AUDIT_SEARCH_NAME = new String[]{
            "pageid:lsygj046",
            "modid:lsygj04601",
            "eleid:lsygj0460101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    // 中台埋点 46 2 1
    static final String[] GS_RETURN_AUDIT_RETURN_DETAIL_NAME = new String[]{
            "pageid:lsygj046",
            "modid:lsygj04602",
            "eleid:lsygj0460201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    // 中台埋点 47 1 1
    static final String[] GS_SALE_AUDIT_NO_PASS_NAME = new String[]{
            "pageid:lsygj047",
            "modid:lsygj04701",
            "eleid:lsygj0470101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
}
