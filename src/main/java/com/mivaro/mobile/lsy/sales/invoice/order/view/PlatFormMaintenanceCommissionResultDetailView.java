/*
 * Extends PSCIMvpView with one callback that passes the implementer a whole
 * PSCPlatFormMaintenanceCommissionResultDetailResp and declares no failure callback of its own.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCPlatFormMaintenanceCommissionResultDetailResp;

public interface PlatFormMaintenanceCommissionResultDetailView extends PSCIMvpView {
    void getPlatFormMaintenanceCommissionResultDataSuccess(PSCPlatFormMaintenanceCommissionResultDetailResp platFormMaintenanceCommissionResultDetailResp);
}
