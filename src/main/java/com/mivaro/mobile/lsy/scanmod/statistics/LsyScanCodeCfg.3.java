package com.mivaro.mobile.lsy.scanmod.statistics;

/**
 * Every field here is implicitly public static final and a compile-time constant, so its value is
 * copied into each class that uses it. Changing a value only takes effect in classes that are
 * recompiled. Click events mostly come in triples: an event key equal to its own constant name, a
 * _NAME label, and a _VALUE code.
 */
public interface LsyScanCodeCfg {

    /**
     * 销售首页->今日销售
     */
    String GS_TODAY_SALES = "GS_TODAY_SALES";
    String GS_TODAY_SALES_NAME = "今日销售";
    /**
     * The _VALUE codes are unique across this file, while _NAME labels are not. Pair a label with
     * its code when an event must be told apart.
     */
    String GS_TODAY_SALES_VALUE = "1070003";

    /**
     * 今日销售->查看明细
     */
    String GS_TODAY_JIXIAO_NAME = "查看明细";
    String GS_TODAY_JIXIAO_VALUE = "1070601";

    /**
     * 销售首页
     */
    String GS_TAB_SALE_PAGE = "pageid:lsygj045_pgcate:10005_pgtitle:销售_lsyshopid_roleid_companyid";

    /**
     * 扫码付介绍落地页
     */
    String GS_UNION_PAY_NEED_KNOW_PAGE = "pageid:lsygj129_pgcate:10009_pgtitle:扫码付介绍落地页_lsyshopid_roleid_companyid";

    /**
     * 采购进货首页->市场行情
     */
    String GS_STOCK_MARKETINFO_CLICK = "GS_STOCK_MARKETINFO_CLICK";
    String GS_STOCK_MARKETINFO_CLICK_NAME = "市场行情";
    String GS_STOCK_MARKETINFO_CLICK_VALUE = "1100003";

    /**
     * 采购进货
     */
    String GS_STOCK_MAIN_PAGE = "采购进货首页_101";

    /**
     * These three module keys have no _NAME or _VALUE partner. Each is used as a key on its own.
     */
    String GS_STOCK_ORDER_MODULE = "GS_STOCK_ORDER_MODULE";
    String GS_STOCK_QUERY_MODULE = "GS_STOCK_QUERY_MODULE";
    String GS_STOCK_RETURNS_MODULE = "GS_STOCK_RETURNS_MODULE";

    /**
     * 采购进货->采购明细->查看物流
     */
    String GS_STOCK_PURCHAS_DETAIL_LOGISTICS_CLICK = "GS_STOCK_PURCHAS_DETAIL_LOGISTICS_CLICK";
    String GS_STOCK_PURCHAS_DETAIL_LOGISTICS_CLICK_NAME = "查看物流";
    /**
     * Both detail-page codes start with 112, the number that ends the GS_STOCK_PURCHAS_DETAIL
     * title. Keep that prefix when adding clicks for this page.
     */
    String GS_STOCK_PURCHAS_DETAIL_LOGISTICS_CLICK_VALUE = "1120102";

    /**
     * 采购进货->采购明细->查看销售单
     */
    String GS_STOCK_PURCHAS_DETAIL_SALE_CLICK = "GS_STOCK_PURCHAS_DETAIL_SALE_CLICK";
    String GS_STOCK_PURCHAS_DETAIL_SALE_CLICK_NAME = "查看销售单";
    String GS_STOCK_PURCHAS_DETAIL_SALE_CLICK_VALUE = "1120101";

    /**
     * 采购进货->采购明细->采购单详情
     */
    String GS_STOCK_PURCHAS_DETAIL = "采购单详情_112";

    /**
     * 采购进货->采购明细->蓝牙打印
     */
    String GS_STOCK_PURCHAS_DETAIL_BLUEA_CLICK = "GS_STOCK_PURCHAS_DETAIL_BLUEA_CLICK";

