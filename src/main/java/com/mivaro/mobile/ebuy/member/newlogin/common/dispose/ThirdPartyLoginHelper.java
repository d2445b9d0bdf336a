/*
 * Runs third-party login for a login screen through Alipay, WeChat, QQ and an EPP flow. Each
 * confirm method shows an agree/disagree dialog, then starts the provider's SDK or an external
 * activity. The token it returns is sent to the server as a UnionLoginNetTask with id 102.
 * onResult routes id 102 to handleLoginResult and id 106, the Alipay sign request, to
 * startAlipayAuth, while SDK results are posted to LoginHandler as messages 10, 11, 12, 4 or 7.
 * setActivity must come first, since most paths use the activity field without a null check, and
 * when SuningUrl.ENVIRONMENT is not "prd" each step waits on a confirm dialog showing the raw
 * token or result.
 */
package com.mivaro.mobile.ebuy.member.newlogin.common.dispose;

import android.content.ActivityNotFoundException;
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

import com.alipay.sdk.app.AuthTask;
import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.SuningBaseIntent;
import com.mivaro.mobile.components.dialog.CustomDialog;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.statistics.StatisticsHelper;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.member.newlogin.LoginApplication;
import com.mivaro.mobile.ebuy.member.newlogin.common.dialog.ErrorDialog;
import com.mivaro.mobile.ebuy.member.newlogin.common.ui.LoginActivity;
import com.mivaro.mobile.ebuy.member.newlogin.unionLogin.login.UnionLoginNetTask;
import com.mivaro.mobile.ebuy.member.newlogin.unionLogin.model.AlipayAuthResult;
import com.mivaro.mobile.ebuy.member.newlogin.unionLogin.model.AlipayAuthResult2;
import com.mivaro.mobile.ebuy.member.newlogin.unionLogin.model.LoginFailureInfo;
import com.mivaro.mobile.ebuy.member.newlogin.unionLogin.login.AlipayAuthNetTask;
import com.mivaro.mobile.ebuy.member.newlogin.unionLogin.ui.LoginNewUnionActivity;
import com.mivaro.mobile.ebuy.member.myebuy.associatedaccount.auth.AlipayAuthParams;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginUtil;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginUtils;
import com.mivaro.mobile.ebuy.member.newlogin.utils.ResourceUtil2;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.share.util.ShareUtil;
import com.mivaro.mobile.snbase.SNBaseActivity;
import com.mivaro.service.ebuy.config.SuningUrl;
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

public class ThirdPartyLoginHelper implements SuningNetTask.OnResultListener {

    /**
     * Binds to the Looper of the thread that creates the helper and holds the helper only weakly,
     * so a queued message does not keep the helper and its activity alive. Each message first
     * hides the loading view, then dispatches on msg.what.
     */
    public static class LoginHandler extends Handler {

        private WeakReference<ThirdPartyLoginHelper> ownerRef;

