/*
 * Gathers the relative request paths used by the order module, one String per backend call,
 * grouped by comment into order, after-sale, store payment, cart, address, questionnaire, rebate
 * and invoice sets. None has a scheme or host and each ends in .tk, so on its own no value is a
 * complete address. The class has no methods and no instance state; callers read the fields
 * directly by name.
 */
package com.mivaro.mobile.lsy.order.config;

/**
 * Every field is public and static but not final, so any code can reassign a path at run time and
 * every later reader sees the new value. Editing a string here changes the call for every user of
 * that constant.
 */
public class InterfaceURL {

    //获取订单数量
    public static String PSC_ORDER_NUM = "order/V2/getOrderNum.tk";
    //订单列表（分页）接口
    public static String PSC_ORDER_GET_ORDER_LIST = "order/v2/getOrderListByPage.tk";
    //订单详情（原采购单详情）查询
    public static String PSC_ORDER_GET_ORDER_DETAIL = "order/v2/getOrderDetail.tk";
    //获取订单状态
    public static String PSC_ORDER_GET_ORDER_STATUS = "order/getOrderStatus.tk";
    //获取原物流信息
    public static String PSC_ORDER_GET_ORDER_LOGISTICS = "order/v2/getOrderItemLogistics.tk";
    //获取采购销售订单详情（采购门店数据）
    public static String PSC_ORDER_GET_PURCHASE_SALE_ORDER_DETAIL = "order/v2/getSaleOrderDetail.tk";
    //确认收货
    public static String PSC_ORDER_CONFIRM = "order/confirmOrder.tk";
    //重新发送（自主购未下单确认成功）
    public static String PSC_ORDER_RE_SEND_ORFER = "order/v2/reSendOrder.tk";
    //发送销售记录
    public static String PSC_ORDER_VIEW_SALES_TRANSFER_RECORD_LIST = "order/queryOrderRecordList.tk";
    //确认订单是否需要补差页面获取
    public static String PSC_ORDER_GET_CONFIRM_ORDER_ITEM = "order/getConfirmOrderItem.tk";
    //补差修改地址
    public static String PSC_ORDER_REPAY_AREA = "order/getOrderDistTownList.tk";
    //地址修改后的时间
    public static String PSC_ORDER_REPAY_TIME = "order/getModifyItemTimeList.tk";
    //补差
    public static String PSC_ORDER_SUBMIT_REPAY = "pay/confirmRepayInfo.tk";
    //获取补货采集信息
    public static String PSC_ORDER_INPUT_CMMDTY_BUNCH = "order/inputCmmdtyBunch.tk";
    //获取售后单列表
    public static String PSC_ORDER_RETURN_LIST = "return/getReturnOrderList.tk";
    //获取待申请售后单列表
    public static String PSC_ORDER_WAIT_RETURN_LIST = "return/getApplyReturnOrderList.tk";
    //获取售后单详情
    public static String PSC_ORDER_GET_SALE_ORDER_RETURN_DETAIL = "return/getSaleOrderReturnDetail.tk";
    //获取订单原型确认审核跟踪信息
    public static String PSC_ORDER_GET_PROTO_TYPE_AUDIT_TRAIL = "order/v2/getPrototypeAuditTrail.tk";
    //取消订单
    public static String PSC_ORDER_CANCEL_ORDER = "order/cancelOrder.tk";


    //小美家得门店
    //门店详情折扣率
    public static String PSC_HOMR_GET_COMODITYINFO = "index/getCommodityInfo.tk";

    //门店合单支付
    //接口获取门店可选支付方式
    public static String PSC_PAYMENT_GET_PAY_LIST = "payment/store/getStorePayList.tk";
    //发起门店合单支付
    public static String PSC_PAYMENT_PAY_SUBMIT = "payment/store/paySubmit.tk";


    //采购详情
    public static String PSC_ORDER_RETURN_LIST_TAG = "return/getReturnOrderDetailUrl.tk";
    //待申请售后单详情
    public static String PSC_WAIT_RETURN_LIST_TAG = "return/getApplyReturnOrderUrl.tk";

    //历史记录
    public static String PSC_PAY_OFTENBUY_INFO = "oftenbuy/getProductList.tk";

    //购物流程相关接口
    public static String PSC_PAY_GET_PAYMENT_INFO = "pay/getPaymentInfo.tk";

