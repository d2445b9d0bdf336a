/*
 * View contract with one callback that receives the commission details data object from an API
 * result.
 */
package com.mivaro.mobile.lsy.sales.achievements.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.achievements.bean.CommissionDetailsBean;

public interface ICommissionDetailsView extends PSCIMvpView {
    void onCommissionDetailsApiResult(CommissionDetailsBean.CommissionDetailsDataVO result);
}
