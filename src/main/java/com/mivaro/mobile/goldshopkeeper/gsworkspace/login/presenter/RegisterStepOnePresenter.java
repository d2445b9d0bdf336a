/*
 * Forwards the first registration step, both the verify-code check and the username and password
 * check with code sending, to a LoginRepository, and maps tasks 1006 and 1008 onto LoginResultView
 * calls.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.base.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.model.LoginRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.view.LoginResultView;

/**
 * 注册第一步Present
 */
public class RegisterStepOnePresenter extends BasePresenter<LoginResultView> {
    private LoginRepository repository;

    public RegisterStepOnePresenter(SuningActivity activity) {
        repository = new LoginRepository(this, activity);
    }

    /**
     * 请求是否显示验证码输入框
     */
    public void checkRegisterNeedVerifyCode() {
        repository.checkRegister1NeedVerifyCode();
    }

    /**
     * 校验用户名密码，发送验证码
     */
    public void checkAndSendCodeRegister1(Boolean isShowVerify, String username, String password, boolean isSubmit,
                                          String mobile, String code) {
        // All six values go through unchanged; isShowVerify is a boxed Boolean and may arrive as
        // null.
        this.repository.checkAndSendCodeRegister1(isShowVerify, username, password, isSubmit, mobile, code);
    }

    @Override
    public void onTaskResult(SuningJsonTask suningJsonTask, SuningNetResult suningNetResult) {
        super.onTaskResult(suningJsonTask, suningNetResult);
        // Loading is cleared for every result, before the null checks that may skip the view.
        dismissLoading();
        if (suningNetResult != null && view != null) {
            switch (suningJsonTask.getId()) {
                // Task 1006: success calls showProgress and failure hideProgress; the result
                // itself is not given to the view.
                case 1006: {
                    if (suningNetResult.isSuccess()) {
                        view.showProgress();
                    } else {
                        view.hideProgress();
                    }
                    break;
                }
                // Task 1008: success calls onNetError, and failure passes the result to
                // handleResult.
                case 1008: {
                    if (suningNetResult.isSuccess()) {
                        view.onNetError();
                    } else {
                        view.handleResult(suningNetResult);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }
}