    /**
     * 采购进货->退货明细列表_113
     */
    String GS_STOCK_RETURNS_LIST = "退货明细列表_113";
    /**
     * 采购进货->退货明细_1100002
     */
    String GS_STOCK_RETURNS_LIST_CLICK = "GS_STOCK_RETURNS_LIST_CLICK";
    String GS_STOCK_RETURNS_LIST_CLICK_NAME = "退货明细";
    /**
     * This must stay equal to the number in the doc comment above. The same holds for the other
     * clicks whose comment ends in a code.
     */
    String GS_STOCK_RETURNS_LIST_CLICK_VALUE = "1100002";


    /**
     * 采购进货->退货明细列表->全部_1130101
     */
    String GS_STOCK_RETURNS_LIST_ALL_CLICK = "GS_STOCK_RETURNS_LIST_ALL_CLICK";
    String GS_STOCK_RETURNS_LIST_ALL_CLICK_NAME = "全部";
    /**
     * The three return-list codes share prefix 113, matching the "_113" suffix of
     * GS_STOCK_RETURNS_LIST. Only the last two digits differ.
     */
    String GS_STOCK_RETURNS_LIST_ALL_CLICK_VALUE = "1130101";

    /**
     * 采购进货->退货明细列表->退款中_1130102
     */
    String GS_STOCK_RETURNS_LIST_RETURNING = "GS_STOCK_RETURNS_LIST_RETURNING";
    String GS_STOCK_RETURNS_LIST_RETURNING_NAME = "退款中";
    String GS_STOCK_RETURNS_LIST_RETURNING_VALUE = "1130102";

    /**
     * 采购进货->退货明细列表->退款完成_1130103
     */
    String GS_STOCK_RETURNS_LIST_RETURNED = "GS_STOCK_RETURNS_LIST_RETURNED";
    String GS_STOCK_RETURNS_LIST_RETURNED_NAME = "退款完成";
    String GS_STOCK_RETURNS_LIST_RETURNED_VALUE = "1130103";

    /**
     * 采购进货->采购明细列表
     */
    String GS_STOCK_PURCHAS_LIST = "采购明细列表页_111";
    /**
     * 采购进货->采购明细->采购明细_1100001
     */
    String GS_STOCK_PURCHAS_LIST_CLICK = "GS_STOCK_PURCHAS_LIST_CLICK";
    String GS_STOCK_PURCHAS_LIST_CLICK_NAME = "采购明细";
    /**
     * The list codes below share prefix 111, matching "_111" in GS_STOCK_PURCHAS_LIST. The middle
     * pair of digits groups them: 01 for channel tabs, 02 for order-state tabs, 03 for the order
     * cell.
     */
    String GS_STOCK_PURCHAS_LIST_CLICK_VALUE = "1100001";

    /**
     * 采购进货->采购明细列表->全部渠道_1110101
     */
    String GS_STOCK_PURCHAS_LIST_CHANNEL_ALL_CLICK = "GS_STOCK_PURCHAS_LIST_CHANNEL_ALL_CLICK";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_ALL_CLICK_NAME = "全部订单";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_ALL_CLICK_VALUE = "1110101";

    /**
     * 采购进货->采购明细列表->门店采购_1110102
     */
    String GS_STOCK_PURCHAS_LIST_CHANNEL_STORE_CLICK = "GS_STOCK_PURCHAS_LIST_CHANNEL_STORE_CLICK";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_STORE_CLICK_NAME = "门店采购";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_STORE_CLICK_VALUE = "1110102";

    /**
     * 采购进货->采购明细列表->顾客预订_1110103
     */
    String GS_STOCK_PURCHAS_LIST_CHANNEL_CUSTOMER_CLICK = "GS_STOCK_PURCHAS_LIST_CHANNEL_CUSTOMER_CLICK";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_CUSTOMER_CLICK_NAME = "顾客预订";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_CUSTOMER_CLICK_VALUE = "1110103";

