package com.mivaro.mobile.lsy.scanmod.statistics;

/**
 * Click-tracking tables, one String[] per tracked control. Each entry is a "key:value" pair. Every
 * array starts with pageid, modid and eleid in that order, followed by lsyshopid, roleid and
 * companyid. Those three end at the colon and carry no value here. A few arrays add a seventh
 * entry. Fields in an interface are implicitly public, static and final, so the "final static"
 * written on some of them changes nothing. Only the array reference is final: every user gets the
 * same array object, so writing into an element changes it for all later uses.
 */
public interface LsyScanCodeCfg {
    /**
     * Home advertisement click. It has seven entries and ends with "text:" instead of
     * "lsysitetp:gj", so code that reads a position past companyid gets a different key here.
     * Unlike most tables below, the pageid number is not the prefix of this modid.
     */
    String[] ADVERTISEMENT_CLICK_HOME_ENTER_KEY = new String[]{"pageid:lsygj105",
            "modid:lsygj10401","eleid:lsygj1040103","lsyshopid:",
            "roleid:","companyid:","text:"};
    /**
     * Same as the array above except for eleid, ending 04 here and 03 there. Keep the two eleids
     * distinct, or enter and close clicks cannot be told apart.
     */
    String[] ADVERTISEMENT_CLICK_HOME_CLOSE_KEY = new String[]{"pageid:lsygj105",
            "modid:lsygj10401","eleid:lsygj1040104","lsyshopid:",
            "roleid:","companyid:","text:"};

    /*************店务管理*********/
    //pos列表页-改绑
    String []GS_POS_LIST_REWRITE_NAME = new String[]{"pageid:lsygj079","modid:lsygj07901",
            "eleid:lsygj0790101","lsyshopid:","roleid:","companyid:"};

    //pos列表页-新增
    String []GS_POS_LIST_ADD_NAME = new String[]{"pageid:lsygj079","modid:lsygj07901",
            "eleid:lsygj0790102","lsyshopid:","roleid:","companyid:","lsysitetp:gj"};

    //pos列表页-删除
    String []GS_POS_LIST_DELETE_NAME = new String[]{"pageid:lsygj079","modid:lsygj07901",
            "eleid:lsygj0790103","lsyshopid:","roleid:","companyid:"};

    //新增pos-门店（dialog）
    String []GS_ADD_POS_STORE_NAME = new String[]{"pageid:lsygj080","modid:lsygj08001",
            "eleid:lsygj0800101","lsyshopid:","roleid:","companyid:"};

    //新增pos-名称
    String []GS_ADD_POS_NAME_NAME = new String[]{"pageid:lsygj080","modid:lsygj08001",
            "eleid:lsygj0800102","lsyshopid:","roleid:","companyid:"};

    //新增pos-编码（dialog）
    String []GS_ADD_POS_CODE_NAME = new String[]{"pageid:lsygj080","modid:lsygj08001",
            "eleid:lsygj0800103","lsyshopid:","roleid:","companyid:"};

    //新增pos-添加
    String []GS_ADD_POS_ADD_NAME = new String[]{"pageid:lsygj080","modid:lsygj08001",
            "eleid:lsygj0800104","lsyshopid:","roleid:","companyid:"};

    //督导巡店-返回
    String []GS_RETURN_STORE_EVALUATE_BACK = new String[]{"pageid:lsygj085","modid:lsygj08501",
            "eleid:lsygj0850101","lsyshopid:","roleid:","companyid:"};

    //督导巡店-评价点
    String []GS_RETURN_STORE_EVALUATE_CUT = new String[]{"pageid:lsygj085","modid:lsygj08501",
            "eleid:lsygj0850102","lsyshopid:","roleid:","companyid:"};

    //督导巡店-评分等级选择（nav bar）
    String []GS_RETURN_STORE_EVALUATE_SET = new String[]{"pageid:lsygj085","modid:lsygj08502",
            "eleid:lsygj0850201","lsyshopid:","roleid:","companyid:"};

    //评分明细
    String []GS_RETURN_STORE_EVALUATE_DETAIL = new String[]{"pageid:lsygj085","modid:lsygj08503",
            "eleid:lsygj0850301","lsyshopid:","roleid:","companyid:"};

    //奖惩明细页-返回
    String []GS_RETURN_STORE_PRIZE_BACK = new String[]{"pageid:lsygj088","modid:lsygj08801",
            "eleid:lsygj0880101","lsyshopid:","roleid:","companyid:"};

