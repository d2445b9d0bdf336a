/*
 * Callbacks through which an order-detail presenter reports each remote operation to its screen.
 * Most operations come as a success/failure pair, and the failure side often carries the base
 * response bean so the view can read its message.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.order.repair.bean.CheckListBean;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.CancelOrderResp;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.NewOrderDetailBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.OrderItemCheckBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.QRCodeRespBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.request.ReturnsQureyBean;

public interface IRequestOrderDetailView extends PSCIMvpView {
    void getOrderDetailSuccess(NewOrderDetailBean data);

    void getOrderCheckSuccess(OrderItemCheckBean orderItemCheckBean);

    void getOrderCheckFail();

    void getQRCodeSuccess(QRCodeRespBean qrCodeRespBean);

    void getQRCodeFailure(BaseRespBean baseRespBean);

    /**
     * This is the only callback for confirming receipt, so the view has to read the outcome from
     * the response bean itself.
     */
    void notifyConfirmOrderReceipt(BaseRespBean baseRespBean);

    /**
     * Cancellation has two failure paths: cancelOrderError passes nothing, while cancelOrderFail
     * carries the CancelOrderResp.
     */
    void cancelOrderError();

    void cancelOrderSuccess();

    void cancelOrderFail(CancelOrderResp bean);

    /**
     * The fault check list has a single callback for every outcome.
     */
    void checkFaultListResult(CheckListBean checkListBean);

    void pressBossSuccess(String message);

    /**
     * A successful boss reminder delivers only a message string, and its network failure passes no
     * data at all.
     */
    void pressBossNetFail();

    void urgeDeliverySuccess(BaseRespBean baseRespBean);

    void urgeDeliveryFailure(BaseRespBean baseRespBean);

    void qureyReturnChangeInfoSuccess(ReturnsQureyBean returnsQureyBean);

    void qureyReturnChangeInfoFailure(BaseRespBean baseRespBean);
}
