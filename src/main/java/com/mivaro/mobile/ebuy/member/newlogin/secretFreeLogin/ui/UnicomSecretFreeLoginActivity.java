/*
 * Runs a one-step login through the UniAccountHelper SDK behind a transparent layout. onCreate
 * starts a phone-number pre-fetch with a loading view and a 2-second timer, and loginState lets
 * only the first of the two act. If the timer wins, the user is sent to LoginActivity and a late
 * result is ignored. A pre-fetch with resultCode "0" and operatorType "CU" leads to requestToken,
 * which shows the SDK's themed auth page. The returned access token goes through OauthLoginTask
 * with id 1002, and onResult either completes the login or falls back to LoginActivity.
 */
package com.mivaro.mobile.ebuy.member.newlogin.secretFreeLogin.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.ColorInt;

import com.mivaro.mmds.Collector;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.base.SuningBaseImmersionActivity;
import com.mivaro.mobile.ebuy.member.myebuy.statistics.StatisticsHelper;
import com.mivaro.mobile.ebuy.member.newlogin.common.ui.LoginActivity;
import com.mivaro.mobile.ebuy.member.newlogin.secretFreeLogin.oauth.OauthLoginTask;
import com.mivaro.mobile.ebuy.member.newlogin.secretFreeLogin.dispose.SecretFreeLoginResult;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginUtils;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginUtil;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginSwitches;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.riskm.MMUtils;
import com.mivaro.service.ebuy.service.statistics.StatisticsData;
import com.unicom.xiaowo.account.shield.LoginThemeConfig;
import com.unicom.xiaowo.account.shield.ResultListener;
import com.unicom.xiaowo.account.shield.UniAccountHelper;

import org.json.JSONObject;

public class UnicomSecretFreeLoginActivity extends SuningBaseImmersionActivity implements SuningNetTask.OnResultListener {

    /**
     * Timeout in milliseconds handed to preGetToken.
     */
    private int timeoutMillis = 2000;
    private int loginState = -1;//-1:初始、0:已收到预取号结果、1：超时已拉起登录页


