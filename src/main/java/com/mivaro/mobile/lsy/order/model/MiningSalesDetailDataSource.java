/*
 * Declares the data-access contract behind order detail screens. It loads details for several
 * order kinds, including purchase-sales, freight, freight-free, quick-credit repay, rebate and
 * allocation orders, and acts on them by cancelling, deleting, repaying, noticing or urging
 * delivery and saving modify times. It also uploads logistics evaluations with images, sends
 * feedback and sets up payment channels. Every method returns void, so results cannot come back as
 * return values.
 */
package com.mivaro.mobile.lsy.order.model;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.order.bean.FeedBackReqBean;
import com.mivaro.mobile.lsy.order.bean.FreightFreeRespBean;
import com.mivaro.mobile.lsy.order.ui.EvaluateLogisticsActivity;

import java.io.File;
import java.util.List;

/**
 * Most methods end with an int named action, type or status. queryImpOrderNum and noticeDelivery
 * take that int first, so callers must check argument order for each method.
 */
public interface MiningSalesDetailDataSource {
    /**
     * 获取采销订单详情
     */
    void getOrderDetail(String orderId, String orderType, boolean refresh);

    /**
     * 加入采购车
     */
    void addToCar(String goodsId);

    /**
     * 取消订单
     */
    void cancelOrder(String orderId, String orderType);

    /**
     * 删除订单
     */
    void deleteOrder(String oderId, int flag);

    /**
     * 取消申请
     */
    void cancelApplyFor(String orderId);

    /**
     * 快递评价上传
     */
    void publishEvaluation(EvaluateLogisticsActivity.EvaluateLogisticsReqBean bean, int action);

    /**
     * 上传图片 (快递评价)
     */
    void uploadEvaluationImg(String fileName, File file, int action);

    /**
     * 填写意见
     */
    void feedBack(FeedBackReqBean feedBackReqBean, int action);

    /**
     * 商品意见点评信息
     */
    void getDescription(List<NameValuePair> params, int action);

    /**
     * 获取空配和退货选择订单中的商品
     */
    void getEmptyStockFeedBackSelectGoods(String shopCode, List<String> bzhNote, int action);

    /**
     * 获取付款网关信息--与获取支付方式状态一次性实现
     */
    void getUnifiedSign(List<String> codeList, int action);

    /**
     * 查询评论信息
     */
    void queryEvaluationDetail(String orderNo, int action);

    /**
     * 查询扣罚单详情
     */
    void queryChargeComplainOrderDetail(String shopCode, List<String> orderNos, int action);

    /**
     * 查询ImpOrderNum
     */
    void queryImpOrderNum(int action, String storageCode);

    /**
     * 获取汇送货信息
     */
    void getFreightOrderDetail(String orderCode, int status);

    /**
     * 获取汇轻信订单详细信息
     */
    void getFreightOrderMergeRepayDetail(String orderId, int type);

    /**
     * 轻信还款
     */
    void confirmQuickCreditRepayInfo(String orderId, String repayIds, int type);

    /**
     * 轻信返利单详细信息
     */
    void getRebateOrderInfo(String orderId, String dueNo, int type);

    /**
     * 获取调拨单详细信息
     */
    void getCShopOrderModifyTimeDetail(List<String> parm, int type);

    /**
     * 获取调拨单日志
     */
    void getModifyRecord(String allocOrderNo);

    /**
     * Takes the same List<String> parm shape as getCShopOrderModifyTimeDetail, plus a dispatchTime
     * string whose format this signature does not fix.
     */
    void saveCShopOrderModifyTime(List<String> parm, String dispatchTime, int type);

    /******************* 优贷 ********************/
    void getFreightFreeOrderDetailByItem(String orderId, String itemId, int status, String productType, List<FreightFreeRespBean.CmmdtyOrderItemBean> itemList);

    /*********************** 优货商品 ************************/
    void verifyFreightPay(String orderId, int status, List<FreightFreeRespBean.CmmdtyOrderItemBean> itemList);

    /**
     * skuDetails has the same CmmdtyOrderItemBean list type as itemList in the two methods above,
     * so one item list can be passed to all three.
     */
    void getFreightFreeOrderDetail(String orderId, String type, int action, List<FreightFreeRespBean.CmmdtyOrderItemBean> skuDetails);

    /**
     * The int action comes first here, while getFreightFreeOrderDetail takes it last.
     */
    void noticeDelivery(int action, String orderId, List<FreightFreeRespBean.CmmdtyOrderItemBean> skuDetails);

    /**
     * The parameter is varargs, so callers may pass one code, several codes or an array. A call
     * with no arguments also compiles and yields an empty array.
     */
    void queryStoreCloudPayInfo(String... storeCode);

    /**
     * Repayment here is by a list of due-info ids, whereas confirmQuickCreditRepayInfo takes its
     * repay ids as one string.
     */
    void confirmCloudRepayInfo(List<String> dueInfoIdList, int action);

    /**
     * 急兔派单--查询是否含有急兔超超大件配送方式的单子
     */
    void queryCloudPosOrderFlag(String orderId, int status);

    /**
     * 获取付款网关信息
     */
    void getPayWayNew(String payFrom, String orderId, Context context);

    /**
     * 获取淘宝支付宝等支付方式参数
     */
    void initPayInfo(String payFrom, String orderId, Context context, String url);

    /**
     * 获取银联支付方式参数
     */
    void initUnionPayInfo(String payFrom, String orderId);

    /**
     * 获取百付宝支付参数
     */
    void initBestPayInfo(String bfbKey, String bfbRank, String bfbOpenId, String bfbBank, String bfbPhone, String mallCode, String callBackUrl);

    /**
     * 返回上一页需要校验已支付中的订单
     */
    void payCheck(String orderId, int flag);

    /**
     *采销汇轻信订单，云仓验证
     */
    void queryCreditPayBalanceAmountInfo(String orderId, int action);

    /**
     * 汇购采
     */
    void getHsrOrderItemPayInfo(String orderCode, int action);

    /**
     * The type is a String here followed by an int action, whereas getFreightOrderMergeRepayDetail
     * takes an int type.
     */
    void getFreightFreeMergeRepayDetail(String orderId, String type, int action);

    /**
     * 获取订单跟进信息
     */
    void getOrderFollow(String orderId);

    /**
     * The order is named by merchantCustNo together with orderNo, and the trailing int is called
     * id rather than action.
     */
    void urgeDelivery(String merchantCustNo, String orderNo, int id);
}
