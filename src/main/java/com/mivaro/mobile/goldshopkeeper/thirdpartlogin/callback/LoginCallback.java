/*
 * Links the login screen to the bind-store request. It builds a LoginPresenter with itself as the
 * request executor and forwards login calls to that presenter. It then turns a task result into
 * onSuccess or onFailure on the attached view.
 */
package com.mivaro.mobile.goldshopkeeper.thirdpartlogin.callback;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.thirdpartlogin.bean.AuthLoginParams;
import com.mivaro.mobile.goldshopkeeper.thirdpartlogin.contract.LoginContract;
import com.mivaro.mobile.goldshopkeeper.thirdpartlogin.presenter.LoginPresenter;

public class LoginCallback extends BasePresenter<LoginContract.View2> {

    private LoginContract.Presenter presenter;

    public LoginCallback(SuningActivity context) {
        // Handing over this makes this object the executor that the presenter attaches to the
        // activity and runs its requests through.
        this.presenter = new LoginPresenter(context, this);
    }

    public void login(AuthLoginParams params) {
        presenter.login(params);
    }

    @Override
    public void onTaskResult(SuningJsonTask task, SuningNetResult result) {
        super.onTaskResult(task, result);
        // Nothing reaches the view when it is detached or the task or result is missing, though
        // super has already run.
        if (task != null && view != null && null != result) {
            if(result.isSuccess()) {
                view.onSuccess();
            } else {
                // The failure path passes the result's own error code and message straight to the
                // view.
                view.onFailure(result.getErrorCode(), result.getErrorMessage());
            }
        }
    }
}
