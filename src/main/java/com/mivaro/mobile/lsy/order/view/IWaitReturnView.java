/*
 * View callbacks for two separate requests, the return order list and the return order detail URL.
 * Each reports a bean on success, or an error code and message on failure.
 */
package com.mivaro.mobile.lsy.order.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.order.bean.RefundsRecordTagInfo;
import com.mivaro.mobile.lsy.order.bean.WaitReturnInfo;

public interface IWaitReturnView extends PSCIMvpView {
    void getReturnOrderListTaskSuccess(WaitReturnInfo waitReturnInfo);

    void getReturnOrderListTaskError(String errroCode, String errorMessage);

    void getReturnOrderDetailUrlTaskSuccess(RefundsRecordTagInfo refundsRecordTagInfo);

    void getReturnOrderDetailUrlTaskError(String errroCode, String errorMessage);
}
