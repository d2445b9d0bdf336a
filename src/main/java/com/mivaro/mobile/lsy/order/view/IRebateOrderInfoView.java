/*
 * Success and failure callbacks for loading rebate order info: success receives the nested
 * RebateOrderInfoBean and failure the whole BaseRespBean.
 */
package com.mivaro.mobile.lsy.order.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.order.bean.RebateOrderInfoRespBean;

public interface IRebateOrderInfoView extends PSCIMvpView {
    void getRebateOrderInfoSuccess(RebateOrderInfoRespBean.RebateOrderInfoBean rebateOrderInfoBean);

    void getRebateOrderInfoError(BaseRespBean failure);
}