    //返回码 0表示获取到联通token，1表示获取失败
    private void requestUnicomToken() {
        // The listener gets JSON text with resultCode and resultData, and the SDK auth page is
        // closed first for every outcome.
        UniAccountHelper.getInstance().requestToken(createLoginThemeConfig(), new ResultListener() {
            @Override
            public void onResult(String data) {
                UniAccountHelper.getInstance().quitAuthActivity();
                try {
                    JSONObject obj = new JSONObject(data);
                    String resultCode = obj.optString("resultCode");
                    String resultData = obj.optString("resultData");

                    // For code "0", resultData is itself a JSON string holding access_token. Code
                    // "1" shows a toast, opens the login page and reports the failure. Code "2"
                    // finishes with RESULT_OK without logging in. Code "3" opens the login page
                    // silently. Any other code leaves this activity open.
                    if ("0".equals(resultCode)) {
                        JSONObject resultJson = new JSONObject(resultData);
                        String accessToken = resultJson.optString("access_token");
                        //发起验证请求
                        submitAccessToken(accessToken);
                    } else if ("1".equals(resultCode)) {
                        showToast(getString(R.string.login_secret_free_login_error));
                        jumpToLoginPage();
                        StatisticsHelper.startAndReportFail(
                                "会员线-一键登录-获取联通token sdk",
                                "Login-yjdlcucc-20003",
                                "联通获取token失败",
                                null,
                                "com.mivaro.mobile.ebuy.member.newlogin.secretFreeLogin.ui.UnicomSecretFreeLoginActivity");
                    } else if ("2".equals(resultCode)) {
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else if ("3".equals(resultCode)) {
                        jumpToLoginPage();
                    }
                } catch (Exception e) {
                    showToast(getString(R.string.login_secret_free_login_error));
                    jumpToLoginPage();
                    StatisticsHelper.startAndReportFail(
                            "会员线-一键登录-获取联通token sdk",
                            "Login-yjdlcucc-20003",
                            "联通获取token失败",
                            null,
                            "com.mivaro.mobile.ebuy.member.newlogin.secretFreeLogin.ui.UnicomSecretFreeLoginActivity");
                }
            }
        });
    }

    private LoginThemeConfig createLoginThemeConfig() {

        // Width in pixels, which the button and privacy layout widths below convert to dp.
        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();

        LoginThemeConfig config = new LoginThemeConfig.Builder()
                .setAuthBGImgPath("unicom_one_login_bg")

                .setStatusBar(Color.TRANSPARENT, Color.TRANSPARENT, false)
                .setAuthNavLayout(0xff3973ff, 49, true, false)
                .setAuthNavTextView("免密登录", 0xff222222, 17, false, "服务条款", 0xff222222, 17)
                .setAuthNavReturnImgView("myebuy_secret_free_back", 34, 34, false, 20)

                .setLogoImgView("login_main_icon", 75, 75, false, 100, 0, 0)

                .setNumberView(0xff222222, 24, 223, 0, 0)
                .setSwitchView(getString(R.string.login_union_logon2), 0xff222222, 16, false, 350, 0, 0)
                .setLogBtnLayout("login_last_union_btn_default", (int) ((screenWidth - dpToPx(45)) / getResources().getDisplayMetrics().density), 45, 276, 0, 0)
                .setLogBtnTextView(getString(R.string.login_ebuy_auth_login_new), 0xffffffff, 15)
                .setLogBtnLoadingView("unicom_load_dot_white", 20, 20, 12)
                .setSloganView(0xff999999, 13, 0, 80, 23)
                .setPrivacyCheckBox("myebuy_address_unselect_icon", "myebuy_address_select_icon", 16, 16, LoginSwitches.isCheckboxEnabled())
                .setPrivacyLayout((int) ((screenWidth - dpToPx(45)) / getResources().getDisplayMetrics().density), 0, 18, 23)
                .setPrivacyClauseText(getString(R.string.login_register_user_rule2),//服务条款文字
                        "https://privacy.shop.example/privacy.html#/detail?channelId=163488611809858538",
                        getString(R.string.login_register_yfb_rule),//服务条款文字
                        "https://sale.shop.example/all/regProtocol/payment.html",
                        getString(R.string.login_register_ys3),//服务条款文字
                        "https://privacy.shop.example/privacy.html#/detail?channelId=163047897905013764")
                .setPrivacyClauseView(0xff999999, 0xff3db7fd, 13)
                .setPrivacyTextView(getString(R.string.login_secret_free_operator_to_login3), "和", "、", getString(R.string.login_secret_free_operator_to_login5))
                .setPrivacyUnCheckedToastText(getString(R.string.login_secret_free_operator_read_protocol))//协议未同意提示语
                .build();

        return config;
    }


    private void jumpToLoginPage() {
        // Posted to the main looper so that SDK and network callbacks can call it from any thread.
        // The isFinishing check means a later call does nothing once the activity is closing.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                Intent intent = new Intent(UnicomSecretFreeLoginActivity.this, LoginActivity.class);
                startActivity(intent);
                //免密关掉透明，finish
                finish();
            }
        });
    }

    @Override
    public StatisticsData getPageStatisticsData() {
        StatisticsData statisticsData = super.getPageStatisticsData();
        String appendTitle = getStatisticsTitle();
        statisticsData.setPageName(appendTitle);
        String layer4 = appendTitle.replaceAll("-", "/");
        statisticsData.setLayer1("10009");
        statisticsData.setLayer3("null/null");
        statisticsData.setLayer4(layer4);
        return statisticsData;
    }

    @Override
    public String getStatisticsTitle() {
        // A fixed title, so getPageStatisticsData always reports the same page name and layer4.
        return "异常优化一键登录联通";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startPreLogin();
    }


    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        // Results that arrive after the activity started finishing are dropped, and only task id
        // 1002 is handled.
        if (isFinishing()) {
            return;
        }
        hideLoadingView();
        switch (task.getId()) {
            case 1002:
                if (result.isSuccess()) {
                    // The success steps match SecretFreeLoginActivity's callback: clear the
                    // union-login state, save 0 as the last login type, and finish with result 1.
                    getUserService().afterLogin(false);
                    SuningSP.getInstance().putPreferencesVal("LOGIN_B_LAST_STATE", "");
                    SuningSP.getInstance().putPreferencesVal("login_last_union_name", "");
                    LoginUtil.saveLastLoginType(0);
                    setResult(1);
                    finish();
                    new SecretFreeLoginResult(false, "");
                } else {
                    // A failed token login falls back to the password login page.
                    showToast(getString(R.string.login_secret_free_login_error));
                    jumpToLoginPage();
                }
                break;
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        LoginUtils.onPageResume(this);
    }



    private void startPreLogin() {
        showLoadingView();
        // Reset to -1 so that the pre-fetch callback and the timer below start their race from the
        // same state.
        loginState = -1;
        UniAccountHelper.getInstance().preGetToken(timeoutMillis, new ResultListener() {
            @Override
            public void onResult(String data) {
                if (isFinishing()) {
                    return;
                }
                // A result that arrives after the timer set loginState to 1 is ignored because the
                // login page is already open. Setting 0 here in turn makes the timer do nothing.
                if (1 == loginState) {
                    return;
                }
                loginState = 0;
                hideLoadingView();
                try {
                    JSONObject obj = new JSONObject(data);
                    String resultCode = obj.optString("resultCode");
                    String operatorType = obj.optString("operatorType");
                    // The token request goes ahead only when the pre-fetch succeeded and reported
                    // operatorType "CU"; any other code or operator falls back.
                    if ("0".equals(resultCode) && "CU".equals(operatorType)) {
                        requestUnicomToken();//请求联通token
                    } else {
                        jumpToLoginPage();
                        StatisticsHelper.startAndReportFail(
                                "会员线-一键登录-获取联通手机号sdk",
                                "Login-yjdlcucc-20002",
                                "联通获取手机号失败",
                                null,
                                "com.mivaro.mobile.ebuy.member.newlogin.secretFreeLogin.ui.UnicomSecretFreeLoginActivity");
                    }
                } catch (Exception e) {
                    jumpToLoginPage();
                    StatisticsHelper.startAndReportFail("会员线-一键登录-获取联通手机号sdk", "Login-yjdlcucc-20002", "联通获取手机号失败", null, "com.mivaro.mobile.ebuy.member.newlogin.secretFreeLogin.ui.UnicomSecretFreeLoginActivity");
                }

            }
        });

        // Runs 2000 ms later on the looper of the calling thread, which is the main thread because
        // onCreate calls this. If no pre-fetch result arrived (state still -1), it marks the
        // timeout and opens the login page.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                if (loginState == 0) {
                    return;
                }
                loginState = 1;
                jumpToLoginPage();
            }
        }, 2000);
    }

    //提交token登录
    private void submitAccessToken(String accessToken) {
        // The loading view stays until onResult hides it.
        showLoadingView();
        // 发起验证请求
        SuningNetTask<JSONObject> suningNetTask = new OauthLoginTask(accessToken, "UNICOM", MMUtils.getMMParam(UnicomSecretFreeLoginActivity.this, Collector.SCENE.LOGIN));
        suningNetTask.setId(1002);
        suningNetTask.setOnResultListener(this);
        suningNetTask.execute();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.login_secret_free_transparent_layout;
    }

    private void showToast(String message) {
        // Posted to the main looper like jumpToLoginPage, so that SDK callbacks can show toasts.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                displayToast(message);
            }
        });
    }

    /**
     * dp转px
     */
    public int dpToPx(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 45 dp at density 2.75 is 123.75,
        // which becomes 124.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
    @ColorInt
    @Override
    protected int getStatusBarColor() {
        return getResources().getColor(R.color.myebuy_00000000);
    }
}
