/*
 * MVP view callbacks for freight rebate statistics: success receives the logistics rebate object,
 * failure an error string.
 */
package com.mivaro.mobile.lsy.sales.rebate.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.rebate.bean.NewLogisticsRebateRespBean;

public interface INewLogisticsRebateView extends PSCIMvpView {
    void getAppFreightRebateStatisticsSuccess(NewLogisticsRebateRespBean.LogisticsRebate appRuleRebateInfo);
    void getAppFreightRebateStatisticsFail(String errorResult);
}
