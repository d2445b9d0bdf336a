/*
 * Lets an activity load a work order, load its service items and submit changes to it. Each
 * request method builds its task directly, sets loading type 1, tags the task with an id (26, 29
 * or 28) and runs it through the presenter's own executeNetTask. onNetResult hides the loading
 * view and hands each result to its own view callback. It passes either the typed response or
 * null, so the view decides how to treat success and failure.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.WorkOrderDetailResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.WorkOrderServiceItemResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.task.WorkOrderDetailTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.task.WorkOrderModifyTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.task.WorkOrderServiceItemTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.IWorkOrderModifyView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import org.json.JSONObject;

/**
 * Description: 工单信息修改类
 */

public class WorkOrderModifyPresenter extends PSCBaseActivityPresenter<IWorkOrderModifyView> {

    public WorkOrderModifyPresenter(SuningLsyBaseActivity mvpView){
        // Registers the activity with the base presenter before any request can run.
        setActivity(mvpView);
    }

    /**
     * Id 26 ties this detail request to the first branch of onNetResult.
     */
    public void queryWorkOrderDetail(String storeCode,String serialNo) {
        SuningNetTask<JSONObject> netTask = new WorkOrderDetailTask(storeCode,serialNo);
        netTask.setLoadingType(1);
        netTask.setId(26);
        executeNetTask(netTask);
    }

    public void queryWorkOrderService(String storeCode,String asomOrderId,String poorId,String vendorId,String orderSource) {
        // The five strings are passed by position; swapping two of them still compiles but sends
        // the wrong values.
        SuningNetTask<JSONObject> netTask = new WorkOrderServiceItemTask(storeCode,asomOrderId,poorId,vendorId,orderSource);
        netTask.setLoadingType(1);
        netTask.setId(29);
        executeNetTask(netTask);
    }

    public void modifyWorkOrder(String storeCode, String serialNo, String poorId, String poolId, String payWay, String feeType, String costFee, String billPayUser, String billPayTel, String storeContract, String storeTel, String currMainCircle, String adjLevel) {
        // All thirteen arguments are strings passed in the same order to WorkOrderModifyTask, so
        // callers must keep that order exactly.
        SuningNetTask<JSONObject> netTask = new WorkOrderModifyTask(storeCode, serialNo, poorId, poolId, payWay, feeType, costFee, billPayUser, billPayTel, storeContract, storeTel, currMainCircle, adjLevel);
        netTask.setLoadingType(1);
        netTask.setId(28);
        executeNetTask(netTask);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (GeneralUtils.isNull(mvpView) || GeneralUtils.isNull(task) || GeneralUtils.isNull(result)) {
            return;
        }
        // The loading view shown for loading type 1 is hidden once a result gets past the null
        // checks.
        hideLoadingView();
        BaseRespBean baseResp = null;
        switch (task.getId()) {
            case 26:
                WorkOrderDetailResp detailResp = null;
                if(!GeneralUtils.isNull(result) && !GeneralUtils.isNull(result.getData()) && result.getData() instanceof WorkOrderDetailResp){
                    detailResp = (WorkOrderDetailResp)result.getData();
                    baseResp = detailResp;
                }
                // In this branch the view is always called; null means the result had no data or
                // data of another type.
                mvpView.onNotifyWorkOrderDetailResp(detailResp);
                break;
            case 29:
                WorkOrderServiceItemResp  serviceItemResp = null;
                if(!GeneralUtils.isNull(result) && !GeneralUtils.isNull(result.getData()) && result.getData() instanceof WorkOrderServiceItemResp){
                    serviceItemResp = (WorkOrderServiceItemResp)result.getData();
                    baseResp = serviceItemResp;
                }
                mvpView.onNotifyWorkOrderServiceResp(serviceItemResp);
                break;
            case 28:
                BaseRespBean modifyResp = null;
                // The modify request accepts any BaseRespBean payload, since no dedicated response
                // type is checked.
                if(!GeneralUtils.isNull(result) && !GeneralUtils.isNull(result.getData()) && result.getData() instanceof BaseRespBean){
                    modifyResp = (BaseRespBean) result.getData();
                    baseResp = modifyResp;
                }
                // Example: a modify result whose data is a BaseRespBean is passed on as is; a null
                // payload gives onNotifyWorkOrderModifyResp(null).
                mvpView.onNotifyWorkOrderModifyResp(modifyResp);
                break;
        }
    }

}
