package com.mivaro.mobile.ebuy.member.newlogin.common.dispose;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mivaro.event.EventBus;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.newlogin.LoginAgreementListener;
import com.mivaro.mobile.ebuy.member.newlogin.common.callback.StringCallback;
import com.mivaro.mobile.ebuy.member.newlogin.common.callback.StringConsumer;
import com.mivaro.mobile.ebuy.member.newlogin.common.ui.LoginActivity;
import com.mivaro.mobile.ebuy.member.newlogin.common.view.MessageAccountView;
import com.mivaro.mobile.ebuy.member.newlogin.common.view.PrivacyDialog2;
import com.mivaro.mobile.ebuy.member.newlogin.common.view.PrivacyProtocolView;
import com.mivaro.mobile.ebuy.member.newlogin.common.view.UnionOtherLayout;
import com.mivaro.mobile.ebuy.member.newlogin.common.view.ZMAccountView;
import com.mivaro.mobile.ebuy.member.newlogin.common.view.ZMPasswordView;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginUtil;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginUtils;
import com.mivaro.service.ebuy.service.base.event.UserEvent;

/**
 * Drives the login screen: the SMS page (phone number, then the code screen) and the password page,
 * the switch between them, the third-party icons and the results that come back to LoginActivity.
 */
public class LoginFlowController implements View.OnClickListener {

    private final LoginActivity activity;
    private final boolean unicomSecretLogin;
    private final View smsPage;
    private final View passwordPage;
    private final MessageAccountView messageAccountView;
    private final ZMAccountView zmAccountView;
    private final ZMPasswordView zmPasswordView;
    private final TextView switchModeView;
    private final PrivacyProtocolView protocolView;
    private final UnionOtherLayout unionOtherLayout;
    private LoginAccountDispose smsDispose;
    private LoginPresenter passwordPresenter;
    private boolean passwordMode;

    public LoginFlowController(LoginActivity activity, boolean unicomSecretLogin) {
        this.activity = activity;
        this.unicomSecretLogin = unicomSecretLogin;
        smsPage = activity.findViewById(R.id.ll_login_sms_page);
        passwordPage = activity.findViewById(R.id.ll_login_password_page);
        messageAccountView = (MessageAccountView) activity.findViewById(R.id.message_account_view);
        zmAccountView = (ZMAccountView) activity.findViewById(R.id.zm_account_view);
        zmPasswordView = (ZMPasswordView) activity.findViewById(R.id.zm_password_view);
        switchModeView = (TextView) activity.findViewById(R.id.tv_login_switch_mode);
        protocolView = (PrivacyProtocolView) activity.findViewById(R.id.privacy_protocol_view);
        unionOtherLayout = (UnionOtherLayout) activity.findViewById(R.id.union_other_layout);
        unionOtherLayout.setProtocolView(protocolView);
        unionOtherLayout.setActivity(activity);
        activity.findViewById(R.id.iv_login_back).setOnClickListener(this);
        activity.findViewById(R.id.btn_login_get_sms_code).setOnClickListener(this);
        activity.findViewById(R.id.btn_login_password).setOnClickListener(this);
        switchModeView.setOnClickListener(this);
    }

    /**
     * Builds both pages' presenters (the password one needs fromAuth) and opens the page asked for:
     * toZmOrDxType 0 is the password page, anything else the SMS page.
     */
    public void initParams(String username, boolean fromAuth, int toZmOrDxType) {
        smsDispose = new LoginAccountDispose(activity, messageAccountView,
                activity.findViewById(R.id.v_login_sms_account_line), new StringCallback() {
            @Override
            public void accept(String value) {
                toZmLogin(value);
            }
        });
        passwordPresenter = new LoginPresenter(activity, zmAccountView, zmPasswordView,
                activity.findViewById(R.id.v_login_account_line), activity.findViewById(R.id.v_login_password_line),
                fromAuth, new StringConsumer() {
            @Override
            public void accept(String value) {
                showSmsPage(value);
            }
        });
        if (!TextUtils.isEmpty(username)) {
            zmAccountView.setAccountText(username);
            messageAccountView.setAccountText(username);
        }
        if (toZmOrDxType == 0) {
            showPasswordPage();
        } else {
            showSmsPage(null);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_login_back) {
            handleBack();
        } else if (id == R.id.tv_login_switch_mode) {
            if (passwordMode) {
                showSmsPage(null);
            } else {
                showPasswordPage();
            }
        } else if (id == R.id.btn_login_get_sms_code || id == R.id.btn_login_password) {
            final boolean password = id == R.id.btn_login_password;
            if (protocolView.isProtocolChecked()) {
                submit(password);
            } else {
                new PrivacyDialog2(activity, new LoginAgreementListener() {
                    @Override
                    public void onDisagree() {
                    }

                    @Override
                    public void onAgree() {
                        protocolView.setCheckBoxChecked(true);
                        submit(password);
                    }
                }, null).show();
            }
        }
    }

