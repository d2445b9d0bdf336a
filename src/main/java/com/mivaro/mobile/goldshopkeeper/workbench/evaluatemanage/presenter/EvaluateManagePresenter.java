/*
 * Connects the fragment to the review-list request. getEvaluateList goes out through the
 * repository, and onNetResult turns a matching reply into at most one view call: showEvaluateList,
 * noData or loadError.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.evaluatemanage.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.workbench.evaluatemanage.bean.EvaluateManageBean;
import com.mivaro.mobile.goldshopkeeper.workbench.evaluatemanage.module.EvaluateManageRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.evaluatemanage.view.EvaluateManageRequestView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;

public class EvaluateManagePresenter extends PSCBaseFragmentPresenter<EvaluateManageRequestView> {

    private EvaluateManageRepository repository;

    public EvaluateManagePresenter(SuningLsyBaseFragment suningLsyBaseFragment) {
        // The presenter is itself the net task handed to the repository, so replies come back to
        // onNetResult below.
        repository = new EvaluateManageRepository(this, suningLsyBaseFragment);
    }

    public void getEvaluateList(String reviewLevel, String pageNum, String pageSize) {
        repository.getEvaluateList(reviewLevel, pageNum, pageSize);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Drops the reply once the view is gone, so no call reaches a detached fragment.
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            // Id 4 is the one the repository sets on its list task.
            case 4:
                if (result.isSuccess()) {
                    SuningLog.d("result.isSuccess()");
                    // On success the task puts the parsed bean in the result. Any other payload is
                    // treated as a load error.
                    if(result.getData() instanceof EvaluateManageBean){
                        EvaluateManageBean evaluateManageBean = (EvaluateManageBean)result.getData();
                        if(evaluateManageBean != null){
                            mvpView.showEvaluateList(evaluateManageBean);
                        }else{
                            mvpView.noData();
                        }

                    }else{
                        mvpView.loadError();
                    }
                } else {
                    mvpView.loadError();
                }
                break;
        }
    }
}
