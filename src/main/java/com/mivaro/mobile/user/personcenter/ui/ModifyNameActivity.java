/*
 * Lets the user edit the name held in a UserInfoVOBean from the launching intent and sends the
 * whole bean to ModifyPresenter.updateMemberInfo. The bean is read once in init, and the field is
 * pre-filled from it. Saving writes the edited text back into the same bean before the request.
 * The save button is enabled only while the field has text. Names longer than 10 characters are
 * refused with a toast, and no request is made without a network. A successful update returns
 * RESULT_OK and finishes; a failed result or loadError shows the failure message.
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
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.personcenter.bean.UserInfoVOBean;
import com.mivaro.mobile.user.personcenter.presenter.ModifyPresenter;
import com.mivaro.mobile.user.personcenter.view.ModifyView;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.custom.DelImgView;

/**
 * 修改姓名
 */
public class ModifyNameActivity extends SuningLsyBaseActivity<ModifyPresenter, ModifyView> implements TextWatcher, View.OnClickListener, ModifyView {

    private EditText nameEdit;
    private DelImgView clearView;
    /**
     * Read from the "name" extra. When it is null the field stays empty and save does nothing.
     */
    private UserInfoVOBean userInfo;
    private TextView saveView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_mst_modify_name, true);
        setHeaderTitle(R.string.user_modify_name);
        setSatelliteMenuMarkVisible(false);
        setSatelliteMenuVisible(false);
        init();
    }

    private void init() {
        userInfo = getIntent().getParcelableExtra("name");
        nameEdit = findViewById(R.id.et_name);
        clearView = findViewById(R.id.img_delete);
        saveView = findViewById(R.id.tv_save);
        nameEdit.addTextChangedListener(this);
        clearView.setOperEditText(nameEdit);
        saveView.setOnClickListener(this);

        if(userInfo!=null){
            if (!TextUtils.isEmpty(userInfo.getName())) {
                nameEdit.setText(userInfo.getName());
                // Puts the cursor at the end of the pre-filled name.
                nameEdit.setSelection(userInfo.getName().length());
                nameEdit.requestFocus();
            } else {
                nameEdit.setText("");
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Save follows the field's content. This also runs for the pre-fill setText, so a
        // pre-filled name enables save at once.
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
    public void noData() {

    }

    @Override
    public void loadError() {
        displayToast(R.string.user_modify_fail);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_save) {
            // Length counts Java chars, so 10 characters pass and 11 are refused before onSave.
            if(nameEdit.getText().toString().length()>10) {
                ToastUtil.showMessage("姓名不能超过10个字");
            }else {
                onSave();
            }
        }
    }

    private void onSave() {
        if (userInfo == null) return;
        String name = nameEdit.getText().toString();
        // The edited name goes into the bean before the network check, so the bean holds it even
        // when offline or when the update fails.
        userInfo.setName(name);
        if (isNetworkAvailable()) {
            presenter.updateMemberInfo(userInfo);
        } else {
            displayToast(R.string.network_withoutnet);
        }
    }

    @Override
    public void modifyChildSuccessData(boolean isSuccess) {

    }

    @Override
    public ModifyPresenter createPresenter() {
        return new ModifyPresenter(this);
    }
}
