/*
 * Callbacks a presenter drives on the return details screen. They cover loading the return order
 * detail, cancelling the order, refunding through electronic payment, generating a WeChat pass
 * code and loading the list of refund channels. Both success and failure of the detail load echo
 * back the returnWay the request was made with. Errors arrive as a message, a base response or no
 * data, depending on the operation.
 */
package com.mivaro.mobile.pscassistant.order.retrunchange.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.order.pay.bean.ReturnOrderDetailBean;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.RefundWayRespBean;

public interface MSTReturnDetailsView extends PSCIMvpView {


    /**
     * 获取退货详情成功
     * @param returnOrderDetailBean
     * @param returnWay
     */
    void getReturnDetailsDataSuccess(ReturnOrderDetailBean returnOrderDetailBean, int returnWay);

    /**
     * 获取退货详情失败
     * @param returnWay
     */
    void getReturnDetailsDataFailed(int returnWay);

    /**
     * Unlike the other success callbacks, cancellation success carries only an int type supplied
     * by the presenter.
     */
    void cancelOrderSuccess(int type);

    /**
     * 取消订单失败，提示框界面数据需要更新
     * @param message
     */
    void cancelOrderFailedNeedRefresh(String message);

    /**
     * 只显示提示消息
     * @param message
     */
    void cancelOrderFailed(String message);

    /**
     * 电子支付取消订单成功
     */
    void refundOrderByEpaySuccess();

    /**
     * 电子支付失败
     */
    void refundOrderByEpayFailed();

    /**
     * 生成微信口令成功
     * @param wxCode
     */
    void generateWechatPassSuccess(String wxCode);

    /**
     * 获取退款到账渠道列表成功
     * @param refundWayBean
     */
    void getRefundWayListSuccess(RefundWayRespBean.RefundWayBean refundWayBean);

    /**
     * 获取退款到账渠道列表失败
     * @param baseRespBean
     */
    void getRefundWayListError(BaseRespBean baseRespBean);
}
