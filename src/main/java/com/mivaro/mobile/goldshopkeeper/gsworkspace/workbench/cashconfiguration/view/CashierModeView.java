/*
 * Callbacks the cashier mode list screen implements: one renders the fetched modes, the others
 * switch to a load-error or empty state.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.bean.PSCCashierModeResp;

import java.util.List;

public interface CashierModeView extends BaseView{
     void showCashierModes(List<PSCCashierModeResp.DataBean> data);

    void showLoadError();

    void showEmpty();
}
