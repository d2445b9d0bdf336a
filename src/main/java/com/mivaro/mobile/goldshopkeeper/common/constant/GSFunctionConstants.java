package com.mivaro.mobile.goldshopkeeper.common.constant;

/**
 * Description 功能点常量
 */
public interface GSFunctionConstants {

    /**
     * 店长 1
     */
    String MANAGER = "1";
    /**
     * 销售 2
     */
    String SALES_PERSON = "2";
    /**
     * 店员 仓收
     */
    String CASHIER = "3";
    /**
     * 仓储 4
     */
    String LIBRARY_MANAGEMENT = "4";
    /**
     * 采购 5
     */
    String PURCHASE = "5";
    /**
     * 财务 6
     */
    String FINANCE = "6";
    /**
     * 游客
     */
    String VISITOR = "visitor";
    /**
     * 账户审核中
     */
    String ACCOUNT_REVIEWING = "account_Reviewing";
    /**
     * 审核失败
     */
    String STORE_REVIEW_FAIL = "store_review_fail";
    /**
     * 审核成功
     */
    String STORE_REVIEW_SUCCESS = "store_review_success";


    /**
     * 员工账户管理
     */
    String FUNCTION_STAFF_MANAGE = "FUNCTION_STAFF_MANAGE";
    /**
     * 新增员工
     */
    String FUNCTION_STAFF_NEW = "FUNCTION_STAFF_NEW";
    /**
     * 设置新密码
     */
    String FUNCTION_STAFF_RESET_PSD = "FUNCTION_STAFF_RESET_PSD";
    /**
     * 商品扫码
     */
    String FUNCTION_IN_SELECT = "FUNCTION_IN_SELECT";
    /**
     * 入库扫码
     */
    String FUNCTION_IN = "FUNCTION_IN";
    /**
     * 出库扫码
     */
    String FUNCTION_OUT_SELECT = "FUNCTION_OUT_SELECT";
    /**
     * 散货库存查询
     */
    String FUNCTION_STOCK_SELECT = "FUNCTION_STOCK_SELECT";
    /**
     * 退货单查询
     */
    String FUNCTION_RETURN_SELECT = "FUNCTION_RETURN_SELECT";
    /**
     * 采送货/提货
     */
    String FUNCTION_SHIP_SELECT = "FUNCTION_SHIP_SELECT";
    /**
     * 自提出库
     */
    String FUNCTION_PICKUP_OUT = "FUNCTION_PICKUP_OUT";
    /**
     * 调拨
     */
    String FUNCTION_MOVE = "FUNCTION_MOVE";
    /**
     * 店内生成pos条码
     */
    String FUNCTION_POS_NEW = "FUNCTION_POS_NEW";
    /**
     * pos商品解绑
     */
    String FUNCTION_POS_UNBUND = "FUNCTION_POS_UNBUND";
    /**
     * 定价
     */
    String FUNCTION_PRICING_SELECT = "FUNCTION_PRICING_SELECT";
    /**
     * 修改商品价格
     */
    String FUNCTION_PRICING_EDIT = "FUNCTION_PRICING_EDIT";
    /**
     * 打印散货价格
     */
    String FUNCTION_STOCK_PRICE_MANAGE = "FUNCTION_STOCK_PRICE_MANAGE";
    /**
     * 打印包含所在地物流价格
     */
    String FUNCTION_SHIP_PRICE_MANAGE = "FUNCTION_SHIP_PRICE_MANAGE";
    /**
     * 查询散货条码
     */
    String FUNCTION_STOCK_BARCODE_MANAGE = "FUNCTION_STOCK_BARCODE_MANAGE";
    /**
     * 散货销售记录
     */
    String FUNCTION_STOCK_SALES_RECORDS = "FUNCTION_STOCK_SALES_RECORDS";
    /**
     * 采送货销售记录
     */
    String FUNCTION_SHIP_SALES_RECORDS = "FUNCTION_SHIP_SALES_RECORDS";
    /**
     * 提货确认销售记录
     */
    String FUNCTION_DAILY_RECORD = "FUNCTION_DAILY_RECORD";
    /**
     * 收银台
     */
    String FUNCTION_CASHIER_MANAGE = "FUNCTION_CASHIER_MANAGE";
    /**
     * 积分报表
     */
    String SCORES_SELECT = "SCORES_SELECT";
    /**
     * 积分奖品入库
     */
    String SCORES_AWARDS_SELECT = "SCORES_AWARDS_SELECT";
    /**
     * 积分奖品入库修改
     */
    String SCORES_AWARDS_CHANGE = "SCORES_AWARDS_CHANGE";
    /**
     * 积分奖品入库新增
     */
    String SCORES_AWARDS_ADD = "SCORES_AWARDS_ADD";
    /**
     * 积分奖品入库删除
     */
    String SCORES_AWARDS_DELECT = "SCORES_AWARDS_DELECT";
    /**
     * 积分券使用统计
     */
    String SCORES_COUPON_STATISTICS = "SCORES_COUPON_STATISTICS";
    /**
     * 积分门店维度
     */
    String SCORES_STORECHANGE = "SCORES_STORECHANGE";
    /**
     * 销售，现场优惠券入库
     */
    String SALES_COUPONS_SELECT = "SALES_COUPONS_SELECT";
    /**
     * 销售，现场优惠券入库修改
     */
    String SALES_COUPONS_CHANGE = "SALES_COUPONS_CHANGE";
    /**
     * 销售，现场优惠券入库新增
     */
    String SALES_COUPONS_ADD = "SALES_COUPONS_ADD";
    /**
     * 销售，现场优惠券入库删除
     */
    String SALES_COUPONS_DELECT = "SALES_COUPONS_DELECT";
    /**
     * 销售，现场优惠券入库门店维度
     */
    String SALES_COUPONS_STORECHANGE = "SALES_COUPONS_STORECHANGE";
    /**
     * 销售，现场优惠券入库线上维度
     */
    String SALES_COUPONS_OFFLINE = "SALES_COUPONS_OFFLINE";
    /**
     * 销售，门店优惠券入库
     */
    String SALES_STORESALES_SELECT = "SALES_STORESALES_SELECT";
    /**
     * 销售，门店优惠券入库修改
     */
    String SALES_STORESALES_CHANGE = "SALES_STORESALES_CHANGE";
    /**
     * 销售，门店优惠券入库新增
     */
    String SALES_STORESALES_ADD = "SALES_STORESALES_ADD";
    /**
     * 销售，门店优惠券入库删除
     */
    String SALES_STORESALES_DELECT = "SALES_STORESALES_DELECT";
    /**
     * 销售，门店优惠券入库门店维度
     */
    String SALES_STORESALES_STORECHANGE = "SALES_STORESALES_STORECHANGE";
    /**
     * 销售，门店优惠券入库线上维度
     */
    String SALES_STORESALES_OFFLINE = "SALES_STORESALES_OFFLINE";
    /**
     * 分析 销售报表
     */
    String FUNCTION_ANALYZE_SALES_TOTAL = "FUNCTION_ANALYZE_SALES_TOTAL";
    /**
     * 分析 提成报表
     */
    String FUNCTION_ANALYZE_COMMISSION_REPORT = "FUNCTION_ANALYZE_COMMISSION_REPORT";
    /**
     * 单品 单品排行 单品
     */
    String FUNCTION_ANALYZE_SINGLE = "FUNCTION_ANALYZE_SINGLE";
    /**
     * 品牌 单品排行 品牌
     */
    String FUNCTION_ANALYZE_BRAND = "FUNCTION_ANALYZE_BRAND";
    /**
     * 分析 员工排行
     */
    String FUNCTION_ANALYZE_STAFF = "FUNCTION_ANALYZE_STAFF";
    /**
     * 分析 销售排行
     */
    String FUNCTION_ANALYZE_RANKING = "FUNCTION_ANALYZE_RANKING";
    /**
     * 调拨选货
     */
    String FUNCTION_MOVE_SELECT = "FUNCTION_MOVE_SELECT";
    /**
     * 提货选货
     */
    String FUNCTION_PICKUP_SELECT = "FUNCTION_PICKUP_SELECT";
    /**
     * 蓝海A/B/C
     */
    String FUNCTION_BLUE_A = "FUNCTION_BLUE_A";
    /**
     * 大数据库存分析
     */
    String FUNCTION_INVENTORY_ANALYSIS = "FUNCTION_INVENTORY_ANALYSIS";
    /**
     * 大数据库存查询
     */
    String FUNCTION_INVENTORY_QUERY = "FUNCTION_INVENTORY_QUERY ";
    /**
     * 大数据销售分析
     */
    String FUNCTION_HOTSELLING_AROUND = "FUNCTION_HOTSELLING_AROUND";
    /**
     * 智能运营员工效能分析
     */
    String FUNCTION_EFFICIENCY_ANALYZE = "FUNCTION_EFFICIENCY_ANALYZE";
    /**
     * 智能运营员工绩效考核
     */
    String FUNCTION_PERFORMANCE_ASSESSMENT = "FUNCTION_PERFORMANCE_ASSESSMENT";
    /**
     * 智能运营 市场大盘
     */
    String FUNCTION_MARKET_CONDITION = "FUNCTION_MARKET_CONDITION";
    /**
     * 智能运营 型号分析
     */
    String FUNCTION_MODEL_ANALYSIS = "FUNCTION_MODEL_ANALYSIS";
    /**
     * 采购订单明细
     */
    String FUNCTION_PURCHASE_ORDER_DETAIL = "FUNCTION_PURCHASE_ORDER_DETAIL";
    /**
     * 主页面
     */
    String FUNCTION_HOMEPAGE = "FUNCTION_HOMEPAGE";
    /**
     * 我的信息
     */
    String FUNCTION_MYINFO = "FUNCTION_MYINFO";
    /**
     * 大数据-样本选择
     */
    String FUNCTION_SAMPLE_SELECTION = "FUNCTION_SAMPLE_SELECTION";
    /**
     * 大数据-销量扫码
     */
    String FUNCTION_SCAN_ANALYSIS = "FUNCTION_SCAN_ANALYSIS";
    /**
     * 登录注册
     */
    String FUNCTION_REGEISTER_LOGIN = "FUNCTION_REGEISTER_LOGIN";
    /**
     * 退货验证码
     */
    String FUNCTION_RETURN_VERIFY = "FUNCTION_RETURN_VERIFY";
    /**
     * 退货入库
     */
    String FUNCTION_RETURN_IN = "FUNCTION_RETURN_IN";
    /**
     * 退货详情
     */
    String FUNCTION_RETURN_DETAIL = "FUNCTION_RETURN_DETAIL";

