package com.mivaro.mobile.lsy.cmmdty.search.common.stastics;

/**
 * 统计埋点配置
 */
public interface GSCfg {
    /*******************************微店**************************************/
    /**
     * 首页维护商品搜索页
     */
    String WEISHOP_HOME_SEARCH_PAGE = "pageid:lsygj100_pgcate:10005_pgtitle:首页维护商品搜索页_lsyshopid_roleid_companyid";
    /**
     * 发起拼团活动页
     * */
    String WEISHOP_INITIATE_COLLAGE = "pageid:lsygj117_pgcate:10005_pgtitle:发起拼团活动页_lsyshopid_roleid_companyid";
    /**
     * Display label for the "选择" click on the 拼团 initiate page. It sits beside the
     * WEISHOP_INITIATE_COLLAGE page string rather than inside it, so either can change without
     * touching the other. Interface fields are implicitly public static final, and a String
     * literal here is a compile-time constant that Java copies into every class that reads it.
     * Callers compiled separately keep the old text until they are rebuilt, so change these values
     * only together with their users.
     */
    String WEISHOP_INITIATE_COLLAGE_CHOOSE_CLICK_NAME = "点击选择";
    /**
     * Click code paired with the label above by the shared _NAME/_VALUE prefix. It is held as a
     * String, so it is stored and compared as text, not as a number. The four click codes in this
     * file (28702001, 28601001, 28701001, 28302002) are all different. Keep a new or edited code
     * distinct from them, or two clicks will read the same.
     */
    String WEISHOP_INITIATE_COLLAGE_CHOOSE_CLICK_VALUE = "28702001";
    /**
     * 点击选择商品
     * */
    String WEISHOP_INITIATE_COLLAGE_CHOOSE_COMMODITY_CLICK_NAME = "点击选择商品";
    /**
     * Code for the "点击选择商品" click on the same 拼团 initiate page. It differs from the "点击选择" code
     * above, so choosing in general and choosing a commodity stay distinguishable. Change it
     * together with its _NAME partner.
     */
    String WEISHOP_INITIATE_COLLAGE_CHOOSE_COMMODITY_CLICK_VALUE = "28601001";
    /**
     * 拼团商品搜索页
     * */
    String WEISHOP_INITIATE_COLLAGE_SEARCH = "pageid:lsygj101_pgcate:10005_pgtitle:拼团商品搜索页_lsyshopid_roleid_companyid";
    /**
     * Label for typing a search term by hand. It is grouped under the 拼团 goods search page
     * (WEISHOP_INITIATE_COLLAGE_SEARCH), not under the initiate page above, even though both names
     * share the WEISHOP_INITIATE_COLLAGE prefix. Only the section banner and the prefix group
     * these constants. Nothing in the code links a label to its page.
     */
    String WEISHOP_INITIATE_COLLAGE_SEARCH_INPUT_CLICK_NAME = "手动输入搜索内容";
    /**
     * Code for the hand-typed search click, paired with the label above. Like the other codes it
     * is an eight-character digit string kept as text. Editing it without also editing whatever
     * reads the pair would split the label from its code.
     */
    String WEISHOP_INITIATE_COLLAGE_SEARCH_INPUT_CLICK_VALUE = "28701001";
    /**************************超级导购***********************/
    /**
     * 超级导购主推商品默认页
     */
    String WORK_BENCH_SUPER_GUIDE = "pageid:lsygj097_pgcate:10005_pgtitle:超级导购主推商品默认页_lsyshopid_roleid_companyid";
    /**
     * 点击“零售云货架”
     */
    String WORK_BENCH_SUPER_GUIDE_CLICK_NAME = "零售云货架";

    /**************************微店开通须知***********************/
    /**微店开通须知页*/
    String WEISHOP_SINGLE_NEED_KNOW = "pageid:lsygj102_pgcate:10005_pgtitle:微店开通须知页_lsyshopid_roleid_companyid";


