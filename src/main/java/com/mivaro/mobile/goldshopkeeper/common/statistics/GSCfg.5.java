package com.mivaro.mobile.goldshopkeeper.common.statistics;

/**
 * Every field here is implicitly public static final, but an array's elements can still be
 * written, and such a write changes the value for every user, so callers must not write into them.
 * Each array is a list of "key:value" strings with pageid, modid and eleid first, followed by
 * lsyshopid, roleid and companyid, whose values are empty here.
 */
public interface GSCfg {

    /* 查询与管理 */
    String GS_MYINFO_CLICK[] = new String[]{"pageid:lsygj001","modid:lsygj00101","eleid:lsygj0010101","lsyshopid:","roleid:","companyid:"};             /*头像*/
    String GS_MAIN_SCAN_NAME_CLICK[] = new String[]{"pageid:lsygj001","modid:lsygj00101","eleid:lsygj0010102","lsyshopid:","roleid:","companyid:"};     /*扫码*/
    String GS_TODAY_SALES_NAME_CLICK[] = new String[]{"pageid:lsygj001","modid:lsygj00101","eleid:lsygj0010103","lsyshopid:","roleid:","companyid:"};  /*今日销售*/

    /* 今日绩效 */
    String GS_TODAY_JIXIAO_NAME_CLICK[] = new String[]{"pageid:lsygj001","modid:lsygj00102","eleid:lsygj0010201","lsyshopid:","roleid:","companyid:"};      /*今日绩效展开*/
    String GS_TODAY_JIXIAO_FINISH_CLICK[] = new String[]{"pageid:lsygj001", "modid:lsygj00102", "eleid:lsygj0010202", "lsyshopid:", "roleid:", "companyid:"}; //今日绩效完成率

    /**
     * Module lsygj00103 spreads its element suffixes across this file, from 01 up to 36, not in
     * declaration order. A new element there needs a suffix that no constant in this file already
     * uses.
     */
    String GS_ADD_VALUE[] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010335","lsyshopid:","roleid:","companyid:"};   // 增值业务


    /**
     * Page lsygj002 uses module lsygj00201 with element suffixes 01 to 07. The declaration order
     * below does not follow the suffixes: 04 comes before 02.
     */
    String GS_MAIN_MOD_PASSWORD_VALUE[] = new String[]{"pageid:lsygj002","modid:lsygj00201","eleid:lsygj0020101","lsyshopid:","roleid:","companyid:"}; /*修改密码*/
    String GS_MAIN_FEEFBACK_VALUE[] = new String[]{"pageid:lsygj002","modid:lsygj00201","eleid:lsygj0020104","lsyshopid:","roleid:","companyid:"};     /*意见反馈*/
    String GS_MAIN_HELP_VALUE[] = new String[]{"pageid:lsygj002","modid:lsygj00201","eleid:lsygj0020102","lsyshopid:","roleid:","companyid:"};              /*帮助中心*/
    String GS_MAIN_SERVER_VALUE[] = new String[]{"pageid:lsygj002","modid:lsygj00201","eleid:lsygj0020103","lsyshopid:","roleid:","companyid:"};           /*客服电话*/
    String GS_MAIN_ABOUT_VALUE[] = new String[]{"pageid:lsygj002","modid:lsygj00201","eleid:lsygj0020106","lsyshopid:","roleid:","companyid:"};            /*关于*/
    /**
     * This array and GS_MYINFO_LOGOUT_VALUE carry the same eleid "lsygj0020107", so both report as
     * the same element. Changing one without the other splits them.
     */
    String GS_MAIN_EXIT_MYINFO_VALUE[] = new String[]{"pageid:lsygj002","modid:lsygj00201","eleid:lsygj0020107","lsyshopid:","roleid:","companyid:"};     /*退出*/
    String GS_MAIN_NEWS_SETTING_VALUE[] = new String[]{"pageid:lsygj002","modid:lsygj00201","eleid:lsygj0020105","lsyshopid:","roleid:","companyid:"};    /*消息设置*/
    String GS_MYINFO_LOGOUT_VALUE[] = new String[]{"pageid:lsygj002","modid:lsygj00201","eleid:lsygj0020107","lsyshopid:","roleid:","companyid:"};          /*退出 */

