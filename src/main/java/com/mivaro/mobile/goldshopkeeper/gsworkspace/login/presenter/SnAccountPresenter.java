/*
 * Checks an account and sends verify codes through a LoginRepository, then maps tasks 10016, 10013
 * and 10017 onto LoginView calls, reading failure details from BaseRespBean payloads.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.common.mvp.base.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.model.LoginRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.view.LoginView;

/**
 * 账号校验
 */
public class SnAccountPresenter extends BasePresenter<LoginView> {
    private LoginRepository repository;

    public SnAccountPresenter(SuningActivity act) {
        repository = new LoginRepository(this, act);
    }

    public void checkSnAccount(String username) {
        repository.checkSNAccount(username);
    }

    public void sendVerifyCode(String mobile) {
        repository.sendVerifyCode(mobile);
    }

    @Override
    public void onTaskResult(SuningJsonTask task, SuningNetResult result) {
        super.onTaskResult(task, result);
        // Loading is dismissed for every result, before the null checks.
        dismissLoading();
        if (result != null && view != null) {
            switch (task.getId()) {
                //发送验证码
                case 10016:
                    // On failure the payload is cast to BaseRespBean and given to
                    // GSNetBackUtils.showFailedMessage, and only then is showError called.
                    if (result.isSuccess()) {
                        view.hideLoading();
                    } else {
                        GSNetBackUtils.showFailedMessage((BaseRespBean) result.getData());
                        view.showError();
                    }
                    break;
                //校验结果
                case 10013:
                    // The payload is cast before the success flag is read, so it has to be a
                    // BaseRespBean or null on both outcomes, although it is used only on failure.
                    BaseRespBean bind = (BaseRespBean) result.getData();
                    if (result.isSuccess()) {
                        view.onSuccess();
                    } else {
                        view.handleBaseResp(bind);
                    }
                    break;
                case 10017:
                    // Success calls onFailure and anything else calls onComplete; no break
                    // follows, so control drops into default, which only breaks.
                    if (result != null && result.isSuccess()) {
                        view.onFailure();
                    } else {
                        view.onComplete();
                    }
                default:
                    break;
            }
        }
    }
}
