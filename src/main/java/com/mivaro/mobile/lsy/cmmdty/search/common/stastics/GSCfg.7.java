package com.mivaro.mobile.lsy.cmmdty.search.common.stastics;

/** 
 * 
 * Title: GSCfg
 */
public interface GSCfg {
    /** 商品库存查询详情按钮点击 */
    String[] GS_PE_GOODS_STOCK_QUERY_DETAIL_BTN_CLICK = new String[] { "pageid:ahNEEbAAaa", "modid:ahNEEbAAaa1", "eleid:ahNEEbAAaa101", "lsyshopid:", "roleid:", "companyid:"};
    /** 商品库存查询记录按钮点击 */
    String[] GS_PE_GOODS_STOCK_QUERY_DETAIL_RECORD_BTN_CLICK = new String[] { "pageid:ahNEEbAAaa", "modid:ahNEEbAAaa2", "eleid:ahNEEbAAaa201", "lsyshopid:", "roleid:", "companyid:"};
    /** 出入库流水列表返回按钮点击 */
    String[] GS_PE_GOODSSTOCK_FLOW_LIST_BACK_CLICK = new String[] { "pageid:aHneeqAaaA", "modid:aHneeqAaaA1", "eleid:aHneeqAaaA101", "lsyshopid:", "roleid:", "companyid:"};
    /** 出入库流水列表开始时间点击 */
    String[] GS_PE_GOODS_STOCK_FLOW_LIST_START_TIME_CLICK = new String[] { "pageid:aHneeqAaaA", "modid:aHneeqAaaA2", "eleid:aHneeqAaaA201", "lsyshopid:", "roleid:", "companyid:"};
    /** 出入库流水列表筛选全部点击 */
    String[] GS_PE_GOODS_STOCK_FLOW_LIST_CHOOSE_ALL_CLICK = new String[] { "pageid:aHneeqAaaA", "modid:aHneeqAaaA2", "eleid:aHneeqAaaA202", "lsyshopid:", "roleid:", "companyid:"};
    /** 出入库流水列表筛选入库点击 */
    String[] GS_PE_GOODS_STOCK_FLOW_LIST_CHOOSE_IN_CLICK = new String[] { "pageid:aHneeqAaaA", "modid:aHneeqAaaA2", "eleid:aHneeqAaaA203", "lsyshopid:", "roleid:", "companyid:"};
    /** 出入库流水列表筛选出库点击 */
    String[] GS_PE_GOODS_STOCK_FLOW_LIST_CHOOSE_OUT_CLICK = new String[] { "pageid:aHneeqAaaA", "modid:aHneeqAaaA2", "eleid:aHneeqAaaA204", "lsyshopid:", "roleid:", "companyid:"};
    /** 商品库存查询搜索顶部按钮点击 */
    String[] GS_PE_GOODS_STOCK_QUERY_SEARCH_TOP_CLICK = new String[] { "pageid:AHNFELAAAa", "modid:AHNFELAAAa1", "eleid:AHNFELAAAa101", "lsyshopid:", "roleid:", "companyid:"};
    /** 商品库存查询搜索历史点击 */
    String[] GS_PE_GOODS_STOCK_QUERY_SEARCH_HISTORY_CLICK = new String[] { "pageid:AHNFELAAAa", "modid:AHNFELAAAa2", "eleid:AHNFELAAAa201", "lsyshopid:", "roleid:", "companyid:"};
    /** 商品价格修改列表返回按钮点击 */
    String[] GS_PE_GOODS_PRICE_LIST_BACK_CLICK = new String[] { "pageid:AHN1FcaAaA", "modid:AHN1FcaAaA1", "eleid:AHN1FcaAaA101", "lsyshopid:", "roleid:", "companyid:"};
    /** 商品价格修改列表搜索按钮点击 */
    String[] GS_PE_GOODS_PRICE_LIST_SEARCH_CLICK = new String[] { "pageid:AHN1FcaAaA", "modid:AHN1FcaAaA2", "eleid:AHN1FcaAaA201", "lsyshopid:", "roleid:", "companyid:"};
    /** 商品价格修改列表扫描按钮点击 */
    String[] GS_PE_GOODS_PRICE_LIST_SCAN_CLICK = new String[] { "pageid:AHN1FcaAaA", "modid:AHN1FcaAaA2", "eleid:AHN1FcaAaA202", "lsyshopid:", "roleid:", "companyid:"};
    /** 商品价格修改列表item点击 */
    String[] GS_PE_GOODS_PRICE_LIST_ITEM_CLICK = new String[] { "pageid:AHN1FcaAaA", "modid:AHN1FcaAaA3", "eleid:AHN1FcaAaA3", "lsyshopid:", "roleid:", "companyid:"};
    /** 商品价格修改详情返回按钮点击 */
    String[] GS_PE_GOODS_PRICE_DETAIL_BACK_CLICK = new String[] { "pageid:ahn1FkAaaA", "modid:ahn1FkAaaA1", "eleid:ahn1FkAaaA101", "lsyshopid:", "roleid:", "companyid:"};
    /** 商品价格修改详情item点击 */
    String[] GS_PE_GOODS_PRICE_DETAIL_ITEM_CLICK = new String[] { "pageid:ahn1FkAaaA", "modid:ahn1FkAaaA2", "eleid:ahn1FkAaaA201", "lsyshopid:", "roleid:", "companyid:"};
    /** 商品价格修改详情全部产品按钮点击 */
    String[] GS_PE_GOODS_PRICE_DETAIL_ALL_CLICK = new String[] { "pageid:ahn1FkAaaA", "modid:ahn1FkAaaA2", "eleid:ahn1FkAaaA202", "lsyshopid:", "roleid:", "companyid:"};
    
