/*
 * Screen where a logged-in user enters a name before binding a store. onCreate builds the views,
 * then initData works out the account shown on screen. It tries the intent first, then the login
 * manager, then the saved preferences. The save button is enabled only while the name field has
 * text. Tapping it forwards the customer number, account, name and the incoming password to
 * GSBindStoreActivity. Leaving the screen works in two ways: the header back action reopens the
 * login activity with the stack above it cleared, while the hardware back key posts a LogoutEvent.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.event.LogoutEvent;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.service.user.constant.LoginRegisterConstants;
import com.mivaro.mobile.lsy.components.header.HeaderBuilder;
import com.mivaro.mobile.lsy.login.ui.LsyLoginActivity;

/**
 * Description: 完善信息界面
 */
public class GSAddMyInfoActivity extends SuningLsyBaseActivity implements View.OnClickListener {

    private EditText nameEdit;

    private TextView saveView;
    private TextView snAccountView;

    private String mobile;
    private String snCustNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gs_add_myinfo, true);
        setHeaderTitle(R.string.add_info);
        setSatelliteMenuVisible(false);
        // initView must run before initData, because initData writes to snAccountView, which
        // initView looks up.
        initView();
        initData();
    }

    @Override
    protected void onCreateHeader(HeaderBuilder builder) {
        builder.setBackActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(GSAddMyInfoActivity.this, LsyLoginActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing login activity
                // instead of stacking a new one on top of this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }

    private void initView() {
        nameEdit = (EditText) findViewById(R.id.edit_name);
        snAccountView = (TextView) findViewById(R.id.tv_sn_account);
        saveView = (TextView) findViewById(R.id.tv_save);
        saveView.setOnClickListener(this);
        initListeners();
    }

    private void initData() {
        mobile = getIntent().getStringExtra("mobile");
        // Fallback order: intent extra, then the account from BaseLoginManager, then the saved
        // login-account preference, which defaults to an empty string.
        if (TextUtils.isEmpty(mobile)) {
            mobile = BaseLoginManager.getYGAccount();
        }
        if (TextUtils.isEmpty(mobile)){
            mobile = SuningSP.getInstance().getPreferencesVal(LoginRegisterConstants.LSY_LOGON_ACCOUNT, "");
        }

        // snCustNo comes only from the intent and may be null; it is passed on unchanged when
        // saving.
        snCustNo = getIntent().getStringExtra("snCustNo");
        snAccountView.setText(mobile);

    }

    private void initListeners() {

        nameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

            }
        });

        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSaveButton();
            }
        });

    }

    private void updateSaveButton() {

        // Whitespace counts as text here, so a name made only of spaces still enables saving.
        if (!TextUtils.isEmpty(nameEdit.getText().toString())) {
            saveView.setEnabled(true);
        } else {
            saveView.setEnabled(false);
        }

    }

    @Override
    protected boolean onBackKeyPressed() {
        SuningLog.d(TAG, " onBackKeyPressed()");
        // The LogoutEvent is posted before returning false, so it is sent on every back-key press.
        SuningApplication.getInstance().postEvent(new LogoutEvent());
        return false;
    }


    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.tv_save) {
            // The button depends only on the name field, so it can be enabled even when every
            // account source came back empty. The account is therefore checked again here, and the
            // user is asked to log in again.
            if (TextUtils.isEmpty(mobile)) {
                ToastUtil.showMessage("我的易购帐户获取失败，请重新登录获取！");
                return;
            }
            Intent intent = new Intent(this, GSBindStoreActivity.class);
            intent.putExtra("snCustNo", snCustNo);
            intent.putExtra("mobile", mobile);
            intent.putExtra("name", nameEdit.getText().toString());
            // The password is read directly from this activity's incoming intent, since it is
            // never stored in a field.
            intent.putExtra("password", getIntent().getStringExtra("password"));
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
