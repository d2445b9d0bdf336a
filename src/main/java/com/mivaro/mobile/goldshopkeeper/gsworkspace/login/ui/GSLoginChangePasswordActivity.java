/*
 * Lets a signed-in user set a new password, taking the current one from login preferences rather
 * than asking for it. Each text or focus change in either new-password field re-checks the button,
 * which is enabled only while both fields hold at least six characters. A click checks that the
 * fields are filled and equal, passes the stored old password and the new one through
 * FunctionUtil.encodeByMD5, and hands them with the customer number to the presenter. When
 * onPasswordChanged is called, the new password is stored encrypted in two preference entries and
 * the main screen replaces this one.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.base.entrance.ui.MainActivity;
import com.mivaro.mobile.goldshopkeeper.common.authority.UserPrefs;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.FunctionUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatusBarUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.modpassword.presenter.ChangePsdPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.modpassword.view.ChangePsdView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.prefs.LoginPreferences;

public class GSLoginChangePasswordActivity extends SuningActivity implements TextWatcher, View.OnClickListener, View.OnFocusChangeListener, ChangePsdView {

    private Button changeButton;
    private EditText etNewPsd;
    private EditText etNewPsdConfirm;
    private String originalPsd;
    private String userAccount;

    @Override
    public BasePresenter createPresenter() {
        // Delegates to buildPresenter, which returns a ChangePsdPresenter; onClick casts the
        // presenter field to that type.
        return buildPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.gs_login_change_password);
        StatusBarUtils.setWindowStatusBarColor(this, R.color.pub_color_216df5);
        setSatelliteMenuVisible(false);
        this.setHeaderTitle(R.string.myinfo_modify_password);
        // initViews must run before setListeners because it assigns changeButton; in the reverse
        // order setListeners would throw a NullPointerException.
        initViews();
        initExtras();

        setListeners();
    }
    private void setListeners() {
        changeButton.setOnClickListener(this);
    }
    private void initExtras() {
    }

    private void initViews() {
        // The old password is read and decrypted once, here; if it comes back empty, every click
        // shows the fill-all message and nothing is submitted.
        originalPsd = LoginPreferences.decryptValue(LoginPreferences.getSubPassword());
        etNewPsd = (EditText) findViewById(R.id.et_new_psd);
        etNewPsdConfirm = (EditText) findViewById(R.id.et_new_psd_confirm);

        changeButton = (Button) findViewById(R.id.btn_change_psd);
        // The button starts disabled; only updateButtonState turns it on once both fields reach
        // six characters.
        changeButton.setEnabled(false);
        etNewPsd.addTextChangedListener(this);
        etNewPsd.setOnFocusChangeListener(this);
        etNewPsdConfirm.addTextChangedListener(this);
        etNewPsdConfirm.setOnFocusChangeListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_change_psd:
                // The button can be enabled while originalPsd is still empty, so this check is
                // still needed at click time.
                if (etNewPsd.getText().toString().equals("") || TextUtils.isEmpty(originalPsd)
                        || etNewPsdConfirm.getText().toString().equals("")) {
                    ToastUtil.showMessage(this, getResources().getString(R.string.myinfo_change_password_fillall));
                } else if (etNewPsd.getText().toString().equals(etNewPsdConfirm.getText().toString())) {
                    String pwd = FunctionUtil.encodeByMD5(etNewPsd.getText().toString());
                    String psd = FunctionUtil.encodeByMD5(originalPsd);
                    // The customer number is read at click time, not when the screen opens.
                    userAccount = UserPrefs.getCustNo();
                    ((ChangePsdPresenter)presenter).changePassword(userAccount, psd, pwd);
                } else {
                    ToastUtil.showMessage(this, getResources().getString(R.string.myinfo_change_password_notmatch));
                }
                break;
        }
    }

    public ChangePsdPresenter buildPresenter() {
        return new ChangePsdPresenter(this);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onPasswordChanged() {
        ToastUtil.showMessage(this, getResources().getString(R.string.myinfo_change_password_success));
        // The text in the field at callback time is what gets encrypted and saved here and in the
        // line below.
        SuningSP.getInstance().putPreferencesVal("psc_logon_pwd", LoginPreferences.encryptValue(etNewPsd.getText().toString()));
        LoginPreferences.setSubPassword(LoginPreferences.encryptValue(etNewPsd.getText().toString()));

        // The main screen is started, then finish removes this screen so Back does not return to
        // it.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void showError(int errorCode) {
        // Only code 20 shows a message; any other code is ignored without feedback.
        switch (errorCode) {
            case 20:
                ToastUtil.showMessage(this, getResources().getString(R.string.myinfo_change_password_failed));
                break;
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            view.getId();
        }
        // Runs on every focus gain or loss, so the button state is re-evaluated even when no text
        // changed.
        updateButtonState();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateButtonState();
    }

    private void updateButtonState() {
        if (isInputValid()) {
            changeButton.setEnabled(true);
        } else {
            changeButton.setEnabled(false);
        }
    }

    /**
     * Only length is checked, not equality: "abcdef" and "123456" enable the button, and onClick
     * then reports the mismatch.
     */
    private boolean isInputValid() {
        return etNewPsd.getText().length() >= 6
                && etNewPsdConfirm.getText().length() >= 6;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
