/*
 * View contract with three callbacks: summary data on success, a summary data object on error, and
 * commission details data of the same type used by the commission details view.
 */
package com.mivaro.mobile.lsy.sales.achievements.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.achievements.bean.CommissionDetailsBean;
import com.mivaro.mobile.lsy.sales.achievements.bean.CommissionSummaryVo;

public interface IMainPushCommissionView extends PSCIMvpView {
    void onCommissionSummarySuccess(CommissionSummaryVo.DataDTO result);

    void onCommissionSummaryError(CommissionSummaryVo.DataDTO dataDTO);

    void onCommissionDetailsApiResult(CommissionDetailsBean.CommissionDetailsDataVO result);

}