    //合单支付
    public static String PSC_PAY_GET_MERGE_PAY_INFO = "pay/getMergePayInfo.tk";

    //商品详情-参数信息【前台】
    public static String PSC_FOURTHPAGE_GET_ITME_PARMETER_INFO = "fourthPage/getServiceAndSpec.tk";
    //商品详情-热销等级【前台】
    public static String PSC_FOURTHPAGE_GET_ITEM_CLUSTER = "fourthPage/getItemCluster.tk";
    //商品详情-加入购物车累计件数【前台】
    public static String PSC_FOURTHPAGE_ADD_SHOPPING_CART_NUMBER = "fourthPage/addShoppingCartNumber.tk";

    //购物车一
    public static String PSC_CART1_QUICK_CLEAR_LIST = "cart1/quickClear.tk";
    //门店购物车添加
    public static String PSC_CART1_ADD_CART_ONE = "cart1/addToCartOneNew.tk";
    //查询门店购物侧，展示门店购物车信息
    public static String PSC_CART1_SHOW_CART_ONE = "cart1/showCartOne.tk";
    //查询门店购物侧，门店商品充足度信息
    public static String PSC_CART1_GET_CART_ONE_COUNT = "cart1/getCartOneCount.tk";
    //购物车中门店商品批量删除
    public static String PSC_CART1_DELETE_ITEMS = "cart1/deleteItems.tk";
    //购物车中更新门店商品数量
    public static String PSC_CART1_UPDATE_QUANTITY = "cart1/v2/updateQuantity.tk";
    //选中门店商品返回购物车
    public static String PSC_CART1_SELECT_ITEMS = "cart1/selectItems.tk";
    //立即购买，立即结算
    public static String PSC_CART1_GO_SEETLEMENT = "cart1/goSettlement.tk";

    //原型购物车
    public static String PSC_CART2_PROTO_TYPE_SHOW = "cart2/mall/v2/prototypeShow.tk";
    //原型商品购买
    public static String PSC_CART2_GET_PROTOTYPE_LIST_PRODS = "cart2/getPrototypeListProds.tk";
    //批量加入购物车
    public static String PSC_CART2_LIST_PRODS = "cart2/listProds.tk";
    //原型商品登录过滤
    public static String PSC_CART2_IS_DELETE_FLAG = "cart2/isDeleteFlag.tk";
    //原型购物车展示原型购物车信息
    public static String PSC_CART2_SHOW_CART_TWO = "cart2/mall/v2/showMallCartTwo.tk";

    //购物车结算
    public static String PSC_CART2_UPDATE_ARRIVAL_DATE = "cart2/updateArrivalDate.tk";
    /**
     * Like the checkout paths around it, this one sits directly under cart2/ without the mall/v2
     * segment used by the cart display paths, so changing one group's prefix does not move the
     * other.
     */
    public static String PSC_CART2_UPDATE_PAY_MODEL = "cart2/updatePayModel.tk";
    /**
     * Self-pickup details have their own path, separate from the pay-model and arrival-date paths,
     * so each part of checkout is addressed by a different constant.
     */
    public static String PSC_CART2_UPDATE_SELF_PICKUP_INFO = "cart2/updateSelfPickupInfo.tk";
    /**
     * Read-style get paths sit beside the update paths here; only the text of each path tells them
     * apart, since the class marks nothing else.
     */
    public static String PSC_CART2_GET_DELIVERY_INFO_LIST = "cart2/getDeliveryInfoList.tk";
    /**
     * The file name keeps Cart2 in mixed case while the segment before it is lower-case cart2;
     * both must be kept exactly as written.
     */
    public static String PSC_CART2_GET_CART2_STORE_LIST = "cart2/getCart2StoreList.tk";
    /**
     * Submission has a single path with no v2 variant in this class, unlike the cart display and
     * cart1 quantity-update calls.
     */
    public static String PSC_CART2_SUBMIT_ORDER = "cart2/submitOrder.tk";
    public static String PSC_CART2_UNIFIED_SIGN = "cart2/unifiedSign.tk";
    /**
     * Unlike the cart2 constants above, this path is under cloud/, the same prefix used by the
     * cloud sale-order detail and cancel-allocation paths further down.
     */
    public static String PSC_GET_WAI_DELIVERYDETAIL_BY_ITEM = "cloud/queryWaitDeliveryDetailByOrderItemNo.tk";//获取待收货明细(共用交易线)