    /** 出入库流水开始时间 */
    String[] GS_GOODS_STOCK_FLOW_LIST_START_TIME_CLICK = new String[] { "pageid:lsygj028", "modid:lsygj02801", "eleid:lsygj0280101", "lsyshopid:", "roleid:", "companyid:"};
    /** 出入库流水结束时间 */
    String[] GS_GOODS_STOCK_FLOW_LIST_END_TIME_CLICK = new String[] { "pageid:lsygj028", "modid:lsygj02801", "eleid:lsygj0280102", "lsyshopid:", "roleid:", "companyid:"};
    /** 筛选全部 */
    String[] GS_GOODS_STOCK_FLOW_LIST_CHOOSE_ALL_CLICK = new String[] { "pageid:lsygj028", "modid:lsygj02802", "eleid:lsygj0280201", "lsyshopid:", "roleid:", "companyid:"};
    /** 筛选入库 */
    String[] GS_GOODS_STOCK_FLOW_LIST_CHOOSE_IN_CLICK = new String[] { "pageid:lsygj028", "modid:lsygj02802", "eleid:lsygj0280202", "lsyshopid:", "roleid:", "companyid:"};
    /** 筛选出库 */
    String[] GS_GOODS_STOCK_FLOW_LIST_CHOOSE_OUT_CLICK = new String[] { "pageid:lsygj028", "modid:lsygj02802", "eleid:lsygj0280203", "lsyshopid:", "roleid:", "companyid:"};
    
    /** 我要收货返回按钮 */
    String[] GS_GOODS_PURCHASE_IN_LIST_BACK_CLICK = new String[] { "pageid:lsygj029", "modid:lsygj02901", "eleid:lsygj0290101", "lsyshopid:", "roleid:", "companyid:"};
    
