/*
 * Drives the screen shown after a third-party account login. It finds the success label and the
 * confirm button in the hosting activity, then writes a provider-specific message and page
 * statistics layer. It also stores a numeric last-login type and closes the activity with an OK
 * result. The constructor looks up the views before writing the message, since the message goes
 * into the label found first. Closing happens either when the button is tapped or when the
 * countdown started by startCountdown reaches zero.
 */
package com.mivaro.mobile.ebuy.member.newlogin.unionLogin.helper;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.newlogin.unionLogin.listener.LoginTrackListener;
import com.mivaro.mobile.ebuy.member.newlogin.unionLogin.model.LoginFailureInfo;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginUtil;
import com.mivaro.mobile.snbase.SNBaseActivity;

public class LoginSuccessView {

    /**
     * Remaining seconds. startCountdown overwrites the initial 2 before any tick reads it.
     */
    private int countdown = 2;
    /**
     * Created with no Looper argument, so it posts to the looper of the constructing thread. The
     * object must be built on the UI thread for the ticks to be allowed to touch the button.
     */
    private Handler handler = new Handler();
    private SNBaseActivity activity;
    private LoginFailureInfo unionInfo;
    private TextView successText;
    private Button loginButton;
    private LoginTrackListener listener;

    public LoginSuccessView(SNBaseActivity activity, LoginFailureInfo unionInfo, LoginTrackListener listener) {
        this.activity = activity;
        this.unionInfo = unionInfo;
        this.listener = listener;
        this.initViews();
        showLoginSuccessInfo();
    }

    private void initViews() {
        // Both views come from the activity's current layout, so its content view must already
        // contain these IDs, or the later calls on them fail with a null pointer.
        successText = (TextView) this.activity.findViewById(R.id.tv_union_login_success_zh);
        loginButton = (Button) this.activity.findViewById(R.id.member_btn_login);
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithResult();
                listener.onElementClick12();
            }
        });
        loginButton.setClickable(true);
        // The exposure is reported as soon as the button is wired, once for each construction.
        listener.onElementExposure12();
    }

    private void showLoginSuccessInfo() {
        // Stays 0 when unionInfo is null or its provider name matches none of the four branches,
        // and 0 is then saved as the last login type. A non-null unionInfo with a null provider
        // name throws on equals.
        int loginType = 0;
        if (unionInfo != null && unionInfo.getProviderName().equals("AppWeixinProvider")) {
            successText.setText(this.activity.getString(R.string.login_unionlogon_success_wechat));
            loginType = 301;
            this.activity.getPageStatisticsData().setLayer4(this.activity.getString(R.string.login_layer4_new_wx_success));
        } else if (unionInfo != null && unionInfo.getProviderName().equals("AppQQProvider")) {
            successText.setText(this.activity.getString(R.string.login_unionlogon_success_qq));
            loginType = 302;
            this.activity.getPageStatisticsData().setLayer4(this.activity.getString(R.string.login_layer4_new_qq_success));
        } else if (unionInfo != null && unionInfo.getProviderName().equals("EppProvider")) {
            successText.setText(this.activity.getString(R.string.login_unionlogon_success_yfb));
            loginType = 304;
            this.activity.getPageStatisticsData().setLayer4(this.activity.getString(R.string.login_layer4_new_yfb_success));
        } else if (unionInfo != null && unionInfo.getProviderName().equals("AppAlipayProvider")) {
            successText.setText(this.activity.getString(R.string.login_unionlogon_success_zfb));
            loginType = 303;
            this.activity.getPageStatisticsData().setLayer4(this.activity.getString(R.string.login_layer4_new_zfb_success));
        }
        LoginUtil.saveLastLoginType(loginType);
    }

    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("isNeedClose", true);
        // -1 equals Activity.RESULT_OK, and the returned intent carries isNeedClose set to true.
        this.activity.setResult(-1, intent);
        this.activity.finish();
    }

    /**
     * Example with seconds = 3: the label shows 3s at once, then 2s and 1s after one and two
     * seconds. At three seconds countdown reaches 0, the plain label is restored and the activity
     * finishes. With 1, 0 or a negative value, the first tick already ends at or below zero, so
     * finishing takes one second.
     */
    public void startCountdown(int seconds) {
        countdown = seconds;
        loginButton.setText(activity.getString(R.string.login_app_dialog_confirm) + "  " + seconds + "s");
        Runnable countdownTask = new Runnable() {
            @Override
            public void run() {
                countdown--;
                if (countdown > 0) {
                    loginButton.setText(activity.getString(R.string.login_app_dialog_confirm) + "  " + countdown + "s");
                    handler.postDelayed(this, 1000);
                } else {
                    handler.removeCallbacks(this);
                    loginButton.setClickable(true);
                    loginButton.setText(activity.getString(R.string.login_app_dialog_confirm));
                    finishWithResult();
                }
            }
        };
        handler.postDelayed(countdownTask, 1000);
    }
}
