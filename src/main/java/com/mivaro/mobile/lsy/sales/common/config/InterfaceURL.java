/*
 * Collects the relative request paths the client uses for its server calls, each public static
 * String holding one path. The section comments group them into favorites and arrival notices,
 * purchase rebates, invoices, frequently bought lists, discount activities and irregular rebate
 * details. Every value ends in .tk and carries no scheme or host, so each one names an endpoint
 * only once some base address is put in front of it. None of the fields is final, so any code can
 * reassign one at runtime, and every later read sees the new value; nothing here guards against
 * that or against null.
 */
package com.mivaro.mobile.lsy.sales.common.config;

/**
 * 接口路由
 */
public class InterfaceURL {

    /**
     * @//********************************** 自采购个人中心 ***************************************************//*
     */
    /** 获取关注的商品分类列表 */
    public static String   PSC_ATTENTION_GOODS_CATEGORY                                                                       = "favorite/getCategory.tk";
    /** 获取到货通知的商品分类列表 */
    public static String   PSC_ARRIVA_GOODS_CATEGORY                                                                          = "arrivalNotice/getCategory.tk";
    /** 获取到货商品品牌列表 */
    public static String   PSC_PURCHASE_NOTICE_BRAND                                                                          = "arrivalNotice/getArrivalNoticeBrandList.tk";
    /** 获取关注商品品牌列表 */
    public static String   PSC_PURCHASE_GOODS_BRAND                                                                           = "favorite/getFavoriteCmmdtyBrandList.tk";
    /** 商品类别查询关注商品列表 */
    public static String   PSC_ATTENTION_GET_FAVORITE_GOODS_LIST                                                             = "favorite/queryCmmdtyList.tk";
    /** 商品类别查询抵达商品列表 */
    public static String   PSC_ARRIVAL_NOTICE_GOODS_LIST                                                                      = "arrivalNotice/queryArrivalNoticeCmmdtyList.tk";
    /** 删除关注状态的Item */
    public static String   PSC_ATTENTION_DELETE_FAVORITE_GOODS                                                                = "favorite/cancelCmmdty.tk";
    /** 删除预约到达商品列表 */
    public static String   PSC_ARRIVAL_DELETE_GOODS                                                                           = "arrivalNotice/cancelCmmdtyArrivalNotice.tk";
    /** 批量删除关注商品的列表 */
    public static String   PSC_ATTENTION_CANCEL_CMMDTY_LIST                                                                   = "favorite/cancelCmmdtyList.tk";
    /** 批量删除预约到货商品的列表 */
    public static String   PSC_NOTICE_CANCEL_CMMDTY_LIST                                                                      = "arrivalNotice/cancelCmmdtyArrivalNoticeList.tk";

    // *********************************内购返利***************************************************//
    /** 获取进入内购返场活动列表 */
    public static String   PSC_CET_JOIN_ACTION_LIST                                                                           = "activity/rebate/getRebateActivityList.tk";

    /** 获取进入内购返场活动详情 */
    public static String   PSC_CET_JOIN_ACTION_DETAIL                                                                         = "activity/rebate/getRebateActivityDetail.tk";

    /** 获取当天内购返场详情 */
    public static String   PSC_GET_TODAY_ACTION_DETAIL                                                                        = "activity/rebate/getRebateCurrentActivityDetail.tk";

    /** 获取当天内购返场列表 */
    public static String   PSC_GET_TODAY_ACTION_LIST                                                                          = "activity/rebate/getRebateCurrentActivityList.tk";

    /** 获取统计汇总 */
    public static String   PSC_REBATE_GET_CLOUD_REBATE                                                                        = "activity/rebate/getCloudRebate.tk";
    /** 红圆统计汇总 */
    public static String   PSC_REBATE_GET_CLOUD_REBATE_DETAIL                                                                 = "activity/rebate/getCloudRebateDetail.tk";

    /** 获取返利总额 */
    public static String   PSC_REBATE_GET_TOTAL_REBATE                                                                        = "activity/rebate/getTotalRebate.tk";

    /** 获取获取返利单个创单收入 新**/
    public static String   PSC_REBATE_IN_DDETAIL                                                                              = "activity/rebate/getRebateInDetail.tk";
    /**创单收入 新**/
    public static String   PSC_APP_RETURN_REBATE_IN_DDETAIL                                                                   = "activity/rebate/getAPPReturnRebateOrder.tk";

    /** 红圆返利 新 **/
    public static String   PSC_APP_RULE_REBATE_IN_DDETAIL                                                                     = "activity/rebate/getAPPRuleRebateDetail.tk";

