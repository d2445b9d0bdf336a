/*
 * Callbacks for a reject order list, which deliver the list result and the base response of a
 * refund request.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectOrderListResult;

public interface IRejectListView extends PSCIMvpView {
    void onNotifyRejectList(RejectOrderListResult result);

    void onNotifyRefundOrder(BaseRespBean baseRespBean);
}
