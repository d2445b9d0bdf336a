package com.mivaro.mobile.lsy.cmmdty.search.common.stastics;

/**
 * Every field here is implicitly public static final and a compile-time constant, so callers get
 * the string inlined. After changing a value, recompile every class that reads it. Most entries
 * come in threes: a key whose text equals its own constant name, a _NAME display label and a
 * _VALUE code.
 */
public interface GSCfg {

    /**
     * 今日销售
     */
    String GS_TODAY_SALES = "GS_TODAY_SALES";
    /**
     * 今日销售
     */
    String GS_TODAY_SALES_NAME = "今日销售";
    /**
     * value值为: "1070003"
     */
    String GS_TODAY_SALES_VALUE = "1070003";
    /**
     * This label pairs with GS_TODAY_JIXIAO_VALUE. Unlike its neighbours, it has no key constant.
     */
    String GS_TODAY_JIXIAO_NAME = "查看明细";
    /**
     * value值为: "1070601"
     */
    String GS_TODAY_JIXIAO_VALUE = "1070601";

    /**
     * 日结记录
     */
    String GS_WORKBENCH_FUNDS_NAME = "日结记录";

    /**
     * 市场行情   1100003
     */
    String GS_STOCK_MARKETINFO_CLICK = "GS_STOCK_MARKETINFO_CLICK";
    /**
     * 市场行情
     */
    String GS_STOCK_MARKETINFO_CLICK_NAME = "市场行情";
    /**
     * This code, 1100003, is the number given in the comment on GS_STOCK_MARKETINFO_CLICK.
     */
    String GS_STOCK_MARKETINFO_CLICK_VALUE = "1100003";

    /**
     * 销售页
     */
    String GS_TAB_SALE_PAGE = "pageid:lsygj045_pgcate:10005_pgtitle:销售_lsyshopid_roleid_companyid";

    /*******************************************************************
     * 货品管理
     ********************************************************************/
    /**
     * 采购明细   1100001
     */
    String GS_STOCK_PURCHAS_LIST_CLICK = "GS_STOCK_PURCHAS_LIST_CLICK";
    String GS_STOCK_PURCHAS_LIST_CLICK_NAME = "采购明细";
    /**
     * Entry clicks use the 1100001 to 1100003 range: purchase detail 1100001, returns 1100002 and
     * market info 1100003, which is declared above.
     */
    String GS_STOCK_PURCHAS_LIST_CLICK_VALUE = "1100001";

