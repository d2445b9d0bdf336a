/*
 * List-screen callbacks for Hnbc mining sales orders. They cover the order list load, review
 * routing to YFB, Alipay, POS or cash on delivery, re-adding to the cart, delete and cancel. They
 * also cover old and new pay-way lookups, single and merged pay info setup, union and best pay
 * results, signing lookup and application withdrawal. Failures mostly get a code and message.
 * Delete failure gets the BaseRespBean, signing failure gets nothing, and the list load declares
 * no failure method.
 */
package com.mivaro.mobile.lsy.order.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.order.bean.BestPayInfoResp;
import com.mivaro.mobile.lsy.order.bean.MiningSalesListBean;
import com.mivaro.mobile.lsy.order.bean.OrderAddTOCarIndo;
import com.mivaro.mobile.lsy.order.bean.PSCCart2PayModelDTO;
import com.mivaro.mobile.lsy.order.bean.PSCCart2PayModels;
import com.mivaro.mobile.lsy.order.bean.UnifiedSignResultVO;
import com.mivaro.mobile.lsy.order.bean.UnionPayInfoResp;

import java.util.List;

public interface IRequestHnbcMiningSalesListView extends PSCIMvpView {
    /**
     * 售后页面跳转url
     * @param mUrl
     */
    void orderReviewToYFBPay(String mUrl);

    void orderReviewToAlipay(String mUrl);

    /**
     * 验货页面跳转
     */
    void orderReviewToPosOnDelivery();

    /**
     * 货到付款跳转
     */
    void orderReviewToCashOnDelivery();

    /**
     * One failure callback covers all four review routes.
     */
    void orderReviewFail(String strCode, String strMsg);

    /**
     * 获取订单列表
     * @param dataBean
     */
    void getMiningSalesOrderListSuccess(MiningSalesListBean.DataBean dataBean);
    /**
     * 添加到购物车
     */
    void addToCar(OrderAddTOCarIndo.ReSendOrderResultVO reSendOrderResultVO);

    /**
     * 添加到购物车失败
     * @param strCode
     * @param strMsg
     */
    void addToCarFail(String strCode, String strMsg);

    /**
     * 订单删除
     * @param response
     */
    void deleteOrderSuccess(BaseRespBean response);
    void deleteOrderFailure(BaseRespBean response);

    /**
     * 取消订单
     */
    void cancelOrderSuccess();

    void cancelOrderFail(String strCode, String strMsg);

    /**
     * 订单支付合并支付
     * @param psccart2paymodeldto
     */
    void getPayWay(PSCCart2PayModelDTO psccart2paymodeldto);
    void getPayWayFail(String strCode,String strMsg);

    /**
     * 获取支付信息
     */
    void initPayInfoSuccess(String mPayThirdData);

    /**
     * Merged payment has its own success and failure pair, separate from single-order
     * initPayInfoSuccess and initPayInfoFail, so the implementer can tell which flow returned.
     */
    void initMergePaySuccess(String mPayThirdData);

    void initPayInfoFail(String strCode,String strMsg);

    void initMergePayFail(String strCode,String strMsg);

    /**
     * New 方法需优化
     *
     * @param sPayModelsList/
     */
    void getPayWayNew(List<PSCCart2PayModels> sPayModelsList);

    void getPayWayFailNew(String strCode, String strMsg);

    /**
     * Union and best pay results have no separate failure callbacks declared.
     */
    void notifyUnionPayInfoResult(UnionPayInfoResp mUnionPayInfoResp);

    void notifyBestPayInfoResult(BestPayInfoResp mBestPayInfoResp);

    /**
     * 获取签约信息
     *
     * @param mUnifiedSignResultVOList
     */
    void getUnifiedSignSuccess(List<UnifiedSignResultVO> mUnifiedSignResultVOList, int position);

    /**
     * Takes no arguments, so the position given to getUnifiedSignSuccess is not available on
     * failure.
     */
    void getUnifiedSignFailed();

    /**
     * 撤销申请成功
     */
    void cancelApplyForSuccess();

    void cancelApplyForFailure(String errorCode,String errorMsg);



}
