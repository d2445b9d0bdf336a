/*
 * Declares what an implementing screen receives beyond PSCIMvpView: a
 * PSCAffirmInvoiceDetailRespNew and toast callbacks, one with and one without a message. It also
 * gets commission-list results, where success passes only the nested
 * PlatformMaintenanceCommissionBean.Data and failure passes the whole bean.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PlatformMaintenanceCommissionBean;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCAffirmInvoiceDetailRespNew;

public interface PSCAffirmInvoiceDetailView extends PSCIMvpView {
    void getDataSuccessUi(PSCAffirmInvoiceDetailRespNew pscAffirmInvoiceDetailResp);

    void showInvoiceErrorToast(String errMsg);

    void getPlatformMaintenanceCommissionListSuccess(PlatformMaintenanceCommissionBean.Data resp);

    void getPlatformMaintenanceCommissionListFail(PlatformMaintenanceCommissionBean resp);

    void showInvoiceSuccessToast();
}