    //写奖惩-确认
    String []GS_RETURN_STORE_PRIZE_WRITE = new String[]{"pageid:lsygj088","modid:lsygj08802",
            "eleid:lsygj0880201","lsyshopid:","roleid:","companyid:"};

    //保存
    String []GS_RETURN_STORE_PRIZE_SAVE = new String[]{"pageid:lsygj088","modid:lsygj08802",
            "eleid:lsygj0880202","lsyshopid:","roleid:","companyid:"};

    //删除
    String []GS_RETURN_STORE_PRIZE_DELETE = new String[]{"pageid:lsygj088","modid:lsygj08802",
            "eleid:lsygj0880203","lsyshopid:","roleid:","companyid:"};

    //编辑
    String []GS_RETURN_STORE_PRIZE_EDIT = new String[]{"pageid:lsygj088","modid:lsygj08802",
            "eleid:lsygj0880204","lsyshopid:","roleid:","companyid:"};

    //打款记录-日期选择
    String []GS_FUNDS_RECORD_SELECT_DATE_NAME = new String[]{"pageid:lsygj091","modid:lsygj09101",
            "eleid:lsygj0910101","lsyshopid:","roleid:","companyid:"};

    //打款记录-item
    String []GS_FUNDS_RECORD_ITEM_NAME = new String[]{"pageid:lsygj091","modid:lsygj09102",
            "eleid:lsygj0910201","lsyshopid:","roleid:","companyid:"};

    //对账回单-日期选择
    String []GS_RECONCILIATION_RECEIPTS_SELECT_DATE_NAME = new String[]{"pageid:lsygj093","modid:lsygj09301",
            "eleid:lsygj0930101","lsyshopid:","roleid:","companyid:"};

    //对账回单-异常
    String []GS_RECONCILIATION_RECEIPTS_EXCEPTION = new String[]{"pageid:lsygj093","modid:lsygj09302",
            "eleid:lsygj0930201","lsyshopid:","roleid:","companyid:"};

    //批量调整/全部通过
    String []GS_WORKBENCH_REBATE_LIST_CHANG1 = new String[]{"pageid:lsygj094","modid:lsygj09402",
            "eleid:lsygj0940201","lsyshopid:","roleid:","companyid:"};
    //批量调整/全部驳回
    String []GS_WORKBENCH_REBATE_LIST_CHANG2 = new String[]{"pageid:lsygj094","modid:lsygj09402",
            "eleid:lsygj0940202","lsyshopid:","roleid:","companyid:"};

    //样品代采-标题-返回
    String []GS_SAMPLE_PURCHASE_TITLE_BACK = new String[]{"pageid:aG0BTKaaAa","modid:0oknkie",
            "eleid:1","lsyshopid:","roleid:","companyid:"};

    //样品代采-高佣金
    String []GS_SAMPLE_PURCHASE_HIGH_YIELD_CLICK=new String[]{"pageid:aG0BTKaaAa","modid:1hv3jn7",
    "eleid:1","lsyshopid:","roleid:","companyid:"};

    //样品代采-周边热卖
    String []GS_SAMPLE_PURCHASE_HOT_AROUND_CLICK=new String[]{"pageid:aG0BTKaaAa","modid:1hv3jn7",
            "eleid:2","lsyshopid:","roleid:","companyid:"};

    //样品代采-无资金模式
    String []GS_SAMPLE_PURCHASE_NO_MODE_CLICK=new String[]{"pageid:aG0BTKaaAa","modid:1hv3jn7",
            "eleid:3","lsyshopid:","roleid:","companyid:"};

    /****************上柜指导*******/

    //上柜指导-热卖说明-确定
    String []SUPER_GUIDE_EXPLAIN_NAME = new String[]{"pageid:lsygj097","modid:lsygj09701",
            "eleid:lsygj0970101","lsyshopid:","roleid:","companyid:"};



    //上柜指导-热卖说明-(可售卖、上柜中、不可售卖)
    String []SUPER_GUIDE_TAB_NAME = new String[]{"pageid:lsygj097","modid:lsygj09702",
            "eleid:lsygj0970201","lsyshopid:","roleid:","companyid:"};

    //上柜指导-更换商品-确定
    String []SUPER_GUIDE_CHANGE_GOODS_NAME = new String[]{"pageid:lsygj097","modid:lsygj09703",
                    "eleid:lsygj0970301","lsyshopid:","roleid:","companyid:"};

