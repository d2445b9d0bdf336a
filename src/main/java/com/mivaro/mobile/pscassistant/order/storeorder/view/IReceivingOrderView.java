/*
 * Callbacks for the receiving order query: failure receives the base response bean, and success
 * receives the nested data bean of ReceivingOrderRespBean.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.ReceivingOrderRespBean;

public interface IReceivingOrderView extends PSCIMvpView {
    void getReceivingOrderFail(BaseRespBean baseRespBean);

    void getReceivingOrderSuccess(ReceivingOrderRespBean.ReceivingOrderDataBean installingOrderDataBean);
}