    //收货地址管理
    public static String PSC_MEMBER_ADDRESS_ADD_RECEIVE_ADDRESS = "mallAddress/insertMallAddress.tk";
    /**
     * Address management here uses the mallAddress/ prefix. The PSC_ADDRESS_ constants below point
     * to a separate address/ prefix, so the two sets are not interchangeable even for the same
     * action.
     */
    public static String PSC_MEMBER_ADDRESS_MODIFY_RECEIVE_ADDRESS = "mallAddress/modifyMallAddress.tk";
    public static String PSC_MEMBER_ADDRESS_DElETE_RECEIVE_ADDRESS = "mallAddress/deleteMallAddress.tk";
    /**
     * Listing in this set goes through queryMallAddress, while the address/ set lists through
     * queryReceiveAddressList.
     */
    public static String PSC_MEMBER_ADDRESS_QUERY_RECEIVE_ADDRESS_LIST = "mallAddress/queryMallAddress.tk";

    //其他
    public static String PSC_COMMIT_QUESTION = "questionnaire/submitQuestionnaireAnswer.tk";
    /**
     * The check, fetch and submit calls for the questionnaire all sit under questionnaire/, so
     * moving that prefix touches three constants.
     */
    public static String PSC_CHECK_QUESTION = "questionnaire/queryStaffIsJoin.tk";
    /**
     * The version is part of the file name here, rather than a v2/ directory as in the order and
     * cart paths.
     */
    public static String PSC_GET_QUESTION = "questionnaire/getQuestionnaireContentV2.tk";
    /**
     * The only cart4/ path in the class; it is grouped under the miscellaneous heading rather than
     * with the cart sections.
     */
    public static String PSC_UPDATE_CUST_PAY_SUCCESS_TIME = "cart4/updateCustPaySuccessTime.tk";//更新cust绑定关系接口

    //地址相关
    public static String PSC_ADDRESS_MODIFY_RECEIVE_ADDRESS = "address/modifyReceiveAddress.tk";
    /**
     * Read side of the address/ set: a list call here and a single-record detail call on the next
     * line, both distinct from the mallAddress/ paths above.
     */
    public static String PSC_ADDRESS_QUERY_RECEIVE_ADDRESS_LIST = "address/queryReceiveAddressList.tk";
    public static String PSC_ADDRESS_RECEIVE_ADDRESS_DETAIL = "address/queryReceiveAddressDetail.tk";


    //获取手机号
    public static String PSC_GET_MOBILE = "user/getMobile.tk";
    //获取用户身份（SN认证）
    public static String PSC_GET_USER_SNCUST_TYPE = "user/getUserSnCustType.tk";
    //获取采购销售订单
    public static String PSC_GET_CLOUD_SALE_ORDER_DETAIL = "cloud/getCloudSaleOrderDetail.tk";
    //供应商/云商码说明
    public static String PSC_REBATE_GET_COMPANYS = "logistics/express/getCompanys.tk";
    //提现
    public static String PSC_REBATE_GET_TOTAL_REBATE = "activity/rebate/getTotalRebate.tk";
    //查询云返利列表
    public static String PSC_REBATE_GET_CLOUD_REBATE = "activity/rebate/getCloudRebate.tk";
    //返利返点列表
    public static String PSC_REBATE_OUT_DETAIL = "activity/rebate/getRebateOutDetail.tk";
    //云返利列表详情
    public static String PSC_REBATE_GET_CLOUD_REBATE_DETAIL = "activity/rebate/getCloudRebateDetail.tk";
    //获取云返平台规则返利列表
    public static String PSC_REBACK_GET_REBATE_DETAIL = "activity/rebate/getAPPRuleRebateActivityDetail.tk";
    //app查询平台规则返利详情
    public static String PSC_APP_RULE_REBATE_IN_DDETAIL = "activity/rebate/getAPPRuleRebateDetail.tk";
    //app查询返利返点详情
    public static String PSC_APP_RETURN_REBATE_IN_DDETAIL = "activity/rebate/getAPPReturnRebateOrder.tk";
    /**
     * Shares the IN_DDETAIL name ending with the two APP constants above but points to
     * getRebateInDetail without the APP segment, so choosing by name alone can pick the wrong
     * path.
     */
    public static String PSC_REBATE_IN_DDETAIL = "activity/rebate/getRebateInDetail.tk";

