/*
 * Reports a login failure to the user. showErrorMessage fills in a missing message from LoginUtil
 * by error code. When LoginSwitches.isKefuPhoneEnabled() is true and the code is one of three
 * listed values, it opens a two-button dialog; otherwise it shows a toast. The activity is held
 * weakly, so a call made after it has been collected does nothing. The dialog's confirm button
 * opens the value of getJumpKefuUrl() through BaseModule, or LoginUtils.toDefaultCustomerService
 * when that value is empty, and both buttons record a click statistic.
 */
package com.mivaro.mobile.ebuy.member.newlogin.custom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.member.newlogin.LoginApplication;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginSwitches;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginUtil;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginUtils;
import com.mivaro.mobile.ebuy.member.newlogin.utils.ResourceUtil2;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.mobile.snbase.SNBaseActivity;

import java.lang.ref.WeakReference;

/**
 * 处理登录出错信息显示
 * 如果是指定的报错信息，则弹窗显示给用户，由用户选择是否联系客服。否则toast展示
 */

public class LoginErrorHelper {

    /**
     * Held weakly so that a helper kept by a callback does not keep the activity alive; each call
     * reads it once.
     */
    WeakReference<SNBaseActivity> activityRef;

    public LoginErrorHelper(SNBaseActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * The code match ignores case, so "e4700464" also opens the dialog.
     */
    public void showErrorMessage(String errorCode, String errorMessage) {
        final SNBaseActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        // A null or empty message is replaced before the branch, but only the toast path uses
        // errorMessage, because the dialog path builds its own text from the code.
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = LoginUtil.getLoginErrorMessage(errorCode);
        }
        // 如果开关打开且是特定的错误码，在弹窗中弹出。否则使用Toast弹出
        if (LoginSwitches.isKefuPhoneEnabled() &&
                ("E4700464".equalsIgnoreCase(errorCode) || "E4700443".equalsIgnoreCase(errorCode) || "lockedByManual".equalsIgnoreCase(errorCode))
        ) {
            String displayMessage = LoginUtil.getSimpleErrorMessage(errorCode);
            showKefuDialog(activity, displayMessage);
        } else {
            activity.displayToast(errorMessage);
        }
    }


    private void showKefuDialog(SNBaseActivity activity, String displayMessage) {
        activity.displayDialog(
                displayMessage,
                "",
                ResourceUtil2.getString2(R.string.login_app_dialog_cancel),
                view -> {
                    // Cancel only records click event "16".
                    StatisticsTracker.trackClick("kkrp1", "ndxdlfr", "16");
                },
                ResourceUtil2.getString2(R.string.login_customer_txt2),
                view -> {
                    // A null or empty value takes the default customer-service route instead.
                    String kefuCode = LoginApplication.getInstance().getJumpKefuUrl();
                    if (!TextUtils.isEmpty(kefuCode)) {
                        BaseModule.homeBtnForward(activity, kefuCode);
                    } else {
                        LoginUtils.toDefaultCustomerService((Context) activity);
                    }
                    // Recorded after navigation in either branch.
                    StatisticsTracker.trackClick("kkrp1", "ndxdlfr", "17");
                }
        );
    }
}
