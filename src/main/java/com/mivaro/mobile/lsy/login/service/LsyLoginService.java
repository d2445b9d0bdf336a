/*
 * Runs a two-stage login: a passport login through the shared user service, then a second
 * account-login request whose result decides which listener callback the caller receives. Callers
 * either pass credentials to doPassportLogin, or reuse stored ones through autoLogin or
 * lsyAccountLogin(Activity, listener). The single instance keeps the activity, listener, account
 * and password in fields between these asynchronous steps. Passport success reaches
 * lsyAccountLogin through passportLoginCallBack, and passport failure is turned into a code and
 * tip by dealNormalLoginFail; the second request returns to onResult under task id 1002. init must
 * run first so strings, dialogs and navigation have a context.
 */
package com.mivaro.mobile.lsy.login.service;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.mivaro.mobie.ebuy.encrypt.ProtectedLoginKey;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.base.config.key.KeyFactory;
import com.mivaro.mobile.lsy.base.login.LoginDeviceManagementHelper;
import com.mivaro.mobile.lsy.base.upgrade.logical.UpdVerManager;
import com.mivaro.mobile.lsy.base.util.DeviceFpinterManager;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.login.R;
import com.mivaro.mobile.lsy.login.bean.LoginResponseBean;
import com.mivaro.mobile.lsy.login.config.DLConstants;
import com.mivaro.mobile.lsy.login.config.LsyLoginProxy;
import com.mivaro.mobile.lsy.login.dialog.LsyLoginDialogUtil;
import com.mivaro.mobile.lsy.login.intent.LoginIntent;
import com.mivaro.mobile.lsy.login.manager.LsyLoginManager;
import com.mivaro.mobile.lsy.login.task.LsyLoginOutTask;
import com.mivaro.mobile.lsy.login.task.LsyLoginTask;
import com.mivaro.mobile.lsy.login.utils.PasswordEncryptionUtils;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;
import com.mivaro.service.ebuy.service.base.event.EventBusSubscriber;
import com.mivaro.service.ebuy.service.base.event.ExitAppEvent;
import com.mivaro.service.ebuy.service.base.event.UserEvent;
import com.mivaro.service.ebuy.service.location.LocationService;
import com.mivaro.service.ebuy.service.switchs.util.SwitchManager;
import com.mivaro.service.ebuy.service.user.UserService;
import com.mivaro.service.ebuy.service.user.task.LoginTask;
import com.mivaro.service.ebuy.utils.SNEncryptionUtil;

import java.net.HttpCookie;
import java.util.ArrayList;

public class LsyLoginService implements EventBusSubscriber, SuningNetTask.OnResultListener {

    /**
     * Single shared instance, created lazily by getInstance; all callers share the fields below,
     * so the most recent caller's activity and listener receive every later callback.
     */
    private static LsyLoginService mLsyLoginService;

    /**
     * Used for the version check, hiding the loading view and page routing; it is null after
     * onDestory, and the version-check branch tests for that.
     */
    private Activity act;

    private Context mContext;

    /**
     * Account and password held between the passport step and the account-login step; after
     * passport success mPassword holds the encoded form, so later saves store that encoded value.
     */
    private String mAccount;

    private String mPassword;

    /**
     * Only ever reset to false in onResult; read through isDeviceShow().
     */
    private boolean isDeviceShow = false;

    private LsyLoginListener lsyLoginListener;

    private LsyLoginService() {

    }

    public static LsyLoginService getInstance() {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating an instance.
        if (mLsyLoginService == null) {
            synchronized (LsyLoginService.class) {
                if (mLsyLoginService == null) {
                    mLsyLoginService = new LsyLoginService();
                }
            }
        }
        return mLsyLoginService;
    }

    /**
     * Replaces both the listener and the activity at once, so callbacks for a login already in
     * flight go to the new listener.
     */
    public void setLsyLoginListener(LsyLoginListener listener, Activity activity) {
        this.lsyLoginListener = listener;
        this.act = activity;
    }

    /**
     * Until this runs, getStringValue returns empty strings and the locked-account dialog is never
     * shown; registration here is what lets onSuningEvent receive auto-login events.
     */
    public void init(Context context) {
        this.mContext = context;
        EventBusProvider.register(this);
    }

