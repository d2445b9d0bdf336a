package com.mivaro.mobile.goldshopkeeper.workbench.memberanalyse.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

/**
 * 会员搜索：takes the member phone keyword ("key_word" extra, prefilled) and hands it back to the
 * member list as a RESULT_OK with the same extra.
 */
public class MemberPhoneSearchActivity extends SuningLsyBaseActivity implements View.OnClickListener {

    private EditText searchEdit;
    private ImageView clearIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_phone_search, R.color.pub_color_FFFFFF);
        searchEdit = (EditText) findViewById(R.id.et_search);
        clearIcon = (ImageView) findViewById(R.id.iv_edit_clear);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_search).setOnClickListener(this);
        clearIcon.setOnClickListener(this);

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                clearIcon.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        searchEdit.setOnEditorActionListener((TextView v, int actionId, android.view.KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                returnKeyword();
                return true;
            }
            return false;
        });
        String keyWord = getIntent().getStringExtra("key_word");
        if (!TextUtils.isEmpty(keyWord)) {
            searchEdit.setText(keyWord);
            searchEdit.setSelection(keyWord.length());
        }
    }

    private void returnKeyword() {
        Intent intent = new Intent();
        intent.putExtra("key_word", searchEdit.getText().toString().trim());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_search) {
            returnKeyword();
        } else if (v.getId() == R.id.iv_edit_clear) {
            searchEdit.setText("");
        }
    }
}
