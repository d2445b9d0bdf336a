/*
 * Drives the settings view's member-info request. It builds its own SettingRepository with itself
 * as the network helper, so a request started by getMemberInfo returns to onNetResult. That method
 * picks out task id 1 and passes the member data to the view, or reports a load error.
 */
package com.mivaro.mobile.user.setting.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.user.personcenter.model.MemberInfoModel;
import com.mivaro.mobile.user.setting.model.SettingRepository;
import com.mivaro.mobile.user.setting.view.ISettingInfoMvpView;

public class SettingPresenter extends PSCBaseActivityPresenter<ISettingInfoMvpView> {
    private SettingRepository repository;

    public SettingPresenter(SuningLsyBaseActivity baseActivity) {
        // Passing this makes the presenter the receiver of every network result the repository
        // starts.
        repository = new SettingRepository(this, baseActivity);
    }

    public void getMemberInfo() {
        repository.getMemberInfo();
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null) {
            return;
        }
        // With no view attached the result is dropped.
        if (mvpView == null) {
            return;
        }
        int id = task.getId();
        if (id == 1) {
            // A failed reply, a missing payload or a payload that is not a MemberInfoModel all
            // show the load error.
            if (result == null || !result.isSuccess() || result.getData() == null || !(result.getData() instanceof MemberInfoModel)) {
                mvpView.loadError();
                return;
            }
            MemberInfoModel model = (MemberInfoModel) result.getData();
            // A successful reply with empty inner data returns quietly, so the view gets neither
            // success nor error.
            if (model.getData() == null) {
                return;
            }
            mvpView.memberInfoSuccessData(model.getData());
        }
    }
}