    /** 我要收货切换店面按钮 */
    String[] GS_GOODS_PURCHASE_IN_LIST_CHANGE_SHOP_CLICK = new String[] { "pageid:lsygj029", "modid:lsygj02901", "eleid:lsygj0290102", "lsyshopid:", "roleid:", "companyid:"};
    /** 我要收货切换收货记录按钮 */
    String[] GS_GOODS_PURCHASE_IN_LIST_RECORDS_CLICK = new String[] { "pageid:lsygj029", "modid:lsygj02901", "eleid:lsygj0290103", "lsyshopid:", "roleid:", "companyid:"};
    /** 我要收货搜索框输入按钮 */
    String[] GS_GOODS_PURCHASE_IN_LIST_SEARCH_EDIT_CLICK = new String[] { "pageid:lsygj029", "modid:lsygj02902", "eleid:lsygj0290201", "lsyshopid:", "roleid:", "companyid:"};
    /** 我要收货搜索框搜索按钮 */
    String[] GS_GOODS_PURCHASE_IN_LIST_SEARCH_BTN_CLICK = new String[] { "pageid:lsygj029", "modid:lsygj02902", "eleid:lsygj0290202", "lsyshopid:", "roleid:", "companyid:"};
    /** 我要收货搜索框清除按钮 */
    String[] GS_GOODS_PURCHASE_IN_LIST_SEARCH_CLEAR_CLICK = new String[] { "pageid:lsygj029", "modid:lsygj02902", "eleid:lsygj0290203", "lsyshopid:", "roleid:", "companyid:"};
    /** 我要收货筛选待收货或已收货 */
    String[] GS_GOODS_PURCHASE_IN_LIST_CHOOSE_CLICK = new String[] { "pageid:lsygj029", "modid:lsygj02902", "eleid:lsygj0290204", "lsyshopid:", "roleid:", "companyid:"};
    /** 我要收货item点击 */
    String[] GS_GOODS_PURCHASE_IN_LIST_DETAIL_CLICK = new String[] { "pageid:lsygj029", "modid:lsygj02903", "eleid:lsygj0290301", "lsyshopid:", "roleid:", "companyid:"};
    /** 我要收货全部按钮点击 */
    String[] GS_GOODS_PURCHASE_IN_LIST_ALL_CLICK = new String[] { "pageid:lsygj029", "modid:lsygj02903", "eleid:lsygj0290302", "lsyshopid:", "roleid:", "companyid:"};
    
    /** 收货单详情返回按钮 */
    String[] GS_GOODS_PURCHASE_IN_DETAIL_BACK_CLICK = new String[] { "pageid:lsygj030", "modid:lsygj03001", "eleid:lsygj0300101", "lsyshopid:", "roleid:", "companyid:"};
    /** 收货单确认收货按钮 */
    String[] GS_GOODS_PURCHASE_IN_DETAIL_BTN_CLICK = new String[] { "pageid:lsygj030", "modid:lsygj03002", "eleid:lsygj0300201", "lsyshopid:", "roleid:", "companyid:"};
    /** 收货单详情取消按钮 */
    String[] GS_GOODS_PURCHASE_IN_DETAIL_CANCEL_CLICK = new String[] { "pageid:lsygj030", "modid:lsygj03003", "eleid:lsygj0300301", "lsyshopid:", "roleid:", "companyid:"};
    /** 确认收货页确认按钮点击 */
    String[] GS_GOODS_PURCHASE_IN_DETAIL_SURE_CLICK = new String[] { "pageid:lsygj030", "modid:lsygj03001", "eleid:lsygj0300102", "lsyshopid:", "roleid:", "companyid:"};

    /** 收货记录item点击返回按钮点击 */
    String[] GS_GOODS_PURCHASE_IN_RECORDS_DETAIL_BACK_CLICK = new String[] { "pageid:lsygj032", "modid:lsygj03201", "eleid:lsygj0320101", "lsyshopid:", "roleid:", "companyid:"};
   
    /** 我要退货搜索按钮 */
    String[] GS_GOODS_PURCHASE_OUT_LIST_SEARCH_BTN_CLICK = new String[] { "pageid:lsygj130", "modid:lsygj13001", "eleid:lsygj1300101", "lsyshopid:", "roleid:", "companyid:"};
    /** 我要退货筛选待退货已退货 */
    String[] GS_GOODS_PURCHASE_OUT_LIST_CHOOSE_CLICK = new String[] { "pageid:lsygj130", "modid:lsygj13001", "eleid:lsygj1300102", "lsyshopid:", "roleid:", "companyid:"};
    /** 我要退货按钮 */
    String[] GS_GOODS_PURCHASE_OUT_LIST_BTN_CLICK = new String[] { "pageid:lsygj130", "modid:lsygj13001", "eleid:lsygj1300103", "lsyshopid:", "roleid:", "companyid:"};

