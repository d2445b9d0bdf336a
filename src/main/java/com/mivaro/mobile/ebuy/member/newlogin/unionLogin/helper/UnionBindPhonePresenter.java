/*
 * Runs the phone-binding screen shown after a third-party login. It finds its views through the
 * host activity, styles them for the provider and sends SMS-code, captcha-ticket, verify-status
 * and bind requests as network tasks. Every task reports back to onResult, which picks a branch by
 * task id: 102 for verify status, 105 for SMS sent, 110 for captcha ticket and 1002 for bind.
 * Sending a code passes through gates: a phone-format check, an optional behaviour captcha whose
 * answer lands in captchaResult, and then either a plain confirm dialog or a risk check that sets
 * captchaType, chosen by the ASecondFlag switch. Flags from the 102 and 105 replies are stored in
 * shared fields that later requests read.
 */
package com.mivaro.mobile.ebuy.member.newlogin.unionLogin.helper;

import android.graphics.Color;
import android.net.NetworkInfo;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.captcha.SnCaptchaApp;
import com.mivaro.mobile.SuningBaseIntent;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.a.d.VerifyInfo;
import com.mivaro.mobile.ebuy.member.myebuy.statistics.StatisticsHelper;
import com.mivaro.mobile.ebuy.member.newlogin.cardverify.LoginFlow;
import com.mivaro.mobile.ebuy.member.newlogin.cardverify.LoginCallback2;
import com.mivaro.mobile.ebuy.member.newlogin.common.dialog.ErrorDialog;
import com.mivaro.mobile.ebuy.member.newlogin.common.model.RdsyNeedVerifyCodeModel;
import com.mivaro.mobile.ebuy.member.newlogin.common.model.RdsySendSmsCodeModel;
import com.mivaro.mobile.ebuy.member.newlogin.common.task.CheckVerifyStatusTask;
import com.mivaro.mobile.ebuy.member.newlogin.common.task.SendSmsCodeTask;
import com.mivaro.mobile.ebuy.member.newlogin.common.task.VerifyCodeTicketTask;
import com.mivaro.mobile.ebuy.member.newlogin.custom.verificationCode.RegetCdButton;
import com.mivaro.mobile.ebuy.member.newlogin.custom.view.VertifyCodeView;
import com.mivaro.mobile.ebuy.member.newlogin.unionLogin.dialog.UnionBindDialog;
import com.mivaro.mobile.ebuy.member.newlogin.unionLogin.model.LoginFailureInfo;
import com.mivaro.mobile.ebuy.member.newlogin.unionLogin.login.BindPhoneTask;
import com.mivaro.mobile.ebuy.member.newlogin.unionLogin.listener.LoginTrackListener;
import com.mivaro.mobile.ebuy.member.newlogin.unionLogin.view.DeleImgView;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginUtil;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginUtils;
import com.mivaro.mobile.ebuy.member.newlogin.utils.ResourceUtil2;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.NetUtils;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.snbase.SNBaseActivity;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.service.switchs.util.SwitchManager;

import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Acts as the result listener for every task it starts; task ids keep the replies apart.
 */
public class UnionBindPhonePresenter implements SuningNetTask.OnResultListener {
    /**
     * Host screen. All views are found through it, and onResult and the risk-check callbacks do
     * nothing once it is null or finishing.
     */
    private SNBaseActivity activity;

    private ImageView payWayIcon;
    private TextView payRemarkText;
    private EditText phoneEdit;
    private DeleImgView clearButton;
    private VertifyCodeView codeView;
    private RegetCdButton getCodeButton;
    private CheckBox protocolCheckBox;
    private TextView protocolLink;
    private Button loginButton;
    private TextView titleText;
    private TextView hintText;

    /**
     * Shared by requestSmsCode and the risk-check callbacks and built lazily on first use. Its
     * confirm runs sendSmsCode.
     */
    private UnionBindDialog iarDialog;
    /**
     * Shown only from requestVoiceCode, after a captcha has passed. Its confirm always sends the
     * code with the iarVerifyCode type.
     */
    private UnionBindDialog voiceDialog;
    /**
     * Assigned as the last step of the constructor. Only checkRiskAndShowDialog uses it.
     */
    private LoginFlow captchaHelper;

    /**
     * Needs exactly eleven digits with a leading 1: "12345678901" matches, while a ten-digit
     * "1234567890" or any text with a "+" or spaces does not.
     */
    private static Pattern PHONE_PATTERN = Pattern.compile("^1\\d{10}$");
    /**
     * Set only by a successful 105 reply whose status is COMPLETE, then passed to BindPhoneTask.
     * It stays null until a code has been sent.
     */
    private String ticket; //验证码获取凭证
    /**
     * Read from codeView by onLoginClick just before submitting.
     */
    private String verifyCode; //短信验证码
    private LoginFailureInfo provider;
    /**
     * Starts at 1 and goes up before each get-code request, so the first click makes it 2. It is
     * passed to setFrequency only after a send succeeds.
     */
    private int sendCount = 1; //获取验证码次数
    /**
     * Mirrors the checkbox. onLoginClick refuses to submit while it is false.
     */
    private boolean protocolChecked = false; //用户协议
    /**
     * This flag and the next three are filled from the 102 reply and again from
     * handleSendSmsResult. sendSmsCode and submitBind read them when building requests.
     */
    boolean needVerifyCode = false; //是否需要图形验证码
    boolean useIarVerifyCode; //是否使用用户行为识别验证码模块
    String riskType; //风控类型
    String needTicket; //是否重新获取getTicket接口
    /**
     * Written by onCaptchaResult even when empty. sendSmsCode, the voice dialog and submitBind
     * each read the value current when they run.
     */
    private String captchaResult; //行为验证结果，发送短信时作为验证码参数
    /**
     * True while a task 110 request is outstanding. It blocks duplicate ticket requests and is
     * cleared by the 110 reply whether or not it succeeds.
     */
    public volatile boolean requestingSms;
    /**
     * Filled by a successful 110 reply. Once it is non-empty, later captcha attempts reuse it
     * through initCaptcha instead of asking for a new ticket, and nothing in this class clears it.
     */
    public String captchaSessionId;
    /**
     * Holds "" before and after a failed risk check, "1" after its onSuccess and "2" after its
     * onCancel. It is sent with the bind request.
     */
    private String captchaType; //安全风控弹框type
    /**
     * Set to 0 to 3 for the four known provider names. Any other provider, or a null one, keeps
     * the default 0.
     */
    private int providerType;
    private LoginTrackListener unionView;