    //上柜指导-删除商品-确定
    String []SUPER_GUIDE_DELETE_GOODS_NAME = new String[]{"pageid:lsygj097","modid:lsygj09703",
            "eleid:lsygj0970302","lsyshopid:","roleid:","companyid:"};

    //上柜指导-搜索-返回
    String []SUPER_GUIDE_SEARCH_BACK_NAME = new String[]{"pageid:lsygj119","modid:lsygj11901",
            "eleid:lsygj1190101","lsyshopid:","roleid:","companyid:"};

    //上柜指导-搜索-搜索
    String []SUPER_GUIDE_SEARCH_SEARCH_CLICK_NAME = new String[]{"pageid:lsygj119","modid:lsygj11902",
            "eleid:lsygj1190201","lsyshopid:","roleid:","companyid:"};

    //上柜指导-搜索-上柜商品
    String []SUPER_GUIDE_SEARCH_SHELF_GOODS_NAME = new String[]{"pageid:lsygj119","modid:lsygj11903",
            "eleid:lsygj1190301","lsyshopid:","roleid:","companyid:"};

    /****************微商城*******/

    //首页-切换门店
    String []WEISHOP_HOME_PAGE_CHANGE_STORE = new String[]{"pageid:lsygj099","modid:lsygj09901",
            "eleid:lsygj0990101","lsyshopid:","roleid:","companyid:"};

    //首页-门店分享
    String []WEISHOP_HOME_PAGE_SHARE_STORE_NAME = new String[]{"pageid:lsygj099","modid:lsygj09902",
            "eleid:lsygj0990201","lsyshopid:","roleid:","companyid:"};

    //首页-分享
    String []WEISHOP_HOME_PAGE_SHARE_CLICK = new String[]{"pageid:lsygj099","modid:lsygj09902",
            "eleid:lsygj0990202","lsyshopid:","roleid:","companyid:"};

    //首页-热卖商品-换一批
    String []WEISHOP_HOME_HOT_CHANGE_GOODS = new String[]{"pageid:lsygj099","modid:lsygj09903",
            "eleid:lsygj0990301","lsyshopid:","roleid:","companyid:"};

    //首页-热卖商品-重设商品
    String []WEISHOP_HOME_HOT_RESET_GOODS = new String[]{"pageid:lsygj099","modid:lsygj09903",
            "eleid:lsygj0990302","lsyshopid:","roleid:","companyid:"};

    //首页-推荐商品-换一批
    String []WEISHOP_HOME_TUIJIAN_CHANGE_GOODS = new String[]{"pageid:lsygj099","modid:lsygj09904",
            "eleid:lsygj0990401","lsyshopid:","roleid:","companyid:"};

    //首页-推荐商品-重设商品
    String []WEISHOP_HOMETUIJIAN_RESET_GOODS = new String[]{"pageid:lsygj099","modid:lsygj09904",
            "eleid:lsygj0990402","lsyshopid:","roleid:","companyid:"};

    //首页-拼单活动-删除
    String []WEISHOP_HOME_PIN_ACTIVITY_DELETE = new String[]{"pageid:lsygj099","modid:lsygj09905",
            "eleid:lsygj0990501","lsyshopid:","roleid:","companyid:"};

    //首页-拼单活动-编辑
    String []WEISHOP_HOME_PIN_ACTIVITY_EDIT = new String[]{"pageid:lsygj099","modid:lsygj09905",
            "eleid:lsygj0990502","lsyshopid:","roleid:","companyid:"};

    //首页-拼单活动-查看统计-进行中
    String []WEISHOP_HOME_PIN_ACTIVITY_STATISTICS_ING = new String[]{"pageid:lsygj099","modid:lsygj09906",
            "eleid:lsygj0990601","lsyshopid:","roleid:","companyid:"};

    //首页-拼单活动-查看统计-已结束
    String []WEISHOP_HOME_PIN_ACTIVITY_STATISTICS_END = new String[]{"pageid:lsygj099","modid:lsygj09907",
            "eleid:lsygj0990701","lsyshopid:","roleid:","companyid:"};

    //首页-拼购活动-开单
    String []WEISHOP_HOME_PIN_ACTIVITY_START = new String[]{"pageid:lsygj099","modid:lsygj09908",
            "eleid:lsygj0990801","lsyshopid:","roleid:","companyid:"};

