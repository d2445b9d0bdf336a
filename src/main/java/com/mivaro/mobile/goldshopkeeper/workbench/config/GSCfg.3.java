package com.mivaro.mobile.goldshopkeeper.workbench.config;

/**
 * 描述:统计
 */
public interface GSCfg {

    /**
     * All fields of an interface are implicitly public static final. These string constants are
     * inlined into every class that reads them at compile time, so a changed value takes effect
     * only in classes compiled afterwards.
     */
    String GS_STOCK_MAIN_PAGE = "采购进货首页_101";
    /**
     * Entries follow a triple: an event key equal to its own identifier, a _NAME display label and
     * a _VALUE code. Keep the three in step when adding or renaming an entry.
     */
    String GS_STOCK_MARKETINFO_CLICK = "GS_STOCK_MARKETINFO_CLICK";
    String GS_STOCK_MARKETINFO_CLICK_NAME = "市场行情";
    String GS_STOCK_MARKETINFO_CLICK_VALUE = "1100003";

    //采购模块====================
    String GS_STOCK_ORDER_MODULE = "GS_STOCK_ORDER_MODULE";
    /**
     * Page constants in this style are a display title joined to a number by an underscore, not an
     * event key.
     */
    String GS_STOCK_PURCHAS_LIST = "采购明细列表页_111";
    /**
     * 采购模块(全部订单)
     */
    String GS_STOCK_PURCHAS_LIST_ORDER_ALL_CLICK = "GS_STOCK_PURCHAS_LIST_ORDER_ALL_CLICK";
    /**
     * This label is just "全部", the same text as the returns "全部" tab, while the channel tab below
     * uses "全部订单". Only the VALUE code tells these tabs apart.
     */
    String GS_STOCK_PURCHAS_LIST_ORDER_ALL_CLICK_NAME = "全部";
    /**
     * Codes in this group run from 1110201 to 1110205, and the channel group below runs from
     * 1110101 to 1110104. A new entry needs a code not already used in this file, and the compiler
     * does not check that.
     */
    String GS_STOCK_PURCHAS_LIST_ORDER_ALL_CLICK_VALUE = "1110201";

