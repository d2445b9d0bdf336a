package com.mivaro.mobile.goldshopkeeper.workbench.config;

/**
 * 金管易相关配置
 *
 */
public interface GSCfg {

    //绩效价格带
    String[] GS_PE_GOODS_PRICE_DETAIL_ITEM_CLICK = new String[] {
            "pageid:ahn1FkAaaA",
            "modid:ahn1FkAaaA2",
            "eleid:ahn1FkAaaA201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //绩效商品
    String[] GS_PE_GOODS_PRICE_DETAIL_ALL_CLICK = new String[] {
            "pageid:ahn1FkAaaA",
            "modid:ahn1FkAaaA2",
            "eleid:ahn1FkAaaA202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //商品库存流水列表点击起始时间
    String[] GS_GOODS_STOCK_FLOW_LIST_START_TIME_CLICK = new String[] {
            "pageid:lsygj028",
            "modid:lsygj02801",
            "eleid:lsygj0280101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //商品库存流水列表点击结束时间
    String[] GS_GOODS_STOCK_FLOW_LIST_END_TIME_CLICK = new String[] {
            "pageid:lsygj028",
            "modid:lsygj02801",
            "eleid:lsygj0280102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //商品库存流水列表点击筛选全部
    String[] GS_GOODS_STOCK_FLOW_LIST_CHOOSE_ALL_CLICK = new String[] {
            "pageid:lsygj028",
            "modid:lsygj02802",
            "eleid:lsygj0280201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //商品库存流水列表点击筛选入库
    String[] GS_GOODS_STOCK_FLOW_LIST_CHOOSE_IN_CLICK = new String[] {
            "pageid:lsygj028",
            "modid:lsygj02802",
            "eleid:lsygj0280202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //商品库存流水列表点击筛选出库
    String[] GS_GOODS_STOCK_FLOW_LIST_CHOOSE_OUT_CLICK = new String[] {
            "pageid:lsygj028",
            "modid:lsygj02802",
            "eleid:lsygj0280203",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //采购入库列表点击返回
    String[] GS_GOODS_PURCHASE_IN_LIST_BACK_CLICK = new String[] {
            "pageid:lsygj029",
            "modid:lsygj02901",
            "eleid:lsygj0290101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //采购入库列表点击选择门店
    String[] GS_GOODS_PURCHASE_IN_LIST_CHANGE_SHOP_CLICK = new String[] {
            "pageid:lsygj029",
            "modid:lsygj02901",
            "eleid:lsygj0290102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //采购入库列表点击入库记录
    String[] GS_GOODS_PURCHASE_IN_LIST_RECORDS_CLICK = new String[] {
            "pageid:lsygj029",
            "modid:lsygj02901",
            "eleid:lsygj0290103",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //采购入库列表点击搜索框
    String[] GS_GOODS_PURCHASE_IN_LIST_SEARCH_EDIT_CLICK = new String[] {
            "pageid:lsygj029",
            "modid:lsygj02902",
            "eleid:lsygj0290201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //采购入库列表点击搜索按钮
    String[] GS_GOODS_PURCHASE_IN_LIST_SEARCH_BTN_CLICK = new String[] {
            "pageid:lsygj029",
            "modid:lsygj02902",
            "eleid:lsygj0290202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //采购入库列表点击清空搜索
    String[] GS_GOODS_PURCHASE_IN_LIST_SEARCH_CLEAR_CLICK = new String[] {
            "pageid:lsygj029",
            "modid:lsygj02902",
            "eleid:lsygj0290203",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //采购入库列表点击选择
    String[] GS_GOODS_PURCHASE_IN_LIST_CHOOSE_CLICK = new String[] {
            "pageid:lsygj029",
            "modid:lsygj02902",
            "eleid:lsygj0290204",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //采购入库列表点击列表项
    String[] GS_GOODS_PURCHASE_IN_LIST_DETAIL_CLICK = new String[] {
            "pageid:lsygj029",
            "modid:lsygj02903",
            "eleid:lsygj0290301",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //采购入库列表点击全量
    String[] GS_GOODS_PURCHASE_IN_LIST_ALL_CLICK = new String[] {
            "pageid:lsygj029",
            "modid:lsygj02903",
            "eleid:lsygj0290302",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //采购入库-单品详情点击返回
    String[] GS_GOODS_PURCHASE_IN_DETAIL_BACK_CLICK = new String[] {
            "pageid:lsygj030",
            "modid:lsygj03001",
            "eleid:lsygj0300101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //采购入库-单品详情点击+-验货数量按钮
    String[] GS_GOODS_PURCHASE_IN_DETAIL_BTN_CLICK = new String[] {
            "pageid:lsygj030",
            "modid:lsygj03002",
            "eleid:lsygj0300201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //采购入库-单品详情点击取消按钮
    String[] GS_GOODS_PURCHASE_IN_DETAIL_CANCEL_CLICK = new String[] {
            "pageid:lsygj030",
            "modid:lsygj03003",
            "eleid:lsygj0300301",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //采购入库-单品详情点击确认按钮
    String[] GS_GOODS_PURCHASE_IN_DETAIL_SURE_CLICK = new String[] {
            "pageid:lsygj030",
            "modid:lsygj03001",
            "eleid:lsygj0300102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //采购入库-记录-记录详情点击返回
    String[] GS_GOODS_PURCHASE_IN_RECORDS_DETAIL_BACK_CLICK = new String[] {
            "pageid:lsygj032",
            "modid:lsygj03201",
            "eleid:lsygj0320101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //采购退货单列表点击搜索按钮
    String[] GS_GOODS_PURCHASE_OUT_LIST_SEARCH_BTN_CLICK = new String[] {
            "pageid:lsygj130",
            "modid:lsygj13001",
            "eleid:lsygj1300101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //采购退货单列表点击选择
    String[] GS_GOODS_PURCHASE_OUT_LIST_CHOOSE_CLICK = new String[] {
            "pageid:lsygj130",
            "modid:lsygj13001",
            "eleid:lsygj1300102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //采购退货单列表点击按钮
    String[] GS_GOODS_PURCHASE_OUT_LIST_BTN_CLICK = new String[] {
            "pageid:lsygj130",
            "modid:lsygj13001",
            "eleid:lsygj1300103",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //原型品类页返回
    String[] GS_PROTO_CATEGORY_ANALYSIS_BACK_CLICK = new String[]{
            "pageid:AG08sRAAaA",
            "modid:0klnyqj",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //原型品类页详情
    String[] GS_PROTO_CATEGORY_ANALYSIS_DETAILS_CLICK = new String[]{
            "pageid:AG08sRAAaA",
            "modid:18ctwti",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //原型品类页切换
    String[] GS_PROTO_CATEGORY_ANALYSIS_CHANGE_CLICK = new String[]{
            "pageid:AG08sRAAaA",
            "modid:18ctwti",
            "eleid:2",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //原型品类页扫货单
    String[] GS_PROTO_CATEGORY_ANALYSIS_SCAN_CLICK = new String[]{
            "pageid:AG08sRAAaA",
            "modid:18ctwti",
            "eleid:3",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //原型品类页寻爱拼
    String[] GS_PROTO_CATEGORY_ANALYSIS_XUNAPIN_CLICK = new String[]{
            "pageid:AG08sRAAaA",
            "modid:18ctwti",
            "eleid:4",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //投诉单修改页返回
    String[] GS_COMPLAINT_ORDER_MODIFY_BACK_CLICK = new String[]{
            "pageid:AG21uaaaAA",
            "modid:0i7p5hm",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //未接通
    String[] GS_COMPLAINT_ORDER_MODIFY_UN_COMPLETE_CLICK = new String[]{
            "pageid:AG21uaaaAA",
            "modid:0i7p5hm",
            "eleid:2",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //接通完成
    String[] GS_COMPLAINT_ORDER_MODIFY_COMPLETE_CLICK = new String[]{
            "pageid:AG21uaaaAA",
            "modid:0i7p5hm",
            "eleid:3",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //未接通提交
    String[] GS_COMPLAINT_ORDER_MODIFY_UN_COMPLETE_SUBMIT_CLICK = new String[]{
            "pageid:AG21uaaaAA",
            "modid:0i7p5hm",
            "eleid:4",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //接通完成提交
    String[] GS_COMPLAINT_ORDER_MODIFY_COMPLETE_SUBMIT_CLICK = new String[]{
            "pageid:AG21uaaaAA",
            "modid:0i7p5hm",
            "eleid:5",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //请购单详情
    //返回
    String[] GS_DUTY_DEATIL_BACK_CLICK = new String[]{
            "pageid:ag21umAAAa",
            "modid:01g874o",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //去处理按钮
    String[] GS_DUTY_DEATIL_TO_DEAL_CLICK = new String[]{
            "pageid:ag21umAAAa",
            "modid:01g874o",
            "eleid:2",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //投诉单详情
    //返回
    String[] GS_COMPLAIN_DEATIL_BACK_CLICK = new String[]{
            "pageid:Ag20UlaAaa",
            "modid:0i7p5hm",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //去联系
    String[] GS_COMPLAIN_DEATIL_CALL_CLICK = new String[]{
            "pageid:Ag20UlaAaa",
            "modid:0i7p5hm",
            "eleid:2",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //去更新
    String[] GS_COMPLAIN_DEATIL_UPDATE_CLICK = new String[]{
            "pageid:Ag20UlaAaa",
            "modid:0i7p5hm",
            "eleid:3",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * 员工管理页面
     */
    //员工管理入口
    String[] GS_WORKBENCH_STAFF_VALUE = new String[]{
            "pageid:lsygj075",
            "modid:lsygj07501",
            "eleid:lsygj0750101",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //兑换
    String[] GS_WORKBENCH_POS_VALUE = new String[]{
            "pageid:lsygj075",
            "modid:lsygj07501",
            "eleid:lsygj0750102",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //收银核对
    String[] GS_WORKBENCH_CASHIER_VALUE = new String[]{
            "pageid:lsygj075",
            "modid:lsygj07501",
            "eleid:lsygj0750106",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //门店评价管理
    String[] GS_WORKBENCH_APPRAISE_VALUE = new String[]{
            "pageid:lsygj075",
            "modid:lsygj07501",
            "eleid:lsygj0750104",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //门店返利
    String[] GS_WORKBENCH_REBATE_VALUE = new String[]{
            "pageid:lsygj075",
            "modid:lsygj07501",
            "eleid:lsygj0750107",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //门店返利详情页面
    String[] GS_WORKBENCH_REBATE_HOME_VALUE = new String[]{
            "pageid:lsygj001",
            "modid:lsygj00103",
            "eleid:lsygj0010332",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //设置备用金
    String[] GS_WORKBENCH_CASH_SETTING_VALUE = new String[]{
            "pageid:lsygj075",
            "modid:lsygj07501",
            "eleid:lsygj0750103",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //备用金详情页面
    String[] GS_WORKBENCH_CASH_SETTING_HOME_VALUE = new String[]{
            "pageid:lsygj001",
            "modid:lsygj00103",
            "eleid:lsygj0010331",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //监控值守
    String[] GS_WORK_BENCH_MONITOR_VALUE = new String[]{
            "pageid:lsygj075",
            "modid:lsygj07501",
            "eleid:lsygj0750108",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };

    /**
     * 扫一扫
     */
    //员工管理列表页面
    String[] GS_STAFF_LIST_SCAN = new String[]{
            "pageid:lsygj078",
            "modid:lsygj07801",
            "eleid:lsygj0780101",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
    };
    /**
     * 员工管理列表页面
     */
    //添加员工
    String[] GS_STAFF_LIST_ADD_VALUE = new String[]{
            "pageid:lsygj076",
            "modid:lsygj07601",
            "eleid:lsygj0760101",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //全部
    String[] GS_STAFF_LIST_ALL_VALUE = new String[]{
            "pageid:lsygj076",
            "modid:lsygj07602",
            "eleid:lsygj0760201",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //店长
    String[] GS_STAFF_LIST_MANAGE_VALUE = new String[]{
            "pageid:lsygj076",
            "modid:lsygj07602",
            "eleid:lsygj0760202",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //营业员
    String[] GS_STAFF_LIST_ASSISTANT_VALUE = new String[]{
            "pageid:lsygj076",
            "modid:lsygj07602",
            "eleid:lsygj0760203",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //收银
    String[] GS_STAFF_LIST_CASHIER_VALUE = new String[]{
            "pageid:lsygj076",
            "modid:lsygj07602",
            "eleid:lsygj0760204",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //仓储
    String[] GS_STAFF_LIST_WAREHOUSE_VALUE = new String[]{
            "pageid:lsygj076",
            "modid:lsygj07602",
            "eleid:lsygj0760205",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //收入
    String[] GS_STAFF_LIST_INCOME_VALUE = new String[]{
            "pageid:lsygj076",
            "modid:lsygj07602",
            "eleid:lsygj0760206",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //财务
    String[] GS_STAFF_LIST_FINANCE_VALUE = new String[]{
            "pageid:lsygj076",
            "modid:lsygj07602",
            "eleid:lsygj0760207",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //采购
    String[] GS_STAFF_LIST_PURCHASE_VALUE = new String[]{
            "pageid:lsygj076",
            "modid:lsygj07602",
            "eleid:lsygj0760208",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //删除
    String[] GS_STAFF_LIST_DELETE_VALUE = new String[]{
            "pageid:lsygj076",
            "modid:lsygj07603",
            "eleid:lsygj0760301",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //重置
    String[] GS_STAFF_LIST_RESET_VALUE = new String[]{
            "pageid:lsygj076",
            "modid:lsygj07603",
            "eleid:lsygj0760302",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //编写
    String[] GS_STAFF_LIST_REWRITE_VALUE = new String[]{
            "pageid:lsygj076",
            "modid:lsygj07603",
            "eleid:lsygj0760303",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    /**
     * 添加员工页面
     */
    //员工名称
    String[] GS_ADD_STAFF_NAME_VALUE = new String[]{
            "pageid:lsygj077",
            "modid:lsygj07701",
            "eleid:lsygj0770101",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //手机号码
    String[] GS_ADD_STAFF_PHONE_VALUE = new String[]{
            "pageid:lsygj077",
            "modid:lsygj07701",
            "eleid:lsygj0770102",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //店长管理
    String[] GS_ADD_STAFF_MANAGE_VALUE = new String[]{
            "pageid:lsygj077",
            "modid:lsygj07701",
            "eleid:lsygj0770103",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //营业员
    String[] GS_ADD_STAFF_ASSISTANT_VALUE = new String[]{
            "pageid:lsygj077",
            "modid:lsygj07701",
            "eleid:lsygj0770104",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //收银
    String[] GS_ADD_STAFF_CASHIER_VALUE = new String[]{
            "pageid:lsygj077",
            "modid:lsygj07701",
            "eleid:lsygj0770105",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //仓储
    String[] GS_ADD_STAFF_WAREHOUSE_VALUE = new String[]{
            "pageid:lsygj077",
            "modid:lsygj07701",
            "eleid:lsygj0770106",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //收入
    String[] GS_ADD_STAFF_INCOME_VALUE = new String[]{
            "pageid:lsygj077",
            "modid:lsygj07701",
            "eleid:lsygj0770107",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //财务
    String[] GS_ADD_STAFF_FINANCE_VALUE = new String[]{
            "pageid:lsygj077",
            "modid:lsygj07701",
            "eleid:lsygj0770108",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //采购
    String[] GS_ADD_STAFF_PURCHASE_VALUE = new String[]{
            "pageid:lsygj077",
            "modid:lsygj07701",
            "eleid:lsygj0770109",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //仓库
    String[] GS_ADD_STAFF_STORE_VALUE = new String[]{
            "pageid:lsygj077",
            "modid:lsygj07701",
            "eleid:lsygj0770110",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //添加说明
    String[] GS_ADD_STAFF_INSTRUCTION_VALUE = new String[]{
            "pageid:lsygj077",
            "modid:lsygj07701",
            "eleid:lsygj0770111",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };

    //保存内容
    String[] GS_ADD_STAFF_SAVE_CONTENT = new String[]{
            "pageid:lsygj077",
            "modid:lsygj07701",
            "eleid:lsygj0770114",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };

    //返回上一页
    String[] GS_ADD_STAFF_BACK = new String[]{
            "pageid:lsygj077",
            "modid:lsygj07701",
            "eleid:lsygj0770115",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };

    //核算价格
    String[] GS_ADD_STAFF_CHECK_PRICE = new String[]{
            "pageid:lsygj077",
            "modid:lsygj07701",
            "eleid:lsygj0770112",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };

    //非核算价格
    String[] GS_ADD_STAFF_NO_CHECK_PRICE = new String[]{
            "pageid:lsygj077",
            "modid:lsygj07701",
            "eleid:lsygj0770113",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };

    /**
     * 待审核的提示项
     */
    String[] GS_WAIT_AUDIT_ITEM = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa06",
            "eleid:alde5qAAaa0601",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
            "text:%1$s",
    };

    /**
     * 客服咨询
     */
    String[] GS_CUSTOMER_ASK = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa06",
            "eleid:alde5qAAaa0602",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
    };

    /**
     * 快捷菜单项1,2,3
     */
    String[] GS_QUICK_MENU = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa07",
            "eleid:alde5qAAaa0701",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
            "text:%1$s",
    };

    /**
     * 快捷菜单项更多按钮
     */
    String[] GS_QUICK_MENU_MORE = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa07",
            "eleid:alde5qAAaa0702",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
    };

    /**
     * 广告位1
     */
    String[] GS_AD_1 = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa08",
            "eleid:alde5qAAaa0801",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
    };

    /**
     * 广告位2
     */
    String[] GS_AD_2 = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa08",
            "eleid:alde5qAAaa0802",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
    };

    /**
     * 广告位3
     */
    String[] GS_AD_3 = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa08",
            "eleid:alde5qAAaa0803",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
    };

    /**
     * 业绩数据tab
     */
    String[] GS_DATA_TAB = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0901",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
            "text:%1$s",
    };

    /**
     * 业绩达成率图标
     */
    String[] GS_DATA_ACHIEVEMENT = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0902",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
    };

    /**
     * 销售额(门店间切换按钮)
     */
    String[] GS_DATA_SALE_SHOP = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0903",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
    };

    /**
     * 销售额(人员间切换按钮)
     */
    String[] GS_DATA_SALE_MAN = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0904",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
    };

    /**
     * 销售额(佣金查看按钮)
     */
    String[] GS_DATA_SALE_COMMISSION = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0905",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
    };

    /**
     * 拓客数(折叠箭头)
     */
    String[] GS_DATA_SALE_TUOKE = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0906",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
    };

    /**
     * 采购
     */
    String[] GS_DATA_PURCHASE = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0907",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
    };

    /**
     * 库存
     */
    String[] GS_DATA_INVENTORY = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0908",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
    };

    /**
     * 原型
     */
    String[] GS_DATA_PROTOTYPE = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0909",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
    };

    /**
     * 人效
     */
    String[] GS_DATA_EFFICIENCY = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0910",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
    };

    /**
     * 返利
     */
    String[] GS_DATA_REBATE = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0911",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
    };

    /**
     * CPS
     */
    String[] GS_DATA_CPS = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0912",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
    };

    /**
     * 全部应用编辑
     */
    String[] GS_ALL_APP_EDIT = new String[]{
            "pageid:atwibaAAaa",
            "modid:atwibaAAaa01",
            "eleid:atwibaAAaa0101",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
    };

    /**
     * 应用的减号
     */
    String[] GS_ALL_APP_REDUCE = new String[]{
            "pageid:atwibaAAaa",
            "modid:atwibaAAaa01",
            "eleid:atwibaAAaa0102",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
    };
}
