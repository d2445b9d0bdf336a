package com.mivaro.mobile.ebuy.member.newlogin.secretFreeLogin.dispose;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cmic.sso.sdk.auth.AuthnHelper;
import com.cmic.sso.sdk.auth.TokenListener;
import com.mivaro.mmds.Collector;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.statistics.StatisticsHelper;
import com.mivaro.mobile.ebuy.member.newlogin.common.dispose.ThirdPartyLoginHelper;
import com.mivaro.mobile.ebuy.member.newlogin.secretFreeLogin.callback.StatusCallback;
import com.mivaro.mobile.ebuy.member.newlogin.secretFreeLogin.dialog.AgreementDialog;
import com.mivaro.mobile.ebuy.member.newlogin.secretFreeLogin.oauth.OauthLoginTask;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginUtil;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.riskm.MMUtils;
import com.mivaro.mobile.snbase.SNBaseActivity;
import com.mivaro.service.ebuy.service.user.ISecretFreeLoginListener;
import com.mivaro.service.ebuy.service.user.SecretFreeLogin;

import cn.com.chinatelecom.account.api.CtAuth;
import cn.com.chinatelecom.account.api.ResultListener;

import org.json.JSONObject;

/**
 * One-tap login with the carrier of the SIM ("1" mobile, else telecom): shows the number the
 * carrier reports, asks for the agreement, gets a carrier token and logs in with it. In the dialog
 * form the last third-party login (301 WeChat, 302 QQ, 303 Alipay, 304 EPP) is offered as well.
 * The callback hears onError(0) when the normal login page should open, onError(1) on a failed try.
 */
public class SecretFreeLoginPresenter implements View.OnClickListener, SuningNetTask.OnResultListener {

    private final SNBaseActivity activity;
    private final int associatedLoginType;
    private final ThirdPartyLoginHelper thirdPartyHelper = new ThirdPartyLoginHelper();
    private StatusCallback callback;
    private String operatorType;
    private TextView phoneView;
    private AgreementDialog agreementDialog;

    public SecretFreeLoginPresenter(SNBaseActivity activity) {
        this(activity, false, -1);
    }

    public SecretFreeLoginPresenter(SNBaseActivity activity, boolean showAssociatedLogin, int associatedLoginType) {
        this.activity = activity;
        this.associatedLoginType = showAssociatedLogin ? associatedLoginType : -1;
        thirdPartyHelper.setActivity(activity);
        phoneView = (TextView) activity.findViewById(R.id.tv_secret_free_phone);
        activity.findViewById(R.id.btn_secret_free_login).setOnClickListener(this);
        activity.findViewById(R.id.tv_secret_free_other_login).setOnClickListener(this);
        View associatedButton = activity.findViewById(R.id.btn_secret_free_associated);
        if (this.associatedLoginType >= 301 && this.associatedLoginType <= 304) {
            associatedButton.setVisibility(View.VISIBLE);
            associatedButton.setOnClickListener(this);
        } else {
            associatedButton.setVisibility(View.GONE);
        }
    }

    public void setCallback(StatusCallback callback) {
        this.callback = callback;
    }

    public void setOperatorType(String operatorType) {
        this.operatorType = operatorType;
        refreshView();
    }

    /** Asks the carrier for the number again; without one the normal login page opens. */
    public void refreshView() {
        SecretFreeLogin secretFreeLogin = new SecretFreeLogin(activity);
        secretFreeLogin.setISecretFreeLoginListener(new ISecretFreeLoginListener() {
            @Override
            public void success(String phoneType, String number) {
                if (activity.isFinishing()) {
                    return;
                }
                if (TextUtils.isEmpty(number)) {
                    notifyError(0);
                } else {
                    phoneView.setText(number);
                }
            }
        });
        boolean mobile = isMobile();
        secretFreeLogin.getAndCheckPhoneNumb(!mobile, mobile);
    }

