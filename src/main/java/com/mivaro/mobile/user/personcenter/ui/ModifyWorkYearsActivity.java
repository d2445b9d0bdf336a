/*
 * Lets the user edit the work-years value of a UserInfoVOBean from the "USER_PARCEABLE" intent
 * extra and sends the whole bean to ModifyPresenter.updateMemberInfo. The field is pre-filled from
 * the bean, and the save button is enabled only while the field has text. Saving writes the text
 * back into the bean and requests only when the network is available. Success shows a toast,
 * returns RESULT_OK and finishes. A failed result, loadError and modifyChildSuccessData all show
 * the failure message.
 */
package com.mivaro.mobile.user.personcenter.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.personcenter.bean.UserInfoVOBean;
import com.mivaro.mobile.user.personcenter.presenter.ModifyPresenter;
import com.mivaro.mobile.user.personcenter.view.ModifyView;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.custom.DelImgView;

/**
 *
 *     desc   : 工作年限
 */
public class ModifyWorkYearsActivity extends SuningLsyBaseActivity<ModifyPresenter, ModifyView> implements TextWatcher, View.OnClickListener, ModifyView {

    private EditText workYearEdit;
    private DelImgView clearView;
    private UserInfoVOBean userInfo;
    private TextView saveView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_modify_work_year, true);
        initTitle();
        init();
    }

    private void init() {
        // A null bean leaves the field empty and makes save do nothing.
        userInfo = getIntent().getParcelableExtra("USER_PARCEABLE");
        // This layout's work-year field uses the et_name id.
        workYearEdit = findViewById(R.id.et_name);
        clearView = findViewById(R.id.img_delete);
        saveView = findViewById(R.id.tv_save);
        workYearEdit.addTextChangedListener(this);
        clearView.setOperEditText(workYearEdit);
        saveView.setOnClickListener(this);

        if(userInfo!=null){
            if (!TextUtils.isEmpty(userInfo.getWorkYear())) {
                String name = userInfo.getWorkYear();
                // Only the first two characters are shown, e.g. a stored "15y" appears as "15";
                // values of one or two characters appear unchanged.
                if(userInfo.getWorkYear().length()>2){
                    name = name.substring(0,2);
                }
                workYearEdit.setText(name);
                // Puts the cursor at the end of the pre-filled value.
                workYearEdit.setSelection(name.length());
                workYearEdit.requestFocus();
            } else {
                workYearEdit.setText("");
            }
        }

    }

    private void initTitle() {
        setSatelliteMenuVisible(false);
        setHeaderTitle(R.string.user_modify_work_year);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Save follows the field's content; the pre-fill setText also runs this, so a pre-filled
        // value enables save.
        if (s != null) {
            if (TextUtils.isEmpty(s.toString())) {
                saveView.setEnabled(false);
            } else {
                saveView.setEnabled(true);
            }
        } else {
            saveView.setEnabled(false);
        }
    }

    @Override
    public void modifySuccessData(boolean isSuccess) {
        if (isSuccess) {
            displayToast(R.string.user_modify_success);
            setResult(RESULT_OK);
            finish();
        } else {
            displayToast(R.string.user_modify_fail);
        }
    }

    @Override
    public void modifyChildSuccessData(boolean isSuccess) {
        // Shows the failure message whatever isSuccess holds.
        displayToast(R.string.user_modify_fail);
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {
        displayToast(R.string.user_modify_fail);
    }

    @Override
    public void onClick(View v) {
        // No length or format check runs before saving; whatever text is in the field goes into
        // the bean.
        if (v.getId() == R.id.tv_save) {
            onSave();
        }
    }

    private void onSave() {
        if (userInfo == null) return;
        String name = workYearEdit.getText().toString();
        // The value is written into the bean before the network check, so the bean keeps it even
        // when no request is sent or the update fails.
        userInfo.setWorkYear(name);
        if (isNetworkAvailable()) {
            presenter.updateMemberInfo(userInfo);
        } else {
            displayToast(R.string.network_withoutnet);
        }
    }

    @Override
    public ModifyPresenter createPresenter() {
        return new ModifyPresenter(this);
    }
}