    /**
     * 采购明细列表页_全部订单
     */
    String GS_STOCK_PURCHAS_LIST_CHANNEL_ALL_CLICK = "GS_STOCK_PURCHAS_LIST_CHANNEL_ALL_CLICK";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_ALL_CLICK_NAME = "全部订单";
    /**
     * Codes on the purchase list page start with that page's number 111 (see
     * GS_STOCK_PURCHAS_LIST), then a two-digit group, then a two-digit item. So 1110101 is page
     * 111, group 01 (channel tabs), item 01. The order-status tabs use group 02 and the order cell
     * uses group 03.
     */
    String GS_STOCK_PURCHAS_LIST_CHANNEL_ALL_CLICK_VALUE = "1110101";
    /**
     * 采购明细列表页_门店采购
     */
    String GS_STOCK_PURCHAS_LIST_CHANNEL_STORE_CLICK = "GS_STOCK_PURCHAS_LIST_CHANNEL_STORE_CLICK";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_STORE_CLICK_NAME = "门店采购";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_STORE_CLICK_VALUE = "1110102";
    /**
     * 采购明细列表页_顾客预订
     */
    String GS_STOCK_PURCHAS_LIST_CHANNEL_CUSTOMER_CLICK = "GS_STOCK_PURCHAS_LIST_CHANNEL_CUSTOMER_CLICK";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_CUSTOMER_CLICK_NAME = "顾客预订";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_CUSTOMER_CLICK_VALUE = "1110103";
    /**
     * 采购明细列表页_样机订单
     */
    String GS_STOCK_PURCHAS_LIST_CHANNEL_PROTOTYPE_CLICK = "GS_STOCK_PURCHAS_LIST_CHANNEL_PROTOTYPE_CLICK";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_PROTOTYPE_CLICK_NAME = "样机订单";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_PROTOTYPE_CLICK_VALUE = "1110104";
    /**
     * 采购明细列表页_订单状态_全部
     */
    String GS_STOCK_PURCHAS_LIST_ORDER_ALL_CLICK = "GS_STOCK_PURCHAS_LIST_ORDER_ALL_CLICK";
    /**
     * The label "全部" is also used for the returns list tab, so the label alone does not tell the
     * two tabs apart. Use the key or the value code for that.
     */
    String GS_STOCK_PURCHAS_LIST_ORDER_ALL_CLICK_NAME = "全部";
    String GS_STOCK_PURCHAS_LIST_ORDER_ALL_CLICK_VALUE = "1110201";
    /**
     * 采购明细列表页_订单状态_待支付
     */
    String GS_STOCK_PURCHAS_LIST_ORDER_WAIT_PAY_CLICK = "GS_STOCK_PURCHAS_LIST_ORDER_WAIT_PAY_CLICK";
    String GS_STOCK_PURCHAS_LIST_ORDER_WAIT_PAY_CLICK_NAME = "待支付";
    String GS_STOCK_PURCHAS_LIST_ORDER_WAIT_PAY_CLICK_VALUE = "1110202";
    /**
     * 采购明细列表页_订单状态_待收货
     */
    String GS_STOCK_PURCHAS_LIST_NOT_SEND_CLICK = "GS_STOCK_PURCHAS_LIST_NOT_SEND_CLICK";
    String GS_STOCK_PURCHAS_LIST_NOT_SEND_CLICK_NAME = "待收货";
    String GS_STOCK_PURCHAS_LIST_NOT_SEND_CLICK_VALUE = "1110203";
    /**
     * 采购明细列表页_订单状态_已完成
     */
    String GS_STOCK_PURCHAS_LIST_COMPLETE_CLICK = "GS_STOCK_PURCHAS_LIST_COMPLETE_CLICK";
    String GS_STOCK_PURCHAS_LIST_COMPLETE_CLICK_NAME = "已完成";
    String GS_STOCK_PURCHAS_LIST_COMPLETE_CLICK_VALUE = "1110204";
    /**
     * 采购明细列表页_订单状态_已取消
     */
    String GS_STOCK_PURCHAS_LIST_CANCEL_CLICK = "GS_STOCK_PURCHAS_LIST_CANCEL_CLICK";
    String GS_STOCK_PURCHAS_LIST_CANCEL_CLICK_NAME = "已取消";
    String GS_STOCK_PURCHAS_LIST_CANCEL_CLICK_VALUE = "1110205";

    /**
     * 采购明细列表页_订单cell
     * <p>
     * 1110301
     */
    String GS_STOCK_PURCHAS_LIST_DETAIL_CLICK = "GS_STOCK_PURCHAS_LIST_DETAIL_CLICK";
    String GS_STOCK_PURCHAS_LIST_DETAIL_CLICK_NAME = "订单cell";
    /**
     * This code, 1110301, is the number given in the comment on
     * GS_STOCK_PURCHAS_LIST_DETAIL_CLICK. It is group 03, item 01 of page 111.
     */
    String GS_STOCK_PURCHAS_LIST_DETAIL_CLICK_VALUE = "1110301";

    /**
     * 采购单详情_查看物流
     */
    String GS_STOCK_PURCHAS_DETAIL_LOGISTICS_CLICK = "GS_STOCK_PURCHAS_DETAIL_LOGISTICS_CLICK";
    /**
     * The same text "查看物流" is also GS_STRING_WORKBENCH_REBATE_LIST_WULIU. Match on the key or
     * code, not on this label.
     */
    String GS_STOCK_PURCHAS_DETAIL_LOGISTICS_CLICK_NAME = "查看物流";
    /**
     * Purchase detail codes follow the same layout under page 112 (GS_STOCK_PURCHAS_DETAIL). The
     * logistics button is 1120102 and the sale-order button below is 1120101; declaration order
     * does not follow code order.
     */
    String GS_STOCK_PURCHAS_DETAIL_LOGISTICS_CLICK_VALUE = "1120102";

