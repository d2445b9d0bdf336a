/*
 * Callbacks that deliver the maintenance commission record list to its screen. Success receives
 * only the inner Data object, while failure receives the whole response bean.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PlatformMaintenanceCommissionRecordBean;

/**
 * 平台维护费记录列表-View-接口类
 *
 */

public interface IPlatformMaintenanceCommissionRecordView extends PSCIMvpView {
    void getPlatformMaintenanceCommissionRecordListSuccess(PlatformMaintenanceCommissionRecordBean.Data data);

    /**
     * Failure gets the full bean rather than a message string.
     */
    void getPlatformMaintenanceCommissionListRecordFail(PlatformMaintenanceCommissionRecordBean questCouponResp);
}