    /**
     * Some arrays in this block have no trailing comment. Their meaning comes only from the field
     * name.
     */
    String GS_STOCK_ORDER_MODULE_VALUE[] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010301","lsyshopid:","roleid:","companyid:"};
    String GS_STOCK_RETURNS_MODULE_VALUE[] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010302","lsyshopid:","roleid:","companyid:"};
    String GS_GOODS_STOCK_MODULE_VALUE[] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010303","lsyshopid:","roleid:","companyid:"};   //卡券库存
    String GS_GOODS_PEISONG_MODULE_VALUE[] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010304","lsyshopid:","roleid:","companyid:"};
    String GS_GOODS_PRICE_MODULE_VALUE[] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010305","lsyshopid:","roleid:","companyid:"};    //卡券定价
    String GS_STOCK_QUERY_MODULE_VALUE[] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010306","lsyshopid:","roleid:","companyid:"};    //库存查询
    String GS_SALE_GET_MODULE_VALUE[] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010307","lsyshopid:","roleid:","companyid:"};
    String GS_PURCHASE_IN_MODULE_VALUE[] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010308","lsyshopid:","roleid:","companyid:"}; //采购入库
    String GS_SALE_RETURN_MODULE_VALUE[] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010309","lsyshopid:","roleid:","companyid:"};  //卡券退货
    String GS_GOODS_REMOVE_MODULE_VALUE[] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010310","lsyshopid:","roleid:","companyid:"};  //卡券下架

    String GS_PROTO_ANALYZE_VALUE[] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010311","lsyshopid:","roleid:","companyid:"};       //原型分析
    String GS_GOODS_MIANFEIYANGJI_HOME_CLICK[] = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010314", "lsyshopid:", "roleid:", "companyid:"}; //免费样机
    String GS_GOODS_MIANFEIYANGJIOUT_HOME_CLICK[] = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010336", "lsyshopid:", "roleid:", "companyid:"}; //免费样机出库
    String SALE_ORDER_SALES_DETAIL_VALUE [] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010312","lsyshopid:","roleid:","companyid:"}; //销售明细
    String SALE_ORDER_RETURNS_DETAIL_VALUE [] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010313","lsyshopid:","roleid:","companyid:"};//退货明细

    String SALE_COUPON_VALUE[] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010324","lsyshopid:","roleid:","companyid:"};    //创建积分商品
    String SALE_SHOP_ACTIVITY_VALUE [] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010325","lsyshopid:","roleid:","companyid:"} ;  //积分商品列表   店铺活动
    String WB_STAFF_MANAGE_VALUE [] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010326","lsyshopid:","roleid:","companyid:"} ;   //员工管理
    String WB_POS_MANAGE_VALUE [] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010327","lsyshopid:","roleid:","companyid:"}; //POS管理
    String WB_FUND_DAY_VALUE [] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010328","lsyshopid:","roleid:","companyid:"};

    String WB_FUNDS_VALUE [] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010329","lsyshopid:","roleid:","companyid:"}; //终端资金查询
    String WB_EVALUATE_MANAGE_VALUE [] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010330","lsyshopid:","roleid:","companyid:"}; // 增值服务评价管理

    String GS_BLUE_A_VALUE[] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010316","lsyshopid:","roleid:","companyid:"};                     //蓝A码&联通号码
    String GS_UNDER_WRITING_DETAIL_VALUE[] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010317","lsyshopid:","roleid:","companyid:"};   //签收明细

    /*菜单链接编辑 */
    String MENU_EDITOR_PAGE_ADD_ITEM[] = new String[]{"pageid:lsygj003","modid:lsygj00301","eleid:lsygj0030101","lsyshopid:","roleid:","companyid:"};
    String MENU_EDITOR_PAGE_DELETE_ITEM[] = new String[]{"pageid:lsygj003","modid:lsygj00301","eleid:lsygj0030102","lsyshopid:","roleid:","companyid:"};

    /*消息设置 */
    String GS_NEWS_SETTING_ALL[] = new String[]{"pageid:lsygj007","modid:lsygj00701","eleid:lsygj0070102","lsyshopid:","roleid:","companyid:"};
    String GS_NEWS_SETTING_RING[] = new String[]{"pageid:lsygj007","modid:lsygj00701","eleid:lsygj0070103","lsyshopid:","roleid:","companyid:"};
    String GS_NEWS_SETTING_SHOCK[] = new String[]{"pageid:lsygj007","modid:lsygj00701","eleid:lsygj0070104","lsyshopid:","roleid:","companyid:"};
    String GS_NEWS_SETTING_BACK_STRING[] = new String[]{"pageid:lsygj007","modid:lsygj00701","eleid:lsygj0070101","lsyshopid:","roleid:","companyid:"};