    /**
     * 采购模块(待支付)
     */
    String GS_STOCK_PURCHAS_LIST_ORDER_WAIT_PAY_CLICK = "GS_STOCK_PURCHAS_LIST_ORDER_WAIT_PAY_CLICK";
    String GS_STOCK_PURCHAS_LIST_ORDER_WAIT_PAY_CLICK_NAME = "待支付";
    String GS_STOCK_PURCHAS_LIST_ORDER_WAIT_PAY_CLICK_VALUE = "1110202";
    /**
     * 采购模块(待收货)
     */
    String GS_STOCK_PURCHAS_LIST_NOT_SEND_CLICK = "GS_STOCK_PURCHAS_LIST_NOT_SEND_CLICK";
    String GS_STOCK_PURCHAS_LIST_NOT_SEND_CLICK_NAME = "待收货";
    String GS_STOCK_PURCHAS_LIST_NOT_SEND_CLICK_VALUE = "1110203";
    /**
     * 采购模块(已完成)
     */
    String GS_STOCK_PURCHAS_LIST_COMPLETE_CLICK = "GS_STOCK_PURCHAS_LIST_COMPLETE_CLICK";
    String GS_STOCK_PURCHAS_LIST_COMPLETE_CLICK_NAME = "已完成";
    String GS_STOCK_PURCHAS_LIST_COMPLETE_CLICK_VALUE = "1110204";
    /**
     * 采购模块(已取消)
     */
    String GS_STOCK_PURCHAS_LIST_CANCEL_CLICK = "GS_STOCK_PURCHAS_LIST_CANCEL_CLICK";
    String GS_STOCK_PURCHAS_LIST_CANCEL_CLICK_NAME = "已取消";
    String GS_STOCK_PURCHAS_LIST_CANCEL_CLICK_VALUE = "1110205";
    /**
     * 采购模块(全部订单)
     */
    String GS_STOCK_PURCHAS_LIST_CHANNEL_ALL_CLICK = "GS_STOCK_PURCHAS_LIST_CHANNEL_ALL_CLICK";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_ALL_CLICK_NAME = "全部订单";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_ALL_CLICK_VALUE = "1110101";
    /**
     * 采购模块(门店采购)
     */
    String GS_STOCK_PURCHAS_LIST_CHANNEL_STORE_CLICK = "GS_STOCK_PURCHAS_LIST_CHANNEL_STORE_CLICK";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_STORE_CLICK_NAME = "门店采购";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_STORE_CLICK_VALUE = "1110102";
    /**
     * 采购模块(顾客预订)
     */
    String GS_STOCK_PURCHAS_LIST_CHANNEL_CUSTOMER_CLICK = "GS_STOCK_PURCHAS_LIST_CHANNEL_CUSTOMER_CLICK";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_CUSTOMER_CLICK_NAME = "顾客预订";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_CUSTOMER_CLICK_VALUE = "1110103";
    /**
     * 采购模块(样机订单)
     */
    String GS_STOCK_PURCHAS_LIST_CHANNEL_PROTOTYPE_CLICK = "GS_STOCK_PURCHAS_LIST_CHANNEL_PROTOTYPE_CLICK";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_PROTOTYPE_CLICK_NAME = "样机订单";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_PROTOTYPE_CLICK_VALUE = "1110104";
    /**
     * 采购模块(订单cell)
     */
    String GS_STOCK_PURCHAS_LIST_DETAIL_CLICK = "GS_STOCK_PURCHAS_LIST_DETAIL_CLICK";
    String GS_STOCK_PURCHAS_LIST_DETAIL_CLICK_NAME = "订单cell";
    String GS_STOCK_PURCHAS_LIST_DETAIL_CLICK_VALUE = "1110301";
    /**
     * 采购模块(采购明细)
     */
    String GS_STOCK_PURCHAS_LIST_CLICK = "GS_STOCK_PURCHAS_LIST_CLICK";
    String GS_STOCK_PURCHAS_LIST_CLICK_NAME = "采购明细";
    String GS_STOCK_PURCHAS_LIST_CLICK_VALUE = "1100001";
    /**
     * 采购模块(采购单详情)
     */
    String GS_STOCK_PURCHAS_DETAIL = "采购单详情_112";
    /**
     * 采购模块蓝币数量按钮
     */
    String GS_STOCK_PURCHAS_DETAIL_BLUEA_CLICK = "GS_STOCK_PURCHAS_DETAIL_BLUEA_CLICK";
    /**
     * 物流详情
     */
    String GS_STOCK_PURCHAS_DETAIL_LOGISTICS_CLICK = "GS_STOCK_PURCHAS_DETAIL_LOGISTICS_CLICK";
    String GS_STOCK_PURCHAS_DETAIL_LOGISTICS_CLICK_NAME = "查看物流";
    String GS_STOCK_PURCHAS_DETAIL_LOGISTICS_CLICK_VALUE = "1120102";
    /**
     * 详情-销售单按钮
     */
    String GS_STOCK_PURCHAS_DETAIL_SALE_CLICK = "GS_STOCK_PURCHAS_DETAIL_SALE_CLICK";
    String GS_STOCK_PURCHAS_DETAIL_SALE_CLICK_NAME = "查看销售单";
    String GS_STOCK_PURCHAS_DETAIL_SALE_CLICK_VALUE = "1120101";
    //采购模块====================

    String GS_STOCK_QUERY_MODULE = "GS_STOCK_QUERY_MODULE";

