/*
 * Builds the account-settings screen: it shows the member header, the authentication and safety
 * prompts, rows that open other pages, and a server-driven permission section. Each onResume
 * refreshes the member data by one of two request paths, picked by personalSwitch. Both paths end
 * in updateUserView, which fills the header and sets the authentication text that
 * openAuthentication later compares against. loadTagList fetches the permission texts;
 * applyTagItems shows or hides the rows and stores the two cancellation URLs that onClick reads
 * later. Switching the caring edition rebuilds the whole view tree through reloadLayout, which
 * repeats the setup steps of onCreate.
 */
package com.mivaro.mobile.ebuy.member.myebuy.setting.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.epa_plugin.EPAFusionProxy;
import com.mivaro.mobile.SuningBaseIntent;
import com.mivaro.mobile.commonview.CircleImageView;
import com.mivaro.mobile.components.marketingdialog.caringedition.CaringEditionHelper;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.MyEbuyUrls;
import com.mivaro.mobile.ebuy.member.myebuy.associatedaccount.ui.AssociatedAccountActivity;
import com.mivaro.mobile.ebuy.member.myebuy.base.model.TagItem;
import com.mivaro.mobile.ebuy.member.myebuy.setting.task.AccountSetTagTask;
import com.mivaro.mobile.ebuy.member.myebuy.setting.task.QueryMemberInfoTask;
import com.mivaro.mobile.ebuy.member.myebuy.setting.task.UserInfoQueryTask;
import com.mivaro.mobile.ebuy.member.myebuy.statistics.StatisticsHelper;
import com.mivaro.mobile.ebuy.member.myebuy.util.BusyStatHelper;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.member.myebuy.util.StringResUtil;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.font.TextScaleModeHelper;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.snbase.SNBaseActivity;
import com.mivaro.mobile.util.SuningTextUtil;
import com.mivaro.mobile.util.TimesUtils;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.service.statistics.custom.CustomLogManager;
import com.mivaro.service.ebuy.service.switchs.util.SwitchManager;
import com.mivaro.service.ebuy.service.user.LoginListener;
import com.mivaro.service.ebuy.service.user.UserService;
import com.mivaro.service.ebuy.service.user.model.UserInfo;

import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Activity that handles the clicks of the rows routed to it through onClick; the logout button and
 * the tag-driven rows have their own listeners instead.
 */
public class AccountSettingActivity extends SNBaseActivity implements View.OnClickListener {
    private CircleImageView headerImage;
    private TextView headerTitle;
    private TextView unloginText;
    private Button logoutButton;
    private LinearLayout receiverAccountLayout;
    private View receiverAccountLine;
    private ImageView unbindPrompt;
    private ImageView unauthPrompt;
    private TextView vatStatusText;
    private TextView authTypeText;
    private LinearLayout permissionLayout;
    private TextView thirdPartyPermission;
    private TextView thirdPartyPersonInfo;
    private TextView thirdPartyThirdInfo;
    private TextView privacySummaryInfo;
    private LinearLayout caringEditionLayout;
    private TextView caringEditionStatus;
    /**
     * Defaults to "0" and is re-read from the "personalt" switch in onCreate and reloadLayout; "0"
     * selects requestMemberInfo, and any other value selects loadMemberInfo.
     */
    private String personalSwitch = "0";
    /**
     * Reset to -1 by initViews, and set to the tapped view's id when a login-gated row is tapped
     * while the user is logged out.
     */
    private int pendingClickId;
    /**
     * Both URLs are written only by applyTagItems, and only when the tag response carries a
     * non-empty name and link for that key. Until then they stay null, and a failed refresh leaves
     * the earlier value in place.
     */
    private String zhuxiaoygzhUrl;
    private String cancellationUrl;

    private View cancellationLine;
    private LinearLayout cancellationLayout;

    private TextView cancellationTitle;
    private TextView cancellationDesc;

    private View zhuxiaoygzhLine;
    private LinearLayout zhuxiaoygzhLayout;

    private TextView zhuxiaoygzhTitle;
    private TextView zhuxiaoygzhDesc;

    /**
     * Replaced wholesale by the tag response map in applyTagItems and may become null there; the
     * empty map set here is never read before that.
     */
    private HashMap<String, Object> detailData = new HashMap<>();