    /**
     * 采购进货->采购明细列表->样机订单_1110104
     */
    String GS_STOCK_PURCHAS_LIST_CHANNEL_PROTOTYPE_CLICK = "GS_STOCK_PURCHAS_LIST_CHANNEL_PROTOTYPE_CLICK";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_PROTOTYPE_CLICK_NAME = "样机订单";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_PROTOTYPE_CLICK_VALUE = "1110104";

    /**
     * 采购进货->采购明细列表->全部_<1110201/>
     */
    String GS_STOCK_PURCHAS_LIST_ORDER_ALL_CLICK = "GS_STOCK_PURCHAS_LIST_ORDER_ALL_CLICK";
    /**
     * "全部" also appears at GS_STOCK_RETURNS_LIST_ALL_CLICK_NAME and GS_STAFF_LIST_ALL_NAME. Only
     * the code separates these events.
     */
    String GS_STOCK_PURCHAS_LIST_ORDER_ALL_CLICK_NAME = "全部";
    String GS_STOCK_PURCHAS_LIST_ORDER_ALL_CLICK_VALUE = "1110201";

    /**
     * 采购进货->采购明细列表->待支付<1110202/>
     */
    String GS_STOCK_PURCHAS_LIST_ORDER_WAIT_PAY_CLICK = "GS_STOCK_PURCHAS_LIST_ORDER_WAIT_PAY_CLICK";
    String GS_STOCK_PURCHAS_LIST_ORDER_WAIT_PAY_CLICK_NAME = "待支付";
    String GS_STOCK_PURCHAS_LIST_ORDER_WAIT_PAY_CLICK_VALUE = "1110202";

    /**
     * 采购进货->采购明细列表->待收货<1110203/>
     */
    String GS_STOCK_PURCHAS_LIST_NOT_SEND_CLICK = "GS_STOCK_PURCHAS_LIST_NOT_SEND_CLICK";
    String GS_STOCK_PURCHAS_LIST_NOT_SEND_CLICK_NAME = "待收货";
    String GS_STOCK_PURCHAS_LIST_NOT_SEND_CLICK_VALUE = "1110203";

    /**
     * 采购进货->采购明细列表->已完成<1110204/>
     */
    String GS_STOCK_PURCHAS_LIST_COMPLETE_CLICK = "GS_STOCK_PURCHAS_LIST_COMPLETE_CLICK";
    String GS_STOCK_PURCHAS_LIST_COMPLETE_CLICK_NAME = "已完成";
    String GS_STOCK_PURCHAS_LIST_COMPLETE_CLICK_VALUE = "1110204";

    /**
     * 采购进货->采购明细列表->已取消<1110205/>
     */
    String GS_STOCK_PURCHAS_LIST_CANCEL_CLICK = "GS_STOCK_PURCHAS_LIST_CANCEL_CLICK";
    String GS_STOCK_PURCHAS_LIST_CANCEL_CLICK_NAME = "已取消";
    String GS_STOCK_PURCHAS_LIST_CANCEL_CLICK_VALUE = "1110205";

    /**
     * 采购进货->采购明细列表->订单cell<1110301/>
     */
    String GS_STOCK_PURCHAS_LIST_DETAIL_CLICK = "GS_STOCK_PURCHAS_LIST_DETAIL_CLICK";
    String GS_STOCK_PURCHAS_LIST_DETAIL_CLICK_NAME = "订单cell";
    String GS_STOCK_PURCHAS_LIST_DETAIL_CLICK_VALUE = "1110301";

    /**
     * 员工管理
     */
    String GS_STAFF_LIST = "pageid:lsygj076_pgcate:10006_pgtitle:员工管理列表页_lsyshopid_roleid_companyid";

    /**
     * 员工管理->切换角色
     */
    String GS_STAFF_LIST_ALL_NAME = "全部";

    /**
     * 员工管理->切换角色
     */
    String GS_STAFF_LIST_MANAGE_NAME = "店长";

    /**
     * 员工管理->切换角色
     */
    String GS_STAFF_LIST_ASSISTANT_NAME = "营业员";

    /**
     * 员工管理->切换角色
     */
    String GS_STAFF_LIST_CASHIER_NAME = "收银员";