    /** The presenters' onCaptchaCancel reads and checks the fields, then sends the SMS code or logs in. */
    private void submit(boolean password) {
        if (password) {
            passwordPresenter.onCaptchaCancel();
        } else {
            smsDispose.onCaptchaCancel();
        }
    }

    private void showSmsPage(String account) {
        passwordMode = false;
        smsPage.setVisibility(View.VISIBLE);
        passwordPage.setVisibility(View.GONE);
        switchModeView.setText(R.string.login_switch_to_password);
        if (account != null) {
            messageAccountView.setAccountText(account);
        }
        if (!unicomSecretLogin) {
            LoginUtils.showSoftInput(activity, messageAccountView.getActvAccount());
        }
    }

    private void showPasswordPage() {
        passwordMode = true;
        passwordPage.setVisibility(View.VISIBLE);
        smsPage.setVisibility(View.GONE);
        switchModeView.setText(R.string.login_switch_to_sms);
        if (!unicomSecretLogin) {
            LoginUtils.showSoftInput(activity, zmAccountView.getActvAccount());
        }
    }

    /**
     * Starts the login a button name stands for ("微信快捷登录", "QQ快捷登录", "支付宝快捷登录");
     * any other name ("密码登录") opens the password page.
     */
    public void toZmLogin(String loginName) {
        ThirdPartyLoginHelper helper = unionOtherLayout.getDispose();
        if (helper != null && "微信快捷登录".equals(loginName)) {
            helper.confirmWeChatLogin();
        } else if (helper != null && "QQ快捷登录".equals(loginName)) {
            helper.confirmQqLogin();
        } else if (helper != null && "支付宝快捷登录".equals(loginName)) {
            helper.confirmAlipayLogin();
        } else {
            showPasswordPage();
        }
    }

    /** Clears the captcha ticket of the SMS page so the next send asks for a fresh one. */
    public void resetState() {
        activity.hideLoadingView();
        if (smsDispose != null) {
            smsDispose.ticket = null;
            smsDispose.loading = false;
        }
    }

    /** Back on the SMS page after the code screen gave no login: checks the number's verify status again. */
    public void handleLoginFallback() {
        showSmsPage(null);
        if (smsDispose != null) {
            smsDispose.onCaptchaError();
        }
    }

    /** Leaving the screen without a login cancels the login. */
    public void handleBack() {
        LoginUtils.hideKeyboard(activity);
        if (!activity.isLogin()) {
            EventBus.getDefault().post(new UserEvent(UserEvent.TYPE_LOGIN_CANCEL));
        }
        activity.finish();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ThirdPartyLoginHelper helper = unionOtherLayout.getDispose();
        if (helper != null) {
            helper.onLoginActivityResult(requestCode, resultCode, data);
        }
    }

    /** Result of the web authorization page (request 6): its "code" logs in through EPP. */
    public void onAccountSelectResult(Intent data) {
        ThirdPartyLoginHelper helper = unionOtherLayout.getDispose();
        if (data != null && helper != null) {
            String code = data.getStringExtra("code");
            if (code != null) {
                helper.loginWithEpp(code);
            }
        }
    }

    /**
     * Result of the EPP app (request 101). Without extras the web authorization page is used; the
     * payMA cookie is set before the code is sent.
     */
    public void onLoginAccountResult(Intent data) {
        ThirdPartyLoginHelper helper = unionOtherLayout.getDispose();
        if (helper == null) {
            return;
        }
        if (data == null || data.getExtras() == null) {
            helper.openAuthorizeWebPage();
            return;
        }
        String code = data.getExtras().getString("code");
        if (code != null) {
            String pay = data.getExtras().getString("payMA");
            if (!TextUtils.isEmpty(pay)) {
                LoginUtil.addDomainCookie("payMA", pay);
            }
            helper.loginWithEpp(code);
        }
    }

    public void onPause() {
        if (smsDispose != null) {
            smsDispose.dismissAccountPopup();
        }
        if (passwordPresenter != null) {
            passwordPresenter.fetchTicket();
        }
    }
}
