/*
 * Lets the user link or unlink WeChat, QQ and Alipay accounts and open account-security web pages.
 * A click on an account row either asks to unlink an already linked account or starts that
 * provider's login. The resulting code or token is sent to the server as a bind or auth-status
 * task. Network results arrive in onNetResult and are posted to ActivityHandler. Provider
 * callbacks (WeChat code, Alipay result map) go through AuthHandler. Both handlers call back into
 * dialog and tracking methods, and the cached link state in accountInfo decides whether the next
 * click links or unlinks.
 */
package com.mivaro.mobile.ebuy.member.myebuy.associatedaccount.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.alipay.sdk.app.AuthTask;
import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mmds.Collector;
import com.mivaro.mobile.SuningBaseIntent;
import com.mivaro.mobile.components.toast.SuningToaster;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.MyEbuyUrls;
import com.mivaro.mobile.ebuy.member.myebuy.associatedaccount.AssociatedAccountType;
import com.mivaro.mobile.ebuy.member.myebuy.associatedaccount.auth.AlipayAuthParams;
import com.mivaro.mobile.ebuy.member.myebuy.associatedaccount.model.AccountBindBean;
import com.mivaro.mobile.ebuy.member.myebuy.associatedaccount.task.AccountBindTask;
import com.mivaro.mobile.ebuy.member.myebuy.associatedaccount.task.AssociatedInfoTask;
import com.mivaro.mobile.ebuy.member.myebuy.associatedaccount.task.AuthStatusTask;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.AccountAssociatedInfo;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.AliAuthResult;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.view.AccountAssociatedDialog;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.view.AccountBindDialog;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.view.CommonMenuOptionView;
import com.mivaro.mobile.ebuy.member.myebuy.statistics.StatisticsHelper;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.member.newlogin.LoginApplication;
import com.mivaro.mobile.ebuy.member.newlogin.unionLogin.login.AlipayAuthNetTask;
import com.mivaro.mobile.ebuy.member.newlogin.unionLogin.model.AlipayAuthResult2;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginUtils;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.riskm.MMUtils;
import com.mivaro.mobile.share.util.ShareUtil;
import com.mivaro.mobile.snbase.SNBaseActivity;
import com.mivaro.mobile.util.TimesUtils;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.service.user.UserService;
import com.mivaro.service.ebuy.service.user.model.UserInfo;
import com.mivaro.service.ebuy.utils.DeviceFpManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 账号安全，第三方关联账号
 */
public class AssociatedAccountActivity extends SNBaseActivity implements IWXAPIEventHandler {

    /**
     * Account rows. Their ids are matched in onClick, and their visibility comes first from
     * installed apps, then from link state.
     */
    private CommonMenuOptionView qqOption;
    private CommonMenuOptionView weixinOption;
    private CommonMenuOptionView alipayOption;
    private CommonMenuOptionView epaOption;

    /**
     * Created during field initialisation, so it is bound to the thread that builds the activity.
     * Messages posted from network callbacks are handled there.
     */
    private ActivityHandler activityHandler = new ActivityHandler(this);
    /**
     * Created in onCreate and also handed to LoginApplication for the WeChat flow. It receives
     * provider results, including the one sent from the Alipay worker thread.
     */
    private AuthHandler authHandler;
    /**
     * Created lazily on the first QQ login and cleared in onDestroy.
     */
    private Tencent tencentClient;

    /**
     * Starts as an empty info object and is replaced by each associated-info result (message
     * 1003). isAssociated reads it to choose between unlinking and logging in.
     */
    private AccountAssociatedInfo accountInfo = new AccountAssociatedInfo();
    /**
     * Set when the web-based EPA bind page is opened, so the next onResume reloads link state once
     * and then clears it.
     */
    private boolean pendingEpaReturn = false;

    /**
     * Reports the bind-success event for WeChat, Alipay or QQ as both a click and an exposure with
     * the same id. EPA and null report nothing.
     */
    private void trackBindSuccess(AssociatedAccountType type) {
        if (type == null) {
            return;
        }
        switch (type) {
            case WEIXIN:
                StatisticsTracker.reportClick("139", "27", "13927005");
                StatisticsTracker.reportExposure("139", "27", "13927005");
                break;
            case ALIPAY:
                StatisticsTracker.reportClick("139", "27", "13927017");
                StatisticsTracker.reportExposure("139", "27", "13927017");
                break;
            case QQ:
                StatisticsTracker.reportClick("139", "27", "13927011");
                StatisticsTracker.reportExposure("139", "27", "13927011");
                break;
        }
    }

    /**
     * Reports the unlink-success event for the three app providers, as a click plus an exposure
     * with one shared id per type.
     */
    private void trackUnbindSuccess(AssociatedAccountType type) {
        if (type == null) {
            return;
        }
        switch (type) {
            case WEIXIN:
                StatisticsTracker.reportClick("139", "27", "13927009");
                StatisticsTracker.reportExposure("139", "27", "13927009");
                break;
            case ALIPAY:
                StatisticsTracker.reportClick("139", "27", "13927021");
                StatisticsTracker.reportExposure("139", "27", "13927021");
                break;
            case QQ:
                StatisticsTracker.reportClick("139", "27", "13927015");
                StatisticsTracker.reportExposure("139", "27", "13927015");
                break;
        }
    }

    /**
     * Reports a failed bind for the three app providers. It is called from onNetResult when a bind
     * task (id 108) with bind set returns a failure.
     */
    private void trackBindFailure(AssociatedAccountType type) {
        if (type == null) {
            return;
        }
        switch (type) {
            case WEIXIN:
                StatisticsTracker.reportClick("139", "27", "13927006");
                StatisticsTracker.reportExposure("139", "27", "13927006");
                break;
            case ALIPAY:
                StatisticsTracker.reportClick("139", "27", "13927018");
                StatisticsTracker.reportExposure("139", "27", "13927018");
                break;
            case QQ:
                StatisticsTracker.reportClick("139", "27", "13927012");
                StatisticsTracker.reportExposure("139", "27", "13927012");
                break;
        }
    }

