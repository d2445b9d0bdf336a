/*
 * Callbacks for the installing order query: failure receives the base response bean, and success
 * receives the nested data bean of InstallingOrderRespBean.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.InstallingOrderRespBean;

public interface IInstallingOrderView extends PSCIMvpView {
    void getInstallingOrderFail(BaseRespBean baseRespBean);

    void getInstallingOrderSuccess(InstallingOrderRespBean.InstallingOrderDataBean installingOrderDataBean);
}
