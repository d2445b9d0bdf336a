/*
 * Drives the set-password registration step: resending the SMS code and submitting the password,
 * both through a LoginRepository that runs its tasks on this presenter. The task id selects the
 * response branch, 1009 for the resend and 10010 for the password. The result's success flag picks
 * the success or failure callback, and the full result is passed on failure.
 */
package com.mivaro.mobile.lsy.login.presenter;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.login.model.LoginRepository;
import com.mivaro.mobile.lsy.login.view.Register2View;

/**
 * 注册-设置密码
 */

public class Register2Presenter extends PSCBaseActivityPresenter<Register2View> {

    private LoginRepository loginRepository;

    public Register2Presenter(SuningLsyBaseActivity activity) {
        loginRepository = new LoginRepository(this, activity);
    }

    /**
     * 校验验证码并发送验证码（二次发送）
     *
     * @param context          上下文
     * @param mobile           手机号
     * @param businessType     业务类型
     * @param hasIarVerifyCode 是否需要点击验证
     * @param ticket           ticket
     * @param smsCode          短信验证码
     */
    public void checkAndSendCodeRegister2(Context context, String mobile, String businessType, boolean hasIarVerifyCode, String ticket, String smsCode) {
        // ticket and smsCode are sent only when both are non-empty; otherwise the repository
        // builds the request without them.
        loginRepository.checkAndSendCodeRegister2(mobile, businessType, hasIarVerifyCode, ticket, smsCode);

    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // This runs before the null checks, so the loading view always closes.
        hideLoadingView();
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 1009 :
                    if (result.isSuccess()) {
                        mvpView.onSendSMSSuccess();
                    } else {
                        mvpView.onSendSMSFail(result);
                    }
                    break;
                case 10010 :
                    if (result.isSuccess()) {
                        mvpView.setPsdSuccess();
                    } else {
                        mvpView.setPsdFail(result);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 设置密码
     *
     * @param context  上下文
     * @param mobile   手机号
     * @param password 密码
     * @param smsCode  短信验证码
     * @param device   设备
     * @param ticket   ticket
     * @param smsToken smsToken
     */
    public void sendPassword(Context context , String mobile, String password, String smsCode, String device, String ticket, String smsToken) {

        // ticket and smsToken follow the same both-or-neither rule, and the password result
        // returns under id 10010.
        loginRepository.sendPassword(mobile, password, smsCode, device, ticket, smsToken);

    }
}
