package com.mivaro.mobile.goldshopkeeper.workbench.config;

/**
 * Click-tracking parameter arrays for the goods distribution, pricing,
 * stock query and price list screens.
 */
public interface GSCfg {

    //货品调拨
    /**
     * 货品调拨列表-类目
     */
    String[] GS_GOODS_DISTRIBUTION_LIST_CATEGORY_CLICK = new String[]{"pageid:lsygj020", "modid:lsygj02001", "eleid:lsygj0200103", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 货品调拨列表-搜索输入框
     */
    String[] GS_GOODS_DISTRIBUTION_LIST_SEARCH_EDIT_CLICK = new String[]{"pageid:lsygj020", "modid:lsygj02002", "eleid:lsygj0200201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 货品调拨列表-清空搜索按钮
     */
    String[] GS_GOODS_DISTRIBUTION_LIST_CLEAR_CLICK = new String[]{"pageid:lsygj020", "modid:lsygj02002", "eleid:lsygj0200202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 货品调拨列表-搜索框右侧扫码
     */
    String[] GS_GOODS_DISTRIBUTION_LIST_SCAN_CODE_CLICK = new String[]{"pageid:lsygj020", "modid:lsygj02002", "eleid:lsygj0200204", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    /**
     * 货品调拨详情-价格管理
     */
    String[] GS_GOODS_DISTRIBUTION_DETAIL_PRICE_CLICK = new String[]{"pageid:lsygj021", "modid:lsygj02102", "eleid:lsygj0210201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 货品调拨详情-销售记录
     */
    String[] GS_GOODS_DISTRIBUTION_DETAIL_SALE_RECORDS_CLICK = new String[]{"pageid:lsygj021", "modid:lsygj02102", "eleid:lsygj0210202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 货品调拨详情-去调货
     */
    String[] GS_GOODS_DISTRIBUTION_DETAIL_GO_TO_SC_CLICK = new String[]{"pageid:lsygj021", "modid:lsygj02102", "eleid:lsygj0210203", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 价格调拨-返回按钮
     */
    String[] GS_GOODS_DISTRIBUTION_PRICE_BACK_CLICK = new String[]{"pageid:lsygj026", "modid:lsygj02601", "eleid:lsygj0260101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 价格调拨-厂家价格
     */
    String[] GS_GOODS_DISTRIBUTION_PRICE_CANGJIA_PRICE_CLICK = new String[]{"pageid:lsygj026", "modid:lsygj02602", "eleid:lsygj0260201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 价格调拨-挂牌
     */
    String[] GS_GOODS_DISTRIBUTION_PRICE_GUAPAI_CLICK = new String[]{"pageid:lsygj026", "modid:lsygj02602", "eleid:lsygj0260202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 价格调拨-滑行
     */
    String[] GS_GOODS_DISTRIBUTION_PRICE_GLIDE_CLICK = new String[]{"pageid:lsygj026", "modid:lsygj02602", "eleid:lsygj0260203", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 价格调拨-店主
     */
    String[] GS_GOODS_DISTRIBUTION_PRICE_SHOPKEEPER_CLICK = new String[]{"pageid:lsygj026", "modid:lsygj02602", "eleid:lsygj0260204", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 价格调拨-调整价格-完成
     */
    String[] GS_GOODS_DISTRIBUTION_PRICE_SAVE_CLICK = new String[]{"pageid:lsygj158", "modid:lsygj15801", "eleid:lsygj1580101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 货品列表-模板-返回
     */
    String[] GS_GOODS_NEW_PRICING_SHOP_BACK_CLICK = new String[]{"pageid:ajmcERAaaA", "modid:ajmcERAaaA01", "eleid:ajmcERAaaA0101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 货品列表-模板-保存
     */
    String[] GS_GOODS_NEW_PRICING_SHOP_SAVE_CLICK = new String[]{"pageid:ajmcERAaaA", "modid:ajmcERAaaA01", "eleid:ajmcERAaaA0102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 货品列表-模板-设置固定加价
     */
    String[] GS_GOODS_NEW_PRICING_SHOP_GUDING_CLICK = new String[]{"pageid:ajmcERAaaA", "modid:ajmcERAaaA01", "eleid:ajmcERAaaA0103", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 货品列表-模板-设置加价率
     */
    String[] GS_GOODS_NEW_PRICING_SHOP_RATE_CLICK = new String[]{"pageid:ajmcERAaaA", "modid:ajmcERAaaA01", "eleid:ajmcERAaaA0104", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 货品列表-模板-重置
     */
    String[] GS_GOODS_NEW_PRICING_SHOP_RESET_CLICK = new String[]{"pageid:ajmcERAaaA", "modid:ajmcERAaaA01", "eleid:ajmcERAaaA0105", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 货品列表-模板-重置-确定
     */
    String[] GS_GOODS_NEW_PRICING_SHOP_RESET_OK_CLICK = new String[]{"pageid:ajmcERAaaA", "modid:ajmcERAaaA02", "eleid:ajmcERAaaA0201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 货品列表-模板-重置-取消
     */
    String[] GS_GOODS_NEW_PRICING_SHOP_RESET_CENCEL_CLICK = new String[]{"pageid:ajmcERAaaA", "modid:ajmcERAaaA02", "eleid:ajmcERAaaA0202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 货品列表-线上模板-返回
     */
    String[] GS_GOODS_NEW_PRICING_PLATFORM_BACK_CLICK = new String[]{"pageid:aJMDemaaAa", "modid:aJMDemaaAa01", "eleid:aJMDemaaAa0101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 货品列表-线上模板-保存
     */
    String[] GS_GOODS_NEW_PRICING_PLATFORM_SAVE_CLICK = new String[]{"pageid:aJMDemaaAa", "modid:aJMDemaaAa01", "eleid:aJMDemaaAa0102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 货品列表-线上模板-设置固定加价
     */
    String[] GS_GOODS_NEW_PRICING_PLATFORM_GUDING_CLICK = new String[]{"pageid:aJMDemaaAa", "modid:aJMDemaaAa01", "eleid:aJMDemaaAa0103", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 货品列表-线上模板-设置加价率
     */
    String[] GS_GOODS_NEW_PRICING_PLATFORM_RATE_CLICK = new String[]{"pageid:aJMDemaaAa", "modid:aJMDemaaAa01", "eleid:aJMDemaaAa0104", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 货品列表-线上模板-重置
     */
    String[] GS_GOODS_NEW_PRICING_PLATFORM_RESET_CLICK = new String[]{"pageid:aJMDemaaAa", "modid:aJMDemaaAa01", "eleid:aJMDemaaAa0105", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 货品列表-线上模板-重置-确定
     */
    String[] GS_GOODS_NEW_PRICING_PLATFORM_RESET_OK_CLICK = new String[]{"pageid:aJMDemaaAa", "modid:aJMDemaaAa02", "eleid:aJMDemaaAa0201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 货品列表-线上模板-重置-取消
     */
    String[] GS_GOODS_NEW_PRICING_PLATFORM_RESET_CENCEL_CLICK = new String[]{"pageid:aJMDemaaAa", "modid:aJMDemaaAa02", "eleid:aJMDemaaAa0202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 调价-返回按钮
     */
    String[] GS_GOODS_PRICING_BACK_CLICK = new String[]{"pageid:ajM7DraaaA", "modid:ajM7DraaaA01", "eleid:ajM7DraaaA0101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 调价-新品调价
     */
    String[] GS_NEW_GOODS_PRICING_CLICK = new String[]{"pageid:ajM7DraaaA", "modid:ajM7DraaaA01", "eleid:ajM7DraaaA0102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 调价-调价异常
     */
    String[] GS_ABNORMAL_GOODS_PRICING_CLICK = new String[]{"pageid:ajM7DraaaA", "modid:ajM7DraaaA01", "eleid:ajM7DraaaA0103", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 调价-批量改价
     */
    String[] GS_GOODS_BATCH_PRICE_CLICK = new String[]{"pageid:ajM7DraaaA", "modid:ajM7DraaaA01", "eleid:ajM7DraaaA0104", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 调价-搜索框
     */
    String[] GS_NEW_GOODS_PRICING_SEARCH_TEXTVIEW_CLICK = new String[]{"pageid:ajM7DraaaA", "modid:ajM7DraaaA02", "eleid:ajM7DraaaA0201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 调价-搜索
     */
    String[] GS_NEW_GOODS_PRICING_SEARCH_CLICK = new String[]{"pageid:ajM7DraaaA", "modid:ajM7DraaaA02", "eleid:ajM7DraaaA0202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 调价-清空搜索
     */
    String[] GS_NEW_GOODS_PRICING_SEARCH_CLEAR_CLICK = new String[]{"pageid:ajM7DraaaA", "modid:ajM7DraaaA02", "eleid:ajM7DraaaA0203", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 调价-搜索框右侧扫码
     */
    String[] GS_NEW_GOODS_PRICING_SCAN_CODE_CLICK = new String[]{"pageid:ajM7DraaaA", "modid:ajM7DraaaA02", "eleid:ajM7DraaaA0204", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    /**
     * 调价-仅展示有库存
     */
    String[] GS_STORE_EXISTING_GOODS_CLICK = new String[]{"pageid:ajM7DraaaA", "modid:ajM7DraaaA03", "eleid:ajM7DraaaA0301", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 调价-仅展示已关注
     */
    String[] GS_CONCERN_GOODS_CLICK = new String[]{"pageid:ajM7DraaaA", "modid:ajM7DraaaA03", "eleid:ajM7DraaaA0302", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 调价-仅展示样机
     */
    String[] GS_SAMPLE_GOODS_CLICK = new String[]{"pageid:ajM7DraaaA", "modid:ajM7DraaaA03", "eleid:ajM7DraaaA0303", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 调价-仅展示自主定价
     */
    String[] GS_SELF_PRICED_GOODS_CLICK = new String[]{"pageid:ajM7DraaaA", "modid:ajM7DraaaA03", "eleid:ajM7DraaaA0304", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 调价-展示全部库存
     */
    String[] GS_STORE_ALL_GOODS_CLICK = new String[]{"pageid:ajM7DraaaA", "modid:ajM7DraaaA03", "eleid:ajM7DraaaA0305", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 调价-货品列表
     */
    String[] GS_GOODS_PRICING_DETAIL_CLICK = new String[]{"pageid:ajM7DraaaA", "modid:ajM7DraaaA04", "eleid:ajM7DraaaA0401", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 调价异常-调改价
     */
    String[] GS_ABNORMAL_GOODS_PRICING_DETAIL_CLICK = new String[]{"pageid:ajM7DraaaA", "modid:ajM7DraaaA05", "eleid:ajM7DraaaA0501", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存查询列表-切换门店
     */
    String[] GS_GOODS_STOCK_QUERY_LIST_CHANGE_SHOP_CLICK = new String[]{"pageid:lsygj027", "modid:lsygj02701", "eleid:lsygj0270102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 调价-切换门店
     */
    String[] GS_GOODS_PRICING_CHANGE_SHOP_CLICK = new String[]{"pageid:lsygj025", "modid:lsygj02501", "eleid:lsygj0250102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 调价-类目
     */
    String[] GS_GOODS_PRICING_CATEGORY_CLICK = new String[]{"pageid:lsygj025", "modid:lsygj02501", "eleid:lsygj0250103", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 调价-搜索框
     */
    String[] GS_GOODS_PRICING_SEARCH_EDIT_CLICK = new String[]{"pageid:lsygj025", "modid:lsygj02502", "eleid:lsygj0250201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 调价-搜索按钮
     */
    String[] GS_GOODS_PRICING_SEARCH_CLICK = new String[]{"pageid:lsygj025", "modid:lsygj02502", "eleid:lsygj0250202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 调价-清空搜索
     */
    String[] GS_GOODS_PRICING_SEARCH_CLEAR_CLICK = new String[]{"pageid:lsygj025", "modid:lsygj02502", "eleid:lsygj0250203", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 调价-搜索框右侧扫码
     */
    String[] GS_GOODS_PRICING_SCAN_CODE_CLICK = new String[]{"pageid:lsygj025", "modid:lsygj02502", "eleid:lsygj0250204", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 调价-库存模式
     */
    String[] GS_GOODS_PRICING_TAB_STOCK_CLICK = new String[]{"pageid:lsygj025", "modid:lsygj02503", "eleid:lsygj0250302", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 调价-调拨模式
     **/
    String[] GS_GOODS_PRICING_TAB_DISTRIBUTION_CLICK = new String[]{"pageid:lsygj025", "modid:lsygj02503", "eleid:lsygj0250301", "lsyshopid:", "roleid:", "companyid:"};


    //批量调价

    /**
     * 批量调价-设置
     **/
    String[] GS_GOODS_BATCH_PRICING_SETTING = new String[]{"pageid:ajzejBAAaA", "modid:lsygj15901", "eleid:lsygj1590101", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 批量调价-更新
     **/
    String[] GS_GOODS_BATCH_PRICING_UPDATE = new String[]{"pageid:ajzejBAAaA", "modid:lsygj15901", "eleid:lsygj1590102", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 设置规则页面保存
     */
    String[] GS_GOODS_BATCH_PRICING_SETTING_SAVE = new String[]{"pageid:aJzejOaaa", "modid:lsygj16001", "eleid:lsygj1600101", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 设置规则页面选择类目或品牌
     */
    String[] GS_GOODS_BATCH_PRICING_CHOSE_CATEGORY_OR_BRAND = new String[]{"pageid:aJzejOaaa", "modid:lsygj16001", "eleid:lsygj1600103", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 批量调价返回
     */
    String[] GS_GOODS_BATCH_PRICING_BACK = new String[]{"pageid:ajzejBAAaA", "modid:lsygj15901", "eleid:lsygj1590103", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 未删除tab
     */
    String[] GS_GOODS_BATCH_PRICING_UNDELETE = new String[]{"pageid:ajzejBAAaA", "modid:lsygj15902", "eleid:lsygj1590201", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 已删除tab
     */
    String[] GS_GOODS_BATCH_PRICING_DELETE = new String[]{"pageid:ajzejBAAaA", "modid:lsygj15902", "eleid:lsygj1590202", "lsyshopid:", "roleid:", "companyid:"};




    /**
     * 库存查询列表-返回按钮
     */
    String[] GS_GOODS_STOCK_QUERY_LIST_BACK_CLICK = new String[]{"pageid:lsygj027", "modid:lsygj02701", "eleid:lsygj0270101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存查询列表-搜索输入框
     */
    String[] GS_GOODS_STOCK_QUERY_LIST_SEARCH_EDIT_CLICK = new String[]{"pageid:lsygj027", "modid:lsygj02702", "eleid:lsygj0270201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存查询列表-搜索按钮
     */
    String[] GS_GOODS_STOCK_QUERY_LIST_SEARCH_BTN_CLICK = new String[]{"pageid:lsygj027", "modid:lsygj02702", "eleid:lsygj0270202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存查询列表-清空搜索按钮
     */
    String[] GS_GOODS_STOCK_QUERY_LIST_SEARCH_CLEAR_CLICK = new String[]{"pageid:lsygj027", "modid:lsygj02702", "eleid:lsygj0270203", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存查询列表-搜索输入框右侧扫码
     */
    String[] GS_GOODS_STOCK_QUERY_LIST_SCAN_CODE_CLICK = new String[]{"pageid:lsygj027", "modid:lsygj02702", "eleid:lsygj0270204", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    /**
     * 库存查询列表-筛选项1
     */
    String[] GS_GOODS_STOCK_QUERY_LIST_CHOOSE1_CLICK = new String[]{"pageid:lsygj027", "modid:lsygj02703", "eleid:lsygj0270301", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存查询列表-筛选项2
     */
    String[] GS_GOODS_STOCK_QUERY_LIST_CHOOSE2_CLICK = new String[]{"pageid:lsygj027", "modid:lsygj02703", "eleid:lsygj0270302", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存查询列表-筛选项3
     */
    String[] GS_GOODS_STOCK_QUERY_LIST_CHOOSE3_CLICK = new String[]{"pageid:lsygj027", "modid:lsygj02703", "eleid:lsygj0270303", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存查询列表-筛选项4
     */
    String[] GS_GOODS_STOCK_QUERY_LIST_CHOOSE4_CLICK = new String[]{"pageid:lsygj027", "modid:lsygj02703", "eleid:lsygj0270304", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存查询列表-流水
     */
    String[] GS_GOODS_STOCK_QUERY_LIST_FLOW_CLICK = new String[]{"pageid:lsygj027", "modid:lsygj02704", "eleid:lsygj0270401", "lsyshopid:", "roleid:", "companyid:"};


    //巡店
    /**
     * 巡店-货品库存查询列表-返回按钮
     */
    String[] GS_PE_GOODS_STOCK_QUERY_LIST_BACK_CLICK = new String[]{"pageid:AhNbEeAAAA", "modid:AhNbEeAAAA1", "eleid:AhNbEeAAAA101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 巡店-货品库存查询列表-切换门店
     */
    String[] GS_PE_GOODS_STOCK_QUERY_LIST_CHANGE_SHOP_CLICK = new String[]{"pageid:AhNbEeAAAA", "modid:AhNbEeAAAA1", "eleid:AhNbEeAAAA102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 巡店-货品库存查询列表-搜索输入框
     */
    String[] GS_PE_GOODS_STOCK_QUERY_LIST_SEARCH_EDIT_CLICK = new String[]{"pageid:AhNbEeAAAA", "modid:AhNbEeAAAA2", "eleid:AhNbEeAAAA201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 巡店-货品库存查询列表-搜索框右侧扫码
     */
    String[] GS_PE_GOODS_STOCK_QUERY_LIST_SCAN_CODE_CLICK = new String[]{"pageid:AhNbEeAAAA", "modid:AhNbEeAAAA2", "eleid:AhNbEeAAAA202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 巡店-货品库存查询列表-筛选项1
     */
    String[] GS_PE_GOODS_STOCK_QUERY_LIST_CHOOSE1_CLICK = new String[]{"pageid:AhNbEeAAAA", "modid:AhNbEeAAAA3", "eleid:AhNbEeAAAA301", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 巡店-货品库存查询列表-流水
     */
    String[] GS_PE_GOODS_STOCK_QUERY_LIST_FLOW_CLICK = new String[]{"pageid:AhNbEeAAAA", "modid:lAhNbEeAAAA3", "eleid:AhNbEeAAAA302", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 巡店-货品库存查询详情页-按钮
     */
    String[] GS_PE_GOODS_STOCK_QUERY_DETAIL_BTN_CLICK = new String[]{"pageid:ahNEEbAAaa", "modid:ahNEEbAAaa1", "eleid:ahNEEbAAaa101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 巡店-货品库存查询详情页-记录
     */
    String[] GS_PE_GOODS_STOCK_QUERY_DETAIL_RECORD_BTN_CLICK = new String[]{"pageid:ahNEEbAAaa", "modid:ahNEEbAAaa2", "eleid:ahNEEbAAaa201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 巡店-货品出入库流水列表-返回按钮
     */
    String[] GS_PE_GOODSSTOCK_FLOW_LIST_BACK_CLICK = new String[]{"pageid:aHneeqAaaA", "modid:aHneeqAaaA1", "eleid:aHneeqAaaA101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 巡店-货品出入库流水列表-开始时间
     */
    String[] GS_PE_GOODS_STOCK_FLOW_LIST_START_TIME_CLICK = new String[]{"pageid:aHneeqAaaA", "modid:aHneeqAaaA2", "eleid:aHneeqAaaA201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 巡店-货品出入库流水列表-筛选全部
     */
    String[] GS_PE_GOODS_STOCK_FLOW_LIST_CHOOSE_ALL_CLICK = new String[]{"pageid:aHneeqAaaA", "modid:aHneeqAaaA2", "eleid:aHneeqAaaA202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 巡店-货品出入库流水列表-筛选入库
     */
    String[] GS_PE_GOODS_STOCK_FLOW_LIST_CHOOSE_IN_CLICK = new String[]{"pageid:aHneeqAaaA", "modid:aHneeqAaaA2", "eleid:aHneeqAaaA203", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 巡店-货品出入库流水列表-筛选出库
     */
    String[] GS_PE_GOODS_STOCK_FLOW_LIST_CHOOSE_OUT_CLICK = new String[]{"pageid:aHneeqAaaA", "modid:aHneeqAaaA2", "eleid:aHneeqAaaA204", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 巡店-搜索-顶部
     */
    String[] GS_PE_GOODS_STOCK_QUERY_SEARCH_TOP_CLICK = new String[]{"pageid:AHNFELAAAa", "modid:AHNFELAAAa1", "eleid:AHNFELAAAa101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 巡店-搜索-历史
     */
    String[] GS_PE_GOODS_STOCK_QUERY_SEARCH_HISTORY_CLICK = new String[]{"pageid:AHNFELAAAa", "modid:AHNFELAAAa2", "eleid:AHNFELAAAa201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 巡店-货品价格查询-返回
     */
    String[] GS_PE_GOODS_PRICE_LIST_BACK_CLICK = new String[]{"pageid:AHN1FcaAaA", "modid:AHN1FcaAaA1", "eleid:AHN1FcaAaA101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 巡店-货品价格查询-搜索
     */
    String[] GS_PE_GOODS_PRICE_LIST_SEARCH_CLICK = new String[]{"pageid:AHN1FcaAaA", "modid:AHN1FcaAaA2", "eleid:AHN1FcaAaA201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 巡店-货品价格查询-扫码
     */
    String[] GS_PE_GOODS_PRICE_LIST_SCAN_CLICK = new String[]{"pageid:AHN1FcaAaA", "modid:AHN1FcaAaA2", "eleid:AHN1FcaAaA202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 巡店-货品价格查询-item
     */
    String[] GS_PE_GOODS_PRICE_LIST_ITEM_CLICK = new String[]{"pageid:AHN1FcaAaA", "modid:AHN1FcaAaA3", "eleid:AHN1FcaAaA3", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 巡店-货品价格详情-返回
     */
    String[] GS_PE_GOODS_PRICE_DETAIL_BACK_CLICK = new String[]{"pageid:ahn1FkAaaA", "modid:ahn1FkAaaA1", "eleid:ahn1FkAaaA101", "lsyshopid:", "roleid:", "companyid:"};
}
