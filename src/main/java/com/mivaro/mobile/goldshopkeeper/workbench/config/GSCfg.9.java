package com.mivaro.mobile.goldshopkeeper.workbench.config;

/**
 * Each constant is an array of "key:value" strings in a fixed order: pageid, modid, eleid, then
 * lsyshopid, roleid and companyid. The first three keys carry a value in the array itself, while
 * the last three end at the colon with nothing after it. Most arrays hold 6 entries, but several
 * home page ones add a seventh, "lsysitetp:gj", so code that walks these arrays has to go by
 * length and not assume 6. A trailing comma inside an initializer, as in many arrays here, is
 * legal Java and adds no element. Fields of an interface are implicitly public, static and final,
 * but only the reference is final: every user shares the same array object, so its elements must
 * not be written. Within the "lsygj" series, each modid is its pageid plus two digits and each
 * eleid is its modid plus two digits. For example, pageid lsygj091 gives modid lsygj09101, which
 * gives eleid lsygj0910101. Some pages, such as "aG0BTKaaAa", do not follow this, so a value
 * cannot always be rebuilt from the other two.
 */
public interface GSCfg {

    /*
     * Shop keeper click name
     */
    /**
     * 工作台
     */
    String[] GS_FUNDS_RECORD_SELECT_DATE_NAME = {"pageid:lsygj091", "modid:lsygj09101", "eleid:lsygj0910101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Same page as the date selector above, but a different modid (lsygj09102 vs lsygj09101). A
     * click on a list item and a click on the date picker therefore fall under separate modules of
     * one page.
     */
    String[] GS_FUNDS_RECORD_ITEM_NAME = {"pageid:lsygj091", "modid:lsygj09102", "eleid:lsygj0910201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * A new page, lsygj093, starting its numbering over at module 01 and element 01. With the
     * two-digit rule this gives modid lsygj09301 and eleid lsygj0930101.
     */
    String[] GS_RECONCILIATION_RECEIPTS_SELECT_DATE_NAME = {"pageid:lsygj093", "modid:lsygj09301", "eleid:lsygj0930101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Shares pageid lsygj093 with the line above but uses module 02. The eleid restarts at 01
     * inside the new module, giving lsygj0930201.
     */
    String[] GS_RECONCILIATION_RECEIPTS_EXCEPTION = {"pageid:lsygj093", "modid:lsygj09302", "eleid:lsygj0930201", "lsyshopid:", "roleid:", "companyid:"};
    //产品返利-列表-撤单
    String[] GS_WORKBENCH_REBATE_LIST_CHANG1 = {"pageid:lsygj094", "modid:lsygj09402", "eleid:lsygj0940201", "lsyshopid:", "roleid:", "companyid:"};
    //产品返利-列表-返利详情
    String[] GS_WORKBENCH_REBATE_LIST_CHANG2 = {"pageid:lsygj094", "modid:lsygj09402", "eleid:lsygj0940202", "lsyshopid:", "roleid:", "companyid:"};

    //样品购进首页--返回按钮
    String[] GS_SAMPLE_PURCHASE_TITLE_BACK = {"pageid:aG0BTKaaAa", "modid:0oknkie", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};

    //样品购进-爆款-点击商品
    String[] GS_SAMPLE_PURCHASE_HIGH_YIELD_CLICK = {"pageid:aG0BTKaaAa", "modid:1hv3jn7", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    //样品购进-热销-点击商品
    String[] GS_SAMPLE_PURCHASE_HOT_AROUND_CLICK = {"pageid:aG0BTKaaAa", "modid:1hv3jn7", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    //样品购进-点击无样板数据商品
    String[] GS_SAMPLE_PURCHASE_NO_MODE_CLICK = {"pageid:aG0BTKaaAa", "modid:1hv3jn7", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};

    //我的--统计--使用说明
    String[] SUPER_GUIDE_EXPLAIN_NAME = {"pageid:lsygj097", "modid:lsygj09701", "eleid:lsygj0970101", "lsyshopid:", "roleid:", "companyid:"};
    //我的--统计--切换tab统计时间段
    String[] SUPER_GUIDE_TAB_NAME = {"pageid:lsygj097", "modid:lsygj09702", "eleid:lsygj0970201", "lsyshopid:", "roleid:", "companyid:"};
    //我的--统计--推荐导购更换商品
    String[] SUPER_GUIDE_CHANGE_GOODS_NAME = {"pageid:lsygj097", "modid:lsygj09703", "eleid:lsygj0970301", "lsyshopid:", "roleid:", "companyid:"};
    //我的--统计--推荐导购删除商品
    String[] SUPER_GUIDE_DELETE_GOODS_NAME = {"pageid:lsygj097", "modid:lsygj09703", "eleid:lsygj0970302", "lsyshopid:", "roleid:", "companyid:"};
    //我的--超级导购搜索商品返回
    String[] SUPER_GUIDE_SEARCH_BACK_NAME = {"pageid:lsygj119", "modid:lsygj11901", "eleid:lsygj1190101", "lsyshopid:", "roleid:", "companyid:"};
    //我的--超级导购搜索商品--搜索
    String[] SUPER_GUIDE_SEARCH_SEARCH_CLICK_NAME = {"pageid:lsygj119", "modid:lsygj11902", "eleid:lsygj1190201", "lsyshopid:", "roleid:", "companyid:"};
    //我的--超级导购搜索页搜索结果商品上下架
    String[] SUPER_GUIDE_SEARCH_SHELF_GOODS_NAME = {"pageid:lsygj119", "modid:lsygj11903", "eleid:lsygj1190301", "lsyshopid:", "roleid:", "companyid:"};

    //工作台--查看详情
    String[] GS_SALE_RETURN_AUDIT_NEW = {"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450101", "lsyshopid:", "roleid:", "companyid:"};
    //工作台--优惠券
    String[] GS_SALE_COUPON_NEW = {"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450104", "lsyshopid:", "roleid:", "companyid:"};
    //工作台--门店活动
    String[] GS_SALE_SHOP_ACTIVITY_NEW = {"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450105", "lsyshopid:", "roleid:", "companyid:"};
    //工作台--支付宝蓝A码
    String[] GS_BLUE_A_QUERY_NEW = {"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450106", "lsyshopid:", "roleid:", "companyid:"};
    //工作台--核保规则
    String[] GS_UNDER_WRITING_DETAIL = {"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450107", "lsyshopid:", "roleid:", "companyid:"};
    //工作台--跟单佣金表
    String[] GS_COMMISSION_REPORT = {"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450108", "lsyshopid:", "roleid:", "companyid:"};
    //工作台--客流管控
    String[] GS_PASSENGER_CONTROL = {"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450109", "lsyshopid:", "roleid:", "companyid:"};
    //工作台--跟单佣金
    String[] GS_SALE_COMMISSION = {"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450110", "lsyshopid:", "roleid:", "companyid:"};

    // acs数据埋点Config
    // 金管家首页个人-详情
    String[] HOME_PAGE_CLICK_PERSON_INFO = {"pageid:alde5qAAaa", "modid:alde5qAAaa01", "eleid:alde5qAAaa0101", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    // 金管家首页个人-扫一扫
    String[] HOME_PAGE_CLICK_SCAN_SCAN = {"pageid:alde5qAAaa", "modid:alde5qAAaa01", "eleid:alde5qAAaa0102", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    // 金管家首页个人-切换店铺
    String[] HOME_PAGE_CLICK_CUT_STORE = {"pageid:alde5qAAaa", "modid:alde5qAAaa01", "eleid:alde5qAAaa0103", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    //金管家首页个人-搜索
    String[] HOME_PAGE_CLICK_SEARCH = {"pageid:alde5qAAaa", "modid:alde5qAAaa01", "eleid:alde5qAAaa0104", "lsyshopid:", "roleid:", "companyid:"};
    // 金管家首页信息-查看数据-门店信息
    String[] HOME_PAGE_CLICK_DATA_STORE_INFO = {"pageid:alde5qAAaa", "modid:alde5qAAaa02", "eleid:alde5qAAaa0201", "lsyshopid:", "roleid:", "companyid:"};
    // 金管家首页信息-查看数据-个人信息
    String[] HOME_PAGE_CLICK_DATA_PERSON_INFO = {"pageid:alde5qAAaa", "modid:alde5qAAaa02", "eleid:alde5qAAaa0202", "lsyshopid:", "roleid:", "companyid:"};
    // 金管家首页头条-查看详情
    String[] HOME_PAGE_CLICK_TOU_TIAO_DETAIL = {"pageid:alde5qAAaa", "modid:alde5qAAaa03", "eleid:alde5qAAaa0301", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    // 金管家首页头条点击查看详情
    String[] HOME_PAGE_CLICK_TOU_TIAO = {"pageid:alde5qAAaa", "modid:alde5qAAaa03", "eleid:alde5qAAaa0302", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};

    //工作台-编辑按钮
    String[] WORKBENCH_CLICK_EDIT = {"pageid:aLdg5BAaAa", "modid:aLdg5BAaAa01", "eleid:aLdg5BAaAa0101", "lsyshopid:", "roleid:", "companyid:",};
    // 工作台-编辑-添加模块
    String[] WORKBENCH_CLICK_EDIT_ADD = {"pageid:aLdg5BAaAa", "modid:aLdg5BAaAa02", "eleid:aLdg5BAaAa0201", "lsyshopid:", "roleid:", "companyid:",};
    // 工作台-编辑-删除模块
    String[] WORKBENCH_CLICK_EDIT_DELETE = {"pageid:aLdg5BAaAa", "modid:aLdg5BAaAa03", "eleid:aLdg5BAaAa0301", "lsyshopid:", "roleid:", "companyid:",};

    // 工作台-销售管理-正品明星
    String[] WORKBENCH_CLICK_NEW_STAR_GOODS = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0401", "lsyshopid:", "roleid:", "companyid:",};
    // 工作台-销售管理-开发票
    String[] WORKBENCH_CLICK_NEW_INVOICE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0402", "lsyshopid:", "roleid:", "companyid:",};
    // 工作台-销售管理-采购单
    String[] WORKBENCH_CLICK_NEW_PURCHASE_ORDER = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0403", "lsyshopid:", "roleid:", "companyid:",};
    // 工作台-销售管理-评价反馈
    String[] WORKBENCH_CLICK_NEW_EVALUATION = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0404", "lsyshopid:", "roleid:", "companyid:",};
    // 工作台-销售管理-客户售后
    String[] WORKBENCH_CLICK_NEW_AFTER_SALE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0405", "lsyshopid:", "roleid:", "companyid:",};
    // 工作台-销售管理-申请安装
    String[] WORKBENCH_CLICK_NEW_SERVICE_ORDER = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0406", "lsyshopid:", "roleid:", "companyid:",};
    // 工作台-销售管理-我的提成
    String[] WORKBENCH_CLICK_NEW_MY_RECEIPT = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0407", "lsyshopid:", "roleid:", "companyid:",};
    // 工作台-销售管理-买单
    String[] WORKBENCH_CLICK_NEW_PAYMENT_MANAGEMENT = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0408", "lsyshopid:", "roleid:", "companyid:",};

    // 工作台-金管家扫码进仓
    String[] WORKBENCH_CLICK_GS_STOCK_ORDER_MODULE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0409", "lsyshopid:", "roleid:", "companyid:",};
    // 工作台-金管家扫码退货
    String[] WORKBENCH_CLICK_GS_STOCK_RETURNS_MODULE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0410", "lsyshopid:", "roleid:", "companyid:",};
    // 工作台-产品返利
    String[] WORKBENCH_CLICK_NEW_REGULAR_LIST = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0411", "lsyshopid:", "roleid:", "companyid:",};
    // 工作台-扫码配送
    String[] WORKBENCH_CLICK_GS_GOODS_STOCK_MODULE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0412", "lsyshopid:", "roleid:", "companyid:",};
    //  工作台- 新价格调整
    String[] WORKBENCH_CLICK_NEW_PRICE_ADJUSTMENT = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0413", "lsyshopid:", "roleid:", "companyid:",};

    // 工作台-扫码配送
    String[] WORKBENCH_CLICK_GS_GOODS_PEISONG_MODULE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0414", "lsyshopid:", "roleid:", "companyid:",};
    // 工作台-新提成商品列表
    String[] WORKBENCH_CLICK_NEW_COMMISSION_GOODS = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0415", "lsyshopid:", "roleid:", "companyid:",};

    //工作台-扫码盘货
    String[] WORKBENCH_CLICK_GS_STOCK_QUERY_MODULE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0416", "lsyshopid:", "roleid:", "companyid:",};

    //工作台-扫码进货
    String[] WORKBENCH_CLICK_GS_PURCHASE_IN_MODULE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0417", "lsyshopid:", "roleid:", "companyid:",};

    //工作台-扫码退货
    String[] WORKBENCH_CLICK_GS_PURCHASE_RETURN_MODULE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0418", "lsyshopid:", "roleid:", "companyid:",};
    //工作台-扫码领货
    String[] WORKBENCH_CLICK_GS_SALE_GET_MODULE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0419", "lsyshopid:", "roleid:", "companyid:",};
    //工作台-扫码退还
    String[] WORKBENCH_CLICK_GS_SALE_RETURN_MODULE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0420", "lsyshopid:", "roleid:", "companyid:",};

    //工作台-扫码下架
    String[] WORKBENCH_CLICK_GS_GOODS_REMOVE_MODULE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0421", "lsyshopid:", "roleid:", "companyid:",};
    //工作台-货样管理
    String[] WORKBENCH_CLICK_GS_PROTO_MANAGE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0422", "lsyshopid:", "roleid:", "companyid:",};
    //工作台-免费养机
    String[] WORKBENCH_CLICK_GS_GOODS_MIANFEIYANGJI = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0423", "lsyshopid:", "roleid:", "companyid:",};
    //工作台-免费养机退出
    String[] WORKBENCH_CLICK_GS_GOODS_MIANFEIYANGJI_OUT = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0424", "lsyshopid:", "roleid:", "companyid:",};
    // 工作台-销售管理-判定挂单审核
    String[] WORKBENCH_CLICK_SALE_RETURN_AUDIT = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0425", "lsyshopid:", "roleid:", "companyid:"};
    // 工作台-销售管理-门店销售单
    String[] WORKBENCH_CLICK_SALE_ORDER_SALES_DETAIL = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0426", "lsyshopid:", "roleid:", "companyid:"};
    // 工作台-销售管理-门店退货单
    String[] WORKBENCH_CLICK_SALE_ORDER_RETURNS_DETAIL = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0427", "lsyshopid:", "roleid:", "companyid:"};
    // 工作台-销售管理-核保规则
    String[] WORKBENCH_CLICK_UNDER_WRITING_DETAIL = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0428", "lsyshopid:", "roleid:", "companyid:"};
    // 工作台-销售管理-优惠券
    String[] WORKBENCH_CLICK_SALE_COUPON = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0429", "lsyshopid:", "roleid:", "companyid:"};
    // 工作台-销售管理-新优惠券
    String[] WORKBENCH_CLICK_NEW_POS_SALE_COUPON = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0430", "lsyshopid:", "roleid:", "companyid:"};

    // 金管家首页-最近访问-微店
    String[] WORKBENCH_CLICK_WORK_BENCH_WEI_SHOP = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0431", "lsyshopid:", "roleid:", "companyid:"};
    // 金管家首页-最近访问-超级导购
    String[] WORKBENCH_CLICK_WORK_BENCH_SUPER_GUIDE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0432", "lsyshopid:", "roleid:", "companyid:"};
    // 金管家首页-最近访问-新零售开单
    String[] WORKBENCH_CLICK_NEW_BILLING = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0433", "lsyshopid:", "roleid:", "companyid:"};
    // 工作台-新零售门店订单
    String[] WORKBENCH_CLICK_NEW_STORE_ORDER = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0434", "lsyshopid:", "roleid:", "companyid:"};


    /**
     * 微店-超级导购-统计
     **/

    /*
     * 切换店铺
     */
    String[] WEISHOP_HOME_PAGE_CHANGE_STORE = {"pageid:lsygj099", "modid:lsygj09901", "eleid:lsygj0990101", "lsyshopid:", "roleid:", "companyid:",};

    /*
     * 分享店铺链接
     */
    String[] WEISHOP_HOME_PAGE_SHARE_STORE_NAME = {"pageid:lsygj099", "modid:lsygj09902", "eleid:lsygj0990201", "lsyshopid:", "roleid:", "companyid:",};
    /**
     * Identical to WEISHOP_HOME_PAGE_SHARE_STORE_NAME in pageid and modid (lsygj099, lsygj09902).
     * Only the eleid tells the two apart: 0990201 vs 0990202. Changing either eleid to match the
     * other would make the two clicks indistinguishable.
     */
    String[] WEISHOP_HOME_PAGE_SHARE_CLICK = {"pageid:lsygj099", "modid:lsygj09902", "eleid:lsygj0990202", "lsyshopid:", "roleid:", "companyid:",};
    //超级导购-功能区-热销商品-换货
    String[] WEISHOP_HOME_HOT_CHANGE_GOODS = {"pageid:lsygj099", "modid:lsygj09903", "eleid:lsygj0990301", "lsyshopid:", "roleid:", "companyid:",};

    //超级导购-功能区-热销商品-重置
    String[] WEISHOP_HOME_HOT_RESET_GOODS = {"pageid:lsygj099", "modid:lsygj09903", "eleid:lsygj0990302", "lsyshopid:", "roleid:", "companyid:",};

    //超级导购-功能区-首页推荐榜单-换货
    String[] WEISHOP_HOME_TUIJIAN_CHANGE_GOODS = {"pageid:lsygj099", "modid:lsygj09904", "eleid:lsygj0990401", "lsyshopid:", "roleid:", "companyid:",};

    //超级导购-功能区-首页推荐榜单-重置
    String[] WEISHOP_HOMETUIJIAN_RESET_GOODS = {"pageid:lsygj099", "modid:lsygj09904", "eleid:lsygj0990402", "lsyshopid:", "roleid:", "companyid:",};

    //超级导购-功能区-正进行或者未来拼团活动-删除
    String[] WEISHOP_HOME_PIN_ACTIVITY_DELETE = {"pageid:lsygj099", "modid:lsygj09905", "eleid:lsygj0990501", "lsyshopid:", "roleid:", "companyid:",};
    //超级导购-功能区-正进行或者未来拼团活动-编辑
    String[] WEISHOP_HOME_PIN_ACTIVITY_EDIT = {"pageid:lsygj099", "modid:lsygj09905", "eleid:lsygj0990502", "lsyshopid:", "roleid:", "companyid:",};
    //超级导购-功能区-正进行-统计
    String[] WEISHOP_HOME_PIN_ACTIVITY_STATISTICS_ING = {"pageid:lsygj099", "modid:lsygj09906", "eleid:lsygj0990601", "lsyshopid:", "roleid:", "companyid:",};
    //超级导购-功能区-结束-统计
    String[] WEISHOP_HOME_PIN_ACTIVITY_STATISTICS_END = {"pageid:lsygj099", "modid:lsygj09907", "eleid:lsygj0990701", "lsyshopid:", "roleid:", "companyid:",};
    //超级导购-功能区-开始拼团发起
    String[] WEISHOP_HOME_PIN_ACTIVITY_START = {"pageid:lsygj099", "modid:lsygj09908", "eleid:lsygj0990801", "lsyshopid:", "roleid:", "companyid:",};
    //超级导购-搜索页-手动输入
    String[] WEISHOP_HOME_CLICK_SEARCH_MANUAL = {"pageid:lsygj100", "modid:lsygj10001", "eleid:lsygj1000101", "lsyshopid:", "roleid:", "companyid:",};
    //超级导购-搜索页-手动输入回到顶部
    String[] WEISHOP_HOME_CLICK_SEARCH_MANUAL_TOP = {"pageid:lsygj100", "modid:lsygj10001", "eleid:lsygj1000102", "lsyshopid:", "roleid:", "companyid:",};
    //超级导购-搜索页-搜索栏编辑框
    String[] WEISHOP_HOME_CLICK_SEARCH_SWITCH = {"pageid:lsygj100", "modid:lsygj10002", "eleid:lsygj1000201", "lsyshopid:", "roleid:", "companyid:",};

    /**
     * 微店-超级导购-引荐
     **/
    //微信好友
    String[] SHARE_TO_WX_FRIENDS_NAME = {"pageid:lsygj120", "modid:lsygj12001", "eleid:lsygj1200101", "lsyshopid:", "roleid:", "companyid:",};
    //朋友圈
    String[] SHARE_TO_WX_MOMENTS_NAME = {"pageid:lsygj120", "modid:lsygj12001", "eleid:lsygj1200102", "lsyshopid:", "roleid:", "companyid:",};

    /****************营销活动*********************/
    //拼团发起-搜索
    String[] WEISHOP_INITIATE_COLLAGE_SEARCH_CLICK_NAME = {"pageid:lsygj101", "modid:lsygj10101", "eleid:lsygj1010101", "lsyshopid:", "roleid:", "companyid:",};
    //营销活动-列表
    String[] WEISHOP_INITIATE_COLLAGE_CLICK_ADD = {"pageid:lsygj117", "modid:lsygj11701", "eleid:lsygj1170101", "lsyshopid:", "roleid:", "companyid:",};
    //营销活动-列表-手动输入
    String[] WEISHOP_INITIATE_COLLAGE_CLICK_INPUT_MANUAL = {"pageid:lsygj117", "modid:lsygj11701", "eleid:lsygj1170102", "lsyshopid:", "roleid:", "companyid:",};
    //营销活动-列表-开始时间
    String[] WEISHOP_INITIATE_COLLAGE_CLICK_START_TIME = {"pageid:lsygj117", "modid:lsygj11701", "eleid:lsygj1170103", "lsyshopid:", "roleid:", "companyid:",};
    //营销活动-列表-结束时间
    String[] WEISHOP_INITIATE_COLLAGE_CLICK_END_TIME = {"pageid:lsygj117", "modid:lsygj11701", "eleid:lsygj1170104", "lsyshopid:", "roleid:", "companyid:",};
    //营销活动-创建活动
    String[] WEISHOP_INITIATE_CREATE_COLLAGE_CLICK_NAME = {"pageid:lsygj117", "modid:lsygj11702", "eleid:lsygj1170201", "lsyshopid:", "roleid:", "companyid:",};

    //拼团发起-单品单卖活动
    String[] WEISHOP_SINGLE_TO_SINGLE_ACTIVITY_NAME = {"pageid:lsygj102", "modid:lsygj10101", "eleid:lsygj1010102", "lsyshopid:", "roleid:", "companyid:",};

    //线下购统计
    String[] WEISHOP_STATISTICS_OFFLINE_CLICK_NAME = {"pageid:lsygj118", "modid:lsygj11801", "eleid:lsygj1180101", "lsyshopid:", "roleid:", "companyid:"};
}
