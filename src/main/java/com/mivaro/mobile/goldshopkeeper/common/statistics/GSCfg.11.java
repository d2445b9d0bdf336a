package com.mivaro.mobile.goldshopkeeper.common.statistics;

/**
 * Click-tracking parameter arrays for the home page and workbench elements.
 */
public interface GSCfg {

    //------------------------------------埋点数据 (首页页面)--------------------------------------------

    // 01 扫一扫
    String[] HOME_PAGE_CLICK_SCAN_SCAN = {"pageid:alde5qAAaa", "modid:alde5qAAaa01",
            "eleid:alde5qAAaa0102", "lsyshopid:", "roleid:", "companyid:","lsysitetp:"+"gj"};
    // 02 切换门店
    String[] HOME_PAGE_CLICK_CUT_STORE = {"pageid:alde5qAAaa", "modid:alde5qAAaa01",
            "eleid:alde5qAAaa0103", "lsyshopid:", "roleid:", "companyid:","lsysitetp:"+"gj"};
    // 03 搜索
    String[] HOME_PAGE_CLICK_SEARCH = {"pageid:alde5qAAaa", "modid:alde5qAAaa01",
            "eleid:alde5qAAaa0104", "lsyshopid:", "roleid:", "companyid:"};
    // 04 门店数据
    String[] HOME_PAGE_CLICK_DATA_STORE_INFO = {"pageid:alde5qAAaa", "modid:alde5qAAaa02",
            "eleid:alde5qAAaa0201", "lsyshopid:", "roleid:", "companyid:"};
    // 05 个人数据
    String[] HOME_PAGE_CLICK_DATA_PERSON_INFO = {"pageid:alde5qAAaa", "modid:alde5qAAaa02",
            "eleid:alde5qAAaa0202", "lsyshopid:", "roleid:", "companyid:"};
    // 06 头条详情
    String[] HOME_PAGE_CLICK_TOU_TIAO_DETAIL = {"pageid:alde5qAAaa", "modid:alde5qAAaa03",
            "eleid:alde5qAAaa0301", "lsyshopid:", "roleid:", "companyid:","lsysitetp:"+"gj"};
    // 07 头条
    String[] HOME_PAGE_CLICK_TOU_TIAO = {"pageid:alde5qAAaa", "modid:alde5qAAaa03",
            "eleid:alde5qAAaa0302", "lsyshopid:", "roleid:", "companyid:","lsysitetp:"+"gj"};


    //--------------------------------工作台相关功能模块的埋点信息------------------