    /**
     * Told about a successful bind only. Failures are shown as toasts or dialogs instead.
     */
    private ResultCallback2 callback;

    public void setCallback(ResultCallback2 mCallback) {
        callback = mCallback;
    }

    /**
     * onSuccess is called here with two empty strings.
     */
    public interface ResultCallback2 {
        void onSuccess(String tips, String provider);
    }

    /**
     * initViews must run first, because the next three calls read or change the views it looks up.
     * queryVerifyStatus starts the first 102 request at once.
     */
    public UnionBindPhonePresenter(SNBaseActivity activity, LoginFailureInfo provider, LoginTrackListener unionView) {
        this.activity = activity;
        this.provider = provider;
        this.unionView = unionView;
        initViews();
        bindProviderView();
        initGetCodeButton();
        queryVerifyStatus();
        captchaHelper = new LoginFlow(activity);
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        // Replies can arrive after the screen has closed, so they are dropped in that case. Every
        // other path hides the loading view shown when the request was sent.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.hideLoadingView();
        switch (task.getId()) {
            case 1002: //用户绑定手机号
                // A successful bind goes only to the callback, and nothing happens here when none
                // is set.
                if (result.isSuccess()) {
                    if (callback != null) {
                        callback.onSuccess("", "");
                    }
                } else {
                    Object errorObj = result.getData();
                    // The failure payload decides the handler: null gives a network toast, a
                    // String is treated as an SMS-style error code, and anything else is treated
                    // as a JSONObject carrying an errorCode.
                    if (errorObj == null) {
                        activity.displayToast(R.string.login_network_error);
                    } else if (errorObj instanceof String) {
                        showSendCodeError((String) result.getData());
                    } else {
                        handleErrorCode((JSONObject) result.getData());
                    }
                }
                break;
            case 105://获取短信验证码
                activity.hideLoadingView();
                RdsySendSmsCodeModel data = (RdsySendSmsCodeModel) result.getData();
                // A successful reply also needs status "COMPLETE". Any other status, or a failed
                // reply, goes to handleSendSmsResult, which may start a captcha instead.
                if (result.isSuccess() && (data != null && data.getStatus().equals("COMPLETE"))) {
                    ticket = data.getTicket();
                    activity.displayToast(R.string.login_alreadySendVerificationCode2);
                    // The countdown length is the 60 seconds set in initGetCodeButton.
                    getCodeButton.startCountDown();
                    getCodeButton.setFrequency(sendCount);
                    codeView.onCodeSent();
                } else {
                    handleSendSmsResult(data);
                }
                break;
            case 102:
                // A failed status query keeps the previous flag values.
                if (result.isSuccess()) {
                    RdsyNeedVerifyCodeModel data1 = (RdsyNeedVerifyCodeModel) result.getData();
                    if (data1 != null) {
                        needVerifyCode = data1.isNeedVerifyCode();
                        useIarVerifyCode = data1.isUseIarVertifycode();
                        riskType = data1.getRiskType();
                        needTicket = data1.getRdsyNeedTicket();
                        refreshVerifyState();
                    }
                }
                break;
            case 110: //请求行为验证码ticket
                activity.hideLoadingView();
                // Cleared before the success check so that a failed ticket request can be retried
                // by the next get-code click.
                requestingSms = false;
                if (result.isSuccess()) {
                    captchaSessionId = (String) result.getData();
                    // With a session id in hand, the captcha is shown straight away. Its answer
                    // continues the send through onCaptchaResult.
                    initCaptcha();
                }
                break;
            default:
                // Any other task id shows its payload as a toast when it is a non-empty String.
                String str = (String) result.getData();
                if (!TextUtils.isEmpty(str)) {
                    activity.displayToast(str);
                }
                break;
        }
    }

