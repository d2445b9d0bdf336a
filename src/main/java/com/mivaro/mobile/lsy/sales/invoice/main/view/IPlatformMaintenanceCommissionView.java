/*
 * Callbacks that deliver the list of invoiceable maintenance commissions to its screen. Success
 * receives the inner Data object; failure receives the whole response bean.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PlatformMaintenanceCommissionBean;

/**
 * 可开票平台维护费列表-View-接口类
 *
 */

public interface IPlatformMaintenanceCommissionView extends PSCIMvpView {
    void getPlatformMaintenanceCommissionListSuccess(PlatformMaintenanceCommissionBean.Data data);

    void getPlatformMaintenanceCommissionListFail(PlatformMaintenanceCommissionBean questCouponResp);
}
