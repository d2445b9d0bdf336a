/*
 * Runs the password-free login page shown as a dialog. On creation it reads the saved operator
 * value and the associated login type, builds a SecretFreeLoginPresenter with them, registers
 * loginListener on it and asks it to refresh its view. The presenter reports back through
 * loginListener: success clears the saved last-login state, returns result 1 and closes the page,
 * while errors lead to LoginActivity either at once or after a FailDialog is dismissed. Results of
 * activities started from here are routed to the presenter by request code, and the page closes
 * itself whenever it resumes while the user is already logged in.
 */
package com.mivaro.mobile.ebuy.member.newlogin.quicklogin;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.base.SuningBaseImmersionActivity;
import com.mivaro.mobile.ebuy.member.newlogin.common.ui.LoginActivity;
import com.mivaro.mobile.ebuy.member.newlogin.secretFreeLogin.callback.StatusCallback;
import com.mivaro.mobile.ebuy.member.newlogin.secretFreeLogin.dialog.FailDialog;
import com.mivaro.mobile.ebuy.member.newlogin.secretFreeLogin.dispose.SecretFreeLoginPresenter;
import com.mivaro.mobile.ebuy.member.newlogin.secretFreeLogin.dispose.SecretFreeLoginResult;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginSwitches;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginUtil;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;

/**
 * 免密登录弹框页面
 */
public class QuickLogin4DialogActivity extends SuningBaseImmersionActivity {
    public static String lastState = "";
    private String secretFreeValue;
    private SecretFreeLoginPresenter secretFreeManager;
    private int associatedLoginType;
    private FailDialog failDialog;
    /**
     * 登录监听
     */
    private StatusCallback loginListener = new StatusCallback() {
        @Override
        public void onSuccess() {
            getUserService().afterLogin(false);
            //登录成功后清空
            SuningSP.getInstance().putPreferencesVal("LOGIN_B_LAST_STATE", "");
            SuningSP.getInstance().putPreferencesVal("login_last_union_name", "");
            LoginUtil.saveLastLoginType(0);
            // Result code 1 is handed back to the calling activity before this page closes.
            setResult(1);
            finish();
            new SecretFreeLoginResult(false, "");
        }

        @Override
        public void onError(int type) {
            // Type 0 goes straight to the login page; any other type shows the fail dialog first
            // and leaves the page only when that dialog is dismissed.
            if (0 == type) {
                backToLogin();
            } else {
                // The dialog and its dismiss listener are made once and reused, so a repeated
                // error reuses the same dialog.
                if (failDialog == null) {
                    failDialog = new FailDialog(QuickLogin4DialogActivity.this);
                    failDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Dismissal comes from the confirm button, the countdown reaching zero
                            // or a touch outside the dialog, and each path opens the login page.
                            goToLogin();
                        }
                    });
                }
                failDialog.showWithCountdown();
            }
        }
    };

    /**
     * Passes toZmOrDxType 0 when the login tab switch is on and 1 otherwise, then closes this
     * page.
     */
    private void goToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        if (LoginSwitches.isLoginTabMesEnabled()){
            intent.putExtra("toZmOrDxType", 0);
        }else {
            intent.putExtra("toZmOrDxType", 1);
        }
        startActivity(intent);
        finish();
    }

    /**
     * Unlike goToLogin, opens LoginActivity without the toZmOrDxType extra.
     */
    private void backToLogin() {
        openLogin();
        finish();
    }

    private void openLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    @Override
    public String getStatisticsTitle() {
        // Type 1 selects one title and every other type the other; the value is fixed in
        // initViews, which onCreate calls before this title is read.
        if (associatedLoginType == 1) {
            return getResources().getString(R.string.myebuy_content52);
        } else {
            return getResources().getString(R.string.myebuy_content51);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 11101 is passed to the presenter before the result-code check, so it is
        // forwarded whatever the result; requests 3, 101 and 6 are handled only on RESULT_OK.
        if (requestCode == 11101) {
            secretFreeManager.onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Request 3 closes this page only when the returned data sets isNeedClose to true.
        if (requestCode == 3) {
            if (data.getBooleanExtra("isNeedClose", false)) {
                finish();
            }
        } else if (requestCode == 101) {
            secretFreeManager.handleLoginIntent(data);
        } else if (requestCode == 6) {
            secretFreeManager.forwardLoginCode(data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run first because it sets associatedLoginType, which getStatisticsTitle
        // reads for the page name and layer 4.
        initViews();

        // 设置统计的数据
        getUserService().setShouldStatistics(true);
        getPageStatisticsData().setPageName(getStatisticsTitle());
        getPageStatisticsData().setLayer1("10009");
        getPageStatisticsData().setLayer3("null/null");
        getPageStatisticsData().setLayer4(getStatisticsTitle());
    }

    @Override
    protected void onDestroy() {
        // Removes the fail dialog's pending countdown step before the page is destroyed.
        if (failDialog!=null){
            failDialog.cancelCountdown();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isLogin()) {
            finish();
        }
    }

    private void initViews() {
        secretFreeValue = SuningSP.getInstance().getPreferencesVal("SecretFreeLogin", "0");
        // -1 means the caller passed no type, so the last saved login type is used instead.
        int type = getIntent().getIntExtra("associated_login_type", -1);
        if (type == -1) {
            type = LoginUtil.getLastLoginType();
        }
        associatedLoginType = type;
        secretFreeManager = new SecretFreeLoginPresenter(this, true, type);
        findViewById(R.id.iv_secret_free_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the preference again at click time instead of using secretFreeValue; the
                // reported codes depend on this flag and on the login-free switch.
                boolean checked = "1".equals(SuningSP.getInstance().getPreferencesVal("SecretFreeLogin", "0"));
                if (LoginSwitches.isLoginFreeEnabled()){
                    StatisticsTools.setSPMClick("1MFZ8", checked ? "3poi2ry" : "219jsz6",
                            "1", null, null);
                }else {
                    StatisticsTools.setClickEvent(checked ? "8980117" : "8980123");
                    StatisticsTools.setSPMClick("1MFZ8", checked ? "4JHA" : "SxLNx","1", null, null);
                }
                finish();
            }
        });
        findViewById(R.id.quick_login_main_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the backdrop around the content closes the page.
                finish();
            }
        });
        // An empty listener makes the content area clickable, so taps inside it are consumed there
        // and do not close the page.
        findViewById(R.id.quick_login_content_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        secretFreeManager.setCallback(loginListener);
        applySecretFree();
    }

    /**
     * The operator type is set on the presenter before refreshView runs.
     */
    private void applySecretFree() {
        secretFreeManager.setOperatorType(secretFreeValue);
        runSecretFree();
    }

    private void runSecretFree() {
        secretFreeManager.refreshView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.quick_login_4_dialog_activity_layout;
    }
}
