package com.mivaro.mobile.goldshopkeeper.common.statistics;

/**
 * String constants for statistics: page ids, click events and their display labels.
 */
public interface GSCfg {

    /**
     * Tab事件Id统计
     */
    String GS_TAB_SALE_PAGE = "pageid:lsygj045_pgcate:10005_pgtitle:销售_lsyshopid_roleid_companyid";//销售

    //查看活动详情
    String GS_SHOP_ACTIVITY_LIST_NAME = "查看活动详情";
    //左部返回
    String GS_SHOP_ACTIVITY_LEFT_BACK = "GS_SHOP_ACTIVITY_LEFT_BACK";
    /**
     * Display labels repeat across pages; this text also appears for the funds record and payment
     * pages. A label alone does not identify an event; the key or code does.
     */
    String GS_SHOP_ACTIVITY_LEFT_BACK_NAME = "左部返回";
    //店铺切换
    String GS_SHOP_ACTIVITY_SWAP_SHOP_NAME = "店铺切换按钮";
    // 店铺活动
    String GS_SHOP_ACTIVITY_PAGE = "pageid:lsygj072_pgcate:10006_pgtitle:店铺活动列表_lsyshopid_roleid_companyid";
    //员工管理列表
    String GS_STAFF_LIST = "pageid:lsygj076_pgcate:10006_pgtitle:员工管理列表页_lsyshopid_roleid_companyid";
    /**
     * Labels for the staff list filters, one per role plus "全部". The same "全部" text is also used
     * on the purchase and returns lists.
     */
    String GS_STAFF_LIST_ALL_NAME = "全部";
    String GS_STAFF_LIST_MANAGE_NAME = "店长";
    String GS_STAFF_LIST_CASHIER_NAME = "收银员";
    String GS_STAFF_LIST_WAREHOUSE_NAME = "库管";
    String GS_STAFF_LIST_FINANCE_NAME = "财务";
    String GS_STAFF_LIST_PURCHASE_NAME = "采购";
    String GS_STAFF_LIST_ASSISTANT_NAME = "营业员";
    String GS_STAFF_LIST_INCOME_NAME = "总收";

    String GS_STAFF_LIST_REWRITE_NAME = "编辑";
    /**
     * Each event key spells its own constant name, so keys stay distinct as long as the names do.
     */
    String GS_STAFF_LIST_DELETE = "GS_STAFF_LIST_DELETE";
    String GS_STAFF_LIST_DELETE_NAME = "删除";
    String GS_STAFF_LIST_RESET_NAME = "重置密码";
    String GS_STAFF_LIST_ADD_NAME = "新增";

    /**
     * Interface fields are implicitly public static final compile-time constants, so their values
     * are inlined into every class that reads them. Changing one needs those classes recompiled.
     */
    String GS_SINGLE_FUNDS_RECORD_ITEM = "GS_SINGLE_FUNDS_RECORD_ITEM";
    String GS_SINGLE_FUNDS_RECORD_ITEM_NAME = "查看收款明细";
    /**
     * Codes are digit strings of differing length, eight digits here and seven for the order
     * pages.
     */
    String GS_SINGLE_FUNDS_RECORD_ITEM_VALUE = "21402001";


    /**
     * Back click on the same page as the item above, so both codes start with 214.
     */
    String GS_SINGLE_FUNDS_RECORD_ITEM_BACK = "GS_SINGLE_FUNDS_RECORD_ITEM_BACK";
    String GS_SINGLE_FUNDS_RECORD_ITEM_BACK_NAME = "左部返回";
    String GS_SINGLE_FUNDS_RECORD_ITEM_BACK_VALUE = "21401001";

