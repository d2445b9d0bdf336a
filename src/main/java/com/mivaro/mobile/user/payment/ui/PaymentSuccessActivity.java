/*
 * Shows the payment result page with two actions: going home and going back to the payment
 * records. Going home opens the home page directly, unless the starting intent set isNeedReLogin.
 * In that case it runs an auto login with this activity as listener. The login callbacks then
 * close this screen with result 1 and route to the home, store, all-applications or fill-data
 * page. The records button returns result 1 without logging in.
 */
package com.mivaro.mobile.user.payment.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.login.bean.LoginResponseBean;
import com.mivaro.mobile.lsy.login.intent.LoginIntent;
import com.mivaro.mobile.lsy.login.manager.LsyLoginManager;
import com.mivaro.mobile.lsy.login.service.LsyLoginService;
import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.config.UserSuningIntent;
import com.mivaro.mobile.user.utils.URLUtil;

public class PaymentSuccessActivity extends SuningLsyBaseActivity implements View.OnClickListener, LsyLoginService.LsyLoginListener {
    private TextView toHomeView;
    private TextView toRecordView;

    /**
     * Read once from the intent in initData; it stays false when the intent or the extra is
     * missing.
     */
    private boolean needReLogin = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_payment_result, true);
        setHeaderTitle(R.string.user_payment_result);
        setSatelliteMenuVisible(false);
        initView();
        initData();
    }

    private void initData() {
        if (getIntent() != null) {
            needReLogin = getIntent().getBooleanExtra("isNeedReLogin", false);
        }
    }

    private void initView() {
        toHomeView = (TextView) findViewById(R.id.tv_to_home);
        toHomeView.setOnClickListener(this);
        toRecordView = (TextView) findViewById(R.id.tv_to_record);
        toRecordView.setOnClickListener(this);
    }

    @Override
    public void auditLoginInfo(LoginResponseBean loginResponseBean) {
        finishThis();
        new LoginIntent(this).toMyStore();
    }

    @Override
    public void onLoginSuccess(LoginResponseBean loginResponseBean) {
        finishThis();
        new UserSuningIntent(this).toHome();
    }

    /**
     * Every login callback except onLoginFail closes through here, returning the same result 1 as
     * the records button.
     */
    public void finishThis() {
        setResult(1);
        finish();
    }

    /**
     * Opens home when the login flag is "1". Otherwise it opens a web page under the base H5 URL,
     * with the path chosen by whether the user is a franchisee.
     */
    public void gotoNextPage() {
        String url = "";
        if ("1".equals(getPSCUserService().getIsLoginFlag())) {
            new UserSuningIntent(this).toHome();
        } else {
            if (getPSCUserService().isFranchisee()) {
                url = SuningUrl.PSC_BASE_SRCFEWSH5 + URLUtil.JOIN_INDEX_FRANCHISEE_APPLY;
            } else {
                url = SuningUrl.PSC_BASE_SRCFEWSH5 + URLUtil.JOIN_INDEX_VIPAPPLYPROGRESS;
            }
            new UserSuningIntent(this).toWebview(url);
        }
    }

    @Override
    public void toAllApplication(LoginResponseBean loginResponseBean) {
        finishThis();
        hideLoadingView();
        // Login state is recorded as true before the all-applications page, while needFillData
        // records false before the fill-data page.
        LsyLoginManager.setPSCLoginState(true);
        new LoginIntent(this).toAllApplicationPage();
    }

    @Override
    public void needFillData() {
        finishThis();
        hideLoadingView();
        LsyLoginManager.setPSCLoginState(false);
        new LoginIntent(this).toFillData();
    }

    @Override
    public void onLoginFail(Bundle bundle) {
        hideLoadingView();
        // A null bundle still shows a failure message with empty code and text. A bundle whose
        // message is lsy_none_msg shows nothing.
        if (bundle != null) {
            if (!"lsy_none_msg".equals(bundle.getString("error_msg"))) {
                PSCNetBackUtils.showFailedMessage(bundle.getString("error_code"), bundle.getString("error_msg"));
            }
        } else {
            PSCNetBackUtils.showFailedMessage("", "");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_to_home) {
            showLoadingView();
            if (needReLogin) {
                LsyLoginService.getInstance().autoLogin(this, this);
            } else {
                new UserSuningIntent(this).toHome();
            }
        } else if (v.getId() == R.id.tv_to_record) {
            setResult(1);
            finish();
        }
    }
}