    //首页-搜索-搜索框(新手引导)
    String []WEISHOP_HOME_CLICK_SEARCH_MANUAL = new String[]{"pageid:lsygj100","modid:lsygj10001",
            "eleid:lsygj1000101","lsyshopid:","roleid:","companyid:"};

    //首页-搜索-搜索框(新手引导)
    String []WEISHOP_HOME_CLICK_SEARCH_MANUAL_TOP = new String[]{"pageid:lsygj100","modid:lsygj10001",
            "eleid:lsygj1000102","lsyshopid:","roleid:","companyid:"};

    //首页-打开POS/关闭POS
    String []WEISHOP_HOME_CLICK_SEARCH_SWITCH = new String[]{"pageid:lsygj100","modid:lsygj10002",
            "eleid:lsygj1000201","lsyshopid:","roleid:","companyid:"};

    //分享到好友
    String []SHARE_TO_WX_FRIENDS_NAME = new String[]{"pageid:lsygj120","modid:lsygj12001",
            "eleid:lsygj1200101","lsyshopid:","roleid:","companyid:"};

    //分享到朋友圈
    String []SHARE_TO_WX_MOMENTS_NAME = new String[]{"pageid:lsygj120","modid:lsygj12001",
            "eleid:lsygj1200102","lsyshopid:","roleid:","companyid:"};

    //拼单-搜索
    String []WEISHOP_INITIATE_COLLAGE_SEARCH_CLICK_NAME = new String[]{"pageid:lsygj101","modid:lsygj10101",
            "eleid:lsygj1010101","lsyshopid:","roleid:","companyid:"};

    //发起拼单-添加商品
    String []WEISHOP_INITIATE_COLLAGE_CLICK_ADD = new String[]{"pageid:lsygj117","modid:lsygj11701",
            "eleid:lsygj1170101","lsyshopid:","roleid:","companyid:"};

    //发起拼单-手动录入
    String []WEISHOP_INITIATE_COLLAGE_CLICK_INPUT_MANUAL = new String[]{"pageid:lsygj117","modid:lsygj11701",
            "eleid:lsygj1170102","lsyshopid:","roleid:","companyid:"};

    //发起拼单-开始时间
    String []WEISHOP_INITIATE_COLLAGE_CLICK_START_TIME = new String[]{"pageid:lsygj117","modid:lsygj11701",
            "eleid:lsygj1170103","lsyshopid:","roleid:","companyid:"};

    //发起拼单-结束时间
    String []WEISHOP_INITIATE_COLLAGE_CLICK_END_TIME = new String[]{"pageid:lsygj117","modid:lsygj11701",
            "eleid:lsygj1170104","lsyshopid:","roleid:","companyid:"};

    //发起拼单-创建
    String []WEISHOP_INITIATE_CREATE_COLLAGE_CLICK_NAME = new String[]{"pageid:lsygj117","modid:lsygj11702",
            "eleid:lsygj1170201","lsyshopid:","roleid:","companyid:"};

    //拼单-搜索-去单品活动
    String []WEISHOP_SINGLE_TO_SINGLE_ACTIVITY_NAME = new String[]{"pageid:lsygj102","modid:lsygj10101",
            "eleid:lsygj1010102","lsyshopid:","roleid:","companyid:"};

    //统计-离线业绩-关单
    String []WEISHOP_STATISTICS_OFFLINE_CLICK_NAME = new String[]{"pageid:lsygj118","modid:lsygj11801",
            "eleid:lsygj1180101","lsyshopid:","roleid:","companyid:"};


    /**************营销中心*****/
    //显示销售件订单管理
    String []GS_SALE_RETURN_AUDIT_NEW = new String[]{"pageid:lsygj045","modid:lsygj04501",
            "eleid:lsygj0450101","lsyshopid:","roleid:","companyid:"};

    //领券中心
    String []GS_SALE_COUPON_NEW = new String[]{"pageid:lsygj045","modid:lsygj04501",
            "eleid:lsygj0450104","lsyshopid:","roleid:","companyid:"};

    //商户活动
    String []GS_SALE_SHOP_ACTIVITY_NEW = new String[]{"pageid:lsygj045","modid:lsygj04501",
            "eleid:lsygj0450105","lsyshopid:","roleid:","companyid:"};

