/*
 * Drives the phone SMS-code login screen: it sends network tasks, receives every result in
 * onResult, and turns each result into calls on the LoginView. setLoginParams must run before any
 * request, because each task is built from the stored username, tokens and tickets. The normal
 * path is requestSmsCode (task 108), then submitVerifyCode (task 107), then handleVerifyResult,
 * which can chain into loginWithCode (task 106). The ticket returned by a successful send replaces
 * businessCode, and the verify step then sends that value. A bound-login-type query (task 201)
 * stores its list under the username, and a later SMS failure with code R2002 reads that list
 * back.
 */
package com.mivaro.mobile.ebuy.member.newlogin.common.dispose;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.login.utils.AESUtils;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.statistics.StatisticsHelper;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.member.newlogin.LoginApplication;
import com.mivaro.mobile.ebuy.member.newlogin.common.dao.LoginPhoneHistoryDao;
import com.mivaro.mobile.ebuy.member.newlogin.common.model.BindOtherRelation;
import com.mivaro.mobile.ebuy.member.newlogin.common.model.LoginPhoneHistory;
import com.mivaro.mobile.ebuy.member.newlogin.common.model.RdsySendSmsCodeModel;
import com.mivaro.mobile.ebuy.member.newlogin.common.model.VerifyCodeModel;
import com.mivaro.mobile.ebuy.member.newlogin.common.task.BindRelationQueryTask;
import com.mivaro.mobile.ebuy.member.newlogin.common.task.SendSmsCodeTask;
import com.mivaro.mobile.ebuy.member.newlogin.common.task.SmsLoginCheckTask;
import com.mivaro.mobile.ebuy.member.newlogin.common.callback.LoginView;
import com.mivaro.mobile.ebuy.member.newlogin.task.TokenRegLoginTask;
import com.mivaro.mobile.ebuy.member.newlogin.utils.AssociatedLoginUtil;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginSwitches;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginUtil;
import com.mivaro.mobile.ebuy.member.newlogin.utils.ResourceUtil2;
import com.mivaro.mobile.ebuy.snsdk.database.SuningDBHelper;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

public class LoginVerifyPresenter implements SuningNetTask.OnResultListener {
    /**
     * Receives loading, toast, message and navigation calls; onResult also asks it whether to
     * ignore a result at all.
     */
    private LoginView view;
    /**
     * Starts as the value given to setLoginParams and is replaced by the ticket from a successful
     * SMS send, so submitVerifyCode always sends the latest one.
     */
    private String businessCode;
    private String channelCode;
    /**
     * Chooses the IAR variant of both the send and verify tasks, and which messages
     * showErrorByCode shows for some SLR_ERR codes.
     */
    private boolean isIarVerify;
    private String iarToken;
    private String username;
    /**
     * Only passed to the SMS send task; the verify task takes businessCode as its ticket instead.
     */
    private String ticket;
    private String sourceCode;
    /**
     * Set by handleVerifyResult (false on SLR_ERR_0005, true on SLR_ERR_0006/0019) and read after
     * a successful token login to decide whether to report a registration.
     */
    private boolean isRegister;
    private SuningDBHelper dbHelper;
    /**
     * Per-error-code display counters used by showErrorWithLimit; nothing in this class clears
     * them, so they last as long as the presenter.
     */
    private HashMap<String, Integer> errorCounts = new HashMap<>();

    /**
     * Takes the database helper from the application singleton once, for later use when saving
     * login history.
     */
    public LoginVerifyPresenter(LoginView view) {
        this.view = view;
        dbHelper = LoginApplication.getInstance().getDatabaseHelper();
    }

    /**
     * Queries which other login types are bound to the current username; the result comes back to
     * onResult as id 201.
     */
    private void fetchUnionTypes() {
        SuningNetTask<JSONObject> unionQueryTask = new BindRelationQueryTask(username);
        StatisticsHelper.setTaskPageName(unionQueryTask,
                "com.mivaro.mobile.ebuy.member.newlogin.common.ui.LoginSecondActivity");
        // This id routes the result to the branch that stores the union type list.
        unionQueryTask.setId(201);
        unionQueryTask.setOnResultListener(this);
        unionQueryTask.execute();
    }

