/*
 * Requests one work order's detail for a store and passes the parsed reply to the attached view.
 * obtainWorkOrderProgress builds a WorkOrderDetailTask, tags it with id 26 and runs it through the
 * base presenter's executeNetTask. onNetResult receives task results, keeps only those carrying
 * that id, and hands the view either a WorkOrderDetailResp or null. The constructor binds the
 * fragment that the base presenter works with.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.WorkOrderDetailResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.task.WorkOrderDetailTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.IWorkOrderProgressView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import org.json.JSONObject;

/**
 * 工单进度查询
 */
public class WorkOrderProgressPresenter extends PSCBaseFragmentPresenter<IWorkOrderProgressView> {

    public WorkOrderProgressPresenter(SuningLsyBaseFragment fragment) {
        setFragment(fragment);
    }

    /**
     * 获取预约单进度查询
     */
    public void obtainWorkOrderProgress(String storeCode, String sapOrderId){
        // The id 26 set below is the key that onNetResult matches on, so both places must change
        // together.
        SuningNetTask<JSONObject> task = new WorkOrderDetailTask(storeCode, sapOrderId);
        task.setLoadingType(1);
        task.setId(26);
        executeNetTask(task);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base handler runs first, even when the view is already gone and the method returns
        // early.
        super.onNetResult(task, result);
        if (mvpView == null) {
            return;
        }
        if (GeneralUtils.isNull(task) || GeneralUtils.isNull(result)) {
            return;
        }
        // The loading view is hidden only after both guards pass; if mvpView, task or result is
        // null, the method returns with the indicator left as it is.
        hideLoadingView();
        if (task.getId() == 26) {
            WorkOrderDetailResp resp = null;
            // A missing payload or a payload of another type leaves resp null, and the view is
            // still called with that null.
            if (result != null && result.getData() != null && result.getData() instanceof WorkOrderDetailResp) {
                resp = (WorkOrderDetailResp) result.getData();
            }
            mvpView.onNotifyWorkOrderDetailResp(resp);
        }
    }
}