    /*版本升级功能 */
    String GS_CHECK_UPDATA[] = new String[]{"pageid:lsygj008","modid:lsygj00801","eleid:lsygj0080101","lsyshopid:","roleid:","companyid:"};

    /*运营tab切换  */
    String GS_HOME_TAB_ID_VALUE[] = new String[]{"pageid:alde5qAAaa","modid:alde5qAAaa05","eleid:alde5qAAaa0501","lsyshopid:","roleid:","companyid:","lsysitetp:gj"};  //今日
    /**
     * The tab arrays have a seventh entry, "lsysitetp:gj", after companyid, so they are one longer
     * than the six-entry arrays. Any code that reads them by position must allow for that. They
     * follow the same nesting: "alde5qAAaa" + "05" is the modid, and + "01" through "05" gives
     * each tab's eleid.
     */
    String GS_MESSAGE_TAB_ID_VALUE[] = new String[]{"pageid:alde5qAAaa","modid:alde5qAAaa05","eleid:alde5qAAaa0502","lsyshopid:","roleid:","companyid:","lsysitetp:gj"};  //消息
    String GS_SHOP_TAB_ID_VALUE[] = new String[]{"pageid:alde5qAAaa","modid:alde5qAAaa05","eleid:alde5qAAaa0503","lsyshopid:","roleid:","companyid:","lsysitetp:gj"};  //店铺
    String GS_COLLEGE_TAB_ID_VALUE[] = new String[]{"pageid:alde5qAAaa","modid:alde5qAAaa05","eleid:alde5qAAaa0504","lsyshopid:","roleid:","companyid:","lsysitetp:gj"};  //学院
    String GS_MARKETING_TAB_ID_VALUE[] = new String[]{"pageid:alde5qAAaa","modid:alde5qAAaa05","eleid:alde5qAAaa0505","lsyshopid:","roleid:","companyid:","lsysitetp:gj"};  //营销

    /**
     * These ids use mixed-case page codes, but the same prefix nesting holds: "ahUjZeAaAa" + "01"
     * + "01" through "03". Case is part of the id and must be kept as written.
     */
    String GS_PRICE_AUTHORIZE_BACK[] = new String[]{"pageid:ahUjZeAaAa", "modid:ahUjZeAaAa01", "eleid:ahUjZeAaAa0101", "lsyshopid:", "roleid:", "companyid:"};// 授权价返回
    String GS_PRICE_AUTHORIZE_AGREE[] = new String[]{"pageid:ahUjZeAaAa", "modid:ahUjZeAaAa01", "eleid:ahUjZeAaAa0102", "lsyshopid:", "roleid:", "companyid:"};// 同意销售
    String GS_PRICE_AUTHORIZE_DISAGREE[] = new String[]{"pageid:ahUjZeAaAa", "modid:ahUjZeAaAa01", "eleid:ahUjZeAaAa0103", "lsyshopid:", "roleid:", "companyid:"};// 不同意销售

    String GS_PRICE_AUTHORIZE_FINISH[] = new String[]{"pageid:AHUXZPaAAa", "modid:AHUXZPaAAa01", "eleid:AHUXZPaAAa0101", "lsyshopid:", "roleid:", "companyid:"};// 完成

    String GS_PRICE_AUTHORIZE_NO_ADJUST[] = new String[]{"pageid:AhuWzkaAaA", "modid:AhuWzkaAaA01", "eleid:AhuWzkaAaA0101", "lsyshopid:", "roleid:", "companyid:"};// 无需调整
    String GS_PRICE_AUTHORIZE_GO_ADJUST[] = new String[]{"pageid:AhuWzkaAaA", "modid:AhuWzkaAaA01", "eleid:AhuWzkaAaA0102", "lsyshopid:", "roleid:", "companyid:"};// 去调价


    /**
     * Page lsygj014 has two modules. Module 01 holds three physical-goods settings and module 02
     * holds seven stock operations.
     */
    String GS_GOODS_STOCK_CLICK[] = new String[]{"pageid:lsygj014", "modid:lsygj01401", "eleid:lsygj0140101", "lsyshopid:", "roleid:", "companyid:"}; //库存管理,实物
    String GS_GOODS_DISTRIBUTION_CLICK[] = new String[]{"pageid:lsygj014", "modid:lsygj01401", "eleid:lsygj0140102", "lsyshopid:", "roleid:", "companyid:"}; //配送设置,实物
    String GS_GOODS_PRICING_CLICK[] = new String[]{"pageid:lsygj014", "modid:lsygj01401", "eleid:lsygj0140103", "lsyshopid:", "roleid:", "companyid:"}; //商品定价,实物

