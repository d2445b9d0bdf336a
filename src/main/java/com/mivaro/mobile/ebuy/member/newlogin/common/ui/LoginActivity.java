/*
 * Hosts the login screen and hands the flow to a LoginFlowController, which onCreate builds after
 * reading the intent so the controller knows whether the unicomSecret path was started.
 * onActivityResult first forwards every result to the controller. Then, for OK results only, it
 * routes by request code to closing, post-login handling, fallback or account selection. Back
 * presses, pauses and the intent's loginId, fromAuth and toZmOrDxType extras also go to the
 * controller.
 */
package com.mivaro.mobile.ebuy.member.newlogin.common.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.member.newlogin.common.dispose.LoginFlowController;
import com.mivaro.mobile.ebuy.member.newlogin.secretFreeLogin.ui.UnicomSecretFreeLoginActivity;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginUtils;
import com.mivaro.mobile.snbase.SNBaseActivity;
import com.mivaro.service.ebuy.utils.DeviceFpManager;

public class LoginActivity extends SNBaseActivity {

	private LoginFlowController loginFlow;
	/**
	 * Set from the unicomSecret extra. It must be read before onCreate constructs the controller,
	 * which takes it as an argument.
	 */
	boolean unicomSecretLogin;
	private void handleIntent(Intent intent) {
		if(intent == null){
			return;
		}
		unicomSecretLogin = intent.getBooleanExtra("unicomSecret", false);
		if(unicomSecretLogin){
			// When this screen returns with RESULT_OK under code 222, onActivityResult passes it
			// to loginFlow.handleBack. A later onNewIntent carrying the same extra starts the
			// screen again.
			startActivityForResult(new Intent(this, UnicomSecretFreeLoginActivity.class), 222);
		}
	}

	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded before the result-code check, so the controller also sees
        // cancelled results. Everything below runs only for RESULT_OK.
        loginFlow.onActivityResult(requestCode, resultCode, data);
        if(resultCode != RESULT_OK) {
        	return;
        }

        switch (requestCode) {
			case 3:
				if(data.getBooleanExtra("isNeedClose", false)) {
					finish();
				}
				break;
			case 100:
				// For code 100, a success extra runs afterLogin, sets result 1 and closes. A
				// non-empty toZMLogin extra resets the flow and switches to that path. Anything
				// else, including null data, resets the flow and takes the fallback.
				if (data != null && data.getBooleanExtra("isSuccess", false)) {
					getUserService().afterLogin(false);
					setResult(1);
					finish();
				}else if(data != null && !TextUtils.isEmpty(data.getStringExtra("toZMLogin"))){
					loginFlow.resetState();
					loginFlow.toZmLogin(data.getStringExtra("toZMLogin"));
				} else {
					loginFlow.resetState();
					loginFlow.handleLoginFallback();
				}
				break;
			case 222:
				loginFlow.handleBack();
				break;
			case 6:
				loginFlow.onAccountSelectResult(data);
				break;
			case 101:
				loginFlow.onLoginAccountResult(data);
				break;
			default:
				break;
		}
    }

	@Override
	protected boolean onBackKeyPressed() {
		// Returning true consumes back presses and leaves them entirely to the controller.
		loginFlow.handleBack();
		return true;
	}

	@Override
	public String getStatisticsTitle() {
		return "异常优化登录页面";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatisticsTracker.track("alV22qAAaA", "2jae56y", "33");
		// FLAG_SECURE keeps the window contents out of screenshots and non-secure displays.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
				WindowManager.LayoutParams.FLAG_SECURE);
		setContentView(R.layout.login_activity_main_layout);
		// The order matters: handleIntent sets unicomSecretLogin, the controller constructor reads
		// it, and initLoginParams needs the controller to exist.
		handleIntent(getIntent());
		loginFlow = new LoginFlowController(this, unicomSecretLogin);
		initLoginParams();

		getUserService().setShouldStatistics(true);
		getPageStatisticsData().setPageName(getStatisticsTitle());
		getPageStatisticsData().setLayer1("10009");
		getPageStatisticsData().setLayer3("null/null");
		getPageStatisticsData().setLayer4(getStatisticsTitle());
	}

	@Override
	protected void onDestroy() {
		LoginUtils.release(this);
		if (loginFlow != null) {
			loginFlow = null;
		}
		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		handleIntent(intent);
	}

	@Override
	protected void onPause() {
		LoginUtils.release(this);
		super.onPause();
		if (loginFlow != null) {
			loginFlow.onPause();
		}
	}

	@Override
	protected void onResume() {
		// If a login has already completed, the screen closes as soon as it returns to the
		// foreground.
		if (isLogin()) {
			finish();
		}
		DeviceFpManager.updateToken();
		super.onResume();
	}

	private void initLoginParams() {
		String username = null;
		boolean fromAuth = false;
		// -1 is passed when the extra or the whole extras bundle is absent. In that case username
		// stays null and fromAuth stays false.
		int toZmOrDxType = -1;
		if (getIntent().getExtras() != null) {
			username = getIntent().getExtras().getString("loginId");
			fromAuth = getIntent().getExtras().getBoolean("fromAuth", false);
			toZmOrDxType = getIntent().getExtras().getInt("toZmOrDxType", -1);
		}
		loginFlow.initParams(username, fromAuth,toZmOrDxType);
	}
}
