/*
 * MVP view callbacks for a rebate order detail request: success receives the inner detail bean,
 * failure the base response bean.
 */
package com.mivaro.mobile.lsy.sales.rebate.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.rebate.bean.GetRebateOrderDetailRespBean;

public interface IRebateOrderDetailView extends PSCIMvpView {
    void getRebateOrderDetailSuccess(GetRebateOrderDetailRespBean.GetRebateOrderDetailBean rebateOrderDetailBean);
    void getRebateOrderDetailError(BaseRespBean errorResult);
}
