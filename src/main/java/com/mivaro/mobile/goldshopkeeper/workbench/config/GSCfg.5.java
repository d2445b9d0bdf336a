package com.mivaro.mobile.goldshopkeeper.workbench.config;

/**
 * 金管家 埋点信息定义(pageid、modid、eleid).
 */

public interface GSCfg {
    /**
     * 小店分享
     */
    String WEISHOP_SHARE = "pageid:lsygj120_pgcate:10005_pgtitle:店铺分享页面_lsyshopid_roleid_companyid";
    /**
     * 微小店开通流程
     */
    String WEISHOP_SINGLE_NEED_KNOW = "pageid:lsygj102_pgcate:10005_pgtitle:微店开通须知页_lsyshopid_roleid_companyid";
    /**
     * 微小店数据统计
     */
    String WEISHOP_STATISTICS_PAGE = "pageid:lsygj118_pgcate:10005_pgtitle:数据统计页_lsyshopid_roleid_companyid";
    /**
     * 超级导购
     */
    String WORK_BENCH_SUPER_GUIDE = "pageid:lsygj097_pgcate:10005_pgtitle:超级导购主推商品默认页_lsyshopid_roleid_companyid";
    /**
     * A plain label, not a key:value tracking record. Unlike the page strings above, it has no
     * pageid, pgcate or pgtitle segment, so it cannot be parsed the same way.
     */
    String WORK_BENCH_SUPER_GUIDE_CLICK_NAME = "零售云货架";


