/*
 * Sits between the change-password screen and its repository. The screen calls changePassword, and
 * the repository is built with this presenter and the activity. onNetResult turns the finished
 * task into a view callback.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.modpassword.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.modpassword.view.ChangePsdView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.modpassword.model.GSMyinfoChangePsdRepository;

/**
 * 修改密码接口
 */
public class ChangePsdPresenter extends BasePresenter<ChangePsdView> {
    private GSMyinfoChangePsdRepository repository;

    public ChangePsdPresenter(SuningActivity suningActivity) {
        repository = new GSMyinfoChangePsdRepository(this, suningActivity);
    }

    public void changePassword(String userNum, String oldPassword, String newPassword) {
        repository.changePassword(userNum, oldPassword, newPassword);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // A null result or a null view stops here, so no view method is called on a screen that is
        // gone.
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            // Only the task with id 20 is handled: success calls onPasswordChanged, and failure
            // passes the same id 20 to showError.
            case 20:
                if (result.isSuccess()) {
                    view.onPasswordChanged();
                } else {
                    view.showError(20);
                }
                break;
        }

    }

}
