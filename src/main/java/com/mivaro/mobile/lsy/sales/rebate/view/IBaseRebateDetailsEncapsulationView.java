/*
 * MVP view callbacks for an app rule rebate detail request: success receives the full details
 * data, failure receives the base response bean.
 */
package com.mivaro.mobile.lsy.sales.rebate.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.rebate.bean.AppRuleRebateDetailsData;

public interface IBaseRebateDetailsEncapsulationView extends PSCIMvpView {
    void getAppRuleRebateDetailSuccess(AppRuleRebateDetailsData detailsData);
    void getAppRuleRebateDetailFail(BaseRespBean errEntity);
}
