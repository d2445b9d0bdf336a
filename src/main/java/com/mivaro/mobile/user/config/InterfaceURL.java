/*
 * Central table of relative backend endpoint paths, one public static String per call, each ending
 * in ".tk" and grouped by the first path segment (address, mallAddress, favorite, activity/rebate,
 * receipt, order, return, pay, payment, cart1, cart2, cart4, invoice, withhold, questionnaire and
 * others). The strings hold no scheme or host, only a path relative to some base. The fields are
 * static but not final, so Java does not inline them as compile-time constants: each access reads
 * the current value. The version segment appears as lower-case v2 in most paths and as upper-case
 * V2 in PSC_ORDER_NUM, and the two spellings are distinct strings.
 */
package com.mivaro.mobile.user.config;

/**
 * @实现功能 接口地址
 */
@SuppressWarnings("unused")
public class InterfaceURL {

	// 发送短信验证码
	public static String PSC_SEND_SMS_CODE = "pay/sendSmsCode.tk";

	/**
	 * 收货地址接口
	 */
	// 获取收货地址列表
	public static String PSC_ADDRESS_QUERY_RECEIVE_ADDRESS_LIST = "address/queryReceiveAddressList.tk";
	// 获取收货地址详情
	public static String PSC_ADDRESS_RECEIVE_ADDRESS_DETAIL = "address/queryReceiveAddressDetail.tk";
	// 修改收货地址
	public static String PSC_ADDRESS_MODIFY_RECEIVE_ADDRESS = "address/modifyReceiveAddress.tk";
	// 查询商城收货地址
	public static String PSC_MEMBER_ADDRESS_QUERY_RECEIVE_ADDRESS_LIST = "mallAddress/queryMallAddress.tk";
	// 新增商城收货地址
	public static String PSC_MEMBER_ADDRESS_ADD_RECEIVE_ADDRESS = "mallAddress/insertMallAddress.tk";
	// 修改商城收货地址
	public static String PSC_MEMBER_ADDRESS_MODIFY_RECEIVE_ADDRESS = "mallAddress/modifyMallAddress.tk";
	// 删除商城收货地址
	public static String PSC_MEMBER_ADDRESS_DElETE_RECEIVE_ADDRESS = "mallAddress/deleteMallAddress.tk";

	/**
	 * 收藏ATTENTION（关注）
	 */
	// 获取关注列表
	public static String PSC_ATTENTION_GET_FAVORITE_GOODS_LIST = "favorite/queryCmmdtyList.tk";
	// 删除关注列表
	public static String PSC_ATTENTION_DELETE_FAVORITE_GOODS = "favorite/cancelCmmdty.tk";

	/**
	 * 领取活动REBATE(返利)
	 */
	// 获取可参与活动列表
	public static String PSC_CET_JOIN_ACTION_LIST = "activity/rebate/getRebateActivityList.tk";
	/**
	 * Sibling of PSC_CET_JOIN_ACTION_LIST under the same activity/rebate prefix; the two differ
	 * only in the method name, getRebateActivityList versus getRebateCurrentActivityList, so
	 * picking the wrong field calls the other list without any error.
	 */
	public static String PSC_GET_TODAY_ACTION_LIST = "activity/rebate/getRebateCurrentActivityList.tk";
	// 可参与活动明细页
	public static String PSC_CET_JOIN_ACTION_DETAIL = "activity/rebate/getRebateActivityDetail.tk";
	/**
	 * Detail counterpart of PSC_GET_TODAY_ACTION_LIST, paired with PSC_CET_JOIN_ACTION_DETAIL in
	 * the same way as the two list paths above.
	 */
	public static String PSC_GET_TODAY_ACTION_DETAIL = "activity/rebate/getRebateCurrentActivityDetail.tk";