    private UserService.LoginCallback passportLoginCallBack = new UserService.LoginCallback() {
        @Override
        public void onLoginResult(boolean isSuccess, Bundle resultbundle) {
            // The plain account and password are written to the user service before the success
            // check, so they are stored even when the passport login fails.
            BridgeFactory.getInstance().getServiceManager().getPSCUserService().setYGAccount(mAccount);
            BridgeFactory.getInstance().getServiceManager().getPSCUserService().setYGPSW(mPassword);
            if (isSuccess) {
                //处理dfpToken失效重新获取
                if (resultbundle.getBoolean("dfpTokenExpired", false)) {
                    DeviceFpinterManager.requestToken();
                }
                // 编码
                mPassword = PasswordEncryptionUtils.getEncryption(mPassword);
                lsyAccountLogin();
            } else {
                // Failure details come from the result bundle: loginFailType picks the branch in
                // dealNormalLoginFail.
                dealNormalLoginFail(resultbundle);
            }
        }
    };

    /**
     * 自动登录
     */
    public void autoLogin(Activity activity, LsyLoginListener listener) {
        this.lsyLoginListener = listener;
        this.act = activity;
        // Credentials are reloaded from the user service, replacing whatever earlier logins left
        // in the fields.
        mAccount = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getYGAccount();
        mPassword = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getYGPSW();
        // An empty stored account fails at once with an empty code and message, without any
        // network call.
        if (TextUtils.isEmpty(mAccount)) {
            reqLoginFail("", "");
        } else if (LsyLoginManager.getUserService().checkAndSetLoginCookie()) {
            // Only starts the auto login; its outcome arrives later as a UserEvent in
            // onSuningEvent, which either continues to lsyAccountLogin or reports failure.
            LsyLoginManager.getUserService().autoLogin(new KeyFactory(KeyConfig.APPNAME).getSuningKey().getDFPChannel());
        } else {
            reqLoginFail("", "");
        }
    }

    /**
     * 外层登录
     */
    public void doPassportLogin(Activity activity, String userName, String pwd, String imgAuthCode, String captchaModId, String bgImgModId, LsyLoginListener listener, boolean isCaptchaVerifyMode, String captchaVerifyToken) {
        this.act = activity;
        this.mAccount = userName;
        this.mPassword = pwd;
        this.lsyLoginListener = listener;
        try {
            SwitchManager.getInstance(mContext).getSwitchValue("LPE", "0");
            String encryptPwd;
            // The key is chosen from the configured environment: "prd" in any letter case selects
            // getLPEKey, any other value selects getTestLPEKey.
            String suningKey = "prd".equalsIgnoreCase(SuningUrl.ENVIRONMENT) ? ProtectedLoginKey.getLPEKey() : ProtectedLoginKey.getTestLPEKey();
            // The task receives both the plain password and this RSA-encrypted form.
            encryptPwd = SNEncryptionUtil.encryptRSA(pwd, suningKey);
            LoginTask passportTask;
            // Constructor choice: captcha-verify mode wins over everything; otherwise an empty
            // image code selects the module-id constructor and a non-empty one the image-code
            // constructor. For example, isCaptchaVerifyMode false with imgAuthCode "" uses
            // captchaModId and bgImgModId.
            if (isCaptchaVerifyMode) {
                //使用人机验证
                passportTask = new LsyLoginTask(userName, "", pwd, encryptPwd, "1.0", (LocationService) BridgeFactory.getInstance().getServiceManager().getService("location"), captchaVerifyToken);
            } else if (TextUtils.isEmpty(imgAuthCode)) {
                passportTask = new LsyLoginTask(userName, "", pwd, encryptPwd, captchaModId, bgImgModId, "1.0");
            } else {
                passportTask = new LsyLoginTask(userName, "", pwd, encryptPwd, imgAuthCode, "1.0");
            }

            passportTask.setLoginChannel(DLConstants.DFP_CHANNEL);
            passportTask.setLoginTheme(DLConstants.LOGIN_THEME);
            // The stored "current_store_info" preference is removed before every passport login.
            SuningSP.getInstance().removeSP("current_store_info");
            LsyLoginManager.getUserService().login(passportTask, passportLoginCallBack);
        } catch (Exception e) {
            // Any exception in building or starting the login is only logged; the listener gets no
            // onLoginFail in that case.
            SuningLog.e(this, e);
        }
    }

