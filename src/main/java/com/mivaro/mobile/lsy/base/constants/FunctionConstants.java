/*
 * Declares int function codes, labelled as permission constants, plus String role codes and
 * account status values; as interface fields they are implicitly public static final. Codes mostly
 * cluster by thousands: 1xxx for purchasing, 2xxx for inventory, 4xxx for the workbench, 6xxx for
 * account pages and 7xxx for pricing. Several names share one value.
 */
package com.mivaro.mobile.lsy.base.constants;

/**
 *
 * 权限常量
 *
 */
public interface FunctionConstants {
    /**
     * 8001 is the only 8xxx code in the interface.
     */
    int FUNCTION_RETURN_VERIFY = 8001;

    /**
     * 商品智能采购
     */
    int FUNCTION_SHOP_PRODUCT_BROWSING = 1000; //商品浏览
    int FUNCTION_SHOP_QUERY = 1001; //智采商品查询
    int FUNCTION_SHOP_ADD_SHOPCART = 1002; //商品加入购物车
    int FUNCTION_SHOP_SUBMIT_ORDER = 1003; //提交订单
    int FUNCTION_SHOP_REVIEW_ORDER = 1004; //审核订单
    int FUNCTION_SHOP_PAY_ORDER = 1005; //支付订单

    /**
     * 进销存
     */
    int FUNCTION_REVIEW_FLOW_CHART = 6004; //审核历史记录
    /**
     * 6004 above and 3002 below fall outside the 2xxx run used by the rest of this inventory
     * group.
     */
    int FUNCTION_INVENTORY_QUERY = 2001; //进销存库存查询
    int    FUNCTION_RETURN_RECORDS             = 3002; //退货记录功能
    int    FUNCTION_INVENTORY                  = 2004; //库存调整
    int FUNCTION_TRANSFER_GOODS = 2005;//商品调货
    int    FUNCTION_TRANSFER_GOODS_SELECT      = 2006; //商品调货查询
    int    FUNCTION_TRANSFER_GOODS_RECORDS     = 2007; //查看商品调货记录
    int    FUNCTION_TRANSFER_GOODS_TRANS       = 2008; //商品调货详情
    int    FUNCTION_INVENTORY_SELECT           = 2009; //库存调整查询
    int FUNCTION_INVENTORY_ADD = 2010;//商品库存调整
    int FUNCTION_STOCK_OUT = 2011;//商品出库/商品入库
    int FUNCTION_STOCK_OUT_SELECT = 2012;//商品出库/入库查询
    int FUNCTION_STOCK_OUT_RECORDS = 2013;//商品出库/入库记录
    int FUNCTION_STOCK_OUT_STOCKING = 2014;//商品出库/入库盘点
    /**
     * The four STOCK_IN codes reuse 2011 to 2014 from the STOCK_OUT codes, so a check for stock-in
     * also passes for stock-out, and the reverse.
     */
    int FUNCTION_STOCK_IN = 2011;//商品出库/商品入库
    int FUNCTION_STOCK_IN_SELECT = 2012;//商品出库/入库查询
    int FUNCTION_STOCK_IN_RECORDS = 2013;//商品出库/入库记录
    int FUNCTION_STOCK_IN_STOCKING = 2014;//商品出库/入库盘点

    /**
     * 收银统计
     */
    int    FUNCTION_CASH_REGISTER_STATISTICS   = 5001; //收银统计
    int    FUNCTION_DAILY_RECORD               = 5005; //阅读日报记录

    /**
     * 商品定价
     */
    int FUNCTION_SINGLE_PRICING = 7002;
    int FUNCTION_CLASSIFY_PRICING = 7001;
    int FUNCTION_SINGLE_PRICING_SELECT = 7003;
    int FUNCTION_SINGLE_PRICING_PRICE = 7004;
    int FUNCTION_SINGLE_PRICING_HISTORY_PRICE = 7007;
    int FUNCTION_SINGLE_PRICING_SCANCODE = 7005;
    int FUNCTION_SINGLE_PRICING_SHELF_MANAGE = 7006;
    /**
     * All three dispatching codes are 7008, so they cannot be told apart by value.
     */
    int FUNCTION_DISPATHING_GOODS = 7008;
    int FUNCTION_DISPATHING_GOODS_SELECT = 7008;
    int FUNCTION_DISPATHING_GOODS_PRICE = 7008;
    /**
     * 进销存
     */
    int FUNCTION_SALES_DETAILS = 3001;//销售明细
    int FUNCTION_SALES_REPORT = 3003;//销售报表
    int FUNCTION_REAL_TIME_STOCK = 3004;//实时库存

