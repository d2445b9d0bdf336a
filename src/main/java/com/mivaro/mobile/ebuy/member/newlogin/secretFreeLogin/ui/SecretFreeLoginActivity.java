/*
 * Drives a one-step login screen whose work is done by a SecretFreeLoginPresenter. initViews
 * creates the presenter, gives it the status callback, then reads the operator type stored under
 * "SecretFreeLogin" (default "0") and passes it on. The presenter reports back through the
 * callback. On success the login is recorded and the screen closes with result code 1. Error code
 * 0 opens the normal login page, and any other code shows a FailDialog whose dismissal opens the
 * login page with a tab choice.
 */
package com.mivaro.mobile.ebuy.member.newlogin.secretFreeLogin.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.newlogin.common.ui.LoginActivity;
import com.mivaro.mobile.ebuy.member.newlogin.secretFreeLogin.dialog.FailDialog;
import com.mivaro.mobile.ebuy.member.newlogin.secretFreeLogin.callback.StatusCallback;
import com.mivaro.mobile.ebuy.member.newlogin.secretFreeLogin.dispose.SecretFreeLoginPresenter;
import com.mivaro.mobile.ebuy.member.newlogin.secretFreeLogin.dispose.SecretFreeLoginResult;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginSwitches;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginUtil;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.snbase.SNBaseActivity;
import com.mivaro.service.ebuy.service.statistics.StatisticsData;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;

public class SecretFreeLoginActivity extends SNBaseActivity {

    /**
     * Created in initViews before loadLoginType calls setOperatorType on it.
     */
    private SecretFreeLoginPresenter controller;
    /**
     * Built on the first nonzero error and reused after that; onDestroy cancels its countdown only
     * if it was created.
     */
    private FailDialog dialog;
    /**
     * Holds the stored operator type; "1" selects the yd statistics title, and any other value
     * selects the dx title.
     */
    private String loginType;

    private StatusCallback listener = new StatusCallback() {
        @Override
        public void onSuccess() {
            // On success, clears the stored last-union-login state and name, saves 0 as the last
            // login type, and returns result 1 to the caller before finishing.
            getUserService().afterLogin(false);
            SuningSP.getInstance().putPreferencesVal("LOGIN_B_LAST_STATE", "");
            SuningSP.getInstance().putPreferencesVal("login_last_union_name", "");
            LoginUtil.saveLastLoginType(0);
            setResult(1);
            finish();
            new SecretFreeLoginResult(false, "");
        }

        @Override
        public void onError(int errorCode) {
            // Error code 0 opens the login page directly; every other code shows the fail dialog
            // first.
            if (0 == errorCode) {
                exitToLogin();
            } else {
                // The dismiss listener is attached only when the dialog is created, so a reused
                // dialog still leads to goToLogin when dismissed.
                if (dialog == null) {
                    dialog = new FailDialog(SecretFreeLoginActivity.this);
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            goToLogin();
                        }
                    });
                }

                dialog.showWithCountdown();
            }
        }
    };

    private void goToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        // The extra is 0 when the login tab switch is on and 1 otherwise.
        if (LoginSwitches.isLoginTabMesEnabled()) {
            intent.putExtra("toZmOrDxType", 0);
        } else {
            intent.putExtra("toZmOrDxType", 1);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public StatisticsData getPageStatisticsData() {
        StatisticsData statisticsData = super.getPageStatisticsData();
        String appendTitle = getStatisticsTitle();
        statisticsData.setPageName(appendTitle);
        // Every hyphen becomes a slash: a title "a-b-c" gives layer4 "a/b/c".
        String layer4 = appendTitle.replaceAll("-", "/");
        statisticsData.setLayer1("10009");
        statisticsData.setLayer3("null/null");
        statisticsData.setLayer4(layer4);
        return statisticsData;
    }

    @Override
    public String getStatisticsTitle() {
        if ("1".equals(loginType)) {
            return getString(R.string.login_pager_name_yd);
        }
        return getString(R.string.login_pager_name_dx);
    }

    private void loadLoginType() {
        loginType = SuningSP.getInstance().getPreferencesVal("SecretFreeLogin", "0");
        controller.setOperatorType(loginType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 11101 goes to the presenter whatever the result code, because this check runs
        // before the RESULT_OK filter below.
        if (requestCode == 11101) {
            controller.onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Request 3 closes this screen only when the returned intent carries isNeedClose=true.
            case 3:
                boolean isLoginSuccess = data.getBooleanExtra("isNeedClose", false);
                if (isLoginSuccess) {
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_act_secret_free_layout);
        initViews();
        getUserService().setShouldStatistics(true);
    }

    @Override
    protected void onDestroy() {
        if (dialog != null)
            dialog.cancelCountdown();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A user who is already logged in when this screen resumes sees it close instead of being
        // offered the one-step login again.
        if (isLogin()) {
            finish();
        }
    }


    /**
     * Unlike goToLogin, this opens LoginActivity without the toZmOrDxType extra.
     */
    private void exitToLogin() {
        startLoginActivity();
        finish();
    }

    private void startLoginActivity() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    private void initViews() {
        controller = new SecretFreeLoginPresenter(this);
        findViewById(R.id.iv_secret_free_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click handler reads the preference again at click time instead of using
                // loginType, and "1" counts as mobile for tracking.
                String loginStatus = SuningSP.getInstance().getPreferencesVal("SecretFreeLogin", "0");
                boolean isMobile = "1".equals(loginStatus);
                // The reported click codes depend both on the login-free switch and on the
                // operator type.
                if (LoginSwitches.isLoginFreeEnabled()) {
                    StatisticsTools.setSPMClick("1MFZ8", isMobile ? "3poi2ry" : "219jsz6", "1", null, null);
                } else {
                    StatisticsTools.setClickEvent(isMobile ? "8980117" : "8980123");
                    StatisticsTools.setSPMClick("1MFZ8", isMobile ? "4JHA" : "SxLNx", "1", null, null);
                }
                finish();
            }
        });
        controller.setCallback(listener);
        loadLoginType();
    }
}