    /**
     * 采购单详情_查看销售单
     */
    String GS_STOCK_PURCHAS_DETAIL_SALE_CLICK = "GS_STOCK_PURCHAS_DETAIL_SALE_CLICK";
    String GS_STOCK_PURCHAS_DETAIL_SALE_CLICK_NAME = "查看销售单";
    String GS_STOCK_PURCHAS_DETAIL_SALE_CLICK_VALUE = "1120101";

    String GS_STOCK_PURCHAS_DETAIL_BLUEA_CLICK = "GS_STOCK_PURCHAS_DETAIL_BLUEA_CLICK";

    /**
     * 退货明细   1100002
     */
    String GS_STOCK_RETURNS_LIST_CLICK = "GS_STOCK_RETURNS_LIST_CLICK";
    String GS_STOCK_RETURNS_LIST_CLICK_NAME = "退货明细";
    /**
     * This code, 1100002, is the number given in the comment on GS_STOCK_RETURNS_LIST_CLICK.
     */
    String GS_STOCK_RETURNS_LIST_CLICK_VALUE = "1100002";

    /***
     * 退货明细列表_全部
     */
    String GS_STOCK_RETURNS_LIST_ALL_CLICK = "GS_STOCK_RETURNS_LIST_ALL_CLICK";
    String GS_STOCK_RETURNS_LIST_ALL_CLICK_NAME = "全部";
    /**
     * Returns list codes use page 113 (GS_STOCK_RETURNS_LIST). The all tab is 1130101, refunding
     * is 1130102 and refunded is 1130103.
     */
    String GS_STOCK_RETURNS_LIST_ALL_CLICK_VALUE = "1130101";
    /***
     * 退货明细列表_退款中
     */
    String GS_STOCK_RETURNS_LIST_RETURNING = "GS_STOCK_RETURNS_LIST_RETURNING";
    String GS_STOCK_RETURNS_LIST_RETURNING_NAME = "退款中";
    String GS_STOCK_RETURNS_LIST_RETURNING_VALUE = "1130102";
    /***
     * 退货明细列表_退款完成
     */
    String GS_STOCK_RETURNS_LIST_RETURNED = "GS_STOCK_RETURNS_LIST_RETURNED";
    String GS_STOCK_RETURNS_LIST_RETURNED_NAME = "退款完成";
    String GS_STOCK_RETURNS_LIST_RETURNED_VALUE = "1130103";

    /**
     * 代销明细列表页
     */
    String GS_UNDER_WRITING_ORDER_LIST = "pageid:lsygj053_pgcate:10006_pgtitle:代销明细列表页_lsyshopid_roleid_companyid";

    /**
     * 扫码付介绍落地页
     */
    String GS_UNION_PAY_NEED_KNOW_PAGE = "pageid:lsygj129_pgcate:10009_pgtitle:扫码付介绍落地页_lsyshopid_roleid_companyid";


/*******************************************************************
 * 工作台
 ********************************************************************/

    /*******************************************************************
     * 评价管理
     ********************************************************************/

    /**
     * 评价管理_工作台_评价管理
     */
    String GS_WORKBENCH_APPRAISE = "GS_WORKBENCH_APPRAISE";
    /**
     * 评价管理_工作台_评价管理
     */
    String GS_WORKBENCH_APPRAISE_NAME = "评价管理";

    /*******************************************************************
     * 收款对账
     ********************************************************************/

    /**
     * 收款对账_工作台_收款对账
     */
    String GS_WORKBENCH_CASHIER = "GS_WORKBENCH_CASHIER";
    /***
     * 收款对账_工作台_收款对账
     */
    String GS_WORKBENCH_CASHIER_NAME = "收款对账";

