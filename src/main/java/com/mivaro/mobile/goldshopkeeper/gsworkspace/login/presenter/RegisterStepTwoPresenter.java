/*
 * Forwards the second registration step to a LoginRepository: the check with code sending, setting
 * the login password, and binding an account. Each finished task 1009, 10010 and 10014 calls one
 * RegisterView method on success and hands the result to a matching handler on failure.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.base.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.model.LoginRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.view.RegisterView;

public class RegisterStepTwoPresenter extends BasePresenter<RegisterView> {
    private LoginRepository repository;

    public RegisterStepTwoPresenter(SuningActivity activity) {
        repository = new LoginRepository(this, activity);
    }

    /**
     * 第二步注册校验并发送机校验码
     * @param username
     * @param password
     * @param isSend
     * @param shopName
     * @param code
     */
    public void checkAndSendCodeRegister2(String username, String password, boolean isSend, String shopName,
                                          String code) {
        // isSend and code are passed through unchanged; this presenter adds no checks of its own.
        repository.checkAndSendCodeRegister2(username, password,
                isSend, shopName, code);
    }

    /**
     * 第二步发送设置登录密码请求
     * @param username
     * @param password
     * @param smsPassword
     * @param loginPasswordFirstValue
     * @param loginPasswordSecondValue
     * @param shopName
     */
    public void sendPassword(String username, String password, String smsPassword, String loginPasswordFirstValue
            , String loginPasswordSecondValue, String shopName) {
        // Both login password entries are forwarded as typed; they are not compared with each
        // other here.
        repository.sendPassword(username, password, smsPassword, loginPasswordFirstValue,
                loginPasswordSecondValue, shopName);
    }

    /**
     * 绑定账号
     * @param username
     * @param unionId
     * @param password
     * @param mobile
     */
    public void checkAndBindAccount(String username, String unionId, String password, String mobile) {
        // Calls the same repository method as BindPresenter.checkAndBind; arguments pass by
        // position, with unionId second and password third.
        repository.checkAndBind(username, unionId, password, mobile);
    }


    @Override
    public void onTaskResult(SuningJsonTask suningJsonTask, SuningNetResult suningNetResult) {
        super.onTaskResult(suningJsonTask, suningNetResult);
        // Loading is dismissed before the null checks, so it is cleared even when nothing is
        // reported to the view.
        dismissLoading();
        if (suningNetResult != null && view != null) {
            switch (suningJsonTask.getId()) {
                // Task 1009: success calls showWaiting, and failure gives the result to
                // handleRegisterResult.
                case 1009: {
                    if (suningNetResult.isSuccess()) {
                        view.showWaiting();
                    } else {
                        view.handleRegisterResult(suningNetResult);
                    }
                    break;
                }
                // Task 10010: success calls hideWaiting, and failure gives the result to
                // handleCodeResult.
                case 10010: {
                    if (suningNetResult.isSuccess()) {
                        view.hideWaiting();
                    }else {
                        view.handleCodeResult(suningNetResult);
                    }
                    break;
                }
                // Task 10014: success calls onTimeout, and failure gives the result to
                // handlePasswordResult; any other id is ignored.
                case 10014: {
                    if (suningNetResult.isSuccess()) {
                        view.onTimeout();
                    }else {
                        view.handlePasswordResult(suningNetResult);
                    }
                    break;

                }
                default:
                    break;
            }
        }
    }
}