    /**
     * 免费送入库
     */
    String FUNCTION_FREE_MODEL_INSTOCK = "FUNCTION_FREE_MODEL_INSTOCK";
    /**
     * 免费送出库
     */
    String FUNCTION_FREE_MODEL_OUTSTOCK = "FUNCTION_FREE_MODEL_OUTSTOCK";
    /**
     * 超级导购列表
     */
    String FUNCTION_SUPER_GUIDE = "FUNCTION_SUPER_GUIDE";
    /**
     * 销售明细
     */
    String FUNCTION_DETAIL_SALES = "FUNCTION_DETAIL_SALES";
    /**
     * 寄售明细
     */
    String FUNCTION_DETAIL_CONSIGNMENT = "FUNCTION_DETAIL_CONSIGNMENT";
    /**
     * 提成明细
     */
    String FUNCTION_DETAIL_COMMISSION = "FUNCTION_DETAIL_COMMISSION";
    /**
     * 退货明细
     */
    String FUNCTION_DETAIL_RETURNS = "FUNCTION_DETAIL_RETURNS";
    /**
     * 小店首页
     */
    String FUNCTION_SMALLSHOP_MAIN_PAGE = "FUNCTION_SMALLSHOP_MAIN_PAGE";
    /**
     * 金融服务商品佣金查询
     */
    String FUNCTION_FINANCIAL_SERVICES_COMMISSION = "FUNCTION_FINANCIAL_SERVICES_COMMISSION";
    /**
     * 金融服务商品佣金监控
     */
    String FUNCTION_FINANCIAL_SERVICES_MONITOR = "FUNCTION_FINANCIAL_SERVICES_MONITOR";
    /**
     *资金对账
     */
    String FUNCTION_RECONCILIATION_OF_FUNDS = "FUNCTION_RECONCILIATION_OF_FUNDS";
    /**
     * 商品权限
     */
    String SHOP_MALL_AUTHORITY = "SHOP_MALL_AUTHORITY";

}