    /**
     * 员工管理->切换角色
     */
    String GS_STAFF_LIST_WAREHOUSE_NAME = "库管";

    /**
     * 员工管理->切换角色
     */
    String GS_STAFF_LIST_FINANCE_NAME = "财务";

    /**
     * 员工管理->切换角色
     */
    String GS_STAFF_LIST_INCOME_NAME = "总收";

    /**
     * 员工管理->切换角色
     */
    String GS_STAFF_LIST_PURCHASE_NAME = "采购";

    /**
     * 员工管理->删除
     */
    String GS_STAFF_LIST_DELETE = "GS_STAFF_LIST_DELETE";

    /**
     * Of the staff-list actions, only delete has an event key. The other staff labels are
     * standalone strings.
     */
    String GS_STAFF_LIST_DELETE_NAME = "删除";

    /**
     * 员工管理->编辑
     */
    String GS_STAFF_LIST_REWRITE_NAME = "编辑";

    /**
     * 员工管理->重置密码
     */
    String GS_STAFF_LIST_RESET_NAME = "重置密码";


    /**
     * 员工管理->新增添加
     */
    String GS_WORKBENCH_ADD_STAFF = "pageid:lsygj077_pgcate:10005_pgtitle:员工编辑页面_lsyshopid_roleid_companyid";


    /**
     * 员工管理->新增添加
     */
    String GS_STAFF_LIST_ADD_NAME = "新增";


    /**
     * 工作台->收款对账
     */
    String GS_WORKBENCH_CASHIER = "GS_WORKBENCH_CASHIER";
    String GS_WORKBENCH_CASHIER_NAME = "收款对账";

    /**
     * 工作台->评价管理
     */
    String GS_WORKBENCH_APPRAISE = "GS_WORKBENCH_APPRAISE";
    String GS_WORKBENCH_APPRAISE_NAME = "评价管理";


    /**
     * 添加POS信息
     */
    String GS_WORKBENCH_ADD_POS = "pageid:lsygj080_pgcate:10005_pgtitle:添加POS机页面_lsyshopid_roleid_companyid";


    /**
     * 收银配置列表
     */
    String GS_WORKBENCH_CASH_SETTING_NAME = "收银配置";
    String GS_WORKBENCH_CASH_LIST = "pageid:lsygj081_pgcate:10006_pgtitle:收银配置列表页_lsyshopid_roleid_companyid";
    /**
     * These codes pair by suffix with the GS_STRING_WORKBENCH_CASH_LIST_* labels below. For
     * example, _BACK is 21601001 with "左部返回". Keep both sides in step when adding an entry.
     */
    String GS_WORKBENCH_CASH_LIST_BACK = "21601001";
    String GS_WORKBENCH_CASH_LIST_CHANGE_SHOP = "21601002";
    String GS_WORKBENCH_CASH_LIST_SUNING_INFO = "21602001";
    String GS_WORKBENCH_CASH_LIST_JIEXIN_INFO = "21603001";
    //收银配置列表
    String GS_STRING_WORKBENCH_CASH_LIST_CHANGE_SHOP = "店铺切换";
    /**
     * "左部返回" is reused for the Suning and Jiexin detail screens. "店铺切换" is reused for the
     * move-stock list. A label alone does not identify the screen.
     */
    String GS_STRING_WORKBENCH_CASH_LIST_BACK = "左部返回";
    String GS_STRING_WORKBENCH_CASH_LIST_SUNING_INFO = "苏宁金融选项_查看";
    String GS_STRING_WORKBENCH_CASH_LIST_JIEXIN_INFO = "捷信支付选项_查看";

    /**
     * 账单列表
     */
    String GS_STRING_WORKBENCH_REBATE_LIST_ITEM = "列表cell";
    String GS_STRING_WORKBENCH_REBATE_LIST_WULIU = "查看物流";
    String GS_STRING_WORKBENCH_REBATE_LIST_YOUJI = "邮寄发票";
    String GS_STRING_WORKBENCH_REBATE_LIST_CONFIRM = "确认对账";
    String GS_STRING_WORKBENCH_REBATE_LIST_ALL = "全部返利单";
    String GS_STRING_WORKBENCH_REBATE_LIST_DETAIL = "账单详情";
    String GS_STRING_WORKBENCH_REBATE_LIST_NO = "未处理";



