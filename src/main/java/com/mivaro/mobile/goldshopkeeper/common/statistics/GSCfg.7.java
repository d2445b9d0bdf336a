package com.mivaro.mobile.goldshopkeeper.common.statistics;

/**
 * Each constant lists "key:value" strings in a fixed order: pageid, modid and eleid, then
 * lsyshopid, roleid and companyid with nothing after the colon. Interface fields are implicitly
 * public, static and final, but final fixes only the array reference, not its elements.
 */
public interface GSCfg {

    /**
     * For lsygj ids, each level extends the one above by two digits. Page lsygj027 holds module
     * lsygj02702, which holds element lsygj0270201: element 01 of module 02 of page 027. New
     * entries should keep that nesting so an element id alone still shows its page and module.
     */
    String[] GS_GOODS_STOCK_QUERY_LIST_SEARCH_EDIT_CLICK = new String[]{"pageid:lsygj027", "modid:lsygj02702", "eleid:lsygj0270201", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_STOCK_QUERY_LIST_SEARCH_BTN_CLICK = new String[]{"pageid:lsygj027", "modid:lsygj02702", "eleid:lsygj0270202", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_STOCK_QUERY_LIST_SEARCH_CLEAR_CLICK = new String[]{"pageid:lsygj027", "modid:lsygj02702", "eleid:lsygj0270203", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * This entry and GS_STAFF_LIST_SCAN are the only ones with a seventh pair, lsysitetp:gj. Code
     * that reads these arrays by position must not assume a length of six.
     */
    String[] GS_GOODS_STOCK_QUERY_LIST_SCAN_CODE_CLICK = new String[]{"pageid:lsygj027", "modid:lsygj02702", "eleid:lsygj0270204", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    String[] GS_GOODS_STOCK_QUERY_LIST_CHOOSE1_CLICK = new String[]{"pageid:lsygj027", "modid:lsygj02703", "eleid:lsygj0270301", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_STOCK_QUERY_LIST_CHOOSE2_CLICK = new String[]{"pageid:lsygj027", "modid:lsygj02703", "eleid:lsygj0270302", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_STOCK_QUERY_LIST_CHOOSE3_CLICK = new String[]{"pageid:lsygj027", "modid:lsygj02703", "eleid:lsygj0270303", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_STOCK_QUERY_LIST_CHOOSE4_CLICK = new String[]{"pageid:lsygj027", "modid:lsygj02703", "eleid:lsygj0270304", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_STOCK_QUERY_LIST_FLOW_CLICK = new String[]{"pageid:lsygj027", "modid:lsygj02704", "eleid:lsygj0270401", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * In the pe entries the module id appends one digit to the ten-character page id, and the
     * element id appends two more: AhNbEeAAAA, AhNbEeAAAA1, AhNbEeAAAA101. Case matters, so
     * ahNEEbAAaa and AHNFELAAAa are different pages.
     */
    String[] GS_PE_GOODS_STOCK_QUERY_LIST_BACK_CLICK = new String[]{"pageid:AhNbEeAAAA", "modid:AhNbEeAAAA1", "eleid:AhNbEeAAAA101", "lsyshopid:", "roleid:", "companyid:"};  // pe 商品库存查询列表-返回
    String[] GS_PE_GOODS_STOCK_QUERY_LIST_CHANGE_SHOP_CLICK = new String[]{"pageid:AhNbEeAAAA", "modid:AhNbEeAAAA1", "eleid:AhNbEeAAAA102", "lsyshopid:", "roleid:", "companyid:"};  // pe 商品库存查询列表-切换门店
    String[] GS_PE_GOODS_STOCK_QUERY_LIST_SEARCH_EDIT_CLICK = new String[]{"pageid:AhNbEeAAAA", "modid:AhNbEeAAAA2", "eleid:AhNbEeAAAA201", "lsyshopid:", "roleid:", "companyid:"};  // pe 商品库存查询列表-请输入货号或商品条码输入框
    String[] GS_PE_GOODS_STOCK_QUERY_LIST_SCAN_CODE_CLICK = new String[]{"pageid:AhNbEeAAAA", "modid:AhNbEeAAAA2", "eleid:AhNbEeAAAA202", "lsyshopid:", "roleid:", "companyid:"};  // pe 商品库存查询列表-扫一扫
    String[] GS_PE_GOODS_STOCK_QUERY_LIST_CHOOSE1_CLICK = new String[]{"pageid:AhNbEeAAAA", "modid:AhNbEeAAAA3", "eleid:AhNbEeAAAA301", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_PE_GOODS_STOCK_QUERY_LIST_FLOW_CLICK = new String[]{"pageid:AhNbEeAAAA", "modid:lAhNbEeAAAA3", "eleid:AhNbEeAAAA302", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_PE_GOODS_STOCK_QUERY_DETAIL_BTN_CLICK = new String[]{"pageid:ahNEEbAAaa", "modid:ahNEEbAAaa1", "eleid:ahNEEbAAaa101", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_PE_GOODS_STOCK_QUERY_DETAIL_RECORD_BTN_CLICK = new String[]{"pageid:ahNEEbAAaa", "modid:ahNEEbAAaa2", "eleid:ahNEEbAAaa201", "lsyshopid:", "roleid:", "companyid:"};  // pe 商品库存查询详情-进销存记录按钮
    String[] GS_PE_GOODSSTOCK_FLOW_LIST_BACK_CLICK = new String[]{"pageid:aHneeqAaaA", "modid:aHneeqAaaA1", "eleid:aHneeqAaaA101", "lsyshopid:", "roleid:", "companyid:"};  // pe 商品库存订单流水列表-返回按钮
    String[] GS_PE_GOODS_STOCK_FLOW_LIST_START_TIME_CLICK = new String[]{"pageid:aHneeqAaaA", "modid:aHneeqAaaA2", "eleid:aHneeqAaaA201", "lsyshopid:", "roleid:", "companyid:"};  // pe 商品库存订单流水列表-开始时间
    String[] GS_PE_GOODS_STOCK_FLOW_LIST_CHOOSE_ALL_CLICK = new String[]{"pageid:aHneeqAaaA", "modid:aHneeqAaaA2", "eleid:aHneeqAaaA202", "lsyshopid:", "roleid:", "companyid:"};  // pe 商品库存订单流水列表-全部
    String[] GS_PE_GOODS_STOCK_FLOW_LIST_CHOOSE_IN_CLICK = new String[]{"pageid:aHneeqAaaA", "modid:aHneeqAaaA2", "eleid:aHneeqAaaA203", "lsyshopid:", "roleid:", "companyid:"};  // pe 商品库存订单流水列表-入库
    String[] GS_PE_GOODS_STOCK_FLOW_LIST_CHOOSE_OUT_CLICK = new String[]{"pageid:aHneeqAaaA", "modid:aHneeqAaaA2", "eleid:aHneeqAaaA204", "lsyshopid:", "roleid:", "companyid:"};  // pe 商品库存订单流水列表-出库

    String[] GS_PE_GOODS_STOCK_QUERY_SEARCH_TOP_CLICK = new String[]{"pageid:AHNFELAAAa", "modid:AHNFELAAAa1", "eleid:AHNFELAAAa101", "lsyshopid:", "roleid:", "companyid:"};  // pe 商品库存搜索页-热门搜索
    String[] GS_PE_GOODS_STOCK_QUERY_SEARCH_HISTORY_CLICK = new String[]{"pageid:AHNFELAAAa", "modid:AHNFELAAAa2", "eleid:AHNFELAAAa201", "lsyshopid:", "roleid:", "companyid:"};  // pe 商品库存搜索页-历史搜索

    String[] GS_PE_GOODS_PRICE_LIST_BACK_CLICK = new String[]{"pageid:AHN1FcaAaA", "modid:AHN1FcaAaA1", "eleid:AHN1FcaAaA101", "lsyshopid:", "roleid:", "companyid:"};  // pe 商品价格搜索界面-返回
    String[] GS_PE_GOODS_PRICE_LIST_SEARCH_CLICK = new String[]{"pageid:AHN1FcaAaA", "modid:AHN1FcaAaA2", "eleid:AHN1FcaAaA201", "lsyshopid:", "roleid:", "companyid:"};  // pe 商品价格搜索输入框-请输入货号或商品条码
    String[] GS_PE_GOODS_PRICE_LIST_SCAN_CLICK = new String[]{"pageid:AHN1FcaAaA", "modid:AHN1FcaAaA2", "eleid:AHN1FcaAaA202", "lsyshopid:", "roleid:", "companyid:"};  // pe 商品价格搜索输入框-扫一扫
    String[] GS_PE_GOODS_PRICE_LIST_ITEM_CLICK = new String[]{"pageid:AHN1FcaAaA", "modid:AHN1FcaAaA3", "eleid:AHN1FcaAaA3", "lsyshopid:", "roleid:", "companyid:"};  // pe 商品价格搜索-单个商品

    String[] GS_PE_GOODS_PRICE_DETAIL_BACK_CLICK = new String[]{"pageid:ahn1FkAaaA", "modid:ahn1FkAaaA1", "eleid:ahn1FkAaaA101", "lsyshopid:", "roleid:", "companyid:"};  // pe 商品价格详情页-返回
    String[] GS_PE_GOODS_PRICE_DETAIL_ITEM_CLICK = new String[]{"pageid:ahn1FkAaaA", "modid:ahn1FkAaaA2", "eleid:ahn1FkAaaA201", "lsyshopid:", "roleid:", "companyid:"};  // pe 商品价格详情页-单个商品
    String[] GS_PE_GOODS_PRICE_DETAIL_ALL_CLICK = new String[]{"pageid:ahn1FkAaaA", "modid:ahn1FkAaaA2", "eleid:ahn1FkAaaA202", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Page lsygj028 puts its two time pickers in module 01 and its all, in and out filters in
     * module 02, numbered in that order.
     */
    String[] GS_GOODS_STOCK_FLOW_LIST_START_TIME_CLICK = new String[]{"pageid:lsygj028", "modid:lsygj02801", "eleid:lsygj0280101", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_STOCK_FLOW_LIST_END_TIME_CLICK = new String[]{"pageid:lsygj028", "modid:lsygj02801", "eleid:lsygj0280102", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_STOCK_FLOW_LIST_CHOOSE_ALL_CLICK = new String[]{"pageid:lsygj028", "modid:lsygj02802", "eleid:lsygj0280201", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_STOCK_FLOW_LIST_CHOOSE_IN_CLICK = new String[]{"pageid:lsygj028", "modid:lsygj02802", "eleid:lsygj0280202", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_STOCK_FLOW_LIST_CHOOSE_OUT_CLICK = new String[]{"pageid:lsygj028", "modid:lsygj02802", "eleid:lsygj0280203", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Page lsygj029 puts back, change shop and records in module 01, search and filter in module
     * 02, and the item actions in module 03.
     */
    String[] GS_GOODS_PURCHASE_IN_LIST_BACK_CLICK = new String[]{"pageid:lsygj029", "modid:lsygj02901", "eleid:lsygj0290101", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_PURCHASE_IN_LIST_CHANGE_SHOP_CLICK = new String[]{"pageid:lsygj029", "modid:lsygj02901", "eleid:lsygj0290102", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_PURCHASE_IN_LIST_RECORDS_CLICK = new String[]{"pageid:lsygj029", "modid:lsygj02901", "eleid:lsygj0290103", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_PURCHASE_IN_LIST_SEARCH_EDIT_CLICK = new String[]{"pageid:lsygj029", "modid:lsygj02902", "eleid:lsygj0290201", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_PURCHASE_IN_LIST_SEARCH_BTN_CLICK = new String[]{"pageid:lsygj029", "modid:lsygj02902", "eleid:lsygj0290202", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_PURCHASE_IN_LIST_SEARCH_CLEAR_CLICK = new String[]{"pageid:lsygj029", "modid:lsygj02902", "eleid:lsygj0290203", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_PURCHASE_IN_LIST_CHOOSE_CLICK = new String[]{"pageid:lsygj029", "modid:lsygj02902", "eleid:lsygj0290204", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_PURCHASE_IN_LIST_DETAIL_CLICK = new String[]{"pageid:lsygj029", "modid:lsygj02903", "eleid:lsygj0290301", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_PURCHASE_IN_LIST_ALL_CLICK = new String[]{"pageid:lsygj029", "modid:lsygj02903", "eleid:lsygj0290302", "lsyshopid:", "roleid:", "companyid:"};

    String[] GS_GOODS_PURCHASE_IN_DETAIL_BACK_CLICK = new String[]{"pageid:lsygj030", "modid:lsygj03001", "eleid:lsygj0300101", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_PURCHASE_IN_DETAIL_BTN_CLICK = new String[]{"pageid:lsygj030", "modid:lsygj03002", "eleid:lsygj0300201", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_PURCHASE_IN_DETAIL_CANCEL_CLICK = new String[]{"pageid:lsygj030", "modid:lsygj03003", "eleid:lsygj0300301", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * The confirm click sits in module lsygj03001 as element 02, beside the back button, not in
     * the modules of the detail or cancel buttons.
     */
    String[] GS_GOODS_PURCHASE_IN_DETAIL_SURE_CLICK = new String[]{"pageid:lsygj030", "modid:lsygj03001", "eleid:lsygj0300102", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * These four entries carry exactly the same pageid, modid and eleid as the stock flow start
     * time, end time, in and out entries on page lsygj028. A click reported under either name is
     * recorded the same way, and editing one set does not change the other.
     */
    String[] GS_GOODS_PURCHASE_IN_RECORDS_START_TIME = new String[]{"pageid:lsygj028", "modid:lsygj02801", "eleid:lsygj0280101", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_PURCHASE_IN_RECORDS_END_TIME = new String[]{"pageid:lsygj028", "modid:lsygj02801", "eleid:lsygj0280102", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_PURCHASE_IN_RECORDS_TBA1 = new String[]{"pageid:lsygj028", "modid:lsygj02802", "eleid:lsygj0280202", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_PURCHASE_IN_RECORDS_TBA2 = new String[]{"pageid:lsygj028", "modid:lsygj02802", "eleid:lsygj0280203", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_PURCHASE_IN_RECORDS_DETAIL_BACK_CLICK = new String[]{"pageid:lsygj032", "modid:lsygj03201", "eleid:lsygj0320101", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * All purchase-out clicks share module lsygj13001, as elements 01 to 03.
     */
    String[] GS_GOODS_PURCHASE_OUT_LIST_SEARCH_BTN_CLICK = new String[]{"pageid:lsygj130", "modid:lsygj13001", "eleid:lsygj1300101", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_PURCHASE_OUT_LIST_CHOOSE_CLICK = new String[]{"pageid:lsygj130", "modid:lsygj13001", "eleid:lsygj1300102", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_PURCHASE_OUT_LIST_BTN_CLICK = new String[]{"pageid:lsygj130", "modid:lsygj13001", "eleid:lsygj1300103", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Here the module id is a separate token, not built from the page id. Eleid is a plain ordinal
     * within its module, so eleid:1 recurs on many pages and only means something together with
     * pageid and modid.
     */
    String[] GS_PROTO_CATEGORY_ANALYSIS_BACK_CLICK = new String[]{"pageid:AG08sRAAaA", "modid:0klnyqj", "eleid:1","lsyshopid:","roleid:","companyid:"};
    String[] GS_PROTO_CATEGORY_ANALYSIS_DETAILS_CLICK = new String[]{"pageid:AG08sRAAaA", "modid:18ctwti", "eleid:1","lsyshopid:","roleid:","companyid:"};
    String[] GS_PROTO_CATEGORY_ANALYSIS_CHANGE_CLICK = new String[]{"pageid:AG08sRAAaA", "modid:18ctwti", "eleid:2","lsyshopid:","roleid:","companyid:"};
    String[] GS_PROTO_CATEGORY_ANALYSIS_SCAN_CLICK = new String[]{"pageid:AG08sRAAaA", "modid:18ctwti", "eleid:3","lsyshopid:","roleid:","companyid:"};
    String[] GS_PROTO_CATEGORY_ANALYSIS_XUNAPIN_CLICK = new String[]{"pageid:AG08sRAAaA", "modid:18ctwti", "eleid:4","lsyshopid:","roleid:","companyid:"};

    String[] GS_COMPLAINT_ORDER_MODIFY_BACK_CLICK = new String[]{"pageid:AG21uaaaAA", "modid:0i7p5hm", "eleid:1","lsyshopid:","roleid:","companyid:"};
    String[] GS_COMPLAINT_ORDER_MODIFY_UN_COMPLETE_CLICK = new String[]{"pageid:AG21uaaaAA", "modid:0i7p5hm", "eleid:2","lsyshopid:","roleid:","companyid:"};
    String[] GS_COMPLAINT_ORDER_MODIFY_COMPLETE_CLICK = new String[]{"pageid:AG21uaaaAA", "modid:0i7p5hm", "eleid:3","lsyshopid:","roleid:","companyid:"};
    String[] GS_COMPLAINT_ORDER_MODIFY_UN_COMPLETE_SUBMIT_CLICK = new String[]{"pageid:AG21uaaaAA", "modid:0i7p5hm", "eleid:4","lsyshopid:","roleid:","companyid:"};
    String[] GS_COMPLAINT_ORDER_MODIFY_COMPLETE_SUBMIT_CLICK = new String[]{"pageid:AG21uaaaAA", "modid:0i7p5hm", "eleid:5","lsyshopid:","roleid:","companyid:"};

    String[] GS_DUTY_DEATIL_BACK_CLICK = new String[]{"pageid:ag21umAAAa", "modid:01g874o", "eleid:1","lsyshopid:","roleid:","companyid:"};
    String[] GS_DUTY_DEATIL_TO_DEAL_CLICK = new String[]{"pageid:ag21umAAAa", "modid:01g874o", "eleid:2","lsyshopid:","roleid:","companyid:"};

    /**
     * Module id 0i7p5hm is also used by the complaint order modify page, so only the pageid tells
     * these clicks apart. A module id is not unique on its own.
     */
    String[] GS_COMPLAIN_DEATIL_BACK_CLICK = new String[]{"pageid:Ag20UlaAaa", "modid:0i7p5hm", "eleid:1","lsyshopid:","roleid:","companyid:"};
    String[] GS_COMPLAIN_DEATIL_CALL_CLICK = new String[]{"pageid:Ag20UlaAaa", "modid:0i7p5hm", "eleid:2","lsyshopid:","roleid:","companyid:"};
    String[] GS_COMPLAIN_DEATIL_UPDATE_CLICK = new String[]{"pageid:Ag20UlaAaa", "modid:0i7p5hm", "eleid:3","lsyshopid:","roleid:","companyid:"};
    String[] GS_WORKBENCH_STAFF_VALUE = new String[]{"pageid:lsygj075", "modid:lsygj07501", "eleid:lsygj0750101","lsyshopid:","roleid:","companyid:"};
    String[] GS_WORKBENCH_POS_VALUE = new String[]{"pageid:lsygj075", "modid:lsygj07501", "eleid:lsygj0750102","lsyshopid:","roleid:","companyid:"};
    /**
     * Element numbers on page lsygj075 are not in declaration order: 0106 comes before 0104 and
     * 0103. 0105 is the only unused number below 0108, so check existing values before adding one.
     */
    String[] GS_WORKBENCH_CASHIER_VALUE = new String[]{"pageid:lsygj075", "modid:lsygj07501", "eleid:lsygj0750106","lsyshopid:","roleid:","companyid:"};
    String[] GS_WORKBENCH_APPRAISE_VALUE = new String[]{"pageid:lsygj075", "modid:lsygj07501", "eleid:lsygj0750104","lsyshopid:","roleid:","companyid:"};
    String[] GS_WORKBENCH_REBATE_VALUE = new String[]{"pageid:lsygj075", "modid:lsygj07501", "eleid:lsygj0750107","lsyshopid:","roleid:","companyid:"};
    /**
     * This is the same rebate action as GS_WORKBENCH_REBATE_VALUE, but it is reported from page
     * lsygj001 module lsygj00103, so the two entry points are counted apart.
     * GS_WORKBENCH_CASH_SETTING_HOME_VALUE pairs with the cash setting entry the same way.
     */
    String[] GS_WORKBENCH_REBATE_HOME_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010332", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_WORKBENCH_CASH_SETTING_VALUE = new String[]{"pageid:lsygj075", "modid:lsygj07501", "eleid:lsygj0750103","lsyshopid:","roleid:","companyid:"};
    String[] GS_WORKBENCH_CASH_SETTING_HOME_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010331", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_WORK_BENCH_MONITOR_VALUE = new String[]{"pageid:lsygj075", "modid:lsygj07501", "eleid:lsygj0750108","lsyshopid:","roleid:","companyid:"};

    /**
     * The scan entry is on page lsygj078, apart from the other staff list entries on lsygj076, and
     * carries the extra lsysitetp:gj pair.
     */
    String[] GS_STAFF_LIST_SCAN = new String[]{"pageid:lsygj078", "modid:lsygj07801", "eleid:lsygj0780101","lsyshopid:","roleid:","companyid:","lsysitetp:gj"};
    String[] GS_STAFF_LIST_ADD_VALUE = new String[]{"pageid:lsygj076", "modid:lsygj07601", "eleid:lsygj0760101","lsyshopid:","roleid:","companyid:"};
    String[] GS_STAFF_LIST_ALL_VALUE = new String[]{"pageid:lsygj076", "modid:lsygj07602", "eleid:lsygj0760201","lsyshopid:","roleid:","companyid:"};
    String[] GS_STAFF_LIST_MANAGE_VALUE = new String[]{"pageid:lsygj076", "modid:lsygj07602", "eleid:lsygj0760202","lsyshopid:","roleid:","companyid:"};
    String[] GS_STAFF_LIST_ASSISTANT_VALUE = new String[]{"pageid:lsygj076", "modid:lsygj07602", "eleid:lsygj0760203","lsyshopid:","roleid:","companyid:"};
    String[] GS_STAFF_LIST_CASHIER_VALUE = new String[]{"pageid:lsygj076", "modid:lsygj07602", "eleid:lsygj0760204","lsyshopid:","roleid:","companyid:"};

}
