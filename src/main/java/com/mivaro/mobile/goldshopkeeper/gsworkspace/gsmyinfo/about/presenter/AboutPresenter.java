/*
 * Presenter that builds a password-change repository bound to itself and turns results for task id
 * 20 into calls on the attached view: either a success callback or an error carrying that id.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.about.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.base.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.modpassword.model.GSMyinfoChangePsdRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.modpassword.view.ChangePsdView;

/**
 * 关于
 */

public class AboutPresenter extends BasePresenter<ChangePsdView> {

    private GSMyinfoChangePsdRepository repository;

    /**
     * The repository gets this presenter and the activity, so requests it starts report back
     * through onTaskResult.
     */
    public AboutPresenter(SuningActivity suningActivity) {
        repository = new GSMyinfoChangePsdRepository(this, suningActivity);
    }

    @Override
    public void onTaskResult(SuningJsonTask task, SuningNetResult result) {
        if (result == null) {
            return;
        }

        // A detached view (null) means the result is dropped rather than delivered.
        if (view == null) {
            return;
        }
        switch (task.getId()) {
            case 20:
                if (result.isSuccess()) {
                    view.onPasswordChanged();
                } else {
                    // On failure the view gets the task id, not the server message.
                    view.showError(20);
                }
                break;
            // Results for any other task id are ignored.
            default:
                break;
        }
    }
}