    /**
     * 订单模块
     */
    String GS_STOCK_ORDER_MODULE = "GS_STOCK_ORDER_MODULE";//订单模块
    /**
     * Page labels here use the form title_number, unlike the pageid: strings used for other pages.
     * Both forms are kept side by side.
     */
    String GS_STOCK_MAIN_PAGE = "采购进货首页_101";
    String GS_STOCK_MARKETINFO_CLICK = "GS_STOCK_MARKETINFO_CLICK";// 市场行情
    String GS_STOCK_MARKETINFO_CLICK_NAME = "市场行情";
    String GS_STOCK_MARKETINFO_CLICK_VALUE = "1100003";
    /**
     * Codes for clicks on this page begin with the page number from its label, so "_111" gives
     * "1110101". Pages 112 and 113 below follow the same prefix, and a new code here should not
     * repeat an existing one.
     */
    String GS_STOCK_PURCHAS_LIST = "采购明细列表页_111";
    String GS_STOCK_PURCHAS_LIST_CLICK = "GS_STOCK_PURCHAS_LIST_CLICK";// 采购明细
    String GS_STOCK_PURCHAS_LIST_CLICK_NAME = "采购明细";
    String GS_STOCK_PURCHAS_LIST_CLICK_VALUE = "1100001";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_ALL_CLICK = "GS_STOCK_PURCHAS_LIST_CHANNEL_ALL_CLICK";// 采购明细全部订单
    String GS_STOCK_PURCHAS_LIST_CHANNEL_ALL_CLICK_NAME = "全部订单";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_ALL_CLICK_VALUE = "1110101";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_STORE_CLICK = "GS_STOCK_PURCHAS_LIST_CHANNEL_STORE_CLICK";// 采购明细门店采购
    String GS_STOCK_PURCHAS_LIST_CHANNEL_STORE_CLICK_NAME = "门店采购";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_STORE_CLICK_VALUE = "1110102";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_CUSTOMER_CLICK = "GS_STOCK_PURCHAS_LIST_CHANNEL_CUSTOMER_CLICK";// 采购明细顾客预定
    String GS_STOCK_PURCHAS_LIST_CHANNEL_CUSTOMER_CLICK_NAME = "顾客预订";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_CUSTOMER_CLICK_VALUE = "1110103";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_PROTOTYPE_CLICK = "GS_STOCK_PURCHAS_LIST_CHANNEL_PROTOTYPE_CLICK";// 采购样机订单
    String GS_STOCK_PURCHAS_LIST_CHANNEL_PROTOTYPE_CLICK_NAME = "样机订单";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_PROTOTYPE_CLICK_VALUE = "1110104";
    String GS_STOCK_PURCHAS_LIST_ORDER_ALL_CLICK = "GS_STOCK_PURCHAS_LIST_ORDER_ALL_CLICK";// 采购明细全部
    String GS_STOCK_PURCHAS_LIST_ORDER_ALL_CLICK_NAME = "全部";
    String GS_STOCK_PURCHAS_LIST_ORDER_ALL_CLICK_VALUE = "1110201";
    String GS_STOCK_PURCHAS_LIST_ORDER_WAIT_PAY_CLICK = "GS_STOCK_PURCHAS_LIST_ORDER_WAIT_PAY_CLICK";// 采购明细待支付
    String GS_STOCK_PURCHAS_LIST_ORDER_WAIT_PAY_CLICK_NAME = "待支付";
    String GS_STOCK_PURCHAS_LIST_ORDER_WAIT_PAY_CLICK_VALUE = "1110202";
    String GS_STOCK_PURCHAS_LIST_NOT_SEND_CLICK = "GS_STOCK_PURCHAS_LIST_NOT_SEND_CLICK";// 采购待收货
    String GS_STOCK_PURCHAS_LIST_NOT_SEND_CLICK_NAME = "待收货";
    String GS_STOCK_PURCHAS_LIST_NOT_SEND_CLICK_VALUE = "1110203";
    String GS_STOCK_PURCHAS_LIST_COMPLETE_CLICK = "GS_STOCK_PURCHAS_LIST_COMPLETE_CLICK";// 采购已完成
    String GS_STOCK_PURCHAS_LIST_COMPLETE_CLICK_NAME = "已完成";
    String GS_STOCK_PURCHAS_LIST_COMPLETE_CLICK_VALUE = "1110204";
    String GS_STOCK_PURCHAS_LIST_CANCEL_CLICK = "GS_STOCK_PURCHAS_LIST_CANCEL_CLICK";// 采购已取消
    String GS_STOCK_PURCHAS_LIST_CANCEL_CLICK_NAME = "已取消";
    String GS_STOCK_PURCHAS_LIST_CANCEL_CLICK_VALUE = "1110205";
    String GS_STOCK_PURCHAS_LIST_DETAIL_CLICK = "GS_STOCK_PURCHAS_LIST_DETAIL_CLICK";// 采购订单cell
    String GS_STOCK_PURCHAS_LIST_DETAIL_CLICK_NAME = "订单cell";
    String GS_STOCK_PURCHAS_LIST_DETAIL_CLICK_VALUE = "1110301";