    /*******************************************************************
     * 员工管理
     ********************************************************************/
    /**
     * 员工编辑页面
     */
    String GS_WORKBENCH_ADD_STAFF = "pageid:lsygj077_pgcate:10005_pgtitle:员工编辑页面_lsyshopid_roleid_companyid";

    /**
     * 员工列表_操作及角色名称
     */
    String GS_STAFF_LIST_DELETE_NAME = "删除";
    /**
     * The group is ordered by constant suffix. This mixes role labels (财务, 总收, 店长, 采购, 库管) with
     * action labels (删除, 重置密码, 编辑).
     */
    String GS_STAFF_LIST_FINANCE_NAME = "财务";
    String GS_STAFF_LIST_INCOME_NAME = "总收";
    String GS_STAFF_LIST_MANAGE_NAME = "店长";
    String GS_STAFF_LIST_PURCHASE_NAME = "采购";
    String GS_STAFF_LIST_RESET_NAME = "重置密码";
    String GS_STAFF_LIST_REWRITE_NAME = "编辑";
    String GS_STAFF_LIST_WAREHOUSE_NAME = "库管";

    /**
     * 添加POS机页面
     */
    String GS_WORKBENCH_ADD_POS = "pageid:lsygj080_pgcate:10005_pgtitle:添加POS机页面_lsyshopid_roleid_companyid";

    /*******************************************************************
     * 收银设置
     ********************************************************************/
    /**
     * 工作台_收银设置
     */
    String GS_WORKBENCH_CASH_SETTING_NAME = "收银配置";
    /**
     * 收银列表页  21601
     */
    String GS_WORKBENCH_CASH_LIST = "pageid:lsygj081_pgcate:10006_pgtitle:收银配置列表页_lsyshopid_roleid_companyid";
    /**
     * 收银列表页_返回21601001
     */
    String GS_WORKBENCH_CASH_LIST_BACK = "21601001";
    /**
     * 收银列表页_店铺切换
     */
    String GS_WORKBENCH_CASH_LIST_CHANGE_SHOP = "21601002";
    /**
     * 收银列表页_苏宁金融选项_查看 21602
     */
    String GS_WORKBENCH_CASH_LIST_SUNING_INFO = "21602001";
    /**
     * 收银列表页_捷信支付选项_查看 21603
     */
    String GS_WORKBENCH_CASH_LIST_JIEXIN_INFO = "21603001";

    /**
     * 苏宁金融明细页  21701
     */
    String GS_WORKBENCH_CASH_SUNING_DETAIL = "pageid:lsygj083_pgcate:10005_pgtitle:苏宁金融页面_lsyshopid_roleid_companyid";
    /**
     * 苏宁支付明细页_返回21701001
     */
    String GS_WORKBENCH_CASH_SUNING_DETAIL_BACK = "21701001";
    /**
     * 苏宁支付明细页_重新申请21701002
     */
    String GS_WORKBENCH_CASH_SUNING_DETAIL_REAPPLY = "21701002";
    /**
     * 苏宁支付明细页_是否启用苏宁金融21702
     */
    String GS_WORKBENCH_CASH_SUNING_DETAIL_SWITCH = "21702001";

    /***
     * 收银申请页_苏宁金融  21801
     */
    String GS_WORKBENCH_CASH_SUNING_REAPPLY = "pageid:lsygj084_pgcate:10005_pgtitle:苏宁金融申请页_lsyshopid_roleid_companyid";
    /**
     * 收银申请页_输入企业账户
     */
    String GS_WORKBENCH_CASH_SUNING_REAPPLY_EDIT = "21801001";
    /***
     * 收银申请页_申请按钮
     */
    String GS_WORKBENCH_CASH_SUNING_REAPPLY_BTN = "21801002";

