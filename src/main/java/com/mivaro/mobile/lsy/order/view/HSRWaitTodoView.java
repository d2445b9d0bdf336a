/*
 * Callbacks from the presenter to a pending-order list screen. They cover listing orders, adding
 * to the cart, cancelling or deleting orders, cancelling all orders linked to a freight code,
 * looking up payment methods and signing info, checks before payment, and payment results. Most
 * operations come as a success/failure pair. Failures carry either a code and message or a
 * BaseRespBean.
 */
package com.mivaro.mobile.lsy.order.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.order.bean.BestPayInfoResp;
import com.mivaro.mobile.lsy.order.bean.HSRWaitTodoListBean;
import com.mivaro.mobile.lsy.order.bean.OrderAddTOCarIndo;
import com.mivaro.mobile.lsy.order.bean.PSCCart2PayModelDTO;
import com.mivaro.mobile.lsy.order.bean.PSCCart2PayModels;
import com.mivaro.mobile.lsy.order.bean.PayCheckRespBean;
import com.mivaro.mobile.lsy.order.bean.UnifiedSignResultVO;
import com.mivaro.mobile.lsy.order.bean.UnionPayInfoResp;

import java.util.List;

public interface HSRWaitTodoView extends PSCIMvpView {

    /**
     * 展示订单列表
     *
     * @param result
     */
    void showPledgeOrderList(HSRWaitTodoListBean result);

    /**
     * 加入购物车成功
     * @param result
     */
    void addToCar(OrderAddTOCarIndo.ReSendOrderResultVO result);

    /**
     * 加入购物车失败
     * @param code
     * @param msg
     */
    void addToCarFail(String code, String msg);

    /**
     * 取消订单失败
     * @param code
     * @param msg
     */
    void cancelOrderFail(String code, String msg);

    /**
     * 取消订单成功
     */
    void cancelOrderSuccess();

    /**
     * 获取支付方式成功
     */
    void getPayWay(PSCCart2PayModelDTO payModel);

    /**
     * The failure counterpart to getPayWay, reported as an error code and message.
     */
    void getPayWayFail(String code, String msg);



    /**
     * Takes no arguments, so the implementation cannot see why the signing lookup failed.
     */
    void getUnifiedSignFailed();

    /**
     * 查询合并支付信息成功
     */
    void initMergePaySuccess(String result);

    /**
     * 查询合并支付信息失败
     * @param errorCode
     * @param errorMsg
     */
    void initMergePayFail(String errorCode, String errorMsg);

    void initPayInfoFail(String code, String msg);

    /**
     * The payment info arrives as a raw String, and the implementation has to interpret it.
     */
    void initPayInfoSuccess(String result);

    void orderReviewFail(String code, String msg);

    /**
     * The orderReview* callbacks each name a payment path. Those that lead to a web payment carry
     * the URL to open.
     */
    void orderReviewToAlipay(String payUrl);

    void orderReviewToCashOnDelivery();

    void orderReviewToPosOnDelivery();

    void orderReviewToYFBPay(String payUrl);

    /**
     * 查询支付方式成功
     */
    void getPayWayNew(List<PSCCart2PayModels> result);

    void getPayWayFailNew(BaseRespBean respBean);

    /**
     * 查询签约信息成功
     */
    void getUnifiedSignSuccess(List<UnifiedSignResultVO> result,int payType);

    /**
     * 聚合支付成功回调并查询支付结果
     * @param result
     */
    void notifyBestPayInfoResult(BestPayInfoResp result);

    /**
     * 聚合支付成功回调并查询支付结果
     * @param result
     */
    void notifyUnionPayInfoResult(UnionPayInfoResp result);

    /**
     * 删除订单失败
     * @param respBean
     */
    void deleteOrderFailure(BaseRespBean respBean);

    /**
     * 删除订单成功
     */
    void deleteOrderSuccess(BaseRespBean result);

    /**
     * 获取支付方式，支付前风控校验
     * @param payModelDTO
     */
    void payCheckSuccess(List<PayCheckRespBean.PayCheckItemBean> payModelDTO);

    /**
     * 获取支付方式，支付前风控校验
     * @param errorResp
     */
    void payCheckFailure(BaseRespBean errorResp);

    /**
     * 取消全部关联订单失败
     * @param result
     */
    void cancelAllocateByFreightCodeFailure(BaseRespBean result);

    /**
     * 取消全部关联订单成功
     */
    void cancelAllocateByFreightCodeSuccess(BaseRespBean result);
}