    /**
     * Another rebate path without the APP segment; like the rest of this group, it lives under
     * activity/rebate/.
     */
    public static String PSC_REBATE_DETAIL_LIST = "activity/rebate/getRebateDetailList.tk";// 返利明细列表

    //获取提货单列表（共用交易线）
    public static String PSC_DETENTION_ORDER_LIST = "storeCost/getPickUpGoodsList.tk";
    //取消动态配货
    public static String PSC_CANCELALLOCATE_BY_POITEMCODE = "cloud/cancelAllocateByPoItemCode.tk";

    //发票服务
    //获取查询发票基本信息
    public static String PSC_INVOICE_GET_QUALIFICATION = "invoice/getQualification.tk";
    //发票资质验证
    public static String PSC_INVOICE_DO_QUALIFICATION = "invoice/doQualification.tk";
    //提交订单开票
    public static String PSC_INVOICE_DO_ORDER_ITEM_INVOICEING = "invoice/doOrderItemInvoicing.tk";
    //获取发票详细信息
    public static String PSC_INVOICE_GET_ORDER__INVOICE_DETAIL = "invoice/getOrderInvoiceDetail.tk";
    //获取发票明细列表
    public static String PSC_INVOICE_GET_ORDER_ITEM_INVOICE_RECORDS_DETAIL = "invoice/getOrderInvoiceRecordsDetail.tk";
    //获取订单开票信息申请记录
    public static String PSC_INVOICE_GET_ORDER_ITEM_INVOICE_LIST = "invoice/getOrderItemInvoiceList.tk";
    /**
     * Pairs with PSC_INVOICE_DO_ORDER_ITEM_INVOICEING: the file name is the same item-invoicing
     * name with get in place of do, and that verb is the only difference between the two paths.
     */
    public static String PSC_INVOICE_GET_ORDER_ITEM_INVOICEING_DETAIL = "invoice/getOrderItemInvoicingDetail.tk";
    /**
     * Differs from the path of PSC_INVOICE_GET_ORDER_ITEM_INVOICE_RECORDS_DETAIL only by the
     * Detail suffix. That constant's name has ITEM but its path does not, so go by the path when
     * choosing.
     */
    public static String PSC_INVOICE_GET_ORDER_INVOICE_RECORDS = "invoice/getOrderInvoiceRecords.tk";
    //查询公共开关
    public static String PSC_INVOICE_COMMON_SWITCH = "common/getSwitch.tk";
    //查询物流信息
    public static String PSC_INVOICE_GET_LOGISTICS = "invoice/getLogistics.tk";
    //全部申请
    public static String PSC_PAYMENT_GET_SERVICES_INVOICE_LIST = "payment/invoice/getServiceInvoiceList.tk";
    //获取发票列表
    public static String PSC_PAYMENT_GET_SERVICES_INVOICE_RECORDS = "payment/invoice/getServiceInvoiceRecords.tk";
    //获取发票明细
    public static String PSC_PAYMENT_GET_SERVICES_INVOICE_DETAIL = "payment/invoice/getServiceInvoiceDetail.tk";
    //发票开票
    public static String PSC_PAYMENT_DO_SERVICE_INVOICING = "payment/invoice/doServiceInvoicing.tk";


    //苏小宁发票
    public static String PSC_REBATE_GET_INVOICE = "logistics/express/getInvoice.tk";//获取用户发票信息申请记录
    /**
     * Shares the logistics/express/ prefix with the company lookups, not the invoice/ or
     * payment/invoice/ prefixes used by the invoice constants above.
     */
    public static String PSC_REBATE_SAVE_INVOICE = "logistics/express/saveInvoice.tk";//上传发票信息
    /**
     * Same file name as PSC_INVOICE_GET_LOGISTICS but under logistics/express/ instead of
     * invoice/, so the two constants reach different paths.
     */
    public static String PSC_REBATE_GET_LOGISTICS = "logistics/express/getLogistics.tk";//查询物流信息
    /**
     * By-name variant of PSC_REBATE_GET_COMPANYS; the two paths differ only by the ByName suffix.
     */
    public static String PSC_REBATE_GET_COMPANYS_BY_NAME = "logistics/express/getCompanysByName.tk";//查询指定供应商云商码

}
