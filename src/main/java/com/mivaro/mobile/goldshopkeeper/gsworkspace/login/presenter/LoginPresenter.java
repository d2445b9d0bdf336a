/*
 * Sends login and bind-state queries through a LoginRepository and turns the finished tasks into
 * LoginCallback calls. The login task 1001 is split by the response bean's code, and task 10015 by
 * the result's success flag alone.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.base.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.bean.LoginResponseBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.model.LoginRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.view.LoginCallback;

public class LoginPresenter extends BasePresenter<LoginCallback> {
    private LoginRepository repository;

    public LoginPresenter(SuningActivity activity) {
        repository = new LoginRepository(this, activity);
    }

    public void queryBindState(String hint) {
        repository.queryBindState(hint);
    }

    public void login(String uesr, String password) {
        // Both values are forwarded unchanged to sendLoginReq; no encryption or trimming happens
        // here.
        repository.sendLoginReq(uesr, password);
    }

    @Override
    public void onTaskResult(SuningJsonTask task, SuningNetResult result) {
        super.onTaskResult(task, result);
        dismissLoading();
        if (result != null && view != null) {
            //登录
            switch (task.getId()) {
                case 1001:
                    // The success flag and the data type are both checked before the cast. Code
                    // "000000" passes the bean's data to handleLoginSuccess, "DAS_USER_NOT_EXISTS"
                    // passes it to handleChildLogin, and any other code reaches no view callback.
                    if (result.isSuccess() && result.getData() != null && result.getData() instanceof LoginResponseBean) {
                        LoginResponseBean bean = (LoginResponseBean) result.getData();
                        if ("000000".equals(bean.getCode())) {
                            view.handleLoginSuccess(bean.getData());
                        } else if ("DAS_USER_NOT_EXISTS".equals(bean.getCode())){
                            view.handleChildLogin(bean.getData());
                        }
                    } else {
                        // On failure the data is handed to handleLoginResponse as it is, and may
                        // be null.
                        LoginResponseBean bean = (LoginResponseBean) result.getData();
                        view.handleLoginResponse(bean);
                    }
                    break;
                case 10015:
                    // Task 10015: success calls onLoginFailed, and failure passes the result to
                    // handleNetError.
                    if (result.isSuccess()) {
                        view.onLoginFailed();
                    } else {
                        view.handleNetError(result);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
