/*
 * Handles the second login step: sending an SMS code and submitting a smart login, both run by a
 * LoginRepository bound to this presenter. setAccount must be called before the login response
 * arrives, because the success path stores mAccount as the logged-in account and passes it on. On
 * a successful login the handler records the login state, copies selected cookies into preferences
 * and hands off to the login service. Two specific error codes open a dialog with the response's
 * smsToken, and other failures show a message.
 */
package com.mivaro.mobile.lsy.login.presenter;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.service.user.constant.LoginRegisterConstants;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.login.bean.RdsySendCodeResp;
import com.mivaro.mobile.lsy.login.bean.SmartLoginResp;
import com.mivaro.mobile.lsy.login.manager.LsyLoginManager;
import com.mivaro.mobile.lsy.login.model.LoginRepository;
import com.mivaro.mobile.lsy.login.service.LsyLoginService;
import com.mivaro.mobile.lsy.login.view.YgLoginSecondView;

import java.net.HttpCookie;

public class YgLoginSecondPresenter extends PSCBaseActivityPresenter<YgLoginSecondView> {

    /**
     * The account name recorded on login success; it is null if setAccount was never called.
     */
    private String mAccount;
    private LoginRepository loginRepository;

    public YgLoginSecondPresenter(SuningLsyBaseActivity activity) {
        loginRepository = new LoginRepository(this, activity);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        hideLoadingView();
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 1031 :
                    if (null != result && result.isSuccess() && (null != result.getData()) && (result.getData() instanceof RdsySendCodeResp)) {
                        RdsySendCodeResp resp = (RdsySendCodeResp) result.getData();
                        if ("COMPLETE".equals(resp.getStatus()) && (null != resp.getData())) {
                            mvpView.sendCodeSuccess(resp.getData());
                        } else {
                            mvpView.sendCodeFail(resp.getCode(), resp.getMsg());
                        }
                    } else {
                        // Unlike LsyLoginPresenter, a failed or mistyped send reaches the view's
                        // failure callback with an empty code and message rather than a generic
                        // failure message.
                        mvpView.sendCodeFail("", "");
                    }
                    break;
                case 1032 :
                    if (null != result && result.isSuccess() && (null != result.getData()) && (result.getData() instanceof SmartLoginResp)) {
                        SmartLoginResp resp = (SmartLoginResp) result.getData();

                        // Either flag counts as success: a success string of "true" or a
                        // res_message of "SUCCESS".
                        if ("true".equals(resp.getSuccess()) || "SUCCESS".equals(resp.getRes_message())) {
                            // The login state is set before the user-info query and cookie save
                            // that follow.
                            LsyLoginManager.getUserService().setLoginState(true);
                            LsyLoginManager.getUserService().queryUserInfo(false, null);
                            BridgeFactory.getInstance().getServiceManager().getUserService()
                                    .saveAccountLoginCookie();
                            HttpCookie logonCustnum = SuningCaller.getInstance().getCookie("custno");
                            HttpCookie logonCustLevel = SuningCaller.getInstance().getCookie("custLevel");

                            // Each cookie is copied only when it is present with a non-null value,
                            // so a missing one leaves any earlier stored value unchanged.
                            if (logonCustnum != null && logonCustnum.getValue() != null) {
                                SuningSP.getInstance().putPreferencesVal("logonCustnum", logonCustnum.getValue());
                            }
                            if (logonCustLevel != null && logonCustLevel.getValue() != null) {
                                SuningSP.getInstance().putPreferencesVal("logonCustLevel", logonCustLevel.getValue());
                            }
                            BridgeFactory.getInstance().getServiceManager().getPSCUserService().setYGAccount(mAccount);
                            SuningSP.getInstance().putPreferencesVal(LoginRegisterConstants.LSY_LOGON_ACCOUNT, mAccount);

                            HttpCookie authIdCookie = SuningCaller.getInstance().getCookie("authId");

                            if (GeneralUtils.isNotNull(authIdCookie) && GeneralUtils.isNotNullOrZeroLenght(authIdCookie.getValue())) {
                                SuningSP.getInstance().putPreferencesVal("loginToken", authIdCookie.getValue());
                            }
                            // The account-login hand-off runs last, after every preference above
                            // has been written.
                            LsyLoginService.getInstance().lsyAccountLogin(mAccount);
                        } else {
                            // Either code opens the scheme dialog with the response's smsToken;
                            // every other failure shows the response's code and message.
                            if ("SLR_ERR_0006".equals(resp.getCode()) || "E4700440".equals(resp.getErrorCode())) {
                                mvpView.showSchemeDialog(resp.getSmsToken());
                            }else {
                                PSCNetBackUtils.showFailedMessage(resp.getCode(), resp.getMsg());
                            }

                        }
                    } else {
                        // A failed call or non-SmartLoginResp data shows a generic message with an
                        // empty code and text.
                        PSCNetBackUtils.showFailedMessage("", "");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public void sendCode(String mobile, String iarVerifyTag, String ticket) {
        loginRepository.sendCode(mobile, iarVerifyTag, ticket);
    }

    public void sendSmartLogin(String mobileCode, String password, String smsCode, String smsToken, boolean hasIarVerify, String iarVerifyCode, boolean hasSillerVerify, String sillerVerifyCode) {
        // The arguments pass straight through; the repository gives click verification precedence
        // over slider verification and replies under id 1032.
        loginRepository.sendSmartLogin(mobileCode, password, smsCode, smsToken, hasIarVerify, iarVerifyCode, hasSillerVerify, sillerVerifyCode);
    }

    public void setAccount(String account) {
        mAccount = account;
    }

}