    /**
     * 个人中心
     */
    static final String[] GS_MYINFO_CLICK = {"pageid:lsygj001", "modid:lsygj00101",
            "eleid:lsygj0010101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 扫一扫
     */
    static final String[] GS_MAIN_SCAN_NAME_CLICK = {"pageid:lsygj001", "modid:lsygj00101",
            "eleid:lsygj0010102", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 今日销售额
     */
    static final String[] GS_TODAY_SALES_NAME_CLICK = {"pageid:lsygj001", "modid:lsygj00101",
            "eleid:lsygj0010103", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 今日绩效
     */
    static final String[] GS_TODAY_JIXIAO_NAME_CLICK = {"pageid:lsygj001", "modid:lsygj00102",
            "eleid:lsygj0010201", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 今日绩效
     */
    static final String[] GS_TODAY_JIXIAO_FINISH_CLICK = {"pageid:lsygj001", "modid:lsygj00102",
            "eleid:lsygj0010202", "lsyshopid:", "roleid:", "companyid:"};


    /*****************首页中部宫格******************/
    /**
     * 增值服务
     */
    static final String[] GS_ADD_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010335", "lsyshopid:", "roleid:", "companyid:"};

    /******************title标题设置列表*********************/
    /**
     * 修改登录密码
     */
    static final String[] GS_MAIN_MOD_PASSWORD_VALUE = {"pageid:" + "lsygj002", "modid:" + "lsygj00201",
            "eleid:" + "lsygj0020101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 关于金管家
     */
    static final String[] GS_MAIN_ABOUT_VALUE = {"pageid:" + "lsygj002", "modid:" + "lsygj00201",
            "eleid:" + "lsygj0020106", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 更换账号
     */
    static final String[] GS_MAIN_EXIT_MYINFO_VALUE = {"pageid:" + "lsygj002", "modid:" + "lsygj00201",
            "eleid:" + "lsygj0020107", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 帮助中心
     */
    static final String[] GS_MAIN_HELP_VALUE = {"pageid:" + "lsygj002", "modid:" + "lsygj00201",
            "eleid:" + "lsygj0020102", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 联系客服
     */
    static final String[] GS_MAIN_SERVER_VALUE = {"pageid:" + "lsygj002", "modid:" + "lsygj00201",
            "eleid:" + "lsygj0020103", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 反馈建议
     */
    static final String[] GS_MAIN_FEEFBACK_VALUE = {"pageid:" + "lsygj002", "modid:" + "lsygj00201",
            "eleid:" + "lsygj0020104", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 消息通知设置
     */
    static final String[] GS_MAIN_NEWS_SETTING_VALUE = {"pageid:" + "lsygj002", "modid:" + "lsygj00201",
            "eleid:" + "lsygj0020105", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 退出登录
     */
    static final String[] GS_MYINFO_LOGOUT_VALUE = {"pageid:" + "lsygj002", "modid:" + "lsygj00201",
            "eleid:" + "lsygj0020107", "lsyshopid:", "roleid:", "companyid:"};
    /****************************一级商品管理模块***********************************/

    static final String[] GS_STOCK_ORDER_MODULE_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010301", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * All home grid entries share page lsygj001 and module lsygj00103 and differ only in the last
     * two eleid digits. A new grid entry needs a suffix not yet taken here. The taken suffixes are
     * 01 to 14, 16, 17, 24 to 30, 35 and 36.
     */
    static final String[] GS_STOCK_RETURNS_MODULE_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010302", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Each modid extends its pageid by two digits, and each eleid extends its modid by two more.
     * For example, lsygj001 becomes lsygj00103, which becomes lsygj0010303. Keeping this pattern
     * lets a reader find an entry's page and module from its eleid alone.
     */
    static final String[] GS_GOODS_STOCK_MODULE_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010303", "lsyshopid:", "roleid:", "companyid:"};
    //配送
    static final String[] GS_GOODS_PEISONG_MODULE_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010304", "lsyshopid:", "roleid:", "companyid:"};
    //商品改价
    static final String[] GS_GOODS_PRICE_MODULE_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010305", "lsyshopid:", "roleid:", "companyid:"};
    //库存查询
    static final String[] GS_STOCK_QUERY_MODULE_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010306", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 自提核销
     */
    static final String[] GS_SALE_GET_MODULE_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010307", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 采购入库
     */
    static final String[] GS_PURCHASE_IN_MODULE_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010308", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 销售退货
     */
    static final String[] GS_SALE_RETURN_MODULE_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010309", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 商品移除
     */
    static final String[] GS_GOODS_REMOVE_MODULE_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010310", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 小票解析
     */
    static final String[] GS_PROTO_ANALYZE_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010311", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 免费样机进货
     */
    static final String[] GS_GOODS_MIANFEIYANGJI_HOME_CLICK = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010314", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 免费样机出货
     */
    static final String[] GS_GOODS_MIANFEIYANGJIOUT_HOME_CLICK = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010336", "lsyshopid:", "roleid:", "companyid:"};
    /******************三级列表设置*********************/
    /**
     * 销售订单管理list里面的订单
     */
    static final String[] SALE_ORDER_SALES_DETAIL_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010312", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 退货订单详情
     */
    static final String[] SALE_ORDER_RETURNS_DETAIL_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010313", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 卡券管理
     */
    static final String[] SALE_COUPON_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010324", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 营销活动
     */
    static final String[] SALE_SHOP_ACTIVITY_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010325", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 员工管理
     */
    static final String[] WB_STAFF_MANAGE_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010326", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * POS管理
     */
    static final String[] WB_POS_MANAGE_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010327", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 日结小票
     */
    static final String[] WB_FUND_DAY_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010328", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 红冲小票
     */
    static final String[] WB_FUNDS_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010329", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 评价管理
     */
    static final String[] WB_EVALUATE_MANAGE_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010330", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 红A充值
     */
    static final String[] GS_BLUE_A_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010316", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 红A充值-》充值明细查询
     */
    static final String[] GS_UNDER_WRITING_DETAIL_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010317", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 菜单编辑页添加
     */
    static final String[] MENU_EDITOR_PAGE_ADD_ITEM = {"pageid:" + "lsygj003", "modid:" + "lsygj00301",
            "eleid:" + "lsygj0030101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 菜单编辑页删除
     */
    static final String[] MENU_EDITOR_PAGE_DELETE_ITEM = {"pageid:" + "lsygj003", "modid:" + "lsygj00301",
            "eleid:" + "lsygj0030102", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 消息通知设置点击全部
     */
    static final String[] GS_NEWS_SETTING_ALL = {"pageid:" + "lsygj007", "modid:" + "lsygj00701",
            "eleid:" + "lsygj0070102", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 消息通知设置点击响铃
     */
    static final String[] GS_NEWS_SETTING_RING = {"pageid:" + "lsygj007", "modid:" + "lsygj00701",
            "eleid:" + "lsygj0070103", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 消息通知设置点击震动
     */
    static final String[] GS_NEWS_SETTING_SHOCK = {"pageid:" + "lsygj007", "modid:" + "lsygj00701",
            "eleid:" + "lsygj0070104", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 消息通知退出
     */
    static final String[] GS_NEWS_SETTING_BACK_STRING = {"pageid:" + "lsygj007", "modid:" + "lsygj00701",
            "eleid:" + "lsygj0070101", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 检查升级
     */
    static final String[] GS_CHECK_UPDATA = {"pageid:" + "lsygj008", "modid:" + "lsygj00801",
            "eleid:" + "lsygj0080101", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 主Tab页
     */
    static final String[] GS_HOME_TAB_ID_VALUE = {"pageid:" + "alde5qAAaa", "modid:" + "alde5qAAaa05",
            "eleid:" + "alde5qAAaa0501", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};

    /**
     * The tab entries have seven elements, with lsysitetp:gj last. Code that reads these arrays by
     * position finds that value only at index 6. It must not assume every entry has six elements.
     */
    static final String[] GS_MESSAGE_TAB_ID_VALUE = {"pageid:" + "alde5qAAaa", "modid:" + "alde5qAAaa05",
            "eleid:" + "alde5qAAaa0502", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};

    /**
     * Tab eleids run from 0501 to 0505 in the order home, message, shop, college, marketing. A new
     * tab takes a new suffix. Renumbering the existing ones would make a tab report another tab's
     * id.
     */
    static final String[] GS_SHOP_TAB_ID_VALUE = {"pageid:" + "alde5qAAaa", "modid:" + "alde5qAAaa05",
            "eleid:" + "alde5qAAaa0503", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};

    static final String[] GS_COLLEGE_TAB_ID_VALUE = {"pageid:" + "alde5qAAaa", "modid:" + "alde5qAAaa05",
            "eleid:" + "alde5qAAaa0504", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};

    static final String[] GS_MARKETING_TAB_ID_VALUE = {"pageid:" + "alde5qAAaa", "modid:" + "alde5qAAaa05",
            "eleid:" + "alde5qAAaa0505", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};

    /**
     * 授权价申请列表页button埋点
     */
    static final String[] GS_PRICE_AUTHORIZE_BACK = {"pageid:" + "ahUjZeAaAa", "modid:" + "ahUjZeAaAa01",
            "eleid:" + "ahUjZeAaAa0101", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Agree and disagree share the back button's page and module. Only the eleid suffixes 0101,
     * 0102 and 0103 tell the three buttons apart.
     */
    static final String[] GS_PRICE_AUTHORIZE_AGREE = {"pageid:" + "ahUjZeAaAa", "modid:" + "ahUjZeAaAa01",
            "eleid:" + "ahUjZeAaAa0102", "lsyshopid:", "roleid:", "companyid:"};

    static final String[] GS_PRICE_AUTHORIZE_DISAGREE = {"pageid:" + "ahUjZeAaAa", "modid:" + "ahUjZeAaAa01",
            "eleid:" + "ahUjZeAaAa0103", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 授权价审批完成
     */
    static final String[] GS_PRICE_AUTHORIZE_FINISH = {"pageid:" + "AHUXZPaAAa", "modid:" + "AHUXZPaAAa01",
            "eleid:" + "AHUXZPaAAa0101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 授权价待调价未调价不可退货
     */
    static final String[] GS_PRICE_AUTHORIZE_NO_ADJUST = {"pageid:" + "AhuWzkaAaA", "modid:" + "AhuWzkaAaA01",
            "eleid:" + "AhuWzkaAaA0101", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 授权价待调价前往调价
     */
    static final String[] GS_PRICE_AUTHORIZE_GO_ADJUST = {"pageid:" + "AhuWzkaAaA", "modid:" + "AhuWzkaAaA01",
            "eleid:" + "AhuWzkaAaA0102", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 库存商品首页item点击
     */
    static final String[] GS_GOODS_STOCK_CLICK = {"pageid:" + "lsygj014", "modid:" + "lsygj01401",
            "eleid:" + "lsygj0140101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * This is the second of the three entry items in module lsygj01401, between stock at 0140101
     * and pricing at 0140103.
     */
    static final String[] GS_GOODS_DISTRIBUTION_CLICK = {"pageid:" + "lsygj014", "modid:" + "lsygj01401",
            "eleid:" + "lsygj0140102", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] GS_GOODS_PRICING_CLICK = {"pageid:" + "lsygj014", "modid:" + "lsygj01401",
            "eleid:" + "lsygj0140103", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Module lsygj01402 begins here. Eleid numbering restarts at 01 for each module, so
     * lsygj0140201 follows lsygj0140103.
     */
    static final String[] GS_GOODS_STOCK_QUERY_CLICK = {"pageid:" + "lsygj014", "modid:" + "lsygj01402",
            "eleid:" + "lsygj0140201", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] GS_GOODS_PURCHASE_IN_CLICK = {"pageid:" + "lsygj014", "modid:" + "lsygj01402",
            "eleid:" + "lsygj0140202", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] GS_GOODS_PURCHASE_RETURN_CLICK = {"pageid:" + "lsygj014", "modid:" + "lsygj01402",
            "eleid:" + "lsygj0140203", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] GS_GOODS_SALE_PICKUP_CLICK = {"pageid:" + "lsygj014", "modid:" + "lsygj01402",
            "eleid:" + "lsygj0140204", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] GS_GOODS_SALE_RETURN_CLICK = {"pageid:" + "lsygj014", "modid:" + "lsygj01402",
            "eleid:" + "lsygj0140205", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] GS_GOODS_COMMODITY_MOVE_CLICK = {"pageid:" + "lsygj014", "modid:" + "lsygj01402",
            "eleid:" + "lsygj0140206", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * This is the last operation of module lsygj01402, number 07. The operations run from 01 to 07
     * in the order declared above.
     */
    static final String[] GS_GOODS_MIANFEIYANGJI_CLICK = {"pageid:" + "lsygj014", "modid:" + "lsygj01402",
            "eleid:" + "lsygj0140207", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存商品列表点击事件
     */
    static final String[] GS_GOODS_STOCK_LIST_CHANGE_SHOP_CLICK = {"pageid:" + "lsygj015", "modid:" + "lsygj01501",
            "eleid:" + "lsygj0150101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Module lsygj01501 holds the header controls: change shop is 01, category is 02 and back is
     * 03.
     */
    static final String[] GS_GOODS_STOCK_LIST_CATEGORY_CLICK = {"pageid:" + "lsygj015", "modid:" + "lsygj01501",
            "eleid:" + "lsygj0150102", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] GS_GOODS_STOCK_LIST_BACK_CLICK = {"pageid:" + "lsygj015", "modid:" + "lsygj01501",
            "eleid:" + "lsygj0150103", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Module lsygj01502 is the search bar. Its elements 01 to 04 are the input box, search button,
     * clear button and scan.
     */
    static final String[] GS_GOODS_STOCK_LIST_SEARCH_EDIT_CLICK = {"pageid:" + "lsygj015", "modid:" + "lsygj01502",
            "eleid:" + "lsygj0150201", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] GS_GOODS_STOCK_LIST_SEARCH_BTN_CLICK = {"pageid:" + "lsygj015", "modid:" + "lsygj01502",
            "eleid:" + "lsygj0150202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * This entry has the same page, module and eleid (lsygj0150203) as the entry below. Both
     * arrays hold identical strings, so events sent with either one cannot be told apart.
     */
    static final String[] GS_216库存商品列表_商品搜索_输入框清空按钮 = {"pageid:" + "lsygj015", "modid:" + "lsygj01502",
            "eleid:" + "lsygj0150203", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] GS_GOODS_STOCK_LIST_SEARCH_CLEAR_CLICK = {"pageid:" + "lsygj015", "modid:" + "lsygj01502",
            "eleid:" + "lsygj0150203", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Unlike the other entries on page lsygj015, this scan entry has a seventh element,
     * lsysitetp:gj. Positional readers see six elements for the rest of the page and seven here.
     */
    static final String[] GS_GOODS_STOCK_LIST_SCAN_CODE_CLICK = {"pageid:" + "lsygj015", "modid:" + "lsygj01502",
            "eleid:" + "lsygj0150204", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    /**
     * Module lsygj01503 holds the list item actions. The eleids used here are 01, 03, 04 and 05.
     */
    static final String[] GS_GOODS_STOCK_LIST_DETAIL_CLICK = {"pageid:" + "lsygj015", "modid:" + "lsygj01503",
            "eleid:" + "lsygj0150301", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] GS_GOODS_STOCK_LIST_SALE_RECORDS_CLICK = {"pageid:" + "lsygj015", "modid:" + "lsygj01503",
            "eleid:" + "lsygj0150303", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] GS_GOODS_STOCK_LIST_PURCHASE_RECORDS_CLICK = {"pageid:" + "lsygj015", "modid:" + "lsygj01503",
            "eleid:" + "lsygj0150304", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] GS_GOODS_STOCK_LIST_PRICE_MANAGE_CLICK = {"pageid:" + "lsygj015", "modid:" + "lsygj01503",
            "eleid:" + "lsygj0150305", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存商品详情点击事件
     */
    static final String[] GS_GOODS_STOCK_DETAIL_HISTORY_PRICE_CLICK = {"pageid:" + "lsygj016", "modid:" + "lsygj01601",
            "eleid:" + "lsygj0160101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Price manage shares module lsygj01601 with history price as element 02. The record entries
     * below belong to module lsygj01602 instead.
     */
    static final String[] GS_GOODS_STOCK_DETAIL_PRICE_MANAGE_CLICK = {"pageid:" + "lsygj016", "modid:" + "lsygj01601",
            "eleid:" + "lsygj0160102", "lsyshopid:", "roleid:", "companyid:"};
    //商品详情弹出窗_转售次品tab
    static final String[] GS_GOODS_STOCK_DETAIL_GO_TO_SC_CLICK = {"pageid:" + "lsygj017", "modid:" + "lsygj01601",
            "eleid:" + "lsygj0160103", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Module lsygj01602 starts here with numbering back at 01. Sale records are 01, purchase
     * records 02, proto 03 and proto scan 04.
     */
    static final String[] GS_GOODS_STOCK_DETAIL_SALE_RECORDS_CLICK = {"pageid:" + "lsygj016", "modid:" + "lsygj01602",
            "eleid:" + "lsygj0160201", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] GS_GOODS_STOCK_DETAIL_PURCHASE_RECORDS_CLICK = {"pageid:" + "lsygj016", "modid:" + "lsygj01602",
            "eleid:" + "lsygj0160202", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] GS_GOODS_STOCK_DETAIL_PROTO_CLICK = {"pageid:" + "lsygj016", "modid:" + "lsygj01602",
            "eleid:" + "lsygj0160203", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Like the stock list scan entry, this scan action has lsysitetp:gj as a seventh element. The
     * click entries beside it on page lsygj016 do not.
     */
    static final String[] GS_GOODS_STOCK_DETAIL_PROTO_SCAN = {"pageid:" + "lsygj016", "modid:" + "lsygj01602",
            "eleid:" + "lsygj0160204", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    /**
     * 库存商品价格管理点击事件
     */
    static final String[] GS_GOODS_STOCK_PRICE_BACK_CLICK = {"pageid:" + "lsygj024", "modid:" + "lsygj02401",
            "eleid:" + "lsygj0240101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * The price type choices are in module lsygj02402 as elements 01 to 03, in the order guapai,
     * glide, shopkeeper. The back button sits separately in module lsygj02401.
     */
    static final String[] GS_GOODS_STOCK_PRICE_GUAPAI_CLICK = {"pageid:" + "lsygj024", "modid:" + "lsygj02402",
            "eleid:" + "lsygj0240201", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] GS_GOODS_STOCK_PRICE_GLIDE_CLICK = {"pageid:" + "lsygj024", "modid:" + "lsygj02402",
            "eleid:" + "lsygj0240202", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] GS_GOODS_STOCK_PRICE_SHOPKEEPER_CLICK = {"pageid:" + "lsygj024", "modid:" + "lsygj02402",
            "eleid:" + "lsygj0240203", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * This entry is grouped with the stock price management entries, but its ids are under page
     * lsygj157 rather than lsygj024. The save click is therefore reported against page lsygj157.
     */
    static final String[] GS_GOODS_STOCK_PRICE_SAVE_CLICK = {"pageid:" + "lsygj157", "modid:" + "lsygj15701",
            "eleid:" + "lsygj1570101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Restore default and change pricing share page lsygj147 and module lsygj14701. They differ
     * only in eleid, 01 and 02.
     */
    static final String[] GS_GOODS_RESTORE_DEFAULT_PRICING_CLICK = {"pageid:" + "lsygj147", "modid:" + "lsygj14701",
            "eleid:" + "lsygj1470101", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] GS_GOODS_CHANGE_PRICING_CLICK = {"pageid:" + "lsygj147", "modid:" + "lsygj14701",
            "eleid:" + "lsygj1470102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存商品货单--销售下拉加载
     */
    static final String[] GS_GOODS_STOCK_SALE_RECORDS_BACK_CLICK = {"pageid:" + "lsygj018", "modid:" + "lsygj01801",
            "eleid:" + "lsygj0180101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存商品货单--进货下拉加载
     */
    static final String[] GS_GOODS_STOCK_PURCHASE_RECORDS_BACK_CLICK = {"pageid:" + "lsygj019", "modid:" + "lsygj01901",
            "eleid:" + "lsygj0190101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 配送商品列表点击事件
     */
    static final String[] GS_GOODS_DISTRIBUTION_LIST_CHANGE_SHOP_CLICK = {"pageid:" + "lsygj020", "modid:" + "lsygj02001",
            "eleid:" + "lsygj0200101", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * This is the back button on the distribution list page. It is element 02 of module
     * lsygj02001, after change shop at 01.
     */
    static final String[] GS_GOODS_DISTRIBUTION_LIST_BACK_CLICK = {"pageid:" + "lsygj020", "modid:" + "lsygj02001",
            "eleid:" + "lsygj0200102", "lsyshopid:", "roleid:", "companyid:"};
}