    //品类分析
    /**品类分析返回按钮点击*/
    String[] GS_PROTO_CATEGORY_ANALYSIS_BACK_CLICK = new String[] {"pageid:AG08sRAAaA", "modid:0klnyqj", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    /**品类分析销售详情*/
    String[] GS_PROTO_CATEGORY_ANALYSIS_DETAILS_CLICK = new String[] {"pageid:AG08sRAAaA", "modid:18ctwti", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    /**品类分析按利润/按客流切换点击*/
    String[] GS_PROTO_CATEGORY_ANALYSIS_CHANGE_CLICK = new String[] {"pageid:AG08sRAAaA", "modid:18ctwti", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    /**品类分析扫一扫点击*/
    String[] GS_PROTO_CATEGORY_ANALYSIS_SCAN_CLICK = new String[] {"pageid:AG08sRAAaA", "modid:18ctwti", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    /**品类分析寻啊品点击*/
    String[] GS_PROTO_CATEGORY_ANALYSIS_XUNAPIN_CLICK = new String[] {"pageid:AG08sRAAaA", "modid:18ctwti", "eleid:4", "lsyshopid:", "roleid:", "companyid:"};
    
    /** 投诉单修改返回按钮点击 */
    String[] GS_COMPLAINT_ORDER_MODIFY_BACK_CLICK = new String[] { "pageid:AG21uaaaAA", "modid:0i7p5hm", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    /** 投诉单修改未完成按钮点击 */
    String[] GS_COMPLAINT_ORDER_MODIFY_UN_COMPLETE_CLICK = new String[] { "pageid:AG21uaaaAA", "modid:0i7p5hm", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    /** 投诉单修改已完成按钮点击 */
    String[] GS_COMPLAINT_ORDER_MODIFY_COMPLETE_CLICK = new String[] { "pageid:AG21uaaaAA", "modid:0i7p5hm", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    /** 投诉单修改未完成确认按钮点击 */
    String[] GS_COMPLAINT_ORDER_MODIFY_UN_COMPLETE_SUBMIT_CLICK = new String[] { "pageid:AG21uaaaAA", "modid:0i7p5hm", "eleid:4", "lsyshopid:", "roleid:", "companyid:"};
    /** 投诉单修改已完成确认按钮点击 */
    String[] GS_COMPLAINT_ORDER_MODIFY_COMPLETE_SUBMIT_CLICK = new String[] { "pageid:AG21uaaaAA", "modid:0i7p5hm", "eleid:5", "lsyshopid:", "roleid:", "companyid:"};
   
    //日常业务中工单
    /** 日常业务返回按钮点击 */
    String[] GS_DUTY_DEATIL_BACK_CLICK = new String[] { "pageid:ag21umAAAa","modid:01g874o","eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    /** 日常业务去处理按钮点击 */
    String[] GS_DUTY_DEATIL_TO_DEAL_CLICK = new String[] { "pageid:ag21umAAAa","modid:01g874o","eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    
    //投诉单详情
    /** 投诉单详情返回按钮点击 */
    String[] GS_COMPLAIN_DEATIL_BACK_CLICK = new String[] { "pageid:Ag20UlaAaa","modid:0i7p5hm","eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    /** 投诉单打电话点击 */
    String[] GS_COMPLAIN_DEATIL_CALL_CLICK = new String[] { "pageid:Ag20UlaAaa","modid:0i7p5hm","eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    /** 投诉单修改点击 */
    String[] GS_COMPLAIN_DEATIL_UPDATE_CLICK = new String[] { "pageid:Ag20UlaAaa","modid:0i7p5hm","eleid:3", "lsyshopid:", "roleid:", "companyid:"};

    /** 工作台员工值 */
    String[] GS_WORKBENCH_STAFF_VALUE = new String[] { "pageid:lsygj075", "modid:lsygj07501", "eleid:lsygj0750101", "lsyshopid:", "roleid:", "companyid:"};
    /** 工作台POS值 */
    String[] GS_WORKBENCH_POS_VALUE = new String[] { "pageid:lsygj075", "modid:lsygj07501", "eleid:lsygj0750102", "lsyshopid:", "roleid:", "companyid:"};
    /** 工作台收银点值 */
    String[] GS_WORKBENCH_CASHIER_VALUE = new String[] { "pageid:lsygj075", "modid:lsygj07501", "eleid:lsygj0750106", "lsyshopid:", "roleid:", "companyid:"};
    /** 工作台评价值 */
    String[] GS_WORKBENCH_APPRAISE_VALUE = new String[] { "pageid:lsygj075", "modid:lsygj07501", "eleid:lsygj0750104", "lsyshopid:", "roleid:", "companyid:"};

    //返利
    /** 工作台返利点击*/
    String[] GS_WORKBENCH_REBATE_VALUE = new String[] { "pageid:lsygj075", "modid:lsygj07501", "eleid:lsygj0750107", "lsyshopid:", "roleid:", "companyid:"};
    /** 主页返利*/
    String[] GS_WORKBENCH_REBATE_HOME_VALUE = new String[] { "pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010332", "lsyshopid:", "roleid:", "companyid:"};

    /** 工作台点击收银设置点击*/
    String[] GS_WORKBENCH_CASH_SETTING_VALUE = new String[] { "pageid:lsygj075", "modid:lsygj07501", "eleid:lsygj0750103", "lsyshopid:", "roleid:", "companyid:"};
    /** 主页收银设置 */
    String[] GS_WORKBENCH_CASH_SETTING_HOME_VALUE = new String[] { "pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010331", "lsyshopid:", "roleid:", "companyid:"};
    /** 工作台监控点击值 */
    String[] GS_WORK_BENCH_MONITOR_VALUE = new String[] { "pageid:lsygj075", "modid:lsygj07501", "eleid:lsygj0750108", "lsyshopid:", "roleid:", "companyid:"};
    /** 员工列表点击扫描按钮 */
    String[] GS_STAFF_LIST_SCAN = new String[] { "pageid:lsygj078", "modid:lsygj07801", "eleid:lsygj0780101", "lsyshopid:", "roleid:", "companyid:","lsysitetp:gj"};
    /** 员工列表点击添加按钮 */
    String[] GS_STAFF_LIST_ADD_VALUE = new String[] { "pageid:lsygj076", "modid:lsygj07601", "eleid:lsygj0760101", "lsyshopid:", "roleid:", "companyid:"};
    /** 员工列表点击全部按钮 */
    String[] GS_STAFF_LIST_ALL_VALUE = new String[] { "pageid:lsygj076", "modid:lsygj07602", "eleid:lsygj0760201", "lsyshopid:", "roleid:", "companyid:"};
    /** 员工列表点击经理按钮 */
    String[] GS_STAFF_LIST_MANAGE_VALUE = new String[] { "pageid:lsygj076", "modid:lsygj07602", "eleid:lsygj0760202", "lsyshopid:", "roleid:", "companyid:"};
    /** 员工列表点击店员按钮 */
    String[] GS_STAFF_LIST_ASSISTANT_VALUE = new String[] { "pageid:lsygj076", "modid:lsygj07602", "eleid:lsygj0760203", "lsyshopid:", "roleid:", "companyid:"};
    /** 员工列表点击收银员按钮 */
    String[] GS_STAFF_LIST_CASHIER_VALUE = new String[] { "pageid:lsygj076", "modid:lsygj07602", "eleid:lsygj0760204", "lsyshopid:", "roleid:", "companyid:"};
    /** 员工列表点击仓库专员按钮 */
    String[] GS_STAFF_LIST_WAREHOUSE_VALUE = new String[] { "pageid:lsygj076", "modid:lsygj07602", "eleid:lsygj0760205", "lsyshopid:", "roleid:", "companyid:"};
    /** 员工列表点击收入专员按钮 */
    String[] GS_STAFF_LIST_INCOME_VALUE = new String[] { "pageid:lsygj076", "modid:lsygj07602", "eleid:lsygj0760206", "lsyshopid:", "roleid:", "companyid:"};
    /** 员工列表点击财务点击按钮 */
    String[] GS_STAFF_LIST_FINANCE_VALUE = new String[] { "pageid:lsygj076", "modid:lsygj07602", "eleid:lsygj0760207", "lsyshopid:", "roleid:", "companyid:"};
    /** 员工列表点击采购专员点击按钮 */
    String[] GS_STAFF_LIST_PURCHASE_VALUE = new String[] { "pageid:lsygj076", "modid:lsygj07602", "eleid:lsygj0760208", "lsyshopid:", "roleid:", "companyid:"};
    /** 员工列表滑动删除按钮 */
    String[] GS_STAFF_LIST_DELETE_VALUE = new String[] { "pageid:lsygj076", "modid:lsygj07603", "eleid:lsygj0760301", "lsyshopid:", "roleid:", "companyid:"};
    /** 员工列表滑动重置按钮*/
    String[] GS_STAFF_LIST_RESET_VALUE = new String[] { "pageid:lsygj076", "modid:lsygj07603", "eleid:lsygj0760302", "lsyshopid:", "roleid:", "companyid:"};
    /** 员工列表滑动改写按钮 */
    String[] GS_STAFF_LIST_REWRITE_VALUE = new String[] { "pageid:lsygj076", "modid:lsygj07603", "eleid:lsygj0760303", "lsyshopid:", "roleid:", "companyid:"};

    /** 添加员工名字输入值 */
    String[] GS_ADD_STAFF_NAME_VALUE = new String[] { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770101", "lsyshopid:", "roleid:", "companyid:"};
    /** 添加员工账号输入值 */
    String[] GS_ADD_STAFF_PHONE_VALUE = new String[] { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770102", "lsyshopid:", "roleid:", "companyid:"};
    /** 添加员工点击经理按钮 */
    String[] GS_ADD_STAFF_MANAGE_VALUE = new String[] { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770103", "lsyshopid:", "roleid:", "companyid:"};
    /** 添加员工点击店员按钮 */
    String[] GS_ADD_STAFF_ASSISTANT_VALUE = new String[] { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770104", "lsyshopid:", "roleid:", "companyid:"};
    /** 添加员工点击收银员按钮 */
    String[] GS_ADD_STAFF_CASHIER_VALUE = new String[] { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770105", "lsyshopid:", "roleid:", "companyid:"};
    /** 添加员工点击仓库专员按钮 */
    String[] GS_ADD_STAFF_WAREHOUSE_VALUE = new String[] { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770106", "lsyshopid:", "roleid:", "companyid:"};
    /** 添加员工点击收入专员按钮 */
    String[] GS_ADD_STAFF_INCOME_VALUE = new String[] { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770107", "lsyshopid:", "roleid:", "companyid:"};
    /** 添加员工点击财务按钮 */
    String[] GS_ADD_STAFF_FINANCE_VALUE = new String[] { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770108", "lsyshopid:", "roleid:", "companyid:"};
    /** 添加员工点击采购按钮 */
    String[] GS_ADD_STAFF_PURCHASE_VALUE = new String[] { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770109", "lsyshopid:", "roleid:", "companyid:"};
    /** 添加员工点击门店权限按钮 */
    String[] GS_ADD_STAFF_STORE_VALUE = new String[] { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770110", "lsyshopid:", "roleid:", "companyid:"};
    /** 添加员工点击说明书按钮 */
    String[] GS_ADD_STAFF_INSTRUCTION_VALUE = new String[] { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770111", "lsyshopid:", "roleid:", "companyid:"};
    /** 添加员工点击验价按钮 */
    String[] GS_ADD_STAFF_CHECK_PRICE = new String[] { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770112", "lsyshopid:", "roleid:", "companyid:"};
    /** 添加员工点击不验价按钮 */
    String[] GS_ADD_STAFF_NO_CHECK_PRICE = new String[] { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770113", "lsyshopid:", "roleid:", "companyid:"};
    /** 添加员工点击保存按钮 */
    String[] GS_ADD_STAFF_SAVE_CONTENT = new String[] { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770114", "lsyshopid:", "roleid:", "companyid:"};
    /** 添加员工点击取消按钮 */
    String[] GS_ADD_STAFF_BACK = new String[] { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770115", "lsyshopid:", "roleid:", "companyid:"};

    /** 消息中心待审核评论点击 */
    String[] GS_WAIT_AUDIT_ITEM = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa06", "eleid:alde5qAAaa0601", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj", "text:%1$s"};
    /** 消息中心日常业务工单列表点击 */
    String[] GS_CUSTOMER_ASK = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa06", "eleid:alde5qAAaa0602", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};

}