    //退货模块====================
    String GS_STOCK_RETURNS_MODULE = "GS_STOCK_RETURNS_MODULE";
    String GS_STOCK_RETURNS_LIST = "退货明细列表_113";
    /**
     * 退货模块(全部)
     */
    String GS_STOCK_RETURNS_LIST_ALL_CLICK = "GS_STOCK_RETURNS_LIST_ALL_CLICK";
    String GS_STOCK_RETURNS_LIST_ALL_CLICK_NAME = "全部";
    String GS_STOCK_RETURNS_LIST_ALL_CLICK_VALUE = "1130101";
    /**
     * 退货模块(退款中)
     */
    String GS_STOCK_RETURNS_LIST_RETURNING = "GS_STOCK_RETURNS_LIST_RETURNING";
    String GS_STOCK_RETURNS_LIST_RETURNING_NAME = "退款中";
    String GS_STOCK_RETURNS_LIST_RETURNING_VALUE = "1130102";
    /**
     * 退货模块(退款完成)
     */
    String GS_STOCK_RETURNS_LIST_RETURNED = "GS_STOCK_RETURNS_LIST_RETURNED";
    String GS_STOCK_RETURNS_LIST_RETURNED_NAME = "退款完成";
    String GS_STOCK_RETURNS_LIST_RETURNED_VALUE = "1130103";

    /**
     * 退货明细列表
     */
    String GS_STOCK_RETURNS_LIST_CLICK = "GS_STOCK_RETURNS_LIST_CLICK";
    String GS_STOCK_RETURNS_LIST_CLICK_NAME = "退货明细";
    String GS_STOCK_RETURNS_LIST_CLICK_VALUE = "1100002";
    //退货模块====================

    //盘点扫码界面
    String GS_STRING_GOODS_STOCK_CODE_BACK_CLICK = "返回按钮";
    String GS_STRING_GOODS_STOCK_CODE_CLEAR_CLICK = "输入框清除";
    String GS_STRING_GOODS_STOCK_CODE_EDIT_CLICK = "手动输入";
    String GS_STRING_GOODS_STOCK_CODE_SCAN_CLICK = "扫码输入";
    String GS_STRING_GOODS_STOCK_CODE_SAVE_CLICK = "保存";
    //门店移库列表
    /**
     * 门店移库列表切换店铺
     */
    String GS_STRING_GOODS_COMMODITY_MOVE_LIST_CHANGE_SHOP_CLICK = "店铺切换";
    /**
     * 门店移库列表移库记录
     */
    String GS_STRING_GOODS_COMMODITY_MOVE_LIST_RECORDS_CLICK = "移库记录";
    /**
     * 门店移库列表移库按钮
     */
    String GS_STRING_GOODS_COMMODITY_MOVE_LIST_BTN_CLICK = "移库按钮";
    /**
     * 门店移库列表返回
     */
    String GS_STRING_GOODS_COMMODITY_MOVE_LIST_BACK_CLICK = "返回";
    /**
     * 门店移库记录详情返回
     */
    String GS_STRING_GOODS_COMMODITY_MOVE_RECORD_BACK_CLICK = "返回";
    /**
     * 提货详情返回
     */
    String GS_STRING_GOODS_SALE_PICKUP_DETAIL_BACK_CLICK = "返回";
    /**
     * 提货详情出库按钮
     */
    String GS_STRING_GOODS_SALE_PICKUP_DETAIL_OUT_BTN_CLICK = "出库按钮";
    /**
     * 提货商品详情删除商品条码
     */
    String GS_STRING_GOODS_SALE_PICKUP_DETAIL_DELETE_CODE_CLICK = "商品标识码删除";
    /**
     * 提货商品详情添加商品条码
     */
    String GS_STRING_GOODS_SALE_PICKUP_DETAIL_ADD_CODE_CLICK = "录入商品标识码";
    /**
     * 提货商品详情其他项
     */
    String GS_STRING_GOODS_SALE_PICKUP_DETAIL_OTHER_CLICK = "填写备注信息";
    /**
     * 提货单列表查看提货商品
     */
    String GS_STRING_GOODS_SALE_PICKUP_LIST_DETAIL_CLICK = "查看提货商品";
    /**
     * 提货单列表搜索框编辑
     */
    String GS_STRING_GOODS_SALE_PICKUP_LIST_SEARCH_EDIT_CLICK = "查询输入框";
    /**
     * 提货单列表搜索框清空
     */
    String GS_STRING_GOODS_SALE_PICKUP_LIST_SEARCH_CLEAR_CLICK = "输入框清空按钮";
    /**
     * 提货单列表搜索按钮
     */
    String GS_STRING_GOODS_SALE_PICKUP_LIST_SEARCH_BTN_CLICK = "搜索按钮";
    /**
     * 提货单列表返回
     */
    String GS_STRING_GOODS_SALE_PICKUP_LIST_BACK_CLICK = "返回";
    /**
     * 退货单列表返回
     */
    String GS_STRING_GOODS_SALE_RETURN_LIST_BACK_CLICK = "返回";
    /**
     * 退货单列表查看退货商品
     */
    String GS_STRING_GOODS_SALE_RETURN_LIST_DETAIL_CLICK = "查看退货商品";
    /**
     * 退货单列表搜索框编辑
     */
    String GS_STRING_GOODS_SALE_RETURN_LIST_SEARCH_EDIT_CLICK = "查询输入框";
    /**
     * 退货单列表搜索框清除
     */
    String GS_STRING_GOODS_SALE_RETURN_LIST_SEARCH_CLEAR_CLICK = "输入框清除";
    /**
     * 退货单列表搜索按钮
     */
    String GS_STRING_GOODS_SALE_RETURN_LIST_SEARCH_BTN_CLICK = "搜索按钮";
    /**
     * 退货商品详情返回
     */
    String GS_STRING_GOODS_SALE_RETURN_DETAIL_BACK_CLICK = "返回";
    /**
     * 退货商品详情入库按钮
     */
    String GS_STRING_GOODS_SALE_RETURN_DETAIL_IN_BTN_CLICK = "入库按钮";
    /**
     * 商品标识删除
     */
    String GS_STRING_GOODS_SALE_RETURN_DETAIL_DELETE_CODE_CLICK = "商品标识码删除";
    /**
     * 录入商品标识码
     */
    String GS_STRING_GOODS_SALE_RETURN_DETAIL_ADD_CODE_CLICK = "录入商品标识码";
    /**
     * 退货商品详情其他内容
     */
    String GS_STRING_GOODS_SALE_RETURN_DETAIL_OTHER_CLICK = "填写备注信息";
    /**
     * 代销明细列表页
     */
    String GS_UNDER_WRITING_ORDER_LIST = "pageid:lsygj053_pgcate:10006_pgtitle:代销明细列表页_lsyshopid_roleid_companyid";

