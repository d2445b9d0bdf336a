/*
 * Lets the user write a new common message or edit an existing one passed in the launching intent.
 * initView reads the extra: a missing, null or invalid entity leaves mCommonMsgEntity null, which
 * means add mode, and that choice sets the title and whether finishing inserts or updates.
 * updateView runs once after the field is filled and again on every text change, enabling the
 * finish button and showing a character count capped at 500. Tapping finish saves the trimmed text
 * through DataBaseManager when it is not blank, then closes the screen either way.
 */
package com.mivaro.mobile.yunxin.commommsg;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;

public class AddOrEditCommonMsgActivity extends SuningBaseActivity implements View.OnClickListener {

    /**
     * Intent extra key that carries a Parcelable CommonMsgEntity to open this screen in edit mode;
     * ManagerCommonMsgActivity sets it.
     */
    public static final String EXTRA_KEY_COMMON_MSG = "EXTRA_KEY_COMMON_MSG";
    private EditText mEtCommonWords;
    private TextView mTvFinish;
    private TextView mTvLength;
    /**
     * Entity being edited; null means add mode. Only initView assigns it, and onClick and
     * updateView branch on it.
     */
    private CommonMsgEntity mCommonMsgEntity;


    private void initView() {

        findViewById(R.id.base_view_header).setBackgroundResource(android.R.color.white);

        LinearLayout backLayout = (LinearLayout) findViewById(R.id.btn_back);
        backLayout.setVisibility(View.VISIBLE);
        backLayout.setOnClickListener(this);

        TextView tvTitle = (TextView) findViewById(R.id.title);
        tvTitle.setVisibility(View.VISIBLE);
        String commonMsg = "";

        Intent intent = getIntent();
        if (intent != null && intent.hasExtra(EXTRA_KEY_COMMON_MSG)) {
            mCommonMsgEntity = intent.getParcelableExtra(EXTRA_KEY_COMMON_MSG);
            // isValid needs id >= 0 and non-empty text, so an entity failing it is dropped and the
            // screen falls back to add mode instead of editing a blank entry.
            if (mCommonMsgEntity == null || !mCommonMsgEntity.isValid()) {
                mCommonMsgEntity = null;
            } else {
                commonMsg = mCommonMsgEntity.getCommonMsg();
            }
        }

        tvTitle.setText(getString(mCommonMsgEntity == null ? R.string.yx_common_words_add : R.string.yx_common_words_edit));

        mTvFinish = (TextView) findViewById(R.id.tx_title_calcel);
        mTvFinish.setVisibility(View.VISIBLE);
        mTvFinish.setTextColor(ContextCompat.getColorStateList(getApplicationContext(), R.color.yx_common_msg_text_finish));
        mTvFinish.setText(getString(R.string.yx_finish));
        mTvFinish.setOnClickListener(this);

        mEtCommonWords = (EditText) findViewById(R.id.et_common_words);
        // The text is set before the watcher is added below, so this prefill does not fire
        // onTextChanged; updateView is called explicitly afterwards instead.
        mEtCommonWords.setText(commonMsg);

        mTvLength = (TextView) findViewById(R.id.tv_length);

        // Must come after mTvFinish and mTvLength are assigned, since updateView uses both.
        updateView();

        mEtCommonWords.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateView();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void updateView() {
        String strCaption = mEtCommonWords.getText().toString().trim();
        // Add mode enables finish for any non-blank text; edit mode also needs the trimmed text to
        // differ from the stored one. Example: stored "hi" and field " hi " trims to "hi", which
        // is equal, so finish stays disabled.
        mTvFinish.setEnabled(mCommonMsgEntity == null ? !TextUtils.isEmpty(strCaption) : !TextUtils.isEmpty(strCaption) && !strCaption.equals(mCommonMsgEntity.getCommonMsg()));

        // 限制字符长度
        final int maxLength = 500;

        // Reset to grey on every run; only the over-limit branch turns the count red.
        mTvLength.setTextColor(0xFF666666);
        if (TextUtils.isEmpty(strCaption)) {
            // Blank or whitespace-only input shows "0/500".
            mTvLength.setText(0 + "/" + maxLength);
        } else {
            int length = strCaption.length();
            // Above 500 trimmed characters, the field is rewritten with its first 500. That
            // setText fires onTextChanged again, and the nested run sees 500 and stops. The outer
            // run then leaves a red "500/500". Leading and trailing spaces are dropped from the
            // field.
            if (length > maxLength) {
                length = maxLength;
                strCaption = strCaption.substring(0, maxLength);
                mEtCommonWords.setText(strCaption);
                mEtCommonWords.setSelection(strCaption.length());
                mTvLength.setTextColor(0xFFFF0000);
            }
            mTvLength.setText(length + "/" + maxLength);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            onBackPressed();
        } else if (id == R.id.tx_title_calcel) {
            // Trimmed again here; blank text saves nothing, but the screen still closes below.
            String strCaption = mEtCommonWords.getText().toString().trim();
            if (!TextUtils.isEmpty(strCaption)) {
                if (mCommonMsgEntity == null) {
                    // A new entity gets the current time as updateTime and keeps the default id 0.
                    CommonMsgEntity entity = new CommonMsgEntity();
                    entity.setUpdateTime(System.currentTimeMillis());
                    entity.setCommonMsg(strCaption);
                    DataBaseManager.insertCommonMsg(getApplicationContext(), entity);
                } else {
                    // Edit mode changes only the text; id and updateTime stay as received in the
                    // intent.
                    mCommonMsgEntity.setCommonMsg(strCaption);
                    DataBaseManager.updateCommonMsg(getApplicationContext(), mCommonMsgEntity);
                }
            }
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yx_activity_add_common_msg, true);

        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the input field regains focus each time the screen returns to
        // the front.
        mEtCommonWords.requestFocus();
    }
}