    /**
     * Copies the passport cookies into preferences and public cookies before building the request;
     * the result comes back to onResult under id 1002.
     */
    public void lsyAccountLogin() {
        savePassportCookieData();

        LsyLoginProxy lsyLoginProxy = new LsyLoginProxy();

        SuningNetTask suningNetTask = lsyLoginProxy.getLsyLoginTask();
        suningNetTask.setOnResultListener(this);
        // onResult handles only id 1002, so this id and the case label there must stay in step or
        // the result is dropped.
        suningNetTask.setId(1002);
        suningNetTask.execute();
    }

    /**
     * Clears the password both in the field and in the user service, so a later successful login
     * saves the account with an empty password.
     */
    public void lsyAccountLogin(String userName) {
        this.mAccount = userName;
        this.mPassword = "";
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setYGPSW("");
        lsyAccountLogin();
    }

    /**
     * Same request as lsyAccountLogin() but also resets the activity and listener and reloads
     * stored credentials for the later save.
     */
    public void lsyAccountLogin(Activity activity, LsyLoginListener listener) {
        savePassportCookieData();
        this.act = activity;
        this.lsyLoginListener = listener;
        mAccount = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getYGAccount();
        mPassword = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getYGPSW();

        LsyLoginProxy lsyLoginProxy = new LsyLoginProxy();

        SuningNetTask suningNetTask = lsyLoginProxy.getLsyLoginTask();
        suningNetTask.setOnResultListener(this);
        suningNetTask.setId(1002);
        suningNetTask.execute();
    }

    /**
     * Each value is copied only when non-empty: the authId cookie becomes the "loginToken"
     * preference, secureToken is re-added as a public cookie, and custno is stored as both
     * customer numbers.
     */
    private void savePassportCookieData() {

        HttpCookie tokenCookie = SuningCaller.getInstance().getCookie("authId");
        if (GeneralUtils.isNotNull(tokenCookie)) {
            if (GeneralUtils.isNotNullOrZeroLenght(tokenCookie.getValue())) {
                LogUtils.e("获取的token");
                SuningSP.getInstance().putPreferencesVal("loginToken", tokenCookie.getValue());
            }
        }

        if (GeneralUtils.isNotNullOrZeroLenght(SuningCaller.getInstance().getCookieValue("secureToken"))) {
            SuningCaller.getInstance().addPublicCookie("secureToken", SuningCaller.getInstance().getCookieValue("secureToken"));
        }
        if (GeneralUtils.isNotNullOrZeroLenght(SuningCaller.getInstance().getCookieValue("custno"))) {
            BridgeFactory.getInstance().getServiceManager().getPSCUserService().setSnCustNum(SuningCaller.getInstance().getCookieValue("custno"));
            BridgeFactory.getInstance().getServiceManager().getPSCUserService().setCustNo(SuningCaller.getInstance().getCookieValue("custno"));
        }
    }