    /**
     * Reports a failed unlink, as a click plus an exposure. ActivityHandler calls it for message
     * 1004.
     */
    private void trackUnbindFailure(AssociatedAccountType type) {
        if (type == null) {
            return;
        }
        switch (type) {
            case WEIXIN:
                StatisticsTracker.reportClick("139", "27", "13927010");
                StatisticsTracker.reportExposure("139", "27", "13927010");
                break;
            case ALIPAY:
                StatisticsTracker.reportClick("139", "27", "13927022");
                StatisticsTracker.reportExposure("139", "27", "13927022");
                break;
            case QQ:
                StatisticsTracker.reportClick("139", "27", "13927016");
                StatisticsTracker.reportExposure("139", "27", "13927016");
                break;
        }
    }

    /**
     * Reports exposure of both buttons of the already-linked dialog. The two ids per type are the
     * same ones trackBindAction later reports as clicks.
     */
    private void trackExposurePair(AssociatedAccountType type) {
        if (type == null) {
            return;
        }
        switch (type) {
            case WEIXIN:
                trackExposure("13927027");
                trackExposure("13927028");
                break;
            case ALIPAY:
                trackExposure("13927025");
                trackExposure("13927026");
                break;
            case QQ:
                trackExposure("13927023");
                trackExposure("13927024");
                break;
        }
    }

    /**
     * Gets the phone number to show after unlinking. It uses the cached user info, and only when
     * that number is empty does it query the user service. A failed query still shows the dialog,
     * with an empty number.
     */
    private void notifyUnbindSuccess(final AssociatedAccountType type) {
        UserInfo userInfo = getUserService().getUserInfo();
        String phone = userInfo != null ? userInfo.mobileNum : "";

        if (TextUtils.isEmpty(phone)) {
            getUserService().queryUserInfo(true, new UserService.QueryUserInfoCallback() {
                @Override
                public void onQuerySuccess(UserInfo userInfo) {
                    showUnbindSuccessDialog(type, userInfo.mobileNum);
                }

                @Override
                public void onQueryFail(int errorType, String errorMsg) {
                    showUnbindSuccessDialog(type, "");
                }
            });
        } else {
            showUnbindSuccessDialog(type, phone);
        }
    }

    @Override
    public String getStatisticsTitle() {
        return getResources().getString(R.string.myebuy_associated_account_statistic);
    }

    /**
     * Forwards results carrying this request code to the QQ SDK, which reports the login through a
     * new LoginListener2. Other request codes only reach the non-OK log below.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11101) {
            SuningLog.d("tencent login result success");
            Tencent.onActivityResultData(requestCode, resultCode, data, new LoginListener2());
        }
        if (resultCode != RESULT_OK) {
            SuningLog.e("resultCode != RESULT_OK");
        }
    }

    /**
     * Click entry for all rows in the layout. Double clicks within the debounce window and clicks
     * while offline are dropped before any id is matched, and offline clicks show a toast.
     */
    public void onClick(View view) {
        if (TimesUtils.isFastDoubleClick()) {
            return;
        }
        if (!isNetworkAvailable()) {
            displayToast(R.string.myebuy_network_withoutnet);
            return;
        }
        int id = view.getId();
        if (id == R.id.myebuy_ass_acc_weixin) {
            startAuth(AssociatedAccountType.WEIXIN);
            StatisticsTracker.reportClick("139", "27", "13927001");

        } else if (id == R.id.myebuy_ass_acc_qq) {
            startAuth(AssociatedAccountType.QQ);
            StatisticsTracker.reportClick("139", "27", "13927002");

        } else if (id == R.id.myebuy_ass_acc_epa) {
            startAuth(AssociatedAccountType.EPA);
            StatisticsTracker.reportClick("139", "27", "13927003");

        } else if (id == R.id.myebuy_ass_acc_alipay) {
            startAuth(AssociatedAccountType.ALIPAY);
            StatisticsTracker.reportClick("139", "27", "13927004");

        } else if (id == R.id.ll_edit_password) {
            // The password-edit URL carries the device fingerprint token, a risk detection string
            // and the app version as query parameters. The values are concatenated as they are.
            String token = DeviceFpManager.getToken();
            String detectstr = MMUtils.getMMParam(this, Collector.SCENE.OTHER);
            String versionName = Module.getDeviceInfoService().versionName;
            BaseModule.homeBtnForward(this, MyEbuyUrls.URL_EDIT_PASSWORD +
                    "?termiSys=" + "Android" +
                    "&orderChannel=" + "208000200011" +
                    "&termiType=" + "M-phone" +
                    "&appType=" + "native" +
                    "&dfpToken=" + token +
                    "&detect=" + detectstr +
                    "&appVersion=" + versionName);
            StatisticsTracker.reportClick("139", "27", "13927029");

        } else if (id == R.id.ll_forget_password) {
            BaseModule.homeBtnForward(this, MyEbuyUrls.URL_FORGET_PASSWORD);
            StatisticsTracker.reportClick("139", "27", "13927030");

        } else if (id == R.id.ll_phone_manger) {
            BaseModule.homeBtnForward(this, MyEbuyUrls.URL_PHONE_MANGER);
            StatisticsTracker.reportClick("139", "27", "13927031");

        } else if (id == R.id.ll_safety_center) {
            // The safety-center page is opened through the module router. The bundle carries the
            // page title, a visible-title flag and the target URL under the key adId.
            Bundle data = new Bundle();
            data.putString("activityName", getString(R.string.myebuy_account_safe));
            data.putBoolean("isShowTitle", true);
            data.putString("adId", MyEbuyUrls.URL_SAFETY_CENTER);
            Module.pageRouter(this, 280003, 110001, data);
            StatisticsTracker.reportClick("139", "27", "13927032");

        }
    }