    String GS_STOCK_PURCHAS_DETAIL = "采购单详情_112";
    String GS_STOCK_PURCHAS_DETAIL_SALE_CLICK = "GS_STOCK_PURCHAS_DETAIL_SALE_CLICK";//查看销售单
    String GS_STOCK_PURCHAS_DETAIL_SALE_CLICK_NAME = "查看销售单";
    String GS_STOCK_PURCHAS_DETAIL_SALE_CLICK_VALUE = "1120101";
    String GS_STOCK_PURCHAS_DETAIL_BLUEA_CLICK = "GS_STOCK_PURCHAS_DETAIL_BLUEA_CLICK";
    String GS_STOCK_PURCHAS_DETAIL_LOGISTICS_CLICK = "GS_STOCK_PURCHAS_DETAIL_LOGISTICS_CLICK";//查看物流
    String GS_STOCK_PURCHAS_DETAIL_LOGISTICS_CLICK_NAME = "查看物流";
    String GS_STOCK_PURCHAS_DETAIL_LOGISTICS_CLICK_VALUE = "1120102";

    String GS_STOCK_RETURNS_MODULE = "GS_STOCK_RETURNS_MODULE";//退货模块
    String GS_STOCK_RETURNS_LIST = "退货明细列表_113";
    String GS_STOCK_RETURNS_LIST_CLICK = "GS_STOCK_RETURNS_LIST_CLICK";// 退货明细
    String GS_STOCK_RETURNS_LIST_CLICK_NAME = "退货明细";
    String GS_STOCK_RETURNS_LIST_CLICK_VALUE = "1100002";
    String GS_STOCK_RETURNS_LIST_ALL_CLICK = "GS_STOCK_RETURNS_LIST_ALL_CLICK";// 退货全部
    String GS_STOCK_RETURNS_LIST_ALL_CLICK_NAME = "全部";
    String GS_STOCK_RETURNS_LIST_ALL_CLICK_VALUE = "1130101";
    String GS_STOCK_RETURNS_LIST_RETURNING = "GS_STOCK_RETURNS_LIST_RETURNING";// 退货退款中
    String GS_STOCK_RETURNS_LIST_RETURNING_NAME = "退款中";
    String GS_STOCK_RETURNS_LIST_RETURNING_VALUE = "1130102";
    String GS_STOCK_RETURNS_LIST_RETURNED = "GS_STOCK_RETURNS_LIST_RETURNED";// 退货退款完成
    String GS_STOCK_RETURNS_LIST_RETURNED_NAME = "退款完成";
    String GS_STOCK_RETURNS_LIST_RETURNED_VALUE = "1130103";

    String GS_STOCK_QUERY_MODULE = "GS_STOCK_QUERY_MODULE";//查询模块
    String GS_TODAY_SALES = "GS_TODAY_SALES";
    String GS_TODAY_SALES_NAME = "今日销售";
    String GS_TODAY_SALES_VALUE = "1070003";
    String GS_TODAY_JIXIAO_NAME = "查看明细";
    String GS_TODAY_JIXIAO_VALUE = "1070601";
    String GS_WORKBENCH_APPRAISE = "GS_WORKBENCH_APPRAISE";
    String GS_WORKBENCH_APPRAISE_NAME = "评价管理";
    String GS_WORKBENCH_CASHIER = "GS_WORKBENCH_CASHIER";
    String GS_WORKBENCH_CASHIER_NAME = "收款对账";