    /**
     * 智能工作台
     */
    //门店管理
    int FUNCTION_STORES_MANAGEMENT = 4001;
    /**
     * Workbench codes cover 4001 to 4018 with no gaps, but they are declared out of numeric order.
     */
    int FUNCTION_POS_MANGEMENT = 4003;
    int FUNCTION_SHIFT_CLASSES = 4004;
    int FUNCTION_STAFF_MANAGEMENT = 4002;
    //门店新增
    int FUNCTION_STORES_MANAGEMENT_ADD = 4014;
    //门店编辑
    int FUNCTION_STORES_MANAGEMENT_EDIT = 4015;
    //门店查看
    int FUNCTION_STORES_MANAGEMENT_SELECT = 4013;
    //POS管理查看
    int FUNCTION_POS_MANGEMENT_SELECT = 4010;
    //POS管理新增
    int FUNCTION_POS_MANGEMENT_ADD = 4011;
    //POS管理解绑
    int FUNCTION_POS_MANGEMENT_UNBUND = 4012;
    //收银模式查看
    int FUNCTION_CASHIER_MODE = 4016;
    //收银模式开关
    int FUNCTION_CASHIER_MODE_EDIT = 4018;
    //收银模式查询
    int FUNCTION_CASHIER_MODE_SELECT = 4017;
    //员工工号重置
    int FUNCTION_STAFF_MANAGEMENT_RESET_PASSWORD = 4009;
    //员工管理删除
    int FUNCTION_STAFF_MANAGEMENT_DELETE = 4008;
    //员工管理编辑
    int FUNCTION_STAFF_MANAGEMENT_EDIT = 4007;
    //员工管理查询
    int FUNCTION_STAFF_MANAGEMENT_SELECT = 4006;
    //员工管理新增
    int FUNCTION_STAFF_MANAGEMENT_ADD = 4005;

    /**
     * 我的
     */
    int FUNCTION_SETTING = 6002;
    //账号管理
    int FUNCTION_ACCOUNT = 6001;
    //头像
    int FUNCTION_HEAD_PIC = 6003;
    //开票
    int FUNCTION_MAKE_UP_INVOICE = 6010;
    //付款单列表
    int FUNCTION_PAYMENT_ORDER = 6011;
    //进货单
    int    FUNCTION_PURCHASE_ORDER_ALL         = 6005;
    /**
     * Purchase order codes run 6005 to 6009, one per order status.
     */
    int    FUNCTION_PURCHASE_ORDER_FOR_PAY     = 6006; //待付款
    int    FUNCTION_PURCHASE_ORDER_FOR_RECEIVE = 6007; //待收货
    int    FUNCTION_PURCHASE_ORDER_COMPLETE    = 6008; //已完成
    int    FUNCTION_PURCHASE_ORDER_FOR_EXCHANGE= 6009; //退货/换货

    /**
     * 供货商对账
     */
    int    FUNCTION_RECONCILIATION             = 5002; //供货商对账-普通对账
    int    FUNCTION_BUSINESS_CREDIT            = 5003; //供货商对账-业务返点对账
    int    FUNCTION_RECONCILIATION_OF_FUNDS    = 5004; //供货商对账-资金往来对账


    /**
     * 角色类型
     */
    String MANAGER = "1";//老板
    /**
     * Role codes "1" to "6" match the ROLE_CODE_* values in GsConstants (manager "1", assistant
     * "2", cashier "3", keeper "4", buyer "5", accountant "6"); "visitor" is the only non-numeric
     * one.
     */
    String CASHIER = "3";//收银员
    String LIBRARY_MANAGEMENT = "4";//库管员
    String PURCHASE = "5";//采购员
    String SALES_PERSON = "2";//业务员
    String FINANCE = "6";//财务
    String VISITOR = "visitor";//账号管理 访客

    /**
     * 账号状态
     */
    String STORE_REVIEW_SUCCESS = "store_review_success";//店铺审核通过
    String STORE_REVIEW_FAIL = "store_review_fail";//店铺审核未通过
    /**
     * The value mixes case, "account_Reviewing", and String.equals is case-sensitive.
     */
    String ACCOUNT_REVIEWING="account_Reviewing";//店铺审核中

}