    //蓝a号查询
    String []GS_BLUE_A_QUERY_NEW = new String[]{"pageid:lsygj045","modid:lsygj04501",
            "eleid:lsygj0450106","lsyshopid:","roleid:","companyid:"};

    //承包信息
    String []GS_UNDER_WRITING_DETAIL = new String[]{"pageid:lsygj045","modid:lsygj04501",
            "eleid:lsygj0450107","lsyshopid:","roleid:","companyid:"};

    //佣金报表
    String []GS_COMMISSION_REPORT = new String[]{"pageid:lsygj045","modid:lsygj04501",
            "eleid:lsygj0450108","lsyshopid:","roleid:","companyid:"};

    //乘机人
    String []GS_PASSENGER_CONTROL = new String[]{"pageid:lsygj045","modid:lsygj04501",
            "eleid:lsygj0450109","lsyshopid:","roleid:","companyid:"};

    //销售佣金
    String []GS_SALE_COMMISSION = new String[]{"pageid:lsygj045","modid:lsygj04501",
            "eleid:lsygj0450110","lsyshopid:","roleid:","companyid:"};

    //首页客户头像
    final static String[] HOME_PAGE_CLICK_PERSON_INFO=new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa01","eleid:alde5qAAaa0101",
            "lsyshopid:","roleid:","companyid:","lsysitetp:gj"};

    //首页扫一扫
    final static String[] HOME_PAGE_CLICK_SCAN_SCAN=new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa01","eleid:alde5qAAaa0102",
            "lsyshopid:","roleid:","companyid:","lsysitetp:gj"};

    //首页切换门店
    final static String[] HOME_PAGE_CLICK_CUT_STORE=new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa01","eleid:alde5qAAaa0103",
            "lsyshopid:","roleid:","companyid:","lsysitetp:gj"};

    /**
     * Home search. Its module 01 neighbours end with "lsysitetp:gj", but this one stops at
     * companyid and has six entries. Length alone does not tell which tables carry the site-type
     * key.
     */
    final static String[] HOME_PAGE_CLICK_SEARCH=new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa01","eleid:alde5qAAaa0104",
            "lsyshopid:","roleid:","companyid:"};

    /**
     * Module 02 of the home page, element 01. Ids are built by appending two digits at each level:
     * pageid alde5qAAaa gives modid alde5qAAaa02, which gives eleid alde5qAAaa0201. A new element
     * in this module takes the next free suffix, 0203.
     */
    final static String[] HOME_PAGE_CLICK_DATA_STORE_INFO=new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa02","eleid:alde5qAAaa0201",
            "lsyshopid:","roleid:","companyid:"};

    /**
     * Element 02 of module 02. Like 0201 it has six entries and no site-type key.
     */
    final static String[] HOME_PAGE_CLICK_DATA_PERSON_INFO=new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa02","eleid:alde5qAAaa0202",
            "lsyshopid:","roleid:","companyid:"};

    /**
     * Module 03 of the home page, element 01. Both module 03 arrays carry "lsysitetp:gj" as a
     * seventh entry.
     */
    final static String[] HOME_PAGE_CLICK_TOU_TIAO_DETAIL=new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa03","eleid:alde5qAAaa0301",
            "lsyshopid:","roleid:","companyid:","lsysitetp:gj"};

    /**
     * Element 02 of module 03. It shares page and module with the detail click above and differs
     * only in the eleid suffix.
     */
    final static String[] HOME_PAGE_CLICK_TOU_TIAO=new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa03","eleid:alde5qAAaa0302",
            "lsyshopid:","roleid:","companyid:","lsysitetp:gj"};

    /**
     * This and the next two arrays use page aLdg5BAaAa, not the alde5qAAaa page used by the other
     * WORKBENCH_ arrays below. Each one sits in its own module, 01, 02 and 03, with element 01.
     */
    final static String[] WORKBENCH_CLICK_EDIT=new String[]{"pageid:aLdg5BAaAa",
            "modid:aLdg5BAaAa01","eleid:aLdg5BAaAa0101",
            "lsyshopid:","roleid:","companyid:"};

    /**
     * Module 02 of page aLdg5BAaAa, element 01. The modid is pageid plus "02" and the eleid is
     * modid plus "01".
     */
    final static String[] WORKBENCH_CLICK_EDIT_ADD=new String[]{"pageid:aLdg5BAaAa",
            "modid:aLdg5BAaAa02","eleid:aLdg5BAaAa0201",
            "lsyshopid:","roleid:","companyid:"};

    /**
     * Module 03 of page aLdg5BAaAa, element 01. There is no site-type key, so the array has six
     * entries.
     */
    final static String[] WORKBENCH_CLICK_EDIT_DELETE=new String[]{"pageid:aLdg5BAaAa",
            "modid:aLdg5BAaAa03","eleid:aLdg5BAaAa0301",
            "lsyshopid:","roleid:","companyid:"};

    //工作台新品上新
    final static String[] WORKBENCH_CLICK_NEW_STAR_GOODS = new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa04", "eleid:alde5qAAaa0401",
            "lsyshopid:", "roleid:", "companyid:"};

    //工作台新品整理_新品进货单
    final static String[] WORKBENCH_CLICK_NEW_INVOICE = new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa04", "eleid:alde5qAAaa0402",
            "lsyshopid:", "roleid:", "companyid:"};
    //工作台新品上新_新品直接采购
    final static String[] WORKBENCH_CLICK_NEW_PURCHASE_ORDER = new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa04", "eleid:alde5qAAaa0403",
            "lsyshopid:", "roleid:", "companyid:"};
    //评价管理
    final static String[] WORKBENCH_CLICK_NEW_EVALUATION = new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa04", "eleid:alde5qAAaa0404",
            "lsyshopid:", "roleid:", "companyid:"};
    //售后管理
    final static String[] WORKBENCH_CLICK_NEW_AFTER_SALE = new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa04", "eleid:alde5qAAaa0405",
            "lsyshopid:", "roleid:", "companyid:"};
    //订服务单
    final static String[] WORKBENCH_CLICK_NEW_SERVICE_ORDER = new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa04", "eleid:alde5qAAaa0406",
            "lsyshopid:", "roleid:", "companyid:"};
    //收货管理
    final static String[] WORKBENCH_CLICK_NEW_MY_RECEIPT = new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa04", "eleid:alde5qAAaa0407",
            "lsyshopid:", "roleid:", "companyid:"};
    //付款管理
    final static String[] WORKBENCH_CLICK_NEW_PAYMENT_MANAGEMENT = new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa04", "eleid:alde5qAAaa0408",
            "lsyshopid:", "roleid:", "companyid:"};

    /**
     * The arrays from here to the end continue module alde5qAAaa04, whose commented entries above
     * use suffixes 0401 to 0408. This one takes 0409. Every suffix in the module must stay unique,
     * and with the last array ending at 0416, the next new element would be 0417.
     */
    final static String[] WORKBENCH_CLICK_GS_STOCK_ORDER_MODULE = new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa04", "eleid:alde5qAAaa0409",
            "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Element 0410 of module alde5qAAaa04, next after the stock-order element at 0409.
     */
    final static String[] WORKBENCH_CLICK_GS_STOCK_RETURNS_MODULE = new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa04", "eleid:alde5qAAaa0410",
            "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Element 0411 of module alde5qAAaa04. It is named NEW_ like 0401 to 0408, but it sits between
     * the GS_ entries by suffix.
     */
    final static String[] WORKBENCH_CLICK_NEW_REGULAR_LIST = new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa04", "eleid:alde5qAAaa0411",
            "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Element 0412 of module alde5qAAaa04. It has six entries, as every array in this module does.
     */
    final static String[] WORKBENCH_CLICK_GS_GOODS_STOCK_MODULE = new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa04", "eleid:alde5qAAaa0412",
            "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Element 0413 of module alde5qAAaa04.
     */
    final static String[] WORKBENCH_CLICK_NEW_PRICE_ADJUSTMENT = new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa04", "eleid:alde5qAAaa0413",
            "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Element 0414 of module alde5qAAaa04.
     */
    final static String[] WORKBENCH_CLICK_GS_GOODS_PEISONG_MODULE = new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa04", "eleid:alde5qAAaa0414",
            "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Element 0415 of module alde5qAAaa04.
     */
    final static String[] WORKBENCH_CLICK_NEW_COMMISSION_GOODS = new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa04", "eleid:alde5qAAaa0415",
            "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Element 0416 of module alde5qAAaa04, the highest suffix used in this module.
     */
    final static String[] WORKBENCH_CLICK_GS_STOCK_QUERY_MODULE=new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa04","eleid:alde5qAAaa0416",
            "lsyshopid:","roleid:","companyid:"};
}