    /**
     * Records the phone number and current time in the login history table, but only when a
     * username is set.
     */
    private void saveLoginHistory() {
        if (TextUtils.isEmpty(username)) {
            return;
        }
        try {
            LoginPhoneHistoryDao loginPhoneDao = new LoginPhoneHistoryDao(dbHelper);
            LoginPhoneHistory loginPhoneHistory = new LoginPhoneHistory();
            // The username is stored only in AES-encoded, URL-safe Base64 form, never as plain
            // text.
            loginPhoneHistory.setUsername(AESUtils.encodeAESBase64UrlSafe(username));
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String date = dateFormat.format(new Date());
            loginPhoneHistory.setDate(date);
            loginPhoneDao.createOrUpdateLoginHistory(loginPhoneHistory);
        } catch (SecurityException e) {
            SuningLog.e(this, e);
        }
    }

    /**
     * Stores the login context that the request methods later read; call this before
     * requestSmsCode, submitVerifyCode or loginWithCode.
     */
    public void setLoginParams(String businessCode, String channelCode, boolean isIarVerify, String iarToken,
                               String username, String ticket, String sourceCode) {
        this.businessCode = businessCode;
        this.channelCode = channelCode;
        this.isIarVerify = isIarVerify;
        this.iarToken = iarToken;
        this.username = username;
        this.ticket = ticket;
        this.sourceCode = sourceCode;
    }

    /**
     * Exchanges the access token from the verify step for a login; the outcome arrives in onResult
     * as id 106, where the loading view is hidden.
     */
    public void loginWithCode(String code) {
        SuningNetTask<JSONObject> phoneLoginTask = new TokenRegLoginTask(code, username);
        phoneLoginTask.setId(106);
        StatisticsHelper.setTaskPageName(phoneLoginTask,
                "com.mivaro.mobile.ebuy.member.newlogin.common.ui.LoginSecondActivity");
        phoneLoginTask.setOnResultListener(this);
        phoneLoginTask.execute();
        view.showLoadingView();
    }