    /**
     * Request path used when personalSwitch is not "0". A successful response carries a map with a
     * "memberInfo" UserInfo and a "vatQlfctStat" string. A failed or null result falls back to the
     * user service's queryUserInfo, whose two callbacks feed updateUserView directly.
     */
    private void loadMemberInfo() {
        UserInfoQueryTask userInfoQueryTask = new UserInfoQueryTask();
        StatisticsHelper.setTaskPageName(userInfoQueryTask, AccountSettingActivity.class.getName());
        userInfoQueryTask.setEppActiveStat("1");
        userInfoQueryTask.setCustNum(getUserService().getCustNum());
        userInfoQueryTask.setOnResultListener(new SuningNetTask.OnResultListener() {

            @Override
            public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult suningNetResult) {
                // Callbacks that arrive after the activity starts finishing are dropped, so the
                // views are not touched. A null task also skips the fallback query.
                if (suningNetTask != null && !AccountSettingActivity.this.isFinishing()) {
                    CustomLogManager.get(AccountSettingActivity.this).collect (suningNetTask, StringResUtil
                            .getString(R.string.myebuy_module_name_member), StringResUtil.getString(R.string
                            .myebuy_interface_desc_query_member_info));
                    if(suningNetResult != null && suningNetResult.isSuccess()){
                        HashMap<String, Object> resMap = (HashMap) suningNetResult.getData();

                        UserInfo userInfo = (UserInfo) resMap.get("memberInfo");

                        String vatQlfctStat = (String) resMap.get("vatQlfctStat");
                        // A success response without "memberInfo" is shown as logged out for the
                        // detail fields; the header visibility still follows isLogin() inside
                        // updateUserView.
                        if (userInfo != null) {
                            updateUserView(true, userInfo);
                        } else {
                            updateUserView(false, null);
                        }
                        // The VAT status label is overwritten only with a non-empty value, so an
                        // empty one keeps whatever text the label already had.
                        if (!TextUtils.isEmpty(vatQlfctStat)) {
                            vatStatusText.setText(vatQlfctStat);
                        }
                    }else{
                        getUserService().queryUserInfo(false, new UserService.QueryUserInfoCallback() {
                            @Override
                            public void onQueryFail(int errorType, String errorMessage) {
                                updateUserView(false, null);
                            }

                            @Override
                            public void onQuerySuccess(UserInfo userInfo) {
                                updateUserView(true, userInfo);
                            }
                        });
                    }

                }
            }
        });