	/**
	 * 返利
	 */
	public static String PSC_REBATE_DETAIL_LIST = "activity/rebate/getRebateDetailList.tk";
	/**
	 * Rebate total path under activity/rebate; like every entry here, the string carries no query
	 * parameters.
	 */
	public static String PSC_REBATE_GET_TOTAL_REBATE = "activity/rebate/getTotalRebate.tk";
	/**
	 * Cloud rebate path; PSC_REBATE_GET_CLOUD_REBATE_DETAIL below is its detail form and differs
	 * only by the Detail suffix.
	 */
	public static String PSC_REBATE_GET_CLOUD_REBATE = "activity/rebate/getCloudRebate.tk";
	// 云钻返现明细
	public static String PSC_REBATE_GET_CLOUD_REBATE_DETAIL = "activity/rebate/getCloudRebateDetail.tk";
	// 物流查询
	public static String PSC_REBATE_GET_COMPANYS = "logistics/express/getCompanys.tk";
	// 根据公司名称查询快递公司
	public static String PSC_REBATE_GET_COMPANYS_BY_NAME = "logistics/express/getCompanysByName.tk";
	/**
	 * Although the field name starts with PSC_REBATE, this path and the next two live under
	 * logistics/express, next to the company list and company-by-name paths.
	 */
	public static String PSC_REBATE_GET_INVOICE = "logistics/express/getInvoice.tk";
	/**
	 * Write counterpart of PSC_REBATE_GET_INVOICE on the same logistics/express prefix; the pair
	 * differs only in get versus save.
	 */
	public static String PSC_REBATE_SAVE_INVOICE = "logistics/express/saveInvoice.tk";
	/**
	 * Not the same endpoint as PSC_INVOICE_GET_LOGISTICS or PSC_ORDER_GET_ORDER_LOGISTICS, which
	 * resolve to invoice/getLogistics.tk and order/v2/getOrderItemLogistics.tk, while this one
	 * stays on logistics/express.
	 */
	public static String PSC_REBATE_GET_LOGISTICS = "logistics/express/getLogistics.tk";

	// 用户升级所得云钻回报
	public static String PSC_REBATE_OUT_DETAIL = "activity/rebate/getRebateOutDetail.tk";
	// 相对于你升级，你所得云钻回报
	public static String PSC_REBATE_IN_DDETAIL = "activity/rebate/getRebateInDetail.tk";
	// app 点到点云钻回报
	public static String PSC_APP_RETURN_REBATE_IN_DDETAIL = "activity/rebate/getAPPReturnRebateOrder.tk";
	// app 规则云钻回报
	public static String PSC_APP_RULE_REBATE_IN_DDETAIL = "activity/rebate/getAPPRuleRebateDetail.tk";
	// 备货完成通知页面
	public static String PSC_REBACK_GET_ANNOUNCEMENT_DETAIL = "activity/rebate/getArrivedNotice.tk";
	// 扣款参与赠券详情
	public static String PSC_REBACK_GET_REBATE_DETAIL = "activity/rebate/getAPPRuleRebateActivityDetail.tk";
	/**
	 * 发票
	 */
	// 获取订单发票记录
	public static String PSC_RECEIPT_GET_RECEIPT_LIST = "receipt/getReceiptListByPage.tk";
	// 获取发票抬头类型
	public static String PSC_RECEIPT_GET_RECEIPT_FILTER = "receipt/getReceiptType.tk";

