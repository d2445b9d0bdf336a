/*
 * Callbacks for a refunds record screen covering two requests, the refund order list and the
 * refund detail page URL. Each success delivers its bean and each failure passes a code and a
 * message string.
 */
package com.mivaro.mobile.lsy.order.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.order.bean.RefundsRecordInfo;
import com.mivaro.mobile.lsy.order.bean.RefundsRecordTagInfo;

public interface IRefundsRecordView extends PSCIMvpView{
    /**
     * 获取退款订单列表任务成功
     */
    void getReturnOrderListTaskSuccess(RefundsRecordInfo result);

    /**
     * 获取退款订单列表任务失败
     */
    void getReturnOrderListTaskError(String code, String errorMsg);

    /**
     * 获取退款详情页URL任务成功
     */
    void getReturnOrderDetailUrlTaskSuccess(RefundsRecordTagInfo refundsRecordTagInfo);

    /**
     * 获取退款详情页URL任务失败
     */
    void getReturnOrderDetailUrlTaskError(String code, String errorMsg);

}
