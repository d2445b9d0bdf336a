/*
 * MVP view contract through which a presenter delivers the list of cashier payment modes to
 * display.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.view;

import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.bean.PSCCashierModeResp;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

import java.util.List;

public interface CashierModeView extends PSCIMvpView {
    void showPaymentTypeList(List<PSCCashierModeResp.DataBean> list);
}