    //代销明细列表页
    String GS_UNDER_WRITING_ORDER_LIST = "pageid:lsygj053_pgcate:10006_pgtitle:代销明细列表页_lsyshopid_roleid_companyid";
    //扫码付介绍落地页
    String GS_UNION_PAY_NEED_KNOW_PAGE = "pageid:lsygj129_pgcate:10009_pgtitle:扫码付介绍落地页_lsyshopid_roleid_companyid";
    //添加POS机页面
    String GS_WORKBENCH_ADD_POS = "pageid:lsygj080_pgcate:10005_pgtitle:添加POS机页面_lsyshopid_roleid_companyid";
    //员工编辑页面
    String GS_WORKBENCH_ADD_STAFF = "pageid:lsygj077_pgcate:10005_pgtitle:员工编辑页面_lsyshopid_roleid_companyid";

    /**
     * These constants hold display text, not codes, despite the _CLICK suffix. Several groups
     * below share the same text, such as "返回".
     */
    String GS_STRING_GOODS_STOCK_CODE_BACK_CLICK = "返回按钮";
    String GS_STRING_GOODS_STOCK_CODE_CLEAR_CLICK = "输入框清除";
    String GS_STRING_GOODS_STOCK_CODE_SAVE_CLICK = "保存";
    String GS_STRING_GOODS_STOCK_CODE_EDIT_CLICK = "手动输入";
    String GS_STRING_GOODS_STOCK_CODE_SCAN_CLICK = "扫码输入";

    String GS_STRING_WORKBENCH_REBATE_LIST_ALL = "全部返利单";
    String GS_STRING_WORKBENCH_REBATE_LIST_NO = "未处理";
    String GS_STRING_WORKBENCH_REBATE_LIST_ITEM = "列表cell";
    String GS_STRING_WORKBENCH_REBATE_LIST_CONFIRM = "确认对账";
    String GS_STRING_WORKBENCH_REBATE_LIST_WULIU = "查看物流";
    String GS_STRING_WORKBENCH_REBATE_LIST_YOUJI = "邮寄发票";
    String GS_STRING_WORKBENCH_REBATE_LIST_DETAIL = "账单详情";

    //移库记录，移库，返回
    String GS_STRING_GOODS_COMMODITY_MOVE_LIST_RECORDS_CLICK = "移库记录";
    String GS_STRING_GOODS_COMMODITY_MOVE_LIST_BTN_CLICK = "移库按钮";
    String GS_STRING_GOODS_COMMODITY_MOVE_LIST_CHANGE_SHOP_CLICK = "店铺切换";
    String GS_STRING_GOODS_COMMODITY_MOVE_LIST_BACK_CLICK = "返回";

    //移库记录，返回
    String GS_STRING_GOODS_COMMODITY_MOVE_RECORD_BACK_CLICK = "返回";

    //提货记录,搜索框，搜索按钮，返回
    String GS_STRING_GOODS_SALE_PICKUP_LIST_SEARCH_EDIT_CLICK = "查询输入框";
    String GS_STRING_GOODS_SALE_PICKUP_LIST_SEARCH_CLEAR_CLICK = "输入框清空按钮";
    String GS_STRING_GOODS_SALE_PICKUP_LIST_SEARCH_BTN_CLICK = "搜索按钮";
    String GS_STRING_GOODS_SALE_PICKUP_LIST_DETAIL_CLICK = "查看提货商品";
    String GS_STRING_GOODS_SALE_PICKUP_LIST_BACK_CLICK = "返回";

    //提货记录详情,商品标识码删除，输入备注信息，出库，返回
    String GS_STRING_GOODS_SALE_PICKUP_DETAIL_DELETE_CODE_CLICK = "商品标识码删除";
    String GS_STRING_GOODS_SALE_PICKUP_DETAIL_OTHER_CLICK = "填写备注信息";
    String GS_STRING_GOODS_SALE_PICKUP_DETAIL_OUT_BTN_CLICK = "出库按钮";
    String GS_STRING_GOODS_SALE_PICKUP_DETAIL_ADD_CODE_CLICK = "录入商品标识码";
    String GS_STRING_GOODS_SALE_PICKUP_DETAIL_BACK_CLICK = "返回";