    /**
     * 苏宁金融下单详情
     */
    String GS_STRING_WORKBENCH_CASH_SUNING_DETAIL_BACK = "左部返回";
    String GS_STRING_WORKBENCH_CASH_SUNING_DETAIL_REAPPLY = "重新申请按钮";
    String GS_STRING_WORKBENCH_CASH_SUNING_DETAIL_SWITCH = "是否启用苏宁金融";
    String GS_STRING_WORKBENCH_CASH_SUNING_REAPPLY_EDIT = "输入企业账户";
    String GS_STRING_WORKBENCH_CASH_SUNING_REAPPLY_BTN = "申请开通按钮";

    String GS_WORKBENCH_CASH_SUNING_DETAIL = "pageid:lsygj083_pgcate:10005_pgtitle:苏宁金融页面_lsyshopid_roleid_companyid";
    /**
     * These codes start with 217 and pair by suffix with the
     * GS_STRING_WORKBENCH_CASH_SUNING_DETAIL_* labels. The second pair of digits is 01 for the
     * back and reapply buttons and 02 for the switch.
     */
    String GS_WORKBENCH_CASH_SUNING_DETAIL_BACK = "21701001";
    String GS_WORKBENCH_CASH_SUNING_DETAIL_REAPPLY = "21701002";
    String GS_WORKBENCH_CASH_SUNING_DETAIL_SWITCH = "21702001";


    /**
     * 库存管理首页
     */
    String GS_STRING_GOODS_STOCK_CODE_EDIT_CLICK = "手动输入";
    String GS_STRING_GOODS_STOCK_CODE_SCAN_CLICK = "扫码输入";
    String GS_STRING_GOODS_STOCK_CODE_BACK_CLICK = "返回按钮";
    String GS_STRING_GOODS_STOCK_CODE_SAVE_CLICK = "保存";
    String GS_STRING_GOODS_STOCK_CODE_CLEAR_CLICK = "输入框清除";

    //移库
    String GS_STRING_GOODS_COMMODITY_MOVE_LIST_CHANGE_SHOP_CLICK = "店铺切换";
    String GS_STRING_GOODS_COMMODITY_MOVE_LIST_RECORDS_CLICK = "移库记录";
    String GS_STRING_GOODS_COMMODITY_MOVE_LIST_BTN_CLICK = "移库按钮";
    String GS_STRING_GOODS_COMMODITY_MOVE_LIST_BACK_CLICK = "返回";
    /**
     * The same "返回" text is used for both the move list and the move record screen.
     */
    String GS_STRING_GOODS_COMMODITY_MOVE_RECORD_BACK_CLICK = "返回";
    //提货单据
    String GS_STRING_GOODS_SALE_PICKUP_LIST_SEARCH_CLEAR_CLICK = "输入框清空按钮";
    String GS_STRING_GOODS_SALE_PICKUP_LIST_SEARCH_BTN_CLICK = "搜索按钮";
    String GS_STRING_GOODS_SALE_PICKUP_LIST_SEARCH_EDIT_CLICK = "查询输入框";
    String GS_STRING_GOODS_SALE_PICKUP_LIST_BACK_CLICK = "返回";
    String GS_STRING_GOODS_SALE_PICKUP_LIST_DETAIL_CLICK = "查看提货商品";
    //提货出库管理
    String GS_STRING_GOODS_SALE_PICKUP_DETAIL_DELETE_CODE_CLICK = "商品标识码删除";
    String GS_STRING_GOODS_SALE_PICKUP_DETAIL_ADD_CODE_CLICK = "录入商品标识码";
    String GS_STRING_GOODS_SALE_PICKUP_DETAIL_BACK_CLICK = "返回";
    String GS_STRING_GOODS_SALE_PICKUP_DETAIL_OTHER_CLICK = "填写备注信息";
    String GS_STRING_GOODS_SALE_PICKUP_DETAIL_OUT_BTN_CLICK = "出库按钮";
    //退货入库
    String GS_STRING_GOODS_SALE_RETURN_LIST_SEARCH_CLEAR_CLICK = "输入框清除";
    String GS_STRING_GOODS_SALE_RETURN_LIST_SEARCH_BTN_CLICK = "搜索按钮";
    String GS_STRING_GOODS_SALE_RETURN_LIST_SEARCH_EDIT_CLICK = "查询输入框";
    String GS_STRING_GOODS_SALE_RETURN_LIST_BACK_CLICK = "返回";
    String GS_STRING_GOODS_SALE_RETURN_LIST_DETAIL_CLICK = "查看退货商品";
    //退货入库管理
    String GS_STRING_GOODS_SALE_RETURN_DETAIL_DELETE_CODE_CLICK = "商品标识码删除";
    String GS_STRING_GOODS_SALE_RETURN_DETAIL_ADD_CODE_CLICK = "录入商品标识码";
    String GS_STRING_GOODS_SALE_RETURN_DETAIL_BACK_CLICK = "返回";
    String GS_STRING_GOODS_SALE_RETURN_DETAIL_OTHER_CLICK = "填写备注信息";
    String GS_STRING_GOODS_SALE_RETURN_DETAIL_IN_BTN_CLICK = "入库按钮";