    /**
     * Single callback for every task this presenter starts, dispatched on the task id. It returns
     * without touching the view when view.isInputValid() is true or the task was canceled, so in
     * those cases the loading view stays shown.
     */
    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        if (view.isInputValid() || task.isCanceled()) {
            return;
        }
        view.hideLoadingView();
        switch (task.getId()) {
            case 108:
                // The cast assumes only the SMS send task uses id 108; a null model falls through
                // to handleSmsResult, which reports a network error.
                RdsySendSmsCodeModel sendSmsCodeModel = (RdsySendSmsCodeModel) result.getData();
                // Success requires all three: a successful result, a non-null model and the status
                // COMPLETE; anything else counts as a failure.
                if (result.isSuccess() && sendSmsCodeModel != null && sendSmsCodeModel.getStatus().equals("COMPLETE")) {
                    view.onDone();
                    view.displayToast(R.string.login_alreadySendVerificationCode2);
                    // The returned ticket becomes businessCode, which the next submitVerifyCode
                    // sends as its ticket.
                    businessCode = sendSmsCodeModel.getTicket();
                    // after several sends, query the bound login types for this account
                    if (sendSmsCodeModel.getSeqNum() > 5) {
                        // For example, seqNum 6 starts the query and seqNum 5 does not.
                        fetchUnionTypes();
                    }
                } else {
                    handleSmsResult(sendSmsCodeModel);
                }
                break;
            // Both ids share one handler, which expects a VerifyCodeModel as data.
            case 107:
            case 105:
                handleVerifyResult(result);
                break;
            case 106:
                if (result.isSuccess()) {
                    // Records login type 0 as the last used type before saving history, reporting
                    // registration and moving on.
                    LoginUtil.saveLastLoginType(0);
                    saveLoginHistory();
                    if (isRegister) {
                        StatisticsTools.register(username);
                    }
                    view.onNext();
                } else {
                    // Failure data can be null (network error), a String error code, or else a
                    // JSONObject; the last case is cast without an instanceof check.
                    Object obj = result.getData();
                    if (obj == null) {
                        view.displayToast(R.string.login_network_error);
                    } else if (obj instanceof String) {
                        showErrorByCode((String) result.getData());
                    } else {
                        handleLoginErrorJson((JSONObject) result.getData());
                    }
                }
                break;
            case 104:
                if (result.isSuccess()) {
                    view.onDone();
                    view.displayToast(R.string.login_alreadySendVerificationCode2);
                } else {
                    VerifyCodeModel verifyCodeModel = (VerifyCodeModel) result.getData();
                    // A missing model becomes the empty code, which showErrorByCode turns into the
                    // network-error toast.
                    String errorCode = verifyCodeModel == null ? "" : verifyCodeModel.getCode();
                    showErrorByCode(errorCode);
                }
                break;
            case 201:
                if (result.isSuccess()) {
                    BindOtherRelation data = (BindOtherRelation) result.getData();
                    if (data != null && data.getUnionTypeList() != null) {
                        // Failures and empty lists are ignored, so any list stored earlier under
                        // this username stays in place.
                        SuningSP.getInstance().putObject(username, data.getUnionTypeList());
                    }
                }
                break;
        }
    }

    /**
     * Maps an SLR_ERR code to a message. It always calls onRetry first. An empty code shows a
     * network toast, and E470N114 opens help instead of a message. Codes not listed fall back to
     * the network-error text.
     */
    private void showErrorByCode(String errorCode) {
        view.onRetry();
        if (TextUtils.isEmpty(errorCode)) {
            view.displayToast(R.string.login_network_error);
            return;
        }
        if (TextUtils.equals(errorCode, "E470N114")) {
            view.onHelp();
            return;
        }
        // The local copy shadows the field but holds the same value.
        boolean isIarVerify = this.isIarVerify;
        String error = "";
        if ("SLR_ERR_0002".equals(errorCode)) {
            // Outside IAR mode this code leaves error empty, so the final check shows nothing.
            if (isIarVerify) {
                error = ResourceUtil2.getString2(R.string.login_act_phone_get_verify_code_error4);
                view.showMessage(error);
                view.onCancel();
            }
        } else if ("SLR_ERR_0003".equals(errorCode)
                || "SLR_ERR_0014".equals(errorCode)) {
            // Outside IAR mode error stays empty, yet onCancel is still called.
            if (isIarVerify) {
                error = ResourceUtil2.getString2(R.string.login_get_voice_verify_code_iar_code_error);
            }
            view.showMessage(error);
            view.onCancel();
        } else if ("SLR_ERR_0004".equals(errorCode)
                || "SLR_ERR_0007".equals(errorCode)) {
            error = "短信验证码错误或已失效，请重新输入";
        } else if ("SLR_ERR_0010".equals(errorCode)) {
            error = ResourceUtil2.getString2(R.string.login_get_voice_verify_code_time_used_up);
        } else if ("SLR_ERR_0011".equals(errorCode)) {
            SuningLog.i("操作过于频繁，请您稍后再试");
            error = "操作过于频繁，请您稍后再试";
        } else if ("SLR_ERR_0012".equals(errorCode)) {
            error = "您当日累计获取短信验证码已达上限，请您次日再试";
        } else if ("SLR_ERR_0013".equals(errorCode)) {
            error = ResourceUtil2.getString2(R.string.login_get_voice_verify_code_not_in_right_time);
        } else if ("SLR_ERR_9999".equals(errorCode)) {
            error = ResourceUtil2.getString2(R.string.login_get_voice_verify_code_failed);
        } else if ("SLR_ERR_0020".equals(errorCode)) {
            error = "当前手机号无法成功注册，请尝试更换其他手机号码再试";
        } else {
            error = ResourceUtil2.getString2(R.string.login_network_error);
        }
        // Empty error text, as in the non-IAR SLR_ERR_0002 case, is never passed to showMessage.
        if (!TextUtils.isEmpty(error)) {
            view.showMessage(error);
        }
    }

    /**
     * Reports exposure of four fixed positions on the verify page; positions 4 and 9 are the same
     * ones requestSmsCode and submitVerifyCode report as clicks.
     */
    public void trackVerifyPageShow() {
        StatisticsTracker.trackExposure("alV22qAAaA", "31a5trc", "6");
        StatisticsTracker.trackExposure("alV22qAAaA", "31a5trc", "7");
        StatisticsTracker.trackExposure("alV22qAAaA", "31a5trc", "4");
        StatisticsTracker.trackExposure("alV22qAAaA", "31a5trc", "9");
    }

    /**
     * Builds the send task one of two ways. The non-IAR form passes only the username. The IAR
     * form sets the iarVerifyCode type, the phone number and the IAR token. Both forms share the
     * id 108, channel code and ticket.
     */
    public void requestSmsCode() {
        SendSmsCodeTask sendSmsCodeTask;
        if (!isIarVerify) {
            sendSmsCodeTask = new SendSmsCodeTask(username);
        } else {
            sendSmsCodeTask = new SendSmsCodeTask();
            sendSmsCodeTask.setVerifyCodeType("iarVerifyCode");
            sendSmsCodeTask.setPhone(username);
            sendSmsCodeTask.setIarToken(iarToken);
        }
        sendSmsCodeTask.setId(108);
        sendSmsCodeTask.setChannelCode(channelCode);
        // Uses the ticket field, not businessCode; the send result then supplies the businessCode
        // used for verification.
        sendSmsCodeTask.setTicket(ticket);
        StatisticsHelper.setTaskPageName(sendSmsCodeTask,
                "com.mivaro.mobile.ebuy.member.newlogin.common.ui.LoginSecondActivity");
        sendSmsCodeTask.setOnResultListener(this);
        sendSmsCodeTask.execute();
        view.showLoadingView();
        StatisticsTracker.trackClick("alV22qAAaA", "31a5trc", "4");
    }

    /**
     * Maps a quick-login label to an entry position: the three named labels give 17, 18 and 19,
     * and any other label gives 20. When isSame is true it reports one click, otherwise it reports
     * exposure of position 21 and of the mapped position.
     */
    public void trackQuickLoginEntry(String loginType, boolean isSame) {
        String positionType;
        // A switch on a String throws NullPointerException for null, so loginType must not be
        // null.
        switch (loginType) {
            case "微信快捷登录":
                positionType = "17";
                break;
            case "QQ快捷登录":
                positionType = "18";
                break;
            case "支付宝快捷登录":
                positionType = "19";
                break;
            default:
                positionType = "20";
        }
        if (isSame) {
            StatisticsTracker.trackClick("alV22qAAaA", "31a5trc", positionType);
        } else {
            StatisticsTracker.trackExposure("alV22qAAaA", "31a5trc", "21");
            StatisticsTracker.trackExposure("alV22qAAaA", "31a5trc", positionType);
        }
    }

    /**
     * Sends the entered code for checking; in IAR mode the verify type is iarVerifyCode and the
     * IAR token goes along too. The result arrives as id 107.
     */
    public void submitVerifyCode(String code) {
        SmsLoginCheckTask smsCodeLoginCheTask;
        if (isIarVerify) {
            smsCodeLoginCheTask = new SmsLoginCheckTask(username, "iarVerifyCode", code);
            smsCodeLoginCheTask.setIarVerifyCode(iarToken);
        } else {
            smsCodeLoginCheTask = new SmsLoginCheckTask(username, "", code);
        }
        smsCodeLoginCheTask.setId(107);
        StatisticsHelper.setTaskPageName(smsCodeLoginCheTask,
                "com.mivaro.mobile.ebuy.member.newlogin.common.ui.LoginSecondActivity");
        smsCodeLoginCheTask.setSourceCode(sourceCode);
        // Uses businessCode, which a successful SMS send has replaced with its returned ticket.
        smsCodeLoginCheTask.setTicket(businessCode);
        smsCodeLoginCheTask.setOnResultListener(this);
        smsCodeLoginCheTask.execute();
        view.showLoadingView();
        StatisticsTracker.trackClick("alV22qAAaA", "31a5trc", "9");
    }

    /**
     * Chooses the next step from the code in a successful verify response. SLR_ERR_0005 logs in
     * with the returned token. SLR_ERR_0024 refreshes the view. SLR_ERR_0006/0019 mark a
     * registration and show a hint. SLR_ERR_0017 opens a page. Other codes in a successful
     * response do nothing.
     */
    private void handleVerifyResult(SuningNetResult result) {
        if (result.getData() == null) {
            view.displayToast(R.string.login_network_error);
            return;
        }

        VerifyCodeModel data = (VerifyCodeModel) result.getData();

        if (result.isSuccess()) {
            String content = data.getAcessToken();
            // The returned token is passed straight to loginWithCode, which starts task 106.
            if ("SLR_ERR_0005".equals(data.getCode())) {
                isRegister = false;
                loginWithCode(content);
            } else if ("SLR_ERR_0024".equals(data.getCode())) {
                view.onRefresh();
            } else if ("SLR_ERR_0006".equals(data.getCode()) || "SLR_ERR_0019".equals(data.getCode())) {
                isRegister = true;
                view.setHint(content);
            } else if ("SLR_ERR_0017".equals(data.getCode())) {
                // The access token is appended as the ticket query parameter of the page address
                // handed to the view.
                String phone = SuningUrl.AQ_SUNING_COM + "asc/wap/secondCard/show_1.do?ticket=" + content;
                view.setPhone(phone);
            }
        } else {
            String code = data == null ? "" : data.getCode();
            showErrorByCode(code);
        }
    }

    /**
     * Handles a failed SMS send, always calling onRetry first. R2002 sets a title built from the
     * union type list stored earlier by the 201 query. R0022 shows the server message and stays on
     * the page. Any other code shows the message and cancels.
     */
    private void handleSmsResult(RdsySendSmsCodeModel rdsySendSmsCodeModel) {
        view.onRetry();
        if (rdsySendSmsCodeModel == null) {
            view.displayToast(R.string.login_network_error_msg);
            return;
        }
        String error = rdsySendSmsCodeModel.getCode();
        String msg = rdsySendSmsCodeModel.getMsg();
        if (TextUtils.equals("R2002", error)) {
            // If no 201 query has stored a list for this username, the lookup result is passed to
            // AssociatedLoginUtil as it is.
            ArrayList unionTypeList = (ArrayList) SuningSP.getInstance().getObject(username);
            view.setTitle(AssociatedLoginUtil.getLoginTypeLabel(unionTypeList));
        } else if (TextUtils.equals("R0022", error)) {
            view.showMessage(msg);
        } else {
            view.showMessage(msg);
            view.onCancel();
        }
    }

    /**
     * Maps the errorCode of a failed token login to a view action, checking codes in order without
     * regard to case; the first match wins. Risk codes open a page built from snapshotId. Some
     * codes go through showErrorWithLimit, and any unmatched code gets a generic toast.
     */
    private void handleLoginErrorJson(JSONObject data) {
        if (data == null) {
            view.showMessage("网络异常");
            return;
        }
        // optString returns an empty string when errorCode is missing, which matches no branch and
        // ends in the final toast.
        String resultCode = data.optString("errorCode");
        if ("needVerifyCode".equalsIgnoreCase(resultCode)) {
            boolean useSafeCode = data.optBoolean("isUseSlideVerifycode");
            boolean isUseIARVerifyCode = data.optBoolean("isIarVerifyCode");
            // The IAR puzzle prompt wins when both flags are true; when neither is true nothing is
            // shown.
            if (isUseIARVerifyCode) {
                view.showMessage("请输入拼图验证码");
            } else if (useSafeCode) {
                view.showMessage("请滑动滑动验证码");
            }
        } else if ("CARD_PASSWORD_VERIFY_SUCCESS".equalsIgnoreCase(resultCode)
                || "CARD_PASSWORD_VERIFY_FAILED".equalsIgnoreCase(resultCode)
                || "CARD_PASSWORD_INITIAL".equalsIgnoreCase(resultCode)) {

            view.setPhone(SuningUrl.REG_SUNING_COM + "wap/offlinecardlogin.do");

        } else if ("highRiskAccount".equalsIgnoreCase(resultCode)
                || "suspectedHighRiskAccount".equalsIgnoreCase(resultCode)) {
            // A missing snapshotId becomes an empty string, so the URL ends with an empty ticket
            // parameter.
            String ticket = data.optString("snapshotId");
            String phone = SuningUrl.AQ_SUNING_COM + "asc/wap/highrisk/getinfo_1.do?ticket=";
            phone += ticket;
            view.setPhone(phone);
        } else if ("suspiciousLogin".equalsIgnoreCase(resultCode)) {
            String ticket = data.optString("snapshotId");
            String phone = SuningUrl.AQ_SUNING_COM + "asc/wap/loginpro/getinfo.do?ticket=";
            phone += ticket;
            view.setPhone(phone);
        } else if ("maliciousRegister".equalsIgnoreCase(resultCode)) {
            String ticket = data.optString("snapshotId");
            String phone = SuningUrl.AQ_SUNING_COM + "asc/wap/maliciousreg/getinfo_1.do?ticket=";
            phone += ticket;
            view.setPhone(phone);
        } else if ("lockedBySelf".equalsIgnoreCase(resultCode)) {
            String ticket = data.optString("snapshotId");
            String phone = SuningUrl.AQ_SUNING_COM + "asc/wap/lockaccount/show_1.do?ticket=";
            phone += ticket;
            // This branch passes the URL to setCode, while the other risk branches use setPhone.
            view.setCode(phone);
        } else if ("hkAccountNotAvailable".equalsIgnoreCase(resultCode)) {
            view.displayToast(R.string.login_act_logon_error_hk);
        } else if ("E4700440".equalsIgnoreCase(resultCode)
                || "E4700456".equalsIgnoreCase(resultCode)) {
            view.displayToast(R.string.login_act_logon_error_21);
        } else if ("E4700A40".equalsIgnoreCase(resultCode)) {
            view.displayToast(R.string.login_act_register_error_35);
        } else if ("E4700451".equalsIgnoreCase(resultCode)) {
            view.displayToast(R.string.login_act_logon_error_3);
        } else if ("E4700480".equalsIgnoreCase(resultCode)
                || "E4700487".equalsIgnoreCase(resultCode)) {
            view.displayToast(R.string.login_act_logon_error_6);
        } else if ("E4700450".equalsIgnoreCase(resultCode)) {
            view.displayToast(R.string.login_act_logon_error_8);
        } else if ("E4700B02".equalsIgnoreCase(resultCode)
                || "badPassword.msg1".equalsIgnoreCase(resultCode)) {
            view.displayToast(R.string.login_act_logon_error_4);
        } else if ("unsupportedCredentials".equalsIgnoreCase(resultCode)) {
            view.displayToast(R.string.login_act_logon_error_11);
        } else if ("badPassword.msg2".equalsIgnoreCase(resultCode)) {
            view.displayToast(R.string.login_act_logon_error_12);
        } else if ("badVerifyCode".equalsIgnoreCase(resultCode)
                || "needVerifyCode".equalsIgnoreCase(resultCode)) {
            view.displayToast(R.string.login_act_logon_error_13);
        } else if ("lockedBySystem".equalsIgnoreCase(resultCode)) {
            view.displayToast(R.string.login_act_logon_error_19_new);
        } else if ("badPwdOfNotBindingMemberCard.msg1".equalsIgnoreCase(resultCode)) {
            view.displayToast(R.string.login_act_logon_error_16);
        } else if ("badPwdOfNotBindingMemberCard.msg2".equalsIgnoreCase(resultCode)) {
            view.displayToast(R.string.login_act_logon_error_17);
        } else if ("sopSuspiciousLogin".equalsIgnoreCase(resultCode)
                || "sopSuspectedHighRiskAccount".equalsIgnoreCase(resultCode)) {
            view.displayToast(R.string.login_act_logon_error_25);
        } else if ("hkAccountNotAvailable".equalsIgnoreCase(resultCode)) {
            view.displayToast(R.string.login_act_logon_error_hk);
        } else if ("E4700464".equalsIgnoreCase(resultCode)) {
            // From here on, several codes go through showErrorWithLimit, so repeats can lead to
            // onBack instead of another toast.
            showErrorWithLimit("E4700464", R.string.login_act_logon_error_member_exception);
        } else if (LoginUtil.isKefuPhoneError(resultCode)) {
            view.setPassword(LoginUtil.getSimpleErrorMessage(resultCode));
        } else if ("E4700443".equalsIgnoreCase(resultCode)) {
            view.displayToast(R.string.login_act_logon_error_9);
        } else if ("lockedByManual".equalsIgnoreCase(resultCode)) {
            view.displayToast(R.string.login_act_logon_error_14);
        } else if ("serviceNotAvailable".equalsIgnoreCase(resultCode)) {
            showErrorWithLimit("serviceNotAvailable", R.string.login_act_logon_error_11);
        } else if ("E4700000".equalsIgnoreCase(resultCode)) {
            showErrorWithLimit("E4700000", R.string.login_act_logon_error_7);
        } else if ("E4700013".equalsIgnoreCase(resultCode)) {
            showErrorWithLimit("E4700013", R.string.login_act_logon_error_7);
        } else if ("uncategorized".equalsIgnoreCase(resultCode)) {
            showErrorWithLimit("uncategorized", R.string.login_act_logon_error_15);
        } else if ("noAliasName".equalsIgnoreCase(resultCode)) {
            showErrorWithLimit("noAliasName", R.string.login_act_logon_error_27);
        } else if ("E4700A37".equalsIgnoreCase(resultCode)) {
            showErrorWithLimit("E4700A37", R.string.login_act_logon_error_21);
        } else if ("E0000001".equalsIgnoreCase(resultCode)) {
            showErrorWithLimit("E0000001", R.string.login_act_logon_error_survey);
        } else if ("badCredentials".equalsIgnoreCase(resultCode)) {
            showErrorWithLimit("badCredentials", R.string.login_act_logon_error_survey);
        } else {
            // The fallback for every code not matched above.
            view.displayToast(R.string.login_flight_info_pay_error);
        }
    }

    // counts repeated errors per code; past the limit the view falls back instead of showing the error
    private void showErrorWithLimit(String errorCode, int errorId) {
        if (!errorCounts.containsKey(errorCode)) {
            errorCounts.put(errorCode, 0);
        }
        int counts = errorCounts.get(errorCode);
        // Trace: the first call reads 0, shows the error and stores 1; the second reads 1 and
        // stores 2; the third reads 2 and, if the account-error-times switch is on, calls onBack
        // without incrementing. With the switch off the error is shown and counted every time.
        if (LoginSwitches.hasAccountErrorTimes() && counts >= 2) {
            view.onBack();
        } else {
            // Codes that LoginUtil marks as customer-service phone errors set the simplified
            // message through setPassword instead of a toast.
            if (LoginUtil.isKefuPhoneError(errorCode)) {
                view.setPassword(LoginUtil.getSimpleErrorMessage(errorCode));
            } else {
                view.displayToast(errorId);
            }
            errorCounts.put(errorCode, counts + 1);
        }
    }

    /**
     * Same scheme as trackQuickLoginEntry, with different positions: 12, 13 and 14 for the three
     * named labels, 23 for others, and 11 as the shared exposure position when isSame is false.
     */
    public void trackQuickLoginClick(String loginType, boolean isSame) {
        String positionType;
        switch (loginType) {
            case "微信快捷登录":
                positionType = "12";
                break;
            case "QQ快捷登录":
                positionType = "13";
                break;
            case "支付宝快捷登录":
                positionType = "14";
                break;
            default:
                positionType = "23";
        }
        if (isSame) {
            StatisticsTracker.trackClick("alV22qAAaA", "31a5trc", positionType);
        } else {
            StatisticsTracker.trackExposure("alV22qAAaA", "31a5trc", "11");
            StatisticsTracker.trackExposure("alV22qAAaA", "31a5trc", positionType);
        }
    }

}
