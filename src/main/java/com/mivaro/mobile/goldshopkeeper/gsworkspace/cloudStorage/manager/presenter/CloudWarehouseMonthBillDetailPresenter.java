/*
 * Fetches one page of a monthly cloud-warehouse bill's detail lines and returns it to
 * ICloudWarehouseMonthBillDetailView. queryMonthBillDetail sends a task tagged 8192 with loading
 * type 1. onNetResult hides the loading view and passes the typed response, or null, to
 * onNotifyMonthBillDetailResp.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.CloudWarehouseMonthBillDetailResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task.CloudWarehouseMonthBillDetailTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.view.ICloudWarehouseMonthBillDetailView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import org.json.JSONObject;

public class CloudWarehouseMonthBillDetailPresenter extends PSCBaseActivityPresenter<ICloudWarehouseMonthBillDetailView>{


    public CloudWarehouseMonthBillDetailPresenter(SuningLsyBaseActivity activity){
        setActivity(activity);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // The view check runs before hideLoadingView, so with no view attached the loading view is
        // left as it is.
        if (mvpView == null) {
            return;
        }
        if(GeneralUtils.isNull(task) || GeneralUtils.isNull(result)){
            return;
        }

        hideLoadingView();
        //网络请求返回数据
        int itemId = task.getId();

        if (itemId == 8192) {
            CloudWarehouseMonthBillDetailResp cloudWarehouseMonthBillDetailResp = null;
            // A payload of any other type becomes null, so the view must treat null as a failed
            // load.
            if (result.getData() != null && result.getData() instanceof CloudWarehouseMonthBillDetailResp) {
                cloudWarehouseMonthBillDetailResp = (CloudWarehouseMonthBillDetailResp) result.getData();
            }
            mvpView.onNotifyMonthBillDetailResp(cloudWarehouseMonthBillDetailResp);
        }
    }

    /**
     * All five arguments are passed to the task as given, with no checks here; id 8192 is what
     * onNetResult matches.
     */
    public void queryMonthBillDetail(String currentPage, String pageNum, String billNo, String endTime, String startTime) {
        SuningNetTask<JSONObject> taskNet = new CloudWarehouseMonthBillDetailTask(currentPage, pageNum, billNo, endTime, startTime);
        taskNet.setLoadingType(1);
        taskNet.setId(8192);
        executeNetTask(taskNet);
    }
}
