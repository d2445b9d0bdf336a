package com.mivaro.mobile.lsy.cmmdty.search.common.stastics;

/**
 * Each constant is a six-entry array in a fixed order. The first three are "pageid:", "modid:" and
 * "eleid:" with their values filled in. The last three are "lsyshopid:", "roleid:" and
 * "companyid:" with nothing after the colon. Interface fields are implicitly public, static and
 * final, so only the reference is fixed and every caller shares one array instance. Writing a
 * value into a trailing entry changes it for every later use of that constant. Keep all six
 * entries and their positions when adding a constant, so every constant has the same layout.
 */
public interface GSCfg {
    //工作台
    String WORKBENCH_CLICK_GS_PURCHASE_RETURN_MODULE[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0418", "lsyshopid:", "roleid:", "companyid:"};//工作台供应商退货模块
    /**
     * From the line above, the workbench element numbers climb by one per line from 18 to 69. All
     * of them share the same pageid and modid, so only the eleid tells these clicks apart.
     */
    String WORKBENCH_CLICK_GS_SALE_GET_MODULE[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0419", "lsyshopid:", "roleid:", "companyid:"};//工作台销售收货模块
    String WORKBENCH_CLICK_GS_SALE_RETURN_MODULE[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0420", "lsyshopid:", "roleid:", "companyid:"};//工作台销售退货模块
    String WORKBENCH_CLICK_GS_GOODS_REMOVE_MODULE[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0421", "lsyshopid:", "roleid:", "companyid:"};//工作台商品下架模块
    String WORKBENCH_CLICK_GS_PROTO_MANAGE[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0422", "lsyshopid:", "roleid:", "companyid:"};//工作台原型管理模块
    String WORKBENCH_CLICK_GS_GOODS_MIANFEIYANGJI[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0423", "lsyshopid:", "roleid:", "companyid:"};//工作台申请免费样机模块
    String WORKBENCH_CLICK_GS_GOODS_MIANFEIYANGJI_OUT[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0424", "lsyshopid:", "roleid:", "companyid:"};//工作台出库免费样机记录模块
    String WORKBENCH_CLICK_SALE_RETURN_AUDIT[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0425", "lsyshopid:", "roleid:", "companyid:"};//工作台销售代下退货审核模块
    String WORKBENCH_CLICK_SALE_ORDER_SALES_DETAIL[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0426", "lsyshopid:", "roleid:", "companyid:"};//工作台播报销量明细模块
    String WORKBENCH_CLICK_SALE_ORDER_RETURNS_DETAIL[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0427", "lsyshopid:", "roleid:", "companyid:"};//工作台播报退货明细模块
    String WORKBENCH_CLICK_UNDER_WRITING_DETAIL[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0428", "lsyshopid:", "roleid:", "companyid:"};//工作台录单销量明细模块
    String WORKBENCH_CLICK_SALE_COUPON[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0429", "lsyshopid:", "roleid:", "companyid:"};//工作台销售补交券模块
    String WORKBENCH_CLICK_NEW_POS_SALE_COUPON[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0430", "lsyshopid:", "roleid:", "companyid:"};//工作台POS销售补缴券模块
    String WORKBENCH_CLICK_WORK_BENCH_WEI_SHOP[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0431", "lsyshopid:", "roleid:", "companyid:"};//工作台微店模块
    String WORKBENCH_CLICK_WORK_BENCH_SUPER_GUIDE[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0432", "lsyshopid:", "roleid:", "companyid:"};//工作台超导APP模块
    String WORKBENCH_CLICK_NEW_BILLING[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0433", "lsyshopid:", "roleid:", "companyid:"};//工作台录单开单模块
    String WORKBENCH_CLICK_NEW_STORE_ORDER[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0434", "lsyshopid:", "roleid:", "companyid:"};//工作台门店录单销量明细模块
    String WORKBENCH_CLICK_NEW_RETURN_EXCHANGE_GOODS[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0435", "lsyshopid:", "roleid:", "companyid:"};//工作台退换货模块
    String WORKBENCH_CLICK_SALE_MARKETING_ACTIVITY[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0436", "lsyshopid:", "roleid:", "companyid:"};//工作台营销活动模块
    String WORKBENCH_CLICK_NEW_REBATE[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0437", "lsyshopid:", "roleid:", "companyid:"};//工作台返利模块
    String WORKBENCH_CLICK_NEW_PLATFORM_TICKET[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0438", "lsyshopid:", "roleid:", "companyid:"};//工作台平台券模块
    String WORKBENCH_CLICK_NEW_LEYE_CREDIT[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0439", "lsyshopid:", "roleid:", "companyid:"};//工作台乐业信用模块
    String WORKBENCH_CLICK_NEW_HUOSURONG[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0440", "lsyshopid:", "roleid:", "companyid:"};//工作台货速融模块
    String WORKBENCH_CLICK_BLUE_A_QUERY[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0441", "lsyshopid:", "roleid:", "companyid:"};//工作台蓝A查询模块
    String WORKBENCH_CLICK_WB_FUND_DAY[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0442", "lsyshopid:", "roleid:", "companyid:"};//工作台资金日报模块
    String WORKBENCH_CLICK_WB_FUNDS[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0443", "lsyshopid:", "roleid:", "companyid:"};//工作台资金查询模块
    String WORKBENCH_CLICK_WORK_BENCH_REBATE[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0444", "lsyshopid:", "roleid:", "companyid:"};//工作台返利报表模块
    String WORKBENCH_CLICK_COMMISSION_REPORT[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0445", "lsyshopid:", "roleid:", "companyid:"};//工作台佣金报表模块
    String WORKBENCH_CLICK_NEW_MY_COMMISSION[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0446", "lsyshopid:", "roleid:", "companyid:"};//工作台我的佣金模块
    String WORKBENCH_CLICK_NEW_PRE_DEPOSIT[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0447", "lsyshopid:", "roleid:", "companyid:"};//工作台预存款模块
    String WORKBENCH_CLICK_NEW_WITHHOLDING_CONTRACT_PAYMENT[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0448", "lsyshopid:", "roleid:", "companyid:"};//工作台代扣合同付款模块
    String WORKBENCH_CLICK_NEW_ADD_CUSTOMERS[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0449", "lsyshopid:", "roleid:", "companyid:"};//工作台拉新加客模块
    String WORKBENCH_CLICK_NEW_MY_CUSTOMERS[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0450", "lsyshopid:", "roleid:", "companyid:"};//工作台我的客户模块
    String WORKBENCH_CLICK_NEW_PULL_NEW_ACTIVITIES[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0451", "lsyshopid:", "roleid:", "companyid:"};//工作台拉新活动模块
    String WORKBENCH_CLICK_SALE_ZANBAO[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0452", "lsyshopid:", "roleid:", "companyid:"};//工作台赞宝报模块
    String WORKBENCH_CLICK_PROCUREMENT_ANALYZE[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0453", "lsyshopid:", "roleid:", "companyid:"};//工作台采购分析模块
    String WORKBENCH_CLICK_INVENTORY_ANALYSIS[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0454", "lsyshopid:", "roleid:", "companyid:"};//工作台库存分析模块
    String WORKBENCH_CLICK_EFFICIENCY_ANALYZE[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0455", "lsyshopid:", "roleid:", "companyid:"};//工作台效能分析模块
    String WORKBENCH_CLICK_WB_STAFF_MANAGE[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0456", "lsyshopid:", "roleid:", "companyid:"};//工作台员工管理模块
    String WORKBENCH_CLICK_SALE_COMMISSION[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0457", "lsyshopid:", "roleid:", "companyid:"};//工作台销售佣金模块
    String WORKBENCH_CLICK_NEW_LEAVE[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0458", "lsyshopid:", "roleid:", "companyid:"};//工作台我要请假模块
    String WORKBENCH_CLICK_NEW_MY_STORE[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0459", "lsyshopid:", "roleid:", "companyid:"};//工作台我的门店模块
    String WORKBENCH_CLICK_NEW_SHIPPING_ADDRESS[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0460", "lsyshopid:", "roleid:", "companyid:"};//工作台我的配送地址模块
    String WORKBENCH_CLICK_WB_POS_MANAGE[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0461", "lsyshopid:", "roleid:", "companyid:"};//工作台pos管理模块
    String WORKBENCH_CLICK_WB_CASHIER_MODE[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0462", "lsyshopid:", "roleid:", "companyid:"};//工作台收银模式模块
    String WORKBENCH_CLICK_UNION_PAY_ACCOUNT[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0463", "lsyshopid:", "roleid:", "companyid:"};//工作台连接银联账户模块
    String WORKBENCH_CLICK_WORK_BENCH_MONITOR[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0464", "lsyshopid:", "roleid:", "companyid:"};//工作台预警监控模块
    String WORKBENCH_CLICK_NEW_INCREASED_TICKET_CERTIFICATION[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0465", "lsyshopid:", "roleid:", "companyid:"};//工作台开增票模块
    String WORKBENCH_CLICK_NEW_STORE_INFO[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0466", "lsyshopid:", "roleid:", "companyid:"};//工作台门店信息模块
    String WORKBENCH_CLICK_NEW_PULL_NEW_BD_MANAGE[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0467", "lsyshopid:", "roleid:", "companyid:"};//工作台拉新员工模块
    String WORKBENCH_CLICK_WORK_BENCH_COMPLAINT_ORDER[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0468", "lsyshopid:", "roleid:", "companyid:"};//工作台投诉单模块
    /**
     * The ids nest by prefix: modid is pageid plus two digits, and eleid is modid plus two digits.
     * For example "alde5qAAaa" + "04" gives "alde5qAAaa04", and that + "69" gives
     * "alde5qAAaa0469". This is the highest element number in this module, so a new workbench
     * entry would take "70". Reusing a number would make two constants share one eleid.
     */
    String WORKBENCH_CLICK_WORK_BENCH_MORE[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0469", "lsyshopid:", "roleid:", "companyid:"};//工作台更多模块
    //客服热线
    String HOME_PAGE_CLICK_SERVICE[] = {"pageid:lsygj140", "modid:lsygj14001", "eleid:lsygj1400102", "lsyshopid:", "roleid:", "companyid:"};//客服热线
    //消息
    String HOME_PAGE_CLICK_MESSAGE[] = {"pageid:lsygj140", "modid:lsygj14001", "eleid:lsygj1400103", "lsyshopid:", "roleid:", "companyid:"};//服务消息
    //采购详情
    String HOME_PAGE_CLICK_PROCUREMENT_DETAIL[] = {"pageid:lsygj140", "modid:lsygj14002", "eleid:lsygj1400202", "lsyshopid:", "roleid:", "companyid:"};//采购详情
    //库存商品
    String HOME_PAGE_CLICK_INVENTORY_GOODS[] = {"pageid:lsygj140", "modid:lsygj14002", "eleid:lsygj1400203", "lsyshopid:", "roleid:", "companyid:"};//库存商品
    //调价单
    String HOME_PAGE_CLICK_ADJUST_PRICE[] = {"pageid:lsygj140", "modid:lsygj14002", "eleid:lsygj1400204", "lsyshopid:", "roleid:", "companyid:"};//调价单
    //更多功能
    String HOME_PAGE_CLICK_MORE_FUNCTION[] = {"pageid:lsygj140", "modid:lsygj14003", "eleid:lsygj1400301", "lsyshopid:", "roleid:", "companyid:"};//更多功能
    //切换眼睛
    String HOME_PAGE_CLICK_EYES[] = {"pageid:lsygj140", "modid:lsygj14004", "eleid:lsygj1400402", "lsyshopid:", "roleid:", "companyid:"};//切换眼睛
    //微店
    String HOME_PAGE_CLICK_WEI_DIAN[] = {"pageid:lsygj140", "modid:lsygj14005", "eleid:lsygj1400501", "lsyshopid:", "roleid:", "companyid:"};//微店
    //超导APP
    String HOME_PAGE_CLICK_SUPER_GUIDE[] = {"pageid:lsygj140", "modid:lsygj14005", "eleid:lsygj1400502", "lsyshopid:", "roleid:", "companyid:"};//超导APP
    //右上角头像
    String MYINFO_CLICK_HEAD[] = {"pageid:lsygj143", "modid:lsygj14301", "eleid:lsygj1430101", "lsyshopid:", "roleid:", "companyid:"};//右上角头像
    //右上角设置
    String MYINFO_CLICK_SETTING[] = {"pageid:lsygj143", "modid:lsygj14301", "eleid:lsygj1430102", "lsyshopid:", "roleid:", "companyid:"};//右上角设置
    //点击钱圈
    String MYINFO_CLICK_COMMISSION[] = {"pageid:lsygj143", "modid:lsygj14301", "eleid:lsygj1430103", "lsyshopid:", "roleid:", "companyid:"};//点击钱圈
    //点击蓝A
    String MYINFO_CLICK_BLUE_A[] = {"pageid:lsygj143", "modid:lsygj14301", "eleid:lsygj1430104", "lsyshopid:", "roleid:", "companyid:"};//点击蓝A
    //点击眼睛
    String MYINFO_CLICK_EYE[] = {"pageid:lsygj143", "modid:lsygj14301", "eleid:lsygj1430105", "lsyshopid:", "roleid:", "companyid:"};//点击眼睛
    //帮助中心
    String MYINFO_CLICK_HELP_CENTER[] = {"pageid:lsygj143", "modid:lsygj14301", "eleid:lsygj1430106", "lsyshopid:", "roleid:", "companyid:"};//帮助中心
    //意见反馈
    String MYINFO_CLICK_SUGGEST[] = {"pageid:lsygj143", "modid:lsygj14301", "eleid:lsygj1430107", "lsyshopid:", "roleid:", "companyid:"};//意见反馈
    //在线客服
    String MYINFO_CLICK_ONLINE_SERVICE[] = {"pageid:lsygj143", "modid:lsygj14301", "eleid:lsygj1430108", "lsyshopid:", "roleid:", "companyid:"};//在线客服
    //新手指导
    String MYINFO_CLICK_GUIDE[] = {"pageid:lsygj143", "modid:lsygj14301", "eleid:lsygj1430109", "lsyshopid:", "roleid:", "companyid:"};//新手指导

    /**
     * These two use page "lsygj145", separate from the "lsygj143" entries above. Their element
     * numbers start again at 01 without clashing with the "lsygj1430101" head click.
     */
    String USER_INFO_CLICK_HEAD[] = {"pageid:lsygj145", "modid:lsygj14501", "eleid:lsygj1450101", "lsyshopid:", "roleid:", "companyid:"};//头像
    String USER_INFO_CLICK_NAME[] = {"pageid:lsygj145", "modid:lsygj14501", "eleid:lsygj1450102", "lsyshopid:", "roleid:", "companyid:"};//名字

    /**
     * 点击修改密码
     */
    String MYINFO_STETTING_CHANGE_PASSWORD[] = {"pageid:lsygj146", "modid:lsygj14601", "eleid:lsygj1460101", "lsyshopid:", "roleid:", "companyid:"};//修改密码
    /**
     * 点击隐私设置
     */
    String MYINFO_STETTING_PRIVACY[] = {"pageid:lsygj146", "modid:lsygj14601", "eleid:lsygj1460102", "lsyshopid:", "roleid:", "companyid:"};//隐私设置
    /**
     * 点击消息设置
     */
    String MYINFO_STETTING_MESSAGE_SETTING[] = {"pageid:lsygj146", "modid:lsygj14601", "eleid:lsygj1460103", "lsyshopid:", "roleid:", "companyid:"};//消息
    /**
     * 设置--点击关于乐采云
     */
    String MYINFO_STETTING_ABOUT[] = {"pageid:lsygj146", "modid:lsygj14601", "eleid:lsygj1460104", "lsyshopid:", "roleid:", "companyid:"};//关于乐采云
    /**
     * 点击退出登录
     */
    String MYINFO_STETTING_QUIT[] = {"pageid:lsygj146", "modid:lsygj14601", "eleid:lsygj1460105", "lsyshopid:", "roleid:", "companyid:"};//退出登录
    //功能列表页
    //采购发起入口订单
    String FUNCTION_LIST_PAGE_CLICK_PURCHASE_ENTRY_ORDER[] = {"pageid:lsygj144", "modid:lsygj14401", "eleid:lsygj1440101", "lsyshopid:", "roleid:", "companyid:"};//采购发起入口-订单
    //采购发起入口退单
    String FUNCTION_LIST_PAGE_CLICK_PURCHASE_ENTRY_RETURN[] = {"pageid:lsygj144", "modid:lsygj14401", "eleid:lsygj1440102", "lsyshopid:", "roleid:", "companyid:"};//采购发起入口-退单

    /**
     * A new module starts here under the same page, and its element numbers restart at 01. Because
     * the modid differs, "lsygj1440201" cannot clash with "lsygj1440101" above.
     */
    String FUNCTION_LIST_PAGE_CLICK_STOCK_QUERY[] = {"pageid:lsygj144", "modid:lsygj14402", "eleid:lsygj1440201", "lsyshopid:", "roleid:", "companyid:"};//云仓库存查询
    String FUNCTION_LIST_PAGE_CLICK_PURCHASE_IN[] = {"pageid:lsygj144", "modid:lsygj14402", "eleid:lsygj1440202", "lsyshopid:", "roleid:", "companyid:"};//采购入库
    String FUNCTION_LIST_PAGE_CLICK_PURCHASE_RETURN[] = {"pageid:lsygj144", "modid:lsygj14402", "eleid:lsygj1440203", "lsyshopid:", "roleid:", "companyid:"};//采购退库
    /**
     * This label matches WORKBENCH_CLICK_GS_SALE_GET_MODULE, but the two constants carry different
     * page, module and element ids. Clicks from the workbench and from this list are therefore
     * recorded apart.
     */
    String FUNCTION_LIST_PAGE_CLICK_SALE_GET[] = {"pageid:lsygj144", "modid:lsygj14402", "eleid:lsygj1440204", "lsyshopid:", "roleid:", "companyid:"};//销售收货
    String FUNCTION_LIST_PAGE_CLICK_SALE_RETURN[] = {"pageid:lsygj144", "modid:lsygj14402", "eleid:lsygj1440205", "lsyshopid:", "roleid:", "companyid:"};//销售退货
    String FUNCTION_LIST_PAGE_CLICK_GOODS_REMOVE[] = {"pageid:lsygj144", "modid:lsygj14402", "eleid:lsygj1440206", "lsyshopid:", "roleid:", "companyid:"};//商品下架

    /**
     * Third module of the function list page, where the element numbering restarts at 01 again.
     */
    String FUNCTION_LIST_PAGE_CLICK_KELIUJIANKONG[] = {"pageid:lsygj144", "modid:lsygj14403", "eleid:lsygj1440301", "lsyshopid:", "roleid:", "companyid:"};//客流监控
    String FUNCTION_LIST_PAGE_CLICK_BLUE_A_SEARCH[] = {"pageid:lsygj144", "modid:lsygj14403", "eleid:lsygj1440302", "lsyshopid:", "roleid:", "companyid:"};//小蓝A查询
    String FUNCTION_LIST_PAGE_CLICK_STAFF_MANAGE[] = {"pageid:lsygj144", "modid:lsygj14403", "eleid:lsygj1440303", "lsyshopid:", "roleid:", "companyid:"};//员工管理
    String FUNCTION_LIST_PAGE_CLICK_CASHIER_MODE[] = {"pageid:lsygj144", "modid:lsygj14403", "eleid:lsygj1440304", "lsyshopid:", "roleid:", "companyid:"};//收银模式

    /**
     * Although set off by a blank line, these two continue module "lsygj14403" with elements 05
     * and 06 after the four above. The next entry in this module would be "lsygj1440307".
     */
    String FUNCTION_LIST_PAGE_CLICK_EVALUATE_MANAGE[] = {"pageid:lsygj144", "modid:lsygj14403", "eleid:lsygj1440305", "lsyshopid:", "roleid:", "companyid:"};//评价管理
    String FUNCTION_LIST_PAGE_CLICK_FUND_DAY[] = {"pageid:lsygj144", "modid:lsygj14403", "eleid:lsygj1440306", "lsyshopid:", "roleid:", "companyid:"};//资金日报

}