	/**
	 * 订单ORDER
	 */
	// 取消订单
	public static String PSC_ORDER_CANCEL_ORDER = "order/cancelOrder.tk";
	// 获取订单状态
	public static String PSC_ORDER_GET_ORDER_STATUS = "order/getOrderStatus.tk";
	// 获取订单详情
	public static String PSC_ORDER_GET_ORDER_DETAIL = "order/v2/getOrderDetail.tk";
	// 获取笔子件明细
	public static String PSC_ORDER_GET_CONFIRM_ORDER_ITEM = "order/getConfirmOrderItem.tk";
	/**
	 * Unversioned order path, unlike the neighbouring order/v2 paths for detail, re-send and
	 * logistics; it shares the plain order prefix with getConfirmOrderItem.
	 */
	public static String PSC_ORDER_CONFIRM = "order/confirmOrder.tk";
	// 再次购买(重新调用接口)
	public static String PSC_ORDER_RE_SEND_ORFER = "order/v2/reSendOrder.tk";
	// 获取订单物流信息
	public static String PSC_ORDER_GET_ORDER_LOGISTICS = "order/v2/getOrderItemLogistics.tk";
	// 查询销售订单详情
	public static String PSC_ORDER_GET_PURCHASE_SALE_ORDER_DETAIL = "order/getSaleOrderDetail.tk";
	// 申请退货时获取订单信息
	public static String PSC_ORDER_GET_SALE_ORDER_RETURN_DETAIL = "return/getSaleOrderReturnDetail.tk";
	// 获取提货码
	public static String PSC_ORDER_INPUT_CMMDTY_BUNCH = "order/inputCmmdtyBunch.tk";
	// 订单数
	public static String PSC_FOURTHPAGE_ADD_SHOPPING_CART_NUMBER = "fourthPage/addShoppingCartNumber.tk";
	/**
	 * 退货WAITRETURN
	 */
	// 获取默认收货地址下的自提点列表
	public static String PSC_MEMBER_GET_RECEIVE_ADDRESS_STORES = "srcskf/mallAddress/queryStoreListDefaultAddress.tk";
	// 退货(待上传凭证...)
	public static String PSC_ORDER_WAIT_RETURN_LIST = "return/getApplyReturnOrderList.tk";
	// 退货(待上传凭证...)标签
	public static String PSC_WAIT_RETURN_LIST_TAG = "return/getApplyReturnOrderUrl.tk";
	// 我的退货
	public static String PSC_ORDER_RETURN_LIST = "return/getReturnOrderList.tk";
	// 我的退货列表标签
	public static String PSC_ORDER_RETURN_LIST_TAG = "return/getReturnOrderDetailUrl.tk";

	/**
	 * 支付PAY
	 */
	// 根据SN代码获取用户类型
	public static String PSC_GET_USER_SNCUST_TYPE = "user/getUserSnCustType.tk";
	// PLUS-获取支付页预存信息
	public static String PSC_GET_PREDEPOSIT_PAY = "pay/getPreDepositPay.tk";
	// PLUS-下单并支付
	public static String PSC_CONFIRM_PAY_DEPOSIT = "pay/confirmPayDeposit.tk";
	// 订单支付合并聚合支持接口
	public static String PSC_PAY_GET_MERGE_PAY_INFO = "pay/getMergePayInfo.tk";
	/**
	 * 尾款支付
	 */
	public static String PSC_PAYMENT_GET_PAY_LIST = "payment/store/getStorePaymentList.tk";
	// 支付提交
	public static String PSC_PAYMENT_PAY_SUBMIT = "payment/store/paySubmit.tk";
	/**
	 * Second version of PSC_PAYMENT_PAY_SUBMIT; both fields exist side by side, and their paths
	 * differ only by the V2 suffix on the method name, so each caller chooses one explicitly.
	 */
	public static String PSC_PAYMENT_PAY_SUBMIT_V2 = "payment/store/paySubmitV2.tk";
	// 服务开票
	public static String PSC_PAYMENT_DO_SERVICE_INVOICING = "payment/invoice/doServiceInvoicing.tk";
	// 获取服务发票详情
	public static String PSC_PAYMENT_GET_SERVICES_INVOICE_DETAIL = "payment/invoice/getServiceInvoiceDetail.tk";
	// 获取服务发票列表
	public static String PSC_PAYMENT_GET_SERVICES_INVOICE_LIST = "payment/invoice/getServiceInvoiceList.tk";
	// 获取服务发票记录
	public static String PSC_PAYMENT_GET_SERVICES_INVOICE_RECORDS = "payment/invoice/getServiceInvoiceRecords.tk";

