/*
 * Callbacks for a view that requests store cash subsidy data: the data bean on success, or the
 * response code and message on failure.
 */
package com.mivaro.mobile.lsy.sales.rebate.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.rebate.bean.CashSubsidyData;

public interface IRequestCashSubsidyView extends PSCIMvpView {

    void getStoreCashSuccess(CashSubsidyData.DataBean dataBean);

    void getStoreCashFail(String respCode, String respMessage);
}
