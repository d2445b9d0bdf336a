/*
 * Fetches the compensatory pool list and the own list, and sends lock requests, for a fragment,
 * forwarding each parsed response to the ICompensatoryListView. Each request method builds its
 * task, sets loading type 1 and an id, and runs it. onNetResult matches that id (256, 257 or 259)
 * to choose the view callback. Replies that arrive while mvpView is null, or that have a null task
 * or result, are dropped before any view call.
 */
package com.mivaro.mobile.lsy.sales.compensatorypool.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.compensatorypool.bean.CompensatoryLockResp;
import com.mivaro.mobile.lsy.sales.compensatorypool.bean.CompensatoryOwnResp;
import com.mivaro.mobile.lsy.sales.compensatorypool.bean.CompensatoryPoolResp;
import com.mivaro.mobile.lsy.sales.compensatorypool.task.CompensatoryLockOrderTask;
import com.mivaro.mobile.lsy.sales.compensatorypool.task.CompensatoryOwnListTask;
import com.mivaro.mobile.lsy.sales.compensatorypool.task.CompensatoryPoolListTask;
import com.mivaro.mobile.lsy.sales.compensatorypool.view.ICompensatoryListView;

import org.json.JSONObject;

/**
 * @file ：CompensatoryListPresenter
 */
public class CompensatoryListPresenter extends PSCBaseFragmentPresenter<ICompensatoryListView> {



    /**
     * Runs the base constructor, then binds the presenter to the given fragment.
     */
    public CompensatoryListPresenter(SuningLsyBaseFragment fragment) {
        super();
        setFragment(fragment);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // This guard returns before hideLoadingView, so the loading view is hidden only for
        // replies that reach the switch.
        if (mvpView == null || GeneralUtils.isNull(task) || GeneralUtils.isNull(result)) {
            return;
        }
        hideLoadingView();
        switch (task.getId()){
            // Each branch passes the typed response or null. None of them checks isSuccess, and
            // every failure result built by the matching tasks carries no data, so a failed
            // request reaches the view as null.
            case 256:
                CompensatoryPoolResp compensatoryPoolResp = null;
                if (result != null && result.getData() != null && result.getData() instanceof CompensatoryPoolResp) {
                    compensatoryPoolResp = (CompensatoryPoolResp) result.getData();
                }
                mvpView.onNotifyCompensatoryPoolResp(compensatoryPoolResp);
                break;
            case 257:
                CompensatoryOwnResp compensatoryOwnResp = null;
                if (result != null && result.getData() != null && result.getData() instanceof CompensatoryOwnResp) {
                    compensatoryOwnResp = (CompensatoryOwnResp) result.getData();
                }
                mvpView.onNotifyCompensatoryOwnResp(compensatoryOwnResp);
                break;
            // When parsing succeeded, the lock response already carries the order and item numbers
            // copied in by CompensatoryLockOrderTask, which lets the view match the answer to the
            // row that was locked.
            case 259:
                CompensatoryLockResp compensatoryLockResp = null;
                if (result != null && result.getData() != null && result.getData() instanceof CompensatoryLockResp) {
                    compensatoryLockResp = (CompensatoryLockResp) result.getData();
                }
                mvpView.onNotifyCompensatoryLockResp(compensatoryLockResp);
                break;

            default:
                break;
        }
    }

    /**
     * 条件查询
     * @param type
     */
    public void queryCompensatoryPoolList(int type){
        // The int is handed to the task as its page number; the page size is fixed at 20 inside
        // the task.
        SuningNetTask<JSONObject> suningJsonTask = new CompensatoryPoolListTask(type);
        suningJsonTask.setLoadingType(1);
        // Id 256 must match the pool-list case in onNetResult.
        suningJsonTask.setId(256);
        executeNetTask(suningJsonTask);
    }

    public void queryCompensatoryOwnList(int type){
        // Same paging as the pool list, but a different endpoint and response type.
        SuningNetTask<JSONObject> suningJsonTask = new CompensatoryOwnListTask(type);
        suningJsonTask.setLoadingType(1);
        // Id 257 must match the own-list case in onNetResult.
        suningJsonTask.setId(257);
        executeNetTask(suningJsonTask);
    }

    /**
     * 锁定代偿池
     * @param dcOrderNo
     * @param b2cOrderNo
     * @param b2cItemNo
     * @param omsOrderItemNo
     */
    public void lockCompensatoryOrder(String dcOrderNo, String b2cOrderNo, String b2cItemNo, String omsOrderItemNo){
        // Only dcOrderNo (with the shop code) is sent to the server. The other three values are
        // kept on the task so its response handler can stamp them onto the parsed
        // CompensatoryLockResp.
        CompensatoryLockOrderTask suningJsonTask = new CompensatoryLockOrderTask(dcOrderNo);
        suningJsonTask.keepParams(b2cOrderNo, b2cItemNo, omsOrderItemNo);
        suningJsonTask.setLoadingType(1);
        suningJsonTask.setId(259);
        executeNetTask(suningJsonTask);
    }

}