	/**
	 * 加加 PAYCART01加购一车购物车页面真实接口
	 */
	// P+PUS-一车购物页面查询真实接口
	public static String PSC_CART1_SHOW_CART_ONE = "cart1/showCartOne.tk";
	// P+PUS-一车购物更新真实接口，包括选中，数量变化
	public static String PSC_CART1_QUICK_CLEAR_LIST = "cart1/quickClear.tk";
	// P+PUS-一车购物页面完成操作返回个数接口
	public static String PSC_CART1_GET_CART_ONE_COUNT = "cart1/getCartOneCount.tk";
	// P+PUS-一车购物页面去结算接口
	public static String PSC_CART1_GO_SEETLEMENT = "cart1/goSettlement.tk";
	// P+PUS-一车购物页面编辑状态增减数量接口
	public static String PSC_CART1_UPDATE_QUANTITY = "cart1/v2/updateQuantity.tk";
	// P+PUS-一车购物页面删除真实接口
	public static String PSC_CART1_DELETE_ITEMS = "cart1/deleteItems.tk";
	// P+PUS-更新商品选中状态
	public static String PSC_CART1_SELECT_ITEMS = "cart1/selectItems.tk";
	// 一车购物车页面常用购买信息接口
	public static String PSC_PAY_OFTENBUY_INFO = "oftenbuy/getProductList.tk";
	// P+PUS-四方页面获得商品原型接口
	public static String PSC_FOURTHPAGE_GET_ITEM_CLUSTER = "fourthPage/getItemCluster.tk";
	// P+PUS-四方页面获得商品规格类型，以及规格模块
	public static String PSC_FOURTHPAGE_GET_ITME_PARMETER_INFO = "fourthPage/getServiceAndSpec.tk";

	/**
	 * 再加加
	 */
	// P+PUS-搜索栏加购1车
	public static String PSC_CART1_ADD_CART_ONE = "cart1/addToCartOneNew.tk";

	/**
	 * PAYCART02加购二车购物车页面
	 */
	// P+PUS-二车页面查询真实接口
	public static String PSC_CART2_SHOW_CART_TWO = "cart2/mall/v2/showMallCartTwo.tk";
	// P+PUS-二车获取商品删除标识
	public static String PSC_CART2_IS_DELETE_FLAG = "cart2/isDeleteFlag.tk";
	// P+PUS-统一标识服务
	public static String PSC_CART2_UNIFIED_SIGN = "cart2/unifiedSign.tk";
	// P+PUS-二车页面列出商品方法
	public static String PSC_CART2_LIST_PRODS = "cart2/listProds.tk";
	// P+PUS-通过原型获得该原型下的商品
	public static String PSC_CART2_GET_PROTOTYPE_LIST_PRODS = "cart2/getPrototypeListProds.tk";
	// P+PUS-更新支付方式和定金、补差价采购单开票信息
	public static String PSC_CART2_UPDATE_PAY_MODEL = "cart2/updatePayModel.tk";
	// ak查询门店
	public static String PSC_CART2_GET_CART2_STORE_LIST = "cart2/getCart2StoreList.tk";
	// 更新自提人信息
	public static String PSC_CART2_UPDATE_SELF_PICKUP_INFO = "cart2/updateSelfPickupInfo.tk";
	// 提交二车订单
	public static String PSC_CART2_SUBMIT_ORDER = "cart2/submitOrder.tk";
	//修改送货日期
	public static String PSC_CART2_UPDATE_ARRIVAL_DATE = "cart2/updateArrivalDate.tk";
	//送货日期
	public static String PSC_CART2_GET_DELIVERY_INFO_LIST = "cart2/getDeliveryInfoList.tk";
	//获取二车原型弹窗
	public static String PSC_CART2_PROTO_TYPE_SHOW = "cart2/mall/v2/prototypeShow.tk";

	/**
	 * PAYCART04加购购物车4页面
	 */

