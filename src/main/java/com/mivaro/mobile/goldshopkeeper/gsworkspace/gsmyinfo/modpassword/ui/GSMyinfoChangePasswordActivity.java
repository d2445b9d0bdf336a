/*
 * Lets the user type the old password and the new one twice, then submit the change through
 * ChangePsdPresenter. Every text or focus change in the three fields recomputes whether the submit
 * button is enabled. A click checks the inputs, MD5-hashes both passwords and hands them with the
 * customer number to the presenter. The presenter answers through onPasswordChanged or showError;
 * on success the new plain text is encrypted into the stored login preferences before the screen
 * closes.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.modpassword.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.authority.UserPrefs;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.FunctionUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.modpassword.presenter.ChangePsdPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.modpassword.view.ChangePsdView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.prefs.LoginPreferences;

/**
 * 修改密码
 */
public class GSMyinfoChangePasswordActivity extends SuningActivity implements TextWatcher, View.OnClickListener, View.OnFocusChangeListener, ChangePsdView {
    private EditText oldPsdInput, newPsdInput, confirmPsdInput;
    private Button submitButton;
    /**
     * Customer number read from UserPrefs on each submit; null until the first accepted click.
     */
    private String userId;

    @Override
    public BasePresenter createPresenter() {
        // The cast to ChangePsdPresenter in onClick depends on this returning newPresenter's
        // result.
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gs_myinfo_change_password, true);
        setSatelliteMenuVisible(false);
        setHeaderTitle(R.string.myinfo_modify_password);
        // findViews must run before bindListeners, which uses submitButton.
        findViews();
        initData();
        bindListeners();
    }

    private void bindListeners() {
        submitButton.setOnClickListener(this);
    }

    private void initData() {

    }

    private void findViews() {
        oldPsdInput = (EditText) findViewById(R.id.et_old_psd);
        newPsdInput = (EditText) findViewById(R.id.et_new_psd);
        confirmPsdInput = (EditText) findViewById(R.id.et_new_psd_confirm);
        submitButton = (Button) findViewById(R.id.btn_change_psd);
        // The button starts disabled and is enabled only by updateButtonState once all three
        // fields reach six characters.
        submitButton.setEnabled(false);
        oldPsdInput.addTextChangedListener(this);
        oldPsdInput.setOnFocusChangeListener(this);
        newPsdInput.addTextChangedListener(this);
        newPsdInput.setOnFocusChangeListener(this);
        confirmPsdInput.addTextChangedListener(this);
        confirmPsdInput.setOnFocusChangeListener(this);

    }

    @Override
    public void onClick(View view) {
        String oldPsd, newPsd;
        switch (view.getId()) {
            case R.id.btn_change_psd: //修改密码
                // All three fields must be non-empty, otherwise a fill-all toast is shown; with
                // the button gated at six characters each, this check normally passes.
                if (!(newPsdInput.getText().toString().equals("")) && !(oldPsdInput.getText().toString().equals("")) && !(confirmPsdInput.getText().toString().equals(""))) {
                    // If the new and confirm fields differ, a not-match toast is shown and nothing
                    // is sent.
                    if (newPsdInput.getText().toString().equals(confirmPsdInput.getText().toString())) {
                        // Only the MD5 hashes go to the presenter; the raw text stays in the
                        // fields and is read again in onPasswordChanged.
                        newPsd = FunctionUtil.encodeByMD5(newPsdInput.getText().toString());
                        oldPsd = FunctionUtil.encodeByMD5(oldPsdInput.getText().toString());
                        userId = UserPrefs.getCustNo();

                        //统计点击事件"修改密码"
                        StatisticsToolsUtil.setClickEvent("修改密码", "1070308");

                        // Without a network the user gets a toast and no request is made, though
                        // the click statistic has already been sent.
                        if (isNetworkAvailable()) {
                            ((ChangePsdPresenter) presenter).changePassword(userId, oldPsd, newPsd );
                        } else {
                            ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
                        }
                    } else {
                        SuningToast.showMessage(this, getResources().getString(R.string.myinfo_change_password_notmatch));
                    }
                } else {
                    SuningToast.showMessage(this, getResources().getString(R.string.myinfo_change_password_fillall));
                }
                break;
        }
    }

    public ChangePsdPresenter newPresenter() {
        return new ChangePsdPresenter(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onPasswordChanged() {
        SuningToast.showMessage(this, getResources().getString(R.string.myinfo_change_password_success));
        // Reads the new-password field when the reply arrives, so the stored value is whatever the
        // field holds then, encrypted by LoginPreferences rather than MD5-hashed.
        SuningSP.getInstance().putPreferencesVal("psc_logon_pwd", LoginPreferences.encryptValue(newPsdInput.getText().toString()));
        LoginPreferences.setSubPassword(LoginPreferences.encryptValue(newPsdInput.getText().toString()));
        // The screen closes only on success; a failure leaves it open for another try.
        finish();
    }

    @Override
    public void showError(int id) {
        // Only id 20, the one ChangePsdPresenter sends, shows the failure toast; other ids show
        // nothing.
        switch (id) {
            case 20:
                SuningToast.showMessage(this, getResources().getString(R.string.myinfo_change_password_failed));
                break;
        }
    }


    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            view.getId();
        }
        // Runs on both gaining and losing focus, so leaving a field also refreshes the button.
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
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
        }
    }

    private boolean isInputValid() {
        // Checks character count only, not content. For example, with old 123456, new 12345 and
        // confirm 123456, the new field fails and the button stays disabled.
        return oldPsdInput.getText().length() >= 6
                && newPsdInput.getText().length() >= 6
                && confirmPsdInput.getText().length() >= 6;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public String getPagerStatistics() {
        // Page name this screen returns for statistics.
        return "修改密码页_108";
    }
}