    @Override
    public <T> void onResult(SuningNetTask<T> suningNetTask, final SuningNetResult suningNetResult) {
        // A null task or result is ignored, leaving the listener without any callback.
        if (suningNetResult != null && suningNetTask != null) {
            switch (suningNetTask.getId()) {
                case 1002:
                    // Success needs both a successful network result and data of type
                    // LoginResponseBean; anything else is reported as a generic failure with empty
                    // code and message.
                    if (suningNetResult.isSuccess() && suningNetResult.getData() instanceof LoginResponseBean) {
                        isDeviceShow = false;
                        final LoginResponseBean responseBean = (LoginResponseBean) suningNetResult.getData();
                        if (responseBean != null) {
                            if (responseBean.isSuccess()) {
                                // Login state, main account info and credentials are saved before
                                // the version check, so they persist even if the listener never
                                // hears of the success.
                                LsyLoginManager.setPSCLoginState(true);
                                LsyLoginManager.saveMainAccountLoginInfo(responseBean.getData());
                                LsyLoginManager.saveLoginAccountAndPwd(mAccount, mPassword);
                                //登录成功之后检查版本更新
                                if (act != null) {
                                    // With an activity present, the version check comes first:
                                    // onUpdResult is empty, and only the cancel callback continues
                                    // to onLoginPreResult.
                                    UpdVerManager updVerManager = new UpdVerManager(act, true, new UpdVerManager.UpdCallback() {
                                        @Override
                                        public void onUpdResult(boolean isSuc) {

                                        }

                                        @Override
                                        public void cancel(boolean isForce) {
                                            onLoginPreResult(responseBean);
                                        }
                                    }, null);
                                    updVerManager.checkVersionUpdate(true);
                                } else {
                                    // Without an activity the version check is skipped and the
                                    // result goes straight to onLoginPreResult.
                                    onLoginPreResult(responseBean);
                                }
                            } else if ("DAS_USER_NOT_EXISTS".equals(responseBean.getCode()) && lsyLoginListener != null) {
                                LsyLoginManager.setPSCLoginState(false);
                                LsyLoginManager.saveLoginAccountAndPwd(mAccount, mPassword);
                                lsyLoginListener.needFillData();
                            } else if (TextUtils.equals("DAS_MF_LOGIN_0050", responseBean.getCode())) {
                                // For this code the listener gets no callback: the
                                // device-management state may be switched after 1000 ms, and the
                                // page route runs later, after 1200 ms.
                                LoginDeviceManagementHelper.LoginDeviceManagementType toType = LoginDeviceManagementHelper.getLoginDeviceManagement().get();
                                // Only a TO_TIMEOUT_LOGIN state is moved to LOGIN_DEVICE_RE_LOGIN;
                                // any other state, or none, is left as it is.
                                if (toType != null && toType == LoginDeviceManagementHelper.LoginDeviceManagementType.TO_TIMEOUT_LOGIN) {
                                    new Handler(Looper.getMainLooper()).postDelayed(() -> LoginDeviceManagementHelper.getLoginDeviceManagement().set(LoginDeviceManagementHelper.LoginDeviceManagementType.LOGIN_DEVICE_RE_LOGIN), 1000L);
                                }
                                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                    routeToPage1090();
                                }, 1200L);
                                // Only the base activity type has a loading view to hide; other
                                // activities are left untouched.
                                if (act != null && act instanceof SuningLsyBaseActivity) {
                                    ((SuningLsyBaseActivity) act).hideLoadingView();
                                }
                            } else {
                                // Any other server code is passed on with its server message as
                                // the failure code and text.
                                reqLoginFail(responseBean.getCode(), responseBean.getMsg());
                            }
                        } else {
                            //未知错误
                            reqLoginFail("", "");
                        }
                    } else {
                        //未知错误
                        reqLoginFail("", "");
                    }
                    break;
            }
        }
    }


    /**
     * 前往设备管理页面
     */
    private void routeToPage1090() {
        // act is read when the delayed task runs, not when it was posted, so it reflects any later
        // setLsyLoginListener or onDestory.
        BridgeFactory.getInstance().getModuleManager().pageRouter(act, "1090", null);
    }

    /**
     * Maps loginFailType to a failure code, mostly "EB4_"-prefixed, and a tip, then always ends in
     * reqLoginFail. Types 1003 to 1006 first open a verification page or dialog and keep the
     * default tip "lsy_none_msg".
     */
    private void dealNormalLoginFail(Bundle resultbundle) {
        int loginFailType = resultbundle.getInt("loginFailType");
        String errorCode = resultbundle.getString("loginFailErrorcode");
        String failMsg = "";
        String tips = "lsy_none_msg";
        switch (loginFailType) {
            case 1002:
                failMsg = "EB4_" + resultbundle.getString("loginFailErrorcode");
                tips = getStringValue(R.string.lsy_login_please_register);
                break;
            case 1003:
                dealHighRiskLoginFail(resultbundle);
                failMsg = "EB4_highRiskAccount";
                break;
            case 1004:
                dealLogonProtectLoginFail(resultbundle);
                failMsg = "EB4_suspiciousLogin";
                break;
            case 1005:
                dealMaliciouesRegisterLoginFail(resultbundle);
                failMsg = "EB4_maliciousRegister";
                break;
            case 1006:
                dealLockBySelfLoginFail(resultbundle);
                failMsg = "EB4_lockedBySelf";
                break;
            case 1001:
                dealVerifycodeTaskFail(resultbundle);
                failMsg = "EB4_needVerifyCode";
                tips = "needVerifyCode";
                break;
            case 1008:
                tips = getStringValue(R.string.lsy_login_act_logon_error_26);
                failMsg = "EB4_isGraped";
                break;
            case 1009:
                failMsg = "EB4_" + resultbundle.getString("loginFailErrorcode");
                int leftTime = resultbundle.getInt("loginFailRemainTimes");
                // More than three remaining attempts gives the general message; otherwise the lock
                // warning has "{0}" replaced by the count, for example "2".
                if (leftTime > 3) {
                    tips = getStringValue(R.string.lsy_login_act_logon_error_4);
                } else {
                    tips = getStringValue(R.string.lsy_login_act_logon_account_lock).replace("{0}", leftTime + "");
                }
                break;
            case 1007: {
                String passportCode = resultbundle.getString("loginFailErrorcode");
                // A missing code becomes "unknown", which escapePassportErrorCode maps to its
                // fallback text, giving failMsg "EB4_unknown".
                failMsg = TextUtils.isEmpty(passportCode) ? "unknown" : passportCode;
                // This early break leaves failMsg as "E4700N07" without the "EB4_" prefix.
                if ("E4700N07".equalsIgnoreCase(failMsg)) {
                    tips = getStringValue(R.string.lsy_login_please_register);
                    break;
                }
                tips = escapePassportErrorCode(failMsg);
                failMsg = "EB4_" + failMsg;
                break;
            }
            default:
                String msg = errorCode;
                // Unknown types show the translated error code as a toast; failMsg stays empty, so
                // reqLoginFail gets an empty code with that text.
                msg = escapePassportErrorCode(msg);
                tips = msg;
                String content = "状态码：\t 提示：" + tips;
                ToastUtil.showMessage(content);
                break;
        }
        reqLoginFail(failMsg, tips);
    }

    /**
     * 高风险账号，跳转验证页面
     */
    private void dealHighRiskLoginFail(Bundle resultBundle) {
        String ticket = resultBundle.getString("loginFailSnapshotId");
        String highrisk_uni = SuningUrl.AQ_SUNING_COM + "asc/wap/highrisk/getinfo_1.do";
        // The snapshot id from the bundle is passed as the ticket query parameter to the
        // verification web page.
        String ascurl = highrisk_uni + "?ticket=" + ticket + "&nextTargetUrl=srcmandr_high_risk_account";
        loadUrl(ascurl);
    }

    private void dealLockBySelfLoginFail(Bundle bundle) {
        // 跳转到锁定账户
        String lockselfUrl = SuningUrl.AQ_SUNING_COM + "asc/wap/lockaccount/show_1.do?ticket=" + bundle.getString("loginFailSnapshotId") + "&nextTargetUrl=srcmandr_high_risk_account";
        // Unlike the other risk cases, the page opens only if the user confirms the dialog.
        displayLockedByselfDialog(lockselfUrl);
    }

    /**
     * 登录保护调用，跳转安全账户验证页面
     */
    private void dealLogonProtectLoginFail(Bundle resultBundle) {
        String ticket = resultBundle.getString("loginFailSnapshotId");
        String securytyAccount = SuningUrl.AQ_SUNING_COM + "asc/wap/loginpro/getinfo.do";
        String ascurl = securytyAccount + "?ticket=" + ticket + "&nextTargetUrl=srcmandr_high_risk_account";
        loadUrl(ascurl);
    }

    private void dealMaliciouesRegisterLoginFail(Bundle resultBundle) {
        String ticket = resultBundle.getString("loginFailSnapshotId");
        String maliciousreg = SuningUrl.AQ_SUNING_COM + "asc/wap/maliciousreg/getinfo_1.do";
        String ascurl = maliciousreg + "?ticket=" + ticket + "&nextTargetUrl=srcmandr_high_risk_account";
        loadUrl(ascurl);
    }

    private void dealVerifycodeTaskFail(Bundle resultbundle) {

    }

    private void displayLockedByselfDialog(final String lockselfUrl) {
        // Without a context from init no dialog is shown, so the locked-account page cannot be
        // reached.
        if (mContext == null) {
            return;
        }
        //账户已锁定
        String title = "";
        String content = getStringValue(R.string.logon_fail_dialog_content_hint);
        String leftbtnTxt = getStringValue(R.string.app_dialog_cancel);
        String rightBtnTxt = getStringValue(R.string.logon_fail_dialog_confirmbtn_hint);
        LsyLoginDialogUtil.displayCustomDialog(mContext, title, content, leftbtnTxt, rightBtnTxt, new LsyLoginDialogUtil.OnCustomListener() {
            @Override
            public void onRightClicked() {
                loadUrl(lockselfUrl);
            }

            @Override
            public void onLeftClicked() {

            }
        });
    }

    /**
     * Turns a passport error code into user-facing text. The resource-based checks ignore case,
     * the later TextUtils.equals checks need an exact match, and any unmatched value falls back to
     * a generic message.
     */
    private String escapePassportErrorCode(String msg) {
        if ("E4700A40".equalsIgnoreCase(msg)) {
            msg = getStringValue(R.string.lsy_login_act_register_error_35);
        } else if ("E4700440".equalsIgnoreCase(msg) || "E4700456".equalsIgnoreCase(msg) || "E4700A37".equalsIgnoreCase(msg)) {
            msg = getStringValue(R.string.lsy_login_act_logon_error_21);
        } else if ("E4700451".equalsIgnoreCase(msg)) {
            msg = getStringValue(R.string.lsy_login_act_logon_error_3);
        } else if ("E4700464".equalsIgnoreCase(msg)) {
            msg = getStringValue(R.string.lsy_login_act_logon_error_5);
        } else if ("E4700480".equalsIgnoreCase(msg) || "E4700487".equalsIgnoreCase(msg)) {
            msg = getStringValue(R.string.lsy_login_act_logon_error_6);
        } else if ("E4700000".equalsIgnoreCase(msg)) {
            msg = getStringValue(R.string.lsy_login_act_logon_error_7);
        } else if ("E4700013".equalsIgnoreCase(msg)) {
            msg = getStringValue(R.string.lsy_login_act_logon_error_7);
        } else if ("E4700450".equalsIgnoreCase(msg)) {
            msg = getStringValue(R.string.lsy_login_act_logon_error_8);
        } else if ("E4700443".equalsIgnoreCase(msg)) {
            msg = getStringValue(R.string.lsy_login_act_logon_error_9);
        } else if ("E4700B02".equalsIgnoreCase(msg)) {
            msg = getStringValue(R.string.lsy_login_act_logon_error_4);
        } else if ("serviceNotAvailable".equalsIgnoreCase(msg)) {
            msg = getStringValue(R.string.lsy_login_act_logon_error_11);
        } else if ("badPassword.msg1".equalsIgnoreCase(msg)) {
            msg = getStringValue(R.string.lsy_login_act_logon_error_4);
        } else if ("badPassword.msg2".equalsIgnoreCase(msg)) {
            msg = getStringValue(R.string.lsy_login_act_logon_error_12);
        } else if ("badVerifyCode".equalsIgnoreCase(msg)) {
            msg = getStringValue(R.string.lsy_login_act_logon_error_13);
        } else if ("lockedByManual".equalsIgnoreCase(msg)) {
            msg = getStringValue(R.string.lsy_login_act_logon_error_14);
        } else if ("lockedBySystem".equalsIgnoreCase(msg)) {
            msg = getStringValue(R.string.lsy_login_act_logon_error_19);
        } else if ("needVerifyCode".equalsIgnoreCase(msg)) {
            msg = getStringValue(R.string.lsy_login_act_logon_error_13);
        } else if ("unsupportedCredentials".equalsIgnoreCase(msg)) {
            msg = getStringValue(R.string.lsy_login_act_logon_error_11);
        } else if ("uncategorized".equalsIgnoreCase(msg)) {
            msg = getStringValue(R.string.lsy_login_act_logon_error_15);
        } else if ("badPwdOfNotBindingMemberCard.msg1".equalsIgnoreCase(msg)) {
            msg = getStringValue(R.string.lsy_login_act_logon_error_16);
        } else if ("badPwdOfNotBindingMemberCard.msg2".equalsIgnoreCase(msg)) {
            msg = getStringValue(R.string.lsy_login_act_logon_error_17);
        } else if ("sopSuspiciousLogin".equalsIgnoreCase(msg) || "sopSuspectedHighRiskAccount".equalsIgnoreCase(msg)) {
            msg = getStringValue(R.string.lsy_login_act_logon_error_25);
        } else if ("noAliasName".equalsIgnoreCase(msg)) {
            msg = getStringValue(R.string.lsy_login_act_logon_error_27);
        } else if (TextUtils.equals("badIARVerifyCode", msg)) {//拼图验证码错误
            msg = "拼图验证码验证失败";
        } else if (TextUtils.equals("badSlideVerifyCode", msg)) {//滑动验证码错误
            msg = "滑动验证码验证失败";
        } else if (TextUtils.equals("unknownUsername", msg)) {//别名不存在
            msg = "别名不存在";
        } else if (TextUtils.equals("notOnlineMember", msg)) {//未绑定的会员卡
            msg = "未绑定的会员卡";
        } else if (TextUtils.equals("ECARD_UNBIND", msg)) {//非个人会员卡
            msg = "非个人会员卡暂不支持登录";
        } else if (TextUtils.equals("imperfectMemberCard", msg)) {//会员卡信息不完整
            msg = "会员卡信息不完整";
        } else if (TextUtils.equals("CARD_PASSWORD_VERIFY_SUCCESS", msg)) {//账号通用逻辑：线下账号验证通过
            msg = "账号通用逻辑：线下账号验证通过";
        } else {
            msg = getStringValue(R.string.lsy_login_flight_info_pay_error);
        }
        return msg;
    }

    public String getStringValue(int res_id) {
        // Returns an empty string until init has supplied a context.
        if (mContext != null) {
            return mContext.getString(res_id);
        }
        return "";
    }

    public void lsyLoginOut() {
        LsyLoginManager.getUserService().logout(new UserService.LogoutCallback() {
            @Override
            public void onLogoutResult(boolean isSuccess) {

                LsyLoginOutTask task = new LsyLoginOutTask();
                task.execute();
                SuningCaller.getInstance().removeAllCookies();
            }
        });
    }

    @Override
    public void onSuningEvent(UserEvent event) {
        // An auto-login event moves to the second stage only if the user service reports a
        // logged-in user; otherwise the listener is told it failed.
        if (event.getEventType() == UserEvent.TYPE_AUTO_LOGIN) {
            if (LsyLoginManager.getUserService().isLogin()) {
                lsyAccountLogin();
            } else {
                reqLoginFail("", "");
            }
        } else if (event.getEventType() == UserEvent.TYPE_AUTO_LOGIN_FAIL) {
            reqLoginFail("", "");
        }
    }

    @Override
    public void onSuningEvent(ExitAppEvent exitAppEvent) {
    }

    /**
     * 处理登录失败
     */
    private void reqLoginFail(String code, String msg) {
        // The login state is cleared even when no listener is registered to hear of the failure.
        LsyLoginManager.setPSCLoginState(false);
        Bundle errBundle = new Bundle();
        errBundle.putString("error_code", code);
        errBundle.putString("error_msg", msg);
        if (lsyLoginListener != null) {
            lsyLoginListener.onLoginFail(errBundle);
        }
    }

    /**
     * Checks run in order: the all-applications flag "1" (with a listener) wins, then the resign
     * flag "1" opens the unbind-store page without a listener callback, then page router "4" goes
     * to audit; anything else ends in onLoginSuccess.
     */
    private void onLoginPreResult(LoginResponseBean loginbean) {
        //前往全行应用
        if (loginbean.getData() != null && TextUtils.equals("1", loginbean.getData().getAllApplicationsFlag())) {
            if (lsyLoginListener != null) {
                lsyLoginListener.toAllApplication(loginbean);
                return;
            }
        }
        if (loginbean.getData() != null && "1".equals(loginbean.getData().getResignFlag())) { //需要解绑门店
            // The store names are passed on unchanged to the unbind-store screen.
            ArrayList<String> reSignStoreNames = (ArrayList<String>) loginbean.getData().getResignStoreNames();
            new LoginIntent(mContext).toUnbindStore(reSignStoreNames);
            return;
        } else if ("4".equals(LsyLoginManager.getLoginPageRouter())) {//审核中
            if (lsyLoginListener != null && loginbean != null) {
                lsyLoginListener.auditLoginInfo(loginbean);
                return;
            }
        }
        if (lsyLoginListener != null && loginbean != null) {
            lsyLoginListener.onLoginSuccess(loginbean);
        }
    }

    /**
     * 打开加载web界面
     */
    private void loadUrl(String url) {
        // Opens the web page from the stored context, not from the current activity.
        LoginIntent loginIntent = new LoginIntent(mContext);
        loginIntent.toWebview(url);
    }

    public boolean isDeviceShow() {
        return isDeviceShow;
    }

    /**
     * Only the activity and listener are released; the context, credentials and event registration
     * remain.
     */
    public void onDestory() {
        this.act = null;
        this.lsyLoginListener = null;
    }

    /**
     * Exactly one of these is called for each completed account-login result, except for the
     * device-management route and the unbind-store route, which call none.
     */
    public interface LsyLoginListener {

        void needFillData();

        void onLoginSuccess(LoginResponseBean loginbean);

        void onLoginFail(Bundle bundle);

        void toAllApplication(LoginResponseBean loginbean);

        void auditLoginInfo(LoginResponseBean loginbean);
    }
}
