/*
 * Detail-screen callbacks for an Hnbc mining sales order, grouped by request. They cover the order
 * detail load, review routing to YFB, Alipay or POS on delivery, and re-adding to the cart. They
 * also cover old and new pay-way lookups, pay info setup, union and best pay results, signing
 * lookups, delete, cancel, application withdrawal and modification records. Most requests pair a
 * success method with a failure that receives a code and message. Delete failure instead receives
 * the whole BaseRespBean, and detail and signing failures carry no data.
 */
package com.mivaro.mobile.lsy.order.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.order.bean.BestPayInfoResp;
import com.mivaro.mobile.lsy.order.bean.MiningSalesOrderDeatils;
import com.mivaro.mobile.lsy.order.bean.OrderAddTOCarIndo;
import com.mivaro.mobile.lsy.order.bean.OrderItemChangeRespBean;
import com.mivaro.mobile.lsy.order.bean.PSCCart2PayModelDTO;
import com.mivaro.mobile.lsy.order.bean.PSCCart2PayModels;
import com.mivaro.mobile.lsy.order.bean.UnifiedSignResultVO;
import com.mivaro.mobile.lsy.order.bean.UnionPayInfoResp;

import java.util.List;

public interface IRequestHnbcMiningSalesDetailView extends PSCIMvpView {
    /**
     * 售后页面跳转url
     * @param mDetailURl
     */
    void orderReviewToYFBPay(String mDetailURl);

    void orderReviewToAlipay(String mUrl);

    /**
     * 验货页面跳转
     */
    void orderReviewToPosOnDelivery();

    /**
     * One failure callback serves all three review routes: YFB, Alipay and POS on delivery.
     */
    void orderReviewFail(String strCode, String strMsg);

    /**
     * 获取订单详情成功
     * @param detailBean
     */
    void getOrderDetailSuccess(MiningSalesOrderDeatils.OrderDetailBean detailBean);

    /**
     * 获取订单详情失败
     */
    void getOrderDetailFail();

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
     * 获取支付方式Old
     *
     * @param psccart2paymodeldto
     */
    void getPayWay(PSCCart2PayModelDTO psccart2paymodeldto);

    /**
     * Pairs with getPayWay; getPayWayFailNew below pairs with the list-based getPayWayNew.
     */
    void getPayWayFail(String strCode, String strMsg);

    /**
     * 获取支付信息
     */
    void initPayInfoSuccess(String mPayThirdData);



    void initPayInfoFail(String strCode, String strMsg);
    /**
     * New 方法需优化
     *
     * @param sPayModelsList/
     */
    void getPayWayNew(List<PSCCart2PayModels> sPayModelsList);

    void getPayWayFailNew(String strCode, String strMsg);

    /**
     * Union and best pay results each arrive through a single notify method, with no matching
     * failure callback declared.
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
     * Carries no code or message, and no position to match the position passed to
     * getUnifiedSignSuccess.
     */
    void getUnifiedSignFailed();

    /**
     * 订单删除
     *
     * @param response
     */
    void deleteOrderSuccess(BaseRespBean response);
    /**
     * Unlike the other failures here, delete failure hands over the whole BaseRespBean.
     */
    void deleteOrderFailure(BaseRespBean failure);

    /**
     * 订单取消
     */
    void cancelOrderSuccess();

    void cancelOrderFail(String errorCode, String errorMsg);

    /**
     * 撤销申请成功
     */
    void cancelApplyForSuccess();

    void cancelApplyForFailure(String errorCode,String errorMsg);




    /**
     * 获取修改记录
     * @param itemChangeRespBean
     */
    void getModifyRecordsSuccess(OrderItemChangeRespBean itemChangeRespBean);

    void getModifyRecordsFailure(String errorCode,String errorMsg);
}
