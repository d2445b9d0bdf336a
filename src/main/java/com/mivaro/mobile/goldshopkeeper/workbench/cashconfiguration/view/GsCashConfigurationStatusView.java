/*
 * View contract for the store's payment-configuration status: channel status and union scan-pay
 * info arrive as DataBean payloads, while switch updates report only success or failure.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.view;

import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.bean.GSUnionScanPayInfoResp;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.bean.GsCashConfigurationStatusResp;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface GsCashConfigurationStatusView extends PSCIMvpView {

    /**
     * 请求门店收款渠道列表成功
     */
     void showGetStatusSuccess(GsCashConfigurationStatusResp.DataBean dataBean);

    /**
     * 设置银联扫码支付成功
     */
    void setUnionScanPaySwitchStatusSuccess();

    /**
     * 请求银联扫码支付信息成功
     */
    void showGetUnionScanPayInfoSuccess(GSUnionScanPayInfoResp.DataBean dataBean);

    /**
     * Switch status callbacks carry no data, so the view must already hold whatever state it shows
     * after the switch.
     */
    void showSwitchStatusSuccess();

    void showSwitchStatusFail();
}
