/*
 * MVP view callbacks for a logistics rebate list request: success receives the quarter freight
 * rebate object, failure an error string.
 */
package com.mivaro.mobile.lsy.sales.rebate.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.rebate.bean.NewLogisticsRebateListRespBean;

public interface ILogisticsRebateView extends PSCIMvpView {

    void requestLogisticsRebateListSuccess(NewLogisticsRebateListRespBean.FreightExpectedRebateQuarterVO appRuleRebateInfo);
    void requestLogisticsRebateListFail(String errorResult);
}