    String GS_GOODS_STOCK_QUERY_CLICK[] = new String[]{"pageid:lsygj014", "modid:lsygj01402", "eleid:lsygj0140201", "lsyshopid:", "roleid:", "companyid:"}; //库存查询
    String GS_GOODS_PURCHASE_IN_CLICK[] = new String[]{"pageid:lsygj014", "modid:lsygj01402", "eleid:lsygj0140202", "lsyshopid:", "roleid:", "companyid:"}; //商品采购
    String GS_GOODS_PURCHASE_RETURN_CLICK[] = new String[]{"pageid:lsygj014", "modid:lsygj01402", "eleid:lsygj0140203", "lsyshopid:", "roleid:", "companyid:"}; //实物退货
    String GS_GOODS_SALE_PICKUP_CLICK[] = new String[]{"pageid:lsygj014", "modid:lsygj01402", "eleid:lsygj0140204", "lsyshopid:", "roleid:", "companyid:"}; //商品提货
    String GS_GOODS_SALE_RETURN_CLICK[] = new String[]{"pageid:lsygj014", "modid:lsygj01402", "eleid:lsygj0140205", "lsyshopid:", "roleid:", "companyid:"}; //商品退货
    String GS_GOODS_COMMODITY_MOVE_CLICK[] = new String[]{"pageid:lsygj014", "modid:lsygj01402", "eleid:lsygj0140206", "lsyshopid:", "roleid:", "companyid:"}; //商品移位
    String GS_GOODS_MIANFEIYANGJI_CLICK[] = new String[]{"pageid:lsygj014", "modid:lsygj01402", "eleid:lsygj0140207", "lsyshopid:", "roleid:", "companyid:"}; //免费样机调拨


    String GS_GOODS_STOCK_LIST_CHANGE_SHOP_CLICK[] = new String[]{"pageid:lsygj015", "modid:lsygj01501", "eleid:lsygj0150101", "lsyshopid:", "roleid:", "companyid:"}; //切换门店
    String GS_GOODS_STOCK_LIST_CATEGORY_CLICK[] = new String[]{"pageid:lsygj015", "modid:lsygj01501", "eleid:lsygj0150102", "lsyshopid:", "roleid:", "companyid:"}; //选择分类


    /**
     * 超级导购,工作台添加
     */
     String WORK_BENCH_SUPER_GUIDE =
            "pageid:lsygj097_pgcate:10005_pgtitle:超级导购主推商品默认页_lsyshopid_roleid_companyid";

     /**
      * Unlike the arrays, this is plain display text with no "key:" prefix. No code value sits
      * beside it in this file.
      */
     String WORK_BENCH_SUPER_GUIDE_CLICK_NAME = "零售云货架";

    /**
     * 微店首页统计
     */
    String WEISHOP_HOME_PAGE = "pageid:lsygj099_pgcate:10005_pgtitle:微店首页_lsyshopid_roleid_companyid";

    /**
     * The click constants come in NAME/VALUE pairs, where VALUE is an eight-digit code held as a
     * string. Different pairs can share the same NAME text. For example, PIN_STARTED and PIN_END
     * are both "点击“数据统计”", but their codes are 28306001 and 28307001, so only VALUE tells them
     * apart.
     */
    String WEISHOP_HOME_CHOOSE_CLICK_NAME = "点击”切换“";

    String WEISHOP_HOME_CHOOSE_CLICK_VALUE = "28001001";

    String WEISHOP_HOME_DETAIL_CLICK_NAME = "点击“店铺名称”";

    String WEISHOP_HOME_DETAIL_CLICK_VALUE = "28302001";

    String WEISHOP_HOME_SHARE_CLICK_NAME = "点击“分享”";

    String WEISHOP_HOME_SHARE_CLICK_VALUE = "28302002";

    String WEISHOP_HOME_HOT_CHANGE_CLICK_NAME = "点击“更换商品”";

    String WEISHOP_HOME_HOT_CHANGE_CLICK_VALUE = "28303001";

    String WEISHOP_HOME_HOT_RESET_CLICK_NAME = "点击“恢复默认“";

    String WEISHOP_HOME_HOT_RESET_CLICK_VALUE = "28303002";

