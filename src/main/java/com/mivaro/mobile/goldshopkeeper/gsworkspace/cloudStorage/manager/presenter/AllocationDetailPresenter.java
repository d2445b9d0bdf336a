/*
 * Loads the detail of one allocation. requestData builds a ReqAllocationDetailTask from the order
 * code, shipping time range and supply type, then runs it through the base executeNetTask.
 * onNetResult unpacks the reply into showAllocationDetail or reqDataFail.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.uiBean.AllocationDetailData;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.uiBean.AllocationDetailResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task.ReqAllocationDetailTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.ui.AllocationDetailActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.view.IAllocationDetailView;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

public class AllocationDetailPresenter extends PSCBaseActivityPresenter<IAllocationDetailView> {

    public AllocationDetailPresenter(AllocationDetailActivity activity) {
        // No repository is involved; the activity is registered with the base presenter, which
        // runs the task directly.
        setActivity(activity);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // Replies from other task types are ignored, and the base onNetResult is not called from
        // this method.
        if (task instanceof ReqAllocationDetailTask) {
            String toastMsg = null;
            // A failed result passes a null message to reqDataFail. A reply that is unsuccessful
            // or has null data passes its own server message instead.
            if (result.isSuccess()) {
                AllocationDetailResp resp = (AllocationDetailResp) result.getData();
                if (resp.isSuccess()) {
                    AllocationDetailData detailResp = resp.getData();
                    if (detailResp != null) {
                        mvpView.showAllocationDetail(detailResp);
                        // Returning here is the only way to skip the reqDataFail call below.
                        return;
                    }
                }
                toastMsg = resp.getMsg();
            }
            mvpView.reqDataFail(toastMsg);
        }
    }

    public void requestData(String outStorageOrderCode, String shippingTimeStart, String shippingTimeEnd, String accSupplyType) {
        executeNetTask(new ReqAllocationDetailTask( outStorageOrderCode,  shippingTimeStart,  shippingTimeEnd,  accSupplyType));
    }
}