        userInfoQueryTask.execute();
    }

    /**
     * Request path used when personalSwitch is "0". When logged out, nothing is sent, so
     * updateUserView is not called from here and the header keeps its current state.
     */
    private void requestMemberInfo(){
        if(isLogin()){
            QueryMemberInfoTask task = new QueryMemberInfoTask();
            StatisticsHelper.setTaskPageName(task, AccountSettingActivity.class.getName());
            task.setEppActiveStat("1");
            // Id 200 is what routes the response to the matching case in onNetResult; both numbers
            // must change together.
            task.setId(200);
            executeNetTask(task);
        }
    }

    /**
     * Uses the text that updateUserView put into authTypeText as its state. If it equals the
     * sm_hint string (set when eppAuthStat is empty or "4"), it opens a trust-login page in a web
     * view. Any other text goes to the real-name info page. Before updateUserView has run, the
     * outcome depends on the label's initial layout text.
     */
    private void openAuthentication(){
        if (getResources().getString(R.string.myebuy_act_setting_sm_hint).equals(authTypeText.getText().toString())) {
            SuningBaseIntent intent = new SuningBaseIntent(this);
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(SuningUrl.PASSPORT_SUNING_COM);
            stringBuffer.append("ids/trustLogin?sysCode=epp");
            stringBuffer.append("&agentType=android");
            stringBuffer.append("&targetUrl=");
            // targetUrl is encoded so that its own "?" and "&" stay inside this one parameter and
            // do not split the outer query string; the one-argument encode uses the platform
            // default charset.
            stringBuffer.append(URLEncoder.encode(MyEbuyUrls.AUTH_URL));
            stringBuffer.append("&mode=restrict");
            stringBuffer.append("&cancelOptimize=true");
            intent.toWebView(stringBuffer.toString());
        } else {
            // The adId value is built by plain concatenation of the pay host and the page path,
            // with no encoding.
            BaseModule.homeBtnForward(this, "https://m.shop.example?adTypeCode=1206&adId="+SuningUrl.MPAY_SUNING_COM+"epwm/account/realNameAuthInfo.htm");
        }
    }

    @Override
    public String getStatisticsTitle() {
        return getString(R.string.myebuy_statistic_title_meminfo);
    }

    /**
     * Taps within the double-click window are ignored first. The privacy, about and auth-settings
     * rows open whether or not the user is logged in. Every later branch sits behind the login
     * check, and ids that match no branch fall through and do nothing.
     */
    @Override
    public void onClick(View v) {
        if (TimesUtils.isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.ll_ys_setting) {
            Module.pageRouter(this, 0, "100014", null);
            StatisticsTracker.trackClick("139", "2", "13902014");
            return;
        }
        if (id == R.id.ll_about) {
            Module.pageRouter(this, 0, "1113", null);
            StatisticsTracker.trackClick("139", "2", "13902015");
            return;
        }
        if (id == R.id.ll_set_auth) {
            Module.pageRouter(this, 0, 1051, null);
            StatisticsTracker.trackClick("139", "2", "13902012");
            return;
        }
        // While logged out, any login-gated row opens the login flow instead of its target, and
        // the target is not opened after login. Result 1 refetches member info through
        // onLoginStateChanged(true); result 3 calls onLoginStateChanged(false), which does
        // nothing.
        if (!isLogin()) {
            gotoLogin(new LoginListener() {
                @Override
                public void onLoginResult(int result) {
                    if (result == 1) {
                        onLoginStateChanged(true);
                    } else if (result == 3) {
                        onLoginStateChanged(false);
                    }
                }
            });
            pendingClickId = v.getId();
            return;
        }
        // The two URLs below come from the tag response and stay null if that response has not
        // supplied them yet.
        if (id == R.id.ll_zhuxiaoygzh) {
            BaseModule.pageRouter(this, 0, zhuxiaoygzhUrl);
            return;
        }

        if (id == R.id.ll_cancellation) {
            BaseModule.pageRouter(this, 0, cancellationUrl);
            return;
        }

        if (id == R.id.ll_member_info_header) {//个人信息
            Intent intent = new Intent();
            intent.setClass(this, PersonActivity.class);
            this.startActivity(intent);
            StatisticsTracker.trackClick("139", "2", "13902002");
            return;
        }

        if (id == R.id.ll_value_added_ticket) {
            SuningBaseIntent intent = new SuningBaseIntent(this);
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(SuningUrl.MY_SUNING_COM);
            stringBuffer.append("msi-web/wap/personalVat1.do");
            intent.toWebView(stringBuffer.toString());
            StatisticsTracker.trackClick("139", "2", "13902008");
            return;
        }

        if (id == R.id.ll_account_safe) {
            startActivity(new Intent(this, AssociatedAccountActivity.class));
            StatisticsTracker.trackClick("139", "2", "13902010");
            return;
        }

        if (id == R.id.ll_zhifu_auth) {
            BaseModule.homeBtnForward(this, "https://m.shop.example?adTypeCode=230006&adId=0001");
            StatisticsTracker.trackClick("139", "2", "13902009");
            return;
        }

        if (id == R.id.ll_receiver_account) {
            Module.pageRouter(this, 0, 280006, null);
            StatisticsTracker.trackClick("139", "2", "13902006");
            return;
        }

        // Writing "realnameauth" as false means updateSafetyPrompts keeps unauthPrompt hidden on
        // every later refresh, not just until the next reload.
        if (id == R.id.ll_yfb_auth) {
            //已读过，不提示
            SuningSP.getInstance().putPreferencesVal("realnameauth", false);
            unauthPrompt.setVisibility(View.GONE);
            openAuthentication();
            StatisticsTracker.trackClick("139", "2", "13902011");
            return;
        }

        if (id == R.id.ll_third_party_setting) {
            Module.pageRouter(this, 0, "100015", null);
            StatisticsTracker.trackClick("AHJylFaAAA", "set_homepage", "SM");
            return;
        }

        if (id == R.id.member_information_feedback) {
            openFeedback();
            return;
        }

        // onSwitch first applies the new text density and then rebuilds the layout, so that every
        // view field points to a fresh view. It then refetches member info to refill the new
        // header. The status text is set last so that it lands on the new caringEditionStatus
        // rather than on the view that was discarded.
        if(id == R.id.ll_account_care_version) {
            StatisticsTracker.trackClickById("2","139081599");
            CaringEditionHelper.showCaringEditionDialog(this, new CaringEditionHelper.CaringListening() {
                @Override
                public void onSwitch(boolean isCaringEdition) {
                    TextScaleModeHelper.getInstance().setDensity(Module.getApplication(), AccountSettingActivity.this, isCaringEdition);
                    reloadLayout();
                    refreshMemberInfo();
                    caringEditionStatus.setText(isCaringEdition
                            ? StringResUtil.getString(R.string.myebuy_content101) : StringResUtil.getString(R.string.myebuy_content100));
                }

                @Override
                public void onClose() {

                }

                @Override
                public void onShow() {

                }
            });
            return;
        }

    }

    /**
     * personalSwitch is read before initViews, and loadTagList runs after it, so permissionLayout
     * and the other fields are already bound when applyTagItems runs. The page statistics fields
     * are set only here, not in reloadLayout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myebuy_activity_member_information, true);
        setHeaderTitle(R.string.myebuy_manager_account);
        personalSwitch = SwitchManager.getInstance(this).getSwitchValue("personalt", "0");
        initViews();

        loadTagList();

        getPageStatisticsData().setPageName(getStatisticsTitle());
        getPageStatisticsData().setLayer1(getString(R.string.myebuy_cuscard_page_layer1));
        getPageStatisticsData().setLayer3(getString(R.string.myebuy_cuscard_page_layer3));
        getPageStatisticsData().setLayer4(getString(R.string.myebuy_layer4_myebuy_account));
    }

    /**
     * Receives the tasks started through executeNetTask; only id 200 is handled. A null result is
     * ignored entirely, so the header keeps its previous state.
     */
    @Override
    public void onNetResult(SuningJsonTask suningJsonTask, SuningNetResult suningNetResult) {
        if(suningJsonTask == null || isFinishing())return;
        if(suningNetResult != null){
            switch (suningJsonTask.getId()){
                case 200:
                    CustomLogManager.get(AccountSettingActivity.this).collect (suningJsonTask, StringResUtil
                            .getString(R.string.myebuy_module_name_member), StringResUtil.getString(R.string
                            .myebuy_interface_desc_query_member_info));
                    // A failed or empty response still calls updateUserView(false, null). There
                    // the header follows isLogin(): a logged-in user with a failed request sees a
                    // blank title, and the avatar is left as it was.
                    if(suningNetResult.isSuccess() && suningNetResult.getData() != null){
                        updateUserView(true, (UserInfo) suningNetResult.getData());
                    }else{
                        updateUserView(false, null);
                    }
                    break;
            }
        }
    }

    /**
     * Runs on every return to the screen, for example after login or after the person page, so the
     * member data and the logout button's visibility always follow the current session.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if ("0".equals(personalSwitch)) {
            requestMemberInfo();
        } else {
            loadMemberInfo();
        }

        if (!isLogin()) {
            logoutButton.setVisibility(View.INVISIBLE);
        }else{
            logoutButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called from onCreate and from reloadLayout, so every lookup, visibility choice and exposure
     * event here repeats each time the layout is rebuilt.
     */
    private void initViews() {
        pendingClickId = -1;
        headerImage = (CircleImageView) findViewById(R.id.hiv_member_info_header);
        headerImage.setBorderWith(1.0f);
        // Alpha 00 makes the one-pixel border fully transparent.
        headerImage.setBorderColor("#00ffffff");
        headerTitle = (TextView) findViewById(R.id.tv_member_info_header_title);
        unloginText = (TextView) findViewById(R.id.tv_member_info_unlogin);
        StatisticsTracker.trackExposure("139", "2", "13902002");
        logoutButton = (Button) findViewById(R.id.setting_zhuxiao);
        unbindPrompt = (ImageView) findViewById(R.id.iv_unbind_prompt);
        unauthPrompt = (ImageView) findViewById(R.id.iv_unauth_prompt);
        vatStatusText = (TextView) findViewById(R.id.tv_vatQlfctStat);
        authTypeText = (TextView) findViewById(R.id.ll_yfb_auth_type);
        receiverAccountLayout = (LinearLayout) findViewById(R.id.ll_receiver_account);
        receiverAccountLine = findViewById(R.id.v_receiver_account_line);

//        隐私权限管理显示与否
        LinearLayout privacyLayout = (LinearLayout) findViewById(R.id.ll_ys_setting);
        View privacyLine = findViewById(R.id.line_ys_setting);
        // The privacy row shows unless the stored "key_sp_show_privacy" value is something other
        // than "1"; a missing value counts as "1".
        String privacyState = SuningSP.getInstance().getPreferencesVal("key_sp_show_privacy", "1");
        if ("1".equals(privacyState)) {
            privacyLayout.setVisibility(View.VISIBLE);
            privacyLine.setVisibility(View.VISIBLE);
            StatisticsTracker.trackExposure("139", "2", "13902014");
        } else {
            privacyLayout.setVisibility(View.GONE);
            privacyLine.setVisibility(View.GONE);
        }


//        服务管理
        View serverLine = findViewById(R.id.line_third_party_setting);
        LinearLayout serverLayout = (LinearLayout) findViewById(R.id.ll_third_party_setting);
        // The service-management row follows the "ServiceManage" switch, which also defaults to
        // "1" when unset.
        Boolean serverSwitch = "1".equals(SwitchManager.getInstance(this).getSwitchValue("ServiceManage", "1"));
        if (serverSwitch) {
            serverLine.setVisibility(View.VISIBLE);
            serverLayout.setVisibility(View.VISIBLE);
            StatisticsTracker.trackExposure("139", "2", "13902014");
        } else {
            serverLine.setVisibility(View.GONE);
            serverLayout.setVisibility(View.GONE);
        }

        // Confirm action of the logout dialog. The callback hides the loader and resets
        // "safescore_showtime" to 0 whatever the outcome. On success it acts only if isLogin() is
        // now false: it clears local data, blanks "sp_gender", opens login and finishes this
        // screen. On failure it reports the error and shows a toast.
        OnClickListener okListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingView();
                getUserService().logout(new UserService.LogoutCallback() {
                    @Override
                    public void onLogoutResult(boolean success) {
                        hideLoadingView();
                        SuningSP.getInstance().putPreferencesVal("safescore_showtime", 0L);
                        if(success){
                            BusyStatHelper.reportSuccess(this.getClass().getName(),R.string.myebuy_new_bps_eb_quitlogin);
                            boolean loginStatus = isLogin();
                            if(!loginStatus){
                                EPAFusionProxy.clearMetroData(AccountSettingActivity.this);
                                SuningSP.getInstance().putPreferencesVal("sp_gender", "");
                                logoutButton.setVisibility(View.INVISIBLE);
                                SuningBaseIntent intent = new SuningBaseIntent(AccountSettingActivity.this);
                                intent.toLogin();
                                finish();

                            }
                        }else{
                            BusyStatHelper.reportStartAndFail(this.getClass().getName(), R.string.myebuy_new_bps_eb_quitlogin, R.string.myebuy_new_bps_eb_quitlogin_errcode, R.string.myebuy_new_bps_eb_quitlogin_errmes);
                            displayToast(R.string.myebuy_cancel_error);
                        }
                    }
                });
            }
        };

        // The cancel button adds no action of its own.
        OnClickListener cancelListener = new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        };

        if (!isLogin()) {
            logoutButton.setVisibility(View.INVISIBLE);
        } else {
            logoutButton.setVisibility(View.VISIBLE);
            StatisticsTracker.trackExposure("139", "2", "13902013");
        }
        // The logout button bypasses the activity's onClick, so neither the double-click guard nor
        // the login check applies; it only tracks the tap and opens the confirmation dialog.
        logoutButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsTracker.trackClick("139", "2", "13902013");
                String okbtn = getString(R.string.myebuy_pub_confirm);
                String cancelbtn = getString(R.string.myebuy_pub_cancel);
                String msg = getString(R.string.myebuy_setting_logon_out_or_not_prompt2);
                com.mivaro.mobile.ebuy.member.myebuy.entrance.util.DialogUtil.showDialog(AccountSettingActivity.this, null, msg, false, cancelbtn, cancelListener, okbtn, okListener);
            }
        });
        // The receiver-account row and its divider follow the "AddressWhole" switch, which
        // defaults to "1".
        String sWholeSwitch = SwitchManager.getInstance(this).getSwitchValue("AddressWhole", "1");
        Boolean addressWholeSwitch = "1".equals(sWholeSwitch);

        if (addressWholeSwitch) {
            receiverAccountLayout.setVisibility(View.VISIBLE);
            receiverAccountLine.setVisibility(View.VISIBLE);
            StatisticsTracker.trackExposure("139", "2", "13902006");
        } else {
            receiverAccountLayout.setVisibility(View.GONE);
            receiverAccountLine.setVisibility(View.GONE);
        }

        caringEditionLayout = (LinearLayout) findViewById(R.id.ll_account_care_version);
        caringEditionStatus = (TextView) findViewById(R.id.tv_account_care_version_status);
        // The initial status text comes from the stored caring state, so a rebuilt layout already
        // shows the right label before onSwitch sets it again.
        boolean isCaringEdition = CaringEditionHelper.getCaringEditionState();
        caringEditionStatus.setText(isCaringEdition
                ? StringResUtil.getString(R.string.myebuy_content101) : StringResUtil.getString(R.string.myebuy_content100));

        // The row's visibility comes from the "ACaringVersion" preference, default "1"; its
        // exposure is reported only when the row is visible.
        String sCaringEditionSwitch = SuningSP.getInstance().getPreferencesVal("ACaringVersion", "1");
        Boolean caringEditionSwitch = TextUtils.equals("1", sCaringEditionSwitch);
        caringEditionLayout.setVisibility(caringEditionSwitch ? View.VISIBLE : View.GONE);
        if (caringEditionSwitch) {
            StatisticsTracker.trackExposureById("2","139081599");
        }

        permissionLayout = (LinearLayout) findViewById(R.id.ll_permission_main_layout);
        thirdPartyPermission = (TextView) findViewById(R.id.tv_third_party_permission);
        thirdPartyPersonInfo = (TextView) findViewById(R.id.tv_third_party_person_info);
        thirdPartyThirdInfo = (TextView) findViewById(R.id.tv_third_party_third_info);
        privacySummaryInfo = (TextView) findViewById(R.id.tv_privacy_summary_info);

        cancellationLine = findViewById(R.id.v_cancellation_line);
        cancellationLayout = (LinearLayout) findViewById(R.id.ll_cancellation);
        cancellationTitle = (TextView) findViewById(R.id.tv_cancellation_title);
        cancellationDesc = (TextView) findViewById(R.id.tv_cancellation_desc);

        zhuxiaoygzhLine = findViewById(R.id.v_zhuxiaoygzh_line);
        zhuxiaoygzhLayout = (LinearLayout) findViewById(R.id.ll_zhuxiaoygzh);
        zhuxiaoygzhTitle = (TextView) findViewById(R.id.tv_zhuxiaoygzh_title);
        zhuxiaoygzhDesc = (TextView) findViewById(R.id.tv_zhuxiaoygzh_desc);

        // These exposure events fire on every call, with no visibility check for their rows.
        StatisticsTracker.trackExposure("139", "2", "13902008");
        StatisticsTracker.trackExposure("139", "2", "13902011");
        StatisticsTracker.trackExposure("139", "2", "13902007");
        StatisticsTracker.trackExposure("139", "2", "13902009");
        StatisticsTracker.trackExposure("139", "2", "13902010");
        StatisticsTracker.trackExposure("139", "2", "13902012");
        StatisticsTracker.trackExposure("139", "2", "13902015");
    }

    /**
     * Same branch as onResume: "0" uses the request routed through onNetResult, and any other
     * value uses the self-contained query with its fallback.
     */
    private void refreshMemberInfo() {
        if ("0".equals(personalSwitch)) {
            requestMemberInfo();
        } else {
            loadMemberInfo();
        }
    }

    /**
     * Repeats onCreate minus super.onCreate and the page statistics. The tag list must be fetched
     * again because the fresh views carry only layout defaults.
     */
    private void reloadLayout() {
        setContentView(R.layout.myebuy_activity_member_information, true);
        setHeaderTitle(R.string.myebuy_manager_account);
        personalSwitch = SwitchManager.getInstance(this).getSwitchValue("personalt", "0");
        initViews();

        loadTagList();
    }

    /**
     * The host plus "wap/index.htm" is passed through toHttps before it opens in a web view; no
     * click event is tracked for this row.
     */
    private void openFeedback() {
        SuningBaseIntent intent = new SuningBaseIntent(this);
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(SuningUrl.UEIP_SUNING_COM);
        stringBuffer.append("wap/index.htm");
        intent.toWebView(SuningTextUtil.toHttps(stringBuffer.toString()));
    }

    /**
     * 权限文案
     */
    private void loadTagList() {
        // The listener passes every result to applyTagItems without checking whether the activity
        // is finishing.
        SuningNetTask<JSONObject> task = new AccountSetTagTask();
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                applyTagItems(result);
            }
        });
        task.execute();
    }

    /**
     * 权限文案列表
     */
    private void applyTagItems(SuningNetResult result) {
        // A null result leaves the permission section untouched. An unsuccessful result or null
        // data hides the whole section.
        if (result == null) {
            return;
        }
        if (!result.isSuccess()) {
            permissionLayout.setVisibility(View.GONE);
            return;
        }

        // The data is treated as a map keyed "detail1" to "detail4", "filecontent",
        // "zhuxiaoyigouapp" and "zhuxiaoyghy", each holding a TagItem.
        detailData = (HashMap) result.getData();
        if (detailData == null) {
            permissionLayout.setVisibility(View.GONE);
            return;
        } else {
            permissionLayout.setVisibility(View.VISIBLE);
        }

        // For detail1 to detail3, a missing item leaves that text view's layout text in place with
        // no listener; the rows are not hidden.
        TagItem item1 = (TagItem) detailData.get("detail1");
        if (item1 != null) {
            thirdPartyPermission.setText(item1.getElementName());
            thirdPartyPermission.setOnClickListener(new LinkClickListener(item1.getLinkUrl()));
        }

        TagItem item2 = (TagItem) detailData.get("detail2");
        if (item2 != null) {
            thirdPartyPersonInfo.setText(item2.getElementName());
            thirdPartyPersonInfo.setOnClickListener(new LinkClickListener(item2.getLinkUrl()));
        }

        TagItem item3 = (TagItem) detailData.get("detail3");
        if (item3 != null) {
            thirdPartyThirdInfo.setText(item3.getElementName());
            thirdPartyThirdInfo.setOnClickListener(new LinkClickListener(item3.getLinkUrl()));
        }

        // Unlike the three items above, detail4 controls the visibility of its own container.
        TagItem item4 = (TagItem) detailData.get("detail4");
        LinearLayout privacyLayout = (LinearLayout) findViewById(R.id.ll_privacy_summary_info);
        if (item4 != null) {
            privacyLayout.setVisibility(View.VISIBLE);
            privacySummaryInfo.setText(item4.getElementName());
            privacySummaryInfo.setOnClickListener(new LinkClickListener(item4.getLinkUrl()));
        } else {
            privacyLayout.setVisibility(View.GONE);
        }

//        我的文件
        TagItem mFileItem = (TagItem) detailData.get("filecontent");
        LinearLayout fileLayout = (LinearLayout) findViewById(R.id.ll_my_file);
        TextView fileTitle = (TextView) findViewById(R.id.tv_my_file_title);
        TextView fileDesc = (TextView) findViewById(R.id.tv_my_file_desc);
        View fileSplit = findViewById(R.id.split_file_content);

        // The file row needs both a non-empty name and a non-empty link; the description may be
        // empty. Its click goes through the two-argument listener, so it reports event 13902016.
        if (mFileItem != null && !TextUtils.isEmpty(mFileItem.getElementName()) && !TextUtils.isEmpty(mFileItem.getLinkUrl())) {
            fileSplit.setVisibility(View.VISIBLE);
            fileLayout.setVisibility(View.VISIBLE);
            fileTitle.setText(mFileItem.getElementName());
            fileDesc.setText(mFileItem.getElementDesc());
            fileLayout.setOnClickListener(new LinkClickListener(mFileItem.getLinkUrl(), "13902016"));
            StatisticsTracker.trackExposure("139", "2", "13902016");
        } else {
            fileSplit.setVisibility(View.GONE);
            fileLayout.setVisibility(View.GONE);
        }


//    注销APP

        TagItem cancellationItem = (TagItem) detailData.get("zhuxiaoyigouapp");
        // This row does not get a LinkClickListener. The ll_cancellation branch of onClick opens
        // the stored URL after the login check.
        if (cancellationItem != null && !TextUtils.isEmpty(cancellationItem.getElementName()) && !TextUtils.isEmpty(cancellationItem.getLinkUrl())) {
            cancellationLayout.setVisibility(View.VISIBLE);
            cancellationLine.setVisibility(View.VISIBLE);
            cancellationTitle.setText(cancellationItem.getElementName());
            cancellationDesc.setText(cancellationItem.getElementDesc());
            cancellationUrl = cancellationItem.getLinkUrl();
        } else {
            cancellationLayout.setVisibility(View.GONE);
            cancellationLine.setVisibility(View.GONE);
        }


        // The "zhuxiaoyghy" key fills the zhuxiaoygzh row and URL, with the same name-and-link
        // requirement as the row above.
        TagItem zhuxiaoygzhItem = (TagItem) detailData.get("zhuxiaoyghy");
        if (zhuxiaoygzhItem != null && !TextUtils.isEmpty(zhuxiaoygzhItem.getElementName()) && !TextUtils.isEmpty(zhuxiaoygzhItem.getLinkUrl())) {
            zhuxiaoygzhLayout.setVisibility(View.VISIBLE);
            zhuxiaoygzhLine.setVisibility(View.VISIBLE);
            zhuxiaoygzhTitle.setText(zhuxiaoygzhItem.getElementName());
            zhuxiaoygzhDesc.setText(zhuxiaoygzhItem.getElementDesc());
            zhuxiaoygzhUrl = zhuxiaoygzhItem.getLinkUrl();
        } else {
            zhuxiaoygzhLayout.setVisibility(View.GONE);
            zhuxiaoygzhLine.setVisibility(View.GONE);
        }
    }

    /**
     * Click handler for the tag-driven rows. It has no login or double-click check.
     */
    public class LinkClickListener implements OnClickListener {
        String url;
        String eventId;

        public LinkClickListener(String url) {
            this.url = url;
        }

        public LinkClickListener(String url, String eventId) {
            this.url = url;
            this.eventId = eventId;
        }

        @Override
        public void onClick(View v) {
            // The two checks are independent: an empty URL with an event id still reports the
            // click, and the one-argument constructor leaves eventId null, so no click is tracked.
            if (!TextUtils.isEmpty(url)) {
                BaseModule.homeBtnForward(AccountSettingActivity.this, url);
            }
            if (!TextUtils.isEmpty(eventId)) {
                StatisticsTracker.trackClick("139", "2", eventId);
            }
        }
    }

    /**
     * Only a successful login triggers a refetch, and it always uses requestMemberInfo, whatever
     * personalSwitch holds.
     */
    private void onLoginStateChanged(boolean isLogin) {
        if(isLogin){
            requestMemberInfo();
        }
    }

    /**
     * The header's logged-in or logged-out look follows isLogin(), not the isLogin parameter. The
     * detail fields are filled only when the parameter is true and userInfo is present.
     */
    private void updateUserView(boolean isLogin, UserInfo userInfo) {
        if (!isLogin()) {
            headerImage.setImageResource(R.drawable.myebuy_header_not_login);
            headerTitle.setVisibility(View.GONE);
            unloginText.setVisibility(View.VISIBLE);
        } else {
            headerTitle.setText(" ");
            headerTitle.setVisibility(View.VISIBLE);
            unloginText.setVisibility(View.GONE);
        }

        // Sets "sp_show_is_reflush" to true, then fills the title, avatar, authentication text and
        // prompts from the returned UserInfo.
        if (isLogin && userInfo != null) {
            SuningSP.getInstance().putPreferencesVal("sp_show_is_reflush", true);
            updateNickname(userInfo);
            String imageUrl = userInfo.headImageUrl;
            // An empty avatar URL shows the default head image and reports a failure; otherwise
            // the image loader fetches the URL into headerImage.
            if (TextUtils.isEmpty(imageUrl)) {
                BusyStatHelper.reportStartAndFail(this.getClass().getName(), R.string.myebuy_new_bps_eb_asetting_icon, R.string.myebuy_new_bps_eb_icon_errcode, R.string.myebuy_new_bps_eb_aicon_errmes);
                headerImage.setImageResource(R.drawable.login_default_head);
            } else {
                BusyStatHelper.reportSuccess(this.getClass().getName(), R.string.myebuy_new_bps_eb_asetting_icon);
                Meteor.with(this).loadImage(userInfo.headImageUrl, headerImage);
            }

            // Example: eppAuthStat "" or "4" shows sm_hint, so tapping the auth row opens the
            // trust-login page; "2" shows real_name_hint and opens the info page instead.
            if (TextUtils.isEmpty(userInfo.eppAuthStat)|| TextUtils.equals(userInfo.eppAuthStat,"4")) {
                authTypeText.setText(getResources().getString(R.string.myebuy_act_setting_sm_hint));
            } else {
                authTypeText.setText(getResources().getString(R.string.myebuy_act_setting_real_name_hint));
            }
            updateSafetyPrompts(userInfo);
            // Copies the three mobile fields onto the UserInfo returned by the user service; if
            // that returns null, the method stops here.
            UserInfo snUserInfo = getUserService().getUserInfo();
            if (snUserInfo == null) {
                return;
            }
            snUserInfo.bindMobileNum = userInfo.bindMobileNum;
            snUserInfo.mobileNumStat = userInfo.mobileNumStat;
            snUserInfo.mobileNum = userInfo.mobileNum;
        }

    }

    private void updateSafetyPrompts(UserInfo balance) {
        // Both flags default to true. "realnameauth" is set false by the auth-row tap;
        // "accountsafe" is only read here.
        boolean tagForBind = SuningSP.getInstance().getPreferencesVal("accountsafe", true);
        boolean tagForAuth = SuningSP.getInstance().getPreferencesVal("realnameauth", true);
        // The unbind prompt needs both the "accountsafe" flag and mobileNumStat equal to "0".
        boolean taskForBind = "0".equals(balance.mobileNumStat);

        if (tagForBind) {
            unbindPrompt.setVisibility(taskForBind ? View.VISIBLE : View.GONE);
        } else {
            unbindPrompt.setVisibility(View.GONE);
        }

        // prompt while real-name authentication is still missing
        boolean taskForRNA = true;
        // Empty eppAuthStat keeps the prompt on, which is the same condition that produces the
        // sm_hint text. Example: flags unset, mobileNumStat "1" and eppAuthStat "" leave
        // unbindPrompt hidden and unauthPrompt shown.
        if (!TextUtils.isEmpty(balance.eppAuthStat)) {
            taskForRNA = "4".equals(balance.eppAuthStat);
        }
        if (tagForAuth) {
            unauthPrompt.setVisibility(taskForRNA ? View.VISIBLE : View.GONE);
        } else {
            unauthPrompt.setVisibility(View.GONE);
        }
    }

    /**
     * 用户名显示；
     *
     */
    private void updateNickname(UserInfo userInfo) {
        // Picks the first non-empty value in the order nickName, userName, logonIdTM, and reports
        // success only when one is found.
        if (!TextUtils.isEmpty(userInfo.nickName)) {
            headerTitle.setText(userInfo.nickName);
        } else if (!TextUtils.isEmpty(userInfo.userName)) {
            headerTitle.setText(userInfo.userName);
        } else if (!TextUtils.isEmpty(userInfo.logonIdTM)) {
            // The max-ems limit is applied only on the logonIdTM fallback and stays on the view
            // afterwards.
            headerTitle.setMaxEms(12);
            headerTitle.setText(userInfo.logonIdTM);
        } else {
            // With no name available, the title becomes a single space and a failure is reported;
            // the early return skips the success report.
            headerTitle.setText(" ");
            BusyStatHelper.reportStartAndFail(this.getClass().getName(), R.string.myebuy_new_bps_eb_asetting_account, R.string.myebuy_new_bps_eb_account_errcode, R.string.myebuy_new_bps_eb_account_errmes);
            return;
        }
        BusyStatHelper.reportSuccess(this.getClass().getName(), R.string.myebuy_new_bps_eb_asetting_account);
    }

    @Override
    public boolean isFontBold() {
        return true;
    }

}