    /**
     * 根据第三方回来的，获取对应的样式
     */
    private void bindProviderView() {
        // Stays "" when no known provider matches, and setProviderTip then adds an empty provider
        // part.
        String busTextLocal = "";
        if (provider != null
                && provider.getProviderName().equals("AppWeixinProvider")) {
            providerType = 0;
            payWayIcon.setImageDrawable(activity.getResources().getDrawable(
                    R.drawable.login_icon_unionlogon_wechat));
            titleText.setText(activity.getString(R.string.login_unionlogon_pagetitle_wechat));
            busTextLocal = activity.getString(R.string.login_unionlogon_success_wechat);
            activity.getPageStatisticsData().setLayer4(activity.getString(R.string.login_layer4_wx_bind));
        } else if (provider != null
                && provider.getProviderName().equals("AppQQProvider")) {
            providerType = 1;
            payWayIcon.setImageDrawable(activity.getResources().getDrawable(
                    R.drawable.login_icon_unionlogon_qq));
            titleText.setText(activity.getString(R.string.login_unionlogon_pagetitle_qq));
            activity.getPageStatisticsData().setLayer4(activity.getString(R.string.login_layer4_qq_bind));
            busTextLocal = activity.getString(R.string.login_unionlogon_success_qq);
        } else if (provider != null && provider.getProviderName().equals("EppProvider")) {
            providerType = 2;
            payWayIcon.setImageDrawable(activity.getResources().getDrawable(
                    R.drawable.login_icon_unionlogon_yfb));
            titleText.setText(activity.getString(R.string.login_unionlogon_pagetitle_yfb));
            activity.getPageStatisticsData().setLayer4(activity.getString(R.string.login_layer4_yfb_bind));
            busTextLocal = activity.getString(R.string.login_unionlogon_success_yfb);
        } else if (provider != null
                && provider.getProviderName().equals("AppAlipayProvider")) {
            providerType = 3;
            payWayIcon.setImageDrawable(activity.getResources().getDrawable(
                    R.drawable.login_icon_unionlogon_zfb));
            titleText.setText(activity.getString(R.string.login_unionlogon_pagetitle_zfb));
            activity.getPageStatisticsData().setLayer4(activity.getString(R.string.login_layer4_zfb_bind));
            busTextLocal = activity.getString(R.string.login_unionlogon_success_zfb);
        }
        // The helper is built here for its effect on protocolLink and no reference to it is kept.
        // An unknown provider gives it type 0.
        new AgreementTextHelper(activity, protocolLink, providerType, unionView);
        setProviderTip(busTextLocal);
    }