    /** 获取返利支出明细 新 **/
    public static String   PSC_REBATE_OUT_DETAIL                                                                              = "activity/rebate/getRebateOutDetail.tk";

    /** 明细列表 红圆返利 返利支出明细 */
    public static String   PSC_REBATE_DETAIL_LIST                                                                             = "activity/rebate/getRebateDetailList.tk";

    /** 商品类别返利 */
    public static String   PSC_GET_REBATE_GOODS_TYPE                                                                          = "/activity/rebate/getRebateGoodsTypeList.tk";
    /** 红圆返利明细详情接口 **/
    public static String   PSC_REBACK_GET_REBATE_DETAIL                                                                       = "activity/rebate/getAPPRuleRebateActivityDetail.tk";
    /** 获取到货通知详细 **/
    public static String   PSC_REBACK_GET_ANNOUNCEMENT_DETAIL                                                                 = "activity/rebate/getArrivedNotice.tk";
    /** 获取仓储费逾期扣减明细详情接口 **/
    public static String   PSC_GET_DETAIL_OVERDUE_DEDUCTION                                                                   = "activity/rebate/warehousingChargesDetail.tk";
    /** 发票  获取已开发票发票信息  获取开票记录*/
    public static String   PSC_INVOICE_GET_ORDER_INVOICE_RECORDS                                                              = "invoice/getOrderInvoiceRecords.tk";
    /** 发票  获取供应商发票列表 */
    public static String   PSC_INVOICE_GET_ORDER_ITEM_INVOICE_LIST                                                            = "invoice/getOrderItemInvoiceList.tk";
    /** 发票  获取供应商发票详情 */
    public static String   PSC_INVOICE_GET_ORDER_ITEM_INVOICEING_DETAIL                                                       = "invoice/getOrderItemInvoicingDetail.tk";
    /** 发票  供应商批量开票保存*/
    public static String   PSC_INVOICE_BATCH_SAVE_INVOICING                                                                   = "invoice/doCShopOrderItemInvoicing.tk";
    /** 发票   获取Ｃ店内购物车详情 */
    public static String   PSC_INVOICE_GETC_SHOP_CART_INVOICING_DETAIL                                                        = "cart2/listProdsForInvoice.tk";
    /** 发票   获取保存Ｃ店内购物车信息*/
    public static String   PSC_CART_INVOICE_BATCH_SAVE_INVOICING                                                              = "cart2/v2/updateInvoiceInfos.tk";
    /** 发票   获取修改购物车发票抬头信息*/
    public static String   PSC_UPDATE_INVOICE_HEADER                                                                           = "cart2/v2/updateInvoiceHeader.tk";
    /** 发票   获取C店发票列表 */
    public static String   PSC_INVOICE_GETC_SHOP_INVOICING_DETAIL                                                             = "invoice/getOrderInvoicingCShopDetails.tk";
    /** 发票   获取C店已开发票详情 */
    public static String   PSC_INVOICE_GET_ORDER__INVOICE_DETAIL                                                              = "invoice/getOrderInvoiceDetail.tk";
    /** 发票   获取物流费列表 */
    public static String   PSC_INVOICE_GET_FREIGHT_INVOICING_DETAIL                                                           = "invoice/getFreightInvoicingDetail.tk";
    /** 发票   开物流费发票*/
    public static String   PSC_INVOICE_DO_FREIGHT_ITEM_INVOICEING                                                             = "invoice/doFreightInvoicing.tk";
    /** 发票   开平台服务费发票 */
    public static String   PSC_INVOICE_DO_ORDER_ITEM_INVOICEING                                                               = "invoice/doOrderItemInvoicing.tk";
    /** 发票   物流费发票查询记录*/
    public static String   PSC_INVOICE_GET_FREIGHT_ITEM_INVOICE_RECORDS_DETAIL                                                = "invoice/getFreightInvoiceRecordsDetail.tk";
    /** 发票   平台服务费发票查询记录 */
    public static String   PSC_INVOICE_GET_ORDER_ITEM_INVOICE_RECORDS_DETAIL                                                  = "invoice/getOrderInvoiceRecordsDetail.tk";
    /** 发票   获取发票资质*/
    public static String   PSC_INVOICE_GET_QUALIFICATION                                                                       = "invoice/getQualification.tk";
    /** 发票   保存发票资质 */
    public static String   PSC_INVOICE_DO_QUALIFICATION                                                                        = "invoice/doQualification.tk";
    /** 发票  查询物流信息 */
    public static String   PSC_INVOICE_GET_LOGISTICS                                                                           = "invoice/getLogistics.tk";
    /** 发票  查询物流信息 */
    public static String   PSC_REBATE_GET_LOGISTICS                                                                            = "logistics/express/getLogistics.tk";
    /** 发票  查询物流发票信息 */
    public static String   PSC_REBATE_GET_INVOICE                                                                              = "logistics/express/getInvoice.tk";
    /** 发票  保存物流发票信息 */
    public static String   PSC_REBATE_SAVE_INVOICE                                                                             = "logistics/express/saveInvoice.tk";
    /** 发票  获取发票配置信息 */
    public static String   PSC_GET_INVOICE_CONFIG_INFO                                                                         = "srcmf/invoice/getInvoiceConfigInfo.tk";
    /** 发票  获取售后服务费列表 */
    public static String   PSC_PAYMENT_GET_SERVICES_INVOICE_LIST                                                              = "payment/invoice/getServiceInvoiceList.tk";
    /** 发票  获取售后服务费开票记录 */
    public static String   PSC_PAYMENT_GET_SERVICES_INVOICE_RECORDS                                                           = "payment/invoice/getServiceInvoiceRecords.tk";
    /** 发票  获取售后服务费详情 */
    public static String   PSC_PAYMENT_GET_SERVICES_INVOICE_DETAIL                                                            = "payment/invoice/getServiceInvoiceDetail.tk";
    /** 发票  保存服务费开票信息 */
    public static String   PSC_PAYMENT_DO_SERVICE_INVOICING                                                                   = "payment/invoice/doServiceInvoicing.tk";
    /** 发票  获取发票可开详情（商品、物流、服务费） */
    public static String   PSC_INVOICE_GET_INVOICE_ABLE_INFO                                                                  = "srcmf/invoice/getInvoiceAbleInfo.tk";
    /** 发票  获取新的发票可开详情 */
    public static String   PSC_INVOICE_GET_NEW_INVOICE_ABLE_INFO                                                              = "srcmf/invoice/getInvoiceConfigInfo.tk";
    /** 发票  获取新的平台维修佣金可开详情 */
    public static String   PSC_INVOICE_GET_NEW_PLAT_FORM_MAIN_TENANCE_COMMISSION_INVOICE_ABLE_INFO                            = "maintenanceInvoice/getInvoiceConfigInfo.tk";
    /** 获取CMF资质认证状态 */
    public static String   PSC_INVOICE_CHECK_QUALIFICATION                                                                     = "srcmf/invoice/checkQualificationStatus.tk";
    /** 获取是否显示C店入口 */
    public static String   PSC_INVOICE_COMMON_SWITCH                                                                           = "common/getSwitch.tk";
    /** 自采 B2B 获取平台维修佣金列表 */
    public static String   PSC_INVOICE_GET_PLAT_FORM_MAINTENANCE_COMMISSION                                                   = "maintenanceInvoice/getTodoInvoiceList.tk";
    /** 自采 B2B 平台维修佣金开票 */
    public static String   PSC_INVOICE_GET_PLAT_FORM_MAINTENANCE_COMMISSION_CEATE_INVOICE                                     = "maintenanceInvoice/createInvoice.tk";
    /** 发票  获取已开平台服务费列表 */
    public static String   PSC_INVOICE_GET_PLAT_FORM_MAINTENANCE_COMMISSION_RECORD                                            = "maintenanceInvoice/queryInvoiceList.tk";
    /** 发票  获取已开平台服务费详情*/
    public static String   PSC_INVOICE_GET_PLAT_FORM_MAINTENANCE_COMMISSION__ITEM_INVOICE_RECORDS_DETAIL                      = "maintenanceInvoice/queryInvoiceInfo.tk";
    /** 发票  获取月结待开票列表 */
    public static String   PSC_MONTHLY_SETTLEMENT_QUERY_LIST                                                                   = "monthBillInvoice/queryTodoInvoiceList.tk";
    /** 发票  获取月结已开发票列表 */
    public static String   PSC_MONTHLY_SETTLEMENT_QUERY_INVOICE                                                                = "maintenanceInvoice/queryInvoiceList.tk";
    /** 发票  获取月结发票详情 */
    public static String   PSC_MONTHLY_SETTLEMENT_INVOICE_INFO                                                                 = "monthBillInvoice/queryInvoiceInfo.tk";