        public LoginHandler(ThirdPartyLoginHelper owner) {
            ownerRef = new WeakReference<ThirdPartyLoginHelper>(owner);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the helper has been collected or was never given an activity, the message is
            // dropped.
            ThirdPartyLoginHelper helper = ownerRef.get();
            if (helper == null || helper.activity == null) {
                return;
            }
            final SNBaseActivity activity = helper.activity;
            activity.hideLoadingView();

            switch (msg.what) {
                // What 10 carries the Map returned by AuthTask.authV2 from startAlipayAuth's
                // worker thread. An empty auth code ends the flow here, with loading already
                // hidden and nothing shown.
                case 10:
                    // Alipay Auth
                    AlipayAuthResult alipayAuthResult = new AlipayAuthResult((Map<String, String>) msg.obj, true);
                    if (!TextUtils.isEmpty(alipayAuthResult.getAuthCode())) {
                        if ("prd".equals(SuningUrl.ENVIRONMENT)) {
                            helper.loginWithAlipayProvider(alipayAuthResult.getAuthCode());
                        } else {
                            // Outside "prd" the auth code is shown in a non-cancelable dialog, and
                            // the login only proceeds on the confirm tap. The click re-reads the
                            // weak reference because the helper may be gone by then.
                            View.OnClickListener rightlistener = new View.OnClickListener() {

                                @Override
                                public void onClick(View arg0) {
                                    ThirdPartyLoginHelper helper = ownerRef.get();
                                    if (helper == null || helper.activity == null) {
                                        return;
                                    }
                                    helper.loginWithAlipayProvider(alipayAuthResult.getAuthCode());
                                }
                            };
                            CustomDialog.Builder builder = new CustomDialog.Builder().setMessage(alipayAuthResult.getAuthCode())
                                    .setRightButton(activity.getString(R.string.myebuy_pub_confirm), rightlistener);
                            builder.setCancelable(false);
                            CustomDialog dialog = builder.create();
                            activity.showDialog(dialog);
                        }
                    }

                    break;

                case 11:
                    // What 11 carries an optional message shown as a toast; a null or empty string
                    // shows nothing.
                    String reason = (String) msg.obj;
                    if (!TextUtils.isEmpty(reason)) {
                        activity.displayToast(reason);
                    }

                    break;
                case 12:
                    // What 12 shows only the generic network-error toast.
                    activity.showNetworkErrorToast();
                    break;
                // confirmWeChatLogin hands this handler to LoginApplication.setAuthHandler. The
                // string posted here is sent as an AppWeixinProvider login, behind the same
                // non-"prd" confirm dialog as case 10.
                case 4:
                    //《微信授权登录》
                    final String providerToken = (String) msg.obj;
                    if ("prd".equals(SuningUrl.ENVIRONMENT)) {
                        helper.loginWithWeixin(providerToken);
                    } else {
                        View.OnClickListener rightlistener = new View.OnClickListener() {

                            @Override
                            public void onClick(View arg0) {
                                ThirdPartyLoginHelper helper = ownerRef.get();
                                if (helper == null || helper.activity == null) {
                                    return;
                                }
                                helper.loginWithWeixin(providerToken);
                            }
                        };
                        CustomDialog.Builder builder = new CustomDialog.Builder().setMessage(providerToken)
                                .setRightButton(activity.getString(R.string.myebuy_pub_confirm), rightlistener);
                        builder.setCancelable(false);
                        CustomDialog dialog = builder.create();
                        activity.showDialog(dialog);
                    }
                    break;
                // What 7 passes an EPP access code straight to loginWithEpp, with no confirm
                // dialog in any environment.
                case 7:
                    //《EPP登录》
                    helper.loginWithEpp((String) msg.obj);
                    break;

                default:

                    break;
            }
        }
    }

    /**
     * Host screen for dialogs, loading views and navigation. It is null until setActivity is
     * called, and most methods dereference it without a check.
     */
    private SNBaseActivity activity;

    /**
     * Public so code outside this class can post results to it (see confirmWeChatLogin). Because
     * it is built with the helper, it uses the Looper of the thread that constructs the helper.
     */
    public Handler handler = new LoginHandler(this);

    /**
     * Queries the package manager for activities that answer the epaAuthorize action in the epa
     * category. Returns the class name of the first match, or an empty string when nothing
     * resolves; confirmXingTuLogin treats the empty string as a signal to fall back to the web
     * page.
     */
    private String findEpaActivity() {
        Intent splitent = new Intent();
        splitent.setAction("com.mivaro.mobile.epaAuthorize");
        splitent.addCategory("com.mivaro.mobile.epa");
        List<ResolveInfo> iNfo = activity.getPackageManager().queryIntentActivities(splitent, 0);
        if (iNfo != null && !iNfo.isEmpty()) {
            ResolveInfo stuff = iNfo.get(0);
            if (stuff != null && stuff.activityInfo != null) {
                return stuff.activityInfo.name;
            }
        }
        return "";
    }

    /**
     * Null-checked, unlike most uses of activity, so SDK callbacks can call it after the activity
     * has been set to null.
     */
    private void showLoading() {
        if (activity != null) {
            activity.showLoadingView();
        }
    }

    private void hideLoading() {
        if (activity != null) {
            activity.hideLoadingView();
        }
    }

