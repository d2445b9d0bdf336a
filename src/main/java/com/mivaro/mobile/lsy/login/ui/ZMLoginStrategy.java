/*
 * Handles the account-and-password mode of the login screen, using the views and fields shared
 * through CommonLoginStrategy. showUI sets those views up for password entry and attaches
 * accountTextWatch. pauseStrategy detaches the watcher and saves the typed account, so the two are
 * called as a pair when switching modes. Account history comes from LsyLoginManager, checkIsOk
 * validates input locally, and the login itself goes straight to LsyLoginService.doPassportLogin.
 */
package com.mivaro.mobile.lsy.login.ui;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.login.R;
import com.mivaro.mobile.lsy.login.custom.PicVerfifyCodeView;
import com.mivaro.mobile.lsy.login.manager.LsyLoginManager;
import com.mivaro.mobile.lsy.login.presenter.LsyLoginPresenter;
import com.mivaro.mobile.lsy.login.service.LsyLoginService;
import com.mivaro.mobile.lsy.login.ui.view.CommonLoginStrategy;
import com.mivaro.mobile.lsy.base.util.SimpleTextWatcher;
import com.mivaro.mobile.lsy.login.view.LsyLoginView;

import java.util.List;

public class ZMLoginStrategy extends CommonLoginStrategy {

    public ZMLoginStrategy(Context context, LsyLoginPresenter presenter, LsyLoginView loginView, AutoCompleteTextView mActvAccount, TextView mLoginTypeSwitch, Button mBtnLogin, TextView mLoginTitle, LinearLayout mPswLL, TextView mNoRegisterTips, ImageView mIvChooseAccount, EditText mEtPassword) {
        super(context, presenter, loginView, mActvAccount, mLoginTypeSwitch, mBtnLogin, mLoginTitle, mPswLL, mNoRegisterTips, mIvChooseAccount, mEtPassword);
    }

    @Override
    public void showUI() {
        // The switch link offers verification-code login, while this mode shows the password row
        // and hides the not-registered tip.
        loginTypeSwitch.setText(R.string.lsy_login_verify_code_login);
        mBtnLogin.setText(R.string.lsy_login_logon);
        loginTile.setText(R.string.lsy_login_psw_login);
        pswLL.setVisibility(View.VISIBLE);
        noRegisterTips.setVisibility(View.GONE);
        // A plain text input type and an empty filter array drop any input type or length limit
        // set by another mode, so accounts with letters can be typed.
        accountActv.setInputType(InputType.TYPE_CLASS_TEXT);
        accountActv.setFilters(new InputFilter[]{});
        // inputAccount is restored before the watcher is added, so this setText does not call
        // dealMailAndLoginHistory.
        accountActv.setText(inputAccount);
        accountActv.setHint(R.string.lsy_login_account_input_hint_pwd);
        accountActv.addTextChangedListener(accountTextWatch);
        // The choose-account icon is shown only when the lookup of up to five stored accounts
        // returns at least one.
        mIvChooseAccount.setVisibility(GeneralUtils.isNullOrZeroSize(getLoginAccountList(5)) ? View.GONE : View.VISIBLE);
    }


    @Override
    public List<String> getLoginAccountList(int maxCount) {
        return LsyLoginManager.getLoginAccountList(maxCount);
    }

    @Override
    public List<String> getMatchAccountList(String account) {
        return LsyLoginManager.getMatchAccountList(account);
    }

    @Override
    public void pauseStrategy() {
        accountActv.removeTextChangedListener(accountTextWatch);
        // Spaces are stripped from the saved account, so "ab c" comes back as "abc" the next time
        // showUI runs.
        inputAccount = accountActv.getText().toString().replaceAll(" ", "");
    }


    @Override
    public boolean checkIsOk(String account, String password) {
        // An empty account is checked first; the password must then have 6 to 20 characters, so
        // "abcde" shows the password tip and returns false.
        if (TextUtils.isEmpty(account)) {
            ToastUtil.showMessage(R.string.lsy_login_act_logon_no_username);
            return false;
        } else if (TextUtils.isEmpty(password) || password.length() < 6 || password.length() > 20) {
            ToastUtil.showMessage(R.string.lsy_login_act_logon_pwd_error_tip1);
            return false;
        }
        return true;
    }

    @Override
    public void requestNeedVerifyCode(String account) {
        presenter.idsNeedVerifyCode(account);
    }

    @Override
    public void showIarDialogToLogin(LsyLoginActivity activity, LsyLoginPresenter presenter, String account, String loginPwd, String iarpassword, String sLkid, boolean isRememberMe, boolean isRemembersafe, String identifyCode, String password, PicVerfifyCodeView picVerfifyCodeIar) {
        // No dialog is shown here: the method shows the loading view, clears all cookies and
        // starts passport login with the uuid of the picture-code view, passing the activity
        // twice.
        activity.showLoadingView();
        SuningCaller.getInstance().removeAllCookies();
        LsyLoginService.getInstance().doPassportLogin(activity, account, loginPwd, sLkid, iarpassword, picVerfifyCodeIar.getUuid(), activity, isRemembersafe, identifyCode);
    }

    @Override
    public void removeLoginHistoryList() {
        LsyLoginManager.removeLoginHistoryList();
    }

    private TextWatcher accountTextWatch = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Reacts only to non-empty text while the field has focus, so text cleared or set
            // while unfocused does not call dealMailAndLoginHistory.
            if (s != null && s.length() != 0 && accountActv.hasFocus()) {
                loginView.dealMailAndLoginHistory();
            }
        }
    };


}
