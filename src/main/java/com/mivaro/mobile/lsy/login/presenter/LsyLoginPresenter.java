/*
 * Forwards the login screen's verification and SMS-code requests to a LoginRepository that runs
 * them through this presenter, then turns the responses into view callbacks. onNetResult switches
 * on the task id set by the repository. It checks that the call succeeded and that the data has
 * the expected response type, and only then reads the business status. Ids 1000, 1030, 1031 and
 * 1032 are handled, and any other id is ignored.
 */
package com.mivaro.mobile.lsy.login.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.login.bean.IarVerifyCodeTicketResp;
import com.mivaro.mobile.lsy.login.bean.NeedVerifyCodeResp;
import com.mivaro.mobile.lsy.login.bean.RdsyNeedVerifyCodeResp;
import com.mivaro.mobile.lsy.login.bean.RdsySendCodeResp;
import com.mivaro.mobile.lsy.login.model.LoginRepository;
import com.mivaro.mobile.lsy.login.view.LsyLoginView;

public class LsyLoginPresenter extends PSCBaseActivityPresenter<LsyLoginView> {

    private LoginRepository loginRepository;

    public LsyLoginPresenter(SuningLsyBaseActivity activity) {
        // Passing this makes the presenter the executor for every repository request.
        loginRepository = new LoginRepository(this, activity);
    }

    public void getIarVerifyCodeTicket(String origin) {
        loginRepository.getIarVerifyCodeTicket(origin);
    }

    public void idsNeedVerifyCode(String mobileCode) {
        loginRepository.idsNeedVerifyCode(mobileCode);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // The loading view is hidden before the null checks, so it is dismissed even when the
        // result is null or no view is attached.
        hideLoadingView();
        if (null != result && null != mvpView) {
            switch (task.getId()) {
                case 1000: //华东登录-校验是否需要点触验证码
                    // A failed call, a wrong data type or a non-COMPLETE status produces no
                    // callback for this id.
                    if (result.isSuccess() && (null != result.getData()) && (result.getData() instanceof RdsyNeedVerifyCodeResp)) {
                        RdsyNeedVerifyCodeResp resp = (RdsyNeedVerifyCodeResp) result.getData();
                        if ("COMPLETE".equals(resp.getStatus()) && (null != resp.getData())) {
                            mvpView.reqrdsyNeedVerifyCodeSuccess(resp.getData());
                        }
                    }
                    break;
                case 1031: //华东登录-短信验证码登录发送验证码
                    // A response that is not COMPLETE with data reports the server's code and
                    // message. A failed or mistyped response instead shows a generic failure
                    // message with an empty code and text.
                    if (result.isSuccess() && (null != result.getData()) && (result.getData() instanceof RdsySendCodeResp)) {
                        RdsySendCodeResp resp = (RdsySendCodeResp) result.getData();
                        if ("COMPLETE".equals(resp.getStatus()) && (null != resp.getData())) {
                            mvpView.sendCodeSuccess(resp.getData());
                        } else {
                            mvpView.sendCodeFail(resp.getCode(), resp.getMsg());
                        }
                    } else {
                        PSCNetBackUtils.showFailedMessage("", "");
                    }
                    break;
                case 1030: //华东登录-获取点触验证ticket
                    if (result.isSuccess() && (null != result.getData()) && (result.getData() instanceof IarVerifyCodeTicketResp)) {
                        IarVerifyCodeTicketResp resp = (IarVerifyCodeTicketResp) result.getData();
                        // The ticket is passed on only when the response's result flag is true; a
                        // transport or type failure calls loadError instead.
                        if (resp.isResult()) {
                            mvpView.getIarVerifyCodeTicketSuccess(resp.getTicket());
                        } else {
                            mvpView.getIarVerifyCodeTicketError();
                        }
                    } else {
                        mvpView.loadError();
                    }
                    break;
                case 1032:
                    // This case reacts only to NeedVerifyCodeResp data and ignores failures.
                    if (result.isSuccess() && (null != result.getData()) && (result.getData() instanceof NeedVerifyCodeResp)) {
                        NeedVerifyCodeResp resp = (NeedVerifyCodeResp) result.getData();
                        if (resp != null) {
                            mvpView.reqIdsNeedVerifyCodeSuccess(resp);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 华东登录-短信验证码登录校验是否需要点触验证码
     *
     * @param mobile 手机号
     */
    public void rdsyNeedVerifyCode(String mobile) {
        // trim strips leading and trailing whitespace and replaceAll removes the inner spaces, so
        // " 123 4567 " becomes "1234567"; a null mobile throws NullPointerException.
        mobile = mobile.trim().replaceAll(" ", "");
        loginRepository.rdsyNeedVerifyCode(mobile);
    }

    /**
     * 短信验证码登录发送验证码
     *
     * @param mobile       手机号
     * @param iarVerifyTag 验证标签
     * @param ticket       验证ticket
     */
    public void sendCode(String mobile, String iarVerifyTag, String ticket) {
        // The tag and ticket go into the repository's extraFields and text slots, and the reply
        // returns under id 1031.
        loginRepository.sendCode(mobile, iarVerifyTag, ticket);
    }
}
