/*
 * Collects the relative request paths used by the transaction module as public static String
 * fields, grouped by area: payment, cart1 listing and editing, cart2 checkout and delivery, the
 * cart4 post-payment update, and rebate activities. Each value is a path fragment with no host and
 * no leading slash, ending in .tk, so a caller must join it to a base address before sending a
 * request. Several paths carry a version segment such as v1, v2, v3 or v4, and some areas keep an
 * older and a newer path side by side (listProds and listProdsNew, isDeleteFlag and
 * v3/isDeleteFlag), so which endpoint is hit depends only on which field a caller reads. The
 * fields are not final, so any code can reassign one at runtime, and every later reader in the
 * same class loader then sees the new path.
 */
package com.mivaro.mobile.lsy.transaction.config;

/**
 * 在这里添加接口方法，具体实现请见对应的task
 */
public class InterfaceURL {
    /**
     * 确认企业代扣
     */
    public static String  psc_confirm_enterprise_withhold="pay/confirmEnterpriseWithhold.tk";
    /**
     * 预存款支付信息查询
     */
    public static String  PSC_GET_PREDEPOSIT_PAY="pay/getPreDepositPay.tk";
    /**
     * 确认预存款支付
     */
    public static String  PSC_CONFIRM_PAY_DEPOSIT="pay/confirmPayDeposit.tk";
    /**
     * 企业代扣信息查询
     */
    public static  String PSC_GET_ENTERPRISE_WITHHOLD="pay/getEnterpriseWithhold.tk";
    /**
     * 发送短信验证码
     */
    public static  String  PSC_SEND_SMS_CODE="pay/sendSmsCode.tk";
    /**
     * 购物车1 --> 获取购物车列表
     */
    public static String PSC_CART1_SHOW_CART_ONE = "cart1/showCartOne.tk";
    /**
     * 购物车1 --> 快速清理列表
     */
    public static String PSC_CART1_QUICK_CLEAR_LIST = "cart1/quickClear.tk";
    /**
     * 购物车1 --> 批量删除
     */
    public static String PSC_CART1_DELETE_ITEMS = "cart1/deleteItems.tk";
    /**
     * 购物车1 --> 勾选与反勾选
     */
    public static String PSC_CART1_SELECT_ITEMS = "cart1/selectItems.tk";
    /**
     * 购物车1 --> 修改购物车数量
     */
    public static String PSC_CART1_UPDATE_QUANTITY = "cart1/v2/updateQuantity.tk";
    /**
     * 购物车1 --> 结算
     */
    public static String PSC_CART1_GO_SEETLEMENT = "cart1/v1/goSettlement.tk";
    /**
     * 新增购物车1 --> 添加购物车1
     */
    public static String PSC_CART1_ADD_CART_ONE = "cart1/addToCartOneNew.tk";
    /**
     * 获取购物车1中商品数量
     */
    public static String PSC_CART1_GET_CART_ONE_COUNT = "cart1/getCartOneCount.tk";
    /**
     * 购物车2 --> 获取购物车2列表信息
     */
    public static String PSC_CART2_SHOW_CART_TWO = "cart2/mall/v2/showMallCartTwo.tk";
    /**
     * Targets v3 of the mall cart2 summary endpoint, while the field above targets v2 of the same
     * path: cart2/mall/v3/showMallCartTwo.tk versus cart2/mall/v2/showMallCartTwo.tk. The version
     * segment is the only difference between the two strings, so the server version is chosen
     * purely by which field a task passes. Nothing here defines the response, so a caller cannot
     * assume both versions return the same shape.
     */
    public static String PSC_CART2_SHOW_CART_TWO_New = "cart2/mall/v3/showMallCartTwo.tk";
    /**
     * 购物车2 --> 查询配送信息
     */
    public static String PSC_CART2_GET_DELIVERY_INFO_LIST = "cart2/getDeliveryInfoList.tk";
    /**
     * 样机配送信息查询
     */
    public static String PSC_CART2_GET_DELIVERY_INFO_LIST_PROTO_TYPE = "cart2/getPrototypeDeliveryList.tk";
 /**
     * 购物车2 --> getDeliveryInfoListNew
     */
    public static String PSC_CART2_GET_DELIVERY_INFO_LIST_PROTO_TYPE_NEWEST = "cart2/getDeliveryInfoListNew.tk";
    /**
     * 样机商品列表查询
     */
    public static String PSC_CART2_GET_PROTOTYPE_LIST_PRODS = "cart2/getPrototypeListProds.tk";
    /**
     * 购物车2 --> 商品列表查询
     */
    public static String PSC_CART2_LIST_PRODS = "cart2/listProds.tk";
    /**
     * 新商品列表查询
     */
    public static String PSC_CART2_LIST_PRODS_NEW = "cart2/listProdsNew.tk";
    /**
     * 购物车2 --> 查询是否使用返利
     */
    public static String PSC_CART2_IS_DELETE_FLAG = "cart2/isDeleteFlag.tk";
    /**
     * 样机查询是否使用返利
     */
    public static String PSC_CART2_IS_DELETE_FLAG_PROTOTYPE = "cart2/isPrototypeDeleteFlag.tk";
    /**
     * 新购物车2 --> 查询是否使用返利
     */
    public static String PSC_CART2_IS_DELETE_NEW_FLAG = "cart2/v3/isDeleteFlag.tk";
    /**
     * 提交订单前信息校验
     */
    public static String PSC_CART2_SUBMIT_ORDER_BEFORE = "cart2/checkBeforeSubmit.tk";
    /**
     * 购物车2 --> 提交订单
     */
    public static String PSC_CART2_SUBMIT_ORDER = "cart2/v1/submitOrder.tk";
    /**
     * 购物车2 --> 提交订单 -样机专用
     */
    public static String PSC_CART2_SUBMIT_ORDER_PROTO_TYPE = "cart2/submitPrototypeOrder.tk";
    /**
     * 加签接口
     */
    public static String PSC_CART2_UNIFIED_SIGN = "cart2/v4/queryPay.tk";
    /**
     * 选择活动
     */
    public static String PSC_SELECT_ACTIVITY = "cart2/selectActivity.tk";
    /**
     * 修改支付方式
     */
    public static String PSC_CART2_UPDATE_PAY_MODEL = "cart2/v1/updatePayModel.tk";
    /**
     * 修改配送时间
     */
    public static String PSC_CART2_UPDATE_ARRIVAL_DATE = "cart2/updateArrivalDate.tk";
    /**
     * 修改自提信息
     */
    public static String PSC_CART2_UPDATE_SELF_PICKUP_INFO = "cart2/updateSelfPickupInfo.tk";
    /**
     * 修改配送信息
     */
    public static String PSC_MODIFY_DELIVERY_INFO = "cart2/updateDelivery.tk";
    /**
     * 获取购物车2门店列表
     */
    public static String PSC_CART2_GET_CART2_STORE_LIST = "cart2/getCart2StoreList.tk";
    /**
     * 样机购物车2列表查询
     */
    public static String PSC_CART2_PROTO_TYPE_SHOW = "cart2/mall/v2/prototypeShow.tk";
    /**
     * 样机购物车2列表查询
     */
    public static String PSC_CART2_SHOW_CART_TWO_PROTO_TYPE = "cart2/mall/showPrototypeCartTwo.tk";
    /**
     * 购物车4 --> 更新用户支付成功后信息
     */
    public static String PSC_UPDATE_CUST_PAY_SUCCESS_TIME = "cart4/updateCustPaySuccessTime.tk";
    /**
     * 获取支付信息
     **/
    public static String PSC_PAY_GET_PAYMENT_INFO = "pay/getPaymentInfo.tk";

 /**--------------以下为活动接口 start-------------------------------*/
    /**-- 活动列表接口--*/
    public static String PSC_GET_TODAY_ACTION_LIST="activity/rebate/getRebateCurrentActivityList.tk";
    /**-- 活动明细接口--*/
    public static String PSC_GET_TODAY_ACTION_DETAIL="activity/rebate/getRebateCurrentActivityDetail.tk";
    /**-- 参与活动列表接口 --*/
    public static String PSC_CET_JOIN_ACTION_LIST="activity/rebate/getRebateActivityList.tk";
    /**-- 参与活动明细接口 --*/
    public static String PSC_CET_JOIN_ACTION_DETAIL="activity/rebate/getRebateActivityDetail.tk";
    /**--------------以上为活动接口 end-------------------------------*/

}
