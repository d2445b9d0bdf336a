/*
 * Callback contract for the work order progress screen, which receives only the order detail
 * response.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.WorkOrderDetailResp;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IWorkOrderProgressView extends PSCIMvpView {

    void onNotifyWorkOrderDetailResp(WorkOrderDetailResp resp);
}