    /**
     * Order matters here. initViews must fill the option fields before refreshOptionVisibility and
     * reportVisibleOptions read them, and authHandler must exist before a click can start a
     * provider login.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myebuy_activity_associated_account, true);
        setHeaderTitle(R.string.myebuy_account_safe);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(true);

        initViews();

        authHandler = new AuthHandler(this);

        refreshOptionVisibility();
        reportVisibleOptions();
        // Starts the associated-info query. Its result (message 1003) fills the right-hand linked
        // or not-linked text of each row.
        refreshAccountInfo(true);

        getPageStatisticsData().setPageName(getStatisticsTitle());
        getPageStatisticsData().setLayer1(getString(R.string.myebuy_cuscard_page_layer1));
        getPageStatisticsData().setLayer3(getString(R.string.myebuy_cuscard_page_layer3));
        getPageStatisticsData().setLayer4(getString(R.string.myebuy_associated_account_collect_title));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Here the info query runs with async false, so queryAssociatedInfo calls the task's
        // execute() directly instead of executeNetTask.
        refreshAccountInfo(false);
        tencentClient = null;
    }

    /**
     * Routes results by task id: 109 auth status, 108 bind or unlink, 107 associated info, 106
     * Alipay sign data. Results are posted to ActivityHandler instead of being handled inline, so
     * the handler's weak-reference and finishing checks apply to them.
     */
    @Override
    public void onNetResult(SuningJsonTask task, final SuningNetResult result) {
        super.onNetResult(task, result);

        if (task == null || result == null || isFinishing()) {
            return;
        }
        AccountBindTask bindTask;
        switch (task.getId()) {
            case 109:
                AuthStatusTask statusTask = (AuthStatusTask) task;
                if (result.isSuccess()) {
                    // After a successful auth-status call, the type stored on the task is reported
                    // as bind success (1000). On failure the raw result data goes to
                    // handleAuthMessage through 1005.
                    postToActivityHandler(1000, statusTask.getAssociatedType());
                } else {
                    postToActivityHandler(1005, result.getData());
                }
                break;
            case 108:
                bindTask = (AccountBindTask) task;
                if (result.isSuccess()) {
                    // One task id serves both directions, and isBind picks the outcome message.
                    // Success sends 1000 for a bind or 1001 for an unlink. A failed unlink sends
                    // 1004 with the type.
                    postToActivityHandler(bindTask.isBind() ? 1000 : 1001, bindTask.getAssociatedType());
                } else if (bindTask.isBind()) {
                    // The failure bean is stamped with the task's type so the already-linked
                    // dialog can name the provider and resubmit for it.
                    if (result.getData() instanceof AccountBindBean) {
                        ((AccountBindBean) result.getData()).setAssociatedType(bindTask.getAssociatedType());
                    }
                    postToActivityHandler(1005, result.getData());
                    trackBindFailure(bindTask.getAssociatedType());
                } else {
                    postToActivityHandler(1004, bindTask.getAssociatedType());
                }
                break;
            case 107:
                if (result.isSuccess()) {
                    // A failed info query posts nothing, so the rows keep their current text.
                    postToActivityHandler(1003, result.getData());
                }
                break;
            case 106:
                // Outside the environment named prd, an alert shows first and Alipay auth starts
                // only after the user confirms it.
                if ("prd".equals(SuningUrl.ENVIRONMENT)) {
                    startAlipayAuth(result);
                } else {
                    displayAlertMessag("pre sit", getResources().getString(R.string.myebuy_ass_acc_ensure),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startAlipayAuth(result);
                                }
                            });
                }
            default:
                break;
        }
    }

    /**
     * Reloads link state only on the first resume after the EPA web page was opened, because that
     * page binds outside this activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (pendingEpaReturn) {
            refreshAccountInfo(true);
            pendingEpaReturn = false;
        }

    }

    @Override
    public void onReq(BaseReq req) {
    }

    /**
     * Maps the WeChat response to AuthHandler messages. ERR_OK sends the SendAuth code as message
     * 4. Every other errCode, including -4 and -2, sends 5 with no payload, which only hides the
     * loading view.
     */
    @Override
    public void onResp(BaseResp resp) {
        if (resp == null) {
            return;
        }
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                sendAuthMessage(4, ((SendAuth.Resp) resp).code);
                break;
            case -4:
                sendAuthMessage(5, null);
                break;
            case -2:
                sendAuthMessage(5, null);
                break;
            default:
                sendAuthMessage(5, null);
                break;
        }
    }

    /**
     * Uses the app id from ShareUtil, or the fixed id when that one is empty. The loading view
     * shown after login() is hidden by LoginListener2's callbacks.
     */
    private void loginQq() {
        if (tencentClient == null) {
            if (TextUtils.isEmpty(ShareUtil.TECENT_APP_ID)) {
                tencentClient = Tencent.createInstance("YOUR_QQ_APP_ID", this);
            } else {
                tencentClient = Tencent.createInstance(ShareUtil.TECENT_APP_ID, this);
            }
        }
        tencentClient.login(this, "get_user_info", new LoginListener2());
        showLoadingView();
    }

    /**
     * Requests the Alipay sign data from the server. The result comes back to onNetResult as id
     * 106, which then starts the SDK auth.
     */
    private void loginAlipay() {
        SuningNetTask<JSONObject> suningNetTask = new AlipayAuthNetTask();
        StatisticsHelper.setTaskPageName(suningNetTask,
                "com.mivaro.mobile.ebuy.member.login.common.ui.AssociatedAccountActivity");
        suningNetTask.setLoadingType(0);
        suningNetTask.setId(106);
        executeNetTask(suningNetTask);

    }

    /**
     * The bind page path differs when ENVIRONMENT equals sit, compared case-insensitively. The
     * page opens in a web view, and pendingEpaReturn is what triggers a reload on return.
     */
    private void openEppBindPage() {
        StringBuilder sb = new StringBuilder();
        sb.append(SuningUrl.MY_SUNING_COM);
        if ("sit".equalsIgnoreCase(SuningUrl.ENVIRONMENT)) {
            sb.append("msi-web/wap/eppBind1.do");
        } else {
            sb.append("wap/eppBind1.do");
        }

        new SuningBaseIntent(getApplicationContext()).toWebView(sb.toString());
    }

    /**
     * Registers authHandler with LoginApplication before sending the auth request, so the returned
     * code has a handler to reach. The loading view stays up until AuthHandler handles a message.
     */
    private void loginWeixin() {
        LoginApplication.getInstance().setAuthHandler(authHandler);

        IWXAPI iwxapi = ShareUtil.getWXapi(getApplicationContext());
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        iwxapi.sendReq(req);
        showLoadingView();
    }

    /**
     * Reports exposure for each visible row among WeChat, QQ and Alipay. The visibility flags,
     * views and ids use the same index order, so index 1 is QQ with id 13927002.
     */
    private void reportVisibleOptions() {
        boolean[] visibleOption = {weixinOption.getVisibility() == View.VISIBLE,
                qqOption.getVisibility() == View.VISIBLE,
                alipayOption.getVisibility() == View.VISIBLE};

        List<CommonMenuOptionView> visibleOptionView = new LinkedList<>();
        CommonMenuOptionView[] option = {weixinOption, qqOption, alipayOption};

        String[] pageId = {"13927001", "13927002", "13927004"};
        for (int i = 0; i < 3; i++) {
            if (visibleOption[i]) {
                visibleOptionView.add(option[i]);
                StatisticsTracker.reportExposure("139", "27", pageId[i]);
            }
        }
    }

    /**
     * Binds the four rows and reports exposure for the rows that are always present: EPA, edit
     * password, forget password, phone management and safety center.
     */
    private void initViews() {
        qqOption = (CommonMenuOptionView) findViewById(R.id.myebuy_ass_acc_qq);
        weixinOption = (CommonMenuOptionView) findViewById(R.id.myebuy_ass_acc_weixin);
        alipayOption = (CommonMenuOptionView) findViewById(R.id.myebuy_ass_acc_alipay);
        epaOption = (CommonMenuOptionView) findViewById(R.id.myebuy_ass_acc_epa);

        StatisticsTracker.reportExposure("139", "27", "13927003");
        StatisticsTracker.reportExposure("139", "27", "13927029");
        StatisticsTracker.reportExposure("139", "27", "13927030");
        StatisticsTracker.reportExposure("139", "27", "13927031");
        StatisticsTracker.reportExposure("139", "27", "13927032");
    }

    /**
     * Reports the Cancel button of the unlink prompt for the three app providers.
     */
    private void trackUnbindCancel(AssociatedAccountType type) {
        if (type == null) {
            return;
        }
        switch (type) {
            case WEIXIN:
                StatisticsTracker.reportClick("139", "27", "13927007");
                StatisticsTracker.reportExposure("139", "27", "13927007");
                break;
            case ALIPAY:
                StatisticsTracker.reportClick("139", "27", "13927019");
                StatisticsTracker.reportExposure("139", "27", "13927019");
                break;
            case QQ:
                StatisticsTracker.reportClick("139", "27", "13927013");
                StatisticsTracker.reportExposure("139", "27", "13927013");
                break;

        }
    }

    /**
     * Reports the confirm button of the unlink prompt, just before the unlink task is sent.
     */
    private void trackUnbindClick(AssociatedAccountType type) {
        if (type == null) {
            return;
        }
        switch (type) {
            case WEIXIN:
                StatisticsTracker.reportClick("139", "27", "13927008");
                StatisticsTracker.reportExposure("139", "27", "13927008");
                break;
            case ALIPAY:
                StatisticsTracker.reportClick("139", "27", "13927020");
                StatisticsTracker.reportExposure("139", "27", "13927020");
                break;
            case QQ:
                StatisticsTracker.reportClick("139", "27", "13927014");
                StatisticsTracker.reportExposure("139", "27", "13927014");
                break;
        }
    }

    /**
     * Generic unlink-failure dialog with one confirm button and no action. It is shown for message
     * 1004.
     */
    private void showUnassociatedFailDialog() {
        int titleRes = R.string.myebuy_ass_acc_modify_result_unass_failed;
        CharSequence title = getResources().getString(titleRes);
        showAccountDialog(title, "2",
                getResources().getString(R.string.myebuy_ass_acc_query_result_code_decription_other),
                null, getResources().getString(R.string.myebuy_ass_acc_ensure), null, null, null);
    }

    /**
     * Shown when a bind fails with code weixin_rebind. The HTML message tells the user how to
     * release the WeChat account before binding again.
     */
    private void showWeixinRebindDialog() {
        int titleRes = R.string.myebuy_ass_acc_dialog_title_failed;
        CharSequence title = getResources().getString(titleRes);
        CharSequence msg = Html.fromHtml("当前微信已关联其他账号，<br>关注<font color='#222222'>示例商城公众号</font>，输入“<font color='#222222'>解绑</font>”<br>后重新绑定");
        showAccountDialog(title, "2", msg, null,
                getResources().getString(R.string.myebuy_ass_acc_ensure), null, null, null);
    }

    /**
     * Looks up the phone number the same way notifyUnbindSuccess does, then shows the
     * confirm-unlink prompt. A failed lookup still prompts, with an empty number.
     */
    private void promptUnbind(final AssociatedAccountType type) {
        UserInfo userInfo = getUserService().getUserInfo();
        String phone = userInfo != null ? userInfo.mobileNum : "";

        if (TextUtils.isEmpty(phone)) {
            getUserService().queryUserInfo(true, new UserService.QueryUserInfoCallback() {

                @Override
                public void onQuerySuccess(UserInfo userInfo) {
                    showUnbindDialog(type, userInfo.mobileNum);
                }

                @Override
                public void onQueryFail(int errorType, String errorMsg) {
                    showUnbindDialog(type, "");
                }
            });
        } else {
            showUnbindDialog(type, phone);
        }
    }

    /**
     * The provider's display name is put into the success text. Confirming reloads link state, so
     * the row switches to linked.
     */
    private void showBindSuccessDialog(AssociatedAccountType type) {
        String sourceName = AssociatedAccountType.getDisplayName(getApplicationContext(), type);
        int titleRes = R.string.myebuy_ass_acc_dialog_title_success;
        int tipsRes = R.string.myebuy_ass_acc_dialog_success;
        CharSequence title = getResources().getString(titleRes);
        CharSequence msg = String.format(getResources().getString(tipsRes), sourceName);
        showAccountDialog(title, "1", null, msg,
                getResources().getString(R.string.myebuy_ass_acc_ensure), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        refreshAccountInfo(true);
                    }
                }, null, null);
    }

    /**
     * isAppInstalled returns flags in the same order as the package array: index 0 WeChat, 1 QQ, 2
     * Alipay. The EPA row is not touched here.
     */
    private void refreshOptionVisibility() {
        String[] apps = new String[]{"com.tencent.mm", "com.tencent.mobileqq", "com.eg.android.AlipayGphone"};
        boolean[] isAppInstalled = LoginUtils.isAppInstalled(this, apps);
        weixinOption.setVisibility(isAppInstalled[0] ? View.VISIBLE : View.GONE);
        qqOption.setVisibility(isAppInstalled[1] ? View.VISIBLE : View.GONE);
        alipayOption.setVisibility(isAppInstalled[2] ? View.VISIBLE : View.GONE);
    }

    /**
     * Reads the cached accountInfo. Before the first info result arrives, it reflects the empty
     * object created at field initialisation.
     */
    private boolean isAssociated(AssociatedAccountType type) {
        switch (type) {
            case WEIXIN:
                return accountInfo.isWeixinAssociated();
            case ALIPAY:
                return accountInfo.isAlipayAssociated();
            case EPA:
                return accountInfo.isEppAssociated();
            case QQ:
                return accountInfo.isQQAssociated();
            default:
                return false;
        }
    }

    /**
     * Starts the provider login for app-based types. EPA and null start nothing here, because
     * startAuth sends EPA to the web page.
     */
    private void startLogin(AssociatedAccountType type) {
        if (type == null) {
            return;
        }
        switch (type) {
            case WEIXIN:
                loginWeixin();
                break;
            case ALIPAY:
                loginAlipay();
                break;
            case QQ:
                loginQq();
                break;
        }
    }

    private void trackClick(String pageId) {
        StatisticsTracker.reportClick("139", "27", pageId);
    }

    /**
     * Needs a customer number. If the cached one is empty, it first queries user info and then
     * runs the info query. If that lookup fails, nothing happens and the rows are left unchanged.
     */
    private void refreshAccountInfo(boolean refresh) {
        final UserService userService = getUserService();
        if (userService == null) {
            return;
        }
        final String custNum = userService.getCustNum();
        if (TextUtils.isEmpty(custNum)) {
            userService.queryUserInfo(true, new UserService.QueryUserInfoCallback() {

                @Override
                public void onQuerySuccess(UserInfo userInfo) {
                    queryAssociatedInfo(userInfo.custNum, refresh);
                }

                @Override
                public void onQueryFail(int errorType, String errorMsg) {
                }
            });
        } else {
            queryAssociatedInfo(custNum, refresh);
        }
    }

    /**
     * The formatted text is split at its first dash. The part before becomes the title, and the
     * part after has the phone number highlighted. For example, "Done-phone 139 unlinked" gives
     * the title "Done" and a body with "139" in the darker span. With no dash, the title stays
     * empty and the whole text is the body.
     */
    private void showUnbindSuccessDialog(AssociatedAccountType type, String number) {
        String sourceName = AssociatedAccountType.getDisplayName(getApplicationContext(), type);
        int resInt = R.string.myebuy_ass_acc_dialog_un_ass_sccuess;
        CharSequence title = "";
        String msg = String.format(getResources().getString(resInt), sourceName, number);
        if (msg.contains("-")) {
            title = msg.substring(0, msg.indexOf('-'));
            msg = msg.substring(msg.indexOf('-') + 1, msg.length());
            msg = highlightKeyword(msg, number);
        }

        showAccountDialog(title, "1", Html.fromHtml(msg), null, getResources().getString(R.string.myebuy_ass_acc_ensure), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshAccountInfo(true);
            }
        }, null, null);
    }

    /**
     * The format fills the number and then the provider name twice. The text before the first dash
     * becomes the HTML top message with the number highlighted, and the rest becomes the plain
     * bottom message. The right button sends an AccountBindTask with bind false, whose result
     * returns to onNetResult as id 108.
     */
    private void showUnbindDialog(final AssociatedAccountType type, String number) {
        int resInt = R.string.myebuy_ass_acc_dialog_un_ass_hint;
        String msg = String.format(getResources().getString(resInt), number,
                AssociatedAccountType.getDisplayName(getApplicationContext(), type),
                AssociatedAccountType.getDisplayName(getApplicationContext(), type));
        CharSequence msgbottom = "";
        if (msg.contains("-")) {
            String msgtop = msg.substring(0, msg.indexOf('-'));
            msgbottom = msg.substring(msg.indexOf('-') + 1, msg.length());
            msg = highlightKeyword(msgtop, number);
        }
        showAccountDialog(null, "0", Html.fromHtml(msg), msgbottom, getResources().getString(R.string.myebuy_ass_acc_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trackUnbindCancel(type);
            }
        }, getResources().getString(R.string.myebuy_ass_acc_un_ass), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trackUnbindClick(type);
                AccountBindTask task = new AccountBindTask(getApplicationContext());
                StatisticsHelper.setTaskPageName(task, AssociatedAccountActivity.class.getName());
                task.setId(108);
                task.setBind(false);
                task.setCustNumAndType(getUserService().getCustNum(), type);
                executeNetTask(task);

            }
        });
    }

    /**
     * With async true the task goes through executeNetTask. Otherwise execute() is called on the
     * task directly. Either way the result is matched in onNetResult by id 107.
     */
    private void queryAssociatedInfo(String custNum, boolean async) {
        AssociatedInfoTask task = new AssociatedInfoTask(getApplicationContext());
        StatisticsHelper.setTaskPageName(task, AssociatedAccountActivity.class.getName());
        task.setCustNum(custNum);
        task.setId(107);
        if (async) {
            executeNetTask(task);
        } else {
            task.execute();
        }
    }

    private void trackExposure(String pageId) {
        StatisticsTracker.reportExposure("139", "27", pageId);
    }

    /**
     * Returns silently when there is no user info or no login customer number, so the loading view
     * already hidden by AuthHandler is the only visible effect. The bind result comes back as task
     * 108 with bind set.
     */
    private void bindAccount(AssociatedAccountType type, String authCode) {

        UserService userService = getUserService();
        if (userService == null || userService.getUserInfo() == null) {
            return;
        }
        final String custNum = getUserService().getLoginCustNum();
        if (TextUtils.isEmpty(custNum)) {
            return;
        }
        AccountBindTask task = new AccountBindTask(getApplicationContext());
        StatisticsHelper.setTaskPageName(task, AssociatedAccountActivity.class.getName());
        task.setBind(true);
        task.setCustNumAndType(custNum, type);
        task.setAuthCode(authCode);
        task.setId(108);
        executeNetTask(task);
    }

    /**
     * Splits the server message at its first dash. For example, "Bind failed-Try later" shows
     * "Bind failed" on top and "Try later" below. With no dash, the whole message is shown on top
     * and the bottom is empty.
     */
    private void showAuthFailDialog(String msg) {
        int titleRes = R.string.myebuy_ass_acc_dialog_title_failed;
        CharSequence title = getResources().getString(titleRes);
        CharSequence message = msg;
        CharSequence messageBottom = "";
        if (msg.contains("-")) {
            message = msg.substring(0, msg.indexOf('-'));
            messageBottom = msg.substring(msg.indexOf('-') + 1, msg.length());
        }
        showAccountDialog(title, "2", message, messageBottom,
                getResources().getString(R.string.myebuy_ass_acc_ensure), null, null, null);
    }

    /**
     * Posts to AuthHandler's thread, so callers on other threads, such as the Alipay worker, have
     * the result handled on the thread that created the handler.
     */
    private void sendAuthMessage(int what, Object obj) {
        if ((authHandler == null)) {
            return;
        }
        Message msg = authHandler.obtainMessage();
        msg.what = what;
        msg.obj = obj;
        msg.sendToTarget();
    }

    /**
     * EPA always goes to the web page. For the other types, pendingEpaReturn is cleared and the
     * cached link state decides between the unlink prompt and a fresh login.
     */
    private void startAuth(AssociatedAccountType type) {
        if (type == AssociatedAccountType.EPA) {
            pendingEpaReturn = true;
            openEppBindPage();
        } else {
            pendingEpaReturn = false;
            if (isAssociated(type)) {
                promptUnbind(type);
            } else {
                startLogin(type);
            }
        }
    }

    /**
     * Keeps a row visible if it is linked or was already visible. A linked account whose app is
     * not installed therefore still shows and can be unlinked. Message 1003 runs
     * refreshOptionVisibility first, so "already visible" means installed.
     */
    private void updateAssociatedState(AccountAssociatedInfo accountInfo) {
        this.accountInfo = accountInfo;

        String boundText = getResources().getString(R.string.myebuy_ass_acc_ass);
        String unBoundText = getResources().getString(R.string.myebuy_ass_acc_not_ass);

        qqOption.setMenuOptionRightText(accountInfo.isQQAssociated() ? boundText : unBoundText);
        qqOption.setVisibility(accountInfo.isQQAssociated() || qqOption.getVisibility() == View.VISIBLE ?
                View.VISIBLE : View.GONE);

        weixinOption.setMenuOptionRightText(accountInfo.isWeixinAssociated() ? boundText : unBoundText);
        weixinOption.setVisibility(accountInfo.isWeixinAssociated() || weixinOption.getVisibility() == View.VISIBLE ?
                View.VISIBLE : View.GONE);

        alipayOption.setMenuOptionRightText(accountInfo.isAlipayAssociated() ? boundText : unBoundText);
        alipayOption.setVisibility(accountInfo.isAlipayAssociated() || alipayOption.getVisibility() == View.VISIBLE ?
                View.VISIBLE : View.GONE);

        epaOption.setMenuOptionRightText(accountInfo.isEppAssociated() ? boundText : unBoundText);
        epaOption.setVisibility(accountInfo.isEppAssociated() || epaOption.getVisibility() == View.VISIBLE ?
                View.VISIBLE : View.GONE);
    }

    /**
     * Shows a plain toast. It is used for ActivityHandler message 10000.
     */
    private void showToastMessage(String msg) {
        SuningToaster.showMessage(this, msg);
    }

    // icon: "1" on success dialogs, "2" on failure dialogs
    private void showAccountDialog(CharSequence tittle, CharSequence icon, CharSequence msg, CharSequence messageBottom,
                                   CharSequence leftText, View.OnClickListener leftListener,
                                   CharSequence rightText, View.OnClickListener rightListener) {
        // The dialog cannot be cancelled, so it closes only through one of its buttons.
        AccountAssociatedDialog dialog = new AccountAssociatedDialog.Builder().
                setTitle(tittle).setMessage(msg).setMessageBottom(messageBottom)
                .setLeftButton(leftText, leftListener).setRightButton(rightText, rightListener)
                .setCancelable(false).setTitleDrawable(icon).create();
        showDialog(dialog);
    }

    /**
     * Reports the user's choice in the already-linked dialog: continue reports the first id of the
     * pair and cancel the second, matching the ids trackExposurePair used when the dialog
     * appeared.
     */
    private void trackBindAction(AssociatedAccountType type, boolean success) {
        if (type == null) {
            return;
        }
        switch (type) {
            case WEIXIN:
                if (success) {
                    trackClick("13927027");
                } else {
                    trackClick("13927028");
                }
                break;
            case ALIPAY:
                if (success) {
                    trackClick("13927025");
                } else {
                    trackClick("13927026");
                }
                break;
            case QQ:
                if (success) {
                    trackClick("13927023");
                } else {
                    trackClick("13927024");
                }
                break;
        }
    }

    /**
     * Handles message 1005. A bind bean is dispatched on its server code, and any other code falls
     * back to a toast with its message. A plain String is toasted. Data of any other type is
     * ignored, so that failure shows nothing.
     */
    private void handleAuthMessage(Message msg) {
        Object msgArgs = msg.obj;
        if (msgArgs instanceof AccountBindBean) {
            final AccountBindBean bean = (AccountBindBean) msg.obj;
            switch (bean.getCode()) {
                case "have_bind":
                    showAlreadyBoundDialog(bean);
                    return;
                case "other_bind_fail":
                    showAuthFailDialog(bean.getMessage());
                    return;
                case "weixin_rebind":
                    showWeixinRebindDialog();
                    return;
                default:
                    displayToast(bean.getMessage());
                    return;
            }
        } else if (msgArgs instanceof String) {
            displayToast((String) msgArgs);
        }
    }

    /**
     * Without a result map no dialog is shown. The paramKey value (empty if absent) is what gets
     * resubmitted as the auth code when the user chooses to continue, and it is run as an
     * auth-status task (id 109) for the bean's type.
     */
    private void showAlreadyBoundDialog(final AccountBindBean bean) {
        final HashMap<String, String> params = bean.getResultForObject();
        if (params == null) {
            return;
        }

        String paramKey = "";
        String tips = "您的" + AssociatedAccountType.getDisplayName(getApplicationContext(), bean.getAssociatedType())
                + "账号已关联<br>示例商城账号<font color='#000'><strong>" + bean.getMessage() + ",</strong></font><br>" +
                "如继续关联，原关联关系将被解除。<font color='#000'><strong><br>是否继续关联?</strong></font>";
        if (params.containsKey("paramKey")) {
            paramKey = params.get("paramKey");
        }
        final String paramCopy = paramKey;
        AccountBindDialog dialog = new AccountBindDialog();
        dialog.setContent(Html.fromHtml(tips));
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trackBindAction(bean.getAssociatedType(), false);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitAuthCode(paramCopy, bean.getAssociatedType());
                trackBindAction(bean.getAssociatedType(), true);
            }
        });

        showDialog(dialog);
        trackExposurePair(bean.getAssociatedType());
    }

    /**
     * Sends a token or key for server-side linking. A success is reported as bind success (1000)
     * using the type stored here, since the result carries none.
     */
    private void submitAuthCode(String accessToken, AssociatedAccountType type) {
        AuthStatusTask task = new AuthStatusTask();
        StatisticsHelper.setTaskPageName(task, AssociatedAccountActivity.class.getName());
        task.setAuthCode(accessToken);
        task.setId(109);
        task.setAssociatedType(type);
        executeNetTask(task);
    }

    /**
     * Wraps the first occurrence of keyword in a darker span between two grey spans. For example,
     * "call 139 now" with "139" gives "call ", "139" and " now". An empty keyword counts as
     * contained and lands at index 0, so all the text goes into the last grey span.
     */
    private String highlightKeyword(String msg, String keyword) {
        if (!msg.contains(keyword)) {
            return msg;
        } else {
            String formatStr = "<html>" +
                    "<span><font color=\"#909090\">%s</span>" +
                    "<span><font color=\"#353d44\">%s</span>" +
                    "<span><font color=\"#909090\">%s</span>" +
                    "</html>";
            String s1 = msg.substring(0, msg.indexOf(keyword));
            String s2 = keyword;
            String s3 = msg.substring(msg.indexOf(s2) + s2.length(), msg.length());
            return String.format(formatStr,
                    new Object[]{s1, s2, s3}
            );
        }
    }

    /**
     * Only a successful result with a non-empty sign and target id starts auth. Anything else
     * returns quietly. The order string is the query built from fixed ids plus the target id,
     * followed by "&" and the server sign.
     */
    private void startAlipayAuth(SuningNetResult result) {
        if (result.isSuccess()) {
            final AlipayAuthResult2 response = (AlipayAuthResult2) result.getData();
            if (response == null) return;

            final String sign = response.getSign();
            String authInfo = response.getTargetId();
            if (TextUtils.isEmpty(sign) || TextUtils.isEmpty(authInfo)) {
                return;
            }

            Map<String, String> authParams = AlipayAuthParams.buildAuthParams(
                    "YOUR_ALIPAY_PID",
                    "YOUR_ALIPAY_APP_ID",
                    authInfo,
                    false
            );
            authInfo = AlipayAuthParams.toQueryString(authParams);
            SuningLog.i(TAG, "zfb sign " + sign + " sign length " + sign.length());
            final String finalAuthInfo = authInfo + "&" + sign;
            // authV2 blocks until the Alipay flow finishes, so it runs on a separate thread. Its
            // result map reaches the main-thread AuthHandler as message 10.
            Runnable authRunnable = new Runnable() {

                @Override
                public void run() {

                    AuthTask authTask = new AuthTask(AssociatedAccountActivity.this);
                    Map<String, String> result = authTask.authV2(finalAuthInfo, true);
                    SuningLog.i(TAG, "zfb authinfo " + finalAuthInfo);
                    sendAuthMessage(10, result);
                }
            };
            ShadowThread.setThreadName(new ShadowThread(authRunnable,
                    "\u200bcom.suning.mobile.ebuy.member.myebuy.associatedaccount.ui.AssociatedAccountActivity"),
                    "\u200bcom.suning.mobile.ebuy.member.myebuy.associatedaccount.ui.AssociatedAccountActivity")
                    .start();
        }
    }

    /**
     * Same posting pattern as sendAuthMessage, but aimed at ActivityHandler's result codes: 1000
     * to 1005 and 10000.
     */
    private void postToActivityHandler(int what, Object obj) {
        if (activityHandler == null) {
            return;
        }
        Message msg = activityHandler.obtainMessage();
        msg.what = what;
        msg.obj = obj;
        msg.sendToTarget();
    }

    /**
     * Static and holding the activity only through a WeakReference, so queued messages do not keep
     * a destroyed activity reachable. Messages arriving after the activity is collected or
     * finishing are dropped.
     */
    private static class ActivityHandler extends Handler {
        WeakReference<AssociatedAccountActivity> activityRef;

        ActivityHandler(AssociatedAccountActivity act) {
            activityRef = new WeakReference<>(act);
        }

        @Override
        public void handleMessage(Message msg) {
            AssociatedAccountActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            switch (msg.what) {
                case 1005:
                    // bind or auth failed
                    activity.handleAuthMessage(msg);
                    return;
                case 1004:
                    // failed unbind
                    activity.showUnassociatedFailDialog();
                    activity.trackUnbindFailure((AssociatedAccountType) msg.obj);
                    return;
                // Visibility is reset from installed apps before link state is applied, then
                // exposure is reported again for whatever rows are now visible.
                case 1003:
                    activity.refreshOptionVisibility();
                    activity.updateAssociatedState((AccountAssociatedInfo) msg.obj);
                    activity.reportVisibleOptions();
                    return;
                case 1000:
                    // bind success
                    activity.showBindSuccessDialog((AssociatedAccountType) msg.obj);
                    activity.trackBindSuccess((AssociatedAccountType) msg.obj);
                    return;
                case 1001:
                    // unbind success
                    activity.notifyUnbindSuccess((AssociatedAccountType) msg.obj);
                    activity.trackUnbindSuccess((AssociatedAccountType) msg.obj);
                    return;
                case 10000:
                    activity.showToastMessage(msg.obj.toString());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Receives provider results. Every message hides the loading view first, even one with no
     * payload such as WeChat's failure code 5. Unlike ActivityHandler, it does not check
     * isFinishing.
     */
    static class AuthHandler extends Handler {
        WeakReference<AssociatedAccountActivity> activityRef;

        AuthHandler(AssociatedAccountActivity act) {
            activityRef = new WeakReference<>(act);
        }

        @Override
        public void handleMessage(Message msg) {
            final AssociatedAccountActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.hideLoadingView();
            switch (msg.what) {


                // Wraps the Alipay result map. Without an auth code it stops after hiding the
                // loading view. The code is logged only as masked stars.
                case 10:
                    @SuppressWarnings("unchecked")
                    AliAuthResult authResult = new AliAuthResult((Map<String, String>) msg.obj, true);
                    SuningLog.i(activity.TAG, "resultStatus " + authResult.getResultStatus() + " memo " + authResult.getMemo()
                            + " result code " + authResult.getResultCode() + " auth code"
                            + (TextUtils.isEmpty(authResult.getAuthCode()) ? "" : "***"));
                    final String authCode = authResult.getAuthCode();
                    if (TextUtils.isEmpty(authCode)) {
                        return;
                    }
                    // Outside prd the raw code is shown first, and the bind runs only after the
                    // user confirms.
                    if ("prd".equals(SuningUrl.ENVIRONMENT)) {
                        activity.bindAccount(AssociatedAccountType.ALIPAY, authCode);
                    } else {
                        activity.displayAlertMessag(authResult.getAuthCode(),
                                activity.getResources().getString(R.string.myebuy_ass_acc_ensure), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        activity.bindAccount(AssociatedAccountType.ALIPAY, authCode);
                                    }
                                });
                    }
                    return;

                // WeChat auth code from onResp. It is bound directly in prd, or after a confirm
                // alert elsewhere.
                case 4:
                    final String code = (String) msg.obj;
                    if ("prd".equals(SuningUrl.ENVIRONMENT)) {
                        activity.bindAccount(AssociatedAccountType.WEIXIN, code);
                    } else {
                        activity.displayAlertMessag(code,
                                activity.getResources().getString(R.string.myebuy_ass_acc_ensure), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        activity.bindAccount(AssociatedAccountType.WEIXIN, code);
                                    }
                                });
                    }
                default:
                    return;
            }
        }
    }

    /**
     * Receives QQ login callbacks from both tencentClient.login and the onActivityResult
     * forwarding. Every path hides the loading view, and only a response carrying access_token
     * goes on to the auth-status task.
     */
    private class LoginListener2 implements IUiListener {

        @Override
        public void onComplete(Object o) {
            hideLoadingView();
            if (o == null)
                return;
            JSONObject response = (JSONObject) o;
            final String accessToken = response.optString("access_token");
            if (TextUtils.isEmpty(accessToken))
                return;

            // Outside prd the full JSON response is shown, and the token is submitted only after
            // the user confirms.
            if ("prd".equals(SuningUrl.ENVIRONMENT)) {
                submitAuthCode(accessToken, AssociatedAccountType.QQ);
            } else {
                displayAlertMessag(o.toString(), getResources().getString(R.string.myebuy_ass_acc_ensure), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        submitAuthCode(accessToken, AssociatedAccountType.QQ);
                    }
                });
            }

        }

        @Override
        public void onCancel() {
            hideLoadingView();
        }

        @Override
        public void onError(UiError uiError) {
            hideLoadingView();
        }
    }
}