    /**
     * 捷信支付配置页  219
     */
    String GS_WORKBENCH_CASH_JIEXIN_DETAIL = "查看配置页（捷信支付）_219";
    /**
     * 捷信支付配置页_返回21901001
     */
    String GS_WORKBENCH_CASH_JIEXIN_DETAIL_BACK = "21901001";
    /**
     * 捷信支付配置页_重新申请21901002
     */
    String GS_WORKBENCH_CASH_JIEXIN_DETAIL_REAPPLY = "21901002";
    /**
     * 捷信支付配置页_是否启用捷信支付21902
     */
    String GS_WORKBENCH_CASH_JIEXIN_DETAIL_SWITCH = "21902001";

    /***
     * 收银申请页_捷信分期  22001
     */
    String GS_WORKBENCH_CASH_JIEXIN_REAPPLY = "pageid:lsygj082_pgcate:10005_pgtitle:捷信分期申请页_lsyshopid_roleid_companyid";
    /***
     * 收银申请页_申请按钮
     */
    String GS_WORKBENCH_CASH_JIEXIN_REAPPLY_BTN = "22001001";

    /***
     * 捷信支付审核配置页  221
     */
    String GS_WORKBENCH_CASH_JIEXIN_STATUS = "查看配置页（捷信支付_审核）_221";
    /***
     * 捷信支付审核配置页_我知道了按钮
     */
    String GS_WORKBENCH_CASH_JIEXIN_STATUS_BTN = "22101001";

    /**
     * These rebate list labels have no matching code constants in this interface.
     */
    String GS_STRING_WORKBENCH_REBATE_LIST_ALL = "全部返利单";
    String GS_STRING_WORKBENCH_REBATE_LIST_DETAIL = "账单详情";
    String GS_STRING_WORKBENCH_REBATE_LIST_NO = "未处理";
    String GS_STRING_WORKBENCH_REBATE_LIST_WULIU = "查看物流";
    String GS_STRING_WORKBENCH_REBATE_LIST_YOUJI = "邮寄发票";
    String GS_STRING_WORKBENCH_REBATE_LIST_CONFIRM = "确认对账";
    String GS_STRING_WORKBENCH_REBATE_LIST_ITEM = "列表cell";

    /**
     * Each label pairs with the code constant that has the same name without STRING_. For example,
     * GS_STRING_WORKBENCH_CASH_LIST_BACK "左部返回" goes with GS_WORKBENCH_CASH_LIST_BACK "21601001".
     * Rename or remove both together. Cash codes are a five-digit page number plus a three-digit
     * item: 21601001 is page 21601, item 001.
     */
    String GS_STRING_WORKBENCH_CASH_LIST_SUNING_INFO = "苏宁金融选项_查看";
    String GS_STRING_WORKBENCH_CASH_LIST_JIEXIN_INFO = "捷信支付选项_查看";
    String GS_STRING_WORKBENCH_CASH_LIST_BACK = "左部返回";
    String GS_STRING_WORKBENCH_CASH_LIST_CHANGE_SHOP = "店铺切换";

    /**
     * The label "左部返回" repeats on the cash list, Suning detail and Jiexin detail pages. Only the
     * paired codes 21601001, 21701001 and 21901001 separate them.
     */
    String GS_STRING_WORKBENCH_CASH_SUNING_DETAIL_BACK = "左部返回";
    String GS_STRING_WORKBENCH_CASH_SUNING_DETAIL_SWITCH = "是否启用苏宁金融";
    String GS_STRING_WORKBENCH_CASH_SUNING_DETAIL_REAPPLY = "重新申请按钮";

    String GS_STRING_WORKBENCH_CASH_SUNING_REAPPLY_EDIT = "输入企业账户";
    String GS_STRING_WORKBENCH_CASH_SUNING_REAPPLY_BTN = "申请开通按钮";

