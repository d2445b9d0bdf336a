package com.mivaro.mobile.goldshopkeeper.workbench.config;

/**
 * 全局配置文件
 */
public interface GSCfg {
    //________________________________________金管家工作台页面____________________________________________

    /**
     * 金管家工作台显示————新退换货
     */
    public static final String[] WORKBENCH_CLICK_NEW_RETURN_EXCHANGE_GOODS = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0435", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示————营销活动
     */
    public static final String[] WORKBENCH_CLICK_SALE_MARKETING_ACTIVITY = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0436", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——返利
     */
    public static final String[] WORKBENCH_CLICK_NEW_REBATE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0437", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——平台票据
     */
    public static final String[] WORKBENCH_CLICK_NEW_PLATFORM_TICKET = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0438", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——乐业贷
     */
    public static final String[] WORKBENCH_CLICK_NEW_LEYE_CREDIT = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0439", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * The element id alde5qAAaa0440 fills the gap between 0439 (乐业贷) and 0441 (蓝A查询). The ids in
     * this block run without a break from 0435 to 0469, one per constant. A new entry therefore
     * needs an unused number, because two constants with the same eleid would look alike.
     */
    public static final String[] WORKBENCH_CLICK_NEW_HUOSURONG = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0440", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——蓝A查询
     */
    public static final String[] WORKBENCH_CLICK_BLUE_A_QUERY = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0441", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——日资金
     */
    public static final String[] WORKBENCH_CLICK_WB_FUND_DAY = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0442", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——资金管理
     */
    public static final String[] WORKBENCH_CLICK_WB_FUNDS = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0443", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——返利
     */
    public static final String[] WORKBENCH_CLICK_WORK_BENCH_REBATE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0444", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——佣金数据报表
     */
    public static final String[] WORKBENCH_CLICK_COMMISSION_REPORT = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0445", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——我要佣金
     */
    public static final String[] WORKBENCH_CLICK_NEW_MY_COMMISSION = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0446", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——预存款
     */
    public static final String[] WORKBENCH_CLICK_NEW_PRE_DEPOSIT = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0447", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——代扣货款
     */
    public static final String[] WORKBENCH_CLICK_NEW_WITHHOLDING_CONTRACT_PAYMENT = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0448", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——新增客户
     */
    public static final String[] WORKBENCH_CLICK_NEW_ADD_CUSTOMERS = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0449", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——我的客户
     */
    public static final String[] WORKBENCH_CLICK_NEW_MY_CUSTOMERS = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0450", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——拉新活动
     */
    public static final String[] WORKBENCH_CLICK_NEW_PULL_NEW_ACTIVITIES = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0451", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——销售暂报
     */
    public static final String[] WORKBENCH_CLICK_SALE_ZANBAO = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0452", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——采购分析
     */
    public static final String[] WORKBENCH_CLICK_PROCUREMENT_ANALYZE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0453", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——库存分析
     */
    public static final String[] WORKBENCH_CLICK_INVENTORY_ANALYSIS = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0454", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——销售分析
     */
    public static final String[] WORKBENCH_CLICK_EFFICIENCY_ANALYZE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0455", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——员工管理
     */
    public static final String[] WORKBENCH_CLICK_WB_STAFF_MANAGE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0456", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示————销售佣金
     */
    public static final String[] WORKBENCH_CLICK_SALE_COMMISSION = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0457", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——新请假
     */
    public static final String[] WORKBENCH_CLICK_NEW_LEAVE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0458", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——我的门店
     */
    public static final String[] WORKBENCH_CLICK_NEW_MY_STORE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0459", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——查看填报发货地址
     */
    public static final String[] WORKBENCH_CLICK_NEW_SHIPPING_ADDRESS = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0460", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——POS管理
     */
    public static final String[] WORKBENCH_CLICK_WB_POS_MANAGE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0461", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——收银模式
     */
    public static final String[] WORKBENCH_CLICK_WB_CASHIER_MODE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0462", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——银联账户查看
     */
    public static final String[] WORKBENCH_CLICK_UNION_PAY_ACCOUNT = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0463", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——科利监控
     */
    public static final String[] WORKBENCH_CLICK_WORK_BENCH_MONITOR = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0464", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——增票资质
     */
    public static final String[] WORKBENCH_CLICK_NEW_INCREASED_TICKET_CERTIFICATION = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0465", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——门店信息
     */
    public static final String[] WORKBENCH_CLICK_NEW_STORE_INFO = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0466", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——BD管理
     */
    public static final String[] WORKBENCH_CLICK_NEW_PULL_NEW_BD_MANAGE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0467", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——投诉订单
     */
    public static final String[] WORKBENCH_CLICK_WORK_BENCH_COMPLAINT_ORDER = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0468", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——更多
     */
    public static final String[] WORKBENCH_CLICK_WORK_BENCH_MORE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0469", "lsyshopid:", "roleid:", "companyid:"};