    /***********************微店统计*****************/
    /**
     * 数据统计页
     * */
    String WEISHOP_STATISTICS_PAGE = "pageid:lsygj118_pgcate:10005_pgtitle:数据统计页_lsyshopid_roleid_companyid";
    /*******************************微店 分享 pid:lsygj120 **************************************/
    /**
     * 店铺分享页面
     */
    String WEISHOP_SHARE = "pageid:lsygj120_pgcate:10005_pgtitle:店铺分享页面_lsyshopid_roleid_companyid";
    /**
     * The label includes the full-width quotes “ ” as part of its text, so the exact characters,
     * not just the word 分享, make up the label. Replacing them with ASCII quotes or dropping them
     * gives a different string. The constant carries HOME in its name but is placed in the 店铺分享
     * section after WEISHOP_SHARE. Go by where callers use it, not by the name.
     */
    String WEISHOP_HOME_SHARE_CLICK_NAME = "点击“分享”";
    /**
     * Code for the share click, paired with the label above through the WEISHOP_HOME_SHARE prefix.
     * It is the only code in the file that does not end in 001. Copying a neighbour's pattern when
     * adding a code would not reproduce it.
     */
    String WEISHOP_HOME_SHARE_CLICK_VALUE = "28302002";


    /*****************************全局统计点************************************/
    /**
     * 我的页面入口
     */
    String[] GS_MYINFO_CLICK = new String[]{"pageid:lsygj001", "modid:lsygj00101", "eleid:lsygj0010101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》自助补货单扫描单据名称点击
     */
    String[] GS_MAIN_SCAN_NAME_CLICK = new String[]{"pageid:lsygj001", "modid:lsygj00101", "eleid:lsygj0010102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》今日销售额、订单量、回款单数、退货单数
     */
    String[] GS_TODAY_SALES_NAME_CLICK = new String[]{"pageid:lsygj001", "modid:lsygj00101", "eleid:lsygj0010103", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》今日绩效名称点击
     */
    String[] GS_TODAY_JIXIAO_NAME_CLICK = new String[]{"pageid:lsygj001", "modid:lsygj00102", "eleid:lsygj0010201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》今日绩效完成、未完成点击
     */
    String[] GS_TODAY_JIXIAO_FINISH_CLICK = new String[]{"pageid:lsygj001", "modid:lsygj00102", "eleid:lsygj0010202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》增值服务宫格
     */
    String[] GS_ADD_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010335", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 我的页面 -》修改密码Tap
     */
    String[] GS_MAIN_MOD_PASSWORD_VALUE = new String[]{"pageid:lsygj002", "modid:lsygj00201", "eleid:lsygj0020101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 我的页面 -》关于点击
     */
    String[] GS_MAIN_ABOUT_VALUE = new String[]{"pageid:lsygj002", "modid:lsygj00201", "eleid:lsygj0020106", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 我的页面 -》退出我的页面点击
     */
    String[] GS_MAIN_EXIT_MYINFO_VALUE = new String[]{"pageid:lsygj002", "modid:lsygj00201", "eleid:lsygj0020107", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 我的页面 -》帮助
     */
    String[] GS_MAIN_HELP_VALUE = new String[]{"pageid:lsygj002", "modid:lsygj00201", "eleid:lsygj0020102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 我的页面 -》服务条款
     */
    String[] GS_MAIN_SERVER_VALUE = new String[]{"pageid:lsygj002", "modid:lsygj00201", "eleid:lsygj0020103", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 我的页面 -》意见反馈
     */
    String[] GS_MAIN_FEEFBACK_VALUE = new String[]{"pageid:lsygj002", "modid:lsygj00201", "eleid:lsygj0020104", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 我的页面 -》消息设置
     */
    String[] GS_MAIN_NEWS_SETTING_VALUE = new String[]{"pageid:lsygj002", "modid:lsygj00201", "eleid:lsygj0020105", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 我的页面 -》登出
     */
    String[] GS_MYINFO_LOGOUT_VALUE = new String[]{"pageid:lsygj002", "modid:lsygj00201", "eleid:lsygj0020107", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》库存订货模块点击
     */
    String[] GS_STOCK_ORDER_MODULE_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010301", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》库存退货模块点击
     */
    String[] GS_STOCK_RETURNS_MODULE_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010302", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》我的货物模块点击
     */
    String[] GS_GOODS_STOCK_MODULE_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010303", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》配送区域模块点击
     */
    String[] GS_GOODS_PEISONG_MODULE_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010304", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》货物定价模块点击
     */
    String[] GS_GOODS_PRICE_MODULE_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010305", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》库存查询模块点击
     */
    String[] GS_STOCK_QUERY_MODULE_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010306", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》销售提货模块点击
     */
    String[] GS_SALE_GET_MODULE_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010307", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》采购入库模块点击
     */
    String[] GS_PURCHASE_IN_MODULE_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010308", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》销售退货模块点击
     */
    String[] GS_SALE_RETURN_MODULE_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010309", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》撤单入口点击
     */
    String[] GS_GOODS_REMOVE_MODULE_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010310", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》备货清单入口点击
     */
    String[] GS_PROTO_ANALYZE_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010311", "lsyshopid:", "roleid:", "companyid:"};
    /**
     首页—》办免费扬机点击
     */
    String[] GS_GOODS_MIANFEIYANGJI_HOME_CLICK = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010314", "lsyshopid:", "roleid:", "companyid:"};
    /*************新增门店派出**********************/
    String[] GS_GOODS_MIANFEIYANGJIOUT_HOME_CLICK = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010336", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》销售单入口点击
     */
    String[] SALE_ORDER_SALES_DETAIL_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010312", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》退货详情入口点击
     */
    String[] SALE_ORDER_RETURNS_DETAIL_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010313", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 主页面 -》优惠券入口点击
     */
    String[] SALE_COUPON_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010324", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》活动入口点击
     */
    String[] SALE_SHOP_ACTIVITY_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010325", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 主页面 -》员工管理入口点击
     */
    String[] WB_STAFF_MANAGE_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010326", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》地址管理入口点击
     */
    String[] WB_POS_MANAGE_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010327", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》日账入口点击
     */
    String[] WB_FUND_DAY_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010328", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 主页面 -》资金入口点击
     */
    String[] WB_FUNDS_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010329", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》评价管理入口点击
     */
    String[] WB_EVALUATE_MANAGE_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010330", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》蓝A入口点击
     */
    String[] GS_BLUE_A_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010316", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》承销入口详情点击
     */
    String[] GS_UNDER_WRITING_DETAIL_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010317", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 菜单编辑页面 -》添加条目入口点击
     */
    String[] MENU_EDITOR_PAGE_ADD_ITEM = new String[]{"pageid:lsygj003", "modid:lsygj00301", "eleid:lsygj0030101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 菜单编辑页面 -》删除所有条目
     */
    String[] MENU_EDITOR_PAGE_DELETE_ITEM = new String[]{"pageid:lsygj003", "modid:lsygj00301", "eleid:lsygj0030102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 消息设置 -》全部
     */
    String[] GS_NEWS_SETTING_ALL = new String[]{"pageid:lsygj007", "modid:lsygj00701", "eleid:lsygj0070102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 消息设置 -》铃声
     */
    String[] GS_NEWS_SETTING_RING = new String[]{"pageid:lsygj007", "modid:lsygj00701", "eleid:lsygj0070103", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 消息设置 -》震动
     */
    String[] GS_NEWS_SETTING_SHOCK = new String[]{"pageid:lsygj007", "modid:lsygj00701", "eleid:lsygj0070104", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 消息设置 -》屏蔽通知
     */
    String[] GS_NEWS_SETTING_BACK_STRING = new String[]{"pageid:lsygj007", "modid:lsygj00701", "eleid:lsygj0070101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 关于页面 -》检测更新
     */
    String[] GS_CHECK_UPDATA = new String[]{"pageid:lsygj008", "modid:lsygj00801", "eleid:lsygj0080101", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 新首页 -》主页签入口点击
     */
    String[] GS_HOME_TAB_ID_VALUE = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa05", "eleid:alde5qAAaa0501", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    /**
     * 新首页 -》消息页签入口点击
     */
    String[] GS_MESSAGE_TAB_ID_VALUE = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa05", "eleid:alde5qAAaa0502", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    /**
     * 新首页 -》店铺页签入口点击
     */
    String[] GS_SHOP_TAB_ID_VALUE = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa05", "eleid:alde5qAAaa0503", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    /**
     * 新首页 -》大学页签入口点击
     */
    String[] GS_COLLEGE_TAB_ID_VALUE = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa05", "eleid:alde5qAAaa0504", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    /**
     * 新首页 -》营销页签入口点击
     */
    String[] GS_MARKETING_TAB_ID_VALUE = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa05", "eleid:alde5qAAaa0505", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    /**
     * 定价通知列表 -》返回
     */
    String[] GS_PRICE_AUTHORIZE_BACK = new String[]{"pageid:ahUjZeAaAa", "modid:ahUjZeAaAa01", "eleid:ahUjZeAaAa0101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 定价通知列表 -》同意授权
     */
    String[] GS_PRICE_AUTHORIZE_AGREE = new String[]{"pageid:ahUjZeAaAa", "modid:ahUjZeAaAa01", "eleid:ahUjZeAaAa0102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 定价通知列表 -》拒绝授权
     */
    String[] GS_PRICE_AUTHORIZE_DISAGREE = new String[]{"pageid:ahUjZeAaAa", "modid:ahUjZeAaAa01", "eleid:ahUjZeAaAa0103", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 授权状态 -》返回
     */
    String[] GS_PRICE_AUTHORIZE_FINISH = new String[]{"pageid:AHUXZPaAAa", "modid:AHUXZPaAAa01", "eleid:AHUXZPaAAa0101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 授权状态 -》确认，不调整
     */
    String[] GS_PRICE_AUTHORIZE_NO_ADJUST = new String[]{"pageid:AhuWzkaAaA", "modid:AhuWzkaAaA01", "eleid:AhuWzkaAaA0101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 授权状态 -》调整，前往定价
     */
    String[] GS_PRICE_AUTHORIZE_GO_ADJUST = new String[]{"pageid:AhuWzkaAaA", "modid:AhuWzkaAaA01", "eleid:AhuWzkaAaA0102", "lsyshopid:", "roleid:", "companyid:"};

    /*****************************库存管理************************************/
    /**
     * 库存 -》库存
     */
    String[] GS_GOODS_STOCK_CLICK = new String[]{"pageid:lsygj014", "modid:lsygj01401", "eleid:lsygj0140101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存 -》配送
     */
    String[] GS_GOODS_DISTRIBUTION_CLICK = new String[]{"pageid:lsygj014", "modid:lsygj01401", "eleid:lsygj0140102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存 -》定价
     */
    String[] GS_GOODS_PRICING_CLICK = new String[]{"pageid:lsygj014", "modid:lsygj01401", "eleid:lsygj0140103", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存 -》库存查询
     */
    String[] GS_GOODS_STOCK_QUERY_CLICK = new String[]{"pageid:lsygj014", "modid:lsygj01402", "eleid:lsygj0140201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存 -》采购入库
     */
    String[] GS_GOODS_PURCHASE_IN_CLICK = new String[]{"pageid:lsygj014", "modid:lsygj01402", "eleid:lsygj0140202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存 -》采购退货
     */
    String[] GS_GOODS_PURCHASE_RETURN_CLICK = new String[]{"pageid:lsygj014", "modid:lsygj01402", "eleid:lsygj0140203", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存 -》销售提货
     */
    String[] GS_GOODS_SALE_PICKUP_CLICK = new String[]{"pageid:lsygj014", "modid:lsygj01402", "eleid:lsygj0140204", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存 -》销售退货
     */
    String[] GS_GOODS_SALE_RETURN_CLICK = new String[]{"pageid:lsygj014", "modid:lsygj01402", "eleid:lsygj0140205", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存 -》商品调动
     */
    String[] GS_GOODS_COMMODITY_MOVE_CLICK = new String[]{"pageid:lsygj014", "modid:lsygj01402", "eleid:lsygj0140206", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存 -》门店派出
     */
    String[] GS_GOODS_MIANFEIYANGJI_CLICK = new String[]{"pageid:lsygj014", "modid:lsygj01402", "eleid:lsygj0140207", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 库存商品列表 -》更换门店点击
     */
    String[] GS_GOODS_STOCK_LIST_CHANGE_SHOP_CLICK = new String[]{"pageid:lsygj015", "modid:lsygj01501", "eleid:lsygj0150101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存商品列表 -》分类点击
     */
    String[] GS_GOODS_STOCK_LIST_CATEGORY_CLICK = new String[]{"pageid:lsygj015", "modid:lsygj01501", "eleid:lsygj0150102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存商品列表 -》返回
     */
    String[] GS_GOODS_STOCK_LIST_BACK_CLICK = new String[]{"pageid:lsygj015", "modid:lsygj01501", "eleid:lsygj0150103", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存商品列表 -》商品搜索编辑
     */
    String[] GS_GOODS_STOCK_LIST_SEARCH_EDIT_CLICK = new String[]{"pageid:lsygj015", "modid:lsygj01502", "eleid:lsygj0150201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存商品列表 -》商品搜索
     */
    String[] GS_GOODS_STOCK_LIST_SEARCH_BTN_CLICK = new String[]{"pageid:lsygj015", "modid:lsygj01502", "eleid:lsygj0150202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 216库存商品列表_商品搜索_输入框清空按钮点击
     */
    String[] GS_216库存商品列表_商品搜索_输入框清空按钮 = new String[]{"pageid:lsygj015", "modid:lsygj01502", "eleid:lsygj0150203", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 库存商品列表 -》商品搜索清空
     */
    String[] GS_GOODS_STOCK_LIST_SEARCH_CLEAR_CLICK = new String[]{"pageid:lsygj015", "modid:lsygj01502", "eleid:lsygj0150203", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存商品列表 -》扫码
     */
    String[] GS_GOODS_STOCK_LIST_SCAN_CODE_CLICK = new String[]{"pageid:lsygj015", "modid:lsygj01502", "eleid:lsygj0150204", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    /**
     * 库存商品列表 -》商品详情
     */
    String[] GS_GOODS_STOCK_LIST_DETAIL_CLICK = new String[]{"pageid:lsygj015", "modid:lsygj01503", "eleid:lsygj0150301", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存商品列表 -》销售记录
     */
    String[] GS_GOODS_STOCK_LIST_SALE_RECORDS_CLICK = new String[]{"pageid:lsygj015", "modid:lsygj01503", "eleid:lsygj0150303", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存商品列表 -》进货记录
     */
    String[] GS_GOODS_STOCK_LIST_PURCHASE_RECORDS_CLICK = new String[]{"pageid:lsygj015", "modid:lsygj01503", "eleid:lsygj0150304", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存商品列表 -》价格管理
     */
    String[] GS_GOODS_STOCK_LIST_PRICE_MANAGE_CLICK = new String[]{"pageid:lsygj015", "modid:lsygj01503", "eleid:lsygj0150305", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存商品详情-》历史
     */
    String[] GS_GOODS_STOCK_DETAIL_HISTORY_PRICE_CLICK = new String[]{"pageid:lsygj016", "modid:lsygj01601", "eleid:lsygj0160101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存商品详情-》价格管理
     */
    String[] GS_GOODS_STOCK_DETAIL_PRICE_MANAGE_CLICK = new String[]{"pageid:lsygj016", "modid:lsygj01601", "eleid:lsygj0160102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存商品详情-》进店中心
     */
    String[] GS_GOODS_STOCK_DETAIL_GO_TO_SC_CLICK = new String[]{"pageid:lsygj017", "modid:lsygj01601", "eleid:lsygj0160103", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存商品详情-》销售记录
     */
    String[] GS_GOODS_STOCK_DETAIL_SALE_RECORDS_CLICK = new String[]{"pageid:lsygj016", "modid:lsygj01602", "eleid:lsygj0160201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存商品详情-》进货记录
     */
    String[] GS_GOODS_STOCK_DETAIL_PURCHASE_RECORDS_CLICK = new String[]{"pageid:lsygj016", "modid:lsygj01602", "eleid:lsygj0160202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存商品详情-》原型
     */
    String[] GS_GOODS_STOCK_DETAIL_PROTO_CLICK = new String[]{"pageid:lsygj016", "modid:lsygj01602", "eleid:lsygj0160203", "lsyshopid:", "roleid:", "companyid:"};

}
