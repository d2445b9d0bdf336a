/*
 * Callback contract for the work order edit page, which loads order detail and service items and
 * then submits the change. Each result arrives as the full response, so one method serves both
 * success and failure.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.WorkOrderDetailResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.WorkOrderServiceItemResp;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * Description:修改工单页
 */
public interface IWorkOrderModifyView extends PSCIMvpView {

    void onNotifyWorkOrderDetailResp(WorkOrderDetailResp resp);

    void onNotifyWorkOrderServiceResp(WorkOrderServiceItemResp resp);

    void onNotifyWorkOrderModifyResp(BaseRespBean resp);
}
