/*
 * Callbacks for a monthly bill detail query: bill detail data on success, or an alert message on
 * failure.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.contract;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.MonthBillDetailBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface QueryMonthBillDetailView extends PSCIMvpView {
    void queryMonthBillDetailSuccess(MonthBillDetailBean.Data data);
    void queryMonthBillDetailFailed(String alertMsg);

}
