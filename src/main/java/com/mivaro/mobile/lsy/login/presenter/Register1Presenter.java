/*
 * Drives the first registration step: it checks whether a verification code is needed, then
 * validates and sends the SMS code through a LoginRepository that uses this presenter as its
 * executor. Responses are routed by task id, 1006 for the check and 1008 for the send. Only the
 * result's success flag decides which view callback runs.
 */
package com.mivaro.mobile.lsy.login.presenter;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.login.model.LoginRepository;
import com.mivaro.mobile.lsy.login.view.Register1View;

public class Register1Presenter extends PSCBaseActivityPresenter<Register1View> {

    private LoginRepository loginRepository;

    public Register1Presenter(SuningLsyBaseActivity activity) {
        loginRepository = new LoginRepository(this, activity);
    }

    /**
     * 注册页校验是否需要验证码
     */
    public void checkNeedVerifyCode() {
        loginRepository.checkRegister1NeedVerifyCode();
    }

    /**
     * 校验验证码并发送验证码
     *
     * @param context          上下文
     * @param sendSmsCode      为 true 时带上 ticket 与 smsCode
     * @param mobile           手机号
     * @param businessType     业务类型
     * @param hasIarVerifyCode 是否需要校验点触验证
     * @param ticket           点触验证ticket
     * @param smsCode          短信验证码
     */
    public void checkAndSendVerifyCode(Context context, Boolean sendSmsCode, String mobile, String businessType, boolean hasIarVerifyCode, String ticket, String smsCode) {
        // sendSmsCode must be non-null, because the repository unboxes it to decide whether ticket
        // and smsCode are sent.
        loginRepository.checkAndSendCodeRegister1(sendSmsCode, mobile, businessType, hasIarVerifyCode, ticket, smsCode);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // This runs first, so the loading view closes even when no callback follows.
        hideLoadingView();
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 1006 :
                    if (result.isSuccess()) {
                        mvpView.checkNeedVerifySuccess();
                    } else {
                        mvpView.checkNeedVerifyFail();
                    }
                    break;
                case 1008 :
                    if (result.isSuccess()) {
                        mvpView.sendAndCheckSuccess();
                    } else {
                        // The failure callback receives the whole result rather than an extracted
                        // code and message.
                        mvpView.sendAndCheckFail(result);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