    String GS_STRING_WORKBENCH_CASH_JIEXIN_DETAIL_BACK = "左部返回";
    String GS_STRING_WORKBENCH_CASH_JIEXIN_DETAIL_SWITCH = "是否启用捷信支付";
    /**
     * This text matches the Suning reapply label. The codes differ: 21901002 here, 21701002 for
     * Suning.
     */
    String GS_STRING_WORKBENCH_CASH_JIEXIN_DETAIL_REAPPLY = "重新申请按钮";

    /**
     * This text matches GS_STRING_WORKBENCH_CASH_SUNING_REAPPLY_BTN. The codes differ: 22001001
     * here, 21801002 for Suning.
     */
    String GS_STRING_WORKBENCH_CASH_JIEXIN_REAPPLY_BTN = "申请开通按钮";
    String GS_STRING_WORKBENCH_CASH_JIEXIN_STATUS_BTN = "我知道了";


    /**
     * Module keys have no _NAME or _VALUE companion. Their text equals the constant name.
     */
    String GS_STOCK_ORDER_MODULE = "GS_STOCK_ORDER_MODULE";

    String GS_STOCK_QUERY_MODULE = "GS_STOCK_QUERY_MODULE";

    /**
     * 采购进货首页  101
     */
    String GS_STOCK_MAIN_PAGE = "采购进货首页_101";
    /**
     * 退货listView
     */
    String GS_STOCK_RETURNS_MODULE = "GS_STOCK_RETURNS_MODULE";

    /**
     * 采购明细列表页	111
     */
    String GS_STOCK_PURCHAS_LIST = "采购明细列表页_111";

    /**
     * 采购单详情  112
     */
    String GS_STOCK_PURCHAS_DETAIL = "采购单详情_112";

    /**
     * 退货明细列表  113
     */
    String GS_STOCK_RETURNS_LIST = "退货明细列表_113";

    /// 商品库存开始

    /**
     * 商品库存 - 录入商品标识码 - 手动输入
     */
    String GS_STRING_GOODS_STOCK_CODE_EDIT_CLICK = "手动输入";

    /**
     * 商品库存 - 录入商品标识码 - 扫码输入
     */
    String GS_STRING_GOODS_STOCK_CODE_SCAN_CLICK = "扫码输入";

    /**
     * 商品库存 - 录入商品标识码 - 保存
     */
    String GS_STRING_GOODS_STOCK_CODE_SAVE_CLICK = "保存";

    /**
     * 商品库存 - 录入商品标识码 - 输入框清除
     */
    String GS_STRING_GOODS_STOCK_CODE_CLEAR_CLICK = "输入框清除";

    /**
     * 商品库存 - 录入商品标识码 - 返回按钮
     */
    String GS_STRING_GOODS_STOCK_CODE_BACK_CLICK = "返回按钮";

    /// 商品库存结束

    /// 商品移库开始

    /**
     * 商品移库 - 商品移库首页 - 移库按钮
     */
    String GS_STRING_GOODS_COMMODITY_MOVE_LIST_BTN_CLICK = "移库按钮";

    /**
     * 商品移库 - 商品移库首页 - 移库记录
     */
    String GS_STRING_GOODS_COMMODITY_MOVE_LIST_RECORDS_CLICK = "移库记录";

    /**
     * 商品移库 - 商品移库首页 - 店铺切换
     */
    String GS_STRING_GOODS_COMMODITY_MOVE_LIST_CHANGE_SHOP_CLICK = "店铺切换";

    /**
     * 商品移库 - 商品移库首页 - 返回
     */
    String GS_STRING_GOODS_COMMODITY_MOVE_LIST_BACK_CLICK = "返回";

    /**
     * 商品移库 - 移库记录 - 返回
     */
    String GS_STRING_GOODS_COMMODITY_MOVE_RECORD_BACK_CLICK = "返回";

    /// 商品移库结束

    /// 商品拣货查询开始

    /**
     * 商品拣货查询 - 商品拣货查询 - 查询输入框
     */
    String GS_STRING_GOODS_SALE_PICKUP_LIST_SEARCH_EDIT_CLICK = "查询输入框";