    /**
     * This entry has a key and a name but no _VALUE code.
     */
    String GS_WORKBENCH_CASHIER = "GS_WORKBENCH_CASHIER";
    String GS_WORKBENCH_CASHIER_NAME = "收款对账";

    //收银配置点击名称
    String GS_STRING_WORKBENCH_CASH_LIST_BACK = "左部返回";
    /**
     * This is the same text as the store-move list's shop switch label, so two screens share one
     * label.
     */
    String GS_STRING_WORKBENCH_CASH_LIST_CHANGE_SHOP = "店铺切换";
    /**
     * Each label in this block pairs with the GS_WORKBENCH_CASH_ constant of the same suffix
     * further down, which holds its eight-digit code. Renaming one side means renaming the other
     * so the pairs still line up.
     */
    String GS_STRING_WORKBENCH_CASH_LIST_SUNING_INFO = "苏宁金融选项_查看";
    String GS_STRING_WORKBENCH_CASH_LIST_JIEXIN_INFO = "捷信支付选项_查看";
    String GS_STRING_WORKBENCH_CASH_SUNING_DETAIL_BACK = "左部返回";
    String GS_STRING_WORKBENCH_CASH_SUNING_DETAIL_REAPPLY = "重新申请按钮";
    String GS_STRING_WORKBENCH_CASH_SUNING_DETAIL_SWITCH = "是否启用苏宁金融";
    String GS_STRING_WORKBENCH_CASH_SUNING_REAPPLY_EDIT = "输入企业账户";
    String GS_STRING_WORKBENCH_CASH_SUNING_REAPPLY_BTN = "申请开通按钮";
    String GS_STRING_WORKBENCH_CASH_JIEXIN_DETAIL_BACK = "左部返回";
    String GS_STRING_WORKBENCH_CASH_JIEXIN_DETAIL_REAPPLY = "重新申请按钮";
    String GS_STRING_WORKBENCH_CASH_JIEXIN_DETAIL_SWITCH = "是否启用捷信支付";
    String GS_STRING_WORKBENCH_CASH_JIEXIN_REAPPLY_BTN = "申请开通按钮";
    String GS_STRING_WORKBENCH_CASH_JIEXIN_STATUS_BTN = "我知道了";