	public static String PSC_UPDATE_CUST_PAY_SUCCESS_TIME = "cart4/updateCustPaySuccessTime.tk";
	// 获取获取订单数
	public static String PSC_ORDER_NUM = "order/V2/getOrderNum.tk";
	// 获取代评价数量
	public static String PSC_GET_FEED_BACK_NUM_INFO = "feedback/getToEvaluateCount.tk";

	/**
	 * 发票相关接口
	 */
	// 获取发票资质
	public static String PSC_INVOICE_GET_QUALIFICATION = "invoice/getQualification.tk";
	// 开票资质
	public static String PSC_INVOICE_DO_QUALIFICATION = "invoice/doQualification.tk";
	// 获取公共开关值
	public static String PSC_INVOICE_COMMON_SWITCH = "common/getSwitch.tk";
	// 开票
	public static String PSC_INVOICE_DO_ORDER_ITEM_INVOICEING = "invoice/doOrderItemInvoicing.tk";
	// 获取订单子单开票详情
	public static String PSC_INVOICE_GET_ORDER_ITEM_INVOICEING_DETAIL = "invoice/getOrderItemInvoicingDetail.tk";
	// 获取订单子单开票列表
	public static String PSC_INVOICE_GET_ORDER_ITEM_INVOICE_LIST = "invoice/getOrderItemInvoiceList.tk";
	// 获取订单子单发票详情
	public static String PSC_INVOICE_GET_ORDER_ITEM_INVOICE_RECORDS_DETAIL = "invoice/getOrderInvoiceRecordsDetail.tk";
	// 获取物流公司列表
	public static String PSC_INVOICE_GET_LOGISTICS = "invoice/getLogistics.tk";
	// 获取订单发票详情
	public static String PSC_INVOICE_GET_ORDER__INVOICE_DETAIL = "invoice/getOrderInvoiceDetail.tk";
	// 获取订单发票记录
	public static String PSC_INVOICE_GET_ORDER_INVOICE_RECORDS = "invoice/getOrderInvoiceRecords.tk";

	/**
	 * 获取原型子订单数
	 */
	public static String PSC_ORDER_GET_PROTO_TYPE_AUDIT_TRAIL = "order/v2/getPrototypeAuditTrail.tk";

	// P+ 查询是否是开自动扣款个人配置或企业配置
	public static String PSC_WITHHOLD_SETTING = "withhold/getWithholdConfig.tk";
	// P+ 定时买比较页修改订单开自动扣款配置
	public static String PSC_COMMIT_WITHHOLD_SELECT = "withhold/saveWithholdConfig.tk";
	// P+ 查询是否是开自动扣款个人配置或企业配置
	public static String PSC_GET_WITHHOLD_SELECT = "withhold/getWithholdSetting.tk";
	// P+ 用户协议信息查询
	public static String PSC_GET_WITHHOLD_SIGN_INFO = "withhold/getSignInfo.tk";
	// P+ 取消用户协议
	public static String PSC_GET_WITHHOLD_RESCISSION_INFO = "withhold/getRescissionInfo.tk";
	// P+ 是否领取脑人爱心券
	public static String PSC_CHECK_QUESTION = "questionnaire/queryStaffIsJoin.tk";
	// P+ 提交爱心问卷
	public static String PSC_COMMIT_QUESTION = "questionnaire/submitQuestionnaireAnswer.tk";
	// P+ 获取问卷接口
	public static String PSC_GET_QUESTION = "questionnaire/getQuestionnaireContentV2.tk";


	/**
	 * 享时尚
	 */
	// P+ 获取排行榜
	public static String PSC_HOMR_GET_RANKINGLIST = "srcsf/rank/getIndexRankGoodsList.tk";
	// P+ 获取商品信息
	public static String PSC_HOMR_GET_COMODITYINFO = "index/getCommodityInfo.tk";

	/**
	 * 新手机号码获取
	 */
	//查询旧手机号 对应的新手机好
	public static String PSC_GET_MOBILE = "user/getMobile.tk";
}