    String GS_WORKBENCH_CASH_JIEXIN_DETAIL = "查看配置页（捷信支付）_219";
    /**
     * These codes start with 219, the number ending GS_WORKBENCH_CASH_JIEXIN_DETAIL's title. They
     * pair by suffix with the GS_STRING_WORKBENCH_CASH_JIEXIN_DETAIL_* labels.
     */
    String GS_WORKBENCH_CASH_JIEXIN_DETAIL_BACK = "21901001";
    String GS_WORKBENCH_CASH_JIEXIN_DETAIL_REAPPLY = "21901002";
    String GS_WORKBENCH_CASH_JIEXIN_DETAIL_SWITCH = "21902001";

    String GS_WORKBENCH_CASH_JIEXIN_STATUS = "查看配置页（捷信支付_审核）_221";
    /**
     * This code starts with 221, matching the "_221" ending of GS_WORKBENCH_CASH_JIEXIN_STATUS.
     * Its label is GS_STRING_WORKBENCH_CASH_JIEXIN_STATUS_BTN.
     */
    String GS_WORKBENCH_CASH_JIEXIN_STATUS_BTN = "22101001";

    String GS_WORKBENCH_CASH_JIEXIN_REAPPLY = "pageid:lsygj082_pgcate:10005_pgtitle:捷信分期申请页_lsyshopid_roleid_companyid";
    /**
     * This page uses the pageid format, yet its button code starts with 220. Its label is
     * GS_STRING_WORKBENCH_CASH_JIEXIN_REAPPLY_BTN.
     */
    String GS_WORKBENCH_CASH_JIEXIN_REAPPLY_BTN = "22001001";


    /**
     * 捷信支付配置
     */
    String GS_STRING_WORKBENCH_CASH_JIEXIN_DETAIL_BACK = "左部返回";
    String GS_STRING_WORKBENCH_CASH_JIEXIN_DETAIL_REAPPLY = "重新申请按钮";
    String GS_STRING_WORKBENCH_CASH_JIEXIN_DETAIL_SWITCH = "是否启用捷信支付";

    String GS_STRING_WORKBENCH_CASH_JIEXIN_STATUS_BTN = "我知道了";

    String GS_STRING_WORKBENCH_CASH_JIEXIN_REAPPLY_BTN = "申请开通按钮";

    /**
     * 代销首页的底部-包销明细和返利单
     */
    String GS_UNDER_WRITING_ORDER_LIST = "pageid:lsygj053_pgcate:10006_pgtitle:代销明细列表页_lsyshopid_roleid_companyid";
}