    private boolean isMobile() {
        return "1".equals(operatorType);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_secret_free_login) {
            showAgreement();
        } else if (id == R.id.tv_secret_free_other_login) {
            notifyError(0);
        } else if (id == R.id.btn_secret_free_associated) {
            startAssociatedLogin();
        }
    }

    private void showAgreement() {
        agreementDialog = new AgreementDialog(activity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreementDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreementDialog.dismiss();
                requestCarrierToken();
            }
        }, operatorType);
        agreementDialog.show();
    }

    private void requestCarrierToken() {
        activity.showLoadingView();
        if (isMobile()) {
            AuthnHelper.getInstance(activity).loginAuth(SecretFreeLogin.SECRET_FREE_APP_ID,
                    SecretFreeLogin.SECRET_FREE_APP_KEY, new TokenListener() {
                        @Override
                        public void onGetTokenComplete(JSONObject result) {
                            String token = result == null ? "" : result.optString("token");
                            if (result != null && "103000".equals(result.optString("resultCode"))
                                    && !TextUtils.isEmpty(token)) {
                                submitToken(token, "CMCC");
                            } else {
                                onTokenFailed("Login-yjdlcmcc-20003");
                            }
                        }
                    });
        } else {
            CtAuth.getInstance().init(activity, SecretFreeLogin.SECRET_FREE_APPKEY, SecretFreeLogin.SECRET_FREE_APPSECRET, null);
            CtAuth.getInstance().requestPreCode(null, new ResultListener() {
                @Override
                public void onResult(String json) {
                    String accessCode = "";
                    try {
                        JSONObject object = new JSONObject(json);
                        JSONObject data = object.optJSONObject("data");
                        if (object.optInt("result", -1) == 0 && data != null) {
                            accessCode = data.optString("accessCode");
                        }
                    } catch (Exception e) {
                        accessCode = "";
                    }
                    if (TextUtils.isEmpty(accessCode)) {
                        onTokenFailed("Login-yjdlctcc-20003");
                    } else {
                        submitToken(accessCode, "CTCC");
                    }
                }
            });
        }
    }

    private void onTokenFailed(String errorCode) {
        activity.hideLoadingView();
        StatisticsHelper.startAndReportFail("会员线-一键登录-获取运营商token sdk", errorCode, "获取token失败",
                null, activity.getClass().getName());
        notifyError(1);
    }

    private void submitToken(String token, String operFlag) {
        SuningNetTask<JSONObject> task = new OauthLoginTask(token, operFlag,
                MMUtils.getMMParam(activity, Collector.SCENE.LOGIN));
        task.setId(1002);
        task.setOnResultListener(this);
        task.execute();
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        if (activity.isFinishing()) {
            return;
        }
        activity.hideLoadingView();
        if (task.getId() == 1002) {
            if (result.isSuccess()) {
                if (callback != null) {
                    callback.onSuccess();
                }
            } else {
                notifyError(1);
            }
        }
    }

    private void notifyError(int code) {
        if (callback != null) {
            callback.onError(code);
        }
    }

    private void startAssociatedLogin() {
        switch (associatedLoginType) {
            case 301:
                thirdPartyHelper.confirmWeChatLogin();
                break;
            case 302:
                thirdPartyHelper.confirmQqLogin();
                break;
            case 303:
                thirdPartyHelper.confirmAlipayLogin();
                break;
            default:
                thirdPartyHelper.confirmXingTuLogin();
                break;
        }
    }

    /** QQ's login result (request 11101). */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        thirdPartyHelper.onLoginActivityResult(requestCode, resultCode, data);
    }

    /** Result of the EPP app (request 101): the payMA cookie is set, then the code logs in. */
    public void handleLoginIntent(Intent data) {
        if (data == null || data.getExtras() == null) {
            thirdPartyHelper.openAuthorizeWebPage();
            return;
        }
        String code = data.getExtras().getString("code");
        if (code != null) {
            String pay = data.getExtras().getString("payMA");
            if (!TextUtils.isEmpty(pay)) {
                LoginUtil.addDomainCookie("payMA", pay);
            }
            thirdPartyHelper.loginWithEpp(code);
        }
    }

    /** Result of the web authorization page (request 6). */
    public void forwardLoginCode(Intent data) {
        String code = data == null ? null : data.getStringExtra("code");
        if (code != null) {
            thirdPartyHelper.loginWithEpp(code);
        }
    }
}
