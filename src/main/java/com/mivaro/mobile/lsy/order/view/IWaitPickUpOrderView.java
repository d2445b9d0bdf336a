/*
 * View callbacks for the wait-pick-up order query: success delivers the data bean, and failure
 * delivers the whole base response bean.
 */
package com.mivaro.mobile.lsy.order.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.order.bean.WaitPickUpOrderRespBean;

public interface IWaitPickUpOrderView extends PSCIMvpView {
    void getWaitPickUpOrderSuccess(WaitPickUpOrderRespBean.WaitPickUpOrderDataBean waitPickUpOrderDataBean);
    void getWaitPickUpOrderFailure(BaseRespBean baseRespBean);
}