    /** 红圆返利商品申请发票接口 **/
     public static String   PSC_APPLY_WARE_HOUSE_FEE_INVOICE                                                                   = "srcb2bof/invoice/applyWarehouseFeeInvoice.tk";
     /** 红圆返利商品查询发票申请接口 **/
     public static String   PSC_QUERY_WARE_HOUSE_FEE_INVOICE                                                                   = "srcb2bof/invoice/queryWarehouseFeeInvoice.tk";
     /** 红圆返利商品申请发票列表接口 **/
     public static String   PSC_QUERY_WARE_HOUSE_FEE_INVOICE_LIST                                                              = "srcb2bof/invoice/queryWarehouseFeeInvoiceList.tk";

    /** 常购清单列表查询*/
    public static String   PSC_PAY_OFTENBUY_INFO_LIST                                                                          = "oftenbuy/getProductInfoList.tk";

    /** 一键添加常购清单 **/

    public static String   PSC_PAY_OFTENBUY_INFO                                                                               = "oftenbuy/getProductList.tk";

    /** 满减活动 (paths of the backend stand-in) */
    public static String   PSC_DISCOUNT_ACTIVITY_LIST = "activity/discount/queryActivityList.tk";
    /**
     * Path ending in queryActivityDetail, next to the list path under the same activity/discount/
     * prefix. The eight discount paths are separate literals with no shared base field, so moving
     * this service to another prefix means editing each of them by hand; missing one would leave
     * that request pointing at the old location with no warning from this class.
     */
    public static String   PSC_DISCOUNT_ACTIVITY_DETAIL = "activity/discount/queryActivityDetail.tk";
    /**
     * Although the field is called EDIT, its value ends in saveActivity.tk rather than an edit
     * segment. The field name and the server path differ, so search for both when tracing how
     * discount activities are stored.
     */
    public static String   PSC_DISCOUNT_ACTIVITY_EDIT = "activity/discount/saveActivity.tk";
    /**
     * Delete path for a discount activity. Because it is a mutable static, assigning a new string
     * to it changes the path for every later reader until the next assignment, not just for a
     * single request.
     */
    public static String   PSC_DISCOUNT_ACTIVITY_DELETE = "activity/discount/deleteActivity.tk";
    /**
     * Kept as its own field because the server path names finishActivity and deleteActivity as
     * distinct segments. Both are plain strings, so swapping the two constants would still
     * compile, and nothing in this class would catch the request going to the other operation.
     */
    public static String   PSC_DISCOUNT_ACTIVITY_FINISH = "activity/discount/finishActivity.tk";
    /**
     * Category list for the discount screens. It lives under activity/discount/, apart from the
     * favorite/ and arrivalNotice/ getCategory paths earlier in this class, so the three category
     * endpoints are separate requests and not interchangeable.
     */
    public static String   PSC_DISCOUNT_CATEGORY_LIST = "activity/discount/queryCategoryList.tk";
    /**
     * Goods list path, a different endpoint from the selected-goods path on the next line, so the
     * full goods list and the selected goods come from two separate requests.
     */
    public static String   PSC_DISCOUNT_GOODS_LIST = "activity/discount/queryGoodsList.tk";
    /**
     * Last of the discount group's eight paths. Each of them begins with activity/discount/ and
     * ends in .tk, the shape a new entry in this group would follow to match its neighbours.
     */
    public static String   PSC_DISCOUNT_SELECTED_GOODS = "activity/discount/querySelectedGoods.tk";

    /** 非常规返利明细与追回明细、账户总余额 (paths of the backend stand-in) */
    public static String   PSC_REBATE_GET_IRREGULAR_REBATE_DETAIL = "activity/rebate/getIrregularRebateDetail.tk";
    /**
     * Recovery-detail counterpart to the irregular rebate detail path above. Like that path, it
     * sits under activity/rebate/, the prefix the earlier rebate section also uses, even though
     * these fields are declared apart from that section.
     */
    public static String   PSC_REBATE_GET_IRREGULAR_REBATE_RECOVERY_DETAIL = "activity/rebate/getIrregularRebateRecoveryDetail.tk";
    /**
     * Named GET_QUERY_ACCOUNT_TOTALBALANCE, its value is the queryAccountTotalBalance path under
     * activity/rebate/. It is the last field of the class, so an entry appended below it falls
     * outside any section comment unless one is added.
     */
    public static String   PSC_GET_QUERY_ACCOUNT_TOTALBALANCE = "activity/rebate/queryAccountTotalBalance.tk";
}
