/*
 * Forwards verify-code sending and account binding to a LoginRepository that it builds around
 * itself, and onTaskResult maps the finished tasks by id onto LoginStateView callbacks.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.base.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.model.LoginRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.view.LoginStateView;

public class BindPresenter extends BasePresenter<LoginStateView> {
    private LoginRepository repository;

    public BindPresenter(SuningActivity activity) {
        repository = new LoginRepository(this, activity);
    }

    public void sendVerifyCode(String mobile) {
        repository.sendVerifyCode(mobile);
    }

    public void checkAndBind(String user, String verifyCode, String code, String mobile) {
        repository.checkAndBind(user, verifyCode, code, mobile);
    }

    @Override
    public void onTaskResult(SuningJsonTask task, SuningNetResult result) {
        super.onTaskResult(task, result);
        // Loading is dismissed before the null checks, so it is cleared even when the result is
        // null or the view has gone; in those cases no view callback runs.
        dismissLoading();
        if (result != null && view != null) {
            switch (task.getId()) {
                // Task 1008: success calls onRequestStart, and failure hands the whole result to
                // handleNetResult.
                case 1008:
                    if (result.isSuccess()) {
                        view.onRequestStart();
                    } else {
                        view.handleNetResult(result);
                    }
                    break;
                // Task 10014: success calls onRequestEnd, and failure also goes to
                // handleNetResult; any other id is ignored.
                case 10014:
                    if (result.isSuccess()) {
                        view.onRequestEnd();
                    } else {
                        view.handleNetResult(result);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