    /**
     * This NAME matches WEISHOP_HOME_HOT_CHANGE_CLICK_NAME, and the RESET pairs below match in the
     * same way. Only the codes, 28303xxx against 28304xxx, separate the hot and recommended
     * sections.
     */
    String WEISHOP_HOME_RECOMMEND_CHANGE_CLICK_NAME = "点击“更换商品”";

    String WEISHOP_HOME_RECOMMEND_CHANGE_CLICK_VALUE = "28304001";

    String WEISHOP_HOME_RECOMMEND_RESET_CLICK_NAME = "点击“恢复默认“";

    String WEISHOP_HOME_RECOMMEND_RESET_CLICK_VALUE = "28304002";

    String WEISHOP_HOME_PIN_DELETE_CLICK_NAME = "点击“删除”";

    String WEISHOP_HOME_PIN_DELETE_CLICK_VALUE = "28305001";

    String WEISHOP_HOME_PIN_UPDATE_CLICK_NAME = "点击“编辑”";

    String WEISHOP_HOME_PIN_UPDATE_CLICK_VALUE = "28305002";

    String WEISHOP_HOME_PIN_STARTED_CLICK_NAME = "点击“数据统计”";

    String WEISHOP_HOME_PIN_STARTED_CLICK_VALUE = "28306001";

    String WEISHOP_HOME_PIN_END_CLICK_NAME = "点击“数据统计”";

    String WEISHOP_HOME_PIN_END_CLICK_VALUE = "28307001";

    String WEISHOP_HOME_PIN_ADD_CLICK_NAME = "点击“发起拼团活动”";

    String WEISHOP_HOME_PIN_ADD_CLICK_VALUE = "28308001";

    String WEISHOP_HOME_SEARCH_CLICK_NAME = "点击“搜索”";

    String WEISHOP_HOME_SEARCH_CLICK_VALUE = "28501002";

    String WEISHOP_HOME_SEARCH_CHANGE_CLICK_NAME = "点击“更换”";

    String WEISHOP_HOME_SEARCH_CHANGE_CLICK_VALUE = "28502001";

    /**
     * The search page has pageid lsygj100, between the home page lsygj099 and the notice page
     * lsygj102.
     */
    String WEISHOP_HOME_SEARCH_PAGE = "pageid:lsygj100_pgcate:10005_pgtitle:首页维护商品搜索页_lsyshopid_roleid_companyid";

    /**
     * 微店开通须知页Id
     */
    String WEISHOP_SINGLE_NEED_KNOW = "pageid:lsygj102_pgcate:10005_pgtitle:微店开通须知页_lsyshopid_roleid_companyid";


    /**
     * 微店拼团模块
     */
    String WEISHOP_INITIATE_COLLAGE = "pageid:lsygj117_pgcate:10005_pgtitle:发起拼团活动页_lsyshopid_roleid_companyid";
    /**
     * The collage page constants pair a NAME with a VALUE in the same way as the home page clicks.
     * The search page lsygj101 is declared after lsygj117, so the page numbers do not follow the
     * order in this file.
     */
    String WEISHOP_INITIATE_COLLAGE_CHOOSE_COMMODITY_CLICK_NAME = "点击选择商品";
    String WEISHOP_INITIATE_COLLAGE_CHOOSE_COMMODITY_CLICK_VALUE = "28601001";

    String WEISHOP_INITIATE_COLLAGE_CHOOSE_CLICK_NAME = "点击选择";
    String WEISHOP_INITIATE_COLLAGE_CHOOSE_CLICK_VALUE = "28702001";
    String WEISHOP_INITIATE_COLLAGE_SEARCH = "pageid:lsygj101_pgcate:10005_pgtitle:拼团商品搜索页_lsyshopid_roleid_companyid";
    String WEISHOP_INITIATE_COLLAGE_SEARCH_INPUT_CLICK_NAME = "手动输入搜索内容";
    String WEISHOP_INITIATE_COLLAGE_SEARCH_INPUT_CLICK_VALUE = "28701001";


    /**
     * 微店拼团统计模块
     */
    String WEISHOP_STATISTICS_PAGE = "pageid:lsygj118_pgcate:10005_pgtitle:数据统计页_lsyshopid_roleid_companyid";


    /**
     * 店铺分享页面
     */
    String WEISHOP_SHARE = "pageid:lsygj120_pgcate:10005_pgtitle:店铺分享页面_lsyshopid_roleid_companyid";
}
