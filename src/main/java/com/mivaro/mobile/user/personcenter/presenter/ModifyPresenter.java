/*
 * Handles saving edited member info: updateMemberInfo forwards the bean to ModifyRepository, and
 * the JSON result for task id 23 tells the view whether the save worked. File results and JSON
 * array results get only the base class handling. A JSON result that is null, or that arrives with
 * no attached view, is ignored.
 */
package com.mivaro.mobile.user.personcenter.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningFileTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.user.personcenter.bean.UserInfoVOBean;
import com.mivaro.mobile.user.personcenter.model.ModifyRepository;
import com.mivaro.mobile.user.personcenter.view.ModifyView;

public class ModifyPresenter extends PSCBaseActivityPresenter<ModifyView> {

    private ModifyRepository repository;

    public ModifyPresenter(SuningLsyBaseActivity activity) {
        repository = new ModifyRepository(this, activity);
    }

    @Override
    public void onNetResult(SuningFileTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if(result == null || mvpView == null){
            return;
        }
    }

    public void updateMemberInfo(UserInfoVOBean request){repository.updatePersonalData(request);}

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if(result == null || mvpView == null){
            return;
        }

        switch (task.getId()){
            case 23: // update member info
                if(result!=null && result.isSuccess()){
                    // Success reaches the view as true. Any failed result, whatever its message,
                    // becomes a generic load error instead.
                    mvpView.modifySuccessData(true);
                }else{
                    mvpView.loadError();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
}