    /**
     * Queries user info and stores its nickname under sp_last_union_nickname. On a null result or
     * a failed query an empty string is written, so the previous nickname is overwritten in every
     * outcome.
     */
    private void saveUnionNickname() {
        activity.getUserService().queryUserInfo(true, new UserService.QueryUserInfoCallback() {
            @Override
            public void onQuerySuccess(UserInfo userInfo) {
                if (userInfo != null) {
                    SuningSP.getInstance().putPreferencesVal("sp_last_union_nickname", userInfo.nickName);
                } else {
                    //用户信息为空，异常处理
                    SuningSP.getInstance().putPreferencesVal("sp_last_union_nickname", "");
                }
            }

            @Override
            public void onQueryFail(int errorCode, String msg) {
                SuningSP.getInstance().putPreferencesVal("sp_last_union_nickname", "");
            }
        });

    }

    /**
     * Reopens LoginActivity with toZmOrDxType 1 and finishes this screen. openAccountLogin does
     * the same with 0, so that extra is the only difference between the two entry points.
     */
    public void openSmsLogin() {
        LoginUtils.hideKeyboard(activity);
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("toZmOrDxType", 1);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Routes through Module.pageRouter with page code 1052 and the UnionLastLogin flag, then
     * finishes this screen.
     */
    public void openUnionLastLogin() {
        LoginUtils.hideKeyboard(activity);
        Bundle bundle = new Bundle();
        bundle.putBoolean("UnionLastLogin", true);
        Module.pageRouter(activity, 0, 1052, bundle);

        activity.finish();
    }

    /**
     * Disagreeing does nothing. Agreeing starts an AlipayAuthNetTask with id 106, whose response
     * onResult hands to startAlipayAuth. The keyboard is hidden after the dialog is requested.
     */
    public void confirmAlipayLogin() {
        SpannableString checkinfo = new SpannableString("同意支付宝授权登录?");
        // The span runs from 0 to 10, the full length of the ten-character prompt. setSpan throws
        // if the end index passes the string length, so the index must change with the text; the
        // other prompts use 11 and 9 for the same reason.
        checkinfo.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")), 0, 10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        activity.displayDialog("", checkinfo, false,
                "不同意", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                }, "同意并授权", new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        SuningNetTask<JSONObject> alipayAuthNettask;
                        alipayAuthNettask = new AlipayAuthNetTask();
                        StatisticsHelper.setTaskPageName(alipayAuthNettask,
                                "com.mivaro.mobile.ebuy.member.newlogin.common.ui.LoginActivity");
                        alipayAuthNettask.setLoadingType(0);
                        // The id is what onResult uses to route this response to startAlipayAuth.
                        alipayAuthNettask.setId(106);
                        alipayAuthNettask.setOnResultListener(ThirdPartyLoginHelper.this);
                        alipayAuthNettask.execute();
                    }
                });
        LoginUtils.hideKeyboard(activity);
    }

    /**
     * Builds an OAuth authorize URL whose redirect_uri is a URL-encoded passport login path with
     * oauth_provider=EppProvider. The URL is opened in LoginApplication's web view class with
     * request code 6; if no such class is set, nothing happens.
     */
    public void openAuthorizeWebPage() {
        String url = SuningUrl.PAYPASSPORT_SUNING_COM + "ids/oauth20/authorize?client_id=YOUR_CLIENT_ID&response_type=code&redirect_uri=" + SuningUrl.PASSPORT_SUNING_COM + "ids%2Flogin%3Foauth_provider%3DEppProvider%26rememberMe%3Dtrue%26agentType%3Dwap&state=state&theme=wap";
        if (LoginApplication.getInstance().getWebViewClass() != null) {
            Intent intent = new Intent();
            intent.setClassName(activity, LoginApplication.getInstance().getWebViewClass());
            intent.putExtra("background", url);
            activity.startActivityForResult(intent, 6);
        }
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, final SuningNetResult result) {
        // Responses are ignored for a missing or finishing activity and for a cancelled task, so
        // no dialog is shown on a dead window.
        if (activity == null || activity.isFinishing() || task.isCanceled()) {
            return;
        }

        // Only ids 102 and 106 are handled; any other id falls through without effect.
        switch (task.getId()) {
            case 102:
                // 支付宝，微信，QQ，服务器返回登录结果
                handleLoginResult(result);
                break;
            case 106:
                // Outside "prd" a non-cancelable "pre sit" dialog holds startAlipayAuth until the
                // confirm tap.
                if ("prd".equals(SuningUrl.ENVIRONMENT)) {
                    startAlipayAuth(result);
                } else {
                    View.OnClickListener rightlistener = new View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            startAlipayAuth(result);
                        }
                    };
                    CustomDialog.Builder builder = new CustomDialog.Builder().setMessage("pre sit")
                            .setRightButton(activity.getString(R.string.myebuy_pub_confirm), rightlistener);
                    builder.setCancelable(false);
                    CustomDialog dialog = builder.create();
                    activity.showDialog(dialog);
                }
                break;
        }
    }

    /**
     * Uses the same consent dialog as the Alipay flow. On agreement, the pullEPP switch (default
     * "0") decides whether to try the installed epa app or go straight to openAuthorizeWebPage.
     */
    public void confirmXingTuLogin() {
        SpannableString checkinfo = new SpannableString("同意星图金融授权登录?");
        checkinfo.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")), 0, 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        activity.displayDialog("", checkinfo, false,
                "不同意", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                }, "同意并授权", new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        boolean appSwitch;
                        appSwitch = "1".equals(SwitchManager.getInstance(activity).getSwitchValue("pullEPP", "0"));
                        if (appSwitch) {
                            String eac = findEpaActivity();
                            // An empty name means no activity matched, so the web authorize page
                            // is used instead.
                            if (TextUtils.isEmpty(eac)) {
                                openAuthorizeWebPage();
                            } else {
                                // Targets the epa package explicitly with the resolved class plus
                                // source and client_id extras. Resolvability is checked again with
                                // MATCH_ALL; if the intent does not resolve, nothing starts, and
                                // an ActivityNotFoundException is only logged.
                                Intent splitent = new Intent();
                                splitent.setClassName("com.mivaro.mobile.epa", eac);
                                splitent.putExtra("source", "cn_02");
                                splitent.putExtra("client_id", "YOUR_CLIENT_ID");
                                List<ResolveInfo> iNfo = activity.getPackageManager().queryIntentActivities(splitent, PackageManager.MATCH_ALL);
                                if (iNfo != null && !iNfo.isEmpty()) {
                                    try {
                                        activity.startActivityForResult(splitent, 101);
                                    } catch (ActivityNotFoundException e) {
                                        SuningLog.e("UnionDispose", e);
                                    }
                                }
                            }
                        } else {
                            openAuthorizeWebPage();
                        }
                    }
                });
        LoginUtils.hideKeyboard(activity);
    }

    /**
     * Tracks the click and opens the offline-card login page in the web view. Unlike the account
     * and SMS entries, it does not finish this screen.
     */
    public void openOfflineCardLogin() {
        LoginUtils.hideKeyboard(activity);
        StatisticsTracker.trackClick("alV22qAAaA", "2jae56y", "8");
        SuningBaseIntent intent = new SuningBaseIntent(activity);
        intent.toWebView(SuningUrl.REG_SUNING_COM + "wap/offlinecardlogin.do");
    }

    public void openAccountLogin() {
        LoginUtils.hideKeyboard(activity);
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("toZmOrDxType", 0);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Created on the first QQ consent and reused for later attempts.
     */
    private Tencent tencent;

    public void confirmQqLogin() {
        SpannableString checkinfo = new SpannableString("同意QQ授权登录?");
        checkinfo.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")), 0, 9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        activity.displayDialog("", checkinfo, false,
                "不同意", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                }, "同意并授权", new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // Falls back to a literal app id when ShareUtil.TECENT_APP_ID is empty.
                        if (tencent == null) {
                            if (TextUtils.isEmpty(ShareUtil.TECENT_APP_ID)) {
                                tencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity);
                            } else {
                                tencent = Tencent.createInstance(ShareUtil.TECENT_APP_ID, activity);
                            }
                        }
                        // Requests the get_user_info scope. Loading is shown after the call and is
                        // hidden by QqLoginListener on error or cancel.
                        tencent.login(activity, "get_user_info", new QqLoginListener());
                        showLoading();
                    }
                });

        LoginUtils.hideKeyboard(activity);
    }

    /**
     * Receives the QQ SDK outcome, either from tencent.login or from onLoginActivityResult. On
     * completion the result object goes to loginWithQq, behind a confirm dialog showing its text
     * when the environment is not "prd".
     */
    public class QqLoginListener implements IUiListener {

        @Override
        public void onComplete(final Object values) {
            // 《QQ授权登录》

            if ("prd".equals(SuningUrl.ENVIRONMENT)) {
                loginWithQq(values);
            } else {
                View.OnClickListener rightlistener = new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        loginWithQq(values);
                    }
                };
                CustomDialog.Builder builder = new CustomDialog.Builder().setMessage(values.toString())
                        .setRightButton(activity.getString(R.string.myebuy_pub_confirm), rightlistener);
                builder.setCancelable(false);
                CustomDialog dialog = builder.create();
                activity.showDialog(dialog);
            }
        }

        @Override
        public void onError(UiError arg0) {
            hideLoading();
        }

        @Override
        public void onCancel() {
            hideLoading();
        }

    }

    /**
     * Shows the error text with a cancel button and a customer-service button. The service button
     * opens LoginApplication's kefu URL through BaseModule.homeBtnForward when one is set, and
     * LoginUtils' default otherwise. Exposure of both buttons is tracked when the dialog is shown;
     * clicks are tracked as they happen.
     */
    private void showServiceDialog(String str) {
        activity.displayDialog(str, "", ResourceUtil2.getString2(R.string.login_app_dialog_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsTracker.trackClick("alV22qAAaA", "2jae56y", "1");
            }
        }, ResourceUtil2.getString2(R.string.login_customer_txt2),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String jump = LoginApplication.getInstance().getJumpKefuUrl();
                        if (!TextUtils.isEmpty(jump)) {
                            BaseModule.homeBtnForward(activity, jump);
                        } else {
                            LoginUtils.toDefaultCustomerService(activity);
                        }
                        StatisticsTracker.trackClick("alV22qAAaA", "2jae56y", "2");
                    }
                });
        StatisticsTracker.trackExposure("alV22qAAaA", "2jae56y", "1");
        StatisticsTracker.trackExposure("alV22qAAaA", "2jae56y", "2");
    }

    /**
     * Sends the Alipay auth code as an AppAlipayProvider login with id 102. Every provider login
     * uses this id, so all their results meet in handleLoginResult.
     */
    private void loginWithAlipayProvider(String token) {
        SuningNetTask<JSONObject> netTask;
        netTask = new UnionLoginNetTask(token, "AppAlipayProvider");
        StatisticsHelper.setTaskPageName(netTask, "com.mivaro.mobile.ebuy.member.newlogin.common.ui.LoginActivity");
        netTask.setId(102);
        netTask.setOnResultListener(this);
        netTask.execute();
        showLoading();
    }

    private void openWebPage(String url) {
        SuningBaseIntent intent = new SuningBaseIntent(activity);
        intent.toWebView(url);
    }

    /**
     * Registers handler with LoginApplication before sending a SendAuth request with scope
     * snsapi_userinfo, so a token can come back as message 4. The loading view stays up until some
     * message reaches the handler.
     */
    public void confirmWeChatLogin() {
        SpannableString checkinfo = new SpannableString("同意微信授权登录?");
        checkinfo.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")), 0, 9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        activity.displayDialog("", checkinfo, false,
                "不同意", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                }, "同意并授权", new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        //《微信授权登录》
                        LoginApplication.getInstance().setAuthHandler(handler);
                        IWXAPI api = ShareUtil.getWXapi(LoginApplication.getInstance().getAppInstance());
                        SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "wechat_sdk_demo_test";
                        api.sendReq(req);
                        showLoading();
                    }
                });
        LoginUtils.hideKeyboard(activity);
    }

    /**
     * Only the confirm button has a listener, and it opens the given URL in the web view; each
     * button gets its own text and background colours.
     */
    private void showAuthFailDialog(final String url) {
        View.OnClickListener rightlistener = new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                openWebPage(url);
            }
        };

        activity.displayDialog(null, activity.getText(R.string.login_fail_dialog_content_hint), false, "取消",
                R.color.cart_color_222222, R.color.member_white, null,
                activity.getText(R.string.login_fail_dialog_confirmbtn_hint), R.color.login_tab_select_line, R.color.member_white, rightlistener);
    }

    /**
     * Builds the same request as the other provider logins, with provider EppProvider; the
     * handler's message 7 leads here.
     */
    public void loginWithEpp(String accessCode) {
        SuningNetTask<JSONObject> netTask;
        netTask = new UnionLoginNetTask(accessCode, "EppProvider");
        StatisticsHelper.setTaskPageName(netTask, "com.mivaro.mobile.ebuy.member.newlogin.common.ui.LoginActivity");
        netTask.setId(102);
        netTask.setOnResultListener(this);
        netTask.execute();
        showLoading();
    }

    public void loginWithWeixin(String providerToken) {
        SuningNetTask<JSONObject> netTask;
        netTask = new UnionLoginNetTask(providerToken, "AppWeixinProvider");
        StatisticsHelper.setTaskPageName(netTask, "com.mivaro.mobile.ebuy.member.newlogin.common.ui.LoginActivity");
        netTask.setId(102);
        netTask.setOnResultListener(this);
        netTask.execute();
        showLoading();
    }

    /**
     * On success, notifies the user service, saves the last login type when data is present, saves
     * the nickname and finishes the activity. The data must be an Integer at that point, or the
     * cast throws ClassCastException. On failure only null or LoginFailureInfo data is handled,
     * and any other type ends with no feedback.
     */
    private void handleLoginResult(SuningNetResult result) {
        hideLoading();
        if (result.isSuccess()) {
            activity.getUserService().afterLogin(false);
            if (result.getData() != null) {
                int dateSeq = (Integer) result.getData();
                LoginUtil.saveLastLoginType(dateSeq);
            }
            // 《联合登录》保存昵称
            saveUnionNickname();
            activity.finish();
        } else {
            Object data = result.getData();
            // Null data reaches handleRiskResult too, which answers it with the network-error
            // toast.
            if (data == null || data instanceof LoginFailureInfo) {
                handleRiskResult((LoginFailureInfo) data);
            }
        }
    }

    /**
     * Expects the QQ result to be a JSONObject and sends its access_token as an AppQQProvider
     * login. A missing key yields an empty string, and a result of another type throws
     * ClassCastException, which is caught and logged.
     */
    private void loginWithQq(Object values) {
        try {
            JSONObject jObject = (JSONObject) values;
            String openid = jObject.optString("access_token");
            SuningNetTask<JSONObject> netTask;
            netTask = new UnionLoginNetTask(openid, "AppQQProvider");
            StatisticsHelper.setTaskPageName(netTask, "com.mivaro.mobile.ebuy.member.newlogin.common.ui.LoginActivity");
            netTask.setId(102);
            netTask.setOnResultListener(ThirdPartyLoginHelper.this);
            netTask.execute();
        } catch (Exception e) {
            SuningLog.e(ThirdPartyLoginHelper.this, e);
        }
    }

    /**
     * Acts only on a successful 106 response carrying an AlipayAuthResult2 with a non-empty sign
     * and target id; otherwise it returns with nothing shown. The auth string is the query built
     * from partner, seller and target id, then "&", then the server's sign.
     */
    private void startAlipayAuth(SuningNetResult result) {
        if (result.isSuccess()) {
            String partner = "YOUR_ALIPAY_PID";
            String seller = "YOUR_ALIPAY_APP_ID";
            AlipayAuthResult2 authResult = (AlipayAuthResult2) result.getData();
            if (authResult == null) {
                return;
            }
            String sign = authResult.getSign();
            String targetId = authResult.getTargetId();
            if (TextUtils.isEmpty(sign) || TextUtils.isEmpty(targetId)) {
                return;
            }

            String info = AlipayAuthParams.toQueryString(AlipayAuthParams.buildAuthParams(partner, seller, targetId, false));

            String authInfo = info + "&" + sign;

            // AuthTask.authV2 blocks, so it runs on its own ShadowThread. The result map is posted
            // as message 10, which brings handling back to the handler's thread.
            Runnable authRunnable = new Runnable() {

                @Override
                public void run() {
                    AuthTask authTask = new AuthTask(activity);
                    Map<String, String> result = authTask.authV2(authInfo, true);
                    if (handler != null) {
                        Message msg = new Message();
                        msg.what = 10;
                        msg.obj = result;
                        handler.sendMessage(msg);
                    }
                }
            };

            ShadowThread authThread = new ShadowThread(authRunnable, "\u200bcom.suning.mobile.ebuy.member.newlogin.common.d.f");
            ShadowThread.setThreadName(authThread, "\u200bcom.suning.mobile.ebuy.member.newlogin.common.d.f").start();
        }
    }

    /**
     * Chooses the feedback for a failed union login. A null model gives the network-error toast,
     * code E470N114 shows ErrorDialog, and a model needing phone binding opens
     * LoginNewUnionActivity for request code 3 with the model in a bundle. Any other error code
     * selects a web page carrying getTicket(), a service dialog, or a plain toast.
     */
    private void handleRiskResult(LoginFailureInfo model) {
        String errorCode;
        String ticket;
        if (model == null) {
            activity.showNetworkErrorToast();
            return;
        }

        if (TextUtils.equals(model.getErrorCode(), "E470N114")) {
            ErrorDialog.create(activity).show();
        } else {
            if (model.needBindPhone()) {
                if ("prd".equals(SuningUrl.ENVIRONMENT)) {
                    Intent intent = new Intent(activity, LoginNewUnionActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("model", model);
                    intent.putExtra("bundle", bundle);
                    activity.startActivityForResult(intent, 3);
                } else {
                    // Outside "prd" a dialog asking to bind a phone number waits for confirmation
                    // first. The click re-checks activity because it may have been set to null
                    // meanwhile.
                    View.OnClickListener rightlistener = new View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            if (activity == null) {
                                return;
                            }
                            Intent intent = new Intent(activity, LoginNewUnionActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("model", model);
                            intent.putExtra("bundle", bundle);
                            activity.startActivityForResult(intent, 3);
                        }
                    };
                    CustomDialog.Builder builder = new CustomDialog.Builder().setMessage("请先绑定手机号")
                            .setRightButton(activity.getString(R.string.myebuy_pub_confirm), rightlistener);
                    builder.setCancelable(false);
                    CustomDialog dialog = builder.create();
                    activity.showDialog(dialog);
                }
            } else {
                errorCode = model.getErrorCode();
                ticket = model.getTicket();
                // lockedBySelf is matched case-sensitively and shows a confirm dialog before
                // opening its page. The risk codes below are matched ignoring case and open their
                // pages directly.
                if ("lockedBySelf".equals(errorCode)) {
                    showAuthFailDialog(SuningUrl.AQ_SUNING_COM + "asc/wap/lockaccount/show_1.do?ticket=" + ticket);
                } else if ("highRiskAccount".equalsIgnoreCase(errorCode) || "suspectedHighRiskAccount".equalsIgnoreCase(errorCode)) {
                    String highRiskUrl = SuningUrl.AQ_SUNING_COM + "asc/wap/highrisk/getinfo_1.do?ticket=";
                    openWebPage(highRiskUrl + ticket);
                } else if ("suspiciousLogin".equalsIgnoreCase(errorCode)) {
                    openWebPage(SuningUrl.AQ_SUNING_COM + "asc/wap/loginpro/getinfo.do?ticket=" + ticket);
                } else if ("maliciousRegister".equalsIgnoreCase(errorCode)) {
                    openWebPage(SuningUrl.AQ_SUNING_COM + "asc/wap/maliciousreg/getinfo_1.do?ticket=" + ticket);
                } else if (LoginUtil.isKefuPhoneError(errorCode)) {
                    showServiceDialog(LoginUtil.getSimpleErrorMessage(errorCode));
                } else {
                    activity.displayToast(LoginUtil.getLoginErrorMessage(errorCode));
                }
            }
        }
    }

    /**
     * Must be called before any confirm or open method. Passing null makes later network results
     * and handler messages return early.
     */
    public void setActivity(SNBaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Only request code 11101 is forwarded to the Tencent SDK, together with a new QqLoginListener
     * that receives the completion. Other codes pass through without effect.
     */
    public void onLoginActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, new QqLoginListener());
        }
    }
}