    /**
     * 商品拣货查询 - 商品拣货查询 - 搜索按钮
     */
    String GS_STRING_GOODS_SALE_PICKUP_LIST_SEARCH_BTN_CLICK = "搜索按钮";

    /**
     * 商品拣货查询 - 商品拣货查询 - 输入框清空按钮
     */
    String GS_STRING_GOODS_SALE_PICKUP_LIST_SEARCH_CLEAR_CLICK = "输入框清空按钮";

    /**
     * 商品拣货查询 - 商品拣货查询 - 查看提货商品
     */
    String GS_STRING_GOODS_SALE_PICKUP_LIST_DETAIL_CLICK = "查看提货商品";

    /**
     * 商品拣货查询 - 商品拣货查询 - 返回
     */
    String GS_STRING_GOODS_SALE_PICKUP_LIST_BACK_CLICK = "返回";

    /**
     * 商品拣货查询 - 提货商品出库 - 录入商品标识码
     */
    String GS_STRING_GOODS_SALE_PICKUP_DETAIL_ADD_CODE_CLICK = "录入商品标识码";

    /**
     * 商品拣货查询 - 提货商品出库 - 商品标识码删除
     */
    String GS_STRING_GOODS_SALE_PICKUP_DETAIL_DELETE_CODE_CLICK = "商品标识码删除";

    /**
     * 商品拣货查询 - 提货商品出库 - 填写备注信息
     */
    String GS_STRING_GOODS_SALE_PICKUP_DETAIL_OTHER_CLICK = "填写备注信息";

    /**
     * 商品拣货查询 - 提货商品出库 - 出库按钮
     */
    String GS_STRING_GOODS_SALE_PICKUP_DETAIL_OUT_BTN_CLICK = "出库按钮";

    /**
     * 商品拣货查询 - 提货商品出库 - 返回
     */
    String GS_STRING_GOODS_SALE_PICKUP_DETAIL_BACK_CLICK = "返回";

    /// 商品拣货查询结束

    /// 退货查询开始

    /**
     * 退货查询 - 退货查询 - 查询输入框
     */
    String GS_STRING_GOODS_SALE_RETURN_LIST_SEARCH_EDIT_CLICK = "查询输入框";

    /**
     * 退货查询 - 退货查询 - 搜索按钮
     */
    String GS_STRING_GOODS_SALE_RETURN_LIST_SEARCH_BTN_CLICK = "搜索按钮";

    /**
     * 退货查询 - 退货查询 - 输入框清除
     */
    String GS_STRING_GOODS_SALE_RETURN_LIST_SEARCH_CLEAR_CLICK = "输入框清除";

    /**
     * 退货查询 - 退货查询 - 查看退货商品
     */
    String GS_STRING_GOODS_SALE_RETURN_LIST_DETAIL_CLICK = "查看退货商品";

    /**
     * 退货查询 - 退货查询 - 返回
     */
    String GS_STRING_GOODS_SALE_RETURN_LIST_BACK_CLICK = "返回";

    /**
     * 退货查询 - 退货商品入库 - 录入商品标识码
     */
    String GS_STRING_GOODS_SALE_RETURN_DETAIL_ADD_CODE_CLICK = "录入商品标识码";

    /**
     * 退货查询 - 退货商品入库 - 商品标识码删除
     */
    String GS_STRING_GOODS_SALE_RETURN_DETAIL_DELETE_CODE_CLICK = "商品标识码删除";

    /**
     * 退货查询 - 退货商品入库 - 填写备注信息
     */
    String GS_STRING_GOODS_SALE_RETURN_DETAIL_OTHER_CLICK = "填写备注信息";

    /**
     * 退货查询 - 退货商品入库 - 入库按钮
     */
    String GS_STRING_GOODS_SALE_RETURN_DETAIL_IN_BTN_CLICK = "入库按钮";

    /**
     * 退货查询 - 退货商品入库 - 返回
     */
    String GS_STRING_GOODS_SALE_RETURN_DETAIL_BACK_CLICK = "返回";

    /// 退货查询结束
}
