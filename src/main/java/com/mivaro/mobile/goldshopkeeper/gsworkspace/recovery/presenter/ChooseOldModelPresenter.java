/*
 * Presenter for choosing an old device model. It acts as its own executor: getClassification sends
 * the classification and model type request under GET_CLASSIFICATION_ANDMODEL_TYPE, and
 * onNetResult matches that id. It then passes a valid ChooseModelBean to the success callback and
 * everything else to the failure callback.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.ChooseModelBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.constants.AppointmentRecoveryConstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.task.GetClassificationAndModelTypeTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.ChooseOldModelView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import java.util.ArrayList;

import org.json.JSONObject;

public class ChooseOldModelPresenter extends PSCBaseActivityPresenter<ChooseOldModelView> {
    private PSCActivityNetTask netTask;
    public ChooseOldModelPresenter(SuningLsyBaseActivity activity) {
        // The presenter runs its own tasks, so replies return to this object's onNetResult.
        this.netTask = this;
        setActivity(activity);
    }

    /**
     * Sends an empty parameter list, so the request carries no filters from this side.
     */
    public void getClassification() {
        ArrayList<NameValuePair> params = new ArrayList<>();
        SuningNetTask<JSONObject> task = new GetClassificationAndModelTypeTask(params);
        task.setId(AppointmentRecoveryConstants.GET_CLASSIFICATION_ANDMODEL_TYPE);
        netTask.executeNetTask(task);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // Base handling first, then a null result or a detached view ends processing with no
        // callback.
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            //获取旧机型分类及型号
            case AppointmentRecoveryConstants.GET_CLASSIFICATION_ANDMODEL_TYPE:
                // A failed result, null data or a different data type leads to
                // getChooseOldModelFailure(null), so the view must handle a null bean.
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof ChooseModelBean) {
                    ChooseModelBean bean = (ChooseModelBean) result.getData();
                    // Success needs the code "000000" and non-null data. If either is missing, the
                    // bean itself goes to the failure callback, so the view can read its code or
                    // message.
                    if ("000000".equals(bean.getCode()) && bean.getData() != null) {
                        mvpView.getChooseOldModelSuccess(bean);
                    } else {
                        mvpView.getChooseOldModelFailure(bean);
                    }
                } else {
                    mvpView.getChooseOldModelFailure(null);
                }
                break;
            // Replies with other ids are ignored here.
            default:
                break;
        }
    }

}
