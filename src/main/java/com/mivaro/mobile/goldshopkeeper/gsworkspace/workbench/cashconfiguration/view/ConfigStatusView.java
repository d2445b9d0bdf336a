/*
 * Callbacks for the configuration status screen: one renders a single status record, the others
 * switch to loading, error, load-failure or data-error states.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.bean.GsCashConfigurationStatusResp;

public interface ConfigStatusView extends BaseView{
     void showConfigStatus(GsCashConfigurationStatusResp.DataBean checkStatusBeanOne);

    void showLoading();

    void showError();

    void onLoadFailed();

    void showDataError();
}