    //________________________________________首页__________________________________________________

    /**
     * 首页——客服电话
     */
    public static final String[] HOME_PAGE_CLICK_SERVICE = {"pageid:lsygj140", "modid:lsygj14001", "eleid:lsygj1400102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 首页——消息中心
     */
    public static final String[] HOME_PAGE_CLICK_MESSAGE = {"pageid:lsygj140", "modid:lsygj14001", "eleid:lsygj1400103", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 首页——采购记录
     */
    public static final String[] HOME_PAGE_CLICK_PROCUREMENT_DETAIL = {"pageid:lsygj140", "modid:lsygj14002", "eleid:lsygj1400202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 首页——盘点商品
     */
    public static final String[] HOME_PAGE_CLICK_INVENTORY_GOODS = {"pageid:lsygj140", "modid:lsygj14002", "eleid:lsygj1400203", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 首页——调价
     */
    public static final String[] HOME_PAGE_CLICK_ADJUST_PRICE = {"pageid:lsygj140", "modid:lsygj14002", "eleid:lsygj1400204", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 首页——更多功能
     */
    public static final String[] HOME_PAGE_CLICK_MORE_FUNCTION = {"pageid:lsygj140", "modid:lsygj14003", "eleid:lsygj1400301", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 首页——开启显示
     */
    public static final String[] HOME_PAGE_CLICK_EYES = {"pageid:lsygj140", "modid:lsygj14004", "eleid:lsygj1400402", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 首页——微店
     */
    public static final String[] HOME_PAGE_CLICK_WEI_DIAN = {"pageid:lsygj140", "modid:lsygj14005", "eleid:lsygj1400501", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 首页——超级导购
     */
    public static final String[] HOME_PAGE_CLICK_SUPER_GUIDE = {"pageid:lsygj140", "modid:lsygj14005", "eleid:lsygj1400502", "lsyshopid:", "roleid:", "companyid:"};

    //__________________________我的________________________________________________________

    /**
     * 我的——头像
     */
    public static final String[] MYINFO_CLICK_HEAD = {"pageid:lsygj143", "modid:lsygj14301", "eleid:lsygj1430101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 我的——设置
     */
    public static final String[] MYINFO_CLICK_SETTING = {"pageid:lsygj143", "modid:lsygj14301", "eleid:lsygj1430102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 我的——佣金
     */
    public static final String[] MYINFO_CLICK_COMMISSION = {"pageid:lsygj143", "modid:lsygj14301", "eleid:lsygj1430103", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 我的——蓝A查询
     */
    public static final String[] MYINFO_CLICK_BLUE_A = {"pageid:lsygj143", "modid:lsygj14301", "eleid:lsygj1430104", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 我的——开启或关闭显示
     */
    public static final String[] MYINFO_CLICK_EYE = {"pageid:lsygj143", "modid:lsygj14301", "eleid:lsygj1430105", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 我的——帮助中心
     */
    public static final String[] MYINFO_CLICK_HELP_CENTER = {"pageid:lsygj143", "modid:lsygj14301", "eleid:lsygj1430106", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 我的——意见建议
     */
    public static final String[] MYINFO_CLICK_SUGGEST = {"pageid:lsygj143", "modid:lsygj14301", "eleid:lsygj1430107", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 我的——在线客服
     */
    public static final String[] MYINFO_CLICK_ONLINE_SERVICE = {"pageid:lsygj143", "modid:lsygj14301", "eleid:lsygj1430108", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 我的——使用引导Tips
     */
    public static final String[] MYINFO_CLICK_GUIDE = {"pageid:lsygj143", "modid:lsygj14301", "eleid:lsygj1430109", "lsyshopid:", "roleid:", "companyid:"};

    //_____________________________个人资料________________________________________________

    /**
     * 个人资料——头像
     */
    public static final String[] USER_INFO_CLICK_HEAD = {"pageid:lsygj145", "modid:lsygj14501", "eleid:lsygj1450101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 个人资料——姓名
     */
    public static final String[] USER_INFO_CLICK_NAME = {"pageid:lsygj145", "modid:lsygj14501", "eleid:lsygj1450102", "lsyshopid:", "roleid:", "companyid:"};

    //_____________________________设置页_________________________________________________

    /**
     * 设置——修改密码
     */
    public static final String[] MYINFO_STETTING_CHANGE_PASSWORD = {"pageid:lsygj146", "modid:lsygj14601", "eleid:lsygj1460101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 设置——隐私保护
     */
    public static final String[] MYINFO_STETTING_PRIVACY = {"pageid:lsygj146", "modid:lsygj14601", "eleid:lsygj1460102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 设置——消息通知设置
     */
    public static final String[] MYINFO_STETTING_MESSAGE_SETTING = {"pageid:lsygj146", "modid:lsygj14601", "eleid:lsygj1460103", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 设置——关于金管家
     */
    public static final String[] MYINFO_STETTING_ABOUT = {"pageid:lsygj146", "modid:lsygj14601", "eleid:lsygj1460104", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 设置——退出登录
     */
    public static final String[] MYINFO_STETTING_QUIT = {"pageid:lsygj146", "modid:lsygj14601", "eleid:lsygj1460105", "lsyshopid:", "roleid:", "companyid:"};

    //_____________________________________商品模块__________________________________________________

    /**
     * 采购入库单
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_PURCHASE_ENTRY_ORDER = {"pageid:lsygj144", "modid:lsygj14401", "eleid:lsygj1440101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 采购退货单
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_PURCHASE_ENTRY_RETURN = {"pageid:lsygj144", "modid:lsygj14401", "eleid:lsygj1440102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 实时库存查询
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_STOCK_QUERY = {"pageid:lsygj144", "modid:lsygj14402", "eleid:lsygj1440201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 入库单
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_PURCHASE_IN = {"pageid:lsygj144", "modid:lsygj14402", "eleid:lsygj1440202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 出库单
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_PURCHASE_RETURN = {"pageid:lsygj144", "modid:lsygj14402", "eleid:lsygj1440203", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 服务领用单
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_SALE_GET = {"pageid:lsygj144", "modid:lsygj14402", "eleid:lsygj1440204", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 服务退货单
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_SALE_RETURN = {"pageid:lsygj144", "modid:lsygj14402", "eleid:lsygj1440205", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 移库单
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_GOODS_REMOVE = {"pageid:lsygj144", "modid:lsygj14402", "eleid:lsygj1440206", "lsyshopid:", "roleid:", "companyid:"};
    //--------------客流监控-----------------------
    /**
     * 客流监控
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_KELIUJIANKONG = {"pageid:lsygj144", "modid:lsygj14403", "eleid:lsygj1440301", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 蓝A查询
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_BLUE_A_SEARCH = {"pageid:lsygj144", "modid:lsygj14403", "eleid:lsygj1440302", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 员工管理
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_STAFF_MANAGE = {"pageid:lsygj144", "modid:lsygj14403", "eleid:lsygj1440303", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 收银模式
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_CASHIER_MODE = {"pageid:lsygj144", "modid:lsygj14403", "eleid:lsygj1440304", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 评价管理
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_EVALUATE_MANAGE = {"pageid:lsygj144", "modid:lsygj14403", "eleid:lsygj1440305", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 日资金
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_FUND_DAY = {"pageid:lsygj144", "modid:lsygj14403", "eleid:lsygj1440306", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 资金管理
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_FUNDS = {"pageid:lsygj144", "modid:lsygj14403", "eleid:lsygj1440307", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金融服务佣金
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_JINRONGFUWUYONGJIN = {"pageid:lsygj144", "modid:lsygj14403", "eleid:lsygj1440308", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 科利监控
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_WORK_BENCH_MONITOR = {"pageid:lsygj144", "modid:lsygj14403", "eleid:lsygj1440309", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 银联账户查看
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_UNION_PAY_ACCOUNT = {"pageid:lsygj144", "modid:lsygj14403", "eleid:lsygj1440310", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Pos管理
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_POS_MANAGE = {"pageid:lsygj144", "modid:lsygj14403", "eleid:lsygj1440311", "lsyshopid:", "roleid:", "companyid:"};
//-----------------------销售模块----------------------
    /**
     * B2C商品
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_B2C_GOODS = {"pageid:lsygj144", "modid:lsygj14404", "eleid:lsygj1440401", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * B2B商品
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_B2B_GOODS = {"pageid:lsygj144", "modid:lsygj14404", "eleid:lsygj1440402", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 商品定价申请
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_GOODS_PRICING = {"pageid:lsygj144", "modid:lsygj14404", "eleid:lsygj1440403", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 服务退货单审核
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_SALE_RETURN_AUDIT = {"pageid:lsygj144", "modid:lsygj14404", "eleid:lsygj1440404", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 销售明细
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_SALES_DETAIL = {"pageid:lsygj144", "modid:lsygj14404", "eleid:lsygj1440405", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 销售退货明细
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_SALE_ORDER_RETURNS_DETAIL = {"pageid:lsygj144", "modid:lsygj14404", "eleid:lsygj1440406", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 承揽提交明细
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_UNDER_WRITING_DETAIL = {"pageid:lsygj144", "modid:lsygj14404", "eleid:lsygj1440407", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 佣金
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_COMMISSION = {"pageid:lsygj144", "modid:lsygj14404", "eleid:lsygj1440408", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 优惠券
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_YOUHUIQUAN = {"pageid:lsygj144", "modid:lsygj14404", "eleid:lsygj1440409", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 营销活动
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_SHOP_ACTIVITY = {"pageid:lsygj144", "modid:lsygj14404", "eleid:lsygj1440410", "lsyshopid:", "roleid:", "companyid:"};
//--------------------数据分析-----------------------
    /**
     * 销售暂报
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_XIAOSHOUZHANBAO = {"pageid:lsygj144", "modid:lsygj14405", "eleid:lsygj1440501", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 销售报表
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_SALE_REPORT = {"pageid:lsygj144", "modid:lsygj14405", "eleid:lsygj1440502", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 采购分析
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_PROCUREMENT_ANALYZE = {"pageid:lsygj144", "modid:lsygj14405", "eleid:lsygj1440503", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 销售分析_查看全部
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_SALE_ALL_LOOK = {"pageid:lsygj144", "modid:lsygj14405", "eleid:lsygj1440504", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存分析
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_INVENTORY_ANALYSIS = {"pageid:lsygj144", "modid:lsygj14405", "eleid:lsygj1440505", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 销售分析
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_EFFICIENCY_ANALYZE = {"pageid:lsygj144", "modid:lsygj14405", "eleid:lsygj1440506", "lsyshopid:", "roleid:", "companyid:"};
//-------------------------------服务模块-------------------------
    public static final String[] FUNCTION_LIST_PAGE_CLICK_PROTO_ANALYZE = {"pageid:lsygj144", "modid:lsygj14406", "eleid:lsygj1440601", "lsyshopid:", "roleid:", "companyid:"};
}