    /**
     * From here on the click codes are eight digits rather than the seven used above. The page
     * constants are full pageid strings rather than a title with a numeric suffix. Keep each new
     * entry in the format of its neighbours.
     */
    String GS_WORKBENCH_CASH_SETTING_NAME = "收银配置";
    /**
     * 收银配置
     */
    String GS_WORKBENCH_CASH_LIST = "pageid:lsygj081_pgcate:10006_pgtitle:收银配置列表页_lsyshopid_roleid_companyid";
    /**
     * 返回
     */
    String GS_WORKBENCH_CASH_LIST_BACK = "21601001";
    /**
     * 店铺切换
     */
    String GS_WORKBENCH_CASH_LIST_CHANGE_SHOP = "21601002";
    /**
     * 苏宁金融
     */
    String GS_WORKBENCH_CASH_LIST_SUNING_INFO = "21602001";
    /**
     * 捷信支付
     */
    String GS_WORKBENCH_CASH_LIST_JIEXIN_INFO = "21603001";

    /**
     * 苏宁金融
     */
    String GS_WORKBENCH_CASH_SUNING_DETAIL = "pageid:lsygj083_pgcate:10005_pgtitle:苏宁金融页面_lsyshopid_roleid_companyid";
    /**
     * 返回
     */
    String GS_WORKBENCH_CASH_SUNING_DETAIL_BACK = "21701001";
    /**
     * 重新申请
     */
    String GS_WORKBENCH_CASH_SUNING_DETAIL_REAPPLY = "21701002";
    /**
     * 是否启用苏宁金融
     */
    String GS_WORKBENCH_CASH_SUNING_DETAIL_SWITCH = "21702001";

    /**
     * 苏宁金融申请页
     */
    String GS_WORKBENCH_CASH_SUNING_REAPPLY = "pageid:lsygj084_pgcate:10005_pgtitle:苏宁金融申请页_lsyshopid_roleid_companyid";
    /**
     * 输入企业账户
     */
    String GS_WORKBENCH_CASH_SUNING_REAPPLY_EDIT = "21801001";
    /**
     * 申请开通
     */
    String GS_WORKBENCH_CASH_SUNING_REAPPLY_BTN = "21801002";

    /**
     * 捷信查看配置
     */
    String GS_WORKBENCH_CASH_JIEXIN_DETAIL = "查看配置页（捷信支付）_219";
    /**
     * 返回
     */

    String GS_WORKBENCH_CASH_JIEXIN_DETAIL_BACK = "21901001";
    /**
     * 重新申请
     */
    String GS_WORKBENCH_CASH_JIEXIN_DETAIL_REAPPLY = "21901002";
    /**
     * 是否启用捷信支付
     */
    String GS_WORKBENCH_CASH_JIEXIN_DETAIL_SWITCH = "21902001";

    /**
     * 捷信分期申请页
     */
    String GS_WORKBENCH_CASH_JIEXIN_REAPPLY = "pageid:lsygj082_pgcate:10005_pgtitle:捷信分期申请页_lsyshopid_roleid_companyid";
    /**
     * 申请开通按钮
     */
    String GS_WORKBENCH_CASH_JIEXIN_REAPPLY_BTN = "22001001";

    /**
     * 捷信支付审核页
     */
    String GS_WORKBENCH_CASH_JIEXIN_STATUS = "查看配置页（捷信支付_审核）_221";
    /**
     * 捷信支付审核页我知道了按钮
     */
    String GS_WORKBENCH_CASH_JIEXIN_STATUS_BTN = "22101001";


