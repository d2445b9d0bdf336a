/*
 * Base for login presenters that fetches a verification ticket over the network and feeds it to a
 * captcha dialog. resumeFetch starts the request only when pending and ready are both set; the
 * task carries id 110, which onResult matches to store the returned ticket. initCaptcha passes
 * that ticket to the captcha SDK and routes its outcomes to abstract subclass hooks.
 */
package com.mivaro.mobile.ebuy.member.newlogin.common.dispose;

import android.text.TextUtils;
import android.view.View;

import com.mivaro.captcha.SnCaptchaApp;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.newlogin.LoginApplication;
import com.mivaro.mobile.ebuy.member.newlogin.common.task.VerifyCodeTicketTask;
import com.mivaro.mobile.ebuy.member.newlogin.common.ui.LoginActivity;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginUtils;
import com.mivaro.mobile.ebuy.member.myebuy.statistics.StatisticsHelper;
import com.mivaro.mobile.ebuy.snsdk.database.SuningDBHelper;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.service.ebuy.config.SuningUrl;

import org.json.JSONObject;

abstract class LoginPresenterBase implements SuningNetTask.OnResultListener {

    boolean pending;
    LoginActivity activity;
    /**
     * Set while a ticket request is in flight; cleared in onResult when the id 110 result arrives.
     */
    public volatile boolean loading;
    boolean ready;
    String sessionId;

    /**
     * A non-empty ticket stops fetchTicket from requesting again.
     */
    public String ticket;
    String loginName, mobile, phone;
    SuningDBHelper dbHelper;

    LoginPresenterBase(LoginActivity activity) {
        pending = false;
        this.activity = activity;
        dbHelper = LoginApplication.getInstance().getDatabaseHelper();
    }

    /**
     * Selected-tab colour when highlighted, normal login colour otherwise; a null view is ignored.
     */
    protected void highlightLine(boolean isHighLight, View view) {
        if (view == null) {
            return;
        }
        if (isHighLight) {
            view.setBackgroundColor(activity.getResources().getColor(R.color.myebuy_tab_select_line));
        } else {
            view.setBackgroundColor(activity.getResources().getColor(R.color.pub_color_six_login));
        }
    }

    /**
     * Skips the request while one is loading or a ticket exists; loading is set after execute so
     * repeated calls wait for onResult.
     */
    private void fetchTicket() {
        if (!loading && TextUtils.isEmpty(ticket)) {
            SuningNetTask<JSONObject> task = new VerifyCodeTicketTask(loginName);
            StatisticsHelper.setTaskPageName(task,
                    "com.mivaro.mobile.ebuy.member.newlogin.common.ui.LoginActivity");
            // Must match the case in onResult.
            task.setId(110);
            task.setOnResultListener(this);
            task.execute();
            loading = true;
        }
    }

    /**
     * Reads the ticket field at call time, so run it after onResult has stored one.
     */
    protected void initCaptcha() {
        // The captcha SDK uses a different name for this environment
        String ZMEnvironment = SuningUrl.ENVIRONMENT;
        // Only this name is remapped; other values reach the SDK unchanged.
        if ("prexg".equals(ZMEnvironment)) {
            ZMEnvironment = "xgpre";
        }
        SnCaptchaApp.getInstance().init(activity, ticket, 0, 0, ZMEnvironment);
        SnCaptchaApp.getInstance().setDialogTextView(activity.getString(R.string.login_zm_pding),
                activity.getString(R.string.login_zm_environment_is_ok));
        SnCaptchaApp.getInstance().setSnListener(new SnCaptchaApp.SnListener() {

            @Override
            public void snDialogSuccess() {

            }

            @Override
            public void snDialogReady() {
            }

            @Override
            public void snGetDialogResult(String result) {
                onCaptchaPassed(result);
            }

            @Override
            public void snDialogOnError() {
                // Skips UI work once the activity is finishing.
                if (activity != null && !activity.isFinishing()) {
                    activity.hideLoadingView();
                    onCaptchaError();
                }
            }

            @Override
            public void snDialogClose() {
            }

            @Override
            public void snCancelDialog() {
                // Only shows a toast; onCaptchaCancel is not called here.
                LoginUtils.showToast(activity, R.string.login_iar_cancle);
            }
        });
    }

    public void resumeFetch() {
        if (pending && ready) {
            fetchTicket();
        }
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        // Results for a canceled task or finishing activity are dropped, leaving loading
        // unchanged.
        if (activity != null && !task.isCanceled() && !activity.isFinishing()) {
            switch (task.getId()) {
                case 110:
                    loading = false;
                    if (result.isSuccess()) {
                        // On failure ticket keeps its previous value.
                        ticket = (String) result.getData();
                    }
                    break;
            }
        }
    }

    protected abstract void onCaptchaPassed(String result);
    protected abstract void onCaptchaCancel();
    protected abstract void onCaptchaError();
}