    //退货记录,搜索框，搜索按钮，返回
    String GS_STRING_GOODS_SALE_RETURN_LIST_SEARCH_EDIT_CLICK = "查询输入框";
    String GS_STRING_GOODS_SALE_RETURN_LIST_SEARCH_CLEAR_CLICK = "输入框清除";
    String GS_STRING_GOODS_SALE_RETURN_LIST_SEARCH_BTN_CLICK = "搜索按钮";
    String GS_STRING_GOODS_SALE_RETURN_LIST_DETAIL_CLICK = "查看退货商品";
    String GS_STRING_GOODS_SALE_RETURN_LIST_BACK_CLICK = "返回";

    //退货记录详情,商品标识码删除，输入备注信息，入库，返回
    String GS_STRING_GOODS_SALE_RETURN_DETAIL_DELETE_CODE_CLICK = "商品标识码删除";
    String GS_STRING_GOODS_SALE_RETURN_DETAIL_OTHER_CLICK = "填写备注信息";
    String GS_STRING_GOODS_SALE_RETURN_DETAIL_IN_BTN_CLICK = "入库按钮";
    String GS_STRING_GOODS_SALE_RETURN_DETAIL_ADD_CODE_CLICK = "录入商品标识码";
    String GS_STRING_GOODS_SALE_RETURN_DETAIL_BACK_CLICK = "返回";

    //收款方式首页页面
    String GS_STRING_WORKBENCH_CASH_LIST_BACK = "左部返回";
    String GS_STRING_WORKBENCH_CASH_LIST_CHANGE_SHOP = "店铺切换";
    String GS_STRING_WORKBENCH_CASH_LIST_JIEXIN_INFO = "捷信支付选项_查看";
    String GS_STRING_WORKBENCH_CASH_LIST_SUNING_INFO = "苏宁金融选项_查看";

    //捷信支付点击查看的统计
    //查看配置页（捷信支付）
    String GS_WORKBENCH_CASH_JIEXIN_DETAIL = "查看配置页（捷信支付）_219";
    //左边返回按钮
    String GS_STRING_WORKBENCH_CASH_JIEXIN_DETAIL_BACK = "左部返回";
    /**
     * This field holds the numeric code for the back click on page 219, even though its name has
     * no _VALUE suffix. The label for the same click is the GS_STRING_ constant just above it.
     */
    String GS_WORKBENCH_CASH_JIEXIN_DETAIL_BACK = "21901001";
    //“重新申请”按钮
    String GS_STRING_WORKBENCH_CASH_JIEXIN_DETAIL_REAPPLY = "重新申请按钮";
    //是否启用捷信支付
    String GS_STRING_WORKBENCH_CASH_JIEXIN_DETAIL_SWITCH = "是否启用捷信支付";
    //“申请开通”按钮
    String GS_STRING_WORKBENCH_CASH_JIEXIN_REAPPLY_BTN = "申请开通按钮";
    //“我知道了”按钮
    String GS_STRING_WORKBENCH_CASH_JIEXIN_STATUS_BTN = "我知道了";

    //苏宁金融点击查看的统计
    //左边返回按钮
    String GS_STRING_WORKBENCH_CASH_SUNING_DETAIL_BACK = "左部返回";
    //“重新申请”按钮
    String GS_STRING_WORKBENCH_CASH_SUNING_DETAIL_REAPPLY = "重新申请按钮";
    //是否启用苏宁金融
    String GS_STRING_WORKBENCH_CASH_SUNING_DETAIL_SWITCH = "是否启用苏宁金融";
    //“申请开通”按钮
    String GS_STRING_WORKBENCH_CASH_SUNING_REAPPLY_BTN = "申请开通按钮";
    //企业账户
    String GS_STRING_WORKBENCH_CASH_SUNING_REAPPLY_EDIT = "输入企业账户";

}
