/*
 * Presenter that starts the authorization login and reports its outcome to the view. It builds its
 * repository with itself as the net task, so requests go out through this object. The onNetResult
 * override maps a result to onAuthLoginSuccess or onAuthLoginFail.
 */
package com.mivaro.mobile.lsy.thirdpartlogin.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.thirdpartlogin.bean.AuthLoginParams;
import com.mivaro.mobile.lsy.thirdpartlogin.contract.SuperGuideAuthLoginContract;
import com.mivaro.mobile.lsy.thirdpartlogin.model.SuperGuideAuthLoginRepository;

public class SuperGuideAuthLoginPresenterImpl extends PSCBaseActivityPresenter<SuperGuideAuthLoginContract.SuperGuideAuthLoginView>
            implements SuperGuideAuthLoginContract.SuperGuideAuthLoginPresenter {
    private SuperGuideAuthLoginContract.SuperGuideAuthLoginDataSource dataSource;

    public SuperGuideAuthLoginPresenterImpl(SuningLsyBaseActivity suningActivity) {
        // The presenter itself is passed as the PSCActivityNetTask, so the repository's
        // executeNetTask calls land on this object.
        dataSource = new SuperGuideAuthLoginRepository(suningActivity, this);
    }

    @Override
    public void authLogin(AuthLoginParams params) {
        dataSource.authLogin(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base handling runs first, even when the checks below then drop the result.
        super.onNetResult(task, result);
        // A detached view (null mvpView) or a missing task or result ends here with no view
        // callback.
        if (task == null || mvpView == null || result == null) {
            return;
        }

        if (result.isSuccess()) {
            mvpView.onAuthLoginSuccess();
        } else {
            // The server's error code and message go to the view unchanged; the activity shows the
            // message or a default tip when it is empty.
            mvpView.onAuthLoginFail(result.getErrorCode(), result.getErrorMessage());
        }
    }
}