    /**
     * The name and value of this entry are split by the page constant declared between them; they
     * still belong together.
     */
    String GS_WORKBENCH_FUNDS_NAME = "日结记录";
    /**
     * 日结明细列表
     */
    String GS_WORKBENCH_FUNDS_RECORD = "pageid:lsygj091_pgcate:10006_pgtitle:日结明细列表_lsyshopid_roleid_companyid";
    String GS_WORKBENCH_FUNDS_VALUE = "1260003";


    String GS_UNION_PAY_NEED_KNOW_PAGE = "pageid:lsygj129_pgcate:10009_pgtitle:扫码付介绍落地页_lsyshopid_roleid_companyid";

    String GS_WORKBENCH_MONITOR_BIND = "pageid:lsygj098_pgcate:10005_pgtitle:确认绑定摄像头页_lsyshopid_roleid_companyid";
    /**
     * 确认绑定摄像头页左部返回按钮
     */
    String GS_WORKBENCH_MONITOR_BIND_BACK_CLICK = "22501001";
    String GS_WORKBENCH_MONITOR_BIND_BACK_NAME = "确认绑定摄像头页左部返回按钮";
    /**
     * 确认绑定摄像头页确认添加按钮
     */
    String GS_WORKBENCH_MONITOR_BIND_ADD_CLICK = "22502002";
    /**
     * The input-box constant that follows has no _NAME counterpart, unlike the two buttons above
     * it.
     */
    String GS_WORKBENCH_MONITOR_BIND_ADD_NAME = "确认绑定摄像头页确认添加按钮";
    /**
     * 确认绑定摄像头页输入框编辑
     */
    String GS_WORKBENCH_MONITOR_BIND_INPUT_CLICK = "22502001";


    /**
     * A single label with no key or code beside it.
     */
    String GS_STAFF_LIST_WAREHOUSE_NAME = "库管";

    String GS_WORKBENCH_ADD_STAFF = "pageid:lsygj077_pgcate:10005_pgtitle:员工编辑页面_lsyshopid_roleid_companyid";
    String GS_WORKBENCH_ADD_POS = "pageid:lsygj080_pgcate:10005_pgtitle:添加POS机页面_lsyshopid_roleid_companyid";


    /**
     * 销售页
     */
    String GS_TAB_SALE_PAGE = "pageid:lsygj045_pgcate:10005_pgtitle:销售_lsyshopid_roleid_companyid";
    /**
     * 今日销售cell========
     */
    String GS_TODAY_SALES = "GS_TODAY_SALES";
    /**
     * Names and values here are not declared in pairs by position. JIXIAO_NAME goes with
     * JIXIAO_VALUE on the last line and SALES_NAME with SALES_VALUE, so match them by the middle
     * of the identifier, not by order.
     */
    String GS_TODAY_JIXIAO_NAME = "查看明细";
    String GS_TODAY_SALES_NAME = "今日销售";
    String GS_TODAY_SALES_VALUE = "1070003";
    String GS_TODAY_JIXIAO_VALUE = "1070601";

    String GS_WORKBENCH_APPRAISE = "GS_WORKBENCH_APPRAISE";
    String GS_WORKBENCH_APPRAISE_NAME = "评价管理";

    /**
     * These rebate labels have no codes beside them in this file. Some repeat labels used
     * elsewhere, such as "查看物流", so the label alone does not identify the screen.
     */
    String GS_STRING_WORKBENCH_REBATE_LIST_NO = "未处理";
    String GS_STRING_WORKBENCH_REBATE_LIST_ALL = "全部返利单";
    String GS_STRING_WORKBENCH_REBATE_LIST_ITEM = "列表cell";
    String GS_STRING_WORKBENCH_REBATE_LIST_DETAIL = "账单详情";
    String GS_STRING_WORKBENCH_REBATE_LIST_WULIU = "查看物流";
    String GS_STRING_WORKBENCH_REBATE_LIST_YOUJI = "邮寄发票";
    String GS_STRING_WORKBENCH_REBATE_LIST_CONFIRM = "确认对账";
}