    // 1、编辑
    String[] WORKBENCH_CLICK_EDIT = {"pageid:aLdg5BAaAa", "modid:aLdg5BAaAa01",
            "eleid:aLdg5BAaAa0101", "lsyshopid:", "roleid:", "companyid:"};
    // 2、添加
    String[] WORKBENCH_CLICK_EDIT_ADD = {"pageid:aLdg5BAaAa", "modid:aLdg5BAaAa02",
            "eleid:aLdg5BAaAa0201", "lsyshopid:", "roleid:", "companyid:"};
    // 3、删除
    String[] WORKBENCH_CLICK_EDIT_DELETE = {"pageid:aLdg5BAaAa", "modid:aLdg5BAaAa03",
            "eleid:aLdg5BAaAa0301", "lsyshopid:", "roleid:", "companyid:"};
    // 4、新版明星商品
    String[] WORKBENCH_CLICK_NEW_STAR_GOODS = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0401", "lsyshopid:", "roleid:", "companyid:"};
    // 5、新版开票管理
    String[] WORKBENCH_CLICK_NEW_INVOICE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0402", "lsyshopid:", "roleid:", "companyid:"};
    // 6、新版采购单
    String[] WORKBENCH_CLICK_NEW_PURCHASE_ORDER = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0403", "lsyshopid:", "roleid:", "companyid:"};
    // 7、新版服务评价
    String[] WORKBENCH_CLICK_NEW_EVALUATION = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0404", "lsyshopid:", "roleid:", "companyid:"};
    // 8、新版售后服务
    String[] WORKBENCH_CLICK_NEW_AFTER_SALE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0405", "lsyshopid:", "roleid:", "companyid:"};
    // 9、新版服务订单
    String[] WORKBENCH_CLICK_NEW_SERVICE_ORDER = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0406", "lsyshopid:", "roleid:", "companyid:"};
    // 10、新版我的收款
    String[] WORKBENCH_CLICK_NEW_MY_RECEIPT = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0407", "lsyshopid:", "roleid:", "companyid:"};
    // 11、新版付款管理
    String[] WORKBENCH_CLICK_NEW_PAYMENT_MANAGEMENT = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0408", "lsyshopid:", "roleid:", "companyid:"};
    // 12、库存单
    String[] WORKBENCH_CLICK_GS_STOCK_ORDER_MODULE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0409", "lsyshopid:", "roleid:", "companyid:"};
    // 13、退调单
    String[] WORKBENCH_CLICK_GS_STOCK_RETURNS_MODULE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0410", "lsyshopid:", "roleid:", "companyid:"};
    // 14、新版常购清单
    String[] WORKBENCH_CLICK_NEW_REGULAR_LIST = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0411", "lsyshopid:", "roleid:", "companyid:"};
    // 15、商品库存
    String[] WORKBENCH_CLICK_GS_GOODS_STOCK_MODULE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0412", "lsyshopid:", "roleid:", "companyid:"};
    // 16、新版商品调价
    String[] WORKBENCH_CLICK_NEW_PRICE_ADJUSTMENT = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0413", "lsyshopid:", "roleid:", "companyid:"};
    // 17、门店配送
    String[] WORKBENCH_CLICK_GS_GOODS_PEISONG_MODULE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0414", "lsyshopid:", "roleid:", "companyid:"};
    // 18、新版佣金商品
    String[] WORKBENCH_CLICK_NEW_COMMISSION_GOODS = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0415", "lsyshopid:", "roleid:", "companyid:"};
    // 19、库存查询
    String[] WORKBENCH_CLICK_GS_STOCK_QUERY_MODULE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0416", "lsyshopid:", "roleid:", "companyid:"};
    // 20、采购入库
    String[] WORKBENCH_CLICK_GS_PURCHASE_IN_MODULE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0417", "lsyshopid:", "roleid:", "companyid:"};
    // 21、采购退货
    String[] WORKBENCH_CLICK_GS_PURCHASE_RETURN_MODULE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0418", "lsyshopid:", "roleid:", "companyid:"};
    // 22、销售提货
    String[] WORKBENCH_CLICK_GS_SALE_GET_MODULE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0419", "lsyshopid:", "roleid:", "companyid:"};
    // 23、销售退货
    String[] WORKBENCH_CLICK_GS_SALE_RETURN_MODULE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0420", "lsyshopid:", "roleid:", "companyid:"};
    // 24、商品转调
    String[] WORKBENCH_CLICK_GS_GOODS_REMOVE_MODULE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0421", "lsyshopid:", "roleid:", "companyid:"};
    // 25、样机管理
    String[] WORKBENCH_CLICK_GS_PROTO_MANAGE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0422", "lsyshopid:", "roleid:", "companyid:"};
    // 26、免费样机
    String[] WORKBENCH_CLICK_GS_GOODS_MIANFEIYANGJI = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0423", "lsyshopid:", "roleid:", "companyid:"};
    // 27、免费样机出库
    String[] WORKBENCH_CLICK_GS_GOODS_MIANFEIYANGJI_OUT = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0424", "lsyshopid:", "roleid:", "companyid:"};
    // 28、销退审核
    String[] WORKBENCH_CLICK_SALE_RETURN_AUDIT = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0425", "lsyshopid:", "roleid:", "companyid:"};
    // 29、订单-销售明细
    String[] WORKBENCH_CLICK_SALE_ORDER_SALES_DETAIL = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0426", "lsyshopid:", "roleid:", "companyid:"};
    // 30、订单-退货明细
    String[] WORKBENCH_CLICK_SALE_ORDER_RETURNS_DETAIL = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0427", "lsyshopid:", "roleid:", "companyid:"};
    // 31、包销明细
    String[] WORKBENCH_CLICK_UNDER_WRITING_DETAIL = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0428", "lsyshopid:", "roleid:", "companyid:"};
    // 32、销售优惠券
    String[] WORKBENCH_CLICK_SALE_COUPON = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0429", "lsyshopid:", "roleid:", "companyid:"};
    // 33、新版POS销售优惠券
    String[] WORKBENCH_CLICK_NEW_POS_SALE_COUPON = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0430", "lsyshopid:", "roleid:", "companyid:"};
    // 34、微店
    String[] WORKBENCH_CLICK_WORK_BENCH_WEI_SHOP = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0431", "lsyshopid:", "roleid:", "companyid:"};
    // 35、超级导购
    String[] WORKBENCH_CLICK_WORK_BENCH_SUPER_GUIDE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0432", "lsyshopid:", "roleid:", "companyid:"};
    // 36、新版我的开票
    String[] WORKBENCH_CLICK_NEW_BILLING = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0433", "lsyshopid:", "roleid:", "companyid:"};
    // 37、新版门店订单
    String[] WORKBENCH_CLICK_NEW_STORE_ORDER = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0434", "lsyshopid:", "roleid:", "companyid:"};
    // 38、新版退换货
    String[] WORKBENCH_CLICK_NEW_RETURN_EXCHANGE_GOODS = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0435", "lsyshopid:", "roleid:", "companyid:"};
    // 39、新版营销活动
    String[] WORKBENCH_CLICK_SALE_MARKETING_ACTIVITY = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0436", "lsyshopid:", "roleid:", "companyid:"};
    // 40、新版返利
    String[] WORKBENCH_CLICK_NEW_REBATE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0437", "lsyshopid:", "roleid:", "companyid:"};
    // 41、新版平台券
    String[] WORKBENCH_CLICK_NEW_PLATFORM_TICKET = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0438", "lsyshopid:", "roleid:", "companyid:"};
    // 42、新版乐业信贷
    String[] WORKBENCH_CLICK_NEW_LEYE_CREDIT = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0439", "lsyshopid:", "roleid:", "companyid:"};
    // 43、新版货速荣
    String[] WORKBENCH_CLICK_NEW_HUOSURONG = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0440", "lsyshopid:", "roleid:", "companyid:"};
    // 44、新版蓝A查询
    String[] WORKBENCH_CLICK_BLUE_A_QUERY = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0441", "lsyshopid:", "roleid:", "companyid:"};
    // 45、新版资金日结
    String[] WORKBENCH_CLICK_WB_FUND_DAY = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0442", "lsyshopid:", "roleid:", "companyid:"};
    // 46、新版资金查询
    String[] WORKBENCH_CLICK_WB_FUNDS = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0443", "lsyshopid:", "roleid:", "companyid:"};
    // 47、工作台返利
    String[] WORKBENCH_CLICK_WORK_BENCH_REBATE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0444", "lsyshopid:", "roleid:", "companyid:"};
    // 48、佣金报表
    String[] WORKBENCH_CLICK_COMMISSION_REPORT = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0445", "lsyshopid:", "roleid:", "companyid:"};
    // 49、新版我的佣金
    String[] WORKBENCH_CLICK_NEW_MY_COMMISSION = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0446", "lsyshopid:", "roleid:", "companyid:"};
    // 50、新版我的预存款
    String[] WORKBENCH_CLICK_NEW_PRE_DEPOSIT = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0447", "lsyshopid:", "roleid:", "companyid:"};
    // 51、新版代扣合同付款
    String[] WORKBENCH_CLICK_NEW_WITHHOLDING_CONTRACT_PAYMENT = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0448", "lsyshopid:", "roleid:", "companyid:"};
    // 52、新版添加客户
    String[] WORKBENCH_CLICK_NEW_ADD_CUSTOMERS = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0449", "lsyshopid:", "roleid:", "companyid:"};
    // 53、新版我的客户
    String[] WORKBENCH_CLICK_NEW_MY_CUSTOMERS = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0450", "lsyshopid:", "roleid:", "companyid:"};
    // 54、新版拉新活动
    String[] WORKBENCH_CLICK_NEW_PULL_NEW_ACTIVITIES = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0451", "lsyshopid:", "roleid:", "companyid:"};
    // 55、销售管理，咱宝管理
    String[] WORKBENCH_CLICK_SALE_ZANBAO = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0452", "lsyshopid:", "roleid:", "companyid:"};
    // 56、采购分析
    String[] WORKBENCH_CLICK_PROCUREMENT_ANALYZE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0453", "lsyshopid:", "roleid:", "companyid:"};
    // 57、库存分析
    String[] WORKBENCH_CLICK_INVENTORY_ANALYSIS = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0454", "lsyshopid:", "roleid:", "companyid:"};
    // 58、效率分析
    String[] WORKBENCH_CLICK_EFFICIENCY_ANALYZE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0455", "lsyshopid:", "roleid:", "companyid:"};
    // 59、员工管理
    String[] WORKBENCH_CLICK_WB_STAFF_MANAGE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0456", "lsyshopid:", "roleid:", "companyid:"};
    // 60、销售佣金
    String[] WORKBENCH_CLICK_SALE_COMMISSION = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0457", "lsyshopid:", "roleid:", "companyid:"};
    // 61、新版请假
    String[] WORKBENCH_CLICK_NEW_LEAVE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0458", "lsyshopid:", "roleid:", "companyid:"};
    // 62、新版我的门店
    String[] WORKBENCH_CLICK_NEW_MY_STORE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0459", "lsyshopid:", "roleid:", "companyid:"};
    // 63、新版收货地址
    String[] WORKBENCH_CLICK_NEW_SHIPPING_ADDRESS = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0460", "lsyshopid:", "roleid:", "companyid:"};
    // 64、POS管理
    String[] WORKBENCH_CLICK_WB_POS_MANAGE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0461", "lsyshopid:", "roleid:", "companyid:"};
    // 65、收银模式
    String[] WORKBENCH_CLICK_WB_CASHIER_MODE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0462", "lsyshopid:", "roleid:", "companyid:"};
    // 66、银联账户
    String[] WORKBENCH_CLICK_UNION_PAY_ACCOUNT = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0463", "lsyshopid:", "roleid:", "companyid:"};
    // 67、工作台监控
    String[] WORKBENCH_CLICK_WORK_BENCH_MONITOR = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0464", "lsyshopid:", "roleid:", "companyid:"};
    // 68、新版增票认证
    String[] WORKBENCH_CLICK_NEW_INCREASED_TICKET_CERTIFICATION = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0465", "lsyshopid:", "roleid:", "companyid:"};
    // 69、新版门店信息
    String[] WORKBENCH_CLICK_NEW_STORE_INFO = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0466", "lsyshopid:", "roleid:", "companyid:"};
    // 70、新版拉新BD管理
    String[] WORKBENCH_CLICK_NEW_PULL_NEW_BD_MANAGE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0467", "lsyshopid:", "roleid:", "companyid:"};
    // 71、工作台投诉单
    String[] WORKBENCH_CLICK_WORK_BENCH_COMPLAINT_ORDER = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0468", "lsyshopid:", "roleid:", "companyid:"};
    // 72、工作台更多
    String[] WORKBENCH_CLICK_WORK_BENCH_MORE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0469", "lsyshopid:", "roleid:", "companyid:"};
    // 73、新版POS预存
    String[] WORKBENCH_CLICK_NEW_POS_SALE_PRE_STOR = {"pageid:lsypos00006", "modid:lsypos0000601",
            "eleid:12", "lsyshopid:", "roleid:", "companyid:"};
    // 74、新版POS预存券管理
    String[] WORKBENCH_CLICK_NEW_POS_SALE_PRE_STORE_VOUCHER_MANAGER = {"pageid:lsypos00006", "modid:lsypos0000601",
            "eleid:13", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Continues the POS page group begun by items 73 and 74, with the same pageid lsypos00006 and
     * modid lsypos0000601, and eleid counting on from 13 to 14. Within one page and module only
     * the eleid tells entries apart, so a new entry here needs the next unused number rather than
     * a repeat. Like every array in this interface, the field is implicitly public, static and
     * final. The reference cannot be reassigned, but every caller shares the one array, so writing
     * into an element changes it for all later reads.
     */
    String[] WORKBENCH_CLICK_NEW_YSYY = {"pageid:lsypos00006", "modid:lsypos0000601",
            "eleid:14", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * This is eleid 15 in the same POS page and module. The array keeps the six entries in the
     * same order as the rest: pageid, modid, eleid, then lsyshopid, roleid and companyid written
     * as key and colon with no value. Unlike home-page items 01, 02, 06 and 07, none of the
     * workbench arrays carries an lsysitetp entry.
     */
    String[] WORKBENCH_CLICK_NEW_ZLHD = {"pageid:lsypos00006", "modid:lsypos0000601",
            "eleid:15", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * This is eleid 16, the last of the POS-page entries. Items 73 to this one run 12, 13, 14, 15,
     * 16 with no gaps or repeats.
     */
    String[] WORKBENCH_CLICK_NEW_YHJTG = {"pageid:lsypos00006", "modid:lsypos0000601",
            "eleid:16", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * This entry is back on the page and module used by items 4 to 72 (pageid alde5qAAaa, modid
     * alde5qAAaa04). Here eleid is a bare number, 77, instead of the modid-plus-two-digit form
     * such as alde5qAAaa0469. The two forms cannot equal each other, so this value stays distinct
     * from the numbered items, but any grouping of eleid values by the alde5qAAaa04 prefix treats
     * it separately.
     */
    String[] WORKBENCH_CLICK_NEW_KJHD = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:77", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * This is eleid 78, one past the entry above, in the same bare-number form within the same
     * page and module.
     */
    String[] WORKBENCH_CLICK_NEW_HDLP = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:78", "lsyshopid:", "roleid:", "companyid:"};




}
