/*
 * Drives a one-button login screen that repeats the user's last third-party login (WeChat, QQ,
 * Alipay or the EPA app/web flow), chosen from an intent extra or the stored last login type. A
 * tap first needs the privacy agreement and a confirmation dialog, then starts the provider's SDK
 * or activity to get an auth code or token. The code comes back through onActivityResult, the
 * Tencent listener or the Alipay thread, and is funnelled into LoginMessageHandler. The handler
 * then sends a UnionLoginNetTask with id 102. Every network task reports to onResult, which routes
 * by task id to the success path (afterLogin, save name, finish) or to error dialogs and
 * risk-check web pages.
 */
package com.mivaro.mobile.ebuy.member.newlogin.unionLogin.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.alipay.sdk.app.AuthTask;
import com.mivaro.event.EventBus;
import com.mivaro.mobile.SuningBaseIntent;
import com.mivaro.mobile.components.dialog.CustomDialog;
import com.mivaro.mobile.components.toast.SuningToaster;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.statistics.StatisticsHelper;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.member.newlogin.LoginAgreementListener;
import com.mivaro.mobile.ebuy.member.newlogin.LoginApplication;
import com.mivaro.mobile.ebuy.member.newlogin.common.dialog.ErrorDialog;
import com.mivaro.mobile.ebuy.member.newlogin.common.task.VisitorTask;
import com.mivaro.mobile.ebuy.member.newlogin.common.view.PrivacyDialog2;
import com.mivaro.mobile.ebuy.member.newlogin.custom.LoginErrorHelper;
import com.mivaro.mobile.ebuy.member.newlogin.custom.view.CustomPrivacyProtocolView;
import com.mivaro.mobile.ebuy.member.newlogin.unionLogin.login.AlipayAuthNetTask;
import com.mivaro.mobile.ebuy.member.newlogin.unionLogin.login.UnionLoginNetTask;
import com.mivaro.mobile.ebuy.member.newlogin.unionLogin.model.AlipayAuthResult;
import com.mivaro.mobile.ebuy.member.newlogin.unionLogin.model.AlipayAuthResult2;
import com.mivaro.mobile.ebuy.member.newlogin.unionLogin.model.LoginFailureInfo;
import com.mivaro.mobile.ebuy.member.newlogin.unionLogin.view.LoginCustomerWidgetView;
import com.mivaro.mobile.ebuy.member.myebuy.associatedaccount.auth.AlipayAuthParams;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginSwitches;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginUtil;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginUtils;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.share.util.ShareUtil;
import com.mivaro.mobile.snbase.SNBaseActivity;
import com.mivaro.mobile.util.TranslucentBarUtil;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.service.base.event.UserEvent;
import com.mivaro.service.ebuy.service.switchs.util.SwitchManager;
import com.mivaro.service.ebuy.service.user.UserService;
import com.mivaro.service.ebuy.service.user.model.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class UnionLastActivity extends SNBaseActivity implements SuningNetTask.OnResultListener {
    /**
     * Created lazily on the first QQ confirmation in showQqAuthDialog and reused afterwards, so
     * repeated taps share one Tencent instance.
     */
    private Tencent tencentClient;
    /**
     * Agreement checkbox; each login button reads isAgreed() before acting, and the PrivacyDialog2
     * agree callback ticks it so the next tap skips the dialog.
     */
    private CustomPrivacyProtocolView privacyView;
    /**
     * Provider code that picks the button text, style and click flow in onCreate and the
     * click-tracking id in the change-account listener; only 301, 302, 303 and 304 get a button
     * handler.
     */
    private int lastLoginType;
    /**
     * Read in onCreate from the same preference key that the queryUserInfo callback in
     * handleLoginResult writes, so a successful login here can fill the name shown next time.
     */
    private String lastNickname;
    /**
     * Message code handled by LoginMessageHandler to show a login error; posted by
     * postLoginErrorCode with the error code as msg.obj.
     */
    private static final int ERRORMSG = 11;
    /**
     * All auth results (codes 4, 7, 10) and error messages pass through this handler so they are
     * processed on the main thread, even the Alipay result produced on a worker thread.
     */
    private Handler handler = new LoginMessageHandler(this);
    /**
     * Despite its name this only serves as the message code for a network-error toast, posted by
     * handleLoginFailType for fail type 1010.
     */
    private static final int LOC_CITY_CODE = 12;

    /**
     * Static nested class holding the activity through a WeakReference, so pending messages do not
     * keep a destroyed activity alive; onDestroy also clears the queue.
     */
    public static class LoginMessageHandler extends Handler {
        private WeakReference<UnionLastActivity> activityRef;

        public LoginMessageHandler(UnionLastActivity activity) {
            activityRef = new WeakReference<UnionLastActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the activity was already collected the message is dropped; each later branch
            // relies on a live activity.
            final UnionLastActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Hidden for every message, so whichever step showed the loading view (QQ, WeChat or
            // Alipay start) has it cleared once a result arrives.
            activity.hideLoadingView();
            switch (msg.what) {
                case 10:
                    // Case 10 carries the Map returned by AuthTask.authV2 from the worker thread
                    // in startAlipayAuth, wrapped here to read status and auth code.
                    final AlipayAuthResult authResult = new AlipayAuthResult((Map<String, String>) msg.obj, true);
                    SuningLog.i(activity.TAG, "resultStatus " + authResult.getResultStatus() + " memo " + authResult.getMemo() + " result code " + authResult.getResultCode() + " auth code" + authResult.getAuthCode());
                    String authCode = authResult.getAuthCode();
                    // An empty auth code (cancelled or failed authorization) ends the flow
                    // silently, with the loading view already hidden.
                    if (!TextUtils.isEmpty(authCode)) {
                        // In the "prd" environment the code goes straight to the login request;
                        // elsewhere it is shown in a non-cancelable dialog and the request runs
                        // only after confirm.
                        if ("prd".equals(SuningUrl.ENVIRONMENT))
                            activity.requestAlipayLogin(authCode);
                        else {
                            View.OnClickListener mListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Re-reads the weak reference at click time, since the dialog
                                    // may outlive the activity that was live when the message
                                    // arrived.
                                    final UnionLastActivity activity = activityRef.get();
                                    if (activity == null) {
                                        return;
                                    }
                                    activity.requestAlipayLogin(authResult.getAuthCode());
                                }
                            };
                            CustomDialog.Builder builder = new CustomDialog.Builder().setMessage(authResult.getAuthCode()).setRightButton(activity.getString(R.string.myebuy_pub_confirm), mListener);
                            builder.setCancelable(false);
                            activity.showDialog(builder.create());

                        }
                    }
                    break;
                case 4:
                    // Case 4 carries a WeChat auth code as a String; the handler was registered
                    // with LoginApplication in showWechatAuthDialog before the SendAuth request
                    // was sent.
                    final String wxAuthCode = (String) msg.obj;
                    if ("prd".equals(SuningUrl.ENVIRONMENT))
                        activity.requestWeixinLogin(wxAuthCode);
                    else {
                        View.OnClickListener mListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                final UnionLastActivity activity = activityRef.get();
                                if (activity == null) {
                                    return;
                                }
                                activity.requestWeixinLogin(wxAuthCode);
                            }
                        };
                        CustomDialog.Builder builder = new CustomDialog.Builder().setMessage(wxAuthCode).setRightButton(activity.getString(R.string.myebuy_pub_confirm), mListener);
                        builder.setCancelable(false);
                        activity.showDialog(builder.create());

                    }
                    break;
                case ERRORMSG:
                    // The same string serves as error code and as lookup key for
                    // getLoginErrorMessage, so unknown codes fall back to the generic message.
                    new LoginErrorHelper(activity).showErrorMessage((String) msg.obj, activity.getLoginErrorMessage((String) msg.obj));
                    break;
                case LOC_CITY_CODE:
                    activity.showNetworkErrorToast();
                    break;
                case 7:
                    // Case 7 carries an EPA auth code posted by onActivityResult for request codes
                    // 100 (EPA app) and 6 (web view).
                    activity.requestEppLogin((String) msg.obj);
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 11101 is forwarded to Tencent.onActivityResultData with a new listener, so
        // the QQ result reaches TencentLoginListener no matter what resultCode is.
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, new TencentLoginListener());
        }
        // Only RESULT_OK results are processed further; cancels from the EPA app, web view or
        // bind-phone screen are ignored.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 100:
                        // Request 100 comes from the EPA app; if it returns no extras the flow
                        // falls back to the web OAuth page, which reports back under request code
                        // 6.
                        if (data == null || data.getExtras() == null) {
                            openLoginWebView();
                        } else {
                            String phEpp = data.getExtras().getString("code");
                            if (phEpp != null && handler != null) {
                                // An optional "payMA" value from the EPA app is stored as a domain
                                // cookie before the code is posted, so it is in place when the
                                // login request runs.
                                String pay = data.getExtras().getString("payMA");
                                if (!TextUtils.isEmpty(pay)) {
                                    LoginUtil.addDomainCookie("payMA", pay);
                                }
                                handler.sendMessage(handler.obtainMessage(7, phEpp));
                            }
                        }
                        break;
                    case 6:
                        if (data != null) {
                            String code = data.getStringExtra("code");
                            if (code != null) {
                                if (handler != null) {
                                    handler.sendMessage(handler.obtainMessage(7, code));
                                }
                            }
                        }
                        break;
                    // Request 3 is the bind-phone screen started in handleLoginFailure; this
                    // screen closes only when that screen sets isNeedClose.
                    case 3:
                        boolean isNeedClose = data.getBooleanExtra("isNeedClose", false);
                        if (isNeedClose) {
                            finish();
                        }
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Posts the login-cancel event and result code 3 so callers can tell that the user backed
        // out rather than logged in.
        EventBus.getDefault().post(new UserEvent(UserEvent.TYPE_LOGIN_CANCEL));
        setResult(3);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity_union_last);
        // Makes the status bar translucent, then sizes the top spacer view to the status bar
        // height so content isn't drawn beneath it.
        TranslucentBarUtil.setTranslucentBar(this, true);
        View topView = findViewById(R.id.view_top);
        ViewGroup.LayoutParams lp = topView.getLayoutParams();
        lp.height = TranslucentBarUtil.getStatusBarOffsetPx(this);
        topView.setLayoutParams(lp);

        lastNickname = SuningSP.getInstance().getPreferencesVal("sp_last_union_nickname", "");

        // An explicit "associated_login_type" extra overrides the stored last login type; -1 means
        // the extra is absent.
        int intentLoginStatus = getIntent().getIntExtra("associated_login_type", -1);

        if (intentLoginStatus != -1) {
            lastLoginType = intentLoginStatus;
        } else {
            lastLoginType = LoginUtil.getLastLoginType();
        }
        SuningLog.i("union login intentLoginStatus " + intentLoginStatus + " last login type " + LoginUtil.getLastLoginType());

        SuningLog.i("union login lastLoginStatus " + lastLoginType);

        Button confirmBtn = (Button) findViewById(R.id.btn_union_login);
        TextView lastLoginName = (TextView) findViewById(R.id.tv_name);

        findViewById(R.id.iv_login_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title back arrow posts the same cancel event as onBackPressed but does not
                // set result 3.
                EventBus.getDefault().post(new UserEvent(UserEvent.TYPE_LOGIN_CANCEL));
                trackClick("lhdlsc1");
                finish();
            }
        });

        LoginCustomerWidgetView customerWidgetView = (LoginCustomerWidgetView) findViewById(R.id.ll_login_title_custom);
        customerWidgetView.setType(1);
        customerWidgetView.setCustomerOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackClick("lhdlsc2");
            }
        });
        privacyView = (CustomPrivacyProtocolView) findViewById(R.id.cp_private);
        privacyView.setType(1);

        // Without a stored nickname the name view keeps its layout text.
        if (!TextUtils.isEmpty(lastNickname)) {
            lastLoginName.setText(lastNickname);
        }

        // Each known provider sets its own text, background and click flow; any other value leaves
        // the button with no click handler.
        switch (lastLoginType) {
            case 301:
                confirmBtn.setText(getText(R.string.login_last_union_login_wx));
                // Besides the shared trackExposure helper, WeChat also logs an extra exposure
                // under a different first key with the already prefixed id "nlhdlsc5".
                StatisticsTracker.exposure("1Jej", "lhdlsc", "nlhdlsc5");
                trackExposure("lhdlsc6");
                confirmBtn.setBackgroundResource(R.drawable.login_last_union_btn_wx);
                confirmBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Agreement already given goes straight to the provider check; otherwise
                        // the privacy dialog asks first, and agreeing ticks the checkbox and
                        // continues the same path.
                        if (privacyView.isAgreed()) {
                            trackClick("lhdlsc5");
                            // The WeChat app must be installed before the auth dialog is shown;
                            // without it only a toast appears.
                            if (LoginUtils.isAppInstalled(UnionLastActivity.this, "com.tencent.mm")) {
                                showWechatAuthDialog();
                            } else {
                                SuningToaster.showMessage(UnionLastActivity.this, R.string.login_eb_union_no_wx);
                            }
                        } else {
                            PrivacyDialog2 dialog = new PrivacyDialog2(UnionLastActivity.this, new LoginAgreementListener() {
                                @Override
                                public void onDisagree() {
                                }

                                @Override
                                public void onAgree() {
                                    privacyView.setCheckBoxChecked(true);
                                    trackClick("lhdlsc5");
                                    if (LoginUtils.isAppInstalled(UnionLastActivity.this, "com.tencent.mm")) {
                                        showWechatAuthDialog();
                                    } else {
                                        SuningToaster.showMessage(UnionLastActivity.this, R.string.login_eb_union_no_wx);
                                    }
                                }
                            }, getResources().getString(R.string.logoin_privacy_union));
                            dialog.show();
                        }
                    }
                });
                break;
            case 303:
                confirmBtn.setText(getText(R.string.login_last_union_login_ebuy));
                trackExposure("lhdlsc9");
                trackExposure("lhdlsc10");
                confirmBtn.setBackgroundResource(R.drawable.login_last_union_btn_zfb);
                confirmBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (privacyView.isAgreed()) {
                            trackClick("lhdlsc9");
                            // The Alipay path likewise requires its app to be installed before
                            // fetching the signed auth parameters.
                            if (LoginUtils.isAppInstalled(UnionLastActivity.this, "com.eg.android.AlipayGphone")) {
                                showAlipayAuthDialog();
                            } else {
                                SuningToaster.showMessage(UnionLastActivity.this, R.string.login_eb_union_no_zfb);
                            }
                        } else {
                            PrivacyDialog2 dialog = new PrivacyDialog2(UnionLastActivity.this, new LoginAgreementListener() {
                                @Override
                                public void onDisagree() {

                                }

                                @Override
                                public void onAgree() {
                                    privacyView.setCheckBoxChecked(true);
                                    trackClick("lhdlsc9");
                                    if (LoginUtils.isAppInstalled(UnionLastActivity.this, "com.eg.android.AlipayGphone")) {
                                        showAlipayAuthDialog();
                                    } else {
                                        SuningToaster.showMessage(UnionLastActivity.this, R.string.login_eb_union_no_zfb);
                                    }
                                }
                            }, getResources().getString(R.string.logoin_privacy_union));
                            dialog.show();
                        }
                    }
                });
                break;
            case 302:
                confirmBtn.setText(getText(R.string.login_last_union_login_qq));
                trackExposure("lhdlsc7");
                trackExposure("lhdlsc8");
                confirmBtn.setBackgroundResource(R.drawable.login_last_union_btn_qq);
                confirmBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (privacyView.isAgreed()) {
                            trackClick("lhdlsc7");
                            // QQ login also needs its app installed; otherwise a toast is shown
                            // and no Tencent instance is created.
                            if (LoginUtils.isAppInstalled(UnionLastActivity.this, "com.tencent.mobileqq")) {
                                showQqAuthDialog();
                            } else {
                                SuningToaster.showMessage(UnionLastActivity.this, R.string.login_eb_union_no_qq);
                            }
                        } else {
                            PrivacyDialog2 dialog = new PrivacyDialog2(UnionLastActivity.this, new LoginAgreementListener() {
                                @Override
                                public void onDisagree() {

                                }

                                @Override
                                public void onAgree() {
                                    privacyView.setCheckBoxChecked(true);
                                    trackClick("lhdlsc7");
                                    if (LoginUtils.isAppInstalled(UnionLastActivity.this, "com.tencent.mobileqq")) {
                                        showQqAuthDialog();
                                    } else {
                                        SuningToaster.showMessage(UnionLastActivity.this, R.string.login_eb_union_no_qq);
                                    }
                                }
                            }, getResources().getString(R.string.logoin_privacy_union));
                            dialog.show();
                        }
                    }
                });
                break;
            case 304:
                confirmBtn.setText(getText(R.string.login_last_union_login_epp));
                trackExposure("lhdlsc3");
                trackExposure("lhdlsc4");
                confirmBtn.setBackgroundResource(R.drawable.login_last_union_btn_yfb);
                confirmBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (privacyView.isAgreed()) {
                            trackClick("lhdlsc3");
                            // The EPA path has no install check here; showEppAuthDialog decides
                            // between the app and the web page itself.
                            showEppAuthDialog();
                        } else {
                            PrivacyDialog2 dialog = new PrivacyDialog2(UnionLastActivity.this, new LoginAgreementListener() {
                                @Override
                                public void onDisagree() {

                                }

                                @Override
                                public void onAgree() {
                                    privacyView.setCheckBoxChecked(true);
                                    trackClick("lhdlsc3");
                                    showEppAuthDialog();
                                }
                            }, getResources().getString(R.string.logoin_privacy_union));
                            dialog.show();
                        }
                    }
                });
                break;
            default:
                break;
        }

        // These three exposures are logged for every login type, including unknown ones with no
        // button handler.
        trackExposure("lhdlsc1");
        trackExposure("lhdlsc2");
        trackExposure("lhdlsc11");


        TextView changeAccount = (TextView) findViewById(R.id.tv_change_account);
        changeAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the switch-account click under the id matching the current provider;
                // unknown types log nothing but still navigate.
                switch (lastLoginType) {
                    case 301:
                        trackClick("lhdlsc6");
                        break;
                    case 303:
                        trackClick("lhdlsc10");
                        break;
                    case 302:
                        trackClick("lhdlsc8");
                        break;
                    case 304:
                        trackClick("lhdlsc4");
                        break;

                }
                Bundle bundle = new Bundle();
                bundle.putBoolean("UnionLastLogin", true);
                // Routes to another login page with the UnionLastLogin flag set, then finishes so
                // this screen is not left underneath.
                com.mivaro.mobile.module.Module.pageRouter(UnionLastActivity.this, 0, 1052, bundle);
                finish();
            }
        });
        // Fetched at creation so the customer-service URL is ready in LoginApplication before the
        // customer widget is used.
        requestKefuUrl();

        getPageStatisticsData().setPageName(getStatisticsTitle());
        getPageStatisticsData().setLayer1("10009");
        getPageStatisticsData().setLayer3("null/null");
        getPageStatisticsData().setLayer4(getStatisticsTitle());

        // Turns statistics on for the user service, presumably so the login done on this page is
        // counted.
        getUserService().setShouldStatistics(true);
    }

    /**
     * Looks up activities that handle the EPA authorize action and category, returning the first
     * match's class name, or "" when none is installed.
     */
    private String getEpaAuthorizeActivity() {
        Intent intent = new Intent();
        intent.setAction("com.mivaro.mobile.epaAuthorize");
        intent.addCategory("com.mivaro.mobile.epa");
        List<ResolveInfo> infos = getPackageManager().queryIntentActivities(intent, 0);
        if (infos != null && !infos.isEmpty()) {
            ResolveInfo info = infos.get(0);
            if (info != null && info.activityInfo != null) {
                return info.activityInfo.name;
            }
        }
        return "";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every queued message and callback, so an auth result that arrives after destroy is
        // not processed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        // Results for a finishing activity or a cancelled task are ignored, so a late response
        // cannot start dialogs or finish a dead screen.
        if (isFinishing() || task.isCanceled()) {
            return;
        }
        switch (task.getId()) {
            case 12:
                if (result.isSuccess()) {
                    Object object = result.getData();
                    // Only String data is used as the customer-service URL; other data clears it
                    // to "". A failed request leaves the earlier value unchanged.
                    if (object != null && object instanceof String) {
                        String url = (String) object;
                        LoginApplication.getInstance().setJumpKefuUrl(url);
                    } else {
                        LoginApplication.getInstance().setJumpKefuUrl("");
                    }
                }
                break;
            case 106:
                // Task 106 returns the signed Alipay parameters; outside "prd" a fixed "pre sit"
                // dialog must be confirmed before the Alipay SDK starts.
                if ("prd".equals(SuningUrl.ENVIRONMENT))
                    startAlipayAuth(result);
                else {
                    View.OnClickListener mListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startAlipayAuth(result);
                        }
                    };
                    CustomDialog.Builder builder = new CustomDialog.Builder().setMessage("pre sit").setRightButton(getString(R.string.myebuy_pub_confirm), mListener);
                    builder.setCancelable(false);
                    showDialog(builder.create());

                }
                break;
            // Ids 102 and 109 share the login result handling, while 108 carries a Bundle of fail
            // details handled by handleAfterLoginResult.
            case 102:
                handleLoginResult(result);
                break;
            case 108:
                handleAfterLoginResult(result);
                break;
            case 109:
                handleLoginResult(result);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes this screen when the user is already logged in on return, for example after
        // logging in through the screen opened by "change account".
        if (isLogin()) {
            finish();
        }
    }

    @Override
    public String getStatisticsTitle() {
        // Page name for statistics, reused in onCreate as the layer-4 value.
        return "异常优化登录注册上次登录";
    }

    private void showQqAuthDialog() {
        SpannableString spannableString = new SpannableString("同意QQ授权登录?");
        // The span covers the whole nine-character prompt: two, two letters, four, and the
        // question mark make 9, so the end index 9 colours everything.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")), 0, 9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The "disagree" button has an empty listener, so it only dismisses the dialog.
        displayDialog("", spannableString, false, "不同意",
                new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {

                    }
                }, "同意并授权",
                new View.OnClickListener() {

                    @Override
                    public void onClick(final View v) {
                        if (tencentClient == null) {
                            // Falls back to a built-in app id when the shared Tencent id is empty.
                            if (TextUtils.isEmpty(ShareUtil.TECENT_APP_ID))
                                tencentClient = Tencent.createInstance("YOUR_QQ_APP_ID", UnionLastActivity.this);
                            else
                                tencentClient = Tencent.createInstance(ShareUtil.TECENT_APP_ID, UnionLastActivity.this);
                        }
                        // Starts the QQ login with the "get_user_info" scope; the result returns
                        // through onActivityResult (request 11101) into TencentLoginListener.
                        tencentClient.login(UnionLastActivity.this, "get_user_info", new TencentLoginListener());
                        showLoadingView();
                    }
                });

    }

    private class TencentLoginListener implements IUiListener {

        @Override
        public void onCancel() {
            // Cancel and error only clear the loading view; no message is shown.
            hideLoadingView();
        }

        @Override
        public void onComplete(final Object response) {
            // Outside "prd" the raw response text is shown and the login request waits for the
            // user to confirm.
            if ("prd".equals(SuningUrl.ENVIRONMENT))
                requestQqLogin(response);
            else {
                View.OnClickListener mListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestQqLogin(response);
                    }
                };
                CustomDialog.Builder builder = new CustomDialog.Builder().setMessage(response.toString()).setRightButton(getString(R.string.myebuy_pub_confirm), mListener);
                builder.setCancelable(false);
                showDialog(builder.create());

            }
        }

        @Override
        public void onError(UiError uiError) {
            hideLoadingView();
        }
    }

    private void requestKefuUrl() {
        // Skipped entirely when the switch is off, leaving whatever URL LoginApplication already
        // holds.
        if (!LoginSwitches.isKefuPhoneEnabled()) {
            return;
        }
        SuningNetTask<JSONObject> task = new VisitorTask();
        // Tags the request with the main login page's name for statistics rather than this
        // activity's.
        StatisticsHelper.setTaskPageName(task, "com.mivaro.mobile.ebuy.member.newlogin.common.ui.LoginActivity");
        task.setOnResultListener(this);
        task.setId(12);
        task.execute();
    }

    /**
     * 点击
     *
     * @param trackId 埋点id
     */
    private void trackClick(String trackId) {
        // Prefixes the id with "n", so trackClick("lhdlsc5") reports "nlhdlsc5" under the fixed
        // keys "kkrp1" and "nlhdlsc".
        StatisticsTracker.click("kkrp1", "nlhdlsc", "n" + trackId);
    }

    /**
     * 曝光
     *
     * @param trackId 埋点id
     */
    private void trackExposure(String trackId) {
        // Uses the same "n" prefix and keys as trackClick, so "lhdlsc1" becomes "nlhdlsc1".
        StatisticsTracker.exposure("kkrp1", "nlhdlsc", "n" + trackId);
    }

    private void requestQqLogin(Object response) {
        try {
            // The cast assumes the Tencent response is a JSONObject; any exception in building the
            // task is caught and logged, and the loading view stays until another message hides
            // it.
            JSONObject jsonObject = (JSONObject) response;
            // optString returns "" when access_token is absent, so the request is still sent, with
            // an empty token.
            String token = jsonObject.optString("access_token");
            SuningNetTask<JSONObject> task = new UnionLoginNetTask(token, "AppQQProvider");
            StatisticsHelper.setTaskPageName(task, "com.mivaro.mobile.ebuy.member.newlogin.unionLogin.ui.UnionLastActivity");
            task.setId(102);
            task.setOnResultListener(this);
            task.execute();
        } catch (Exception e) {
            SuningLog.e(this, e);
        }
    }

    /**
     * 微信授权登录
     */
    private void showWechatAuthDialog() {
        SpannableString spannableString = new SpannableString("同意微信授权登录?");
        // End index 9 again spans the full prompt: two, two, four, question mark.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")), 0, 9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        displayDialog("", spannableString, false, "不同意",
                new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {

                    }
                }, "同意并授权",
                new View.OnClickListener() {

                    @Override
                    public void onClick(final View v) {
                        // Registers this activity's handler with LoginApplication before sending
                        // the request, so a WeChat code posted as message 4 reaches
                        // LoginMessageHandler.
                        LoginApplication.getInstance().setAuthHandler(handler);
                        final IWXAPI msgApi = ShareUtil.getWXapi(LoginApplication.getInstance().getAppInstance());
                        final SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "wechat_sdk_demo_test";
                        // Only sends the request to WeChat; no callback is registered here, and
                        // the loading view stays until a message reaches the handler.
                        msgApi.sendReq(req);
                        showLoadingView();
                    }
                });
    }

    private void requestWeixinLogin(String wxAuthCode) {
        // Unlike the QQ and Alipay requests, this task is not tagged with a page name for
        // statistics.
        SuningNetTask<JSONObject> task = new UnionLoginNetTask(wxAuthCode, "AppWeixinProvider");
        task.setId(102);
        task.setOnResultListener(this);
        task.execute();
        showLoadingView();
    }

    private void showAlipayAuthDialog() {
        SpannableString spannableString = new SpannableString("同意支付宝授权登录?");
        // The Alipay prompt has one more character than the WeChat one, hence end index 10 to
        // cover it fully.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")), 0, 10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        displayDialog("", spannableString, false, "不同意",
                new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {

                    }
                }, "同意并授权",
                new View.OnClickListener() {

                    @Override
                    public void onClick(final View v) {
                        // First fetches the signed Alipay parameters from the server (task 106);
                        // the Alipay SDK starts only once onResult hands the result to
                        // startAlipayAuth.
                        SuningNetTask<JSONObject> task = new AlipayAuthNetTask();
                        StatisticsHelper.setTaskPageName(task, "com.mivaro.mobile.ebuy.member.newlogin.unionLogin.ui.UnionLastActivity");
                        task.setLoadingType(0);
                        task.setId(106);
                        task.setOnResultListener(UnionLastActivity.this);
                        task.execute();
                    }
                });
    }

    private void startAlipayAuth(SuningNetResult result) {
        // Any failure, missing entity, or empty sign or target id stops here without feedback.
        if (!result.isSuccess()) {
            return;
        }
        AlipayAuthResult2 entity = (AlipayAuthResult2) result.getData();
        if (entity == null) {
            return;
        }
        final String sign = entity.getSign();
        final String needSign = entity.getTargetId();
        if (TextUtils.isEmpty(sign) || TextUtils.isEmpty(needSign)) {
            return;
        }
        // Builds the query string from the target id, then appends the server's sign after "&",
        // giving "<params>&<sign>" as the auth string passed to authV2.
        final String authInfo = AlipayAuthParams.toQueryString(AlipayAuthParams.buildAuthParams("YOUR_ALIPAY_PID", "YOUR_ALIPAY_APP_ID", needSign, false));
        SuningLog.i(TAG, "zfb sign " + sign + " sign length " + sign.length());
        final String signInfo = authInfo + "&" + sign;
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // authV2 blocks until the Alipay flow ends, so it runs on a separate thread and
                // hands its Map back to the main thread as message 10.
                AuthTask authTask = new AuthTask(UnionLastActivity.this);
                Map<String, String> result = authTask.authV2(signInfo, true);
                SuningLog.i(TAG, "zfb authinfo " + signInfo);
                if (handler != null) {
                    Message msg = new Message();
                    msg.what = 10;
                    msg.obj = result;
                    handler.sendMessage(msg);
                }
            }
        };
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * Exchanges the Alipay auth code for a login via task 102, with the loading view shown until
     * handleLoginResult or the handler hides it.
     */
    private void requestAlipayLogin(String authCode) {
        SuningNetTask<JSONObject> task = new UnionLoginNetTask(authCode, "AppAlipayProvider");
        StatisticsHelper.setTaskPageName(task, "com.mivaro.mobile.ebuy.member.newlogin.unionLogin.ui.UnionLastActivity");
        task.setId(102);
        task.setOnResultListener(UnionLastActivity.this);
        task.execute();
        showLoadingView();
    }

    private void showEppAuthDialog() {
        SpannableString spannableString = new SpannableString("同意星图金融授权登录?");
        // Eleven characters in this prompt, so the span ends at 11.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")), 0, 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        displayDialog("", spannableString, false, "不同意",
                new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {

                    }
                }, "同意并授权",
                new View.OnClickListener() {

                    @Override
                    public void onClick(final View v) {
                        // The "pullEPP" switch defaults to "0"; only "1" tries the EPA app, and
                        // all other values go to the web OAuth page.
                        String phoneEppSwitch = SwitchManager.getInstance(UnionLastActivity.this).getSwitchValue("pullEPP", "0");
                        if ("1".equals(phoneEppSwitch)) {
                            String activity = getEpaAuthorizeActivity();
                            if (TextUtils.isEmpty(activity)) {
                                openLoginWebView();
                            } else {
                                Intent intent = new Intent();
                                intent.setClassName("com.mivaro.mobile.epa", activity);
                                intent.putExtra("source", "cn_02");
                                intent.putExtra("client_id", "YOUR_EPP_CLIENT_ID");
                                // Confirms the explicit intent resolves before starting it; if it
                                // does not, nothing opens and the dialog has already closed.
                                List<ResolveInfo> infos = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_ALL);
                                if (infos != null && !infos.isEmpty()) {
                                    // Request code 100 is the EPA app result read in
                                    // onActivityResult, which falls back to the web page when it
                                    // returns no extras.
                                    startActivityForResult(intent, 100);
                                }
                            }
                        } else {
                            openLoginWebView();
                        }
                    }
                });
    }

    private void openLoginWebView() {
        // OAuth authorize URL whose redirect_uri is the URL-encoded passport login with the EPA
        // provider; the web view returns the resulting code under request code 6.
        String background = SuningUrl.PAYPASSPORT_SUNING_COM + "ids/oauth20/authorize?client_id=YOUR_EPP_CLIENT_ID&response_type=code&redirect_uri=" +
                SuningUrl.PASSPORT_SUNING_COM + "ids%2Flogin%3Foauth_provider%3DEppProvider%26rememberMe%3Dtrue%26agentType%3Dwap&state=state&theme=wap";
        // Without a web view class registered in LoginApplication nothing happens, and the EPA
        // login stops silently.
        if (LoginApplication.getInstance().getWebViewClass() != null) {
            Intent intent = new Intent();
            intent.setClassName(this, LoginApplication.getInstance().getWebViewClass());
            intent.putExtra("background", background);//传递地址
            startActivityForResult(intent, 6);
        }
    }

    private void requestEppLogin(String authCode) {
        // EPA codes from the app or web view both end here and go through the same task id 102 as
        // the other providers.
        SuningNetTask<JSONObject> task = new UnionLoginNetTask(authCode, "EppProvider");
        task.setId(102);
        task.setOnResultListener(UnionLastActivity.this);
        task.execute();
        showLoadingView();
    }

    private void handleLoginResult(SuningNetResult result) {
        hideLoadingView();
        if (result.isSuccess()) {
            // afterLogin is called before the null check on getUserService, so this path assumes
            // the service exists.
            getUserService().afterLogin(false);
            if (getUserService() != null) {
                UserInfo info = getUserService().getUserInfo();
                if (info != null) {
                    // With cached user info the account name is saved at once; otherwise the info
                    // is queried and only the nickname preference is updated, cleared to "" on
                    // failure or null.
                    saveLastUsername(info);
                } else {
                    getUserService().queryUserInfo(true, new UserService.QueryUserInfoCallback() {
                        @Override
                        public void onQueryFail(int code, String message) {
                            SuningSP.getInstance().putPreferencesVal("sp_last_union_nickname", "");
                        }

                        @Override
                        public void onQuerySuccess(UserInfo info) {
                            if (info != null) {
                                SuningSP.getInstance().putPreferencesVal("sp_last_union_nickname", info.nickName);
                            } else {
                                SuningSP.getInstance().putPreferencesVal("sp_last_union_nickname", "");
                            }
                        }
                    });
                }
            }
            // Finishes straight away after success; the asynchronous user-info query may complete
            // after the activity is gone, writing only preferences.
            finish();
        } else {
            // A failure with no data (network error) or a LoginFailureInfo is handled; other data shows nothing.
            if (result.getData() == null || result.getData() instanceof LoginFailureInfo) {
                // A null data value reaches handleLoginFailure as null, which shows the
                // network-error toast.
                handleLoginFailure((LoginFailureInfo) result.getData());
            }
        }
    }

    /**
     * Handles task id 108, whose failure data is expected to be a Bundle describing the fail type.
     */
    private void handleAfterLoginResult(SuningNetResult result) {
        if (result.isSuccess()) {
            getUserService().afterLogin(false);
            finish();
        } else {
            Bundle bundle = (Bundle) result.getData();
            handleLoginFailType(bundle);
        }
    }

    private void saveLastUsername(UserInfo userInfo) {
        // Stores the first non-empty of mobile number, email, nickname and user name; for example
        // an empty mobile and email "a@b" saves "a@b". If all four are empty the last value is
        // stored as is.
        String rememberName = userInfo.mobileNum;
        String trimString;
        if (TextUtils.isEmpty(rememberName)) {
            rememberName = userInfo.email;
        }
        if (TextUtils.isEmpty(rememberName)) {
            rememberName = userInfo.nickName;
        }
        if (TextUtils.isEmpty(rememberName)) {
            rememberName = userInfo.userName;
        }
        trimString = rememberName;
        SuningSP.getInstance().putPreferencesVal("SP_XD_USERNAME", trimString);
    }

    private void handleLoginFailure(final LoginFailureInfo failureInfo) {
        if (failureInfo == null) {
            showNetworkErrorToast();
            return;
        }

        // This exact error code (compared case-sensitively) opens a dedicated error dialog before
        // any other checks.
        if (TextUtils.equals(failureInfo.getErrorCode(), "E470N114")) {
            ErrorDialog.create(this).show();
        } else {
            // An account that needs a bound phone is sent to LoginNewUnionActivity with the
            // failure model; its result comes back under request code 3.
            if (failureInfo.needBindPhone()) {
                if ("prd".equals(SuningUrl.ENVIRONMENT)) {
                    Intent intent = new Intent(UnionLastActivity.this, LoginNewUnionActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("model", failureInfo);
                    intent.putExtra("bundle", bundle);
                    startActivityForResult(intent, 3);
                } else {
                    View.OnClickListener mListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(UnionLastActivity.this, LoginNewUnionActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("model", failureInfo);
                            intent.putExtra("bundle", bundle);
                            startActivityForResult(intent, 3);
                        }
                    };
                    CustomDialog.Builder builder = new CustomDialog.Builder().setMessage("请先绑定手机号").setRightButton(getString(R.string.myebuy_pub_confirm), mListener);
                    builder.setCancelable(false);
                    showDialog(builder.create());

                }
            } else {
                final String errorcode = failureInfo.getErrorCode();
                final String loginFailSnapshotId = failureInfo.getLoginFailSnapshotId();
                // Known risk codes open security pages keyed by the failure's snapshot id; all
                // other codes fall back to the mapped error message.
                if ("lockedBySelf".equals(errorcode)) {
                    // A self-locked account asks for confirmation before the unlock page opens,
                    // unlike the other risk pages that open at once.
                    showLockedAccountDialog(SuningUrl.AQ_SUNING_COM + "asc/wap/lockaccount/show_1.do?ticket=" + loginFailSnapshotId);
                } else if ("highRiskAccount".equalsIgnoreCase(errorcode) || "suspectedHighRiskAccount".equalsIgnoreCase(errorcode)) {
                    String url = SuningUrl.AQ_SUNING_COM + "asc/wap/highrisk/getinfo_1.do?ticket=";
                    openWebView(url + loginFailSnapshotId);
                } else if ("suspiciousLogin".equalsIgnoreCase(errorcode)) {
                    openWebView(SuningUrl.AQ_SUNING_COM + "asc/wap/loginpro/getinfo.do?ticket=" + loginFailSnapshotId);
                } else if ("maliciousRegister".equalsIgnoreCase(errorcode)) {
                    openWebView(SuningUrl.AQ_SUNING_COM + "asc/wap/maliciousreg/getinfo_1.do?ticket=" + loginFailSnapshotId);
                } else {
                    new LoginErrorHelper(this).showErrorMessage(errorcode, getLoginErrorMessage(errorcode));
                }
            }
        }
    }

    private void handleLoginFailType(Bundle bundle) {
        // Dispatches on "loginFailType"; types not listed here, and a missing key (getInt gives
        // 0), show nothing.
        switch (bundle.getInt("loginFailType")) {
            case 1002:
                openOfflineCardLogin();
                break;
            case 1003:
                openHighRiskCheck(bundle);
                break;
            case 1004:
                openLoginFailSnapshot(bundle);
                break;
            case 1005:
                openMaliciousRegCheck(bundle);
                break;
            case 1006:
                openLockedAccount(bundle);
                break;
            case 1007:
                String errorcode = bundle.getString("loginFailErrorcode");
                // An empty error code becomes "unknown", which getLoginErrorMessage maps to the
                // default message when message 11 is handled.
                if (TextUtils.isEmpty(errorcode)) {
                    errorcode = "unknown";
                }
                if ("E4700N07".equalsIgnoreCase(errorcode)) {
                    openOfflineCardLogin();
                } else if ("E4700440".equalsIgnoreCase(errorcode)) {
                    // Posts the resource text itself as the code, so the handler uses that text
                    // both as code and as lookup key.
                    postLoginErrorCode(getString(R.string.login_errmes_e3));
                } else {
                    postLoginErrorCode(errorcode);
                }
                break;
            case 1008:
                postLoginErrorCode(getString(R.string.login_act_logon_error_26));
                break;
            case 1010:
                // Fail type 1010 goes through the handler as message 12 and ends as a
                // network-error toast, and the handler also hides the loading view.
                if (handler != null) {
                    handler.sendEmptyMessage(LOC_CITY_CODE);
                }
                break;
            case 1011:
            case 1012:
                postLoginErrorCode(getString(R.string.myebuy_act_register_error_13));
                break;
            case 1013:
                postLoginErrorCode(getString(R.string.login_act_logon_error_hk));
                break;
        }
    }

    private void openOfflineCardLogin() {
        // Opens the offline-card login page in a web view, used by fail type 1002 and by the
        // E4700N07 code under type 1007.
        new SuningBaseIntent(this).toWebView(SuningUrl.REG_SUNING_COM + "wap/offlinecardlogin.do");
    }

    private void openLoginFailSnapshot(Bundle bundle) {
        // A missing snapshot id is concatenated as the text "null" into the ticket parameter.
        String loginFailSnapshotId = bundle.getString("loginFailSnapshotId");
        openWebView(SuningUrl.AQ_SUNING_COM + "asc/wap/loginpro/getinfo.do?ticket=" + loginFailSnapshotId);
    }

    private void openHighRiskCheck(Bundle bundle) {
        String loginFailSnapshotId = bundle.getString("loginFailSnapshotId");
        String url = SuningUrl.AQ_SUNING_COM + "asc/wap/highrisk/getinfo_1.do?ticket=";
        openWebView(url + loginFailSnapshotId);
    }

    private void openMaliciousRegCheck(Bundle bundle) {
        String loginFailSnapshotId = bundle.getString("loginFailSnapshotId");
        openWebView(SuningUrl.AQ_SUNING_COM + "asc/wap/maliciousreg/getinfo_1.do?ticket=" + loginFailSnapshotId);
    }

    private void openLockedAccount(Bundle bundle) {
        String loginFailSnapshotId = bundle.getString("loginFailSnapshotId");
        // Same lock page as the "lockedBySelf" branch of handleLoginFailure, also behind the
        // confirmation dialog.
        showLockedAccountDialog(SuningUrl.AQ_SUNING_COM + "asc/wap/lockaccount/show_1.do?ticket=" + loginFailSnapshotId);
    }

    /**
     * Asks for confirmation before opening the given page.
     */
    private void showLockedAccountDialog(final String url) {
        View.OnClickListener confirmListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebView(url);
            }
        };
        // Cancel uses a dark text colour and the confirm button its own colour on white; passing
        // null as the cancel listener leaves cancel to just close the dialog.
        CharSequence content = getText(R.string.login_fail_dialog_content_hint);
        CharSequence cancelText = getText(R.string.login_app_dialog_cancel);
        int cancelTextColor = R.color.cart_color_222222;
        int whiteColor = R.color.member_white;
        displayDialog(null, content, false, cancelText, cancelTextColor, whiteColor, null,
                getText(R.string.login_fail_dialog_confirmbtn_hint), R.color.login_tab_select_line, whiteColor, confirmListener);
    }

    private void openWebView(String url) {
        new SuningBaseIntent(this).toWebView(url);
    }

    private void postLoginErrorCode(String errorCode) {
        // Sends the error through the handler instead of showing it directly, so it is displayed
        // on the main thread and the loading view is hidden first.
        if (handler != null) {
            Message msg = new Message();
            msg.what = ERRORMSG;
            msg.obj = errorCode;
            handler.sendMessage(msg);
        }
    }

    private String getLoginErrorMessage(String errorCode) {
        // Maps server error codes to string resources, ignoring case; for example
        // "BADPASSWORD.MSG1" returns the same text as "badPassword.msg1", and any unlisted code
        // gets the generic fallback.
        if ("E4700A40".equalsIgnoreCase(errorCode)) {
            return getString(R.string.login_act_register_error_35);
        } else if ("E4700440".equalsIgnoreCase(errorCode) || "E4700456".equalsIgnoreCase(errorCode) || "E4700A37".equalsIgnoreCase(errorCode)) {
            return getString(R.string.login_act_logon_error_21);
        } else if ("E4700451".equalsIgnoreCase(errorCode)) {
            return getString(R.string.login_act_logon_error_3);
        } else if ("E4700464".equalsIgnoreCase(errorCode)) {
            return getString(R.string.login_act_logon_error_5);
        } else if ("E4700480".equalsIgnoreCase(errorCode) || "E4700487".equalsIgnoreCase(errorCode)) {
            return getString(R.string.login_act_logon_error_6);
        } else if ("E4700000".equalsIgnoreCase(errorCode) || "E4700013".equalsIgnoreCase(errorCode)) {
            return getString(R.string.login_act_logon_error_7);
        } else if ("E4700450".equalsIgnoreCase(errorCode)) {
            return getString(R.string.login_act_logon_error_8);
        } else if ("E4700443".equalsIgnoreCase(errorCode)) {
            return getString(R.string.login_act_logon_error_9);
        } else if ("serviceNotAvailable".equalsIgnoreCase(errorCode)) {
            return getString(R.string.login_act_logon_error_11);
        } else if ("badPassword.msg1".equalsIgnoreCase(errorCode) || "E4700B02".equalsIgnoreCase(errorCode)) {
            return getString(R.string.login_act_logon_error_4);
        } else if ("badPassword.msg2".equalsIgnoreCase(errorCode)) {
            return getString(R.string.login_act_logon_error_12);
        } else if ("badVerifyCode".equalsIgnoreCase(errorCode) || "needVerifyCode".equalsIgnoreCase(errorCode)) {
            return getString(R.string.login_act_logon_error_13);
        } else if ("lockedByManual".equalsIgnoreCase(errorCode)) {
            return getString(R.string.login_act_logon_error_14);
        } else if ("lockedBySystem".equalsIgnoreCase(errorCode)) {
            return getString(R.string.login_act_logon_error_19);
        } else if ("unsupportedCredentials".equalsIgnoreCase(errorCode)) {
            return getString(R.string.login_act_logon_error_11);
        } else if ("uncategorized".equalsIgnoreCase(errorCode)) {
            return getString(R.string.login_act_logon_error_15);
        } else if ("badPwdOfNotBindingMemberCard.msg1".equalsIgnoreCase(errorCode)) {
            return getString(R.string.login_act_logon_error_16);
        } else if ("badPwdOfNotBindingMemberCard.msg2".equalsIgnoreCase(errorCode)) {
            return getString(R.string.login_act_logon_error_17);
        } else if ("sopSuspiciousLogin".equalsIgnoreCase(errorCode) || "sopSuspectedHighRiskAccount".equalsIgnoreCase(errorCode)) {
            return getString(R.string.login_act_logon_error_25);
        } else if ("noAliasName".equalsIgnoreCase(errorCode)) {
            return getString(R.string.login_act_logon_error_27);
        } else if ("hkAccountNotAvailable".equalsIgnoreCase(errorCode)) {
            return getString(R.string.login_act_logon_error_hk);
        } else {
            // Fallback for unmatched codes, including "unknown" from handleLoginFailType and
            // resource text posted as a code.
            return getString(R.string.login_flight_info_pay_error);
        }
    }
}
