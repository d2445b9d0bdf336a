/*
 * Drives the cancel-allocation screen. cancelAllocation and cancelAllocationList each build a
 * task, tag it with an id (1001 for one item, 1000 for the list) and pass it to executeNetTask.
 * onNetResult later uses that id to send the reply to the attached view. The view is held in this
 * class's own typed mvpView field, set by attachView and cleared by detachView, so replies that
 * arrive after detach are dropped.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.CancelAllocationListResult;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task.CancelAllotItemTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task.CancelAllotListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.view.ICancelAllocationView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.netwrapper.ErrorBean;

import org.json.JSONObject;

public class CancelAllocationPresenter<I extends ICancelAllocationView> extends PSCBaseActivityPresenter<ICancelAllocationView> {
    /**
     * Typed view reference that onNetResult checks before any use. It is null until attachView
     * runs and null again after detachView.
     */
    protected I mvpView;

    @Override
    public void attachView(ICancelAllocationView mvpView) {
        this.mvpView = (I)mvpView;
    }


    public CancelAllocationPresenter(SuningLsyBaseActivity activity){
        setActivity(activity);
    }

    public void detachView(I view) {
        // The view is cleared before onDestory, so a reply still in flight finds mvpView null and
        // returns without touching the screen.
        this.mvpView = null;
        onDestory();
    }

    public void cancelAllocation(String warePk,String barcode){
        SuningNetTask<JSONObject> taskNet = new CancelAllotItemTask(warePk,barcode);
        taskNet.setLoadingType(1);
        // Id 1001 tells onNetResult to treat the reply as a single-item cancel result.
        taskNet.setId(1001);
        executeNetTask(taskNet);
    }

    public void cancelAllocationList(String warePk) {
        SuningNetTask<JSONObject> taskNet = new CancelAllotListTask(warePk);
        taskNet.setLoadingType(1);
        // Id 1000 sends the reply to the list branch of onNetResult.
        taskNet.setId(1000);
        executeNetTask(taskNet);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A missing or finishing activity means the screen is going away, so the reply is ignored
        // before hideLoadingView runs.
        if (getSuningActivity() == null || getSuningActivity().isFinishing()) {
            return;
        }
        hideLoadingView();
        if(GeneralUtils.isNull(task) && GeneralUtils.isNull(result)){
            return;
        }
        if (mvpView == null) {
            return;
        }
        Object data = result.getData();
        // A failed request carries an ErrorBean instead of a response bean. Its custom message is
        // shown as a toast, loadError is called, and the id switch is skipped.
        if(data instanceof  ErrorBean){
            ToastUtil.showMessage(((ErrorBean) data).getCustomErrorMsg());
            mvpView.loadError();
            return;
        }

        //网络请求返回数据
        switch (task.getId()) {
            case 1001:
                BaseRespBean cancelAllocationResp = null;
                if (result != null && result.getData() != null) {
                    cancelAllocationResp = (BaseRespBean) result.getData();
                }
                mvpView.onNotifyCancelAllocation(cancelAllocationResp);
                break;
            case 1000:
                CancelAllocationListResult cancelAllocationListResult = null;
                // Any other payload type leaves the result null, so the view can receive null and
                // must handle it.
                if (result != null && result.getData() != null && result.getData() instanceof CancelAllocationListResult) {
                    cancelAllocationListResult = (CancelAllocationListResult) result.getData();
                }
                mvpView.onNotifyAllocationData(cancelAllocationListResult);
                break;
        }
    }
}