    private void initGetCodeButton() {
        getCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The counter goes up before validation, so a click rejected for a bad phone still
                // counts.
                sendCount++;
                requestSmsCode();
                unionView.onGetCodeClick();
            }
        });
        // The countdown lasts 60 seconds, and countDownListener recolours the button when it ends.
        getCodeButton.setTime(60);
        getCodeButton.setCountDownListener(countDownListener);
        getCodeButton.setText(activity.getString(R.string.login_get_verifycode));
    }

    /**
     * 获取验证码
     */
    private void requestSmsCode() {
        // Checks run in order: empty phone, then the format rule in PHONE_PATTERN, then the
        // captcha gate, then the switch.
        String number = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
            activity.displayToast(R.string.login_hotelbook_info_linker_phone_null_check);
            return;
        }
        if (!isValidPhone(number)) {
            activity.displayToast(R.string.login_register_right_phone_number);
            return;
        }
        // 显示图形验证码
        if (needVerifyCode) {
            // The behaviour captcha replaces the dialog here. Sending resumes from onCaptchaResult
            // through requestVoiceCode. If verification is needed without the behaviour captcha,
            // the code falls through to the dialog.
            if (useIarVerifyCode) {//行为验证码
                if (TextUtils.isEmpty(captchaSessionId)) {
                    requestCaptchaTicket();
                } else {
                    initCaptcha();
                }
                return;
            }
        }
        // The switch defaults to "0" when unset, which shows the confirm dialog at once. Any other
        // value runs the risk check first, and that check shows the same dialog from its onSuccess
        // or onCancel.
        if (TextUtils.equals("0", SwitchManager.getInstance(activity).getSwitchValue("ASecondFlag", "0"))) {
            //显示弹框
            if (iarDialog == null) {
                iarDialog = new UnionBindDialog(activity, cancelListener, confirmListener);
            }
            iarDialog.show();
            unionView.onDialogShown();
            unionView.onDialogButtonsShown();
        } else {
            checkRiskAndShowDialog(number);
        }
    }

    /**
     * 行为验证通过后获取短信验证码
     */
    private void requestVoiceCode() {
        // Repeats the phone checks but skips the captcha gate, because it is reached only after a
        // captcha answer.
        final String phone = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            activity.displayToast(R.string.login_hotelbook_info_linker_phone_null_check);
            return;
        }
        if (!isValidPhone(phone)) {
            activity.displayToast(R.string.login_register_right_phone_number);
            return;
        }
        if (TextUtils.equals("0", SwitchManager.getInstance(activity).getSwitchValue("ASecondFlag", "0"))) {
            //显示弹框
            if (voiceDialog == null) {
                // The dialog and both its listeners are built only once. Every confirm of this
                // dialog sends the phone in the field and the captchaResult current at click
                // time.
                voiceDialog = new UnionBindDialog(activity, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (voiceDialog != null) {
                            voiceDialog.dismiss();
                        }
                        unionView.onDialogCancelClick();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (voiceDialog != null) {
                            voiceDialog.dismiss();
                        }
                        // Builds the same task as sendSmsCode's captcha branch, but always with
                        // the captcha type, whatever the current flags are.
                        SendSmsCodeTask sendSmsCodeTask = new SendSmsCodeTask(phoneEdit.getText().toString().trim());
                        sendSmsCodeTask.setVerifyCodeType("iarVerifyCode");
                        sendSmsCodeTask.setVerifyCode(captchaResult);
                        sendSmsCodeTask.setRiskType(riskType);
                        sendSmsCodeTask.setNeedTicket(needTicket);
                        sendSmsCodeTask.setId(105);
                        StatisticsHelper.setTaskPageName(sendSmsCodeTask,
                                "com.mivaro.mobile.ebuy.member.newlogin.common.ui.LoginActivity");
                        sendSmsCodeTask.setOnResultListener(UnionBindPhonePresenter.this);
                        sendSmsCodeTask.execute();
                        activity.showLoadingView();
                        unionView.onDialogConfirmClick();
                    }
                });
            }
            voiceDialog.show();
            unionView.onDialogShown();
            unionView.onDialogButtonsShown();
        } else {
            checkRiskAndShowDialog(phone);
        }
    }

    /**
     * 发送短信验证码
     */
    private void sendSmsCode() {
        // Only emptiness is checked here. The format was checked in requestSmsCode before the
        // dialog that leads here was shown.
        String number = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
            activity.displayToast(R.string.login_hotelbook_info_linker_phone_null_check);
            return;
        }
        SendSmsCodeTask sendSmsCodeTask;
        // Both branches build the same task. The captcha type and answer are added only when
        // needVerifyCode and useIarVerifyCode are both true.
        if (!needVerifyCode) {
            sendSmsCodeTask = new SendSmsCodeTask(number);
        } else {
            sendSmsCodeTask = new SendSmsCodeTask(number);
            if (useIarVerifyCode) {
                sendSmsCodeTask.setVerifyCodeType("iarVerifyCode");
                sendSmsCodeTask.setVerifyCode(captchaResult);
            }
        }
        // Id 105 sends the reply to the SMS branch of onResult. riskType and needTicket come from
        // the last status or send reply.
        sendSmsCodeTask.setId(105);
        sendSmsCodeTask.setRiskType(riskType);
        sendSmsCodeTask.setNeedTicket(needTicket);
        StatisticsHelper.setTaskPageName(sendSmsCodeTask,
                "com.mivaro.mobile.ebuy.member.newlogin.common.ui.LoginActivity");
        sendSmsCodeTask.setOnResultListener(UnionBindPhonePresenter.this);
        sendSmsCodeTask.execute();
        activity.showLoadingView();
    }

    /**
     * Checks run in order and each one stops at the first failure: phone present, phone format,
     * code of at least four characters, protocol accepted. For example, a code of "123" is
     * rejected before the checkbox is looked at.
     */
    private void onLoginClick() {
        String number = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
            activity.displayToast(R.string.login_please_enter_email_or_tel);
            return;
        }
        if (!isValidPhone(number)) {
            activity.displayToast(R.string.login_register_right_phone_number);
            return;
        }
        verifyCode = codeView.getText();
        if (TextUtils.isEmpty(verifyCode) || verifyCode.length() < 4) {
            activity.displayToast(R.string.login_pls_input_correct_code);
            return;
        }
        if (!protocolChecked) {
            activity.displayToast(R.string.login_register_please_read_protocol);
            return;
        }
        checkNetworkAndSubmit();
    }

    /**
     * 检查网络连接状态，如无连接，则给用户提示
     */
    private void checkNetworkAndSubmit() {
        // With no active connection it only shows a toast, and no loading view is shown.
        NetworkInfo ni = NetUtils.getActiveNetwork(activity);
        if (ni == null || !ni.isConnected()) {
            activity.displayToast(R.string.myebuy_network_withoutnet);
            return;
        }
        // The loading view is shown before submitBind. It is hidden again by onResult or by the
        // risk-check callbacks.
        activity.showLoadingView();
        submitBind();
    }

    /**
     * 连接绑定服务器，进行绑定
     */
    private void submitBind() {
        String number = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
            activity.displayToast(R.string.login_hotelbook_info_linker_phone_null_check);
            return;
        }
        VerifyInfo verifyInfo = null;
        // The puzzle verify info is attached only when the behaviour captcha is in use and has
        // produced a non-empty answer.
        if (needVerifyCode && useIarVerifyCode && !TextUtils.isEmpty(captchaResult)) {
            verifyInfo = new VerifyInfo(VerifyInfo.VerifyType.PUZZLE, captchaResult);
        }
        // When the switch is not "0" and no risk check has set captchaType yet, this runs the risk
        // check instead of binding. The user must press bind again after it completes.
        if (!TextUtils.equals("0", SwitchManager.getInstance(activity).getSwitchValue("ASecondFlag", "0"))) {
            if (TextUtils.isEmpty(captchaType)) {
                checkRiskAndShowDialog(number);
                return;
            }
        }
        // Needs a non-null provider for its union token. ticket and captchaType may be null or
        // empty if no code was sent or no check ran.
        BindPhoneTask task = new BindPhoneTask(number, verifyCode, ticket, provider.getUnionToken(), verifyInfo, captchaType);
        StatisticsHelper.setTaskPageName(task, "com.mivaro.mobile.ebuy.member.login.unionLogin.ui.UnionLogonBindPhoneActivity1");
        task.setId(1002);
        task.setOnResultListener(this);
        task.execute();
    }


    /**
     * 查询验证码状态
     */
    private void queryVerifyStatus() {
        // Sends the phone only when it passes isValidPhone, and otherwise a query without it.
        // Called from the constructor, on each valid phone edit, after an empty captcha answer and
        // from handleSendSmsResult.
        CheckVerifyStatusTask verifyStatusTask = new CheckVerifyStatusTask();
        if ( isValidPhone(phoneEdit.getText().toString())) {
            verifyStatusTask = new CheckVerifyStatusTask(phoneEdit.getText().toString());
        }
        StatisticsHelper.setTaskPageName(verifyStatusTask,"com.mivaro.mobile.ebuy.member.newlogin.common.ui.LoginActivity");
        verifyStatusTask.setId(102);
        verifyStatusTask.setOnResultListener(UnionBindPhonePresenter.this);
        verifyStatusTask.execute();
    }

    /**
     * 获取行为识别的ticket，初始化行为识别sdk
     */
    private void requestCaptchaTicket() {
        // Skips the request while one is outstanding, or when a session id already exists, so at
        // most one ticket request is in flight.
        if (requestingSms) {
            return;
        }
        if (!TextUtils.isEmpty(captchaSessionId)) {
            return;
        }
        VerifyCodeTicketTask ticketTask = new VerifyCodeTicketTask();
        if (isValidPhone(phoneEdit.getText().toString())) {
            ticketTask = new VerifyCodeTicketTask(phoneEdit.getText().toString());
        }
        StatisticsHelper.setTaskPageName(ticketTask, "com.mivaro.mobile.ebuy.member.newlogin.common.ui.LoginActivity");
        ticketTask.setId(110);
        ticketTask.setOnResultListener(this);
        ticketTask.execute();
        activity.showLoadingView();
        // Set after execute. It is cleared only by the 110 branch of onResult.
        requestingSms = true;
    }

    /**
     * 检查是否弹出行为验证弹框
     */
    private void checkRiskAndShowDialog(final String phone) {
        // Reset before the check starts, so a bind attempt made while it runs sees no type and
        // starts another check.
        captchaType = "";
        captchaHelper.requestCode(phone, new LoginCallback2() {

            @Override
            public void onSuccess() {
                // Both onSuccess and onCancel show the confirm dialog and differ only in the
                // captchaType they record.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                activity.hideLoadingView();
                captchaType = "1";
                //显示弹框
                if (iarDialog == null) {
                    iarDialog = new UnionBindDialog(activity, cancelListener, confirmListener);
                }
                iarDialog.show();
                unionView.onDialogShown();
                unionView.onDialogButtonsShown();
            }

            @Override
            public void onCancel() {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                activity.hideLoadingView();
                captchaType = "2";
                //显示弹框
                if (iarDialog == null) {
                    iarDialog = new UnionBindDialog(activity, cancelListener, confirmListener);
                }
                iarDialog.show();
                unionView.onDialogShown();
                unionView.onDialogButtonsShown();

            }

            @Override
            public void onFailure() {
                // On failure no dialog is shown and captchaType stays "", so the next bind attempt
                // runs the check again.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                activity.hideLoadingView();
                captchaType = "";

            }
        });
    }

    /**
     * Every id must exist in the host activity's layout. The casts assume the view classes used
     * here.
     */
    private void initViews() {
        payWayIcon = (ImageView) activity.findViewById(R.id.login_iv_pay_way);
        payRemarkText = (TextView) activity.findViewById(R.id.login_tv_pay_remark);
        phoneEdit = (EditText) activity.findViewById(R.id.et_union_phone);
        clearButton = (DeleImgView) activity.findViewById(R.id.img_union_delete);
        codeView = (VertifyCodeView) activity.findViewById(R.id.member_vcv_ver_code);
        getCodeButton = (RegetCdButton) activity.findViewById(R.id.tv_down_time);
        protocolCheckBox = (CheckBox) activity.findViewById(R.id.cb_new_rule_checkbox);
        protocolLink = (TextView) activity.findViewById(R.id.cb_new_rule_linksuning);
        loginButton = (Button) activity.findViewById(R.id.union_login_btn);
        titleText = (TextView) activity.findViewById(R.id.tv_login_new_title_name);
        hintText = (TextView) activity.findViewById(R.id.tv_union_login_hint);

        titleText.setText(activity.getString(R.string.login_new_union_title));
        // Links the clear control to the phone field. The custom listener set below only reports
        // the click.
        clearButton.setOperEditText(phoneEdit);

        titleText.setVisibility(View.VISIBLE);

        phoneEdit.setHintTextColor(activity.getResources().getColor(R.color.color_999999));
        phoneEdit.addTextChangedListener(phoneTextWatcher);
        // Focus is requested before the soft keyboard is shown for the same field at the end of
        // this method.
        phoneEdit.requestFocus();
        protocolCheckBox.setOnCheckedChangeListener(protocolCheckListener);
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bind click is reported even when onLoginClick rejects the input.
                onLoginClick();
                if (unionView != null) {
                    unionView.onBindClick();
                }
            }
        });

        codeView.setHintListener(codeViewListener);
        clearButton.setCustomerOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (unionView != null) {
                    unionView.onClearPhoneClick();
                }
            }
        });

        LoginUtil.showSoftKeyboard(activity, phoneEdit);
    }

    /**
     * 错误码返回
     */
    private void handleErrorCode(JSONObject jsonObject) {
        // Compares errorCode case-insensitively down a chain where the first match wins, and any
        // unmatched code gets a generic toast. A missing errorCode reads as "" through optString
        // and so ends in that generic toast.
        if (jsonObject == null) {
            activity.displayToast("网络异常");
            return;
        }
        String errorCode = jsonObject.optString("errorCode");
        if ("needVerifyCode".equalsIgnoreCase(errorCode)) {
            // For needVerifyCode, a toast appears only when one of the two captcha flags is true.
            // Otherwise nothing is shown.
            boolean isUseSlideVerifycode = jsonObject.optBoolean("isUseSlideVerifycode");
            if (jsonObject.optBoolean("isIarVerifyCode")) {
                activity.displayToast("请输入拼图验证码");
            } else if (isUseSlideVerifycode) {
                activity.displayToast("请滑动滑动验证码");
            }
        } else if ("CARD_PASSWORD_VERIFY_SUCCESS".equalsIgnoreCase(errorCode)
                || "CARD_PASSWORD_VERIFY_FAILED".equalsIgnoreCase(errorCode)
                || "CARD_PASSWORD_INITIAL".equalsIgnoreCase(errorCode)) {
            // The three card-password codes open the same web page.
            openWebView(SuningUrl.REG_SUNING_COM + "wap/offlinecardlogin.do");
        }
        //高风险账号
        else if ("highRiskAccount".equalsIgnoreCase(errorCode) || "suspectedHighRiskAccount".equalsIgnoreCase(errorCode)) {
            // optString gives "" when snapshotId is missing, so the URL then ends in "ticket=".
            String ticket = jsonObject.optString("snapshotId");
            String url1 = SuningUrl.AQ_SUNING_COM + "asc/wap/highrisk/getinfo_1.do?ticket=";
            openWebView(url1 + ticket);
        }
        //可疑登录
        else if ("suspiciousLogin".equalsIgnoreCase(errorCode)) {
            String ticket = jsonObject.optString("snapshotId");
            String url1 = SuningUrl.AQ_SUNING_COM + "asc/wap/loginpro/getinfo.do?ticket=";
            openWebView(url1 + ticket);
        }
        //恶意注册
        else if ("maliciousRegister".equalsIgnoreCase(errorCode)) {
            String ticket = jsonObject.optString("snapshotId");
            String url1 = SuningUrl.AQ_SUNING_COM + "asc/wap/maliciousreg/getinfo_1.do?ticket=";
            openWebView(url1 + ticket);
        } else if ("lockedBySelf".equalsIgnoreCase(errorCode)) {
            String ticket = jsonObject.optString("snapshotId");
            String url1 = SuningUrl.AQ_SUNING_COM + "asc/wap/lockaccount/show_1.do?ticket=";
            // Unlike the other risk codes, this one asks first through a dialog, and the page
            // opens only on confirm.
            showWebDialog(url1 + ticket);
        }
        // 香港用户无法统一登录
        else if ("hkAccountNotAvailable".equalsIgnoreCase(errorCode)) {
            activity.displayToast(R.string.login_act_logon_error_hk);
        } else if ("E4700440".equalsIgnoreCase(errorCode) || "E4700456".equalsIgnoreCase(errorCode)) {
            activity.displayToast(R.string.login_act_logon_error_21);
        } else if ("E4700A40".equalsIgnoreCase(errorCode)) {
            activity.displayToast(R.string.login_act_register_error_35);
        } else if ("E4700451".equalsIgnoreCase(errorCode)) {
            activity.displayToast(R.string.login_act_logon_error_3);
        } else if ("E4700480".equalsIgnoreCase(errorCode) || "E4700487".equalsIgnoreCase(errorCode)) {
            activity.displayToast(R.string.login_act_logon_error_6);
        } else if ("E4700450".equalsIgnoreCase(errorCode)) {
            activity.displayToast(R.string.login_act_logon_error_8);
        } else if ("E4700B02".equalsIgnoreCase(errorCode) || "badPassword.msg1".equalsIgnoreCase(errorCode)) {
            activity.displayToast(R.string.login_act_logon_error_4);
        } else if ("unsupportedCredentials".equalsIgnoreCase(errorCode)) {
            activity.displayToast(R.string.login_act_logon_error_11);
        } else if ("badPassword.msg2".equalsIgnoreCase(errorCode)) {
            activity.displayToast(R.string.login_act_logon_error_12);
        } else if ("badVerifyCode".equalsIgnoreCase(errorCode) || "needVerifyCode".equalsIgnoreCase(errorCode)) {
            activity.displayToast(R.string.login_act_logon_error_13);
        } else if ("lockedBySystem".equalsIgnoreCase(errorCode)) {
            activity.displayToast(R.string.login_act_logon_error_19_new);
        } else if ("badPwdOfNotBindingMemberCard.msg1".equalsIgnoreCase(errorCode)) {
            activity.displayToast(R.string.login_act_logon_error_16);
        } else if ("badPwdOfNotBindingMemberCard.msg2".equalsIgnoreCase(errorCode)) {
            activity.displayToast(R.string.login_act_logon_error_17);
        }
        // 可疑登录
        else if ("sopSuspiciousLogin".equalsIgnoreCase(errorCode) || "sopSuspectedHighRiskAccount".equalsIgnoreCase(errorCode)) {
            activity.displayToast(R.string.login_act_logon_error_25);
        }
        //香港用户
        else if ("hkAccountNotAvailable".equalsIgnoreCase(errorCode)) {
            activity.displayToast(R.string.login_act_logon_error_hk);
        } else if ("E4700443".equalsIgnoreCase(errorCode)) {
            activity.displayToast(R.string.login_act_logon_error_9);
        } else if ("lockedByManual".equalsIgnoreCase(errorCode)) {
            activity.displayToast(R.string.login_act_logon_error_14);

        } else {
            activity.displayToast(R.string.login_flight_info_pay_error);
        }
    }

    /**
     * Maps the environment name "prexg" to "xgpre" and passes any other name unchanged. It needs
     * captchaSessionId from a 110 reply, and its answer returns through snGetDialogResult to
     * onCaptchaResult.
     */
    protected void initCaptcha() {
        String enviroment = SuningUrl.ENVIRONMENT;
        if ("prexg".equals(SuningUrl.ENVIRONMENT)) {
            enviroment = "xgpre";
        }
        SnCaptchaApp.getInstance().init(activity, captchaSessionId, 0, 0, enviroment);
        SnCaptchaApp.getInstance().setDialogTextView(activity.getString(R.string.login_zm_pding), activity.getString(R.string.login_zm_environment_is_ok));
        SnCaptchaApp.getInstance().setSnListener(new SnCaptchaApp.SnListener() {

            @Override
            public void snGetDialogResult(String captchaValue) {
                onCaptchaResult(captchaValue);
            }

            @Override
            public void snDialogSuccess() {

            }

            @Override
            public void snDialogReady() {

            }

            @Override
            public void snDialogOnError() {
                // The loading view is hidden on a captcha error only while the screen is still
                // open.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                activity.hideLoadingView();
            }

            @Override
            public void snDialogClose() {

            }

            @Override
            public void snCancelDialog() {
                // A cancelled captcha only shows a toast, and captchaResult keeps its previous
                // value.
                LoginUtils.showToast(activity, R.string.login_iar_cancle);
            }
        });
    }

    /**
     * Only the confirm button opens the URL, because the cancel button gets a null listener and
     * just closes the dialog.
     */
    private void showWebDialog(final String url) {
        android.view.View.OnClickListener confirmClickListener = new android.view.View.OnClickListener() {

            public void onClick(View v) {

                openWebView(url);
            }
        };

        activity.displayDialog(null, activity.getText(R.string.login_fail_dialog_content_hint), false,
                activity.getText(R.string.login_app_dialog_cancel), R.color.cart_color_222222, R.color.member_white, null,
                activity.getText(R.string.login_fail_dialog_confirmbtn_hint), R.color.login_tab_select_line, R.color.member_white,
                confirmClickListener);
    }

    /**
     * Turns an error code into a toast. An empty code gives a network toast and E470N114 shows an
     * error dialog. For other codes, an empty message shows nothing: SLR_ERR_0002 with
     * useIarVerifyCode false sets "" and no toast appears.
     */
    private void showSendCodeError(String errorCode) {
        String errorMsg = "操作过于频繁，请您稍后再试";
        if (TextUtils.isEmpty(errorCode)) {
            activity.displayToast(R.string.login_network_error);
            return;
        }

        if (TextUtils.equals(errorCode, "E470N114")) {
            ErrorDialog.create(activity).show();
            return;
        }

        // Both flags copy useIarVerifyCode, so when it is true the first inner branch is always
        // the one taken.
        boolean visible3 = useIarVerifyCode;
        boolean visible4 = useIarVerifyCode;
        boolean visible2 = "SLR_ERR_0002".equals(errorCode);
        if (visible2) {
            if (visible3) {
                if (visible4) {
                    errorMsg = ResourceUtil2.getString2(R.string.login_act_phone_get_verify_code_error4);
                } else {
                    errorMsg = ResourceUtil2.getString2(R.string.login_act_phone_get_verify_code_error3);
                }
            } else {
                errorMsg = "";
            }
        } else if ("SLR_ERR_0003".equals(errorCode) || "SLR_ERR_0014".equals(errorCode)) {
            if (visible3) {
                if (visible4) {
                    errorMsg = ResourceUtil2.getString2(R.string.login_get_voice_verify_code_iar_code_error);
                } else {
                    errorMsg = ResourceUtil2.getString2(R.string.login_get_voice_verify_code_siller_code_error);
                }
            } else {
                errorMsg = "";
            }
        } else if ("SLR_ERR_0004".equals(errorCode) || "SLR_ERR_0007".equals(errorCode)) {
            errorMsg = ("短信验证码错误或已失效，请重新输入");
        } else if ("SLR_ERR_0010".equals(errorCode)) {
            errorMsg = ResourceUtil2.getString2(R.string.login_get_voice_verify_code_time_used_up);
        } else if ("SLR_ERR_0011".equals(errorCode)) {
            errorMsg = "操作过于频繁，请您稍后再试";
            SuningLog.i(errorMsg);
        } else if ("SLR_ERR_0012".equals(errorCode)) {
            errorMsg = "您当日累计获取短信验证码已达上限，请您次日再试";
        } else if ("SLR_ERR_0013".equals(errorCode)) {
            errorMsg = ResourceUtil2.getString2(R.string.login_get_voice_verify_code_not_in_right_time);
        } else if ("SLR_ERR_9999".equals(errorCode)) {
            errorMsg = ResourceUtil2.getString2(R.string.login_get_voice_verify_code_failed);
        } else {
            errorMsg = ResourceUtil2.getString2(R.string.login_network_error);
        }

        if (!TextUtils.isEmpty(errorMsg)) {
            activity.displayToast(errorMsg);
        }
    }

    /**
     * Builds the remark as left text, provider text, a joining word, phone text and right text.
     * The two middle parts are coloured across their full length, so an empty provider text gets a
     * zero-length span.
     */
    private void setProviderTip(String busTextLocal) {
        String firstRemark = activity.getResources().getString(R.string.login_new_unionlogon_txt_phone);
        SpannableString busTextLocalText = new SpannableString(busTextLocal);
        SpannableString firstRemarkText = new SpannableString(firstRemark);
        ForegroundColorSpan colorSpan1 = null;
        ForegroundColorSpan colorSpan2 = null;
        colorSpan1 = new ForegroundColorSpan(Color.parseColor("#ff333333"));
        colorSpan2 = new ForegroundColorSpan(Color.parseColor("#ff333333"));
        busTextLocalText.setSpan(colorSpan1, 0, busTextLocal.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        firstRemarkText.setSpan(colorSpan2, 0, firstRemark.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        payRemarkText.setText(activity.getString(R.string.login_new_unionlogon_txt_left));
        payRemarkText.append(busTextLocalText);
        payRemarkText.append(activity.getString(R.string.login_and2));
        payRemarkText.append(firstRemarkText);
        payRemarkText.append(activity.getString(R.string.login_new_unionlogon_txt_right));
        // Lets any clickable spans in the text respond to taps. The transparent highlight hides
        // the tap flash.
        payRemarkText.setMovementMethod(LinkMovementMethod.getInstance());
        payRemarkText.setHighlightColor(activity.getResources().getColor(android.R.color.transparent));
    }

    /**
     * Null or empty input returns false before the pattern is tried.
     */
    private boolean isValidPhone(String phone) {
        if (!TextUtils.isEmpty(phone) && PHONE_PATTERN.matcher(phone).matches()) {
            return true;
        }
        return false;
    }

    private void openWebView(String url) {
        new SuningBaseIntent(activity).toWebView(url);
    }

    public void refreshVerifyState() {
        boolean needVerifyCode = this.needVerifyCode;
    }

    /**
     * Unchecking shows a toast each time, while checking only records the state and reports it.
     */
    private CompoundButton.OnCheckedChangeListener protocolCheckListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                protocolChecked = true;
                unionView.onProtocolChecked();
            } else {
                protocolChecked = false;
                activity.displayToast(R.string.login_register_please_read_protocol);
            }
        }
    };

    private RegetCdButton.CountDownListener countDownListener = new RegetCdButton.CountDownListener() {

        @Override
        public void onIntervalReached(int remainSecond) {

        }

        @Override
        public void onCountDownFinished(int second) {
            // When the countdown ends, the button colour follows whether the field currently holds
            // a valid phone.
            if (isValidPhone(phoneEdit.getText().toString())) {
                getCodeButton.setTextColor(activity.getResources().getColorStateList(R.color.pub_login_color_twenty_one));
            } else {
                getCodeButton.setTextColor(activity.getResources().getColorStateList(R.color.Silver));
            }
        }
    };

    private TextWatcher phoneTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit that leaves a valid phone starts a new 102 query, so changing one digit
            // of a valid number queries again.
            if (isValidPhone(s.toString())) {
                getCodeButton.setTextColor(activity.getResources().getColorStateList(R.color.pub_login_color_twenty_one));
                queryVerifyStatus();
            } else {
                getCodeButton.setTextColor(activity.getResources().getColorStateList(R.color.Silver));
            }
            // Non-empty input is reported on each change, not only the first.
            if (!TextUtils.isEmpty(s.toString())) {
                unionView.onPhoneInput();
            }
        }
    };

    /**
     * Hides the hint text while the code view asks for it, and shows it again on request.
     */
    private VertifyCodeView.HintListener codeViewListener = new VertifyCodeView.HintListener() {
        @Override
        public void onHideHint() {
            hintText.setVisibility(View.GONE);
        }

        @Override
        public void onShowHint() {
            hintText.setVisibility(View.VISIBLE);
        }
    };

    /**
     * The answer is stored before it is checked, so an empty answer also clears captchaResult and
     * then triggers a toast and a fresh status query. A non-empty answer goes on to
     * requestVoiceCode, which checks the phone again.
     */
    public void onCaptchaResult(String ticket) {
        captchaResult = ticket;
        if (TextUtils.isEmpty(ticket)) {
            activity.displayToast("服务器异常，请稍后再试");
            queryVerifyStatus();
        } else {
            String number = phoneEdit.getText().toString().trim();
            if (TextUtils.isEmpty(number)) {
                activity.displayToast(R.string.login_hotelbook_info_linker_phone_null_check);
                return;
            }
            requestVoiceCode();
        }
    }

    View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The null check covers a tap that arrives when no dialog has been built.
            if (iarDialog != null) {
                iarDialog.dismiss();
            }
            unionView.onDialogCancelClick();
        }
    };

    View.OnClickListener confirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reached only from iarDialog's own button, so the dialog exists here.
            iarDialog.dismiss();
            sendSmsCode();
            unionView.onDialogConfirmClick();
        }
    };

    /**
     * A null reply only shows a toast. Otherwise the reply's flags overwrite the stored ones
     * before any decision is made.
     */
    private void handleSendSmsResult(RdsySendSmsCodeModel data) {
        if (data == null) {
            activity.displayToast(R.string.login_network_error_msg);
            return;
        }

        riskType = data.getRiskType();
        needVerifyCode = data.isNeedVerifyCode();
        useIarVerifyCode = data.isUseIarVertifycode();
        String code = data.getCode();
        if (needVerifyCode) {
            if (useIarVerifyCode) {
                // Only code R0004, with both flags true, starts the captcha and returns without a
                // toast. For example, needVerifyCode and useIarVerifyCode both true with any other
                // code fall through to the message toast.
                if (TextUtils.equals(code, "R0004")) {//行为验证码
                    if (TextUtils.isEmpty(captchaSessionId)) {
                        requestCaptchaTicket();
                    } else {
                        initCaptcha();
                    }
                    return;
                }
            }
        } else {
            // When the reply says no verification is needed, the status is queried again so that
            // the shared flags are refreshed.
            queryVerifyStatus();
        }
        String msg = data.getMsg();
        // The server's message, when present, is shown as it is.
        if (!TextUtils.isEmpty(msg)) {
            activity.displayToast(msg);
        }
    }
}
