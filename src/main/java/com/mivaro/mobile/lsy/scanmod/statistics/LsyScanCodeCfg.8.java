package com.mivaro.mobile.lsy.scanmod.statistics;

/**
 * Constant string arrays that define the tracking parameters for individual
 * screens, buttons and elements in the app.
 */
public interface LsyScanCodeCfg {

    /**
     * Each array lists "key:value" strings: pageid, modid and eleid first, then lsyshopid, roleid
     * and companyid with nothing after the colon. Here the modid is the pageid plus a two-digit
     * module number, and the eleid is the modid plus a two-digit element number: lsygj077 →
     * lsygj07701 → lsygj0770115. Do not write into any array; final fixes only the reference, and
     * every user of a constant shares one array.
     */
    public static final String[] GS_ADD_STAFF_BACK = {"pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770115", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Arrays on the alde5qAAaa and atwibaAAaa pages carry an extra lsysitetp:gj entry that the
     * lsygj pages lack. The last entry is a java.util.Formatter pattern: %1$s takes the first
     * format argument, so formatting "text:%1$s" with "Refunds" gives "text:Refunds".
     */
    public static final String[] GS_WAIT_AUDIT_ITEM = {"pageid:alde5qAAaa", "modid:alde5qAAaa06", "eleid:alde5qAAaa0601", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj", "text:%1$s"};
    public static final String[] GS_CUSTOMER_ASK = {"pageid:alde5qAAaa", "modid:alde5qAAaa06", "eleid:alde5qAAaa0602", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};

    /**
     * Ends in the same %1$s pattern, so it needs one format argument; GS_QUICK_MENU_MORE below has
     * no text entry and needs none.
     */
    public static final String[] GS_QUICK_MENU = {"pageid:alde5qAAaa", "modid:alde5qAAaa07", "eleid:alde5qAAaa0701", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj", "text:%1$s"};//快捷菜单
    public static final String[] GS_QUICK_MENU_MORE = {"pageid:alde5qAAaa", "modid:alde5qAAaa07", "eleid:alde5qAAaa0702", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};

    public static final String[] GS_AD_1 = {"pageid:alde5qAAaa", "modid:alde5qAAaa08", "eleid:alde5qAAaa0801", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    public static final String[] GS_AD_2 = {"pageid:alde5qAAaa", "modid:alde5qAAaa08", "eleid:alde5qAAaa0802", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    public static final String[] GS_AD_3 = {"pageid:alde5qAAaa", "modid:alde5qAAaa08", "eleid:alde5qAAaa0803", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};

    /**
     * Module 09 holds the data tab and its twelve entries, elements 0901 to 0912. A new entry in
     * this module takes the next free number, 0913.
     */
    public static final String[] GS_DATA_TAB = {"pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0901", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj", "text:%1$s"};//数据tab切换
    public static final String[] GS_DATA_ACHIEVEMENT = {"pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0902", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    public static final String[] GS_DATA_SALE_SHOP = {"pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0903", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    public static final String[] GS_DATA_SALE_MAN = {"pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0904", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    public static final String[] GS_DATA_SALE_COMMISSION = {"pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0905", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    public static final String[] GS_DATA_SALE_TUOKE = {"pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0906", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    public static final String[] GS_DATA_PURCHASE = {"pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0907", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    public static final String[] GS_DATA_INVENTORY = {"pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0908", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    public static final String[] GS_DATA_PROTOTYPE = {"pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0909", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    public static final String[] GS_DATA_EFFICIENCY = {"pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0910", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    public static final String[] GS_DATA_REBATE = {"pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0911", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    public static final String[] GS_DATA_CPS = {"pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0912", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};

    /**
     * Page atwibaAAaa, module 01 holds elements 0101 to 0104, and only the item entry at 0104
     * takes a text argument.
     */
    public static final String[] GS_ALL_APP_EDIT = {"pageid:atwibaAAaa", "modid:atwibaAAaa01", "eleid:atwibaAAaa0101", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};//更多=>编辑
    public static final String[] GS_ALL_APP_REDUCE = {"pageid:atwibaAAaa", "modid:atwibaAAaa01", "eleid:atwibaAAaa0102", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};//更多=>编辑=>减号
    public static final String[] GS_ALL_APP_ADD = {"pageid:atwibaAAaa", "modid:atwibaAAaa01", "eleid:atwibaAAaa0103", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};//更多=>编辑=>加号
    public static final String[] GS_ALL_APP_ITEM = {"pageid:atwibaAAaa", "modid:atwibaAAaa01", "eleid:atwibaAAaa0104", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj", "text:%1$s"};

    //工作台
    public static final String[] GS_WORK_BENCH_ZIJIN_CLICK = {"pageid:lsygj075", "modid:lsygj07501", "eleid:lsygj0750105", "lsyshopid:", "roleid:", "companyid:"}; //工作台 资金流水点击
    /**
     * These two sit on page lsygj090, not on the workbench page lsygj075 above. They differ in
     * module (01, 02) and both use element 01.
     */
    public static final String[] GS_WORK_BENCH_ZIJIN_CHOOSE_TIME_CLICK = {"pageid:lsygj090", "modid:lsygj09001", "eleid:lsygj0900101", "lsyshopid:", "roleid:", "companyid:"}; //资金流水-》选择时间-》选择时间点击
    public static final String[] GS_WORK_BENCH_ZIJIN_POS_CLICK = {"pageid:lsygj090", "modid:lsygj09002", "eleid:lsygj0900201", "lsyshopid:", "roleid:", "companyid:"}; //资金流水-》选择时间-》pos点击


    //优惠券列表首页
    public static final String[] GS_COUPON_TITLE_LEFT_BACK_VALUE = {"pageid:lsygj065", "modid:lsygj06501", "eleid:lsygj0650101", "lsyshopid:", "roleid:", "companyid:"}; //优惠券列表首页TITLE部分顶部返回键
    /**
     * Header entries on page lsygj065 use module 01, elements 0101 to 0104. List items move to
     * module 02.
     */
    public static final String[] GS_COUPON_TITLE_SWAPSHOP_VALUE = {"pageid:lsygj065", "modid:lsygj06501", "eleid:lsygj0650102", "lsyshopid:", "roleid:", "companyid:"}; //优惠券列表首页Title部分切换店铺
    public static final String[] GS_COUPON_TOP_ADD_COUPON_VALUE = {"pageid:lsygj065", "modid:lsygj06501", "eleid:lsygj0650103", "lsyshopid:", "roleid:", "companyid:"}; //添加优惠券
    public static final String[] GS_COUPON_ADVANCE_STATISTICS_VALUE = {"pageid:lsygj065", "modid:lsygj06501", "eleid:lsygj0650104", "lsyshopid:", "roleid:", "companyid:"}; //优惠券标题部分高级统计按钮的点击
    public static final String[] GS_COUPON_LIST_ITWM_CLICK_VALUE = {"pageid:lsygj065", "modid:lsygj06502", "eleid:lsygj0650201", "lsyshopid:", "roleid:", "companyid:"}; //优惠券列表每一项的点击


    //查看具体优惠券
    public static final String[] GS_COUPON_DETAIL_BACK_VALUE = {"pageid:lsygj066", "modid:lsygj06601", "eleid:lsygj0660101", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] GS_COUPON_DETAIL_MODIFY_VALUE = {"pageid:lsygj066", "modid:lsygj06601", "eleid:lsygj0660102", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] GS_COUPON_DETAIL_DELETE_VALUE = {"pageid:lsygj066", "modid:lsygj06601", "eleid:lsygj0660103", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] GS_COUPON_SHARE_VALUE = {"pageid:lsygj066", "modid:lsygj06601", "eleid:lsygj0660104", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Module 02 is declared as 0202, 0203, then 0201 two lines down. Only the ids tell these
     * entries apart; their order here does not.
     */
    public static final String[] GS_COUPON_DETAIL_USED_COUPON_VALUE = {"pageid:lsygj066", "modid:lsygj06602", "eleid:lsygj0660202", "lsyshopid:", "roleid:", "companyid:"}; //已用优惠券明细点击
    public static final String[] GS_COUPON_DETAIL_USED_ORDER_COUPON_VALUE = {"pageid:lsygj066", "modid:lsygj06602", "eleid:lsygj0660203", "lsyshopid:", "roleid:", "companyid:"};//用券订单明细点击
    public static final String[] GS_COUPON_STATISTICAL_DESCRIPTION_VALUE = {"pageid:lsygj066", "modid:lsygj06602", "eleid:lsygj0660201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * The cancel entry is in module 05 of page lsygj066, apart from the header (01) and statistics
     * (02) modules.
     */
    public static final String[] GS_COUPON_DETAIL_ACTIVITY_CANCEL_VALUE = {"pageid:lsygj066", "modid:lsygj06605", "eleid:lsygj0660501", "lsyshopid:", "roleid:", "companyid:"}; //查看具体优惠券的 取消点击


    //用券订单明细
    public static final String[] GS_556用券订单明细页_用券订单明细_查看用券订单明细 = {"pageid:lsygj071", "modid:lsygj07101", "eleid:lsygj0710101", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] GS_558用券订单明细页_退款订单明细_查看退款订单明细 = {"pageid:lsygj071", "modid:lsygj07102", "eleid:lsygj0710201", "lsyshopid:", "roleid:", "companyid:"};


    //添加优惠券
    public static final String[] GS_COUPON_ADD_LEFTBACK_VALUE = {"pageid:lsygj067", "modid:lsygj06701", "eleid:lsygj0670101", "lsyshopid:", "roleid:", "companyid:"}; //顶部返回键
    public static final String[] GS_COUPON_ADD_NOCHANGE_VALUE = {"pageid:lsygj067", "modid:lsygj06703", "eleid:lsygj0670301", "lsyshopid:", "roleid:", "companyid:"}; //不可变码点击
    public static final String[] GS_COUPON_ADD_HELP_VALUE = {"pageid:lsygj067", "modid:lsygj06701", "eleid:lsygj0670102", "lsyshopid:", "roleid:", "companyid:"}; //帮助点击
    public static final String[] GS_COUPON_ADD_RANDOM_VALUE = {"pageid:lsygj067", "modid:lsygj06703", "eleid:lsygj0670302", "lsyshopid:", "roleid:", "companyid:"}; //随机码点击
    public static final String[] GS_COUPON_ADD_AMOUNT_VALUE = {"pageid:lsygj067", "modid:lsygj06704", "eleid:lsygj0670401", "lsyshopid:", "roleid:", "companyid:"}; //优惠券面额点击
    public static final String[] GS_COUPON_ADD_NAME_VALUE = {"pageid:lsygj067", "modid:lsygj06704", "eleid:lsygj0670402", "lsyshopid:", "roleid:", "companyid:"};//优惠券名称点击
    public static final String[] GS_COUPON_ADD_COUNT_VALUE = {"pageid:lsygj067", "modid:lsygj06704", "eleid:lsygj0670403", "lsyshopid:", "roleid:", "companyid:"};//优惠券数量点击
    public static final String[] GS_COUPON_ADD_PREVIEW_VALUE = {"pageid:lsygj067", "modid:lsygj06704", "eleid:lsygj0670404", "lsyshopid:", "roleid:", "companyid:"};//预览点击
    public static final String[] GS_COUPON_ADD_COMMIT_VALUE = {"pageid:lsygj067", "modid:lsygj06704", "eleid:lsygj0670405", "lsyshopid:", "roleid:", "companyid:"};//提交点击
    public static final String[] GS_CHOOSE_COUPON_TYPE_FULL_CUT_VALUE = {"pageid:lsygj067", "modid:lsygj06702", "eleid:lsygj0670201", "lsyshopid:", "roleid:", "companyid:"};//优惠券类型，满减选择
    public static final String[] GS_CHOOSE_COUPON_TYPE_UNMATCHED_VALUE = {"pageid:lsygj067", "modid:lsygj06702", "eleid:lsygj0670202", "lsyshopid:", "roleid:", "companyid:"};//优惠券类型，份额选择
    public static final String[] GS_CHOOSE_COUPON_TYPE_PRE_DEPOSIT_VALUE = {"pageid:lsygj067", "modid:lsygj06702", "eleid:lsygj0670203", "lsyshopid:", "roleid:", "companyid:"};//优惠券类型，预存选择

    //店铺活动列表
    public static final String[] GS_SHOP_ACTIVITY_LEFT_BACK_VALUE = {"pageid:lsygj072", "modid:lsygj07201", "eleid:lsygj0720101", "lsyshopid:", "roleid:", "companyid:"}; //顶部返回键
    public static final String[] GS_SHOP_ACTIVITY_SWAP_SHOP_VALUE = {"pageid:lsygj072", "modid:lsygj07201", "eleid:lsygj0720102", "lsyshopid:", "roleid:", "companyid:"}; //切换店铺
    public static final String[] GS_SHOP_ACTIVITY_CREATE_VALUE = {"pageid:lsygj072", "modid:lsygj07201", "eleid:lsygj0720103", "lsyshopid:", "roleid:", "companyid:"};//创建活动点击


    /**
     * List items use module 02, while the header buttons above use module 01.
     */
    public static final String[] GS_SHOP_ACTIVITY_LIST_VALUE = {"pageid:lsygj072", "modid:lsygj07202", "eleid:lsygj0720201", "lsyshopid:", "roleid:", "companyid:"};//每一项列表点击

    //查看活动
    public static final String[] GS_SHOP_ACTIVITY_DETAIL_BACK_VALUE = {"pageid:lsygj073", "modid:lsygj07301", "eleid:lsygj0730101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Module 01 of page lsygj073 holds back and modify. Delete, more and offline move to module
     * 02, elements 01 to 03.
     */
    public static final String[] GS_SHOP_ACTIVITY_DETAIL_MODIFY_VALUE = {"pageid:lsygj073", "modid:lsygj07301", "eleid:lsygj0730102", "lsyshopid:", "roleid:", "companyid:"}; //修改点击

    public static final String[] GS_SHOP_ACTIVITY_DETAIL_DELETE_VALUE = {"pageid:lsygj073", "modid:lsygj07302", "eleid:lsygj0730201", "lsyshopid:", "roleid:", "companyid:"};//删除
    public static final String[] GS_SHOP_ACTIVITY_DETAIL_MORE_VALUE = {"pageid:lsygj073", "modid:lsygj07302", "eleid:lsygj0730202", "lsyshopid:", "roleid:", "companyid:"}; //更多
    public static final String[] GS_SHOP_ACTIVITY_DETAIL_OFFLINE_VALUE = {"pageid:lsygj073", "modid:lsygj07302", "eleid:lsygj0730203", "lsyshopid:", "roleid:", "companyid:"}; //下线


    //创建活动
    public static final String[] GS_SHOP_ACTIVITY_CREATE_BACK_VALUES = {"pageid:lsygj074", "modid:lsygj07401", "eleid:lsygj0740101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * All form fields and the commit button share module 02 of page lsygj074, elements 0201 to
     * 0206. Back is the only module 01 entry.
     */
    public static final String[] GS_SHOP_ACTIVITY_CREATE_NAME_EDIT_VALUES = {"pageid:lsygj074", "modid:lsygj07402", "eleid:lsygj0740201", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT_VALUES = {"pageid:lsygj074", "modid:lsygj07402", "eleid:lsygj0740202", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] GS_SHOP_ACTIVITY_CREATE_APPLY_TIME_VALUES = {"pageid:lsygj074", "modid:lsygj07402", "eleid:lsygj0740203", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] GS_SHOP_ACTIVITY_CREATE_START_TIME_VALUES = {"pageid:lsygj074", "modid:lsygj07402", "eleid:lsygj0740204", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] GS_SHOP_ACTIVITY_CREATE_END_TIME_VALUES = {"pageid:lsygj074", "modid:lsygj07402", "eleid:lsygj0740205", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] GS_SHOP_ACTIVITY_CREATE_COMMIT_VALUES = {"pageid:lsygj074", "modid:lsygj07402", "eleid:lsygj0740206", "lsyshopid:", "roleid:", "companyid:"};//提交


    public static final String[] GS_COUPON_ADVANCE_STATISTICS_DETAIL_CLICK = {"pageid:lsygj070", "modid:lsygj07001", "eleid:lsygj0700101", "lsyshopid:", "roleid:", "companyid:"};//优惠券统计明细点击
    public static final String[] GS_COUPON_ADVANCE_STATISTICS_RETURN_CLICK = {"pageid:lsygj070", "modid:lsygj07001", "eleid:lsygj0700101", "lsyshopid:", "roleid:", "companyid:"};//优惠券统计返回点击

    //青芒果运营
    public static final String[] GS_SALE_RETURN_AUDIT_NAME = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010315", "lsyshopid:", "roleid:", "companyid:"}; //青芒果运营退货申请详情
    public static final String[] GS_SALE_RETURN_AUDIT_HOME_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010315", "lsyshopid:", "roleid:", "companyid:"}; //退货审核

    /**
     * The _NAME arrays use page lsygj045 module 04501, and the _HOME_VALUE arrays use page
     * lsygj001 module 00103. Where a feature has both, their element numbers differ too. For
     * example, inventory analysis is 0450114 as a name and 0010322 as a home value.
     */
    public static final String[] GS_SALE_DETAIL_NAME = {"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450102", "lsyshopid:", "roleid:", "companyid:"}; //销售详情
    public static final String[] GS_RETURN_DETAIL_NAME = {"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450103", "lsyshopid:", "roleid:", "companyid:"}; //退货详情
    public static final String[] GS_SALE_REPORT_NAME = {"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450111", "lsyshopid:", "roleid:", "companyid:"}; //销售报告
    public static final String[] GS_SALE_SURVEY_HOME_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010319", "lsyshopid:", "roleid:", "companyid:"}; //销售统计

    public static final String[] GS_PROCUREMENT_ANALYZE_NAME = {"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450113", "lsyshopid:", "roleid:", "companyid:"}; //采购分析
    public static final String[] GS_PROCUREMENT_ANALYZE_HOME_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010321", "lsyshopid:", "roleid:", "companyid:"}; //采购统计

    public static final String[] GS_SALE_ALL_LOOK_NAME = {"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450112", "lsyshopid:", "roleid:", "companyid:"}; //全局概览
    public static final String[] GS_SALE_ALL_LOOK_HOME_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010320", "lsyshopid:", "roleid:", "companyid:"}; //全局概览

    public static final String[] GS_INVENTORY_ANALYSIS_NAME = {"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450114", "lsyshopid:", "roleid:", "companyid:"}; //库存分析
    public static final String[] GS_INVENTORY_ANALYSIS_HOME_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010322", "lsyshopid:", "roleid:", "companyid:"}; //库存分析

    public static final String[] GS_EFFICIENCY_ANALYZE_NAME = {"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450115", "lsyshopid:", "roleid:", "companyid:"}; //效率分析
    public static final String[] GS_EFFICIENCY_ANALYZE_HOME_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010323", "lsyshopid:", "roleid:", "companyid:"}; //效率分析

    //系统设置
    public static final String[] FEEDBACK_TYPE_VALUE = {"pageid:lsygj103", "modid:lsygj10102", "eleid:lsygj1010201", "lsyshopid:", "roleid:", "companyid:"}; //反馈信息
    public static final String[] FEEDBACK_TYPE_SHARE_WX_VALUE = {"pageid:lsygj103", "modid:lsygj10102", "eleid:lsygj1010202", "lsyshopid:", "roleid:", "companyid:"}; //分享微信
    public static final String[] FEEDBACK_TYPE_ONLINE_SERVICE_VALUE = {"pageid:lsygj103", "modid:lsygj10102", "eleid:lsygj1010203", "lsyshopid:", "roleid:", "companyid:"}; //在线客服
    public static final String[] FEEDBACK_TYPE_FEEDBACK_VALUE = {"pageid:lsygj103", "modid:lsygj10102", "eleid:lsygj1010204", "lsyshopid:", "roleid:", "companyid:"}; //意见反馈
    public static final String[] FEEDBACK_TYPE_HELP_CENTER_VALUE = {"pageid:lsygj103", "modid:lsygj10102", "eleid:lsygj1010205", "lsyshopid:", "roleid:", "companyid:"}; //帮助中心


    //超级导购
    public static final String[] WORK_BENCH_SUPER_GUIDE_CLICK_VALUE = {"pageid:lsygj075", "modid:lsygj07501", "eleid:lsygj0750109", "lsyshopid:", "roleid:", "companyid:"}; //内购导购点击
    /**
     * On page lsygj001 module 00103, these home entries already use elements 15, 18, 19, 20, 21,
     * 22, 23 and 33. A new home entry needs a number outside that list.
     */
    public static final String[] WORK_BENCH_SUPER_GUIDE_CLICK_HOME_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010333", "lsyshopid:", "roleid:", "companyid:"}; //超级导购

    //佣金点击
    public static final String[] COMMISSION_HOME_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010318", "lsyshopid:", "roleid:", "companyid:"};
    //人员佣金
    public static final String[] COMMISSION_LIST_BACK_CLICK_VALUE = {"pageid:lsygj054", "modid:lsygj05401", "eleid:lsygj0540101", "lsyshopid:", "roleid:", "companyid:"}; //人员佣金-返回
}
