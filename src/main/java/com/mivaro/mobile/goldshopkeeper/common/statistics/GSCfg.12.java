package com.mivaro.mobile.goldshopkeeper.common.statistics;

/**
 * Click-tracking parameter arrays for the statistics module, one array per
 * tracked click, with page, module, element, shop, role and company identifiers.
 */
public interface GSCfg {
    /************************* 工作台-新易次定货会 *************************/
    String[] WORKBENCH_CLICK_NEW_YCDFH = new String[]{
            "pageid:",
            "modid:",
            "eleid:",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
	/*============================ 首页功能 ===============================*/

    /**
     * 首页-我的服务
     */
    String[] HOME_PAGE_CLICK_SERVICE = new String[]{
            "pageid:lsygj140",
            "modid:lsygj14001",
            "eleid:lsygj1400102",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 首页-消息
     */
    String[] HOME_PAGE_CLICK_MESSAGE = new String[]{
            "pageid:lsygj140",
            "modid:lsygj14001",
            "eleid:lsygj1400103",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 首页-采购明细
     */
    String[] HOME_PAGE_CLICK_PROCUREMENT_DETAIL = new String[]{
            "pageid:lsygj140",
            "modid:lsygj14002",
            "eleid:lsygj1400202",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    /**
     * 首页-在库商品总览
     */
    String[] HOME_PAGE_CLICK_INVENTORY_GOODS = new String[]{
            "pageid:lsygj140",
            "modid:lsygj14002",
            "eleid:lsygj1400203",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    /**
     * 首页-调价信息
     */
    String[] HOME_PAGE_CLICK_ADJUST_PRICE = new String[]{
            "pageid:lsygj140",
            "modid:lsygj14002",
            "eleid:lsygj1400204",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    /**
     * 首页-更多功能
     */
    String[] HOME_PAGE_CLICK_MORE_FUNCTION = new String[]{
            "pageid:lsygj140",
            "modid:lsygj14003",
            "eleid:lsygj1400301",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    /**
     * 首页-小眼睛
     */
    String[] HOME_PAGE_CLICK_EYES = new String[]{
            "pageid:lsygj140",
            "modid:lsygj14004",
            "eleid:lsygj1400402",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 首页-微店
     */
    String[] HOME_PAGE_CLICK_WEI_DIAN = new String[]{
            "pageid:lsygj140",
            "modid:lsygj14005",
            "eleid:lsygj1400501",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    /**
     * 首页-超级导购
     */
    String[] HOME_PAGE_CLICK_SUPER_GUIDE = new String[]{
            "pageid:lsygj140",
            "modid:lsygj14005",
            "eleid:lsygj1400502",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 我的模块-头像
     */
    String[] MYINFO_CLICK_HEAD = new String[]{
            "pageid:lsygj143",
            "modid:lsygj14301",
            "eleid:lsygj1430101",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 我的模块-设置
     */
    String[] MYINFO_CLICK_SETTING = new String[]{
            "pageid:lsygj143",
            "modid:lsygj14301",
            "eleid:lsygj1430102",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 我的模块-我的佣金
     */
    String[] MYINFO_CLICK_COMMISSION = new String[]{
            "pageid:lsygj143",
            "modid:lsygj14301",
            "eleid:lsygj1430103",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 我的模块-蓝A
     */
    String[] MYINFO_CLICK_BLUE_A = new String[]{
            "pageid:lsygj143",
            "modid:lsygj14301",
            "eleid:lsygj1430104",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 我的模块-眼睛
     */
    String[] MYINFO_CLICK_EYE = new String[]{
            "pageid:lsygj143",
            "modid:lsygj14301",
            "eleid:lsygj1430105",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 我的模块-帮助中心
     */
    String[] MYINFO_CLICK_HELP_CENTER = new String[]{
            "pageid:lsygj143",
            "modid:lsygj14301",
            "eleid:lsygj1430106",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 我的模块-意见建议
     */
    String[] MYINFO_CLICK_SUGGEST = new String[]{
            "pageid:lsygj143",
            "modid:lsygj14301",
            "eleid:lsygj1430107",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 我的模块-在线客服
     */
    String[] MYINFO_CLICK_ONLINE_SERVICE = new String[]{
            "pageid:lsygj143",
            "modid:lsygj14301",
            "eleid:lsygj1430108",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 我的模块-业务指导
     */
    String[] MYINFO_CLICK_GUIDE = new String[]{
            "pageid:lsygj143",
            "modid:lsygj14301",
            "eleid:lsygj1430109",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /** 我的-个人信息页面点击事件参数 */
    /** 我的模块-头像 */
    String[] USER_INFO_CLICK_HEAD = new String[]{
            "pageid:lsygj145",
            "modid:lsygj14501",
            "eleid:lsygj1450101",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 我的模块-昵称
     */
    String[] USER_INFO_CLICK_NAME = new String[]{
            "pageid:lsygj145",
            "modid:lsygj14501",
            "eleid:lsygj1450102",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /** 我的-设置页面点击事件参数 */
    /**
     * 我的设置-修改密码
     */
    String[] MYINFO_STETTING_CHANGE_PASSWORD = new String[]{
            "pageid:lsygj146",
            "modid:lsygj14601",
            "eleid:lsygj1460101",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 我的设置-隐私设置
     */
    String[] MYINFO_STETTING_PRIVACY = new String[]{
            "pageid:lsygj146",
            "modid:lsygj14601",
            "eleid:lsygj1460102",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 我的设置-消息设置
     */
    String[] MYINFO_STETTING_MESSAGE_SETTING = new String[]{
            "pageid:lsygj146",
            "modid:lsygj14601",
            "eleid:lsygj1460103",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 我的设置-关于
     */
    String[] MYINFO_STETTING_ABOUT = new String[]{
            "pageid:lsygj146",
            "modid:lsygj14601",
            "eleid:lsygj1460104",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 我的设置-退出登录
     */
    String[] MYINFO_STETTING_QUIT = new String[]{
            "pageid:lsygj146",
            "modid:lsygj14601",
            "eleid:lsygj1460105",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /** 我的-功能列表页面点击事件参数 */
    /**
     * 功能列表-采购录入订单
     */
    String[] FUNCTION_LIST_PAGE_CLICK_PURCHASE_ENTRY_ORDER = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14401",
            "eleid:lsygj1440101",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-采购录入退货
     */
    String[] FUNCTION_LIST_PAGE_CLICK_PURCHASE_ENTRY_RETURN = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14401",
            "eleid:lsygj1440102",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-库存查询
     */
    String[] FUNCTION_LIST_PAGE_CLICK_STOCK_QUERY = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14402",
            "eleid:lsygj1440201",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-采购入库
     */
    String[] FUNCTION_LIST_PAGE_CLICK_PURCHASE_IN = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14402",
            "eleid:lsygj1440202",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-采购退货
     */
    String[] FUNCTION_LIST_PAGE_CLICK_PURCHASE_RETURN = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14402",
            "eleid:lsygj1440203",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-销售出库
     */
    String[] FUNCTION_LIST_PAGE_CLICK_SALE_GET = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14402",
            "eleid:lsygj1440204",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-销售退货入库
     */
    String[] FUNCTION_LIST_PAGE_CLICK_SALE_RETURN = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14402",
            "eleid:lsygj1440205",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-商品下架
     */
    String[] FUNCTION_LIST_PAGE_CLICK_GOODS_REMOVE = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14402",
            "eleid:lsygj1440206",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-客流监控
     */
    String[] FUNCTION_LIST_PAGE_CLICK_KELIUJIANKONG = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14403",
            "eleid:lsygj1440301",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-蓝A智能检索
     */
    String[] FUNCTION_LIST_PAGE_CLICK_BLUE_A_SEARCH = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14403",
            "eleid:lsygj1440302",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-员工管理
     */
    String[] FUNCTION_LIST_PAGE_CLICK_STAFF_MANAGE = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14403",
            "eleid:lsygj1440303",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-收银模式
     */
    String[] FUNCTION_LIST_PAGE_CLICK_CASHIER_MODE = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14403",
            "eleid:lsygj1440304",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-评价管理
     */
    String[] FUNCTION_LIST_PAGE_CLICK_EVALUATE_MANAGE = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14403",
            "eleid:lsygj1440305",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-当日资金
     */
    String[] FUNCTION_LIST_PAGE_CLICK_FUND_DAY = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14403",
            "eleid:lsygj1440306",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-资金
     */
    String[] FUNCTION_LIST_PAGE_CLICK_FUNDS = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14403",
            "eleid:lsygj1440307",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-金融服务佣金
     */
    String[] FUNCTION_LIST_PAGE_CLICK_JINRONGFUWUYONGJIN = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14403",
            "eleid:lsygj1440308",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-工作台监控
     */
    String[] FUNCTION_LIST_PAGE_CLICK_WORK_BENCH_MONITOR = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14403",
            "eleid:lsygj1440309",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-银联账户
     */
    String[] FUNCTION_LIST_PAGE_CLICK_UNION_PAY_ACCOUNT = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14403",
            "eleid:lsygj1440310",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-POS管理
     */
    String[] FUNCTION_LIST_PAGE_CLICK_POS_MANAGE = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14403",
            "eleid:lsygj1440311",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-在线商品
     */
    String[] FUNCTION_LIST_PAGE_CLICK_B2C_GOODS = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14404",
            "eleid:lsygj1440401",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-B2B商品
     */
    String[] FUNCTION_LIST_PAGE_CLICK_B2B_GOODS = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14404",
            "eleid:lsygj1440402",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-商品定价
     */
    String[] FUNCTION_LIST_PAGE_CLICK_GOODS_PRICING = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14404",
            "eleid:lsygj1440403",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-销售退货审核
     */
    String[] FUNCTION_LIST_PAGE_CLICK_SALE_RETURN_AUDIT = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14404",
            "eleid:lsygj1440404",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-销售退货明细
     */
    String[] FUNCTION_LIST_PAGE_CLICK_SALE_ORDER_RETURNS_DETAIL = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14404",
            "eleid:lsygj1440406",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-包销明细
     */
    String[] FUNCTION_LIST_PAGE_CLICK_UNDER_WRITING_DETAIL = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14404",
            "eleid:lsygj1440407",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-销售明细查询
     */
    String[] FUNCTION_LIST_PAGE_CLICK_SALES_DETAIL = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14404",
            "eleid:lsygj1440405",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-佣金
     */
    String[] FUNCTION_LIST_PAGE_CLICK_COMMISSION = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14404",
            "eleid:lsygj1440408",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-优惠券
     */
    String[] FUNCTION_LIST_PAGE_CLICK_YOUHUIQUAN = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14404",
            "eleid:lsygj1440409",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-门店活动
     */
    String[] FUNCTION_LIST_PAGE_CLICK_SHOP_ACTIVITY = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14404",
            "eleid:lsygj1440410",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-销售战报
     */
    String[] FUNCTION_LIST_PAGE_CLICK_XIAOSHOUZHANBAO = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14405",
            "eleid:lsygj1440501",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-销售报表
     */
    String[] FUNCTION_LIST_PAGE_CLICK_SALE_REPORT = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14405",
            "eleid:lsygj1440502",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-进货分析
     */
    String[] FUNCTION_LIST_PAGE_CLICK_PROCUREMENT_ANALYZE = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14405",
            "eleid:lsygj1440503",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-进销存报表
     */
    String[] FUNCTION_LIST_PAGE_CLICK_SALE_ALL_LOOK = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14405",
            "eleid:lsygj1440504",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-库存分析
     */
    String[] FUNCTION_LIST_PAGE_CLICK_INVENTORY_ANALYSIS = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14405",
            "eleid:lsygj1440505",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-人效分析
     */
    String[] FUNCTION_LIST_PAGE_CLICK_EFFICIENCY_ANALYZE = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14405",
            "eleid:lsygj1440506",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-样机分析
     */
    String[] FUNCTION_LIST_PAGE_CLICK_PROTO_ANALYZE = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14406",
            "eleid:lsygj1440601",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-出样选品
     */
    String[] FUNCTION_LIST_PAGE_CLICK_CHUYANGXUANPIN = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14406",
            "eleid:lsygj1440602",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-周边热销
     */
    String[] FUNCTION_LIST_PAGE_CLICK_ZHOUBIANREXIAO = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14406",
            "eleid:lsygj1440603",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-免费样机入库
     */
    String[] FUNCTION_LIST_PAGE_CLICK_MIANFEIYANGJIRUKU = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14406",
            "eleid:lsygj1440604",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-免费样机出库
     */
    String[] FUNCTION_LIST_PAGE_CLICK_MIANFEIYANGJICHUKU = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14406",
            "eleid:lsygj1440605",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-点击编辑按钮
     */
    String[] FUNCTION_LIST_PAGE_CLICK_EDIT_BTN = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14407",
            "eleid:lsygj1440701",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-点击完成按钮
     */
    String[] FUNCTION_LIST_PAGE_CLICK_COMPLE_BTN = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14407",
            "eleid:lsygj1440702",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     *    搜索按钮点击事件
     */
    String[] FUNCTION_LIST_PAGE_CLICK_FUNCTION_SEARCH  = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14407",
            "eleid:lsygj1440703",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /** =============================   客诉 任务清单 ================================= */

    /**
     * 任务清单-返回按钮
     */
    String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_BACK = new String[]{
            "pageid:ag2zUsAAAA",
            "modid:0sqx8jy",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 任务清单-任务清单规则
     */
    String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_RULE = new String[]{
            "pageid:ag2zUsAAAA",
            "modid:0sqx8jy",
            "eleid:2",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 点击任务清单
     */
    String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_TASK_FORM = new String[]{
            "pageid:ag2zUsAAAA",
            "modid:0sqx8jy",
            "eleid:3",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 点击责任清单
     */
    String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_DUTY_FORM = new String[]{
            "pageid:ag2zUsAAAA",
            "modid:0sqx8jy",
            "eleid:4",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 任务清单-搜索
     */
    String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_SEARCH = new String[]{
            "pageid:ag2zUsAAAA",
            "modid:0sqx8jy",
            "eleid:5",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 任务清单-待办
     */
    String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_TASK_TODO = new String[]{
            "pageid:ag2zUsAAAA",
            "modid:1h7h622",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 任务清单-客服处理中
     */
    String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_TASK_CS_PROCESSING = new String[]{
            "pageid:ag2zUsAAAA",
            "modid:1h7h622",
            "eleid:2",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 任务清单-门店已结束
     */
    String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_TASK_END_STORE = new String[]{
            "pageid:ag2zUsAAAA",
            "modid:1h7h622",
            "eleid:3",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 责任清单-待处理
     */
    String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_DUTY_TODO = new String[]{
            "pageid:ag2zUsAAAA",
            "modid:1h7h622",
            "eleid:6",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 责任清单-申诉中
     */
    String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_DUTY_APPEAL = new String[]{
            "pageid:ag2zUsAAAA",
            "modid:1h7h622",
            "eleid:7",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 责任清单-已确认责任
     */
    String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_DUTY_CONFIRMED_RESPONSIBILITY = new String[]{
            "pageid:ag2zUsAAAA",
            "modid:1h7h622",
            "eleid:8",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /** ============ 处理责任 statistics ================ */

    /**
     * 处理责任-返回
     */
    String[] GS_HANDLE_DUTY_BACK_CLICK = new String[]{
            "pageid:aG22UFAAAa",
            "modid:0udjb9y",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 处理责任-不申诉
     */
    String[] GS_HANDLE_DUTY_NOT_COMPLAIN_CLICK = new String[]{
            "pageid:aG22UFAAAa",
            "modid:0udjb9y",
            "eleid:2",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 处理责任-申诉
     */
    String[] GS_HANDLE_DUTY_COMPLAIN_CLICK = new String[]{
            "pageid:aG22UFAAAa",
            "modid:0udjb9y",
            "eleid:3",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 处理责任-提交
     */
    String[] GS_HANDLE_DUTY_SUBMIT_CLICK = new String[]{
            "pageid:aG22UFAAAa",
            "modid:0udjb9y",
            "eleid:4",
            "lsyshopid:",
            "roleid:",
            "companyid:"};


    /**
     * CPA-已授权
     */
    String[] GS_CPA_AUTH = new String[]{
            "pageid:lsygj001",
            "modid:4307oxj",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"};


    /**
     * CPA-未授权
     */
    String[] GS_CPA_NO_AUTH = new String[]{
            "pageid:lsygj001",
            "modid:4307oxj",
            "eleid:2",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 营销-签约
     */
    String[] GS_MARKETING_CLICK_SIGN = new String[]{
            "pageid:AkjwWSaAaA",
            "modid:0sfjtht",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 营销-确认按钮
     */
    String[] GS_MARKETING_CLICK_SURE = new String[]{
            "pageid:AkjwWSaAaA",
            "modid:0sfjtht",
            "eleid:2",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * SMR-点击删除商品按钮
     */
    String[] GS_SMR_CLICK_DELETE = new String[]{
            "pageid:AUtAVEaaAa",
            "modid:00kv7tn",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * SMR-改价
     */
    String[] GS_SMR_CLICK_CHANGE_PRICE = new String[]{
            "pageid:AUtAVEaaAa",
            "modid:00kv7tn",
            "eleid:2",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * SMR-替换商品
     */
    String[] GS_SMR_CLICK_CHANGE_PRO = new String[]{
            "pageid:AUtAVEaaAa",
            "modid:00kv7tn",
            "eleid:3",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * SMR-添加商品
     */
    String[] GS_SMR_CLICK_ADD_PRO = new String[]{
            "pageid:AUtAVEaaAa",
            "modid:00kv7tn",
            "eleid:4",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * SMR-查看提示
     */
    String[] GS_SMR_CLICK_TIPS = new String[]{
            "pageid:AUtAVEaaAa",
            "modid:00kv7tn",
            "eleid:5",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * SMR-查看详情
     */
    String[] GS_SMR_CLICK_CHECK_DETAIL = new String[]{
            "pageid:AUtAVEaaAa",
            "modid:1vwg4il",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
}
