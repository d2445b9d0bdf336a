/*
 * Edits one text value received in the "value" extra and submits it through ModifyInfoPresenter
 * together with the "type" extra. The save button is enabled only while the box holds text. Only a
 * successful result finishes with RESULT_OK, which MemberInfoActivity turns into a profile reload;
 * a failure leaves the screen open for another try.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.personalinfo.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.personalinfo.task.PersonalInfoData;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.personalinfo.presenter.ModifyInfoPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.personalinfo.view.ModifyNameView;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.custom.DelImgView;

public class ModifyNameActivity extends SuningActivity implements TextWatcher, View.OnClickListener,ModifyNameView {
    private Context context;
    private EditText nameEdit;
    private DelImgView clearButton;
    private TextView saveButton;
    /**
     * Taken from the "type" extra; MemberInfoActivity sends "name". It stays null if the extra is
     * absent.
     */
    private String modifyType;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }


    public ModifyInfoPresenter newPresenter() {
        return new ModifyInfoPresenter(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.act_mst_modify_name, true);
        setHeaderTitle(R.string.modify_name);
        initViews();
    }

    private void initViews() {
        modifyType = getIntent().getStringExtra("type");
        nameEdit =findViewById(R.id.et_name);
        clearButton =  findViewById(R.id.img_delete);
        saveButton = findViewById(R.id.tv_save);
        nameEdit.addTextChangedListener(this);
        clearButton.setOperEditText(nameEdit);
        saveButton.setOnClickListener(this);
        //设置默认昵称选中内容
        if (getIntent().hasExtra("value")) {
            String value = getIntent().getStringExtra("value");
            if (!TextUtils.isEmpty(value)) {
                nameEdit.setText(value);
                nameEdit.setSelection(value.length());
                nameEdit.requestFocus();
            } else {
                nameEdit.setText("");
            }
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int before, int start, int count) {

    }

    @Override
    public void onTextChanged(CharSequence s, int before, int start, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A null or empty editable disables saving, so an empty name can never be submitted.
        if (null != editable) {
            if (TextUtils.isEmpty(editable.toString())) {
                saveButton.setEnabled(false);
            } else {
                saveButton.setEnabled(true);
            }
        } else {
            saveButton.setEnabled(false);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                saveName();
                break;
            default:
                break;
        }
    }

    //保存名称
    private void saveName() {
        String name = nameEdit.getText().toString();
        PersonalInfoData formData = new PersonalInfoData();
        // The type string goes into setName and the typed text into setPhone; the presenter
        // receives the data through attachView.
        formData.setName(modifyType);
        formData.setPhone(name);
        ((ModifyInfoPresenter) presenter).attachView(formData);

    }


    @Override
    public void onRequestFailed() {
        displayToast(R.string.modify_fail);
    }


    @Override
    public void showModifyResult(boolean isSuccess) {
        // Only success sets RESULT_OK and closes; on failure the editor stays open with the typed
        // text.
        if(isSuccess){
            displayToast(R.string.modify_success);
            setResult(RESULT_OK);
            finish();
        }else{
            displayToast(R.string.modify_fail);
        }
    }

    @Override
    public void onRequestComplete() {

    }
}
